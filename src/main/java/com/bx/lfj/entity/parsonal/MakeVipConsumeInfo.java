/*
 * Holds a date string and a service string and fills them from a JSON object. Both stay text, and
 * the date is not parsed. Setters notify the inherited attribute-change listener only when the
 * reference changes, while parserJson assigns fields directly and notifies no one. Missing keys or
 * JSON nulls leave the empty-string defaults.
 */
package com.bx.lfj.entity.parsonal;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class MakeVipConsumeInfo extends ServiceBaseEntity{
	
	private String consumeDate="";
	private String consumeService="";
	
	public String getConsumeDate() {
		return consumeDate;
	}
	public void setConsumeDate(String consumeDate) {
		if(this.consumeDate != consumeDate)
		{
			String tempConsumeDate = this.consumeDate;
			this.consumeDate = consumeDate;
			this.triggerAttributeChangeListener("consumeDate", tempConsumeDate, this.consumeDate);
		}
	}
	
	public String getConsumeService() {
		return consumeService;
	}
	public void setConsumeService(String consumeService) {
		if(this.consumeService != consumeService)
		{
			String tempConsumeService = this.consumeService;
			this.consumeService = consumeService;
			this.triggerAttributeChangeListener("consumeService", tempConsumeService, this.consumeService);
		}
	}
	
	@Override
	public boolean parserJson(String jsonString) {
		boolean isOk=false;
		// Empty or null text, or text that is not a JSON object, returns false.
		if(!TextUtils.isEmpty(jsonString))
		{
			try {
				JSONObject json=new JSONObject(jsonString);
				isOk=parserJson(json);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return isOk;
	}
	
	@Override
	public boolean parserJson(JSONObject json) {
		boolean isOk=false;
		if(json!=null)
		{
			try {
				Iterator itKeys=json.keys();
				while(itKeys.hasNext())
				{
					String key=itKeys.next().toString();
					if(!json.isNull(key))
					{
						Object val=json.get(key);
						if(val!=null)
						{
							// After trimming and lowercasing, "ConsumeDate" matches "consumedate".
							// Any value, number or string, is stored as its string form, so 20
							// becomes "20".
							key=key.trim().toLowerCase();
							if(TextUtils.equals(key, "consumedate"))
								consumeDate=val.toString();
							if(TextUtils.equals(key, "consumeservice"))
								consumeService=val.toString();
						}
					}
				}
				isOk=true;
			} catch (JSONException e) {
				isOk=false;
			}
		}
		return isOk;
	}
}
