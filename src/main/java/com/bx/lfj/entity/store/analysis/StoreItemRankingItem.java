/*
 * Holds one row of total, itemName and itemId parsed from JSON, plus a selectfalg int that
 * parserJson never reads and that stays 0 until it is set. The three parsed fields have setters
 * that fire the base change listener when the value changes.
 */
package com.bx.lfj.entity.store.analysis;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class StoreItemRankingItem extends ServiceBaseEntity {
	public StoreItemRankingItem(){
		super();
		total = 0.0;
		itemName = "";
		itemId = 0;
		this.selectfalg=0;
	}

	//total
	private double total;
	public double getTotal(){
		return this.total;
	}
	public void setTotal(double total){
		if(this.total != total){
			double  item = this.total;
			this.total = total;
			super.triggerAttributeChangeListener("total", item, this.total);
		}
	}

	//itemName
	private String itemName;
	public String getItemName(){
		return this.itemName;
	}
	public void setItemName(String itemName){
		if(this.itemName != itemName){
			String  item = this.itemName;
			this.itemName = itemName;
			super.triggerAttributeChangeListener("itemName", item, this.itemName);
		}
	}

	//itemId
	private int itemId;
	public int getItemId(){
		return this.itemId;
	}
	public void setItemId(int itemId){
		if(this.itemId != itemId){
			int  item = this.itemId;
			this.itemId = itemId;
			super.triggerAttributeChangeListener("itemId", item, this.itemId);
		}
	}
	/**
	 * Held only on the object; no JSON key sets it.
	 */
	private int selectfalg;

	public int getSelectfalg() {
		return selectfalg;
	}
	/**
	 * Unlike the other setters, this one fires no change listener, so watchers are not told when
	 * it changes.
	 */
	public void setSelectfalg(int selectfalg) {
		this.selectfalg = selectfalg;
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
							// Keys are trimmed and lowercased, so "ItemName" and "itemName" both
							// match "itemname".
							key = key.trim().toLowerCase();
							
							if(TextUtils.equals(key, "total")){
								// A total of 8 in JSON is read through its text "8" and stored as
								// 8.0.
								this.total = Double.parseDouble(obj.toString());
							}

							if(TextUtils.equals(key, "itemname")){
								this.itemName = obj.toString();
							}

							if(TextUtils.equals(key, "itemid")){
								this.itemId = Integer.parseInt(obj.toString());
							}

						}
					}
				}
				
				// true means every key was visited without a JSONException. A
				// NumberFormatException from the parse calls above is not caught here and reaches
				// the caller.
				result = true;
			} catch (JSONException e) {}
		}
		
		return result;
	}
}
