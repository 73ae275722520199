/*
 * Holds one store employee with the store's details, parsed from JSON by trimmed, lower-cased key
 * into typed fields. Integer fields go through Integer.parseInt, haircutprice goes through
 * Double.parseDouble, and the rest keep the string form of whatever JSON value arrives. The entity
 * exposes straffId as its id and nickname as its name, and it picks a red background when
 * jobposition is "助理", deferring to the parent otherwise. Setters notify attribute listeners only
 * when a value changes, while parsing assigns the fields directly.
 */
package com.bx.lfj.entity.view;

import android.graphics.Color;
import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;
import com.bx.lfj.entity.base.TicketToEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 门店员工列表 Service
 */
public class StoreEmployeeList extends ServiceBaseEntity {

    /**
     * Every field starts at 0 or an empty string, so anything the reply omits reads as those
     * defaults.
     */
    public StoreEmployeeList() {
        super();
        this.straffId = 0;
        this.storeid = 0;
        this.nickname = "";
        this.realname = "";
        this.headimgurl = "";
        this.headimgurlAbb = "";
        this.sex = 0;
        this.temporary = 0;
        this.sign = "";
        this.staffIndex = "";
        this.workstatus = 0;
        this.resttime = 0;
        this.phone = "";
        this.haircutprice = 0;
        this.jobposition = "";
        this.city = "";
        this.district = "";
        this.isboos = 0;
        this.storeName = "";
        this.typename = "";
        this.storeLogo = "";
        this.storePhone = "";
        this.storeAddress = "";
        this.storeProvince = "";
        this.storeCity = "";
        this.storeDistrict = "";
    }

    /**
     * 员工Id
     */
    private int straffId;
    public int getStraffId() {
        return straffId;
    }
    /**
     * The parser matches this field under the key "straffid", and getId returns it as the entity
     * id.
     */
    public void setStraffId(int straffId) {
        if (this.straffId != straffId){
            int old = this.straffId;
            this.straffId = straffId;
            this.triggerAttributeChangeListener("straffId",old,this.straffId);
        }
    }


    /**
     * 门店Id
     */
    private int storeid;
    public int getStoreid() {
        return storeid;
    }
    public void setStoreid(int storeid) {
        if (this.storeid != storeid){
            int old = this.storeid;
            this.storeid = storeid;
            this.triggerAttributeChangeListener("storeid",old,this.storeid);
        }
    }


    /**
     * 昵称
     */
    private String nickname;
    public String getNickname() {
        return nickname;
    }
    public void setNickname(String nickname) {
        // String setters compare by reference, so an equal string held in a different instance
        // still fires the listener.
        if (this.nickname != nickname){
            String old = this.nickname;
            this.nickname = nickname;
            this.triggerAttributeChangeListener("nickname",old,this.nickname);
        }
    }


    /**
     * 员工姓名
     */
    private String realname;
    public String getRealname() {
        return realname;
    }
    public void setRealname(String realname) {
        if (this.realname != realname){
            String old = this.realname;
            this.realname = realname;
            this.triggerAttributeChangeListener("realname",old,this.realname);
        }
    }


    /**
     * 头像图片
     */
    private String headimgurl;
    public String getHeadimgurl() {
        return headimgurl;
    }
    public void setHeadimgurl(String headimgurl) {
        if (this.headimgurl != headimgurl){
            String old = this.headimgurl;
            this.headimgurl = headimgurl;
            this.triggerAttributeChangeListener("headimgurl",old,this.headimgurl);
        }
    }


    /**
     * 图片缩略图
     */
    private String headimgurlAbb;
    public String getHeadimgurlAbb() {
        return headimgurlAbb;
    }
    public void setHeadimgurlAbb(String headimgurlAbb) {
        if (this.headimgurlAbb != headimgurlAbb){
            String old = this.headimgurlAbb;
            this.headimgurlAbb = headimgurlAbb;
            this.triggerAttributeChangeListener("headimgurlAbb",old,this.headimgurlAbb);
        }
    }


    /**
     * 性别
     */
    private int sex;
    public int getSex() {
        return sex;
    }
    public void setSex(int sex) {
        if (this.sex != sex){
            int old = this.sex;
            this.sex = sex;
            this.triggerAttributeChangeListener("sex",old,this.sex);
        }
    }


    /**
     * 临时Id
     */
    private int temporary;
    public int getTemporary() {
        return temporary;
    }
    /**
     * temporary is parsed as an integer, so a reply value of "1" or 1 both give 1.
     */
    public void setTemporary(int temporary) {
        if (this.temporary != temporary){
            int old = this.temporary;
            this.temporary = temporary;
            this.triggerAttributeChangeListener("temporary",old,this.temporary);
        }
    }


