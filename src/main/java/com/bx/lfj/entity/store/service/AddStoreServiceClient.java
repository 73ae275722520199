/*
 * Builds the request for action "1000713", which carries a boss id, store id, service id, service
 * name, three prices and a flag, and can refill those fields from JSON. getHttpParams calls
 * getJsonString, which calls getJson. The resulting text is encoded by the BxDes singleton when
 * that singleton is enabled and is sent as the single form parameter "bxjson". Setters change a
 * field and call triggerAttributeChangeListener only when the value differs. Ids that were never
 * set go out as -1, prices as 0.0 and flag as 0.
 */
package com.bx.lfj.entity.store.service;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 添加商户服务Client请求类
 */
public class AddStoreServiceClient extends ClientBaseEntity {
    /**
     * 操作者id
     */
    private int bossId = -1;
    /**
     * 商户id
     */
    private int storeId = -1;
    /**
     * 服务id
     */
    private int spId = -1;
    /**
     * 商户服务名
     */
    private String serviceName = "";
    /**
     * 价格1
     */
    private double price1 = 0;
    /**
     * 价格2
     */
    private double price2 = 0;
    /**
     * 价格3
     */
    private double price3 = 0;
    /**
     * 操作标示
     */
    private int flag = 0;

    /**
     * 构造函数
     */
    public AddStoreServiceClient() {
        // getJson writes this code into every request body, and parserJson replaces it when its
        // input has an "action" key.
        action = "1000713";
    }

    public int getBossId() {
        return bossId;
    }

    public void setBossId(int value) {
        // The notification fires only on a real change, so repeating the same id sends nothing to
        // the listener.
        if (this.bossId != value) {
            int oldValue = this.bossId;
            this.bossId = value;
            triggerAttributeChangeListener("bossId", oldValue, this.bossId);
        }
    }

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int value) {
        if (this.storeId != value) {
            int oldValue = this.storeId;
            this.storeId = value;
            triggerAttributeChangeListener("storeId", oldValue, this.storeId);
        }
    }

    public int getSpId() {
        return spId;
    }

    public void setSpId(int value) {
        if (this.spId != value) {
            int oldValue = this.spId;
            this.spId = value;
            triggerAttributeChangeListener("spId", oldValue, this.spId);
        }
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String value) {
        if (this.serviceName != value) {
            String oldValue = this.serviceName;
            this.serviceName = value;
            triggerAttributeChangeListener("serviceName", oldValue, this.serviceName);
        }
    }

    public double getPrice1() {
        return price1;
    }

    public void setPrice1(double value) {
        if (this.price1 != value) {
            double oldValue = this.price1;
            this.price1 = value;
            triggerAttributeChangeListener("price1", oldValue, this.price1);
        }
    }

    public double getPrice2() {
        return price2;
    }

    public void setPrice2(double value) {
        if (this.price2 != value) {
            double oldValue = this.price2;
            this.price2 = value;
            triggerAttributeChangeListener("price2", oldValue, this.price2);
        }
    }

    public double getPrice3() {
        return price3;
    }

    public void setPrice3(double value) {
        if (this.price3 != value) {
            double oldValue = this.price3;
            this.price3 = value;
            triggerAttributeChangeListener("price3", oldValue, this.price3);
        }
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int value) {
        if (this.flag != value) {
            int oldValue = this.flag;
            this.flag = value;
            triggerAttributeChangeListener("flag", oldValue, this.flag);
        }
    }

    @Override
    public HttpParams getHttpParams() {
        HttpParams ret = null;
        String temp = null;
        // 获取json字符串
        String json = getJsonString();
        // Empty text means getJson produced no object, so no parameter set is built and the caller
        // receives null rather than an empty request.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            // Encoding depends on the shared singleton's state at the time of the call, not on
            // anything held by this object.
            if (BxDes.getSingleton().isEnable()) {
                temp = BxDes.getSingleton().encode(json);
            } else {
                temp = json;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        ret = new HttpParams();
        // The whole body travels as one parameter, so the receiving side must read every field out
        // of "bxjson".
        ret.put("bxjson", temp);
        return ret;
    }

    @Override
    public String getJsonString() {
        // Starting from "" makes a null object, or any exception from getJson, yield the empty
        // string that getHttpParams tests for.
        String ret = "";
        try {
            JSONObject json = getJson();
            ret = json == null ? "" : json.toString();
        } catch (Exception e) {
        }
        return ret;
    }

    @Override
    public JSONObject getJson() {
        JSONObject ret = null;
        try {
            // Output keys are camelCase; parserJson lowercases keys before matching, so this
            // object's own JSON can be read back into it.
            ret = new JSONObject();
            ret.put("action", action);
            ret.put("bossId", bossId);
            ret.put("storeId", storeId);
            ret.put("spId", spId);
            ret.put("serviceName", serviceName);
            // org.json rejects NaN and infinite doubles with JSONException; for example, price1 =
            // NaN makes getJson return null, getJsonString return "" and getHttpParams return
            // null.
            ret.put("price1", price1);
            ret.put("price2", price2);
            ret.put("price3", price3);
            ret.put("flag", flag);
        } catch (JSONException e) {
            e.printStackTrace();
            // The partly filled object is dropped, so no body is ever built with only some of its
            // keys.
            ret = null;
        }
        return ret;
    }

    @Override
    public boolean parserJson(String json) {
        boolean ret = false;
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject obj = new JSONObject(json);
                ret = parserJson(obj);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return ret;
    }

    @Override
    public boolean parserJson(JSONObject json) {
        boolean ret = false;
        if (json != null) {
            try {
                Iterator<?> it = json.keys();
                while (it.hasNext()) {
                    String key = it.next().toString();
                    if (json.isNull(key)) {
                        continue;
                    }
                    Object val = json.get(key);
                    if (val != null) {
                        // Lowercasing makes "BossId" and "bossid" match alike; keys that match no
                        // branch are ignored.
                        key = key.trim().toLowerCase();
                        if (TextUtils.equals(key, "action")) {
                            this.action = val.toString();
                        }
                        if (TextUtils.equals(key, "bossid")) {
                            // Only JSONException is caught here, so a non-numeric value such as
                            // "abc" throws NumberFormatException out of both parserJson methods,
                            // and fields set earlier in the loop stay changed.
                            this.bossId = Integer.parseInt(val.toString());
                        }
                        if (TextUtils.equals(key, "storeid")) {
                            this.storeId = Integer.parseInt(val.toString());
                        }
                        if (TextUtils.equals(key, "spid")) {
                            this.spId = Integer.parseInt(val.toString());
                        }
                        if (TextUtils.equals(key, "servicename")) {
                            this.serviceName = val.toString();
                        }
                        if (TextUtils.equals(key, "price1")) {
                            // parseDouble takes 19.9 or "19.9" alike and gives 19.9.
                            this.price1 = Double.parseDouble(val.toString());
                        }
                        if (TextUtils.equals(key, "price2")) {
                            this.price2 = Double.parseDouble(val.toString());
                        }
                        if (TextUtils.equals(key, "price3")) {
                            this.price3 = Double.parseDouble(val.toString());
                        }
                        if (TextUtils.equals(key, "flag")) {
                            this.flag = Integer.parseInt(val.toString());
                        }
                    }
                }
                // Reached once every key has been read; a reply with none of the known keys still
                // returns true.
                ret = true;
            } catch (JSONException e) {

            }
        }
        return ret;
    }
}
