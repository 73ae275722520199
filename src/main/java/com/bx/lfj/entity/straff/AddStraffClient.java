/*
 * Builds the request that adds a staff member to a store under action code 1000501, and can also
 * read the same fields back from JSON. Callers fill the fields through the setters, each of which
 * notifies the inherited change listener, then call getHttpParams, which calls getJsonString,
 * which calls getJson. getJson writes action plus all nineteen fields under camelCase keys.
 * getHttpParams passes that JSON text through as is, or encodes it with the shared BxDes singleton
 * when that is enabled, and sends it as the single bxjson parameter. parserJson matches keys
 * case-insensitively, so the output of getJson parses back into the same field values.
 */
package com.bx.lfj.entity.straff;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 作用：理发店添加员工接口【借口号：1000501】
 */
public class AddStraffClient extends ClientBaseEntity {
    /**
     * 店铺id
     */
    private int storeId;
    /**
     * 员工id
     */
    private int staffId;
    /**
     * 用户名
     */
    private String username;
    /**
     * 密码
     */
    private String password;
    /**
     * 昵称
     */
    private String nickname;
    /**
     * 真实姓名
     */
    private String realname;
    /**
     * 头像小图地址
     */
    private String headimgurlAbb;
    /**
     * 工作状态
     */
    private int workstatus;
    /**
     * 休息时间
     */
    private int resttime;
    /**
     * 手机号码
     */
    private String phone;
    /**
     * 工资
     */
    private double wages;
    /**
     * 合同时间
     */
    private String contracttime;
    /**
     * 起薪时间
     */
    private String starttime;
    /**
     * 身份证号
     */
    private String idcard;
    /**
     * 理发价格
     */
    private double haircutprice;
    /**
     * 员工职位
     */
    private String jobposition;
    /**
     * 员工排序号
     */
    private String staffIndex;
    /**
     * 性别
     */
    private int sex;
    /**
     * 老板编号
     */
    private int bossId;

    /**
     * The action code is the first key getJson writes. Ids default to -1 rather than 0, text
     * fields to empty strings, numbers to 0 and sex to 1, so a caller that never sets storeId or
     * bossId sends -1 for them.
     */
    public AddStraffClient() {
        action = "1000501";
        storeId = -1;
        staffId = -1;
        username = "";
        password = "";
        nickname = "";
        realname = "";
        headimgurlAbb = "";
        workstatus = 0;
        resttime = 0;
        phone = "";
        wages = 0;
        contracttime = "";
        starttime = "";
        idcard = "";
        haircutprice = 0;
        jobposition = "";
        staffIndex = "";
        sex = 1;
        bossId = -1;
    }

    public int getStoreId() {
        return storeId;
    }

    /**
     * As in every setter here, only a changed value is stored and reported to the listener
     * together with the old one; String fields compare by reference and the double fields with !=.
     */
    public void setStoreId(int storeId) {
        if (this.storeId != storeId) {
            int lastStoreId = this.storeId;
            this.storeId = storeId;
            triggerAttributeChangeListener("storeId", lastStoreId, this.storeId);
        }
    }

    public int getStaffId() {
        return staffId;
    }

    public void setStaffId(int staffId) {
        if (this.staffId != staffId) {
            int lastStaffId = this.staffId;
            this.staffId = staffId;
            triggerAttributeChangeListener("staffId", lastStaffId, this.staffId);
        }
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        if (this.username != username) {
            String lastUsername = this.username;
            this.username = username;
            triggerAttributeChangeListener("username", lastUsername, this.username);
        }
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        if (this.password != password) {
            String lastPassword = this.password;
            this.password = password;
            triggerAttributeChangeListener("password", lastPassword, this.password);
        }
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        if (this.nickname != nickname) {
            String lastNickname = this.nickname;
            this.nickname = nickname;
            triggerAttributeChangeListener("nickname", lastNickname, this.nickname);
        }
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        if (this.realname != realname) {
            String lastRealname = this.realname;
            this.realname = realname;
            triggerAttributeChangeListener("realname", lastRealname, this.realname);
        }
    }

    public String getHeadimgurlAbb() {
        return headimgurlAbb;
    }

    public void setHeadimgurlAbb(String headimgurlAbb) {
        if (this.headimgurlAbb != headimgurlAbb) {
            String lastHeadimgurl = this.headimgurlAbb;
            this.headimgurlAbb = headimgurlAbb;
            triggerAttributeChangeListener("headimgurlAbb", lastHeadimgurl, this.headimgurlAbb);
        }
    }

    public int getWorkstatus() {
        return workstatus;
    }

    public void setWorkstatus(int workstatus) {
        if (this.workstatus != workstatus) {
            int lastWorkstatus = this.workstatus;
            this.workstatus = workstatus;
            triggerAttributeChangeListener("workstatus", lastWorkstatus, this.workstatus);
        }
    }

