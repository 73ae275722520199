/*
 * Represents one card in a store's card list and is filled from a JSON object by parserJson.
 * Scalar keys set the id, type, quota, name and number. A services array becomes StoreServicePart
 * items, each parsed by that class's own parserJson. Getters expose the values, and setters notify
 * the inherited attribute listener on change. getId and getName override the base entity's
 * accessors to return the card id and card name, so code holding the base type sees those two
 * values.
 */
package com.bx.lfj.entity.store.business.card;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StoreCardList extends ServiceBaseEntity
{
    /**
     * 会员卡id
     */
    private int	storecardid	= 0;

    /**
     * 卡类型
     */
    private int	cardtype	= 0;

    /**
     * 额度
     */
    private double	quota	= 0;

    /**
     * 卡名称
     */
    private String	cardName	= "";

    /**
     * 卡编号
     */
    private String	cardNumber	= "";

    /**
     * 可用服务
     */
    private List<StoreServicePart> services = new ArrayList<StoreServicePart>();

    /**
     * Fields keep their declared defaults (0, 0.0, empty strings and an empty services list) until
     * parsed or set.
     */
    public StoreCardList()
    {

    }

    public int getStorecardid()
    {
        return storecardid;
    }

    public void setStorecardid(int param)
    {
        if (this.storecardid != param)
        {
            int oldvalue = this.storecardid;
            this.storecardid = param;
            this.triggerAttributeChangeListener("storecardid", oldvalue, this.storecardid);
        }
    }

    public int getCardtype()
    {
        return cardtype;
    }

    public void setCardtype(int param)
    {
        if (this.cardtype != param)
        {
            int oldvalue = this.cardtype;
            this.cardtype = param;
            this.triggerAttributeChangeListener("cardtype", oldvalue, this.cardtype);
        }
    }

    public double getQuota()
    {
        return quota;
    }

    public void setQuota(double param)
    {
        // Doubles are compared with !=, so 100 and 100.0 count as equal and fire nothing.
        if (this.quota != param)
        {
            double oldvalue = this.quota;
            this.quota = param;
            this.triggerAttributeChangeListener("quota", oldvalue, this.quota);
        }
    }

    public String getCardName()
    {
        return cardName;
    }

    public void setCardName(String param)
    {
        // This compares String references, so an equal name held in a different String instance
        // still fires the listener.
        if (this.cardName != param)
        {
            String oldvalue = this.cardName;
            this.cardName = param;
            this.triggerAttributeChangeListener("cardName", oldvalue, this.cardName);
        }
    }

    public String getCardNumber()
    {
        return cardNumber;
    }

    public void setCardNumber(String param)
    {
        // As with cardName, the reference comparison means an equal but distinct string still
        // counts as a change.
        if (this.cardNumber != param)
        {
            String oldvalue = this.cardNumber;
            this.cardNumber = param;
            this.triggerAttributeChangeListener("cardNumber", oldvalue, this.cardNumber);
        }
    }

    public List<StoreServicePart> getServices()
    {
        return services;
    }

    public void setServices(List<StoreServicePart> param)
    {
        // The listener fires only for a different list reference. The given list is stored as is,
        // so later edits to it show through getServices.
        if (this.services != param)
        {
            List<StoreServicePart> oldvalue = this.services;
            this.services = param;
            this.triggerAttributeChangeListener("services", oldvalue, this.services);
        }
    }

    public boolean parserJson(String jsonstring)
    {
        if (!TextUtils.isEmpty(jsonstring))
        {
            try
            {
                JSONObject Object = new JSONObject(jsonstring);

                return this.parserJson(Object);
            } catch (JSONException e)
            {
                e.printStackTrace();
            }
        }

        return false;
    }

    public boolean parserJson(JSONObject Object)
    {
        boolean result = false;

        if (Object != null)
        {
            try
            {
                Iterator<?> it = Object.keys();
                while (it.hasNext())
                {
                    String key = null;
                    Object val = null;

                    key = it.next().toString();

                    if (Object.isNull(key))
                    {
                        continue;
                    }

                    val = Object.get(key);
                    if (val != null)
                    {
                        // The key is trimmed and lower-cased once, so "CardName" and " cardname"
                        // both match the lower-cased literals below.
                        key = key.trim().toLowerCase();
                        if (TextUtils.equals(key, "storecardid".toLowerCase()))
                        {
                            // A value of 3 or "3" parses to 3. A fractional or non-numeric value
                            // throws NumberFormatException, which the JSONException catch does not
                            // cover.
                            this.storecardid = Integer.parseInt(val.toString());
                        }
                        if (TextUtils.equals(key, "cardtype".toLowerCase()))
                        {
                            this.cardtype = Integer.parseInt(val.toString());
                        }
                        if (TextUtils.equals(key, "quota".toLowerCase()))
                        {
                            // parseDouble reads 50, "50" and 50.5 alike, so a whole-number quota
                            // 50 becomes 50.0.
                            this.quota = Double.parseDouble(val.toString());
                        }
                        if (TextUtils.equals(key, "cardName".toLowerCase()))
                        {
                            // Text values are kept exactly as toString gives them, so a numeric
                            // card number 1001 becomes "1001".
                            this.cardName = val.toString();
                        }
                        if (TextUtils.equals(key, "cardNumber".toLowerCase()))
                        {
                            this.cardNumber = val.toString();
                        }
                        if (TextUtils.equals(key, "services"))
                        {
                            // A services value that is not an array is skipped and leaves the
                            // current list untouched.
                            if (val instanceof JSONArray)
                            {
                                JSONArray jas = (JSONArray)val;
                                int count = jas.length();
                                for (int i = 0; i < count; i++)
                                {
                                    JSONObject job = jas.getJSONObject(i);
                                    if (job != null)
                                    {
                                        StoreServicePart citem = new StoreServicePart();
                                        citem.parserJson(job);
                                        // Items are appended to the existing list, so reparsing
                                        // the same instance keeps the earlier services alongside
                                        // the new ones.
                                        this.services.add(citem);
                                    }
                                }
                            }
                        }
                    }
                }
                // Reaching here means no JSONException occurred. A non-object element in services
                // throws earlier, so the method returns false with the fields read so far kept.
                result = true;
            } catch (JSONException e)
            {
            }
        }

        return result;
    }

    @Override
    public int getId()
    {
        // The card id doubles as the base entity's id, so it reads 0 until set or parsed.
        return this.storecardid;
    }

    @Override
    public String getName()
    {
        // The card name doubles as the base entity's name, and it is empty until set or parsed.
        return this.cardName;
    }
}
