/*
 * Reads a response envelope holding status and message strings plus one ViewDesingInfo under
 * results. The string parser builds a JSONObject for the object parser, which copies status and
 * message and fills the held results instance in place.
 */
package com.bx.lfj.entity.design;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class ViewDesingService extends ServiceBaseEntity {
	private ViewDesingInfo results;

	public ViewDesingService() {
		super();
		// Status and message start at fixed defaults and keep them unless the response supplies
		// its own values.
		this.status = "4600703";
		this.message = "查看失败";
		// Created here so that a results key can always be parsed into an existing instance.
		results = new ViewDesingInfo();
	}

	public ViewDesingInfo getResults() {
		return results;
	}

	public void setResults(ViewDesingInfo results) {
		if (this.results != results) {
			ViewDesingInfo item = this.results;
			this.results = results;
			triggerAttributeChangeListener("results", item, this.results);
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
				Iterator iterator = json.keys();
				while (iterator.hasNext()) {
					String key = iterator.next().toString();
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

							// The nested parse result is ignored, so this method can return true
							// while results holds only partial data; a results value that is not
							// an object is skipped.
							if (TextUtils.equals(key, "results")
									&& val instanceof JSONObject) {
								this.results.parserJson((JSONObject) val);
							}
						}
					}
				}

				// Only JSONException is caught here; ViewDesingInfo catches its own number errors.
				result = true;
			} catch (JSONException e) {

			}
		}
		return result;
	}

}
