/*
 * Parses the server reply to a sharing-list request into a status, a message and a list of
 * SharingListItem objects. The constructor presets a failure status and message, which stay unless
 * the reply carries non-null "status" or "message" keys. parserJson walks the reply keys and hands
 * each element of a "results" array to SharingListItem's own parserJson.
 */
package com.bx.lfj.entity.sharing;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述：获取分享列表的返回实体
 */
public class SharingListItemService extends ServiceBaseEntity {

	// 分享列表
	private List<SharingListItem> results;

	public List<SharingListItem> getResults() {
		return results;
	}

	public void setResults(List<SharingListItem> results) {
		if (this.results != results) {
			List<SharingListItem> item = this.results;
			this.results = results;
			triggerAttributeChangeListener("results", item, this.results);
		}
	}

	public SharingListItemService() {
		this.status = "4600506";
		this.message = "获取失败";
		// results starts as an empty list, so getResults returns null only after setResults is
		// given null.
		this.results = new ArrayList<SharingListItem>();
	}

	@Override
	public boolean parserJson(String jsonString) {
		boolean flag = false;
		if (!TextUtils.isEmpty(jsonString)) {
			try {
				JSONObject json = new JSONObject(jsonString);
				flag = parserJson(json);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return flag;
	}

	@Override
	public boolean parserJson(JSONObject json) {
		boolean flag = false;
		if (json != null) {
			try {
				Iterator<?> iterator = json.keys();
				while (iterator != null && iterator.hasNext()) {
					String key = iterator.next().toString();
					if (json.isNull(key)) {
						continue;
					}
					Object val = json.get(key);
					if (null != val) {
						key = key.trim().toLowerCase();
						if (TextUtils.equals(key, "status")) {
							this.status = val.toString();
						}
						if (TextUtils.equals(key, "message")) {
							this.message = val.toString();
						}
						// A "results" value that is not a JSON array is ignored; each array
						// element is parsed and appended, so a three-element array adds three
						// items to whatever the list already holds.
						if (TextUtils.equals(key, "results")
								&& val instanceof JSONArray) {
							JSONArray jas = (JSONArray) val;
							int RN = jas.length();
							for (int i = 0; i < RN; i++) {
								// getJSONObject throws when an element is not an object, which
								// ends the walk and makes the method return false with earlier
								// items kept.
								JSONObject joi = jas.getJSONObject(i);
								SharingListItem citem = new SharingListItem();
								citem.parserJson(joi);
								this.results.add(citem);
							}
						}
					}
				}
				flag = true;
			} catch (JSONException e) {
			}
		}
		return flag;
	}
}
