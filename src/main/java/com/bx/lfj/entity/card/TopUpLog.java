/*
 * Represents one top-up log entry: time, card name, user and member names, two amounts, head
 * image, note and an integer payway, with every other field kept as a string. TopUpLogService
 * builds one of these per element of its results array by calling parserJson, and callers read the
 * values through the getters. Each setter stores its value and passes the field name with the old
 * and new values to triggerAttributeChangeListener. parserJson writes the fields directly and
 * reports no change.
 */
package com.bx.lfj.entity.card;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 充值卡充值日志
 */
public class TopUpLog extends ServiceBaseEntity {

	/**
	 * 充值时间
	 */
	private String topUpTime;
	
	/**
	 * 卡名
	 */
	private String cardName;
	
	/**
	 * 用户名
	 */
	private String username;
	
	/**
	 * 充值金额
	 */
	private String topUpprice;
	
	/**
	 * 金额
	 */
	private String price;
	
	/**
	 * 头像
	 */
	private String vipHeadimg;
	
	/**
	 * 会员名
	 */
	private String vipName;
	
	/**
	 * 备注
	 */
	private String note;

	/**
	 * 支付方式
	 */
	private int payway;

	/**
	 * 默认构造函数
	 */
	public TopUpLog(){
		// Every string starts empty and payway starts at 0, so a field missing from a reply reads
		// as "" or 0 rather than null.
		super();
		topUpTime = "";
		cardName = "";
		username = "";
		topUpprice = "";
		price = "";
		vipHeadimg = "";
		vipName = "";
		note = "";
		payway = 0;
	}
	
	public String getTopUpTime() {
		return topUpTime;
	}

	public void setTopUpTime(String topUpTime) {
		// Strings are compared by reference. An equal string held in a different object still
		// counts as a change and fires the listener, while setting the same instance does nothing.
		if (this.topUpTime != topUpTime) {
			String oldTopUpTime = this.topUpTime;
			this.topUpTime = topUpTime;
            triggerAttributeChangeListener("topUpTime", oldTopUpTime, this.topUpTime);
		}
	}


	public String getCardName() {
		return cardName;
	}

	public void setCardName(String cardName) {
		if (this.cardName != cardName) {
			String oldCardName = this.cardName;
			this.cardName = cardName;
            triggerAttributeChangeListener("cardName", oldCardName, this.cardName);
		}
	}


	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		if (this.username != username) {
			String oldUsername = this.username;
			this.username = username;
            triggerAttributeChangeListener("username", oldUsername, this.username);
		}
	}


	public String getTopUpprice() {
		return topUpprice;
	}

	public void setTopUpprice(String topUpprice) {
		if (this.topUpprice != topUpprice) {
			String oldTopUpprice = this.topUpprice;
			this.topUpprice = topUpprice;
            triggerAttributeChangeListener("topUpprice", oldTopUpprice, this.topUpprice);
		}
	}


	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		if (this.price != price) {
			String oldPrice = this.price;
			this.price = price;
            triggerAttributeChangeListener("price", oldPrice, this.price);
		}
	}


	public String getVipHeadimg() {
		return vipHeadimg;
	}

	public void setVipHeadimg(String vipHeadimg) {
		if (this.vipHeadimg != vipHeadimg) {
			String oldVipHeadimg = this.vipHeadimg;
			this.vipHeadimg = vipHeadimg;
            triggerAttributeChangeListener("vipHeadimg", oldVipHeadimg, this.vipHeadimg);
		}
	}


	public String getVipName() {
		return vipName;
	}

	public void setVipName(String vipName) {
		if (this.vipName != vipName) {
			String oldVipName = this.vipName;
			this.vipName = vipName;
            triggerAttributeChangeListener("vipName", oldVipName, this.vipName);
		}
	}


	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		if (this.note != note) {
			String oldNote = this.note;
			this.note = note;
            triggerAttributeChangeListener("note", oldNote, this.note);
		}
	}


	public int getPayway() {
		return payway;
	}

	public void setPayway(int payway) {
		if (this.payway != payway) {
			int oldPayway = this.payway;
			this.payway = payway;
            triggerAttributeChangeListener("payway", oldPayway, this.payway);
		}
	}

	@Override
	public boolean parserJson(String jsonString) {
		boolean ret = false;
		// Null or empty text returns false without touching any field. Text that is not a JSON
		// object prints the stack trace and returns false.
		if(!TextUtils.isEmpty(jsonString)) {
			try {
				JSONObject json = new JSONObject(jsonString);
				ret = parserJson(json);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return ret;
	}

	@Override
	public boolean parserJson(JSONObject json) {
		boolean ret = false;
		if(json != null) {
			try {
				Iterator<?> it = json.keys();
				while(it.hasNext()) {
					String key = it.next().toString();
					// Keys whose value is JSON null are skipped, so the field keeps its earlier
					// value.
					if(!json.isNull(key)) {
						Object val = json.get(key);
						if(val != null) {
							// Lowercasing lets "topUpTime", "TOPUPTIME" and " topuptime " all
							// match the same field, and every comparison below uses the lowercase
							// form.
							key = key.trim().toLowerCase();
							if(TextUtils.equals(key, "topuptime")) {
								this.topUpTime = val.toString();
							}
							if(TextUtils.equals(key, "cardname")) {
								this.cardName = val.toString();
							}
							if(TextUtils.equals(key, "username")) {
								this.username = val.toString();
							}
							if(TextUtils.equals(key, "topupprice")) {
								this.topUpprice = val.toString();
							}
							if(TextUtils.equals(key, "price")) {
								this.price = val.toString();
							}
							if(TextUtils.equals(key, "vipheadimg")) {
								this.vipHeadimg = val.toString();
							}
							if(TextUtils.equals(key, "vipname")) {
								this.vipName = val.toString();
							}
							if(TextUtils.equals(key, "note")) {
								this.note = val.toString();
							}
							if(TextUtils.equals(key, "payway")) {
								// The value's text goes to Integer.parseInt, so both 2 and "2"
								// give 2. Text such as "abc" or "1.5" throws
								// NumberFormatException, which the JSONException catch does not
								// handle. That exception reaches the caller, and the fields
								// already set keep their new values.
								this.payway = Integer.parseInt(val.toString());
							}
						}
					}
				}
				// This is reached after every key is read, even when none matched. So true means
				// the object was walked without a JSONException, not that any field was found.
				ret = true;
			}catch (JSONException e) {}
		}
		
		return ret;
	}
}
