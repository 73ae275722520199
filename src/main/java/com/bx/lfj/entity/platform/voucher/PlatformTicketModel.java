/*
 * Holds one platform cash voucher as read from the server: id, images, title, price text, start
 * and end dates, note, flags and a discount. parserJson copies recognized keys into fields,
 * converting ids, flags and discount from their text, and it also catches NumberFormatException.
 * Setters fire the inherited attribute-change listener when a value changes. The exception is
 * checkedFlag, which is never read from JSON and changes only through its plain setter.
 */
package com.bx.lfj.entity.platform.voucher;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/***
 * 平台现金券
 */
public class PlatformTicketModel extends ServiceBaseEntity {

    private int ptid = 0;
    private String backimg = "";
    private String title = "";
    /**
     * Price is kept as the server's text and never parsed, while discount is parsed to a double.
     */
    private String price = "";
    private String startDate = "";
    private String endDate = "";
    private String note = "";
    /**
     * selectflag 0, discount 0.0 and ticketflag 1 stand whenever the response omits or nulls the
     * matching key.
     */
    private int selectflag = 0;
    private String titleimg = "";
    private double discount = 0.00;
    private int ticketflag = 1;
    private int checkedFlag = 0;

    public int getCheckedFlag() {
        return checkedFlag;
    }

    /**
     * Plain assignment: no change listener fires for checkedFlag.
     */
    public void setCheckedFlag(int checkedFlag) {
        this.checkedFlag = checkedFlag;
    }

    public int getPtid() {
        return ptid;
    }

    /**
     * Fires the listener with the old and new id only when the id changes. For example, setting 5
     * on a fresh instance reports 0 to 5.
     */
    public void setPtid(int ptid) {
        if (this.ptid != ptid) {
            int oldValue = this.ptid;
            this.ptid = ptid;
            triggerAttributeChangeListener("ptid", oldValue, this.ptid);
        }
    }

    public String getBackimg() {
        return backimg;
    }

    public void setBackimg(String backimg) {
        if (this.backimg != backimg) {
            String oldValue = this.backimg;
            this.backimg = backimg;
            triggerAttributeChangeListener("backimg", oldValue, this.backimg);
        }
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        if (this.title != title) {
            String oldValue = this.title;
            this.title = title;
            triggerAttributeChangeListener("title", oldValue, this.title);
        }
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        if (this.price != price) {
            String oldValue = this.price;
            this.price = price;
            triggerAttributeChangeListener("price", oldValue, this.price);
        }
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        if (this.startDate != startDate) {
            String oldValue = this.startDate;
            this.startDate = startDate;
            triggerAttributeChangeListener("startDate", oldValue, this.startDate);
        }
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        if (this.endDate != endDate) {
            String oldValue = this.endDate;
            this.endDate = endDate;
            triggerAttributeChangeListener("endDate", oldValue, this.endDate);
        }
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        if (this.note != note) {
            String oldValue = this.note;
            this.note = note;
            triggerAttributeChangeListener("note", oldValue, this.note);
        }
    }

    public int getSelectflag() {
        return selectflag;
    }

    public void setSelectflag(int selectflag) {
        if (this.selectflag != selectflag) {
            int oldValue = this.selectflag;
            this.selectflag = selectflag;
            triggerAttributeChangeListener("selectflag", oldValue, this.selectflag);
        }
    }

    public String getTitleimg() {
        return titleimg;
    }

    public void setTitleimg(String titleimg) {
        if (this.titleimg != titleimg) {
            String oldValue = this.titleimg;
            this.titleimg = titleimg;
            triggerAttributeChangeListener("titleimg", oldValue, this.titleimg);
        }
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        if (this.discount != discount) {
            double oldValue = this.discount;
            this.discount = discount;
            triggerAttributeChangeListener("discount", oldValue, this.discount);
        }
    }

    public int getTicketflag() {
        return ticketflag;
    }

    public void setTicketflag(int ticketflag) {
        if (this.ticketflag != ticketflag) {
            int oldValue = this.ticketflag;
            this.ticketflag = ticketflag;
            triggerAttributeChangeListener("ticketflag", oldValue, this.ticketflag);
        }
    }

    @Override
    public boolean parserJson(String jsonString) {
        boolean b = false;
        if (!TextUtils.isEmpty(jsonString)) {
            try {
                JSONObject json = new JSONObject(jsonString);
                b = this.parserJson(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return b;
    }

    /**
     * Walks every key once, matching case-insensitively after trimming, so a server key
     * "startDate" lands in startDate through "startdate".
     */
    @Override
    public boolean parserJson(JSONObject json) {
        boolean b = false;
        if (json != null) {
            try {
                String key;
                for (Iterator<?> iterator = json.keys(); iterator.hasNext(); ) {
                    key = iterator.next().toString();
                    if (!json.isNull(key)) {
                        Object val = json.get(key);
                        if (val != null) {
                            key = key.trim().toLowerCase();

                            // ptid, selectflag and ticketflag go through Integer.parseInt on the
                            // value's text. So 7 and "7" both give 7, while 7.0 or an empty string
                            // throw NumberFormatException.
                            if (TextUtils.equals(key, "ptid")) {
                                this.ptid = Integer.parseInt(val.toString());
                            }
                            if (TextUtils.equals(key, "backimg")) {
                                this.backimg = val.toString();
                            }
                            if (TextUtils.equals(key, "title")) {
                                this.title = val.toString();
                            }
                            if (TextUtils.equals(key, "price")) {
                                this.price = val.toString();
                            }
                            if (TextUtils.equals(key, "startdate")) {
                                this.startDate = val.toString();
                            }
                            if (TextUtils.equals(key, "enddate")) {
                                this.endDate = val.toString();
                            }
                            if (TextUtils.equals(key, "note")) {
                                this.note = val.toString();
                            }
                            if (TextUtils.equals(key, "selectflag")) {
                                this.selectflag = Integer.parseInt(val.toString());
                            }
                            if (TextUtils.equals(key, "titleimg")) {
                                this.titleimg = val.toString();
                            }
                            if (TextUtils.equals(key, "discount")) {
                                // Accepts any text Double.parseDouble reads; for example, "0.85"
                                // gives 0.85 and 8 gives 8.0.
                                this.discount = Double.parseDouble(val.toString());
                            }
                            if (TextUtils.equals(key, "ticketflag")) {
                                this.ticketflag = Integer.parseInt(val.toString());
                            }
                        }
                    }
                }

                // True only when every key was processed. A JSONException or NumberFormatException
                // leaves b false, yet fields set earlier in the walk keep their new values. Which
                // fields those are depends on the JSONObject's key order.
                b = true;
            } catch (JSONException e) {
            } catch (NumberFormatException e) {
            }
        }
        return b;
    }


}
