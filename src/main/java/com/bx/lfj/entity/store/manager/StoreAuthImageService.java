/*
 * Holds the reply to the image upload request, which has only a status and a message.
 * parserJson(String) turns the text into a JSONObject and delegates to parserJson(JSONObject).
 * That method copies those two keys and ignores every other key.
 */
package com.bx.lfj.entity.store.manager;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description:商家认证Service
 */
public class StoreAuthImageService extends ServiceBaseEntity {

	public StoreAuthImageService() {
		super();
		// These defaults stay in place when the reply lacks a status or message key.
		status = "4000326";
		message = "上传失败";
	}

	// 使用JSON文本初始化对象
	@Override
	public boolean parserJson(String jsonStr) {
		boolean result = false;
		// Null or empty text returns false and keeps the defaults.
		if (TextUtils.isEmpty(jsonStr)) {
			return result;
		} else {
			try {
				JSONObject json = new JSONObject(jsonStr);
				result = parserJson(json);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	// 使用JSONObject初始化对象
	@Override
	public boolean parserJson(JSONObject json) {
		boolean result = false;
		if (json != null) {
			try {
				Iterator<?> localIterator = json.keys();
				while (localIterator.hasNext()) {
					String key = localIterator.next().toString();
					// JSON null values are skipped, so a null status leaves the default in place.
					if (json.isNull(key)) {
						continue;
					}
					Object temp = json.get(key);
					if (temp == null) {
						continue;
					}
					// Lowercasing means "Status" or "MESSAGE" in the reply are matched too.
					key = key.trim().toLowerCase();
					if (TextUtils.equals(key, "status")) {
						status = temp.toString();
					}
					if (TextUtils.equals(key, "message")) {
						message = temp.toString();
					}
				}
				// True once every key has been visited, even if neither key was present.
				result = true;
			} catch (JSONException e) {
			}
		}

		return result;
	}
}
