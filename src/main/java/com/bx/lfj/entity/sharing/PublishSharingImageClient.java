/*
 * Builds the request body for one server action: the action code and three integer fields are
 * written into a JSONObject, turned into text, optionally encoded through the BxDes singleton and
 * sent as the single "bxjson" HTTP parameter. Fields are filled either through the setters, which
 * notify change listeners only when a value differs, or from JSON through parserJson, which
 * assigns them directly. getHttpParams rebuilds the JSON from the current fields on every call, so
 * it must come after the fields are set.
 */
package com.bx.lfj.entity.sharing;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class PublishSharingImageClient extends ClientBaseEntity {
    private int bid;
    private int uid;
    private int userflag;

    /**
     * The action code is fixed here and sent with every request. bid and uid start at -1 and
     * userflag at 0, and getJson writes whatever these hold, so fields never set go out as -1 or
     * 0.
     */
    public PublishSharingImageClient(){
        action = "1600503";
        bid = -1;
        uid = -1;
        userflag = 0;
    }

    public int getBid() {
        return bid;
    }

    /**
     * Setting bid to the value it already holds does nothing; changing it from -1 to 7 reports
     * ("bid", -1, 7) to the listener.
     */
    public void setBid(int bid) {
        if(this.bid != bid){
            int oldValue = this.bid;
            this.bid = bid;
            triggerAttributeChangeListener("bid", oldValue, this.bid);
        }

    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        if(this.uid != uid){
            int oldValue = this.uid;
            this.uid = uid;
            triggerAttributeChangeListener("uid", oldValue, this.uid);
        }

    }

    public int getUserflag() {
        return userflag;
    }

    public void setUserflag(int userflag) {
        if(this.userflag != userflag){
            int oldValue = this.userflag;
            this.userflag = userflag;
            triggerAttributeChangeListener("userflag", oldValue, this.userflag);
        }

    }

    /**
     * Returns null only when getJsonString gave an empty string, which is how a failed getJson
     * shows up here. With BxDes enabled the JSON text is encoded before sending; otherwise the
     * plain text is sent.
     */
    public HttpParams getHttpParams(){
        String json = getJsonString();

        if(TextUtils.isEmpty(json)){
            return null;
        }

        String encodeString = null;

        try{
            if(BxDes.getSingleton().isEnable()){
                encodeString = BxDes.getSingleton().encode(json);
            }else{
                encodeString = json;
            }
        }catch(Exception _ex){
            _ex.printStackTrace();
        }

        HttpParams httpParams = new HttpParams();
        httpParams.put("bxjson", encodeString);
        return httpParams;
    }

    /**
     * Maps both a null from getJson and any exception to "", so callers need to test only for an
     * empty result.
     */
    public String getJsonString(){
        String json = "";
        try{
            JSONObject o = getJson();
            json = o == null ? "" : o.toString();
        }catch(Exception _ex){
        }
        return json;
    }

    /**
     * With the defaults the object holds action, bid -1, uid -1 and userflag 0. On a JSONException
     * the partly built object is dropped and null is returned.
     */
    public JSONObject getJson() {
        JSONObject json = null;
        try {
            json = new JSONObject();

            json.put("action", action);

            json.put("bid", bid);

            json.put("uid", uid);

            json.put("userflag", userflag);

        } catch (JSONException ex) {
            ex.printStackTrace();
            json = null;
        }
        return json;}

    /**
     * Null or empty text, or text that is not a JSON object, leaves every field untouched and
     * returns false.
     */
    public boolean parserJson(String json) {
        boolean parserResult = false;
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject jo = new JSONObject (json);
                parserResult = parserJson(jo);
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
        }
        return parserResult;
    }

    /**
     * Every key is visited; keys whose value is JSON null are skipped, and each key is trimmed and
     * lower-cased before matching, so " BID " sets bid. Unknown keys are ignored, and true means
     * the walk finished, not that any field matched.
     */
    public boolean parserJson(JSONObject json) {
        boolean parserResult = false;
        if (json != null) {
            try {
                Iterator<String> iterator = json.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next().toString();
                    if (json.isNull(key)) {
                        continue;
                    }
                    Object value = json.get(key);
                    if (value == null) {
                        continue;
                    }

                    key = key.trim().toLowerCase();

                    if (TextUtils.equals(key, "action")) {
                        action = value.toString();
                    }

                    if (TextUtils.equals(key, "bid")) {
                        bid = Integer.parseInt(value.toString());
                    }

                    if (TextUtils.equals(key, "uid")) {
                        uid = Integer.parseInt(value.toString());
                    }

                    if (TextUtils.equals(key, "userflag")) {
                        userflag = Integer.parseInt(value.toString());
                    }

                }
                parserResult = true;
            } catch (JSONException ex) {
            }
        }
        return parserResult;
    }}
