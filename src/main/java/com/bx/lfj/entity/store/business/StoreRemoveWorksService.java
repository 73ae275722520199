/*
 * Parses the response to a works removal, keeping only its status and message keys. The
 * constructor preloads status 4000725 and a failure message. As a result, a response lacking those
 * keys, or one that cannot be parsed, leaves the object reporting failure. The string overload
 * builds a JSONObject and hands it to the object overload.
 */
package com.bx.lfj.entity.store.business;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class StoreRemoveWorksService extends ServiceBaseEntity
{
    public StoreRemoveWorksService()
    {
        super();
        this.status = "4000725";
        this.message = "删除失败";
    }

    public boolean parserJson(String jsonstring)
    {
        if (!TextUtils.isEmpty(jsonstring))
        {
            try
            {
                JSONObject Object = new JSONObject(jsonstring);

                return this.parserJson(Object);
            } catch (JSONException e)
            {
                e.printStackTrace();
            }
        }

        return false;
    }

    public boolean parserJson(JSONObject Object)
    {
        boolean result = false;

        if (Object != null)
        {
            try
            {
                Iterator<?> it = Object.keys();
                while (it.hasNext())
                {
                    String key = null;
                    Object val = null;

                    key = it.next().toString();

                    if (Object.isNull(key))
                    {
                        continue;
                    }

                    val = Object.get(key);
                    if (val != null)
                    {
                        // Keys are trimmed and lower-cased, so "Status" and "STATUS" both match.
                        // Any other key is ignored.
                        key = key.trim().toLowerCase();
                        if (TextUtils.equals(key, "status"))
                        {
                            // The value is stored as text, so a numeric status 0 in the response
                            // becomes "0".
                            this.status = val.toString();
                        }
                        if (TextUtils.equals(key, "message"))
                        {
                            this.message = val.toString();
                        }
                    }
                }

                // Reaching here means the walk finished without a JSONException. The return value
                // does not reflect what the status says.
                result = true;
            } catch (JSONException e)
            {
            }
        }

        return result;
    }
}
