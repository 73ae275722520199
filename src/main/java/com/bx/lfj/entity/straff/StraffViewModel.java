/*
 * Holds the detail of one staff member, filled from a JSON object and read or changed through
 * getters and setters. parserJson(String) parses the text and delegates to parserJson(JSONObject).
 * That method converts each value by the field's type: text fields take value.toString(), int
 * fields Integer.parseInt and the two double fields Double.parseDouble. The constructor starts
 * strings empty and numbers at zero, except staffId at -1. Each setter stores and notifies the
 * inherited attribute-change listeners only when the new value differs from the current one.
 */
package com.bx.lfj.entity.straff;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**  
 * 从业人员详情信息
 */
public class StraffViewModel extends ServiceBaseEntity {
    
    /**
     * Text fields such as this take the value's text, so a numeric JSON value is kept as its
     * decimal digits.
     */
    private String username;
    
    /**
     * Filled from the "password" key by the same text rule as the other string fields.
     */
    private String password;
    
    private String nickname;
    
    private String realname;
    
    private String headimgurlAbb;
    
    /**
     * Parsed with Integer.parseInt of the value's text, so 2 or "2" works and 2.0 does not.
     */
    private int workstatus;
    
    /**
     * Same integer rule as workstatus, starting at 0.
     */
    private int resttime;
    
    private String phone;
    
    /**
     * Double.parseDouble of the value's text: 35 gives 35.0, and "35.5" gives 35.5.
     */
    private double wages;
    
    /**
     * Kept exactly as the reply's text. No date parsing happens here.
     */
    private String contracttime;
    
    private String starttime;
    
    private String idcard;
    
    /**
     * Same double rule as wages, starting at 0.0.
     */
    private double haircutprice;
    
    private String jobposition;
    
    /**
     * Text even when the reply sends a number: 7 is stored as "7".
     */
    private String staffIndex;
    
    
    /**
     * Parsed as an int and starts at 0, so a reply without "sex" leaves 0.
     */
    private int sex;
    
    /**
     * Starts at -1, unlike the 0 of the other int fields, so -1 remains when the reply has no
     * usable "staffId".
     */
    private int staffId;
    
    /**
     * Filled from the key "poststiem", the lower-cased form of this field's name as spelled.
     */
    private int postsTiem;
    
    /** 
     * 获取 用户名手机号 
     * @return username 用户名手机号
     */
    public String getUsername() {
        return username;
    }


    /** 
     * 设置 用户名手机号 
     * @param username 用户名手机号
     */
    public void setUsername(String pUsername) {
        // Compares references, so a distinct String with the same text still counts as a change
        // and notifies listeners.
        if (username != pUsername) {
            String oldValue = username;
            this.username = pUsername;
            triggerAttributeChangeListener("username", oldValue, this.username);
        }
    }


    /** 
     * 获取 用户密码 
     * @return password 用户密码
     */
    public String getPassword() {
        return password;
    }


    /** 
     * 设置 用户密码 
     * @param password 用户密码
     */
    public void setPassword(String pPassword) {
        if (password != pPassword) {
            String oldValue = password;
            this.password = pPassword;
            triggerAttributeChangeListener("password", oldValue, this.password);
        }
    }


    /** 
     * 获取 用户昵称 
     * @return nickname 用户昵称
     */
    public String getNickname() {
        return nickname;
    }


