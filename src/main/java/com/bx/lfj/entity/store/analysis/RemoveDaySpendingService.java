/*
 * Holds a reply that carries only a status and a message, both read from JSON by parserJson; every
 * other key is ignored.
 */
package com.bx.lfj.entity.store.analysis;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class RemoveDaySpendingService extends ServiceBaseEntity {
	/**
	 * These preset values remain if the reply omits status or message, or if it cannot be parsed.
	 */
	public RemoveDaySpendingService(){
		super();
		status = "4000604";
		message = "删除失败";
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
							// Keys are trimmed and lowercased before matching, and non-string
							// values are stored through toString, so a numeric status 0 becomes
							// "0".
							key = key.trim().toLowerCase();
							
							if(TextUtils.equals(key, "status")){
								this.status = obj.toString();
							}

							if(TextUtils.equals(key, "message")){
								this.message = obj.toString();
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
