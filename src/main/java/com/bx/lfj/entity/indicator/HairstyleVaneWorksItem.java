/*
 * Represents one entry of the query's results list. It holds a title, a nickname, avatar and photo
 * addresses in full and compressed form, integer ids, counters and a flag, a store name, a job
 * position and a location. A fresh item holds "" or 0 in every field. HairstyleVaneService creates
 * one item per array element and calls parserJson(JSONObject), which copies the recognized keys
 * into the fields without firing listeners. The setters, by contrast, store a value and report the
 * change to attribute-change listeners.
 */
package com.bx.lfj.entity.indicator;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends ServiceBaseEntity, so it inherits status and message, but the parser here does not read
 * those keys.
 */
public class HairstyleVaneWorksItem extends ServiceBaseEntity {

    /**
     * workTitle and the other text fields start as "" and change only through their setters or
     * parserJson.
     */
    private String workTitle;
    private String nickname;
    private String headimgurl;
    //头像压缩图
    private String headimgurlAbb;
    /**
     * workId and straffId start at 0 and are read with Integer.parseInt, so the JSON must hold
     * integer text; an absent or null key keeps 0.
     */
    private int workId;
    private int straffId;
    //个人照骗原图
    private String positiveimg;
    //个人照骗压缩图
    private String positiveimgAbb;
    /**
     * lovecount, views and loveFlag start at 0 and are parsed the same way as the ids.
     */
    private int lovecount;
    private int views;
    private int loveFlag;
    private String storeName;
    private String jobposition;
    private String province;
    private String city;
    private String district;

    /**
     * Every string gets "" and every int gets 0, so a JSON object lacking a key leaves that field
     * at this default rather than null.
     */
    public HairstyleVaneWorksItem()
    {
        workTitle = "";
        nickname = "";
        headimgurl = "";
        headimgurlAbb = "";
        workId = 0;
        straffId = 0;
        positiveimg = "";
        positiveimgAbb = "";
        lovecount = 0;
        views = 0;
        loveFlag = 0;
        storeName = "";
        jobposition = "";
        province = "";
        city = "";
        district = "";
    }

    public String getWorkTitle() {
        return workTitle;
    }

    /**
     * Assigns and notifies only when the argument differs from the stored value; the listener
     * receives "workTitle" with the old value, then the new one.
     */
    public void setWorkTitle(String workTitle) {
        if (this.workTitle != workTitle)
        {
            String oldValue = this.workTitle;
            this.workTitle = workTitle;
            this.triggerAttributeChangeListener("workTitle", oldValue, this.workTitle);
        }
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        if (this.nickname != nickname)
        {
            String oldValue = this.nickname;
            this.nickname = nickname;
            this.triggerAttributeChangeListener("nickname", oldValue, this.nickname);
        }
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        if (this.headimgurl != headimgurl)
        {
            String oldValue = this.headimgurl;
            this.headimgurl = headimgurl;
            this.triggerAttributeChangeListener("headimgurl", oldValue, this.headimgurl);
        }
    }
    
    public String getHeadimgurlAbb() {
        return headimgurlAbb;
    }

    public void setHeadimgurlAbb(String headimgurlAbb) {
        if (this.headimgurlAbb != headimgurlAbb)
        {
            String oldValue = this.headimgurlAbb;
            this.headimgurlAbb = headimgurlAbb;
            this.triggerAttributeChangeListener("headimgurlAbb", oldValue, this.headimgurlAbb);
        }
    }

    public int getWorkId() {
        return workId;
    }

    /**
     * The int setters compare with !=, so calling setWorkId(5) twice fires one event with old 0
     * and new 5, and the second call is silent.
     */
    public void setWorkId(int workId) {
        if (this.workId != workId)
        {
            int oldValue = this.workId;
            this.workId = workId;
            this.triggerAttributeChangeListener("workId", oldValue, this.workId);
        }
    }

    public int getStraffId() {
        return straffId;
    }

    public void setStraffId(int straffId) {
        if (this.straffId != straffId)
        {
            int oldValue = this.straffId;
            this.straffId = straffId;
            this.triggerAttributeChangeListener("straffId", oldValue, this.straffId);
        }
    }

    public String getPositiveimg() {
        return positiveimg;
    }

    public void setPositiveimg(String positiveimg) {
        if (this.positiveimg != positiveimg)
        {
            String oldValue = this.positiveimg;
            this.positiveimg = positiveimg;
            this.triggerAttributeChangeListener("positiveimg", oldValue, this.positiveimg);
        }
    }
    
    public String getPositiveimgAbb() {
        return positiveimgAbb;
    }

    public void setPositiveimgAbb(String positiveimgAbb) {
        if (this.positiveimgAbb != positiveimgAbb)
        {
            String oldValue = this.positiveimgAbb;
            this.positiveimgAbb = positiveimgAbb;
            this.triggerAttributeChangeListener("positiveimgAbb", oldValue, this.positiveimgAbb);
        }
    }

    public int getLovecount() {
        return lovecount;
    }

    /**
     * Calling setLovecount(getLovecount() + 1) when the count is 7 reports old 7 and new 8 under
     * "lovecount".
     */
    public void setLovecount(int lovecount) {
        if (this.lovecount != lovecount)
        {
            int oldValue = this.lovecount;
            this.lovecount = lovecount;
            this.triggerAttributeChangeListener("lovecount", oldValue, this.lovecount);
        }
    }

    public int getViews() {
        return views;
    }

