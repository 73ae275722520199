/*
 * Holds one goods row: an id, a supplier, a name, a price, an initial letter, a flag and a colour.
 * parserJson fills every field straight from a JSON object, matching keys after trimming and
 * lowercasing them. Each setter reports a real change to triggerAttributeChangeListener with the
 * old and new value. Parsing assigns the fields directly, so it notifies no listener.
 */
package com.bx.lfj.entity.store.goods;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class BossStoreGoodsItem extends ServiceBaseEntity {
	
	private int goodsId = 0;
	private String supplier = "";
	private String name = "";
	private double price = 0.0;
	private String firstletter = "";
	private int flag = 0;
	private String color = "";
	
	public int getGoodsId() {
		return goodsId;
	}
	public void setGoodsId(int goodsId) {
		if (this.goodsId != goodsId) {
			int temp = this.goodsId;
			this.goodsId = goodsId;
			triggerAttributeChangeListener("goodsId", temp, this.goodsId);
		}
	}
	public String getSupplier() {
		return supplier;
	}
	public void setSupplier(String supplier) {
		// Strings are compared by reference, so a different instance with equal text still fires
		// the listener.
		if (this.supplier != supplier) {
			String temp = this.supplier;
			this.supplier = supplier;
			triggerAttributeChangeListener("supplier", temp, this.supplier);
		}
	}
	
	/**
	 * This overrides the inherited getName, so code holding the base type gets the goods name.
	 */
	@Override
	public String getName() {
		return name;
	}
	public void setName(String name) {
		if (this.name != name) {
			String temp = this.name;
			this.name = name;
			triggerAttributeChangeListener("name", temp, this.name);
		}
	}
	public double getPrice() {
		return price;
	}
	public void setPrice(double price) {
		// Doubles are compared exactly, so 0.1 + 0.2 set over 0.3 counts as a change.
		if (this.price != price) {
			double temp = this.price;
			this.price = price;
			triggerAttributeChangeListener("price", temp, this.price);
		}
	}
	public String getFirstletter() {
		return firstletter;
	}
	public void setFirstletter(String firstletter) {
		if (this.firstletter != firstletter) {
			String temp = this.firstletter;
			this.firstletter = firstletter;
			triggerAttributeChangeListener("firstletter", temp, this.firstletter);
		}
	}
	public int getFlag() {
		return flag;
	}
	public void setFlag(int flag) {
		if (this.flag != flag) {
			int temp = this.flag;
			this.flag = flag;
			triggerAttributeChangeListener("flag", temp, this.flag);
		}
	}
	public String getColor() {
		return color;
	}
	public void setColor(String color) {
		if (this.color != color) {
			String temp = this.color;
			this.color = color;
			triggerAttributeChangeListener("color", temp, this.color);
		}
	}
	
	@Override
	public boolean parserJson(String jsonString) {
		boolean result = false;
		// Null or empty text returns false, and malformed JSON is logged and also returns false.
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
		if (null != json) {
			try {
				Iterator<?> iter = json.keys();
				while (iter.hasNext()) {
					String key = "" + iter.next();
					// JSON nulls are skipped, so the field keeps its earlier value instead of
					// becoming "null".
					if (!json.isNull(key)) {
						Object obj = json.get(key);
						if (null != obj) {
							key = key.trim().toLowerCase();
							if (TextUtils.equals(key,"goodsid")) {
								goodsId =  Integer.parseInt("" + obj);
							}
							if (TextUtils.equals(key,"supplier")) {
								supplier =  "" + obj;
							}
							if (TextUtils.equals(key,"name")) {
								name =  "" + obj;
							}
							if (TextUtils.equals(key,"price")) {
								// The price goes through its text form, so 12.5 and "12.5" both
								// give 12.5, and an integer 12 gives 12.0.
								price =  Double.parseDouble("" + obj);
							}
							if (TextUtils.equals(key,"firstletter")) {
								firstletter =  "" + obj;
							}
							if (TextUtils.equals(key,"flag")) {
								flag =  Integer.parseInt("" + obj);
							}
							if (TextUtils.equals(key,"color")) {
								color =  "" + obj;
							}
						}
					}
				}
				// True means the object was walked without a JSONException, not that any key
				// matched.
				result = true;
			} catch (JSONException e) {

			}
		}
		return result;
	}
	
}
