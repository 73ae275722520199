/*
 * Builds the request for one server action from a user id, a store flag and a page number, and can
 * rebuild itself from JSON. getHttpParams serialises the fields through getJsonString and getJson,
 * DES-encodes the text when the BxDes singleton is enabled, and sends it under "bxjson".
 * parserJson(String) parses the text and delegates to parserJson(JSONObject), which matches keys
 * case-insensitively back into the four fields.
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
 * Description:获取门店信息Client
 */
public class GetStoreInfoClient extends ClientBaseEntity {
    private int uid = -1;          //用户ID
    private int storeFlag = 1;   //门店信息标示字段
    private int pages = 1;       //分页页码             第几页

    public GetStoreInfoClient() {
        super();
        // This action code is the first key written into every request JSON; parserJson can
        // replace it.
        action = "1000106";
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        // The field is assigned and listeners are fired only when the value actually changes.
        if (this.uid != uid) {
            int oldValue = this.uid;
            this.uid = uid;
            triggerAttributeChangeListener(
                    "uid",
                    Integer.valueOf(oldValue),
                    Integer.valueOf(this.uid));
        }
    }

    public int getStoreFlag() {
        return storeFlag;
    }

    public void setStoreFlag(int storeFlag) {
        // Same pattern as setUid: no listener call when the value is unchanged.
        if (this.storeFlag != storeFlag) {
            int oldValue = this.storeFlag;
            this.storeFlag = storeFlag;
            triggerAttributeChangeListener(
                    "storeFlag",
                    Integer.valueOf(oldValue),
                    Integer.valueOf(this.storeFlag));
        }
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        // Setting the current page again, for example 1 to 1, fires nothing.
        if (this.pages != pages) {
            int oldValue = this.pages;
            this.pages = pages;
            triggerAttributeChangeListener(
                    "pages",
                    Integer.valueOf(oldValue),
                    Integer.valueOf(this.pages));
        }
    }

    //生成请求字符串参数
    //同时对字符串进行DES加密
    //最后加入HttpParams并返回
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

    //将对象生成为JSON文本
    @Override
    public String getJsonString() {
        String result = "";
        try {
            JSONObject json = getJson();
            // A null JSONObject is turned into "" so getHttpParams can detect the failure with one
            // emptiness check.
            result = (json == null) ? "" : json.toString();
        } catch (Exception e) {
        }

        return result;
    }

    //将对象生成为JSONObject
    @Override
    public JSONObject getJson() {
        JSONObject result = null;
        try {
            // Keys are written in the order action, uid, storeFlag, pages, with the names used
            // here.
            result = new JSONObject();
            result.put("action", action);
            result.put("uid", uid);
            // Written as camelCase "storeFlag"; parserJson lowercases incoming keys, so it still
            // reads this key back as "storeflag".
            result.put("storeFlag", storeFlag);
            result.put("pages", pages);
        } catch (JSONException e) {
            e.printStackTrace();
            // A null result makes getJsonString return "" and getHttpParams return null.
            result = null;
        }

        return result;
    }

    //使用JSON文本初始化对象
    @Override
    public boolean parserJson(String jsonStr) {
        boolean result = false;
        // Null or empty text returns false without changing any field.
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

    //使用JSONObject初始化对象
    @Override
    public boolean parserJson(JSONObject json) {
        boolean result = false;
        if (json != null) {
            try {
                Iterator<?> localIterator = json.keys();
                while (localIterator.hasNext()) {
                    String key = localIterator.next().toString();
                    // JSON null values are skipped, so the field keeps its current value.
                    if (json.isNull(key)) {
                        continue;
                    }
                    Object temp = json.get(key);
                    if (temp == null) {
                        continue;
                    }
                    // Lowercasing means the comparisons below must use all-lowercase names, such
                    // as "storeflag" rather than "storeFlag".
                    key = key.trim().toLowerCase();
                    if (TextUtils.equals(key, "action")) {
                        action = temp.toString();
                    }
                    if (TextUtils.equals(key, "uid")) {
                        // Numbers are read through their string form, so both 2 and "2" give 2.
                        uid = Integer.parseInt(temp.toString());
                    }
                    if (TextUtils.equals(key, "storeflag")) {
                        storeFlag = Integer.parseInt(temp.toString());
                    }
                    if (TextUtils.equals(key, "pages")) {
                        pages = Integer.parseInt(temp.toString());
                    }
                }
                // True once all keys have been visited, whether or not any of them matched.
                result = true;
            } catch (JSONException e) {
            }
        }

        return result;
    }

}
