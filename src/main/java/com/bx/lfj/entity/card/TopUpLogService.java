/*
 * Holds the reply to the top-up log query: status and message from ServiceBaseEntity plus a list
 * of TopUpLog entries. parserJson(String) parses the text and delegates to parserJson(JSONObject).
 * That method copies status and message and builds one TopUpLog per element of the results array
 * by calling its own parserJson. Status and message keep the constructor's values until a reply
 * overrides them.
 */
package com.bx.lfj.entity.card;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取充值卡充值日志返回内容
 */
public class TopUpLogService extends ServiceBaseEntity {

	/**
	 * 充值卡充值日志
	 */
    private List<TopUpLog> results;

    /** 
     * 构造函数
     */
	public TopUpLogService() {
		super();
        this.status = "4601104";
        this.message = "获取失败";
		this.results = new ArrayList<TopUpLog>();
	}

	public List<TopUpLog> getResults() {
		return results;
	}

	public void setResults(List<TopUpLog> results) {
	    if (this.results != results) {
	        List<TopUpLog> oldResults = this.results;
            this.results = results;
            triggerAttributeChangeListener("results", oldResults, this.results);
	    }
	}

	@Override
	public boolean parserJson(String jsonString) {
		boolean ret = false;
		if(!TextUtils.isEmpty(jsonString)) {
			try {
				JSONObject json = new JSONObject(jsonString);
				ret = parserJson(json);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return ret;
	}

	@Override
	public boolean parserJson(JSONObject json) {
		boolean ret = false;
		if(json != null) {
			try {
				Iterator<?> it = json.keys();
				while(it.hasNext()) {
					String key = it.next().toString();
					if(!json.isNull(key)) {
						Object val = json.get(key);
						if(val != null) {
							key = key.trim().toLowerCase();
							if(TextUtils.equals(key, "status")) {
								this.status = val.toString();
							}
							if(TextUtils.equals(key, "message")) {
								this.message = val.toString();
							}
							// Only a JSONArray under results is used. Entries are appended without
							// clearing the list, so parsing again accumulates them. A non-object
							// element throws, which returns false and keeps the earlier entries.
							if(TextUtils.equals(key, "results") && val instanceof JSONArray) {
								JSONArray jas = (JSONArray) val;
								int count = jas.length();
								for(int i=0; i < count; i++) {
									JSONObject joi = jas.getJSONObject(i);
									TopUpLog citem = new TopUpLog();
									// The entry's own boolean result is ignored, so the entry is
									// added even if its parse stopped early.
									citem.parserJson(joi);
									this.results.add(citem);
								}
							}
						}
					}
				}
				ret = true;
			}catch (JSONException e) {}
		}
		
		return ret;
	}
}
