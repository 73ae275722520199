/*
 * Builds the request, action "1601002", that asks for the appointment times of one day, identified
 * by user flag, user id, staff id, year, month and day. Setters store each value and notify the
 * base class's attribute listener on change. getJson gathers the action and the six values, and
 * getJsonString renders them as text. getHttpParams puts that text under "bxjson", first passing
 * it through BxDes when the singleton is enabled. parserJson reads the same keys back
 * case-insensitively and writes the fields without notifying listeners. Unset ids go out as -1 and
 * unset date parts as 0.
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
 * 获取某天的预约时间
 * 
 * @类名 AppointmentDayTimeClient
 */
public class AppointmentDayTimeClient extends ClientBaseEntity
{

    /** 用户类型 */
    private int userflag = 0;
    /** 用户id */
    private int userId = -1;
    /** 老师的id */
    private int staffId = -1;
    /** 月 */
    private int month = 0;
    /** 日 */
    private int day = 0;
    /** 年 */
    private int year = 0;

    public AppointmentDayTimeClient()
    {
        // The action code differs from the date-list ("1601001") and switch ("1601003") requests;
        // getJson writes it into the "action" key.
        this.action = "1601002";
    }

    public int getUserflag()
    {
        return this.userflag;
    }

    public void setUserflag(int userflag)
    {
        // The change check keeps listeners quiet on repeated sets: calling setUserflag(1) twice
        // reports ("userflag", 0, 1) only the first time.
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

    public int getMonth()
    {
        return this.month;
    }

    public void setMonth(int month)
    {
        // From the default 0, setMonth(4) reports ("month", 0, 4) to the listener.
        if (this.month != month)
        {
            int item = this.month;
            this.month = month;
            this.triggerAttributeChangeListener("month", item, this.month);
        }
    }

    public int getDay()
    {
        return this.day;
    }

    public void setDay(int day)
    {
        if (this.day != day)
        {
            int item = this.day;
            this.day = day;
            this.triggerAttributeChangeListener("day", item, this.day);
        }
    }

    public int getYear()
    {
        return this.year;
    }

    public void setYear(int year)
    {
        if (this.year != year)
        {
            int item = this.year;
            this.year = year;
            this.triggerAttributeChangeListener("year", item, this.year);
        }
    }

    @Override
    public HttpParams getHttpParams()
    {
        String json = this.getJsonString();
        // An empty string means getJson returned null, so no params are built and null is
        // returned.
        if (TextUtils.isEmpty(json))
        {
            return null;
        }
        String dataJson = null;
        try
        {
            // BxDes is consulted on every call, so the encoding depends on its global enabled
            // state at send time.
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
                // A null object becomes "", which is the signal getHttpParams checks.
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
            // "userId" and "staffId" are written in camel case while "userflag" is all lower case;
            // the parser below accepts either form because it lowercases keys.
            itemJo.put("action", this.action);
            itemJo.put("userflag", this.userflag);
            itemJo.put("userId", this.userId);
            itemJo.put("staffId", this.staffId);
            itemJo.put("month", this.month);
            itemJo.put("day", this.day);
            itemJo.put("year", this.year);
        } catch (JSONException e)
        {
            e.printStackTrace();
            // On failure the half-filled object is discarded, so callers never send partial data.
            itemJo = null;
        }
        return itemJo;
    }

    @Override
    public boolean parserJson(String jsonString)
    {
        // Null or "" returns false; text that cannot be parsed is caught and also gives false.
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
                if (jo.isNull(key))
                {
                    // A JSON null value leaves the field at its previous value.
                    continue;
                }
                Object jsonObjItem = jo.get(key);
                if (jsonObjItem == null)
                {
                    continue;
                }
                // " Day " and "DAY" both become "day" here and set the day field.
                String currentKey = key.trim().toLowerCase();
                if (TextUtils.equals(currentKey, "action"))
                {
                    this.action = jsonObjItem.toString();
                }
                if (TextUtils.equals(currentKey, "userflag"))
                {
                    // Values are read through toString, so 0 and "0" both give 0.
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
                if (TextUtils.equals(currentKey, "month"))
                {
                    this.month = Integer.parseInt(jsonObjItem.toString());
                }
                if (TextUtils.equals(currentKey, "day"))
                {
                    this.day = Integer.parseInt(jsonObjItem.toString());
                }
                if (TextUtils.equals(currentKey, "year"))
                {
                    this.year = Integer.parseInt(jsonObjItem.toString());
                }
            }
        } catch (JSONException e)
        {
            // Returns false on JSONException; fields already written by earlier keys are not
            // restored.
            return false;
        }
        return true;
    }
}
