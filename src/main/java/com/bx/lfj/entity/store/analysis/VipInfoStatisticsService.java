/*
 * Holds a status, a message and a list of VipInfoStatistics rows read from a JSON object.
 * parserJson(String) parses the text and delegates to parserJson(JSONObject). That method copies
 * 'status' and 'message' and, for a 'results' array, parses each element into a new
 * VipInfoStatistics appended to the list created in the constructor.
 */
package com.bx.lfj.entity.store.analysis;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * VIP信息统计
 */
public class VipInfoStatisticsService extends ServiceBaseEntity {

	/**
	 * 统计结果列表
	 */
	private List<VipInfoStatistics> results;
	
	/**
	 * 统计结果列表
	 * @return
	 */
	public List<VipInfoStatistics> getResults() {
		return results;
	}

	/**
	 * 统计结果列表
	 * @param results
	 */
	public void setResults(List<VipInfoStatistics> results) {
		if (this.results != results) {

			List<VipInfoStatistics> old = this.results;
			this.results = results;

			triggerAttributeChangeListener("results", old, this.results);

		}
	}

	public VipInfoStatisticsService() {
		super();
		// Status and message begin as a failure code and failure text, and only a JSON 'status' or
		// 'message' key replaces them.
		status = "4000611";
		message = "获取失败";
		results = new ArrayList<VipInfoStatistics>();
	}

	/**
	 * 解析Json
	 * 
	 * @param jsonString
	 * @return
	 */
	@Override
	public boolean parserJson(String jsonString) {
		boolean ret = false;
		if (!TextUtils.isEmpty(jsonString)) {
			try {
				JSONObject json = new JSONObject(jsonString);
				ret = parserJson(json);
			} catch (JSONException e) {
				e.printStackTrace();
				ret = false;
			}
		}
		return ret;
	}

	/**
	 * 解析Json
	 * 
	 * @param json
	 * @return
	 */
	@Override
	public boolean parserJson(JSONObject json) {
		boolean ret = false;
		if (json != null) {
			try {
				// 获取所有的key
				Iterator it = json.keys();
				while (it.hasNext()) {
					String key = it.next().toString();
					if (!json.isNull(key)) {
						Object value = json.get(key);
						if (value != null) {
							key = key.trim().toLowerCase();
							if (TextUtils.equals(key, "status")) {
								status = value.toString();
							}
							if (TextUtils.equals(key, "message")) {
								message = value.toString();
							}
							// Only a JSON array is read; any other 'results' value is skipped
							// without changing the list.
							if (TextUtils.equals(key, "results") && value instanceof JSONArray) {
								JSONArray jas = (JSONArray) value;
								int count = jas.length();
								for (int i = 0; i < count; i++) {
									// A non-object element throws JSONException, which makes the
									// whole call return false while keeping the rows already
									// appended.
									JSONObject joi = jas.getJSONObject(i);
									VipInfoStatistics citem = new VipInfoStatistics();
									citem.parserJson(joi);
									// Each parsed row is appended regardless of its own parse
									// result. The list is never cleared, so repeated parses keep
									// adding to it.
									results.add(citem);
								}
							}
						}
					}
				}
				// Keys are matched after trimming and lowercasing, so 'Status' and 'RESULTS' are
				// recognised too.
				ret = true;
			} catch (JSONException e) {
				ret = false;
			}
		}
		return ret;
	}
}
