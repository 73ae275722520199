/*
 * Holds the server's reply to the request made by AppointmentTimeSwitchClient, which reads only a
 * status and a message. parserJson(String) converts the text and calls parserJson(JSONObject),
 * which copies those two keys, matched without regard to case, and ignores the rest.
 */
package com.bx.lfj.entity.make;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class AppointmentTimeSwitchService extends ServiceBaseEntity {

    public AppointmentTimeSwitchService() {
        super();
        // These defaults stay unless the reply supplies a non-null status or message.
        status = "4601004";
        message = "操作失败";
    }

    /**
     * 解析并填充json数据
     */
    @Override
    public boolean parserJson(String json) {
        boolean result = false;
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject jo = new JSONObject(json);
                result = parserJson(jo);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    @Override
    public boolean parserJson(JSONObject jo) {
        boolean result = false;
        if (jo != null) {
            try {
                Iterator<?> keys = jo.keys();
                while (keys.hasNext()) {
                    String key = keys.next().toString();
                    if (jo.isNull(key)) {
                        continue;
                    }
                    Object item = jo.get(key);
                    if (item != null) {
                        key = key.trim().toLowerCase();
                        if (TextUtils.equals(key, "status")) {
                            status = item.toString();

                        }
                        if (TextUtils.equals(key, "message")) {
                            message = item.toString();

                        }

                    }
                }

                // True once every key has been visited. A JSONException while reading keys returns
                // false, though any status or message already copied is kept.
                result = true;
            } catch (JSONException e) {
            }
        }
        return result;
    }


}