    public void setViews(int views) {
        if (this.views != views)
        {
            int oldValue = this.views;
            this.views = views;
            this.triggerAttributeChangeListener("views", oldValue, this.views);
        }
    }
    
    public int getLoveFlag() {
        return loveFlag;
    }

    public void setLoveFlag(int loveFlag) {
        if (this.loveFlag != loveFlag)
        {
            int oldValue = this.loveFlag;
            this.loveFlag = loveFlag;
            this.triggerAttributeChangeListener("loveFlag", oldValue, this.loveFlag);
        }
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        if (this.storeName != storeName)
        {
            String oldValue = this.storeName;
            this.storeName = storeName;
            this.triggerAttributeChangeListener("storeName", oldValue, this.storeName);
        }
    }

    public String getJobposition() {
        return jobposition;
    }

    public void setJobposition(String jobposition) {
        if (this.jobposition != jobposition)
        {
            String oldValue = this.jobposition;
            this.jobposition = jobposition;
            this.triggerAttributeChangeListener("jobposition", oldValue, this.jobposition);
        }
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        if (this.province != province)
        {
            String oldValue = this.province;
            this.province = province;
            this.triggerAttributeChangeListener("province", oldValue, this.province);
        }
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        if (this.city != city)
        {
            String oldValue = this.city;
            this.city = city;
            this.triggerAttributeChangeListener("city", oldValue, this.city);
        }
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        if (this.district != district)
        {
            String oldValue = this.district;
            this.district = district;
            this.triggerAttributeChangeListener("district", oldValue, this.district);
        }
    }

    /**
     * 根据json字符串填充属性，仅填充输出项
     * @param jsonString
     * @return
     */
    public boolean parserJson(String jsonString)
    {
        // Returns false for null, "" or text that is not a JSON object; otherwise it returns
        // whatever the JSONObject overload returns.
        boolean result = false;
        if (!TextUtils.isEmpty(jsonString))
        {

            try {
                JSONObject jo = new JSONObject(jsonString);
                result = this.parserJson(jo);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        return result;
    }

    /**
     * 根据JSONObject来填充属性，仅填充输出项
     * @param jo
     * @return
     */
    public boolean parserJson(JSONObject jo)
    {
        boolean result = false;

        if (jo != null)
        {
            try {
                Iterator<String> it = jo.keys();
                while (it.hasNext())
                {
                    String key = it.next().toString();
                    // isNull is true for a JSON null, so "nickname": null keeps the previous
                    // nickname.
                    if (jo.isNull(key))
                        continue;
                    Object jsonValue = jo.get(key);
                    if (jsonValue == null) continue;
                    // Trimming and lowercasing let "WorkTitle", "worktitle" and " workTitle " all
                    // reach the workTitle branch. For that reason every name compared below is
                    // all-lowercase, for example "headimgurlabb" for headimgurlAbb.
                    String propName = key.trim().toLowerCase();

                    if (TextUtils.equals(propName, "worktitle"))
                    {
                        // Non-string values are kept as their text, so a numeric title 12 becomes
                        // "12".
                        this.workTitle = jsonValue.toString();
                    }

                    if (TextUtils.equals(propName, "nickname"))
                    {
                        this.nickname = jsonValue.toString();
                    }

                    if (TextUtils.equals(propName, "headimgurl"))
                    {
                        this.headimgurl = jsonValue.toString();
                    }
                    
                    if (TextUtils.equals(propName, "headimgurlabb"))
                    {
                        this.headimgurlAbb = jsonValue.toString();
                    }

                    if (TextUtils.equals(propName, "workid"))
                    {
                        // parseInt takes the text of the value: a JSON number 42 gives "42" and
                        // then 42.
                        this.workId = Integer.parseInt(jsonValue.toString());
                    }

                    if (TextUtils.equals(propName, "straffid"))
                    {
                        // The key checked is "straffid", matching the field name straffId as it is
                        // spelled.
                        this.straffId = Integer.parseInt(jsonValue.toString());
                    }

                    if (TextUtils.equals(propName, "positiveimg"))
                    {
                        this.positiveimg = jsonValue.toString();
                    }
                    
                    if (TextUtils.equals(propName, "positiveimgabb"))
                    {
                        this.positiveimgAbb = jsonValue.toString();
                    }

                    if (TextUtils.equals(propName, "lovecount"))
                    {
                        this.lovecount = Integer.parseInt(jsonValue.toString());
                    }

                    if (TextUtils.equals(propName, "views"))
                    {
                        this.views = Integer.parseInt(jsonValue.toString());
                    }
                    
                    if (TextUtils.equals(propName, "loveflag"))
                    {
                        this.loveFlag = Integer.parseInt(jsonValue.toString());
                    }

                    // The remaining string keys are copied as text, the same way as the earlier
                    // ones.
                    if (TextUtils.equals(propName, "storename"))
                    {
                        this.storeName = jsonValue.toString();
                    }

                    if (TextUtils.equals(propName, "jobposition"))
                    {
                        this.jobposition = jsonValue.toString();
                    }

                    if (TextUtils.equals(propName, "province"))
                    {
                        this.province = jsonValue.toString();
                    }

                    if (TextUtils.equals(propName, "city"))
                    {
                        this.city = jsonValue.toString();
                    }

                    if (TextUtils.equals(propName, "district"))
                    {
                        this.district = jsonValue.toString();
                    }

                }
                // Set after every key has been visited.
                result = true;
            } catch (JSONException e) {
                result = false;
            }

        }
        return result;
    }

}
