/*
 * Builds the request for the card service-item query. The request carries a fixed action code plus
 * user, vip, store and card ids. getJson places these fields in a JSONObject, getJsonString turns
 * that object into text, and getHttpParams puts the text under the "bxjson" parameter, encoded
 * first by BxDes when that encoder is enabled. parserJson does the reverse, filling the fields
 * from JSON whose keys are matched case-insensitively.
 */
package com.bx.lfj.entity.view.vipcard;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class HaircutViewCardServiceItemClinet extends ClientBaseEntity {

	/**
	 * Per the field's note, 0 means the id refers to a user and 1 means a merchant.
	 */
	private int userfalg;// 0user UID 1商家
	private int userId;
	private int vipId;
	private int storeId;
	private int cardId;

	/**
	 * With no setters called, the request sends action 1600806, userfalg 0 and -1 for all four
	 * ids.
	 */
	public HaircutViewCardServiceItemClinet() {
		this.action = "1600806";
		this.userfalg = 0;
		this.userId = -1;
		this.vipId = -1;
		this.storeId = -1;
		this.cardId = -1;
	}

	public int getUserfalg() {
		return userfalg;
	}

	public void setUserfalg(int userfalg) {
		if (this.userfalg == userfalg)
			return;
		int oldValue = this.userfalg;
		this.userfalg = userfalg;
		triggerAttributeChangeListener("userfalg", oldValue, this.userfalg);
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		if (this.userId == userId)
			return;
		int oldValue = this.userId;
		this.userId = userId;
		triggerAttributeChangeListener("userId", oldValue, this.userId);
	}

	public int getVipId() {
		return vipId;
	}

	public void setVipId(int vipId) {
		if (this.vipId == vipId)
			return;
		int oldValue = this.vipId;
		this.vipId = vipId;
		triggerAttributeChangeListener("vipId", oldValue, this.vipId);
	}

	public int getStoreId() {
		return storeId;
	}

	public void setStoreId(int storeId) {
		if (this.storeId == storeId)
			return;
		int oldValue = this.storeId;
		this.storeId = storeId;
		triggerAttributeChangeListener("storeId", oldValue, this.storeId);
	}

	public int getCardId() {
		return cardId;
	}

	public void setCardId(int cardId) {
		if (this.cardId == cardId)
			return;
		int oldValue = this.cardId;
		this.cardId = cardId;
		triggerAttributeChangeListener("cardId", oldValue, this.cardId);
	}

	@Override
	public HttpParams getHttpParams() {
		String jsonstring = getJsonString();
		if (TextUtils.isEmpty(jsonstring))
			return null;
		String des = null;
		try {
			// The BxDes singleton decides whether the payload is encoded; when it is disabled, the
			// plain JSON text is sent as-is.
			if (BxDes.getSingleton().isEnable()) {
				des = BxDes.getSingleton().encode(jsonstring);
			} else {
				des = jsonstring;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		HttpParams params = new HttpParams();
		params.put("bxjson", des);
		return params;
	}

	@Override
	public String getJsonString() {
		try {
			JSONObject jo = getJson();
			if (jo == null) {
				return "";
			}
			return jo.toString();
		} catch (Exception e) {
			return "";
		}
	}

	@Override
	public JSONObject getJson() {
		JSONObject jo;
		try {
			jo = new JSONObject();
			jo.put("action", this.action);

			// 0user UID 1商家
			jo.put("userfalg", this.userfalg);

			jo.put("userId", this.userId);

			jo.put("vipId", this.vipId);

			// 店家id
			jo.put("storeId", this.storeId);

			jo.put("cardId", this.cardId);
		} catch (JSONException e) {
			e.printStackTrace();
			return null;
		}
		return jo;
	}

	@Override
	public boolean parserJson(String json) {
		boolean bparser = false;
		if (!TextUtils.isEmpty(json)) {
			try {
				JSONObject jo = new JSONObject(json);
				bparser = parserJson(jo);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return bparser;
	}

	@Override
	public boolean parserJson(JSONObject jo) {
		boolean bparser = false;
		if (jo != null) {
			try {
				Iterator<?> iterator = jo.keys();
				while (iterator.hasNext()) {
					String key = iterator.next().toString();
					if (jo.isNull(key))
						continue;
					Object value = jo.get(key);
					if (value == null)
						continue;
					key = key.trim().toLowerCase();
					if (TextUtils.equals(key, "action")) {
						action = value.toString();
					}
					if (TextUtils.equals(key, "userfalg")) {
						userfalg = Integer.parseInt(value.toString());
					}
					if (TextUtils.equals(key, "userid")) {
						userId = Integer.parseInt(value.toString());
					}
					if (TextUtils.equals(key, "vipid")) {
						vipId = Integer.parseInt(value.toString());
					}
					if (TextUtils.equals(key, "storeid")) {
						storeId = Integer.parseInt(value.toString());
					}
					if (TextUtils.equals(key, "cardid")) {
						cardId = Integer.parseInt(value.toString());
					}
				}
				// True once every key has been visited. A JSONException from jo.get returns false
				// instead, with earlier fields already changed.
				bparser = true;
			} catch (JSONException e) {
			}
		}
		return bparser;
	}
}
