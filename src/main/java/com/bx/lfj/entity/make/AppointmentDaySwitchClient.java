/*
 * Builds the request, action "1601003", that switches appointments on or off for one day of one
 * staff member. It carries a user flag, user id, staff id, year, month, day and close flag. Calls
 * follow the same path as the other clients in this package. Setters store values and notify the
 * base class's listener, getJson gathers the action plus all seven values, and getJsonString
 * renders them. getHttpParams places that text under "bxjson", passed through BxDes when it is
 * enabled. parserJson reads the same keys back case-insensitively and writes the fields directly.
 * Unset ids go out as -1, unset date parts as 0, and closeflag as 1.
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
 * 切换某天的预约开关
 * 
 * @类名 AppointmentDaySwitchClient
 */
public class AppointmentDaySwitchClient extends ClientBaseEntity
{
    /** 用户类型 */
    private int userflag = 0;
    /** 用户id */
    private int userId = -1;
    /** 老师id */
    private int staffId = -1;
    /** 月 */
    private int month = 0;
    /** 日 */
    private int day = 0;
    /** 关闭标志 */
    private int closeflag = 1;
    /** 年 */
    private int year = 0;

    public AppointmentDaySwitchClient()
    {
        // This code, sent under "action", tells this request apart from the date-list ("1601001")
        // and day-time ("1601002") requests built in this package.
        this.action = "1601003";
    }

    public int getUserflag()
    {
        return this.userflag;
    }

    public void setUserflag(int userflag)
    {
        // Notifies only when the value changes, passing the old value and then the new one: from
        // 0, setUserflag(1) reports ("userflag", 0, 1).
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

    public int getCloseflag()
    {
        return this.closeflag;
    }

    public void setCloseflag(int closeflag)
    {
        // From the default 1, setCloseflag(0) reports ("closeflag", 1, 0). The key is spelled
        // closeflag here while AppointmentDayItem uses closeFlag, and the lowercase matching in
        // the parsers treats both alike.
        if (this.closeflag != closeflag)
        {
            int item = this.closeflag;
            this.closeflag = closeflag;
            this.triggerAttributeChangeListener("closeflag", item,
                    this.closeflag);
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
        // getJsonString returns "" only when getJson returned null, so null here signals that the
        // JSON could not be built.
        if (TextUtils.isEmpty(json))
        {
            return null;
        }
        String dataJson = null;
        try
        {
            // The encoding choice is read from the BxDes singleton on every call, so the same
            // object can yield encoded or plain params depending on that global switch.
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
            // If any put throws, itemJo is reset to null; getJsonString then yields "" and
            // getHttpParams returns null, so no partial object is sent.
            itemJo.put("action", this.action);
            itemJo.put("userflag", this.userflag);
            itemJo.put("userId", this.userId);
            itemJo.put("staffId", this.staffId);
            itemJo.put("month", this.month);
            itemJo.put("day", this.day);
            itemJo.put("closeflag", this.closeflag);
            itemJo.put("year", this.year);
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
        // Null or "" returns false before any parsing; badly formed text is caught and also gives
        // false.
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
                    // Null values are skipped, so each field keeps its current value.
                    continue;
                }
                Object jsonObjItem = jo.get(key);
                if (jsonObjItem == null)
                {
                    continue;
                }
                // Trimming and lowercasing make "closeFlag", "CloseFlag" and "closeflag" all set
                // closeflag, and "userId" as written by getJson reads back into userId.
                String currentKey = key.trim().toLowerCase();
                if (TextUtils.equals(currentKey, "action"))
                {
                    this.action = jsonObjItem.toString();
                }
                if (TextUtils.equals(currentKey, "userflag"))
                {
                    // A number may arrive as an Integer or a String; both are converted through
                    // their text, so 1 and "1" both give 1.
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
                if (TextUtils.equals(currentKey, "closeflag"))
                {
                    this.closeflag = Integer.parseInt(jsonObjItem.toString());
                }
                if (TextUtils.equals(currentKey, "year"))
                {
                    this.year = Integer.parseInt(jsonObjItem.toString());
                }
            }
        } catch (JSONException e)
        {
            // A JSONException ends parsing with false; fields set by keys visited earlier stay
            // changed.
            return false;
        }
        return true;
    }
}
