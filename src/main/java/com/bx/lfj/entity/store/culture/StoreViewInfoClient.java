/*
 * Builds the request sent for a store's detail view, carrying the user flag, user id and store id.
 * getJson serializes them together with the action code set in the constructor. getHttpParams
 * wraps that JSON, encoded by BxDes when enabled, as the single "bxjson" HTTP parameter. The calls
 * run getHttpParams, then getJsonString, then getJson.
 */
package com.bx.lfj.entity.store.culture;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class StoreViewInfoClient extends ClientBaseEntity {
		//是不是贵宾 0-1
		private int userfalg = 0;
	
		//用户编号
		private int userId = -1;
	
		//商户编号
		private int storeId = 0;
	/**
	 * getJson writes this action code into each request, and an action key in parsed JSON can
	 * replace it.
	 */
	public StoreViewInfoClient() {
		super();
		action="1600803";
	}
	/**
	 * 是不是贵宾 0-1
	 */
	public int getUserfalg() {
		return userfalg;
	}
	
	/**
	 * 是不是贵宾 0-1
	 */
	public void setUserfalg(int userfalg) {
		if(this.userfalg!=userfalg) {
			int item=this.userfalg;
			this.userfalg=userfalg;
			triggerAttributeChangeListener("userfalg",
					item,this.userfalg);
		}
	}
	
	/**
	 * 用户编号
	 */
	public int getUserId() {
		return userId;
	}
	
	/**
	 * 用户编号
	 */
	public void setUserId(int userId) {
		if(this.userId!=userId) {
			int item=this.userId;
			this.userId=userId;
			triggerAttributeChangeListener("userId",
					item,this.userId);
		}
	}
	
	/**
	 * 商户编号
	 */
	public int getStoreId() {
		return storeId;
	}
	
	/**
	 * 商户编号
	 */
	public void setStoreId(int storeId) {
		if(this.storeId!=storeId) {
			int item=this.storeId;
			this.storeId=storeId;
			triggerAttributeChangeListener("storeId",
					item,this.storeId);
		}
	}
	
	@Override
	public HttpParams getHttpParams() {
		// Returns null when getJsonString yields an empty string, so callers must check for null.
		HttpParams params=null;
		String jsonString=getJsonString();
		if(!TextUtils.isEmpty(jsonString)) {
			String jsonString2=null;
			try {
				// If encoding throws, the error is logged and jsonString2 stays null, so the
				// parameter is still added with a null value.
				if(BxDes.getSingleton().isEnable()) {
					jsonString2=BxDes.getSingleton().encode(jsonString);
				} else {
					jsonString2=jsonString;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			params=new HttpParams();
			params.put("bxjson", jsonString2);
		}
		return params;
	}
	@Override
	public String getJsonString() {
		// Any failure, including getJson returning null, yields an empty string rather than an
		// exception.
		String jsonString="";
		try {
			JSONObject json=getJson();
			if(json!=null) {
				jsonString=json.toString();
			}
		} catch(Exception ex) {
			
		}
		return jsonString;
	}
	@Override
	public JSONObject getJson() {
		JSONObject json = null;
		try {
			json = new JSONObject();
			json.put("action", action);
			json.put("userfalg", userfalg);
			// Key names keep their camelCase here; parserJson lowercases keys, so this output
			// parses back, with userId matching userid.
			json.put("userId", userId);
			json.put("storeId", storeId);
			
		} catch (JSONException e) {
			e.printStackTrace();
			json = null;
		}
		return json;
	}
	@Override
	public boolean parserJson(String jsonString) {
		boolean success=false;
		if(!TextUtils.isEmpty(jsonString)) {
			try {
				JSONObject json=new JSONObject(jsonString);
				success=parserJson(json);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return success;
	}
	@SuppressWarnings("rawtypes")
	@Override
	public boolean parserJson(JSONObject json){
		boolean success=false;
		if(json!=null) {
			try {
				Iterator it=json.keys();
				while(it.hasNext()) {
					String key=it.next().toString();
					if(!json.isNull(key)) {
						Object val=json.get(key);
						if(val!=null) {
							key=key.trim();
							key=key.toLowerCase();
							if(TextUtils.equals(key,"action")) {
								action = val.toString();
							}
							if(TextUtils.equals(key,"userfalg")) {
								userfalg = Integer.parseInt(val.toString());
							}
							if(TextUtils.equals(key,"userid")) {
								userId = Integer.parseInt(val.toString());
							}
							if(TextUtils.equals(key,"storeid")) {
								storeId = Integer.parseInt(val.toString());
							}
						}
					}
				}
				success=true;
			} catch (JSONException e) {
				
			}
		}
		return success;
	}
}
