/*
 * Parses the response to the collect-list request: status, message, and a results array whose
 * elements each become a HaircutViewCollectItem. The constructor sets a default status code and a
 * failure message. These defaults stay unless the response carries its own status and message
 * keys. Parsed items are appended to the results list, and setResults can replace that list and
 * report the change to the inherited listener.
 */
package com.bx.lfj.entity.view;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HaircutViewCollectService extends ServiceBaseEntity {

    private List<HaircutViewCollectItem> results;

    public HaircutViewCollectService(){
        status="4600805";
        message="获取失败";
        // Parsing never clears this list, so parsing a second response onto the same object
        // appends to the items already there.
        results = new ArrayList<HaircutViewCollectItem>();
    }

    public List<HaircutViewCollectItem> getResults(){
        return results;
    }
    public void setResults(List<HaircutViewCollectItem> results){
        if(this.results!=results){
            List<HaircutViewCollectItem> item=this.results;
            this.results=results;
            triggerAttributeChangeListener("results", item, this.results);
        }
    }


    @Override
    public  boolean parserJson(String jsonString){
        boolean bRet = false;
        if (!TextUtils.isEmpty(jsonString)){
            try {
                JSONObject json = new JSONObject(jsonString);
                bRet = parserJson(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return bRet;
    }

    @Override
    public  boolean parserJson(JSONObject json){
        boolean bRet = false;
        if (null != json){
            try {
                Iterator<?> iter = json.keys();
                while (iter.hasNext()) {
                    String key = iter.next().toString();
                    // key为空或者value为空则过滤。
                    if (json.isNull(key)){
                        continue;
                    }
                    Object value = json.get(key);
                    if (null == value){
                        continue;
                    }

                    key = key.trim().toLowerCase();
                    if (TextUtils.equals(key, "status")){
                        status = value.toString();
                    }
                    if (TextUtils.equals(key, "message")){
                        message = value.toString();
                    }
                    // The array is read only when the value is a JSONArray; a results key holding
                    // anything else is skipped.
                    if (TextUtils.equals(key, "results") && value instanceof JSONArray){
                        JSONArray jas = (JSONArray)(value);
                        int jaCount = jas.length();
                        for (int jai=0; jai<jaCount; jai++){
                            // getJSONObject throws JSONException for a non-object element, which
                            // ends the parse with false while the items added so far stay. Each
                            // item's own parse result is not checked.
                            JSONObject joi = jas.getJSONObject(jai);
                            HaircutViewCollectItem citem = new HaircutViewCollectItem();
                            citem.parserJson(joi);
                            results.add(citem);
                        }
                    }

                }
                bRet =  true;
            } catch (JSONException e) {
            }
        }
        return bRet;
    }

}
