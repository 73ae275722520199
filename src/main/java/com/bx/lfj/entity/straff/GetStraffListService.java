/*
 * Holds the reply to the staff-list call: an inherited status and message, preset to failure
 * defaults, and a list of StraffModel items. parserJson(String) parses the text and hands the
 * object to parserJson(JSONObject). That method copies status and message and builds one
 * StraffModel per element of a "results" array.
 */
package com.bx.lfj.entity.straff;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取从业人员列表
 */
public class GetStraffListService extends ServiceBaseEntity {

    /**
     * Starts as an empty list from the constructor and grows only through parserJson. It is null
     * only if setResults is given null.
     */
    private List<StraffModel> results;

    public List<StraffModel> getResults() {
        return results;
    }

    public void setResults(List<StraffModel> results) {
        if (this.results != results) {
            List<StraffModel> oldvalue = this.results;
            this.results = results;
            triggerAttributeChangeListener("results", oldvalue, this.results);
        }
    }

    public GetStraffListService() {
        // These defaults stay unless the reply carries its own status and message keys, so an
        // empty or unparsable reply still reads as a failure.
        this.status = "4000502";
        this.message = "获取失败";

        results = new ArrayList<StraffModel>();
    }

    @Override
    public boolean parserJson(String jsonString) {
        boolean flag = false;

        if (!TextUtils.isEmpty(jsonString)) {
            try {
                JSONObject json = new JSONObject(jsonString);

                flag = parserJson(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return flag;
    }

    @Override
    public boolean parserJson(JSONObject json) {
        boolean flag = false;

        if (json != null) {
            try {
                Iterator<?> iterator = json.keys();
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
                    // 字段
                    if (TextUtils.equals(key, "status")) {
                        this.status = value.toString();
                    }

                    if (TextUtils.equals(key, "message")) {
                        this.message = value.toString();
                    }

                    // A "results" value that is not a JSONArray is skipped without error.
                    if (TextUtils.equals(key, "results") && value instanceof JSONArray) {

                        JSONArray jas = (JSONArray) value;
                        int count = jas.length();
                        // Each element must be an object. Otherwise getJSONObject throws
                        // JSONException, which ends the walk with false while keeping the items
                        // already added.
                        for (int i = 0; i < count; i++) {
                            JSONObject joi = jas.getJSONObject(i);

                            StraffModel citem = new StraffModel();
                            citem.parserJson(joi);
                            // Appended without clearing, so parsing a second reply into the same
                            // instance adds to the earlier items.
                            results.add(citem);
                        }
                    }
                }

                flag = true;
            } catch (JSONException e) {
            }
        }

        return flag;
    }

}
