/*
 * Parses the response to the hair style detail request: the status and message strings, plus a
 * "results" object handed to ViewHairStyle.parserJson.
 */
package com.bx.lfj.entity.hairstyle;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class ViewHairStyleService extends ServiceBaseEntity {

	private ViewHairStyle results;
	
	/**
	 * These defaults stay until a parsed response overwrites them, so a missing response or a
	 * failed parse leaves status "4601203" and the preset message.
	 */
	public ViewHairStyleService() {
		this.status = "4601203";
		this.message = "获取失败";
		this.results = new ViewHairStyle();
	}

	public ViewHairStyle getResults() {
		return results;
	}

	public void setResults(ViewHairStyle results) {
		if (this.results != results) {
			ViewHairStyle _old_value_ = this.results;
			this.results = results;
			triggerAttributeChangeListener("results", _old_value_, this.results);
		}
	}

	@Override
	public boolean parserJson(String jsonString) {
		boolean result = false;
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
				Iterator<String> it = json.keys();
				while (it.hasNext()) {
					String key = it.next().toString();
					if (!json.isNull(key)) {
						Object val = json.get(key);
						if (val != null) {
							key = key.trim().toLowerCase();
							if (TextUtils.equals(key, "status")) {
								this.status = val.toString();
							}
							if (TextUtils.equals(key, "message")) {
								this.message = val.toString();
							}
							if (TextUtils.equals(key, "results")
									&& val instanceof JSONObject) {
								results.parserJson((JSONObject) val);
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
