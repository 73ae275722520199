/*
 * Wraps the response to the card-transfer log request: a status, a message and a list of
 * TurnCardLog entries. parserJson copies the status and message. For a "results" array it builds
 * one TurnCardLog per element, lets that entry parse itself, and appends it to the list. The
 * constructor's status and message stand until the response overrides them.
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
 * 功能描述:获取会员转换日志返回数据Entity	<br>
 */
public class TurnCardLogService extends ServiceBaseEntity{
    // 返回结果
    private List<TurnCardLog> results;

    public TurnCardLogService()
    {
        // These defaults are replaced only if the response carries non-null "status" or "message"
        // keys.
        this.status = "4601105";
        this.message = "获取失败";
        // Starts with an empty list, so getResults never returns null unless setResults(null) is
        // called.
        this.results = new ArrayList<TurnCardLog>();
    }

    public List<TurnCardLog> getResults() {
        return results;
    }

    /**
     * Swaps the list reference. The parser then appends to whichever list is current.
     */
    public void setResults(List<TurnCardLog> results) {
        if (this.results != results)
        {
            List<TurnCardLog> oldValue = this.results;
            this.results = results;
            triggerAttributeChangeListener("results", oldValue, this.results);
        }
    }

    @Override
    public boolean parserJson(String jsonString) {
        boolean isSuccess = false;
        if (!TextUtils.isEmpty(jsonString))
        {
            try
            {
                JSONObject temp = new JSONObject(jsonString);
                isSuccess = this.parserJson(temp);
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
        return isSuccess;
    }

    @Override
    public boolean parserJson(JSONObject json) {
        boolean isSuccess = false;
        if (json != null)
        {
            try
            {
                Iterator<?> it = json.keys();
                while (it.hasNext())
                {
                    String key = it.next().toString();
                    if (!json.isNull(key))
                    {
                        Object value = json.get(key);
                        if (value != null)
                        {
                            key = key.trim().toLowerCase();

                            if (TextUtils.equals(key, "status"))
                            {
                                this.status = value.toString();
                            }
                            if (TextUtils.equals(key, "message"))
                            {
                                this.message = value.toString();
                            }
                            if (TextUtils.equals(key, "results"))
                            {
                                // A "results" value that is not a JSONArray is ignored without any
                                // error.
                                if (value instanceof JSONArray)
                                {
                                    JSONArray jas = (JSONArray) value;
                                    int count = jas.length();
                                    // Items are appended and the list is never cleared. Parsing
                                    // two responses of 10 entries each into one instance leaves 20
                                    // entries.
                                    for (int i = 0; i < count; i++)
                                    {
                                        // An element that is not an object throws JSONException,
                                        // which ends the parse with false while the entries added
                                        // so far stay in the list. The boolean from
                                        // citem.parserJson is not checked, so a partly parsed
                                        // entry is still added.
                                        JSONObject joi = jas.getJSONObject(i);
                                        TurnCardLog citem = new TurnCardLog();
                                        citem.parserJson(joi);
                                        this.results.add(citem);
                                    }
                                }
                            }
                        }
                    }
                }
                isSuccess = true;
            }
            catch (JSONException e)
            {
            }
        }
        return isSuccess;
    }

}
