/*
 * Builds the auth-code request body from phone, flag and the inherited action code. getJson puts
 * these into a JSONObject, getJsonString turns it into text, and getHttpParams sends that text as
 * a single bxjson parameter. The text is passed through the BxDes singleton when that singleton is
 * enabled. parserJson reads the same fields back from a JSON string or object. Setters notify
 * attribute-change listeners inherited from ClientBaseEntity, while the constructor and parserJson
 * assign fields directly without notifying.
 */
package com.bx.lfj.entity.baseFunc.authcode;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 鉴权码客户端模型
 */
public class AuthCodeClientModel extends ClientBaseEntity
{
    /**
     * 电话号码
     */
    private String phone;
    /**
     * 标识[0]
     */
    private int flag;

    public AuthCodeClientModel()
    {
        // Action code sent with this request; parserJson replaces it if the input carries an
        // action key.
        this.action = "1000104";
        this.phone = "";
        this.flag = 0;
    }

    public String getPhone()
    {
        return this.phone;
    }

    public void setPhone(String phone)
    {
        // The listener fires only when the new reference differs from the held one, and it
        // receives both the old and new values.
        if (this.phone!=phone)
        {
            String oldValue = this.phone;
            this.phone = phone;
            this.triggerAttributeChangeListener("phone",oldValue,this.phone);
        }
    }

    public int getFlag()
    {
        return this.flag;
    }

    public void setFlag(int flag)
    {
        if (this.flag!=flag)
        {
            int oldValue = this.flag;
            this.flag = flag;
            this.triggerAttributeChangeListener("flag",oldValue,this.flag);
        }
    }

    /**
     * Returns null when getJsonString yields an empty string, so callers must handle a missing
     * body; otherwise the text is encoded by BxDes when enabled, or sent unchanged.
     */
    @Override
    public HttpParams getHttpParams()
    {
        HttpParams httpParams = null;
        String jsonStr = this.getJsonString();
        if (!TextUtils.isEmpty(jsonStr))
        {
            String bxjson = null;
            try {
                if (BxDes.getSingleton().isEnable())
                {
                    bxjson = BxDes.getSingleton().encode(jsonStr);
                }
                else
                {
                    bxjson = jsonStr;
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            httpParams = new HttpParams();
            httpParams.put("bxjson", bxjson);
        }
        return httpParams;
    }

    @Override
    public String getJsonString()
    {
        // The empty string is the fallback both when getJson returns null and when toString
        // throws, and getHttpParams treats it as no body.
        String jsonStr = "";
        try
        {
            JSONObject json = this.getJson();
            jsonStr = json == null ? ""
                    : json.toString();
        }
        catch (Exception e)
        {
        }
        return jsonStr;
    }

    @Override
    public JSONObject getJson()
    {
        JSONObject json = null;
        try
        {
            json = new JSONObject();
            // Keys are written in camelCase; parserJson lowercases incoming keys, so JSON produced
            // here parses back into the same fields.
            json.put("action", this.action);
            json.put("phone", this.phone);
            json.put("flag", this.flag);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
            // A null result makes getJsonString fall back to an empty string.
            json = null;
        }
        return json;
    }

    @Override
    public boolean parserJson(String jsonStr)
    {
        boolean success = false;
        // Null or empty input returns false without touching any field; malformed JSON is logged
        // and also returns false.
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
                    // Keys holding JSON null are skipped, so the matching field keeps its current
                    // value.
                    if (!json.isNull(keyC))
                    {
                        Object value = json.get(keyC);
                        if (value != null)
                        {
                            // Matching ignores case and surrounding spaces, so "Phone" and " PHONE
                            // " both set phone; unknown keys are ignored.
                            String key = keyC.trim().toLowerCase();
                            if (TextUtils.equals(key, "action"))
                            {
                                this.action = value.toString();
                            }
                            if (TextUtils.equals(key, "phone"))
                            {
                                this.phone = value.toString();
                            }
                            if (TextUtils.equals(key, "flag"))
                            {
                                // Accepts a number or a numeric string, for example 3 or "3",
                                // because the value goes through toString before parseInt.
                                this.flag = Integer.parseInt(value.toString());
                            }
                        }
                    }
                }
                // True once every key has been visited; a JSONException part-way returns false,
                // leaving any fields already set.
                success = true;
            }
            catch (JSONException e)
            {
            }
        }
        return success;
    }
}
