/*
 * Parses a server reply for the hot-selling item ranking into a status, a message and a list of
 * StoreItemRankingItem rows. The String overload builds a JSONObject and hands it to the
 * JSONObject overload. That overload walks every key, fills the inherited status and message
 * fields, and appends one row per element of a results array. The constructor presets status,
 * message and an empty list, so a reply that lacks any of those keys leaves its preset in place.
 */
package com.bx.lfj.entity.store.analysis;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 销售统计-热销商品排行
 */
public class StoreItemRankingService extends ServiceBaseEntity {

    @Override
    public boolean parserJson(String jsonString) {

        boolean isEffective = false;

        // A null or empty string skips parsing and returns false; text that is not valid JSON
        // prints its trace and also returns false.
        if (!TextUtils.isEmpty(jsonString)) {

            try {

                JSONObject entityJson = new JSONObject(jsonString);

                isEffective = parserJson(entityJson);
            } catch (JSONException e) {

                e.printStackTrace();
            }
        }

        return isEffective;
    }

    @Override
    public boolean parserJson(JSONObject entityJson) {

        boolean isEffective = false;

        if (null != entityJson) {

            try {

                JSONArray jas;
                JSONObject joi;
                int count;
                StoreItemRankingItem citem;

                Iterator iterator = entityJson.keys();

                String value;
                String keyItem;
                Object json;

                while (iterator.hasNext()) {

                    value = iterator.next().toString();

                    // Keys with a missing or JSON-null value are skipped, so the matching field
                    // keeps its current value.
                    if (entityJson.isNull(value)){

                        continue;
                    }

                    json = entityJson.get(value);

                    if (null == json){

                        continue;
                    }

                    // Keys are trimmed and lower-cased before matching, so "Status" or " RESULTS "
                    // are handled like the lowercase names.
                    keyItem = value.trim().toLowerCase();

                    if (TextUtils.equals(keyItem,"status")) {

                        status = json.toString();
                    }

                    if (TextUtils.equals(keyItem,"message")) {

                        message = json.toString();
                    }

                    // A results value that is not an array is ignored. Rows are appended to the
                    // existing list, so parsing a second reply adds to the rows of the first.
                    if (TextUtils.equals(keyItem, "results") && json instanceof JSONArray) {

                        jas = (JSONArray)json;

                        count = jas.length();

                        for (int i = 0; i < count; i++) {

                            joi = jas.getJSONObject(i);
                            citem = new StoreItemRankingItem();

                            // The row's own parse result is not checked, so the row is added
                            // whatever that call returns.
                            citem.parserJson(joi);

                            results.add(citem);
                        }
                    }
                }

                // This is reached only when the whole loop ends without a JSONException. A results
                // element that is not an object throws one and returns false, but the fields and
                // rows set before it stay set.
                isEffective = true;

            } catch (JSONException e) {
            }
        }

        return isEffective;
    }

    public StoreItemRankingService() {

        status = "4000608";
        message = "\u83b7\u53d6\u5931\u8d25";

        results = new ArrayList<>();
    }

    /**
     * 排行榜
     */
    private List<StoreItemRankingItem> results;

    /**
     * 排行榜
     *
     * @return
     */
    public List<StoreItemRankingItem> getResults() {

        return results;
    }

    /**
     * 排行榜
     *
     * @param value
     */
    public void setResults(List<StoreItemRankingItem> value) {

        List<StoreItemRankingItem> old = this.results;

        // This is an identity check: passing the same list instance, or changing that list in
        // place, fires no listener.
        if (this.results != value){

            this.results = value;
            triggerAttributeChangeListener("results",old,this.results);
        }
    }

}
