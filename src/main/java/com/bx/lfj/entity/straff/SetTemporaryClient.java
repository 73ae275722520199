/*
 * Builds the request body for a call carrying a staff id, a store id and a boss id, together with
 * this class's own action code. getJson writes the four keys, and getJsonString makes text of
 * them. getHttpParams sends that text as "bxjson", passed through BxDes encode when that is
 * enabled. parserJson(String) and parserJson(JSONObject) read the same keys back without regard to
 * case. Setters fire the inherited attribute-change listener only when the value actually changes.
 */
package com.bx.lfj.entity.straff;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**  
 * 设置店长
 */
public class SetTemporaryClient extends ClientBaseEntity {

    /**
     * Starts at 0, as storeId does, and is sent as "straffId" even if never set.
     */
    private int straffId;
    
    private int storeId;
    
    private int bossId;
    
    
    /** 
     * 获取 设置店长id 
     * @return straffId 设置店长id
     */
    public int getStraffId() {
        return straffId;
    }




    /** 
     * 设置 设置店长id 
     * @param straffId 设置店长id
     */
    public void setStraffId(int pStraffId) {
        // Equal values are ignored: 9 to 9 neither stores nor notifies, while 0 to 9 notifies with
        // old value 0.
        if (straffId != pStraffId) {
            int oldValue = straffId;
            this.straffId = pStraffId;
            triggerAttributeChangeListener("straffId", oldValue, this.straffId);
        }
    }




    /** 
     * 获取 门店id 
     * @return storeId 门店id
     */
    public int getStoreId() {
        return storeId;
    }




    /** 
     * 设置 门店id 
     * @param storeId 门店id
     */
    public void setStoreId(int pStoreId) {
        // Same change-only rule as the other setters, with the old value captured before the field
        // is overwritten so the listener sees both.
        if (storeId != pStoreId) {
            int oldValue = storeId;
            this.storeId = pStoreId;
            triggerAttributeChangeListener("storeId", oldValue, this.storeId);
        }
    }




    public int getBossId() {
        return bossId;
    }




    public void setBossId(int pBossId) {
        if (bossId != pBossId) {
            int oldValue = bossId;
            this.bossId = pBossId;
            triggerAttributeChangeListener("bossId", oldValue, this.bossId);
        }
    }




    /**
     * 构造
     */
    public SetTemporaryClient() {
        // The inherited action code goes out first as "action" in every body getJson builds.
        this.action = "1000505";
        
        this.straffId = 0;
        
        this.storeId = 0;
        
        // Only bossId starts at -1. The two other ids start at 0, and all three are written
        // whether or not a setter ran.
        this.bossId = -1;
    }


    @Override
    public HttpParams getHttpParams() {
        String jsonString = getJsonString();

        // getJsonString returns the empty string when getJson fails, so no parameters are built
        // and the caller receives null.
        if (TextUtils.isEmpty(jsonString)) {
            return null;
        }

        String desJsonString = null;

        // When encoding throws, the trace is printed and the null desJsonString is still put under
        // "bxjson".
        try {
            if (BxDes.getSingleton().isEnable()) {
                desJsonString = BxDes.getSingleton().encode(jsonString);
            } else {
                desJsonString = jsonString;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        HttpParams params = new HttpParams();
        params.put("bxjson", desJsonString);
        return params;
    }

    @Override
    public String getJsonString() {
        String jsonString = "";

        try {
            JSONObject json = getJson();
            // Swallows every exception and falls back to the empty string.
            jsonString = json == null ? "" : json.toString();
        } catch (Exception e) {
        }

        return jsonString;
    }

    @Override
    public JSONObject getJson() {
        JSONObject json = null;

        try {
            json = new JSONObject();
            // 基类
            json.put("action", this.action);
            // 字段
            
            json.put("straffId", this.straffId);
            
            json.put("storeId", this.storeId);
            
            json.put("bossId", this.bossId);

        } catch (JSONException e) {
            e.printStackTrace();
            // Null here becomes the empty string in getJsonString, which getHttpParams treats as
            // nothing to send.
            json = null;
        }

        return json;
    }

    @Override
    public boolean parserJson(String jsonString) {
        boolean flag = false;

        // Null or empty text returns false without changes, and malformed JSON prints a trace and
        // returns false.
        if (!TextUtils.isEmpty(jsonString)) {
            try {
                JSONObject json = new JSONObject(jsonString);

                flag = parserJson(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return flag;
    }

    @Override
    public boolean parserJson(JSONObject json) {
        boolean flag = false;

        if (json != null) {
            try {
                Iterator<?> iterator = json.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next().toString();
                    // A JSON null is skipped, so the field keeps its value.
                    if (json.isNull(key)) {
                        continue;
                    }
                    Object value = json.get(key);
                    if (value == null) {
                        continue;
                    }

                    // Lower-casing lets "StraffId", "straffId" and "STRAFFID" all reach the
                    // straffid branch.
                    key = key.trim().toLowerCase();
                    // 基类
                    if (TextUtils.equals(key, "action")) {
                        this.action = value.toString();
                    }
                    // 字段
                    
                    if (TextUtils.equals(key, "straffid")) {
                        // parseInt of the value's text: 42 or "42" gives 42. 4.2 throws
                        // NumberFormatException, which this method does not catch.
                        this.straffId =Integer.parseInt(value.toString());
                    }
                    
                    if (TextUtils.equals(key, "storeid")) {
                        this.storeId =Integer.parseInt(value.toString());
                    }
                    
                    if (TextUtils.equals(key, "bossid")) {
                        this.bossId =Integer.parseInt(value.toString());
                    }
                }

                // Reached only when every key was walked. A JSONException part way returns false
                // and keeps the fields already set.
                flag = true;
            } catch (JSONException e) {
            }
        }

        return flag;
    }

}
