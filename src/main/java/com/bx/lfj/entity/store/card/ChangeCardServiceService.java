/*
 * Parses a status and message from JSON text or an object, keeping the preset status code and
 * failure message when the input lacks those keys; empty input leaves both as they are and makes
 * parserJson return false.
 */
package com.bx.lfj.entity.store.card;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangeCardServiceService extends ServiceBaseEntity {
	public ChangeCardServiceService() {
		status = "4000711";
		message = "修改失败";
	}

	@Override
	public boolean parserJson(String jsonString) {
		boolean result = false;
		if (!TextUtils.isEmpty(jsonString)) {
			try {
				JSONObject jsonObj = new JSONObject(jsonString);
				result = parserJson(jsonObj);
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
				Iterator<String> keyList = json.keys();
				while (keyList.hasNext()) {
					String keyStr = keyList.next().toString();
					if (!json.isNull(keyStr)) {
						Object attrValue = json.get(keyStr);
						if (attrValue != null) {
							// After trimming and lower-casing, "Status " and "message" both match;
							// values are stored through toString, so a numeric status 1 becomes
							// "1".
							keyStr = keyStr.trim().toLowerCase();
							if (TextUtils.equals(keyStr, "status")) {
								this.status = attrValue.toString();
							}

							if (TextUtils.equals(keyStr, "message")) {
								this.message = attrValue.toString();
							}
						}
					}
				}
				result = true;
			} catch (JSONException e) {
				result = false;
			}
		}
		return result;
	}
}
