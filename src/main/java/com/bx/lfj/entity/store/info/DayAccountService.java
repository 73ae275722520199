/*
 * Holds the response to action 1000606: a status, a message and a list of DayAccountItem rows.
 * parserJson reads status and message as text and builds one DayAccountItem for each object in the
 * "results" array, handing each object to DayAccountItem.parserJson.
 */
package com.bx.lfj.entity.store.info;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*************************************************************************/
// Module Name: 天天计账详情返回类
// Description: 天天计账详情返回类  1000606
/*************************************************************************/
public class DayAccountService extends ServiceBaseEntity {
    private List<DayAccountItem> results;

    public DayAccountService() {
        super();
        // The default status and failure message stay until a parsed response supplies its own, so
        // a failed or empty parse leaves them in place.
        status = "4000606";
        message = "获取失败";
        results = new ArrayList<DayAccountItem>();
    }

    public List<DayAccountItem> getResults() {
        return results;
    }

    public void setResults(List<DayAccountItem> results) {
        // This is a reference comparison: passing the same list instance back fires no listener,
        // even if its contents have changed.
        if (this.results != results) {
            List<DayAccountItem> tempValte = this.results;
            this.results = results;
            triggerAttributeChangeListener("results", tempValte, this.results);
        }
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
                            if (TextUtils.equals(keyname, "results")) {
                                // A "results" value that is not an array is ignored, and the list
                                // stays as it was.
                                if (valueobj instanceof JSONArray) {
                                    JSONArray joissubs = (JSONArray) valueobj;
                                    int count = joissubs.length();
                                    for (int i = 0; i < count; i++) {
                                        // getJSONObject throws JSONException when an element is
                                        // not an object; the catch below ends parsing with false,
                                        // keeping the items already added.
                                        JSONObject joi = joissubs.getJSONObject(i);
                                        DayAccountItem s = new DayAccountItem();
                                        // The item's own success flag is not checked, so an item
                                        // that stops part-way is still added with whatever fields
                                        // it filled.
                                        s.parserJson(joi);
                                        // Items are appended without clearing the list, so parsing
                                        // two responses into one instance joins their rows; two
                                        // replies of 3 rows each leave 6.
                                        results.add(s);
                                    }
                                }
                            }
                        }
                    }
                }
                result = true;
            } catch (JSONException e) {
            }
        }
        return result;
    }
}
