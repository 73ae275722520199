/*
 * Holds the server's reply to the image request: status and message keep their constructor
 * defaults and are overwritten only when the parsed JSON carries those keys. Other keys in the
 * reply are ignored.
 */
package com.bx.lfj.entity.sharing;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class PublishSharingImageService extends ServiceBaseEntity {
    public PublishSharingImageService(){
        status = "4600503";
        message = "上传失败";
    }

    /**
     * Null or empty text, or text that is not a JSON object, returns false, and status and message
     * then keep their defaults.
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
     * Keys are trimmed and lower-cased first, so "Status" also sets status. Any value is stored
     * through toString, so a numeric status 0 becomes "0".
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
