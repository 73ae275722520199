/*
 * Holds one parsed row made of a name, a num count and a total amount. parserJson fills it from a
 * JSON object, and it is read through the getters. The setters fire the base change listener when
 * a value changes.
 */
package com.bx.lfj.entity.store.analysis;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class StoreItemRankingInfo extends ServiceBaseEntity {
	public StoreItemRankingInfo(){
		super();
		name = "";
		num = 0;
		total = 0.0;
	}

	//name
	private String name;
	/**
	 * Overrides a getName from the base class and returns this row's parsed name.
	 */
	@Override
	public String getName(){
		return this.name;
	}
	public void setName(String name){
		if(this.name != name){
			String  item = this.name;
			this.name = name;
			super.triggerAttributeChangeListener("name", item, this.name);
		}
	}

	//num
	private int num;
	public int getNum(){
		return this.num;
	}
	public void setNum(int num){
		if(this.num != num){
			int  item = this.num;
			this.num = num;
			super.triggerAttributeChangeListener("num", item, this.num);
		}
	}

	//total
	private double total;
	public double getTotal(){
		return this.total;
	}
	public void setTotal(double total){
		// The double != test treats 0.0 and -0.0 as equal, so a change between them fires no
		// event.
		if(this.total != total){
			double  item = this.total;
			this.total = total;
			super.triggerAttributeChangeListener("total", item, this.total);
		}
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
							
							if(TextUtils.equals(key, "name")){
								this.name = obj.toString();
							}

							if(TextUtils.equals(key, "num")){
								// The value goes through its text, so a JSON 3 gives 3. A JSON 3.0
								// gives the text "3.0", and Integer.parseInt then throws
								// NumberFormatException, which the JSONException handler does not
								// catch.
								this.num = Integer.parseInt(obj.toString());
							}

							if(TextUtils.equals(key, "total")){
								// Double.parseDouble accepts both integer and decimal text, so 12
								// gives 12.0 and "12.5" gives 12.5.
								this.total = Double.parseDouble(obj.toString());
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
