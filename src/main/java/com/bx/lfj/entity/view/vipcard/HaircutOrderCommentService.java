/*
 * Parses a response into the inherited status and message strings. Every other key is ignored.
 */
package com.bx.lfj.entity.view.vipcard;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class HaircutOrderCommentService extends ServiceBaseEntity {

	public HaircutOrderCommentService() {
		super();
		// These defaults stay when either key is absent or JSON null, or when parsing fails.
		this.status = "4600821";
		this.message = "评论失败";
	}
	@Override
	public boolean parserJson(String jsonString) {
		boolean result = false;
		// Empty text returns false without touching either field.
		if (!TextUtils.isEmpty(jsonString)) {
			JSONObject json = null;
			try {
				json = new JSONObject(jsonString);
				result = this.parserJson(json);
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
				Iterator<String> iterator = json.keys();
				while (iterator.hasNext()) {
					String currentKey = iterator.next().toString();
					if (!json.isNull(currentKey)) {
						Object currentValue = json.get(currentKey);
						if (currentValue != null) {
							// Keys are trimmed and lowercased, so "Status" also matches. Values of
							// any JSON type are stored through toString, so a numeric status 200
							// becomes "200".
							currentKey = currentKey.trim().toLowerCase();
							if (TextUtils.equals(currentKey, "status")) {
								this.status = currentValue.toString();
							}
						
							if (TextUtils.equals(currentKey, "message")) {
								this.message = currentValue.toString();
							}
						
						}
					}
				}
				// Also true when neither key appeared.
				result = true;
			} catch (JSONException e) {
				result = false;
			}
		}
		return result;
	}

}
