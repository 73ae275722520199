/*
 * Builds the request for publishing a store coupon: a caller fills the fields through the setters,
 * then getHttpParams serializes them via getJson and getJsonString into a single "bxjson"
 * parameter, encoding it with the BxDes singleton when that is enabled. Each setter changes its
 * field only when the new value differs, then reports the field name, old value and new value to
 * triggerAttributeChangeListener. The parserJson pair runs the other way: it fills the fields from
 * a JSON object whose keys are matched case-insensitively. It assigns fields directly, so no
 * change listener fires. The action code set in the constructor is sent with every serialized
 * request.
 */
package com.bx.lfj.entity.store.business.ticket;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发布优惠券
 */
public class PublishTicketClient extends ClientBaseEntity {

    /**
     * getJson writes the fields below under these exact names, and parserJson reads them back
     * under their lowercase forms.
     */
    private int bossId;//商家id
    private int storeId;//门店id
    private double money;//面值
    private String starttime;//开始时间
    private String endtime;//结束时间
    private String index;//索引标识 index 门店修改列表元素使用
    private String name;//优惠券名称
    private String storeicketimg;//优惠券缩略图
    private int status;//使用模式 1、全局使用，门店小伙能看到 2：隐藏模式 针对所有小伙
    private String atyrule;//活动规则
    private String atycontent;//活动描述
    private String atytime;//活动时间
    private String atytheme;//活动主题
    private String note;//其他说明
    private int num;//使用要求人数
    private int tmd;//帖子id 优惠券相关贴id
    private int stid;//模板id
    private int push;//0:不推送 1：推送
    private int vipPush;//0：不推送 1:推送
    private String pushTel;//手机号推送
    private int sex;//是否必须性别 0:不限 1:男 2:女
    private double favorableMoney;//优惠金额
    private int serviceId;//服务项目id根据服务项目使用优惠 -1表示全部服务项目都可使用

    /**
     * Every field starts with a non-null value, so getJson writes each key. If a setter later
     * stores a null string, org.json's put drops that key from the object instead.
     */
    public PublishTicketClient() {
        // getJson writes this code under the "action" key, and parserJson can overwrite it from an
        // incoming "action" key.
        this.action = "1000719";

        this.bossId = 0;
        this.storeId = 0;
        this.money = 0;
        this.starttime = "";
        this.endtime = "";
        this.index = "";
        this.name = "";

        this.storeicketimg = "";
        this.status = 0;
        this.atyrule = "";
        this.atycontent = "";

        this.atytime = "";
        this.atytheme = "";
        this.note = "";
        this.num = 0;
        this.tmd = 0;
        // Most fields default to zero, but stid and serviceId start at -1 and push starts at 1. A
        // request sent without calling those setters carries these values.
        stid = -1;
        push = 1;
        vipPush = 0;
        pushTel = "";
        sex = 0;
        favorableMoney = 0;
        serviceId = -1;
    }


    public int getBossId() {
        return bossId;
    }


