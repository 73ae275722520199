/*
 * Builds the request for action "1600820" from a user flag, user id and order id, and can read
 * those values back from JSON. getHttpParams calls getJsonString, which calls getJson. The
 * resulting text is encoded by the BxDes singleton when it is enabled, else sent as plain text, as
 * the single form field "bxjson". parserJson mirrors getJson so serialised request text can be
 * loaded again, and it bypasses the listener-firing setters.
 */
package com.bx.lfj.entity.view.vipcard;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import org.json.JSONException;
import org.json.JSONObject;

public class HaircutViewOrderInfoClient extends ClientBaseEntity {
	private int userflag=0;
	/**
	 * Both ids start at -1, and getJson sends -1 as is when they are never set.
	 */
	private int userId=-1;
	private int orderId=-1;
	


	
	public HaircutViewOrderInfoClient(){
		super();
		this.action="1600820";
	}
	
	public int getUserflag() {
		return userflag;
	}
	
	public void setUserflag(int userflag) {
		if (this.userflag != userflag) {
			int oldVal = this.userflag;
			this.userflag = userflag;
			this.triggerAttributeChangeListener("userflag", oldVal, this.userflag);
		}
	}
	
	public int getUserId() {
		return userId;
	}
	
	public void setUserId(int userId) {
		if (this.userId != userId) {
			int oldVal = this.userId;
			this.userId = userId;
			this.triggerAttributeChangeListener("userId", oldVal, this.userId);
		}
	}
	
	public int getOrderId() {
		return orderId;
	}
	
	public void setOrderId(int orderId) {
		if (this.orderId != orderId) {
			int oldVal = this.orderId;
			this.orderId = orderId;
			this.triggerAttributeChangeListener("orderId", oldVal, this.orderId);
		}
	}
	
	
	
	
	public HttpParams getHttpParams() {
		String jsonParams = this.getJsonString();
		// getJsonString returns "" when getJson fails, so a failed build makes this method return
		// null instead of params.
		if (TextUtils.isEmpty(jsonParams)) {
			return null;
		} else {
			String encryptionString = null;
			// If encode throws, encryptionString stays null and "bxjson" is still put with that
			// null value.
			try {
				if (BxDes.getSingleton().isEnable()) {
					encryptionString = BxDes.getSingleton().encode(jsonParams);
				} else {
					encryptionString = jsonParams;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			HttpParams httpParams = new HttpParams();
			httpParams.put("bxjson", encryptionString);
			return httpParams;
		}
	}
	
	
	public String getJsonString() {
		String result = "";
		try {
			JSONObject jsonObject = this.getJson();
			result = (jsonObject == null) ? "" : jsonObject.toString();
		} catch (Exception e) {
		}
		return result;
	}
	
	
	/**
	 * Keys are written in camelCase such as "userId", which parserJson still matches because it
	 * lowercases keys first. A parsed "action" key overwrites the value set in the constructor.
	 */
	public JSONObject getJson() {
		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject();
			jsonObject.put("action", this.action);
			jsonObject.put("userflag", this.userflag);
			jsonObject.put("userId", this.userId);
			jsonObject.put("orderId", this.orderId);
		} catch (JSONException e) {
			e.printStackTrace();
			jsonObject = null;
		}
		return jsonObject;
	}
	
	
	public boolean parserJson(String pJsonString) {
		boolean result = false;
		if (!android.text.TextUtils.isEmpty(pJsonString)) {
			try {
				JSONObject jsonObject = new JSONObject(pJsonString);
				result = this.parserJson(jsonObject);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return result;
	}
	
	
	/**
	 * Follows the same rules as the entity parser: null values are skipped and unknown keys
	 * ignored. Non-integer text in a numeric field raises NumberFormatException, which escapes the
	 * JSONException catch.
	 */
	public boolean parserJson(JSONObject pJsonObject) {
		boolean isSuccess = false;
		if (pJsonObject != null) {
			try {
				@SuppressWarnings("unchecked")
				java.util.Iterator<String> iterator = pJsonObject.keys();
				while (iterator.hasNext()) {
					String itemKey = iterator.next().toString();
					if (!pJsonObject.isNull(itemKey)) {
						Object itemValue = pJsonObject.get(itemKey);
						if (itemValue != null) {
							String itemKeyLower = itemKey.trim().toLowerCase();
							if (TextUtils.equals(itemKeyLower, "action")) {
								this.action = itemValue.toString();
							}
							
							
							if (TextUtils.equals(itemKeyLower, "userflag")) {
								this.userflag = Integer.parseInt(itemValue.toString());
							}
							
							if (TextUtils.equals(itemKeyLower, "userid")) {
								this.userId = Integer.parseInt(itemValue.toString());
							}
							
							if (TextUtils.equals(itemKeyLower, "orderid")) {
								this.orderId = Integer.parseInt(itemValue.toString());
							}
							
							
						}
					}
				}
				isSuccess = true;
			} catch (JSONException e) {
			}
		}
		return isSuccess;
	}
	
	
}
