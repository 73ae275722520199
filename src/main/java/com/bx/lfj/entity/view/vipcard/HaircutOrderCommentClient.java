/*
 * Builds the request body for action 1600821 from four integer fields and can parse the same
 * fields back. The setters notify inherited listeners. getJson, then getJsonString, then
 * getHttpParams turn the fields into one bxjson parameter, encoded by the BxDes singleton when it
 * is enabled. parserJson assigns fields directly and fires no listeners.
 */
package com.bx.lfj.entity.view.vipcard;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class HaircutOrderCommentClient extends ClientBaseEntity {
	/**
	 * Unset fields go out as userflag 0, userId and orderId -1, and comment 0.
	 */
	private int userflag = 0;
	private int userId = -1;
	private int orderId = -1;
	private int comment = 0;

	public HaircutOrderCommentClient() {
		super();
		this.action = "1600821";
	}
	
	public int getUserflag() {
		return userflag;
	}

	public void setUserflag(int userflag) {
		// Only a changed value triggers the listener, which gets both the previous and the new
		// value.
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

	public int getOrderId() {
		return orderId;
	}

	public void setOrderId(int orderId) {
		if (this.orderId != orderId) {
			int preorderId = this.orderId;
			this.orderId = orderId;
			this.triggerAttributeChangeListener("orderId", preorderId, this.orderId);
		}
	}

	public int getComment() {
		return comment;
	}

	public void setComment(int comment) {
		if (this.comment != comment) {
			int precomment = this.comment;
			this.comment = comment;
			this.triggerAttributeChangeListener("comment", precomment, this.comment);
		}
	}

	@Override
	public HttpParams getHttpParams() {
		// A null return means getJson failed and getJsonString gave an empty string. An encode
		// exception is printed, and bxjson is then put with a null value.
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
		// Both a null JSONObject and any exception map to an empty string. Callers cannot tell
		// these cases apart.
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
			// Outgoing keys keep their camelCase, such as orderId. Incoming keys are lowercased
			// before matching, so a round trip still works.
			jsonObj = new JSONObject();
			jsonObj.put("action", this.action);
			jsonObj.put("userflag", this.userflag);
			jsonObj.put("userId", this.userId);
			jsonObj.put("orderId", this.orderId);
			jsonObj.put("comment", this.comment);
		} catch (JSONException e) {
			e.printStackTrace();
			jsonObj = null;
		}
		return jsonObj;
	}

	@Override
	public boolean parserJson(String jsonString) {
		boolean result = false;
		// A null, empty or malformed string returns false and leaves every field unchanged.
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
					if (!json.isNull(currentKey)) {
						Object currentValue = json.get(currentKey);
						if (currentValue != null) {
							// Trimming and lowercasing let "OrderId" or " orderid " match the
							// lowercase literals below.
							currentKey = currentKey.trim().toLowerCase();
							if (TextUtils.equals(currentKey, "action")) {
								this.action = currentValue.toString();
							}
						
							if (TextUtils.equals(currentKey, "userflag")) {
								this.userflag = Integer.parseInt(currentValue.toString());
							}
						
							if (TextUtils.equals(currentKey, "userid")) {
								this.userId = Integer.parseInt(currentValue.toString());
							}
						
							if (TextUtils.equals(currentKey, "orderid")) {
								this.orderId = Integer.parseInt(currentValue.toString());
							}
						
							if (TextUtils.equals(currentKey, "comment")) {
								// comment is an int, so a text value such as "good" throws
								// NumberFormatException out of this method instead of returning
								// false.
								this.comment = Integer.parseInt(currentValue.toString());
							}
						
						}
					}
				}
				// Also true when no key matched.
				result = true;
			} catch (JSONException e) {
				result = false;
			}
		}
		return result;
	}

}
