/*
 * Builds the request for action "1600825" and can also read one back. getJson writes the action
 * and four int fields into a JSON object, getJsonString turns it into text, and getHttpParams
 * wraps that text as one "bxjson" form value, encoded by the BxDes singleton when it is enabled.
 * parserJson reads the same keys back and matches them without regard to case, so JSON produced by
 * getJson loads into another instance. Setters fire the inherited change listener only when the
 * value differs.
 */
package com.bx.lfj.entity.works;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class StaffWorkInfoClient extends ClientBaseEntity {

    private int userfalg;	//	0
    private int userId;	//	-1
    private int staffId;    //-1
    private int worksId;	//	-1

    /**
     * Each field gets its default here, so a request built without any setter sends action
     * 1600825, userfalg 0 and -1 for all three ids.
     */
    public StaffWorkInfoClient() {
        action = "1600825";
        userfalg = 0;
        userId = -1;
        staffId = -1;
        worksId = -1;
    }


    public int getUserfalg() {
        return userfalg;
    }

    public void setUserfalg(int userfalg) {
        // An equal value returns early so listeners only hear about real transitions;
        // setUserfalg(0) on a fresh instance is silent.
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


    public int getStaffId() {
        return staffId;
    }

    public void setStaffId(int staffId) {
        if (this.staffId == staffId)
            return;
        int old = this.staffId;
        this.staffId = staffId;
        triggerAttributeChangeListener("staffId", old, this.staffId);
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
        // An empty string here means getJson failed, so no params object is built and the caller
        // gets null.
        String json = getJsonString();
        if (TextUtils.isEmpty(json))
            return null;
        String value = null;
        try {
            // The singleton's state is checked on every call; if encode throws, the trace is
            // printed and value keeps its null.
            if (BxDes.getSingleton().isEnable())
                value = BxDes.getSingleton().encode(json);
            else
                value = json;
        } catch (Exception e) {
            e.printStackTrace();
        }
        HttpParams httpParams = new HttpParams();
        // The whole request travels in this one parameter, encoded or plain.
        httpParams.put("bxjson", value);
        return httpParams;
    }

    @Override
    public String getJsonString() {
        // Any exception, including one from getJson, yields the empty string, which getHttpParams
        // treats as no request.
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
            // Keys are written in camelCase, and parserJson lowercases incoming keys, so "userId"
            // written here matches "userid" there.
            obj.put("action", action);
            obj.put("userfalg", userfalg);
            obj.put("userId", userId);
            obj.put("staffId", staffId);
            obj.put("worksId", worksId);
        } catch (JSONException e) {
            e.printStackTrace();
            // On a failed put the partly built object is dropped, so callers get null rather than
            // a request missing fields.
            obj = null;
        }
        return obj;
    }

    @Override
    public boolean parserJson(String json) {
        boolean ret = false;

        // Null or empty text returns false without parsing; malformed JSON prints the trace and
        // also returns false.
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

                    // JSON nulls are skipped, so a field sent as null keeps its current value
                    // instead of being reset.
                    if (json.isNull(key))
                        continue;
                    Object value = json.get(key);
                    if (value == null)
                        continue;
                    // Trimming and lowercasing let keys differ in case and padding: " StaffId "
                    // becomes "staffid" and sets staffId.
                    key = key.trim().toLowerCase();

                    if (TextUtils.equals(key, "action"))
                        action = value.toString();
                    if (TextUtils.equals(key, "userfalg"))
                        userfalg = Integer.parseInt(value.toString());
                    if (TextUtils.equals(key, "userid"))
                        userId = Integer.parseInt(value.toString());
                    if (TextUtils.equals(key, "staffid"))
                        staffId = Integer.parseInt(value.toString());
                    if (TextUtils.equals(key, "worksid"))
                        worksId = Integer.parseInt(value.toString());
                }
                // True means every key was visited; keys that match no field are passed over.
                ret = true;
            } catch (JSONException e) {
            }
        }
        return ret;
    }

}
