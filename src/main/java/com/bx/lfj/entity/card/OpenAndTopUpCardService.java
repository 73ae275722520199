/*
 * Wraps the response to action 1601113: status, message and a nested OpenAndTopUpCard under
 * "results". The constructor presets status "4601113" and a failure message. These stay in place
 * unless the response carries those keys.
 */
package com.bx.lfj.entity.card;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenAndTopUpCardService extends ServiceBaseEntity{
	/**
	 * Created at construction, so getResults never returns null unless setResults is given null.
	 */
	private OpenAndTopUpCard results = new OpenAndTopUpCard();
	public OpenAndTopUpCardService(){
		super();
		this.status = "4601113";
		this.message = "获取失败";
	}
	public OpenAndTopUpCard getResults() {
		return results;
	}
	public void setResults(OpenAndTopUpCard results) {
		if(this.results != results){		
			OpenAndTopUpCard tmp = this.results;
			this.results = results;
			triggerAttributeChangeListener("results", tmp, this.results);
		}
	}

	@Override
	public boolean parserJson(String json){
		boolean ret = false;
		if(!TextUtils.isEmpty(json)){
			try{
				JSONObject object = new JSONObject(json);
				ret = parserJson(object);
			}
			catch(JSONException ex){
				ex.printStackTrace();
			}
		}
		return ret;
	}

	@Override
	public boolean parserJson(JSONObject json){
		boolean ret = false;
		String key = null;
		Object value = null;
		if(null != json){			
			try {
				Iterator<?> iterator = json.keys();
				while (iterator.hasNext()) {
					key = iterator.next().toString();
					if(json.isNull(key)){
						continue;
					}
					value = json.get(key);
					if(null == value) continue;
					
					key = key.trim().toLowerCase();
					
					if(TextUtils.equals(key, "status")){
						this.status = value.toString();
					}
					if(TextUtils.equals(key, "message")){
						this.message = value.toString();
					}

					
					// The nested object is parsed into the existing results instance in place.
					// References obtained earlier from getResults therefore see the new counts,
					// and no "results" change listener fires. A non-object value is ignored.
					if(TextUtils.equals(key, "results")){
						if(value instanceof JSONObject){
							this.results.parserJson((JSONObject)value);
						}
					}

					
				}
				ret = true;
			} 
			catch (JSONException ex) {
				//Nothing to do
			}
		}
		return ret;
	}
}
