/*
 * Reads the server's reply to the close-time request, taking status, message and an int results
 * value and ignoring other keys.
 */
package com.bx.lfj.entity.make;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class StaffUpdataTimeService extends ServiceBaseEntity {
	
	private int results; /** 1为成功0为失败 **/
	
	/**
	 * Status and a failure message are preset and results starts at 0, so a reply without these
	 * keys leaves them in place.
	 */
	public StaffUpdataTimeService() {
		status = "4601013";
		message = "更改失败";
		results = 0;
	}

	public int getResults() {
		return results;
	}

	public void setResults(int results) {
		if(this.results != results) {
			int lresults = this.results;
			this.results = results;
			triggerAttributeChangeListener("results",lresults,this.results);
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
				key = key.trim().toLowerCase();
				if (TextUtils.equals(key, "status")) {
					this.status = value.toString();
				}
				if (TextUtils.equals(key, "message")) {
					this.message = value.toString();
				}
				if (TextUtils.equals(key, "results")) {
					// results is parsed from its text, so 1 or "1" gives 1; a decimal such as 1.0
					// or non-numeric text throws NumberFormatException, which the catch below does
					// not handle, and keys read before it keep their new values.
					this.results = Integer.parseInt(value.toString());
				}

			}	
		} catch (JSONException e) {
			return false;
		}
		return true;
	}

}
