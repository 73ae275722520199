/*
 * Holds a single works id and converts it to and from JSON, either as one element of a larger
 * request array or as a request body of its own. getJson builds a one-key object, getJsonString
 * renders it as text, and getHttpParams wraps that text in a form parameter. The two parserJson
 * overloads read the id back. Setters report changes through the inherited attribute listener,
 * while parsing writes the field directly and reports nothing.
 */
package com.bx.lfj.entity.store.business;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class StoreRemoveWords extends ClientBaseEntity
{

    /**
     * -1 is what gets serialised when no id was set or parsed, because neither getJson nor
     * parserJson checks the value.
     */
    private int worksId = -1;

    public int getWorksId()
    {
        return worksId;
    }

    public void setWorksId(int param)
    {
        if (this.worksId != param)
        {
            int oldvalue = this.worksId;
            this.worksId = param;
            this.triggerAttributeChangeListener("worksId", oldvalue, this.worksId);
        }
    }

    public HttpParams getHttpParams()
    {
        String jsonstring = this.getJsonString();

        // An empty string here means getJson returned null or rendering failed, and callers then
        // receive null instead of params.
        if (TextUtils.isEmpty(jsonstring))
        {
            return null;
        }

        String jsondata = null;

        try
        {
            // When the BxDes singleton is enabled, the text goes through its encode; otherwise it
            // is sent as is. If encode throws, jsondata stays null and is still put under bxjson.
            if (BxDes.getSingleton().isEnable())
            {
                jsondata = BxDes.getSingleton().encode(jsonstring);
            } else
            {
                jsondata = jsonstring;
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }

        HttpParams params = new HttpParams();
        params.put("bxjson", jsondata);

        return params;
    }

    public String getJsonString()
    {
        try
        {
            JSONObject job = this.getJson();
            return job == null ? "" : job.toString();
        } catch (Exception e)
        {
            return "";
        }

    }

    public JSONObject getJson()
    {
        try
        {
            JSONObject Object = new JSONObject();

            Object.put("worksId", worksId);

            return Object;
        } catch (JSONException e)
        {
            e.printStackTrace();
        }

        return null;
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
                        // The key is trimmed and lower-cased before comparison, so " WorksID "
                        // matches. A JSON null value was already skipped above and leaves the
                        // previous id in place.
                        if (TextUtils.equals(key.trim().toLowerCase(), "worksId".toLowerCase()))
                        {
                            // parseInt on the value's text accepts 12 or "12", but a JSON 12.5
                            // gives "12.5" and throws NumberFormatException, which the
                            // JSONException catch does not handle.
                            this.worksId = Integer.parseInt(val.toString());
                        }
                    }
                }
                result = true;
            } catch (JSONException e)
            {
            }
        }

        return result;
    }
}
