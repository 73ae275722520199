/*
 * Wraps the server response to the album-list request: status and message inherited from
 * ServiceBaseEntity plus a list of EmployeeViewWorkItem. parserJson copies status and message, and
 * turns each element of a "results" array into a new item that it appends to the list.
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

/**
* 获取员工作品专辑列表服务器端请求实体 
*/
public class EmployeeViewWorkItemService extends ServiceBaseEntity {

	/**
	* 返回结果列表 
	*/
	private List<EmployeeViewWorkItem> results;

	public EmployeeViewWorkItemService() {
		super();
		// These defaults stay until a response supplies status and message, so a reply without
		// them keeps this code and the failure text.
		status = "4600811";
		message = "获取失败";
		// Created up front so parsing can append to it; after setResults(null), a "results" array
		// would throw NullPointerException.
		results = new ArrayList<EmployeeViewWorkItem>();
	}

	/**
	* 获取返回结果列表 
	*/
	public List<EmployeeViewWorkItem> getResults() {
		return results;
	}

	/**
	* 设置返回结果列表 
	*/
	public void setResults(List<EmployeeViewWorkItem> results) {
		// Swapping in another list means later parsing appends to that list instead.
		if (this.results != results) {
			List<EmployeeViewWorkItem> item = this.results;
			this.results = results;
			triggerAttributeChangeListener("results", item, this.results);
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
				Iterator<?> iterator = json.keys();
				while (iterator.hasNext()) {
					String key = iterator.next().toString();
					if (json.isNull(key)) {
						continue;
					}
					Object val = json.get(key);
					if (val == null) {
						continue;
					}
					key = key.trim().toLowerCase();
					if (TextUtils.equals(key, "status")) {
						status = val.toString();
					}
					if (TextUtils.equals(key, "message")) {
						message = val.toString();
					}
					// The list is not cleared first, so parsing two responses into one object
					// keeps both: 3 items, then 2 more, gives 5. A "results" value that is not an
					// array is ignored.
					if (TextUtils.equals(key, "results") && val instanceof JSONArray) {
						JSONArray jas = (JSONArray) val;
						int count = jas.length();
						for (int i = 0; i < count; i++) {
							// An element that is not a JSON object throws JSONException, which the
							// catch below takes, so the method returns false while the items added
							// before it stay in the list.
							JSONObject joi = jas.getJSONObject(i);
							EmployeeViewWorkItem citem = new EmployeeViewWorkItem();
							// The item's own result is ignored, so a partly filled item is still
							// added.
							citem.parserJson(joi);
							results.add(citem);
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
