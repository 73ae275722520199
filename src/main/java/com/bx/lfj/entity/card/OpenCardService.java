/*
 * Holds the reply to a card-opening request: a status, a message and one OpenCardResults object.
 * parserJson(String) parses the text and hands the object to parserJson(JSONObject). That method
 * copies status and message and, when "results" is a JSON object, lets the existing
 * OpenCardResults parse it in place.
 */
package com.bx.lfj.entity.card;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 开卡接口返回
 */
public class OpenCardService extends ServiceBaseEntity
{
    /**
     * 结果
     */
    private OpenCardResults results;

    /**
     * 构造函数
     */
    public OpenCardService()
    {
        // The preset status and failure message stay in place unless the reply supplies its own.
        this.status = "4601106";
        this.message = "开卡失败";

        // Created up front so getResults returns an object before any parse and parserJson has an
        // instance to fill.
        this.results = new OpenCardResults();
    }

    /**
     * 获得结果
     * 
     * @return
     */
    public OpenCardResults getResults()
    {
        return results;
    }

    /**
     * 设置结果
     * 
     * @param value
     */
    public void setResults(OpenCardResults value)
    {
        // parserJson fills whatever object is held here, so it must not be null when a reply
        // containing results is parsed.
        if (this.results != value)
        {
            OpenCardResults item = this.results;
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
                                // A results value that is not an object, such as an array or a
                                // string, is skipped and the defaults remain; the nested parse's
                                // return value is ignored.
                                if (val instanceof JSONObject)
                                {
                                    this.results.parserJson((JSONObject) val);
                                }
                            }
                        }
                    }
                }
                // Success only means the top-level object was walked without a JSONException.
                result = true;
            }
            catch (JSONException e)
            {

            }
        }

        return result;
    }
}
