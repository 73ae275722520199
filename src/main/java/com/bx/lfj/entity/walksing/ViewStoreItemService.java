/*
 * Holds the server's answer to the browse-services request: a status, a message and a list of
 * service categories. parserJson reads the top-level object and builds one ViewStoreItemCategory
 * per element of the results array. Each category then builds its own ViewStoreItem list. Until a
 * response is parsed, status and message keep the failure defaults set in the constructor.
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
 *     浏览商家所有服务项目返回数据实体类
 * 
 */  
 
public class ViewStoreItemService extends ServiceBaseEntity {

	/**
	 * results starts as an empty list, so getResults returns null only after setResults(null).
	 */
	public ViewStoreItemService() {
		// 状态
		this.status = "4601127";
		// 提示信息
		this.message = "获取失败";
		this.results = new ArrayList<ViewStoreItemCategory>();
	}

	public List<ViewStoreItemCategory> getResults() {
		return results;
	}

	public void setResults(List<ViewStoreItemCategory> results) {
		if (this.results != results) {
			List<ViewStoreItemCategory> oldValue = this.results;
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
					// Categories are appended without clearing the list, and each category's
					// parserJson result is ignored. initValue is not called here, so every item
					// keeps scid -1 until the caller runs initValue on each category. A non-object
					// element throws JSONException and makes the method return false.
					if (TextUtils.equals(strKey, "results")
							&& objValue instanceof JSONArray) {
						JSONArray arrays = (JSONArray) objValue;
						int count = arrays.length();
						for (int i = 0; i < count; i++) {
							JSONObject data = arrays.getJSONObject(i);
							ViewStoreItemCategory category = new ViewStoreItemCategory();
							category.parserJson(data);
							this.results.add(category);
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

	// 服务类别列表
	private List<ViewStoreItemCategory> results;
}
