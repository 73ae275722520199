/*
 * Holds the server's reply with hair-style data: status, message and a list of ChangedHairStyle
 * records. parserJson sets status and message from the reply. For a results array, it parses each
 * element with ChangedHairStyle.parserJson and appends it to the list. The constructor presets
 * status, a default message and an empty list, so getResults is non-null unless setResults is
 * given null.
 */
package com.bx.lfj.entity.hairstyle;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 服务端->返回发型数据
 */
public class ChangedHairStyleService extends ServiceBaseEntity {
    private List<ChangedHairStyle> results;

    public ChangedHairStyleService() {
        status = "4601201";
        message = "获取失败";
        results = new ArrayList<ChangedHairStyle>();
    }

    public List<ChangedHairStyle> getResults() {
        return results;
    }

    public void setResults(List<ChangedHairStyle> results) {
        if (this.results != results) {
            List<ChangedHairStyle> prev = this.results;
            this.results = results;
            triggerAttributeChangeListener("results", prev, this.results);
        }
    }

    @Override
    public boolean parserJson(String jsonString) {
        boolean ret = false;
        if (!TextUtils.isEmpty(jsonString)) {
            try {
                JSONObject json = new JSONObject(jsonString);
                ret = parserJson(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return ret;
    }

    @Override
    public boolean parserJson(JSONObject json) {
        boolean ret = false;
        if (null != json) {
            try {
                Iterator<?> keys = json.keys();
                while (keys.hasNext()) {
                    String key = keys.next().toString();
                    if (json.isNull(key)) {
                        continue;
                    }
                    Object obj = json.get(key);
                    if (null == obj) {
                        continue;
                    }
                    key = key.trim().toLowerCase();
                    if (TextUtils.equals(key, "status")) {
                        status = obj.toString();
                    }
                    if (TextUtils.equals(key, "message")) {
                        message = obj.toString();
                    }
                    // A results value that is not a JSON array is ignored. Items are appended to
                    // the existing list rather than replacing it, so parsing a reply with 3 items
                    // and then one with 2 into the same object leaves 5 entries.
                    if (TextUtils.equals(key, "results")) {
                        if (obj instanceof JSONArray) {
                            JSONArray jas = (JSONArray) obj;
                            int c = jas.length();
                            for (int i = 0; i < c; i++) {
                                // getJSONObject throws JSONException if an element is not an
                                // object. The handler below then makes the method return false,
                                // while items added before that element stay in the list. The
                                // boolean returned by each item's parserJson is not checked.
                                JSONObject joi = jas.getJSONObject(i);
                                ChangedHairStyle citem = new ChangedHairStyle();
                                citem.parserJson(joi);
                                results.add(citem);
                            }
                        }
                    }
                }
                ret = true;
            } catch (JSONException e) {
            }
        }
        return ret;
    }

}
