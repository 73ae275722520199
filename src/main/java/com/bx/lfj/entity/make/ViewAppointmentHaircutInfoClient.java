/*
 * Builds the request for the appointment haircut info call. getJson puts the inherited action and
 * four int ids into a JSONObject, getJsonString turns it into text, and getHttpParams wraps that
 * text as the single "bxjson" parameter. The text first passes through BxDes when that reports
 * itself enabled. parserJson reads the same fields back, matching keys after lower-casing.
 */
package com.bx.lfj.entity.make;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class ViewAppointmentHaircutInfoClient extends ClientBaseEntity{
	/**
	 * Both the field and the JSON key are spelled "userfalg"; getJson writes and parserJson reads
	 * that exact spelling, so the two must change together.
	 */
	private int userfalg;// int 用户标识-0-用户，1-美发师
	private int userId;// int 用户ID或美发师ID
	private int vipId;// int 会员ID
	private int makeId;// int 约发预约ID
	public int getUserfalg() {
		return userfalg;
	}
	public void setUserfalg(int in) {
		if (this.userfalg != in) {
			int old = this.userfalg;
			this.userfalg = in;
			triggerAttributeChangeListener("userfalg", old , this.userfalg);
		}
	}
	public int getUserId() {
		return userId;
	}
	public void setUserId(int in) {
		if (this.userId != in) {
			int old = this.userId;
			this.userId = in;
			triggerAttributeChangeListener("userId", old , this.userId);
		}
	}
	public int getVipId() {
		return vipId;
	}
	public void setVipId(int in) {
		if (this.vipId != in) {
			int old = this.vipId;
			this.vipId = in;
			triggerAttributeChangeListener("vipId", old , this.vipId);
		}
	}
	public int getMakeId() {
		return makeId;
	}
	public void setMakeId(int in) {
		if (this.makeId != in) {
			int old = this.makeId;
			this.makeId = in;
			triggerAttributeChangeListener("makeId", old , this.makeId);
		}
	}
	/**
	 * A request built without setters sends action "", userfalg 0 and -1 for userId, vipId and
	 * makeId.
	 */
	public ViewAppointmentHaircutInfoClient(){
	
		action = "";
		userfalg = 0;
		userId = -1;
		vipId = -1;
		makeId = -1;
	
	}
	@Override
	public HttpParams getHttpParams() {
		String ji = this.getJsonString();
		// An empty string here comes from getJson failing, and yields no params at all rather than
		// an empty body.
		if(TextUtils.isEmpty(ji)){
			return null;
		}
		HttpParams params = null;
		String outjiString = null;
		try {
			// DES-encode the payload when encryption is enabled
			if(BxDes.getSingleton().isEnable()){
				outjiString = BxDes.getSingleton().encode(ji);
			}
			else{
				outjiString = ji;
			}
		} catch (Exception e) {
			// If encoding throws, the error is printed and outjiString stays null, yet params are
			// still returned with a null "bxjson" value.
			e.printStackTrace();
		}
		params = new HttpParams();
		params.put("bxjson", outjiString);
		return params;
	}
	@Override
	public String getJsonString() {
		String outStr = "";
		try {
			JSONObject jo = this.getJson();
			// getJson returns null after a JSONException; mapping that to "" is what lets
			// getHttpParams detect the failure.
			if(jo == null){
				outStr = "";
			}
			else{
				outStr = jo.toString();
			}
		}
		catch(Exception e){
			
		}
		return outStr;
	}
	@Override
	public JSONObject getJson() {
		JSONObject jo = null;
		try {
			jo = new JSONObject();
	
			// Keys are written in camelCase; parserJson lower-cases incoming keys, so this output
			// parses back into the same fields.
			jo.put("action", this.action);
			jo.put("userfalg", this.userfalg);
			jo.put("userId", this.userId);
			jo.put("vipId", this.vipId);
			jo.put("makeId", this.makeId);
	
		} catch (JSONException e) {
			e.printStackTrace();
			jo = null;
		}
		return jo;
	}
	@Override
	public boolean parserJson(String json) {
		boolean isOk = false;
		do{
			if(TextUtils.isEmpty(json)){
				break;
			}
			JSONObject in = null;
			try {
				in = new JSONObject(json);
			} catch (JSONException e) {
				e.printStackTrace();
				break;
			}
			isOk = parserJson(in);
		}while(false);
		return isOk;
	}
	@Override
	public boolean parserJson(JSONObject in) {
		boolean isOk = false;
		do{
			if(in == null){
				break;
			}
			try {
				Iterator it = in.keys();
				while(it.hasNext()){
					String key = it.next().toString();
					if(in.isNull(key)){
						continue;
					}
					Object oi = in.get(key);
					if(oi == null){
						continue;
					}
					key = key.trim().toLowerCase();
					if(TextUtils.equals(key, "action")){
						this.action = oi.toString();
					}
					if(TextUtils.equals(key, "userfalg")){
						// parseInt needs an integer form, such as 1 or "1"; other text throws
						// NumberFormatException, which the JSONException catch below does not
						// handle.
						this.userfalg = Integer.parseInt(oi.toString());
					}
					if(TextUtils.equals(key, "userid")){
						this.userId = Integer.parseInt(oi.toString());
					}
					if(TextUtils.equals(key, "vipid")){
						this.vipId = Integer.parseInt(oi.toString());
					}
					if(TextUtils.equals(key, "makeid")){
						this.makeId = Integer.parseInt(oi.toString());
					}
				}
				isOk = true;
			} catch (JSONException e) {
			}
		}while(false);
		return isOk;
	}
}
