/*
 * Holds one brand entry from a brand-list response: an id, a name, firstletter and five counters,
 * plus two local flag fields. parserJson fills the eight response fields from a JSON object,
 * matching keys without regard to case. flag and choseFlag are never read from or written to JSON,
 * so they hold only what callers set. GoodsBrandService creates one instance per array element and
 * calls parserJson(JSONObject) on it. Setters for the response fields notify change listeners,
 * while the two flag setters assign without notifying.
 */
package com.bx.lfj.entity.platform.goods;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class GoodsBrandItems extends ServiceBaseEntity{
	
	/**
	 * The defaults are 0 and the empty string, so fields missing from the response read as 0 or ""
	 * rather than null.
	 */
	private int brandId = 0 ;
	private String brandName = "" ;
	private String firstletter = "" ;
	private int goodsNum = 0 ;
	private int rgNum = 0 ;
	private int dlNum = 0 ;
	private int blickNum = 0 ;
	private int dfsNum = 0 ;
	
	
	/**
	 * These two fields are not parsed from JSON and stay 0 until setFlag or setChoseFlag is
	 * called.
	 */
	private int flag = 0 ;
	private int choseFlag = 0 ;
	
	public GoodsBrandItems()
    {
        
    }
	
    
    public int getBrandId()
    {
        return brandId;
    }




    public void setBrandId(int brandId)
    {
        // Listeners are notified only when the value differs: changing brandId from 0 to 9 reports
        // (0, 9).
        if (this.brandId != brandId)
        {
            int item = this.brandId;
            this.brandId = brandId;
            triggerAttributeChangeListener("brandId", item, this.brandId);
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
            String item = this.brandName;
            this.brandName = brandName;
            triggerAttributeChangeListener("brandName", item, this.brandName);
        }
    }




    public String getFirstletter()
    {
        return firstletter;
    }




    public void setFirstletter(String firstletter)
    {
        if (this.firstletter != firstletter)
        {
            String item = this.firstletter;
            this.firstletter = firstletter;
            triggerAttributeChangeListener("firstletter", item, this.firstletter);
        }
    }




    public int getGoodsNum()
    {
        return goodsNum;
    }




    public void setGoodsNum(int goodsNum)
    {
        if (this.goodsNum != goodsNum)
        {
            int item = this.goodsNum;
            this.goodsNum = goodsNum;
            triggerAttributeChangeListener("goodsNum", item, this.goodsNum);
        }
    }




    public int getRgNum()
    {
        return rgNum;
    }




    public void setRgNum(int rgNum)
    {
        if (this.rgNum != rgNum)
        {
            int item = this.rgNum;
            this.rgNum = rgNum;
            triggerAttributeChangeListener("rgNum", item, this.rgNum);
        }
    }




    public int getDlNum()
    {
        return dlNum;
    }




    public void setDlNum(int dlNum)
    {
        if (this.dlNum != dlNum)
        {
            int item = this.dlNum;
            this.dlNum = dlNum;
            triggerAttributeChangeListener("dlNum", item, this.dlNum);
        }
    }




    public int getBlickNum()
    {
        return blickNum;
    }




    public void setBlickNum(int blickNum)
    {
        if (this.blickNum != blickNum)
        {
            int item = this.blickNum;
            this.blickNum = blickNum;
            triggerAttributeChangeListener("blickNum", item, this.blickNum);
        }
    }




    public int getDfsNum()
    {
        return dfsNum;
    }




    public void setDfsNum(int dfsNum)
    {
        if (this.dfsNum != dfsNum)
        {
            int item = this.dfsNum;
            this.dfsNum = dfsNum;
            triggerAttributeChangeListener("dfsNum", item, this.dfsNum);
        }
    }




    public int getFlag()
    {
        return flag;
    }




    /**
     * Unlike the response-field setters, this one assigns without a change check and fires no
     * listener.
     */
    public void setFlag(int flag)
    {
            this.flag = flag;
        
    }




    public int getChoseFlag()
    {
        return choseFlag;
    }




    public void setChoseFlag(int choseFlag)
    {
        this.choseFlag = choseFlag;
    }




    @Override
    public boolean parserJson(String json)
    {
        boolean result = false;
        // Null or empty text gives false; malformed JSON is printed and also gives false.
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
                    // A JSON null leaves the field at its current value, so an entry whose
                    // brandName is null keeps "".
                    if (jo.isNull(key))
                    {
                        continue;
                    }
                    Object obj = jo.get(key);
                    if (obj == null)
                    {
                        continue;
                    }
                    // Lower-casing lets "brandName", "BrandName" and "brandname" all reach the
                    // same branch.
                    key = key.trim().toLowerCase();
                    if (TextUtils.equals(key, "brandid"))
                    {
                        // Numbers and numeric strings both parse, so 15 and "15" give 15. A
                        // non-integer such as "1.5" throws NumberFormatException, which is not
                        // caught here, and any fields set before it stay set.
                        this.brandId = Integer.parseInt(obj.toString());
                    }
                    if (TextUtils.equals(key, "brandname"))
                    {
                        // Any JSON value is stored as its text, so a numeric brand name 123
                        // becomes "123".
                        this.brandName = obj.toString();
                    }
                    if (TextUtils.equals(key, "firstletter"))
                    {
                        this.firstletter = obj.toString();
                    }
                    if (TextUtils.equals(key, "goodsnum"))
                    {
                        this.goodsNum = Integer.parseInt(obj.toString());
                    }
                    if (TextUtils.equals(key, "rgnum"))
                    {
                        this.rgNum = Integer.parseInt(obj.toString());
                    }
                    if (TextUtils.equals(key, "dlnum"))
                    {
                        this.dlNum = Integer.parseInt(obj.toString());
                    }
                    if (TextUtils.equals(key, "blicknum"))
                    {
                        this.blickNum = Integer.parseInt(obj.toString());
                    }
                    if (TextUtils.equals(key, "dfsnum"))
                    {
                        this.dfsNum = Integer.parseInt(obj.toString());
                    }
                }
                // true means the loop finished, not that any key was recognised, so {} also
                // returns true with every field at its default.
                result = true;
            }
            catch (JSONException e)
            {
            }
        }
        return result;
    }
}
