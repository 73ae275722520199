/*
 * Holds the server reply to the auth-code request: status, message and a nested
 * BossAuthCodeEntity. parserJson(String) builds a JSONObject and hands it to
 * parserJson(JSONObject). That method copies status and message and passes a results object to the
 * nested entity. Constructor defaults stay until a matching key arrives.
 */
package com.bx.lfj.entity.baseFunc.authcode;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 鉴权码服务器模型
 */
public class AuthCodeServiceModel extends ServiceBaseEntity
{
    private BossAuthCodeEntity results;

    public AuthCodeServiceModel()
    {
        this.status = "2000104";
        this.message = "获取成功";
        // Created eagerly so parserJson can fill it in place; getResults returns null only after
        // setResults is given null.
        this.results = new BossAuthCodeEntity();
    }

    public BossAuthCodeEntity getResults()
    {
        return results;
    }

    public void setResults(BossAuthCodeEntity results)
    {
        // Fires the listener only for a different instance; parsing does not go through this
        // setter, so it raises no event.
        if (this.results != results)
        {
            BossAuthCodeEntity oldValue = this.results;
            this.results = results;
            this.triggerAttributeChangeListener("results",oldValue,this.results);
        }
    }

    @Override
    public boolean parserJson(String jsonStr)
    {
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
                    // JSON null values are skipped and keys are matched after trimming and
                    // lowercasing, so "Status" sets status.
                    if (!json.isNull(keyC))
                    {
                        Object value = json.get(keyC);
                        if (value != null)
                        {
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
                                // A results value that is not a JSON object, such as a string or
                                // array, is ignored, and the entity keeps its defaults or earlier
                                // values.
                                if (value instanceof JSONObject)
                                {
                                    // The nested entity's return value is not checked, so this
                                    // method can still report true when the nested parse returned
                                    // false.
                                    this.results.parserJson((JSONObject) value);
                                }
                            }
                        }
                    }
                }
                // Reached only when every key is read without a JSONException.
                success = true;
            }
            catch (JSONException e)
            {
            }
        }
        return success;
    }
}
