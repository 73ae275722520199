/*
 * Holds the response to the card service-item query: a status, a message and a list of service
 * entries. parserJson copies the status and message and turns each element of a "results" array
 * into a HaircutViewCardServiceItem that is appended to the list.
 */
package com.bx.lfj.entity.view.vipcard;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HaircutViewCardServiceItemService extends ServiceBaseEntity {

	private List<HaircutViewCardServiceItem> results;

	/**
	 * Until a response is parsed, status is 4600806 and message is a failure text; a parsed
	 * response replaces both.
	 */
	public HaircutViewCardServiceItemService() {
		super();
		this.status = "4600806";
		this.message = "获取失败";
		results = new ArrayList<HaircutViewCardServiceItem>();
	}

	public List<HaircutViewCardServiceItem> getResults() {
		return results;
	}

	public void setResults(List<HaircutViewCardServiceItem> results) {
		if (this.results == results)
			return;
		List<HaircutViewCardServiceItem> oldValue = this.results;
		this.results = results;
		// The listener gets the old and new list objects; the check above compares the lists by
		// reference.
		triggerAttributeChangeListener("results", oldValue, this.results);
	}

	@Override
	public boolean parserJson(String json) {
		boolean bparser = false;
		if (!TextUtils.isEmpty(json)) {
			try {
				JSONObject jo = new JSONObject(json);
				bparser = parserJson(jo);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return bparser;
	}

	@Override
	public boolean parserJson(JSONObject jo) {
		boolean bparser = false;
		if (jo != null) {
			try {
				Iterator<?> iterator = jo.keys();
				while (iterator.hasNext()) {
					String key = iterator.next().toString();
					if (jo.isNull(key))
						continue;
					Object value = jo.get(key);
					if (value == null)
						continue;
					key = key.trim().toLowerCase();
					if (TextUtils.equals(key, "status")) {
						status = value.toString();
					}

					// 提示信息

					if (TextUtils.equals(key, "message")) {
						message = value.toString();
					}
					// 列表

					if (TextUtils.equals(key, "results")) {
						// A "results" value that is not a JSON array is ignored and leaves the
						// list unchanged.
						if (value instanceof JSONArray) {
							JSONArray jas = (JSONArray) value;
							final int count = jas.length();
							for (int i = 0; i < count; i++) {
								// An element that is not a JSON object throws JSONException, which
								// makes the whole parse return false; items added before it stay
								// in the list.
								JSONObject joi = jas.getJSONObject(i);
								HaircutViewCardServiceItem citem = new HaircutViewCardServiceItem();
								// The item's own parse result is not checked, so each object
								// element is appended even if its fields could not be filled.
								citem.parserJson(joi);
								// Items are appended to the existing list without clearing it
								// first, so parsing two responses into one instance combines both
								// result sets.
								results.add(citem);
							}
						}

					}
				}
				bparser = true;
			} catch (JSONException e) {
			}
		}
		return bparser;
	}
}
