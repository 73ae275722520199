/*
 * Holds one record of item id, consume time, item name, price and order id. parserJson fills it
 * from a JSONObject, and the setters fire listeners. It extends ServiceBaseEntity but sets no
 * status or message of its own and reads no status or message key.
 */
package com.bx.lfj.entity.view.vipcard;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class HaircutViewCardConsumeLog extends ServiceBaseEntity {
	/**
	 * An unset or absent field reads as -1 for the ids, an empty string for the text fields and 0
	 * for price.
	 */
	private int itemId = -1;
	private String consumeTime = "";
	private String itemName = "";
	private double price = 0;
	private int orderId = -1;

	public int getItemId() {
		return itemId;
	}

	public void setItemId(int itemId) {
		if (this.itemId != itemId) {
			int preitemId = this.itemId;
			this.itemId = itemId;
			this.triggerAttributeChangeListener("itemId", preitemId, this.itemId);
		}
	}

	public String getConsumeTime() {
		return consumeTime;
	}

	public void setConsumeTime(String consumeTime) {
		// Strings are compared by reference, so a different String with the same content still
		// fires the listener.
		if (this.consumeTime != consumeTime) {
			String preconsumeTime = this.consumeTime;
			this.consumeTime = consumeTime;
			this.triggerAttributeChangeListener("consumeTime", preconsumeTime, this.consumeTime);
		}
	}

	public String getItemName() {
		return itemName;
	}

	public void setItemName(String itemName) {
		if (this.itemName != itemName) {
			String preitemName = this.itemName;
			this.itemName = itemName;
			this.triggerAttributeChangeListener("itemName", preitemName, this.itemName);
		}
	}

	public double getPrice() {
		return price;
	}

	public void setPrice(double price) {
		// The comparison uses !=, so assigning NaN fires the listener every time, since NaN never
		// equals itself.
		if (this.price != price) {
			double preprice = this.price;
			this.price = price;
			this.triggerAttributeChangeListener("price", preprice, this.price);
		}
	}

	public int getOrderId() {
		return orderId;
	}

	public void setOrderId(int orderId) {
		if (this.orderId != orderId) {
			int preorderId = this.orderId;
			this.orderId = orderId;
			this.triggerAttributeChangeListener("orderId", preorderId, this.orderId);
		}
	}

	@Override
	public boolean parserJson(String jsonString) {
		boolean result = false;
		if (!TextUtils.isEmpty(jsonString)) {
			JSONObject json = null;
			try {
				json = new JSONObject(jsonString);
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
				Iterator<String> iterator = json.keys();
				while (iterator.hasNext()) {
					String currentKey = iterator.next().toString();
					// Fields are assigned directly during parsing, so no listener fires. A JSON
					// null leaves the field at its previous value.
					if (!json.isNull(currentKey)) {
						Object currentValue = json.get(currentKey);
						if (currentValue != null) {
							currentKey = currentKey.trim().toLowerCase();
							if (TextUtils.equals(currentKey, "itemid")) {
								// An id sent as 7.0 fails Integer.parseInt even though it is
								// numeric.
								this.itemId = Integer.parseInt(currentValue.toString());
							}
						
							if (TextUtils.equals(currentKey, "consumetime")) {
								this.consumeTime = currentValue.toString();
							}
						
							if (TextUtils.equals(currentKey, "itemname")) {
								this.itemName = currentValue.toString();
							}
						
							if (TextUtils.equals(currentKey, "price")) {
								// Parsing the text form accepts 12 as 12.0 and "12.5" as 12.5.
								// Non-numeric text throws NumberFormatException, which is not
								// caught here.
								this.price = Double.parseDouble(currentValue.toString());
							}
						
							if (TextUtils.equals(currentKey, "orderid")) {
								this.orderId = Integer.parseInt(currentValue.toString());
							}
						
						}
					}
				}
				result = true;
			} catch (JSONException e) {
				result = false;
			}
		}
		return result;
	}

}
