/*
 * Request entity for action 1000709 that asks for a store's card list, sent with a boss id, a
 * store id and a cardflag. getJson puts the action and the three integers into one object, and
 * getJsonString renders that object as text. getHttpParams puts the text, encoded by BxDes when it
 * is enabled, under the bxjson parameter. parserJson fills the same fields back from a JSON
 * object, matching keys case-insensitively after trimming. Setters notify the inherited listener
 * on real changes, while parsing writes fields silently.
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
 * 获取商户会员卡列表
 *
 */
public class GetStoreCardClient extends ClientBaseEntity
{
    private int	bossId			= 0;

    private int	storeId			= 0;

    /**
     * Passed through as the cardflag key with no range check here, so whatever value is set is
     * sent.
     */
    private int	cardflag	= 0;

    public GetStoreCardClient()
    {
        super();
        // Serialised as the "action" key, and a parsed "action" key replaces it.
        action = "1000709";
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

    public int getCardflag()
    {
        return cardflag;
    }

    public void setCardflag(int param)
    {
        // Only a different value reaches the listener; the event carries the old and new flag.
        if (this.cardflag != param)
        {
            int oldvalue = this.cardflag;
            this.cardflag = param;
            this.triggerAttributeChangeListener("cardflag", oldvalue, this.cardflag);
        }
    }

    public HttpParams getHttpParams()
    {
        String jsonstring = this.getJsonString();

        // Null is returned when getJson failed, so the text came back empty.
        if (TextUtils.isEmpty(jsonstring))
        {
            return null;
        }

        String jsondata = null;

        try
        {
            // Either branch leaves jsondata as the body. If encode throws, jsondata stays null and
            // is still put under bxjson.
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
            Object.put("bossId", bossId);
            Object.put("storeId", storeId);
            Object.put("cardflag", cardflag);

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
                        // After trimming and lower-casing, " CardFlag" becomes "cardflag" and
                        // matches the check below.
                        key = key.trim().toLowerCase();
                        if (TextUtils.equals(key, "action"))
                        {
                            this.action = val.toString();
                        }
                        if (TextUtils.equals(key, "bossId".toLowerCase()))
                        {
                            this.bossId = Integer.parseInt(val.toString());
                        }
                        if (TextUtils.equals(key, "storeId".toLowerCase()))
                        {
                            this.storeId = Integer.parseInt(val.toString());
                        }
                        if (TextUtils.equals(key, "cardflag".toLowerCase()))
                        {
                            // parseInt accepts 1 or "1" but throws NumberFormatException on values
                            // like 1.5, and that exception is not caught here.
                            this.cardflag = Integer.parseInt(val.toString());
                        }
                    }
                }
                // True means the keys were walked without a JSONException, whether or not any
                // known key appeared.
                result = true;
            } catch (JSONException e)
            {
            }
        }

        return result;
    }
}
