/*
 * Parses the top-level response of the contact query into a status, a message and a list of
 * AllContactItem rows. Parsing nests three levels: this class builds one AllContactItem per
 * results element, and each row builds its own ContactMemberItem list. The constructor defaults
 * remain when the response omits status or message. Keys are matched after trimming and
 * lowercasing.
 */
package com.bx.lfj.entity.parsonal;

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
 * <b>文件名称：</b>AllContactService.java
 * </p>
 */
public class AllContactService extends ServiceBaseEntity {

    /**
     * Starts empty and is appended to by each parse. It is never reset, so reusing an instance
     * accumulates rows.
     */
    private List<AllContactItem> results;

    public AllContactService() {
        super();
        status = "4600408";
        message = "获取失败";
        results = new ArrayList<AllContactItem>();
    }

    /**
     * 获取results的值
     *
     * @return 返回results
     */
    public List<AllContactItem> getResults() {
        return results;
    }

    /**
     * 设置results的值
     *
     * @param results 要设置的results
     */
    public void setResults(List<AllContactItem> results) {
        // The listener is called with the old and new lists only when a different list object is
        // set.
        if (this.results != results) {
            List<AllContactItem> item = this.results;
            this.results = results;
            triggerAttributeChangeListener("results", item, this.results);
        }
    }

    @Override
    public boolean parserJson(String jsonString) {
        boolean ret = false;
        // Null or empty text returns false. Invalid JSON prints a stack trace and returns false.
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
                            // Matching after trimming and lowercasing lets "Status" or " RESULTS "
                            // reach the branches below.
                            key = key.trim().toLowerCase();
                            if (TextUtils.equals(key, "status")) {
                                this.status = jval.toString();
                            }
                            if (TextUtils.equals(key, "message")) {
                                this.message = jval.toString();
                            }
                            if (TextUtils.equals(key, "results")) {
                                // A results value that is not an array is ignored, and the parse
                                // still returns true.
                                if (jval instanceof JSONArray) {
                                    JSONArray jas = (JSONArray) jval;
                                    int count = jas.length();
                                    for (int i = 0; i < count; i++) {
                                        // A non-object element throws JSONException. Rows parsed
                                        // before it stay in the list and the method returns false.
                                        JSONObject joi = jas.getJSONObject(i);
                                        AllContactItem citem = new AllContactItem();
                                        // The row's own boolean result is ignored, so a row whose
                                        // parse failed partway is still added.
                                        citem.parserJson(joi);
                                        this.results.add(citem);
                                    }
                                }
                            }
                        }
                    }
                }
                // The result is true whenever the key loop finished without a JSONException.
                ret = true;
            } catch (JSONException e) {
            }
        }
        return ret;
    }

}
