/*
 * Holds the server's reply to the delete-ticket request, namely a status and a message. The
 * constructor presets a default status code and a failure message ("删除失败", delete failed), so a
 * reply lacking those keys leaves the failure defaults. The string parserJson parses text and
 * delegates to the JSONObject overload, which copies "status" and "message" when they are present
 * and not null.
 */
package com.bx.lfj.entity.store.business.ticket;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * 
 * 删除商家店铺代金券
 * 
 */
public class DeleteStoreTicketService extends ServiceBaseEntity
{
    public DeleteStoreTicketService()
    {
        // These defaults survive unless the reply carries non-null status or message keys.
        status = "4000717";
        
        message = "删除失败";  
    }

    public boolean parserJson(String jsonString)
    {
        boolean flag = false;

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
                // Null values are skipped, so the preset failure status is kept.
                if (json.isNull(key) == false)
                {
                    Object obj = json.get(key);
                    if (obj != null)
                    {
                        key = key.trim().toLowerCase();
                        if (TextUtils.equals(key, "status") == true)
                            status = obj.toString();

                        if (TextUtils.equals(key, "message") == true)
                            message = obj.toString();
                    }
                }
            }

            // True whenever the object could be walked, even if neither key was found.
            flag = true;
        }
        catch (JSONException e)
        {
        }

        return flag;
    }

}
