/*
 * Parses a reply that carries only the inherited status and message. Both start at a failure code
 * and text, and each is overwritten only when the reply holds that key with a non-null value.
 * parserJson(String) parses the text and delegates to parserJson(JSONObject), which walks the
 * keys.
 */
package com.bx.lfj.entity.straff;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**  
 * 设置临时店长
 */
public class SetTemporaryServic extends ServiceBaseEntity {


    public SetTemporaryServic() {
        // These defaults remain when the reply is empty, unparsable, or lacks the keys.
        this.status = "4000505";
        this.message = "设置失败";
    }
    
    @Override
    public boolean parserJson(String jsonString) {
        boolean flag = false;

        if (!TextUtils.isEmpty(jsonString)) {
            try {
                JSONObject json = new JSONObject(jsonString);

                flag = parserJson(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return flag;
    }

    @Override
    public boolean parserJson(JSONObject json) {
        boolean flag = false;

        if (json != null) {
            try {
                Iterator<?> iterator = json.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next().toString();
                    if (json.isNull(key)) {
                        continue;
                    }
                    Object value = json.get(key);
                    if (value == null) {
                        continue;
                    }

                    // Matching is case-insensitive, so "Status" and " STATUS " both set status,
                    // and every other key is ignored.
                    key = key.trim().toLowerCase();
                    // 字段
                    if (TextUtils.equals(key, "status")) {
                        this.status = value.toString();
                    }
                    
                    if (TextUtils.equals(key, "message")) {
                        this.message = value.toString();
                    }
                }

                // True after a full walk even when neither key was present, so callers must
                // inspect status rather than rely on the flag.
                flag = true;
            } catch (JSONException e) {
            }
        }

        return flag;
    }

}
