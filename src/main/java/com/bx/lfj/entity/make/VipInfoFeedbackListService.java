/*
 * Holds the server's reply to the VIP feedback list request: a status code, a message and a list
 * of VipInfoFeedbackList items. The constructor sets a default status and message, and these stay
 * unless the reply carries its own. parserJson fills status, message and results from the reply
 * JSON.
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

/**
 * 请求VIP回访信息列表
 */
public class VipInfoFeedbackListService extends ServiceBaseEntity
{
	/** 数据结果集合 */	
	private List<VipInfoFeedbackList> results = new ArrayList<VipInfoFeedbackList>();

	public VipInfoFeedbackListService()
	{
		// These defaults remain when the reply lacks "status" or "message", or gives them as JSON
		// null.
		status = "4601304";
		message = "获取失败";
	}

	public List<VipInfoFeedbackList> getResults()
	{
		return this.results;
	}

	public void setResults(List<VipInfoFeedbackList> value)
	{
		if (this.results != value) {
			List<VipInfoFeedbackList> tmp = this.results;
			this.results = value;
			triggerAttributeChangeListener("results", tmp, this.results);
		}
	}

	@Override
    public boolean parserJson(String jsonString)
	{
		boolean ret = false;
		if (!TextUtils.isEmpty(jsonString)) {
			try {
				JSONObject jo = new JSONObject(jsonString);
				ret = parserJson(jo);
			} catch (JSONException e) {
                e.printStackTrace();
			}
		}
        return ret;
	}

	@Override
    public boolean parserJson(JSONObject jo)
	{
		boolean ret = false;
		if (jo != null) {
			try {
				Iterator<?> ito = jo.keys();
				while (ito.hasNext()) {
					String key = ito.next().toString();
					// 判断是否为空值
					if (jo.isNull(key)) {
						continue;
					}
					Object item = jo.get(key);
					if (item == null) {
						continue;
					}
					key = key.trim().toLowerCase();
					if (TextUtils.equals(key, "status")) {
						status = item.toString(); // 解析Status
					}
					if (TextUtils.equals(key, "message")) {
						message = item.toString(); // 解析错误消息
					}
					if (TextUtils.equals(key, "results")) {
						// A "results" value that is not an array is ignored. Each element becomes
						// a new item appended to the existing list, which is never cleared, so
						// parsing two replies of 3 items each leaves 6. An element that is not an
						// object throws JSONException, so the method returns false while items
						// added before it stay in the list.
						if (item instanceof JSONArray) {
							JSONArray jas = (JSONArray) item;
							int n = jas.length();
							for (int i = 0; i < n; i++) {
								JSONObject joi = jas.getJSONObject(i);
								VipInfoFeedbackList citem = new VipInfoFeedbackList();
								citem.parserJson(joi);
								results.add(citem);
							}
						}
					}
				}
				ret = true;
			} catch (JSONException e) {
			}
		}
        return ret;
	}
}
