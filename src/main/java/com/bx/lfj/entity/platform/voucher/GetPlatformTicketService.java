/*
 * Parses the voucher-list response into status, message and a list of PlatformTicketModel entries,
 * each parsed by that model's own parserJson. The constructor presets a status code and an empty
 * message, which stay unless the response carries those keys. The string parse method builds a
 * JSONObject and defers to the object form, which returns true once all keys are walked without a
 * JSONException.
 */
package com.bx.lfj.entity.platform.voucher;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/***
 * 平台代金券列表
 */
public class GetPlatformTicketService extends ServiceBaseEntity {

    /**
     * The list is created at declaration, so parsing can append without a null check. setResults
     * can swap in another list and fires the change listener when it does.
     */
    private List<PlatformTicketModel> results = new ArrayList<>();

    public List<PlatformTicketModel> getResults() {
        return results;
    }

    public void setResults(List<PlatformTicketModel> results) {
        if (this.results != results) {
            List<PlatformTicketModel> oldValue = this.results;
            this.results = results;
            triggerAttributeChangeListener("results", oldValue, this.results);
        }
    }

    public GetPlatformTicketService() {
        status = "2000318";
        message = "";
    }

    @Override
    public boolean parserJson(String jsonString) {
        boolean b = false;
        if (!TextUtils.isEmpty(jsonString)) {
            try {
                JSONObject json = new JSONObject(jsonString);
                b = this.parserJson(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return b;
    }

    @Override
    public boolean parserJson(JSONObject json) {
        boolean b = false;
        if (json != null) {
            try {
                String key;
                for (Iterator<?> iterator = json.keys(); iterator.hasNext(); ) {
                    key = iterator.next().toString();
                    if (!json.isNull(key)) {
                        Object val = json.get(key);
                        if (val != null) {
                            key = key.trim().toLowerCase();
                            if (TextUtils.equals(key, "status")) {
                                this.status = val.toString();
                            }
                            if (TextUtils.equals(key, "message")) {
                                this.message = val.toString();
                            }
                            // Only a real JSONArray is read. Each element must be an object or
                            // getJSONObject throws, which ends the parse with false and keeps the
                            // items already added.
                            if (TextUtils.equals(key, "results") && (val instanceof JSONArray)) {
                                JSONArray jas = (JSONArray) val;
                                int count = jas.length();
                                for (int i = 0; i < count; i++) {
                                    JSONObject joi = jas.getJSONObject(i);
                                    PlatformTicketModel citem = new PlatformTicketModel();
                                    citem.parserJson(joi);
                                    // Entries are appended to whatever the list already holds, so
                                    // parsing two responses of 10 entries each into one instance
                                    // leaves 20.
                                    this.results.add(citem);
                                }
                            }


                        }
                    }
                }

                b = true;
            } catch (JSONException e) {
            }
        }
        return b;
    }


}
