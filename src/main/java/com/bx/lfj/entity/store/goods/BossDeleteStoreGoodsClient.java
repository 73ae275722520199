/*
 * Holds a request that deletes one goods item from a store and turns it into a request body and
 * back. Setters report old and new values to triggerAttributeChangeListener only when a value
 * changes. getHttpParams builds the body through getJsonString and getJson, so the values sent are
 * those in the fields when it is called. parserJson(String) parses text and defers to
 * parserJson(JSONObject), which copies recognised keys into action and the three ids.
 */
package com.bx.lfj.entity.store.goods;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @包名: com.bx.lfj.entity.store.goods
 * @类描述: 删除商品信息
 */
public class BossDeleteStoreGoodsClient extends ClientBaseEntity
{
    /**
     * 老板ID
     */
    private int bossId;
    
    /**
     * 店铺ID
     */
    private int storeId;
    
    /**
     * 商品ID
     */
    private int goodsId;
    
    /**
     * All three ids start at -1, so an id that was never set is sent as -1; for example, a request
     * that sets only goodsId 42 sends bossId -1 and storeId -1.
     */
    public BossDeleteStoreGoodsClient()
    {
        this.action = "1000707";
        bossId = -1;
        storeId = -1;
        goodsId = -1;
    }
    
    public int getBossId()
    {
        return bossId;
    }
    
    public void setBossId(int bossId)
    {
        // Fires the listener only when the id actually changes; setting the same value again does
        // nothing.
        if (this.bossId != bossId)
        {
            int oldValue = this.bossId;
            this.bossId = bossId;
            triggerAttributeChangeListener("bossId", oldValue, this.bossId);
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
            int oldValue = this.storeId;
            this.storeId = storeId;
            triggerAttributeChangeListener("storeId", oldValue, this.storeId);
        }
    }
    
    public int getGoodsId()
    {
        return goodsId;
    }
    
    public void setGoodsId(int goodsId)
    {
        if (this.goodsId != goodsId)
        {
            int oldValue = this.goodsId;
            this.goodsId = goodsId;
            triggerAttributeChangeListener("goodsId", oldValue, this.goodsId);
        }
    }
    
    /**
     * Returns null when getJsonString yields "". Otherwise the JSON goes into the single "bxjson"
     * parameter, passed through BxDes encode when the singleton is enabled and left as plain text
     * when it is not.
     */
    @Override
    public HttpParams getHttpParams()
    {
        String jsonStr = getJsonString();
        if (TextUtils.isEmpty(jsonStr)) return null;
        String v = null;
        try
        {
            if (BxDes.getSingleton().isEnable())
            {
                v = BxDes.getSingleton().encode(jsonStr);
            }
            else
            {
                v = jsonStr;
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        HttpParams httpParams = new HttpParams();
        httpParams.put("bxjson", v);
        return httpParams;
    }
    
    /**
     * Swallows any exception and returns "", which getHttpParams reads as nothing to send.
     */
    @Override
    public String getJsonString()
    {
        String data = "";
        try
        {
            JSONObject jsonObject = getJson();
            data = jsonObject == null ? "" : jsonObject.toString();
        }
        catch (Exception e)
        {
        }
        return data;
    }
    
    /**
     * Writes action and the three ids as JSON keys named exactly like the fields; a JSONException
     * from any put turns the result into null.
     */
    @Override
    public JSONObject getJson()
    {
        JSONObject jsonObject = null;
        try
        {
            jsonObject = new JSONObject();
            jsonObject.put("action", this.action);
            jsonObject.put("bossId", this.bossId);
            jsonObject.put("storeId", this.storeId);
            
            jsonObject.put("goodsId", this.goodsId);
            
        }
        catch (JSONException e)
        {
            e.printStackTrace();
            jsonObject = null;
        }
        return jsonObject;
    }
    
    @Override
    public boolean parserJson(String jsonStr)
    {
        boolean flag = false;
        if (!TextUtils.isEmpty(jsonStr))
        {
            try
            {
                JSONObject jo = new JSONObject(jsonStr);
                flag = parserJson(jo);
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
        return flag;
    }
    
    /**
     * Returns true after visiting every key even if none matched, and false for a null object or a
     * JSONException. Keys holding JSON null are skipped, and keys are trimmed and lowercased
     * before matching, so "GoodsId" reaches the goodsid branch.
     */
    @Override
    public boolean parserJson(JSONObject jo)
    {
        boolean flag = false;
        if (jo != null)
        {
            try
            {
                Iterator<?> it = jo.keys();
                String key = null;
                while (it.hasNext())
                {
                    key = it.next().toString();
                    if (jo.isNull(key)) continue;
                    Object value = jo.get(key);
                    if (value == null) continue;
                    key = key.trim().toLowerCase();
                    
                    if (TextUtils.equals(key, "action"))  //动作标识
                    {
                        this.action = value.toString();
                    }
                    if (TextUtils.equals(key, "bossid"))  //老板ID
                    {
                        // Non-integer text such as "3.0" makes Integer.parseInt throw
                        // NumberFormatException, which is not caught here and reaches the caller.
                        // Ids copied earlier in the loop keep their new values.
                        this.bossId = Integer.parseInt(value.toString());
                    }
                    if (TextUtils.equals(key, "storeid"))  //店铺ID
                    {
                        this.storeId = Integer.parseInt(value.toString());
                    }
                    
                    if (TextUtils.equals(key, "goodsid"))  //商品ID
                    {
                        this.goodsId = Integer.parseInt(value.toString());
                    }
                    
                }
                // Reached only when every key was visited without a JSONException.
                flag = true;
            }
            catch (JSONException e)
            {
            }
        }
        return flag;
    }
}
