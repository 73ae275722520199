/*
 * Holds the reply to the card-opening log query made by OpenCardLogClient: a status, a message and
 * a list of OpenCardLog records. parserJson(String) parses the text and passes the object to
 * parserJson(JSONObject). That method copies status and message and creates one OpenCardLog per
 * element of the results array. Each record is filled by its own parserJson and appended to the
 * list built in the constructor.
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
 * 开卡日志查询返回
 */
public class OpenCardLogService extends ServiceBaseEntity
{
    /**
     * 结果
     */
    private List<OpenCardLog> results;

    /**
     * 构造函数
     */
    public OpenCardLogService()
    {
        // The preset status and failure message remain the result whenever the reply omits them or
        // parsing fails before reaching them.
        this.status = "4601103";
        this.message = "获取失败";

        this.results = new ArrayList<OpenCardLog>();
    }

    /**
     * 获得结果
     * 
     * @return
     */
    public List<OpenCardLog> getResults()
    {
        return results;
    }

    /**
     * 设置结果
     * 
     * @param value
     */
    public void setResults(List<OpenCardLog> value)
    {
        // This compares references, so handing back the same list fires no listener even if its
        // contents changed.
        if (this.results != value)
        {
            List<OpenCardLog> item = this.results;
            this.results = value;
            triggerAttributeChangeListener("results", item, this.results);
        }
    }

    @Override
    public boolean parserJson(String jsonString)
    {
        boolean result = false;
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
                            // Lowercasing the trimmed key makes "Results" or "STATUS" match; keys
                            // whose value is JSON null never reach this point.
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
                                        OpenCardLog citem = new OpenCardLog();
                                        // The boolean from the record's parserJson is ignored. A
                                        // record that fails its own parse is still added with
                                        // whatever fields it has, defaults included.
                                        citem.parserJson(joi);
                                        // Records are appended, so calling parserJson again on the
                                        // same instance adds a second copy of each. A non-object
                                        // element makes getJSONObject throw, and the method
                                        // returns false with earlier records kept.
                                        this.results.add(citem);
                                    }
                                }
                            }
                        }
                    }
                }
                // Only reached when no JSONException occurred.
                result = true;
            }
            catch (JSONException e)
            {

            }
        }

        return result;
    }
}
