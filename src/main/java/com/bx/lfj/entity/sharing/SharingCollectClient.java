/*
 * Builds the request for one action on an entry: the action code, userflag, userId, bbsId and
 * collectflag go into JSON, are encoded when BxDes is enabled, and are sent as the "bxjson"
 * parameter. Output keys keep the camelCase "userId" and "bbsId", while parserJson lower-cases
 * incoming keys and compares them with "userid" and "bbsid", so JSON from getJsonString can be
 * read back into an instance. Setters notify listeners only when a value differs, and
 * getHttpParams must follow the setters because it serializes the current fields.
 */
package com.bx.lfj.entity.sharing;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class SharingCollectClient extends ClientBaseEntity {
    private int userflag;
    private int userId;
    private int bbsId;
    private int collectflag;

    public SharingCollectClient(){
        action = "1600511";
        userflag = 0;
        userId = -1;
        bbsId = -1;
        // The ids start at -1, userflag at 0 and collectflag at 1; getJson sends these unless
        // setters change them.
        collectflag = 1;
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

    public int getUserId() {
        return userId;
    }

    /**
     * The listener receives the property name "userId", matching the field name rather than the
     * lower-cased JSON key.
     */
    public void setUserId(int userId) {
        if(this.userId != userId){
            int oldValue = this.userId;
            this.userId = userId;
            triggerAttributeChangeListener("userId", oldValue, this.userId);
        }

    }

    public int getBbsId() {
        return bbsId;
    }

    public void setBbsId(int bbsId) {
        if(this.bbsId != bbsId){
            int oldValue = this.bbsId;
            this.bbsId = bbsId;
            triggerAttributeChangeListener("bbsId", oldValue, this.bbsId);
        }

    }

    public int getCollectflag() {
        return collectflag;
    }

    /**
     * Same rule as the other setters: no listener call when the value is unchanged.
     */
    public void setCollectflag(int collectflag) {
        if(this.collectflag != collectflag){
            int oldValue = this.collectflag;
            this.collectflag = collectflag;
            triggerAttributeChangeListener("collectflag", oldValue, this.collectflag);
        }

    }

    /**
     * Returns null only when getJsonString gave ""; otherwise the JSON text, encoded when BxDes is
     * enabled, becomes the "bxjson" parameter.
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
     * Any failure while building the JSON comes back as "", so getHttpParams sees a single empty
     * case.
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
     * With defaults the object holds action, userflag 0, userId -1, bbsId -1 and collectflag 1. A
     * JSONException makes this return null.
     */
    public JSONObject getJson() {
        JSONObject json = null;
        try {
            json = new JSONObject();

            json.put("action", action);

            json.put("userflag", userflag);

            json.put("userId", userId);

            json.put("bbsId", bbsId);

            json.put("collectflag", collectflag);

        } catch (JSONException ex) {
            ex.printStackTrace();
            json = null;
        }
        return json;
    }

    /**
     * Null or empty text, or text that is not a JSON object, returns false and changes no field.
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
     * A round trip works: the key "userId" from getJson is trimmed and lower-cased to "userid"
     * here, so feeding getJsonString's output back restores all five values. Keys whose value is
     * JSON null are skipped.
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

                    if (TextUtils.equals(key, "userflag")) {
                        userflag = Integer.parseInt(value.toString());
                    }

                    if (TextUtils.equals(key, "userid")) {
                        // userId is parsed from the value's string form, so 15 and "15" both give
                        // 15.
                        userId = Integer.parseInt(value.toString());
                    }

                    if (TextUtils.equals(key, "bbsid")) {
                        bbsId = Integer.parseInt(value.toString());
                    }

                    if (TextUtils.equals(key, "collectflag")) {
                        collectflag = Integer.parseInt(value.toString());
                    }

                }
                // true means every key was visited, even if none matched a field.
                parserResult = true;
            } catch (JSONException ex) {
            }
        }
        return parserResult;
    }}
