/*
 * Holds one member's profile, card, points and coupon data, parsed from a JSON response object.
 * parserJson(String) builds a JSONObject and hands it to parserJson(JSONObject). That method walks
 * every key, trims and lower-cases it, and writes matching scalar fields directly. For the ticket,
 * coupon and card arrays it builds VipTicketItem, VipCouponsItem and VipCardItem entries and
 * appends them to the three lists. The setters change one field at a time and call the inherited
 * triggerAttributeChangeListener only when the value differs, while parsing writes fields directly
 * and fires no listener.
 */
package com.bx.lfj.entity.walksing;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ViewOrderVipInfo extends ServiceBaseEntity {

    /**
     * Text fields start as empty strings, so their getters return "" rather than null when a
     * response lacks the key.
     */
    private String phone = "";

    //昵称
    private String nickname = "";

    //姓名
    private String realname = "";

    //头像
    private String headimg = "";

    //头像
    private String headimgabb = "";

    //性别
    private int sex = 2;

    //卡号
    private String cardNum = "";

    //卡名字
    private String cardName = "";

    //合计金额
    private double price = 0;

    //总积分
    private int sorce = 0;


    //优惠券数量
    private int ticketNum = 0;


    //优惠券列表
    private List<VipTicketItem> tickets = new ArrayList<>();


    //优惠券列表
    private List<VipCouponsItem> coupons = new ArrayList<>();

    //卡列表
    private List<VipCardItem> cards = new ArrayList<>();

    public String getPhone() {
        return phone;
    }

    /**
     * The != test compares references, so an equal string held in a different object still counts
     * as a change and fires the listener; passing the very same object fires nothing.
     */
    public void setPhone(String phone) {
        if (this.phone != phone) {
            String oldValue = this.phone;
            this.phone = phone;
            triggerAttributeChangeListener("phone", oldValue, this.phone);
        }
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        if (this.nickname != nickname) {
            String oldValue = this.nickname;
            this.nickname = nickname;
            triggerAttributeChangeListener("nickname", oldValue, this.nickname);
        }
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        if (this.realname != realname) {
            String oldValue = this.realname;
            this.realname = realname;
            triggerAttributeChangeListener("realname", oldValue, this.realname);
        }
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        if (this.headimg != headimg) {
            String oldValue = this.headimg;
            this.headimg = headimg;
            triggerAttributeChangeListener("headimg", oldValue, this.headimg);
        }
    }

    public String getHeadimgabb() {
        return headimgabb;
    }

    public void setHeadimgabb(String headimgabb) {
        if (this.headimgabb != headimgabb) {
            String oldValue = this.headimgabb;
            this.headimgabb = headimgabb;
            triggerAttributeChangeListener("headimgabb", oldValue, this.headimgabb);
        }
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        if (this.sex != sex) {
            int oldValue = this.sex;
            this.sex = sex;
            triggerAttributeChangeListener("sex", oldValue, this.sex);
        }
    }

    public String getCardNum() {
        return cardNum;
    }

    public void setCardNum(String cardNum) {
        if (this.cardNum != cardNum) {
            String oldValue = this.cardNum;
            this.cardNum = cardNum;
            triggerAttributeChangeListener("cardNum", oldValue, this.cardNum);
        }
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        if (this.cardName != cardName) {
            String oldValue = this.cardName;
            this.cardName = cardName;
            triggerAttributeChangeListener("cardName", oldValue, this.cardName);
        }
    }

    public double getPrice() {
        return price;
    }

    /**
     * A primitive comparison; a NaN price never equals itself, so setting NaN fires the listener
     * on every call.
     */
    public void setPrice(double price) {
        if (this.price != price) {
            double oldValue = this.price;
            this.price = price;
            triggerAttributeChangeListener("price", oldValue, this.price);
        }
    }

    public int getSorce() {
        return sorce;
    }

    public void setSorce(int sorce) {
        if (this.sorce != sorce) {
            int oldValue = this.sorce;
            this.sorce = sorce;
            triggerAttributeChangeListener("sorce", oldValue, this.sorce);
        }
    }

    public int getTicketNum() {
        return ticketNum;
    }

    public void setTicketNum(int ticketNum) {
        if (this.ticketNum != ticketNum) {
            int oldValue = this.ticketNum;
            this.ticketNum = ticketNum;
            triggerAttributeChangeListener("ticketNum", oldValue, this.ticketNum);
        }
    }

    /**
     * Returns the live list, so a caller's add or remove changes this entity without any listener
     * call.
     */
    public List<VipTicketItem> getTickets() {
        return tickets;
    }

    /**
     * Replaces the list by reference; the listener receives the old list object and the new one.
     */
    public void setTickets(List<VipTicketItem> tickets) {
        if (this.tickets != tickets) {
            List<VipTicketItem> oldValue = this.tickets;
            this.tickets = tickets;
            triggerAttributeChangeListener("tickets", oldValue, this.tickets);
        }
    }

    public List<VipCouponsItem> getCoupons() {
        return coupons;
    }

    public void setCoupons(List<VipCouponsItem> coupons) {
        if (this.coupons != coupons) {
            List<VipCouponsItem> oldValue = this.coupons;
            this.coupons = coupons;
            triggerAttributeChangeListener("coupons", oldValue, this.coupons);
        }
    }

    public List<VipCardItem> getCards() {
        return cards;
    }

    public void setCards(List<VipCardItem> cards) {
        if (this.cards != cards) {
            List<VipCardItem> oldValue = this.cards;
            this.cards = cards;
            triggerAttributeChangeListener("cards", oldValue, this.cards);
        }
    }


    @Override
    public boolean parserJson(String json) {
        // A null or empty string returns false without parsing; malformed JSON prints the stack
        // trace and also returns false.
        boolean isSuccess = false;
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                isSuccess = parserJson(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return isSuccess;
    }

    @Override
    public boolean parserJson(JSONObject json) {
        boolean isSuccess = false;
        if (json != null) {
            try {
                // Keys are matched after trimming and lower-casing, so "CardNum" and " cardnum "
                // both reach the cardNum branch.
                Iterator<?> it = json.keys();
                while (it.hasNext()) {
                    Object obj = it.next();
                    String key = obj.toString();
                    // isNull is true for a missing key or a JSON null, so such an entry leaves the
                    // current field value untouched.
                    if (!json.isNull(key)) {
                        Object value = json.get(key);
                        if (value != null) {
                            key = key.trim().toLowerCase();

                            if (TextUtils.equals(key, "phone")) {
                                phone = value.toString();
                            }

                            if (TextUtils.equals(key, "nickname")) {
                                nickname = value.toString();
                            }

                            if (TextUtils.equals(key, "realname")) {
                                realname = value.toString();
                            }


                            if (TextUtils.equals(key, "headimg")) {

                                headimg = value.toString();
                            }

                            if (TextUtils.equals(key, "headimgabb")) {
                                headimgabb = value.toString();
                            }

                            if (TextUtils.equals(key, "sex")) {
                                // Integer.parseInt throws NumberFormatException on text such as
                                // "1.0" or "abc"; only JSONException is caught below, so that
                                // exception reaches the caller.
                                sex = Integer.parseInt(value.toString());
                            }


                            if (TextUtils.equals(key, "cardnum")) {
                                cardNum = value.toString();
                            }

                            if (TextUtils.equals(key, "cardname")) {
                                cardName = value.toString();
                            }


                            if (TextUtils.equals(key, "price")) {
                                // Double.parseDouble accepts "12.5" as well as integer text such
                                // as "12", which is what a JSON integer renders through toString.
                                price = Double.parseDouble(value.toString());
                            }

                            if (TextUtils.equals(key, "sorce")) {
                                sorce = Integer.parseInt(value.toString());
                            }

                            if (TextUtils.equals(key, "ticketnum")) {
                                ticketNum = Integer.parseInt(value.toString());
                            }

                            if (TextUtils.equals(key, "tickets")) {

                                // A tickets value that is not an array is skipped and the list
                                // stays as it was.
                                if (value instanceof JSONArray) {
                                    JSONArray jsonArray = (JSONArray) value;
                                    int length = jsonArray.length();
                                    for (int i = 0; i < length; i++) {
                                        // getJSONObject throws JSONException for an element that
                                        // is not an object; the catch then returns false, but
                                        // fields set and items added before that point remain.
                                        JSONObject object = jsonArray.getJSONObject(i);
                                        VipTicketItem item = new VipTicketItem();
                                        item.parserJson(object);
                                        // Items are appended, so parsing a second response into
                                        // the same instance adds to the existing entries instead
                                        // of replacing them.
                                        tickets.add(item);
                                    }
                                }
                            }

                            if (TextUtils.equals(key, "coupons")) {

                                if (value instanceof JSONArray) {
                                    JSONArray jsonArray = (JSONArray) value;
                                    int length = jsonArray.length();
                                    for (int i = 0; i < length; i++) {
                                        JSONObject object = jsonArray.getJSONObject(i);
                                        VipCouponsItem item = new VipCouponsItem();
                                        item.parserJson(object);
                                        coupons.add(item);
                                    }
                                }
                            }

                            if (TextUtils.equals(key, "cards")) {

                                if (value instanceof JSONArray) {
                                    JSONArray jsonArray = (JSONArray) value;
                                    int length = jsonArray.length();
                                    for (int i = 0; i < length; i++) {
                                        JSONObject object = jsonArray.getJSONObject(i);
                                        VipCardItem item = new VipCardItem();
                                        item.parserJson(object);
                                        cards.add(item);
                                    }
                                }
                            }

                        }

                    }

                }
                // Reached only when every key was processed without a JSONException; absent keys
                // do not count as failure.
                isSuccess = true;

            } catch (JSONException e) {
            }
        }
        return isSuccess;
    }

}
