/*
 * Builds the request for the goods-brand list, carrying only a bossId and storeId plus the action
 * code fixed in the constructor. getJson puts the three values into one object, and getJsonString
 * turns it into text. getHttpParams wraps that text under the single bxjson key, passing it
 * through BxDes when the singleton reports it is enabled. parserJson reads the same keys back,
 * ignoring case and surrounding spaces.
 */
package com.bx.lfj.entity.platform.goods;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class GoodsBrandClient extends ClientBaseEntity{
    

    /**
     * Both ids start at -1 and getJson always writes both keys, so a request built without calling
     * the setters still sends -1 for each.
     */
    private int bossId = -1;
    private int storeId = -1;
    
    
    public GoodsBrandClient()
    {
        this.action = "1000309";
    }
    
    

	
    
    public int getBossId()
    {
        return bossId;
    }



    public void setBossId(int bossId)
    {
        // The listener fires only on a real change, with the old value first: moving from -1 to 4
        // reports (-1, 4), and setting 4 again reports nothing.
        if (this.bossId != bossId)
        {
            int item = this.bossId;
            this.bossId = bossId;
            triggerAttributeChangeListener("bossId", item, this.bossId);
        }
    }



    public int getStoreId()
    {
        return storeId;
    }



    public void setStoreId(int storeId)
    {
        if (this.storeId != storeId)
        {
            int item = this.storeId;
            this.storeId = storeId;
            triggerAttributeChangeListener("storeId", item, this.storeId);
        }
    }



    @Override
    public HttpParams getHttpParams()
    {
        HttpParams params = null;
        String json = getJsonString();
        if (TextUtils.isEmpty(json))
        {
            // When the JSON text is empty, the method returns null rather than empty params, so
            // callers need a null check.
            return params;
        }
        String bxjson = null;
        try
        {
            // encrypt the payload when DES is enabled
            if (BxDes.getSingleton().isEnable())
            {
                bxjson = BxDes.getSingleton().encode(json);
            }
            else
            {
               bxjson = json; 
            }
        }
        catch (Exception e)
        {
            // If encoding throws, bxjson stays null, but the params below are still built and sent
            // with it.
            e.printStackTrace();
        }
        params = new HttpParams();
        params.put("bxjson",bxjson);
        return params;
    }

    @Override
    public String getJsonString()
    {
        String json = "";
        try
        {
            JSONObject jo = getJson();
            if (jo == null)
            {
                // getJson returns null only after a JSONException, and that null becomes the empty
                // string here.
                return json;
            }
            json = jo.toString();
        }
        catch (Exception e)
        {}
        return json;
    }
    
    @Override
    public JSONObject getJson()
    {
        JSONObject jo = null;
        try
        {
            jo = new JSONObject();
            jo.put("action", action);
            jo.put("bossId", bossId);
            jo.put("storeId", storeId);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
            jo = null;
        }

        return jo;
    }

    @Override
    public boolean parserJson(String json)
    {
        boolean result = false;
        // Null or empty text returns false and leaves the fields untouched; text that cannot be
        // parsed is printed and also returns false.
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
                    // A JSON null keeps the field's current value instead of overwriting it.
                    if (jo.isNull(key))
                    {
                        continue;
                    }
                    Object obj = jo.get(key);
                    if (obj == null)
                    {
                        continue;
                    }
                    // Trimming and lower-casing let the camel-case "bossId" and "storeId" written
                    // by getJson match the lower-case names below.
                    key = key.trim().toLowerCase();
                    if (TextUtils.equals(key, "action"))
                    {
                        this.action = obj.toString();
                    }
                    if (TextUtils.equals(key, "bossid"))
                    {
                        // Both 4 and "4" work, because the value goes through toString. Text such
                        // as "abc" throws NumberFormatException, which escapes the JSONException
                        // handler.
                        this.bossId = Integer.parseInt(obj.toString());
                    }
                    if (TextUtils.equals(key, "storeid"))
                    {
                        this.storeId = Integer.parseInt(obj.toString());
                    }
                }
                result = true;
            }
            catch (JSONException e)
            {
            }
        }
        return result;
    }

}
