/*
 * Holds one top-up record for display: card and member details, the staff member, amounts, payment
 * method and card dates, all filled from a JSON object by parserJson. parserJson(String) parses
 * the text and passes the object to parserJson(JSONObject), which matches each key
 * case-insensitively against the field names and parses numbers from their text form. Fields start
 * at 0 or an empty string, except sex, which starts at 2, and they keep those values for keys that
 * are absent or JSON null. Each setter stores a new value and reports it through
 * triggerAttributeChangeListener only when it differs from the old one.
 */
package com.bx.lfj.entity.card;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述:充值记录信息
 */
public class TopUpList extends ServiceBaseEntity {
    //region Fields
    private int topUpId = 0;
    /**
     * Filled from the key cardheadimgabb, matched case-insensitively.
     */
    private String cardheadimgabb = "";
    private int storeId = 0;
    private String realname = "";
    private String viptel = "";
    /**
     * topUpPrice and price are separate amounts, read from the keys topupprice and price; neither
     * is computed from the other in this class.
     */
    private double topUpPrice = 0d;
    private String cardName = "";
    /**
     * Filled from the JSON key straffid, which has the same spelling.
     */
    private int straffId = 0;
    private String straffName = "";
    private double price = 0d;
    private String cardNum = "";
    /**
     * A whole-number code read from payway; this class does not interpret its values.
     */
    private int payway = 0;
    private String note = "";
    private int openCardId = 0;
    /**
     * Times are kept as the raw strings from the JSON; nothing here parses or formats them.
     */
    private String opentime = "";
    private String endtime = "";
    private int cardtype = 0;
    /**
     * Filled from the key storecardid and kept in the same lower-case form.
     */
    private int storecardid = 0;
    /**
     * Starts at 2, not 0, so a record whose JSON has no sex key reports 2.
     */
    private int sex = 2;
    //endregion

    //region Method of Public
    /**
     * 获得 充值id
     *
     * @return 返回 充值id
     */
    public int getTopUpId() {
        return this.topUpId;
    }

    /**
     * 设置 充值id
     *
     * @param topUpId 充值id
     */
    public void setTopUpId(int topUpId) {
        // The comparison before assigning means that setting the same value again fires no
        // listener.
        if (this.topUpId != topUpId) {
            int oldValue = this.topUpId;
            this.topUpId = topUpId;
            triggerAttributeChangeListener("topUpId", oldValue, this.topUpId);
        }
    }

    /**
     * 获得 员工头像
     *
     * @return 返回 员工头像
     */
    public String getCardheadimgabb() {
        return this.cardheadimgabb;
    }

    /**
     * 设置 员工头像
     *
     * @param cardheadimgabb 员工头像
     */
    public void setCardheadimgabb(String cardheadimgabb) {
        // String setters compare references; an equal string held in another object still counts
        // as a change and fires the listener.
        if (this.cardheadimgabb != cardheadimgabb) {
            String oldValue = this.cardheadimgabb;
            this.cardheadimgabb = cardheadimgabb;
            triggerAttributeChangeListener("cardheadimgabb", oldValue, this.cardheadimgabb);
        }
    }

    /**
     * 获得 商铺id
     *
     * @return 返回 商铺id
     */
    public int getStoreId() {
        return this.storeId;
    }

    /**
     * 设置 商铺id
     *
     * @param storeId 商铺id
     */
    public void setStoreId(int storeId) {
        if (this.storeId != storeId) {
            int oldValue = this.storeId;
            this.storeId = storeId;
            triggerAttributeChangeListener("storeId", oldValue, this.storeId);
        }
    }

    /**
     * 获得 员工
     *
     * @return 返回 员工
     */
    public String getRealname() {
        return this.realname;
    }

    /**
     * 设置 员工
     *
     * @param realname 员工
     */
    public void setRealname(String realname) {
        if (this.realname != realname) {
            String oldValue = this.realname;
            this.realname = realname;
            triggerAttributeChangeListener("realname", oldValue, this.realname);
        }
    }

    /**
     * 获得 充值会员电话
     *
     * @return 返回 充值会员电话
     */
    public String getViptel() {
        return this.viptel;
    }

    /**
     * 设置 充值会员电话
     *
     * @param viptel 充值会员电话
     */
    public void setViptel(String viptel) {
        if (this.viptel != viptel) {
            String oldValue = this.viptel;
            this.viptel = viptel;
            triggerAttributeChangeListener("viptel", oldValue, this.viptel);
        }
    }

    /**
     * 获得 充值金额
     *
     * @return 返回 充值金额
     */
    public double getTopUpPrice() {
        return this.topUpPrice;
    }

    /**
     * 设置 充值金额
     *
     * @param topUpPrice 充值金额
     */
    public void setTopUpPrice(double topUpPrice) {
        // Doubles are compared with !=, so 10.0 against 10.000000001 counts as a change, and NaN
        // never equals itself, so setting NaN fires the listener every time.
        if (this.topUpPrice != topUpPrice) {
            double oldValue = this.topUpPrice;
            this.topUpPrice = topUpPrice;
            triggerAttributeChangeListener("topUpPrice", oldValue, this.topUpPrice);
        }
    }

