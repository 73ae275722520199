/*
 * Holds one entry of the member feedback reply: service name and id, member nickname, two avatar
 * addresses, staff id, a handled count, an id and a time. VipInfoFeedbackService creates one entry
 * per results element and fills it through parserJson(JSONObject), which matches keys
 * case-insensitively. The setters notify attribute-change listeners only when a value changes. A
 * fresh object holds empty strings, zeros and a whId of -1.
 */
package com.bx.lfj.entity.store.analysis;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 会员信息反馈后台定义类
 */
public class VipInfoFeedback extends ServiceBaseEntity {

    @Override
    public boolean parserJson(String jsonString) {

        boolean isEffective = false;

        // Null or empty text returns false without parsing; text that is not valid JSON prints its
        // trace and returns false.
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
                    // default empty string, 0 or -1.
                    if (entityJson.isNull(value)){

                        continue;
                    }

                    json = entityJson.get(value);

                    if (null == json){

                        continue;
                    }

                    // After lower-casing, "headImgUrlAbb" becomes "headimgurlabb" and matches only
                    // the thumbnail field, because each test is an exact equality, not a prefix
                    // match.
                    keyItem = value.trim().toLowerCase();

                    if (TextUtils.equals(keyItem,"servicename")) {

                        serviceName = json.toString();
                    }

                    if (TextUtils.equals(keyItem,"nickname")) {

                        nickname = json.toString();
                    }

                    if (TextUtils.equals(keyItem,"headimgurl")) {

                        headimgurl = json.toString();
                    }

                    if (TextUtils.equals(keyItem,"headimgurlabb")) {

                        headimgurlAbb = json.toString();
                    }

                    if (TextUtils.equals(keyItem,"straffid")) {

                        // Four fields are parsed as integers from the value's text. 7 or "7"
                        // works, while "7.5" or an empty string throws NumberFormatException,
                        // which the JSONException catch does not stop.
                        straffId = Integer.parseInt(json.toString());
                    }

                    if (TextUtils.equals(keyItem,"serviceid")) {

                        serviceId = Integer.parseInt(json.toString());
                    }

                    if (TextUtils.equals(keyItem,"dealwithnum")) {

                        // The handled count goes through the same integer parsing, so a server
                        // sending it as a decimal number makes this call throw.
                        dealWithNum = Integer.parseInt(json.toString());
                    }

                    if (TextUtils.equals(keyItem,"whid")) {

                        whId = Integer.parseInt(json.toString());
                    }

                    if (TextUtils.equals(keyItem,"whtime")) {

                        // The time is stored as text exactly as received; no date parsing happens
                        // here.
                        whtime = json.toString();
                    }
                }

