/*
 * Holds one employee's performance entry read from a JSON object: display names, two head image
 * URLs, sex, a staff number and a list of data points. parserJson(String) turns text into a
 * JSONObject and hands it to parserJson(JSONObject). That method walks every key, matches it
 * case-insensitively after trimming, and writes the fields directly, so no change listener fires
 * while parsing. Each element of a "points" array becomes a new EmployeeViewDataPoint, parsed from
 * that element and appended to points. The setters are the path that notifies listeners, through
 * the base entity's triggerAttributeChangeListener.
 */
package com.bx.lfj.entity.view;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 绩效考核数据
 */
public class EmployeeViewPerformance extends ServiceBaseEntity {
    /**
     * Starts as an empty list. Parsing appends to whatever list is held, so parsing twice into one
     * instance keeps the earlier points as well.
     */
    private List<EmployeeViewDataPoint> points = new ArrayList<>();
    public List<EmployeeViewDataPoint> getPoints() {
        return points;
    }

    public void setPoints(
            List<EmployeeViewDataPoint> points) {
        // Compares list references, not contents. Passing the list already held does nothing,
        // while any other list, even an equal one, replaces it and notifies listeners with the old
        // and new lists.
        if (this.points != points) {
            List<EmployeeViewDataPoint> oldValue = this.points;
            this.points = points;
            triggerAttributeChangeListener("points", oldValue, this.points);
        }
    }

    private String nickname = "";
    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        // Strings are compared by reference here, so a different String object with the same text
        // still counts as a change and fires the listener.
        if (this.nickname != nickname) {
            String oldValue = this.nickname;
            this.nickname = nickname;
            triggerAttributeChangeListener("nickname", oldValue, this.nickname);
        }
    }

    private String realname = "";
    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        if (this.realname != realname) {
            String oldValue = this.realname;
            this.realname = realname;
            triggerAttributeChangeListener("realname", oldValue, this.realname);
        }
    }

    private String headimgurl = "";
    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        if (this.headimgurl != headimgurl) {
            String oldValue = this.headimgurl;
            this.headimgurl = headimgurl;
            triggerAttributeChangeListener("headimgurl", oldValue, this.headimgurl);
        }
    }

    private String headimgurlAbb = "";
    public String getHeadimgurlAbb() {
        return headimgurlAbb;
    }

    public void setHeadimgurlAbb(String headimgurlAbb) {
        if (this.headimgurlAbb != headimgurlAbb) {
            String oldValue = this.headimgurlAbb;
            this.headimgurlAbb = headimgurlAbb;
            triggerAttributeChangeListener("headimgurlAbb", oldValue, this.headimgurlAbb);
        }
    }

    private int sex = 0;
    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        if (this.sex != sex) {
            int oldValue = this.sex;
            this.sex = sex;
            triggerAttributeChangeListener("sex", oldValue, this.sex);
        }
    }

    private int straffid = 0;
    public int getStraffid() {
        return straffid;
    }

    public void setStraffid(int straffid) {
        if (this.straffid != straffid) {
            int oldValue = this.straffid;
            this.straffid = straffid;
            triggerAttributeChangeListener("straffid", oldValue, this.straffid);
        }
    }



    public EmployeeViewPerformance() {
        super();
    }

    @Override
    public boolean parserJson(String jsonString) {
        boolean result = false;
        // Null or empty text returns false without touching any field. Malformed JSON is logged
        // and also returns false.
        if (!TextUtils.isEmpty(jsonString)) {
            try {
                JSONObject json = new JSONObject(jsonString);
                result = this.parserJson(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    @Override
    public boolean parserJson(JSONObject json) {
        boolean result = false;
        if (json != null) {
            try {
                Iterator<?> itor = json.keys();
                while (itor.hasNext()) {
                    String tkey = itor.next().toString();
                    // A key holding JSON null is skipped, so the field keeps its previous value
                    // rather than being cleared.
                    if (json.isNull(tkey)) {
                        continue;
                    }
                    Object tvalue = json.get(tkey);
                    if (tvalue == null) {
                        continue;
                    }
                    // Normalising the key lets " HeadImgUrlAbb " match "headimgurlabb" and fill
                    // headimgurlAbb. Every literal compared below must therefore be all lower
                    // case.
                    tkey = tkey.trim().toLowerCase();
                    // A "points" value that is not an array is ignored. If an element is not an
                    // object, getJSONObject throws JSONException, the loop stops and the method
                    // returns false, but items already appended stay in points.
                    if (TextUtils.equals(tkey, "points")
                            && (tvalue instanceof JSONArray)) {
                        JSONArray jas = (JSONArray) tvalue;
                        int count = jas.length();
                        for (int ci = 0; ci < count; ci++) {
                            JSONObject joi = jas.getJSONObject(ci);
                            EmployeeViewDataPoint citem = new EmployeeViewDataPoint();
                            // The nested parse result is not checked, so an element whose parse
                            // fails is still added with whatever fields it filled.
                            citem.parserJson(joi);
                            points.add(citem);
                        }
                    }
                    if (TextUtils.equals(tkey, "nickname")) {
                        nickname = tvalue.toString();
                    }
                    if (TextUtils.equals(tkey, "realname")) {
                        realname = tvalue.toString();
                    }
                    if (TextUtils.equals(tkey, "headimgurl")) {
                        headimgurl = tvalue.toString();
                    }
                    if (TextUtils.equals(tkey, "headimgurlabb")) {
                        headimgurlAbb = tvalue.toString();
                    }
                    if (TextUtils.equals(tkey, "sex")) {
                        // The value goes through its string form, so both 1 and "1" give sex 1.
                        // Only JSONException is caught below, so a NumberFormatException from text
                        // such as "m" leaves this method.
                        sex = Integer.parseInt(tvalue.toString());
                    }
                    if (TextUtils.equals(tkey, "straffid")) {
                        straffid = Integer.parseInt(tvalue.toString());
                    }

                }
                // Reached only when every key was read. A JSONException anywhere leaves result
                // false, while fields already assigned keep their new values.
                result = true;
            } catch (JSONException e) {
            }
        }
        return result;
    }
}
