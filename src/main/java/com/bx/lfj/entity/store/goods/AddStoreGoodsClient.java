/*
 * Holds the fields of a request that adds a goods item to a store, and turns them into a request
 * body and back. Each setter stores the new value and, only when it differs from the old one,
 * reports both to triggerAttributeChangeListener. getHttpParams calls getJsonString, which calls
 * getJson, so the body reflects the field values at the moment getHttpParams runs.
 * parserJson(String) parses text and hands the object to parserJson(JSONObject), which copies
 * recognised keys back into the fields. The inherited action field is set to this request's code
 * in the constructor and is written into the JSON with the other fields.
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
 * @类描述: 添加商品信息
 */
public class AddStoreGoodsClient extends ClientBaseEntity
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
     * 商品品牌的品牌ID
     */
    private int brandId;
    
    /**
     * 商品名称
     */
    private String goodsName;
    
    /**
     * 商品规格
     */
    private String standard;
    
    /**
     * 供应商
     */
    private String supplier;
    
    /**
     * 商品价格
     */
    private double price;
    
    /**
     * 商品属性
     */
    private int goodsflag;
    
    /**
     * 品牌名称
     */
    private String brandName;
    
    /**
     * 分类ID
     */
    private int categoryId;
    
    /**
     * Any id left unset is sent as -1, and text fields as empty strings; for example, if setBossId
     * is never called, getJson writes "bossId": -1.
     */
    public AddStoreGoodsClient()
    {
        this.action = "1000726";
        bossId = -1;
        storeId = -1;
        brandId = -1;
        this.goodsName = "";
        this.standard = "";
        this.supplier = "";
        this.price = 0;
        this.goodsflag = 0;
        this.brandName = "";
        this.categoryId = 0;
    }
    
    public int getBossId()
    {
        return bossId;
    }
    
    public void setBossId(int bossId)
    {
        // The listener fires only on a real change, so calling setBossId(5) twice fires it once,
        // with old value -1 and new value 5.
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
    
    public int getBrandId()
    {
        return brandId;
    }
    
    public void setBrandId(int brandId)
    {
        if (this.brandId != brandId)
        {
            int oldValue = this.brandId;
            this.brandId = brandId;
            triggerAttributeChangeListener("brandId", oldValue, this.brandId);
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
    
    public String getStandard()
    {
        return standard;
    }
    
    public void setStandard(String standard)
    {
        if (this.standard != standard)
        {
            String oldValue = this.standard;
            this.standard = standard;
            triggerAttributeChangeListener("standard", oldValue, this.standard);
        }
    }
    
    public String getSupplier()
    {
        return supplier;
    }
    
    public void setSupplier(String supplier)
    {
        if (this.supplier != supplier)
        {
            String oldValue = this.supplier;
            this.supplier = supplier;
            triggerAttributeChangeListener("supplier", oldValue, this.supplier);
        }
    }
    
    public double getPrice()
    {
        return price;
    }
    
    public void setPrice(double price)
    {
        if (this.price != price)
        {
            double oldValue = this.price;
            this.price = price;
            triggerAttributeChangeListener("price", oldValue, this.price);
        }
    }
    
    public int getGoodsflag()
    {
        return goodsflag;
    }
    
    public void setGoodsflag(int goodsflag)
    {
        if (this.goodsflag != goodsflag)
        {
            int oldValue = this.goodsflag;
            this.goodsflag = goodsflag;
            triggerAttributeChangeListener("goodsflag", oldValue, this.goodsflag);
        }
    }
    
    public String getBrandName()
    {
        return brandName;
    }
    
    public void setBrandName(String brandName)
    {
        if (this.brandName != brandName)
        {
            String oldValue = this.brandName;
            this.brandName = brandName;
            triggerAttributeChangeListener("brandName", oldValue, this.brandName);
        }
    }
    
    public int getCategoryId()
    {
        return categoryId;
    }
    
    public void setCategoryId(int categoryId)
    {
        if (this.categoryId != categoryId)
        {
            int oldValue = this.categoryId;
            this.categoryId = categoryId;
            triggerAttributeChangeListener("categoryId", oldValue, this.categoryId);
        }
    }
    
    /**
     * The whole request travels as one parameter, "bxjson", rather than one parameter per field.
     */
    @Override
    public HttpParams getHttpParams()
    {
        String jsonStr = getJsonString();
        // An empty string means getJson returned null or threw, so no params object is built and
        // the caller receives null.
        if (TextUtils.isEmpty(jsonStr)) return null;
        String v = null;
        try
        {
            // The shared BxDes singleton decides on every call whether the JSON text is passed
            // through its encode or sent as is, so changing its setting affects only later
            // requests.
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
     * Never throws; any failure while building the JSON comes back as "", which getHttpParams
     * treats as nothing to send.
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
     * Keys are written in the same camelCase as the field names, and price is written as a double.
     * If any put throws JSONException the whole object becomes null. For example, a price of NaN
     * makes put(String, double) throw, so getJson returns null, getJsonString returns "", and
     * getHttpParams returns null.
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
            
            jsonObject.put("brandId", this.brandId);
            jsonObject.put("goodsName", this.goodsName);
            jsonObject.put("standard", this.standard);
            jsonObject.put("supplier", this.supplier);
            jsonObject.put("price", this.price);
            jsonObject.put("goodsflag", this.goodsflag);
            jsonObject.put("brandName", this.brandName);
            jsonObject.put("categoryId", this.categoryId);
            
        }
        catch (JSONException e)
        {
            e.printStackTrace();
            jsonObject = null;
        }
        return jsonObject;
    }
    
    /**
     * Null or empty text returns false and leaves every field untouched; text that is not a JSON
     * object prints the stack trace and also returns false.
     */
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
     * Copies each recognised key into its field and returns true once every key has been visited,
     * even if none matched. It returns false for a null object or on a JSONException. Fields whose
     * keys are absent keep their current values.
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
                    // Keys holding JSON null are skipped, so the field keeps whatever value it had
                    // before.
                    if (jo.isNull(key)) continue;
                    Object value = jo.get(key);
                    if (value == null) continue;
                    // Keys are trimmed and lowercased before matching, so "BossId" and " bossid "
                    // both reach the bossId branch. This is why every literal below is lowercase,
                    // for example "goodsname" rather than "goodsName".
                    key = key.trim().toLowerCase();
                    
                    if (TextUtils.equals(key, "action"))  //动作标识
                    {
                        this.action = value.toString();
                    }
                    if (TextUtils.equals(key, "bossid"))  //老板ID
                    {
                        // Integer.parseInt works on the value's text, so 7 and "7" both parse.
                        // Text such as "7.5" or "abc" throws NumberFormatException, which the
                        // JSONException handler does not catch, so it reaches the caller. Fields
                        // copied before that key keep their new values.
                        this.bossId = Integer.parseInt(value.toString());
                    }
                    if (TextUtils.equals(key, "storeid"))  //店铺ID
                    {
                        this.storeId = Integer.parseInt(value.toString());
                    }
                    
                    if (TextUtils.equals(key, "brandid"))  //商品品牌的品牌ID
                    {
                        this.brandId = Integer.parseInt(value.toString());
                    }
                    if (TextUtils.equals(key, "goodsname"))  //商品名称
                    {
                        this.goodsName = value.toString();
                    }
                    if (TextUtils.equals(key, "standard"))  //商品规格
                    {
                        this.standard = value.toString();
                    }
                    if (TextUtils.equals(key, "supplier"))  //供应商
                    {
                        this.supplier = value.toString();
                    }
                    if (TextUtils.equals(key, "price"))  //商品价格
                    {
                        // Double.parseDouble accepts both integer and decimal text, so 12 and
                        // "12.5" both parse.
                        this.price = Double.parseDouble(value.toString());
                    }
                    if (TextUtils.equals(key, "goodsflag"))  //商品属性
                    {
                        this.goodsflag = Integer.parseInt(value.toString());
                    }
                    if (TextUtils.equals(key, "brandname"))  //品牌名称
                    {
                        this.brandName = value.toString();
                    }
                    if (TextUtils.equals(key, "categoryid"))  //分类ID
                    {
                        this.categoryId = Integer.parseInt(value.toString());
                    }
                    
                }
                // Reached only when the loop finishes without a JSONException.
                flag = true;
            }
            catch (JSONException e)
            {
            }
        }
        return flag;
    }
}
