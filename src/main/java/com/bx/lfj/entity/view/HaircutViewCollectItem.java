/*
 * Models one entry of a collect list: ids, a collect time, image strings, a title, a love count, a
 * store name, and a head image and nickname. HaircutViewCollectService creates one item per
 * element of its results array and fills it through parserJson(JSONObject). That method matches
 * keys case-insensitively and assigns fields directly. Setters report each real change to the
 * inherited attribute change listener. The selection flag is separate local state that neither
 * parsing nor the listener touches.
 */
package com.bx.lfj.entity.view;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class HaircutViewCollectItem extends ServiceBaseEntity {

    /**
     * Numeric fields default to 0 and text fields to the empty string, so a key missing from the
     * JSON leaves its default in place.
     */
    private int collectId = 0;
    private int worksId = 0;
    private int staffId = 0;
    private String collectTime = "";
    private String positiveimg = "";
    private String positiveimgAbb = "";
    private String title = "";
    private int lovecount = 0;
    private String storeName = "";
    private String headimgurl = "";
    private String headimgurlAbb = "";
    private String nickname = "";

    /**
     * The flag is not read from JSON, and setSelected assigns it without any change report.
     */
    private boolean isSelected = false;

    public boolean isSelected(){
        return isSelected;
    }

    public void setSelected(boolean isSelected){
        this.isSelected = isSelected;
    }

    public int getCollectId(){
        return collectId;
    }
    public void setCollectId(int collectId){
        // A differing value is stored and reported with the old value first; e.g. collectId 0 then
        // setCollectId(7) reports (0, 7).
        if(this.collectId!=collectId){
            int item=this.collectId;
            this.collectId=collectId;
            triggerAttributeChangeListener("collectId", item, this.collectId);
        }
    }

    public int getWorksId(){
        return worksId;
    }
    public void setWorksId(int worksId){
        if(this.worksId!=worksId){
            int item=this.worksId;
            this.worksId=worksId;
            triggerAttributeChangeListener("worksId", item, this.worksId);
        }
    }

    public int getStaffId(){
        return staffId;
    }
    public void setStaffId(int staffId){
        if(this.staffId!=staffId){
            int item=this.staffId;
            this.staffId=staffId;
            triggerAttributeChangeListener("staffId", item, this.staffId);
        }
    }

    public String getCollectTime(){
        return collectTime;
    }
    public void setCollectTime(String collectTime){
        // Strings are compared with !=, by reference, so equal text held in another String object
        // still fires the listener.
        if(this.collectTime!=collectTime){
            String item=this.collectTime;
            this.collectTime=collectTime;
            triggerAttributeChangeListener("collectTime", item, this.collectTime);
        }
    }

    public String getPositiveimg(){
        return positiveimg;
    }
    public void setPositiveimg(String positiveimg){
        if(this.positiveimg!=positiveimg){
            String item=this.positiveimg;
            this.positiveimg=positiveimg;
            triggerAttributeChangeListener("positiveimg", item, this.positiveimg);
        }
    }

    public String getPositiveimgAbb(){
        return positiveimgAbb;
    }
    public void setPositiveimgAbb(String positiveimgAbb){
        if(this.positiveimgAbb!=positiveimgAbb){
            String item=this.positiveimgAbb;
            this.positiveimgAbb=positiveimgAbb;
            triggerAttributeChangeListener("positiveimgAbb", item, this.positiveimgAbb);
        }
    }

    public String getTitle(){
        return title;
    }
    public void setTitle(String title){
        if(this.title!=title){
            String item=this.title;
            this.title=title;
            triggerAttributeChangeListener("title", item, this.title);
        }
    }

    public int getLovecount(){
        return lovecount;
    }
    public void setLovecount(int lovecount){
        // An equal count is ignored; otherwise the listener gets the old value then the new one,
        // e.g. 4 then 5.
        if(this.lovecount!=lovecount){
            int item=this.lovecount;
            this.lovecount=lovecount;
            triggerAttributeChangeListener("lovecount", item, this.lovecount);
        }
    }

    public String getStoreName(){
        return storeName;
    }
    public void setStoreName(String storeName){
        if(this.storeName!=storeName){
            String item=this.storeName;
            this.storeName=storeName;
            triggerAttributeChangeListener("storeName", item, this.storeName);
        }
    }

    public String getHeadimgurl(){
        return headimgurl;
    }
    public void setHeadimgurl(String headimgurl){
        if(this.headimgurl!=headimgurl){
            String item=this.headimgurl;
            this.headimgurl=headimgurl;
            triggerAttributeChangeListener("headimgurl", item, this.headimgurl);
        }
    }

    public String getHeadimgurlAbb(){
        return headimgurlAbb;
    }
    public void setHeadimgurlAbb(String headimgurlAbb){
        if(this.headimgurlAbb!=headimgurlAbb){
            String item=this.headimgurlAbb;
            this.headimgurlAbb=headimgurlAbb;
            triggerAttributeChangeListener("headimgurlAbb", item, this.headimgurlAbb);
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

                    // Trimming and lowercasing let "CollectId" or " collectid " match. Each key is
                    // tested against every name below, and at most one name matches.
                    key = key.trim().toLowerCase();
                    if (TextUtils.equals(key, "collectid")){
                        // The value's text form is parsed, so both 7 and "7" in the JSON give
                        // collectId 7.
                        collectId = Integer.parseInt(value.toString());
                    }
                    if (TextUtils.equals(key, "worksid")){
                        worksId = Integer.parseInt(value.toString());
                    }
                    if (TextUtils.equals(key, "staffid")){
                        staffId = Integer.parseInt(value.toString());
                    }
                    if (TextUtils.equals(key, "collecttime")){
                        // Text fields take value.toString(), so a numeric value such as 12 is
                        // stored as "12".
                        collectTime = value.toString();
                    }
                    if (TextUtils.equals(key, "positiveimg")){
                        positiveimg = value.toString();
                    }
                    if (TextUtils.equals(key, "positiveimgabb")){
                        positiveimgAbb = value.toString();
                    }
                    if (TextUtils.equals(key, "title")){
                        title = value.toString();
                    }
                    if (TextUtils.equals(key, "lovecount")){
                        lovecount = Integer.parseInt(value.toString());
                    }
                    if (TextUtils.equals(key, "storename")){
                        storeName = value.toString();
                    }
                    if (TextUtils.equals(key, "headimgurl")){
                        headimgurl = value.toString();
                    }
                    if (TextUtils.equals(key, "headimgurlabb")){
                        headimgurlAbb = value.toString();
                    }
                    if (TextUtils.equals(key, "nickname")){
                        // Nickname is the last key tested; keys with any other name fall through
                        // every test and are ignored.
                        nickname = value.toString();
                    }

                }
                // Reached only after every key is handled; a JSONException earlier skips this,
                // keeps the fields already assigned, and returns false.
                bRet =  true;
            } catch (JSONException e) {
            }
        }
        return bRet;
    }

}
