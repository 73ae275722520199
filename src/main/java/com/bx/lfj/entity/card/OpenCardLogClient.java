/*
 * Builds the request for the card-opening log query and can also read such a request back. The
 * fields hold the query type, user, member phone, page, store, staff and date, and default to -1
 * for the ids, "" for the text fields and 1 for the page. getHttpParams calls getJsonString, which
 * serialises getJson. It then encodes the text through the BxDes singleton when that reports
 * enabled, and sends it as the single "bxjson" parameter. parserJson reads the same keys back
 * regardless of case, so a JSON object from getJson parses into an equal client.
 */
package com.bx.lfj.entity.card;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 开卡日志查询
 */
public class OpenCardLogClient extends ClientBaseEntity
{
    /**
     * 查询类型
     */
    private int userflag;

    /**
     * 用户id
     */
    private int userId;

    /**
     * 会员手机号
     */
    private String vipTel;

    /**
     * 当前页
     */
    private int pages;

    /**
     * 店id
     */
    private int storeId;

    /**
     * 员工id
     */
    private int staffid;

    /**
     * 查询日期
     */
    private String finddate;


    /**
     * 构造函数
     */
    public OpenCardLogClient()
    {
        // getJson writes this action code into every request, and a parsed "action" key replaces
        // it.
        this.action = "1601103";
        this.userflag = 0;
        // The -1 ids and the "" phone and date are sent exactly as they stand whenever the caller
        // does not set them.
        this.userId = -1;
        this.vipTel = "";
        this.pages = 1;
        this.storeId = -1;
        this.staffid = -1;
        this.finddate = "";
    }

    /**
     * 默认=0
     *
     * @return
     */
    public int getUserflag()
    {
        return userflag;
    }

    /**
     * 默认=0
     *
     * @param value
     */
    public void setUserflag(int value)
    {
        // Fires the change listener with the old and new values only when the value changes;
        // setting the same value again is silent.
        if (this.userflag != value)
        {
            int item = this.userflag;
            this.userflag = value;
            triggerAttributeChangeListener("userflag", item, this.userflag);
        }
    }

    /**
     * 默认=-1
     *
     * @return
     */
    public int getUserId()
    {
        return userId;
    }

    /**
     * 默认=-1
     *
     * @param value
     */
    public void setUserId(int value)
    {
        if (this.userId != value)
        {
            int item = this.userId;
            this.userId = value;
            triggerAttributeChangeListener("userId", item, this.userId);
        }
    }

    /**
     * 默认=""
     *
     * @return
     */
    public String getVipTel()
    {
        return vipTel;
    }

    /**
     * 默认=""
     *
     * @param value
     */
    public void setVipTel(String value)
    {
        // For String fields, != compares references, so a different String object holding the same
        // text still fires the listener.
        if (this.vipTel != value)
        {
            String item = this.vipTel;
            this.vipTel = value;
            triggerAttributeChangeListener("vipTel", item, this.vipTel);
        }
    }

    /**
     * 默认=1
     *
     * @return
     */
    public int getPages()
    {
        return pages;
    }

    /**
     * 默认=1
     *
     * @param value
     */
    public void setPages(int value)
    {
        // There is no range check: 0 or negative page numbers are stored and sent unchanged.
        if (this.pages != value)
        {
            int item = this.pages;
            this.pages = value;
            triggerAttributeChangeListener("pages", item, this.pages);
        }
    }

    /**
     * 默认=-1
     *
     * @return
     */
    public int getStoreId()
    {
        return storeId;
    }

    /**
     * 默认=-1
     *
     * @param value
     */
    public void setStoreId(int value)
    {
        if (this.storeId != value)
        {
            int item = this.storeId;
            this.storeId = value;
            triggerAttributeChangeListener("storeId", item, this.storeId);
        }
    }

    /**
     * 默认=-1
     *
     * @return
     */
    public int getStaffid()
    {
        return staffid;
    }

    /**
     * 默认=-1
     *
     * @param value
     */
    public void setStaffid(int value)
    {
        if (this.staffid != value)
        {
            int item = this.staffid;
            this.staffid = value;
            triggerAttributeChangeListener("staffid", item, this.staffid);
        }
    }

