/*
 * Holds one entry in the list of services usable on a counted card: card id, service id within the
 * card, service name and remaining count. parserJson fills only the service name and remaining
 * count from JSON, so id and cid change only through their setters. Those two setters assign
 * directly and send no change notification. setServiceName and setFree, by contrast, notify the
 * base listener when the value changes.
 */
package com.bx.lfj.entity.card;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 数卡可用消费列表
 */
public class StoreCardService extends ServiceBaseEntity
{
    /**
     * 卡id
     */
    private int id;

    /**
     * 卡内服务id
     */
    private int cid;

    /**
     * 服务名称
     */
    private String serviceName;

    /**
     * 剩余次数
     */
    private double free;

    /**
     * 构造函数
     */
    public StoreCardService()
    {
        // Every field starts at 0 or "", so the getters return usable values when the JSON lacks a
        // key.
        this.id = 0;
        this.cid = 0;

        this.serviceName = "";
        this.free = 0;
    }

    /**
     * 默认=0
     *
     * @return
     */
    @Override
    public int getId()
    {
        // Overrides the base class's getId, so code that asks the base type for an id gets this
        // card id.
        return id;
    }

    /**
     * 默认=0
     *
     * @param id
     */
    public void setId(int id)
    {
        // This is a plain assignment, so no change listener fires, unlike the notifying setters.
        this.id = id;
    }

    /**
     * 默认=0
     *
     * @return
     */
    public int getCid()
    {
        return cid;
    }

    /**
     * 默认=0
     *
     * @param cid
     */
    public void setCid(int cid)
    {
        this.cid = cid;
    }

    /**
     * 默认=""
     * 
     * @return
     */
    public String getServiceName()
    {
        return serviceName;
    }

    /**
     * 默认=""
     * 
     * 
     * @param value
     */
    public void setServiceName(String value)
    {
        if (this.serviceName != value)
        {
            String item = this.serviceName;
            this.serviceName = value;
            triggerAttributeChangeListener("serviceName", item, this.serviceName);
        }
    }

    /**
     * 默认=0
     * 
     * @return
     */
    public double getFree()
    {
        return free;
    }

    /**
     * 默认=0
     * 
     * 
     * @param value
     */
    public void setFree(double value)
    {
        // Fires only on a real change of value, so setting a remaining count of 2.0 again is
        // silent.
        if (this.free != value)
        {
            double item = this.free;
            this.free = value;
            triggerAttributeChangeListener("free", item, this.free);
        }
    }
    @Override
    public boolean parserJson(String jsonString)
    {
        boolean result = false;
        // Null or empty text returns false; bad JSON is printed and returns false.
        if (!TextUtils.isEmpty(jsonString))
        {
            try
            {
                JSONObject json = new JSONObject(jsonString);
                result = this.parserJson(json);
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
        return result;
    }

    @Override
    public boolean parserJson(JSONObject json)
    {
        boolean result = false;

        if (json != null)
        {
            try
            {
                Iterator<?> iterator = json.keys();
                while (iterator.hasNext())
                {
                    String key = iterator.next().toString();
                    if (!json.isNull(key))
                    {
                        Object val = json.get(key);
                        if (val != null)
                        {
                            // Matching ignores case and spaces, so "serviceName" matches
                            // "servicename". Keys "id" and "cid" fall through without being read.
                            key = key.trim().toLowerCase();
                            if (TextUtils.equals(key, "servicename"))
                            {
                                this.serviceName = val.toString();
                            }

                            if (TextUtils.equals(key, "free"))
                            {
                                // The remaining count goes through the value's text, so 3 becomes
                                // 3.0 and "1.5" becomes 1.5. Non-numeric text throws
                                // NumberFormatException, which is not caught here.
                                this.free = Double.parseDouble(val.toString());
                            }


                        }
                    }
                }
                // Success means the object was walked without a JSONException, whether or not
                // either key was present.
                result = true;
            }
            catch (JSONException e)
            {

            }
        }

        return result;
    }
}
