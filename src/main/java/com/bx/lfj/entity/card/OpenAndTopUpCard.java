/*
 * Holds two counts, opened cards and top-ups, with setters that fire
 * triggerAttributeChangeListener only when the value changes. parserJson(String) turns text into a
 * JSONObject and passes it to parserJson(JSONObject), which copies the matching keys straight into
 * the fields without notifying listeners.
 */
package com.bx.lfj.entity.card;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenAndTopUpCard extends ServiceBaseEntity{
	private int openCardNum = 0;
	private int topUpNum = 0;

	
	public int getOpenCardNum() {
		return openCardNum;
	}
	public void setOpenCardNum(int openCardNum) {
		if(this.openCardNum != openCardNum){		
			int tmp = this.openCardNum;
			this.openCardNum = openCardNum;
			triggerAttributeChangeListener("openCardNum", tmp, this.openCardNum);
		}
	}
	public int getTopUpNum() {
		return topUpNum;
	}
	public void setTopUpNum(int topUpNum) {
		if(this.topUpNum != topUpNum){		
			int tmp = this.topUpNum;
			this.topUpNum = topUpNum;
			triggerAttributeChangeListener("topUpNum", tmp, this.topUpNum);
		}
	}

	@Override
	public boolean parserJson(String json) {
		boolean ret = false;
		// Null or empty text returns false; malformed JSON prints the trace and returns false.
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
	public boolean parserJson(JSONObject json) {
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

					// Matching ignores case and surrounding spaces, so "openCardNum" or
					// "OPENCARDNUM" both fill openCardNum. A non-integer value such as "3.0"
					// throws NumberFormatException out of this method.
					key = key.trim().toLowerCase();

					if(TextUtils.equals(key, "opencardnum")){
						this.openCardNum = Integer.parseInt(value.toString()) ;
					}

					if(TextUtils.equals(key, "topupnum")){
						this.topUpNum = Integer.parseInt(value.toString()) ;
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
