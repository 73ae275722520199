/*
 * Holds the reply to action "1601125": a status, a message and a ViewOrderVipInfo result, filled
 * from JSON by parserJson. The string form parses into a JSONObject and hands it to the object
 * form. That form walks the keys without regard to case and passes a nested "results" object on to
 * the existing results instance.
 */
package com.bx.lfj.entity.walksing;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderVipInfoService extends ServiceBaseEntity {

    private ViewOrderVipInfo results;

    /**
     * Status and message start preset and keep those values when the response lacks the keys.
     * results starts as an empty instance, so getResults returns non-null unless setResults is
     * given null.
     */
    public OrderVipInfoService() {
        status = "4601125";
        message = "获取失败";
        results = new ViewOrderVipInfo();
    }

    public ViewOrderVipInfo getResults() {
        return results;
    }

    public void setResults(ViewOrderVipInfo results) {
        if (this.results != results) {
            ViewOrderVipInfo oldVal = this.results;
            this.results = results;
            triggerAttributeChangeListener("results", oldVal, this.results);
        }
    }

    @Override
    public boolean parserJson(String jsonString) {

        if (TextUtils.isEmpty(jsonString)) {
            return false;
        }

        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            return parserJson(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return false;
    }

    @Override
    public boolean parserJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return false;
        }

        try {
            Iterator iterator = jsonObject.keys();
            String key = null;
            Object value = null;

            while (iterator.hasNext()) {
                key = iterator.next().toString();
                if (jsonObject.isNull(key)) {
                    continue;
                }
                value = jsonObject.get(key);
                if (value == null) {
                    continue;
                }

                key = key.trim().toLowerCase();

                if (TextUtils.equals(key, "status")) {
                    status = value.toString();
                }

                if (TextUtils.equals(key, "message")) {
                    this.message = value.toString();
                }

                if (TextUtils.equals(key, "results")) {
                    // Only an object value is parsed, so an array or plain text under "results" is
                    // ignored. The nested parser's boolean is not checked, so the outer parse
                    // still returns true.
                    if (value instanceof JSONObject) {
                        results.parserJson((JSONObject)value);
                    }
                }
            }
            return true;
        } catch (JSONException e) {
        }

        return false;
    }
}
