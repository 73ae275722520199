/*
 * Holds the fields of one record parsed from JSON: text such as names, a time and image URLs, int
 * ids and counts, a flag, and double prices. parserJson(String) builds a JSONObject and delegates
 * to parserJson(JSONObject). That method walks every key, trims and lowercases it, and copies a
 * matching value into its field, converting numeric fields from their text form. Setters let other
 * code edit the record and report each change through triggerAttributeChangeListener. Parsing
 * writes fields directly and fires nothing. Unknown keys are ignored, and keys with null values
 * leave fields as they were.
 */
package com.bx.lfj.entity.walksing;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class OutstandingOrderItem extends ServiceBaseEntity{

    /**
     * The field and its key keep the spelling oredertime, and parserJson matches only the
     * lowercase key "oredertime", so a key spelled any other way is not read.
     */
    private String oredertime;
    private String straffnickname;
    private String nickname;
    private String realname;
    /**
     * 美容师头像
     */
    private String headimgurl;
    /**
     * This field is filled from the key headimgurlAbb in any letter case, because keys are
     * lowercased to "headimgurlabb" before matching.
     */
    private String headimgurlAbb;
    /**
     * oldprice, originalPrice and totalPrice are doubles parsed from text, so 88, 88.5 and "88.5"
     * are all accepted.
     */
    private double oldprice;
    /**
     * This field is read from the key serviccItem in any letter case; apart from case, the
     * spelling must match exactly.
     */
    private String serviccItem;
    private String wuliao;
    /**
     * orderId starts at -1, while vipId and the counts start at 0, so an item that was never
     * parsed, or whose JSON lacked orderid, keeps -1.
     */
    private int orderId;
    private int vipId;
    private String vipHeadimg;
    private String vipname;
    private String position;
    private String viptel;
    /**
     * The three count fields are ints read with Integer.parseInt, so a JSON value such as 2.0,
     * whose text is "2.0", is rejected with NumberFormatException.
     */
    private int serviceNum;
    private int goodsNum;
    private int ticketNum;
    /**
     * The accessors for this field are getDStraffName and setDStraffName, while parsing matches
     * the lowercase key "dstraffname".
     */
    private String dStraffName;
    private String jobposition;
    private double originalPrice;
    private double totalPrice;
    /**
     * 赠送标记
     */
    private int freeflag;

    /**
     * Every String field starts as "" and every number as 0, except orderId at -1. A fresh item
     * therefore returns non-null text from each getter until a setter is given null.
     */
    public OutstandingOrderItem() {
        oredertime = "";
        straffnickname = "";
        nickname = "";
        realname = "";
        headimgurl = "";
        headimgurlAbb = "";
        oldprice = 0;
        serviccItem = "";
        wuliao = "";
        orderId = -1;
        vipId = 0;
        vipHeadimg = "";
        vipname = "";
        position = "";
        viptel = "";
        serviceNum = 0;
        goodsNum = 0;
        ticketNum = 0;
        dStraffName = "";
        jobposition = "";
        originalPrice = 0;
        totalPrice = 0;
        freeflag = 0;
    }

    public String getOredertime() {
        return oredertime;
    }

    public void setOredertime(String oredertime) {
        // Like the other String setters here, this detects a change with !=, which compares
        // references. Listeners therefore fire when a different String object is set, even if its
        // text is equal.
        if (this.oredertime != oredertime) {
            String oldVal = this.oredertime;
            this.oredertime = oredertime;
            triggerAttributeChangeListener("oredertime", oldVal, this.oredertime);
        }
    }

    public String getStraffnickname() {
        return straffnickname;
    }

    public void setStraffnickname(String straffnickname) {
        if (this.straffnickname != straffnickname) {
            String oldVal = this.straffnickname;
            this.straffnickname = straffnickname;
            triggerAttributeChangeListener("straffnickname", oldVal, this.straffnickname);
        }
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        if (this.nickname != nickname) {
            String oldVal = this.nickname;
            this.nickname = nickname;
            triggerAttributeChangeListener("nickname", oldVal, this.nickname);
        }
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        if (this.realname != realname) {
            String oldVal = this.realname;
            this.realname = realname;
            triggerAttributeChangeListener("realname", oldVal, this.realname);
        }
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        if (this.headimgurl != headimgurl) {
            String oldVal = this.headimgurl;
            this.headimgurl = headimgurl;
            triggerAttributeChangeListener("headimgurl", oldVal, this.headimgurl);
        }
    }

    public String getHeadimgurlAbb() {
        return headimgurlAbb;
    }

    public void setHeadimgurlAbb(String headimgurlAbb) {
        if (this.headimgurlAbb != headimgurlAbb) {
            String oldVal = this.headimgurlAbb;
            this.headimgurlAbb = headimgurlAbb;
            triggerAttributeChangeListener("headimgurlAbb", oldVal, this.headimgurlAbb);
        }
    }

    public double getOldprice() {
        return oldprice;
    }

    public void setOldprice(double oldprice) {
        // For doubles, != compares values numerically, so setting 10.0 over 10.0 is not a change
        // and fires nothing.
        if (this.oldprice != oldprice) {
            double oldVal = this.oldprice;
            this.oldprice = oldprice;
            triggerAttributeChangeListener("oldprice", oldVal, this.oldprice);
        }
    }

    public String getServiccItem() {
        return serviccItem;
    }

    public void setServiccItem(String serviccItem) {
        if (this.serviccItem != serviccItem) {
            String oldVal = this.serviccItem;
            this.serviccItem = serviccItem;
            triggerAttributeChangeListener("serviccItem", oldVal, this.serviccItem);
        }
    }

    public String getWuliao() {
        return wuliao;
    }

    public void setWuliao(String wuliao) {
        if (this.wuliao != wuliao) {
            String oldVal = this.wuliao;
            this.wuliao = wuliao;
            triggerAttributeChangeListener("wuliao", oldVal, this.wuliao);
        }
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        // For example, setOrderId(15) on a fresh item sends old -1 and new 15 to the listener
        // under the name "orderId".
        if (this.orderId != orderId) {
            int oldVal = this.orderId;
            this.orderId = orderId;
            triggerAttributeChangeListener("orderId", oldVal, this.orderId);
        }
    }

    public int getVipId() {
        return vipId;
    }

    public void setVipId(int vipId) {
        if (this.vipId != vipId) {
            int oldVal = this.vipId;
            this.vipId = vipId;
            triggerAttributeChangeListener("vipId", oldVal, this.vipId);
        }
    }

    public String getVipHeadimg() {
        return vipHeadimg;
    }

    public void setVipHeadimg(String vipHeadimg) {
        if (this.vipHeadimg != vipHeadimg) {
            String oldVal = this.vipHeadimg;
            this.vipHeadimg = vipHeadimg;
            triggerAttributeChangeListener("vipHeadimg", oldVal, this.vipHeadimg);
        }
    }

    public String getVipname() {
        return vipname;
    }

    public void setVipname(String vipname) {
        if (this.vipname != vipname) {
            String oldVal = this.vipname;
            this.vipname = vipname;
            triggerAttributeChangeListener("vipname", oldVal, this.vipname);
        }
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        if (this.position != position) {
            String oldVal = this.position;
            this.position = position;
            triggerAttributeChangeListener("position", oldVal, this.position);
        }
    }

    public String getViptel() {
        return viptel;
    }

    public void setViptel(String viptel) {
        if (this.viptel != viptel) {
            String oldVal = this.viptel;
            this.viptel = viptel;
            triggerAttributeChangeListener("viptel", oldVal, this.viptel);
        }
    }

    public int getServiceNum() {
        return serviceNum;
    }

    public void setServiceNum(int serviceNum) {
        if (this.serviceNum != serviceNum) {
            int oldVal = this.serviceNum;
            this.serviceNum = serviceNum;
            triggerAttributeChangeListener("serviceNum", oldVal, this.serviceNum);
        }
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(int goodsNum) {
        if (this.goodsNum != goodsNum) {
            int oldVal = this.goodsNum;
            this.goodsNum = goodsNum;
            triggerAttributeChangeListener("goodsNum", oldVal, this.goodsNum);
        }
    }

    public int getTicketNum() {
        return ticketNum;
    }

    public void setTicketNum(int ticketNum) {
        if (this.ticketNum != ticketNum) {
            int oldVal = this.ticketNum;
            this.ticketNum = ticketNum;
            triggerAttributeChangeListener("ticketNum", oldVal, this.ticketNum);
        }
    }

    public String getDStraffName() {
        return dStraffName;
    }

    public void setDStraffName(String dStraffName) {
        // Listeners receive the property name "dStraffName" spelled like the field, with a
        // lowercase d, not like the accessor names.
        if (this.dStraffName != dStraffName) {
            String oldVal = this.dStraffName;
            this.dStraffName = dStraffName;
            triggerAttributeChangeListener("dStraffName", oldVal, this.dStraffName);
        }
    }

    public String getJobposition() {
        return jobposition;
    }

    public void setJobposition(String jobposition) {
        if (this.jobposition != jobposition) {
            String oldVal = this.jobposition;
            this.jobposition = jobposition;
            triggerAttributeChangeListener("jobposition", oldVal, this.jobposition);
        }
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(double originalPrice) {
        if (this.originalPrice != originalPrice) {
            double oldVal = this.originalPrice;
            this.originalPrice = originalPrice;
            triggerAttributeChangeListener("originalPrice", oldVal, this.originalPrice);
        }
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        if (this.totalPrice != totalPrice) {
            double oldVal = this.totalPrice;
            this.totalPrice = totalPrice;
            triggerAttributeChangeListener("totalPrice", oldVal, this.totalPrice);
        }
    }

    public int getFreeflag() {
        return freeflag;
    }

    public void setFreeflag(int freeflag) {
        if (this.freeflag != freeflag) {
            int oldVal = this.freeflag;
            this.freeflag = freeflag;
            triggerAttributeChangeListener("freeflag", oldVal, this.freeflag);
        }
    }

    @Override
    public boolean parserJson(String jsonString) {

        // Null or empty text returns false and leaves every field unchanged.
        if (TextUtils.isEmpty(jsonString)) {
            return false;
        }

        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            // Malformed JSON is caught below, printed, and reported as false, with no field
            // changed.
            return parserJson(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return false;
    }

    @Override
    public boolean parserJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return false;
        }

        try {
            Iterator iterator = jsonObject.keys();
            String key = null;
            Object value = null;

            while (iterator.hasNext()) {
                key = iterator.next().toString();
                // Keys whose value is JSON null are skipped, so a null price keeps the earlier
                // number instead of failing to parse the text "null".
                if (jsonObject.isNull(key)) {
                    continue;
                }
                value = jsonObject.get(key);
                if (value == null) {
                    continue;
                }

                // After trimming and lowercasing, " TotalPrice" becomes "totalprice" and sets
                // totalPrice. The branches are separate ifs, but every target key differs, so at
                // most one branch matches per key.
                key = key.trim().toLowerCase();

                if (TextUtils.equals(key, "oredertime")) {
                    oredertime = value.toString();
                }

                if (TextUtils.equals(key, "straffnickname")) {
                    straffnickname = value.toString();
                }

                if (TextUtils.equals(key, "nickname")) {
                    nickname = value.toString();
                }

                if (TextUtils.equals(key, "realname")) {
                    realname = value.toString();
                }

                if (TextUtils.equals(key, "headimgurl")) {
                    headimgurl = value.toString();
                }

                if (TextUtils.equals(key, "headimgurlabb")) {
                    headimgurlAbb = value.toString();
                }

                if (TextUtils.equals(key, "oldprice")) {
                    // A numeric value like 120 becomes the text "120" and then 120.0. Text such as
                    // "abc" throws NumberFormatException, which the JSONException catch does not
                    // cover, so fields assigned earlier in the loop stay changed.
                    oldprice = Double.parseDouble(value.toString());
                }

                if (TextUtils.equals(key, "serviccitem")) {
                    serviccItem = value.toString();
                }

                if (TextUtils.equals(key, "wuliao")) {
                    wuliao = value.toString();
                }
                if (TextUtils.equals(key, "orderid")) {
                    // A fractional value such as 12.0 has the text "12.0", which parseInt rejects,
                    // so ids must arrive as whole numbers or integer strings.
                    orderId = Integer.parseInt(value.toString());
                }
                if (TextUtils.equals(key, "vipid")) {
                    vipId = Integer.parseInt(value.toString());
                }
                if (TextUtils.equals(key, "vipheadimg")) {
                    vipHeadimg = value.toString();
                }
                if (TextUtils.equals(key, "vipname")) {
                    vipname = value.toString();
                }
                if (TextUtils.equals(key, "position")) {
                    position = value.toString();
                }
                if (TextUtils.equals(key, "viptel")) {
                    viptel = value.toString();
                }
                if (TextUtils.equals(key, "servicenum")) {
                    serviceNum = Integer.parseInt(value.toString());
                }
                if (TextUtils.equals(key, "goodsnum")) {
                    goodsNum = Integer.parseInt(value.toString());
                }
                if (TextUtils.equals(key, "ticketnum")) {
                    ticketNum = Integer.parseInt(value.toString());
                }
                if (TextUtils.equals(key, "dstraffname")) {
                    dStraffName = value.toString();
                }
                if (TextUtils.equals(key, "jobposition")) {
                    jobposition = value.toString();
                }
                if (TextUtils.equals(key, "originalprice")) {
                    originalPrice = Double.parseDouble(value.toString());
                }
                if (TextUtils.equals(key, "totalprice")) {
                    totalPrice = Double.parseDouble(value.toString());
                }
                if (TextUtils.equals(key, "freeflag")) {
                    // freeflag follows the same integer rule: 1 and "1" both give 1, while 1.0 is
                    // rejected.
                    freeflag = Integer.parseInt(value.toString());
                }
            }
            // The method returns true after visiting every key, even if none matched, so this
            // result cannot tell an empty object from a filled record.
            return true;
        } catch (JSONException e) {
        }

        // Any JSONException during the walk ends it here with false, and fields already assigned
        // keep their new values.
        return false;
    }
}
