/*
 * Builds the request for fetching hair-style data. The constructor fixes action to a code, and the
 * setters fill userflag, userId, sex, hairLength, hairstyle and pages. The call chain is
 * getHttpParams, then getJsonString, then getJson. The resulting JSON text is either encoded by
 * the BxDes singleton or sent as is under the single form key bxjson. parserJson reads the same
 * fields back from JSON and bypasses the setters.
 */
package com.bx.lfj.entity.hairstyle;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 客户端->获取换发型所有数据
 */
public class ChangedHairStyleClient extends ClientBaseEntity {
    /**
     * userId starts at -1 and the other fields at 0 or empty, and these defaults are sent
     * unchanged when no setter is called.
     */
    private int userflag = 0;
    private int userId = -1;
    private int sex = 0;
    private String hairLength = "";
    private String hairstyle = "";
    private int pages = 0;

    public ChangedHairStyleClient() {
        // getJson writes this action string into every request JSON. parserJson overwrites it when
        // its input has an action key.
        action = "1601201";
    }

    public int getUserflag() {
        return userflag;
    }

    public void setUserflag(int userflag) {
        // The listener is called only on an actual change, and the String setters compare
        // references.
        if (this.userflag != userflag) {
            int prev = this.userflag;
            this.userflag = userflag;
            triggerAttributeChangeListener("userflag", prev, this.userflag);
        }
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        if (this.userId != userId) {
            int prev = this.userId;
            this.userId = userId;
            triggerAttributeChangeListener("userId", prev, this.userId);
        }
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        if (this.sex != sex) {
            int prev = this.sex;
            this.sex = sex;
            triggerAttributeChangeListener("sex", prev, this.sex);
        }
    }

    public String getHairLength() {
        return hairLength;
    }

    public void setHairLength(String hairLength) {
        if (this.hairLength != hairLength) {
            String prev = this.hairLength;
            this.hairLength = hairLength;
            triggerAttributeChangeListener("hairLength", prev, this.hairLength);
        }
    }

    public String getHairstyle() {
        return hairstyle;
    }

    public void setHairstyle(String hairstyle) {
        if (this.hairstyle != hairstyle) {
            String prev = this.hairstyle;
            this.hairstyle = hairstyle;
            triggerAttributeChangeListener("hairstyle", prev, this.hairstyle);
        }
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        if (this.pages != pages) {
            int prev = this.pages;
            this.pages = pages;
            triggerAttributeChangeListener("pages", prev, this.pages);
        }
    }

    /**
     * Returns null when getJsonString yields an empty string, for example when getJson failed.
     * Whether the payload is encoded depends on BxDes.isEnable() at call time. If encoding throws,
     * the stack trace is printed, dst stays null, and bxjson is still put with that null.
     */
    @Override
    public HttpParams getHttpParams() {
        HttpParams data = null;
        String src = getJsonString();
        String dst = null;
        if (!TextUtils.isEmpty(src)) {
            try {
                if (BxDes.getSingleton().isEnable()) {
                    dst = BxDes.getSingleton().encode(src);

                } else {
                    dst = src;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            data = new HttpParams();
            data.put("bxjson", dst);
        }
        return data;
    }

    /**
     * Never returns null. Any failure, including a null from getJson, gives the empty string,
     * which getHttpParams treats as nothing to send.
     */
    @Override
    public String getJsonString() {
        String data = "";
        try {
            JSONObject json = getJson();
            if (null != json) {
                data = json.toString();
            }
        } catch (Exception e) {
        }
        return data;
    }

    /**
     * Keys are written in camel case (userId, hairLength), while parserJson compares lowercased
     * keys, so output from getJson parses back into the same fields. On JSONException the stack
     * trace is printed and null is returned.
     */
    @Override
    public JSONObject getJson() {
        JSONObject data;
        try {
            data = new JSONObject();
            data.put("action", action);
            data.put("userflag", userflag);
            data.put("userId", userId);
            data.put("sex", sex);
            data.put("hairLength", hairLength);
            data.put("hairstyle", hairstyle);
            data.put("pages", pages);
        } catch (JSONException e) {
            e.printStackTrace();
            data = null;
        }
        return data;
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
            try {
                Iterator<?> keys = json.keys();
                while (keys.hasNext()) {
                    String key = keys.next().toString();
                    if (json.isNull(key)) {
                        continue;
                    }
                    Object obj = json.get(key);
                    if (null == obj) {
                        continue;
                    }
                    // Lowercasing lets "userId" from getJson match "userid" here. Numeric fields
                    // use Integer.parseInt on the value's text, so a non-numeric value throws
                    // NumberFormatException out of this method.
                    key = key.trim().toLowerCase();
                    if (TextUtils.equals(key, "action")) {
                        action = obj.toString();
                    }
                    if (TextUtils.equals(key, "userflag")) {
                        userflag = Integer.parseInt(obj.toString());
                    }
                    if (TextUtils.equals(key, "userid")) {
                        userId = Integer.parseInt(obj.toString());
                    }
                    if (TextUtils.equals(key, "sex")) {
                        sex = Integer.parseInt(obj.toString());
                    }
                    if (TextUtils.equals(key, "hairlength")) {
                        hairLength = obj.toString();
                    }
                    if (TextUtils.equals(key, "hairstyle")) {
                        hairstyle = obj.toString();
                    }
                    if (TextUtils.equals(key, "pages")) {
                        pages = Integer.parseInt(obj.toString());
                    }
                }
                ret = true;
            } catch (JSONException e) {
            }
        }
        return ret;
    }

}
