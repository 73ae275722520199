/*
 * Parses the goods-list response. status and message replace the preset values. Each object in the
 * "results" array becomes a BossStoreGoodsItem, filled by its own parserJson and appended to
 * results.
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

public class BossStoreGoodsService extends ServiceBaseEntity {
	
	/**
	 * Each parse appends to this list and never clears it. setResults replaces the whole list and
	 * notifies listeners.
	 */
	private List<BossStoreGoodsItem> results = new ArrayList<BossStoreGoodsItem>();
    
    public BossStoreGoodsService(){
    		// These preset values stay when the response has neither key, or has them only as JSON
    		// null.
    		status = "4000705";
    		message = "获取失败";
    }
    
    public List<BossStoreGoodsItem> getResults() {
		return results;
	}
	public void setResults(List<BossStoreGoodsItem> results) {
		if (this.results != results) {
			List<BossStoreGoodsItem> temp = this.results;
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
							// Only a JSON array under "results" is read; any other value type is
							// ignored.
							if (TextUtils.equals(key, "results") && obj instanceof JSONArray) {
								JSONArray jas = (JSONArray)obj;
								int size = jas.length();
								for (int i = 0; i < size; i++) {
									// A non-object element throws, which ends the parse with false
									// while the items already added stay; each item's own result
									// is not checked.
									JSONObject joi = jas.getJSONObject(i);
									BossStoreGoodsItem citem = new BossStoreGoodsItem();
									citem.parserJson(joi);
									results.add(citem);
								}
							}
						}
					}
				}
				// Also reached when the response has no results key, which leaves the list
				// unchanged.
				result = true;
			} catch (JSONException e) {

			}
		}
		return result;
	}

}
