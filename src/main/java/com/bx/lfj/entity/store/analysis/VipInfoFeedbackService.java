/*
 * Parses the member feedback reply into a status, a message and a list of VipInfoFeedback entries.
 * The String overload builds a JSONObject and delegates to the JSONObject overload. That overload
 * matches keys case-insensitively, copies status and message, and creates one entry per element of
 * a results array. The constructor presets status, message and an empty list, which remain when
 * the reply omits those keys.
 */
package com.bx.lfj.entity.store.analysis;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 会员反馈
 */
public class VipInfoFeedbackService extends ServiceBaseEntity {

    @Override
    public boolean parserJson(String jsonString) {

        boolean isEffective = false;

        // Empty input returns false; malformed JSON prints its trace and returns false.
        if (!TextUtils.isEmpty(jsonString)) {

            try {

                JSONObject entityJson = new JSONObject(jsonString);

                isEffective = parserJson(entityJson);
            } catch (JSONException e) {

                e.printStackTrace();
            }
        }

        return isEffective;
    }

    @Override
    public boolean parserJson(JSONObject entityJson) {

        boolean isEffective = false;

        if (null != entityJson) {

            try {

                JSONArray jas;
                JSONObject joi;
                int count;
                VipInfoFeedback citem;

                Iterator iterator = entityJson.keys();

                String value;
                String keyItem;
                Object json;

                while (iterator.hasNext()) {

                    value = iterator.next().toString();

                    // Keys whose value is missing or JSON null are skipped, so the presets from
                    // the constructor survive.
                    if (entityJson.isNull(value)){

                        continue;
                    }

                    json = entityJson.get(value);

                    if (null == json){

                        continue;
                    }

                    // Lower-casing lets "Message" or " RESULTS " match the lowercase names below.
                    keyItem = value.trim().toLowerCase();

                    if (TextUtils.equals(keyItem,"status")) {

                        status = json.toString();
                    }

                    if (TextUtils.equals(keyItem,"message")) {

                        message = json.toString();
                    }

                    // A results value that is not an array is ignored. Entries are appended to the
                    // current list, so parsing twice accumulates both replies.
                    if (TextUtils.equals(keyItem, "results") && json instanceof JSONArray) {

                        jas = (JSONArray)json;

                        count = jas.length();

                        for (int i = 0; i < count; i++) {

                            joi = jas.getJSONObject(i);
                            citem = new VipInfoFeedback();

                            // The entry's boolean result is not checked, and a
                            // NumberFormatException from one of its integer fields passes straight
                            // through this method.
                            citem.parserJson(joi);

                            results.add(citem);
                        }
                    }
                }

                // A JSONException, for example from a non-object element, skips this line and
                // returns false, keeping the entries added so far.
                isEffective = true;

            } catch (JSONException e) {
            }
        }

        return isEffective;
    }

    public VipInfoFeedbackService() {

        status = "4601301";
        message = "\u83b7\u53d6\u5931\u8d25";

        results = new ArrayList<>();
    }

    /**
     * 会员反馈列表
     */
    private List<VipInfoFeedback> results;

    /**
     * 会员反馈列表
     *
     * @return
     */
    public List<VipInfoFeedback> getResults() {

        return results;
    }

    /**
     * 会员反馈列表
     *
     * @param value
     */
    public void setResults(List<VipInfoFeedback> value) {

        List<VipInfoFeedback> old = this.results;

        // Only a different list object counts as a change; editing the held list in place notifies
        // no listener.
        if (this.results != value){

            this.results = value;
            triggerAttributeChangeListener("results",old,this.results);
        }
    }

}
