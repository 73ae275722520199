/*
 * Holds the reply to the password-recovery request, status and message, and fills them from JSON
 * in parserJson. The constructor presets both, so a key that is missing or null in the reply
 * leaves its preset value in place.
 */
package com.bx.lfj.entity.baseFunc.passfind;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class PassFindServiceModel extends ServiceBaseEntity{

	public PassFindServiceModel() {
		super();
		this.status = "2000105";
		this.message = "修改成功";
	}
	
	
	
	
	@Override
	public boolean parserJson(String jsonString) {
		boolean result = false;
		// Empty input or malformed JSON returns false and leaves status and message unchanged.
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
							// Keys match after trimming and lowercasing, so "Status" sets status;
							// a numeric value is kept as its text, so 0 becomes "0".
							temp_key = temp_key.trim().toLowerCase();
							if (TextUtils.equals(temp_key, "status")) {
								this.status = temp_value.toString();
							}
							if (TextUtils.equals(temp_key, "message")) {
								this.message = temp_value.toString();
							}
						}
					}
				}

				// True even when neither key was present.
				result = true;
			} catch (JSONException e) {}
		}
		return result;
	}
	
}
