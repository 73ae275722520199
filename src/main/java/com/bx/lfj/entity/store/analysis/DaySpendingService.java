/*
 * Holds a reply made of a status string, a message string and a list of DaySpending records, all
 * filled from JSON. parserJson(String) turns the text into a JSONObject and hands it to
 * parserJson(JSONObject), which walks the keys and fills the fields. setResults swaps the list and
 * fires the base change listener.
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

public class DaySpendingService extends ServiceBaseEntity {
	/**
	 * status and message keep these preset values unless the reply carries its own. results starts
	 * empty so that parsing can append to it.
	 */
	public DaySpendingService(){
		super();
		status = "4000614";
		message = "获取失败";
		results = new ArrayList<DaySpending>();
	}

	//results
	private List<DaySpending> results;
	public List<DaySpending> getResults(){
		return this.results;
	}
	public void setResults(List<DaySpending> results){
		if(this.results != results){
			List<DaySpending>  item = this.results;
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
					
					// Keys with null or missing values are skipped, and keys are trimmed and
					// lowercased, so "Results" or " status " still match.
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

							// Each array element becomes one DaySpending appended to results, and
							// earlier entries are not cleared. If an element is not an object,
							// JSONException is thrown and the method returns false; items added
							// before it stay.
							if(TextUtils.equals(key, "results") && (obj instanceof JSONArray)){
								JSONArray jas = (JSONArray) obj;
								
								int count = jas.length();
								for(int i = 0; i < count; i++){
									JSONObject joi = jas.getJSONObject(i);
									DaySpending citem = new DaySpending();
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
