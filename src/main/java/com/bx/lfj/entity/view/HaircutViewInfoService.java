/*
 * Holds the response to the haircut view call. It starts with status "4600801" and the failure
 * message, so those values remain if the reply lacks the keys. parserJson(String) turns the text
 * into an object for parserJson(JSONObject). That method reads status, message and the nested
 * "results" object by trimmed, lower-cased key, and parses "results" into the HaircutViewInfo this
 * instance already holds.
 */
package com.bx.lfj.entity.view;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发型查看 Service
 */
public class HaircutViewInfoService extends ServiceBaseEntity {

    public HaircutViewInfoService() {
        super();
        this.status = "4600801";
        this.message = "获取失败";
        // results is created up front, so parsing can fill it in place and getResults does not
        // return null before a parse.
        this.results = new HaircutViewInfo();
    }

    /**
     * 发型查看返回数据
     */
    private HaircutViewInfo results;
    public HaircutViewInfo getResults() {
        return results;
    }
    public void setResults(HaircutViewInfo results) {
        // The comparison is by reference, so passing the instance already held fires no listener.
        if (this.results != results){
            HaircutViewInfo old = this.results;
            this.results = results;
            this.triggerAttributeChangeListener("results",old,this.results);
        }
    }



    @Override
    public boolean parserJson(String json) {
        boolean result = false;
        if (!TextUtils.isEmpty(json))
        {
            try
            {
                JSONObject jo = new JSONObject(json);
                result = parserJson(jo);
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }

        return result;
    }


    @Override
    public boolean parserJson(JSONObject json) {
        boolean result = false;
        if (json != null)
        {
            try{
                Iterator<?> iterator = json.keys();
                while (iterator.hasNext()){
                    String key = iterator.next().toString();
                    if (!json.isNull(key)){
                        Object fieldvalue = json.get(key);
                        if (fieldvalue != null)
                        {
                            String strkey = key.trim().toLowerCase();
                            if (TextUtils.equals(strkey, "status")){
                                // Any value type is kept as its string form, so a numeric status
                                // 4600801 is stored as "4600801".
                                this.status = fieldvalue.toString();
                            }

                        if (TextUtils.equals(strkey, "message")){
                            this.message = fieldvalue.toString();
                        }

                        if (TextUtils.equals(strkey, "results")){
                            // Only a JSON object is parsed into the existing results. Any other
                            // type for "results" is ignored, and the nested call's return value is
                            // discarded.
                            if(fieldvalue instanceof JSONObject)
                                this.results.parserJson((JSONObject) fieldvalue);
                        }

                        }
                    }
                }
                // Once the loop finishes, the method reports success even if none of the three
                // keys was present.
                result = true;
            }
            catch (JSONException e)
            {
            }
        }

        return result;
    }

}
