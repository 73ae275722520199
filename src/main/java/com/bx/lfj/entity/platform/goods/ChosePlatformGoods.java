/*
 * Holds one chosen goods entry as a goodsId/actionflag pair and converts it to and from JSON.
 * getJson builds the object, getJsonString turns it into text, and getHttpParams wraps that text
 * under the single key bxjson, passing it through BxDes when the singleton reports it is enabled.
 * parserJson(String) parses text and hands the result to parserJson(JSONObject), which copies
 * recognised keys into the fields directly, so no change listener fires. ChosePlatformGoodsClient
 * also uses instances as array elements, calling getJson and parserJson(JSONObject) on each one.
 */
package com.bx.lfj.entity.platform.goods;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class ChosePlatformGoods  extends ClientBaseEntity{
    
    
    /**
     * goodsId starts at -1 and actionflag at 1, and getJson writes both keys, so these defaults
     * are sent unless a setter or parserJson replaces them.
     */
    private int        goodsId    = -1;
    private int        actionflag = 1;
    
    
    public ChosePlatformGoods()
    {}
    
    public int getGoodsId()
    {
        return goodsId;
    }
    
    public void setGoodsId(int goodsId)
    {
        // Listeners fire only on a real change: the first setGoodsId(5) reports old -1 and new 5,
        // and a second setGoodsId(5) reports nothing.
        if (this.goodsId != goodsId)
        {
            int item = this.goodsId;
            this.goodsId = goodsId;
            triggerAttributeChangeListener("goodsId", item, this.goodsId);
        }
    }
    
    public int getActionflag()
    {
        return actionflag;
    }
    
    public void setActionflag(int actionflag)
    {
        if (this.actionflag != actionflag)
        {
            int item = this.actionflag;
            this.actionflag = actionflag;
            triggerAttributeChangeListener("actionflag", item, this.actionflag);
        }
    }
    
    
    
    @Override
    public HttpParams getHttpParams()
    {
        HttpParams params = null;
        String json = getJsonString();
        if (TextUtils.isEmpty(json))
        {
            // When the JSON text is empty, the result is null rather than an empty params object,
            // so callers must check for null.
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
            e.printStackTrace();
        }
        // This step runs even when encoding threw, in which case bxjson is still null and is put
        // as null.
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
                // getJson returns null only after a JSONException, and that case becomes the empty
                // string, which getHttpParams treats as nothing to send.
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
            jo.put("goodsId", goodsId);
            jo.put("actionflag", actionflag);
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
        // Null or empty text returns false and leaves the fields as they are; malformed text is
        // printed and also returns false.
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
                    // isNull is true for a JSON null, so a null goodsId keeps the current value
                    // instead of failing the parse.
                    if (jo.isNull(key))
                    {
                        continue;
                    }
                    Object obj = jo.get(key);
                    if (obj == null)
                    {
                        continue;
                    }
                    // Keys are trimmed and lower-cased before matching, so "goodsId", "GOODSID"
                    // and " goodsid " all reach goodsId, including the camel-case key that getJson
                    // writes.
                    key = key.trim().toLowerCase();
                    if (TextUtils.equals(key, "goodsid"))
                    {
                        // The value goes through toString, so both 7 and "7" parse to 7. A
                        // non-integer such as "7.5" throws NumberFormatException, which the
                        // JSONException handler does not catch.
                        this.goodsId = Integer.parseInt(obj.toString());
                    }
                    if (TextUtils.equals(key, "actionflag"))
                    {
                        this.actionflag = Integer.parseInt(obj.toString());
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
