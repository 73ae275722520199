/*
 * Holds the response to a card-transfer request, which carries only a status and a message. The
 * String parserJson builds a JSONObject and delegates to the object overload. That overload copies
 * the two fields when present and ignores all other keys.
 */
package com.bx.lfj.entity.card;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能描述:会员卡转卡返回Entity	<br>
 */
public class TurnCardService extends ServiceBaseEntity {

    public TurnCardService()
    {
        // These failure defaults stay unless the response has a non-null "status" or "message".
        this.status = "4601108";
        this.message = "转卡失败";
    }
    @Override
    public boolean parserJson(String jsonString) {
        boolean isSuccess = false;
        if (!TextUtils.isEmpty(jsonString))
        {
            try
            {
                JSONObject temp = new JSONObject(jsonString);
                isSuccess = this.parserJson(temp);
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
        return isSuccess;
    }

    @Override
    public boolean parserJson(JSONObject json) {
        boolean isSuccess = false;
        if (json != null)
        {
            try
            {
                Iterator<?> it = json.keys();
                while (it.hasNext())
                {
                    String key = it.next().toString();
                    if (!json.isNull(key))
                    {
                        Object value = json.get(key);
                        if (value != null)
                        {
                            // Keys are matched case-insensitively, so "Status" or "MESSAGE" also
                            // count.
                            key = key.trim().toLowerCase();

                            if (TextUtils.equals(key, "status"))
                            {
                                this.status = value.toString();
                            }
                            if (TextUtils.equals(key, "message"))
                            {
                                this.message = value.toString();
                            }
                        }
                    }
                }
                // Returns true once every key is walked, even if neither key was present. The
                // result says the JSON was read, not that the transfer succeeded.
                isSuccess = true;
            }
            catch (JSONException e)
            {
            }
        }
        return isSuccess;
    }
}
