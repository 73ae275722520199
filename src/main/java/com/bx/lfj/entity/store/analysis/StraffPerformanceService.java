/*
 * Parses the staff performance reply into a status, a message and a list of StraffPerformance
 * rows. The String overload builds a JSONObject and delegates; the JSONObject overload matches
 * keys case-insensitively and builds one row per element of a results array. The constructor
 * presets status, message and an empty list, and those presets stay when the reply lacks the
 * matching keys.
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
 * 销售统计-员工业绩
 */
public class StraffPerformanceService extends ServiceBaseEntity {

    @Override
    public boolean parserJson(String jsonString) {

        boolean isEffective = false;

        // Null or empty input returns false; invalid JSON prints its trace and returns false.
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
                StraffPerformance citem;

                Iterator iterator = entityJson.keys();

                String value;
                String keyItem;
                Object json;

                while (iterator.hasNext()) {

                    value = iterator.next().toString();

                    // Keys whose value is missing or JSON null are skipped, leaving the preset
                    // status or message unchanged.
                    if (entityJson.isNull(value)){

                        continue;
                    }

                    json = entityJson.get(value);

                    if (null == json){

                        continue;
                    }

                    // Lower-casing lets "Results" or "STATUS" match the lowercase names below.
                    keyItem = value.trim().toLowerCase();

                    if (TextUtils.equals(keyItem,"status")) {

                        status = json.toString();
                    }

                    if (TextUtils.equals(keyItem,"message")) {

                        message = json.toString();
                    }

                    // A non-array results value is ignored. New rows are appended to the list
                    // already held, so a second parse adds to the first parse's rows.
                    if (TextUtils.equals(keyItem, "results") && json instanceof JSONArray) {

                        jas = (JSONArray)json;

                        count = jas.length();

                        for (int i = 0; i < count; i++) {

                            joi = jas.getJSONObject(i);
                            citem = new StraffPerformance();

                            // The row's boolean result is ignored, and a NumberFormatException
                            // from the row's num or total passes through this loop.
                            citem.parserJson(joi);

                            results.add(citem);
                        }
                    }
                }

                // A JSONException, for example from an element that is not an object, skips this
                // line and returns false, keeping the rows added before it.
                isEffective = true;

            } catch (JSONException e) {
            }
        }

        return isEffective;
    }

    public StraffPerformanceService() {

        status = "4000610";
        message = "\u83b7\u53d6\u5931\u8d25";

        results = new ArrayList<>();
    }

    /**
     * 业绩排行榜
     */
    private List<StraffPerformance> results;

    /**
     * 业绩排行榜
     *
     * @return
     */
    public List<StraffPerformance> getResults() {

        return results;
    }

    /**
     * 业绩排行榜
     *
     * @param value
     */
    public void setResults(List<StraffPerformance> value) {

        List<StraffPerformance> old = this.results;

        // This compares list identity, so a list changed in place fires no listener.
        if (this.results != value){

            this.results = value;
            triggerAttributeChangeListener("results",old,this.results);
        }
    }

}
