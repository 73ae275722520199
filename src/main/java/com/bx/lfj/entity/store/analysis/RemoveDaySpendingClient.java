/*
 * Builds a request that sends a bossId, a storeId and a list of integer oids with a fixed action
 * code, and can read those fields back from JSON. getJson assembles the object, getJsonString
 * turns it into text, and getHttpParams encodes that text with BxDes when it is enabled before
 * putting it under the key bxjson. Each step falls back to null or an empty string, so a failure
 * lower down shows up as a null HttpParams. parserJson reads action, bossId and storeId back,
 * matching keys without regard to case.
 */
package com.bx.lfj.entity.store.analysis;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RemoveDaySpendingClient extends ClientBaseEntity {
	/**
	 * The action code set here goes with every request. Ids start at 0 and oids starts empty, so a
	 * client with nothing set sends zeros and an empty array.
	 */
	public RemoveDaySpendingClient(){
		super();
		action = "1000604";
		bossId = 0;
		storeId = 0;
		oids = new ArrayList<Integer>();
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

	//oids
	private List<Integer> oids;
	public List<Integer> getOids(){
		return this.oids;
	}
	/**
	 * The != test compares references, so passing the same list object again fires no change
	 * event, even if its contents changed.
	 */
	public void setOids(List<Integer> oids){
		if(this.oids != oids){
			List<Integer>  item = this.oids;
			this.oids = oids;
			super.triggerAttributeChangeListener("oids", item, this.oids);
		}
	}

	@Override
	public HttpParams getHttpParams() {
		String result = getJsonString();
		// An empty string means getJson returned null or something threw, and no params are built
		// in that case.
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
			JSONArray oidss = new JSONArray();
			// Each Integer is copied into a new JSONArray, so oids [3, 7] is sent as "oids":[3,7].
			// A null oids list throws NullPointerException, which getJsonString catches and turns
			// into an empty string.
			for(int i=0;i<oids.size();i++){
				oidss.put(oids.get(i));
			}
			result.put("oids",oidss);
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
							key = key.trim().toLowerCase();
							
							if(TextUtils.equals(key, "action")){
								this.action = obj.toString();
							}

							if(TextUtils.equals(key, "bossid")){
								// Integer.parseInt works on the value's text, so "12" and 12 both
								// give 12. A value of 12.5 throws NumberFormatException, which the
								// JSONException handler does not catch.
								this.bossId = Integer.parseInt(obj.toString());
							}

							if(TextUtils.equals(key, "storeid")){
								this.storeId = Integer.parseInt(obj.toString());
							}

							if(TextUtils.equals(key, "oids")){
							}
						}
					}
				}
				
				result = true;
			} catch (JSONException e) {}
		}
		
		return result;
	}
}