    /**
     * 默认=""
     *
     * @return
     */
    public String getFinddate()
    {
        return finddate;
    }

    /**
     * 默认=""
     *
     * @param value
     */
    public void setFinddate(String value)
    {
        if (this.finddate != value)
        {
            String item = this.finddate;
            this.finddate = value;
            triggerAttributeChangeListener("finddate", item, this.finddate);
        }
    }

    @Override
    public HttpParams getHttpParams()
    {
        // Stays null when getJsonString yields "", which happens when getJson fails, so callers
        // must handle a null parameter set.
        HttpParams result = null;
        String item = this.getJsonString();
        if (!TextUtils.isEmpty(item))
        {
            String desItem = null;
            try
            {
                // When encoding is enabled the encoded text is sent; otherwise the plain JSON text
                // from getJsonString goes out unchanged.
                if (BxDes.getSingleton().isEnable())
                {
                    desItem = BxDes.getSingleton().encode(item);
                }
                else
                {
                    desItem = item;
                }
            }
            catch (Exception e)
            {
                // Any exception from BxDes is caught and printed here, so it never leaves this
                // method.
                e.printStackTrace();
            }
            result = new HttpParams();

            // The whole request travels as one "bxjson" value rather than as one parameter per
            // field.
            result.put("bxjson", desItem);
        }
        return result;
    }

    @Override
    public String getJsonString()
    {
        String result = "";
        try
        {
            JSONObject json = this.getJson();
            // Any exception while building is swallowed and leaves "", which getHttpParams treats
            // as no request.
            result = json == null ? "" : json.toString();
        }
        catch (Exception e)
        {
        }
        return result;
    }

    @Override
    public JSONObject getJson()
    {
        JSONObject result = null;
        try
        {
            result = new JSONObject();

            // Keys keep their mixed case here ("userId", "vipTel", "storeId"). parserJson
            // lowercases keys before matching, so they still round-trip.
            result.put("action", this.action);
            result.put("userflag", this.userflag);
            result.put("userId", this.userId);
            result.put("vipTel", this.vipTel);
            result.put("pages", this.pages);
            result.put("storeId", this.storeId);
            result.put("staffid", this.staffid);
            result.put("finddate", this.finddate);

        }
        catch (JSONException e)
        {
            // A failed put discards the partial object, and the method returns null.
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    @Override
    public boolean parserJson(String jsonString)
    {
        boolean result = false;
        // Null or empty text returns false; malformed JSON is printed and returns false.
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
                            // Matching ignores case and surrounding spaces, so "userId" from
                            // getJson matches "userid".
                            key = key.trim().toLowerCase();
                            if (TextUtils.equals(key, "action"))
                            {
                                this.action = val.toString();
                            }

                            if (TextUtils.equals(key, "userflag"))
                            {
                                // Integer fields go through Integer.parseInt of the value's text:
                                // 5 or "5" gives 5, while "5.5" or "" throws
                                // NumberFormatException, which is not caught here.
                                this.userflag = Integer.parseInt(val.toString());
                            }

                            if (TextUtils.equals(key, "userid"))
                            {
                                this.userId = Integer.parseInt(val.toString());
                            }

                            if (TextUtils.equals(key, "viptel"))
                            {
                                this.vipTel = val.toString();
                            }

                            if (TextUtils.equals(key, "pages"))
                            {
                                this.pages = Integer.parseInt(val.toString());
                            }

                            if (TextUtils.equals(key, "storeid"))
                            {
                                this.storeId = Integer.parseInt(val.toString());
                            }

                            if (TextUtils.equals(key, "staffid"))
                            {
                                this.staffid = Integer.parseInt(val.toString());
                            }

                            if (TextUtils.equals(key, "finddate"))
                            {
                                this.finddate = val.toString();
                            }


                        }
                    }
                }
                // Returns true even when no known key was present; fields for missing keys keep
                // their previous values.
                result = true;
            }
            catch (JSONException e)
            {

            }
        }

        return result;
    }

}
