/*
 * Wraps the server response to the base-info request: status and message inherited from
 * ServiceBaseEntity plus one EmployeeViewWorkBaseInfo. parserJson copies status and message, and
 * hands the "results" object to that instance's own parserJson.
 */
package com.bx.lfj.entity.view;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
* 获取员工基本信息及作品专辑信息服务器端请求实体 
*/
public class EmployeeViewWorkBaseInfoService extends ServiceBaseEntity {

	/**
	* 返回结果 
	*/
	private EmployeeViewWorkBaseInfo results;

	public EmployeeViewWorkBaseInfoService() {
		super();
		// These defaults stay until a response supplies status and message, so a reply without
		// them keeps this code and the failure text.
		status = "4600810";
		message = "获取失败";
		// Created up front so parserJson can fill it; after setResults(null), a "results" key
		// would throw NullPointerException.
		results = new EmployeeViewWorkBaseInfo();
	}

	/**
	* 获取返回结果 
	*/
	public EmployeeViewWorkBaseInfo getResults() {
		return results;
	}

	/**
	* 设置返回结果 
	*/
	public void setResults(EmployeeViewWorkBaseInfo results) {
		if (this.results != results) {
			EmployeeViewWorkBaseInfo item = this.results;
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
					// A "results" value that is not a JSON object, such as an array or a string,
					// is ignored. The nested parser's boolean is discarded, so this method can
					// return true while results stays unfilled.
					if (TextUtils.equals(key, "results") && val instanceof JSONObject) {
						results.parserJson((JSONObject)val);
					}
				}
				result = true;
			} catch (JSONException e) {
			}
		}
		return result;
	}

}
