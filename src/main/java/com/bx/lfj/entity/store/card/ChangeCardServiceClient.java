/*
 * Holds the fields of a card service change (boss, store, spid, free amount, service name) and
 * packs them into HTTP parameters through the chain getHttpParams, getJsonString, getJson. The
 * JSON carries the action code, is encoded with BxDes when that is enabled, and goes under
 * "bxjson". The parserJson pair fills the same fields from JSON, writing them directly, so unlike
 * the setters it fires no change listener.
 */
package com.bx.lfj.entity.store.card;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangeCardServiceClient extends ClientBaseEntity {
	private int		bossId;
	private int		storeId;
	private int		spid;
	private double	free;
	private String	serviceName;

	/**
	 * Unset fields are sent with these defaults: zero ids, -1 for free and an empty service name.
	 */
	public ChangeCardServiceClient() {
		action = "1000711";
		bossId = 0;
		storeId = 0;
		spid = 0;
		free = -1;
		serviceName = "";
	}

	public int getBossId() {
		return bossId;
	}

	public void setBossId(int bossId) {
		if (this.bossId != bossId) {
			int oldValue = this.bossId;
			this.bossId = bossId;
			triggerAttributeChangeListener("bossId", oldValue, this.bossId);
		}
	}

	public int getStoreId() {
		return storeId;
	}

	public void setStoreId(int storeId) {
		if (this.storeId != storeId) {
			int oldValue = this.storeId;
			this.storeId = storeId;
			triggerAttributeChangeListener("storeId", oldValue, this.storeId);
		}
	}

	public int getSpid() {
		return spid;
	}

	/**
	 * Calls the listener with the old and new value only on a change; passing the current value
	 * does nothing.
	 */
	public void setSpid(int spid) {
		if (this.spid != spid) {
			int oldValue = this.spid;
			this.spid = spid;
			triggerAttributeChangeListener("spid", oldValue, this.spid);
		}
	}

	public double getFree() {
		return free;
	}

	public void setFree(double free) {
		if (this.free != free) {
			double oldValue = this.free;
			this.free = free;
			triggerAttributeChangeListener("free", oldValue, this.free);
		}
	}

	public String getServiceName() {
		return serviceName;
	}

	public void setServiceName(String serviceName) {
		if (this.serviceName != serviceName) {
			String oldValue = this.serviceName;
			this.serviceName = serviceName;
			triggerAttributeChangeListener("serviceName", oldValue, this.serviceName);
		}
	}

	@Override
	public HttpParams getHttpParams() {
		HttpParams jsonPar;
		String jsonStr = getJsonString();
		// An empty JSON string, produced whenever getJson fails, yields null instead of
		// parameters.
		if (TextUtils.isEmpty(jsonStr)) {
			jsonPar = null;
		} else {
			String jsonDec = null;
			// On an encoding exception jsonDec stays null and is still put under "bxjson".
			try {
				if (BxDes.getSingleton().isEnable()) {
					jsonDec = BxDes.getSingleton().encode(jsonStr);
				} else {
					jsonDec = jsonStr;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			jsonPar = new HttpParams();
			jsonPar.put("bxjson", jsonDec);
		}
		return jsonPar;
	}

	@Override
	public String getJsonString() {
		String jsonString = "";
		try {
			JSONObject jsonObj = getJson();
			if (jsonObj == null)
				jsonString = "";
			else
				jsonString = jsonObj.toString();
		} catch (Exception e) {
		}
		return jsonString;
	}

	@Override
	public JSONObject getJson() {
		JSONObject json = null;
		try {
			json = new JSONObject();
			json.put("action", this.action);
			json.put("bossId", this.bossId);
			json.put("storeId", this.storeId);
			json.put("spid", this.spid);
			// A free value of NaN or infinity makes org.json put throw JSONException, so getJson
			// returns null and getHttpParams returns null.
			json.put("free", this.free);
			json.put("serviceName", this.serviceName);

		} catch (JSONException e) {
			e.printStackTrace();
			json = null;
		}
		return json;
	}

	@Override
	public boolean parserJson(String jsonString) {
		boolean result = false;
		// Empty text or malformed JSON returns false and leaves the fields as they were.
		if (!TextUtils.isEmpty(jsonString)) {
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
	public boolean parserJson(JSONObject json) {
		boolean result = false;
		if (json != null) {
			try {
				Iterator<String> keyList = json.keys();
				while (keyList.hasNext()) {
					String keyStr = keyList.next().toString();
					if (!json.isNull(keyStr)) {
						Object attrValue = json.get(keyStr);
						if (attrValue != null) {
							// Matching is case-insensitive after trimming, so "SPID" sets spid;
							// null-valued and unknown keys are ignored.
							keyStr = keyStr.trim().toLowerCase();
							if (TextUtils.equals(keyStr, "action")) {
								this.action = attrValue.toString();
							}

							if (TextUtils.equals(keyStr, "bossid")) {
								this.bossId = Integer.parseInt(attrValue.toString());
							}

							if (TextUtils.equals(keyStr, "storeid")) {
								this.storeId = Integer.parseInt(attrValue.toString());
							}

							if (TextUtils.equals(keyStr, "spid")) {
								// parseInt accepts 7 or "7" but throws an uncaught
								// NumberFormatException on 7.5 or text; free uses parseDouble, so
								// "7.5" is accepted there.
								this.spid = Integer.parseInt(attrValue.toString());
							}

							if (TextUtils.equals(keyStr, "free")) {
								this.free = Double.parseDouble(attrValue.toString());
							}

							if (TextUtils.equals(keyStr, "servicename")) {
								this.serviceName = attrValue.toString();
							}
						}
					}
				}
				result = true;
			} catch (JSONException e) {
				result = false;
			}
		}
		return result;
	}
}
