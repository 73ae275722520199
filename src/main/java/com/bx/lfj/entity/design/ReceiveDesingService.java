/*
 * Holds a reply's status, message and integer results, starting at status "4600702", a
 * claim-failure message and results 1. These values remain for any key absent from the reply.
 * parserJson(String) turns non-empty text into a JSONObject and delegates to
 * parserJson(JSONObject), which matches keys after trimming and lowercasing them. setResults
 * notifies attribute-change listeners only on a real change, while parsing assigns fields
 * directly.
 */
package com.bx.lfj.entity.design;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class ReceiveDesingService extends ServiceBaseEntity {

	public ReceiveDesingService()

	{
		status = "4600702";
		message = "领取失败";
		results = 1;
	}

	private int results;

	public int getResults() {
		return results;
	}

	public void setResults(int results) {
		if (this.results != results) {
			int oldValue = this.results;
			this.results = results;
			triggerAttributeChangeListener("results", oldValue, this.results);
		}
	}

	@Override
	public boolean parserJson(String content) {
		boolean isok = false;
		if (!TextUtils.isEmpty(content)) {
			JSONObject jsonobj;
			try {
				jsonobj = new JSONObject(content);
				isok = parserJson(jsonobj);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return isok;
	}

	@Override
	public boolean parserJson(JSONObject j_object) {
		boolean isok = false;

		try {
			if (j_object != null) {
				Iterator iterator = j_object.keys();
				while (iterator.hasNext()) {
					String key = iterator.next().toString();

					if (j_object.isNull(key))
						continue;
					Object val = j_object.get(key);
					if (val == null)
						continue;
					key = key.trim();
					key = key.toLowerCase();

					if (TextUtils.equals(key, "status")) {
						status = val.toString();
						continue;
					}
					if (TextUtils.equals(key, "message")) {
						message = val.toString();
						continue;
					}
					if (TextUtils.equals(key, "results")) {
						// results must be integer text: 0 or "0" parse, but 0.5 or "ok" throw
						// NumberFormatException, which the JSONException catch below does not
						// stop.
						results = Integer.parseInt(val.toString());
						continue;
					}
				}
				isok = true;
			}
		} catch (JSONException e) {
		}
		return isok;
	}


}
