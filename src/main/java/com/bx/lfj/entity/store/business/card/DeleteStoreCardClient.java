/*
 * Request entity for action 1000712 carrying a store id, a boss id and a servicecard id as flat
 * integers. getJson puts those three ids plus the action into one object, and getJsonString
 * renders it as text. getHttpParams optionally runs that text through BxDes encode and places it
 * under the bxjson parameter. parserJson reads the same four keys back, ignoring case and
 * surrounding spaces in key names. Setters notify the inherited attribute listener only when the
 * value actually changes, and parsing assigns fields without notifying.
 */
package com.bx.lfj.entity.store.business.card;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 删除会员卡
 *
 */
public class DeleteStoreCardClient extends ClientBaseEntity
{
    private int	bossId			= 0;

    private int	storeId			= 0;

    /**
     * Sent as servicecardId. It stays 0 unless set or parsed, and nothing here stops a request
     * from going out with 0.
     */
    private int	servicecardId	= 0;

    public DeleteStoreCardClient()
    {
        super();
        // Written as the "action" key by getJson, and can be replaced by a parsed "action" key.
        action = "1000712";
    }

    public int getStoreId()
    {
        return storeId;
    }

    public void setStoreId(int param)
    {
        if (this.storeId != param)
        {
            int oldvalue = this.storeId;
            this.storeId = param;
            this.triggerAttributeChangeListener("storeId", oldvalue, this.storeId);
        }
    }

    public int getBossId()
    {
        return bossId;
    }

    public void setBossId(int param)
    {
        if (this.bossId != param)
        {
            int oldvalue = this.bossId;
            this.bossId = param;
            this.triggerAttributeChangeListener("bossId", oldvalue, this.bossId);
        }
    }

    public int getServicecardId()
    {
        return servicecardId;
    }

    public void setServicecardId(int param)
    {
        // Setting the same id again is silent; only a different value reaches the listener, with
        // the old and new values.
        if (this.servicecardId != param)
        {
            int oldvalue = this.servicecardId;
            this.servicecardId = param;
            this.triggerAttributeChangeListener("servicecardId", oldvalue, this.servicecardId);
        }
    }

    public HttpParams getHttpParams()
    {
        String jsonstring = this.getJsonString();

        // An empty string means getJson returned null or toString failed, and the caller then gets
        // null instead of params.
        if (TextUtils.isEmpty(jsonstring))
        {
            return null;
        }

        String jsondata = null;

        try
        {
            // If encode throws, the trace is printed and jsondata remains null, yet the params are
            // still built with that null under bxjson.
            if (BxDes.getSingleton().isEnable())
            {
                jsondata = BxDes.getSingleton().encode(jsonstring);
            } else
            {
                jsondata = jsonstring;
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }

        HttpParams params = new HttpParams();
        params.put("bxjson", jsondata);

        return params;
    }

    public String getJsonString()
    {
        try
        {
            JSONObject job = this.getJson();
            return job == null ? "" : job.toString();
        } catch (Exception e)
        {
            return "";
        }

    }

    public JSONObject getJson()
    {
        try
        {
            JSONObject Object = new JSONObject();

            Object.put("action", action);
            Object.put("storeId", storeId);
            Object.put("bossId", bossId);
            Object.put("servicecardId", servicecardId);

            return Object;
        } catch (JSONException e)
        {
            e.printStackTrace();
        }

        return null;
    }

    public boolean parserJson(String jsonstring)
    {
        if (!TextUtils.isEmpty(jsonstring))
        {
            try
            {
                JSONObject Object = new JSONObject(jsonstring);

                return this.parserJson(Object);
            } catch (JSONException e)
            {
                e.printStackTrace();
            }
        }

        return false;
    }

    public boolean parserJson(JSONObject Object)
    {
        boolean result = false;

        if (Object != null)
        {
            try
            {
                Iterator<?> it = Object.keys();
                while (it.hasNext())
                {
                    String key = null;
                    Object val = null;

                    key = it.next().toString();

                    if (Object.isNull(key))
                    {
                        continue;
                    }

                    val = Object.get(key);
                    if (val != null)
                    {
                        // Lower-casing the key lets "ServiceCardId" match the literal below, which
                        // is lower-cased to "servicecardid" as well.
                        key = key.trim().toLowerCase();
                        if (TextUtils.equals(key, "action"))
                        {
                            this.action = val.toString();
                        }
                        if (TextUtils.equals(key, "storeId".toLowerCase()))
                        {
                            this.storeId = Integer.parseInt(val.toString());
                        }
                        if (TextUtils.equals(key, "bossId".toLowerCase()))
                        {
                            this.bossId = Integer.parseInt(val.toString());
                        }
                        if (TextUtils.equals(key, "servicecardId".toLowerCase()))
                        {
                            // A value such as "7" or 7 parses to 7. A fractional or non-numeric
                            // value throws NumberFormatException, which escapes the JSONException
                            // catch.
                            this.servicecardId = Integer.parseInt(val.toString());
                        }
                    }
                }
                // True only says the keys were walked without a JSONException; it does not mean
                // any expected key was present.
                result = true;
            } catch (JSONException e)
            {
            }
        }

        return result;
    }
}
