/*
 * Builds the request for member-card info and can also read the same fields back. The setters keep
 * five request fields and report changes through triggerAttributeChangeListener. getJson packs
 * those fields with the action code into a JSONObject, getJsonString turns that into text, and
 * getHttpParams sends the text as the single bxjson parameter, passed through BxDes when it is
 * enabled. The parserJson pair reads a JSONObject with these keys back into the fields.
 */
package com.bx.lfj.entity.view.vipcard;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 修剪页-会员办理 客户端实体
 */
public class HaircutViewCardInfoClient extends ClientBaseEntity {

    private int userfalg;
    private int userId;
    private int vipId;
    private int storeId;
    private String tel;

    public HaircutViewCardInfoClient() {
        super();
        this.action = "1600804";

        // Defaults sent when a setter is not called: userfalg 0, the three ids -1 and an empty
        // tel.
        userfalg = 0;
        userId = -1;
        vipId = -1;
        storeId = -1;
        tel = "";
    }

    public int getUserfalg() {
        return userfalg;
    }

    public void setUserfalg(int userfalg) {
        if (this.userfalg != userfalg) {
            int temp = this.userfalg;
            this.userfalg = userfalg;
            triggerAttributeChangeListener("userfalg", temp, this.userfalg);
        }
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        if (this.userId != userId) {
            int temp = this.userId;
            this.userId = userId;
            triggerAttributeChangeListener("userId", temp, this.userId);
        }
    }

    public int getVipId() {
        return vipId;
    }

    public void setVipId(int vipId) {
        if (this.vipId != vipId) {
            int temp = this.vipId;
            this.vipId = vipId;
            triggerAttributeChangeListener("vipId", temp, this.vipId);
        }
    }

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        if (this.storeId != storeId) {
            int temp = this.storeId;
            this.storeId = storeId;
            triggerAttributeChangeListener("storeId", temp, this.storeId);
        }
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        // Compares references, so a different String object with the same text still replaces the
        // value and fires the listener.
        if (this.tel != tel) {
            String temp = this.tel;
            this.tel = tel;
            triggerAttributeChangeListener("tel", temp, this.tel);
        }
    }

    @Override
    public HttpParams getHttpParams() {
        String headJson = getJsonString();

        // An empty string here means getJson failed, and the method then returns null instead of
        // parameters.
        if (TextUtils.isEmpty(headJson)) {
            return null;
        }

        String strCode = null;
        try {
            // When BxDes is enabled the JSON is sent encoded, otherwise as plain text.
            if (BxDes.getSingleton().isEnable()) {
                strCode = BxDes.getSingleton().encode(headJson);
            } else {
                strCode = headJson;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        HttpParams params = new HttpParams();
        params.put("bxjson", strCode);
        return params;
    }

    @Override
    public String getJsonString() {
        // Returns an empty string, never null, when getJson yields null or throws.
        String result = "";
        try {
            JSONObject json = getJson();
            if (null == json) {
                result = "";
            } else {
                result = json.toString();
            }
        } catch (Exception e) {
        }
        return result;
    }

    @Override
    public JSONObject getJson() {
        JSONObject json = null;
        try {
            json = new JSONObject();

            // Keys are written in camelCase, for example userId; parserJson lowercases keys before
            // matching, so {"userId":5} read back sets userId to 5.
            json.put("action", action);
            json.put("userfalg", userfalg);
            json.put("userId", userId);
            json.put("vipId", vipId);
            json.put("storeId", storeId);
            json.put("tel", tel);
        } catch (JSONException e) {
            e.printStackTrace();
            // A failed put discards the partial object so callers see null.
            json = null;
        }
        return json;
    }

    @Override
    public boolean parserJson(String json) {
        boolean ret = false;

        // Null or empty text returns false; malformed JSON returns false after printing the stack
        // trace.
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject jsonObj = new JSONObject(json);
                ret = parserJson(jsonObj);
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
            Iterator it = json.keys();
            try {
                while (it.hasNext()) {
                    String key = it.next().toString();

                    if (!json.isNull(key)) {
                        Object value = json.get(key);
                        if (null != value) {
                            key = key.trim().toLowerCase();

                            if (TextUtils.equals(key, "action")) {
                                this.action = value.toString();
                            }
                            if (TextUtils.equals(key, "userfalg")) {
                                // The value is read through its string form, so both 7 and "7"
                                // give 7; text that is not a whole number throws
                                // NumberFormatException, which the JSONException handler below
                                // does not catch.
                                this.userfalg = Integer.parseInt(value.toString());
                            }
                            if (TextUtils.equals(key, "userid")) {
                                this.userId = Integer.parseInt(value.toString());
                            }
                            if (TextUtils.equals(key, "vipid")) {
                                this.vipId = Integer.parseInt(value.toString());
                            }
                            if (TextUtils.equals(key, "storeid")) {
                                this.storeId = Integer.parseInt(value.toString());
                            }
                            if (TextUtils.equals(key, "tel")) {
                                this.tel = value.toString();
                            }
                        }
                    }
                }
                // Set only when every key was handled without a JSONException; keys matching no
                // field are ignored.
                ret = true;
            } catch (JSONException e) {
            }
        }
        return ret;
    }
}
