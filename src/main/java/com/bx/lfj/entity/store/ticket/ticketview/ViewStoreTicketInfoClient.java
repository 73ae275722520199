/*
 * Builds the request for the store-ticket detail call. The constructor sets action to "1600823",
 * and getJson packs action, user flag, user id, store id and ticket id into a JSONObject.
 * getHttpParams turns that into text through getJsonString, encodes it with BxDes when the BxDes
 * singleton is enabled, and puts the result under the single parameter "bxjson". parserJson reads
 * the same keys back after trimming and lowercasing them.
 */
package com.bx.lfj.entity.store.ticket.ticketview;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>
 * Description:店铺优惠券详情
 * </p>
 */
public class ViewStoreTicketInfoClient extends ClientBaseEntity {
	// 用户标识
	private int userfalg = 0;
	// 用户id
	private int userId = -1;
	// 店铺id
	private int storeId = -1;
	// 优惠券id
	private int ticketId = -1;

	/**
	 * Sets the inherited action field, which getJson sends as the "action" key.
	 */
	public ViewStoreTicketInfoClient() {
		this.action = "1600823";
	}

	public int getUserfalg() {
		return userfalg;
	}

	public void setUserfalg(int userfalg) {
		if (this.userfalg != userfalg) {
			int _old = this.userfalg;
			this.userfalg = userfalg;

			triggerAttributeChangeListener("userfalg", _old, this.userfalg);
		}
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		if (this.userId != userId) {
			int _old = this.userId;
			this.userId = userId;

			triggerAttributeChangeListener("userId", _old, this.userId);
		}
	}

	public int getStoreId() {
		return storeId;
	}

	public void setStoreId(int storeId) {
		if (this.storeId != storeId) {
			int _old = this.storeId;
			this.storeId = storeId;

			triggerAttributeChangeListener("storeId", _old, this.storeId);
		}
	}

	public int getTicketId() {
		return ticketId;
	}

	public void setTicketId(int ticketId) {
		if (this.ticketId != ticketId) {
			int _old = this.ticketId;
			this.ticketId = ticketId;

			triggerAttributeChangeListener("ticketId", _old, this.ticketId);
		}
	}

	@Override
	public HttpParams getHttpParams() {
		// Stays null when getJsonString returns "", so callers get no params when the JSON could
		// not be built.
		HttpParams params = null;
		String json = getJsonString();
		if (!TextUtils.isEmpty(json)) {
			String input = null;
			try {
				// Whether the body is encoded depends on the shared singleton's isEnable at the
				// moment of the call.
				if (BxDes.getSingleton().isEnable()) {
					input = BxDes.getSingleton().encode(json);
				} else {
					input = json;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			params = new HttpParams();
			params.put("bxjson", input);
		}

		return params;
	}

	@Override
	public String getJsonString() {
		// Falls back to "" when getJson returns null or throws, and getHttpParams treats "" as
		// nothing to send.
		String json = "";
		try {
			JSONObject object = getJson();
			json = (null == object) ? "" : object.toString();
		} catch (Exception e) {

		}

		return json;
	}

	@Override
	public JSONObject getJson() {
		JSONObject json = null;
		try {
			json = new JSONObject();
			// Keys are camel-case here, e.g. "userId", while parserJson compares lowercased forms
			// such as "userid", so a round trip still matches.
			json.put("action", action);
			json.put("userfalg", userfalg);
			json.put("userId", userId);
			json.put("storeId", storeId);
			json.put("ticketId", ticketId);
		} catch (JSONException e) {
			e.printStackTrace();
			// Returning null lets getJsonString turn the failure into an empty string.
			json = null;
		}

		return json;
	}

	@Override
	public boolean parserJson(String jsonString) {
		boolean ret = false;
		if (!TextUtils.isEmpty(jsonString)) {
			try {
				JSONObject json = new JSONObject(jsonString);
				ret = parserJson(json);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		return ret;
	}

	@Override
	public boolean parserJson(JSONObject json) {
		boolean ret = false;
		if (null != json) {
			try {
				Iterator<?> iterator = json.keys();
				while (iterator.hasNext()) {
					String key = iterator.next().toString();
					if (!json.isNull(key)) {
						Object val = json.get(key);
						if (null != val) {
							key = key.trim().toLowerCase();
							if (TextUtils.equals(key, "action")) {
								// Parsing can replace the action value set by the constructor.
								this.action = val.toString();
							}
							if (TextUtils.equals(key, "userfalg")) {
								this.userfalg = Integer.parseInt(val
										.toString());
							}
							if (TextUtils.equals(key, "userid")) {
								this.userId = Integer.parseInt(val.toString());
							}
							if (TextUtils.equals(key, "storeid")) {
								this.storeId = Integer.parseInt(val.toString());
							}
							if (TextUtils.equals(key, "ticketid")) {
								this.ticketId = Integer
										.parseInt(val.toString());
							}
						}
					}
				}

				ret = true;
			} catch (JSONException e) {

			}
		}

		return ret;
	}
	
}
