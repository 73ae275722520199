/*
 * Builds the request that adds one daily spending bill. The caller fills the boss, store, billing
 * type, amount, note, date and bill id through the setters. getHttpParams then asks getJsonString
 * for the text of getJson's object and places it under the single "bxjson" form key, passing it
 * through BxDes first when that is enabled. The two parserJson methods run the other way and copy
 * a JSON object's keys back into the same fields, so whichever of setter or parser ran last
 * decides what is sent.
 */
package com.bx.lfj.entity.store.analysis;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class AddDaySpendingClient extends ClientBaseEntity {

	// 老板ID
	private int bossId = 0;

	// 门店ID
	private int storeId = 0;
	
	// 种类id
	private int billingtypeid = 0;

	// money
	private double money = 0;

	//说明
	private String note ="";

	// 日期
	private String Spendmoneytime = "";
	
	// 账单id 
	private int billingid = -1;
	
	/**
	 * Sets the inherited action code, which getJson writes as the "action" key of every request
	 * built from this object.
	 */
	public AddDaySpendingClient() {
		action = "1000603";
	}
	
	public int getBossId() {
		return bossId;
	}

	/**
	 * Fires the change listener with the old and new value only when the new value differs from
	 * the stored one; the other setters in this class follow the same rule.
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
	
	public int getBillingtypeid() {
		return billingtypeid;
	}

	public void setBillingtypeid(int billingtypeid) {
		if (this.billingtypeid != billingtypeid) {
			int oldValue = this.billingtypeid;
			this.billingtypeid = billingtypeid;
			triggerAttributeChangeListener("billingtypeid", oldValue, this.billingtypeid);
		}
	}

	public double getMoney() {
		return money;
	}

	public void setMoney(double money) {
		if (this.money != money) {
			double oldValue = this.money;
			this.money = money;
			triggerAttributeChangeListener("money", oldValue, this.money);
		}
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		if (this.note != note) {
			String oldValue = this.note;
			this.note = note;
			triggerAttributeChangeListener("note", oldValue, this.note);
		}
	}
	
	public String getSpendmoneytime() {
		return Spendmoneytime;
	}

	public void setSpendmoneytime(String spendmoneytime) {
		if (this.Spendmoneytime != spendmoneytime) {
			String oldValue = this.Spendmoneytime;
			this.Spendmoneytime = spendmoneytime;
			triggerAttributeChangeListener("Spendmoneytime", oldValue, this.Spendmoneytime);
		}
	}	

	public int getBillingid() {
		return billingid;
	}

	/**
	 * billingid starts at -1 and is sent as -1 unless this setter or parserJson changes it.
	 */
	public void setBillingid(int billingid) {
		if (this.billingid != billingid) {
			int oldValue = this.billingid;
			this.billingid = billingid;
			triggerAttributeChangeListener("billingid", oldValue, this.billingid);
		}
	}	

	@Override
	public HttpParams getHttpParams() {
		// Stays null, so the caller gets no params at all, when getJsonString returns an empty
		// string, which happens when getJson fails.
		HttpParams httpParams = null;
		String jsonString = getJsonString();
		if (!TextUtils.isEmpty(jsonString)) {
			String str = null;
			try {
				// When BxDes reports it is enabled, the JSON text goes through its encode step
				// before being placed under "bxjson"; otherwise the plain JSON text is used.
				if (BxDes.getSingleton().isEnable()) {
					str = BxDes.getSingleton().encode(jsonString);
				} else {
					str = jsonString;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			httpParams = new HttpParams();
			httpParams.put("bxjson", str);
		}
		return httpParams;
	}

	@Override
	public String getJsonString() {
		// Starts as "" so that a null object from getJson, or any exception while building the
		// text, yields an empty string, which getHttpParams treats as nothing to send.
		String jsonString = "";
		try {
			JSONObject jso = getJson();
			if (jso != null) {
				jsonString = jso.toString();
			}
		} catch (Exception e) {
		}

		return jsonString;
	}

	@Override
	public JSONObject getJson() {
		JSONObject json = null;
		try {
			json = new JSONObject();

			// Keys are written with exactly this spelling, including the capital S of
			// "Spendmoneytime"; parserJson accepts them in any case.
			json.put("action", this.action);
			json.put("bossId", this.bossId);
			json.put("storeId", this.storeId);
			json.put("billingtypeid", this.billingtypeid);
			json.put("money", this.money);
			json.put("note", this.note);
			json.put("Spendmoneytime", this.Spendmoneytime);
			json.put("billingid", this.billingid);

		} catch (JSONException e) {
			e.printStackTrace();
			// Any failing put discards the partly filled object, so callers get null rather than
			// an incomplete request.
			json = null;
		}

		return json;
	}

	@Override
	public boolean parserJson(String jsonString) {
		boolean result = false;
		// Empty or null text returns false without touching any field; text that is not a JSON
		// object is logged and also returns false.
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
		if (json != null) {
			try {
				// Each key is trimmed and lower-cased before matching, so " BillingTypeId " fills
				// billingtypeid. Keys holding JSON null are skipped and leave their field
				// unchanged, and unknown keys are ignored.
				Iterator<?> iter = json.keys();
				while (iter.hasNext()) {
					String key = iter.next().toString();
					if (!json.isNull(key)) {
						Object value = json.get(key);
						if (value != null) {
							String lowerKey = key.trim().toLowerCase();
							if (TextUtils.equals(lowerKey, "action")) {
								this.action = value.toString();
							}
							
							if (TextUtils.equals(lowerKey, "bossid")) {
								// Numeric fields are parsed from the value's text, so both 12 and
								// "12" give 12.
								this.bossId = Integer.parseInt(value.toString());
							}

							if (TextUtils.equals(lowerKey, "storeid")) {
								this.storeId = Integer.parseInt(value.toString());
							}
							if (TextUtils.equals(lowerKey, "billingtypeid")) {
								this.billingtypeid = Integer.parseInt(value.toString());
							}

							if (TextUtils.equals(lowerKey, "money")) {
								this.money = Double.parseDouble(value.toString());
							}
							if (TextUtils.equals(lowerKey, "note")) {
								this.note = value.toString();
							}

							if (TextUtils.equals(lowerKey, "spendmoneytime")) {
								this.Spendmoneytime = value.toString();
							}
							
							if (TextUtils.equals(lowerKey, "billingid")) {
								this.billingid = Integer.parseInt(value.toString());
							}
						}
					}
				}

				// Reached only after every key has been read without a JSONException; fields set
				// before such an exception keep their new values.
				result = true;
			} catch (JSONException e) {
			}
		}
		return result;
	}

}
