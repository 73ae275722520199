/*
 * Wraps the server's reply to the view-collected-work request: a status, a message and a nested
 * results object holding the work's details. The constructor presets status 4600809 and the
 * message 获取失败, so those remain when the reply lacks them. parserJson copies status and message
 * and hands a results object to HaircutCollectWorksItem.parserJson.
 */
package com.bx.lfj.entity.works;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * description 理发接口数据类
 */
public class HaircutViewCollectWorkItemService extends ServiceBaseEntity {
    private HaircutCollectWorksItem results;

    public HaircutViewCollectWorkItemService() {
        status = "4600809";
        message = "获取失败";
        // results is created here, so getResults returns an object before any parse has run.
        results = new HaircutCollectWorksItem();
    }
//get set 方法

    public HaircutCollectWorksItem getResults() {
        return this.results;
    }

    public void setResults(HaircutCollectWorksItem results) {
        if (this.results != results) {
            HaircutCollectWorksItem oldValue = this.results;
            this.results = results;
            triggerAttributeChangeListener("results", oldValue, this.results);
        }
    }

    @Override
    public boolean parserJson(String jsonText) {
        boolean ret = false;
        if (!TextUtils.isEmpty(jsonText)) {
            try {
                JSONObject jo = new JSONObject(jsonText);
                ret = parserJson(jo);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return ret;
    }

    @Override
    public boolean parserJson(JSONObject jo) {
        boolean ret = false;
        if (jo != null) {
            try {

                Iterator<?> keyIterator = jo.keys();
                while (keyIterator.hasNext()) {
                    String key = keyIterator.next().toString();
                    if (jo.isNull(key)) {
                        continue;
                    }
                    Object value = jo.get(key);
                    if (value == null) {
                        continue;
                    }
                    key = key.trim().toLowerCase();
                    if (TextUtils.equals(key, "status")) {
                        this.status = value.toString();
                    }
                    if (TextUtils.equals(key, "message")) {
                        this.message = value.toString();
                    }
                    // Only a JSON object is accepted; an array, string or number under results is
                    // ignored. The nested parse fills the existing instance in place, so a
                    // reference taken earlier from getResults sees the new values, and the nested
                    // parse's boolean result is not checked.
                    if (TextUtils.equals(key, "results")) {
                        if (value instanceof JSONObject) {
                            results.parserJson((JSONObject) value);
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
