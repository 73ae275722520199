/*
 * Parses the server reply to the staff review list request into a status, a message and a list of
 * StraffMakeItem entries. Until a reply is parsed, status holds "4601009" and message holds a
 * failure text. Those defaults remain when the reply cannot be parsed or lacks those keys.
 */
package com.bx.lfj.entity.parsonal;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
 * 类描述：员工角色 获取点评列表返回实体
 */
public class StraffMyMakeService extends ServiceBaseEntity {

	
	/**
	 * Starts empty, and parserJson adds one new StraffMakeItem for each element of the "results"
	 * array.
	 */
	private List<StraffMakeItem> results = new ArrayList<StraffMakeItem>();

	public StraffMyMakeService() {
		super();
		this.status = "4601009";
		this.message = "获取失败";
	}

	public List<StraffMakeItem> getResults() {
		return results;
	}

	public void setResults(List<StraffMakeItem> results) {
		if (!(this.results == results)) {
			List<StraffMakeItem> oldResults = this.results;
			this.results = results;
			triggerAttributeChangeListener("results", oldResults, this.results);
		}
	}

	
	@Override
	public boolean parserJson(String json) {
		boolean result = false;
		if (!TextUtils.isEmpty(json)) {
			try {
				JSONObject jo = new JSONObject(json);
				result = this.parserJson(jo);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	@Override
	public boolean parserJson(JSONObject jo) {
		boolean result = false;
		if (jo == null) {
			return result;
		}
		String key = null;
		try {
			for (@SuppressWarnings("unchecked")
			Iterator<String> keys = jo.keys(); keys.hasNext();) {
				Object keyObj = keys.next();
				key = keyObj.toString();
				if (jo.isNull(key)) {
					continue;
				}
				Object obj = jo.get(key);
				if (obj == null) {
					continue;
				}
				key = key.trim().toLowerCase();
				// Keys are matched after trimming and lowercasing, so "Status" or "RESULTS" also
				// match. Null values are skipped and keep the defaults.
				if (TextUtils.equals(key, "status")) {
					this.status = obj.toString();
				}
				if (TextUtils.equals(key, "message")) {
					this.message = obj.toString();
				}
				if (TextUtils.equals(key, "results")) {
					if (obj instanceof JSONArray) {
						JSONArray jas = (JSONArray) obj;
						int count = jas.length();
						for (int i = 0; i < count; i++) {
							// An element that is not an object throws JSONException and ends the
							// parse with false, while items added before it stay in results. Each
							// item's own parse result is not checked, so an item is added with
							// whatever fields it managed to read.
							JSONObject joi = jas.getJSONObject(i);
							StraffMakeItem citem = new StraffMakeItem();
							citem.parserJson(joi);
							results.add(citem);
						}
					}
				}
			}
			result = true;
		} catch (JSONException e) {
		}
		return result;
	}

}
