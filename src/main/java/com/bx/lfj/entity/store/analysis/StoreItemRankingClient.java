/*
 * Builds a request carrying bossId, storeId and a startTime/endTime pair of strings with a fixed
 * action code, and can read those fields back from JSON. getHttpParams calls getJsonString, which
 * calls getJson. The JSON text is passed through BxDes.encode when BxDes reports that it is
 * enabled, then put under the key bxjson. The setters fire the base change listener only when the
 * new value differs by reference or ==.
 */
package com.bx.lfj.entity.store.analysis;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class StoreItemRankingClient extends ClientBaseEntity {
	/**
	 * The times start as empty strings, not null, so a range that was never set is still sent as
	 * two empty values.
	 */
	public StoreItemRankingClient(){
		super();
		action = "1000608";
		bossId = 0;
		storeId = 0;
		startTime = "";
		endTime = "";
	}

	//bossId
	private int bossId;
	public int getBossId(){
		return this.bossId;
	}
	public void setBossId(int bossId){
		if(this.bossId != bossId){
			int  item = this.bossId;
			this.bossId = bossId;
			super.triggerAttributeChangeListener("bossId", item, this.bossId);
		}
	}

	//storeId
	private int storeId;
	public int getStoreId(){
		return this.storeId;
	}
	public void setStoreId(int storeId){
		if(this.storeId != storeId){
			int  item = this.storeId;
			this.storeId = storeId;
			super.triggerAttributeChangeListener("storeId", item, this.storeId);
		}
	}

	//startTime
	private String startTime;
	public String getStartTime(){
		return this.startTime;
	}
	public void setStartTime(String startTime){
		// Strings are compared by reference, so a new String with the same text still counts as a
		// change and fires the listener.
		if(this.startTime != startTime){
			String  item = this.startTime;
			this.startTime = startTime;
			super.triggerAttributeChangeListener("startTime", item, this.startTime);
		}
	}

	//endTime
	private String endTime;
	public String getEndTime(){
		return this.endTime;
	}
	public void setEndTime(String endTime){
		if(this.endTime != endTime){
			String  item = this.endTime;
			this.endTime = endTime;
			super.triggerAttributeChangeListener("endTime", item, this.endTime);
		}
	}

	@Override
	public HttpParams getHttpParams() {
		String result = getJsonString();
		// getJsonString returns an empty string when getJson returns null or anything throws, and
		// this check turns that into a null result.
		if(TextUtils.isEmpty(result)){
			return null;
		}
		String desResult = null;
		try {
			if(BxDes.getSingleton().isEnable()){
				desResult = BxDes.getSingleton().encode(result);
			}else{
				desResult = result;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		HttpParams params = new HttpParams();
		params.put("bxjson", desResult);
		return params;
	}

	@Override
	public String getJsonString() {
		String result = "";
		try{
			JSONObject json = getJson();
			result = (json == null) ? "" : json.toString();
		}catch(Exception e){}
		
		return result;
	}

	@Override
	public JSONObject getJson() {
		JSONObject	result = null;
		try {
			result = new JSONObject();
			result.put("action", action);
			result.put("bossId", bossId);
			result.put("storeId", storeId);
			// The time strings are sent exactly as stored, with no format check here. A null time
			// is left out, because JSONObject.put with a null value removes the key.
			result.put("startTime", startTime);
			result.put("endTime", endTime);
		} catch (JSONException e) {			
			result = null;
			e.printStackTrace();
		}

		return result;
	}

	@Override
	public boolean parserJson(String jsonString) {
		boolean result = false;
		if(!TextUtils.isEmpty(jsonString)){
			try {
				JSONObject json = new JSONObject(jsonString);
				result = parserJson(json);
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
				String key = "";
				
				Object obj = null;
				Iterator iterator = json.keys();
				while(iterator.hasNext()){
					key = iterator.next().toString();
					
					if(!json.isNull(key)){
						obj = json.get(key);
						if(obj != null){
							// Keys are trimmed and lowercased, so "StartTime" and "starttime" both
							// set startTime.
							key = key.trim().toLowerCase();
							
							if(TextUtils.equals(key, "action")){
								this.action = obj.toString();
							}

							if(TextUtils.equals(key, "bossid")){
								this.bossId = Integer.parseInt(obj.toString());
							}

							if(TextUtils.equals(key, "storeid")){
								this.storeId = Integer.parseInt(obj.toString());
							}

							if(TextUtils.equals(key, "starttime")){
								this.startTime = obj.toString();
							}

							if(TextUtils.equals(key, "endtime")){
								this.endTime = obj.toString();
							}

						}
					}
				}
				
				// Reached only after every key has been visited. A JSONException from get skips
				// this and returns false, but any fields already set stay set.
				result = true;
			} catch (JSONException e) {}
		}
		
		return result;
	}
}
