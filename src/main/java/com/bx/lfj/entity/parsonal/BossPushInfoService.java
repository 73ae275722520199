/*
 * Holds the server's reply to a push request, reading only the status and message keys and
 * ignoring any others. parserJson(String) parses the text and hands the object to
 * parserJson(JSONObject); a key missing from the reply keeps the constructor's value.
 */
package com.bx.lfj.entity.parsonal;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 推送消息返回数据json
 * 
 */
public class BossPushInfoService extends ServiceBaseEntity {

	/**
	 * 功能 : 构造函数
	 */
	public BossPushInfoService() {
		// 为服务器返回自己赋值
		this.status = "4000108";
		// These defaults stay in place when the reply is empty, cannot be parsed or lacks the
		// keys.
		this.message = "推送失败";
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
					// Keys are trimmed and lower-cased, so "Status" or " MESSAGE " also match.
					key = key.trim().toLowerCase();
					if (TextUtils.equals(key, "status")) {
						this.status = value.toString();
					}

					if (TextUtils.equals(key, "message")) {
						this.message = value.toString();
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
