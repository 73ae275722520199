/*
 * Reads the reply to the day-switch request, keeping only its status and message and ignoring any
 * other key. The defaults are status "4601003" and a failure message, which remain when the reply
 * lacks those keys or holds null there.
 */
package com.bx.lfj.entity.make;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 切换某天的预约开关的返回结果
 * 
 * @类名 AppointmentDaySwitchService
 */
public class AppointmentDaySwitchService extends ServiceBaseEntity
{

    public AppointmentDaySwitchService()
    {
        this.status = "4601003";
        this.message = "操作失败";
    }

    @Override
    public boolean parserJson(String jsonString)
    {
        // Empty or null input returns false and leaves the defaults untouched.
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
                // Keys are trimmed and lowercased, so "Status" and " STATUS " also match.
                String currentKey = key.trim().toLowerCase();
                if (TextUtils.equals(currentKey, "status"))
                {
                    // toString also accepts non-string values, so a numeric status 0 is stored as
                    // "0".
                    this.status = jsonObjItem.toString();
                }
                if (TextUtils.equals(currentKey, "message"))
                {
                    this.message = jsonObjItem.toString();
                }
            }
        } catch (JSONException e)
        {
            return false;
        }
        return true;
    }
}
