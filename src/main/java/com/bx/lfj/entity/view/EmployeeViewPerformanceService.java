/*
 * Wraps the response to the performance request: a status, a message and a list of
 * EmployeeViewPerformance entries. The constructor presets a status code, a failure message and an
 * empty list. parserJson reads status and message as text. It turns each element of a "results"
 * array into a new EmployeeViewPerformance appended to the list, so entries follow array order.
 */
package com.bx.lfj.entity.view;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 绩效考核数据
 */
public class EmployeeViewPerformanceService extends ServiceBaseEntity {

    private List<EmployeeViewPerformance> results;

    public List<EmployeeViewPerformance> getResults() {
        return results;
    }

    public void setResults(
            List<EmployeeViewPerformance> results) {
        if (this.results != results) {
            List<EmployeeViewPerformance> oldValue = this.results;
            this.results = results;
            triggerAttributeChangeListener("results", oldValue, this.results);
        }
    }

    public EmployeeViewPerformanceService() {
        super();
        status = "2600819";
        message = "获取失败";
        // The list is non-null so parserJson can append directly. Parsing a second response into
        // the same instance adds to the earlier entries.
        results = new ArrayList<>();
    }

    @Override
    public boolean parserJson(String jsonString) {
        boolean result = false;
        if (!TextUtils.isEmpty(jsonString)) {
            try {
                JSONObject json = new JSONObject(jsonString);
                result = this.parserJson(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    @Override
    public boolean parserJson(JSONObject json) {
        boolean result = false;
        if (json != null) {
            try {
                Iterator<?> itor = json.keys();
                while (itor.hasNext()) {
                    String tkey = itor.next().toString();
                    if (json.isNull(tkey)) {
                        continue;
                    }
                    Object tvalue = json.get(tkey);
                    if (tvalue == null) {
                        continue;
                    }
                    tkey = tkey.trim().toLowerCase();

                    if (TextUtils.equals(tkey, "status")) {
                        status = tvalue.toString();
                    }
                    if (TextUtils.equals(tkey, "message")) {
                        message = tvalue.toString();
                    }


                    // A "results" value that is not an array is skipped. A non-object element
                    // makes getJSONObject throw, which ends the parse with false while entries
                    // already appended remain.
                    if (TextUtils.equals(tkey, "results")
                            && (tvalue instanceof JSONArray)) {
                        JSONArray jas = (JSONArray) tvalue;
                        int count = jas.length();
                        for (int ci = 0; ci < count; ci++) {
                            JSONObject joi = jas.getJSONObject(ci);
                            EmployeeViewPerformance citem = new EmployeeViewPerformance();
                            // Each entry's own parse result is ignored, and the entry is appended
                            // regardless.
                            citem.parserJson(joi);
                            results.add(citem);
                        }
                    }
                }
                // Status, message and entries set before a JSONException stay set, even though
                // false is returned.
                result = true;
            } catch (JSONException e) {
            }
        }
        return result;
    }
}
