/*
 * Wraps a service response: the status and message fields of the base class plus a
 * BalanceControlInfo under "results". parserJson walks the top-level keys case-insensitively,
 * copies status and message as text, and hands a "results" object to
 * BalanceControlInfo.parserJson, which fills the nested spending and income lists.
 */
package com.bx.lfj.entity.platform.balance;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description : 收入支出信息
 */
public class BalanceControlInfoService extends ServiceBaseEntity {
    private BalanceControlInfo results;

    /**
     * Until parsing replaces them, status is "4000613" and message is the failure text, so an
     * unparsed response reads as a failed one.
     */
    public BalanceControlInfoService(){
        this.status="4000613";
        this.message="获取失败";
        this.results=new BalanceControlInfo();
    }

    public BalanceControlInfo getResults() {
        return results;
    }

    public void setResults(BalanceControlInfo results) {
        if(this.results!=results) {
            BalanceControlInfo item=this.results;
            this.results = results;
            triggerAttributeChangeListener("results", item, this.results);
        }
    }

    @Override
    public boolean parserJson(String jsonString) {
        boolean reuslt = false;
        if (!TextUtils.isEmpty(jsonString)) {
            try {
                JSONObject json = new JSONObject(jsonString);
                reuslt = parserJson(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return reuslt;
    }

    @Override
    public boolean parserJson(JSONObject json) {
        boolean result = false;
        if (json != null) {
            try {
                Iterator iterator = json.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next().toString();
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
                            if (TextUtils.equals(key, "results")&&val instanceof JSONObject) {
                                // The nested object is parsed into the existing results instance
                                // rather than a new one, so setResults and its listener are not
                                // involved, and the nested parser's false return is ignored.
                                this.results.parserJson(JSONObject.class.cast(val));
                            }

                        }
                    }
                }
                // true only means no JSONException occurred at this top level.
                result = true;
            } catch (JSONException e) {
            }
        }
        return result;
    }
}