    /**
     * Every setter below follows this pattern. An equal value does nothing. Otherwise the field is
     * replaced, and the listener gets the same key name that getJson uses, plus the old and new
     * values.
     */
    public void setBossId(int bossId) {
        if (this.bossId != bossId) {
            int oldValue = this.bossId;
            this.bossId = bossId;
            this.triggerAttributeChangeListener("bossId", oldValue, this.bossId);
        }
    }

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        if (this.storeId != storeId) {
            int oldValue = this.storeId;
            this.storeId = storeId;
            this.triggerAttributeChangeListener("storeId", oldValue, this.storeId);
        }
    }


    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        if (this.money != money) {
            double oldValue = this.money;
            this.money = money;
            this.triggerAttributeChangeListener("money", oldValue, this.money);
        }
    }

    public String getStarttime() {
        return starttime;
    }


    public void setStarttime(String starttime) {
        if (this.starttime != starttime) {
            String oldValue = this.starttime;
            this.starttime = starttime;
            this.triggerAttributeChangeListener("starttime", oldValue, this.starttime);
        }
    }

    public String getEndtime() {
        return endtime;
    }


    public void setEndtime(String endtime) {
        if (this.endtime != endtime) {
            String oldValue = this.endtime;
            this.endtime = endtime;
            this.triggerAttributeChangeListener("endtime", oldValue, this.endtime);
        }
    }

    public String getIndex() {
        return index;
    }


    public void setIndex(String index) {
        if (this.index != index) {
            String oldValue = this.index;
            this.index = index;
            this.triggerAttributeChangeListener("index", oldValue, this.index);
        }
    }

    public String getName() {
        return name;
    }


    public void setName(String name) {
        if (this.name != name) {
            String oldValue = this.name;
            this.name = name;
            this.triggerAttributeChangeListener("name", oldValue, this.name);
        }
    }


    public String getStoreicketimg() {
        return storeicketimg;
    }


    public void setStoreicketimg(String storeicketimg) {
        if (this.storeicketimg != storeicketimg) {
            String oldValue = this.storeicketimg;
            this.storeicketimg = storeicketimg;
            this.triggerAttributeChangeListener("storeicketimg", oldValue, this.storeicketimg);
        }
    }


    public int getStatus() {
        return status;
    }


    public void setStatus(int status) {
        if (this.status != status) {
            int oldValue = this.status;
            this.status = status;
            this.triggerAttributeChangeListener("status", oldValue, this.status);
        }
    }


    public String getAtyrule() {
        return atyrule;
    }


    public void setAtyrule(String atyrule) {
        if (this.atyrule != atyrule) {
            String oldValue = this.atyrule;
            this.atyrule = atyrule;
            this.triggerAttributeChangeListener("atyrule", oldValue, this.atyrule);
        }
    }


    public String getAtycontent() {
        return atycontent;
    }


    public void setAtycontent(String atycontent) {
        if (this.atycontent != atycontent) {
            String oldValue = this.atycontent;
            this.atycontent = atycontent;
            this.triggerAttributeChangeListener("atycontent", oldValue, this.atycontent);
        }
    }


    public String getAtytime() {
        return atytime;
    }


    public void setAtytime(String atytime) {
        if (this.atytime != atytime) {
            String oldValue = this.atytime;
            this.atytime = atytime;
            this.triggerAttributeChangeListener("atytime", oldValue, this.atytime);
        }
    }


    public String getAtytheme() {
        return atytheme;
    }


    public void setAtytheme(String atytheme) {
        if (this.atytheme != atytheme) {
            String oldValue = this.atytheme;
            this.atytheme = atytheme;
            this.triggerAttributeChangeListener("atytheme", oldValue, this.atytheme);
        }
    }


    public String getNote() {
        return note;
    }


    public void setNote(String note) {
        if (this.note != note) {
            String oldValue = this.note;
            this.note = note;
            this.triggerAttributeChangeListener("note", oldValue, this.note);
        }
    }


    public int getNum() {
        return num;
    }


    public void setNum(int num) {
        if (this.num != num) {
            int oldValue = this.num;
            this.num = num;
            this.triggerAttributeChangeListener("num", oldValue, this.num);
        }
    }


    public int getTmd() {
        return tmd;
    }


    public void setTmd(int tmd) {
        if (this.tmd != tmd) {
            int oldValue = this.tmd;
            this.tmd = tmd;
            this.triggerAttributeChangeListener("tmd", oldValue, this.tmd);
        }
    }

    public int getStid() {
        return stid;
    }

    public void setStid(int stid) {
        if (this.stid != stid) {
            int oldValue = this.stid;
            this.stid = stid;
            this.triggerAttributeChangeListener("stid", oldValue, this.stid);
        }
    }

    public int getPush() {
        return push;
    }

    public void setPush(int push) {
        if (this.push != push) {
            int oldValue = this.push;
            this.push = push;
            this.triggerAttributeChangeListener("push", oldValue, this.push);
        }
    }

    public int getVipPush() {
        return vipPush;
    }

    public void setVipPush(int vipPush) {
        if (this.vipPush != vipPush) {
            int oldValue = this.vipPush;
            this.vipPush = vipPush;
            this.triggerAttributeChangeListener("vipPush", oldValue, this.vipPush);
        }
    }

    public String getPushTel() {
        return pushTel;
    }

    public void setPushTel(String tels) {
        if (this.pushTel != tels) {
            String oldValue = this.pushTel;
            this.pushTel = tels;
            this.triggerAttributeChangeListener("pushTel", oldValue, this.pushTel);
        }
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        if (this.sex != sex) {
            int oldValue = this.sex;
            this.sex = sex;
            this.triggerAttributeChangeListener("sex", oldValue, this.sex);
        }
    }

    public double getFavorableMoney() {
        return favorableMoney;
    }

    public void setFavorableMoney(double favorableMoney) {
        if (this.favorableMoney != favorableMoney) {
            double oldValue = this.favorableMoney;
            this.favorableMoney = favorableMoney;
            this.triggerAttributeChangeListener("favorableMoney", oldValue, this.favorableMoney);
        }
    }

    public int getServiceId() {
        return serviceId;
    }

    public void setServiceId(int serviceId) {
        if (this.serviceId != serviceId) {
            int oldValue = this.serviceId;
            this.serviceId = serviceId;
            this.triggerAttributeChangeListener("serviceId", oldValue, this.serviceId);
        }
    }

    /**
     * Returns null when getJsonString yields an empty string, which happens when getJson fails.
     * Otherwise it returns one parameter, "bxjson", holding either the BxDes-encoded JSON or the
     * plain JSON text.
     */
    @Override
    public HttpParams getHttpParams() {
        String jsonstr = getJsonString();
        if (TextUtils.isEmpty(jsonstr)) {
            return null;
        }
        String key = null;
        try {
            // The shared BxDes singleton decides at call time whether the payload is encoded, not
            // this object.
            if (BxDes.getSingleton().isEnable()) {
                key = BxDes.getSingleton().encode(jsonstr);
            } else {
                key = jsonstr;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Each call builds a new HttpParams, so the payload reflects the field values at the
        // moment of the call.
        HttpParams params = new HttpParams();
        params.put("bxjson", key);
        return params;
    }


    /**
     * Turns getJson's result into text. A null object and any exception during toString both
     * become an empty string, which getHttpParams treats as nothing to send.
     */
    @Override
    public String getJsonString() {
        String jsonstr = "";
        try {
            JSONObject obj = getJson();
            if (obj == null) {
                jsonstr = "";
            } else {
                jsonstr = obj.toString();
            }
        } catch (Exception e) {
            jsonstr = "";
        }
        return jsonstr;
    }

    /**
     * Writes the action plus every field under camelCase keys. parserJson lowercases keys before
     * matching, so it can read this output back. For example, bossId 12 and money 20.5 become
     * "bossId":12 and "money":20.5.
     */
    @Override
    public JSONObject getJson() {
        JSONObject obj = null;
        try {
            obj = new JSONObject();
            // Keys are written in this fixed sequence. String fields are put as they are, so an
            // empty default becomes an empty JSON string rather than being left out.
            obj.put("action", this.action);
            obj.put("bossId", this.bossId);
            obj.put("storeId", this.storeId);
            obj.put("money", this.money);
            obj.put("starttime", this.starttime);
            obj.put("endtime", this.endtime);
            obj.put("index", this.index);
            obj.put("name", this.name);
            obj.put("storeicketimg", this.storeicketimg);
            obj.put("status", this.status);
            obj.put("atyrule", this.atyrule);
            obj.put("atycontent", this.atycontent);
            obj.put("atytime", this.atytime);
            obj.put("atytheme", this.atytheme);
            obj.put("note", this.note);
            obj.put("num", this.num);
            obj.put("tmd", this.tmd);
            obj.put("stid", this.stid);
            obj.put("push", this.push);
            obj.put("vipPush", this.vipPush);
            obj.put("pushTel", this.pushTel);
            obj.put("sex", this.sex);
            obj.put("favorableMoney", this.favorableMoney);
            obj.put("serviceId", this.serviceId);
        } catch (JSONException e) {
            e.printStackTrace();
            // org.json raises JSONException for a NaN or infinite double such as money or
            // favorableMoney. Returning null then makes getJsonString give an empty string and
            // getHttpParams give null, so a partial object is never sent.
            obj = null;
        }
        return obj;
    }


    /**
     * Null or empty text returns false without touching any field. Invalid JSON is caught, printed
     * and also returns false.
     */
    @Override
    public boolean parserJson(String jsonstr) {
        boolean flag = false;
        try {
            if (TextUtils.isEmpty(jsonstr)) {
                return flag;
            }
            // The whole text is parsed before any field is assigned, so a syntax error leaves the
            // object as it was.
            JSONObject obj = new JSONObject(jsonstr);
            flag = parserJson(obj);
        } catch (JSONException e) {
            flag = false;
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * Returns false only for a null object or a JSONException. Unrecognised keys are ignored, and
     * fields whose keys are absent keep their current values.
     */
    @Override
    public boolean parserJson(JSONObject obj) {
        boolean flag = false;
        try {
            if (obj == null) {
                return flag;
            }
            // If two keys differ only in letter case or surrounding spaces, they map to the same
            // field, and whichever the iterator visits last wins.
            Iterator<?> iter = obj.keys();
            while (iter.hasNext()) {
                String key = iter.next().toString();
                // Keys holding JSON null are skipped, so a null from the server never overwrites a
                // current value with the text "null".
                boolean isnull = obj.isNull(key);
                if (isnull) {
                    continue;
                }
                Object value = obj.get(key);
                if (value == null) {
                    continue;
                }
                // Trimming and lowercasing make " BossId" and "bossid" both match. That is why the
                // comparisons below use lowercase literals such as "vippush" and "favorablemoney".
                key = key.trim().toLowerCase();
                // The checks are separate ifs rather than else-if, but every literal is distinct,
                // so at most one field is set per key.
                if (TextUtils.equals(key, "action")) {
                    // Overwriting action here changes the code that getJson sends next.
                    this.action = value.toString();
                }
                if (TextUtils.equals(key, "bossid")) {
                    // Integers are parsed from the value's text: 12 or "12" gives 12. A value such
                    // as 12.0 becomes "12.0", and parseInt throws NumberFormatException. That
                    // exception is not a JSONException, so it leaves this method uncaught, with
                    // earlier keys already applied.
                    this.bossId = Integer.parseInt(value.toString());
                }
                if (TextUtils.equals(key, "storeid")) {
                    this.storeId = Integer.parseInt(value.toString());
                }
                if (TextUtils.equals(key, "money")) {
                    // Doubles accept either a numeric or a string value; for example, "20.5" gives
                    // 20.5.
                    this.money = Double.parseDouble(value.toString());
                }
                if (TextUtils.equals(key, "starttime")) {
                    this.starttime = value.toString();
                }
                if (TextUtils.equals(key, "endtime")) {
                    this.endtime = value.toString();
                }
                if (TextUtils.equals(key, "index")) {
                    this.index = value.toString();
                }
                if (TextUtils.equals(key, "name")) {
                    this.name = value.toString();
                }
                if (TextUtils.equals(key, "storeicketimg")) {
                    this.storeicketimg = value.toString();
                }
                if (TextUtils.equals(key, "status")) {
                    this.status = Integer.parseInt(value.toString());
                }
                if (TextUtils.equals(key, "atyrule")) {
                    this.atyrule = value.toString();
                }
                if (TextUtils.equals(key, "atycontent")) {
                    this.atycontent = value.toString();
                }
                if (TextUtils.equals(key, "atytime")) {
                    this.atytime = value.toString();
                }
                if (TextUtils.equals(key, "atytheme")) {
                    this.atytheme = value.toString();
                }
                if (TextUtils.equals(key, "note")) {
                    this.note = value.toString();
                }
                if (TextUtils.equals(key, "num")) {
                    this.num = Integer.parseInt(value.toString());
                }
                if (TextUtils.equals(key, "tmd")) {
                    this.tmd = Integer.parseInt(value.toString());
                }
                if (TextUtils.equals(key, "stid")) {
                    this.stid = Integer.parseInt(value.toString());
                }
                if (TextUtils.equals(key, "push")) {
                    this.push = Integer.parseInt(value.toString());
                }
                if (TextUtils.equals(key, "vippush")) {
                    this.vipPush = Integer.parseInt(value.toString());
                }
                if (TextUtils.equals(key, "pushtel")) {
                    this.pushTel = value.toString();
                }
                if (TextUtils.equals(key, "sex")) {
                    this.sex = Integer.parseInt(value.toString());
                }
                if (TextUtils.equals(key, "favorablemoney")) {
                    this.favorableMoney = Double.parseDouble(value.toString());
                }
                if (TextUtils.equals(key, "serviceid")) {
                    this.serviceId = Integer.parseInt(value.toString());
                }
            }
            // Reached only after every key has been processed. No key is required, so an empty
            // object also returns true.
            flag = true;
        } catch (JSONException e) {
            flag = false;
        }

        return flag;
    }

}
