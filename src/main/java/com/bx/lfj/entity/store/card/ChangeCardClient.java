/*
 * Holds the fields of a card change (boss, store, card id, name, number, quota) and turns them
 * into HTTP parameters. getHttpParams calls getJsonString, which calls getJson to build a
 * JSONObject stamped with the action code. The text is then encoded with BxDes when that is
 * enabled and put under "bxjson". The two parserJson methods go the other way, filling the same
 * fields from JSON text or an object, and they write fields directly, so unlike the setters they
 * fire no triggerAttributeChangeListener call.
 */
package com.bx.lfj.entity.store.card;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangeCardClient extends ClientBaseEntity {
	private int	bossId;
	private int	storeId;
	private int	storecardid;
	private String	cardName;
	private String	cardNumber;
	private double	quota;

	/**
	 * When no setter is called, getJson sends these defaults as they are: zero ids, "-1" for name
	 * and number, and -1 for quota, along with the fixed action code.
	 */
	public ChangeCardClient() {
		action = "1000710";
		bossId = 0;
		storeId = 0;
		storecardid = 0;
		cardName = "-1";
		cardNumber = "-1";
		quota = -1;
	}

	public int getBossId() {
		return bossId;
	}

	/**
	 * Calls the listener with the old and new value only when the value differs, so setting the
	 * same id twice fires once; the other setters follow the same pattern.
	 */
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

	public int getStorecardid() {
		return storecardid;
	}

	public void setStorecardid(int storecardid) {
		if (this.storecardid != storecardid) {
			int oldValue = this.storecardid;
			this.storecardid = storecardid;
			triggerAttributeChangeListener("storecardid", oldValue, this.storecardid);
		}
	}

	public String getCardName() {
		return cardName;
	}

	public void setCardName(String cardName) {
		if (this.cardName != cardName) {
			String oldValue = this.cardName;
			this.cardName = cardName;
			triggerAttributeChangeListener("cardName", oldValue, this.cardName);
		}
	}

	public String getCardNumber() {
		return cardNumber;
	}

	public void setCardNumber(String cardNumber) {
		if (this.cardNumber != cardNumber) {
			String oldValue = this.cardNumber;
			this.cardNumber = cardNumber;
			triggerAttributeChangeListener("cardNumber", oldValue, this.cardNumber);
		}
	}

	public double getQuota() {
		return quota;
	}

	public void setQuota(double quota) {
		if (this.quota != quota) {
			double oldValue = this.quota;
			this.quota = quota;
			triggerAttributeChangeListener("quota", oldValue, this.quota);
		}
	}

	@Override
	public HttpParams getHttpParams() {
		HttpParams jsonPar;
		String jsonStr = getJsonString();
		// getJsonString yields an empty string whenever getJson fails, and that case returns null
		// here, so callers must handle a null result.
		if (TextUtils.isEmpty(jsonStr)) {
			jsonPar = null;
		} else {
			String jsonDec = null;
			// If encoding throws, the trace is printed and jsonDec stays null, yet a parameter set
			// is still built with a null "bxjson" entry.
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
		// Both a null object from getJson and any exception collapse into the empty string.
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
		// Returns null when a put fails; with org.json, a quota of NaN or infinity makes put throw
		// JSONException, so the chain ends with getHttpParams returning null.
		JSONObject json = null;
		try {
			json = new JSONObject();
			json.put("action", this.action);
			json.put("bossId", this.bossId);
			json.put("storeId", this.storeId);
			json.put("storecardid", this.storecardid);
			json.put("cardName", this.cardName);
			json.put("cardNumber", this.cardNumber);
			json.put("quota", this.quota);

		} catch (JSONException e) {
			e.printStackTrace();
			json = null;
		}
		return json;
	}

	@Override
	public boolean parserJson(String jsonString) {
		boolean result = false;
		// Null or empty text and malformed JSON both give false without touching any field.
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
					// Keys holding JSON null are skipped and leave the current field value
					// unchanged, as do keys that match no field.
					if (!json.isNull(keyStr)) {
						Object attrValue = json.get(keyStr);
						if (attrValue != null) {
							// Trimming and lower-casing lets keys such as "BossId" or " storeId "
							// match the lowercase names below.
							keyStr = keyStr.trim().toLowerCase();
							if (TextUtils.equals(keyStr, "action")) {
								this.action = attrValue.toString();
							}

							if (TextUtils.equals(keyStr, "bossid")) {
								// Values pass through toString, so 12 becomes "12" and parses; a
								// value like 12.5 or "abc" makes parseInt throw
								// NumberFormatException, which the JSONException handler here does
								// not catch.
								this.bossId = Integer.parseInt(attrValue.toString());
							}

							if (TextUtils.equals(keyStr, "storeid")) {
								this.storeId = Integer.parseInt(attrValue.toString());
							}

							if (TextUtils.equals(keyStr, "storecardid")) {
								this.storecardid = Integer.parseInt(attrValue.toString());
							}

							if (TextUtils.equals(keyStr, "cardname")) {
								this.cardName = attrValue.toString();
							}

							if (TextUtils.equals(keyStr, "cardnumber")) {
								this.cardNumber = attrValue.toString();
							}

							if (TextUtils.equals(keyStr, "quota")) {
								this.quota = Double.parseDouble(attrValue.toString());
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
