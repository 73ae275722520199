/*
 * Holds the reply to the store-info request: a status, a message and a StoreInfoModelList.
 * parserJson(String) turns the text into a JSONObject and passes it to parserJson(JSONObject).
 * That method copies status and message and hands the object under "results" to the list's own
 * parserJson, filling the instance created in the constructor.
 */
package com.bx.lfj.entity.store.manager;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description:获取门店信息Service
 */
public class GetStoreInfoService extends ServiceBaseEntity {

    /**
     * Created in the constructor, so parserJson can fill it in place; setResults replaces the
     * whole instance.
     */
    private StoreInfoModelList results;  //返回数据

    public GetStoreInfoService() {
        super();
        status = "4000106";
        // These defaults remain when the reply carries no status or message key.
        message = "获取失败";
        results = new StoreInfoModelList();
    }

    public StoreInfoModelList getResults() {
        return results;
    }

    public void setResults(StoreInfoModelList results) {
        // The comparison is by reference, so passing the list that is already held fires no
        // listener.
        if (this.results != results) {
            StoreInfoModelList oldValue = this.results;
            this.results = results;
            triggerAttributeChangeListener("results", oldValue, this.results);
        }
    }

    //使用JSON文本初始化对象
    @Override
    public boolean parserJson(String jsonStr) {
        boolean result = false;
        // Null or empty text returns false and leaves status, message and results untouched.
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
                    if (json.isNull(key)) {
                        continue;
                    }
                    Object temp = json.get(key);
                    if (temp == null) {
                        continue;
                    }
                    // Keys are lowercased before matching, so "Status" and "RESULTS" are accepted
                    // as well.
                    key = key.trim().toLowerCase();
                    if (TextUtils.equals(key, "status")) {
                        status = temp.toString();
                    }
                    if (TextUtils.equals(key, "message")) {
                        message = temp.toString();
                    }
                    // Only a JSON object under "results" is handed on; an array or a string under
                    // that key is ignored.
                    if (TextUtils.equals(key, "results") && (temp instanceof JSONObject)) {
                        JSONObject objs = (JSONObject) temp;
                        // The return value of the nested parse is not used, so this method's
                        // result depends only on the outer loop.
                        results.parserJson(objs);
                    }
                }
                result = true;
            } catch (JSONException e) {
            }
        }

        return result;
    }

}
