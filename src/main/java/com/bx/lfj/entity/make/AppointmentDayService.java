/*
 * Reads the response to the appointment-date request: a status, a message and a "results" array
 * whose elements each become an AppointmentDayItem. Status and message start as "1601001" and a
 * failure text, and they keep those values unless the response carries its own. parserJson walks
 * the top-level keys. For "results", it parses each array element through
 * AppointmentDayItem.parserJson and appends the item to the list.
 */
package com.bx.lfj.entity.make;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取预约日期
 * 
 * @类名 AppointmentDayService
 */
public class AppointmentDayService extends ServiceBaseEntity
{
    /** results */
    private List<AppointmentDayItem> results = new ArrayList<AppointmentDayItem>();

    public AppointmentDayService()
    {
        this.status = "1601001";
        this.message = "获取失败";
    }

    public List<AppointmentDayItem> getResults()
    {
        return this.results;
    }

    /**
     * The listener fires only when a different list object is passed; passing the same reference
     * does nothing.
     */
    public void setResults(List<AppointmentDayItem> results)
    {
        if (this.results != results)
        {
            List<AppointmentDayItem> item = this.results;
            this.results = results;
            this.triggerAttributeChangeListener("results", item, this.results);
        }
    }

    @Override
    public boolean parserJson(String jsonString)
    {
        if (TextUtils.isEmpty(jsonString))
        {
            return false;
        }
        boolean result = false;
        try
        {
            JSONObject jo = new JSONObject(jsonString);
            result = this.parserJson(jo);
        } catch (JSONException e)
        {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public boolean parserJson(JSONObject jo)
    {
        if (jo == null)
        {
            return false;
        }
        try
        {
            Iterator<?> keyIterator = jo.keys();
            while (keyIterator.hasNext())
            {
                String key = keyIterator.next().toString();
                if (jo.isNull(key))
                {
                    continue;
                }
                Object jsonObjItem = jo.get(key);
                if (jsonObjItem == null)
                {
                    continue;
                }
                String currentKey = key.trim().toLowerCase();
                if (TextUtils.equals(currentKey, "status"))
                {
                    this.status = jsonObjItem.toString();
                }
                if (TextUtils.equals(currentKey, "message"))
                {
                    this.message = jsonObjItem.toString();
                }
                // A "results" value that is not a JSONArray, such as an object or a string, is
                // ignored.
                if (TextUtils.equals(currentKey, "results")
                        && jsonObjItem instanceof JSONArray)
                {
                    JSONArray jas = (JSONArray) jsonObjItem;
                    int len = jas.length();
                    for (int i = 0; i < len; i++)
                    {
                        // An element that is not a JSON object throws here, which ends the whole
                        // parse with false; items added before it stay in the list.
                        JSONObject joi = jas.getJSONObject(i);
                        AppointmentDayItem citem = new AppointmentDayItem();
                        // The item is added whatever its own parserJson returns.
                        citem.parserJson(joi);
                        // Items are appended to the current list, which is not emptied first, so
                        // calling parserJson twice on the same object holds both sets of days.
                        this.results.add(citem);
                    }
                }
            }
        } catch (JSONException e)
        {
            return false;
        }
        return true;
    }
}
