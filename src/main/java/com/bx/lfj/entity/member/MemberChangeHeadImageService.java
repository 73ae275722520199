/*
 * Parses the response to a head image change into a status, a message and one nested
 * MemberHeadImage. Here results is a single object created in the constructor, not a list. It is
 * filled in place by its own parserJson, so a reference taken earlier from getResults shows the
 * parsed values. Keys are matched after trimming and lowercasing.
 */
package com.bx.lfj.entity.member;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>
 * <b>文件名称：</b>MemberChangeHeadImageService.java
 * </p>
 */
public class MemberChangeHeadImageService extends ServiceBaseEntity {

    private MemberHeadImage results;

    public MemberChangeHeadImageService() {
        super();
        // These defaults stay when the response has no status or message key. The message default
        // is empty here.
        status = "4600201";
        message = "";
        // Created up front so that parserJson has an object to write into.
        results = new MemberHeadImage();
    }

    /**
     * 获取results的值
     *
     * @return 返回results
     */
    public MemberHeadImage getResults() {
        return results;
    }

    /**
     * 设置results的值
     *
     * @param results 要设置的results
     */
    public void setResults(MemberHeadImage results) {
        if (this.results != results) {
            MemberHeadImage item = this.results;
            this.results = results;
            // The listener fires with the old and new objects only when a different instance is
            // set.
            triggerAttributeChangeListener("results", item, this.results);
        }
    }

    @Override
    public boolean parserJson(String jsonString) {
        boolean ret = false;
        // Null or empty text returns false without parsing. Bad JSON prints its stack trace and
        // returns false.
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
                            key = key.trim().toLowerCase();
                            if (TextUtils.equals(key, "status")) {
                                this.status = jval.toString();
                            }
                            if (TextUtils.equals(key, "message")) {
                                this.message = jval.toString();
                            }
                            if (TextUtils.equals(key, "results")) {
                                // A non-object "results" value is skipped. The nested parse's
                                // boolean result is not checked, so a false from it still lets
                                // this method return true.
                                if (jval instanceof JSONObject) {
                                    this.results.parserJson((JSONObject) jval);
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
