/*
 * Builds the request, tagged with action code 1000310, that asks for the platform cards of a
 * boss's store filtered by card type. getJson writes action, bossId, storeId and cardtype as flat
 * fields. getJsonString turns that into text, and getHttpParams sends it under the single key
 * bxjson, encoded when BxDes is enabled. The parserJson overloads restore the same four fields,
 * with the string overload parsing first and then delegating.
 */
package com.bx.lfj.entity.platform.card;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPlatformCardClient extends ClientBaseEntity {
	private int bossId = 0; // boss id
	private int storeId = 0; // storeid
	/**
	 * Defaults to 0, so a request built without calling setCardtype sends cardtype 0.
	 */
	private int cardtype = 0;
	
	public GetPlatformCardClient(){
		action = "1000310";
		bossId = 0; // boss id
		storeId = 0; // storeid
		
		cardtype = 0; 
	}

	public int getBossId() {
		return bossId;
	}

	public void setBossId(int value) {
		if (bossId != value) {
			int oldItem = bossId;
			this.bossId = value;
			triggerAttributeChangeListener("bossId", oldItem, bossId);
		}
	}

	public int getStoreId() {
		return storeId;
	}

	public void setStoreId(int value) {
		if (storeId != value) {
			int oldItem = storeId;
			this.storeId = value;
			triggerAttributeChangeListener("storeId", oldItem, storeId);
		}
	}

	public int getCardtype() {
		return cardtype;
	}

	/**
	 * Like the other setters, fires the change listener only when the value differs, passing the
	 * old value and then the new one.
	 */
	public void setCardtype(int value) {
		if (cardtype != value) {
			int oldItem = cardtype;
			this.cardtype = value;
			triggerAttributeChangeListener("cardtype", oldItem, cardtype);
		}
	}

	@Override
	public HttpParams getHttpParams() {

		String json = getJsonString();
		// Empty text only results from getJson returning null or throwing, and then null is
		// returned instead of parameters.
		if (TextUtils.isEmpty(json)) {
			return null;
		}

		HttpParams map = null;
		String enjosn = null;
		try {
			// When BxDes is disabled the plain JSON text is sent; an exception while encoding is
			// printed and leaves the parameter value null.
			if (BxDes.getSingleton().isEnable()) {
				enjosn = BxDes.getSingleton().encode(json);
			} else {
				enjosn = json;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		map = new HttpParams();
		map.put("bxjson", enjosn);

		return map;

	}

	@Override
	public String getJsonString() {
		String json = "";
		try {
			JSONObject jjson = this.getJson();
			if (jjson == null) {
				json = "";
			} else {
				json = jjson.toString();
			}
		} catch (Exception e) {

		}
		return json;
	}

	@Override
	public JSONObject getJson() {
		JSONObject json = null;
		try {
			json = new JSONObject();

			json.put("action",action);
			
			json.put("bossId", bossId);

			json.put("storeId", storeId);

			json.put("cardtype", cardtype);

			return json;
		} catch (JSONException e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	public boolean parserJson(String jsonString) {
		boolean parsersuccess = false;
		if (TextUtils.isEmpty(jsonString)) {
			return false;
		}
		JSONObject json = null;
		try {
			json = new JSONObject(jsonString);
			parsersuccess = parserJson(json);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return parsersuccess;
	}

	@Override
	public boolean parserJson(JSONObject json) {
		if (json == null) {
			return false;
		}
		try {
			Iterator<String> iter = json.keys();
			while (iter.hasNext()) {
				String key = iter.next().toString();
				if (json.isNull(key)) {
					continue;
				}
				Object val = json.get(key);
				if (val == null) {
					continue;
				}
				// Matching is case-insensitive after trimming, so "CardType" and "cardtype" both
				// fill cardtype; fields are set directly, so no change listener fires.
				key = key.trim().toLowerCase();
				
				if (TextUtils.equals(key, "action")) {
					String item = "";
					item = val.toString();
					action = item;
				}
				
				if (TextUtils.equals(key, "bossid")) {

					int item = 0;
					// Non-integer text such as "12a" throws NumberFormatException, which escapes
					// this method because only JSONException is caught.
					item = Integer.parseInt(val.toString());
					this.bossId = item;

				}

				if (TextUtils.equals(key, "storeid")) {

					int item = 0;
					item = Integer.parseInt(val.toString());
					this.storeId = item;

				}

				if (TextUtils.equals(key, "cardtype")) {

					int item = 0;
					item = Integer.parseInt(val.toString());
					this.cardtype = item;

				}

			}
		} catch (JSONException e) {
			return false;
		}
		return true;
	}
	
}
