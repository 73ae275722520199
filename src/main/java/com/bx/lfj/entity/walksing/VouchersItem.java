/*
 * Holds one multi-use ticket purchase with its price breakdown, its seller and an optional
 * discount card, and converts itself to and from JSON. calculate derives the group price, the
 * total, the subtotal and the split between card balance and cash from signNum, ticketSingPrice,
 * ticketnum, freePrice and the attached card. dataCheck then validates the entered fields and
 * leaves a reason for getMessage. Setters report changes through triggerAttributeChangeListener,
 * while calculate and parserJson write fields directly without notification. getJson feeds
 * getJsonString, which feeds getHttpParams, and WalkAloneCashierClient embeds getJson output in
 * its vouchers array and rebuilds items through parserJson.
 */
package com.bx.lfj.entity.walksing;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 散客购买次卡
 * 
 */
public class VouchersItem extends ClientBaseEntity implements IOrderBill {
    /** 次卡服务ID */
    private int    ticketServiceId = -1;
    /** 次卡组数 */
    private int    ticketnum       = 1;
    /** 销售人员ID */
    private int    salestraffid    = -1;
    /** 服务金额 */
    private double totalmoney      = 0;
    /** 销售人员昵称 */
    private String salestraffnickname = "";
    /**
     * vouchersId and payFlag start at -1 and 2. They are serialized and parsed as plain numbers,
     * and neither calculate nor dataCheck reads them.
     */
    private int    vouchersId         = -1;
    private int    payFlag            = 2;
    /** 打折卡卡号 */
    private String cardNum            = "";
    /** 打折卡姓名 */
    private String cardName           = "";
    /** 打折卡名称 */
    private String tickeName          = "";
    /** 现金消费金额 */
    private double cashPrice          = 0;
    /** 次卡抵消金额 */
    private double subtotal           = 0;
    /** 打折卡ID */
    private int    cardId             = -1;
    /** 次卡优惠金额 */
    private double freePrice          = 0;
    /** 次卡单组价格 */
    private double ticketSingPrice     = 0;
    /** 次卡组价 */
    private double ticketGroupPrice    = 0;
    /** 次卡卡内扣款 */
    private double cardPrice           = 0;
    /** 次卡优惠备注 */
    private String note                 = "";
    /** 次卡可售次数 */
    private int    signNum              = 0;
    /** 打折卡对象 */
    private VipCardItem card               = null;
    /** 错误 */
    private String error                = "";

    /**
     * The card is read only by calculate. getJson does not write it and parserJson does not
     * restore it, so an item rebuilt from JSON has no card, and calculate charges the whole
     * subtotal as cash until setCard is called again.
     */
    public VipCardItem getCard() {
        return card;
    }

    public void setCard(VipCardItem card) {
        this.card = card;
    }

    /** 计算当前账单 */
    @Override
    public void calculate() {
        // The order of these steps matters because each value feeds the next. With signNum 5 and
        // ticketSingPrice 20 the group price is 100; with ticketnum 2 the total is 200; and a
        // freePrice of 50 leaves a subtotal of 150.
        ticketGroupPrice = signNum * ticketSingPrice;
        totalmoney       = ticketnum * ticketGroupPrice;
        // A discount larger than the total is clamped to the total and stored back into freePrice,
        // so the discount alone cannot push the subtotal below zero. For example, a freePrice of
        // 250 on a total of 200 becomes 200, and the subtotal becomes 0.
        if (totalmoney < freePrice) {
            freePrice = totalmoney;
        }
        subtotal    = totalmoney - freePrice;
        // With no card attached the whole subtotal is paid in cash and cardPrice is cleared.
        if (card == null) {
            cashPrice = subtotal;
            cardPrice = 0;
        } else {
            // The card balance covers as much of the subtotal as it can and cash pays the rest. A
            // subtotal of 150 against a card price of 100 gives cardPrice 100 and cashPrice 50; a
            // card price of 200 gives cardPrice 150 and cashPrice 0.
            if (subtotal > card.getPrice()) {
                cardPrice = card.getPrice();
                cashPrice = subtotal - card.getPrice();
            } else {
                cardPrice = subtotal;
                cashPrice = 0;
            }
        }
    }

