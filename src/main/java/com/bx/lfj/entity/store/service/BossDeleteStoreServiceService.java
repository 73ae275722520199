/*
 * Reads the reply to the delete request, keeping only status and message. The constructor presets
 * status "4000703" and a failure message, so any key missing from the reply leaves its preset
 * unchanged. parserJson(String) parses the text and delegates to parserJson(JSONObject), which
 * lowercases each key before matching and ignores the rest.
 */
package com.bx.lfj.entity.store.service;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 删除老板店铺服务Service回复类
 */
public class BossDeleteStoreServiceService extends ServiceBaseEntity {

    /**
     * 构造函数
     */
    public BossDeleteStoreServiceService() {
        // These presets stand until a parsed reply overwrites them.
        status = "4000703";
        message = "删除失败";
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
                    // A JSON null for status or message is skipped, so the preset stays.
                    if (json.isNull(key)) {
                        continue;
                    }
                    Object val = json.get(key);
                    if (val != null) {
                        key = key.trim().toLowerCase();
                        if (TextUtils.equals(key, "status")) {
                            // A numeric status such as 0 is stored through toString as "0".
                            this.status = val.toString();
                        }
                        if (TextUtils.equals(key, "message")) {
                            this.message = val.toString();
                        }
                    }
                }
                // True for any well-formed object, even one with neither key, so success of the
                // delete has to be read from status.
                ret = true;
            } catch (JSONException e) {

            }
        }
        return ret;
    }
}
