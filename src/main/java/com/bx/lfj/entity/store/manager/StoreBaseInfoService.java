/*
 * Holds the reply to the store-detail query: status, message and a nested StoreBaseInfo. The
 * object parser copies status and message itself and hands a "results" JSON object to the nested
 * StoreBaseInfo's own parser, so the store fields are filled in place.
 */
package com.bx.lfj.entity.store.manager;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 查询门店的详细信息
 */
public class StoreBaseInfoService extends ServiceBaseEntity {

    private StoreBaseInfo results;

    /**
     * Status starts as "4000728", and results is an empty StoreBaseInfo, so getResults returns an
     * object even before any parsing.
     */
    public StoreBaseInfoService() {
        super();
        status = "4000728";
        message = "";
        results = new StoreBaseInfo();
    }

    public StoreBaseInfo getResults() {
        return results;
    }

    public void setResults(StoreBaseInfo results) {
        if(this.results != results) {
            StoreBaseInfo oldValue = this.results;
            this.results = results;
            triggerAttributeChangeListener("results", oldValue, this.results);
        }
    }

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
                            key = key.trim().toLowerCase();
                            if(TextUtils.equals(key, "status")) status = val.toString();
                            if(TextUtils.equals(key, "message")) message = val.toString();
                            // The existing results object is reused, so a second reply overwrites
                            // only the store fields it carries and earlier values remain for the
                            // rest. A "results" value that is not an object, such as an array or a
                            // string, is ignored. The nested parser's return value is discarded,
                            // so a failure inside results does not make this method return false.
                            if(TextUtils.equals(key, "results")) {
                                if(val instanceof JSONObject) {
                                    results.parserJson((JSONObject)val);
                                }
                            }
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
