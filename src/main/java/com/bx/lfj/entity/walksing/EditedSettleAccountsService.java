/*
 * Wraps the whole response: a status, a message and a nested EditedSettleAccountsInfo. The
 * constructor presets a fixed status code and a failure message, and these remain when the reply
 * lacks those keys. parserJson overwrites them and hands a "results" object to the existing info
 * instance.
 */
package com.bx.lfj.entity.walksing;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class EditedSettleAccountsService extends ServiceBaseEntity {

	private EditedSettleAccountsInfo results;
	
	public EditedSettleAccountsService(){
		status = "4601123";
		message = "获取失败";
		// results is non-null after construction, which lets parserJson call it directly. Calling
		// setResults(null) before parsing would remove that guarantee.
		results = new EditedSettleAccountsInfo();
	}
	
	
	public EditedSettleAccountsInfo getResults() {
		return results;
	}


	public void setResults(EditedSettleAccountsInfo results) {
		if (this.results != results)
		{
			EditedSettleAccountsInfo temp = this.results;
			this.results = results;
			triggerAttributeChangeListener("results", temp, this.results);
		}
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
						
					key = key.trim().toLowerCase();
					
					if (TextUtils.equals(key, "status")) {
						this.status = val.toString();
					}
					if (TextUtils.equals(key, "message")) {
						this.message = val.toString();
					}
					
					if (TextUtils.equals(key, "results") && val instanceof JSONObject){
						// Parsing goes into the current instance, whose lists append, and its
						// return value is ignored.
						results.parserJson((JSONObject)val);
					}
					
				}
				
				result = true;
			}catch (JSONException e) {
			}
		}
		
		return result;
	}
	
}
