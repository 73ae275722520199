/*
 * Wraps the response to the store detail request: a status code, a message and a StoreViewInfo
 * result. parserJson(JSONObject) fills the result in place from the results object.
 */
package com.bx.lfj.entity.store.culture;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class StoreViewInfoService extends ServiceBaseEntity {
	
	private StoreViewInfo results=null;
	
	public StoreViewInfoService() {
		super();
		// A response without its own status or message keys still carries these constructor
		// defaults after parsing.
		status="4600803";
		message="获取失败";
		this.results=new StoreViewInfo();
	}
	
	
	public StoreViewInfo getResults() {
		return results;
	}
	
	/**
	 * Setting null makes a later parse that contains a results object throw NullPointerException.
	 */
	public void setResults(StoreViewInfo results) {
		if(this.results!=results) {
			StoreViewInfo item=this.results;
			this.results=results;
			triggerAttributeChangeListener("results",
					item,this.results);
		}
	}
	
	/**
	 * 通过字符串解析数据
	 */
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

	/**
	 * 通过json解析数据
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public boolean parserJson(JSONObject json) {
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
							if(TextUtils.equals(key,"status")) {
								status=val.toString();
							}
							if(TextUtils.equals(key,"message")) {
								message=val.toString();
							}
							if(TextUtils.equals(key,"results")) {
								if(val instanceof JSONObject) {
									// Parsing into the existing instance merges with earlier
									// results. Its return value is ignored, so a failed nested
									// parse still lets this method return true.
									results.parserJson((JSONObject)val);
								}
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
