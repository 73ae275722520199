/*
 * Reads a reply envelope whose status and message are strings and whose results object is handed
 * to an AcquireHaircutInfo parser. It shares the 1601102 code with AcquireHaircutInfoClient.
 */
package com.bx.lfj.entity.card;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/** 查询账户信息
<OA>1601102</OA> */
public class AcquireHaircutInfoService extends ServiceBaseEntity {
	/** 返回包体 */
	private AcquireHaircutInfo results;

	/**
	 * Failure status and message are the defaults and remain when the reply omits them. results
	 * exists from the start, so it is non-null until setResults is given null.
	 */
	public AcquireHaircutInfoService() {
		status = "4601102";
		message = "获取失败";
		results = new AcquireHaircutInfo();
	}

	public AcquireHaircutInfo getResults() {
		return results;
	}

	public void setResults(AcquireHaircutInfo results) {
		if (this.results != results) {
			AcquireHaircutInfo _item = this.results;
			this.results = results;
			triggerAttributeChangeListener("results", _item, this.results);
		}
	}

	@Override
	public boolean parserJson(String jsonString) {
		if (TextUtils.isEmpty(jsonString)) return false;
		JSONObject item = null;
		try {
			item = new JSONObject(jsonString);
			return parserJson(item);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return false;
	}

	@Override
	public boolean parserJson(JSONObject jsonObject) {
		if (jsonObject == null) return false;
		try {
			Iterator<?> iters = jsonObject.keys();
			while(iters.hasNext()){
				String key = iters.next().toString();
				if (jsonObject.isNull(key)) continue;
				Object val = jsonObject.get(key);
				if (val == null) continue;
				key = key.trim().toLowerCase();
				if (TextUtils.equals(key, "status")) status = val.toString();
				if (TextUtils.equals(key, "message")) message = val.toString();
				// The nested object is parsed into the existing results instance, so its card list
				// keeps entries from earlier parses. A non-object value is ignored.
				if ((TextUtils.equals(key, "results")) && (val instanceof JSONObject)) {
					results.parserJson((JSONObject) val);
				}
			}
			return true;
		} catch (JSONException e) {
		}
		return false;
	}
}
