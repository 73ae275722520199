/*
 * Holds one coupon template read from a server JSON object. parserJson(String) parses the text and
 * hands the object to parserJson(JSONObject), which copies recognised keys into the fields.
 * Setters change a field only when the value differs, then notify triggerAttributeChangeListener
 * with the field name and the old and new values. Parsing assigns fields directly and notifies no
 * one. The class builds no request of its own.
 */
package com.bx.lfj.entity.store.business.ticket;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 优惠券模版
 */
public class StoreTicketTemplate extends ServiceBaseEntity {
    /**
     * These inline values remain for any key the server leaves out or sends as null. After parsing
     * alone, the getters return 0, 0.0 or empty strings rather than null.
     */
    private int stid = 0;// 模板id
    private String backimg = "";// 背景图
    private String title = "";// 使用标题
    private String startDate = "";// 开始日期
    private String endDate = "";// 结束日期
    private String note = "";// 其它说明
    private String titleimg = "";// title图片设置图
    private String introduce = "";// 活动介绍
    private String tickrule = "";// 活动规则
    /**
     * money and presentprice have no range check anywhere in this class; any double, including a
     * negative one, is stored as given.
     */
    private double money = 0.0d;
    private double presentprice = 0.0d;

    public int getStid() {
        return stid;
    }

    /**
     * Every setter follows this pattern. The listener gets the camelCase field name, such as
     * startDate, while parserJson matches the lowercase key startdate.
     */
    public void setStid(int stid) {
        if (this.stid != stid) {
            int oldValue = this.stid;
            this.stid = stid;
            this.triggerAttributeChangeListener("stid", oldValue, this.stid);
        }
    }

    public String getBackimg() {
        return backimg;
    }

    public void setBackimg(String backimg) {
        if (this.backimg != backimg) {
            String oldValue = this.backimg;
            this.backimg = backimg;
            this.triggerAttributeChangeListener("backimg", oldValue, this.backimg);
        }
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        if (this.title != title) {
            String oldValue = this.title;
            this.title = title;
            this.triggerAttributeChangeListener("title", oldValue, this.title);
        }
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        if (this.startDate != startDate) {
            String oldValue = this.startDate;
            this.startDate = startDate;
            this.triggerAttributeChangeListener("startDate", oldValue, this.startDate);
        }
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        if (this.endDate != endDate) {
            String oldValue = this.endDate;
            this.endDate = endDate;
            this.triggerAttributeChangeListener("endDate", oldValue, this.endDate);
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

    public String getTitleimg() {
        return titleimg;
    }

    public void setTitleimg(String titleimg) {
        if (this.titleimg != titleimg) {
            String oldValue = this.titleimg;
            this.titleimg = titleimg;
            this.triggerAttributeChangeListener("titleimg", oldValue, this.titleimg);
        }
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        if (this.introduce != introduce) {
            String oldValue = this.introduce;
            this.introduce = introduce;
            this.triggerAttributeChangeListener("introduce", oldValue, this.introduce);
        }
    }

    public String getTickrule() {
        return tickrule;
    }

    public void setTickrule(String tickrule) {
        if (this.tickrule != tickrule) {
            String oldValue = this.tickrule;
            this.tickrule = tickrule;
            this.triggerAttributeChangeListener("tickrule", oldValue, this.tickrule);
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

    public double getPresentprice() {
        return presentprice;
    }

    public void setPresentprice(double presentprice) {
        if (this.presentprice != presentprice) {
            double oldValue = this.presentprice;
            this.presentprice = presentprice;
            this.triggerAttributeChangeListener("presentprice", oldValue, this.presentprice);
        }
    }

    /**
     * Null or empty text returns false with fields unchanged. Malformed JSON is caught, printed
     * and also returns false before any field is assigned.
     */
    @Override
    public boolean parserJson(String jsonstr) {
        boolean flag = false;
        try {
            if (TextUtils.isEmpty(jsonstr)) {
                return flag;
            }
            JSONObject obj = new JSONObject(jsonstr);
            flag = parserJson(obj);
        } catch (JSONException e) {
            flag = false;
            e.printStackTrace();
        }

        return flag;
    }

    /**
     * Copies each non-null value whose trimmed, lowercased key matches a field. Unknown keys are
     * skipped, and missing keys leave fields untouched. Returns false only for a null object or a
     * JSONException.
     */
    @Override
    public boolean parserJson(JSONObject obj) {
        boolean flag = false;
        try {
            if (obj == null) {
                return flag;
            }
            Iterator<?> iter = obj.keys();
            while (iter.hasNext()) {
                String key = iter.next().toString();
                // A JSON null is skipped; otherwise its toString would store the text "null" in a
                // string field.
                boolean isnull = obj.isNull(key);
                if (isnull) {
                    continue;
                }
                Object value = obj.get(key);
                if (value == null) {
                    continue;
                }
                // Lowercasing lets keys such as "startDate" or "StartDate" reach the "startdate"
                // branch. Each literal is distinct, so one key sets at most one field, and the
                // last of any case-variant duplicates wins.
                key = key.trim().toLowerCase();
                if (TextUtils.equals(key, "stid")) {
                    // stid accepts 7 or "7". A fractional or non-numeric value throws
                    // NumberFormatException, which the JSONException handler does not catch.
                    this.stid = Integer.parseInt(value.toString());
                }
                if (TextUtils.equals(key, "backimg")) {
                    this.backimg = value.toString();
                }
                if (TextUtils.equals(key, "title")) {
                    this.title = value.toString();
                }
                if (TextUtils.equals(key, "startdate")) {
                    this.startDate = value.toString();
                }
                if (TextUtils.equals(key, "enddate")) {
                    this.endDate = value.toString();
                }
                if (TextUtils.equals(key, "note")) {
                    this.note = value.toString();
                }
                if (TextUtils.equals(key, "titleimg")) {
                    this.titleimg = value.toString();
                }
                if (TextUtils.equals(key, "introduce")) {
                    this.introduce = value.toString();
                }
                if (TextUtils.equals(key, "tickrule")) {
                    this.tickrule = value.toString();
                }
                if (TextUtils.equals(key, "money")) {
                    // money and presentprice accept numbers or numeric strings; for example, "9.9"
                    // gives 9.9. Other text throws NumberFormatException out of this method, with
                    // earlier keys already applied.
                    this.money = Double.parseDouble(value.toString());
                }
                if (TextUtils.equals(key, "presentprice")) {
                    this.presentprice = Double.parseDouble(value.toString());
                }
            }
            // An object with no recognised keys still returns true and leaves all defaults in
            // place.
            flag = true;
        } catch (JSONException e) {
            flag = false;
        }
        return flag;
    }

}
