/*
 * Holds the server's reply to the image request: status, message and an integer results. The
 * constructor presets status to a code and message to empty. parserJson overwrites whichever of
 * status, message and results appear in the JSON with non-null values and leaves the rest
 * untouched.
 */
package com.bx.lfj.entity.hairstyle;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 服务器->获取图片
 */
public class ChangedHairStyleImageService extends ServiceBaseEntity {
    /**
     * results stays 0 unless the reply carries a non-null results key.
     */
    private int results = 0;

    public ChangedHairStyleImageService() {
        status = "4601202";
        message = "";
    }

    public int getResults() {
        return results;
    }

    public void setResults(int results) {
        if (this.results != results) {
            int prev = this.results;
            this.results = results;
            triggerAttributeChangeListener("results", prev, this.results);
        }
    }

    @Override
    public boolean parserJson(String jsonString) {
        boolean ret = false;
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
            try {
                Iterator<?> keys = json.keys();
                while (keys.hasNext()) {
                    String key = keys.next().toString();
                    if (json.isNull(key)) {
                        continue;
                    }
                    Object obj = json.get(key);
                    if (null == obj) {
                        continue;
                    }
                    // Keys match case-insensitively. results must be integer text, such as 1 or
                    // "1", because Integer.parseInt throws NumberFormatException for anything else
                    // and that exception is not caught here.
                    key = key.trim().toLowerCase();
                    if (TextUtils.equals(key, "status")) {
                        status = obj.toString();
                    }
                    if (TextUtils.equals(key, "message")) {
                        message = obj.toString();
                    }
                    if (TextUtils.equals(key, "results")) {
                        results = Integer.parseInt(obj.toString());
                    }
                }
                ret = true;
            } catch (JSONException e) {
            }
        }
        return ret;
    }

}
