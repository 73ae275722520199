/*
 * Holds the server's reply to a day's time-list request: a status, a message and a list of
 * AppointmentDayTimeItem built from the reply's "results" array. parserJson(String) parses the
 * text and delegates to parserJson(JSONObject). That method reads status and message as text and
 * builds one item per array element by calling the item's own parserJson.
 */
package com.bx.lfj.entity.make;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppointmentDayTimeService extends ServiceBaseEntity {

	public AppointmentDayTimeService() {
		super();
		// These defaults stay in place when the reply lacks a status or message key, or when
		// parsing fails before reaching them.
		status = "4601002";
		message = "获取失败";
		// Created here so parserJson can append to the list without a null check.
		results = new ArrayList<>();

	}

	private List<AppointmentDayTimeItem> results;

	/**
	 * @return the results
	 */
	public List<AppointmentDayTimeItem> getResults() {
		return results;
	}

	/**
	 * @param results
	 *            the results to set
	 */
	public void setResults(List<AppointmentDayTimeItem> results) {
		if (this.results != results) {
			List<AppointmentDayTimeItem> item = this.results;
			this.results = results;
			triggerAttributeChangeListener("results", item, this.results);
		}
	}

	/**
	 * 解析并填充json数据
	 */
	@Override
	public boolean parserJson(String json) {
		boolean result = false;
		if (!TextUtils.isEmpty(json)) {
			try {
				JSONObject jo = new JSONObject(json);
				result = parserJson(jo);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	@Override
	public boolean parserJson(JSONObject jo) {
		boolean result = false;
		if (jo != null) {
			try {
				Iterator<?> keys = jo.keys();
				while (keys.hasNext()) {
					String key = keys.next().toString();
					if (jo.isNull(key)) {
						continue;
					}
					Object item = jo.get(key);
					if (item != null) {
						key = key.trim().toLowerCase();
						if (TextUtils.equals(key, "status")) {
							status = item.toString();

						}
						if (TextUtils.equals(key, "message")) {
							message = item.toString();

						}
						// A "results" value that is not a JSON array is ignored, and the list
						// stays as it was.
						if (TextUtils.equals(key, "results")
								&& item instanceof JSONArray) {
							JSONArray jas = (JSONArray) item;
							int count = jas.length();
							JSONObject joi;
							AppointmentDayTimeItem citem;

							for (int i = 0; i < count; i++) {
								joi = jas.getJSONObject(i);
								citem = new AppointmentDayTimeItem();
								citem.parserJson(joi);
								// Items are appended and the list is never cleared first, so
								// parsing two replies into one object keeps both sets. An element
								// that is not an object makes getJSONObject throw; the parse then
								// returns false but keeps the items added before it.
								results.add(citem);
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
