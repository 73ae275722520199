/*
 * Holds one day from the appointment-date response: year, month, day and a close flag, all ints.
 * Here it is only filled from JSON, through parserJson, which matches keys case-insensitively. A
 * field keeps its default (0, 0, 1, 0) when its key is absent or null. The setters notify the base
 * class's attribute listener on real changes, for code that alters a day after parsing.
 */
package com.bx.lfj.entity.make;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 预约日期Item
 * 
 * @类名 AppointmentDayItem
 */
public class AppointmentDayItem extends ServiceBaseEntity
{
    /** 月 */
    private int month = 0;
    /** 天 */
    private int day = 0;
    /** 是否关闭预约 */
    private int closeFlag = 1;
    /** 年 */
    private int year = 0;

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

    public int getCloseFlag()
    {
        return this.closeFlag;
    }

    /**
     * Same change rule as the other setters: from the default 1, setCloseFlag(0) reports
     * ("closeFlag", 1, 0), and setting the same value again reports nothing.
     */
    public void setCloseFlag(int closeFlag)
    {
        if (this.closeFlag != closeFlag)
        {
            int item = this.closeFlag;
            this.closeFlag = closeFlag;
            this.triggerAttributeChangeListener("closeFlag", item,
                    this.closeFlag);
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
    public boolean parserJson(String jsonString)
    {
        // Null or empty text returns false without touching any field.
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
                // A key holding JSON null is skipped, so that field keeps its default or earlier
                // value.
                if (jo.isNull(key))
                {
                    continue;
                }
                Object jsonObjItem = jo.get(key);
                if (jsonObjItem == null)
                {
                    continue;
                }
                // Lowercasing lets "closeFlag", "CloseFlag" and "closeflag" all reach closeFlag.
                String currentKey = key.trim().toLowerCase();
                if (TextUtils.equals(currentKey, "month"))
                {
                    // Each value is read as text and then parsed, so a month sent as 12 or as "12"
                    // both become 12.
                    this.month = Integer.parseInt(jsonObjItem.toString());
                }
                if (TextUtils.equals(currentKey, "day"))
                {
                    this.day = Integer.parseInt(jsonObjItem.toString());
                }
                if (TextUtils.equals(currentKey, "closeflag"))
                {
                    this.closeFlag = Integer.parseInt(jsonObjItem.toString());
                }
                if (TextUtils.equals(currentKey, "year"))
                {
                    this.year = Integer.parseInt(jsonObjItem.toString());
                }
            }
        } catch (JSONException e)
        {
            // On JSONException the method returns false; fields assigned before the failing key
            // are not rolled back.
            return false;
        }
        return true;
    }

}
