/*
 * Builds the request for platform goods, carrying uid, storeId, brandId and falg along with the
 * action code set in the constructor. getJson writes those five values into one object, and
 * getJsonString turns it into text. getHttpParams wraps the text under the single bxjson key,
 * passing it through BxDes when the singleton reports it is enabled. parserJson reads the same
 * keys back, matched without regard to case after trimming, so text from getJsonString parses back
 * into the same fields.
 */
package com.bx.lfj.entity.platform.goods;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class PlatformGoodsClient extends ClientBaseEntity{
    
    
    /**
     * The ids start at -1 and falg at 0. getJson writes every key, so unset fields are still sent
     * with these values.
     */
    private int  uid  = -1;
    
    private int  storeId  = -1;
    
    private int  brandId  = -1;
    
    private int  falg  = 0 ;
    
    /**
     * This action code is written as the action key of every request, and a parsed action value
     * can replace it.
     */
    public PlatformGoodsClient()
    {
        this.action = "1000305";
    }

    
    
    public int getUid()
    {
        return uid;
    }



    public void setUid(int uid)
    {
        // Listeners hear only real changes: setting uid from -1 to 21 reports (-1, 21), and
        // repeating 21 reports nothing.
        if (this.uid != uid)
        {
            int item = this.uid;
            this.uid = uid;
            triggerAttributeChangeListener("uid", item, this.uid);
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



    public int getBrandId()
    {
        return brandId;
    }



    public void setBrandId(int brandId)
    {
        if (this.brandId != brandId)
        {
            int item = this.brandId;
            this.brandId = brandId;
            triggerAttributeChangeListener("brandId", item, this.brandId);
        }
    }



    public int getFalg()
    {
        return falg;
    }



    public void setFalg(int falg)
    {
        // falg follows the same rule, so setting it to 0 while it is already 0 fires nothing.
        if (this.falg != falg)
        {
            int item = this.falg;
            this.falg = falg;
            triggerAttributeChangeListener("falg", item, this.falg);
        }
    }



    @Override
    public HttpParams getHttpParams()
    {
        HttpParams params = null;
        String json = getJsonString();
        // An empty string here means getJson failed, and the method returns null instead of
        // params.
        if (TextUtils.isEmpty(json))
        {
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
            // When encoding fails, bxjson stays null and the params are still built with it.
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
            // The key spellings must match what parserJson lower-cases: "brandId" becomes
            // "brandid", and "falg" stays "falg".
            jo.put("action", action);
            jo.put("uid", uid);
            jo.put("storeId", storeId);
            jo.put("brandId", brandId);
            jo.put("falg", falg);
            
        }
        catch (JSONException e)
        {
            e.printStackTrace();
            // Returning null when any put fails makes getJsonString yield the empty string.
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
                    // JSON null values are skipped, which leaves the field's previous value in
                    // place.
                    if (jo.isNull(key))
                    {
                        continue;
                    }
                    Object obj = jo.get(key);
                    if (obj == null)
                    {
                        continue;
                    }
                    key = key.trim().toLowerCase();
                    if (TextUtils.equals(key, "action"))
                    {
                        this.action = obj.toString();
                    }
                    if (TextUtils.equals(key, "uid"))
                    {
                        // Both 21 and "21" give 21 through toString. Non-integer text throws
                        // NumberFormatException, which is not caught here.
                        this.uid = Integer.parseInt(obj.toString());
                    }
                    if (TextUtils.equals(key, "storeid"))
                    {
                        this.storeId = Integer.parseInt(obj.toString());
                    }
                    if (TextUtils.equals(key, "brandid"))
                    {
                        this.brandId = Integer.parseInt(obj.toString());
                    }
                    if (TextUtils.equals(key, "falg"))
                    {
                        this.falg = Integer.parseInt(obj.toString());
                    }
                }
                // Reaching this point only means no JSONException occurred. An object with no
                // known keys still returns true.
                result = true;
            }
            catch (JSONException e)
            {
            }
        }
        return result;
    }

}
