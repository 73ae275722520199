/*
 * Holds the response to a message-list request: a status, a message and a list of
 * GossipMsgListItem entries. parserJson reads "status" and "message" and turns each object in a
 * "results" array into an item. The constructor sets a default status and a failure message, and
 * these remain when the response lacks those keys.
 */
package com.bx.lfj.entity.gossip;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GossipMsgListService extends ServiceBaseEntity {
	private List<GossipMsgListItem> results;

	public GossipMsgListService() {
		status = "4601402";
		message = "获取失败";
		// Starts non-null so that parserJson can append without a check.
		this.results = new ArrayList<GossipMsgListItem>();
	}

	public List<GossipMsgListItem> getResults() {
		return results;
	}

	public void setResults(List<GossipMsgListItem> results) {
		if (this.results != results) {
			List<GossipMsgListItem> temp = this.results;
			this.results = results;
			triggerAttributeChangeListener("results", temp, this.results);
		}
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
				key = key.trim().toLowerCase();
				if (TextUtils.equals(key, "status")) {
					kVal = kValO.toString();
					this.status = kVal;
				}
				if (TextUtils.equals(key, "message")) {
					kVal = kValO.toString();
					this.message = kVal;
				}
				if (TextUtils.equals(key, "results")) {
					// A "results" value that is not an array is ignored. Items are appended to the
					// current list, so parsing twice into the same instance keeps the earlier
					// items.
					if (kValO instanceof JSONArray) {
						JSONArray jbs = (JSONArray) kValO;
						int n = jbs.length();
						for (int i = 0; i < n; i++) {
							// getJSONObject throws if an element is not an object. That ends the
							// loop and makes parserJson return false, while items added before it
							// remain.
							JSONObject jbi = jbs.getJSONObject(i);
							GossipMsgListItem citem = new GossipMsgListItem();
							citem.parserJson(jbi);
							this.results.add(citem);
						}
					}
				}
			}
		} catch (JSONException e) {
			result = false;
		}
		return result;
	}
}
