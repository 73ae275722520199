/*
 * Builds the request that fetches store products and turns it into HTTP parameters. getJson writes
 * action, userflag, userId, storeId and goodsflag into a JSONObject, and getJsonString renders
 * that object as text. getHttpParams then encodes the text with the BxDes singleton when it is
 * enabled and stores the result under "bxjson". parserJson reads the same keys back
 * case-insensitively, so a request serialized by getJson can be restored. The constructor sets the
 * action code and the defaults before any setter runs.
 */
package com.bx.lfj.entity.walksing;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取门店商品信息
 */
public class ViewStoreGoodsClient extends ClientBaseEntity {
    private int userflag = 0;//店员(1)或顾客(2)
    private int userId = -1;//用户id
    private int storeId = -1;//门店id
    private int goodsflag = 0;//1取单品，2取组合

    public int getUserflag() {
        return userflag;
    }

    public void setUserflag(int userflag) {
        if (this.userflag != userflag) {
            int oldValue = this.userflag;
            this.userflag = userflag;
            triggerAttributeChangeListener("userflag", oldValue, this.userflag);
        }
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        if (this.userId != userId) {
            int oldValue = this.userId;
            this.userId = userId;
            triggerAttributeChangeListener("userId", oldValue, this.userId);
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

    public int getGoodsflag() {
        return goodsflag;
    }

    public void setGoodsflag(int goodsflag) {
        if (this.goodsflag != goodsflag) {
            int oldValue = this.goodsflag;
            this.goodsflag = goodsflag;
            triggerAttributeChangeListener("goodsflag", oldValue, this.goodsflag);
        }
    }


    /**
     * Returns null when getJsonString yields an empty string; otherwise it returns parameters
     * holding the single bxjson entry.
     */
    @Override
    public HttpParams getHttpParams() {
        HttpParams httpParams = null;
        String json = getJsonString();
        if (!TextUtils.isEmpty(json)) {
            String bxJson = null;
            try {
                if (BxDes.getSingleton().isEnable()) {
                    bxJson = BxDes.getSingleton().encode(json);
                } else {
                    bxJson = json;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            httpParams = new HttpParams();
            httpParams.put("bxjson", bxJson);
        }
        return httpParams;
    }


    /**
     * Any exception, or a null from getJson, yields the empty string, which in turn makes
     * getHttpParams return null.
     */
    @Override
    public String getJsonString() {
        String json = "";
        try {
            JSONObject object = getJson();
            json = (object == null) ? "" : object.toString();
        } catch (Exception e) {
        }
        return json;
    }

    @Override
    public JSONObject getJson() {
        JSONObject json = null;
        try {
            // Keys are written in camelCase (userId, storeId); parserJson lower-cases keys before
            // matching, so it still reads them back.
            json = new JSONObject();
            json.put("action", action);
            json.put("userflag", userflag);
            json.put("userId", userId);
            json.put("storeId", storeId);
            json.put("goodsflag", goodsflag);
        } catch (JSONException e) {
            e.printStackTrace();
            // A failed put discards the partly filled object, so callers get null rather than an
            // incomplete request.
            json = null;
        }
        return json;
    }


    @Override
    public boolean parserJson(String json) {
        boolean isSuccess = false;

        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                isSuccess = parserJson(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return isSuccess;
    }

    @Override
    public boolean parserJson(JSONObject json) {
        boolean isSuccess = false;

        if (json != null) {
            try {
                Iterator<?> it = json.keys();
                while (it.hasNext()) {
                    Object obj = it.next();
                    String key = obj.toString();
                    if (!json.isNull(key)) {
                        Object value = json.get(key);
                        if (value != null) {
                            key = key.trim().toLowerCase();

                            //请求标识
                            if (TextUtils.equals(key, "action")) {
                                action = value.toString();
                            }

                            if (TextUtils.equals(key, "userflag")) {
                                // Integer.parseInt throws NumberFormatException on non-integer
                                // text, and that exception is not caught here.
                                userflag = Integer.parseInt(value.toString());
                            }

                            if (TextUtils.equals(key, "userid")) {
                                userId = Integer.parseInt(value.toString());
                            }
                            if (TextUtils.equals(key, "storeid")) {
                                storeId = Integer.parseInt(value.toString());
                            }
                            if (TextUtils.equals(key, "goodsflag")) {
                                goodsflag = Integer.parseInt(value.toString());
                            }

                        }
                    }
                }
                isSuccess = true;

            } catch (JSONException e) {
            }
        }

        return isSuccess;
    }

    /**
     * Sets the action code that getJson sends and restates the field defaults; the -1 ids go into
     * the request unless setUserId and setStoreId are called first.
     */
    public ViewStoreGoodsClient() {
        action = "1601128";
        userflag = 0;
        userId = -1;
        storeId = -1;
        goodsflag = 0;
    }
}
