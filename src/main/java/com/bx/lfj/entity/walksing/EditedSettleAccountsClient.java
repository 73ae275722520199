/*
 * Builds the request for one server action. It holds a user flag, a user id and an order id, and
 * getJson writes them into JSON together with the fixed action code. getHttpParams calls
 * getJsonString, which calls getJson, so the fields must be set before the parameters are
 * requested. The JSON is encoded by BxDes when that is enabled and sent as the single "bxjson"
 * HTTP parameter. parserJson reads the same keys back, matching them without regard to case.
 */
package com.bx.lfj.entity.walksing;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class EditedSettleAccountsClient extends ClientBaseEntity {
	
	/**
	 * The ids default to -1 and the flag to 0, and these defaults are sent as they are if never
	 * set.
	 */
	private int userflag = 0;
	private int userId = -1;
	private int orderId = -1;
	
	public EditedSettleAccountsClient()
	{
		action = "1601123";
	}
	
	

	public int getUserflag() {
		return userflag;
	}



	public void setUserflag(int userflag) {
		// Listeners fire only on an actual change, and they get the old and new values.
		if (this.userflag != userflag)
		{
			int temp = this.userflag;
			this.userflag = userflag;
			triggerAttributeChangeListener("userflag", temp, this.userflag);
		}
	}



	public int getUserId() {
		return userId;
	}



	public void setUserId(int userId) {
		if (this.userId != userId)
		{
			int temp = this.userId;
			this.userId = userId;
			triggerAttributeChangeListener("userId", temp, this.userId);
		}
	}



	public int getOrderId() {
		return orderId;
	}



	public void setOrderId(int orderId) {
		if (this.orderId != orderId)
		{
			int temp = this.orderId;
			this.orderId = orderId;
			triggerAttributeChangeListener("orderId", temp, this.orderId);
		}
	}



	@Override
	public HttpParams getHttpParams() {
		HttpParams params = null;
		String json = this.getJsonString();
		// getJsonString yields "" when getJson fails, so a serialization error gives no parameters
		// at all rather than an empty request.
		if(TextUtils.isEmpty(json)){
			return null;
		}
		
		String des = null;
		// If encode throws, the stack trace is printed and des stays null, and that null is still
		// put under "bxjson".
		try { if(BxDes.getSingleton().isEnable()){ des = BxDes.getSingleton().encode(json);} else{ des = json;}
		} catch (Exception e){e.printStackTrace();
		}
		
		params = new HttpParams();
		params.put("bxjson", des);
		
		return params;
	}
	
	

	@Override
	public String getJsonString() {
		String result = "";
		
		try {
			JSONObject json = this.getJson();
			result = (json == null) ? "" : json.toString();
		} catch (Exception e) { }
		
		return result;
	}



	@Override
	public JSONObject getJson() {
		JSONObject json = null;
		try {
			json = new JSONObject();
			json.put("action", this.action);
			json.put("userflag", this.userflag);
			json.put("userId", this.userId);
			json.put("orderId", this.orderId);
			
		} catch (JSONException e) {
			e.printStackTrace();
			json = null;
		}
		
		return json;
	}

	@Override
	public boolean parserJson(String json) {
		boolean result = false;
		
		if(!TextUtils.isEmpty(json)){
			JSONObject obj = null;
			try {
				obj = new JSONObject(json);
				result = parserJson(obj);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		
		return result;
	}



	@Override
	public boolean parserJson(JSONObject json) {
		boolean result = false;
		
		if(json != null){
			try {
				Iterator<?> iterator = json.keys();
				while(iterator.hasNext()){
					String key = iterator.next().toString();
					
					if(json.isNull(key)) continue;
					Object val = json.get(key);
					if(val == null) continue;
						
					// Keys are trimmed and lowercased before matching, so both "userId" as written
					// by getJson and "USERID" land in userId.
					key = key.trim().toLowerCase();
					
					if (TextUtils.equals(key, "action")) {
						this.action = val.toString();
					}
					if (TextUtils.equals(key, "userflag")) {
						// A non-numeric value makes parseInt throw NumberFormatException, which
						// the JSONException catch below does not handle, so it reaches the caller.
						this.userflag = Integer.parseInt(val.toString());
					}
					if (TextUtils.equals(key, "userid")) {
						this.userId = Integer.parseInt(val.toString());
					}
					if (TextUtils.equals(key, "orderid")) {
						this.orderId = Integer.parseInt(val.toString());
					}
					
				}
				
				result = true;
			}catch (JSONException e) {
			}
		}
		
		return result;
	}

}
