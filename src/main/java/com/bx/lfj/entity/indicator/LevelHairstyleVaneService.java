/*
 * Holds the reply to the love request, which consists only of the inherited status and message.
 * The constructor sets failure defaults. parserJson(String) parses the text and passes the object
 * to parserJson(JSONObject), which overwrites status and message when the JSON carries them and
 * ignores any other key.
 */
package com.bx.lfj.entity.indicator;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 风向标喜欢结果指标
 */
public class LevelHairstyleVaneService extends ServiceBaseEntity {

    public LevelHairstyleVaneService()
    {
        // Status and message start as the failure pair, so they stay that way when the reply lacks
        // those keys or parsing fails.
        status = "4600603";
        message = "喜欢失败";

    }

    /**
     * 根据json字符串填充属性，仅填充输出项
     * @param jsonString
     * @return
     */
    public boolean parserJson(String jsonString)
    {
        boolean result = false;
        if (!TextUtils.isEmpty(jsonString))
        {

            try {
                JSONObject jo = new JSONObject(jsonString);
                result = this.parserJson(jo);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        return result;
    }

    /**
     * 根据JSONObject来填充属性，仅填充输出项
     * @param jo
     * @return
     */
    public boolean parserJson(JSONObject jo)
    {
        boolean result = false;

        if (jo != null)
        {
            try {
                Iterator<String> it = jo.keys();
                while (it.hasNext())
                {
                    String key = it.next().toString();
                    if (jo.isNull(key))
                        continue;
                    Object jsonValue = jo.get(key);
                    if (jsonValue == null) continue;
                    // Keys are lowercased, so "Status" and "STATUS" both set status; a numeric
                    // status such as 0 is stored as "0".
                    String propName = key.trim().toLowerCase();

                    if (TextUtils.equals(propName, "status"))
                    {
                        this.status = jsonValue.toString();
                    }

                    if (TextUtils.equals(propName, "message"))
                    {
                        this.message = jsonValue.toString();
                    }
                    
                }
                result = true;
            } catch (JSONException e) {
                result = false;
            }

        }
        return result;
    }
}