                // This line is skipped on a JSONException, so the method returns false even though
                // fields assigned earlier keep their values.
                isEffective = true;

            } catch (JSONException e) {
            }
        }

        return isEffective;
    }

    /**
     * These lines repeat the field initializers, which have already run; whId differs from the
     * other ids by starting at -1.
     */
    public VipInfoFeedback() {

        serviceName = "";
        nickname = "";
        headimgurl = "";
        headimgurlAbb = "";
        straffId = 0;
        serviceId = 0;
        dealWithNum = 0;
        whId = -1;
        whtime = "";
    }

    /**
     * 客服名称
     */
    private String serviceName = "";

    /**
     * 客服名称
     *
     * @return
     */
    public String getServiceName() {

        return serviceName;
    }

    /**
     * 客服名称
     *
     * @param value
     */
    public void setServiceName(String value) {

        String old = this.serviceName;

        // Strings are compared by reference, so the same text in a new String object still fires
        // the listener with old and new values.
        if (this.serviceName != value){

            this.serviceName = value;
            triggerAttributeChangeListener("serviceName",old,this.serviceName);
        }
    }

    /**
     * 会员昵称
     */
    private String nickname = "";

    /**
     * 会员昵称
     *
     * @return
     */
    public String getNickname() {

        return nickname;
    }

    /**
     * 会员昵称
     *
     * @param value
     */
    public void setNickname(String value) {

        String old = this.nickname;

        if (this.nickname != value){

            this.nickname = value;
            triggerAttributeChangeListener("nickname",old,this.nickname);
        }
    }

    /**
     * 会员头像完整地址（原图）
     */
    private String headimgurl = "";

    /**
     * 会员头像完整地址（原图）
     *
     * @return
     */
    public String getHeadimgurl() {

        return headimgurl;
    }

    /**
     * 会员头像完整地址（原图）
     *
     * @param value
     */
    public void setHeadimgurl(String value) {

        String old = this.headimgurl;

        // This uses the same reference comparison as the other string setters; assigning the
        // identical object fires nothing.
        if (this.headimgurl != value){

            this.headimgurl = value;
            triggerAttributeChangeListener("headimgurl",old,this.headimgurl);
        }
    }

    /**
     * 会员头像完整地址（缩略图）
     */
    private String headimgurlAbb = "";

    /**
     * 会员头像完整地址（缩略图）
     *
     * @return
     */
    public String getHeadimgurlAbb() {

        return headimgurlAbb;
    }

    /**
     * 会员头像完整地址（缩略图）
     *
     * @param value
     */
    public void setHeadimgurlAbb(String value) {

        String old = this.headimgurlAbb;

        if (this.headimgurlAbb != value){

            this.headimgurlAbb = value;
            triggerAttributeChangeListener("headimgurlAbb",old,this.headimgurlAbb);
        }
    }

    /**
     * straff的id
     */
    private int straffId = 0;

    /**
     * straff的id
     *
     * @return
     */
    public int getStraffId() {

        return straffId;
    }

    /**
     * straff的id
     *
     * @param value
     */
    public void setStraffId(int value) {

        int old = this.straffId;

        // Ints are compared by value, so only a different number is stored and announced.
        if (this.straffId != value){

            this.straffId = value;
            triggerAttributeChangeListener("straffId",old,this.straffId);
        }
    }

    /**
     * 客服的id
     */
    private int serviceId = 0;

    /**
     * 客服的id
     *
     * @return
     */
    public int getServiceId() {

        return serviceId;
    }

    /**
     * 客服的id
     *
     * @param value
     */
    public void setServiceId(int value) {

        int old = this.serviceId;

        if (this.serviceId != value){

            this.serviceId = value;
            triggerAttributeChangeListener("serviceId",old,this.serviceId);
        }
    }

    /**
     * 客服处理数量
     */
    private int dealWithNum = 0;

    /**
     * 客服处理数量
     *
     * @return
     */
    public int getDealWithNum() {

        return dealWithNum;
    }

    /**
     * 客服处理数量
     *
     * @param value
     */
    public void setDealWithNum(int value) {

        int old = this.dealWithNum;

        // Setting the count to its current value is a no-op with no listener call.
        if (this.dealWithNum != value){

            this.dealWithNum = value;
            triggerAttributeChangeListener("dealWithNum",old,this.dealWithNum);
        }
    }

    /**
     * 工作人员id
     */
    private int whId = -1;

    /**
     * 工作人员id
     *
     * @return
     */
    public int getWhId() {

        return whId;
    }

    /**
     * 工作人员id
     *
     * @param value
     */
    public void setWhId(int value) {

        int old = this.whId;

        // A change back to -1 is announced like any other change.
        if (this.whId != value){

            this.whId = value;
            triggerAttributeChangeListener("whId",old,this.whId);
        }
    }

    /**
     * 订单时间
     */
    private String whtime = "";

    /**
     * 订单时间
     *
     * @return
     */
    public String getWhtime() {

        return whtime;
    }

    /**
     * 订单时间
     *
     * @param value
     */
    public void setWhtime(String value) {

        String old = this.whtime;

        if (this.whtime != value){

            this.whtime = value;
            triggerAttributeChangeListener("whtime",old,this.whtime);
        }
    }

}
