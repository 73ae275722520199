/*
 * Builds the request for action "1000703", which carries a boss id, store id, service id and
 * service flag, and can refill those fields from JSON. getHttpParams calls getJsonString, which
 * calls getJson, and it sends the text, encoded when the BxDes singleton is enabled, under the
 * single parameter "bxjson". Each setter changes its field and notifies
 * triggerAttributeChangeListener only when the value differs. Ids that were never set go out as 0
 * and serviceFlag as 1.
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
 * 删除老板店铺服务Client请求类
 */
public class BossDeleteStoreServiceClient extends ClientBaseEntity {
    /**
     * 操作者id
     */
    private int bossId = 0;
    /**
     * 商户id
     */
    private int storeId = 0;
    /**
     * 店铺服务id
     */
    private int serviceId = 0;
    /**
     * 店铺服务标志
     */
    private int serviceFlag = 1;

    /**
     * 构造函数
     */
    public BossDeleteStoreServiceClient() {
        // getJson writes this code into every body, and parserJson can replace it from an "action"
        // key.
        action = "1000703";
    }

    public int getBossId() {
        return bossId;
    }

    public void setBossId(int value) {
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

    public int getServiceId() {
        return serviceId;
    }

    public void setServiceId(int value) {
        if (this.serviceId != value) {
            int oldValue = this.serviceId;
            this.serviceId = value;
            triggerAttributeChangeListener("serviceId", oldValue, this.serviceId);
        }
    }

    public int getServiceFlag() {
        return serviceFlag;
    }

    public void setServiceFlag(int value) {
        if (this.serviceFlag != value) {
            int oldValue = this.serviceFlag;
            this.serviceFlag = value;
            triggerAttributeChangeListener("serviceFlag", oldValue,
                    this.serviceFlag);
        }
    }

    @Override
    public HttpParams getHttpParams() {
        HttpParams ret = null;
        String temp = null;
        // 获取json字符串
        String json = getJsonString();
        // An empty body means getJson failed, so null is returned instead of a parameter set.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            // The singleton's state when the call is made decides whether the body is encoded or
            // sent as plain JSON.
            if (BxDes.getSingleton().isEnable()) {
                temp = BxDes.getSingleton().encode(json);
            } else {
                temp = json;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        ret = new HttpParams();
        ret.put("bxjson", temp);
        return ret;
    }

    @Override
    public String getJsonString() {
        String ret = "";
        try {
            JSONObject json = getJson();
            // A null object gives "", which getHttpParams treats as no request.
            ret = json == null ? "" : json.toString();
        } catch (Exception e) {
        }
        return ret;
    }

    @Override
    public JSONObject getJson() {
        JSONObject ret = null;
        try {
            ret = new JSONObject();
            ret.put("action", action);
            ret.put("bossId", bossId);
            ret.put("storeId", storeId);
            ret.put("serviceId", serviceId);
            // Every value here is an int, so unlike the price fields in the add request none can
            // make put throw.
            ret.put("serviceFlag", serviceFlag);
        } catch (JSONException e) {
            e.printStackTrace();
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
                        // Trimming and lowercasing let "ServiceId" and " serviceid " both match;
                        // unknown keys are ignored.
                        key = key.trim().toLowerCase();
                        if (TextUtils.equals(key, "action")) {
                            this.action = val.toString();
                        }
                        if (TextUtils.equals(key, "bossid")) {
                            // A non-numeric value throws NumberFormatException, which only
                            // JSONException is caught for, so it leaves both parserJson methods
                            // with earlier fields already changed.
                            this.bossId = Integer.parseInt(val.toString());
                        }
                        if (TextUtils.equals(key, "storeid")) {
                            this.storeId = Integer.parseInt(val.toString());
                        }
                        if (TextUtils.equals(key, "serviceid")) {
                            this.serviceId = Integer.parseInt(val.toString());
                        }
                        if (TextUtils.equals(key, "serviceflag")) {
                            this.serviceFlag = Integer.parseInt(val.toString());
                        }
                    }
                }
                // Set only after every key has been read without a JSONException.
                ret = true;
            } catch (JSONException e) {

            }
        }
        return ret;
    }
}
