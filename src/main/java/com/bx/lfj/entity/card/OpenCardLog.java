/*
 * Holds one card-opening record: open time, card name, amount, user and member names, member
 * head-image value, note and payment way. Strings default to empty and numbers to 0. Each setter
 * reports the old and new value to the base class's change listener when the value changes.
 * parserJson(JSONObject) fills the fields straight from a JSON object and matches keys regardless
 * of case or surrounding spaces. Because it writes the fields directly, parsing fires no change
 * notifications; OpenCardLogService creates one instance per element of its results array.
 */
package com.bx.lfj.entity.card;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 开卡记录
 */
public class OpenCardLog extends ServiceBaseEntity
{
    /**
     * 开卡时间
     */
    private String opentime;

    /**
     * 卡名称
     */
    private String cardName;

    /**
     * 金额
     */
    private double total;

    /**
     * 用户名
     */
    private String username;

    /**
     * 会员头像
     */
    private String vipHeadimg;

    /**
     * vipName
     */
    private String vipName;

    /**
     * 备注
     */
    private String note;
    
    /**
     * 支付方式
     */
    private int payway;

    /**
     * 构造函数
     */
    public OpenCardLog()
    {
        // Non-null defaults mean the getters return "" or 0 for any key the server leaves out or
        // sends as null.
        this.opentime = "";
        this.cardName = "";
        this.total = 0;
        this.username = "";
        this.vipHeadimg = "";
        this.vipName = "";
        this.note = "";
        this. payway=0;
    }

    /**
     * 默认=""
     * 
     * @return
     */
    public String getOpentime()
    {
        return opentime;
    }

    /**
     * 默认=""
     * 
     * 
     * @param value
     */
    public void setOpentime(String value)
    {
        // For Strings, != compares references, so a distinct String with the same text still
        // counts as a change and fires the listener.
        if (this.opentime != value)
        {
            String item = this.opentime;
            this.opentime = value;
            triggerAttributeChangeListener("opentime", item, this.opentime);
        }
    }

    /**
     * 默认=""
     * 
     * @return
     */
    public String getCardName()
    {
        return cardName;
    }

    /**
     * 默认=""
     * 
     * 
     * @param value
     */
    public void setCardName(String value)
    {
        if (this.cardName != value)
        {
            String item = this.cardName;
            this.cardName = value;
            triggerAttributeChangeListener("cardName", item, this.cardName);
        }
    }

    /**
     * 默认=0
     * 
     * @return
     */
    public double getTotal()
    {
        return total;
    }

    /**
     * 默认=0
     * 
     * 
     * @param value
     */
    public void setTotal(double value)
    {
        // Doubles compare by value here, so setting 0.0 over the default 0 fires nothing.
        if (this.total != value)
        {
            double item = this.total;
            this.total = value;
            triggerAttributeChangeListener("total", item, this.total);
        }
    }

    /**
     * 默认=""
     * 
     * @return
     */
    public String getUsername()
    {
        return username;
    }

    /**
     * 默认=""
     * 
     * 
     * @param value
     */
    public void setUsername(String value)
    {
        if (this.username != value)
        {
            String item = this.username;
            this.username = value;
            triggerAttributeChangeListener("username", item, this.username);
        }
    }

    /**
     * 默认=""
     * 
     * @return
     */
    public String getVipHeadimg()
    {
        return vipHeadimg;
    }

    /**
     * 默认=""
     * 
     * 
     * @param value
     */
    public void setVipHeadimg(String value)
    {
        if (this.vipHeadimg != value)
        {
            String item = this.vipHeadimg;
            this.vipHeadimg = value;
            triggerAttributeChangeListener("vipHeadimg", item, this.vipHeadimg);
        }
    }

    /**
     * 默认=""
     * 
     * @return
     */
    public String getVipName()
    {
        return vipName;
    }

    /**
     * 默认=""
     * 
     * 
     * @param value
     */
    public void setVipName(String value)
    {
        if (this.vipName != value)
        {
            String item = this.vipName;
            this.vipName = value;
            triggerAttributeChangeListener("vipName", item, this.vipName);
        }
    }

    /**
     * 默认=""
     * 
     * @return
     */
    public String getNote()
    {
        return note;
    }

    /**
     * 默认=""
     * 
     * 
     * @param value
     */
    public void setNote(String value)
    {
        if (this.note != value)
        {
            String item = this.note;
            this.note = value;
            triggerAttributeChangeListener("note", item, this.note);
        }
    }
    
    /**
     * 默认=0
     * 
     * @return
     */
    public int getPayway()
    {
        return payway;
    }

    /**
     * 默认=0
     * 
     * 
     * @param value
     */
    public void setPayway(int value)
    {
        // Uses the same change rule for the payment way; the int is stored as given, with no range
        // check.
        if (this.payway != value)
        {
        	int item = this.payway;
            this.payway = value;
            triggerAttributeChangeListener("payway", item, this.payway);
        }
    }

    @Override
    public boolean parserJson(String jsonString)
    {
        boolean result = false;
        // Null or empty text returns false without touching any field; a JSONException from bad
        // text is printed and also yields false.
        if (!TextUtils.isEmpty(jsonString))
        {
            try
            {
                JSONObject json = new JSONObject(jsonString);
                result = this.parserJson(json);
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
        return result;
    }

    @Override
    public boolean parserJson(JSONObject json)
    {
        boolean result = false;

        if (json != null)
        {
            try
            {
                Iterator<?> iterator = json.keys();
                while (iterator.hasNext())
                {
                    String key = iterator.next().toString();
                    if (!json.isNull(key))
                    {
                        Object val = json.get(key);
                        if (val != null)
                        {
                            // Trimming and lowercasing the key lets "CardName", "cardname" and "
                            // CARDNAME " all set cardName. If two such variants appear, whichever
                            // the iterator reaches last wins.
                            key = key.trim().toLowerCase();
                            if (TextUtils.equals(key, "opentime"))
                            {
                                this.opentime = val.toString();
                            }

                            if (TextUtils.equals(key, "cardname"))
                            {
                                this.cardName = val.toString();
                            }

                            if (TextUtils.equals(key, "total"))
                            {
                                // The value goes through its string form, so a JSON number 12.5
                                // and the string "12.5" both give 12.5. Text such as "abc" throws
                                // NumberFormatException, which this method does not catch.
                                this.total = Double.parseDouble(val.toString());
                            }

                            if (TextUtils.equals(key, "username"))
                            {
                                this.username = val.toString();
                            }

                            if (TextUtils.equals(key, "vipheadimg"))
                            {
                                this.vipHeadimg = val.toString();
                            }

                            if (TextUtils.equals(key, "vipname"))
                            {
                                this.vipName = val.toString();
                            }

                            if (TextUtils.equals(key, "note"))
                            {
                                this.note = val.toString();
                            }
                            if (TextUtils.equals(key, "payway"))
                            {
                                // Integer.parseInt needs a plain integer: 2 or "2" gives 2, but
                                // "2.0" throws NumberFormatException, which passes out of this
                                // method to the caller.
                                this.payway = Integer.parseInt(val.toString());
                            }
                        }
                    }
                }
                // Fields assigned before a JSONException keep their new values even though the
                // method then returns false.
                result = true;
            }
            catch (JSONException e)
            {

            }
        }

        return result;
    }
}