    /**判断字段合法性 */
    @Override
    public boolean dataCheck() {
        // error is cleared first so that a message from an earlier failed check does not survive a
        // later pass.
        error = "";
        // Checks run in this order, and only the first failure is recorded: service id still -1,
        // seller id still -1, a group count of exactly 0, then a positive discount with an empty
        // note.
        if (ticketServiceId == -1) {
            error = "请选择购买次券服务";
        } else if (salestraffid == -1) {
            error = "请选择次券销售人";
        } else if (ticketnum == 0) {
            error = "次券组数不能少于一组";
        } else if (freePrice > 0 && "".equals(note)) {
            error = "次券免额备注必须填写";
        } else {
            return true;
        }
        return false;
    }

    /** 返回错误原因 */
    @Override
    public String getMessage() {
        // Returns the text set by the most recent dataCheck, or the empty string if that check
        // passed or has not run.
        return error;
    }

    public int getTicketServiceId() {
        return ticketServiceId;
    }

    /**
     * Like every setter in this class, it stores the value and notifies only when the new value is
     * != the stored one, passing the field name, old value and new value to the inherited
     * triggerAttributeChangeListener.
     */
    public void setTicketServiceId(int ticketServiceId) {
        if (this.ticketServiceId != ticketServiceId) {
            int item = this.ticketServiceId;
            this.ticketServiceId = ticketServiceId;
            triggerAttributeChangeListener("ticketServiceId", item, this.ticketServiceId);
        }
    }

    public int getTicketnum() {
        return ticketnum;
    }

    public void setTicketnum(int ticketnum) {
        if (this.ticketnum != ticketnum) {
            int item = this.ticketnum;
            this.ticketnum = ticketnum;
            triggerAttributeChangeListener("ticketnum", item, this.ticketnum);
        }
    }

    public int getSalestraffid() {
        return salestraffid;
    }

    public void setSalestraffid(int salestraffid) {
        if (this.salestraffid != salestraffid) {
            int item = this.salestraffid;
            this.salestraffid = salestraffid;
            triggerAttributeChangeListener("salestraffid", item, this.salestraffid);
        }
    }

    public double getTotalmoney() {
        return totalmoney;
    }

    /**
     * totalmoney can be set directly, as can the other fields calculate derives (ticketGroupPrice,
     * subtotal, cashPrice, cardPrice), but the next calculate overwrites them from the inputs.
     */
    public void setTotalmoney(double totalmoney) {
        if (this.totalmoney != totalmoney) {
            double item = this.totalmoney;
            this.totalmoney = totalmoney;
            triggerAttributeChangeListener("totalmoney", item, this.totalmoney);
        }
    }

    public String getSalestraffnickname() {
        return salestraffnickname;
    }

    public void setSalestraffnickname(String salestraffnickname) {
        if (this.salestraffnickname != salestraffnickname) {
            String item = this.salestraffnickname;
            this.salestraffnickname = salestraffnickname;
            triggerAttributeChangeListener("salestraffnickname", item, this.salestraffnickname);
        }
    }

    public int getVouchersId() {
        return vouchersId;
    }

    public void setVouchersId(int vouchersId) {
        if (this.vouchersId != vouchersId) {
            int item = this.vouchersId;
            this.vouchersId = vouchersId;
            triggerAttributeChangeListener("vouchersId", item, this.vouchersId);
        }
    }

    public int getPayFlag() {
        return payFlag;
    }

    public void setPayFlag(int payFlag) {
        if (this.payFlag != payFlag) {
            int item = this.payFlag;
            this.payFlag = payFlag;
            triggerAttributeChangeListener("payFlag", item, this.payFlag);
        }
    }

    public String getCardNum() {
        return cardNum;
    }

    public void setCardNum(String cardNum) {
        if (this.cardNum != cardNum) {
            String item = this.cardNum;
            this.cardNum = cardNum;
            triggerAttributeChangeListener("cardNum", item, this.cardNum);
        }
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        if (this.cardName != cardName) {
            String item = this.cardName;
            this.cardName = cardName;
            triggerAttributeChangeListener("cardName", item, this.cardName);
        }
    }

    public String getTickeName() {
        return tickeName;
    }

    public void setTickeName(String tickeName) {
        if (this.tickeName != tickeName) {
            String item = this.tickeName;
            this.tickeName = tickeName;
            triggerAttributeChangeListener("tickeName", item, this.tickeName);
        }
    }

    public double getCashPrice() {
        return cashPrice;
    }

    public void setCashPrice(double cashPrice) {
        if (this.cashPrice != cashPrice) {
            double item = this.cashPrice;
            this.cashPrice = cashPrice;
            triggerAttributeChangeListener("cashPrice", item, this.cashPrice);
        }
    }

