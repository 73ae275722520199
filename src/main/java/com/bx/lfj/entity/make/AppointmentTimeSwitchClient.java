/*
 * Builds the request that sends a date and time, as year, month, day, hours and minute, with
 * closeflag and user and staff ids to the server under a fixed action code. getHttpParams calls
 * getJsonString, which calls getJson to place the action and all nine fields in a JSONObject. The
 * text is encoded when the BxDes singleton is enabled and sent as the single parameter "bxjson".
 * parserJson reads the same keys back case-insensitively. Every date part starts at 0, so a caller
 * must set each one it needs before building the request.
 */
package com.bx.lfj.entity.make;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class AppointmentTimeSwitchClient extends ClientBaseEntity {

    /**
     * Spelled "userflag" here and in the JSON, unlike the "userfalg" key of
     * AppointmentReceiveClient.
     */
    private int userflag;
    /**
     * 用户id
     */
    private int userId;

    private int staffId;
    /**
     * 月
     */
    private int month;
    /**
     * 日
     */
    private int day;
    /**
     * 时
     */
    private int hours;

    /**
     * Defaults to 1, unlike the other flag, which starts at 0.
     */
    private int closeflag;
    /**
     * 分
     */
    private int minute;
    /**
     * 年
     */
    private int year;

    /**
     * Ids start at -1 and every date and time part at 0. For example, a request built after only
     * setStaffId(5) sends staffId 5 with year, month, day, hours and minute all 0.
     */
    public AppointmentTimeSwitchClient() {
        super();
        action = "1601004";
        userflag = 0;
        userId = -1;
        staffId = -1;
        month = 0;
        day = 0;
        hours = 0;
        closeflag = 1;
        minute = 0;
        year = 0;
    }

    /**
     * @return the userflag
     */
    public int getUserflag() {
        return userflag;
    }

    /**
     * @param userflag
     *            the userflag to set
     */
    public void setUserflag(int userflag) {
        if (this.userflag != userflag) {
            int item = this.userflag;
            this.userflag = userflag;
            triggerAttributeChangeListener("userflag", item, this.userflag);
        }
    }

    /**
     * 用户id
     *
     * @return the userId
     */
    public int getUserId() {
        return userId;
    }

    /**
     * 用户id
     *
     * @param userId
     *            the userId to set
     */
    public void setUserId(int userId) {
        if (this.userId != userId) {
            int item = this.userId;
            this.userId = userId;
            triggerAttributeChangeListener("userId", item, this.userId);
        }
    }

    /**
     * @return the staffId
     */
    public int getStaffId() {
        return staffId;
    }

    /**
     * @param staffId
     *            the staffId to set
     */
    public void setStaffId(int staffId) {
        if (this.staffId != staffId) {
            int item = this.staffId;
            this.staffId = staffId;
            triggerAttributeChangeListener("staffId", item, this.staffId);
        }
    }

    /**
     * 月
     *
     * @return the month
     */
    public int getMonth() {
        return month;
    }

    /**
     * 月
     *
     * @param month
     *            the month to set
     */
    public void setMonth(int month) {
        if (this.month != month) {
            int item = this.month;
            this.month = month;
            triggerAttributeChangeListener("month", item, this.month);
        }
    }

    /**
     * 日
     *
     * @return the day
     */
    public int getDay() {
        return day;
    }

    /**
     * 日
     *
     * @param day
     *            the day to set
     */
    public void setDay(int day) {
        if (this.day != day) {
            int item = this.day;
            this.day = day;
            triggerAttributeChangeListener("day", item, this.day);
        }
    }

    /**
     * 时
     *
     * @return the hours
     */
    public int getHours() {
        return hours;
    }

    /**
     * 时
     *
     * @param hours
     *            the hours to set
     */
    public void setHours(int hours) {
        if (this.hours != hours) {
            int item = this.hours;
            this.hours = hours;
            triggerAttributeChangeListener("hours", item, this.hours);
        }
    }

    /**
     * @return the closeflag
     */
    public int getCloseflag() {
        return closeflag;
    }

    /**
     * @param closeflag
     *            the closeflag to set
     */
    public void setCloseflag(int closeflag) {
        if (this.closeflag != closeflag) {
            int item = this.closeflag;
            this.closeflag = closeflag;
            triggerAttributeChangeListener("closeflag", item, this.closeflag);
        }
    }

    /**
     * 分
     *
     * @return the minute
     */
    public int getMinute() {
        return minute;
    }

    /**
     * 分
     *
     * @param minute
     *            the minute to set
     */
    public void setMinute(int minute) {
        if (this.minute != minute) {
            int item = this.minute;
            this.minute = minute;
            triggerAttributeChangeListener("minute", item, this.minute);
        }
    }

    /**
     * 年
     *
     * @return the year
     */
    public int getYear() {
        return year;
    }

    /**
     * 年
     *
     * @param year
     *            the year to set
     */
    public void setYear(int year) {
        if (this.year != year) {
            int item = this.year;
            this.year = year;
            triggerAttributeChangeListener("year", item, this.year);
        }
    }

    /**
     * Wraps the (optionally DES-encoded) json string as the "bxjson" parameter.
     */
    @Override
    public HttpParams getHttpParams() {
        // Returns null when getJsonString gives an empty string. Otherwise it wraps the plain or
        // encoded text as "bxjson".
        String json = getJsonString();
        HttpParams result;
        if (TextUtils.isEmpty(json)) {
            result = null;
        } else {
            String resultString = null;

            try {
                if (BxDes.getSingleton().isEnable()) {
                    resultString = BxDes.getSingleton().encode(json);
                } else {
                    resultString = json;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            result = new HttpParams();
            result.put("bxjson", resultString);
        }
        return result;
    }

    @Override
    public String getJsonString() {
        // Yields "" when getJson returns null, which in turn makes getHttpParams return null.
        // Exceptions are silently dropped.
        String result = "";
        JSONObject jo;
        try {
            jo = getJson();
            if (jo != null) {
                result = jo.toString();
            }
        } catch (Exception e) {

        }
        return result;
    }

    /**
     * Each field goes out under its own name with the same casing, so parserJson, which compares
     * lower-cased keys, can read the object back. For example, "staffId" is matched as "staffid".
     * A JSONException makes the whole result null.
     */
    @Override
    public JSONObject getJson() {
        JSONObject jo = null;

        try {
            jo = new JSONObject();

            jo.put("action", action);

            jo.put("userflag", userflag);

            jo.put("userId", userId);

            jo.put("staffId", staffId);

            jo.put("month", month);

            jo.put("day", day);

            jo.put("hours", hours);

            jo.put("closeflag", closeflag);

            jo.put("minute", minute);

            jo.put("year", year);

        } catch (JSONException e) {
            e.printStackTrace();
            jo = null;
        }
        return jo;
    }

    /**
     * 解析并填充json数据
     */
    @Override
    public boolean parserJson(String json) {
        boolean result = false;
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject jo = new JSONObject(json);
                result = parserJson(jo);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Returns false for a null object or when org.json throws while reading a key; keys that do
     * not match any name below are ignored.
     */
    @Override
    public boolean parserJson(JSONObject jo) {
        boolean result = false;
        if (jo != null) {
            try {
                Iterator<?> keys = jo.keys();
                while (keys.hasNext()) {
                    String key = keys.next().toString();
                    if (jo.isNull(key)) {
                        continue;
                    }
                    Object item = jo.get(key);
                    if (item != null) {
                        key = key.trim().toLowerCase();
                        if (TextUtils.equals(key, "action")) {
                            action = item.toString();

                        }
                        if (TextUtils.equals(key, "userflag")) {
                            userflag = Integer.parseInt(item.toString());

                        }
                        if (TextUtils.equals(key, "userid")) {
                            userId = Integer.parseInt(item.toString());

                        }
                        if (TextUtils.equals(key, "staffid")) {
                            staffId = Integer.parseInt(item.toString());

                        }
                        // Date parts are parsed from the value's text, so 7 or "07" gives 7. No
                        // range check is made, so a month of 13 is stored as given.
                        if (TextUtils.equals(key, "month")) {
                            month = Integer.parseInt(item.toString());

                        }
                        if (TextUtils.equals(key, "day")) {
                            day = Integer.parseInt(item.toString());

                        }
                        if (TextUtils.equals(key, "hours")) {
                            hours = Integer.parseInt(item.toString());

                        }
                        if (TextUtils.equals(key, "closeflag")) {
                            closeflag = Integer.parseInt(item.toString());

                        }
                        if (TextUtils.equals(key, "minute")) {
                            minute = Integer.parseInt(item.toString());

                        }
                        // A value such as 2020.0 throws NumberFormatException from parseInt. The
                        // JSONException catch does not cover it, so it leaves the method with the
                        // earlier fields already set.
                        if (TextUtils.equals(key, "year")) {
                            year = Integer.parseInt(item.toString());

                        }

                    }
                }

                result = true;
            } catch (JSONException e) {
            }
        }
        return result;
    }


}
