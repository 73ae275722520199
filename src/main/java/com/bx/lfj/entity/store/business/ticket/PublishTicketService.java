/*
 * Holds the server's reply to the coupon-publishing request. status and message start as a failure
 * code and text, and parserJson replaces them only with non-null "status" and "message" values
 * found in the response.
 */
package com.bx.lfj.entity.store.business.ticket;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发布优惠券
 */
public class PublishTicketService extends ServiceBaseEntity {

    public PublishTicketService() {
        // If the reply lacks these keys, the object keeps reporting this failure code and message.
        this.status = "4000719";
        this.message = "发布失败";
    }


    @Override
    public boolean parserJson(String jsonstr) {
        boolean flag = false;
        try {
            if (TextUtils.isEmpty(jsonstr)) {
                return flag;
            }
            JSONObject obj = new JSONObject(jsonstr);
            flag = parserJson(obj);
        } catch (JSONException e) {
            flag = false;
            e.printStackTrace();
        }
        return flag;
    }

    @Override
    public boolean parserJson(JSONObject obj) {
        boolean flag = false;
        try {
            if (obj == null) {
                return flag;
            }
            Iterator<?> iter = obj.keys();
            while (iter.hasNext()) {
                String key = iter.next().toString();
                boolean isnull = obj.isNull(key);
                if (isnull) {
                    continue;
                }
                Object value = obj.get(key);
                if (value == null) {
                    continue;
                }
                key = key.trim().toLowerCase();

                // Keys are compared after trimming and lowercasing, so "Status" also matches. Any
                // other key is ignored.
                if (TextUtils.equals(key, "status")) {
                    this.status = value.toString();
                }
                if (TextUtils.equals(key, "message")) {
                    this.message = value.toString();
                }
            }
            // true only means the JSON was read; it says nothing about whether status holds a
            // success code.
            flag = true;
        } catch (JSONException e) {
            flag = false;
        }

        return flag;
    }

}