    public double getSubtotal() {
        return subtotal;
    }

    public void setSubtotal(double subtotal) {
        if (this.subtotal != subtotal) {
            double item = this.subtotal;
            this.subtotal = subtotal;
            triggerAttributeChangeListener("subtotal", item, this.subtotal);
        }
    }

    public int getCardId() {
        return cardId;
    }

    public void setCardId(int cardId) {
        if (this.cardId != cardId) {
            int item = this.cardId;
            this.cardId = cardId;
            triggerAttributeChangeListener("cardId", item, this.cardId);
        }
    }

    public double getFreePrice() {
        return freePrice;
    }

    /**
     * A freePrice set here may be lowered by calculate when it exceeds the total. Any positive
     * value makes dataCheck require a non-empty note.
     */
    public void setFreePrice(double freePrice) {
        if (this.freePrice != freePrice) {
            double item = this.freePrice;
            this.freePrice = freePrice;
            triggerAttributeChangeListener("freePrice", item, this.freePrice);
        }
    }

    public double getTicketSingPrice() {
        return ticketSingPrice;
    }

    public void setTicketSingPrice(double ticketSingPrice) {
        if (this.ticketSingPrice != ticketSingPrice) {
            double item = this.ticketSingPrice;
            this.ticketSingPrice = ticketSingPrice;
            triggerAttributeChangeListener("ticketSingPrice", item, this.ticketSingPrice);
        }
    }

    public double getTicketGroupPrice() {
        return ticketGroupPrice;
    }

    public void setTicketGroupPrice(double ticketGroupPrice) {
        if (this.ticketGroupPrice != ticketGroupPrice) {
            double item = this.ticketGroupPrice;
            this.ticketGroupPrice = ticketGroupPrice;
            triggerAttributeChangeListener("ticketGroupPrice", item, this.ticketGroupPrice);
        }
    }

    public double getCardPrice() {
        return cardPrice;
    }

    public void setCardPrice(double cardPrice) {
        if (this.cardPrice != cardPrice) {
            double item = this.cardPrice;
            this.cardPrice = cardPrice;
            triggerAttributeChangeListener("cardPrice", item, this.cardPrice);
        }
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        if (this.note != note) {
            String item = this.note;
            this.note = note;
            triggerAttributeChangeListener("note", item, this.note);
        }
    }

    public int getSignNum() {
        return signNum;
    }

    /**
     * calculate multiplies signNum by ticketSingPrice to get the group price, so at the default of
     * 0 the total is 0 whatever the unit price.
     */
    public void setSignNum(int signNum) {
        if (this.signNum != signNum) {
            int item = this.signNum;
            this.signNum = signNum;
            triggerAttributeChangeListener("signNum", item, this.signNum);
        }
    }

