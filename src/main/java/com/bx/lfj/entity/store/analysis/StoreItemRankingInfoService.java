/*
 * Holds a reply of status, message and a list of StoreItemRankingInfo rows, filled by parserJson
 * from a JSON object. Its "results" array is turned into one row per element. parserJson(String)
 * parses the text and delegates to parserJson(JSONObject).
 */
package com.bx.lfj.entity.store.analysis;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StoreItemRankingInfoService extends ServiceBaseEntity {
	public StoreItemRankingInfoService(){
		super();
		status = "4000609";
		message = "获取失败";
		results = new ArrayList<StoreItemRankingInfo>();
	}

	//results
	private List<StoreItemRankingInfo> results;
	public List<StoreItemRankingInfo> getResults(){
		return this.results;
	}
	/**
	 * The list is replaced by reference, so a caller still holding the old list from getResults
	 * does not see later parses.
	 */
	public void setResults(List<StoreItemRankingInfo> results){
		if(this.results != results){
			List<StoreItemRankingInfo>  item = this.results;
			this.results = results;
			super.triggerAttributeChangeListener("results", item, this.results);
		}
	}

	@Override
	public boolean parserJson(String jsonString) {
		boolean result = false;
		if(!TextUtils.isEmpty(jsonString)){
			try {
				JSONObject json = new JSONObject(jsonString);
				result = parserJson(json);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		
		return result;
	}

	@Override
	public boolean parserJson(JSONObject json) {
		boolean result = false;
		
		if(json != null){
			try {
				String key = "";
				
				Object obj = null;
				Iterator iterator = json.keys();
				while(iterator.hasNext()){
					key = iterator.next().toString();
					
					if(!json.isNull(key)){
						obj = json.get(key);
						if(obj != null){
							key = key.trim().toLowerCase();
							
							if(TextUtils.equals(key, "status")){
								this.status = obj.toString();
							}

							if(TextUtils.equals(key, "message")){
								this.message = obj.toString();
							}

							// A "results" value that is not a JSONArray is skipped without error.
							if(TextUtils.equals(key, "results") && (obj instanceof JSONArray)){
								JSONArray jas = (JSONArray) obj;
								
								int count = jas.length();
								for(int i = 0; i < count; i++){
									JSONObject joi = jas.getJSONObject(i);
									StoreItemRankingInfo citem = new StoreItemRankingInfo();
									// The row's own parse result is not checked, so a row missing
									// keys keeps its defaults of an empty name, 0 and 0.0. Rows
									// are appended after any already in results.
									citem.parserJson(joi);
									this.results.add(citem);
								}
							}
						}
					}
				}
				
				result = true;
			} catch (JSONException e) {}
		}
		
		return result;
	}
}
