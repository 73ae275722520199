/*
 * Holds the reply to the staff work info request. status and message start from defaults that the
 * reply's own values replace, and the nested "results" object is handed to
 * StaffWorksInfoItem.parserJson. Text input goes through parserJson(String), which builds a
 * JSONObject and passes it to the object overload.
 */
package com.bx.lfj.entity.works;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class StaffWorkInfoService extends ServiceBaseEntity {

    private StaffWorksInfoItem results;

    public StaffWorkInfoService(){
        status = "4600825";
        message = "获取失败";
        // results is created here so the parser can fill it in place and getResults is non-null
        // after construction.
        results=new StaffWorksInfoItem();
    }


    public StaffWorksInfoItem getResults() {
        return results;
    }

    public void setResults(StaffWorksInfoItem results) {
        if(this.results == results)
            return;
        StaffWorksInfoItem old = this.results;
        this.results = results;
        triggerAttributeChangeListener("results", old, this.results);
    }


    @Override
    public boolean parserJson(String json) {
        boolean ret = false;

        // Null or empty text returns false; text that is not valid JSON prints the trace and
        // returns false, leaving the defaults in place.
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
                            // The existing item is filled in place, not replaced, so no "results"
                            // change event fires and fields missing from the reply keep their
                            // earlier values. A results value that is not an object, such as an
                            // array, is ignored, and the nested parse's boolean is not used.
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
