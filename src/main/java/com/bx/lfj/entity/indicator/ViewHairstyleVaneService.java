/*
 * Holds the response to 4600602: a status, a message and one ViewHairstyleVaneItem. The
 * constructor sets a default status and failure message and creates an empty item. parserJson
 * replaces status and message from the JSON and passes a "results" object on to the item's own
 * parser. Keys are matched without regard to case.
 */
package com.bx.lfj.entity.indicator;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 4600602、发型风向标
 */
public class ViewHairstyleVaneService extends ServiceBaseEntity {
	/** 返回的结果信息 */
	private ViewHairstyleVaneItem results;

	public ViewHairstyleVaneService() {
		super();
		this.status = "4600602";
		this.message = "获取失败";
		// The item exists before parsing, so parserJson can fill it in place rather than build a
		// new one.
		this.results = new ViewHairstyleVaneItem();
	}

	public ViewHairstyleVaneItem getResults() {
		return results;
	}

	public void setResults(ViewHairstyleVaneItem results) {
		if (this.results != results) {
			ViewHairstyleVaneItem old = this.results;
			this.results = results;
			triggerAttributeChangeListener("results", old, this.results);
		}
	}

	@Override
	public boolean parserJson(String jsonObject) {
		if (!TextUtils.isEmpty(jsonObject)) {
			try {
				return parserJson(new JSONObject(jsonObject));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return false;
	}

	@Override
	public boolean parserJson(JSONObject jsonObject) {
		if (jsonObject == null) {
			return false;
		}
		try {
			Iterator iterator = jsonObject.keys();
			while (iterator.hasNext()) {
				String tmp = iterator.next().toString();

				// Null values are skipped, so a missing or null "message" keeps the default
				// failure text.
				if (!jsonObject.isNull(tmp)) {
					Object obj = jsonObject.get(tmp);
					if (obj == null) {
						continue;
					}
					tmp = tmp.trim().toLowerCase();

					if (TextUtils.equals(tmp, "status")) {
						this.status = obj.toString();
					}
					if (TextUtils.equals(tmp, "message")) {
						this.message = obj.toString();
					}

					// Only a JSON object under "results" is parsed; an array or text there is
					// ignored, and the item keeps its earlier values.
					if (TextUtils.equals(tmp, "results")
							&& obj instanceof JSONObject) {
						results.parserJson((JSONObject) obj);
					}
				}
			}
			return true;
		} catch (JSONException localJSONException) {
		}
		return false;
	}
}
