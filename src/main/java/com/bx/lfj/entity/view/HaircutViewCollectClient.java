/*
 * Builds the request for action 1600805. getJson writes the action code and the five integer
 * fields to a JSONObject, getJsonString turns it into text, and getHttpParams wraps that text
 * under the single key bxjson. The text is first encoded through the BxDes singleton when that
 * singleton is enabled. parserJson reads the same shape back, matching keys in lowercase so the
 * camel-case names written by getJson round-trip. Setters report real changes to the inherited
 * listener, while parsing assigns fields silently.
 */
package com.bx.lfj.entity.view;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class HaircutViewCollectClient extends ClientBaseEntity {

    private int userfalg = 0;
    /**
     * userId, pages and cId start at -1 and are sent as -1 unless a setter or a parse changes
     * them.
     */
    private int userId = -1;
    private int pages = -1;
    private int cId = -1;
    private int cflag = 0;


    /**
     * This action code is written into every JSON built by getJson, and a parsed "action" key can
     * replace it.
     */
    public HaircutViewCollectClient(){
        action="1600805";
    }

    public int getUserfalg(){
        return userfalg;
    }
    public void setUserfalg(int userfalg){
        // A differing value is stored and reported with the old value first; e.g. 0 then
        // setUserfalg(1) reports (0, 1).
        if(this.userfalg!=userfalg){
            int item=this.userfalg;
            this.userfalg=userfalg;
            triggerAttributeChangeListener("userfalg", item, this.userfalg);
        }
    }

    public int getUserId(){
        return userId;
    }
    public void setUserId(int userId){
        if(this.userId!=userId){
            int item=this.userId;
            this.userId=userId;
            triggerAttributeChangeListener("userId", item, this.userId);
        }
    }

    public int getPages(){
        return pages;
    }
    public void setPages(int pages){
        if(this.pages!=pages){
            int item=this.pages;
            this.pages=pages;
            triggerAttributeChangeListener("pages", item, this.pages);
        }
    }

    public int getCId(){
        return cId;
    }
    public void setCId(int cId){
        if(this.cId!=cId){
            int item=this.cId;
            this.cId=cId;
            triggerAttributeChangeListener("cId", item, this.cId);
        }
    }

    public int getCflag(){
        return cflag;
    }
    public void setCflag(int cflag){
        if(this.cflag!=cflag){
            int item=this.cflag;
            this.cflag=cflag;
            triggerAttributeChangeListener("cflag", item, this.cflag);
        }
    }


    @Override
    public HttpParams getHttpParams(){
        HttpParams httpParams = null;
        String jsonString = getJsonString();
        // An empty string means getJson produced nothing, so no params are built and the caller
        // gets null.
        if(TextUtils.isEmpty(jsonString)){
            return null;
        }

        String bxjson = null;
        try {
            // When encoding is disabled the plain JSON text is sent; if encode throws, bxjson
            // stays null and is still put under the key.
            if(BxDes.getSingleton().isEnable()){
                bxjson = BxDes.getSingleton().encode(jsonString);
            }else{
                bxjson = jsonString;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        httpParams = new HttpParams();
        httpParams.put("bxjson", bxjson);
        return httpParams;
    }

    @Override
    public String getJsonString(){
        String strRet = "";
        try {
            JSONObject json = getJson();
            // A null JSON yields an empty string, which getHttpParams treats as nothing to send;
            // any exception also leaves the empty string.
            if (null == json){
                strRet = "";
            }else{
                strRet = json.toString();
            }
        }catch (Exception e){

        }
        return strRet;
    }

    @Override
    public JSONObject getJson(){
        JSONObject json = null;
        try {
            json = new JSONObject();

            // Keys are written in the case shown; a fresh object gives
            // {"action":"1600805","userfalg":0,"userId":-1,"pages":-1,"cId":-1,"cflag":0}.
            json.put("action", action);


            json.put("userfalg", userfalg);
            json.put("userId", userId);
            json.put("pages", pages);
            json.put("cId", cId);
            json.put("cflag", cflag);


        }catch (JSONException e){
            e.printStackTrace();
            // On a put failure the partly built object is dropped and null is returned, which
            // getJsonString turns into an empty string.
            json = null;
        }
        return json;
    }

    @Override
    public  boolean parserJson(String jsonString){
        boolean bRet = false;
        // Null or empty text returns false without parsing; malformed JSON prints the stack trace
        // and returns false.
        if (!TextUtils.isEmpty(jsonString)){
            try {
                JSONObject json = new JSONObject(jsonString);
                bRet = parserJson(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return bRet;
    }

    @Override
    public  boolean parserJson(JSONObject json){
        boolean bRet = false;
        if (null != json){
            try {
                Iterator<?> iter = json.keys();
                while (iter.hasNext()) {
                    String key = iter.next().toString();
                    // key为空或者value为空则过滤。
                    if (json.isNull(key)){
                        continue;
                    }
                    Object value = json.get(key);
                    if (null == value){
                        continue;
                    }

                    // Lowercasing lets "userId" and "cId" as written by getJson match "userid" and
                    // "cid". A JSONException partway through keeps the fields already set and
                    // returns false.
                    key = key.trim().toLowerCase();
                    if (TextUtils.equals(key, "action")){
                        action = value.toString();
                    }

                    if (TextUtils.equals(key, "userfalg")){
                        userfalg = Integer.parseInt(value.toString());
                    }
                    if (TextUtils.equals(key, "userid")){
                        userId = Integer.parseInt(value.toString());
                    }
                    if (TextUtils.equals(key, "pages")){
                        pages = Integer.parseInt(value.toString());
                    }
                    if (TextUtils.equals(key, "cid")){
                        cId = Integer.parseInt(value.toString());
                    }
                    if (TextUtils.equals(key, "cflag")){
                        cflag = Integer.parseInt(value.toString());
                    }

                }
                bRet =  true;
            } catch (JSONException e) {
            }
        }
        return bRet;
    }

}
