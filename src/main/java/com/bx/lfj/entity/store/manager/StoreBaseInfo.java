/*
 * Carries one store's detailed record, covering identity, contact, location, certificate and store
 * images, business days and entry-review state, and fills it from a JSON reply. Each field has a
 * getter and a setter that reports changes to the inherited attribute-change listener, while
 * parserJson writes the fields directly and reports nothing. The string parser builds a JSONObject
 * and delegates to the object parser, which maps lowercased keys onto fields and leaves any absent
 * or null key at its current value.
 */
package com.bx.lfj.entity.store.manager;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 门店的详细信息
 */
public class StoreBaseInfo extends ServiceBaseEntity {

    /**
     * Starts at -1, so a reply that omits "scid" leaves -1 here.
     */
    private int scid;
    private String storeRealname;//店主真是姓名

    private String storeName;//门店名称

    private String storeLogo;//门店logo

    private String storePhone;//门店联系电话

    private String storeProvince;//店铺所在省id

    private String storeCity;//店铺所在市id

    private String storeDistrict;//店铺所在区id

    private String storeAddress;//门店详细地址

    /**
     * Both coordinates start at 0.0 and are read with Double.parseDouble on the value's text, so
     * 31.23 or "31.23" becomes 31.23.
     */
    private double latitude;//纬度

    private double longitude;//经度

    private String licenseimg;//营业执照图片

    private String idcard;//身份证号

    private String idcard_positive_imgurl;//身份证正面图片路径

    private String storeImg1;//门店图片1

    private String storeImg2;//门店图片2

    private String storeImg3;//门店图片3

    /**
     * Starts at 0 and is read with Integer.parseInt on the value's text; a reply value such as 3.0
     * gives the text "3.0", which throws NumberFormatException rather than truncating to 3.
     */
    private int storeDay;//营业的天

    private String authFeedback;//入驻认证反馈信息

    private String authTime;//入驻认证时间

    /**
     * Every String field starts as "" rather than null, so the getters return a non-null value
     * until a setter assigns otherwise; the parser only assigns the text of non-null values.
     */
    public StoreBaseInfo() {
        super();
        scid = -1;
        storeRealname = "";
        storeName = "";
        storeLogo = "";
        storePhone = "";
        storeProvince = "";
        storeCity = "";
        storeDistrict = "";
        storeAddress = "";
        latitude = 0.0d;
        longitude = 0.0d;
        licenseimg = "";
        idcard = "";
        idcard_positive_imgurl = "";
        storeImg1 = "";
        storeImg2 = "";
        storeImg3 = "";
        storeDay = 0;
        authFeedback = "";
        authTime = "";
    }

    public int getScid() {
        return scid;
    }

    /**
     * Every setter follows this order: compare, keep the old value, assign, then pass the field
     * name with the old and new values to triggerAttributeChangeListener. The listener runs after
     * assignment, so a listener that calls the getter sees the new value.
     */
    public void setScid(int scid) {
        if(this.scid != scid) {
            int oldValue = this.scid;
            this.scid = scid;
            triggerAttributeChangeListener("scid", oldValue, this.scid);
        }
    }

    public String getStoreRealname() {
        return storeRealname;
    }

    /**
     * For String fields the inequality test compares references, so an equal string held in a
     * different object still counts as a change and notifies listeners, while passing the same
     * reference does not.
     */
    public void setStoreRealname(String storeRealname) {
        if(this.storeRealname != storeRealname) {
            String oldValue = this.storeRealname;
            this.storeRealname = storeRealname;
            triggerAttributeChangeListener("storeRealname", oldValue, this.storeRealname);
        }
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        if(this.storeName != storeName) {
            String oldValue = this.storeName;
            this.storeName = storeName;
            triggerAttributeChangeListener("storeName", oldValue, this.storeName);
        }
    }

    public String getStoreLogo() {
        return storeLogo;
    }

    public void setStoreLogo(String storeLogo) {
        if(this.storeLogo != storeLogo) {
            String oldValue = this.storeLogo;
            this.storeLogo = storeLogo;
            triggerAttributeChangeListener("storeLogo", oldValue, this.storeLogo);
        }
    }

