/*
 * Holds one service entry (name, money, service id, part id and state) filled from a JSON object
 * returned by the server. The string form of parserJson builds a JSONObject and hands it to the
 * object form, which walks every key, normalizes it and copies matching values into the fields.
 * Setters fire the inherited attribute-change listener with the old and new value. The exception
 * is chosefalg, which is set only through its plain setter and is never read from JSON.
 */
package com.bx.lfj.entity.platform.service;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 平台服务项目
 */
public class PlatformServiceItem extends ServiceBaseEntity
{
	private String serviceName = "";
	
	/**
	 * -1 marks money as not supplied; parserJson leaves it at -1 when the response has no non-null
	 * money key.
	 */
	private double money = -1;
	
	/**
	 * Like money, serviceId and servcePartId start at -1 and keep that value when their keys are
	 * absent or null.
	 */
	private int serviceId = -1;
	
	private int servcePartId = -1;
	
	private int statu = 0;
	
    private int chosefalg = 0;

    public String getServiceName()
    {
        return serviceName;
    }

    public void setServiceName(String serviceName)
    {
        // The listener fires only when the new value differs from the current one; passing the
        // same reference again does nothing.
        if (this.serviceName != serviceName)
        {
            String oldValue = this.serviceName;
            this.serviceName = serviceName;
            triggerAttributeChangeListener("serviceName", oldValue, this.serviceName);
        }
    }

    public double getMoney()
    {
        return money;
    }

    public void setMoney(double money)
    {
        if (this.money != money)
        {
            double oldValue = this.money;
            this.money = money;
            triggerAttributeChangeListener("money", oldValue, this.money);
        }
    }

    public int getServiceId()
    {
        return serviceId;
    }

    public void setServiceId(int serviceId)
    {
        if (this.serviceId != serviceId)
        {
            int oldValue = this.serviceId;
            this.serviceId = serviceId;
            triggerAttributeChangeListener("serviceId", oldValue, this.serviceId);
        }
    }

    public int getServcePartId()
    {
        return servcePartId;
    }

    public void setServcePartId(int servcePartId)
    {
        if (this.servcePartId != servcePartId)
        {
            int oldValue = this.servcePartId;
            this.servcePartId = servcePartId;
            triggerAttributeChangeListener("servcePartId", oldValue, this.servcePartId);
        }
    }

    public int getStatu()
    {
        return statu;
    }

    public void setStatu(int statu)
    {
        if (this.statu != statu)
        {
            int oldValue = this.statu;
            this.statu = statu;
            triggerAttributeChangeListener("statu", oldValue, this.statu);
        }
    }
    
    public int getChosefalg() {
        return chosefalg;
    }

    public void setChosefalg(int chosefalg) {
        this.chosefalg = chosefalg;
    }

    /**
     * Returns false for null or empty text and for text that is not valid JSON, printing the
     * exception. Otherwise it returns whatever the object form returns.
     */
    @Override
    public boolean parserJson(String jsonString)
    {
        boolean b = false;
        if (!TextUtils.isEmpty(jsonString))
        {
            try
            {
                JSONObject json = new JSONObject(jsonString);
                b = parserJson(json);
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
        return b;
    }

    @Override
    public boolean parserJson(JSONObject json)
    {
        boolean b = false;
        if (json != null)
        {
            try
            {
                String key;
                // Each recognized key overwrites its field, and keys matching none of the names
                // below are ignored.
                for (Iterator<?> iterator = json.keys(); iterator.hasNext();)
                {
                    key = iterator.next().toString();
                    // isNull is true for a missing key as well as for JSON null, so a null value
                    // leaves the field at its default.
                    if (!json.isNull(key))
                    {
                        Object val = json.get(key);
                        if (val != null)
                        {
                            // Trimming and lowercasing make matching case-insensitive. For
                            // example, " ServcePartId" becomes "servcepartid" and is stored in
                            // servcePartId.
                            key = key.trim().toLowerCase();
                            if (TextUtils.equals(key, "servicename"))
                            {
                                this.serviceName = val.toString();
                            }
                            if (TextUtils.equals(key, "money"))
                            {
                                // Numbers are parsed from the value's text, so 12.5 and "12.5"
                                // both give 12.5, and 12 gives 12.0. Only JSONException is caught,
                                // so non-numeric text makes parseDouble or parseInt throw
                                // NumberFormatException out of this method.
                                this.money = Double.parseDouble(val.toString());
                            }
                            if (TextUtils.equals(key, "serviceid"))
                            {
                                this.serviceId = Integer.parseInt(val.toString());
                            }
                            if (TextUtils.equals(key, "servcepartid"))
                            {
                                this.servcePartId = Integer.parseInt(val.toString());
                            }
                            if (TextUtils.equals(key, "statu"))
                            {
                                this.statu = Integer.parseInt(val.toString());
                            }
                        }
                    }
                }

                // This is reached only when the whole walk ends without a JSONException. A JSON
                // failure leaves b false, but fields set before it keep their new values.
                b = true;
            }
            catch (JSONException e)
            {
            }
        }
        return b;
    }
}
