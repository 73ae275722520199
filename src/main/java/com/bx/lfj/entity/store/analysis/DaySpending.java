/*
 * Holds one daily spending record read from a server response: bill id, amount, note, two time
 * strings, a category and a per-category total. Data comes in through parserJson, which copies
 * matching keys into the fields, and goes out through the getters. The setters fire the inherited
 * change listener when a value differs. No request is built here, so the class only parses.
 */
package com.bx.lfj.entity.store.analysis;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class DaySpending extends ServiceBaseEntity {

	// billid/consumeId
	private int billid = 0;

	// money
	private double money = 0;

	// 账单来源的说明
	private String note = "";

	// 添加时间
	private String spendMoneyTime = "";

	// 发生消费的实际时间
	private String billingtime = "";

	// 日常账单的顶级类型
	private String category = "";

	// 每个顶级分类总的金额
	private String totalPrice = "";

	public int getBillid() {
		return billid;
	}

	/**
	 * Notifies listeners only when the new id differs from the stored one; the other setters
	 * follow the same rule.
	 */
	public void setBillid(int billid) {
		if (this.billid != billid) {
			int oldValue = this.billid;
			this.billid = billid;
			triggerAttributeChangeListener("billid", oldValue, this.billid);
		}
	}

	public double getMoney() {
		return money;
	}

	public void setMoney(double money) {
		if (this.money != money) {
			double oldValue = this.money;
			this.money = money;
			triggerAttributeChangeListener("money", oldValue, this.money);
		}
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		if (this.note != note) {
			String oldValue = this.note;
			this.note = note;
			triggerAttributeChangeListener("note", oldValue, this.note);
		}
	}

	public String getSpendMoneyTime() {
		return spendMoneyTime;
	}

	public void setSpendMoneyTime(String spendMoneyTime) {
		if (this.spendMoneyTime != spendMoneyTime) {
			String oldValue = this.spendMoneyTime;
			this.spendMoneyTime = spendMoneyTime;
			triggerAttributeChangeListener("spendMoneyTime", oldValue,
					this.spendMoneyTime);
		}
	}

	public String getBillingtime() {
		return billingtime;
	}

	public void setBillingtime(String billingtime) {
		if (this.billingtime != billingtime) {
			String oldValue = this.billingtime;
			this.billingtime = billingtime;
			triggerAttributeChangeListener("billingtime", oldValue,
					this.billingtime);
		}
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		if (this.category != category) {
			String oldValue = this.category;
			this.category = category;
			triggerAttributeChangeListener("category", oldValue, this.category);
		}
	}

	public String getTotalPrice() {
		return totalPrice;
	}

	/**
	 * totalPrice is kept as a String, so it holds whatever text the server sent, unlike money,
	 * which is parsed to a double.
	 */
	public void setTotalPrice(String totalPrice) {
		if (this.totalPrice != totalPrice) {
			String oldValue = this.totalPrice;
			this.totalPrice = totalPrice;
			triggerAttributeChangeListener("totalPrice", oldValue,
					this.totalPrice);
		}
	}

	@Override
	public boolean parserJson(String jsonString) {
		boolean result = false;
		// Returns false for empty text, or for text that is not a JSON object, and leaves the
		// fields as they were.
		if (!TextUtils.isEmpty(jsonString)) {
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
		if (json != null) {
			try {
				// Keys are trimmed and lower-cased before matching, so "spendMoneyTime" and
				// "SpendMoneyTime" both fill spendMoneyTime; keys holding null and unknown keys
				// are skipped.
				Iterator<?> iter = json.keys();
				while (iter.hasNext()) {
					String key = iter.next().toString();
					if (!json.isNull(key)) {
						Object value = json.get(key);
						if (value != null) {
							String lowerKey = key.trim().toLowerCase();

							if (TextUtils.equals(lowerKey, "billid")) {
								// The value's text must be a whole number, such as 42 or "42".
								this.billid = Integer
										.parseInt(value.toString());
							}

							if (TextUtils.equals(lowerKey, "money")) {
								// A number or text value such as 12.5 or "12.5" becomes 12.5.
								this.money = Double.parseDouble(value
										.toString());
							}
							if (TextUtils.equals(lowerKey, "note")) {
								this.note = value.toString();
							}

							if (TextUtils.equals(lowerKey, "spendmoneytime")) {
								this.spendMoneyTime = value.toString();
							}

							if (TextUtils.equals(lowerKey, "billingtime")) {
								this.billingtime = value.toString();
							}

							if (TextUtils.equals(lowerKey, "category")) {
								this.category = value.toString();
							}

							// Any JSON type is stored through toString, so the number 300 becomes
							// "300".
							if (TextUtils.equals(lowerKey, "totalprice")) {
								this.totalPrice = value.toString();
							}
						}
					}
				}

				// Reached only after every key has been read without a JSONException.
				result = true;
			} catch (JSONException e) {
			}
		}
		return result;
	}

}
