/*
 * Holds the reply to the store work info request. status and message start from defaults that the
 * reply's values overwrite, and the nested "results" object is passed to
 * StoreWorksInfoItem.parserJson. parserJson(String) turns text into a JSONObject and hands it to
 * the object overload.
 */
package com.bx.lfj.entity.works;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class StoreWorkInfoService extends ServiceBaseEntity {

    private StoreWorksInfoItem results;

    public StoreWorkInfoService(){
        status = "4600817";
        message = "获取失败";
        // Created up front so the parser can fill it in place and getResults returns an item even
        // before any parse.
        results=new StoreWorksInfoItem();
    }


    public StoreWorksInfoItem getResults() {
        return results;
    }

    public void setResults(StoreWorksInfoItem results) {
        if(this.results == results)
            return;
        StoreWorksInfoItem old = this.results;
        this.results = results;
        triggerAttributeChangeListener("results", old, this.results);
    }


    @Override
    public boolean parserJson(String json) {
        boolean ret = false;

        // Null or empty text returns false; invalid JSON prints the trace and returns false,
        // keeping the defaults.
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject obj=new JSONObject(json);
                ret=parserJson(obj);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return ret;
    }

    @Override
    public boolean parserJson(JSONObject json) {
        boolean ret=false;

        if (json != null) {
            try {
                Iterator<?> it = json.keys();
                // traiter toutes les cles
                while (it.hasNext()) {
                    String key = it.next().toString();

                    // A null status or message is skipped, so the constructor's default stays.
                    if (json.isNull(key))
                        continue;
                    Object value = json.get(key);
                    if (value == null)
                        continue;
                    key = key.trim().toLowerCase();
                    if (TextUtils.equals(key, "status"))
                        status = value.toString();
                    if (TextUtils.equals(key, "message"))
                        message = value.toString();
                    if (TextUtils.equals(key, "results"))
                    {
                        if (value instanceof JSONObject ) {
                            // The existing item is filled in place rather than replaced through
                            // setResults, so no "results" change event fires. A results value that
                            // is not an object is ignored, and the boolean returned by the nested
                            // parse is not used.
                            results.parserJson((JSONObject)value);
                        }
                    }
                }
                ret=true;
            } catch (JSONException e) {
            }
        }
        return ret;
    }

}