    /**
     * 获得 充值卡面名称
     *
     * @return 返回 充值卡面名称
     */
    public String getCardName() {
        return this.cardName;
    }

    /**
     * 设置 充值卡面名称
     *
     * @param cardName 充值卡面名称
     */
    public void setCardName(String cardName) {
        if (this.cardName != cardName) {
            String oldValue = this.cardName;
            this.cardName = cardName;
            triggerAttributeChangeListener("cardName", oldValue, this.cardName);
        }
    }

    /**
     * 获得  售卡员工
     *
     * @return 返回  售卡员工
     */
    public int getStraffId() {
        return this.straffId;
    }

    /**
     * 设置  售卡员工
     *
     * @param straffId  售卡员工
     */
    public void setStraffId(int straffId) {
        if (this.straffId != straffId) {
            int oldValue = this.straffId;
            this.straffId = straffId;
            triggerAttributeChangeListener("straffId", oldValue, this.straffId);
        }
    }

    /**
     * 获得  售卡员工
     *
     * @return 返回  售卡员工
     */
    public String getStraffName() {
        return this.straffName;
    }

    /**
     * 设置  售卡员工
     *
     * @param straffName  售卡员工
     */
    public void setStraffName(String straffName) {
        if (this.straffName != straffName) {
            String oldValue = this.straffName;
            this.straffName = straffName;
            triggerAttributeChangeListener("straffName", oldValue, this.straffName);
        }
    }

    /**
     * 获得  总金额
     *
     * @return 返回  总金额
     */
    public double getPrice() {
        return this.price;
    }

    /**
     * 设置  总金额
     *
     * @param price  总金额
     */
    public void setPrice(double price) {
        if (this.price != price) {
            double oldValue = this.price;
            this.price = price;
            triggerAttributeChangeListener("price", oldValue, this.price);
        }
    }

    /**
     * 获得  充值卡号
     *
     * @return 返回  充值卡号
     */
    public String getCardNum() {
        return this.cardNum;
    }

    /**
     * 设置  充值卡号
     *
     * @param cardNum  充值卡号
     */
    public void setCardNum(String cardNum) {
        if (this.cardNum != cardNum) {
            String oldValue = this.cardNum;
            this.cardNum = cardNum;
            triggerAttributeChangeListener("cardNum", oldValue, this.cardNum);
        }
    }

    /**
     * 获得  付款方式
     *
     * @return 返回  付款方式
     */
    public int getPayway() {
        return this.payway;
    }

    /**
     * 设置  付款方式
     *
     * @param payway  付款方式
     */
    public void setPayway(int payway) {
        if (this.payway != payway) {
            int oldValue = this.payway;
            this.payway = payway;
            triggerAttributeChangeListener("payway", oldValue, this.payway);
        }
    }

    /**
     * 获得  备注
     *
     * @return 返回  备注
     */
    public String getNote() {
        return this.note;
    }

    /**
     * 设置  备注
     *
     * @param note  备注
     */
    public void setNote(String note) {
        if (this.note != note) {
            String oldValue = this.note;
            this.note = note;
            triggerAttributeChangeListener("note", oldValue, this.note);
        }
    }

    /**
     * 获得 开卡记录id
     *
     * @return 返回 开卡记录id
     */
    public int getOpenCardId() {
        return this.openCardId;
    }

    /**
     * 设置 开卡记录id
     *
     * @param openCardId 开卡记录id
     */
    public void setOpenCardId(int openCardId) {
        if (this.openCardId != openCardId) {
            int oldValue = this.openCardId;
            this.openCardId = openCardId;
            triggerAttributeChangeListener("openCardId", oldValue, this.openCardId);
        }
    }

    /**
     * 获得 会员开卡时间
     *
     * @return 返回 会员开卡时间
     */
    public String getOpentime() {
        return this.opentime;
    }

    /**
     * 设置 会员开卡时间
     *
     * @param opentime 会员开卡时间
     */
    public void setOpentime(String opentime) {
        if (this.opentime != opentime) {
            String oldValue = this.opentime;
            this.opentime = opentime;
            triggerAttributeChangeListener("opentime", oldValue, this.opentime);
        }
    }

    /**
     * 获得 充值卡结束时间
     *
     * @return 返回 充值卡结束时间
     */
    public String getEndtime() {
        return this.endtime;
    }

    /**
     * 设置 充值卡结束时间
     *
     * @param endtime 充值卡结束时间
     */
    public void setEndtime(String endtime) {
        if (this.endtime != endtime) {
            String oldValue = this.endtime;
            this.endtime = endtime;
            triggerAttributeChangeListener("endtime", oldValue, this.endtime);
        }
    }

    /**
     * 获得 门店会员卡类型
     *
     * @return 返回 门店会员卡类型
     */
    public int getCardtype() {
        return this.cardtype;
    }

    /**
     * 设置 门店会员卡类型
     *
     * @param cardtype 门店会员卡类型
     */
    public void setCardtype(int cardtype) {
        if (this.cardtype != cardtype) {
            int oldValue = this.cardtype;
            this.cardtype = cardtype;
            triggerAttributeChangeListener("cardtype", oldValue, this.cardtype);
        }
    }

