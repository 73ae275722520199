/*
 * Builds the request body for action 1600807 from five integer fields and can parse them back from
 * JSON. Setters notify inherited listeners on change. getJson collects the fields, getJsonString
 * turns them into text, and getHttpParams sends that text as bxjson, encoded by the BxDes
 * singleton when it is enabled. parserJson assigns the fields directly, without listeners.
 */
package com.bx.lfj.entity.view.vipcard;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class HaircutViewCardConsumeLogClient extends ClientBaseEntity {
	/**
	 * The field and its JSON key are both spelled userfalg. getJson writes that spelling and
	 * parserJson reads it, so a key spelled userflag is not picked up.
	 */
	private int userfalg = 0;
	private int userId = -1;
	/**
	 * The three ids start at -1, and the request carries -1 for any id whose setter was never
	 * called.
	 */
	private int vipId = -1;
	private int storeId = -1;
	private int cardId = -1;

	public HaircutViewCardConsumeLogClient() {
		super();
		this.action = "1600807";
	}
	
	public int getUserfalg() {
		return userfalg;
	}

	public void setUserfalg(int userfalg) {
		// Notifies only when the value differs and passes the old value first, then the new one.
		if (this.userfalg != userfalg) {
			int preuserfalg = this.userfalg;
			this.userfalg = userfalg;
			this.triggerAttributeChangeListener("userfalg", preuserfalg, this.userfalg);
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

	public int getVipId() {
		return vipId;
	}

	public void setVipId(int vipId) {
		if (this.vipId != vipId) {
			int previpId = this.vipId;
			this.vipId = vipId;
			this.triggerAttributeChangeListener("vipId", previpId, this.vipId);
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

	public int getCardId() {
		return cardId;
	}

	public void setCardId(int cardId) {
		if (this.cardId != cardId) {
			int precardId = this.cardId;
			this.cardId = cardId;
			this.triggerAttributeChangeListener("cardId", precardId, this.cardId);
		}
	}

	@Override
	public HttpParams getHttpParams() {
		// Gives null when the JSON text is empty. If encoding throws, the trace is printed and
		// bxjson still holds null.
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
		// A null JSONObject or any exception gives an empty string, which getHttpParams turns into
		// a null result.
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
			// Keys such as vipId are written in camelCase. parserJson matches them only after
			// lowercasing, as vipid.
			jsonObj = new JSONObject();
			jsonObj.put("action", this.action);
			jsonObj.put("userfalg", this.userfalg);
			jsonObj.put("userId", this.userId);
			jsonObj.put("vipId", this.vipId);
			jsonObj.put("storeId", this.storeId);
			jsonObj.put("cardId", this.cardId);
		} catch (JSONException e) {
			e.printStackTrace();
			jsonObj = null;
		}
		return jsonObj;
	}

	@Override
	public boolean parserJson(String jsonString) {
		boolean result = false;
		// Empty input returns false at once. Malformed JSON prints its trace and also returns
		// false.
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
					// Keys whose value is JSON null are skipped, and the field keeps its earlier
					// value.
					if (!json.isNull(currentKey)) {
						Object currentValue = json.get(currentKey);
						if (currentValue != null) {
							// After trimming and lowercasing, "CardId" and "cardid" both reach the
							// same branch.
							currentKey = currentKey.trim().toLowerCase();
							if (TextUtils.equals(currentKey, "action")) {
								this.action = currentValue.toString();
							}
						
							if (TextUtils.equals(currentKey, "userfalg")) {
								// Integer.parseInt on the text form: 2 or "2" gives 2, while 2.5
								// throws NumberFormatException, which the catch below does not
								// handle.
								this.userfalg = Integer.parseInt(currentValue.toString());
							}
						
							if (TextUtils.equals(currentKey, "userid")) {
								this.userId = Integer.parseInt(currentValue.toString());
							}
						
							if (TextUtils.equals(currentKey, "vipid")) {
								this.vipId = Integer.parseInt(currentValue.toString());
							}
						
							if (TextUtils.equals(currentKey, "storeid")) {
								this.storeId = Integer.parseInt(currentValue.toString());
							}
						
							if (TextUtils.equals(currentKey, "cardid")) {
								this.cardId = Integer.parseInt(currentValue.toString());
							}
						
						}
					}
				}
				// Set even when no key matched, so {} returns true.
				result = true;
			} catch (JSONException e) {
				result = false;
			}
		}
		return result;
	}

}
