/*
 * Builds the request for action 1601111, carrying a user flag, a user ID and a store ID.
 * getHttpParams takes the JSON text from getJsonString, which wraps getJson, optionally encodes it
 * with the BxDes singleton, and sends it under the single key bxjson. Setters notify the inherited
 * attribute-change listener only when a value changes. parserJson reads the three fields and the
 * action back from JSON.
 */
package com.bx.lfj.entity.card;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenCardListClient extends ClientBaseEntity {
	
	/**
	 * 用户类型标识
	 */
	private int userflag;
	
	/**
	 * 用户 ID
	 */
	private int userid;
	
	/**
	 * 商家id
	 */
	private int storeid;

	/**
	 * Until set, userid and storeid go out as -1 and userflag as 0.
	 */
	public OpenCardListClient() {
		action= "1601111";
		userflag = 0;
		userid = -1;
		storeid = -1;
	}

	public int getUserflag() {
		return userflag;
	}

	public void setUserflag(int userflag) {
		if(this.userflag != userflag){
        	int oldvalue = this.userflag;
        	this.userflag = userflag;
            this.triggerAttributeChangeListener("userflag",oldvalue,this.userflag);
        }
	}

	public int getUserid() {
		return userid;
	}

	public void setUserid(int userid) {
		if(this.userid != userid){
        	int oldvalue = this.userid;
        	this.userid = userid;
            this.triggerAttributeChangeListener("userid",oldvalue,this.userid);
        }
	}

	public int getStoreid() {
		return storeid;
	}

	public void setStoreid(int storeid) {
		if(this.storeid != storeid){
        	int oldvalue = this.storeid;
        	this.storeid = storeid;
            this.triggerAttributeChangeListener("storeid",oldvalue,this.storeid);
        }
	}

	@Override
	public HttpParams getHttpParams() {
		HttpParams params=null;
		String param = getJsonString();
		// Returns null when no JSON text could be built, so callers must handle a null result.
		if (TextUtils.isEmpty(param)) {
			return params;
		}
		String bxjson = null;
		try {
			if (BxDes.getSingleton().isEnable()) {
				bxjson = BxDes.getSingleton().encode(param);
			} else {
				bxjson = param;
			}
		} catch (Exception e) {
			// If encoding throws, bxjson stays null and the params are still returned holding that
			// value.
			e.printStackTrace();
		}

		params = new HttpParams();
		params.put("bxjson", bxjson);
		return params;
	}

	@Override
	public String getJsonString() {
		String ret = "";
		try{
			JSONObject obj = getJson();
			ret = obj == null ? "" : obj.toString();
		}catch(Exception e){
		}
		return ret;
	
	}

	@Override
	public JSONObject getJson() {
        JSONObject obj = null;
		try {
			obj = new JSONObject();
			obj.put("action", action);
			obj.put("userflag", userflag);
			// Keys here are all lowercase, which matches what parserJson compares against after
			// lowercasing.
			obj.put("userid", userid);
			obj.put("storeid", storeid);
			
		} catch (JSONException e) {
			obj = null;
			e.printStackTrace();
		}
		return obj;
	
	}

	@Override
	public boolean parserJson(String json) {
		boolean ret = false;
		if (!TextUtils.isEmpty(json)) {
			try {
				JSONObject jo = new JSONObject(json);
				ret = this.parserJson(jo);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return ret;
	
	}

	@Override
	public boolean parserJson(JSONObject jo) {
		boolean ret = false;
		if (jo != null) {
			try {
				String key = null;
				Object value = null;
				Iterator<?> it = jo.keys();
				while (it.hasNext()) {
					key = it.next().toString();
					if (jo.isNull(key)) {
						continue;
					}
					value = jo.get(key); 
					if (value == null) {
						continue;
					}
					
					key = key.trim().toLowerCase();
					if(TextUtils.equals(key, "action")) {
						action = value.toString();
					}
					if(TextUtils.equals(key, "userflag")) {
						// A non-numeric value throws NumberFormatException, which the catch below
						// does not handle, so it leaves the method with earlier fields already
						// assigned.
						userflag = Integer.parseInt(value.toString());
					}
					if(TextUtils.equals(key, "userid")) {
						userid = Integer.parseInt(value.toString());
					}
					if(TextUtils.equals(key, "storeid")) {
						storeid = Integer.parseInt(value.toString());
					}
				}
				ret = true;
			} catch (JSONException e) {
			}
		}
		return ret;
	}
}
