/*
 * Holds the server's reply to the removal request and reads only status and message. The
 * constructor presets a fixed status and a deletion-failed message, which parserJson replaces only
 * when the reply carries a non-null value for that key.
 */
package com.bx.lfj.entity.store.culture;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 删除商家打插文化和logo后的服务端返回数据
 */
public class StoreRemoveBannerService extends ServiceBaseEntity {

	public StoreRemoveBannerService() {
		super();
		this.status = "4000727";
		this.message = "删除失败";

	}

	@Override
	public boolean parserJson(String jsonData) {
		boolean result = false;
		// Null or empty text returns false without touching the fields; malformed JSON is printed
		// and also returns false.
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
							// Keys are trimmed and lowercased, so "Message" and " message" both
							// match; other keys are ignored.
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
				result = true;
			} catch (JSONException e) {
			}
		}
		return result;
	}
}
