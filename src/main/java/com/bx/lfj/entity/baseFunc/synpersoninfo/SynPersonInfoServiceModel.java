/*
 * Models the response to the uid request: a status and message inherited from the base entity,
 * plus a nested BossInfoModel under "results". Parsing sets status and message directly and hands
 * the "results" object to the nested model, which is updated in place rather than replaced.
 */
package com.bx.lfj.entity.baseFunc.synpersoninfo;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class SynPersonInfoServiceModel extends ServiceBaseEntity {
    private BossInfoModel results;

    public SynPersonInfoServiceModel() {
        // The defaults are status "2000102" and a fixed message. Both are kept unless the parsed
        // JSON supplies its own.
        this.status = "2000102";
        this.message = "获取成功";
        this.results = new BossInfoModel();
    }

    public BossInfoModel getResults() {
        return results;
    }

    /**
     * The parser writes into whatever instance this field holds, so results must be non-null
     * before parsing a response that contains a "results" object.
     */
    public void setResults(BossInfoModel results) {
        if (this.results != results) {
            BossInfoModel oldValue = this.results;
            this.results = results;
            triggerAttributeChangeListener("results", oldValue, this.results);
        }
    }

    @Override
    public boolean parserJson(String jsonString) {
        boolean result = false;
        if (!TextUtils.isEmpty(jsonString)) {
            try {
                JSONObject json = new JSONObject(jsonString);
                result = parserJson(json);
            }
            catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    @Override
    public boolean parserJson(JSONObject json) {
        boolean result = false;
        if (json != null) {
            try {
                Iterator iterator = json.keys();
                String key;
                Object val;
                while (iterator.hasNext()) {
                    key = iterator.next().toString();
                    if (!json.isNull(key)) {
                        val = json.get(key);
                        if (val != null) {
                            key = key.trim().toLowerCase();
                            if (TextUtils.equals(key, "status")) {
                                status = val.toString();
                            }
                            if (TextUtils.equals(key, "message")) {
                                message = val.toString();
                            }
                            // A "results" value that is not a JSON object is ignored. The nested
                            // parse's boolean is discarded, so a failed inner parse still lets
                            // this method return true. A NumberFormatException from the inner
                            // parse still passes through.
                            if (TextUtils.equals(key, "results") && (val instanceof JSONObject)) {
                                results.parserJson((JSONObject) val);
                            }
                        }
                    }
                }
                result = true;
            }
            catch (JSONException e) {
            }
        }
        return result;
    }
}
