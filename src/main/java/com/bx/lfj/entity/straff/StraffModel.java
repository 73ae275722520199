/*
 * One staff entry in a list reply. GetStraffListService creates one per array element and fills it
 * through parserJson(JSONObject), which matches keys without regard to case. The parse stores text
 * fields as the value's text and int fields through Integer.parseInt. selectflag never comes from
 * JSON and is set only through its own setter. Every setter except setSelectflag notifies the
 * inherited attribute-change listeners, and only when the value changes.
 */
package com.bx.lfj.entity.straff;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**  
 * 从业人员信息model
 */
public class StraffModel extends ServiceBaseEntity {
    
    /**
     * Stays 0 when the reply has no non-null "staffId" key in any case.
     */
    private int staffId;
    
    private String nickname;
    
    private String realname;
    
    private String headimgurlAbb;
    
    private String starttime;
    
    private String jobposition;
    
    /**
     * Held as text: a JSON number 3 arrives as "3", and a string stays as sent.
     */
    private String staffIndex;
    
    /**
     * Parsed with Integer.parseInt, so 1 or "1" works and 1.0 throws NumberFormatException.
     */
    private int workstatus;
    
    /**
     * Never read from or written to JSON. Only setSelectflag and getSelectflag touch it, and the
     * constructor starts it at 0.
     */
    private int selectflag;
    

    /** 
     * 获取 员工ID 
     * @return staffId 员工ID
     */
    public int getStaffId() {
        return staffId;
    }



    /** 
     * 设置 员工ID 
     * @param staffId 员工ID
     */
    public void setStaffId(int pStaffId) {
        // Stores and notifies only on a change, passing the old value first and the new one
        // second.
        if (staffId != pStaffId) {
            int oldValue = staffId;
            this.staffId = pStaffId;
            triggerAttributeChangeListener("staffId", oldValue, this.staffId);
        }
    }



    /** 
     * 获取 昵称 
     * @return nickname 昵称
     */
    public String getNickname() {
        return nickname;
    }



    /** 
     * 设置 昵称 
     * @param nickname 昵称
     */
    public void setNickname(String pNickname) {
        // Compares references, so an equal but distinct String still counts as a change and
        // notifies.
        if (nickname != pNickname) {
            String oldValue = nickname;
            this.nickname = pNickname;
            triggerAttributeChangeListener("nickname", oldValue, this.nickname);
        }
    }



    /** 
     * 获取 真实名字 
     * @return realname 真实名字
     */
    public String getRealname() {
        return realname;
    }



    /** 
     * 设置 真实名字 
     * @param realname 真实名字
     */
    public void setRealname(String pRealname) {
        if (realname != pRealname) {
            String oldValue = realname;
            this.realname = pRealname;
            triggerAttributeChangeListener("realname", oldValue, this.realname);
        }
    }




    /** 
     * 获取 头像 
     * @return headimgurlAbb 头像
     */
    public String getHeadimgurlAbb() {
        return headimgurlAbb;
    }



    /** 
     * 设置 头像 
     * @param headimgurlAbb 头像
     */
    public void setHeadimgurlAbb(String pheadimgurlAbb) {
        // Same reference comparison as the other String setters, with the listener keyed
        // "headimgurlAbb".
        if (headimgurlAbb != pheadimgurlAbb) {
            String oldValue = headimgurlAbb;
            this.headimgurlAbb = pheadimgurlAbb;
            triggerAttributeChangeListener("headimgurlAbb", oldValue, this.headimgurlAbb);
        }
    }




    /** 
     * 获取 职称开始时间 
     * @return starttime 职称开始时间
     */
    public String getStarttime() {
        return starttime;
    }



    /** 
     * 设置 职称开始时间 
     * @param starttime 职称开始时间
     */
    public void setStarttime(String pStarttime) {
        if (starttime != pStarttime) {
            String oldValue = starttime;
            this.starttime = pStarttime;
            triggerAttributeChangeListener("starttime", oldValue, this.starttime);
        }
    }



    /** 
     * 获取 职称 
     * @return jobposition 职称
     */
    public String getJobposition() {
        return jobposition;
    }




