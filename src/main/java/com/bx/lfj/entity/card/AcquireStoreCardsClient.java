/*
 * Builds the request for action "1601101" from userflag, userId and storeId. getHttpParams takes
 * the text from getJsonString, which serialises getJson. The text is encoded by the BxDes
 * singleton when enabled and placed under "bxjson". parserJson reads the same three fields and
 * action back, matching keys without regard to case or surrounding spaces.
 */
package com.bx.lfj.entity.card;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class AcquireStoreCardsClient extends ClientBaseEntity {
	private int userflag;
	private int userId;
	private int storeId;

	/**
	 * With defaults, getJson gives {"action":"1601101","userflag":0,"userId":-1,"storeId":-1}.
	 */
	public AcquireStoreCardsClient() {
		action = "1601101";
		userflag = 0;
		userId = -1;
		storeId = -1;
	}

	public int getUserflag(){
		return userflag;
	}

	public void setUserflag(int userflag){
		// The listener fires only on a real change and gets the old and new values.
		if (this.userflag != userflag) {
			int _item = this.userflag;
			this.userflag = userflag;
			triggerAttributeChangeListener("userflag", _item, this.userflag);
		}
	}

	public int getUserId(){
		return userId;
	}

	public void setUserId(int userId){
		if (this.userId != userId) {
			int _item = this.userId;
			this.userId = userId;
			triggerAttributeChangeListener("userId", _item, this.userId);
		}
	}

	public int getStoreId(){
		return storeId;
	}

	public void setStoreId(int storeId){
		if (this.storeId != storeId) {
			int _item = this.storeId;
			this.storeId = storeId;
			triggerAttributeChangeListener("storeId", _item, this.storeId);
		}
	}

	@Override
	public HttpParams getHttpParams() {
		String item = getJsonString();
		// An empty string means getJson could not build the object, so null is returned instead of
		// params.
		if (TextUtils.isEmpty(item)) {
			return null;
		}
		String desItem = null;
		try {
			if (BxDes.getSingleton().isEnable()) {
				desItem = BxDes.getSingleton().encode(item);
			} else {
				desItem = item;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		HttpParams params = new HttpParams();
		params.put("bxjson", desItem);
		return params;
	}

	@Override
	public String getJsonString() {
		String str = "";
		try {
			JSONObject json = getJson();
			// A null from getJson becomes "", which getHttpParams turns into a null result.
			if (json == null) return str;
			str = json.toString();
		} catch (Exception e) {
		}
		return str;
	}

	@Override
	public JSONObject getJson() {
		try {
			JSONObject json = new JSONObject();
			json.put("action", action);
			json.put("userflag", userflag);
			json.put("userId", userId);
			json.put("storeId", storeId);
			return json;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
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
				// Lower-casing lets the "storeId" key written by getJson match "storeid". For
				// example, "7" and 7 both give storeId 7.
				key = key.trim().toLowerCase();
				if (TextUtils.equals(key, "action")) action = val.toString();
				if (TextUtils.equals(key, "userflag")) userflag = Integer.parseInt(val.toString());
				if (TextUtils.equals(key, "userid")) userId = Integer.parseInt(val.toString());
				if (TextUtils.equals(key, "storeid")) storeId = Integer.parseInt(val.toString());
			}
			return true;
		} catch (JSONException e) {
		}
		return false;
	}
}
