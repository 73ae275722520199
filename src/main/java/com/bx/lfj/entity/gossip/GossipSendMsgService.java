/*
 * Holds the response to a send-message request, which is only a status and a message read from
 * JSON. The constructor sets a default status and a failure message. parserJson replaces either
 * one only when the response carries that key with a non-null value, and ignores every other key.
 */
package com.bx.lfj.entity.gossip;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class GossipSendMsgService extends ServiceBaseEntity {
	public GossipSendMsgService() {
		status = "4601401";
		message = "发送失败";
	}

	public boolean parserJson(String jsonStr) {
		boolean result = false;
		if (TextUtils.isEmpty(jsonStr)) {
			return result;
		}
		try {
			JSONObject jb = new JSONObject(jsonStr);
			result = parserJson(jb);
		} catch (JSONException e) {
			result = false;
			e.printStackTrace();
		}
		return result;
	}

	public boolean parserJson(JSONObject json) {
		if (json == null) {
			return false;
		}
		boolean result = true;
		try {
			Iterator<?> itr = json.keys();
			while (itr.hasNext()) {
				String key = itr.next().toString();
				if (json.isNull(key)) {
					continue;
				}
				Object kValO = json.get(key);
				if (kValO == null) {
					continue;
				}

				String kVal = null;
				// Keys are trimmed and lowercased, so "Status" and " status" both match.
				key = key.trim().toLowerCase();
				if (TextUtils.equals(key, "status")) {
					kVal = kValO.toString();
					this.status = kVal;
				}
				if (TextUtils.equals(key, "message")) {
					kVal = kValO.toString();
					this.message = kVal;
				}
			}
		} catch (JSONException e) {
			result = false;
		}
		return result;
	}
}
