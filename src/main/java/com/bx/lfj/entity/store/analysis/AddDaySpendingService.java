/*
 * Holds the server's answer to the add-bill request. The constructor presets a failure status and
 * message, and parserJson overwrites them from the response's "status" and "message" keys, so a
 * response that lacks either key keeps its preset value.
 */
package com.bx.lfj.entity.store.analysis;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class AddDaySpendingService extends ServiceBaseEntity {

	public AddDaySpendingService() {
		status = "4000603";
		message="添加失败";
	}

	@Override
	public boolean parserJson(String jsonString) {
		boolean result = false;
		// Empty text returns false and leaves the preset status and message in place.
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
				Iterator<?> iter = json.keys();
				while (iter.hasNext()) {
					String key = iter.next().toString();
					if (!json.isNull(key)) {
						Object value = json.get(key);
						if (value != null) {
							String lowerKey = key.trim().toLowerCase();

							// Keys are matched after trimming and lower-casing, and any JSON value
							// is stored as its text.
							if (TextUtils.equals(lowerKey, "status")) {
								this.status = value.toString();
							}
							if (TextUtils.equals(lowerKey, "message")) {
								this.message = value.toString();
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
