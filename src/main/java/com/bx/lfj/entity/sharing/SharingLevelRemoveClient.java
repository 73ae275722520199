/*
 * Builds the request for the operation with the fixed action code 1600513 and can also read those
 * fields back from JSON. Callers set userFlag, userId, bbsId and levelId through the setters.
 * getHttpParams then calls getJsonString, which calls getJson, so the four fields plus action are
 * sent as one JSON string under the bxjson parameter. The string form of parserJson parses the
 * text and passes the object to the JSONObject form.
 */
package com.bx.lfj.entity.sharing;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class SharingLevelRemoveClient extends ClientBaseEntity {

    private int userFlag;
    private int userId;
    private int bbsId;
    private int levelId;

    /**
     * If a setter is never called, the request carries these defaults: -1 for userId and bbsId,
     * and 0 for userFlag and levelId.
     */
    public SharingLevelRemoveClient() {
        this.action = "1600513";
        userFlag = 0;
        userId = -1;
        bbsId = -1;
        levelId = 0;
    }


    public int getUserFlag() {
        return userFlag;
    }

    public void setUserFlag(int userFlag) {
        // The inequality check keeps triggerAttributeChangeListener from being called when a value
        // is set to what it already holds; every setter below follows the same pattern.
        if (this.userFlag != userFlag) {
            int oldValue = this.userFlag;
            this.userFlag = userFlag;
            triggerAttributeChangeListener("userFlag", oldValue, this.userFlag);
        }
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        if (this.userId != userId) {
            int oldValue = this.userId;
            this.userId = userId;
            triggerAttributeChangeListener("userId", oldValue, this.userId);
        }
    }

    public int getBbsId() {
        return bbsId;
    }

    public void setBbsId(int bbsId) {
        if (this.bbsId != bbsId) {
            int oldValue = this.bbsId;
            this.bbsId = bbsId;
            triggerAttributeChangeListener("bbsId", oldValue, this.bbsId);
        }
    }

    public int getLevelId() {
        return levelId;
    }

    public void setLevelId(int levelId) {
        if (this.levelId != levelId) {
            int oldValue = this.levelId;
            this.levelId = levelId;
            triggerAttributeChangeListener("levelId", oldValue,
                    this.levelId);
        }
    }

    @Override
    public HttpParams getHttpParams() {
        HttpParams ret = null;
        String jsonString = getJsonString();
        // getJsonString returns an empty string when getJson yields null or throws. In that case
        // ret stays null and the caller gets no parameters.
        if (TextUtils.isEmpty(jsonString)) {

        } else {

            String newParamString = null;
            try {
                // When BxDes reports it is enabled, the JSON text goes through its encode before
                // being put under bxjson. Otherwise the plain JSON text is sent under the same
                // key.
                if (BxDes.getSingleton().isEnable()) {
                    newParamString = BxDes.getSingleton().encode(jsonString);
                } else {
                    newParamString = jsonString;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            ret = new HttpParams();
            ret.put("bxjson", newParamString);
        }
        return ret;
    }

    @Override
    public String getJsonString() {
        String ret = "";
        try {
            JSONObject json = getJson();
            if (json == null)
                ret = "";
            else
                ret = json.toString();
        } catch (Exception e) {
        }
        return ret;
    }

    @Override
    public JSONObject getJson() {
        JSONObject ret = null;
        try {
            ret = new JSONObject();
            // Keys are written in camel case, such as userId. parserJson lowercases incoming keys
            // before comparing them, so this output still matches when it is read back.
            ret.put("action", action);
            ret.put("userFlag", userFlag);
            ret.put("userId", userId);
            ret.put("bbsId", bbsId);
            ret.put("levelId", levelId);
        } catch (JSONException e) {
            e.printStackTrace();
            ret = null;
        }
        return ret;
    }

    @Override
    public boolean parserJson(String jsonString) {
        boolean ret = false;
        // Empty input returns false without touching any field. Text that is not a JSON object
        // prints the stack trace and also returns false.
        if (TextUtils.isEmpty(jsonString)) {
            ret = false;
        } else {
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
    public boolean parserJson(JSONObject jsonObject) {
        boolean ret = false;
        if (jsonObject == null) {
            ret = false;
        } else {
            try {
                String key;
                Iterator iter = jsonObject.keys();
                while (iter.hasNext()) {
                    key = iter.next().toString();
                    // A key whose value is JSON null is skipped, so the matching field keeps its
                    // current value.
                    if (jsonObject.isNull(key)) {
                        continue;
                    }
                    Object obj = jsonObject.get(key);
                    if (obj == null) {
                        // 无键值
                        continue;
                    }
                    // Trimming and lowercasing make the comparisons case-insensitive. For example,
                    // a key " UserId " becomes userid and sets userId.
                    key = key.trim().toLowerCase();
                    if (TextUtils.equals(key, "action")) {
                        this.action = obj.toString();
                    }
                    if (TextUtils.equals(key, "userflag")) {
                        // Because obj.toString() is parsed, both 5 and "5" give 5. A non-numeric
                        // value makes Integer.parseInt throw NumberFormatException, which the
                        // JSONException catch does not handle, so it reaches the caller.
                        this.userFlag = Integer.parseInt(obj.toString());
                    }
                    if (TextUtils.equals(key, "userid")) {
                        this.userId = Integer.parseInt(obj.toString());
                    }
                    if (TextUtils.equals(key, "bbsid")) {
                        this.bbsId = Integer.parseInt(obj.toString());
                    }
                    if (TextUtils.equals(key, "levelid")) {
                        this.levelId = Integer.parseInt(obj.toString());
                    }


                }
                // true only means every key was walked, not that a known key was found. An input
                // of {} returns true and changes nothing.
                ret = true;
            } catch (JSONException e) {
            }
        }
        return ret;
    }

}
