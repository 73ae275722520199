/*
 * Holds one hair-style record: an id, a sex code, length and style text, four numbered headImg and
 * headImgAbb string pairs, views, logo and logoadd. The fields can be filled in two ways that
 * behave differently. The setters store a value and call triggerAttributeChangeListener with the
 * old and new value. parserJson writes the fields directly from a JSON object and fires no
 * listener. ChangedHairStyleService builds one instance per element of its results array and
 * passes each element to parserJson(JSONObject).
 */
package com.bx.lfj.entity.hairstyle;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发型
 */
public class ChangedHairStyle extends ServiceBaseEntity {
    /**
     * The two ints default to 0 and every String field defaults to the empty string. A field whose
     * key is missing or JSON null in parsed input keeps its default.
     */
    private int hairId = 0;
    private int sex = 0;
    private String hairLength = "";
    private String hairstyle = "";
    private String headImg1 = "";
    private String headImgAbb1 = "";
    private String headImg2 = "";
    private String headImgAbb2 = "";
    private String headImg3 = "";
    private String headImgAbb3 = "";
    private String headImg4 = "";
    private String headImgAbb4 = "";
    private String views = "";
    private String logo = "";
    private String logoadd = "";

    public int getHairId() {
        return hairId;
    }

    public void setHairId(int hairId) {
        // Each setter follows the same pattern. It stores the new value and passes the field name,
        // old value and new value to triggerAttributeChangeListener, but only when the value
        // differs, so setting the same int twice fires the listener once.
        if (this.hairId != hairId) {
            int prev = this.hairId;
            this.hairId = hairId;
            triggerAttributeChangeListener("hairId", prev, this.hairId);
        }
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        if (this.sex != sex) {
            int prev = this.sex;
            this.sex = sex;
            triggerAttributeChangeListener("sex", prev, this.sex);
        }
    }

    public String getHairLength() {
        return hairLength;
    }

    public void setHairLength(String hairLength) {
        // The String setters compare with !=, which compares references. A different String object
        // with the same text still counts as a change and fires the listener, while passing back
        // the stored instance does nothing.
        if (this.hairLength != hairLength) {
            String prev = this.hairLength;
            this.hairLength = hairLength;
            triggerAttributeChangeListener("hairLength", prev, this.hairLength);
        }
    }

    public String getHairstyle() {
        return hairstyle;
    }

    public void setHairstyle(String hairstyle) {
        if (this.hairstyle != hairstyle) {
            String prev = this.hairstyle;
            this.hairstyle = hairstyle;
            triggerAttributeChangeListener("hairstyle", prev, this.hairstyle);
        }
    }

    public String getHeadImg1() {
        return headImg1;
    }

    public void setHeadImg1(String headImg1) {
        if (this.headImg1 != headImg1) {
            String prev = this.headImg1;
            this.headImg1 = headImg1;
            triggerAttributeChangeListener("headImg1", prev, this.headImg1);
        }
    }

    public String getHeadImgAbb1() {
        return headImgAbb1;
    }

    public void setHeadImgAbb1(String headImgAbb1) {
        if (this.headImgAbb1 != headImgAbb1) {
            String prev = this.headImgAbb1;
            this.headImgAbb1 = headImgAbb1;
            triggerAttributeChangeListener("headImgAbb1", prev, this.headImgAbb1);
        }
    }

    public String getHeadImg2() {
        return headImg2;
    }

    public void setHeadImg2(String headImg2) {
        if (this.headImg2 != headImg2) {
            String prev = this.headImg2;
            this.headImg2 = headImg2;
            triggerAttributeChangeListener("headImg2", prev, this.headImg2);
        }
    }

    public String getHeadImgAbb2() {
        return headImgAbb2;
    }

    public void setHeadImgAbb2(String headImgAbb2) {
        if (this.headImgAbb2 != headImgAbb2) {
            String prev = this.headImgAbb2;
            this.headImgAbb2 = headImgAbb2;
            triggerAttributeChangeListener("headImgAbb2", prev, this.headImgAbb2);
        }
    }

    public String getHeadImg3() {
        return headImg3;
    }

    public void setHeadImg3(String headImg3) {
        if (this.headImg3 != headImg3) {
            String prev = this.headImg3;
            this.headImg3 = headImg3;
            triggerAttributeChangeListener("headImg3", prev, this.headImg3);
        }
    }

    public String getHeadImgAbb3() {
        return headImgAbb3;
    }

    public void setHeadImgAbb3(String headImgAbb3) {
        if (this.headImgAbb3 != headImgAbb3) {
            String prev = this.headImgAbb3;
            this.headImgAbb3 = headImgAbb3;
            triggerAttributeChangeListener("headImgAbb3", prev, this.headImgAbb3);
        }
    }

    public String getHeadImg4() {
        return headImg4;
    }

