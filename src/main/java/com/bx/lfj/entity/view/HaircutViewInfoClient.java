/*
 * Builds the request for action "1600801", which carries a user flag, a user id and a haircut id.
 * getHttpParams calls getJsonString, which calls getJson, so the three fields must be set before
 * getHttpParams is called. getHttpParams places the result under the single key "bxjson". It is
 * encoded by BxDes when that singleton reports itself enabled, and sent as plain JSON otherwise.
 * parserJson fills the same fields back from a JSON string or object by matching trimmed,
 * lower-cased keys. Each setter notifies listeners only when the value changes.
 */
package com.bx.lfj.entity.view;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发型查看 Client
 */
public class HaircutViewInfoClient  extends  ClientBaseEntity {

    /**
     * A request built without any setter calls sends userfalg 0, userId -1 and haircutId -1.
     */
    public HaircutViewInfoClient() {
        super();
        this.action = "1600801";
        this.userfalg = 0;
        this.userId = -1;
        this.haircutId = -1;
    }

    /**
     * 用户标识
     */
    private int userfalg;
    public int getUserfalg() {
        return userfalg;
    }
    public void setUserfalg(int userfalg) {
        // Listeners get the old and the new value, and only when they differ, so calling
        // setUserfalg(0) on a fresh instance fires nothing.
        if (this.userfalg != userfalg){
            int old = this.userfalg;
            this.userfalg = userfalg;
            this.triggerAttributeChangeListener("userfalg",old,this.userfalg);
        }
    }


    /**
     * 用户Id
     */
    private int userId;
    public int getUserId() {
        return userId;
    }
    public void setUserId(int userId) {
        if (this.userId != userId){
            int old = this.userId;
            this.userId = userId;
            this.triggerAttributeChangeListener("userId",old,this.userId);
        }
    }


    /**
     * 发型Id
     */
    private int haircutId;
    public int getHaircutId() {
        return haircutId;
    }
    public void setHaircutId(int haircutId) {
        if (this.haircutId != haircutId){
            int old = this.haircutId;
            this.haircutId = haircutId;
            this.triggerAttributeChangeListener("haircutId",old,this.haircutId);
        }
    }




    @Override
    public HttpParams getHttpParams() {
        HttpParams httpParams = null;

        String json = getJsonString();
        // getJsonString returns "" when getJson fails, so a failed serialization gives null params
        // instead of a request with an empty body.
        if (TextUtils.isEmpty(json)){
            httpParams = null;
        }else {
            String desJson = null;
            // If encode throws, the trace is printed and desJson stays null, and the params are
            // still built with that null under "bxjson".
            try{
                if (BxDes.getSingleton().isEnable()){
                    desJson = BxDes.getSingleton().encode(json);
                }else {
                    desJson = json;
                }
            }catch (Exception e){
                e.printStackTrace();
            }

            httpParams = new HttpParams();
            httpParams.put("bxjson", desJson);
        }
        return httpParams;
    }


    @Override
    public String getJsonString() {
        String strJson = "";

        try{
            JSONObject json = getJson();
            // Any exception raised while building the object is swallowed here, and the method
            // returns "", which getHttpParams treats as no params.
            strJson = (json == null) ? "" : json.toString();
        }catch (Exception e){
        }

        return strJson;
    }


    @Override
    public JSONObject getJson() {
        JSONObject json = null;
        try{
            json = new JSONObject();


            // The keys are written in their exact casing. parserJson lower-cases what it reads, so
            // "userId" is read back through the match on "userid".
            json.put("action", this.action);


            json.put("userfalg", this.userfalg);

            json.put("userId", this.userId);

            json.put("haircutId", this.haircutId);


        }catch (JSONException e){
            e.printStackTrace();
            // On a JSONException the object built so far is discarded and callers get null.
            json = null;
        }

        return json;
    }

    @Override
    public boolean parserJson(String json) {
        boolean result = false;
        if (!TextUtils.isEmpty(json))
        {
            try
            {
                JSONObject jo = new JSONObject(json);
                // A malformed string makes the JSONObject constructor throw, so the trace is
                // printed and the method returns false.
                result = parserJson(jo);
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }

        return result;
    }


    @Override
    public boolean parserJson(JSONObject json) {
        boolean result = false;
        if (json != null)
        {
            try{
                Iterator<?> iterator = json.keys();
                while (iterator.hasNext()){
                    String key = iterator.next().toString();
                    // Keys whose value is JSON null are skipped, so those fields keep their
                    // current values.
                    if (!json.isNull(key)){
                        Object fieldvalue = json.get(key);
                        if (fieldvalue != null)
                        {
                            // The key is trimmed and lower-cased before matching, so " UserId "
                            // becomes "userid".
                            String strkey = key.trim().toLowerCase();
                            if (TextUtils.equals(strkey, "action")){
                                this.action = fieldvalue.toString();
                            }

                        if (TextUtils.equals(strkey, "userfalg")){
                            // The field is assigned directly, bypassing the setter, so no change
                            // listener fires. A value such as "12" or 12 becomes 12, while "1.5"
                            // throws a NumberFormatException that the JSONException catch does not
                            // stop.
                            this.userfalg = Integer.parseInt(fieldvalue.toString());
                        }

                        if (TextUtils.equals(strkey, "userid")){
                            this.userId = Integer.parseInt(fieldvalue.toString());
                        }

                        if (TextUtils.equals(strkey, "haircutid")){
                            this.haircutId = Integer.parseInt(fieldvalue.toString());
                        }

                        }
                    }
                }
                // Once the loop finishes, the method reports success even if no key matched.
                result = true;
            }
            catch (JSONException e)
            {
            }
        }

        return result;
    }

}
