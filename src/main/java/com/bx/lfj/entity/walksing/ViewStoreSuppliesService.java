/*
 * Holds the server's answer to the browse-supplies request: a status, a message and a list of
 * supplies categories. parserJson reads the top-level object and turns each element of the results
 * array into a ViewStoreSupplies through that object's parserJson. Until a response is parsed,
 * status and message keep the failure defaults set in the constructor.
 */
package com.bx.lfj.entity.walksing;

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
 *     浏览商家所有用品类别返回数据实体类
 * 
 */  
 
public class ViewStoreSuppliesService extends ServiceBaseEntity {

	/**
	 * results starts as an empty list, so getResults returns null only after setResults(null).
	 */
	public ViewStoreSuppliesService() {
		// 状态
		this.status = "4601126";
		// 提示信息
		this.message = "获取失败";
		this.results = new ArrayList<ViewStoreSupplies>();
	}

	public List<ViewStoreSupplies> getResults() {
		return results;
	}

	public void setResults(List<ViewStoreSupplies> results) {
		if (this.results != results) {
			List<ViewStoreSupplies> oldValue = this.results;
			this.results = results;

			triggerAttributeChangeListener("results", oldValue, this.results);
		}
	}

	@Override
	public boolean parserJson(String jsonString) {
		boolean isSuccess = false;

		if (!TextUtils.isEmpty(jsonString)) {
			JSONObject json;
			try {
				json = new JSONObject(jsonString);
				isSuccess = this.parserJson(json);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return isSuccess;
	}

	@Override
	public boolean parserJson(JSONObject json) {
		boolean isSuccess = false;

		if (json != null) {
			try {
				String strKey = "";
				Object objValue = null;

				Iterator<String> iter = json.keys();
				while (iter.hasNext()) {
					strKey = iter.next().toString();
					if (json.isNull(strKey)) {
						continue;
					}

					objValue = json.get(strKey);
					if (objValue == null) {
						continue;
					}

					strKey = strKey.trim().toLowerCase();
					if (TextUtils.equals(strKey, "status")) {
						this.status = objValue.toString();
					}
					if (TextUtils.equals(strKey, "message")) {
						this.message = objValue.toString();
					}
					// The results key is read only when its value is a JSONArray. Entries are
					// appended without clearing the list, so a second parse adds to the first.
					// Each entry's parserJson result is ignored. A non-object element throws
					// JSONException, and the method returns false but keeps the entries already
					// added.
					if (TextUtils.equals(strKey, "results")
							&& objValue instanceof JSONArray) {
						JSONArray arrays = (JSONArray) objValue;
						int count = arrays.length();
						for (int i = 0; i < count; i++) {
							JSONObject data = arrays.getJSONObject(i);
							ViewStoreSupplies supplies = new ViewStoreSupplies();
							supplies.parserJson(data);
							this.results.add(supplies);
						}
					}
				}
				// True even when the response has no "results" key, leaving the list empty.
				isSuccess = true;
			} catch (JSONException e) {
			}
		}

		return isSuccess;
	}

	// 用品列表
	private List<ViewStoreSupplies> results;
}
