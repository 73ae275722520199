/*
 * Holds one head image record: a numeric id and a URL string. It is filled from a JSON object, for
 * example by MemberChangeHeadImageService when it parses its "results" object. The defaults -1 and
 * empty string remain for any key that is missing or null in the JSON. The setters notify
 * listeners on change, but parserJson writes the fields directly and does not notify.
 */
package com.bx.lfj.entity.member;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>
 * <b>文件名称：</b>MemberHeadImage.java
 * </p>
 */
public class MemberHeadImage extends ServiceBaseEntity {

    private int headImgId;
    private String headImageUrl;

    public MemberHeadImage() {
        super();
        // -1 is what a caller sees when the JSON supplied no usable headImgId.
        headImgId = -1;
        headImageUrl = "";
    }

    /**
     * 获取headImgId的值
     *
     * @return 返回headImgId
     */
    public int getHeadImgId() {
        return headImgId;
    }

    /**
     * 设置headImgId的值
     *
     * @param headImgId 要设置的headImgId
     */
    public void setHeadImgId(int headImgId) {
        if (this.headImgId != headImgId) {
            int item = this.headImgId;
            this.headImgId = headImgId;
            triggerAttributeChangeListener("headImgId", item, this.headImgId);
        }
    }

    /**
     * 获取headImageUrl的值
     *
     * @return 返回headImageUrl
     */
    public String getHeadImageUrl() {
        return headImageUrl;
    }

    /**
     * 设置headImageUrl的值
     *
     * @param headImageUrl 要设置的headImageUrl
     */
    public void setHeadImageUrl(String headImageUrl) {
        // Strings are compared by reference, so an equal but distinct string still replaces the
        // field and fires the listener.
        if (this.headImageUrl != headImageUrl) {
            String item = this.headImageUrl;
            this.headImageUrl = headImageUrl;
            triggerAttributeChangeListener("headImageUrl", item, this.headImageUrl);
        }
    }

    @Override
    public boolean parserJson(String jsonString) {
        boolean ret = false;
        // Empty text gives false. Invalid JSON prints a stack trace and gives false.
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
        boolean ret = false;
        if (null != json) {
            Iterator<?> varKeys = json.keys();
            try {
                while (varKeys.hasNext()) {
                    String key = varKeys.next().toString();
                    if (!json.isNull(key)) {
                        Object jval = json.get(key);
                        if (null != jval) {
                            // For example "headImageUrl" becomes "headimageurl" and matches below,
                            // and "HeadImgID" matches the id branch.
                            key = key.trim().toLowerCase();

                            if (TextUtils.equals(key, "headimgid")) {
                                // Accepts 7 or "7". Non-numeric text throws NumberFormatException,
                                // which is not caught here.
                                int nval = Integer.parseInt(jval.toString());
                                this.headImgId = nval;
                            }

                            if (TextUtils.equals(key, "headimageurl")) {
                                this.headImageUrl = jval.toString();
                            }
                        }
                    }
                }
                // The result is true even if neither key was present.
                ret = true;
            } catch (JSONException e) {
            }
        }
        return ret;
    }

}
