/*
 * Builds the request that asks for an image for one hair style, identified by hairId, for one
 * user, together with a feature string. It follows the same flow as the data request: setters with
 * change notification, then getJson listing action, userfalg, userId, hairId and feature.
 * getJsonString turns that into text, and getHttpParams puts the text, encoded by BxDes when
 * enabled, under bxjson. parserJson accepts the same keys back.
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
 *
 * 客户端->获取图片
 */
public class ChangedHairStyleImageClient extends ClientBaseEntity {
    /**
     * userId and hairId default to -1, userfalg to 0 and feature to empty, and getJson sends them
     * as they are.
     */
    private int userfalg = 0;
    private int userId = -1;
    private int hairId = -1;
    private String feature = "";

    public ChangedHairStyleImageClient() {
        // Sets the action code that getJson writes into the request.
        action = "1601202";
    }

    public int getUserfalg() {
        return userfalg;
    }

    public void setUserfalg(int userfalg) {
        if (this.userfalg != userfalg) {
            int prev = this.userfalg;
            this.userfalg = userfalg;
            triggerAttributeChangeListener("userfalg", prev, this.userfalg);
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

    public int getHairId() {
        return hairId;
    }

    public void setHairId(int hairId) {
        if (this.hairId != hairId) {
            int prev = this.hairId;
            this.hairId = hairId;
            triggerAttributeChangeListener("hairId", prev, this.hairId);
        }
    }

    public String getFeature() {
        return feature;
    }

    public void setFeature(String feature) {
        // feature is compared by reference, so a new String with equal text still fires the
        // listener.
        if (this.feature != feature) {
            String prev = this.feature;
            this.feature = feature;
            triggerAttributeChangeListener("feature", prev, this.feature);
        }
    }

    /**
     * Returns null if the JSON text is empty. Otherwise it returns a params object with one entry,
     * bxjson, holding the encoded or plain JSON, or null if encoding threw.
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
     * The key userfalg is written with this exact spelling, and parserJson looks for the same
     * spelling, so the two stay in step. With the defaults, the request JSON carries action,
     * userfalg 0, userId -1, hairId -1 and an empty feature.
     */
    @Override
    public JSONObject getJson() {
        JSONObject data;
        try {
            data = new JSONObject();
            data.put("action", action);
            data.put("userfalg", userfalg);
            data.put("userId", userId);
            data.put("hairId", hairId);
            data.put("feature", feature);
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
                    // Keys are trimmed and lowercased before comparison, so hairId from getJson
                    // matches hairid. The three int fields use Integer.parseInt on the value's
                    // text, and a non-numeric value throws NumberFormatException, which is not
                    // caught here.
                    key = key.trim().toLowerCase();
                    if (TextUtils.equals(key, "action")) {
                        action = obj.toString();
                    }
                    if (TextUtils.equals(key, "userfalg")) {
                        userfalg = Integer.parseInt(obj.toString());
                    }
                    if (TextUtils.equals(key, "userid")) {
                        userId = Integer.parseInt(obj.toString());
                    }
                    if (TextUtils.equals(key, "hairid")) {
                        hairId = Integer.parseInt(obj.toString());
                    }
                    if (TextUtils.equals(key, "feature")) {
                        feature = obj.toString();
                    }
                }
                // Reached only if no JSONException occurred. Otherwise false is returned and the
                // fields read so far are kept.
                ret = true;
            } catch (JSONException e) {
            }
        }
        return ret;
    }

}
