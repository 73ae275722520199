/*
 * Builds the request for a member card's points log and can read the same fields back. Five int
 * fields are set through setters that report changes with triggerAttributeChangeListener. getJson
 * packs them with the action code, getJsonString renders that as text, and getHttpParams sends the
 * text as the single bxjson parameter, encoded by BxDes when it is enabled. The parserJson pair
 * fills the fields from a JSONObject carrying the same keys.
 */
package com.bx.lfj.entity.view.vipcard;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 修剪页-会员办理-会员卡积分记录 客户端实体
 */
public class HaircutViewCardIntegralLogClient extends ClientBaseEntity {

    private int userfalg;
    private int userId;
    private int vipId;
    private int storeId;
    private int cardId;

    public HaircutViewCardIntegralLogClient() {
        super();
        // Action code written into every JSON body; parserJson can overwrite it from an action
        // key.
        this.action = "1600808";

        // Defaults sent for any field not set: userfalg 0 and the four ids -1.
        userfalg = 0;
        userId = -1;
        vipId = -1;
        storeId = -1;
        cardId = -1;
    }

    public int getUserfalg() {
        return userfalg;
    }

    public void setUserfalg(int userfalg) {
        if (this.userfalg != userfalg) {
            int temp = this.userfalg;
            this.userfalg = userfalg;
            triggerAttributeChangeListener("userfalg", temp, this.userfalg);
        }
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        if (this.userId != userId) {
            int temp = this.userId;
            this.userId = userId;
            triggerAttributeChangeListener("userId", temp, this.userId);
        }
    }

    public int getVipId() {
        return vipId;
    }

    public void setVipId(int vipId) {
        if (this.vipId != vipId) {
            int temp = this.vipId;
            this.vipId = vipId;
            triggerAttributeChangeListener("vipId", temp, this.vipId);
        }
    }

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        if (this.storeId != storeId) {
            int temp = this.storeId;
            this.storeId = storeId;
            triggerAttributeChangeListener("storeId", temp, this.storeId);
        }
    }

    public int getCardId() {
        return cardId;
    }

    public void setCardId(int cardId) {
        // Primitive comparison, so setting the current id again fires no listener.
        if (this.cardId != cardId) {
            int temp = this.cardId;
            this.cardId = cardId;
            triggerAttributeChangeListener("cardId", temp, this.cardId);
        }
    }

    @Override
    public HttpParams getHttpParams() {
        String headJson = getJsonString();

        // getJsonString gives an empty string when building the JSON failed, and then no
        // parameters are returned.
        if (TextUtils.isEmpty(headJson)) {
            return null;
        }

        String strCode = null;
        try {
            // The BxDes singleton is checked on each call, so the same instance can send plain
            // text on one call and encoded text on another.
            if (BxDes.getSingleton().isEnable()) {
                strCode = BxDes.getSingleton().encode(headJson);
            } else {
                strCode = headJson;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        HttpParams params = new HttpParams();
        params.put("bxjson", strCode);
        return params;
    }

    @Override
    public String getJsonString() {
        // Empty string, never null, when getJson returns null or throws.
        String result = "";
        try {
            JSONObject json = getJson();
            if (null == json) {
                result = "";
            } else {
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

            // Written keys use camelCase, e.g. cardId; since parserJson lowercases keys before
            // comparing, {"cardId":3} parsed back sets cardId to 3.
            json.put("action", action);
            json.put("userfalg", userfalg);
            json.put("userId", userId);
            json.put("vipId", vipId);
            json.put("storeId", storeId);
            json.put("cardId", cardId);
        } catch (JSONException e) {
            e.printStackTrace();
            // Returns null instead of a partly filled object.
            json = null;
        }
        return json;
    }

    @Override
    public boolean parserJson(String json) {
        boolean ret = false;

        // Null or empty text returns false without parsing.
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject jsonObj = new JSONObject(json);
                ret = parserJson(jsonObj);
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
            Iterator it = json.keys();
            try {
                while (it.hasNext()) {
                    String key = it.next().toString();

                    if (!json.isNull(key)) {
                        Object value = json.get(key);
                        if (null != value) {
                            // Trimming and lowercasing make " CardId" match cardid.
                            key = key.trim().toLowerCase();

                            if (TextUtils.equals(key, "action")) {
                                this.action = value.toString();
                            }
                            if (TextUtils.equals(key, "userfalg")) {
                                // Values go through toString before parsing, so 4 and "4" both
                                // give 4; non-integer text throws NumberFormatException, which the
                                // JSONException handler does not catch.
                                this.userfalg = Integer.parseInt(value.toString());
                            }
                            if (TextUtils.equals(key, "userid")) {
                                this.userId = Integer.parseInt(value.toString());
                            }
                            if (TextUtils.equals(key, "vipid")) {
                                this.vipId = Integer.parseInt(value.toString());
                            }
                            if (TextUtils.equals(key, "storeid")) {
                                this.storeId = Integer.parseInt(value.toString());
                            }
                            if (TextUtils.equals(key, "cardid")) {
                                this.cardId = Integer.parseInt(value.toString());
                            }
                        }
                    }
                }
                // Reached only after every key is handled; keys not listed above are ignored.
                ret = true;
            } catch (JSONException e) {
            }
        }
        return ret;
    }
}
