/*
 * Holds one store membership card record: number, id, open and end times, money, name, type and
 * the store card id. Each setter changes its field only when the new value differs, then reports
 * the old and new value through triggerAttributeChangeListener. Both parserJson methods instead
 * fill the fields straight from JSON. The string overload turns text into a JSONObject and hands
 * it to the object overload, which walks every key and copies the ones it recognises.
 */
package com.bx.lfj.entity.card;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class HaircutStoreCardItem extends ServiceBaseEntity{
	private String cardNumber = "";
	private int cardId = 0;
	private String opentime = "";
	private double money = 0.00d;

	private String endtime = "";
	private String cardName = "";
	private int cardType = 0;
	private int storecardid = 0;//店铺会员卡id

	public String getCardNumber() {
		return cardNumber;
	}

	public void setCardNumber(String cardNumber) {
		if(this.cardNumber != cardNumber){		
			String tmp = this.cardNumber;
			this.cardNumber = cardNumber;
			triggerAttributeChangeListener("cardNumber", tmp, this.cardNumber);
		}
	}

	public int getCardId() {
		return cardId;
	}

	public void setCardId(int cardId) {
		if(this.cardId != cardId){		
			int tmp = this.cardId;
			this.cardId = cardId;
			triggerAttributeChangeListener("cardId", tmp, this.cardId);
		}
	}

	public String getOpentime() {
		return opentime;
	}

	public void setOpentime(String opentime) {
		if(this.opentime != opentime){		
			String tmp = this.opentime;
			this.opentime = opentime;
			triggerAttributeChangeListener("opentime", tmp, this.opentime);
		}
	}

	/**
	 * Reports cardId as the entity id, so getId and getCardId return the same value.
	 */
	@Override
	public int getId() {
		return cardId;
	}

	/**
	 * Reports cardName as the entity name, matching getCardName.
	 */
	@Override
	public String getName() {
		return cardName;
	}

	public double getMoney() {
		return money;
	}

	public void setMoney(double money) {
		if(this.money != money){		
			double tmp = this.money;
			this.money = money;
			triggerAttributeChangeListener("money", tmp, this.money);
		}
	}
	public String getEndtime() {
		return endtime;
	}

	public void setEndtime(String endtime) {
		if(this.endtime != endtime){		
			String tmp = this.endtime;
			this.endtime = endtime;
			triggerAttributeChangeListener("endtime", tmp, this.endtime);
		}
	}

	public String getCardName() {
		return cardName;
	}

	public void setCardName(String cardName) {
		if(this.cardName != cardName){		
			String tmp = this.cardName;
			this.cardName = cardName;
			triggerAttributeChangeListener("cardName", tmp, this.cardName);
		}
	}

	public int getCardType() {
		return cardType;
	}

	public void setCardType(int cardType) {
		if(this.cardType != cardType){		
			int tmp = this.cardType;
			this.cardType = cardType;
			triggerAttributeChangeListener("cardType", tmp, this.cardType);
		}
	}
	

	public int getStorecardid() {
		return storecardid;
	}

	public void setStorecardid(int storecardid) {
		if(this.storecardid != storecardid){		
			int tmp = this.storecardid;
			this.storecardid = storecardid;
			triggerAttributeChangeListener("storecardid", tmp, this.storecardid);
		}
	}

	@Override
	public boolean parserJson(String json) {
		// Returns false without touching any field when json is null or empty; malformed text
		// prints the stack trace and also returns false.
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
	public boolean parserJson(JSONObject json) {
		boolean ret = false;
		String key = null;
		Object value = null;
		// Keys are trimmed and lower-cased before matching, so "CardID" or " cardId " both fill
		// cardId. Unknown keys and null values are skipped, and fields whose key is absent keep
		// their current values. Fields are assigned directly, so no change listener fires during
		// parsing.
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

					if(TextUtils.equals(key, "cardnumber")){
						this.cardNumber = value.toString();
					}

					if(TextUtils.equals(key, "cardid")){
						// Numeric fields parse the value's text, so 12 or "12" give 12. A value
						// such as "12.5" or "abc" throws NumberFormatException, which the
						// JSONException handler does not catch, and keys already read stay
						// applied.
						this.cardId = Integer.parseInt(value.toString()) ;
					}

					if(TextUtils.equals(key, "opentime")){
						this.opentime = value.toString();
					}

					if(TextUtils.equals(key, "money")){
						// money accepts any decimal text, e.g. "35.50" becomes 35.5.
						this.money =  Double.parseDouble(value.toString());
					}

					if(TextUtils.equals(key, "endtime")){
						this.endtime =  value.toString();
					}

					if(TextUtils.equals(key, "cardname")){
						this.cardName = value.toString();
					}

					if(TextUtils.equals(key, "cardtype")){
						this.cardType = Integer.parseInt(value.toString()) ;
					}

					if(TextUtils.equals(key, "storecardid")){
						this.storecardid = Integer.parseInt(value.toString()) ;
					}

				}
				// Reached once every key has been visited, so true means the loop finished, not
				// that any known key was present.
				ret = true;
			} 
			catch (JSONException ex) {
				//Nothing to do
			}
		}
		return ret;
	}
}
