/*
 * Holds one service row of the daily accounting result: a service name, male and female guest
 * counts, a single price, a card price and a total. DayAccountService creates one per element of
 * its results array and fills it through parserJson(JSONObject); the string overload parses text
 * first and hands the object to it. The total is read as sent, not computed from the other fields.
 */
package com.bx.lfj.entity.store.info;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/*************************************************************************/
// Module Name: 天天计账每项服务详情实体类
// Description: 天天计账每项服务详情实体类 1000606
/*************************************************************************/
public class DayAccountItem extends ServiceBaseEntity {
    private String servicName;// type 服务名称
    private int manNum;// type 男宾数
    private int womanNum;// type 女宾数
    private double price;// type 单次价
    private double cardPrice;// type 卡内价
    private double total;// type 总计

    public DayAccountItem() {
        super();
        servicName = "";
        manNum = 0;
        womanNum = 0;
        // Money fields start at 0.00, so an item whose JSON lacks them reads as zero rather than
        // unset.
        price = 0.00;
        cardPrice = 0.00;
        total = 0.00;
    }

    public String getServicName() {
        return servicName;
    }

    public void setServicName(String servicName) {
        // As with the other setters, the listener is told only when this comparison sees a change,
        // and the previous value is passed first.
        if (this.servicName != servicName) {
            String tempValte = this.servicName;
            this.servicName = servicName;
            triggerAttributeChangeListener("servicName", tempValte, this.servicName);
        }
    }

    public int getManNum() {
        return manNum;
    }

    public void setManNum(int manNum) {
        if (this.manNum != manNum) {
            int tempValte = this.manNum;
            this.manNum = manNum;
            triggerAttributeChangeListener("manNum", tempValte, this.manNum);
        }
    }

    public int getWomanNum() {
        return womanNum;
    }

    public void setWomanNum(int womanNum) {
        if (this.womanNum != womanNum) {
            int tempValte = this.womanNum;
            this.womanNum = womanNum;
            triggerAttributeChangeListener("womanNum", tempValte, this.womanNum);
        }
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        if (this.price != price) {
            double tempValte = this.price;
            this.price = price;
            triggerAttributeChangeListener("price", tempValte, this.price);
        }
    }

    public double getCardPrice() {
        return cardPrice;
    }

    public void setCardPrice(double cardPrice) {
        if (this.cardPrice != cardPrice) {
            double tempValte = this.cardPrice;
            this.cardPrice = cardPrice;
            triggerAttributeChangeListener("cardPrice", tempValte, this.cardPrice);
        }
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        if (this.total != total) {
            double tempValte = this.total;
            this.total = total;
            triggerAttributeChangeListener("total", tempValte, this.total);
        }
    }


    /**
     * 通过json字符串导入参数
     *
     * @param jsonString json字符串
     * @return true：成功 false：失败
     */
    @Override
    public boolean parserJson(String jsonString) {
        boolean result = false;
        // Null or empty text skips parsing and returns false; malformed text is caught below and
        // also gives false.
        if (!TextUtils.isEmpty(jsonString)) {
            try {
                JSONObject jsonObject = new JSONObject(jsonString);
                result = parserJson(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * 通过json类实例导入参数
     *
     * @param jsonObject json类实例
     * @return true：成功 false：失败
     */
    @Override
    public boolean parserJson(JSONObject jsonObject) {
        boolean result = false;
        if (jsonObject != null) {
            try {
                Iterator<String> it = jsonObject.keys();
                while (it.hasNext()) {
                    String keyname = it.next().toString();
                    // JSON null values are skipped, leaving the constructor default or an earlier
                    // value in place.
                    if (!jsonObject.isNull(keyname)) {
                        Object valueobj = jsonObject.get(keyname);
                        if (valueobj != null) {
                            // Keys match without regard to case or surrounding spaces; for example
                            // {"ManNum":2,"Price":"38.5"} sets manNum to 2 and price to 38.5,
                            // because each value is turned into text and then parsed.
                            keyname = keyname.trim().toLowerCase();
                            if (TextUtils.equals(keyname, "servicname")) {
                                servicName = valueobj.toString();
                            }
                            if (TextUtils.equals(keyname, "mannum")) {
                                // A value such as 2.5 becomes the text "2.5", which parseInt
                                // rejects; the NumberFormatException is caught below and the
                                // method returns false.
                                manNum = Integer.parseInt(valueobj.toString());
                            }
                            if (TextUtils.equals(keyname, "womannum")) {
                                womanNum = Integer.parseInt(valueobj.toString());
                            }
                            if (TextUtils.equals(keyname, "price")) {
                                price = Double.parseDouble(valueobj.toString());
                            }
                            if (TextUtils.equals(keyname, "cardprice")) {
                                cardPrice = Double.parseDouble(valueobj.toString());
                            }
                            if (TextUtils.equals(keyname, "total")) {
                                total = Double.parseDouble(valueobj.toString());
                            }
                        }
                    }
                }
                // Fields are written directly, not through the setters, so parsing fires no change
                // listener.
                result = true;
            } catch (JSONException e) {
            } catch (NumberFormatException e) {
            }
        }
        return result;
    }
}