    /**
     * 个性签名
     */
    private String sign;
    public String getSign() {
        return sign;
    }
    public void setSign(String sign) {
        if (this.sign != sign){
            String old = this.sign;
            this.sign = sign;
            this.triggerAttributeChangeListener("sign",old,this.sign);
        }
    }


    /**
     * 员工标记
     */
    private String staffIndex;
    public String getStaffIndex() {
        return staffIndex;
    }
    /**
     * staffIndex is kept as a string, so a numeric reply value 3 is stored as "3".
     */
    public void setStaffIndex(String staffIndex) {
        if (this.staffIndex != staffIndex){
            String old = this.staffIndex;
            this.staffIndex = staffIndex;
            this.triggerAttributeChangeListener("staffIndex",old,this.staffIndex);
        }
    }


    /**
     * 工作状态
     */
    private int workstatus;
    public int getWorkstatus() {
        return workstatus;
    }
    public void setWorkstatus(int workstatus) {
        if (this.workstatus != workstatus){
            int old = this.workstatus;
            this.workstatus = workstatus;
            this.triggerAttributeChangeListener("workstatus",old,this.workstatus);
        }
    }


    /**
     * 休息时间
     */
    private int resttime;
    public int getResttime() {
        return resttime;
    }
    /**
     * resttime is parsed with Integer.parseInt, so a fractional value such as 1.5 throws
     * NumberFormatException during parsing.
     */
    public void setResttime(int resttime) {
        if (this.resttime != resttime){
            int old = this.resttime;
            this.resttime = resttime;
            this.triggerAttributeChangeListener("resttime",old,this.resttime);
        }
    }


    /**
     * 联系电话
     */
    private String phone;
    public String getPhone() {
        return phone;
    }
    public void setPhone(String phone) {
        if (this.phone != phone){
            String old = this.phone;
            this.phone = phone;
            this.triggerAttributeChangeListener("phone",old,this.phone);
        }
    }


    /**
     * 单剪价
     */
    private double haircutprice;
    public double getHaircutprice() {
        return haircutprice;
    }
    /**
     * haircutprice is the only double field. A JSON 35 arrives as Integer, whose string "35"
     * parses to 35.0, and "35.5" gives 35.5.
     */
    public void setHaircutprice(double haircutprice) {
        if (this.haircutprice != haircutprice){
            double old = this.haircutprice;
            this.haircutprice = haircutprice;
            this.triggerAttributeChangeListener("haircutprice",old,this.haircutprice);
        }
    }


    /**
     * 岗位
     */
    private String jobposition;
    public String getJobposition() {
        return jobposition;
    }
    /**
     * jobposition drives getBackColor, which switches on it, so it must not be null when
     * getBackColor runs.
     */
    public void setJobposition(String jobposition) {
        if (this.jobposition != jobposition){
            String old = this.jobposition;
            this.jobposition = jobposition;
            this.triggerAttributeChangeListener("jobposition",old,this.jobposition);
        }
    }


    /**
     * 员工城市Id
     */
    private String city;
    public String getCity() {
        return city;
    }
    /**
     * city holds the string form of the reply value, so a numeric 110 becomes "110".
     */
    public void setCity(String city) {
        if (this.city != city){
            String old = this.city;
            this.city = city;
            this.triggerAttributeChangeListener("city",old,this.city);
        }
    }


    /**
     * 员工区县Id
     */
    private String district;
    public String getDistrict() {
        return district;
    }
    public void setDistrict(String district) {
        if (this.district != district){
            String old = this.district;
            this.district = district;
            this.triggerAttributeChangeListener("district",old,this.district);
        }
    }


    /**
     * 是否是老板
     */
    private int isboos;
    public int getIsboos() {
        return isboos;
    }
    /**
     * isboos is parsed as an integer, so the flag arrives as 0 or whatever number the reply
     * carries, and a textual "true" throws NumberFormatException.
     */
    public void setIsboos(int isboos) {
        if (this.isboos != isboos){
            int old = this.isboos;
            this.isboos = isboos;
            this.triggerAttributeChangeListener("isboos",old,this.isboos);
        }
    }


    /**
     * 门店名
     */
    private String storeName;
    public String getStoreName() {
        return storeName;
    }
    public void setStoreName(String storeName) {
        if (this.storeName != storeName){
            String old = this.storeName;
            this.storeName = storeName;
            this.triggerAttributeChangeListener("storeName",old,this.storeName);
        }
    }


    /**
     * 门店类型
     */
    private String typename;
    public String getTypename() {
        return typename;
    }
    public void setTypename(String typename) {
        if (this.typename != typename){
            String old = this.typename;
            this.typename = typename;
            this.triggerAttributeChangeListener("typename",old,this.typename);
        }
    }


