/*
 * Holds the response to the query and fills itself from JSON. parserJson(String) parses the text
 * and hands the object to parserJson(JSONObject). That overload copies "status" and "message" and
 * turns each element of a "results" array into a HairstyleVaneWorksItem through that class's own
 * parser. The list is created in the constructor, and parsing appends to it.
 */
package com.bx.lfj.entity.indicator;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 风向标获取指标
 */
public class HairstyleVaneService extends ServiceBaseEntity {

    private List<HairstyleVaneWorksItem> results;

    public HairstyleVaneService()
    {
        // The defaults are a failure status and message; they remain unless the parsed JSON
        // carries its own "status" or "message".
        status = "4600601";
        message = "获取失败";
        // Created empty here so that getResults on a fresh instance returns an empty list rather
        // than null.
        results = new ArrayList<HairstyleVaneWorksItem>();

    }

    public List<HairstyleVaneWorksItem> getResults() {
        return results;
    }

    public void setResults(List<HairstyleVaneWorksItem> results) {
        if (this.results!=results)
        {
            List<HairstyleVaneWorksItem> oldValue  = this.results;
            this.results = results;
            this.triggerAttributeChangeListener("results",oldValue,this.results);
        }
    }

    /**
     * 根据json字符串填充属性，仅填充输出项
     * @param jsonString
     * @return
     */
    public boolean parserJson(String jsonString)
    {
        boolean result = false;
        if (!TextUtils.isEmpty(jsonString))
        {

            try {
                JSONObject jo = new JSONObject(jsonString);
                result = this.parserJson(jo);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        return result;
    }

    /**
     * 根据JSONObject来填充属性，仅填充输出项
     * @param jo
     * @return
     */
    public boolean parserJson(JSONObject jo)
    {
        boolean result = false;

        if (jo != null)
        {
            try {
                Iterator<String> it = jo.keys();
                while (it.hasNext())
                {
                    String key = it.next().toString();
                    if (jo.isNull(key))
                        continue;
                    Object jsonValue = jo.get(key);
                    if (jsonValue == null) continue;
                    String propName = key.trim().toLowerCase();

                    if (TextUtils.equals(propName, "status"))
                    {
                        this.status = jsonValue.toString();
                    }

                    if (TextUtils.equals(propName, "message"))
                    {
                        this.message = jsonValue.toString();
                    }

                    // The instanceof check skips a "results" value that is not an array, such as a
                    // string, and leaves the list as it is.
                    if (TextUtils.equals(propName, "results") && jsonValue instanceof JSONArray)
                    {
                        JSONArray jas = (JSONArray)jsonValue;
                        int count = jas.length();
                        for(int i=0; i<count; i++)
                        {
                            // getJSONObject throws JSONException when an element is not an object;
                            // that ends parsing with false and keeps the items added before it.
                            JSONObject joi = jas.getJSONObject(i);
                            HairstyleVaneWorksItem citem = new HairstyleVaneWorksItem();
                            citem.parserJson(joi);
                            // Items are appended, so the list keeps any entries from an earlier
                            // parse of the same instance.
                            this.results.add(citem);
                        }
                    }
                }
                result = true;
            } catch (JSONException e) {
                result = false;
            }

        }
        return result;
    }
}
