/*
 * Holds the result of opening a card: card id, open time, card number and expiry time. It carries
 * no status of its own. OpenCardService holds one instance and fills it by calling
 * parserJson(JSONObject) here with the object under its "results" key. The setters notify the base
 * change listener on change, while parsing assigns fields directly without notifications.
 */
package com.bx.lfj.entity.card;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 开卡结果
 */
public class OpenCardResults extends ServiceBaseEntity
{
    /**
     * 卡id
     */
    private int cardId;

    /**
     * 开卡时间
     */
    private String opentime;

    /**
     * 购卡编号
     */
    private String cardnum;

    /**
     * 过期时间
     */
    private String endtime;

    /**
     * 构造函数
     */
    public OpenCardResults()
    {
        // cardId stays -1 and the strings stay empty for any key the reply omits or sends as null.
        this.cardId = -1;
        this.opentime = "";
        this.cardnum = "";
        this.endtime = "";
    }

    /**
     * 默认=-1
     *
     * @return
     */
    public int getCardId()
    {
        return cardId;
    }

    /**
     * 默认=-1
     *
     * @param value
     */
    public void setCardId(int value)
    {
        // Notifies the listener with the old and new id only when the id actually changes.
        if (this.cardId != value)
        {
            int item = this.cardId;
            this.cardId = value;
            triggerAttributeChangeListener("cardId", item, this.cardId);
        }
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
        // Strings compare by reference here, so a new String with the same text still fires the
        // listener.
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
    public String getCardnum()
    {
        return cardnum;
    }

    /**
     * 默认=""
     *
     *
     * @param value
     */
    public void setCardnum(String value)
    {
        if (this.cardnum != value)
        {
            String item = this.cardnum;
            this.cardnum = value;
            triggerAttributeChangeListener("cardnum", item, this.cardnum);
        }
    }

    /**
     * 默认=""
     *
     * @return
     */
    public String getEndtime()
    {
        return endtime;
    }

    /**
     * 默认=""
     *
     *
     * @param value
     */
    public void setEndtime(String value)
    {
        if (this.endtime != value)
        {
            String item = this.endtime;
            this.endtime = value;
            triggerAttributeChangeListener("endtime", item, this.endtime);
        }
    }


    @Override
    public boolean parserJson(String jsonString)
    {
        boolean result = false;
        // Null or empty text returns false with no fields changed; malformed text is printed and
        // returns false.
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
                            // Keys are matched after trimming and lowercasing, so "cardId" or
                            // "CardNum" from the server fill cardId and cardnum.
                            key = key.trim().toLowerCase();
                            if (TextUtils.equals(key, "cardid"))
                            {
                                // A numeric id 12 or the text "12" becomes 12. A non-integer such
                                // as "12a" throws NumberFormatException, which this method lets
                                // through.
                                this.cardId = Integer.parseInt(val.toString());
                            }

                            if (TextUtils.equals(key, "opentime"))
                            {
                                this.opentime = val.toString();
                            }

                            if (TextUtils.equals(key, "cardnum"))
                            {
                                this.cardnum = val.toString();
                            }

                            if (TextUtils.equals(key, "endtime"))
                            {
                                // Times are kept as the server's text, with no date parsing or
                                // format check.
                                this.endtime = val.toString();
                            }

                        }
                    }
                }
                // True means no JSONException occurred, not that any of the four keys was found.
                result = true;
            }
            catch (JSONException e)
            {

            }
        }

        return result;
    }

}
