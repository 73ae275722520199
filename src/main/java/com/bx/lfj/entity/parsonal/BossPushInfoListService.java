/*
 * Holds the server's reply for the push-message history: status, message and a list of
 * BossPushInfoItem. parserJson(String) parses the text and passes the object on.
 * parserJson(JSONObject) copies status and message and, for a "results" array, builds and parses
 * one BossPushInfoItem per element before adding it to the list. The constructor defaults stand
 * for any key the reply lacks.
 */
package com.bx.lfj.entity.parsonal;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 推送消息历史列表返回数据
 * 
 */
public class BossPushInfoListService extends ServiceBaseEntity {

	/**
	 * 功能 : 构造函数
	 */
	public BossPushInfoListService() {
		// 为服务器返回自己赋值
		this.status = "4000107";
		this.message = "获取失败";
		// The list starts empty rather than null, so getResults can be iterated before or without
		// a successful parse.
		this.results = new ArrayList<BossPushInfoItem>();
	}

	// 字段声明
	private List<BossPushInfoItem> results;

	/**
	 * @return the results
	 */
	public List<BossPushInfoItem> getResults() {
		return results;
	}

	/**
	 * @param results
	 *            the results to set
	 */
	public void setResults(List<BossPushInfoItem> results) {
		if (this.results != results) {
			List<BossPushInfoItem> oldObj = this.results;
			this.results = results;
			triggerAttributeChangeListener("results", oldObj, this.results);
		}
	}

	@Override
	public boolean parserJson(String json) {
		boolean isSuccessful = false;
		if (TextUtils.isEmpty(json)) {
			return false;
		}
		try {
			JSONObject jsonObj = new JSONObject(json);
			isSuccessful = parserJson(jsonObj);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return isSuccessful;
	}

	@Override
	public boolean parserJson(JSONObject json) {
		boolean isSuccessful = false;
		if (null == json) {
			return false;
		}

		try {
			Iterator<?> keys = json.keys();
			while (keys.hasNext()) {
				String key = keys.next().toString();
				if (json.isNull(key)) {
					continue;
				}
				Object value = json.get(key);
				if (null == value) {
					continue;
				} else {
					key = key.trim().toLowerCase();
					if (TextUtils.equals(key, "status")) {
						this.status = value.toString();
					}

					if (TextUtils.equals(key, "message")) {
						this.message = value.toString();
					}

					// Items are appended, not replaced, so parsing another page into the same
					// instance keeps the earlier items; a non-array "results" is ignored.
					if (TextUtils.equals(key, "results") && value instanceof JSONArray) {
						JSONArray items = (JSONArray) value;
						int length = items.length();
						for (int j = 0; j < length; j++) {
							JSONObject item = items.getJSONObject(j);
							BossPushInfoItem citem = new BossPushInfoItem();
							// The item is added whatever its own parserJson returns; fields it
							// could not read keep their defaults.
							citem.parserJson(item);
							this.results.add(citem);
						}
					}
				}
			}
			isSuccessful = true;
		} catch (JSONException e) {
			isSuccessful = false;
		}
		return isSuccessful;
	}

}
