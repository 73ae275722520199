/*
 * Carries the store certification form for one server action: owner name and type, ID number,
 * store name and location, category ID, coordinates and store ID. getHttpParams serialises every
 * field through getJsonString and getJson, DES-encodes the text when the BxDes singleton is
 * enabled, and sends it under "bxjson". parserJson(String) parses the text and delegates to
 * parserJson(JSONObject), which matches keys case-insensitively and converts numbers from their
 * string form. Each setter updates its field and fires the attribute-change listener only when the
 * value differs.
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
 * Description:商家认证Client
 */
public class StoreAuthClientModel extends ClientBaseEntity {
    
    private String realName;   //真实姓名
    private int storeType;     //         门店拥有者类型
    private String idCard;     //        身份证号
    private String storeName;  //        门店名称
    private String district;   //        地址
    private String city;       //        城市
    private String province;   //        省份
    private String address;    //        详细地址
    private int bid;           //    品类ID
    private double latitude;   //   纬度
    private double longitude;  //   经度
    private int storeId;       //        门店ID

    public StoreAuthClientModel() {
        super();
        // This action code is the first key written into every request JSON; parserJson can
        // replace it.
        action = "1000301";
        // String fields start as "" rather than null, so getJson writes every key. org.json's put
        // drops a key whose value is null.
        realName = "";   
        // storeType and storeId start at -1, while bid and the coordinates start at 0; all of them
        // are sent as they are if never set.
        storeType = -1;     
        idCard = "";     
        storeName = "";  
        district = "";   
        city = "";       
        province = "";   
        address = "";
        bid = 0;  
        latitude = 0;   
        longitude = 0;  
        storeId = -1;       
    }
    
    public String getRealName() {
        return realName;
    }
    public void setRealName(String realName) {
        // Assignment and the listener call happen only when the new value differs from the held
        // one.
        if (this.realName != realName) {
            String oldValue = this.realName;
            this.realName = realName;
            triggerAttributeChangeListener("realName", oldValue, this.realName);
        }
    }
    public int getStoreType() {
        return storeType;
    }
    public void setStoreType(int storeType) {
        // Int setters box their old and new values automatically for the listener.
        if (this.storeType != storeType) {
            int oldValue = this.storeType;
            this.storeType = storeType;
            triggerAttributeChangeListener("storeType", oldValue, this.storeType);
        }
    }
    public String getIdCard() {
        return idCard;
    }
    public void setIdCard(String idCard) {
        if (this.idCard != idCard) {
            String oldValue = this.idCard;
            this.idCard = idCard;
            triggerAttributeChangeListener("idCard", oldValue, this.idCard);
        }
    }
    public String getStoreName() {
        return storeName;
    }
    public void setStoreName(String storeName) {
        if (this.storeName != storeName) {
            String oldValue = this.storeName;
            this.storeName = storeName;
            triggerAttributeChangeListener("storeName", oldValue, this.storeName);
        }
    }
    public String getDistrict() {
        return district;
    }
    public void setDistrict(String district) {
        if (this.district != district) {
            String oldValue = this.district;
            this.district = district;
            triggerAttributeChangeListener("district", oldValue, this.district);
        }
    }
    public String getCity() {
        return city;
    }
    public void setCity(String city) {
        if (this.city != city) {
            String oldValue = this.city;
            this.city = city;
            triggerAttributeChangeListener("city", oldValue, this.city);
        }
    }
    public String getProvince() {
        return province;
    }
    public void setProvince(String province) {
        if (this.province != province) {
            String oldValue = this.province;
            this.province = province;
            triggerAttributeChangeListener("province", oldValue, this.province);
        }
    }
    public String getAddress() {
        return address;
    }
    public void setAddress(String address) {
        if (this.address != address) {
            String oldValue = this.address;
            this.address = address;
            triggerAttributeChangeListener("address", oldValue, this.address);
        }
    }
    public int getBid() {
        return bid;
    }
    public void setBid(int bid) {
        // No listener call when the same category ID is set again.
        if (this.bid != bid) {
            int oldValue = this.bid;
            this.bid = bid;
            triggerAttributeChangeListener("bid", oldValue, this.bid);
        }
    }    
    public double getLatitude() {
        return latitude;
    }
    public void setLatitude(double latitude) {
        // For doubles the check is a plain numeric comparison; for example, 30.5 to 30.5 fires
        // nothing.
        if (this.latitude != latitude) {
            double oldValue = this.latitude;
            this.latitude = latitude;
            triggerAttributeChangeListener("latitude", oldValue, this.latitude);
        }
    }
    public double getLongitude() {
        return longitude;
    }
    public void setLongitude(double longitude) {
        if (this.longitude != longitude) {
            double oldValue = this.longitude;
            this.longitude = longitude;
            triggerAttributeChangeListener("longitude", oldValue, this.longitude);
        }
    }
    public int getStoreId() {
        return storeId;
    }
    public void setStoreId(int storeId) {
        if (this.storeId != storeId) {
            int oldValue = this.storeId;
            this.storeId = storeId;
            triggerAttributeChangeListener("storeId", oldValue, this.storeId);
        }
    }

