/*
 * Builds the request body for action 1600816 from four integer fields and can read those fields
 * back from JSON. Setters report changes through the inherited change-listener mechanism. getJson
 * collects the fields, getJsonString turns them into text, and getHttpParams puts that text,
 * encoded by the BxDes singleton when it is enabled, under the single parameter bxjson. parserJson
 * writes the fields directly, so it fires no listeners.
 */
package com.bx.lfj.entity.view;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class StoreEmployeeListClient extends ClientBaseEntity {
	/**
	 * If a setter is never called, the request carries these defaults: userflag 0, both ids -1,
	 * sortflag 1.
	 */
	private int userflag = 0;
	private int userId = -1;
	private int storeId = -1;
	private int sortflag = 1;

	public StoreEmployeeListClient() {
		super();
		this.action = "1600816";
	}
	
	public int getUserflag() {
		return userflag;
	}

	public void setUserflag(int userflag) {
		// A listener fires only on a real change and receives the old and new value, so setting 5
		// twice notifies once.
		if (this.userflag != userflag) {
			int preuserflag = this.userflag;
			this.userflag = userflag;
			this.triggerAttributeChangeListener("userflag", preuserflag, this.userflag);
		}
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		if (this.userId != userId) {
			int preuserId = this.userId;
			this.userId = userId;
			this.triggerAttributeChangeListener("userId", preuserId, this.userId);
		}
	}

	public int getStoreId() {
		return storeId;
	}

	public void setStoreId(int storeId) {
		if (this.storeId != storeId) {
			int prestoreId = this.storeId;
			this.storeId = storeId;
			this.triggerAttributeChangeListener("storeId", prestoreId, this.storeId);
		}
	}

	public int getSortflag() {
		return sortflag;
	}

	public void setSortflag(int sortflag) {
		if (this.sortflag != sortflag) {
			int presortflag = this.sortflag;
			this.sortflag = sortflag;
			this.triggerAttributeChangeListener("sortflag", presortflag, this.sortflag);
		}
	}

	@Override
	public HttpParams getHttpParams() {
		// Returns null rather than empty params when getJsonString gives an empty string. If
		// encode throws, the trace is printed and bxjson is still put, holding null.
		HttpParams httpParams = null;
		String jsonString = this.getJsonString();
		if (!TextUtils.isEmpty(jsonString)) {
			String message = null;
			try {
				if (BxDes.getSingleton().isEnable()) {
					message = BxDes.getSingleton().encode(jsonString);
				} else {
					message = jsonString;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			httpParams = new HttpParams();
			httpParams.put("bxjson", message);
		}
		return httpParams;
	}

	@Override
	public String getJsonString() {
		// Any failure, including a null from getJson, becomes an empty string, which getHttpParams
		// treats as no request.
		String js = "";
		JSONObject json;
		try {
			json = this.getJson();
			if (json == null) {
				js = "";
			} else {
				js = json.toString();
			}
		} catch (Exception e) {
			js = "";
		}
		return js;
	}

	@Override
	public JSONObject getJson() {
		JSONObject jsonObj = null;
		try {
			// Keys are written in camelCase such as userId. parserJson still reads them back
			// because it lowercases incoming keys before it matches them.
			jsonObj = new JSONObject();
			jsonObj.put("action", this.action);
			jsonObj.put("userflag", this.userflag);
			jsonObj.put("userId", this.userId);
			jsonObj.put("storeId", this.storeId);
			jsonObj.put("sortflag", this.sortflag);
		} catch (JSONException e) {
			e.printStackTrace();
			jsonObj = null;
		}
		return jsonObj;
	}

	@Override
	public boolean parserJson(String jsonString) {
		boolean result = false;
		if (!TextUtils.isEmpty(jsonString)) {
			JSONObject json = null;
			try {
				json = new JSONObject(jsonString);
				result = this.parserJson(json);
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
				Iterator<String> iterator = json.keys();
				while (iterator.hasNext()) {
					String currentKey = iterator.next().toString();
					// A key holding JSON null is skipped, so its field keeps its previous value.
					if (!json.isNull(currentKey)) {
						Object currentValue = json.get(currentKey);
						if (currentValue != null) {
							currentKey = currentKey.trim().toLowerCase();
							if (TextUtils.equals(currentKey, "action")) {
								this.action = currentValue.toString();
							}
						
							if (TextUtils.equals(currentKey, "userflag")) {
								// The value goes through toString, so both 3 and "3" give 3. A
								// value such as 3.5 throws NumberFormatException, which the
								// JSONException handler does not catch.
								this.userflag = Integer.parseInt(currentValue.toString());
							}
						
							if (TextUtils.equals(currentKey, "userid")) {
								this.userId = Integer.parseInt(currentValue.toString());
							}
						
							if (TextUtils.equals(currentKey, "storeid")) {
								this.storeId = Integer.parseInt(currentValue.toString());
							}
						
							if (TextUtils.equals(currentKey, "sortflag")) {
								this.sortflag = Integer.parseInt(currentValue.toString());
							}
						
						}
					}
				}
				// Also reached when no key matched, so an empty object {} returns true and changes
				// nothing.
				result = true;
			} catch (JSONException e) {
				result = false;
			}
		}
		return result;
	}

}
