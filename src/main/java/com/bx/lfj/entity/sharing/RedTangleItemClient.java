/*
 * Builds the request for a paged list: the action code, userflag, uid, pages and keyword are
 * written to JSON, encoded by BxDes when that is enabled, and sent as the "bxjson" parameter. A
 * fresh instance asks for page 1 with an empty keyword and uid -1. Setters notify listeners only
 * on a real change, and getHttpParams rebuilds the JSON from the current fields on each call, so a
 * caller can change pages with setPages and call it again for the next page. parserJson reads the
 * same five keys back, matching them case-insensitively.
 */
package com.bx.lfj.entity.sharing;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class RedTangleItemClient extends ClientBaseEntity {
    private int userflag;
    private int uid;
    private int pages;
    private String keyword;

    public RedTangleItemClient(){
        action = "1600504";
        userflag = 0;
        uid = -1;
        // pages starts at 1. No bound is checked anywhere here, so 0 or negative values are sent
        // as given.
        pages = 1;
        keyword = "";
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

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        if(this.pages != pages){
            int oldValue = this.pages;
            this.pages = pages;
            triggerAttributeChangeListener("pages", oldValue, this.pages);
        }

    }

    public String getKeyword() {
        return keyword;
    }

    /**
     * Reported as ("keyword", old, new) only when the new value differs from the one held.
     */
    public void setKeyword(String keyword) {
        if(this.keyword != keyword){
            String oldValue = this.keyword;
            this.keyword = keyword;
            triggerAttributeChangeListener("keyword", oldValue, this.keyword);
        }

    }

    /**
     * Returns null only when no JSON text could be built. Otherwise the text, encoded when BxDes
     * is enabled, is the single "bxjson" parameter.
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
     * A null from getJson, or any exception, comes back as "", which getHttpParams treats as
     * nothing to send.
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
     * With defaults the object holds action, userflag 0, uid -1, pages 1 and keyword "". If
     * keyword were set to null, put would remove the key rather than write a JSON null, so the
     * request would carry no keyword at all.
     */
    public JSONObject getJson() {
        JSONObject json = null;
        try {
            json = new JSONObject();

            json.put("action", action);

            json.put("userflag", userflag);

            json.put("uid", uid);

            json.put("pages", pages);

            json.put("keyword", keyword);

        } catch (JSONException ex) {
            ex.printStackTrace();
            json = null;
        }
        return json;
    }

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
     * Keys are trimmed and lower-cased, then matched; keys whose value is JSON null are skipped,
     * so the field keeps its value.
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

                    if (TextUtils.equals(key, "uid")) {
                        uid = Integer.parseInt(value.toString());
                    }

                    if (TextUtils.equals(key, "pages")) {
                        // pages is parsed from the value's string form, so 2 and "2" both give 2.
                        pages = Integer.parseInt(value.toString());
                    }

                    if (TextUtils.equals(key, "keyword")) {
                        // keyword takes the value's toString, so a number 12 is stored as "12".
                        keyword = value.toString();
                    }

                }
                parserResult = true;
            } catch (JSONException ex) {
            }
        }
        return parserResult;
    }}
