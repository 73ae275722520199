/*
 * Builds a request that sends a list of chosen goods together with a bossId and storeId, tagged
 * with the action code set in the constructor. getJson nests each ChosePlatformGoods item's own
 * getJson output in a chosePlatformGoods array. getJsonString and getHttpParams then turn it into
 * text and wrap it under bxjson, passing it through BxDes when that is enabled. parserJson reads
 * the same shape back and builds a new ChosePlatformGoods for each array element. Setters and
 * parsing both work on the same list, and parsing appends to it rather than replacing it.
 */
package com.bx.lfj.entity.platform.goods;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChosePlatformGoodsClient extends ClientBaseEntity{
    
    
    /**
     * The list starts empty and non-null, which getJson relies on when it calls size(). The getter
     * returns this same list, so callers can add items to it directly.
     */
    private List<ChosePlatformGoods> chosePlatformGoods = new ArrayList<ChosePlatformGoods>();
    private int bossId = -1;
    private int storeId = -1;
    
    
    /**
     * This action code goes into every request that getJson builds, and a parsed action key can
     * overwrite it.
     */
    public ChosePlatformGoodsClient()
    {
        this.action = "1000306";
    }

    
	
    
    public List<ChosePlatformGoods> getChosePlatformGoods()
    {
        return chosePlatformGoods;
    }

    public void setChosePlatformGoods(List<ChosePlatformGoods> chosePlatformGoods)
    {
        // The check compares list references, not contents: passing in the same list after editing
        // it fires no listener, while a new list holding equal items does.
        if (this.chosePlatformGoods != chosePlatformGoods)
        {
            List<ChosePlatformGoods> item = this.chosePlatformGoods;
            this.chosePlatformGoods = chosePlatformGoods;
            triggerAttributeChangeListener("chosePlatformGoods", item, this.chosePlatformGoods);
        }
    }



    public int getBossId()
    {
        return bossId;
    }



    public void setBossId(int bossId)
    {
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
        // Null comes back only when getJsonString returned empty, which happens after getJson
        // failed.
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
            // A failed encode leaves bxjson null, and the params are still created and carry that
            // null.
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
            jo.put("action", action);
            JSONArray chosePlatformGoodsarray = new JSONArray();
            // Items are written in list order, so array element i matches
            // chosePlatformGoods.get(i). With two items holding goodsId 3 and 8, the array holds
            // {goodsId:3,...} and then {goodsId:8,...}.
            for (int i = 0; i < chosePlatformGoods.size(); i++)
            {
                ChosePlatformGoods chosePlatformGoodsitem = chosePlatformGoods.get(i);
                chosePlatformGoodsarray.put(chosePlatformGoodsitem.getJson());
            }
            jo.put("chosePlatformGoods", chosePlatformGoodsarray);
            jo.put("bossId", bossId);
            jo.put("storeId", storeId);
        }
        catch (JSONException e)
        {
            // If any put fails, the whole object is dropped, so a partly built request is never
            // returned.
            e.printStackTrace();
            jo = null;
        }

        return jo;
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
                    key = key.trim().toLowerCase();
                    // Keys are matched after trimming and lower-casing, so the
                    // "chosePlatformGoods" key written by getJson arrives here as
                    // "choseplatformgoods".
                    if (TextUtils.equals(key, "action"))
                    {
                        this.action = obj.toString();
                    }
                    // The instanceof check skips a choseplatformgoods value that is not an array
                    // instead of failing.
                    if (TextUtils.equals(key, "choseplatformgoods") && obj instanceof JSONArray)
                    {
                        JSONArray jas = (JSONArray) obj;
                        int count = jas.length();
                        for (int i = 0; i < count; i++)
                        {
                            // getJSONObject throws if an element is not an object. The outer catch
                            // then returns false, but items added before that element stay in the
                            // list.
                            JSONObject joi = jas.getJSONObject(i);
                            ChosePlatformGoods citem = new ChosePlatformGoods();
                            citem.parserJson(joi);
                            // Parsed items are appended to whatever the list already holds, so
                            // parsing the same one-item JSON twice leaves two items.
                            this.chosePlatformGoods.add(citem);
                        }
                    }
                    if (TextUtils.equals(key, "bossid"))
                    {
                        // Both 12 and "12" give 12 here, because the value goes through toString.
                        // Non-numeric text throws NumberFormatException, which is not caught.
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
