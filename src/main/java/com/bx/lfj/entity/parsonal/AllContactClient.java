/*
 * Builds the request for a contact query from six fields: userflag, uid, storeid, staffid,
 * finddate and keyword. getHttpParams calls getJsonString, which calls getJson, and the fields are
 * read at that moment, so the setters must run first. The JSON text is encoded by the BxDes
 * singleton when it reports enabled and sent as the single "bxjson" parameter. parserJson accepts
 * the same keys without regard to case, so output of getJsonString can be read back into an
 * instance.
 */
package com.bx.lfj.entity.parsonal;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>
 * <b>文件名称：</b>AllContactClient.java
 * </p>
 */
public class AllContactClient extends ClientBaseEntity {

    /**
     * Starts at 0 and is always serialised, even when never set.
     */
    private int userflag;
    /**
     * This and the two ids below start at -1, and -1 is sent for any id the caller never set.
     */
    private int uid;
    private int storeid;
    private int staffid;
    /**
     * Sent exactly as given. No date format is checked or applied here.
     */
    private String finddate;
    /**
     * Starts empty and is sent as an empty string when unused.
     */
    private String keyword;

    public AllContactClient() {
        super();
        action = "1600408";

        userflag = 0;
        uid = -1;
        storeid = -1;
        staffid = -1;
        finddate = "";
        keyword = "";
    }

    /**
     * 获取userflag的值
     *
     * @return 返回userflag
     */
    public int getUserflag() {
        return userflag;
    }

    /**
     * 设置userflag的值
     *
     * @param userflag 要设置的userflag
     */
    public void setUserflag(int userflag) {
        // Each setter fires the listener with the old value then the new one, and only when the
        // value changes.
        if (this.userflag != userflag) {
            int item = this.userflag;
            this.userflag = userflag;
            triggerAttributeChangeListener("userflag", item, this.userflag);
        }
    }

    /**
     * 获取uid的值
     *
     * @return 返回uid
     */
    public int getUid() {
        return uid;
    }

    /**
     * 设置uid的值
     *
     * @param uid 要设置的uid
     */
    public void setUid(int uid) {
        if (this.uid != uid) {
            int item = this.uid;
            this.uid = uid;
            triggerAttributeChangeListener("uid", item, this.uid);
        }
    }

    /**
     * 获取storeid的值
     *
     * @return 返回storeid
     */
    public int getStoreid() {
        return storeid;
    }

    /**
     * 设置storeid的值
     *
     * @param storeid 要设置的storeid
     */
    public void setStoreid(int storeid) {
        if (this.storeid != storeid) {
            int item = this.storeid;
            this.storeid = storeid;
            triggerAttributeChangeListener("storeid", item, this.storeid);
        }
    }

    /**
     * 获取staffid的值
     *
     * @return 返回staffid
     */
    public int getStaffid() {
        return staffid;
    }

    /**
     * 设置staffid的值
     *
     * @param staffid 要设置的staffid
     */
    public void setStaffid(int staffid) {
        if (this.staffid != staffid) {
            int item = this.staffid;
            this.staffid = staffid;
            triggerAttributeChangeListener("staffid", item, this.staffid);
        }
    }

    /**
     * 获取finddate的值
     *
     * @return 返回finddate
     */
    public String getFinddate() {
        return finddate;
    }

    /**
     * 设置finddate的值
     *
     * @param finddate 要设置的finddate
     */
    public void setFinddate(String finddate) {
        // String setters compare by reference, so a distinct but equal string still counts as a
        // change.
        if (this.finddate != finddate) {
            String item = this.finddate;
            this.finddate = finddate;
            triggerAttributeChangeListener("finddate", item, this.finddate);
        }
    }

    /**
     * 获取keyword的值
     *
     * @return 返回keyword
     */
    public String getKeyword() {
        return keyword;
    }

