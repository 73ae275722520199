/*
 * Builds the request for action "1601125" from five query fields and turns it into the HTTP
 * parameters the framework sends; a parser fills the same fields back from JSON. getHttpParams
 * calls getJsonString, which calls getJson, so a failure in getJson becomes an empty string and
 * then a null parameter set. The payload goes out under the single key "bxjson". It is DES-encoded
 * through the shared BxDes singleton when that is enabled, and sent as plain JSON otherwise.
 * Setters notify listeners only on a real change, while parserJson writes fields directly and
 * notifies nobody.
 */
package com.bx.lfj.entity.walksing;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderVipInfoClient extends ClientBaseEntity {

    private int userflag;
    private int userId;
    private String findName;
    private int findflag;
    private int storeId;


    /**
     * These defaults hold when a caller sets nothing, so getJson yields action "1601125", userflag
     * 0, userId -1, findName "", findflag 2 and storeId -1.
     */
    public OrderVipInfoClient() {
        action = "1601125";
        userflag = 0 ;
        userId = -1;
        findName = "";
        findflag = 2;
        storeId = -1;
    }

    public int getUserflag() {
        return userflag;
    }

    public void setUserflag(int userflag) {
        // The field changes and the listener gets old and new values only when the value differs,
        // so setting the same number twice notifies once.
        if (this.userflag != userflag) {
            int oldVal = this.userflag;
            this.userflag = userflag;
            triggerAttributeChangeListener("userflag", oldVal, this.userflag);
        }
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        if (this.userId != userId) {
            int oldVal = this.userId;
            this.userId = userId;
            triggerAttributeChangeListener("userId", oldVal, this.userId);
        }
    }

    public String getFindName() {
        return findName;
    }

    public void setFindName(String findName) {
        // The != test compares String references, so passing equal text held in a different String
        // object still replaces the field and notifies listeners.
        if (this.findName != findName) {
            String oldVal = this.findName;
            this.findName = findName;
            triggerAttributeChangeListener("findName", oldVal, this.findName);
        }
    }

    public int getFindflag() {
        return findflag;
    }

    public void setFindflag(int findflag) {
        if (this.findflag != findflag) {
            int oldVal = this.findflag;
            this.findflag = findflag;
            triggerAttributeChangeListener("findflag", oldVal, this.findflag);
        }
    }

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        if (this.storeId != storeId) {
            int oldVal = this.storeId;
            this.storeId = storeId;
            triggerAttributeChangeListener("storeId", oldVal, this.storeId);
        }
    }

    @Override
    public HttpParams getHttpParams() {
        // An empty string here means getJson failed, and returning null means no parameters at all
        // rather than an empty bxjson entry.
        String jsonString = getJsonString();
        if (TextUtils.isEmpty(jsonString)) {
            return null;
        }

        // Encrypt the payload when DES is enabled
        String wifiJsonString = null;
        try {
            if (BxDes.getSingleton().isEnable()) {
                wifiJsonString = BxDes.getSingleton().encode(jsonString);
            } else {
                wifiJsonString = jsonString;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        HttpParams httpParams = new HttpParams();
        // Every field travels inside this one parameter, encoded or not, instead of as separate
        // form entries.
        httpParams.put("bxjson", wifiJsonString);
        return httpParams;
    }

    @Override
    public String getJsonString() {
        try {
            JSONObject jsonObject = getJson();
            // A null from getJson becomes "", which getHttpParams reads as failure through
            // TextUtils.isEmpty.
            return jsonObject == null ? "" : jsonObject.toString();
        } catch (Exception e) {
        }

        return "";
    }

    @Override
    public JSONObject getJson() {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();

            // The outgoing keys keep mixed case (userId, findName, storeId). parserJson lowercases
            // keys before matching, so it still reads these same names back.
            jsonObject.put("action", action);
            jsonObject.put("userflag", userflag);
            jsonObject.put("userId", userId);
            jsonObject.put("findName", findName);
            jsonObject.put("findflag", findflag);
            jsonObject.put("storeId", storeId);
        } catch (JSONException e) {
            e.printStackTrace();
            // The partly filled object is discarded, so callers get either a complete payload or
            // nothing.
            jsonObject = null;
        }

        return jsonObject;
    }

    @Override
    public boolean parserJson(String jsonString) {
        // Null or empty input returns false without touching any field.
        if (TextUtils.isEmpty(jsonString)) {
            return false;
        }

        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            // Text that is not a JSON object throws JSONException in the constructor, so the
            // method prints it and returns false.
            return parserJson(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return false;
    }

    @Override
    public boolean parserJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return false;
        }

        try {
            Iterator iterator = jsonObject.keys();
            String key = null;
            Object value = null;

            while (iterator.hasNext()) {
                key = iterator.next().toString();
                // Keys holding JSON null are skipped, so the field keeps its earlier value instead
                // of parsing the text "null".
                if (jsonObject.isNull(key)) {
                    continue;
                }
                value = jsonObject.get(key);
                if (value == null) {
                    continue;
                }

                // Trimming and lowercasing make matching ignore case and surrounding spaces; for
                // example " UserId " becomes "userid" and sets userId.
                key = key.trim().toLowerCase();

                if (TextUtils.equals(key, "action")) {
                    action = value.toString();
                }

                if (TextUtils.equals(key, "userflag")) {
                    // The value is turned into text first, so a JSON 5 and a string "5" both give
                    // 5. Text that is not an int makes parseInt throw NumberFormatException, which
                    // the JSONException catch below does not cover.
                    userflag = Integer.parseInt(value.toString());
                }

                if (TextUtils.equals(key, "userid")) {
                    userId = Integer.parseInt(value.toString());
                }

                if (TextUtils.equals(key, "findname")) {
                    findName = value.toString();
                }

                if (TextUtils.equals(key, "findflag")) {
                    findflag = Integer.parseInt(value.toString());
                }

                if (TextUtils.equals(key, "storeid")) {
                    storeId = Integer.parseInt(value.toString());
                }
            }
            // The method returns true once every key has been visited, even if none matched a
            // known field; unknown keys are ignored.
            return true;
        } catch (JSONException e) {
        }

        return false;
    }
}
