/*
 * Holds the server's reply to a banner image upload: status, message and an integer results field.
 * The constructor presets a fixed status, a failure message and a results value of -1. parserJson
 * overwrites only the fields that the reply carries with non-null values.
 */
package com.bx.lfj.entity.store.culture;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 上传打插文化图片
 */
public class StoreBannerUploadImageService extends ServiceBaseEntity {

	private int results;

	public StoreBannerUploadImageService() {
		super();
		this.status = "4000720";
		this.message = "上传失败";
		// Stays -1 when the reply has no results key or sets it to null.
		this.results = -1;
	}

	public int getResults() {
		return results;
	}

	public void setResults(int results) {
		if (this.results != results) {
			int oldValue = this.results;
			this.results = results;
			this.triggerAttributeChangeListener("results", oldValue, this.results);
		}
	}

	/**
	 * 返回解析结果
	 */
	@Override
	public boolean parserJson(String jsonData) {
		boolean result = false;
		// Null or empty text returns false and leaves the preset values untouched.
		if (!TextUtils.isEmpty(jsonData)) {
			try {
				JSONObject json = new JSONObject(jsonData);
				result = this.parserJson(json);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	/**
	 * 返回解析结果
	 */
	@Override
	public boolean parserJson(JSONObject jsonObject) {
		boolean result = false;
		if (jsonObject != null) {
			try {
				for (Iterator<?> i = jsonObject.keys(); i.hasNext();) {
					String k = i.next().toString();
					if (!jsonObject.isNull(k)) {
						Object v = jsonObject.get(k);
						if (v != null) {
							// Keys are matched trimmed and lowercased, so "Status" and "STATUS"
							// both count; unknown keys are ignored.
							k = k.trim().toLowerCase();
							if (TextUtils.equals(k, "status")) {
								this.status = v.toString();
							}

							if (TextUtils.equals(k, "message")) {
								this.message = v.toString();
							}

							if (TextUtils.equals(k, "results")) {
								// Parsed from the string form, so 3 and "3" both give 3.
								this.results = Integer.parseInt(v.toString());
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
