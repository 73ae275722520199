/*
 * Holds the server reply to login: status, message and an integer result code. parserJson(String)
 * parses text and hands the object to parserJson(JSONObject), which copies any of the three keys
 * that are present. Fields without a matching key keep their constructor defaults. setResults
 * notifies attribute-change listeners, while parsing does not.
 */
package com.bx.lfj.entity.baseFunc.login;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class SBossLoginSM extends ServiceBaseEntity
{
    /**
     * 返回码
     */
    private int results;

    public SBossLoginSM()
    {
        this.status = "2000101";
        this.message = "获取成功";
        // -1 is kept when the reply lacks a results key or holds JSON null there.
        this.results = -1;
    }

    public int getResults()
    {
        return results;
    }

    public void setResults(int results)
    {
        if (this.results != results)
        {
            int oldValue = this.results;
            this.results = results;
            this.triggerAttributeChangeListener("results",oldValue,this.results);
        }
    }

    @Override
    public boolean parserJson(String jsonStr)
    {
        // Null or empty text returns false; malformed JSON is logged and returns false.
        boolean success = false;
        if (!TextUtils.isEmpty(jsonStr))
        {
            try
            {
                JSONObject json = new JSONObject(jsonStr);
                success = this.parserJson(json);
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
        return success;
    }

    @Override
    public boolean parserJson(JSONObject json)
    {
        boolean success = false;
        if (json != null)
        {
            try
            {
                Iterator<?> keys = json.keys();
                while (keys.hasNext())
                {
                    String keyC = keys.next().toString();
                    if (!json.isNull(keyC))
                    {
                        Object value = json.get(keyC);
                        if (value != null)
                        {
                            // Keys are trimmed and lowercased before matching, so "Results" counts
                            // as results.
                            String key = keyC.trim().toLowerCase();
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
                                // A number or a numeric string both work, for example 0 or "0",
                                // since toString runs before parseInt.
                                this.results = Integer.parseInt(value.toString());
                            }
                        }
                    }
                }
                // True once every key has been read; unknown keys are ignored.
                success = true;
            }
            catch (JSONException e)
            {
            }
        }
        return success;
    }
}
