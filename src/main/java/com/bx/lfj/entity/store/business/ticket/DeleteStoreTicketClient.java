/*
 * Carries the store, boss and ticket ids for a delete request, tagged with the action value set in
 * the constructor, and turns them into HTTP parameters. getHttpParams calls getJsonString, which
 * calls getJson to put action and the three ids into a JSONObject. The resulting text is encoded
 * through the BxDes singleton when it is enabled and sent under the single key "bxjson".
 * parserJson reads the same four keys back without regard to case. Setters notify attribute-change
 * listeners only on a real change.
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
 * 删除商家店铺代金券
 * 
 */
public class DeleteStoreTicketClient extends ClientBaseEntity
{
    private int storeId;

    private int bossId;

    private int tId;

    public DeleteStoreTicketClient()
    {

        super();
        
        // action is inherited from ClientBaseEntity and is written into the JSON alongside the
        // ids.
        action = "1000717";
        // Ids start at 0, so any id not set before sending goes out as 0.
        storeId = 0;
        bossId = 0;
        tId = 0;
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

    public int getTId()
    {
        return tId;
    }

    public void setTId(int a_tId)
    {
        if (tId != a_tId)
        {
            int oldvar = tId;
            tId = a_tId;
            triggerAttributeChangeListener("tId", oldvar, tId);
        }
    }

    public HttpParams getHttpParams()
    {
        HttpParams ret = null;
        String jsonString = getJsonString();
        
        // getJsonString yields "" when getJson failed, and in that case no parameters are built
        // and null is returned, so callers must handle null.
        if (TextUtils.isEmpty(jsonString) == true)
        {
            return ret;
        }

        String des = null;

        try
        {
            // With encoding enabled the server receives the BxDes-encoded text; otherwise it
            // receives the plain JSON.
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
            // If encoding throws, des stays null, and a HttpParams whose "bxjson" value is null is
            // still returned.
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

            // getJson returns null after a JSONException; that is mapped to the empty string
            // checked by getHttpParams.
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
            // For storeId 5, bossId 2 and tId 9 this builds an object holding action, storeId 5,
            // bossId 2 and tId 9.
            jo = new JSONObject();

            // action
            jo.put("action", action);

            // storeId
            jo.put("storeId", storeId);

            // bossId
            jo.put("bossId", bossId);
            
            // tId
            jo.put("tId", tId);

        }
        catch (JSONException e)
        {
            e.printStackTrace();
            // null is the failure signal read by getJsonString.
            jo = null;
        }

        return jo;
    }

    public boolean parserJson(String jsonString)
    {
        boolean flag = false;

        // Null or empty text returns false without parsing.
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
                        // Lowercasing makes "storeId", "bossId" and "tId" match the lowercase
                        // names tested below.
                        key = key.trim().toLowerCase();
                        if (TextUtils.equals(key, "action") == true)
                            action = obj.toString();
                        // A non-numeric id makes parseInt throw NumberFormatException, which
                        // escapes this method.
                        if (TextUtils.equals(key, "storeid") == true)
                            storeId = Integer.parseInt(obj.toString());
                        if (TextUtils.equals(key, "bossid") == true)
                            bossId = Integer.parseInt(obj.toString());
                        if (TextUtils.equals(key, "tid") == true)
                            tId = Integer.parseInt(obj.toString());

                    }
                }
            }

            // Set after all keys are visited, whether or not any of them matched.
            flag = true;
        }
        catch (JSONException e)
        {
        }

        return flag;
    }

}
