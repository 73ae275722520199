/*
 * Parses the brand-list response. status and message go into the inherited fields. Each object in
 * the "results" array becomes a BossStoreBrandItem, filled by that item's own parserJson and added
 * to the results list.
 */
package com.bx.lfj.entity.store.goods;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BossStoreBrandListService extends ServiceBaseEntity {
	
	/**
	 * Parsed items are appended and the list is never cleared, so parsing twice into one instance
	 * collects the items of both responses.
	 */
	private List<BossStoreBrandItem> results = new ArrayList<BossStoreBrandItem>();
	
	public BossStoreBrandListService() {
		// Starts with an empty status and message, which stay empty when the response leaves them
		// out.
		status = "";
		message = "";
	}
	
	
	public List<BossStoreBrandItem> getResults() {
		return results;
	}
	public void setResults(List<BossStoreBrandItem> results) {
		if (this.results != results) {
			List<BossStoreBrandItem> temp = this.results;
			this.results = results;
			triggerAttributeChangeListener("results", temp, this.results);
		}
	}

	@Override
	public boolean parserJson(String jsonString) {
		boolean result = false;
		if (!TextUtils.isEmpty(jsonString)) {
			try {
				JSONObject json = new JSONObject(jsonString);
				result = parserJson(json);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return result;
	}
	
	@Override
	public boolean parserJson(JSONObject json) {
		boolean result = false;
		if (null != json) {
			try {
				Iterator<?> iter = json.keys();
				while (iter.hasNext()) {
					String key = "" + iter.next();
					if (!json.isNull(key)) {
						Object obj = json.get(key);
						if (null != obj) {
							key = key.trim().toLowerCase();
							if(TextUtils.equals(key, "status")){
								status =  "" + obj;
							}
							if(TextUtils.equals(key, "message")){
								message = "" + obj;
							}
							// A "results" value that is not a JSON array is ignored.
							if (TextUtils.equals(key, "results") && obj instanceof JSONArray) {
								JSONArray jas = (JSONArray)obj;
								int size = jas.length();
								for (int i = 0; i < size; i++) {
									// getJSONObject throws if an element is not an object. Parsing
									// then stops and returns false, and the items added before it
									// stay in the list. The item's own parse result is not
									// checked.
									JSONObject joi = jas.getJSONObject(i);
									BossStoreBrandItem citem = new BossStoreBrandItem();
									citem.parserJson(joi);
									results.add(citem);
								}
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
