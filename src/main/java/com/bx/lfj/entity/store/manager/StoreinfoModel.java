/*
 * Holds one store's profile (ids, name, logo, two status codes, type, address, phone, coordinates
 * and business hours) and fills it from a JSON reply. Each setter writes its field only when the
 * new value differs by a != test, then passes the field name with the old and new values to
 * triggerAttributeChangeListener. parserJson(String) turns text into a JSONObject and hands it to
 * parserJson(JSONObject), which matches keys without regard to case and writes fields directly, so
 * parsing fires no change notifications. Any key the reply lacks leaves the field at its declared
 * default: -1 for the two ids, 0 for numbers, empty strings for text.
 */
package com.bx.lfj.entity.store.manager;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 店铺信息model类
 */
public class StoreinfoModel extends ServiceBaseEntity {
    /** 店铺ID */
    private int storeId = -1;
    /** 店铺名称 */
    private String storeName = "";
    /** 店铺logo */
    private String storeLogo = "";
    /** 老板员工ID */
    private int bossStraffId = -1;
    /** 店铺认证状态 */
    private int storeAuthStatus = 0;
    /** 店铺经营状态 */
    private int storeStatus = 0;
    /** 店铺类型 */
    private String storeType = "";
    /** 店铺地址 */
    private String storeAddress = "";
    /** 店铺电话 */
    private String storePhone = "";
    /** 纬度 */
    private double latitude = 0;
    /** 经度 */
    private double longitude = 0;
    /** 营业开始时间 */
    private String startBusiness = "";
    /** 营业结束时间 */
    private String endBusiness = "";

