/*
 * Reads the server's reply to the booking state request, taking only status and message from the
 * JSON and ignoring other keys.
 */
package com.bx.lfj.entity.make;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class StafCancleOrOkMakeService extends ServiceBaseEntity {
	
	/**
	 * A status code and a failure message are preset, and both remain when the reply is empty,
	 * malformed or lacks those keys, so the failure text stands unless the reply carries its own
	 * message.
	 */
	public StafCancleOrOkMakeService() {
		status = "4601012";
		message = "操作失败";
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

			}	
		} catch (JSONException e) {
			return false;
		}
		return true;
	}
}