    /**
     * 获得 充值卡id(storecard id)
     *
     * @return 返回 充值卡id(storecard id)
     */
    public int getStorecardid() {
        return this.storecardid;
    }

    /**
     * 设置 充值卡id(storecard id)
     *
     * @param storecardid 充值卡id(storecard id)
     */
    public void setStorecardid(int storecardid) {
        if (this.storecardid != storecardid) {
            int oldValue = this.storecardid;
            this.storecardid = storecardid;
            triggerAttributeChangeListener("storecardid", oldValue, this.storecardid);
        }
    }

    /**
     * 获得  性别
     *
     * @return 返回  性别
     */
    public int getSex() {
        return this.sex;
    }

    /**
     * 设置  性别
     *
     * @param sex  性别
     */
    public void setSex(int sex) {
        if (this.sex != sex) {
            int oldValue = this.sex;
            this.sex = sex;
            triggerAttributeChangeListener("sex", oldValue, this.sex);
        }
    }
    //endregion

    //region ServiceMethods
    /**
     * <summary>
     * 改写基类函数用于解析Json格式字符串
     * </summary>
     *
     * @param jsonString Json格式字符串
     */
    @Override
    public boolean parserJson(String jsonString) {
        boolean result = false;
        JSONObject json;
        // Null or empty text returns false at once; text that is not a JSON object prints the
        // exception and returns false.
        if (!TextUtils.isEmpty(jsonString)) {

            try {
                json = new JSONObject(jsonString);
                result = parserJson(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * <summary>
     * 改写基类函数用于解析JSONObject对象
     * </summary>
     *
     * @param json 将要解析的JSONObject对象
     */
    @Override
    public boolean parserJson(JSONObject json) {
        boolean result = false;
        if (json != null) {
            // Keys are visited in the order the JSONObject yields them. Two keys that differ only
            // in case, such as Price and price, both map to price, and whichever comes last wins.
            Iterator<?> it = json.keys();
            try {
                String key = "";
                Object val;
                while (it.hasNext()) {
                    key = it.next().toString();
                    // JSON null is skipped, so the field keeps its current value; on a fresh
                    // object that is 0, an empty string or, for sex, 2.
                    if (json.isNull(key))
                        continue;

                    val = json.get(key);
                    if (val == null)
                        continue;

                    // Trimming and lower-casing lets "TopUpPrice" or " topupprice " fill
                    // topUpPrice. Keys that match no field are ignored.
                    key = key.trim().toLowerCase();
                    // Each key is tested against every name, but the names are distinct, so at
                    // most one field changes per key.
                    if (TextUtils.equals(key, "topupid"))
                        topUpId = Integer.parseInt(val.toString());
                    if (TextUtils.equals(key, "cardheadimgabb"))
                        cardheadimgabb = val.toString();
                    if (TextUtils.equals(key, "storeid"))
                        storeId = Integer.parseInt(val.toString());
                    if (TextUtils.equals(key, "realname"))
                        realname = val.toString();
                    if (TextUtils.equals(key, "viptel"))
                        viptel = val.toString();
                    // Amounts are parsed with Double.parseDouble from the value's text, so 100
                    // becomes 100.0; text such as "abc" throws NumberFormatException, which the
                    // catch below does not take.
                    if (TextUtils.equals(key, "topupprice"))
                        topUpPrice = Double.parseDouble(val.toString());
                    if (TextUtils.equals(key, "cardname"))
                        cardName = val.toString();
                    // Integer ids are parsed from the text form, so a value sent as "15" or 15
                    // gives 15, while 15.0 throws NumberFormatException.
                    if (TextUtils.equals(key, "straffid"))
                        straffId = Integer.parseInt(val.toString());
                    if (TextUtils.equals(key, "straffname"))
                        straffName = val.toString();
                    if (TextUtils.equals(key, "price"))
                        price = Double.parseDouble(val.toString());
                    if (TextUtils.equals(key, "cardnum"))
                        cardNum = val.toString();
                    if (TextUtils.equals(key, "payway"))
                        payway = Integer.parseInt(val.toString());
                    if (TextUtils.equals(key, "note"))
                        note = val.toString();
                    if (TextUtils.equals(key, "opencardid"))
                        openCardId = Integer.parseInt(val.toString());
                    if (TextUtils.equals(key, "opentime"))
                        opentime = val.toString();
                    if (TextUtils.equals(key, "endtime"))
                        endtime = val.toString();
                    if (TextUtils.equals(key, "cardtype"))
                        cardtype = Integer.parseInt(val.toString());
                    if (TextUtils.equals(key, "storecardid"))
                        storecardid = Integer.parseInt(val.toString());
                    // sex changes only when the key is present with a non-null value; otherwise it
                    // stays at 2.
                    if (TextUtils.equals(key, "sex"))
                        sex = Integer.parseInt(val.toString());
                }
                // Reached only after every key has been handled; a JSONException leaves the fields
                // set before it updated and returns false.
                result = true;
            } catch (JSONException ex) {
            }
        }
        return result;
    }
    //endregion

}
