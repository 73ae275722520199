/*
 * Holds the reply to the template-list request: a status, a message and a list of
 * StoreTicketTemplate items. The constructor presets a default status, a failure message ("获取失败",
 * fetch failed) and an empty list. The string parserJson parses text and delegates to the
 * JSONObject overload. That overload copies "status" and "message", and for a "results" array it
 * builds one StoreTicketTemplate per element, lets that object parse its own JSON, and appends it
 * to the current list.
 */
package com.bx.lfj.entity.store.business.ticket;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * 
 * 获取商家店铺代金券模板列表
 * 
 */
public class GetSotreTicketTemplateService extends ServiceBaseEntity {


    private List<StoreTicketTemplate> results;
    public GetSotreTicketTemplateService(){
        status = "4000715" ;
        
        message = "获取失败" ;
        // The list exists before parsing so parserJson can add to it directly; if setResults later
        // stores null, parsing a "results" array throws NullPointerException.
        results = new ArrayList<StoreTicketTemplate>();
    }
    
            public List<StoreTicketTemplate> getResults() {
	        return results;
    }
	
    public void setResults(List<StoreTicketTemplate> results) {
    // Compares list references, so listeners hear only when a different list object is installed.
    if(this.results!=results) {
        List<StoreTicketTemplate> oldvar = this.results;
	    this.results = results;
	    this.triggerAttributeChangeListener("results", oldvar,this.results);
	    }
    }
    

    public boolean parserJson(String jsonString){
        boolean flag = false;
        
        if(TextUtils.isEmpty(jsonString)==false){
            try {
                JSONObject jo = new JSONObject(jsonString);
                flag = parserJson(jo);
            }
            catch (JSONException e) {
                e.printStackTrace();
            }
        }
        
        return flag;
    }
    
    public boolean parserJson(JSONObject json){
        boolean flag = false;
        if(json==null)
            return flag;
        try {
            Iterator<?> jsonKeys = json.keys();
            while (jsonKeys.hasNext()){
                String key = jsonKeys.next().toString();
                if(json.isNull(key)==false){
                    Object obj = json.get(key);
                    if(obj != null){
                        key = key.trim().toLowerCase();
                        if(TextUtils.equals(key,"status")==true) status = obj.toString() ;

                          if (TextUtils.equals(key, "message") == true) message =
                          obj.toString();
                       
                        if(TextUtils.equals(key,"results")==true){
                            // A "results" value that is not an array is ignored and the list is
                            // left unchanged.
                            if(obj instanceof JSONArray){
                                JSONArray array = (JSONArray)obj;
                                int count = array.length();
                                for (int i = 0;i < count;i ++){
                                    // An element that is not an object makes getJSONObject throw a
                                    // JSONException. It is caught below and false is returned, but
                                    // items appended before it stay in the list.
                                    JSONObject jo = array.getJSONObject(i);
            	    				StoreTicketTemplate resultsItem = new StoreTicketTemplate();
                                    resultsItem.parserJson(jo);
                                    // Items are appended, not replaced, so parsing two replies of
                                    // 3 items each into one instance leaves 6 items.
                                    results.add(resultsItem);
                                }
                            }
                        }
                    }
                }
            }
            
            // Reached only if every array element was an object; otherwise the JSONException skips
            // it and false is returned.
            flag = true;
        }
        catch (JSONException e) {
        }
        
        
        return flag;
    }

}
