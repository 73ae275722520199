/*
 * Holds one consumption record, a date string and a service string, read from a JSON response.
 * Setters pass old and new values to triggerAttributeChangeListener, while parserJson assigns the
 * fields directly, with the String overload delegating to the JSONObject overload.
 */
package com.bx.lfj.entity.make;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class MakeVipConsumeInfo extends ServiceBaseEntity {
	
	/**
	 * Both fields start empty and stay empty when the response lacks the key or sends null.
	 */
	private String consumeDate = ""; /** 消费时间 **/
	private String consumeService = ""; /** 消费服务 **/
	
	public MakeVipConsumeInfo() {

	}
	
	public String getConsumeDate() {
		return consumeDate;
	}
	
	public void setConsumeDate(String consumeDate) {
		if(this.consumeDate != consumeDate) {
			String ldate = this.consumeDate;
			this.consumeDate = consumeDate;
			triggerAttributeChangeListener("consumeDate",ldate,this.consumeDate);
		}
	}
	
	public String getConsumeService() {
		return consumeService;
	}
	
	public void setConsumeService(String consumeService) {
		if(this.consumeService != consumeService) {
			String lconsumeService = this.consumeService;
			this.consumeService = consumeService;
			triggerAttributeChangeListener("consumeService",lconsumeService,this.consumeService);
		}
	}
	
	@Override
	public boolean parserJson(String jsonString) {
		if (!TextUtils.isEmpty(jsonString)) {
			try {
				JSONObject jsonObject = new JSONObject(jsonString);
				return parserJson(jsonObject);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return false;
	}

	@Override
	public boolean parserJson(JSONObject jsonObject) {
		if (jsonObject == null) {
			return false;
		}
		try {
			Iterator<?> iter = jsonObject.keys();
			while (iter.hasNext()) {
				String key = iter.next().toString();
				if (jsonObject.isNull(key)) {
					continue;
				}
				Object value = jsonObject.get(key);
				if (value == null) {
					continue;
				}
				// Matching uses the trimmed, lower-cased key, so "consumeDate" and "CONSUMEDATE"
				// both match; values are kept as their text form, so a numeric date arrives as its
				// digits.
				key = key.trim().toLowerCase();
				if (TextUtils.equals(key, "consumedate")) {
					this.consumeDate = value.toString();
				}
				if (TextUtils.equals(key, "consumeservice")) {
					this.consumeService = value.toString();
				}

			}	
		} catch (JSONException e) {
			return false;
		}
		return true;
	}
}
