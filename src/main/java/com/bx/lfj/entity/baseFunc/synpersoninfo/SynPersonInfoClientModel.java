/*
 * Builds the request for action "1000102", which carries a single uid. getHttpParams drives the
 * chain getJsonString, then getJson: it serialises action and uid into a JSON object, passes the
 * text through the BxDes singleton's encode when that is enabled, and wraps the result as the
 * "bxjson" HTTP parameter. parserJson reads the same two keys back into the model.
 */
package com.bx.lfj.entity.baseFunc.synpersoninfo;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class SynPersonInfoClientModel extends ClientBaseEntity {
    private int uid;

    public SynPersonInfoClientModel() {
        this.action = "1000102";
        // uid stays -1 until setUid is called, and that value is sent if nothing sets it.
        this.uid = -1;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        if (this.uid != uid) {
            int oldValue = this.uid;
            this.uid = uid;
            triggerAttributeChangeListener("uid", oldValue, this.uid);
        }
    }

    @Override
    public HttpParams getHttpParams() {
        String jsonString = getJsonString();
        // An empty JSON string, which getJsonString produces when building the JSON fails, means
        // no parameters at all: the caller gets null.
        if (TextUtils.isEmpty(jsonString)) {
            return null;
        }
        String desItem = null;
        try {
            // Whether the body is encoded depends on the singleton's global enable switch. If
            // encoding throws, the trace is printed, desItem stays null, and null is what gets put
            // under "bxjson".
            if (BxDes.getSingleton().isEnable()) {
                desItem = BxDes.getSingleton().encode(jsonString);
            } else {
                desItem = jsonString;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        HttpParams params = new HttpParams();
        params.put("bxjson", desItem);
        return params;
    }

    @Override
    public String getJsonString() {
        try {
            JSONObject json = getJson();
            // Any failure collapses to an empty string, which getHttpParams treats as no request.
            return json == null ? "" : json.toString();
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public JSONObject getJson() {
        JSONObject object = null;
        try {
            object = new JSONObject();
            // With the defaults this builds an object with action "1000102" and uid -1.
            object.put("action", action);
            object.put("uid", uid);
        }
        catch (JSONException e) {
            e.printStackTrace();
            object = null;
        }
        return object;
    }

    @Override
    public boolean parserJson(String jsonString) {
        boolean result = false;
        if (!TextUtils.isEmpty(jsonString)) {
            try {
                JSONObject json = new JSONObject(jsonString);
                result = parserJson(json);
            }
            catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    @Override
    public boolean parserJson(JSONObject json) {
        boolean result = false;
        if (json != null) {
            try {
                Iterator iterator = json.keys();
                String key;
                Object val;
                while (iterator.hasNext()) {
                    key = iterator.next().toString();
                    if (!json.isNull(key)) {
                        val = json.get(key);
                        if (val != null) {
                            key = key.trim().toLowerCase();
                            // Keys are handled the same way as in the response models: trimmed,
                            // lower-cased, and JSON nulls skipped. A non-numeric uid throws
                            // NumberFormatException out of the method.
                            if (TextUtils.equals(key, "action")) {
                                action = val.toString();
                            }
                            if (TextUtils.equals(key, "uid")) {
                                uid = Integer.parseInt(val.toString());
                            }
                        }
                    }
                }
                result = true;
            }
            catch (JSONException e) {
            }
        }
        return result;
    }
}