    /** 
     * 设置 用户昵称 
     * @param nickname 用户昵称
     */
    public void setNickname(String pNickname) {
        // Same rule as setUsername, with the listener keyed "nickname".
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
     * 获取 头像图片 
     * @return headimgurlabb 头像图片
     */
    public String getHeadimgurlAbb() {
        return headimgurlAbb;
    }


    /** 
     * 设置 头像图片 
     * @param headimgurlabb 头像图片
     */
    public void setHeadimgurlAbb(String pHeadimgurlAbb) {
        if (headimgurlAbb != pHeadimgurlAbb) {
            String oldValue = headimgurlAbb;
            this.headimgurlAbb = pHeadimgurlAbb;
            triggerAttributeChangeListener("headimgurlAbb", oldValue, this.headimgurlAbb);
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
        // An int comparison, so setting the current value again neither stores nor notifies.
        if (workstatus != pWorkstatus) {
            int oldValue = workstatus;
            this.workstatus = pWorkstatus;
            triggerAttributeChangeListener("workstatus", oldValue, this.workstatus);
        }
    }


    /** 
     * 获取 休息时间 
     * @return resttime 休息时间
     */
    public int getResttime() {
        return resttime;
    }


    /** 
     * 设置 休息时间 
     * @param resttime 休息时间
     */
    public void setResttime(int pResttime) {
        if (resttime != pResttime) {
            int oldValue = resttime;
            this.resttime = pResttime;
            triggerAttributeChangeListener("resttime", oldValue, this.resttime);
        }
    }


    /** 
     * 获取 手机号码 
     * @return 手机号码 
     */
    public String getPhone() {
        return phone;
    }



    /** 
     * 设置 手机号码 
     * @param phone 手机号码
     */
    public void setPhone(String pPhone) {
        // Reference comparison as in the other String setters.
        if (phone != pPhone) {
            String oldValue = phone;
            this.phone = pPhone;
            triggerAttributeChangeListener("phone", oldValue, this.phone);
        }
    }


    /** 
     * 获取 工资 
     * @return wages 工资
     */
    public double getWages() {
        return wages;
    }


    /** 
     * 设置 工资 
     * @param wages 工资
     */
    public void setWages(double pWages) {
        // Uses !=, so setting NaN always notifies because NaN never equals itself. 0.0 and -0.0
        // compare equal, so that switch does not notify.
        if (wages != pWages) {
            double oldValue = wages;
            this.wages = pWages;
            triggerAttributeChangeListener("wages", oldValue, this.wages);
        }
    }


    /** 
     * 获取 合同失效日期 
     * @return contracttime 合同失效日期
     */
    public String getContracttime() {
        return contracttime;
    }


    /** 
     * 设置 合同失效日期 
     * @param contracttime 合同失效日期
     */
    public void setContracttime(String pContracttime) {
        if (contracttime != pContracttime) {
            String oldValue = contracttime;
            this.contracttime = pContracttime;
            triggerAttributeChangeListener("contracttime", oldValue, this.contracttime);
        }
    }


    /** 
     * 获取 入职日期 
     * @return starttime 入职日期
     */
    public String getStarttime() {
        return starttime;
    }


    /** 
     * 设置 入职日期 
     * @param starttime 入职日期
     */
    public void setStarttime(String pStarttime) {
        if (starttime != pStarttime) {
            String oldValue = starttime;
            this.starttime = pStarttime;
            triggerAttributeChangeListener("starttime", oldValue, this.starttime);
        }
    }


    /** 
     * 获取 身份证号码 
     * @return idcard 身份证号码
     */
    public String getIdcard() {
        return idcard;
    }


    /** 
     * 设置 身份证号码 
     * @param idcard 身份证号码
     */
    public void setIdcard(String pIdcard) {
        if (idcard != pIdcard) {
            String oldValue = idcard;
            this.idcard = pIdcard;
            triggerAttributeChangeListener("idcard", oldValue, this.idcard);
        }
    }


    /** 
     * 获取 理发价格 
     * @return haircutprice 理发价格
     */
    public double getHaircutprice() {
        return haircutprice;
    }


    /** 
     * 设置 理发价格 
     * @param haircutprice 理发价格
     */
    public void setHaircutprice(double pHaircutprice) {
        // Same double comparison as setWages, including the NaN and signed-zero cases.
        if (haircutprice != pHaircutprice) {
            double oldValue = haircutprice;
            this.haircutprice = pHaircutprice;
            triggerAttributeChangeListener("haircutprice", oldValue, this.haircutprice);
        }
    }


    /** 
     * 获取 工种 
     * @return jobposition 工种
     */
    public String getJobposition() {
        return jobposition;
    }


    /** 
     * 设置 工种 
     * @param jobposition 工种
     */
    public void setJobposition(String pJobposition) {
        if (jobposition != pJobposition) {
            String oldValue = jobposition;
            this.jobposition = pJobposition;
            triggerAttributeChangeListener("jobposition", oldValue, this.jobposition);
        }
    }


    /** 
     * 获取 职称id 
     * @return staffIndex 职称id 
     */
    public String getStaffIndex() {
        return staffIndex;
    }


    /** 
     * 设置 职称id 
     * @param staffIndex 职称id
     */
    public void setStaffIndex(String pStaffIndex) {
        if (staffIndex != pStaffIndex) {
            String oldValue = staffIndex;
            this.staffIndex = pStaffIndex;
            triggerAttributeChangeListener("staffIndex", oldValue, this.staffIndex);
        }
    }

    /** 
     * 获取 性别
     * @return 性别
     */
    public int getSex() {
        return sex;
    }


    /** 
     * 设置 性别
     * @param sex 性别
     */
    public void setSex(int pSex) {
        if (sex != pSex) {
            int oldValue = sex;
            this.sex = pSex;
            triggerAttributeChangeListener("sex", oldValue, this.sex);
        }
    }


    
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
        // Setting -1 on a fresh instance is no change and fires nothing.
        if (staffId != pStaffId) {
            int oldValue = staffId;
            this.staffId = pStaffId;
            triggerAttributeChangeListener("staffId", oldValue, this.staffId);
        }
    }


    /** 
     * 获取 职位工作时间 
     * @return postsTiem 职位工作时间
     */
    public int getPostsTiem() {
        return postsTiem;
    }


    /** 
     * 设置 职位工作时间 
     * @param postsTiem 职位工作时间
     */
    public void setPostsTiem(int pPostsTiem) {
        // Listener key is "postsTiem", spelled as the field.
        if (postsTiem != pPostsTiem) {
            int oldValue = postsTiem;
            this.postsTiem = pPostsTiem;
            triggerAttributeChangeListener("postsTiem", oldValue, this.postsTiem);
        }
    }



    /**
     * These values stand for every key the reply omits or sends as null, since parserJson skips
     * those keys.
     */
    public StraffViewModel() {
        this.username = "";
        
        this.password = "";
        
        this.nickname = "";
        
        this.realname = "";
        
        this.headimgurlAbb = "";
        
        this.workstatus = 0;
        
        this.resttime = 0;
        
        this.phone = "";
        
        this.wages = 0.00;
        
        this.contracttime = "";
        
        this.starttime = "";
        
        this.idcard = "";
        
        this.haircutprice = 0.00;
        
        this.jobposition = "";
        
        this.staffIndex = "";
        
        this.sex = 0;
        
        // The only negative default in this class.
        this.staffId = -1;
        
        this.postsTiem = 0;
    }
    

    @Override
    public boolean parserJson(String jsonString) {
        boolean flag = false;

        // Null or empty text returns false without touching any field. Text that is not valid JSON
        // prints a trace and returns false.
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

    /**
     * Matches keys without regard to case, and null values keep the current field. Returns true
     * once the object is walked. A malformed integer or double, or a JSONException mid-way,
     * returns false with the fields read so far kept.
     */
    @Override
    public boolean parserJson(JSONObject json) {
        boolean flag = false;

        if (json != null) {
            try {
                Iterator<?> iterator = json.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next().toString();
                    // isNull is true for a JSON null, so such a key keeps the field's current
                    // value.
                    if (json.isNull(key)) {
                        continue;
                    }
                    Object value = json.get(key);
                    if (value == null) {
                        continue;
                    }

                    // Lower-cased once so each branch below compares against a fixed lower-case
                    // name, for example "PostsTiem" becomes "poststiem".
                    key = key.trim().toLowerCase();
                    // 字段
                    if (TextUtils.equals(key, "username")) {
                        this.username = value.toString();
                    }
                    
                    if (TextUtils.equals(key, "password")) {
                        this.password = value.toString();
                    }
                    
                    if (TextUtils.equals(key, "nickname")) {
                        this.nickname = value.toString();
                    }
                    
                    if (TextUtils.equals(key, "realname")) {
                        this.realname = value.toString();
                    }
                    
                    if (TextUtils.equals(key, "headimgurlabb")) {
                        this.headimgurlAbb = value.toString();
                    }
                    
                    if (TextUtils.equals(key, "workstatus")) {
                        // A NumberFormatException here leaves workstatus unchanged, because
                        // parseInt throws before the assignment.
                        this.workstatus =Integer.parseInt(value.toString());
                    }
                    
                    if (TextUtils.equals(key, "resttime")) {
                        this.resttime =Integer.parseInt(value.toString());
                    }
                    
                    if (TextUtils.equals(key, "phone")) {
                        this.phone = value.toString();
                    }
                    
                    if (TextUtils.equals(key, "wages")) {
                        // A JSON string "12.50" parses to 12.5, and a JSON integer 12 arrives as
                        // "12" and parses to 12.0.
                        this.wages = Double.parseDouble(value.toString());
                    }
                    
                    if (TextUtils.equals(key, "contracttime")) {
                        this.contracttime = value.toString();
                    }
                    
                    if (TextUtils.equals(key, "starttime")) {
                        this.starttime = value.toString();
                    }
                    
                    if (TextUtils.equals(key, "idcard")) {
                        this.idcard = value.toString();
                    }
                    
                    if (TextUtils.equals(key, "haircutprice")) {
                        this.haircutprice = Double.parseDouble(value.toString());
                    }
                    
                    if (TextUtils.equals(key, "jobposition")) {
                        this.jobposition = value.toString();
                    }
                    
                    if (TextUtils.equals(key, "staffindex")) {
                        this.staffIndex = value.toString();
                    }
                    
                    if (TextUtils.equals(key, "sex")) {
                        this.sex =Integer.parseInt(value.toString());
                    }
                    
                    if (TextUtils.equals(key, "staffid")) {
                        // Overwrites the -1 default only when the value's text is an integer, such
                        // as 88 or "88".
                        this.staffId =Integer.parseInt(value.toString());
                    }
                    
                    if (TextUtils.equals(key, "poststiem")) {
                        this.postsTiem =Integer.parseInt(value.toString());
                    }
                }

                flag = true;
            } catch (JSONException e) {
            } catch (NumberFormatException e) {
                // Only number failures print a trace. A JSONException is dropped without output.
                e.printStackTrace();
            }
        }

        return flag;
    }    
    
}
