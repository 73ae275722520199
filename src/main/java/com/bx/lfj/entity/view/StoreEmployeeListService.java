/*
 * Parses a response into the inherited status and message strings and a list of StoreEmployeeList
 * items. Each object in the results array is handed to a new item's own parserJson.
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

public class StoreEmployeeListService extends ServiceBaseEntity {
	private List<StoreEmployeeList> results = new ArrayList<StoreEmployeeList>();

	public StoreEmployeeListService() {
		super();
		// These defaults stay when the response has no status or message key, or when parsing
		// fails.
		this.status = "4600816";
		this.message = "获取失败";
	}

	public List<StoreEmployeeList> getResults() {
		return results;
	}

	public void setResults(List<StoreEmployeeList> results) {
		// The comparison is by reference, so passing in the current list instance fires no
		// listener.
		if (this.results != results) {
			List<StoreEmployeeList> preresults = this.results;
			this.results = results;
			this.triggerAttributeChangeListener("results", preresults, this.results);
		}
	}

	@Override
	public boolean parserJson(String jsonString) {
		boolean result = false;
		if (!TextUtils.isEmpty(jsonString)) {
			JSONObject json = null;
			try {
				json = new JSONObject(jsonString);
				result = this.parserJson(json);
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
				Iterator<String> iterator = json.keys();
				while (iterator.hasNext()) {
					String currentKey = iterator.next().toString();
					if (!json.isNull(currentKey)) {
						Object currentValue = json.get(currentKey);
						if (currentValue != null) {
							currentKey = currentKey.trim().toLowerCase();
							if (TextUtils.equals(currentKey, "status")) {
								this.status = currentValue.toString();
							}
						
							if (TextUtils.equals(currentKey, "message")) {
								this.message = currentValue.toString();
							}
						
							// A results value that is not an array is ignored and does not fail
							// the parse.
							if (TextUtils.equals(currentKey, "results")
									&& currentValue instanceof JSONArray) {
								JSONArray jas = (JSONArray) currentValue;
								int count = jas.length();
								// Items are appended to a list that is never cleared, so parsing
								// two replies of 3 items each leaves 6. A non-object element
								// throws JSONException, and the method returns false with the
								// earlier items already added.
								for (int i = 0; i < count; i++) {
									JSONObject joi = jas.getJSONObject(i);
									StoreEmployeeList citem = new StoreEmployeeList();
									citem.parserJson(joi);
									this.results.add(citem);
								}
							}
						
						}
					}
				}
				result = true;
			} catch (JSONException e) {
				result = false;
			}
		}
		return result;
	}

}
