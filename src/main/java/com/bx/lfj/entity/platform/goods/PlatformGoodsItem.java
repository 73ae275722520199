/*
 * Holds one goods entry from a goods list response and fills it from JSON. Each setter except
 * setMyChose changes its field only when the new value differs, and then passes the old and new
 * value to triggerAttributeChangeListener. parserJson writes the fields directly, so parsing
 * raises no change notifications. parserJson(String) builds a JSONObject and hands it to
 * parserJson(JSONObject), which matches keys without regard to case and ignores any key it does
 * not know.
 */
package com.bx.lfj.entity.platform.goods;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

//商品列表
public class PlatformGoodsItem extends ServiceBaseEntity{
	private int choseFlag = 0; //0未选中 1选中
	/**
	 * Kept apart from choseFlag: no JSON key sets it, and its setter raises no notification.
	 */
	private boolean myChose = false; //本界面传递商品选中状态
	private String goodsName = ""; //商品名称
	private String supplier = ""; //供应商
	private double price = 0; //参考价 单位元
	private int flag = 0; 
	/**
	 * Stays -1 unless a non-null goodsid key is parsed or setGoodsid is called.
	 */
	private int goodsid = -1;
	private String color = ""; //商品颜色

	public int getChoseFlag() {
		return choseFlag;
	}

	
	public void setChoseFlag(int choseFlag) {
		if (this.choseFlag != choseFlag) {
			int item = this.choseFlag;
			this.choseFlag = choseFlag;
			triggerAttributeChangeListener("choseFlag", item, this.choseFlag);
		} 
	}
	
	public boolean getMyChose(){
		return this.myChose;
	}
	
	public void setMyChose(boolean myChose){
		this.myChose = myChose;
	}


	public String getGoodsName() {
		return goodsName;
	}

	
	public void setGoodsName(String goodsName) {
		// Strings are compared with !=, which compares references, so an equal but separate String
		// object still counts as a change and notifies.
		if (this.goodsName != goodsName) {
			String item = this.goodsName;
			this.goodsName = goodsName;
			triggerAttributeChangeListener("goodsName", item, this.goodsName);
		} 
	}

	public String getSupplier() {
		return supplier;
	}

	
	public void setSupplier(String supplier) {
		if (this.supplier != supplier) {
			String item = this.supplier;
			this.supplier = supplier;
			triggerAttributeChangeListener("supplier", item, this.supplier);
		} 
	}


	public double getPrice() {
		return price;
	}

	
	public void setPrice(double price) {
		if (this.price != price) {
			double item = this.price;
			this.price = price;
			triggerAttributeChangeListener("price", item, this.price);
		} 
	}


	public int getFlag() {
		return flag;
	}

	
	public void setFlag(int flag) {
		if (this.flag != flag) {
			int item = this.flag;
			this.flag = flag;
			triggerAttributeChangeListener("flag", item, this.flag);
		} 
	}


	public int getGoodsid() {
		return goodsid;
	}

	
	public void setGoodsid(int goodsid) {
		if (this.goodsid != goodsid) {
			int item = this.goodsid;
			this.goodsid = goodsid;
			triggerAttributeChangeListener("goodsid", item, this.goodsid);
		} 
	}


	public String getColor() {
		return color;
	}

	
	public void setColor(String color) {
		if (this.color != color) {
			String item = this.color;
			this.color = color;
			triggerAttributeChangeListener("color", item, this.color);
		} 
	}


	@Override
	public boolean parserJson(String jsonString) {
		// Stays false for null or empty input and for text that cannot be read as a JSON object;
		// in that last case the stack trace is printed.
		boolean flag = false;
		if (!(TextUtils.isEmpty(jsonString))) {
			try {
				JSONObject jo = new JSONObject(jsonString);
				flag = parserJson(jo);
			} catch (JSONException eo) {
				eo.printStackTrace();
			}
		}
		return flag;
	}


	@Override
	public boolean parserJson(JSONObject json) {
		boolean result = false;
		if (json != null) {
			try {

				for (Iterator<?> iterator = json.keys(); iterator.hasNext();) {
					String name = iterator.next().toString();
					// Keys holding JSON null are skipped, so their fields keep their previous
					// values.
					if (!json.isNull(name)) {

						Object obj = json.get(name);

						if (obj != null) {

							// Trimming and lower-casing the key lets " GoodsName" or "GOODSNAME"
							// set the same field.
							String lowcasename = name.trim().toLowerCase();

							{
								if (TextUtils.equals(lowcasename, "choseflag")) {
									// Numbers go through toString and then parseInt. A value of 3
									// gives "3" and then 3, but 3.0 gives "3.0" and a
									// NumberFormatException. The JSONException catch does not take
									// that exception, so it leaves parserJson.
									this.choseFlag = Integer.parseInt(obj.toString());
								} 
							}

							{
								if (TextUtils.equals(lowcasename, "goodsname")) {
									this.goodsName = obj.toString();
								} 
							}

							{
								if (TextUtils.equals(lowcasename, "supplier")) {
									this.supplier = obj.toString();
								} 
							}

							{
								if (TextUtils.equals(lowcasename, "price")) {
									// A string "12.5" and a number 12.5 both parse to 12.5 here.
									this.price = Double.parseDouble(obj.toString());
								} 
							}

							{
								if (TextUtils.equals(lowcasename, "flag")) {
									this.flag = Integer.parseInt(obj.toString());
								} 
							}

							{
								if (TextUtils.equals(lowcasename, "goodsid")) {
									this.goodsid = Integer.parseInt(obj.toString());
								} 
							}

							{
								if (TextUtils.equals(lowcasename, "color")) {
									this.color = obj.toString();
								} 
							}

						}
					}
				}

				// Reached only when no JSONException occurred. If one does occur, fields already
				// assigned keep their new values and false is returned.
				result = true;
			} catch (JSONException eo) {
			}
		}

		return result;
	}



}
