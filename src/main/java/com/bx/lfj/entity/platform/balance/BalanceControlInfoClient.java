/*
 * Builds the request for action "1000613". getJson writes the action, bossId, storeId and findDay
 * into a JSONObject, and getJsonString serializes it. getHttpParams places that text under the
 * single form key "bxjson", passing it through BxDes encode first when BxDes reports itself
 * enabled. parserJson reads the same four fields back with keys matched regardless of case, so an
 * object can be rebuilt from the text getJson produces.
 */
package com.bx.lfj.entity.platform.balance;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description : 收入支出信息
 */
public class BalanceControlInfoClient extends ClientBaseEntity {
    private int bossId;//默认-1
    private int storeId;//默认-1
    private String findDay;//查询时间

    /**
     * The action code is fixed here; bossId and storeId start at -1 and findDay at an empty
     * string, and getJson sends these values unchanged if no setter is called.
     */
    public BalanceControlInfoClient(){
        this.action="1000613";
        this.bossId=-1;
        this.storeId=-1;
        this.findDay="";
    }

    public int getBossId() {
        return bossId;
    }

    public void setBossId(int bossId) {
        if(this.bossId!=bossId) {
            int item=this.bossId;
            this.bossId = bossId;
            triggerAttributeChangeListener("bossId", item, this.bossId);
        }
    }
    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        if(this.storeId!=storeId) {
            int item=this.storeId;
            this.storeId = storeId;
            triggerAttributeChangeListener("storeId", item, this.storeId);
        }
    }
    public String getFindDay() {
        return findDay;
    }

    public void setFindDay(String findDay) {
        // Strings are compared by reference, so an equal but distinct string still triggers the
        // change listener.
        if(this.findDay!=findDay) {
            String item=this.findDay;
            this.findDay = findDay;
            triggerAttributeChangeListener("findDay", item, this.findDay);
        }
    }

    @Override
    public HttpParams getHttpParams() {
        HttpParams httpParams = null;
        String item = getJsonString();
        // An empty JSON string makes this method return null rather than an empty params object.
        if (!TextUtils.isEmpty(item)) {
            String desItem=null;
            try {
                if (BxDes.getSingleton().isEnable()) {
                    desItem = BxDes.getSingleton().encode(item);
                } else {
                    desItem = item;
                }
            }catch (Exception e) {
                e.printStackTrace();
            }
            httpParams = new HttpParams();
            httpParams.put("bxjson", desItem);
        }
        return httpParams;
    }

    @Override
    public String getJsonString() {
        String result = "";
        try {
            JSONObject json = getJson();
            if (json != null) {
                // Any exception while building or serializing leaves the result as "", which
                // getHttpParams treats as nothing to send.
                result = json.toString();
            }
        } catch (Exception e) {
        }
        return result;
    }

    @Override
    public JSONObject getJson() {
        JSONObject json = null;
        try {
            json = new JSONObject();
            // Keys are written in camel case; parserJson lowercases keys before matching, so these
            // same names are read back.
            json.put("action", action);
            json.put("bossId", bossId);
            json.put("storeId", storeId);
            json.put("findDay", findDay);
        } catch (JSONException e) {
            e.printStackTrace();
            json = null;
        }
        return json;
    }

    @Override
    public boolean parserJson(String jsonString) {
        boolean reuslt = false;
        if (!TextUtils.isEmpty(jsonString)) {
            try {
                JSONObject json = new JSONObject(jsonString);
                reuslt = parserJson(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return reuslt;
    }

    @Override
    public boolean parserJson(JSONObject json) {
        boolean result = false;
        if (json != null) {
            try {
                Iterator iterator = json.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next().toString();
                    if (!json.isNull(key)) {
                        Object val = json.get(key);
                        if (val != null) {
                            key = key.trim().toLowerCase();
                            if (TextUtils.equals(key, "action")) {
                                // Fields are assigned directly here, so no change listener is
                                // triggered while parsing.
                                this.action = val.toString();
                            }
                            if (TextUtils.equals(key, "bossid")) {
                                // Integer.parseInt works on the value's text, so a JSON number 12
                                // or the string "12" both give 12; a non-numeric value throws
                                // NumberFormatException, which the JSONException catch below does
                                // not catch.
                                this.bossId = Integer.parseInt(val.toString());
                            }
                            if (TextUtils.equals(key, "storeid")) {
                                this.storeId = Integer.parseInt(val.toString());
                            }
                            if (TextUtils.equals(key, "findday")) {
                                this.findDay = val.toString();
                            }
                        }
                    }
                }
                result = true;
            } catch (JSONException e) {
            }
        }
        return result;
    }

}
