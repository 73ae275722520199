/*
 * Holds the server's reply to a logo upload and reads only status and message. The constructor
 * presets a fixed status and a failure message, and parserJson replaces each one only when the
 * reply carries a non-null value for it.
 */
package com.bx.lfj.entity.store.culture;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Logo上传
 */
public class StoreLogoUploadImageService extends ServiceBaseEntity {

	public StoreLogoUploadImageService() {
		super();
		this.status = "4000721";
		this.message = "上传失败";
	}

	/**
	 * 返回解析结果
	 */
	@Override
	public boolean parserJson(String jsonData) {
		boolean result = false;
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
							// Keys are trimmed and lowercased before matching; other keys,
							// including any results key, are ignored.
							k = k.trim().toLowerCase();
							if (TextUtils.equals(k, "status")) {
								this.status = v.toString();
							}

							if (TextUtils.equals(k, "message")) {
								this.message = v.toString();
							}

						}
					}
				}
				// True once all keys are walked; a JSONException yields false.
				result = true;
			} catch (JSONException e) {
			}
		}
		return result;
	}
}