    /**
     * 门店Logo
     */
    private String storeLogo;
    public String getStoreLogo() {
        return storeLogo;
    }
    public void setStoreLogo(String storeLogo) {
        if (this.storeLogo != storeLogo){
            String old = this.storeLogo;
            this.storeLogo = storeLogo;
            this.triggerAttributeChangeListener("storeLogo",old,this.storeLogo);
        }
    }


    /**
     * 联系电话
     */
    private String storePhone;
    public String getStorePhone() {
        return storePhone;
    }
    public void setStorePhone(String storePhone) {
        if (this.storePhone != storePhone){
            String old = this.storePhone;
            this.storePhone = storePhone;
            this.triggerAttributeChangeListener("storePhone",old,this.storePhone);
        }
    }


    /**
     * 门店地址
     */
    private String storeAddress;
    public String getStoreAddress() {
        return storeAddress;
    }
    public void setStoreAddress(String storeAddress) {
        if (this.storeAddress != storeAddress){
            String old = this.storeAddress;
            this.storeAddress = storeAddress;
            this.triggerAttributeChangeListener("storeAddress",old,this.storeAddress);
        }
    }


    /**
     * 门店省
     */
    private String storeProvince;
    public String getStoreProvince() {
        return storeProvince;
    }
    public void setStoreProvince(String storeProvince) {
        if (this.storeProvince != storeProvince){
            String old = this.storeProvince;
            this.storeProvince = storeProvince;
            this.triggerAttributeChangeListener("storeProvince",old,this.storeProvince);
        }
    }


    /**
     * 门店市
     */
    private String storeCity;
    public String getStoreCity() {
        return storeCity;
    }
    public void setStoreCity(String storeCity) {
        if (this.storeCity != storeCity){
            String old = this.storeCity;
            this.storeCity = storeCity;
            this.triggerAttributeChangeListener("storeCity",old,this.storeCity);
        }
    }


    /**
     * 门店区
     */
    private String storeDistrict;
    public String getStoreDistrict() {
        return storeDistrict;
    }
    public void setStoreDistrict(String storeDistrict) {
        if (this.storeDistrict != storeDistrict){
            String old = this.storeDistrict;
            this.storeDistrict = storeDistrict;
            this.triggerAttributeChangeListener("storeDistrict",old,this.storeDistrict);
        }
    }



