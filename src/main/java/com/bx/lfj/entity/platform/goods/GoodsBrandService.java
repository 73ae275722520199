/*
 * Parses the brand-list response: status and message strings, plus a results array whose elements
 * each become a GoodsBrandItems. parserJson(String) turns text into a JSONObject and hands it to
 * parserJson(JSONObject). That method walks the keys, copies status and message, and appends one
 * parsed item per array element to results.
 */
package com.bx.lfj.entity.platform.goods;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GoodsBrandService extends ServiceBaseEntity{
    
    /**
     * results starts empty and non-null. The getter returns this same list, and parsing adds to it
     * rather than replacing it.
     */
    private List<GoodsBrandItems> results = new ArrayList<GoodsBrandItems>();

    

    public GoodsBrandService()
    {
        // These defaults remain when the response leaves out status or message, or sends null for
        // them.
        this.status = "2000309";
        this.message = "";
    }

    public List<GoodsBrandItems> getResults()
    {
        return results;
    }

    public void setResults(List<GoodsBrandItems> results)
    {
        // The check compares references, so only a different list object fires the listener, with
        // the old list passed first.
        if (this.results != results)
        {
            List<GoodsBrandItems> item = this.results;
            this.results = results;
            triggerAttributeChangeListener("results", item, this.results);
        }
    }


    @Override
    public boolean parserJson(String json)
    {
        boolean result = false;
        if (!TextUtils.isEmpty(json))
        {
            try
            {
                JSONObject jo = new JSONObject(json);
                result = parserJson(jo);
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
        return result;
    }
    
    @Override
    public boolean parserJson(JSONObject jo)
    {
        boolean result = false;
        if (jo != null)
        {
            try
            {
                Iterator<String> its = jo.keys();
                while (its.hasNext())
                {
                    String key = its.next().toString();
                    if (jo.isNull(key))
                    {
                        continue;
                    }
                    Object obj = jo.get(key);
                    if (obj == null)
                    {
                        continue;
                    }
                    // Trimming and lower-casing let "Results", "RESULTS" and "results" all match
                    // the array branch.
                    key = key.trim().toLowerCase();
                    if (TextUtils.equals(key, "status"))
                    {
                        this.status = obj.toString();
                    }
                    if (TextUtils.equals(key, "message"))
                    {
                        this.message = obj.toString();
                    }
                    // A results value that is not an array is skipped instead of failing the
                    // parse.
                    if (TextUtils.equals(key, "results") && obj instanceof JSONArray)
                    {
                        JSONArray jas = (JSONArray) obj;
                        int count = jas.length();
                        for (int i = 0; i < count; i++)
                        {
                            // If an element is not an object, getJSONObject throws and the method
                            // returns false, keeping the items added before it. The boolean
                            // returned by each item's parserJson is not checked.
                            JSONObject joi = jas.getJSONObject(i);
                            GoodsBrandItems citem = new GoodsBrandItems();
                            citem.parserJson(joi);
                            // Items are appended, so parsing responses with 3 and then 2 brands
                            // into one instance leaves 5 items.
                            this.results.add(citem);
                        }
                    }
                }
                result = true;
            }
            catch (JSONException e)
            {
            }
        }
        return result;
    }
}