    public void setHeadImg4(String headImg4) {
        if (this.headImg4 != headImg4) {
            String prev = this.headImg4;
            this.headImg4 = headImg4;
            triggerAttributeChangeListener("headImg4", prev, this.headImg4);
        }
    }

    public String getHeadImgAbb4() {
        return headImgAbb4;
    }

    public void setHeadImgAbb4(String headImgAbb4) {
        if (this.headImgAbb4 != headImgAbb4) {
            String prev = this.headImgAbb4;
            this.headImgAbb4 = headImgAbb4;
            triggerAttributeChangeListener("headImgAbb4", prev, this.headImgAbb4);
        }
    }

    public String getViews() {
        return views;
    }

    public void setViews(String views) {
        if (this.views != views) {
            String prev = this.views;
            this.views = views;
            triggerAttributeChangeListener("views", prev, this.views);
        }
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        if (this.logo != logo) {
            String prev = this.logo;
            this.logo = logo;
            triggerAttributeChangeListener("logo", prev, this.logo);
        }
    }

    public String getLogoadd() {
        return logoadd;
    }

    public void setLogoadd(String logoadd) {
        if (this.logoadd != logoadd) {
            String prev = this.logoadd;
            this.logoadd = logoadd;
            triggerAttributeChangeListener("logoadd", prev, this.logoadd);
        }
    }

    /**
     * Returns false for a null or empty string and for text that org.json cannot parse as an
     * object, after printing the exception. Otherwise it returns the result of
     * parserJson(JSONObject).
     */
    @Override
    public boolean parserJson(String jsonString) {
        boolean ret = false;
        if (!TextUtils.isEmpty(jsonString)) {
            try {
                JSONObject json = new JSONObject(jsonString);
                ret = parserJson(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return ret;
    }

    @Override
    public boolean parserJson(JSONObject json) {
        // Walks every key of the object and ignores keys that match none of the names below. If
        // two keys become the same name after trimming and lowercasing, the one read later in
        // iteration order sets the field.
        boolean ret = false;
        if (null != json) {
            try {
                Iterator<?> keys = json.keys();
                while (keys.hasNext()) {
                    String key = keys.next().toString();
                    // JSON null values are skipped, so an explicit null leaves the field at its
                    // current value instead of clearing it.
                    if (json.isNull(key)) {
                        continue;
                    }
                    Object obj = json.get(key);
                    if (null == obj) {
                        continue;
                    }
                    // Matching is case-insensitive and ignores surrounding whitespace, so a key
                    // such as " HairId " becomes "hairid" and sets hairId.
                    key = key.trim().toLowerCase();
                    if (TextUtils.equals(key, "hairid")) {
                        // The value goes through toString and Integer.parseInt, so both 12 and
                        // "12" give 12. A non-numeric value such as "abc" throws
                        // NumberFormatException, which the JSONException handler below does not
                        // catch, so the exception leaves this method. Fields are assigned
                        // directly, so no change listener fires during parsing.
                        hairId = Integer.parseInt(obj.toString());
                    }
                    if (TextUtils.equals(key, "sex")) {
                        sex = Integer.parseInt(obj.toString());
                    }
                    if (TextUtils.equals(key, "hairlength")) {
                        // String fields take obj.toString(), so a number such as 3 is stored as
                        // "3" and a nested object or array is stored as its JSON text.
                        hairLength = obj.toString();
                    }
                    if (TextUtils.equals(key, "hairstyle")) {
                        hairstyle = obj.toString();
                    }
                    if (TextUtils.equals(key, "headimg1")) {
                        headImg1 = obj.toString();
                    }
                    if (TextUtils.equals(key, "headimgabb1")) {
                        headImgAbb1 = obj.toString();
                    }
                    if (TextUtils.equals(key, "headimg2")) {
                        headImg2 = obj.toString();
                    }
                    if (TextUtils.equals(key, "headimgabb2")) {
                        headImgAbb2 = obj.toString();
                    }
                    if (TextUtils.equals(key, "headimg3")) {
                        headImg3 = obj.toString();
                    }
                    if (TextUtils.equals(key, "headimgabb3")) {
                        headImgAbb3 = obj.toString();
                    }
                    if (TextUtils.equals(key, "headimg4")) {
                        headImg4 = obj.toString();
                    }
                    if (TextUtils.equals(key, "headimgabb4")) {
                        headImgAbb4 = obj.toString();
                    }
                    if (TextUtils.equals(key, "views")) {
                        views = obj.toString();
                    }
                    if (TextUtils.equals(key, "logo")) {
                        logo = obj.toString();
                    }
                    if (TextUtils.equals(key, "logoadd")) {
                        logoadd = obj.toString();
                    }
                }
                // Set to true only after every key has been processed. A JSONException is
                // swallowed and the method returns false, but fields already assigned from earlier
                // keys keep their new values.
                ret = true;
            } catch (JSONException e) {
            }
        }
        return ret;
    }

}
