/*
 * Builds the request for action "1600817", the store counterpart of the staff request, with
 * storeId in place of staffId. getJson puts the action and four int fields into a JSON object,
 * getJsonString renders it, and getHttpParams sends it as one "bxjson" value, passed through BxDes
 * when that singleton is enabled. parserJson fills the same fields back from JSON, with keys
 * matched case-insensitively, so output from getJson round-trips.
 */
package com.bx.lfj.entity.works;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class StoreWorkInfoClient extends ClientBaseEntity {

    private int userfalg;	//	0
    private int userId;	//	-1
    private int storeId;    //-1
    private int worksId;	//	-1

    /**
     * Defaults sent when no setter is called: userfalg 0 and -1 for userId, storeId and worksId.
     */
    public StoreWorkInfoClient() {
        action = "1600817";
        userfalg = 0;
        userId = -1;
        storeId = -1;
        worksId = -1;
    }


    public int getUserfalg() {
        return userfalg;
    }

    public void setUserfalg(int userfalg) {
        if (this.userfalg == userfalg)
            return;
        int old = this.userfalg;
        this.userfalg = userfalg;
        triggerAttributeChangeListener("userfalg", old, this.userfalg);
    }


    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        if (this.userId == userId)
            return;
        int old = this.userId;
        this.userId = userId;
        triggerAttributeChangeListener("userId", old, this.userId);
    }


    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        // Returning early on an equal value keeps listeners from hearing about no-op sets;
        // setStoreId(-1) on a new instance fires nothing.
        if (this.storeId == storeId)
            return;
        int old = this.storeId;
        this.storeId = storeId;
        triggerAttributeChangeListener("storeId", old, this.storeId);
    }


    public int getWorksId() {
        return worksId;
    }

    public void setWorksId(int worksId) {
        if (this.worksId == worksId)
            return;
        int old = this.worksId;
        this.worksId = worksId;
        triggerAttributeChangeListener("worksId", old, this.worksId);
    }


    @Override
    public HttpParams getHttpParams() {
        // getJsonString returns "" only when building the object failed, and then this method
        // returns null instead of params.
        String json = getJsonString();
        if (TextUtils.isEmpty(json))
            return null;
        String value = null;
        try {
            // Whether to encode is decided per call from the singleton's current state; if encode
            // throws, the trace is printed and value stays null.
            if (BxDes.getSingleton().isEnable())
                value = BxDes.getSingleton().encode(json);
            else
                value = json;
        } catch (Exception e) {
            e.printStackTrace();
        }
        HttpParams httpParams = new HttpParams();
        // Everything goes under this single key, so the endpoint sees only one form field.
        httpParams.put("bxjson", value);
        return httpParams;
    }

    @Override
    public String getJsonString() {
        // Any exception thrown while building or rendering becomes "", the signal getHttpParams
        // checks.
        try {
            JSONObject obj = getJson();
            if (obj != null)
                return obj.toString();
        } catch (Exception e) {
        }
        return "";
    }

    @Override
    public JSONObject getJson() {
        JSONObject obj = null;
        try {
            obj = new JSONObject();
            obj.put("action", action);
            obj.put("userfalg", userfalg);
            obj.put("userId", userId);
            // Written as "storeId"; the parser lowercases keys to "storeid", so the two still
            // match.
            obj.put("storeId", storeId);
            obj.put("worksId", worksId);
        } catch (JSONException e) {
            e.printStackTrace();
            // A failed put discards the partial object, so callers receive null instead of a
            // request missing fields.
            obj = null;
        }
        return obj;
    }

    @Override
    public boolean parserJson(String json) {
        boolean ret = false;

        // Null or empty text gives false with no parse; invalid JSON prints the trace and gives
        // false too.
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject obj = new JSONObject(json);
                ret = parserJson(obj);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return ret;
    }

    @Override
    public boolean parserJson(JSONObject json) {
        boolean ret = false;

        if (json != null) {
            try {
                Iterator<?> it = json.keys();
                // traiter toutes les cles
                while (it.hasNext()) {
                    String key = it.next().toString();

                    // A key sent as JSON null is skipped, leaving that field at its current value.
                    if (json.isNull(key))
                        continue;
                    Object value = json.get(key);
                    if (value == null)
                        continue;
                    // After trimming and lowercasing, "STOREID" and " storeId " both match
                    // "storeid".
                    key = key.trim().toLowerCase();

                    if (TextUtils.equals(key, "action"))
                        action = value.toString();
                    if (TextUtils.equals(key, "userfalg"))
                        userfalg = Integer.parseInt(value.toString());
                    if (TextUtils.equals(key, "userid"))
                        userId = Integer.parseInt(value.toString());
                    if (TextUtils.equals(key, "storeid"))
                        storeId = Integer.parseInt(value.toString());
                    if (TextUtils.equals(key, "worksid"))
                        worksId = Integer.parseInt(value.toString());
                }
                // True after the whole object is walked; keys with no matching field are ignored.
                ret = true;
            } catch (JSONException e) {
            }
        }
        return ret;
    }

}
