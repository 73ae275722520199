/*
 * Request entity for a password change holding userflag, userId, laopws and xinpws, plus the
 * action code set in the constructor. getHttpParams builds JSON through getJsonString and getJson,
 * encodes it with BxDes when enabled, and sends it as the one "bxjson" parameter. parserJson fills
 * the same fields from JSON, action included, so parsing can replace the constructor's code.
 * Setters notify attribute-change listeners, while parsing writes fields directly and notifies no
 * one.
 */
package com.bx.lfj.entity.seting;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangePasswordClient extends ClientBaseEntity {

    /**
     * Starts at 0 and is sent as-is; nothing here checks the range.
     */
    private int userflag = 0;//        用户标识        Int        A    //0用户，1代表商家

    /**
     * Is -1 until set, so a request sent before setUserId carries userId -1.
     */
    private int userId = -1;//        用户ID        Int        A

    private String laopws = "";//        老密码        String        A

    private String xinpws = "";//        新密码        String        A

    public ChangePasswordClient() {
        // The action field comes from ClientBaseEntity and is the first key getJson writes.
        this.action = "1600411";
    }

    /**
     * @return 用户标识        Int        A 0用户，1代表商家
     */
    public int getUserflag() {
        return userflag;
    }

    /**
     * @param userflag 用户标识        Int        A //0用户，1代表商家
     */
    public void setUserflag(int userflag) {
        if (this.userflag != userflag) {
            int oldValue = this.userflag;
            this.userflag = userflag;
            triggerAttributeChangeListener("userflag", oldValue, this.userflag);
        }
    }

    /**
     * @return 用户ID        Int        A
     */
    public int getUserId() {
        return userId;
    }

    /**
     * @param userId 用户ID        Int        A
     */
    public void setUserId(int userId) {
        if (this.userId != userId) {
            int oldValue = this.userId;
            this.userId = userId;
            triggerAttributeChangeListener("userId", oldValue, this.userId);
        }
    }

    /**
     * @return 老密码        String        A
     */
    public String getLaopws() {
        return laopws;
    }

    /**
     * @param laopws 老密码        String        A
     */
    public void setLaopws(String laopws) {
        // Compares references, not text: a different String with the same characters still counts
        // as a change and fires the listener.
        if (this.laopws != laopws) {
            String oldValue = this.laopws;
            this.laopws = laopws;
            triggerAttributeChangeListener("laopws", oldValue, this.laopws);
        }
    }

    /**
     * @return 新密码        String        A
     */
    public String getXinpws() {
        return xinpws;
    }

    /**
     * @param xinpws 新密码        String        A
     */
    public void setXinpws(String xinpws) {
        if (this.xinpws != xinpws) {
            String oldValue = this.xinpws;
            this.xinpws = xinpws;
            triggerAttributeChangeListener("xinpws", oldValue, this.xinpws);
        }
    }

    @Override
    public HttpParams getHttpParams() {

        String json = getJsonString();
        // Empty JSON means getJson failed; the method then returns null instead of params.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        String bxjson = null;
        try {
            // When BxDes is disabled, the plain JSON, laopws and xinpws included, goes out under
            // "bxjson".
            if (BxDes.getSingleton().isEnable()) {
                bxjson = BxDes.getSingleton().encode(json);
            } else {
                bxjson = json;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        HttpParams params = new HttpParams();
        // The server receives the whole request, action included, inside this one form parameter.
        params.put("bxjson", bxjson);
        return params;

    }

    @Override
    public String getJsonString() {
        String result = "";
        try {
            JSONObject json = this.getJson();
            result = json == null ? "" : json.toString();
        } catch (Exception e) {
        }
        return result;
    }

    @Override
    public JSONObject getJson() {
        JSONObject result = null;
        try {
            result = new JSONObject();
            result.put("action", this.action);
            result.put("userflag", this.userflag);
            // Written as "userId" in camel case, while parserJson matches "userid" after
            // lowercasing, so a round trip still reads it back.
            result.put("userId", this.userId);
            result.put("laopws", this.laopws);
            result.put("xinpws", this.xinpws);
        } catch (JSONException e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    @Override
    public boolean parserJson(String jsonString) {
        boolean result = false;
        if (!TextUtils.isEmpty(jsonString)) {
            try {
                JSONObject data = new JSONObject(jsonString);
                // Null or empty text returns false without parsing.
                result = this.parserJson(data);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    @Override
    public boolean parserJson(JSONObject data) {
        boolean result = false;
        if (data != null) {
            try {
                Iterator<?> keys = data.keys();
                while (keys.hasNext()) {
                    String key = keys.next().toString();
                    if (data.isNull(key)) {
                        continue;
                    }
                    Object obj = data.get(key);
                    if (obj == null) {
                        continue;
                    }
                    // Example: a key "UserId" becomes "userid" and sets userId; "userflag" and
                    // "USERFLAG" both set userflag.
                    key = key.trim().toLowerCase();
                    if (TextUtils.equals(key, "action")) {
                        this.action = obj.toString();
                    }

                    if (TextUtils.equals(key, "userflag")) {
                        // Integer.parseInt on the text: 1 or "1" gives 1; a non-numeric value
                        // throws NumberFormatException out of this method.
                        this.userflag = Integer.parseInt(obj.toString());
                    }


                    if (TextUtils.equals(key, "userid")) {
                        this.userId = Integer.parseInt(obj.toString());
                    }

                    if (TextUtils.equals(key, "laopws")) {
                        this.laopws = obj.toString();
                    }

                    if (TextUtils.equals(key, "xinpws")) {
                        this.xinpws = obj.toString();
                    }
                }
                // Reached after all keys; a reply with none of the known keys still returns true
                // and leaves fields unchanged.
                result = true;
            } catch (JSONException e) {
            }
        }
        return result;
    }
}
