/*
 * Holds the server's reply to the remove-from-collection request, which carries only a status and
 * a message. The constructor presets status 4600827 and the message 删除失败, so a reply missing
 * either key leaves those in place; parserJson accepts a string or a JSONObject and overwrites
 * each of the two fields it finds.
 */
package com.bx.lfj.entity.works;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * description 接口数据类
 */
public class RemoveMyCollectWorksService extends ServiceBaseEntity {
    public RemoveMyCollectWorksService() {
        status = "4600827";
        message = "删除失败";
    }

    @Override
    public boolean parserJson(String jsonText) {
        boolean ret = false;
        if (!TextUtils.isEmpty(jsonText)) {
            try {
                JSONObject jo = new JSONObject(jsonText);
                ret = parserJson(jo);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return ret;
    }

    @Override
    public boolean parserJson(JSONObject jo) {
        boolean ret = false;
        if (jo != null) {
            try {

                Iterator<?> keyIterator = jo.keys();
                while (keyIterator.hasNext()) {
                    String key = keyIterator.next().toString();
                    if (jo.isNull(key)) {
                        continue;
                    }
                    Object value = jo.get(key);
                    if (value == null) {
                        continue;
                    }
                    // Matching is on the trimmed, lowercased key, so Status or MESSAGE also count;
                    // any other key, including a results payload, is ignored and the method still
                    // returns true.
                    key = key.trim().toLowerCase();
                    if (TextUtils.equals(key, "status")) {
                        this.status = value.toString();
                    }
                    if (TextUtils.equals(key, "message")) {
                        this.message = value.toString();
                    }
                }
                ret = true;
            } catch (JSONException e) {
            }
        }
        return ret;
    }
}
