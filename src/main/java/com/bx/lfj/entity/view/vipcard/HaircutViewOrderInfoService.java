/*
 * Wraps a response holding top-level status and message, with the order details under "results".
 * The details are parsed into the HaircutViewOrderInfo created in the constructor. The
 * constructor's default status and message stay in place when the response lacks those keys.
 */
package com.bx.lfj.entity.view.vipcard;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import org.json.JSONException;
import org.json.JSONObject;

public class HaircutViewOrderInfoService extends ServiceBaseEntity {
	private HaircutViewOrderInfo results;


	
	public HaircutViewOrderInfoService(){
		super();
		this.status="4600820";
		this.message="获取失败";
		this.results = new HaircutViewOrderInfo();
	}
	
	public HaircutViewOrderInfo getResults() {
		return results;
	}
	
	public void setResults(HaircutViewOrderInfo results) {
		if (this.results != results) {
			HaircutViewOrderInfo oldVal = this.results;
			this.results = results;
			this.triggerAttributeChangeListener("results", oldVal, this.results);
		}
	}
	
	
	public boolean parserJson(String pJsonString) {
		boolean result = false;
		if (!android.text.TextUtils.isEmpty(pJsonString)) {
			try {
				JSONObject jsonObject = new JSONObject(pJsonString);
				result = this.parserJson(jsonObject);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return result;
	}
	
	
	public boolean parserJson(JSONObject pJsonObject) {
		boolean isSuccess = false;
		if (pJsonObject != null) {
			try {
				@SuppressWarnings("unchecked")
				java.util.Iterator<String> iterator = pJsonObject.keys();
				while (iterator.hasNext()) {
					String itemKey = iterator.next().toString();
					if (!pJsonObject.isNull(itemKey)) {
						Object itemValue = pJsonObject.get(itemKey);
						if (itemValue != null) {
							String itemKeyLower = itemKey.trim().toLowerCase();
							if (TextUtils.equals(itemKeyLower, "status")) {
								this.status = itemValue.toString();
							}
							
							
							if (TextUtils.equals(itemKeyLower, "message")) {
								this.message = itemValue.toString();
							}
							
							
							// results is filled in place, not replaced, so no "results" listener
							// fires and its keys missing from the response keep earlier values.
							// The nested parse's return value is ignored, and a "results" value
							// that is not an object is skipped.
							if (TextUtils.equals(itemKeyLower, "results") && itemValue instanceof JSONObject) {
								this.results.parserJson(((JSONObject)itemValue));
							}
							
							
						}
					}
				}
				isSuccess = true;
			} catch (JSONException e) {
			}
		}
		return isSuccess;
	}
	
	
}
