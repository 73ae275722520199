/*
 * Parses a service response into a status, a message and a list of GetSignatureItem entries. The
 * constructor presets status and message, so an instance whose JSON lacks those keys keeps the
 * defaults. parserJson(String) turns text into a JSONObject and passes it to
 * parserJson(JSONObject). That method matches keys without regard to case and builds one
 * GetSignatureItem for each element of the "results" array. Each item fills itself through its own
 * parserJson and is appended to the shared results list.
 */
package com.bx.lfj.entity.member;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>
 * <b>文件名称：</b>GetSignatureItemService.java
 * </p>
 */
public class GetSignatureItemService extends ServiceBaseEntity {

    /**
     * Starts empty and is only appended to by parserJson, never cleared, so parsing twice into one
     * instance leaves both batches in the list.
     */
    private List<GetSignatureItem> results;

    public GetSignatureItemService() {
        super();
        status = "4600406";
        message = "获取失败";
        results = new ArrayList<GetSignatureItem>();
    }

    /**
     * 获取results的值
     *
     * @return 返回results
     */
    public List<GetSignatureItem> getResults() {
        return results;
    }

    /**
     * 设置results的值
     *
     * @param results 要设置的results
     */
    public void setResults(List<GetSignatureItem> results) {
        // The comparison is by reference. The listener fires with the old and new list only when a
        // different list object is passed in.
        if (this.results != results) {
            List<GetSignatureItem> item = this.results;
            this.results = results;
            triggerAttributeChangeListener("results", item, this.results);
        }
    }

    @Override
    public boolean parserJson(String jsonString) {
        boolean ret = false;
        // Null or empty text skips parsing and returns false. Malformed JSON has its stack trace
        // printed and also returns false.
        if (!TextUtils.isEmpty(jsonString)) {
            try {
                JSONObject json = new JSONObject(jsonString);
                ret = parserJson(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return ret;
    }

    @Override
    public boolean parserJson(JSONObject json) {
        boolean ret = false;
        if (null != json) {
            Iterator<?> varKeys = json.keys();
            try {
                while (varKeys.hasNext()) {
                    String key = varKeys.next().toString();
                    if (!json.isNull(key)) {
                        Object jval = json.get(key);
                        if (null != jval) {
                            // Trimming and lowercasing first means " Results" and "RESULTS" both
                            // reach the results branch below.
                            key = key.trim().toLowerCase();
                            if (TextUtils.equals(key, "status")) {
                                this.status = jval.toString();
                            }
                            if (TextUtils.equals(key, "message")) {
                                this.message = jval.toString();
                            }
                            if (TextUtils.equals(key, "results")) {
                                // A "results" value that is not an array is ignored, and the parse
                                // still counts as successful.
                                if (jval instanceof JSONArray) {
                                    JSONArray jas = (JSONArray) jval;
                                    int count = jas.length();
                                    for (int i = 0; i < count; i++) {
                                        // A non-object element throws JSONException. That ends the
                                        // loop, keeps the items already added, and makes the
                                        // method return false.
                                        JSONObject joi = jas.getJSONObject(i);
                                        GetSignatureItem citem = new GetSignatureItem();
                                        citem.parserJson(joi);
                                        this.results.add(citem);
                                    }
                                }
                            }
                        }
                    }
                }
                ret = true;
            } catch (JSONException e) {
            }
        }
        return ret;
    }

}
