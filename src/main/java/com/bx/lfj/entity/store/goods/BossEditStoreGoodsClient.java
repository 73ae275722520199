/*
 * Holds a request that edits an existing goods item in a store and turns it into a request body
 * and back. Setters store the value and report the old and new values to
 * triggerAttributeChangeListener only when the value changes. getHttpParams builds the body
 * through getJsonString and getJson, so it sends the field values current at that call.
 * parserJson(String) parses text and passes the object to parserJson(JSONObject), which copies
 * recognised keys into action, the ids, the new supplier and price, and the descriptive text
 * fields.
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
 * @类描述: 编辑商品信息
 */
public class BossEditStoreGoodsClient extends ClientBaseEntity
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
     * 新的供应商
     */
    private String xinSupplier;
    
    /**
     * 新的商品价格
     */
    private double xinPrice;
    
    /**
     * 商品名称
     */
    private String goodsName;
    
    /**
     * 商品颜色
     */
    private String color;
    
    /**
     * 商品规格
     */
    private String specification;
    
    /**
     * 商品类型
     */
    private String goodstype;
    
    /**
     * Ids default to -1, text fields to "" and xinPrice to 0. Every field is written by getJson,
     * so a field the caller never set is still sent with its default, for example "color": "".
     */
    public BossEditStoreGoodsClient()
    {
        this.action = "1000706";
        bossId = -1;
        storeId = -1;
        goodsId = -1;
        this.xinSupplier = "";
        this.xinPrice = 0;
        this.goodsName = "";
        this.color = "";
        this.specification = "";
        this.goodstype = "";
    }
    
    public int getBossId()
    {
        return bossId;
    }
    
    public void setBossId(int bossId)
    {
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
        // The listener is triggered only when the id differs from the stored one.
        if (this.goodsId != goodsId)
        {
            int oldValue = this.goodsId;
            this.goodsId = goodsId;
            triggerAttributeChangeListener("goodsId", oldValue, this.goodsId);
        }
    }
    
    public String getXinSupplier()
    {
        return xinSupplier;
    }
    
    public void setXinSupplier(String xinSupplier)
    {
        if (this.xinSupplier != xinSupplier)
        {
            String oldValue = this.xinSupplier;
            this.xinSupplier = xinSupplier;
            triggerAttributeChangeListener("xinSupplier", oldValue, this.xinSupplier);
        }
    }
    
    public double getXinPrice()
    {
        return xinPrice;
    }
    
    public void setXinPrice(double xinPrice)
    {
        // xinPrice is compared as a double, so setting 9.5 twice fires the listener once.
        if (this.xinPrice != xinPrice)
        {
            double oldValue = this.xinPrice;
            this.xinPrice = xinPrice;
            triggerAttributeChangeListener("xinPrice", oldValue, this.xinPrice);
        }
    }
    
    public String getGoodsName()
    {
        return goodsName;
    }
    
    public void setGoodsName(String goodsName)
    {
        if (this.goodsName != goodsName)
        {
            String oldValue = this.goodsName;
            this.goodsName = goodsName;
            triggerAttributeChangeListener("goodsName", oldValue, this.goodsName);
        }
    }
    
    public String getColor()
    {
        return color;
    }
    
    public void setColor(String color)
    {
        if (this.color != color)
        {
            String oldValue = this.color;
            this.color = color;
            triggerAttributeChangeListener("color", oldValue, this.color);
        }
    }
    
    public String getSpecification()
    {
        return specification;
    }
    
    public void setSpecification(String specification)
    {
        if (this.specification != specification)
        {
            String oldValue = this.specification;
            this.specification = specification;
            triggerAttributeChangeListener("specification", oldValue, this.specification);
        }
    }
    
    public String getGoodstype()
    {
        return goodstype;
    }
    
    public void setGoodstype(String goodstype)
    {
        if (this.goodstype != goodstype)
        {
            String oldValue = this.goodstype;
            this.goodstype = goodstype;
            triggerAttributeChangeListener("goodstype", oldValue, this.goodstype);
        }
    }
    
    /**
     * Returns null when getJsonString yields "". Otherwise the whole JSON goes into one parameter,
     * "bxjson", encoded by BxDes when the singleton is enabled and left as plain text when it is
     * not.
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
     * Never throws; a failed or null getJson result comes back as "".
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
     * Writes nine keys plus action, named exactly like the fields. A JSONException from any put
     * makes the result null. For example, a NaN xinPrice makes put(String, double) throw, so
     * getJson returns null and getHttpParams returns null.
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
            jsonObject.put("xinSupplier", this.xinSupplier);
            jsonObject.put("xinPrice", this.xinPrice);
            jsonObject.put("goodsName", this.goodsName);
            jsonObject.put("color", this.color);
            jsonObject.put("specification", this.specification);
            jsonObject.put("goodstype", this.goodstype);
            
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
        // Null or empty text returns false without touching the fields; malformed JSON prints the
        // stack trace and returns false.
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
     * JSONException. Absent keys leave their fields unchanged.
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
                    // A JSON null is skipped, so the field keeps its previous value rather than
                    // becoming the text "null".
                    if (jo.isNull(key)) continue;
                    Object value = jo.get(key);
                    if (value == null) continue;
                    // Trimming and lowercasing the key is why the literals below are all
                    // lowercase, for example "xinsupplier" for the xinSupplier field.
                    key = key.trim().toLowerCase();
                    
                    if (TextUtils.equals(key, "action"))  //动作标识
                    {
                        this.action = value.toString();
                    }
                    if (TextUtils.equals(key, "bossid"))  //老板ID
                    {
                        // Integer.parseInt works on the value's text. A decimal or non-numeric
                        // value throws NumberFormatException, which the JSONException handler does
                        // not catch, so it reaches the caller with earlier fields already
                        // overwritten.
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
                    if (TextUtils.equals(key, "xinsupplier"))  //新的供应商
                    {
                        this.xinSupplier = value.toString();
                    }
                    if (TextUtils.equals(key, "xinprice"))  //新的商品价格
                    {
                        // Double.parseDouble accepts both 20 and "20.5".
                        this.xinPrice = Double.parseDouble(value.toString());
                    }
                    if (TextUtils.equals(key, "goodsname"))  //商品名称
                    {
                        this.goodsName = value.toString();
                    }
                    if (TextUtils.equals(key, "color"))  //商品颜色
                    {
                        this.color = value.toString();
                    }
                    if (TextUtils.equals(key, "specification"))  //商品规格
                    {
                        this.specification = value.toString();
                    }
                    if (TextUtils.equals(key, "goodstype"))  //商品类型
                    {
                        this.goodstype = value.toString();
                    }
                    
                }
                flag = true;
            }
            catch (JSONException e)
            {
            }
        }
        return flag;
    }
}
