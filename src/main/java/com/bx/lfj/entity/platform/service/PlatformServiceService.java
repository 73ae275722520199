/*
 * Parses a service-list response into status, message and a results array; each array entry
 * becomes a PlatformService parsed by that class's own parserJson. The constructor seeds a default
 * status, message and an empty list, so a response missing those keys keeps the defaults. The
 * string parse method builds a JSONObject and defers to the object form, and both report success
 * as a boolean.
 */
package com.bx.lfj.entity.platform.service;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * 平台服务列表
 */
public class PlatformServiceService extends ServiceBaseEntity
{
	private List<PlatformService> results  ;

    public List<PlatformService> getResults()
    {
        return results;
    }

    public void setResults(List<PlatformService> results)
    {
        if (this.results != results)
        {
            List<PlatformService> oldValue = this.results;
            this.results = results;
            triggerAttributeChangeListener("results", oldValue, this.results);
        }
    }
	
	/**
	 * The defaults stand until parserJson overwrites them. results must be non-null here because
	 * parsing appends to it.
	 */
	public PlatformServiceService()
    {
        status = "4000302";
        message = "获取失败";
        results = new ArrayList<PlatformService>();
    }

    @Override
    public boolean parserJson(String jsonString)
    {
        boolean b = false;
        if (!TextUtils.isEmpty(jsonString))
        {
            try
            {
                JSONObject json = new JSONObject(jsonString);
                b = parserJson(json);
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
        return b;
    }

    @Override
    public boolean parserJson(JSONObject json)
    {
        boolean b = false;
        if (json != null)
        {
            try
            {
                String key;
                for (Iterator<?> iterator = json.keys(); iterator.hasNext();)
                {
                    key = iterator.next().toString();
                    if (!json.isNull(key))
                    {
                        Object val = json.get(key);
                        if (val != null)
                        {
                            key = key.trim().toLowerCase();
                            if (TextUtils.equals(key, "status"))
                            {
                                this.status = val.toString();
                            }
                            
                            if (TextUtils.equals(key, "message"))
                            {
                                this.message = val.toString();
                            }
                            
                            // The array is read only when the value really is a JSONArray; a
                            // results key holding anything else is skipped.
                            if (TextUtils.equals(key, "results") && (val instanceof JSONArray))
                            {
                                JSONArray jas = (JSONArray) val;
                                int count = jas.length();
                                for (int i = 0; i < count; i++)
                                {
                                    // getJSONObject throws JSONException for an element that is
                                    // not an object. That ends the whole parse with false, while
                                    // items already added stay in the list.
                                    JSONObject joi = jas.getJSONObject(i);
                                    PlatformService citem = new PlatformService();
                                    // The item's own success flag is ignored, so a partly parsed
                                    // item is still added.
                                    citem.parserJson(joi);
                                    // Items are appended, not replaced, so parsing a two-item
                                    // array twice into the same instance leaves four entries.
                                    this.results.add(citem);
                                }
                            }
                        }
                    }
                }
                
                b = true;
            }
            catch (JSONException e)
            {
            }
        }
        return b;
    }
}