    /**
     * 设置keyword的值
     *
     * @param keyword 要设置的keyword
     */
    public void setKeyword(String keyword) {
        if (this.keyword != keyword) {
            String item = this.keyword;
            this.keyword = keyword;
            triggerAttributeChangeListener("keyword", item, this.keyword);
        }
    }

    @Override
    public HttpParams getHttpParams() {
        // An empty string from getJsonString means getJson failed, and null is returned instead of
        // parameters.
        String data = getJsonString();
        if (TextUtils.isEmpty(data)) {
            return null;
        }
        String desdata = null;
        try {
            // The encode-or-plain choice follows the shared BxDes singleton at call time, so the
            // same object can produce different payloads if that setting changes.
            if (BxDes.getSingleton().isEnable()) {
                desdata = BxDes.getSingleton().encode(data);
            } else {
                desdata = data;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        HttpParams params = new HttpParams();
        // All seven values travel inside this one parameter, not as separate form fields.
        params.put("bxjson", desdata);
        return params;
    }

    @Override
    public String getJsonString() {
        String ret = "";
        try {
            JSONObject json = getJson();
            // A null object, or any exception, becomes an empty string.
            ret = (null == json) ? "" : json.toString();
        } catch (Exception e) {
        }
        return ret;
    }

    @Override
    public JSONObject getJson() {
        JSONObject json = null;
        try {
            json = new JSONObject();
            // Every field is written, including defaults. With only uid set to 3, the object still
            // carries storeid -1, staffid -1, userflag 0 and empty finddate and keyword.
            json.put("action", action);
            json.put("userflag", userflag);
            json.put("uid", uid);
            json.put("storeid", storeid);
            json.put("staffid", staffid);
            json.put("finddate", finddate);
            json.put("keyword", keyword);
        } catch (JSONException e) {
            e.printStackTrace();
            // If a put fails, the partial object is dropped and null is returned.
            json = null;
        }
        return json;
    }

    @Override
    public boolean parserJson(String jsonString) {
        boolean ret = false;
        // Null or empty text returns false. Invalid JSON prints its trace and returns false.
        if (!TextUtils.isEmpty(jsonString)) {
            try {
                JSONObject json = new JSONObject(jsonString);
                ret = parserJson(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return ret;
    }

    @Override
    public boolean parserJson(JSONObject json) {
        boolean ret = false;
        if (null != json) {
            Iterator<?> varKeys = json.keys();
            try {
                while (varKeys.hasNext()) {
                    String key = varKeys.next().toString();
                    if (!json.isNull(key)) {
                        Object jval = json.get(key);
                        if (null != jval) {
                            // Trimmed, lowercased keys let "StoreId" or " uid" match the branches
                            // below.
                            key = key.trim().toLowerCase();

                            if (TextUtils.equals(key, "action")) {
                                this.action = jval.toString();
                            }

                            if (TextUtils.equals(key, "userflag")) {
                                // Numeric fields take either a JSON number or a numeric string,
                                // read through toString. Non-numeric text throws
                                // NumberFormatException, which is not caught here.
                                int nval = Integer.parseInt(jval.toString());
                                this.userflag = nval;
                            }

                            if (TextUtils.equals(key, "uid")) {
                                int nval = Integer.parseInt(jval.toString());
                                this.uid = nval;
                            }

                            if (TextUtils.equals(key, "storeid")) {
                                int nval = Integer.parseInt(jval.toString());
                                this.storeid = nval;
                            }

                            if (TextUtils.equals(key, "staffid")) {
                                int nval = Integer.parseInt(jval.toString());
                                this.staffid = nval;
                            }

                            if (TextUtils.equals(key, "finddate")) {
                                // A numeric JSON value becomes its text, so 5 is stored as "5".
                                this.finddate = jval.toString();
                            }

                            if (TextUtils.equals(key, "keyword")) {
                                this.keyword = jval.toString();
                            }
                        }
                    }
                }
                // The result is true whenever no JSONException occurred, even if no key matched.
                ret = true;
            } catch (JSONException e) {
            }
        }
        return ret;
    }

}
