/*
 * Holds the reply to a design request: status, message and an integer results, filled from JSON by
 * parserJson, which matches keys case-insensitively and ignores all others.
 */
package com.bx.lfj.entity.design;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的设计信息返回实体类
 * 
 */
public class MyDesingService extends ServiceBaseEntity {
	private int results;

	/**
	 * These preset values are what the caller sees whenever the response omits status, message or
	 * results, or carries null for them.
	 */
	public MyDesingService() {
		status = "4600704";
		message = "设计失败";
		results = -1;
	}

	public int getResults() {
		return results;
	}

	public void setResults(int results) {
		if (this.results != results) {
			int tempItem = this.results;
			this.results = results;
			triggerAttributeChangeListener("results", tempItem, this.results);
		}
	}

	@Override
	public boolean parserJson(String jsonString) {
		boolean bRet = false;
		if (!TextUtils.isEmpty(jsonString)) {
			try {
				JSONObject jobj = new JSONObject(jsonString);
				bRet = parserJson(jobj);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return bRet;
	}

	@Override
	public boolean parserJson(JSONObject jobj) {
		boolean bRet = false;
		if (jobj != null) {
			try {
				String name = "";
				Iterator<?> it = jobj.keys();
				while (it.hasNext()) {
					name = it.next().toString();
					if (jobj.isNull(name)) {
						continue;
					}

					Object val = jobj.get(name);
					if (val == null) {
						continue;
					}

					name = name.trim().toLowerCase();

					if (TextUtils.equals(name, "status")) {
						status = val.toString();
					}

					if (TextUtils.equals(name, "message")) {
						message = val.toString();
					}

					if (TextUtils.equals(name, "results")) {
						// Accepts a number or numeric string; other text throws
						// NumberFormatException, which the JSONException handler does not catch.
						results = Integer.parseInt(val.toString());
					}
				}
				// True once all keys are processed, whether or not status was present.
				bRet = true;
			} catch (JSONException e) {
			}
		}
		return bRet;
	}

}
