/*
 * Builds the request for the store-detail query from action code "1000728" and the boss and store
 * ids. getJson puts the three values into a JSONObject, and getJsonString turns it into text.
 * getHttpParams wraps that text under the "bxjson" parameter, passing it through BxDes first when
 * that is enabled. parserJson reads the same three keys back, so text produced by getJsonString
 * can fill another instance.
 */
package com.bx.lfj.entity.store.manager;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 查询门店详细信息发送给服务器的数据体
 */
public class StoreBaseInfoClient extends ClientBaseEntity {

    private int bossid;

    private int storeid;

    /**
     * Both ids start at -1 and are sent as -1 if no setter runs before getHttpParams.
     */
    public StoreBaseInfoClient() {
        super();
        action = "1000728";
        bossid = -1;
        storeid = -1;
    }

    public int getBossid() {
        return bossid;
    }

    public void setBossid(int bossid) {
        if(this.bossid != bossid) {
            int oldValue = this.bossid;
            this.bossid = bossid;
            triggerAttributeChangeListener("bossid", oldValue, this.bossid);
        }
    }

    public int getStoreid() {
        return storeid;
    }

    public void setStoreid(int storeid) {
        if(this.storeid != storeid) {
            int oldValue = this.storeid;
            this.storeid = storeid;
            triggerAttributeChangeListener("storeid", oldValue, this.storeid);
        }
    }

    /**
     * Returns null only when the JSON text is empty, which happens when getJson fails; if encoding
     * throws, the stack trace is printed and the parameter is still added with a null value.
     */
    @Override
    public HttpParams getHttpParams() {
        HttpParams retValue = null;
        String jsonString = getJsonString();
        if(!TextUtils.isEmpty(jsonString)) {
            String desItem = null;
            try {
                // Whether BxDes is enabled is checked on every call, so the same instance can send
                // an encoded body or plain JSON text depending on that setting at the time.
                if(BxDes.getSingleton().isEnable()) {
                    desItem = BxDes.getSingleton().encode(jsonString);
                } else {
                    desItem = jsonString;
                }
            } catch(Exception ex) {
                ex.printStackTrace();
            }
            retValue = new HttpParams();
            retValue.put("bxjson", desItem);
        }
        return retValue;
    }

    @Override
    public String getJsonString() {
        // Falls back to "" for a null JSON object or for any exception, and getHttpParams treats
        // "" as nothing to send.
        String retValue = "";
        try {
            JSONObject json = getJson();
            if(null == json) {
                retValue = "";
            } else {
                retValue = json.toString();
            }
        } catch(Exception ex) {

        }
        return retValue;
    }

    @Override
    public JSONObject getJson() {
        JSONObject retValue = null;
        try {
            retValue = new JSONObject();
            // Keys are written in lowercase, the same spelling the parser compares against after
            // it lowercases incoming keys.
            retValue.put("action", action);
            retValue.put("bossid", bossid);
            retValue.put("storeid", storeid);
        } catch(JSONException ex) {
            ex.printStackTrace();
            retValue = null;
        }
        return retValue;
    }

    @Override
    public boolean parserJson(String jsonString) {
        boolean retValue = false;
        if(!TextUtils.isEmpty(jsonString)) {
            try {
                JSONObject mJson = new JSONObject(jsonString);
                retValue = parserJson(mJson);
            } catch(JSONException ex) {
                ex.printStackTrace();
            }
        }
        return retValue;
    }

    @Override
    public boolean parserJson(JSONObject json) {
        boolean retValue = false;
        if(null != json) {
            try {
                Iterator it = json.keys();
                while(it.hasNext()) {
                    String key = it.next().toString();
                    if(!json.isNull(key)) {
                        Object val = json.get(key);
                        if(null != val) {
                            key = key.trim().toLowerCase();
                            if(TextUtils.equals(key, "action")) action = val.toString();
                            if(TextUtils.equals(key, "bossid")) bossid = Integer.parseInt(val.toString());
                            if(TextUtils.equals(key, "storeid")) storeid = Integer.parseInt(val.toString());
                        }
                    }
                }
                retValue = true;
            } catch(JSONException ex) {

            }
        }
        return retValue;
    }

}
