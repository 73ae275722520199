/*
 * Holds the server's reply to the cashier request, keeping only its status and message text. The
 * constructor presets status "4601121" and message "失败" (failure). parserJson overwrites either
 * value only when the reply contains that key with a non-null value, so a reply lacking them
 * leaves the presets in place.
 */
package com.bx.lfj.entity.walksing;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class WalkAloneCashierService extends ServiceBaseEntity {

    public WalkAloneCashierService() {
        status = "4601121";
        message = "失败";
    }

    /** 将解析的json数据放入实体对象中 */
    @Override
    public boolean parserJson(String obtainstr) {
        boolean result = false;
        if (!TextUtils.isEmpty(obtainstr)) {
            try {
                JSONObject jobject = new JSONObject(obtainstr);
                result = parserJson(jobject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /** 将解析的json数据放入实体对象中 */
    @Override
    public boolean parserJson(JSONObject jobject) {
        boolean result = false;
        if (jobject != null) {
            try {
            	// Keys are trimmed and lowercased before matching, so "Status" also fills status.
            	// Every other key is ignored, and true is returned once all keys have been
            	// visited.
            	Iterator<?> iterator = jobject.keys();
                String key = "";
                while (iterator.hasNext()) {
                	key = iterator.next().toString();
                	if (jobject.isNull(key)) {
                	    continue;
                	}
                	Object obj = jobject.get(key);
                	if (obj == null) {
                	    continue;
                	}
                	key = key.trim().toLowerCase();
                	if (TextUtils.equals(key, "status")) {
                	    this.status = obj.toString();
                	}
                	if (TextUtils.equals(key, "message")) {
                	    this.message = obj.toString();
                	}
                }
                result = true;
            } catch (JSONException e) {
            }
        }
        return result;
    }

}
