/*
 * Parses the store products response: a status, a message and a results array. Each results
 * element becomes a ViewStoreGoodsBrand with its products. parserJson(String) builds a JSONObject
 * and passes it to parserJson(JSONObject), which matches keys case-insensitively and appends one
 * brand per array element. Brand ids are not copied into their products here, so callers call
 * initId on each brand to fill gbid.
 */
package com.bx.lfj.entity.walksing;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ViewStoreGoodsService extends ServiceBaseEntity {

    /**
     * The live list that getResults returns; brands are appended to it during parsing.
     */
    private List<ViewStoreGoodsBrand> results = new ArrayList<ViewStoreGoodsBrand>();

    public List<ViewStoreGoodsBrand> getResults() {
        return results;
    }

    public void setResults(List<ViewStoreGoodsBrand> results) {
        if (this.results != results) {
            List<ViewStoreGoodsBrand> oldValue = this.results;
            this.results = results;
            triggerAttributeChangeListener("results", oldValue, this.results);
        }
    }


    @Override
    public boolean parserJson(String json) {
        boolean isSuccess = false;
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                isSuccess = parserJson(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return isSuccess;
    }

    @Override
    public boolean parserJson(JSONObject json) {
        boolean isSuccess = false;
        if (json != null) {
            try {
                Iterator<?> it = json.keys();
                while (it.hasNext()) {
                    Object obj = it.next();
                    String key = obj.toString();
                    if (!json.isNull(key)) {
                        Object value = json.get(key);
                        if (value != null) {
                            key = key.trim().toLowerCase();
                            // status and message replace the constructor's preset values only when
                            // the response carries them with non-null values.
                            if (TextUtils.equals(key, "status")) {
                                status = value.toString();
                            }

                            if (TextUtils.equals(key, "message")) {
                                message = value.toString();
                            }

                            if (TextUtils.equals(key, "results")) {

                                if (value instanceof JSONArray) {
                                    JSONArray jsonArray = (JSONArray) value;
                                    int length = jsonArray.length();
                                    for (int i = 0; i < length; i++) {
                                        JSONObject object = jsonArray.getJSONObject(i);
                                        ViewStoreGoodsBrand temp = new ViewStoreGoodsBrand();
                                        // The brand's own parse result is ignored, so a brand that
                                        // fails midway is still added.
                                        temp.parserJson(object);
                                        results.add(temp);
                                    }
                                }
                            }

                        }

                    }

                }
                isSuccess = true;

            } catch (JSONException e) {
            }
        }
        return isSuccess;
    }

    /**
     * Presets status and message so that a response lacking those keys keeps them, and gives
     * results a fresh empty list.
     */
    public ViewStoreGoodsService() {
        status = "4601128";
        message = "\u83b7\u53d6\u5931\u8d25";
        results = new ArrayList<ViewStoreGoodsBrand>();
    }
}
