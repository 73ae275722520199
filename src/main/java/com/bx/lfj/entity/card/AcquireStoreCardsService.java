/*
 * Reads a reply envelope whose results are a JSON array. Each array element is parsed by its own
 * StoreCardsItem and appended to the results list, while status and message are copied as strings.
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

/** 获取门店对应的卡信息
<OA>1601101</OA> */
public class AcquireStoreCardsService extends ServiceBaseEntity {
	/** 返回包体 */
	private List<StoreCardsItem> results;

	/**
	 * The failure status and message stay unless the reply overrides them. results starts empty
	 * rather than null, so callers can iterate it after a failed parse.
	 */
	public AcquireStoreCardsService() {
		status = "4601101";
		message = "获取失败";
		results = new ArrayList<StoreCardsItem>();
	}

	public List<StoreCardsItem> getResults() {
		return results;
	}

	public void setResults(List<StoreCardsItem> results) {
		if (this.results != results) {
			List<StoreCardsItem> _item = this.results;
			this.results = results;
			triggerAttributeChangeListener("results", _item, this.results);
		}
	}

	@Override
	public boolean parserJson(String jsonString) {
		if (TextUtils.isEmpty(jsonString)) return false;
		JSONObject item = null;
		try {
			item = new JSONObject(jsonString);
			return parserJson(item);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return false;
	}

	@Override
	public boolean parserJson(JSONObject jsonObject) {
		if (jsonObject == null) return false;
		try {
			Iterator<?> iters = jsonObject.keys();
			while(iters.hasNext()){
				String key = iters.next().toString();
				if (jsonObject.isNull(key)) continue;
				Object val = jsonObject.get(key);
				if (val == null) continue;
				key = key.trim().toLowerCase();
				if (TextUtils.equals(key, "status")) status = val.toString();
				if (TextUtils.equals(key, "message")) message = val.toString();
				// Items are appended without clearing, so a second parse on the same instance adds
				// to the first. A non-array results value is skipped.
				if ((TextUtils.equals(key, "results")) && (val instanceof JSONArray)) {
					JSONArray jas = (JSONArray) val;
					int count = jas.length();
					for (int i = 0; i < count; i++) {
						// A non-object element throws JSONException and the parse returns false.
						// Items added before it remain in the list.
						JSONObject joi = jas.getJSONObject(i);
						StoreCardsItem citem = new StoreCardsItem();
						citem.parserJson(joi);
						results.add(citem);
					}
				}
			}
			return true;
		} catch (JSONException e) {
		}
		return false;
	}
}
