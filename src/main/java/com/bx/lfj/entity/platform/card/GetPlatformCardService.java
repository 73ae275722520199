/*
 * Parses the server's card-list reply. status and message begin as a failure code and failure
 * text. A results array becomes PaltformCardModelItem objects appended to the results list, each
 * parsing its own fields and service parts.
 */
package com.bx.lfj.entity.platform.card;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetPlatformCardService extends ServiceBaseEntity {
	private List<PaltformCardModelItem> results = null; // 卡列表
	
	public GetPlatformCardService(){
		status = "4000310";
		message = "获取失败";
		// parserJson appends to this list, so it must be non-null whenever a results key is
		// parsed.
		results = new ArrayList<PaltformCardModelItem>(); // 卡列表
	}

	public List<PaltformCardModelItem> getResults() {
		return results;
	}

	public void setResults(List<PaltformCardModelItem> value) {
		if (results != value) {
			List<PaltformCardModelItem> oldItem = results;
			this.results = value;
			triggerAttributeChangeListener("results", oldItem, results);
		}
	}

	@Override
	public boolean parserJson(String jsonString) {
		boolean parsersuccess = false;
		if (TextUtils.isEmpty(jsonString)) {
			return false;
		}
		JSONObject json = null;
		try {
			json = new JSONObject(jsonString);
			parsersuccess = parserJson(json);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return parsersuccess;
	}

	@Override
	public boolean parserJson(JSONObject json) {
		if (json == null) {
			return false;
		}
		try {
			Iterator<String> iter = json.keys();
			while (iter.hasNext()) {
				String key = iter.next().toString();
				if (json.isNull(key)) {
					continue;
				}
				Object val = json.get(key);
				if (val == null) {
					continue;
				}
				key = key.trim().toLowerCase();

				if (TextUtils.equals(key, "status")) {

					String item = "";
					item = val.toString();
					this.status = item;

				}

				if (TextUtils.equals(key, "message")) {

					String item = "";
					item = val.toString();
					this.message = item;

				}

				if (TextUtils.equals(key, "results")) {

					// A results value that is not an array is skipped. Each element must be an
					// object, or getJSONObject throws and the whole parse returns false after
					// earlier fields were already set. Items from an earlier call remain, because
					// the list is never cleared.
					if (val instanceof JSONArray) {
						JSONArray jas = (JSONArray) val;
						int count = jas.length();
						PaltformCardModelItem citem = null;
						for (int i = 0; i < count; i++) {
							JSONObject joi = jas.getJSONObject(i);
							citem = new PaltformCardModelItem();
							citem.parserJson(joi);
							results.add(citem);
						}
					}
				}
			}
		} catch (JSONException e) {
			return false;
		}
		return true;
	}
	
}
