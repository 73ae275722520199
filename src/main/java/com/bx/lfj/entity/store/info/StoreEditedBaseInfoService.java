/*
 * Holds the reply to the store edit request, action 1000722, which carries only a status and a
 * message. parserJson(String) parses the text and hands the object to parserJson(JSONObject),
 * which copies those two keys into the inherited fields.
 */
package com.bx.lfj.entity.store.info;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/*************************************************************************/
// Module Name: 门店编辑信息返回类
// Description: 门店编辑信息返回类  1000722
/*************************************************************************/
public class StoreEditedBaseInfoService extends ServiceBaseEntity {
    public StoreEditedBaseInfoService() {
        super();
        // These defaults remain when parsing fails or the reply lacks the keys, so the instance
        // reads as a failed edit until a response overwrites them.
        status = "4000722";
        message = "编辑失败";
    }


    /**
     * 通过json字符串导入参数
     *
     * @param jsonString json字符串
     * @return true：成功 false：失败
     */
    @Override
    public boolean parserJson(String jsonString) {
        boolean result = false;
        // Null or empty text returns false without parsing, leaving the defaults.
        if (!TextUtils.isEmpty(jsonString)) {
            try {
                JSONObject jsonObject = new JSONObject(jsonString);
                result = parserJson(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * 通过json类实例导入参数
     *
     * @param jsonObject json类实例
     * @return true：成功 false：失败
     */
    @Override
    public boolean parserJson(JSONObject jsonObject) {
        boolean result = false;
        if (jsonObject != null) {
            try {
                Iterator<String> it = jsonObject.keys();
                while (it.hasNext()) {
                    String keyname = it.next().toString();
                    // Null values are skipped, and keys are matched case-insensitively after
                    // trimming, so "Status" and "status" both update status; other keys are
                    // ignored.
                    if (!jsonObject.isNull(keyname)) {
                        Object valueobj = jsonObject.get(keyname);
                        if (valueobj != null) {
                            keyname = keyname.trim().toLowerCase();
                            if (TextUtils.equals(keyname, "status")) {
                                status = valueobj.toString();
                            }
                            if (TextUtils.equals(keyname, "message")) {
                                message = valueobj.toString();
                            }
                        }
                    }
                }
                // True means the keys were walked; the status value itself is not checked, so a
                // reply reporting a failed edit still parses successfully.
                result = true;
            } catch (JSONException e) {
            }
        }
        return result;
    }
}
