/*
 * Holds the server reply that lists top-up choices as TopUpList items, along with the status and
 * message from ServiceBaseEntity. parserJson(String) turns the text into a JSONObject and hands it
 * to parserJson(JSONObject). That method copies status and message and builds one TopUpList for
 * each element of the results array. Keys the reply leaves out keep the values the constructor
 * set.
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
 * 获取充值类型、卡名等返回内容
 */
public class TopUpListService extends ServiceBaseEntity {

	/**
	 * 充值类型、卡名等
	 */
    private List<TopUpList> results;

    /** 
     * 构造函数
     */
	public TopUpListService() {
		super();
        this.status = "4601112";
        this.message = "获取失败";
		this.results = new ArrayList<TopUpList>();
	}

	public List<TopUpList> getResults() {
		return results;
	}

	public void setResults(List<TopUpList> results) {
	    // The check compares list references. Passing the same list instance fires nothing, while
	    // a different list with equal content still fires the listener.
	    if (this.results != results) {
	        List<TopUpList> oldResults = this.results;
            this.results = results;
            triggerAttributeChangeListener("results", oldResults, this.results);
	    }
	}

	@Override
	public boolean parserJson(String jsonString) {
		boolean ret = false;
		// Null or empty text returns false and changes nothing. Malformed JSON prints its stack
		// trace and also returns false.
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
							// Keys are trimmed and lowercased first, so "Results" or " STATUS "
							// still match.
							key = key.trim().toLowerCase();
							if(TextUtils.equals(key, "status")) {
								this.status = val.toString();
							}
							if(TextUtils.equals(key, "message")) {
								this.message = val.toString();
							}
							// A results value that is not a JSONArray is ignored. New items are
							// appended to the list already held, which is never cleared, so a
							// second parse adds to the first. A non-object element makes
							// getJSONObject throw, which returns false and keeps the items already
							// added.
							if(TextUtils.equals(key, "results") && val instanceof JSONArray) {
								JSONArray jas = (JSONArray) val;
								int count = jas.length();
								for(int i=0; i < count; i++) {
									JSONObject joi = jas.getJSONObject(i);
									TopUpList citem = new TopUpList();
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
