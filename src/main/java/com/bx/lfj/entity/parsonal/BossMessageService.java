/*
 * Holds the server's reply to the message-notification call: a status, a message and a list of
 * BossMessage entries. parserJson(String) turns text into a JSONObject and passes it to
 * parserJson(JSONObject). That method copies status and message and builds one BossMessage per
 * element of the "results" array. Until a reply is parsed, the defaults set in the constructor
 * stand.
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
 * 消息通知
 * 
 */
public class BossMessageService extends ServiceBaseEntity {

	/**
	 * 功能 : 构造函数
	 */
	public BossMessageService() {
		// 为服务器返回自己赋值
		this.status = "4000109";
		// A reply without these keys keeps the constructor's status and failure message, and the
		// list starts empty rather than null.
		this.message = "获取失败";
		this.results = new ArrayList<BossMessage>();
	}

	// 字段声明

	private List<BossMessage> results;

	/**
	 * @return the results
	 */
	public List<BossMessage> getResults() {
		return results;
	}

	/**
	 * @param results
	 *            the results to set
	 */
	public void setResults(List<BossMessage> results) {
		if (this.results != results) {
			List<BossMessage> oldObj = this.results;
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

					// Only an array value fills the list; a "results" given as an object or string
					// is skipped. Items are appended, so parsing a second reply into the same
					// instance adds to those already held.
					if (TextUtils.equals(key, "results") && value instanceof JSONArray) {
						JSONArray items = (JSONArray) value;
						int length = items.length();
						for (int j = 0; j < length; j++) {
							// getJSONObject throws JSONException for a non-object element, which
							// ends the whole parse as unsuccessful after the earlier items were
							// already added.
							JSONObject item = items.getJSONObject(j);
							BossMessage citem = new BossMessage();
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
