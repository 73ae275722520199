/*
 * Request entity for action 1000725, sent with a boss id, a store id and a list of
 * StoreRemoveWords items. getJson places the action, the two ids and a works array built from each
 * item's own getJson into one object. getJsonString turns that object into text, and getHttpParams
 * passes the text through BxDes encode when it is enabled and puts the result under the bxjson
 * key. parserJson reads the same shape back, filling the ids and appending parsed items to the
 * current list. Setters go through the inherited attribute listener, while parsing bypasses it.
 */
package com.bx.lfj.entity.store.business;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StoreRemoveWorksClient extends ClientBaseEntity
{
    private int	bossId	= 0;

    private int	storeId	= 0;

    /**
     * Starts empty rather than null so getJson can loop without a check. If setWorks is given
     * null, getJson throws NullPointerException, getJsonString catches it and returns an empty
     * string, and getHttpParams then returns null.
     */
    private List<StoreRemoveWords>	works	= new ArrayList<StoreRemoveWords>();

    public StoreRemoveWorksClient()
    {
        super();
        // This code is written as the "action" key of every request getJson builds, and a parsed
        // "action" key overwrites it.
        action = "1000725";
    }

    public int getBossId()
    {
        return bossId;
    }

    public void setBossId(int param)
    {
        if (this.bossId != param)
        {
            int oldvalue = this.bossId;
            this.bossId = param;
            this.triggerAttributeChangeListener("bossId", oldvalue, this.bossId);
        }
    }

    public int getStoreId()
    {
        return storeId;
    }

    public void setStoreId(int param)
    {
        if (this.storeId != param)
        {
            int oldvalue = this.storeId;
            this.storeId = param;
            this.triggerAttributeChangeListener("storeId", oldvalue, this.storeId);
        }
    }

    public List<StoreRemoveWords> getWorks()
    {
        return works;
    }

    public void setWorks(List<StoreRemoveWords> param)
    {
        // Only a different list reference fires the listener. The list is stored by reference, so
        // later changes to the caller's list appear in the next request.
        if (this.works != param)
        {
            List<StoreRemoveWords> oldvalue = this.works;
            this.works = param;
            this.triggerAttributeChangeListener("works", oldvalue, this.works);
        }
    }

    public HttpParams getHttpParams()
    {
        String jsonstring = this.getJsonString();

        // Null is returned here when getJson failed, so callers must check before sending.
        if (TextUtils.isEmpty(jsonstring))
        {
            return null;
        }

        String jsondata = null;

        try
        {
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

            Object.put("action", action);
            Object.put("bossId", bossId);
            Object.put("storeId", storeId);

            JSONArray worksarray = new JSONArray();
            // Items keep their list order: with two items holding ids 5 and 9, the works array
            // becomes [{"worksId":5},{"worksId":9}].
            for (int i = 0; i < works.size(); i++)
            {
                StoreRemoveWords worksitem = works.get(i);
                worksarray.put(worksitem.getJson());
            }
            Object.put("works", worksarray);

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
                        // The key is lower-cased once so each check below can compare against a
                        // lower-case literal; "BossId", "bossid" and " BOSSID " all fill bossId.
                        key = key.trim().toLowerCase();
                        if (TextUtils.equals(key, "action"))
                        {
                            this.action = val.toString();
                        }
                        if (TextUtils.equals(key, "bossId".toLowerCase()))
                        {
                            this.bossId = Integer.parseInt(val.toString());
                        }
                        if (TextUtils.equals(key, "storeId".toLowerCase()))
                        {
                            this.storeId = Integer.parseInt(val.toString());
                        }
                        if (TextUtils.equals(key, "works"))
                        {
                            if (val instanceof JSONArray)
                            {
                                JSONArray jas = (JSONArray)val;
                                int count = jas.length();
                                for (int i = 0; i < count; i++)
                                {
                                    JSONObject job = jas.getJSONObject(i);
                                    if (job != null)
                                    {
                                        StoreRemoveWords citem = new StoreRemoveWords();
                                        citem.parserJson(job);
                                        // Parsed items are appended to whatever the list already
                                        // holds, so parsing into a used instance adds to the
                                        // earlier entries rather than replacing them.
                                        this.works.add(citem);
                                    }
                                }
                            }
                        }
                    }
                }
                // Reaching here means every key was walked without a JSONException. A works
                // element that is not an object makes getJSONObject throw and the method returns
                // false, while fields and items read before it stay set.
                result = true;
            } catch (JSONException e)
            {
            }
        }

        return result;
    }


}
