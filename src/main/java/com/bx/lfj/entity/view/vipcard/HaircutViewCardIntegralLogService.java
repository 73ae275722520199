/*
 * Reads the reply to the points-log request: a status, a message and a list of
 * HaircutViewCardIntegralLog entries. The string parserJson parses text and forwards the
 * JSONObject. The object parserJson matches each key, copies status and message, and turns every
 * element of a results array into an entry through that entry's own parserJson.
 */
package com.bx.lfj.entity.view.vipcard;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 修剪页-会员办理-会员卡积分记录 服务端实体
 */
public class HaircutViewCardIntegralLogService extends ServiceBaseEntity {

    private List<HaircutViewCardIntegralLog> results;

    public HaircutViewCardIntegralLogService() {
        super();
        // Kept as the answer whenever the reply lacks these keys or gives them as JSON null.
        this.status = "4600808";
        this.message = "获取失败";

        // Created up front so parsing can append; a second parse on the same instance appends
        // again instead of starting a fresh list.
        results = new ArrayList<HaircutViewCardIntegralLog>();
    }

    public List<HaircutViewCardIntegralLog> getResults() {
        return results;
    }

    public void setResults(List<HaircutViewCardIntegralLog> results) {
        if (this.results != results) {
            List<HaircutViewCardIntegralLog> temp = this.results;
            this.results = results;
            triggerAttributeChangeListener("results", temp, this.results);
        }
    }

    @Override
    public boolean parserJson(String json) {
        boolean ret = false;

        // Returns false for null or empty text and for text that is not a JSON object.
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject jsonObj = new JSONObject(json);
                ret = parserJson(jsonObj);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return ret;
    }

    @Override
    public boolean parserJson(JSONObject json) {
        boolean ret = false;

        if (null != json) {
            Iterator it = json.keys();
            try {
                while (it.hasNext()) {
                    String key = it.next().toString();

                    if (!json.isNull(key)) {
                        Object value = json.get(key);
                        if (null != value) {
                            // Keys are trimmed and lowercased, so "Status" sets status.
                            key = key.trim().toLowerCase();

                            if (TextUtils.equals(key, "status")) {
                                this.status = value.toString();
                            }
                            if (TextUtils.equals(key, "message")) {
                                this.message = value.toString();
                            }

                            if (TextUtils.equals(key, "results")) {
                                if (value instanceof JSONArray) {
                                    JSONArray jsonSet = (JSONArray) value;
                                    int num = jsonSet.length();

                                    for (int i = 0; i < num; ++i) {
                                        // An element that is not an object throws JSONException
                                        // and stops parsing; entries added before it remain and
                                        // the method returns false.
                                        JSONObject jsonObject = jsonSet.getJSONObject(i);
                                        HaircutViewCardIntegralLog item = new HaircutViewCardIntegralLog();
                                        item.parserJson(jsonObject);
                                        this.results.add(item);
                                    }
                                }
                            }
                        }
                    }
                }
                // Set only when no JSONException occurred.
                ret = true;
            } catch (JSONException e) {
            }
        }
        return ret;
    }
}
