/*
 * Parses the response to the chosen-goods request, holding only the status and message fields
 * inherited from ServiceBaseEntity. The constructor seeds both with defaults, and parserJson
 * overwrites each one only when the JSON carries a non-null value for it.
 */
package com.bx.lfj.entity.platform.goods;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class ChosePlatformGoodsService  extends ServiceBaseEntity{
    

    public ChosePlatformGoodsService()
    {
        // These defaults survive parsing whenever the response leaves out status or message, or
        // sends them as null.
        this.status = "2000306";
        this.message = "获取成功";
    }
    
    
	
    
    @Override
    public boolean parserJson(String json)
    {
        boolean result = false;
        if (!TextUtils.isEmpty(json))
        {
            try
            {
                JSONObject jo = new JSONObject(json);
                result = parserJson(jo);
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
        return result;
    }
    
    @Override
    public boolean parserJson(JSONObject jo)
    {
        boolean result = false;
        if (jo != null)
        {
            try
            {
                Iterator<String> its = jo.keys();
                while (its.hasNext())
                {
                    String key = its.next().toString();
                    if (jo.isNull(key))
                    {
                        continue;
                    }
                    Object obj = jo.get(key);
                    if (obj == null)
                    {
                        continue;
                    }
                    // Keys are trimmed and lower-cased, so "Status" and "STATUS" both set status.
                    // A value of any JSON type is stored as its toString text, so a number and the
                    // same digits in quotes give the same string.
                    key = key.trim().toLowerCase();
                    if (TextUtils.equals(key, "status"))
                    {
                        this.status = obj.toString();
                    }
                    if (TextUtils.equals(key, "message"))
                    {
                        this.message = obj.toString();
                    }
                }
                // Reaching this point means no JSONException was thrown. An object with no known
                // keys still returns true.
                result = true;
            }
            catch (JSONException e)
            {
            }
        }
        return result;
    }

}