    /**
     * 生成请求字符串参数
     * 同时对字符串进行DES加密
     * 最后加入HttpParams并返回
     */
    @Override
    public HttpParams getHttpParams() {
        String jsonString = getJsonString();
        HttpParams result = null;
        // An empty string here means getJson failed, so null is returned and no parameters are
        // built.
        if (TextUtils.isEmpty(jsonString)) {
            return result;
        } else {
            String encoded = null;
            try {
                // Encoding depends on the shared BxDes singleton; when it is disabled, the raw
                // JSON is sent.
                if (BxDes.getSingleton().isEnable()) {
                    encoded = BxDes.getSingleton().encode(jsonString);
                } else {
                    encoded = jsonString;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            result = new HttpParams();
            result.put("bxjson", encoded);
        }

        return result;
    }

    /**
     *  将对象生成为JSON文本
     */
    @Override
    public String getJsonString() {
        String result = "";
        try {
            JSONObject json = getJson();
            // A null JSONObject becomes "", which getHttpParams treats as "nothing to send".
            result = (json == null) ? "" : json.toString();
        } catch (Exception e) {
        }

        return result;
    }

    /**
     *  将对象生成为JSONObject
     */
    @Override
    public JSONObject getJson() {
        JSONObject result = null;
        try {
            result = new JSONObject();
            // Keys are written in the order shown, with camelCase names such as "realName" and
            // "storeId".
            result.put("action", action);
            result.put("realName", realName);
            result.put("storeType", storeType);
            result.put("idCard", idCard);
            result.put("storeName", storeName);
            result.put("district", district);
            result.put("city", city);
            result.put("province", province);
            result.put("address", address);
            result.put("bid", bid);
            // org.json rejects NaN and infinite doubles with JSONException. Such a latitude or
            // longitude makes getJson return null, getJsonString return "" and getHttpParams
            // return null.
            result.put("latitude", latitude);
            result.put("longitude", longitude);
            result.put("storeId", storeId);
        } catch (JSONException e) {
            e.printStackTrace();
            // Returning null carries the failure up through getJsonString to getHttpParams.
            result = null;
        }

        return result;
    }

    /**
     * 使用JSON文本初始化对象
     */
   @Override
    public boolean parserJson(String jsonStr) {
        boolean result = false;
        // Null or empty text returns false without touching any field.
        if (TextUtils.isEmpty(jsonStr)) {
            return result;
        } else {
            try {
                JSONObject json = new JSONObject(jsonStr);
                result = parserJson(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * 使用JSONObject初始化对象
     */
    @Override
    public boolean parserJson(JSONObject json) {
        boolean result = false;
        if (json != null) {
            try {
                Iterator<?> localIterator = json.keys();
                while (localIterator.hasNext()) {
                    String key = localIterator.next().toString();
                    // JSON null values are skipped, so that field keeps its current value.
                    if (json.isNull(key)) {
                        continue;
                    }
                    Object temp = json.get(key);
                    if (temp == null) {
                        continue;
                    }
                    // Lowercasing turns an incoming "realName" into "realname", which is why the
                    // comparisons below are all lowercase.
                    key = key.trim().toLowerCase();
                    if (TextUtils.equals(key, "action")) {
                        action = temp.toString();
                    }
                    if (TextUtils.equals(key, "realname")) {
                    	realName = temp.toString();
                    }
                    if (TextUtils.equals(key, "storetype")) {
                    	// Int fields are read through their string form, so both 2 and "2" give 2.
                    	storeType = Integer.parseInt(temp.toString());
                    }
                    if (TextUtils.equals(key, "idcard")) {
                    	idCard = temp.toString();
                    }
                    if (TextUtils.equals(key, "storename")) {
                    	storeName = temp.toString();
                    }
                    if (TextUtils.equals(key, "district")) {
                    	district = temp.toString();
                    }
                    if (TextUtils.equals(key, "city")) {
                    	city = temp.toString();
                    }
                    if (TextUtils.equals(key, "province")) {
                    	province = temp.toString();
                    }
                    if (TextUtils.equals(key, "address")) {
                    	address = temp.toString();
                    }
                    if (TextUtils.equals(key, "bid")) {
                    	bid = Integer.parseInt(temp.toString());
                    }
                    if (TextUtils.equals(key, "latitude")) {
                    	// Coordinates are read through Double.parseDouble, so both 30.5 and "30.5"
                    	// give 30.5.
                    	latitude = Double.parseDouble(temp.toString());
                    }
                    if (TextUtils.equals(key, "longitude")) {
                    	longitude = Double.parseDouble(temp.toString());
                    }
                    if (TextUtils.equals(key, "storeid")) {
                    	storeId = Integer.parseInt(temp.toString());
                    }
                }
                // True once every key has been visited, even if none of them matched.
                result = true;
            } catch (JSONException e) {
            }
        }

        return result;
    }
}
