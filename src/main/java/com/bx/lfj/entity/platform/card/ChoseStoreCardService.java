/*
 * Holds the server's reply to a card-choice request; status and message start as a failure code
 * and failure text, and only keys present in the response overwrite them.
 */
package com.bx.lfj.entity.platform.card;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class ChoseStoreCardService extends ServiceBaseEntity {
	public ChoseStoreCardService(){
		status = "4000311";
		message = "选取失败";
	}
	
	@Override
	public boolean parserJson(String jsonString) {
		boolean parsersuccess = false;
		if (TextUtils.isEmpty(jsonString)) {
			return false;
		}
		JSONObject json = null;
		try {
			json = new JSONObject(jsonString);
			parsersuccess = parserJson(json);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return parsersuccess;
	}

	@Override
	public boolean parserJson(JSONObject json) {
		if (json == null) {
			return false;
		}
		try {
			Iterator<String> iter = json.keys();
			while (iter.hasNext()) {
				String key = iter.next().toString();
				if (json.isNull(key)) {
					continue;
				}
				Object val = json.get(key);
				if (val == null) {
					continue;
				}
				key = key.trim().toLowerCase();

				// Keys are lowercased before matching, and a numeric status is stored as its
				// string form, so 0 becomes "0"; null values are skipped, so the defaults survive.
				if (TextUtils.equals(key, "status")) {

					String item = "";
					item = val.toString();
					this.status = item;

				}

				if (TextUtils.equals(key, "message")) {

					String item = "";
					item = val.toString();
					this.message = item;

				}

			}
		} catch (JSONException e) {
			return false;
		}
		return true;
	}

}
