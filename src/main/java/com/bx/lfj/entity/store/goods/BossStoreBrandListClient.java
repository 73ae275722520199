/*
 * Builds the request for a boss's store brand list. getJson packs the action code with bossId and
 * storeId, and getJsonString turns that object into text. getHttpParams sends the text as the
 * single "bxjson" parameter, encoded by BxDes when that is enabled. parserJson reads the same
 * three keys back, matching them case-insensitively.
 */
package com.bx.lfj.entity.store.goods;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class BossStoreBrandListClient extends ClientBaseEntity {

	/**
	 * The -1 defaults are sent as they are when the caller sets no id.
	 */
	private int bossId = -1;
	private int storeId = -1;
	
	public BossStoreBrandListClient() {
		// The action code is fixed here and written first into every request object.
		action = "1000708";
	}
	
	public int getBossId() {
		return bossId;
	}
	public void setBossId(int bossId) {
		if (this.bossId != bossId) {
			int temp = this.bossId;
			this.bossId = bossId;
			triggerAttributeChangeListener("bossId", temp, this.bossId);
		}
	}
	public int getStoreId() {
		return storeId;
	}
	public void setStoreId(int storeId) {
		if (this.storeId != storeId) {
			int temp = this.storeId;
			this.storeId = storeId;
			triggerAttributeChangeListener("storeId", temp, this.storeId);
		}
	}

	@Override
	public HttpParams getHttpParams() {
		String jsonStr = getJsonString();
		HttpParams params = null;
		// An empty JSON string, including the "" that getJsonString returns on failure, gives null
		// params, so no body is built.
		if (TextUtils.isEmpty(jsonStr)) {
			return params;
		} else {
			String bxjson = null;
			try {
				// If encoding throws, the error is logged and bxjson stays null, but it is still
				// put under "bxjson".
				bxjson = BxDes.getSingleton().isEnable() ? BxDes.getSingleton()
						.encode(jsonStr) : jsonStr;
			} catch (Exception e) {
				e.printStackTrace();
			}
			params = new HttpParams();
			params.put("bxjson", bxjson);
		}
		return params;
	}

	@Override
	public String getJsonString() {
		String result = "";
		try {
			JSONObject json = getJson();
			result = null == json ? "" : json.toString();
		} catch (Exception e) {

		}
		return result;
	}

	@Override
	public JSONObject getJson() {
		JSONObject json = null;
		try {
			json = new JSONObject();
			json.put("action", action);
			json.put("bossId", bossId);
			json.put("storeId", storeId);
		} catch (JSONException e) {
			e.printStackTrace();
			// A failed put throws away the partly filled object and returns null.
			json = null;
		}
		return json;
	}

	@Override
	public boolean parserJson(String jsonString) {
		boolean result = false;
		if (!TextUtils.isEmpty(jsonString)) {
			try {
				JSONObject json = new JSONObject(jsonString);
				result = parserJson(json);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	@Override
	public boolean parserJson(JSONObject json) {
		boolean result = false;
		if (null != json) {
			try {
				Iterator<?> iter = json.keys();
				while (iter.hasNext()) {
					String key = "" + iter.next();
					if (!json.isNull(key)) {
						Object obj = json.get(key);
						if (null != obj) {
							key = key.trim().toLowerCase();
							// Parsing overwrites action as well, so parsed input can replace the
							// code set in the constructor.
							if (TextUtils.equals(key, "action")) {
								action = "" + obj;
							}
							if(TextUtils.equals(key, "bossid")){
								bossId =  Integer.parseInt("" + obj);
							}
							if (TextUtils.equals(key, "storeid")) {
								storeId = Integer.parseInt("" + obj);
							}
						}
					}
				}
				result = true;
			} catch (JSONException e) {

			}
		}

		return result;
	}
}