    public String getStorePhone() {
        return storePhone;
    }

    public void setStorePhone(String storePhone) {
        if(this.storePhone != storePhone) {
            String oldValue = this.storePhone;
            this.storePhone = storePhone;
            triggerAttributeChangeListener("storePhone", oldValue, this.storePhone);
        }
    }

    public String getStoreProvince() {
        return storeProvince;
    }

    public void setStoreProvince(String storeProvince) {
        if(this.storeProvince != storeProvince) {
            String oldValue = this.storeProvince;
            this.storeProvince = storeProvince;
            triggerAttributeChangeListener("storeProvince", oldValue, this.storeProvince);
        }
    }

    public String getStoreCity() {
        return storeCity;
    }

    public void setStoreCity(String storeCity) {
        if(this.storeCity != storeCity) {
            String oldValue = this.storeCity;
            this.storeCity = storeCity;
            triggerAttributeChangeListener("storeCity", oldValue, this.storeCity);
        }
    }

    public String getStoreDistrict() {
        return storeDistrict;
    }

    public void setStoreDistrict(String storeDistrict) {
        if(this.storeDistrict != storeDistrict) {
            String oldValue = this.storeDistrict;
            this.storeDistrict = storeDistrict;
            triggerAttributeChangeListener("storeDistrict", oldValue, this.storeDistrict);
        }
    }

    public String getStoreAddress() {
        return storeAddress;
    }

    public void setStoreAddress(String storeAddress) {
        if(this.storeAddress != storeAddress) {
            String oldValue = this.storeAddress;
            this.storeAddress = storeAddress;
            triggerAttributeChangeListener("storeAddress", oldValue, this.storeAddress);
        }
    }

    public double getLatitude() {
        return latitude;
    }

    /**
     * Doubles are compared with !=, so a change between 0.0 and -0.0 sends no notification, and
     * setting NaN always notifies because NaN never equals itself.
     */
    public void setLatitude(double latitude) {
        if(this.latitude != latitude) {
            double oldValue = this.latitude;
            this.latitude = latitude;
            triggerAttributeChangeListener("latitude", oldValue, this.latitude);
        }
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        if(this.longitude != longitude) {
            double oldValue = this.longitude;
            this.longitude = longitude;
            triggerAttributeChangeListener("longitude", oldValue, this.longitude);
        }
    }

    public String getLicenseimg() {
        return licenseimg;
    }

    public void setLicenseimg(String licenseimg) {
        if(this.licenseimg != licenseimg) {
            String oldValue = this.licenseimg;
            this.licenseimg = licenseimg;
            triggerAttributeChangeListener("licenseimg", oldValue, this.licenseimg);
        }
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        if(this.idcard != idcard) {
            String oldValue = this.idcard;
            this.idcard = idcard;
            triggerAttributeChangeListener("idcard", oldValue, this.idcard);
        }
    }

    public String getIdcard_positive_imgurl() {
        return idcard_positive_imgurl;
    }

    /**
     * The property name given to the listener keeps the underscore spelling of the field, the same
     * spelling as the JSON key the parser reads.
     */
    public void setIdcard_positive_imgurl(String idcard_positive_imgurl) {
        if(this.idcard_positive_imgurl != idcard_positive_imgurl) {
            String oldValue = this.idcard_positive_imgurl;
            this.idcard_positive_imgurl = idcard_positive_imgurl;
            triggerAttributeChangeListener("idcard_positive_imgurl", oldValue, this.idcard_positive_imgurl);
        }
    }

    public String getStoreImg1() {
        return storeImg1;
    }

    public void setStoreImg1(String storeImg1) {
        if(this.storeImg1 != storeImg1) {
            String oldValue = this.storeImg1;
            this.storeImg1 = storeImg1;
            triggerAttributeChangeListener("storeImg1", oldValue, this.storeImg1);
        }
    }

    public String getStoreImg2() {
        return storeImg2;
    }

    public void setStoreImg2(String storeImg2) {
        if(this.storeImg2 != storeImg2) {
            String oldValue = this.storeImg2;
            this.storeImg2 = storeImg2;
            triggerAttributeChangeListener("storeImg2", oldValue, this.storeImg2);
        }
    }

