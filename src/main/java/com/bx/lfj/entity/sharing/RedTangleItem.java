/*
 * Holds one entry of a list reply: eleven fields, seven strings and four integers, filled from a
 * JSON object by parserJson. RedTangleItemService creates one instance per array element and calls
 * parserJson on it. Strings default to "" and integers to 0, so a field the JSON omits reads as
 * empty or zero rather than null. Each setter reports the property name with old and new value to
 * the change listener, but only when the value differs; parsing writes fields directly and
 * notifies nobody.
 */
package com.bx.lfj.entity.sharing;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class RedTangleItem extends ServiceBaseEntity {
    private int eid;
    private String headimgurl;
    private String nickname;
    private String realname;
    private String headimgurlAbb;
    private String jobposition;
    private int focusflag;
    private int focusNum;
    private int shareNum;
    private String city;
    private String province;

    /**
     * Because parsing skips null values, getters return "" rather than null unless a setter stored
     * null.
     */
    public RedTangleItem(){
        eid = 0;
        headimgurl = "";
        nickname = "";
        realname = "";
        headimgurlAbb = "";
        jobposition = "";
        focusflag = 0;
        focusNum = 0;
        shareNum = 0;
        city = "";
        province = "";
    }

    public int getEid() {
        return eid;
    }

    /**
     * eid follows the same rule as every integer setter here: no listener call when the new value
     * equals the current one, otherwise ("eid", old, new).
     */
    public void setEid(int eid) {
        if(this.eid != eid){
            int oldValue = this.eid;
            this.eid = eid;
            triggerAttributeChangeListener("eid", oldValue, this.eid);
        }

    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    /**
     * Every String setter works the same way: the listener receives ("headimgurl", old, new) only
     * when the new value is not the one already held.
     */
    public void setHeadimgurl(String headimgurl) {
        if(this.headimgurl != headimgurl){
            String oldValue = this.headimgurl;
            this.headimgurl = headimgurl;
            triggerAttributeChangeListener("headimgurl", oldValue, this.headimgurl);
        }

    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        if(this.nickname != nickname){
            String oldValue = this.nickname;
            this.nickname = nickname;
            triggerAttributeChangeListener("nickname", oldValue, this.nickname);
        }

    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        if(this.realname != realname){
            String oldValue = this.realname;
            this.realname = realname;
            triggerAttributeChangeListener("realname", oldValue, this.realname);
        }

    }

    public String getHeadimgurlAbb() {
        return headimgurlAbb;
    }

    /**
     * The listener property name keeps the capital letter, "headimgurlAbb", while parserJson
     * matches the lower-cased key "headimgurlabb".
     */
    public void setHeadimgurlAbb(String headimgurlAbb) {
        if(this.headimgurlAbb != headimgurlAbb){
            String oldValue = this.headimgurlAbb;
            this.headimgurlAbb = headimgurlAbb;
            triggerAttributeChangeListener("headimgurlAbb", oldValue, this.headimgurlAbb);
        }

    }

    public String getJobposition() {
        return jobposition;
    }

    public void setJobposition(String jobposition) {
        if(this.jobposition != jobposition){
            String oldValue = this.jobposition;
            this.jobposition = jobposition;
            triggerAttributeChangeListener("jobposition", oldValue, this.jobposition);
        }

    }

    public int getFocusflag() {
        return focusflag;
    }

    public void setFocusflag(int focusflag) {
        if(this.focusflag != focusflag){
            int oldValue = this.focusflag;
            this.focusflag = focusflag;
            triggerAttributeChangeListener("focusflag", oldValue, this.focusflag);
        }

    }

    public int getFocusNum() {
        return focusNum;
    }

    /**
     * Reported as "focusNum", the field name, not the lower-cased JSON key.
     */
    public void setFocusNum(int focusNum) {
        if(this.focusNum != focusNum){
            int oldValue = this.focusNum;
            this.focusNum = focusNum;
            triggerAttributeChangeListener("focusNum", oldValue, this.focusNum);
        }

    }

    public int getShareNum() {
        return shareNum;
    }

    public void setShareNum(int shareNum) {
        if(this.shareNum != shareNum){
            int oldValue = this.shareNum;
            this.shareNum = shareNum;
            triggerAttributeChangeListener("shareNum", oldValue, this.shareNum);
        }

    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        if(this.city != city){
            String oldValue = this.city;
            this.city = city;
            triggerAttributeChangeListener("city", oldValue, this.city);
        }

    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        if(this.province != province){
            String oldValue = this.province;
            this.province = province;
            triggerAttributeChangeListener("province", oldValue, this.province);
        }

    }

    /**
     * Null or empty text, or text that is not a JSON object, returns false and leaves all fields
     * at their current values.
     */
    public boolean parserJson(String json) {
        boolean parserResult = false;
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject jo = new JSONObject (json);
                parserResult = parserJson(jo);
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
        }
        return parserResult;
    }

    /**
     * Walks every key and sets the matching field; keys whose value is JSON null keep the field's
     * current value, and keys with no matching field are ignored. A field is overwritten only when
     * its key is present.
     */
    public boolean parserJson(JSONObject json) {
        boolean parserResult = false;
        if (json != null) {
            try {
                Iterator<String> iterator = json.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next().toString();
                    if (json.isNull(key)) {
                        continue;
                    }
                    Object value = json.get(key);
                    if (value == null) {
                        continue;
                    }

                    // Lower-casing is why the camelCase fields are matched against
                    // "headimgurlabb", "focusnum" and "sharenum": a JSON key "focusNum" or
                    // "FocusNum" becomes "focusnum".
                    key = key.trim().toLowerCase();

                    if (TextUtils.equals(key, "eid")) {
                        // Integer fields go through the value's string form: JSON 42 and "42" both
                        // give 42.
                        eid = Integer.parseInt(value.toString());
                    }

                    if (TextUtils.equals(key, "headimgurl")) {
                        // String fields take the value's toString, so a number such as 5 is stored
                        // as "5".
                        headimgurl = value.toString();
                    }

                    if (TextUtils.equals(key, "nickname")) {
                        nickname = value.toString();
                    }

                    if (TextUtils.equals(key, "realname")) {
                        realname = value.toString();
                    }

                    if (TextUtils.equals(key, "headimgurlabb")) {
                        headimgurlAbb = value.toString();
                    }

                    if (TextUtils.equals(key, "jobposition")) {
                        jobposition = value.toString();
                    }

                    if (TextUtils.equals(key, "focusflag")) {
                        focusflag = Integer.parseInt(value.toString());
                    }

                    if (TextUtils.equals(key, "focusnum")) {
                        focusNum = Integer.parseInt(value.toString());
                    }

                    if (TextUtils.equals(key, "sharenum")) {
                        shareNum = Integer.parseInt(value.toString());
                    }

                    if (TextUtils.equals(key, "city")) {
                        city = value.toString();
                    }

                    if (TextUtils.equals(key, "province")) {
                        province = value.toString();
                    }

                }
                // true only says the walk finished; it does not mean any field was found.
                parserResult = true;
            } catch (JSONException ex) {
            }
        }
        return parserResult;
    }
}
