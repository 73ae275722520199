/*
 * Builds the request for one action code from a uid and a flag. getHttpParams calls getJsonString,
 * which calls getJson, so fields set through the setters before getHttpParams are in the payload.
 * The JSON text is passed through the BxDes singleton's encode when that singleton reports
 * enabled, otherwise it is sent as plain text. In both cases it is sent as the single "bxjson"
 * HTTP parameter. parserJson reads the same three keys back, so text from getJsonString parses
 * into the same field values.
 */
package com.bx.lfj.entity.member;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>
 * <b>文件名称：</b>MemberChangeHeadImageClient.java
 * </p>
 */
public class MemberChangeHeadImageClient extends ClientBaseEntity {

    /**
     * Starts at -1 and is sent as -1 when setUid is never called.
     */
    private int uid;
    /**
     * Starts at 0 and is serialised as a number.
     */
    private int flag;

    public MemberChangeHeadImageClient() {
        super();
        action = "1600201";

        uid = -1;
        flag = 0;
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
        // The listener is told the old and new value only on a real change. Setting the current
        // value again does nothing.
        if (this.uid != uid) {
            int item = this.uid;
            this.uid = uid;
            triggerAttributeChangeListener("uid", item, this.uid);
        }
    }

    /**
     * 获取flag的值
     *
     * @return 返回flag
     */
    public int getFlag() {
        return flag;
    }

    /**
     * 设置flag的值
     *
     * @param flag 要设置的flag
     */
    public void setFlag(int flag) {
        if (this.flag != flag) {
            int item = this.flag;
            this.flag = flag;
            triggerAttributeChangeListener("flag", item, this.flag);
        }
    }

    @Override
    public HttpParams getHttpParams() {
        // getJsonString returns an empty string when getJson yields null, and that case makes this
        // method return null instead of an empty parameter set.
        String data = getJsonString();
        if (TextUtils.isEmpty(data)) {
            return null;
        }
        String desdata = null;
        try {
            // With encoding off, uid 5 and flag 1 go out as plain JSON text holding "uid":5 and
            // "flag":1 beside the action.
            if (BxDes.getSingleton().isEnable()) {
                desdata = BxDes.getSingleton().encode(data);
            } else {
                desdata = data;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        HttpParams params = new HttpParams();
        // The server receives everything under this one key. No field is sent as its own
        // parameter.
        params.put("bxjson", desdata);
        return params;
    }

    @Override
    public String getJsonString() {
        String ret = "";
        try {
            JSONObject json = getJson();
            // A null object, or any exception here, maps to an empty string, so callers test for
            // emptiness rather than null.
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
            json.put("action", action);
            json.put("uid", uid);
            json.put("flag", flag);
        } catch (JSONException e) {
            e.printStackTrace();
            // If a put fails, the partly built object is dropped and null is returned.
            json = null;
        }
        return json;
    }

    @Override
    public boolean parserJson(String jsonString) {
        boolean ret = false;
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
                            // Matching after trimming and lowercasing accepts keys such as "UID"
                            // or " Flag".
                            key = key.trim().toLowerCase();

                            if (TextUtils.equals(key, "action")) {
                                this.action = jval.toString();
                            }

                            if (TextUtils.equals(key, "uid")) {
                                // Reading the value through toString accepts both 12 and "12" as
                                // 12. A non-numeric value throws NumberFormatException, which only
                                // JSONException handling does not stop.
                                int nval = Integer.parseInt(jval.toString());
                                this.uid = nval;
                            }

                            if (TextUtils.equals(key, "flag")) {
                                int nval = Integer.parseInt(jval.toString());
                                this.flag = nval;
                            }
                        }
                    }
                }
                // The result is true even when no key matched. Only null input or a JSONException
                // gives false.
                ret = true;
            } catch (JSONException e) {
            }
        }
        return ret;
    }

}
