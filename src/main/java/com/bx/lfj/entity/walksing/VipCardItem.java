/*
 * Holds one membership card read from JSON: its number, id, name, type, price, a usePrice that
 * follows price, and a list of VipCardServiceItem entries built from a nested array. The typed
 * setters report each real change through triggerAttributeChangeListener with the field name, old
 * value and new value. parserJson assigns fields directly and reports nothing. The string overload
 * of parserJson builds a JSONObject and passes it to the object overload, which does the key
 * matching.
 */
package com.bx.lfj.entity.walksing;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VipCardItem extends ServiceBaseEntity{

	private String cardNum;
	private int cardId;
	private double price;
	private String cardName;
	private double usePrice;
	private List<VipCardServiceItem> services;
	private int cardtype;
	/**
	 * Ids start at -1, amounts at 0 and services as an empty list, and keep these values until set
	 * or parsed.
	 */
	public VipCardItem(){
		super();
		this.cardNum = "";
		this.cardId = -1;
		this.price = 0;
		this.cardName = "";
		this.usePrice = 0;
		this.services = new ArrayList<VipCardServiceItem>();
		this.cardtype = 0;
	}
	public String getCardNum() {
		return cardNum;
	}
	public void setCardNum(String cardNum) {
		if(this.cardNum!=cardNum){
			Object oldValue = this.cardNum;
			this.cardNum = cardNum;
			this.triggerAttributeChangeListener("cardNum", oldValue, this.cardNum);
		}
	}
	public int getCardId() {
		return cardId;
	}
	public void setCardId(int cardId) {
		if(this.cardId!=cardId){
			Object oldValue = this.cardId;
			this.cardId = cardId;
			this.triggerAttributeChangeListener("cardId", oldValue, this.cardId);
		}
	}
	public double getUsePrice() {
		return usePrice;
	}
	/**
	 * No listener call here, and setPrice overwrites usePrice, so call this after setPrice to keep
	 * a different value.
	 */
	public void setUsePrice(double usePrice) {
		this.usePrice = usePrice;
	}
	public double getPrice() {
		return price;
	}
	public void setPrice(double price) {
		if(this.price!=price){
			Object oldValue = this.price;
			this.price = price;
			this.usePrice=price;
			this.triggerAttributeChangeListener("price", oldValue, this.price);
		}
	}
	public String getCardName() {
		return cardName;
	}
	public void setCardName(String cardName) {
		if(this.cardName!=cardName){
			Object oldValue = this.cardName;
			this.cardName =cardName;
			this.triggerAttributeChangeListener("cardName", oldValue, this.cardName);
		}
	}
	public List<VipCardServiceItem> getServices() {
		return services;
	}
	public void setServices(List<VipCardServiceItem> services) {
		if(this.services!=services){
			Object oldValue = this.services;
			this.services =services;
			this.triggerAttributeChangeListener("services", oldValue, this.services);
		}
	}
	public int getCardtype() {
		return cardtype;
	}
	public void setCardtype(int cardtype) {
		if(this.cardtype!=cardtype){
			Object oldValue = this.cardtype;
			this.cardtype =cardtype;
			this.triggerAttributeChangeListener("cardtype", oldValue, this.cardtype);
		}
	}
	@Override
	public boolean parserJson(String jsonString) {
		boolean result = false;
		if (!TextUtils.isEmpty(jsonString)) {
			try {
				JSONObject json = new JSONObject(jsonString);
				result = this.parserJson(json);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return result;
	}
	@Override
	public boolean parserJson(JSONObject json) {
		boolean result = false;

		if (json != null) {
			try {
				Iterator<?> i = json.keys();
				String key;
				while (i.hasNext()) {
					key = i.next().toString();
					if (json.isNull(key))
						continue;

					Object val = json.get(key);

					if (val == null)
						continue;
					// Lowercasing and trimming lets keys such as "CardId" or " cardid " match.
					key = key.trim().toLowerCase();
					if (TextUtils.equals(key, "cardnum")) {
						this.cardNum = val.toString();
					}
					
					if (TextUtils.equals(key, "cardid")) {
						// A non-numeric value throws NumberFormatException, which makes this method
						// return false.
						this.cardId = Integer.parseInt(val.toString());
					}
					if (TextUtils.equals(key, "price")) {
						this.price = Double.parseDouble(val.toString());
						// Like setPrice, parsing resets usePrice to the parsed price.
						this.usePrice = this.price;
					}
					if (TextUtils.equals(key, "cardname")) {
						this.cardName = val.toString();
					}
					// Items are appended without clearing the list, so parsing the same JSON twice
					// lists each service twice; a services value that is not an array is ignored.
					if (TextUtils.equals(key, "services")&& val instanceof JSONArray) {
						JSONArray jas = (JSONArray) val;
						 int count = jas.length();
						 for(int j=0;j<count;j++){
							 // An element that is not an object throws JSONException and the card
							 // parse returns false. The child's boolean result is not checked, and
							 // a NumberFormatException thrown by the child is not caught there, so
							 // it reaches the catch below.
							 JSONObject joi = jas.getJSONObject(j);
							 VipCardServiceItem citem = new VipCardServiceItem();
							 citem.parserJson(joi);
							 this.services.add(citem);
						 }
					}
					if (TextUtils.equals(key, "cardtype")) {
						// Only integer text parses: a JSON value 2.0 reads as "2.0" and fails.
						this.cardtype = Integer.parseInt(val.toString());
					}
					
					
				}
				result = true;
			} catch (JSONException e) {
				// Fields assigned before the failing key keep their new values; only the return
				// value reports the failure.
				result = false;
			} catch (NumberFormatException e) {
				result = false;
			}
		}

		return result;
	}
	
	@Override
	public String getName() {
		return cardName;
	}
	@Override
	public int getId() {
		return cardId;
	}
}
