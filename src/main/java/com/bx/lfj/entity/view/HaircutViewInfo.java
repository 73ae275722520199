/*
 * Holds a profile: id, phone, names, head images, sex, sign, city, an average price and a list of
 * HaircutCollectWorks. parserJson(String) turns text into a JSONObject and hands it to
 * parserJson(JSONObject). That method matches keys case-insensitively, assigns scalar fields
 * directly, and builds one HaircutCollectWorks per element of the collects array. Setters store
 * and report each real change to the inherited attribute change listener; parsing reports nothing.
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

public class HaircutViewInfo extends ServiceBaseEntity {

    private int vid = 0;
    private String phone = "";
    private String nickname = "";
    private String realname = "";
    private String headimg = "";
    private String headimgabb = "";
    private int sex = 0;
    private String sign = "";
    private String city = "";
    private double averagePrice = 0;
    /**
     * Starts as an empty list, and parsing only appends to it, so reparsing onto the same object
     * adds the new works after the old ones.
     */
    private List<HaircutCollectWorks> collects = new ArrayList<HaircutCollectWorks>();


    public int getVid(){
        return vid;
    }
    public void setVid(int vid){
        // A differing id is stored and reported with the old value first; e.g. 0 then setVid(9)
        // reports (0, 9).
        if(this.vid!=vid){
            int item=this.vid;
            this.vid=vid;
            triggerAttributeChangeListener("vid", item, this.vid);
        }
    }

    public String getPhone(){
        return phone;
    }
    public void setPhone(String phone){
        // Strings are compared with !=, by reference, so an equal-text String that is a different
        // object still triggers a report.
        if(this.phone!=phone){
            String item=this.phone;
            this.phone=phone;
            triggerAttributeChangeListener("phone", item, this.phone);
        }
    }

    public String getNickname(){
        return nickname;
    }
    public void setNickname(String nickname){
        if(this.nickname!=nickname){
            String item=this.nickname;
            this.nickname=nickname;
            triggerAttributeChangeListener("nickname", item, this.nickname);
        }
    }

    public String getRealname(){
        return realname;
    }
    public void setRealname(String realname){
        if(this.realname!=realname){
            String item=this.realname;
            this.realname=realname;
            triggerAttributeChangeListener("realname", item, this.realname);
        }
    }

    public String getHeadimg(){
        return headimg;
    }
    public void setHeadimg(String headimg){
        if(this.headimg!=headimg){
            String item=this.headimg;
            this.headimg=headimg;
            triggerAttributeChangeListener("headimg", item, this.headimg);
        }
    }

    public String getHeadimgabb(){
        return headimgabb;
    }
    public void setHeadimgabb(String headimgabb){
        if(this.headimgabb!=headimgabb){
            String item=this.headimgabb;
            this.headimgabb=headimgabb;
            triggerAttributeChangeListener("headimgabb", item, this.headimgabb);
        }
    }

    public int getSex(){
        return sex;
    }
    public void setSex(int sex){
        if(this.sex!=sex){
            int item=this.sex;
            this.sex=sex;
            triggerAttributeChangeListener("sex", item, this.sex);
        }
    }

    public String getSign(){
        return sign;
    }
    public void setSign(String sign){
        if(this.sign!=sign){
            String item=this.sign;
            this.sign=sign;
            triggerAttributeChangeListener("sign", item, this.sign);
        }
    }

    public String getCity(){
        return city;
    }
    public void setCity(String city){
        if(this.city!=city){
            String item=this.city;
            this.city=city;
            triggerAttributeChangeListener("city", item, this.city);
        }
    }

    public double getAveragePrice(){
        return averagePrice;
    }
    public void setAveragePrice(double averagePrice){
        // Doubles compare by value, so setting 0.0 over 0.0 is ignored; NaN is unequal to
        // everything, so setting NaN always reports.
        if(this.averagePrice!=averagePrice){
            double item=this.averagePrice;
            this.averagePrice=averagePrice;
            triggerAttributeChangeListener("averagePrice", item, this.averagePrice);
        }
    }

    public List<HaircutCollectWorks> getCollects(){
        return collects;
    }
    public void setCollects(List<HaircutCollectWorks> collects){
        // Replacing the list reports the old and new list objects; changes made inside the list
        // returned by getCollects are not reported.
        if(this.collects!=collects){
            List<HaircutCollectWorks> item=this.collects;
            this.collects=collects;
            triggerAttributeChangeListener("collects", item, this.collects);
        }
    }


    @Override
    public  boolean parserJson(String jsonString){
        boolean bRet = false;
        // Null or empty text returns false without parsing; malformed JSON prints the stack trace
        // and returns false.
        if (!TextUtils.isEmpty(jsonString)){
            try {
                JSONObject json = new JSONObject(jsonString);
                bRet = parserJson(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return bRet;
    }

    @Override
    public  boolean parserJson(JSONObject json){
        boolean bRet = false;
        if (null != json){
            try {
                Iterator<?> iter = json.keys();
                while (iter.hasNext()) {
                    String key = iter.next().toString();
                    // key为空或者value为空则过滤。
                    if (json.isNull(key)){
                        continue;
                    }
                    Object value = json.get(key);
                    if (null == value){
                        continue;
                    }

                    // Trimming and lowercasing mean "AveragePrice" matches "averageprice" and
                    // "headImgAbb" matches "headimgabb".
                    key = key.trim().toLowerCase();
                    if (TextUtils.equals(key, "vid")){
                        vid = Integer.parseInt(value.toString());
                    }
                    if (TextUtils.equals(key, "phone")){
                        phone = value.toString();
                    }
                    if (TextUtils.equals(key, "nickname")){
                        nickname = value.toString();
                    }
                    if (TextUtils.equals(key, "realname")){
                        realname = value.toString();
                    }
                    if (TextUtils.equals(key, "headimg")){
                        headimg = value.toString();
                    }
                    if (TextUtils.equals(key, "headimgabb")){
                        headimgabb = value.toString();
                    }
                    if (TextUtils.equals(key, "sex")){
                        sex = Integer.parseInt(value.toString());
                    }
                    if (TextUtils.equals(key, "sign")){
                        sign = value.toString();
                    }
                    if (TextUtils.equals(key, "city")){
                        city = value.toString();
                    }
                    if (TextUtils.equals(key, "averageprice")){
                        // The value's text form is parsed, so 35 gives 35.0 and "35.5" gives 35.5.
                        averagePrice = Double.parseDouble(value.toString());
                    }
                    // Collects is read only when its value is a JSONArray; each element goes
                    // through HaircutCollectWorks.parserJson, whose result is ignored.
                    if (TextUtils.equals(key, "collects") && value instanceof JSONArray){
                        JSONArray jas = (JSONArray)(value);
                        int jaCount = jas.length();
                        for (int jai=0; jai<jaCount; jai++){
                            // A non-object element throws JSONException, which ends the parse with
                            // false while the works already appended stay in the list.
                            JSONObject joi = jas.getJSONObject(jai);
                            HaircutCollectWorks citem = new HaircutCollectWorks();
                            citem.parserJson(joi);
                            collects.add(citem);
                        }
                    }

                }
                // Reached only after every key is processed; a JSONException anywhere skips this
                // and returns false, keeping the fields set before it.
                bRet =  true;
            } catch (JSONException e) {
            }
        }
        return bRet;
    }

}
