/*
 * Holds the reply to a card-opening list query: a status, a message and a list of OpenCardList
 * entries. parserJson(String) turns the text into a JSONObject and hands it to
 * parserJson(JSONObject). That method copies status and message, and builds one OpenCardList per
 * element of the results array, each filled by that entry's own parserJson. The list created in
 * the constructor is shared state, and parsing appends to it.
 */
package com.bx.lfj.entity.card;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 开卡列表查询返回
 */
public class OpenCardListService extends ServiceBaseEntity
{
    /**
     * 结果
     */
    private List<OpenCardList> results;

    /**
     * 构造函数
     */
    public OpenCardListService()
    {
        // Status and message start as a preset code and a failure text, so they stand as the
        // outcome until a parsed reply supplies its own status and message.
        this.status = "4601111";
        this.message = "获取失败";

        this.results = new ArrayList<OpenCardList>();
    }

    /**
     * 获得结果
     * 
     * @return
     */
    public List<OpenCardList> getResults()
    {
        return results;
    }

    /**
     * 设置结果
     * 
     * @param value
     */
    public void setResults(List<OpenCardList> value)
    {
        // The change listener fires only when the reference differs, so passing the same list
        // again does nothing even if its contents changed.
        if (this.results != value)
        {
            List<OpenCardList> item = this.results;
            this.results = value;
            triggerAttributeChangeListener("results", item, this.results);
        }
    }

    @Override
    public boolean parserJson(String jsonString)
    {
        boolean result = false;
        // Null or empty text skips parsing and returns false; malformed JSON is printed and also
        // returns false.
        if (!TextUtils.isEmpty(jsonString))
        {
            try
            {
                JSONObject json = new JSONObject(jsonString);
                result = this.parserJson(json);
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
        return result;
    }

    @Override
    public boolean parserJson(JSONObject json)
    {
        boolean result = false;

        if (json != null)
        {
            try
            {
                Iterator<?> iterator = json.keys();
                while (iterator.hasNext())
                {
                    String key = iterator.next().toString();
                    if (!json.isNull(key))
                    {
                        Object val = json.get(key);
                        if (val != null)
                        {
                            // Keys are trimmed and lowercased before matching, so "Results" or "
                            // STATUS " match too. Keys holding JSON null were already skipped by
                            // the isNull check and leave their fields untouched.
                            key = key.trim().toLowerCase();
                            if (TextUtils.equals(key, "status"))
                            {
                                this.status = val.toString();
                            }

                            if (TextUtils.equals(key, "message"))
                            {
                                this.message = val.toString();
                            }

                            if (TextUtils.equals(key, "results"))
                            {
                                if (val instanceof JSONArray)
                                {
                                    JSONArray jas = (JSONArray) val;
                                    int count = jas.length();
                                    for (int i = 0; i < count; i++)
                                    {
                                        JSONObject joi = jas.getJSONObject(i);
                                        OpenCardList citem = new OpenCardList();
                                        citem.parserJson(joi);
                                        // Entries are appended rather than replacing earlier ones,
                                        // so parsing twice into the same instance doubles the
                                        // list. An element that is not an object makes
                                        // getJSONObject throw, and the method then returns false
                                        // while entries already added stay.
                                        this.results.add(citem);
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when no JSONException was thrown; unknown keys are ignored and
                // still count as success.
                result = true;
            }
            catch (JSONException e)
            {

            }
        }

        return result;
    }
}
