/*
 * Holds the response to the category list request. The status and message start as failure values.
 * parserJson replaces them from the response and turns each object in the "results" array into a
 * DaySpendingCategory, which it adds to the results list.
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

/**
 * 类型列表
 * 
 */
public class DaySpendingCategoryService extends ServiceBaseEntity {

	private List<DaySpendingCategory> results;

	public DaySpendingCategoryService(){
		status = "4000601";
		message="获取失败";
		// The list is created here, so getResults returns null only if setResults was given null.
		results = new ArrayList<DaySpendingCategory>();
	}
	
	public List<DaySpendingCategory> getResults() {
		return results;
	}

	/**
	 * Listeners are told only when a different list object is set.
	 */
	public void setResults(List<DaySpendingCategory> results) {
		if (this.results != results) {
			List<DaySpendingCategory> oldValue = this.results;
			this.results = results;
			triggerAttributeChangeListener("results", oldValue,
					this.results);
		}
	}
	
	@Override
	public boolean parserJson(String jsonString) {
		boolean result = false;
		if (!TextUtils.isEmpty(jsonString)) {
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
		if (json != null) {
			try {
				Iterator<?> iter = json.keys();
				while (iter.hasNext()) {
					String key = iter.next().toString();
					if (!json.isNull(key)) {
						Object value = json.get(key);
						if (value != null) {
							String lowerKey = key.trim().toLowerCase();
							if (TextUtils.equals(lowerKey, "status")) {
								this.status = value.toString();
							}
							
							if (TextUtils.equals(lowerKey, "message")) {
								this.message = value.toString();
							}
							
							if (TextUtils.equals(lowerKey, "results")) {
								// A "results" value that is not an array is ignored. Items are
								// appended to the existing list, so parsing twice keeps the items
								// of both responses.
								if(value instanceof JSONArray){
									JSONArray jas = (JSONArray) value;
									int count = jas.length();
									for(int i=0;i<count;i++){
										// An element that is not an object throws a JSONException,
										// which ends the parse with false; items added before it
										// stay in the list.
										JSONObject joi = jas.getJSONObject(i);
										
										DaySpendingCategory citem = new DaySpendingCategory();
										citem.parserJson(joi);
										
										this.results.add(citem);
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
