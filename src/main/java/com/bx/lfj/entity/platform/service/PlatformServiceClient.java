/*
 * Builds the request for a store's service and time-period data. getHttpParams calls
 * getJsonString, which calls getJson to build an object holding action, uid and storeid. The text
 * goes under "bxjson", encoded by BxDes when that is enabled. parserJson reads the same three keys
 * back.
 */
package com.bx.lfj.entity.platform.service;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

//1000302服务及时段管理客户端向服务器请求实体
public class PlatformServiceClient extends ClientBaseEntity{
	private int uid;
	private int storeid;

	public PlatformServiceClient(){
		// If no setter is called, getJson produces {"action":"1000302","uid":-1,"storeid":-1}.
		action = "1000302";
		this.uid = -1;
		this.storeid = -1;
	}

	public int getUid() {
		return uid;
	}

	public void setUid(int uid) {
		if (this.uid != uid) {
			int item = this.uid;
			this.uid = uid;
			triggerAttributeChangeListener("uid", item, this.uid);
		} 
	}


	public int getStoreid() {
		return storeid;
	}


	public void setStoreid(int storeid) {
		if (this.storeid != storeid) {
			int item = this.storeid;
			this.storeid = storeid;
			triggerAttributeChangeListener("storeid", item, this.storeid);
		} 
	}


	@Override
	public HttpParams getHttpParams() {
		String item = getJsonString();
		HttpParams params = null;
		// getJsonString returns "" when getJson yields null; then no params are built and null is
		// returned.
		if (TextUtils.isEmpty(item)) {
		} else {
			String desItem = null;
			try {
				// An exception from BxDes leaves desItem null, and that null is still put under
				// "bxjson".
				if (BxDes.getSingleton().isEnable()) {
					desItem = BxDes.getSingleton().encode(item);
				} else {
					desItem = item;
				}
			} catch (Exception eo) {
				eo.printStackTrace();
			}
			params = new HttpParams();
			params.put("bxjson", desItem);
		}
		return params;
	}


	@Override
	public String getJsonString() {
		String jsonstr = "";
		try {
			// Exceptions from getJson or toString are dropped here, which gives "".
			JSONObject obj = getJson();
			if (obj == null) {
				jsonstr = "";
			} else {
				jsonstr = obj.toString();
			}
		} catch (Exception eo) {

		}
		return jsonstr;
	}



	@Override
	public JSONObject getJson() {
		JSONObject result = null;
		try {
			result = new JSONObject();

			result.put("action", this.action);

			result.put("uid", this.uid);

			result.put("storeid", this.storeid);



		} catch (JSONException eo) {
			eo.printStackTrace();
			result = null;
		}
		return result;
	}



	@Override
	public boolean parserJson(String jsonString) {
		boolean flag = false;
		if (!(TextUtils.isEmpty(jsonString))) {
			try {
				JSONObject jo = new JSONObject(jsonString);
				flag = parserJson(jo);
			} catch (JSONException eo) {
				eo.printStackTrace();
			}
		}
		return flag;
	}


	@Override
	public boolean parserJson(JSONObject json) {
		boolean result = false;
		if (json != null) {
			try {

				for (Iterator<?> iterator = json.keys(); iterator.hasNext();) {
					String name = iterator.next().toString();
					if (!json.isNull(name)) {

						Object obj = json.get(name);

						if (obj != null) {

							// Trimming and lower-casing let "storeId" or "STOREID" set storeid. A
							// value such as "12a" throws NumberFormatException, which leaves this
							// method.
							String lowcasename = name.trim().toLowerCase();

							{
								if (TextUtils.equals(lowcasename, "action")) {
									// An action key in the JSON replaces the value set by the
									// constructor.
									this.action = obj.toString();
								} 
							}

							{
								if (TextUtils.equals(lowcasename, "uid")) {
									this.uid = Integer.parseInt(obj.toString());
								} 
							}

							{
								if (TextUtils.equals(lowcasename, "storeid")) {
									this.storeid = Integer.parseInt(obj.toString());
								} 
							}

						}
					}
				}

				// Returns true even when the keys were absent; the fields then keep their current
				// values.
				result = true;
			} catch (JSONException eo) {
			}
		}

		return result;
	}

}
