/*
 * Holds one contact group row: a name, a count in renNum, a total, an average and a list of
 * ContactMemberItem entries. All numbers are taken as read from the JSON. Nothing here computes
 * the average from total and renNum, or renNum from the members list. AllContactService builds one
 * of these for each element of its results array. This class in turn builds one ContactMemberItem
 * for each element of its "members" array and appends it.
 */
package com.bx.lfj.entity.parsonal;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>
 * <b>文件名称：</b>AllContactItem.java
 * </p>
 */
public class AllContactItem extends ServiceBaseEntity {

    /**
     * Returned by the overriding getName below, so code that calls getName through the base type
     * gets this row's name.
     */
    private String name;
    private int renNum;
    /**
     * This and average are doubles parsed from text. Both 12 and "12.50" are accepted, as 12.0 and
     * 12.5.
     */
    private double total;
    private double average;
    /**
     * Only appended to by parserJson, never cleared, so a second parse adds its members after the
     * first batch.
     */
    private List<ContactMemberItem> members;

    public AllContactItem() {
        super();
        name = "";
        renNum = 0;
        total = 0;
        average = 0;
        members = new ArrayList<ContactMemberItem>();
    }

    /**
     * 获取name的值
     *
     * @return 返回name
     */
    @Override
    public String getName() {
        // This overrides the base class method and returns this row's own name field.
        return name;
    }

    /**
     * 设置name的值
     *
     * @param name 要设置的name
     */
    public void setName(String name) {
        // A String reference comparison, so an equal but separate string still triggers the
        // listener.
        if (this.name != name) {
            String item = this.name;
            this.name = name;
            triggerAttributeChangeListener("name", item, this.name);
        }
    }

    /**
     * 获取renNum的值
     *
     * @return 返回renNum
     */
    public int getRenNum() {
        return renNum;
    }

    /**
     * 设置renNum的值
     *
     * @param renNum 要设置的renNum
     */
    public void setRenNum(int renNum) {
        if (this.renNum != renNum) {
            int item = this.renNum;
            this.renNum = renNum;
            triggerAttributeChangeListener("renNum", item, this.renNum);
        }
    }

    /**
     * 获取total的值
     *
     * @return 返回total
     */
    public double getTotal() {
        return total;
    }

    /**
     * 设置total的值
     *
     * @param total 要设置的total
     */
    public void setTotal(double total) {
        if (this.total != total) {
            double item = this.total;
            this.total = total;
            triggerAttributeChangeListener("total", item, this.total);
        }
    }

    /**
     * 获取average的值
     *
     * @return 返回average
     */
    public double getAverage() {
        return average;
    }

    /**
     * 设置average的值
     *
     * @param average 要设置的average
     */
    public void setAverage(double average) {
        // With doubles, != treats NaN as always changed, so setting NaN twice fires the listener
        // both times.
        if (this.average != average) {
            double item = this.average;
            this.average = average;
            triggerAttributeChangeListener("average", item, this.average);
        }
    }

    /**
     * 获取members的值
     *
     * @return 返回members
     */
    public List<ContactMemberItem> getMembers() {
        return members;
    }

    /**
     * 设置members的值
     *
     * @param members 要设置的members
     */
    public void setMembers(List<ContactMemberItem> members) {
        if (this.members != members) {
            List<ContactMemberItem> item = this.members;
            this.members = members;
            triggerAttributeChangeListener("members", item, this.members);
        }
    }

    @Override
    public boolean parserJson(String jsonString) {
        boolean ret = false;
        // Null or empty text returns false. Malformed JSON prints its trace and returns false.
        if (!TextUtils.isEmpty(jsonString)) {
            try {
                JSONObject json = new JSONObject(jsonString);
                ret = parserJson(json);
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
            Iterator<?> varKeys = json.keys();
            try {
                while (varKeys.hasNext()) {
                    String key = varKeys.next().toString();
                    if (!json.isNull(key)) {
                        Object jval = json.get(key);
                        if (null != jval) {
                            // Keys are trimmed and lowercased, so "renNum" arrives as "rennum" and
                            // matches the count branch.
                            key = key.trim().toLowerCase();

                            if (TextUtils.equals(key, "name")) {
                                this.name = jval.toString();
                            }

                            if (TextUtils.equals(key, "rennum")) {
                                // Accepts 4 or "4". A value such as "4.0" or other non-integer
                                // text throws NumberFormatException, which is not caught here.
                                int nval = Integer.parseInt(jval.toString());
                                this.renNum = nval;
                            }

                            if (TextUtils.equals(key, "total")) {
                                // Double.parseDouble reads the toString form, so the JSON number
                                // 30 becomes "30" and then 30.0.
                                double nval = Double.parseDouble(jval.toString());
                                this.total = nval;
                            }

                            if (TextUtils.equals(key, "average")) {
                                double nval = Double.parseDouble(jval.toString());
                                this.average = nval;
                            }

                            if (TextUtils.equals(key, "members")) {
                                // A "members" value that is not an array is skipped without
                                // failing the parse.
                                if (jval instanceof JSONArray) {
                                    JSONArray jas = (JSONArray) jval;
                                    int count = jas.length();
                                    for (int i = 0; i < count; i++) {
                                        // A non-object element throws JSONException. The loop
                                        // stops, members already added stay, and the method
                                        // returns false.
                                        JSONObject joi = jas.getJSONObject(i);
                                        ContactMemberItem citem = new ContactMemberItem();
                                        citem.parserJson(joi);
                                        this.members.add(citem);
                                    }
                                }
                            }
                        }
                    }
                }
                // The result is true even if none of the keys were present.
                ret = true;
            } catch (JSONException e) {
            }
        }
        return ret;
    }

}