    @Override
    public boolean parserJson(String json) {
        boolean result = false;
        if (!TextUtils.isEmpty(json))
        {
            try
            {
                JSONObject jo = new JSONObject(json);
                // Malformed text makes the JSONObject constructor throw, so the trace is printed
                // and false is returned without touching any field.
                result = parserJson(jo);
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }

        return result;
    }


    @Override
    public boolean parserJson(JSONObject json) {
        boolean result = false;
        // A null object returns false at once, and every field keeps its value.
        if (json != null)
        {
            try{
                Iterator<?> iterator = json.keys();
                while (iterator.hasNext()){
                    String key = iterator.next().toString();
                    // Keys with a JSON null value are skipped, so the constructor's empty strings
                    // survive. This is why jobposition stays non-null through parsing.
                    if (!json.isNull(key)){
                        Object fieldvalue = json.get(key);
                        if (fieldvalue != null)
                        {
                            // Trimming and lower-casing mean " StoreName " matches "storename" and
                            // is stored in storeName.
                            String strkey = key.trim().toLowerCase();
                            if (TextUtils.equals(strkey, "straffid")){
                                // A value such as "7" or 7 gives 7. Input like "7.0" throws
                                // NumberFormatException, which the JSONException catch below does
                                // not handle, so it reaches the caller and leaves later keys
                                // unread.
                                this.straffId = Integer.parseInt(fieldvalue.toString());
                            }

                        if (TextUtils.equals(strkey, "storeid")){
                            this.storeid = Integer.parseInt(fieldvalue.toString());
                        }

                        if (TextUtils.equals(strkey, "nickname")){
                            this.nickname = fieldvalue.toString();
                        }

                        if (TextUtils.equals(strkey, "realname")){
                            this.realname = fieldvalue.toString();
                        }

                        if (TextUtils.equals(strkey, "headimgurl")){
                            this.headimgurl = fieldvalue.toString();
                        }

                        if (TextUtils.equals(strkey, "headimgurlabb")){
                            this.headimgurlAbb = fieldvalue.toString();
                        }

                        if (TextUtils.equals(strkey, "sex")){
                            this.sex = Integer.parseInt(fieldvalue.toString());
                        }

                        if (TextUtils.equals(strkey, "temporary")){
                            this.temporary = Integer.parseInt(fieldvalue.toString());
                        }

                        if (TextUtils.equals(strkey, "sign")){
                            this.sign = fieldvalue.toString();
                        }

                        if (TextUtils.equals(strkey, "staffindex")){
                            this.staffIndex = fieldvalue.toString();
                        }

                        if (TextUtils.equals(strkey, "workstatus")){
                            this.workstatus = Integer.parseInt(fieldvalue.toString());
                        }

                        if (TextUtils.equals(strkey, "resttime")){
                            this.resttime = Integer.parseInt(fieldvalue.toString());
                        }

                        if (TextUtils.equals(strkey, "phone")){
                            this.phone = fieldvalue.toString();
                        }

                        if (TextUtils.equals(strkey, "haircutprice")){
                            // Double.parseDouble accepts both integer and decimal text, so "40"
                            // gives 40.0 here where parseInt would have thrown on "40.0".
                            this.haircutprice = Double.parseDouble(fieldvalue.toString());
                        }

                        if (TextUtils.equals(strkey, "jobposition")){
                            this.jobposition = fieldvalue.toString();
                        }

                        if (TextUtils.equals(strkey, "city")){
                            // city and district are not parsed as numbers, so whatever form the
                            // reply uses is kept as text.
                            this.city = fieldvalue.toString();
                        }

                        if (TextUtils.equals(strkey, "district")){
                            this.district = fieldvalue.toString();
                        }

                        if (TextUtils.equals(strkey, "isboos")){
                            // isboos takes the same integer parse as the other flags, so a boolean
                            // JSON true becomes "true" and throws.
                            this.isboos = Integer.parseInt(fieldvalue.toString());
                        }

                        if (TextUtils.equals(strkey, "storename")){
                            this.storeName = fieldvalue.toString();
                        }

                        if (TextUtils.equals(strkey, "typename")){
                            this.typename = fieldvalue.toString();
                        }

                        if (TextUtils.equals(strkey, "storelogo")){
                            this.storeLogo = fieldvalue.toString();
                        }

                        if (TextUtils.equals(strkey, "storephone")){
                            this.storePhone = fieldvalue.toString();
                        }

                        if (TextUtils.equals(strkey, "storeaddress")){
                            this.storeAddress = fieldvalue.toString();
                        }

                        if (TextUtils.equals(strkey, "storeprovince")){
                            this.storeProvince = fieldvalue.toString();
                        }

                        if (TextUtils.equals(strkey, "storecity")){
                            this.storeCity = fieldvalue.toString();
                        }

                        if (TextUtils.equals(strkey, "storedistrict")){
                            this.storeDistrict = fieldvalue.toString();
                        }

                        }
                    }
                }
                // Reached only when no exception escapes the loop, and true means every key was
                // visited rather than that any field changed.
                result = true;
            }
            catch (JSONException e)
            {
            }
        }

        return result;
    }

    private int id;
    /**
     * The id reported to the parent is the employee id, so getId() and getStraffId() always return
     * the same value.
     */
    @Override
    public int getId() {
        return straffId;
    }

    /**
     * The body is empty, so calling this changes nothing and getId keeps following straffId.
     */
    public void setId(int id) {

    }

    /**
     * The display name is the nickname, not realname, and it is "" until a nickname is set or
     * parsed.
     */
    @Override
    public String getName() {
        return nickname;
    }

    /**
     * Only the job position decides the color, and jobposition must be non-null because a switch
     * on a null String throws NullPointerException. The constructor and parserJson never leave it
     * null, so only setJobposition(null) can trigger that.
     */
    @Override
    public int getBackColor() {
        int colorPicker = 0;
        List<TicketToEntity> mTTL  = new ArrayList<>(7);
        mTTL.add(new TicketToEntity(1, "发型师"));
        mTTL.add(new TicketToEntity(2, "造型师"));
        mTTL.add(new TicketToEntity(3,"助理"));
        mTTL.add(new TicketToEntity(4,"首席"));
        mTTL.add(new TicketToEntity(5,"总监"));
        mTTL.add(new TicketToEntity(6,"店长"));
        mTTL.add(new TicketToEntity(7,"老板"));

        switch (jobposition){
            // The match is an exact string comparison, so "助理" with surrounding spaces falls to
            // the default. Color.rgb(255, 0, 0) is opaque red, the int 0xFFFF0000.
            case "助理":colorPicker=Color.rgb(255, 0, 0);break;
            // Every other position, including the empty default, uses the color the parent class
            // returns.
            default:colorPicker=super.getBackColor();
        }
        return colorPicker;

    }

}
