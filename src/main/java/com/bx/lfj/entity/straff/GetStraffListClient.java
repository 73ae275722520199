/*
 * Builds the request body for the staff-list call. getJson writes the inherited action code and
 * three filter fields into a JSONObject. getJsonString turns that object into text, and
 * getHttpParams wraps the text under a single "bxjson" parameter, first passing it through the
 * BxDes singleton's encode when that reports itself enabled. Setters notify the inherited
 * attribute-change listeners only on a real change. parserJson reads the same keys back without
 * regard to case, so text from getJsonString fed to parserJson(String) restores the fields.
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
 * 获取从业人员列表
 */
public class GetStraffListClient extends ClientBaseEntity {

    /**
     * Store filter. The constructor starts it at -1, and getJson writes it on every call whether
     * or not a setter ran.
     */
    private int storeId;
    
    /**
     * Search text, empty by default. If it is set to null, org.json's put removes the "keyWord"
     * key, so the request omits it rather than sending a null.
     */
    private String keyWord;
    
    private int bossId;
    
    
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
        // Only a real change stores the value and fires the listener with the old and new values:
        // 5 to 7 fires once, while 7 to 7 fires nothing.
        if (storeId != pStoreId) {
            int oldValue = storeId;
            this.storeId = pStoreId;
            triggerAttributeChangeListener("storeId", oldValue, this.storeId);
        }
    }


    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String pKeyWord) {
        // Compares references, not contents, so a distinct String with the same text still counts
        // as a change and notifies listeners.
        if (keyWord != pKeyWord) {
            String oldValue = keyWord;
            this.keyWord = pKeyWord;
            triggerAttributeChangeListener("keyWord", oldValue, this.keyWord);
        }
    }


    

    /** 
     * 获取 bossId 
     * @return bossId bossId
     */
    public int getBossId() {
        return bossId;
    }

    /** 
     * 设置 bossId 
     * @param bossId bossId
     */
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
    public GetStraffListClient() {
        // The inherited action code is the first key getJson writes, under "action".
        this.action = "1000502";
        
        this.storeId = -1;
        
        this.keyWord = "";
        
        this.bossId = -1;
    }

    @Override
    public HttpParams getHttpParams() {
        String jsonString = getJsonString();

        // An empty string means getJson produced nothing, so no parameters are built and the
        // caller receives null.
        if (TextUtils.isEmpty(jsonString)) {
            return null;
        }

        String desJsonString = null;

        // If encode throws, the trace is printed and desJsonString is still null when it is put
        // under "bxjson".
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
            // Any failure leaves the empty string, which getHttpParams reads as nothing to send.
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
            
            json.put("storeId", this.storeId);
            
            json.put("keyWord", this.keyWord);
            
            json.put("bossId", this.bossId);

        } catch (JSONException e) {
            e.printStackTrace();
            // Null tells getJsonString that building failed, and getJsonString turns that into an
            // empty string.
            json = null;
        }

        return json;
    }

    @Override
    public boolean parserJson(String jsonString) {
        boolean flag = false;

        // Null or empty text returns false without touching any field, and text that is not valid
        // JSON prints a trace and also returns false.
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
                    // isNull is true for a JSON null, so such a key keeps the field's current
                    // value.
                    if (json.isNull(key)) {
                        continue;
                    }
                    Object value = json.get(key);
                    if (value == null) {
                        continue;
                    }

                    // Trimmed and lower-cased before matching, so " StoreID " and "storeId" both
                    // reach the storeid branch.
                    key = key.trim().toLowerCase();
                    // 基类
                    if (TextUtils.equals(key, "action")) {
                        this.action = value.toString();
                    }
                    // 字段
                    
                    if (TextUtils.equals(key, "storeid")) {
                        // A JSON number 12 gives "12" and parses to 12. 12.5 gives "12.5", and
                        // parseInt then throws NumberFormatException, which only a caller can
                        // catch because this method catches JSONException alone.
                        this.storeId =Integer.parseInt(value.toString());
                    }
                    
                    if (TextUtils.equals(key, "keyword")) {
                        this.keyWord = value.toString();
                    }
                    
                    if (TextUtils.equals(key, "bossid")) {
                        this.bossId =Integer.parseInt(value.toString());
                    }
                }

                // Reached only after every key is walked. A JSONException part way returns false
                // but keeps the fields already set.
                flag = true;
            } catch (JSONException e) {
            }
        }

        return flag;
    }

}
