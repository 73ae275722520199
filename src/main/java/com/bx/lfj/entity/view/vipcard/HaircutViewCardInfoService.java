/*
 * Reads the reply to the member-card info request: a status, a message and a list of
 * HaircutViewCardItem entries. The string parserJson parses the text into a JSONObject and
 * forwards it. The object parserJson matches keys, sets the inherited status and message, and
 * builds one item per element of a results array by calling that item's parserJson.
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
 * 修剪页-会员办理 服务端实体
 */
public class HaircutViewCardInfoService extends ServiceBaseEntity {

    private List<HaircutViewCardItem> results;

    public HaircutViewCardInfoService() {
        super();
        // Stay in place unless the reply holds a non-null status or message key.
        this.status = "4600804";
        this.message = "获取失败";

        // Never null after construction; parsing appends to it rather than replacing it, so a
        // second parse on the same instance adds to the first.
        results = new ArrayList<HaircutViewCardItem>();
    }

    public List<HaircutViewCardItem> getResults() {
        return results;
    }

    public void setResults(List<HaircutViewCardItem> results) {
        // Reference comparison: the listener fires only when a different list object is set.
        if (this.results != results) {
            List<HaircutViewCardItem> temp = this.results;
            this.results = results;
            triggerAttributeChangeListener("results", temp, this.results);
        }
    }

    @Override
    public boolean parserJson(String json) {
        boolean ret = false;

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
                            // Keys are trimmed and lowercased, so "Message " sets message too.
                            key = key.trim().toLowerCase();

                            if (TextUtils.equals(key, "status")) {
                                this.status = value.toString();
                            }
                            if (TextUtils.equals(key, "message")) {
                                this.message = value.toString();
                            }

                            if (TextUtils.equals(key, "results")) {
                                // A results value that is not an array leaves the list unchanged.
                                if (value instanceof JSONArray) {
                                    JSONArray jsonSet = (JSONArray) value;
                                    int num = jsonSet.length();

                                    for (int i = 0; i < num; ++i) {
                                        JSONObject jsonObject = jsonSet.getJSONObject(i);
                                        HaircutViewCardItem item = new HaircutViewCardItem();
                                        // The item's own return flag is not checked, so an item
                                        // that parsed only partly is still added.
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