    @Override
    public HttpParams getHttpParams() {
        // Returns null when serialization produced an empty string. Otherwise the JSON text goes
        // under the single parameter "bxjson", replaced by the BxDes singleton's encode output
        // when that singleton reports it is enabled.
        String json = this.getJsonString();
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        String des = null;
        try {
            if (BxDes.getSingleton().isEnable()) {
                des = BxDes.getSingleton().encode(json);
            } else {
                des = json;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        HttpParams params = new HttpParams();
        params.put("bxjson", des);
        return params;
    }

    @Override
    public String getJsonString() {
        // Any failure, including a null result from getJson, yields the empty string, which
        // getHttpParams treats as nothing to send.
        String result = "";
        try {
            JSONObject j = this.getJson();
            result = (j == null) ? "" : j.toString();
        } catch (Exception ex) {
        }
        return result;
    }

    /** 将实体对象转换为JSON对象 */
    @Override
    public JSONObject getJson() {
        JSONObject j = null;
        try {
            // Writes all nineteen scalar fields under their camelCase names; the card object is
            // not included. A JSONException discards the partial object and returns null.
            j = new JSONObject();
            j.put("ticketServiceId", ticketServiceId);
            j.put("ticketnum", ticketnum);
            j.put("salestraffid", salestraffid);
            j.put("totalmoney", totalmoney);
            j.put("salestraffnickname", salestraffnickname);
            j.put("vouchersId", vouchersId);
            j.put("payFlag", payFlag);
            j.put("cardNum", cardNum);
            j.put("cardName", cardName);
            j.put("tickeName", tickeName);
            j.put("cashPrice", cashPrice);
            j.put("subtotal", subtotal);
            j.put("cardId", cardId);
            j.put("freePrice", freePrice);
            j.put("ticketSingPrice", ticketSingPrice);
            j.put("ticketGroupPrice", ticketGroupPrice);
            j.put("cardPrice", cardPrice);
            j.put("note", note);
            j.put("signNum", signNum);
        } catch (JSONException e) {
            e.printStackTrace();
            j = null;
        }
        return j;
    }

    /** 将解析的json数据放入实体对象中 */
    @Override
    public boolean parserJson(String obtainstr) {
        boolean result = false;
        // Null or empty input returns false without touching any field. Text that is not a JSON
        // object is logged and also returns false.
        if (!TextUtils.isEmpty(obtainstr)) {
            try {
                JSONObject jobject = new JSONObject(obtainstr);
                result = parserJson(jobject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /** 将解析的json数据放入实体对象中 */
    @Override
    public boolean parserJson(JSONObject jobject) {
        boolean result = false;
        if (jobject != null) {
            try {
                // Keys are trimmed and lowercased before matching, so "TicketServiceId" and
                // "ticketserviceid" both fill ticketServiceId. Keys holding JSON null keep the
                // current value, and unknown keys are ignored.
                Iterator<?> iterator = jobject.keys();
                String key = "";
                while (iterator.hasNext()) {
                    key = iterator.next().toString();
                    if (jobject.isNull(key)) {
                        continue;
                    }
                    // Values go through toString before parsing, so a number sent as a string,
                    // such as "3", is read the same as 3.
                    Object obj = jobject.get(key);
                    if (obj == null) {
                        continue;
                    }
                    key = key.trim().toLowerCase();
                    if (TextUtils.equals(key, "ticketserviceid")) {
                        this.ticketServiceId = Integer.parseInt(obj.toString());
                    }
                    if (TextUtils.equals(key, "ticketnum")) {
                        this.ticketnum = Integer.parseInt(obj.toString());
                    }
                    if (TextUtils.equals(key, "salestraffid")) {
                        this.salestraffid = Integer.parseInt(obj.toString());
                    }
                    if (TextUtils.equals(key, "totalmoney")) {
                        this.totalmoney = Double.parseDouble(obj.toString());
                    }
                    if (TextUtils.equals(key, "salestraffnickname")) {
                        this.salestraffnickname = obj.toString();
                    }
                    if (TextUtils.equals(key, "vouchersid")) {
                        this.vouchersId = Integer.parseInt(obj.toString());
                    }
                    if (TextUtils.equals(key, "payflag")) {
                        this.payFlag = Integer.parseInt(obj.toString());
                    }
                    if (TextUtils.equals(key, "cardnum")) {
                        this.cardNum = obj.toString();
                    }
                    if (TextUtils.equals(key, "cardname")) {
                        this.cardName = obj.toString();
                    }
                    if (TextUtils.equals(key, "tickename")) {
                        this.tickeName = obj.toString();
                    }
                    if (TextUtils.equals(key, "cashprice")) {
                        this.cashPrice = Double.parseDouble(obj.toString());
                    }
                    if (TextUtils.equals(key, "subtotal")) {
                        this.subtotal = Double.parseDouble(obj.toString());
                    }
                    if (TextUtils.equals(key, "cardid")) {
                        this.cardId = Integer.parseInt(obj.toString());
                    }
                    if (TextUtils.equals(key, "freeprice")) {
                        this.freePrice = Double.parseDouble(obj.toString());
                    }
                    if (TextUtils.equals(key, "ticketsingprice")) {
                        this.ticketSingPrice = Double.parseDouble(obj.toString());
                    }
                    if (TextUtils.equals(key, "ticketgroupprice")) {
                        this.ticketGroupPrice = Double.parseDouble(obj.toString());
                    }
                    if (TextUtils.equals(key, "cardprice")) {
                        this.cardPrice = Double.parseDouble(obj.toString());
                    }
                    if (TextUtils.equals(key, "note")) {
                        this.note = obj.toString();
                    }
                    if (TextUtils.equals(key, "signnum")) {
                        this.signNum = Integer.parseInt(obj.toString());
                    }
                }
                // true means every key was visited. A JSONException stops the loop, keeps the
                // fields assigned so far and returns false. Derived prices are taken as sent, with
                // no recalculation.
                result = true;
            } catch (JSONException e) {
            }
        }
        return result;
    }
}