    /** 
     * 设置 职称 
     * @param jobposition 职称
     */
    public void setJobposition(String pJobposition) {
        if (jobposition != pJobposition) {
            String oldValue = jobposition;
            this.jobposition = pJobposition;
            triggerAttributeChangeListener("jobposition", oldValue, this.jobposition);
        }
    }



    /** 
     * 获取 员工index 
     * @return staffIndex 员工index
     */
    public String getStaffIndex() {
        return staffIndex;
    }



    /** 
     * 设置 员工index 
     * @param staffIndex 员工index
     */
    public void setStaffIndex(String pStaffIndex) {
        if (staffIndex != pStaffIndex) {
            String oldValue = staffIndex;
            this.staffIndex = pStaffIndex;
            triggerAttributeChangeListener("staffIndex", oldValue, this.staffIndex);
        }
    }



    /** 
     * 获取 工作状态 
     * @return workstatus 工作状态
     */
    public int getWorkstatus() {
        return workstatus;
    }



    /** 
     * 设置 工作状态 
     * @param workstatus 工作状态
     */
    public void setWorkstatus(int pWorkstatus) {
        // An int comparison, so setting the current value again does nothing.
        if (workstatus != pWorkstatus) {
            int oldValue = workstatus;
            this.workstatus = pWorkstatus;
            triggerAttributeChangeListener("workstatus", oldValue, this.workstatus);
        }
    }

    
    /**
     * 获取是否选中
     * @return 是否选中
     */
    public int getSelectflag() {
        return selectflag;
    }



    /** 
     * 设置 是否选中
     * @param selectflag 是否选中
     */
    public void setSelectflag(int selectflag) {
        // Unlike the other setters, it always stores and notifies no listeners.
        this.selectflag = selectflag;
    }



    /**
     * Strings start empty rather than null, and these defaults remain for every key the reply
     * omits or sets to null.
     */
    public StraffModel() {
        this.staffId = 0;
        this.nickname = "";
        this.realname = "";
        this.headimgurlAbb = "";
        this.starttime = "";
        this.jobposition = "";
        this.staffIndex = "";
        this.workstatus = 0;
        this.selectflag = 0;
    }
    
    @Override
    public boolean parserJson(String jsonString) {
        boolean flag = false;

        // Null or empty text returns false with no changes. Malformed JSON prints a trace and
        // returns false.
        if (!TextUtils.isEmpty(jsonString)) {
            try {
                JSONObject json = new JSONObject(jsonString);

                flag = parserJson(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return flag;
    }

    @Override
    public boolean parserJson(JSONObject json) {
        boolean flag = false;

        if (json != null) {
            try {
                Iterator<?> iterator = json.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next().toString();
                    // A JSON null is skipped, so the constructor default stays.
                    if (json.isNull(key)) {
                        continue;
                    }
                    Object value = json.get(key);
                    if (value == null) {
                        continue;
                    }

                    // Lower-casing maps "headImgUrlAbb" to "headimgurlabb", the form every branch
                    // below compares against.
                    key = key.trim().toLowerCase();
                    // 字段
                    if (TextUtils.equals(key, "staffid")) {
                        // A JSON number 15 becomes "15" and parses to 15. A NumberFormatException
                        // from here is not caught by this method.
                        this.staffId =Integer.parseInt(value.toString());
                    }
                    
                    if (TextUtils.equals(key, "nickname")) {
                        // value.toString() stores a number or nested object as its JSON text, so
                        // any value type is accepted.
                        this.nickname = value.toString();
                    }
                    
                    if (TextUtils.equals(key, "realname")) {
                        this.realname = value.toString();
                    }
                    
                    if (TextUtils.equals(key, "headimgurlabb")) {
                        this.headimgurlAbb = value.toString();
                    }
                    
                    if (TextUtils.equals(key, "starttime")) {
                        this.starttime = value.toString();
                    }
                    
                    if (TextUtils.equals(key, "jobposition")) {
                        this.jobposition = value.toString();
                    }
                    
                    if (TextUtils.equals(key, "staffindex")) {
                        this.staffIndex = value.toString();
                    }
                    
                    if (TextUtils.equals(key, "workstatus")) {
                        this.workstatus =Integer.parseInt(value.toString());
                    }
                }

                // Set only after the whole object is walked. A JSONException part way returns
                // false and keeps the fields read so far.
                flag = true;
            } catch (JSONException e) {
            }
        }

        return flag;
    }
}
