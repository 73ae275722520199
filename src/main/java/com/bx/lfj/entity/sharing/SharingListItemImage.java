/*
 * Holds one image of a shared item: an integer bid plus a full image address and a thumbnail
 * address, filled from server JSON by parserJson. The string overload parses the text and
 * delegates to the object overload; setters notify the inherited change listener only when the
 * value differs.
 */
package com.bx.lfj.entity.sharing;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述：分享展示的图片信息
 */
public class SharingListItemImage extends ServiceBaseEntity {
	private int bid = 0;
	// 图片链接地址
	private String img = "";
	// 缩略图的地址
	private String abbimg = "";

	public int getBid() {
		return bid;
	}

	public void setBid(int bid) {
		if (this.bid != bid) {
			int item = this.bid;
			this.bid = bid;
			triggerAttributeChangeListener("bid", item, this.bid);
		}
	}

	public String getImg() {
		return img;
	}

	public void setImg(String img) {
		if (this.img != img) {
			String item = this.img;
			this.img = img;
			triggerAttributeChangeListener("img", item, this.img);
		}
	}

	public String getAbbimg() {
		return abbimg;
	}

	public void setAbbimg(String abbimg) {
		if (this.abbimg != abbimg) {
			String item = this.abbimg;
			this.abbimg = abbimg;
			triggerAttributeChangeListener("abbimg", item, this.abbimg);
		}
	}

	public SharingListItemImage() {

	}

	@Override
	public boolean parserJson(String jsonString) {
		boolean flag = false;
		if (!TextUtils.isEmpty(jsonString)) {
			try {
				JSONObject json = new JSONObject(jsonString);
				flag = parserJson(json);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return flag;
	}

	@Override
	public boolean parserJson(JSONObject json) {
		boolean flag = false;
		if (json != null) {
			try {
				Iterator<?> iterator = json.keys();
				while (iterator != null && iterator.hasNext()) {
					String key = iterator.next().toString();
					if (json.isNull(key)) {
						continue;
					}
					Object val = json.get(key);
					if (null != val) {
						// Keys are matched after trimming and lowercasing, so "BID" or "Img" still
						// fill bid and img; null-valued and unknown keys leave fields as they
						// were.
						key = key.trim().toLowerCase();
						if (TextUtils.equals(key, "bid")) {
							// bid is read from the value's string form, so both 5 and "5" give 5.
							this.bid = Integer.parseInt(val.toString());
						}
						if (TextUtils.equals(key, "img")) {
							this.img = val.toString();
						}
						if (TextUtils.equals(key, "abbimg")) {
							this.abbimg = val.toString();
						}
					}
				}
				// True is returned even when no known key was present, leaving all three fields at
				// their defaults.
				flag = true;
			} catch (JSONException e) {
			}
		}
		return flag;
	}
}
