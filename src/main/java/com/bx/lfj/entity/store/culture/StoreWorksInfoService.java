/*
 * Parses a server response that holds status, message and a "results" array, turning each array
 * element into a StoreWorksInfo through that class's parserJson and appending it to results. The
 * status and message set by the constructor are defaults that remain when the response lacks those
 * keys.
 */
package com.bx.lfj.entity.store.culture;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StoreWorksInfoService extends ServiceBaseEntity{
	private List<StoreWorksInfo> results = new ArrayList<StoreWorksInfo>();
	public StoreWorksInfoService(){
		status = "4600814";
		message = "获取失败";
	}
	public List<StoreWorksInfo> getResults() {
		return results;
	}
	public void setResults(List<StoreWorksInfo> results) {
		if(this.results != results){
			List<StoreWorksInfo> oldItem = this.results;
			this.results = results;
			triggerAttributeChangeListener("results", oldItem, this.results);
		}
	}
	@Override
	public boolean parserJson(String str){
		boolean ret = false;
		if(!TextUtils.isEmpty(str)){
			try {
				JSONObject json = new JSONObject(str);
				ret = parserJson(json);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return ret;
	}
    @Override
    public boolean parserJson(JSONObject json){
    	boolean ret = false;
    	
    	if(json != null){
    		try {
	    		Iterator it = json.keys();

				while(it.hasNext()){
					String key = it.next().toString();
					if (json.isNull(key)) {
						continue;
					}
					Object obj = json.get(key);
					if (obj == null) {
						continue;
					}
					key = key.trim().toLowerCase();
				
					if(TextUtils.equals(key, "status")){
						status = obj.toString();
					}
					
					if(TextUtils.equals(key, "message")){
						message = obj.toString();
					}
					if(TextUtils.equals(key, "results")){
						// A "results" value that is not a JSONArray is ignored. Items are appended
						// and never cleared, so parsing the same response twice into one instance
						// doubles the list.
						if (obj instanceof JSONArray) {
							JSONArray jas = (JSONArray) obj;
							int count = jas.length();

							for(int i=0; i<count; i++){
								// An element that is not an object makes getJSONObject throw
								// JSONException; the method then returns false and keeps the items
								// added before it. The result of each item's own parse is not
								// checked.
								JSONObject joi = jas.getJSONObject(i);
								
								StoreWorksInfo citem = new StoreWorksInfo();
								citem.parserJson(joi);
								results.add(citem);
							}
						}
					}
				}  
	    			 
	    		 ret = true;
    		}catch (JSONException e) {    		
    		}
    	}
    	
    	return ret;
    }
}
