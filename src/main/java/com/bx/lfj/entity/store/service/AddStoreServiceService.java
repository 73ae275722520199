/*
 * Reads the reply to the add-service request, keeping only its status and message. The constructor
 * presets status "4000713" and a failure message, so a reply that lacks either key leaves that
 * preset in place. parserJson(String) parses the text and passes the object to
 * parserJson(JSONObject), which matches keys without regard to case and ignores all others.
 */
package com.bx.lfj.entity.store.service;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 添加商户服务Service回复类
 */
public class AddStoreServiceService extends ServiceBaseEntity {

    /**
     * 构造函数
     */
    public AddStoreServiceService() {
        status = "4000713";
        message = "添加失败";
    }

    @Override
    public boolean parserJson(String json) {
        boolean ret = false;
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject obj = new JSONObject(json);
                ret = parserJson(obj);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return ret;
    }

    @Override
    public boolean parserJson(JSONObject json) {
        boolean ret = false;
        if (json != null) {
            try {
                Iterator<?> it = json.keys();
                while (it.hasNext()) {
                    String key = it.next().toString();
                    // A null status or message is skipped, so the preset failure value is kept.
                    if (json.isNull(key)) {
                        continue;
                    }
                    Object val = json.get(key);
                    if (val != null) {
                        key = key.trim().toLowerCase();
                        if (TextUtils.equals(key, "status")) {
                            // toString stores a numeric status such as 0 as the string "0".
                            this.status = val.toString();
                        }
                        if (TextUtils.equals(key, "message")) {
                            this.message = val.toString();
                        }
                    }
                }
                // True even when neither key appears, so the return value says the reply was read,
                // not that the add succeeded.
                ret = true;
            } catch (JSONException e) {

            }
        }
        return ret;
    }
}
