/*
 * Holds the server's reply to the collect request: status and message start at constructor
 * defaults and are replaced only by keys present in the parsed JSON. Other keys are ignored.
 */
package com.bx.lfj.entity.sharing;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class SharingCollectService extends ServiceBaseEntity {
    public SharingCollectService(){
        status = "4600511";
        message = "收藏失败";
    }

    /**
     * Null or empty text, or text that is not a JSON object, returns false with status and message
     * unchanged.
     */
    public boolean parserJson(String json) {
        boolean parserResult = false;
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject jo = new JSONObject (json);
                parserResult = parserJson(jo);
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
        }
        return parserResult;
    }

    /**
     * Keys are trimmed and lower-cased before matching, and values are stored through toString, so
     * a numeric status 1 becomes "1".
     */
    public boolean parserJson(JSONObject json) {
        boolean parserResult = false;
        if (json != null) {
            try {
                Iterator<String> iterator = json.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next().toString();
                    if (json.isNull(key)) {
                        continue;
                    }
                    Object value = json.get(key);
                    if (value == null) {
                        continue;
                    }

                    key = key.trim().toLowerCase();

                    if (TextUtils.equals(key, "status")) {
                        status = value.toString();
                    }

                    if (TextUtils.equals(key, "message")) {
                        message = value.toString();
                    }

                }
                parserResult = true;
            } catch (JSONException ex) {
            }
        }
        return parserResult;
    }
}
