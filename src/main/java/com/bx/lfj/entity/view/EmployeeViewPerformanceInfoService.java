/*
 * Wraps the response to the profile request: a status, a message and one
 * EmployeeViewPerformanceInfo. The constructor presets a status code, a failure message and an
 * empty results object, so a response lacking those keys keeps these defaults. parserJson reads
 * status and message as text and hands a "results" object to the held results instance, which
 * fills itself in place.
 */
package com.bx.lfj.entity.view;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 员工信息视图
 */
public class EmployeeViewPerformanceInfoService extends ServiceBaseEntity {

    private EmployeeViewPerformanceInfo results;

    public EmployeeViewPerformanceInfo getResults() {
        return results;
    }

    public void setResults(
            EmployeeViewPerformanceInfo results) {
        if (this.results != results) {
            EmployeeViewPerformanceInfo oldValue = this.results;
            this.results = results;
            triggerAttributeChangeListener("results", oldValue, this.results);
        }
    }


    public EmployeeViewPerformanceInfoService() {
        super();
        status = "4600818";
        message = "获取失败";
        // parserJson calls into this instance without a null check, so results must not be set to
        // null before parsing.
        results = new EmployeeViewPerformanceInfo();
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

                    // Both values are kept as text, so a numeric status such as 200 is stored as
                    // "200".
                    if (TextUtils.equals(tkey, "status")) {
                        status = tvalue.toString();
                    }
                    if (TextUtils.equals(tkey, "message")) {
                        message = tvalue.toString();
                    }


                    // A "results" value that is not an object is ignored. The nested parse's own
                    // result is not checked, so its failure does not change the value returned
                    // here.
                    if (TextUtils.equals(tkey, "results")
                            && (tvalue instanceof JSONObject)) {
                        results.parserJson((JSONObject) tvalue);
                    }
                }
                // Fields set before a JSONException stay set, even though false is returned.
                result = true;
            } catch (JSONException e) {
            }
        }
        return result;
    }
}
