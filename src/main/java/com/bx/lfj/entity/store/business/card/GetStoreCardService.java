/*
 * Parses the card list response into status and message strings plus a list of StoreCardList
 * items. Each object in the results array is handed to a new StoreCardList's own parserJson and
 * then added to the list. The constructor's status 4000709 and failure message stand until the
 * response supplies those keys. The string overload only parses the text and delegates to the
 * object overload.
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

/**
 * 获取商户会员卡列表
 *
 */
public class GetStoreCardService extends ServiceBaseEntity
{
    /**
     * 会员卡
     */
    private List<StoreCardList>	results	= new ArrayList<StoreCardList>();

    public GetStoreCardService()
    {
        super();
        this.status = "4000709";
        this.message = "获取失败";
    }

    public List<StoreCardList> getResults()
    {
        return results;
    }

    /**
     * The listener fires only for a different list reference. The list is stored, not copied, and
     * later parsing appends to whichever list is current.
     */
    public void setResults(List<StoreCardList> param)
    {
        if (this.results != param)
        {
            List<StoreCardList> oldvalue = this.results;
            this.results = param;
            this.triggerAttributeChangeListener("results", oldvalue, this.results);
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
                        // Lower-casing lets "Results" or "STATUS" match the literals below;
                        // unknown keys are ignored.
                        key = key.trim().toLowerCase();
                        if (TextUtils.equals(key, "status"))
                        {
                            this.status = val.toString();
                        }
                        if (TextUtils.equals(key, "message"))
                        {
                            this.message = val.toString();
                        }
                        if (TextUtils.equals(key, "results"))
                        {
                            // A results value that is not an array, such as a single object, is
                            // skipped and leaves the list unchanged.
                            if (val instanceof JSONArray)
                            {
                                JSONArray jas = (JSONArray)val;
                                int count = jas.length();
                                for (int i = 0; i < count; i++)
                                {
                                    // An element that is not an object makes getJSONObject throw.
                                    // Parsing then stops with false, and cards added before it
                                    // remain.
                                    JSONObject job = jas.getJSONObject(i);
                                    if (job != null)
                                    {
                                        StoreCardList citem = new StoreCardList();
                                        citem.parserJson(job);
                                        // Appended, not replaced, so parsing twice into one
                                        // instance holds the cards of both responses. An item is
                                        // added even if its own parse returned false, and it keeps
                                        // defaults for unread fields.
                                        this.results.add(citem);
                                    }
                                }
                            }
                        }
                    }
                }

                // True means the whole object was walked without a JSONException, not that the
                // status reports success.
                result = true;
            } catch (JSONException e)
            {
            }
        }

        return result;
    }
}
