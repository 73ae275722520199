/*
 * Holds the server's reply to the store-entry save request: a status string, a message and an
 * integer results code. The string parser turns the text into a JSONObject and hands it to the
 * object parser, which walks every key and copies the known ones into the inherited status and
 * message fields and into results.
 */
package com.bx.lfj.entity.store.manager;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 门店入驻保存接口：接口返回的数据体
 */
public class StoreAuthServiceModel extends ServiceBaseEntity {

    private int results;

    /**
     * Starts with status "2000301", an empty message and results -1, so a reply that omits any of
     * these keys leaves that starting value in place.
     */
    public StoreAuthServiceModel(){
        super();
        status = "2000301";
        message = "";
        results = -1;
    }

    public int getResults() {
        return results;
    }

    /**
     * Notifies attribute listeners only when the number actually changes, so setting the same
     * value again fires nothing; parserJson writes the field directly and fires no listener.
     */
    public void setResults(int results) {
        if(this.results != results) {
            int oldValue = this.results;
            this.results = results;
            triggerAttributeChangeListener("results", oldValue, this.results);
        }
    }

    /**
     * Returns false for null, empty or malformed text; the JSONException is printed, not thrown.
     */
    @Override
    public boolean parserJson(String jsonString) {
        boolean retValue = false;
        if(!TextUtils.isEmpty(jsonString)) {
            try {
                JSONObject mJson = new JSONObject(jsonString);
                retValue = parserJson(mJson);
            } catch(JSONException ex) {
                ex.printStackTrace();
            }
        }
        return retValue;
    }

    @Override
    public boolean parserJson(JSONObject json) {
        boolean retValue = false;
        if(null != json) {
            try {
                Iterator it = json.keys();
                while(it.hasNext()) {
                    String key = it.next().toString();
                    if(!json.isNull(key)) {
                        Object val = json.get(key);
                        if(null != val) {
                            // Keys are trimmed and lowercased before matching, so " Results " and
                            // "RESULTS" both fill results; a value of "7" or 7 becomes 7, while
                            // non-numeric text throws NumberFormatException, which the
                            // JSONException catch below does not take.
                            key = key.trim().toLowerCase();
                            if(TextUtils.equals(key, "status")) status = val.toString();
                            if(TextUtils.equals(key, "message")) message = val.toString();
                            if(TextUtils.equals(key, "results")) results = Integer.parseInt(val.toString());
                        }
                    }
                }
                retValue = true;
            } catch(JSONException ex) {

            }
        }
        return retValue;
    }
}
