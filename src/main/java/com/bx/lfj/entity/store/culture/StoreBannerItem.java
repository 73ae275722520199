/*
 * Holds one store banner entry, an integer id and an image URL, filled from server JSON through
 * parserJson: the string form is parsed and handed to the JSONObject form. Setters report changes
 * to attribute listeners, while parsing writes the fields directly and reports nothing.
 */
package com.bx.lfj.entity.store.culture;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商家横幅图片
 */
public class StoreBannerItem extends ServiceBaseEntity {
	private int bannerId;
	private String imgUrl;

	/**
	 * Defaults of 0 and an empty string stay in place for any key the JSON lacks or sets to null.
	 */
	public StoreBannerItem() {
		super();
		bannerId = 0;
		imgUrl = "";
	}

	public int getBannerId() {
		return bannerId;
	}

	public void setBannerId(int bannerId) {
		if (this.bannerId != bannerId) {
			int oldValue = this.bannerId;
			this.bannerId = bannerId;
			this.triggerAttributeChangeListener("bannerId", oldValue,
					this.bannerId);
		}
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public void setImgUrl(String imgUrl) {
		if (this.imgUrl != imgUrl) {
			String oldValue = this.imgUrl;
			this.imgUrl = imgUrl;
			this.triggerAttributeChangeListener("imgUrl", oldValue,
					this.imgUrl);
		}
	}

	/**
	 * 返回解析结果
	 */
	@Override
	public boolean parserJson(String jsonData) {
		boolean result = false;
		if (!TextUtils.isEmpty(jsonData)) {
			try {
				JSONObject json = new JSONObject(jsonData);
				result = this.parserJson(json);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	/**
	 * 返回解析结果
	 */
	@Override
	public boolean parserJson(JSONObject jsonObject) {
		boolean result = false;
		if (jsonObject != null) {
			try {
				// Keys are trimmed and lowercased before matching, so "BannerId" and " imgURL"
				// both match; unknown keys are ignored and no listener fires for fields set here.
				for (Iterator<?> i = jsonObject.keys(); i.hasNext();) {
					String k = i.next().toString();
					if (!jsonObject.isNull(k)) {
						Object v = jsonObject.get(k);
						if (v != null) {
							k = k.trim().toLowerCase();
							if (TextUtils.equals(k, "bannerid")) {
								// The value goes through its string form, so both 12 and "12" give
								// 12.
								this.bannerId = Integer.parseInt(v.toString());
							}

							if (TextUtils.equals(k, "imgurl")) {
								this.imgUrl = v.toString();
							}

						}
					}
				}
				// True once every key has been walked; a JSONException returns false but keeps any
				// field already set.
				result = true;
			} catch (JSONException e) {
			}
		}
		return result;
	}
}
