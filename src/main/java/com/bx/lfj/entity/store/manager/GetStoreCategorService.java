/*
 * Holds the reply to the store-category request: a status, a message and a list of
 * StoreCategorItem objects. Data flows only inward here. parserJson(String) turns text into a
 * JSONObject, and parserJson(JSONObject) copies status and message and builds one item per element
 * of the "results" array. Each item parses its own object.
 */
package com.bx.lfj.entity.store.manager;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description:获取门店品类Service
 */
public class GetStoreCategorService extends ServiceBaseEntity {
    /**
     * Created empty in the constructor so parserJson can append to it without a null check.
     */
    private List<StoreCategorItem> results;

    public GetStoreCategorService() {
        super();
        // These defaults stay in place when the reply has no status or message key.
        status = "2000325";
        message = "获取成功";
        results = new ArrayList<StoreCategorItem>();
    }

    public List<StoreCategorItem> getResults() {
        return results;
    }

    public void setResults(List<StoreCategorItem> results) {
        // The comparison is by reference, so passing the list that is already held fires no
        // listener.
        if (this.results != results) {
            List<StoreCategorItem> oldValue = this.results;
            this.results = results;
            triggerAttributeChangeListener("results", oldValue, this.results);
        }
    }

    //使用JSON文本初始化对象
    @Override
    public boolean parserJson(String jsonStr) {
        boolean result = false;
        // Null or empty text returns false, and status, message and results are left as they are.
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
                    // JSON null values are skipped, so a null "results" adds nothing.
                    if (json.isNull(key)) {
                        continue;
                    }
                    Object temp = json.get(key);
                    if (temp == null) {
                        continue;
                    }
                    // Lowercasing lets "Status", "MESSAGE" or "Results" match as well.
                    key = key.trim().toLowerCase();
                    if (TextUtils.equals(key, "status")) {
                        status = temp.toString();
                    }
                    if (TextUtils.equals(key, "message")) {
                        message = temp.toString();
                    }
                    // "results" is read only when it holds a JSON array; any other type under that
                    // key is ignored.
                    if (TextUtils.equals(key, "results") && (temp instanceof JSONArray)) {
                        JSONArray jas = (JSONArray) temp;
                        int s = jas.length();
                        for (int i = 0; i < s; i++) {
                            // An element that is not an object throws JSONException, which is
                            // caught below. The method then returns false, but items added before
                            // that element stay in the list.
                            JSONObject joi = jas.getJSONObject(i);
                            StoreCategorItem citem = new StoreCategorItem();
                            // The item's own parse result is not checked; the item is added either
                            // way.
                            citem.parserJson(joi);
                            // Items are appended to the list that already exists. For example, an
                            // array of 3 objects parsed into a fresh instance leaves 3 items.
                            results.add(citem);
                        }
                    }
                }
                result = true;
            } catch (JSONException e) {
            }
        }

        return result;
    }

}
