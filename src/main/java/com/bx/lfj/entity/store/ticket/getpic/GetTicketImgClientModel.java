/*
 * Holds the store, boss and coupon ids for a request with action "1000319" and turns them into
 * HTTP parameters. getHttpParams calls getJsonString, which calls getJson. The JSON text may then
 * be run through the BxDes singleton's encoder, and it is sent as one "bxjson" parameter. The
 * parserJson overloads go the other way: they read the same keys back from JSON into the fields
 * without firing change listeners. Each setter notifies listeners only when its value actually
 * changes.
 */
package com.bx.lfj.entity.store.ticket.getpic;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class GetTicketImgClientModel extends ClientBaseEntity {
    private int store_id = 0;// 门店id
    private int boss_id = 0;// 老板id
    private int platformticket_id = 0;// 优惠券id

    public GetTicketImgClientModel() {
        // The action code is written as the "action" field by getJson, and parserJson overwrites
        // it if a parsed object carries an "action" key.
        action = "1000319";
    }

    public int getStore_id() {
        return store_id;
    }

    public void setStore_id(int store_id) {
        // The listener fires only on a real change and gets the field name, old value and new
        // value. Setting store_id from 0 to 7 fires once; setting 7 again fires nothing.
        if (this.store_id != store_id) {
            int tmp = this.store_id;
            this.store_id = store_id;
            triggerAttributeChangeListener("store_id", tmp, this.store_id);
        }
    }

    public int getBoss_id() {
        return boss_id;
    }

    public void setBoss_id(int boss_id) {
        if (this.boss_id != boss_id) {
            int tmp = this.boss_id;
            this.boss_id = boss_id;
            triggerAttributeChangeListener("boss_id", tmp, this.boss_id);
        }
    }

    public int getPlatformticket_id() {
        return platformticket_id;
    }

    public void setPlatformticket_id(int platformticket_id) {
        if (this.platformticket_id != platformticket_id) {
            int tmp = this.platformticket_id;
            this.platformticket_id = platformticket_id;
            triggerAttributeChangeListener("platformticket_id", tmp,
                    this.platformticket_id);
        }
    }

    @Override
    public HttpParams getHttpParams() {
        String jsonStr = this.getJsonString();
        // getJsonString returns an empty string when getJson failed, so a build error yields null
        // params rather than a request with no payload.
        if (TextUtils.isEmpty(jsonStr))
            return null;
        String urlEncode = null;
        try {
            // When the BxDes singleton is enabled, the JSON text is encoded before sending;
            // otherwise the plain JSON is sent unchanged under the same key.
            if (BxDes.getSingleton().isEnable()) {
                urlEncode = BxDes.getSingleton().encode(jsonStr);
            } else {
                urlEncode = jsonStr;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        HttpParams params = new HttpParams();
        params.put("bxjson", urlEncode);
        return params;
    }

    @Override
    public String getJsonString() {
        String jsonStr = "";
        try {
            JSONObject json = getJson();
            if (json == null)
                return jsonStr;
            return json.toString();
        } catch (Exception e) {
            return jsonStr;
        }
    }

    @Override
    public JSONObject getJson() {
        JSONObject json = null;
        try {
            // With store_id 12, boss_id 3 and platformticket_id 45, this builds an object holding
            // action "1000319" and those three numbers. A JSONException drops the whole object to
            // null.
            json = new JSONObject();
            json.put("action", action);
            json.put("store_id", store_id);
            json.put("boss_id", boss_id);
            json.put("platformticket_id", platformticket_id);
        } catch (JSONException e) {
            e.printStackTrace();
            json = null;
        }
        return json;
    }

    @Override
    public boolean parserJson(String json) {
        boolean result = false;
        if (TextUtils.isEmpty(json))
            return result;
        JSONObject resultJson = null;
        try {
            resultJson = new JSONObject(json);
            // Empty input returns false before any parsing. Malformed text is caught here and also
            // returns false.
            result = parserJson(resultJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public boolean parserJson(JSONObject json) {
        boolean result = false;
        if (json == null)
            return result;
        try {
            @SuppressWarnings("unchecked")
            Iterator<String> nameItr = json.keys();
            while (nameItr.hasNext()) {
                String key = nameItr.next().toString();
                // Keys whose value is JSON null are skipped, so the field keeps its current value.
                if (json.isNull(key))
                    continue;
                Object Value = json.get(key);
                if (Value == null)
                    continue;
                // Keys are trimmed and lower-cased before matching, so " Store_ID" still sets
                // store_id. Matching fields are assigned directly, so no change listener fires
                // while parsing.
                key = key.trim().toLowerCase();
                if (TextUtils.equals(key, "action"))
                    this.action = Value.toString();
                if (TextUtils.equals(key, "store_id"))
                    this.store_id = Integer.parseInt(Value.toString());
                if (TextUtils.equals(key, "boss_id"))
                    this.boss_id = Integer.parseInt(Value.toString());
                if (TextUtils.equals(key, "platformticket_id"))
                    this.platformticket_id = Integer.parseInt(Value.toString());
            }
            // True only when every key was walked; fields set before a JSONException keep their
            // new values even though false is returned.
            result = true;
        } catch (JSONException e) {
        }
        return result;
    }
}
