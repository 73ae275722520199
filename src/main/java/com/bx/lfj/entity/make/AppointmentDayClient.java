/*
 * Builds the request that asks for appointment dates, action "1601001", from a user flag, a user
 * id and a staff id, and can also read those values back from JSON. Setters store each value and
 * notify the base class's attribute-change listener. getJson collects the action and the three
 * values into one object, and getJsonString turns that object into text. getHttpParams places the
 * text under the "bxjson" parameter, first passing it through BxDes when that singleton is
 * enabled. The two parserJson methods fill the same fields from a string or JSONObject without
 * firing any listener.
 */
package com.bx.lfj.entity.make;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取预约日期
 * 
 * @类名 AppointmentDayClient
 */
public class AppointmentDayClient extends ClientBaseEntity
{
    /** 用户类型 */
    private int userflag = 0;
    /** 用户id */
    private int userId = -1;
    /** 老师的id */
    private int staffId = -1;

    public AppointmentDayClient()
    {
        // action is inherited state; getJson writes this code into the "action" key, and
        // parserJson may overwrite it.
        this.action = "1601001";
    }

    public int getUserflag()
    {
        return this.userflag;
    }

    public void setUserflag(int userflag)
    {
        // The listener fires only on a real change, with the old value and then the new one: from
        // the default 0, setUserflag(2) reports ("userflag", 0, 2), and a second setUserflag(2)
        // reports nothing.
        if (this.userflag != userflag)
        {
            int item = this.userflag;
            this.userflag = userflag;
            this.triggerAttributeChangeListener("userflag", item,
                    this.userflag);
        }
    }

    public int getUserId()
    {
        return this.userId;
    }

    public void setUserId(int userId)
    {
        if (this.userId != userId)
        {
            int item = this.userId;
            this.userId = userId;
            this.triggerAttributeChangeListener("userId", item, this.userId);
        }
    }

    public int getStaffId()
    {
        return this.staffId;
    }

    public void setStaffId(int staffId)
    {
        if (this.staffId != staffId)
        {
            int item = this.staffId;
            this.staffId = staffId;
            this.triggerAttributeChangeListener("staffId", item, this.staffId);
        }
    }

    @Override
    public HttpParams getHttpParams()
    {
        // An empty string here means getJson returned null, so no params object is built and the
        // caller gets null.
        String json = this.getJsonString();
        if (TextUtils.isEmpty(json))
        {
            return null;
        }
        String dataJson = null;
        try
        {
            // Whether the payload is encoded depends only on the global BxDes switch, read at the
            // moment of the call.
            if (BxDes.getSingleton().isEnable())
            {
                dataJson = BxDes.getSingleton().encode(json);
            } else
            {
                dataJson = json;
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        HttpParams params = new HttpParams();
        params.put("bxjson", dataJson);
        return params;
    }

    @Override
    public String getJsonString()
    {
        String json = "";
        try
        {
            JSONObject jo = this.getJson();
            if (jo == null)
            {
                json = "";
            } else
            {
                json = jo.toString();
            }
        } catch (Exception e)
        {
        }
        return json;
    }

    @Override
    public JSONObject getJson()
    {
        JSONObject itemJo = null;
        try
        {
            itemJo = new JSONObject();
            // Key names mix cases ("userflag" but "userId"); parserJson lowercases keys before
            // matching, so both forms read back into the right field.
            itemJo.put("action", this.action);
            itemJo.put("userflag", this.userflag);
            itemJo.put("userId", this.userId);
            itemJo.put("staffId", this.staffId);
        } catch (JSONException e)
        {
            e.printStackTrace();
            itemJo = null;
        }
        return itemJo;
    }

    @Override
    public boolean parserJson(String jsonString)
    {
        // Null or "" returns false at once; malformed text is caught below and also gives false.
        if (TextUtils.isEmpty(jsonString))
        {
            return false;
        }
        boolean result = false;
        try
        {
            JSONObject jo = new JSONObject(jsonString);
            result = this.parserJson(jo);
        } catch (JSONException e)
        {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public boolean parserJson(JSONObject jo)
    {
        if (jo == null)
        {
            return false;
        }
        try
        {
            Iterator<?> keyIterator = jo.keys();
            while (keyIterator.hasNext())
            {
                String key = keyIterator.next().toString();
                // Keys whose value is JSON null are skipped, so the matching field keeps its
                // earlier value.
                if (jo.isNull(key))
                {
                    continue;
                }
                Object jsonObjItem = jo.get(key);
                if (jsonObjItem == null)
                {
                    continue;
                }
                // Keys are trimmed and lowercased, so "UserId", "userid" and " USERID " all set
                // userId.
                String currentKey = key.trim().toLowerCase();
                if (TextUtils.equals(currentKey, "action"))
                {
                    this.action = jsonObjItem.toString();
                }
                if (TextUtils.equals(currentKey, "userflag"))
                {
                    // The value goes through toString before parsing, so both 3 and "3" give 3.
                    this.userflag = Integer.parseInt(jsonObjItem.toString());
                }
                if (TextUtils.equals(currentKey, "userid"))
                {
                    this.userId = Integer.parseInt(jsonObjItem.toString());
                }
                if (TextUtils.equals(currentKey, "staffid"))
                {
                    this.staffId = Integer.parseInt(jsonObjItem.toString());
                }
            }
        } catch (JSONException e)
        {
            // A JSONException stops the loop with false, but fields already set by earlier keys
            // keep their new values.
            return false;
        }
        return true;
    }
}