    /**
     * Nothing is set here, so every field keeps its declared default until a setter or parserJson
     * changes it.
     */
    public StoreinfoModel() {

    }

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int value) {
        // The guard skips both the write and the notification when the id is unchanged, so calling
        // setStoreId(5) twice in a row fires the listener only once.
        if (this.storeId != value) {
            // The old value is saved before the overwrite so the listener receives both values;
            // reading the field afterwards would pass the new value twice.
            int oldValue = this.storeId;
            this.storeId = value;
            triggerAttributeChangeListener("storeId", oldValue, this.storeId);
        }
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String value) {
        if (this.storeName != value) {
            String oldValue = this.storeName;
            this.storeName = value;
            triggerAttributeChangeListener("storeName", oldValue, this.storeName);
        }
    }

    public String getStoreLogo() {
        return storeLogo;
    }

    public void setStoreLogo(String value) {
        if (this.storeLogo != value) {
            String oldValue = this.storeLogo;
            this.storeLogo = value;
            triggerAttributeChangeListener("storeLogo", oldValue, this.storeLogo);
        }
    }

    public int getBossStraffId() {
        return bossStraffId;
    }

    public void setBossStraffId(int value) {
        if (this.bossStraffId != value) {
            int oldValue = this.bossStraffId;
            this.bossStraffId = value;
            triggerAttributeChangeListener("bossStraffId", oldValue, this.bossStraffId);
        }
    }

    public int getStoreAuthStatus() {
        return storeAuthStatus;
    }

    public void setStoreAuthStatus(int value) {
        if (this.storeAuthStatus != value) {
            int oldValue = this.storeAuthStatus;
            this.storeAuthStatus = value;
            triggerAttributeChangeListener("storeAuthStatus", oldValue,
                    this.storeAuthStatus);
        }
    }

    public int getStoreStatus() {
        return storeStatus;
    }

    public void setStoreStatus(int value) {
        if (this.storeStatus != value) {
            int oldValue = this.storeStatus;
            this.storeStatus = value;
            triggerAttributeChangeListener("storeStatus", oldValue,
                    this.storeStatus);
        }
    }

    public String getStoreType() {
        return storeType;
    }

    public void setStoreType(String value) {
        if (this.storeType != value) {
            String oldValue = this.storeType;
            this.storeType = value;
            triggerAttributeChangeListener("storeType", oldValue, this.storeType);
        }
    }

    public String getStoreAddress() {
        return storeAddress;
    }

    public void setStoreAddress(String value) {
        if (this.storeAddress != value) {
            String oldValue = this.storeAddress;
            this.storeAddress = value;
            triggerAttributeChangeListener("storeAddress", oldValue,
                    this.storeAddress);
        }
    }

    public String getStorePhone() {
        return storePhone;
    }

    public void setStorePhone(String value) {
        if (this.storePhone != value) {
            String oldValue = this.storePhone;
            this.storePhone = value;
            triggerAttributeChangeListener("storePhone", oldValue,
                    this.storePhone);
        }
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double value) {
        // Because doubles are compared with !=, moving from 0.0 to -0.0 counts as no change and
        // fires nothing.
        if (this.latitude != value) {
            double oldValue = this.latitude;
            this.latitude = value;
            triggerAttributeChangeListener("latitude", oldValue,
                    this.latitude);
        }
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double value) {
        if (this.longitude != value) {
            double oldValue = this.longitude;
            this.longitude = value;
            triggerAttributeChangeListener("longitude", oldValue,
                    this.longitude);
        }
    }

    public String getStartBusiness() {
        return startBusiness;
    }

    public void setStartBusiness(String value) {
        if (this.startBusiness != value) {
            String oldValue = this.startBusiness;
            this.startBusiness = value;
            triggerAttributeChangeListener("startBusiness", oldValue,
                    this.startBusiness);
        }
    }

    public String getEndBusiness() {
        return endBusiness;
    }

    public void setEndBusiness(String value) {
        if (this.endBusiness != value) {
            String oldValue = this.endBusiness;
            this.endBusiness = value;
            triggerAttributeChangeListener("endBusiness", oldValue,
                    this.endBusiness);
        }
    }

    @Override
    public boolean parserJson(String json) {
        // Stays false for null or empty text and for text that JSONObject cannot parse; that parse
        // failure is only printed.
        boolean ret = false;
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject obj = new JSONObject(json);
                // The result comes entirely from the object overload, including its false on a bad
                // number.
                ret = parserJson(obj);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return ret;
    }

    @Override
    public boolean parserJson(JSONObject json) {
        // Stays false for a null object or when parsing stops on an exception.
        boolean ret = false;
        if (json != null) {
            try {
                Iterator<?> it = json.keys();
                while (it.hasNext()) {
                    String key = it.next().toString();
                    // A key whose value is JSON null is skipped, so the field keeps its previous
                    // value and is not cleared.
                    if (json.isNull(key)) {
                        continue;
                    }

                    Object val = json.get(key);
                    if (val != null) {
                        // Trimming and lowercasing let "StoreId", "STOREID" and " storeid " all
                        // match "storeid"; keys that match no branch below are ignored.
                        key = key.trim().toLowerCase();

                        if (TextUtils.equals(key, "storeid")) {
                            // The value goes through toString before parseInt, so both 12 and "12"
                            // give storeId 12; "12.5" or "" throws NumberFormatException, which
                            // ends the loop.
                            this.storeId = Integer.parseInt(val.toString());
                        }

                        if (TextUtils.equals(key, "storename")) {
                            this.storeName = val.toString();
                        }

                        if (TextUtils.equals(key, "storelogo")) {
                            this.storeLogo = val.toString();
                        }

                        // The key must be spelled exactly as the field is, "bossstraffid".
                        if (TextUtils.equals(key, "bossstraffid")) {
                            this.bossStraffId = Integer.parseInt(val.toString());
                        }

                        if (TextUtils.equals(key, "storeauthstatus")) {
                            this.storeAuthStatus = Integer.parseInt(val.toString());
                        }

                        if (TextUtils.equals(key, "storestatus")) {
                            this.storeStatus = Integer.parseInt(val.toString());
                        }

                        if (TextUtils.equals(key, "storetype")) {
                            this.storeType = val.toString();
                        }

                        if (TextUtils.equals(key, "storeaddress")) {
                            this.storeAddress = val.toString();
                        }

                        if (TextUtils.equals(key, "storephone")) {
                            this.storePhone = val.toString();
                        }

                        if (TextUtils.equals(key, "latitude")) {
                            // parseDouble accepts numbers and numeric strings alike, so 31.23 and
                            // "31.23" both give latitude 31.23.
                            this.latitude = Double.parseDouble(val.toString());
                        }

                        if (TextUtils.equals(key, "longitude")) {
                            this.longitude = Double.parseDouble(val.toString());
                        }

                        if (TextUtils.equals(key, "startbusiness")) {
                            this.startBusiness = val.toString();
                        }

                        if (TextUtils.equals(key, "endbusiness")) {
                            this.endBusiness = val.toString();
                        }
                    }
                }
                // Only reached when the whole loop ran without a JSONException or
                // NumberFormatException; the catches below leave ret false, and fields set before
                // the failure stay set.
                ret = true;
            } catch (JSONException e) {
            } catch (NumberFormatException e) {
            }
        }
        // True only when the whole object was read; a failure partway through returns false even
        // though earlier fields were already overwritten.
        return ret;
    }
}