    public int getResttime() {
        return resttime;
    }

    public void setResttime(int resttime) {
        if (this.resttime != resttime) {
            int lastResttime = this.resttime;
            this.resttime = resttime;
            triggerAttributeChangeListener("resttime", lastResttime, this.resttime);
        }
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        if (this.phone != phone) {
            String lastPhone = this.phone;
            this.phone = phone;
            triggerAttributeChangeListener("phone", lastPhone, this.phone);
        }
    }

    public double getWages() {
        return wages;
    }

    public void setWages(double wages) {
        if (this.wages != wages) {
            double lastWages = this.wages;
            this.wages = wages;
            triggerAttributeChangeListener("wages", lastWages, this.wages);
        }
    }

    public String getContracttime() {
        return contracttime;
    }

    public void setContracttime(String contracttime) {
        if (this.contracttime != contracttime) {
            String lastContracttime = this.contracttime;
            this.contracttime = contracttime;
            triggerAttributeChangeListener("contracttime", lastContracttime, this.contracttime);
        }
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        if (this.starttime != starttime) {
            String lastStarttime = this.starttime;
            this.starttime = starttime;
            triggerAttributeChangeListener("starttime", lastStarttime, this.starttime);
        }
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        if (this.idcard != idcard) {
            String lastIdcard = this.idcard;
            this.idcard = idcard;
            triggerAttributeChangeListener("idcard", lastIdcard, this.idcard);
        }
    }

    public double getHaircutprice() {
        return haircutprice;
    }

    public void setHaircutprice(double haircutprice) {
        if (this.haircutprice != haircutprice) {
            double lastHaircutprice = this.haircutprice;
            this.haircutprice = haircutprice;
            triggerAttributeChangeListener("haircutprice", lastHaircutprice, this.haircutprice);
        }
    }

    public String getJobposition() {
        return jobposition;
    }

    public void setJobposition(String jobposition) {
        if (this.jobposition != jobposition) {
            String lastJobposition = this.jobposition;
            this.jobposition = jobposition;
            triggerAttributeChangeListener("jobposition", lastJobposition, this.jobposition);
        }
    }

    public String getStaffIndex() {
        return staffIndex;
    }

    public void setStaffIndex(String staffIndex) {
        if (this.staffIndex != staffIndex) {
            String lastStaffIndex = this.staffIndex;
            this.staffIndex = staffIndex;
            triggerAttributeChangeListener("staffIndex", lastStaffIndex, this.staffIndex);
        }
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        if (this.sex != sex) {
            int lastSex = this.sex;
            this.sex = sex;
            triggerAttributeChangeListener("sex", lastSex, this.sex);
        }
    }

    public int getBossId() {
        return bossId;
    }

    public void setBossId(int bossId) {
        if (this.bossId != bossId) {
            int lastBossId = this.bossId;
            this.bossId = bossId;
            triggerAttributeChangeListener("bossId", lastBossId, this.bossId);
        }
    }

    @Override
    public HttpParams getHttpParams() {
        // getJsonString returns empty text when getJson failed, so a failed build yields null here
        // rather than params with an empty body.
        String json = getJsonString();
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        String desjson = null;
        try {
            // The singleton's isEnable flag is read on each call, so it decides per request
            // whether the body is encoded or sent as plain JSON text.
            if (BxDes.getSingleton().isEnable()) {
                desjson = BxDes.getSingleton().encode(json);
            } else {
                desjson = json;
            }
        } catch (Exception e) {
            // If encoding throws, the stack trace is printed and desjson stays null, yet the
            // params are still built with bxjson set to that null.
            e.printStackTrace();
        }
        HttpParams params = new HttpParams();
        params.put("bxjson", desjson);
        return params;
    }

    @Override
    public String getJsonString() {
        // Any exception from getJson or from toString is swallowed and gives empty text, which
        // getHttpParams treats as failure.
        String json = "";
        try {
            JSONObject object = getJson();
            json = object == null ? "" : object.toString();
        } catch (Exception e) {
        }
        return json;
    }

    @Override
    public JSONObject getJson() {
        JSONObject object;
        try {
            object = new JSONObject();
            // Keys are written in camelCase; parserJson lowercases incoming keys before comparing,
            // so "storeId" written here is read back as storeid.
            object.put("action", action);
            object.put("storeId", this.storeId);
            object.put("staffId", this.staffId);
            object.put("username", this.username);
            object.put("password", this.password);
            object.put("nickname", this.nickname);
            object.put("realname", this.realname);
            object.put("headimgurlAbb", this.headimgurlAbb);
            object.put("workstatus", this.workstatus);
            object.put("resttime", this.resttime);
            object.put("phone", this.phone);
            // org.json rejects NaN and infinite doubles with JSONException, so
            // setWages(Double.NaN) makes getJson return null, getJsonString return empty text and
            // getHttpParams return null; the same holds for haircutprice.
            object.put("wages", this.wages);
            object.put("contracttime", this.contracttime);
            object.put("starttime", this.starttime);
            object.put("idcard", this.idcard);
            object.put("haircutprice", this.haircutprice);
            object.put("jobposition", this.jobposition);
            object.put("staffIndex", this.staffIndex);
            object.put("sex", this.sex);
            object.put("bossId", this.bossId);
        } catch (JSONException e) {
            e.printStackTrace();
            // Returning null rather than a half-filled object lets getJsonString turn any put
            // failure into empty text.
            object = null;
        }
        return object;
    }

