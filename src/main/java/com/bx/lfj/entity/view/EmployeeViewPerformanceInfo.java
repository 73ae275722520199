/*
 * Holds an employee's profile and counters read from a JSON object: staff id, names, head image
 * URLs, sex, signature and job position. It also counts good and bad comments, returning
 * customers, works and peer followers. parserJson(String) parses the text and delegates to
 * parserJson(JSONObject), which walks each key, trims and lowercases it, and assigns the matching
 * field directly without firing listeners. Unlike the other entity parsers here, it also catches
 * NumberFormatException, so a non-numeric counter ends the parse with false. The setters are the
 * route that notifies listeners through triggerAttributeChangeListener.
 */
package com.bx.lfj.entity.view;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 员工信息视图
 */
public class EmployeeViewPerformanceInfo extends ServiceBaseEntity {

    /**
     * Stays -1 when the JSON has no usable "staffid" key.
     */
    private int staffId = -1;
    public int getStaffId() {
        return staffId;
    }

    public void setStaffId(int staffId) {
        // Only a different value fires the listener. Setting the same id twice notifies once.
        if (this.staffId != staffId) {
            int oldValue = this.staffId;
            this.staffId = staffId;
            triggerAttributeChangeListener("staffId", oldValue, this.staffId);
        }
    }


    private String nickname = "";
    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        // Strings are compared by reference, so a distinct String with the same text still
        // replaces the field and notifies listeners.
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

    /**
     * 个性签名
     */
    private String sign = "";
    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        if (this.sign != sign) {
            String oldValue = this.sign;
            this.sign = sign;
            triggerAttributeChangeListener("sign", oldValue, this.sign);
        }
    }

    private String jobposition = "";
    public String getJobposition() {
        return jobposition;
    }

    public void setJobposition(String jobposition) {
        if (this.jobposition != jobposition) {
            String oldValue = this.jobposition;
            this.jobposition = jobposition;
            triggerAttributeChangeListener("jobposition", oldValue, this.jobposition);
        }
    }

    /**
     * 良好评论个数
     */
    private int High = 0;
    /**
     * The listener reports this field under the name "High" with a capital letter, while parsing
     * fills it from the lowercased key "high".
     */
    public int getHigh() {
        return High;
    }

    public void setHigh(int High) {
        if (this.High != High) {
            int oldValue = this.High;
            this.High = High;
            triggerAttributeChangeListener("High", oldValue, this.High);
        }
    }
    /**
     * 不良评论个数
     */
    private int bad = 0;
    public int getBad() {
        return bad;
    }

    public void setBad(int bad) {
        if (this.bad != bad) {
            int oldValue = this.bad;
            this.bad = bad;
            triggerAttributeChangeListener("bad", oldValue, this.bad);
        }
    }
    /**
     * 回头客个数
     */
    private int customerCare = 0;
    public int getCustomerCare() {
        return customerCare;
    }

    public void setCustomerCare(int customerCare) {
        if (this.customerCare != customerCare) {
            int oldValue = this.customerCare;
            this.customerCare = customerCare;
            triggerAttributeChangeListener("customerCare", oldValue, this.customerCare);
        }
    }
    /**
     * 作品数量
     */
    private int worksNum = 0;

    public int getWorksNum() {
        return worksNum;
    }

    public void setWorksNum(int worksNum) {
        if (this.worksNum != worksNum) {
            int oldValue = this.worksNum;
            this.worksNum = worksNum;
            triggerAttributeChangeListener("worksNum", oldValue, this.worksNum);
        }
    }

    /**
     * 同行关注人数
     */
    private int peerAttention = 0;
    public int getPeerAttention() {
        return peerAttention;
    }

    public void setPeerAttention(int peerAttention) {
        if (this.peerAttention != peerAttention) {
            int oldValue = this.peerAttention;
            this.peerAttention = peerAttention;
            triggerAttributeChangeListener("peerAttention", oldValue, this.peerAttention);
        }
    }





    public EmployeeViewPerformanceInfo() {
        super();
    }

    @Override
    public boolean parserJson(String jsonString) {
        boolean result = false;
        // Null or empty text returns false without changing any field. Malformed JSON is logged
        // and returns false.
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
                    // Keys whose value is JSON null are skipped, leaving the field at its previous
                    // or default value.
                    if (json.isNull(tkey)) {
                        continue;
                    }
                    Object tvalue = json.get(tkey);
                    if (tvalue == null) {
                        continue;
                    }
                    // Trimming and lowercasing means "PeerAttention", "peerattention" and "
                    // peerAttention " all fill peerAttention. Every literal compared below is
                    // therefore lower case.
                    tkey = tkey.trim().toLowerCase();
                    if (TextUtils.equals(tkey, "staffid")) {
                        // A non-numeric value throws NumberFormatException, which is caught
                        // below and makes the parse return false.
                        staffId = Integer.parseInt(tvalue.toString());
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
                        // The value goes through toString first, so a JSON number 1 and the string
                        // "1" both give sex 1.
                        sex = Integer.parseInt(tvalue.toString());
                    }
                    if (TextUtils.equals(tkey, "sign")) {
                        sign = tvalue.toString();
                    }
                    if (TextUtils.equals(tkey, "jobposition")) {
                        jobposition = tvalue.toString();
                    }
                    if (TextUtils.equals(tkey, "high")) {
                        // The lowercased key "high" is what feeds the field High.
                        High = Integer.parseInt(tvalue.toString());
                    }
                    if (TextUtils.equals(tkey, "bad")) {
                        bad = Integer.parseInt(tvalue.toString());
                    }
                    if (TextUtils.equals(tkey, "customercare")) {
                        // Like the other counters, this accepts a number or numeric text; anything
                        // else ends the whole parse.
                        customerCare = Integer.parseInt(tvalue.toString());
                    }
                    if (TextUtils.equals(tkey, "worksnum")) {
                        worksNum = Integer.parseInt(tvalue.toString());
                    }
                    if (TextUtils.equals(tkey, "peerattention")) {
                        peerAttention = Integer.parseInt(tvalue.toString());
                    }
                }
                // Reached only after every key was read. A JSONException or NumberFormatException
                // leaves result false, and fields assigned before the failing key keep their new
                // values. For example, with {"bad":2,"worksNum":"x"}, if "bad" is visited first
                // then bad becomes 2 and the method still returns false.
                result = true;
            } catch (JSONException e) {
            } catch (NumberFormatException e) {
            }
        }
        return result;
    }
}
