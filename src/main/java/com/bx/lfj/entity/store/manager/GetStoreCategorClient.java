/*
 * Builds the request for one server action that carries a single uid, and can also rebuild itself
 * from JSON. getHttpParams calls getJsonString, which calls getJson. The resulting text is
 * DES-encoded when the BxDes singleton is enabled, then placed under the "bxjson" parameter. The
 * two parserJson overloads go the other way: the string form parses the text and passes the object
 * to the JSONObject form, which copies matching keys back into action and uid.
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
 * Description:获取门店品类Client
 */
public class GetStoreCategorClient extends ClientBaseEntity {
    /**
     * Starts at -1 and is sent with that value if setUid is never called.
     */
    private int uid = -1;

    public GetStoreCategorClient() {
        super();
        // This action code is written as the first key of every request JSON; parserJson can
        // overwrite it.
        action = "1000325";
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        // The field is updated and listeners are notified only on a real change; old and new
        // values are boxed for the listener.
        if (this.uid != uid) {
            int oldValue = this.uid;
            this.uid = uid;
            triggerAttributeChangeListener(
                    "uid",
                    Integer.valueOf(oldValue),
                    Integer.valueOf(this.uid));
        }
    }

    //生成请求字符串参数
    //同时对字符串进行DES加密
    //最后加入HttpParams并返回
    @Override
    public HttpParams getHttpParams() {
        String jsonString = getJsonString();
        HttpParams result = null;
        // getJsonString returns "" when getJson fails, so in that case no HttpParams is built and
        // null is returned.
        if (TextUtils.isEmpty(jsonString)) {
            return result;
        } else {
            String encoded = null;
            try {
                // When the singleton is disabled, the plain JSON text is sent unchanged under the
                // same key.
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
            // A null object from getJson becomes "", which is the signal getHttpParams checks for.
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
            result = new JSONObject();
            result.put("action", action);
            result.put("uid", uid);
        } catch (JSONException e) {
            e.printStackTrace();
            // Returning null makes getJsonString produce "", which in turn makes getHttpParams
            // return null.
            result = null;
        }

        return result;
    }

    //使用JSON文本初始化对象
    @Override
    public boolean parserJson(String jsonStr) {
        boolean result = false;
        // Null or empty text returns false and leaves every field as it was.
        if (TextUtils.isEmpty(jsonStr)) {
            return result;
        } else {
            try {
                JSONObject json = new JSONObject(jsonStr);
                result = parserJson(json);
            } catch (JSONException e) {
                // Malformed text ends here, so the method returns false and no field is changed.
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
                    // JSON null values are skipped, so the matching field keeps its previous
                    // value.
                    if (json.isNull(key)) {
                        continue;
                    }
                    Object temp = json.get(key);
                    if (temp == null) {
                        continue;
                    }
                    // Keys are trimmed and lowercased before matching, so " UID" and "Uid" both
                    // set uid.
                    key = key.trim().toLowerCase();
                    if (TextUtils.equals(key, "action")) {
                        action = temp.toString();
                    }
                    if (TextUtils.equals(key, "uid")) {
                        // The value is read through its string form, so both 5 and "5" give uid 5.
                        uid = Integer.parseInt(temp.toString());
                    }
                }
                // True as soon as every key has been visited, even if no key matched.
                result = true;
            } catch (JSONException e) {
            }
        }

        return result;
    }

}
