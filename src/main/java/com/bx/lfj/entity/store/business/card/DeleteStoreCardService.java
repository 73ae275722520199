/*
 * Parses the response to a card deletion, keeping only the status and message keys. The
 * constructor preloads status 4000712 and a failure message. Those values therefore remain
 * whenever the response omits the keys or is not valid JSON. The string overload parses the text
 * and hands the object to the object overload.
 */
package com.bx.lfj.entity.store.business.card;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 删除会员卡
 *
 */
public class DeleteStoreCardService extends ServiceBaseEntity
{
    public DeleteStoreCardService()
    {
        super();
        this.status = "4000712";
        this.message = "删除失败";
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
                        key = key.trim().toLowerCase();
                        // Keys are trimmed and lower-cased before matching, and other keys are
                        // ignored. Values are kept as text via toString, so a numeric status 200
                        // becomes "200".
                        if (TextUtils.equals(key, "status"))
                        {
                            this.status = val.toString();
                        }
                        if (TextUtils.equals(key, "message"))
                        {
                            this.message = val.toString();
                        }
                    }
                }

                // The return value reports only that parsing finished without a JSONException, not
                // whether the status signals success.
                result = true;
            } catch (JSONException e)
            {
            }
        }

        return result;
    }
}
