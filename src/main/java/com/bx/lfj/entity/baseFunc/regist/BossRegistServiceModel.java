/*
 * Holds the registration reply: status and message from the base type plus an int results. The
 * constructor presets all three, and parserJson overwrites each one whose key is present and not
 * null.
 */
package com.bx.lfj.entity.baseFunc.regist;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class BossRegistServiceModel extends ServiceBaseEntity{
	/** 注册结果 */
	private int results;
	
	
	
	public BossRegistServiceModel() {
		super();
		this.status = "2000103";
		this.message = "注册成功";
		// results stays 0 when the reply lacks it or holds null.
		this.results = 0;
	}

	public int getResults() {
		return results;
	}

	public void setResults(int results) {
		// The field is updated before the listener receives the old and new value; setting the
		// same int fires nothing.
		if(this.results!=results){
			int tmp = this.results;
			this.results = results;
			triggerAttributeChangeListener("results", tmp, this.results);
		}
	}

	@Override
	public boolean parserJson(String jsonString) {
		boolean result = false;
		// Empty input or malformed JSON returns false with all three fields unchanged.
		if (TextUtils.isEmpty(jsonString) == false) {
			try {
				JSONObject jsonObj = new JSONObject(jsonString);
				result = parserJson(jsonObj);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		return result;
	}

	@Override
	public boolean parserJson(JSONObject jsonObj) {
		boolean result = false;
		if (jsonObj != null) {
			try {
				Iterator itKey = jsonObj.keys();
				while (itKey.hasNext()) {
					String temp_key = itKey.next().toString();
					if (jsonObj.isNull(temp_key) ==  false) {
						Object temp_value = jsonObj.get(temp_key);
						if (temp_value != null) {
							// Trimming and lowercasing make "Results" and " results " both match.
							temp_key = temp_key.trim().toLowerCase();
							if (TextUtils.equals(temp_key, "status")) {
								this.status = temp_value.toString();
							}
							if (TextUtils.equals(temp_key, "message")) {
								this.message = temp_value.toString();
							}
							
							if(TextUtils.equals(temp_key, "results")){
								// Accepts a JSON number or numeric text, so 1 and "1" both give 1.
								this.results = Integer.parseInt(temp_value.toString());
							}
						}
					}
				}

				// True once every key is walked, whether or not any matched.
				result = true;
			} catch (JSONException e) {}
		}
		return result;
	}
	
}
