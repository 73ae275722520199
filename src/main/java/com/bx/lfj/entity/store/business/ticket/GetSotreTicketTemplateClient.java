/*
 * Carries the boss and store ids for a request that lists a store's ticket templates, tagged with
 * the action value set in the constructor. getHttpParams calls getJsonString, which calls getJson
 * to build a JSONObject of action, bossId and storeId. The text is encoded by the BxDes singleton
 * when it is enabled and placed under the key "bxjson". parserJson restores the same three fields
 * from a JSONObject, matching keys without regard to case. Setters notify attribute-change
 * listeners only when a value changes.
 */
package com.bx.lfj.entity.store.business.ticket;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取商家店铺代金券模板列表
 */

public class GetSotreTicketTemplateClient extends ClientBaseEntity
{

    private int bossId;

    private int storeId;

    public GetSotreTicketTemplateClient()
    {

        super();
        // action comes from ClientBaseEntity and is sent together with the ids.
        action = "1000715";
        // Both ids default to 0 and are sent as 0 if never set.
        bossId = 0;
        storeId = 0;
    }

    public int getBossId()
    {
        return bossId;
    }

    public void setBossId(int a_bossId)
    {
        if (bossId != a_bossId)
        {
            int oldvar = bossId;
            bossId = a_bossId;
            triggerAttributeChangeListener("bossId", oldvar, bossId);
        }
    }

    public int getStoreId()
    {
        return storeId;
    }

    public void setStoreId(int a_storeId)
    {
        if (storeId != a_storeId)
        {
            int oldvar = storeId;
            storeId = a_storeId;
            triggerAttributeChangeListener("storeId", oldvar, storeId);
        }
    }

    /*
     * Http提交参数
     */
    public HttpParams getHttpParams()
    {
        HttpParams ret = null;
        String jsonString = getJsonString();

        // An empty string means getJson failed; null is returned instead of parameters, and
        // callers must check for it.
        if (TextUtils.isEmpty(jsonString) == true)
        {
            return ret;
        }

        String des = null;

        try
        {
            // When encoding is disabled, the plain JSON text is sent as is.
            if (BxDes.getSingleton().isEnable() == true)
            {
                des = BxDes.getSingleton().encode(jsonString);
            }
            else
            {
                des = jsonString;
            }
        }
        catch (Exception e)
        {
            // If encoding throws, des stays null and the returned parameters carry a null "bxjson"
            // value.
            e.printStackTrace();
        }

        ret = new HttpParams();
        ret.put("bxjson", des);

        return ret;

    }

    public String getJsonString()
    {
        String jsonStr = "";

        try
        {
            JSONObject json = getJson();

            // null from getJson becomes "", which getHttpParams treats as failure.
            if (json == null)
            {
                jsonStr = "";
            }
            else
            {
                jsonStr = json.toString();
            }
        }
        catch (Exception e)
        {
        }

        return jsonStr;
    }

    public JSONObject getJson()
    {
        JSONObject jo;

        try
        {
            // For bossId 3 and storeId 8 this gives an object holding action, bossId 3 and storeId
            // 8.
            jo = new JSONObject();

            // action
            jo.put("action", action);

            // bossId
            jo.put("bossId", bossId);

            // storeId
            jo.put("storeId", storeId);

        }
        catch (JSONException e)
        {
            e.printStackTrace();
            // Returning null tells getJsonString that building failed.
            jo = null;
        }

        return jo;
    }

    /*
     * Json解析函数,此函数为虚函数,子类继承,实现不同和数据类型的Json解析
     */
    public boolean parserJson(String jsonString)
    {
        boolean flag = false;

        // Null or empty text returns false.
        if (TextUtils.isEmpty(jsonString) == false)
        {

            try
            {
                JSONObject jo = new JSONObject(jsonString);
                flag = parserJson(jo);
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }

        return flag;

    }

    /*
     * Json解析函数,此函数为虚函数,子类继承,实现不同和数据类型的Json解析
     */
    public boolean parserJson(JSONObject json)
    {
        boolean flag = false;

        if (json == null)
            return flag;

        try
        {
            Iterator<?> jsonKeys = json.keys();

            while (jsonKeys.hasNext())
            {
                String key = jsonKeys.next().toString();
                if (json.isNull(key) == false)
                {
                    Object obj = json.get(key);
                    if (obj != null)
                    {
                        // After lowercasing, "bossId" and "storeId" match "bossid" and "storeid";
                        // a non-numeric value makes parseInt throw NumberFormatException out of
                        // this method.
                        key = key.trim().toLowerCase();
                        if (TextUtils.equals(key, "action") == true)
                            action = obj.toString();
                        if (TextUtils.equals(key, "bossid") == true)
                            bossId = Integer.parseInt(obj.toString());
                        if (TextUtils.equals(key, "storeid") == true)
                            storeId = Integer.parseInt(obj.toString());

                    }
                }
            }

            // True after a full walk of the keys, matched or not.
            flag = true;
        }
        catch (JSONException e)
        {
        }

        return flag;
    }

}
