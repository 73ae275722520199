/*
 * Carries the auth code and its effective time returned inside the auth-code reply. The parent
 * model passes the results object to parserJson(JSONObject), which copies the two fields;
 * parserJson(String) parses text first. Setters notify listeners, while parsing assigns fields
 * directly.
 */
package com.bx.lfj.entity.baseFunc.authcode;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class BossAuthCodeEntity extends ServiceBaseEntity
{
    /**
     * 鉴权码
     */
    private String authCode;
    /**
     * 有效时间
     */
    private int effectiveTime;

    public BossAuthCodeEntity()
    {
        this.authCode = "";
        // 120 is kept when the reply omits effectiveTime or sends null for it.
        this.effectiveTime = 120;
    }

    public String getAuthCode()
    {
        return this.authCode;
    }

    public void setAuthCode(String authCode)
    {
        // Reference comparison: the listener fires only when a different String instance is set.
        if (this.authCode!=authCode)
        {
            String oldValue = this.authCode;
            this.authCode = authCode;
            this.triggerAttributeChangeListener("authCode",oldValue,this.authCode);
        }
    }

    public int getEffectiveTime()
    {
        return this.effectiveTime;
    }

    public void setEffectiveTime(int effectiveTime)
    {
        if (this.effectiveTime!=effectiveTime)
        {
            int oldValue = this.effectiveTime;
            this.effectiveTime = effectiveTime;
            this.triggerAttributeChangeListener("effectiveTime",oldValue,this.effectiveTime);
        }
    }

    @Override
    public boolean parserJson(String jsonStr)
    {
        boolean success = false;
        // Null or empty text returns false; malformed JSON is logged and also returns false.
        if (!TextUtils.isEmpty(jsonStr))
        {
            try
            {
                JSONObject json = new JSONObject(jsonStr);
                success = this.parserJson(json);
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
        return success;
    }

    @Override
    public boolean parserJson(JSONObject json)
    {
        boolean success = false;
        if (json != null)
        {
            try
            {
                Iterator<?> keys = json.keys();
                while (keys.hasNext())
                {
                    String keyC = keys.next().toString();
                    // Null values leave the field unchanged.
                    if (!json.isNull(keyC))
                    {
                        Object value = json.get(keyC);
                        if (value != null)
                        {
                            // Keys are trimmed and lowercased, so "authCode" and "AUTHCODE" both
                            // match "authcode"; status and message keys are not read here.
                            String key = keyC.trim().toLowerCase();
                            if (TextUtils.equals(key, "authcode"))
                            {
                                this.authCode = value.toString();
                            }
                            if (TextUtils.equals(key, "effectivetime"))
                            {
                                // Works for 60 or "60" because the value is converted through
                                // toString before parseInt.
                                this.effectiveTime = Integer.parseInt(value.toString());
                            }

                        }
                    }
                }
                // Success means all keys were visited; unknown keys do not cause failure.
                success = true;
            }
            catch (JSONException e)
            {
            }
        }
        return success;
    }
}
