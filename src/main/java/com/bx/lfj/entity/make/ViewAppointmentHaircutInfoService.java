/*
 * Parses the response envelope for the appointment haircut info call: status and message strings
 * at the top level, and a "results" object that goes to the nested ViewAppointmentHaircutInfo
 * parser.
 */
package com.bx.lfj.entity.make;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class ViewAppointmentHaircutInfoService extends ServiceBaseEntity{
	private ViewAppointmentHaircutInfo results;
	public ViewAppointmentHaircutInfoService(){
	
		status = "";
		message = "";
		// Created up front so parserJson can fill it in place without a null check.
		results = new ViewAppointmentHaircutInfo();
	
	}
	public ViewAppointmentHaircutInfo getResults() {
		return results;
	}
	public void setResults(ViewAppointmentHaircutInfo in) {
		if (this.results != in) {
			ViewAppointmentHaircutInfo old = this.results;
			this.results = in;
			triggerAttributeChangeListener("results", old , this.results);
		}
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
					// A JSON-null status or message is skipped, keeping the empty defaults.
					if(in.isNull(key)){
						continue;
					}
					Object oi = in.get(key);
					if(oi == null){
						continue;
					}
					key = key.trim().toLowerCase();
					if(TextUtils.equals(key, "status")){
						this.status = oi.toString();
					}
					if(TextUtils.equals(key, "message")){
						this.message = oi.toString();
					}
					if(TextUtils.equals(key, "results")){
						if(oi instanceof JSONObject){
							// The nested parser's return value is not used. A "results" value that
							// is not an object is skipped, and the envelope still returns true.
							this.results.parserJson((JSONObject)oi);
						}
					}
				}
				isOk = true;
			} catch (JSONException e) {
			}
		}while(false);
		return isOk;
	}
}
