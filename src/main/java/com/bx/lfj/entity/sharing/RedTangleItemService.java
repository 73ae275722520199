/*
 * Reads a list reply: status and message are taken as text, and each object in the "results" array
 * becomes a RedTangleItem filled by its own parserJson and appended to the results list. Items are
 * added to the list already held, not swapped in, so a second parse on the same instance keeps the
 * earlier entries. getResults returns the list itself.
 */
package com.bx.lfj.entity.sharing;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RedTangleItemService extends ServiceBaseEntity {
    private List<RedTangleItem> results;

    public RedTangleItemService(){
        status = "4600504";
        message = "获取失败";
        // Starting with an empty list, not null, makes getResults usable before any parse and
        // after a reply without results.
        results = new ArrayList<RedTangleItem>();
    }

    public List<RedTangleItem> getResults() {
        return results;
    }

    /**
     * Swaps the list reference and reports the swap; later parsing appends to whichever list is
     * installed.
     */
    public void setResults(List<RedTangleItem> results) {
        if(this.results != results){
            List<RedTangleItem> oldValue = this.results;
            this.results = results;
            triggerAttributeChangeListener("results", oldValue, this.results);
        }

    }

    public boolean parserJson(String json) {
        boolean parserResult = false;
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject jo = new JSONObject (json);
                parserResult = parserJson(jo);
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
        }
        return parserResult;
    }

    public boolean parserJson(JSONObject json) {
        boolean parserResult = false;
        if (json != null) {
            try {
                Iterator<String> iterator = json.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next().toString();
                    if (json.isNull(key)) {
                        continue;
                    }
                    Object value = json.get(key);
                    if (value == null) {
                        continue;
                    }

                    key = key.trim().toLowerCase();

                    if (TextUtils.equals(key, "status")) {
                        status = value.toString();
                    }

                    if (TextUtils.equals(key, "message")) {
                        message = value.toString();
                    }

                    // A "results" value that is not a JSON array is ignored. If an element is not
                    // a JSON object, getJSONObject throws, the whole parse returns false, and the
                    // items added before it stay in the list: [{"eid":1},5] adds one item and then
                    // returns false.
                    if (TextUtils.equals(key, "results")) {
                        if (value instanceof JSONArray) {
                            JSONArray jas = (JSONArray) value;
                            int jasLen = jas.length();
                            for (int i = 0; i < jasLen; i++) {
                                JSONObject joi = jas.getJSONObject(i);
                                RedTangleItem citem = new RedTangleItem();
                                // The item's own boolean result is not checked; an item is
                                // appended whatever its parse returns.
                                citem.parserJson(joi);
                                results.add(citem);
                            }
                        }
                    }

                }
                parserResult = true;
            } catch (JSONException ex) {
            }
        }
        return parserResult;
    }
}