    public String getStoreImg3() {
        return storeImg3;
    }

    public void setStoreImg3(String storeImg3) {
        if(this.storeImg3 != storeImg3) {
            String oldValue = this.storeImg3;
            this.storeImg3 = storeImg3;
            triggerAttributeChangeListener("storeImg3", oldValue, this.storeImg3);
        }
    }

    public int getStoreDay() {
        return storeDay;
    }

    public void setStoreDay(int storeDay) {
        if(this.storeDay != storeDay) {
            int oldValue = this.storeDay;
            this.storeDay = storeDay;
            triggerAttributeChangeListener("storeDay", oldValue, this.storeDay);
        }
    }

    public String getAuthFeedback() {
        return authFeedback;
    }

    public void setAuthFeedback(String authFeedback) {
        if(this.authFeedback != authFeedback) {
            String oldValue = this.authFeedback;
            this.authFeedback = authFeedback;
            triggerAttributeChangeListener("authFeedback", oldValue, this.authFeedback);
        }
    }

    public String getAuthTime() {
        return authTime;
    }

    public void setAuthTime(String authTime) {
        if(this.authTime != authTime) {
            String oldValue = this.authTime;
            this.authTime = authTime;
            triggerAttributeChangeListener("authTime", oldValue, this.authTime);
        }
    }

    /**
     * Returns false for null or empty text and for text that is not a JSON object; otherwise
     * returns whatever the object parser returns.
     */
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
                    // JSON null values are skipped, so "storeName": null in a reply leaves the
                    // previous name in place instead of setting null or the text "null".
                    if(!json.isNull(key)) {
                        Object val = json.get(key);
                        if(null != val) {
                            // Lowercasing lets "storeName", "StoreName" and "storename" all match
                            // the lowercase literals below; each key can equal at most one
                            // literal, so at most one field changes per key.
                            key = key.trim().toLowerCase();
                            // Numbers and numeric strings both work because the value passes
                            // through its text, so 12 and "12" both give 12. Non-numeric text
                            // throws NumberFormatException, which is not a JSONException, so it
                            // leaves this method uncaught, and the fields parsed before it stay
                            // set.
                            if(TextUtils.equals(key, "scid")) scid = Integer.parseInt(val.toString());
                            if(TextUtils.equals(key, "storerealname")) storeRealname = val.toString();
                            if(TextUtils.equals(key, "storename")) storeName = val.toString();
                            if(TextUtils.equals(key, "storelogo")) storeLogo = val.toString();
                            if(TextUtils.equals(key, "storephone")) storePhone = val.toString();
                            if(TextUtils.equals(key, "storeprovince")) storeProvince = val.toString();
                            if(TextUtils.equals(key, "storecity")) storeCity = val.toString();
                            if(TextUtils.equals(key, "storedistrict")) storeDistrict = val.toString();
                            if(TextUtils.equals(key, "storeaddress")) storeAddress = val.toString();
                            if(TextUtils.equals(key, "latitude")) latitude = Double.parseDouble(val.toString());
                            if(TextUtils.equals(key, "longitude")) longitude = Double.parseDouble(val.toString());
                            if(TextUtils.equals(key, "licenseimg")) licenseimg = val.toString();
                            if(TextUtils.equals(key, "idcard")) idcard = val.toString();
                            if(TextUtils.equals(key, "idcard_positive_imgurl")) idcard_positive_imgurl = val.toString();
                            if(TextUtils.equals(key, "storeimg1")) storeImg1 = val.toString();
                            if(TextUtils.equals(key, "storeimg2")) storeImg2 = val.toString();
                            if(TextUtils.equals(key, "storeimg3")) storeImg3 = val.toString();
                            if(TextUtils.equals(key, "storeday")) storeDay = Integer.parseInt(val.toString());
                            if(TextUtils.equals(key, "authfeedback")) authFeedback = val.toString();
                            if(TextUtils.equals(key, "authtime")) authTime = val.toString();
                        }
                    }
                }
                // Reached only when every key has been read; a JSONException partway through
                // returns false but keeps the fields already assigned from earlier keys.
                retValue = true;
            } catch(JSONException ex) {

            }
        }
        return retValue;
    }
}
