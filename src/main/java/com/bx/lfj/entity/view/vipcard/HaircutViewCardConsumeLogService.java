/*
 * Reads the reply to a consume-log request: a status, a message and a list of
 * HaircutViewCardConsumeLog items. The string parserJson builds a JSONObject and passes it to the
 * object parserJson. That method walks every key, sets the inherited status and message, and hands
 * each element of the results array to a fresh item's own parserJson.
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
 * 修剪页-会员办理-会员卡消费记录 服务端实体
 */
public class HaircutViewCardConsumeLogService extends ServiceBaseEntity {

    private List<HaircutViewCardConsumeLog> results;

    public HaircutViewCardConsumeLogService() {
        super();
        // Defaults kept whenever the reply has no status or message key, or gives them as JSON
        // null.
        this.status = "4600807";
        this.message = "获取失败";

        // Starts non-null so parsing can add to it directly; items are appended, so parsing twice
        // on one instance keeps the earlier items.
        results = new ArrayList<HaircutViewCardConsumeLog>();
    }

    public List<HaircutViewCardConsumeLog> getResults() {
        return results;
    }

    public void setResults(List<HaircutViewCardConsumeLog> results) {
        if (this.results != results) {
            List<HaircutViewCardConsumeLog> temp = this.results;
            this.results = results;
            triggerAttributeChangeListener("results", temp, this.results);
        }
    }

    @Override
    public boolean parserJson(String json) {
        boolean ret = false;

        // Null or empty input returns false at once; malformed JSON returns false after the stack
        // trace is printed.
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
                            // Matching ignores case and surrounding spaces, so " Results" and
                            // "RESULTS" both reach the results branch.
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
                                        // An element that is not an object throws JSONException,
                                        // which ends parsing: items added before it stay in the
                                        // list and the method returns false.
                                        JSONObject jsonObject = jsonSet.getJSONObject(i);
                                        HaircutViewCardConsumeLog item = new HaircutViewCardConsumeLog();
                                        item.parserJson(jsonObject);
                                        this.results.add(item);
                                    }
                                }
                            }
                        }
                    }
                }
                ret = true;
            } catch (JSONException e) {
            }
        }
        return ret;
    }
}
