/*
 * Reads the reply of a publish request into status, message and an integer results field, each of
 * which starts at a constructor default so a reply missing a key leaves that default in place.
 * setResults notifies listeners only when the value changes, while parserJson assigns all three
 * fields directly and fires no listener. Parsing returns false for text that is not a JSON object.
 */
package com.bx.lfj.entity.sharing;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class PublishSharingService extends ServiceBaseEntity {
    private int results;

    public PublishSharingService(){
        status = "4600502";
        message = "发布失败";
        // results stays -1 whenever the reply has no "results" key or its value is JSON null.
        results = -1;
    }

    public int getResults() {
        return results;
    }

    public void setResults(int results) {
        if(this.results != results){
            int oldValue = this.results;
            this.results = results;
            triggerAttributeChangeListener("results", oldValue, this.results);
        }

    }

    public boolean parserJson(String json) {
        boolean parserResult = false;
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject jo = new JSONObject (json);
                parserResult = parserJson(jo);
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
        }
        return parserResult;
    }

    /**
     * Keys are trimmed and lower-cased before matching. The results value is read through its
     * string form, so both 5 and "5" give 5. true is returned once every key has been visited,
     * even if none matched.
     */
    public boolean parserJson(JSONObject json) {
        boolean parserResult = false;
        if (json != null) {
            try {
                Iterator<String> iterator = json.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next().toString();
                    if (json.isNull(key)) {
                        continue;
                    }
                    Object value = json.get(key);
                    if (value == null) {
                        continue;
                    }

                    key = key.trim().toLowerCase();

                    if (TextUtils.equals(key, "status")) {
                        status = value.toString();
                    }

                    if (TextUtils.equals(key, "message")) {
                        message = value.toString();
                    }

                    if (TextUtils.equals(key, "results")) {
                        results = Integer.parseInt(value.toString());
                    }

                }
                parserResult = true;
            } catch (JSONException ex) {
            }
        }
        return parserResult;
    }
}
