/*
 * Holds a status, a message and a list of VipInfoStatisticsInfo rows parsed from a JSON object.
 * parserJson(JSONObject) reads 'status' and 'message'. When 'results' is a JSON array, it parses
 * each element with VipInfoStatisticsInfo.parserJson and appends it to the list created in the
 * constructor.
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
 * VIP信息统计明细实体
 */
public class VipInfoStatisticsInfoService extends ServiceBaseEntity {
	

	/**
	 * 统计结果列表
	 */
	private List<VipInfoStatisticsInfo> results;
	
	/**
	 * 统计结果列表
	 * @return
	 */
	public List<VipInfoStatisticsInfo> getResults() {
		return results;
	}
	
	/**
	 * 统计结果列表
	 * @param results
	 */
	public void setResults(List<VipInfoStatisticsInfo> results) {
		if (this.results != results) {

			List<VipInfoStatisticsInfo> old = this.results;
			this.results = results;

			triggerAttributeChangeListener("results", old, this.results);

		}
	}

	public VipInfoStatisticsInfoService() {
		super();
		// Status and message start as a failure code and failure text and stay that way unless the
		// JSON supplies its own.
		status = "4000612";
		message = "获取失败";
		results = new ArrayList<VipInfoStatisticsInfo>();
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
							// A 'results' value that is not an array, such as a single object, is
							// ignored and the list is left unchanged.
							if (TextUtils.equals(key, "results") && value instanceof JSONArray) {
								JSONArray jas = (JSONArray) value;
								int count = jas.length();
								for (int i = 0; i < count; i++) {
									// getJSONObject throws JSONException when an element is not an
									// object. The outer catch then returns false, and rows added
									// before that element stay in the list.
									JSONObject joi = jas.getJSONObject(i);
									VipInfoStatisticsInfo citem = new VipInfoStatisticsInfo();
									// The row's own return value is not checked, so a row whose
									// parse returned false is still appended.
									citem.parserJson(joi);
									// Rows are appended to the existing list, so parsing twice
									// into one instance keeps the rows from both calls.
									results.add(citem);
								}
							}
						}
					}
				}
				ret = true;
			} catch (JSONException e) {
				ret = false;
			}
		}
		return ret;
	}
}
