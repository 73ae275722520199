/*
 * Holds one supplies category, with its ID, name and color, from the browse-supplies response.
 * ViewStoreSuppliesService creates each instance and calls parserJson on one element of its
 * results array. The rest of the code is getters and setters around those three fields. setName,
 * setColor and setGoodsId fire the change listener only when the value differs.
 */
package com.bx.lfj.entity.walksing;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 *     浏览商家所有用品类别返回数据实体类
 * 
 */  
 
public class ViewStoreSupplies extends ServiceBaseEntity {

	/**
	 * getId and setId are aliases for goodsId. setId writes without firing the listener.
	 */
	public int getId() {
		return goodsId;
	}

	public void setId(int id) {
		goodsId = id;
	}
	public String getName() {
		return name;
	}

	public void setName(String name) {
		// Compares strings by reference, so a distinct String with equal text still fires the
		// listener. setColor does the same.
		if (this.name != name) {
			String oldValue = this.name;
			this.name = name;

			triggerAttributeChangeListener("name", oldValue, this.name);
		}
	}

	public String getColor() {
		return color;
	}

	public void setColor(String color) {
		if (this.color != color) {
			String oldValue = this.color;
			this.color = color;

			triggerAttributeChangeListener("color", oldValue, this.color);
		}
	}

	public int getGoodsId() {
		return goodsId;
	}

	public void setGoodsId(int goodsId) {
		if (this.goodsId != goodsId) {
			int oldValue = this.goodsId;
			this.goodsId = goodsId;

			triggerAttributeChangeListener("goodsId", oldValue, this.goodsId);
		}
	}

	@Override
	public boolean parserJson(String jsonString) {
		boolean isSuccess = false;

		if (!TextUtils.isEmpty(jsonString)) {
			JSONObject json;
			try {
				json = new JSONObject(jsonString);
				isSuccess = this.parserJson(json);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return isSuccess;
	}

	@Override
	public boolean parserJson(JSONObject json) {
		boolean isSuccess = false;

		if (json != null) {
			try {
				String strKey = "";
				Object objValue = null;

				Iterator<String> iter = json.keys();
				while (iter.hasNext()) {
					strKey = iter.next().toString();
					if (json.isNull(strKey)) {
						continue;
					}

					objValue = json.get(strKey);
					if (objValue == null) {
						continue;
					}

					// Keys are trimmed and lower-cased, so "goodsId" matches "goodsid". JSON null
					// values and unknown keys are skipped. Color is kept as the given text.
					strKey = strKey.trim().toLowerCase();
					if (TextUtils.equals(strKey, "name")) {
						this.name = objValue.toString();
					}
					if (TextUtils.equals(strKey, "color")) {
						this.color = objValue.toString();
					}
					if (TextUtils.equals(strKey, "goodsid")) {
						// A non-integer goodsid makes Integer.parseInt throw
						// NumberFormatException, which the JSONException catch does not handle.
						this.goodsId = Integer.parseInt(objValue.toString());
					}
				}
				// Fields are set directly, so no listeners fire during parsing.
				isSuccess = true;
			} catch (JSONException e) {
			}
		}

		return isSuccess;
	}

	// 用品类别ID
	private int goodsId = -1;
	// 用品类别名称
	private String name = "";
	// 用品颜色
	private String color = "";
	private int id;
}
