/*
 * Holds one time entry of a day listing, with a title, hour and minute, a service name and several
 * integer ids and flags, and fills itself from a JSON object sent by the server.
 * parserJson(String) turns text into a JSONObject and hands it to parserJson(JSONObject), which
 * visits every key, matches it to a field without regard to case and converts the value. Parsing
 * writes the fields directly, so it fires no change events; only the setters do.
 * AppointmentDayTimeService creates one of these for each element of its results array.
 */
package com.bx.lfj.entity.make;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class AppointmentDayTimeItem extends ServiceBaseEntity {

    private String title = "";

    private int hours = 0;

    /**
     * Starts at 1, as timeType and makeflag do, and keeps that value when the parsed JSON has no
     * timeflage key or holds null for it.
     */
    private int timeFlage = 1;
    /**
     * vip 用户id
     */
    private int vipId = 0;

    /**
     * Starts at -1 and stays -1 when the JSON omits yuyueid or sets it to null.
     */
    private int yuyueId = -1;

    private int timeType = 1;
    /**
     * 服务名称
     */
    private String serviceName = "";
    /**
     * 分钟
     */
    private int minute = 0;

    private int makeflag = 1;

    /**
     * @return the title
     */
    public String getTitle() {
        return title;
    }

    /**
     * @param title
     *            the title to set
     */
    public void setTitle(String title) {
        // Each setter compares with != (a reference comparison for String fields). When the values
        // differ, it stores the new value and passes the field name, old value and new value to
        // triggerAttributeChangeListener. An equal value makes no call.
        if (this.title != title) {
            String item = this.title;
            this.title = title;
            triggerAttributeChangeListener("title", item, this.title);
        }
    }

    /**
     * @return the hours
     */
    public int getHours() {
        return hours;
    }

    /**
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
     * @return the timeFlage
     */
    public int getTimeFlage() {
        return timeFlage;
    }

    /**
     * @param timeFlage
     *            the timeFlage to set
     */
    public void setTimeFlage(int timeFlage) {
        if (this.timeFlage != timeFlage) {
            int item = this.timeFlage;
            this.timeFlage = timeFlage;
            triggerAttributeChangeListener("timeFlage", item, this.timeFlage);
        }
    }

    /**
     * vip 用户id
     *
     * @return the vipId
     */
    public int getVipId() {
        return vipId;
    }

    /**
     * vip 用户id
     *
     * @param vipId
     *            the vipId to set
     */
    public void setVipId(int vipId) {
        if (this.vipId != vipId) {
            int item = this.vipId;
            this.vipId = vipId;
            triggerAttributeChangeListener("vipId", item, this.vipId);
        }
    }

    /**
     * @return the yuyueId
     */
    public int getYuyueId() {
        return yuyueId;
    }

    /**
     * @param yuyueId
     *            the yuyueId to set
     */
    public void setYuyueId(int yuyueId) {
        if (this.yuyueId != yuyueId) {
            int item = this.yuyueId;
            this.yuyueId = yuyueId;
            triggerAttributeChangeListener("yuyueId", item, this.yuyueId);
        }
    }

    /**
     * @return the timeType
     */
    public int getTimeType() {
        return timeType;
    }

    /**
     * @param timeType
     *            the timeType to set
     */
    public void setTimeType(int timeType) {
        if (this.timeType != timeType) {
            int item = this.timeType;
            this.timeType = timeType;
            triggerAttributeChangeListener("timeType", item, this.timeType);
        }
    }

    /**
     * 服务名称
     *
     * @return the serviceName
     */
    public String getServiceName() {
        return serviceName;
    }

    /**
     * 服务名称
     *
     * @param serviceName
     *            the serviceName to set
     */
    public void setServiceName(String serviceName) {
        if (this.serviceName != serviceName) {
            String item = this.serviceName;
            this.serviceName = serviceName;
            triggerAttributeChangeListener("serviceName", item,
                    this.serviceName);
        }
    }

    /**
     * 分钟
     *
     * @return the minute
     */
    public int getMinute() {
        return minute;
    }

    /**
     * 分钟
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
     * @return the makeflag
     */
    public int getMakeflag() {
        return makeflag;
    }

    /**
     * @param makeflag
     *            the makeflag to set
     */
    public void setMakeflag(int makeflag) {
        if (this.makeflag != makeflag) {
            int item = this.makeflag;
            this.makeflag = makeflag;
            triggerAttributeChangeListener("makeflag", item, this.makeflag);
        }
    }

    /**
     * 解析并填充json数据
     */
    @Override
    public boolean parserJson(String json) {
        // Null or empty text returns false and touches no field. Text that is not a JSON object
        // makes the JSONObject constructor throw; the trace is printed and the result is also
        // false.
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
     * Returns false for a null object. Otherwise it returns true unless org.json throws while
     * reading a key.
     */
    @Override
    public boolean parserJson(JSONObject jo) {
        boolean result = false;
        if (jo != null) {
            try {
                Iterator<?> keys = jo.keys();
                while (keys.hasNext()) {
                    String key = keys.next().toString();
                    // isNull is true for a JSON null, so such a key leaves the field as it was
                    // instead of storing the text "null".
                    if (jo.isNull(key)) {
                        continue;
                    }
                    Object item = jo.get(key);
                    if (item != null) {
                        // Trimming and lower-casing let "timeFlage", "TIMEFLAGE" and " timeflage "
                        // all set timeFlage. A key that matches no name below is passed over.
                        key = key.trim().toLowerCase();
                        if (TextUtils.equals(key, "title")) {
                            title = item.toString();

                        }
                        if (TextUtils.equals(key, "hours")) {
                            // The value's text is parsed, so 9 or "9" gives 9, but 9.5 gives "9.5"
                            // and throws NumberFormatException. The JSONException catch does not
                            // cover that exception, so it leaves the method with earlier fields
                            // already set.
                            hours = Integer.parseInt(item.toString());

                        }
                        if (TextUtils.equals(key, "timeflage")) {
                            timeFlage = Integer.parseInt(item.toString());

                        }
                        if (TextUtils.equals(key, "vipid")) {
                            vipId = Integer.parseInt(item.toString());

                        }
                        if (TextUtils.equals(key, "yuyueid")) {
                            yuyueId = Integer.parseInt(item.toString());

                        }
                        if (TextUtils.equals(key, "timetype")) {
                            timeType = Integer.parseInt(item.toString());

                        }
                        if (TextUtils.equals(key, "servicename")) {
                            serviceName = item.toString();

                        }
                        if (TextUtils.equals(key, "minute")) {
                            minute = Integer.parseInt(item.toString());

                        }
                        if (TextUtils.equals(key, "makeflag")) {
                            makeflag = Integer.parseInt(item.toString());

                        }

                    }
                }

                // Reached after the loop has visited every key. A JSONException from jo.get skips
                // this line, so the method returns false but keeps any fields already assigned.
                result = true;
            } catch (JSONException e) {
            }
        }
        return result;
    }


}
