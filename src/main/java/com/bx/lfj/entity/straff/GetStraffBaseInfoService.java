/*
 * Holds the server's reply to the staff base-info request: status, message and a StraffViewModel
 * with the staff details. parserJson reads status and message directly and, for a results key
 * holding a JSON object, hands that object to the model's own parserJson. The constructor's status
 * 4000503 and failure message remain unless the reply overrides them.
 */
package com.bx.lfj.entity.straff;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class GetStraffBaseInfoService extends ServiceBaseEntity {

    /**
     * 员工视图实体
     */
    private StraffViewModel results;

    public GetStraffBaseInfoService() {
        status = "4000503";
        message = "获取失败";
        // results is created up front, so parsing fills this existing instance in place instead of
        // replacing it; only setResults swaps in another instance.
        results = new StraffViewModel();
    }

    public StraffViewModel getResults() {
        return results;
    }

    public void setResults(StraffViewModel results) {
        if (this.results != results) {
            StraffViewModel lastResults = this.results;
            this.results = results;
            triggerAttributeChangeListener("results", lastResults,
                    this.results);
        }
    }

    @Override
    public boolean parserJson(String jsonValue) {
        boolean bResult = false;

        if (!TextUtils.isEmpty(jsonValue)) {
            try {
                JSONObject objReader = new JSONObject(jsonValue);
                bResult = parserJson(objReader);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return bResult;
    }

    @Override
    public boolean parserJson(JSONObject objReader) {
        boolean bResult = false;
        if (objReader != null) {
            try {
                Iterator<?> nextKeys = objReader.keys();
                String itemKey = "";

                while (nextKeys.hasNext()) {
                    itemKey = nextKeys.next().toString();
                    if (objReader.isNull(itemKey)) {
                        continue;
                    }
                    Object objItem = objReader.get(itemKey);
                    if (objItem == null) {
                        continue;
                    }
                    itemKey = itemKey.trim().toLowerCase();
                    if (TextUtils.equals(itemKey, "status")) {
                        this.status = objItem.toString();
                    }
                    if (TextUtils.equals(itemKey, "message")) {
                        this.message = objItem.toString();
                    }
                    if (TextUtils.equals(itemKey, "results")) {
                        // A results value that is not a JSON object, such as an array or a string,
                        // is ignored. The model's boolean result is not checked, so this method
                        // can return true even when the nested parse returned false.
                        if (objItem instanceof JSONObject) {
                            this.results.parserJson((JSONObject) objItem);
                        }
                    }
                }

                bResult = true;

            } catch (JSONException e) {
                bResult = false;
            }
        }
        return bResult;
    }
}
