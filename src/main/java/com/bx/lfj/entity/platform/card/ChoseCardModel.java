/*
 * Holds one card selection, a card id and an operation flag, and converts it to and from JSON. It
 * is used both as a request entity of its own and as the element type of the card list another
 * entity sends. getHttpParams builds on getJsonString, which builds on getJson. The two parserJson
 * overloads read values back, with the string form delegating to the JSONObject form.
 */
package com.bx.lfj.entity.platform.card;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class ChoseCardModel extends ClientBaseEntity {
	/**
	 * Starts at -1, so a model whose card was never set or parsed sends cardId -1.
	 */
	private int cardId = -1; // 员工卡id
	private int opfalg = 1;

	public int getCardId() {
		return cardId;
	}

	public void setCardId(int value) {
		if (cardId != value) {
			int oldItem = cardId;
			this.cardId = value;
			triggerAttributeChangeListener("cardId", oldItem, cardId);
		}
	}

	public int getOpfalg() {
		return opfalg;
	}

	public void setOpfalg(int value) {
		if (opfalg != value) {
			int oldItem = opfalg;
			this.opfalg = value;
			triggerAttributeChangeListener("opfalg", oldItem, opfalg);
		}
	}

	@Override
	public HttpParams getHttpParams() {

		String json = getJsonString();
		// An empty string means getJson failed, and no request parameters are produced then.
		if (TextUtils.isEmpty(json)) {
			return null;
		}

		HttpParams map = null;
		String enjosn = null;
		try {
			// The JSON is encoded only while the shared BxDes singleton is enabled, otherwise it
			// is sent as plain text; if encoding throws, the trace is printed and null is stored
			// under bxjson.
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

			json.put("cardId", cardId);

			json.put("opfalg", opfalg);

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
				// Keys are matched after trimming and lowercasing, so "CardId" and " cardid " both
				// set cardId; fields are assigned directly, so no change listener fires.
				key = key.trim().toLowerCase();

				if (TextUtils.equals(key, "cardid")) {

					int item = 0;
					// A value that is not integer text, such as "3.5", makes parseInt throw
					// NumberFormatException, which the JSONException handler below does not catch.
					item = Integer.parseInt(val.toString());
					this.cardId = item;

				}

				if (TextUtils.equals(key, "opfalg")) {

					int item = 0;
					item = Integer.parseInt(val.toString());
					this.opfalg = item;

				}

			}
		} catch (JSONException e) {
			return false;
		}
		return true;
	}
}