    @Override
    public boolean parserJson(String jsonValue) {
        // Null or empty text returns false without touching any field; malformed JSON prints the
        // error and returns false.
        boolean bResult = false;

        if (!TextUtils.isEmpty(jsonValue)) {
            try {
                JSONObject objReader = new JSONObject(jsonValue);
                bResult = parserJson(objReader);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return bResult;
    }

    @Override
    public boolean parserJson(JSONObject objReader) {
        boolean bResult = false;
        if (objReader != null) {
            try {
                Iterator<?> nextKeys = objReader.keys();
                String itemKey = "";

                while (nextKeys.hasNext()) {
                    itemKey = nextKeys.next().toString();
                    if (objReader.isNull(itemKey)) {
                        continue;
                    }
                    Object objItem = objReader.get(itemKey);
                    if (objItem == null) {
                        continue;
                    }
                    // Keys are trimmed and lowercased before matching, so "StoreId" matches
                    // storeid; JSON nulls were skipped above and leave the field unchanged.
                    itemKey = itemKey.trim().toLowerCase();
                    if (TextUtils.equals(itemKey, "action")) {
                        // Reading action lets a parsed object carry an action code other than the
                        // constructor's 1000501.
                        this.action = objItem.toString();
                    }
                    if (TextUtils.equals(itemKey, "storeid")) {
                        // Integer.parseInt runs on the value's text, so 12 and "12" both work
                        // while 12.5 throws NumberFormatException; this method catches only
                        // JSONException, so that exception leaves parserJson and reaches the
                        // caller.
                        this.storeId = Integer.parseInt(objItem.toString());
                    }
                    if (TextUtils.equals(itemKey, "staffid")) {
                        this.staffId = Integer.parseInt(objItem.toString());
                    }
                    if (TextUtils.equals(itemKey, "username")) {
                        this.username = objItem.toString();
                    }
                    if (TextUtils.equals(itemKey, "password")) {
                        this.password = objItem.toString();
                    }
                    if (TextUtils.equals(itemKey, "nickname")) {
                        this.nickname = objItem.toString();
                    }
                    if (TextUtils.equals(itemKey, "realname")) {
                        this.realname = objItem.toString();
                    }
                    if (TextUtils.equals(itemKey, "headimgurlabb")) {
                        this.headimgurlAbb = objItem.toString();
                    }
                    if (TextUtils.equals(itemKey, "workstatus")) {
                        this.workstatus = Integer.parseInt(objItem.toString());
                    }
                    if (TextUtils.equals(itemKey, "resttime")) {
                        this.resttime = Integer.parseInt(objItem.toString());
                    }
                    if (TextUtils.equals(itemKey, "phone")) {
                        this.phone = objItem.toString();
                    }
                    if (TextUtils.equals(itemKey, "wages")) {
                        // Double.parseDouble also accepts integer text, so wages 3000 becomes
                        // 3000.0.
                        this.wages = Double.parseDouble(objItem.toString());
                    }
                    if (TextUtils.equals(itemKey, "contracttime")) {
                        this.contracttime = objItem.toString();
                    }
                    if (TextUtils.equals(itemKey, "starttime")) {
                        this.starttime = objItem.toString();
                    }
                    if (TextUtils.equals(itemKey, "idcard")) {
                        this.idcard = objItem.toString();
                    }
                    if (TextUtils.equals(itemKey, "haircutprice")) {
                        this.haircutprice = Double.parseDouble(objItem.toString());
                    }
                    if (TextUtils.equals(itemKey, "jobposition")) {
                        this.jobposition = objItem.toString();
                    }
                    if (TextUtils.equals(itemKey, "staffindex")) {
                        this.staffIndex = objItem.toString();
                    }
                    if (TextUtils.equals(itemKey, "sex")) {
                        this.sex = Integer.parseInt(objItem.toString());
                    }
                    if (TextUtils.equals(itemKey, "bossid")) {
                        this.bossId = Integer.parseInt(objItem.toString());
                    }
                }

                // True once every key has been visited, even when none matched a field.
                bResult = true;

            } catch (JSONException e) {
                // Fields set before the failing key keep their new values.
                bResult = false;
            }
        }
        return bResult;
    }
}
