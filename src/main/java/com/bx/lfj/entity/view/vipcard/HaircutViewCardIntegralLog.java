/*
 * Holds one entry of the member-card points log: id, time, item name and points, filled from a
 * JSON object by parserJson. Each setter stores a new value and reports the old and new value
 * through triggerAttributeChangeListener, but only when the value differs.
 * HaircutViewCardIntegralLogService builds one of these per array element of its reply.
 */
package com.bx.lfj.entity.view.vipcard;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 修剪页-会员办理-会员卡积分记录 子项实体
 */
public class HaircutViewCardIntegralLog extends ServiceBaseEntity {

    private int integralId;         //积分id
    private String integralTime;    //积分时间
    private String itemName;        //项目名称
    private double integral;        //积分

    public HaircutViewCardIntegralLog() {
        super();

        // Defaults left in place for any key the JSON omits: id -1, empty strings and 0 points.
        integralId = -1;
        integralTime = "";
        itemName = "";
        integral = 0;
    }

    public int getIntegralId() {
        return integralId;
    }

    public void setIntegralId(int integralId) {
        if (this.integralId != integralId) {
            int temp = this.integralId;
            this.integralId = integralId;
            triggerAttributeChangeListener("integralId", temp, this.integralId);
        }
    }

    public String getIntegralTime() {
        return integralTime;
    }

    public void setIntegralTime(String integralTime) {
        // Strings are compared by reference, so equal text held in a different String object still
        // counts as a change and fires the listener.
        if (this.integralTime != integralTime) {
            String temp = this.integralTime;
            this.integralTime = integralTime;
            triggerAttributeChangeListener("integralTime", temp, this.integralTime);
        }
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        if (this.itemName != itemName) {
            String temp = this.itemName;
            this.itemName = itemName;
            triggerAttributeChangeListener("itemName", temp, this.itemName);
        }
    }

    public double getIntegral() {
        return integral;
    }

    public void setIntegral(double integral) {
        // Doubles are compared with !=, so setting 2.0 when the value is already 2.0 fires
        // nothing.
        if (this.integral != integral) {
            double temp = this.integral;
            this.integral = integral;
            triggerAttributeChangeListener("integral", temp, this.integral);
        }
    }

    @Override
    public boolean parserJson(String json) {
        boolean ret = false;

        // Null or empty text returns false without parsing.
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject jsonObj = new JSONObject(json);
                ret = parserJson(jsonObj);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return ret;
    }

    @Override
    public boolean parserJson(JSONObject json) {
        boolean ret = false;

        if (null != json) {
            Iterator it = json.keys();
            try {
                while (it.hasNext()) {
                    String key = it.next().toString();

                    if (!json.isNull(key)) {
                        Object value = json.get(key);
                        if (null != value) {
                            // Keys are trimmed and lowercased, so "integralTime" and
                            // "INTEGRALTIME" both set integralTime; keys with a JSON null value
                            // were skipped above.
                            key = key.trim().toLowerCase();

                            if (TextUtils.equals(key, "integralid")) {
                                // The value is read through its string form: 12 and "12" both give
                                // 12, while non-numeric text throws NumberFormatException out of
                                // the method.
                                this.integralId = Integer.parseInt(value.toString());
                            }
                            if (TextUtils.equals(key, "integraltime")) {
                                this.integralTime = value.toString();
                            }
                            if (TextUtils.equals(key, "itemname")) {
                                this.itemName = value.toString();
                            }
                            if (TextUtils.equals(key, "integral")) {
                                // Accepts any number text, for example "3.5" gives 3.5 and 10
                                // gives 10.0.
                                this.integral = Double.parseDouble(value.toString());
                            }
                        }
                    }
                }
                // True once every key is handled; unknown keys are ignored.
                ret = true;
            } catch (JSONException e) {
            }
        }
        return ret;
    }
}
