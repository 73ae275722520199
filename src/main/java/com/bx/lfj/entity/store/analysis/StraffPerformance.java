/*
 * Holds one row of the staff performance reply, made of an item name, a count and a total, and
 * fills it from a JSONObject by case-insensitive key matching. StraffPerformanceService creates
 * one of these for each element of its results array and calls parserJson(JSONObject) on it. Each
 * setter notifies attribute-change listeners only when the new value differs from the old one.
 */
package com.bx.lfj.entity.store.analysis;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 销售统计-员工业绩
 */
public class StraffPerformance extends ServiceBaseEntity {

    @Override
    public boolean parserJson(String jsonString) {

        boolean isEffective = false;

        // Null or empty input returns false without parsing; a JSON syntax error prints its trace
        // and returns false.
        if (!TextUtils.isEmpty(jsonString)) {

            try {

                JSONObject entityJson = new JSONObject(jsonString);

                isEffective = parserJson(entityJson);
            } catch (JSONException e) {

                e.printStackTrace();
            }
        }

        return isEffective;
    }

    @Override
    public boolean parserJson(JSONObject entityJson) {

        boolean isEffective = false;

        if (null != entityJson) {

            try {

                Iterator iterator = entityJson.keys();

                String value;
                String keyItem;
                Object json;

                while (iterator.hasNext()) {

                    value = iterator.next().toString();

                    // Keys whose value is missing or JSON null are skipped, so the field keeps its
                    // default of an empty name, 0 or 0.0.
                    if (entityJson.isNull(value)){

                        continue;
                    }

                    json = entityJson.get(value);

                    if (null == json){

                        continue;
                    }

                    // Lower-casing lets "itemName" or "ItemName" match "itemname".
                    keyItem = value.trim().toLowerCase();

                    if (TextUtils.equals(keyItem,"itemname")) {

                        itemname = json.toString();
                    }

                    if (TextUtils.equals(keyItem,"num")) {

                        // The value's text is parsed, so 3 or "3" both give 3. A value of 3.0
                        // throws NumberFormatException, which the JSONException catch below does
                        // not handle, so it leaves this method.
                        num = Integer.parseInt(json.toString());
                    }

                    if (TextUtils.equals(keyItem,"total")) {

                        // Integers and decimals are both accepted: "128.5" gives 128.5 and 40
                        // gives 40.0.
                        total = Double.parseDouble(json.toString());
                    }
                }

                // A JSONException skips this line and the method returns false, but fields
                // assigned earlier in the loop keep their new values.
                isEffective = true;

            } catch (JSONException e) {
            }
        }

        return isEffective;
    }

    /**
     * 商品名
     */
    private String itemname = "";

    /**
     * 商品名
     *
     * @return
     */
    public String getItemname() {

        return itemname;
    }

    /**
     * 商品名
     *
     * @param value
     */
    public void setItemname(String value) {

        String old = this.itemname;

        // Strings are compared by reference, so a different String object with the same text still
        // fires the listener.
        if (this.itemname != value){

            this.itemname = value;
            triggerAttributeChangeListener("itemname",old,this.itemname);
        }
    }

    /**
     * 数量
     */
    private int num = 0;

    /**
     * 数量
     *
     * @return
     */
    public int getNum() {

        return num;
    }

    /**
     * 数量
     *
     * @param value
     */
    public void setNum(int value) {

        int old = this.num;

        // Ints are compared by value, so setting the current count again fires nothing.
        if (this.num != value){

            this.num = value;
            triggerAttributeChangeListener("num",old,this.num);
        }
    }

    /**
     * 总额
     */
    private double total = 0;

    /**
     * 总额
     *
     * @return
     */
    public double getTotal() {

        return total;
    }

    /**
     * 总额
     *
     * @param value
     */
    public void setTotal(double value) {

        double old = this.total;

        if (this.total != value){

            this.total = value;
            triggerAttributeChangeListener("total",old,this.total);
        }
    }

}
