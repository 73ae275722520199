/*
 * Reads one image record from a server reply: a full image URL and a thumbnail URL.
 * parserJson(String) parses the text and delegates to parserJson(JSONObject), which copies the
 * "imgurl" and "abbimgurl" keys, matching them case-insensitively. Setters notify attribute
 * listeners on change; parsing does not.
 */
package com.bx.lfj.entity.design;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class MyDesingNeedImage extends ServiceBaseEntity {
	public MyDesingNeedImage() {
		super();
		// Both URLs start as "", so a reply missing either key leaves an empty string rather than
		// null.
		this.imgurl = "";
		this.abbimgurl = "";
	}

	/** 图片url */
	private String imgurl;
	/** 图片缩略图url */
	private String abbimgurl;

	public String getImgurl() {
		return imgurl;
	}

	public void setImgurl(String imgurl) {
		// != compares references, so an equal URL held in a different string object still fires
		// the listener.
		if (this.imgurl != imgurl) {
			String tmp = this.imgurl;
			this.imgurl = imgurl;
			this.triggerAttributeChangeListener("imgurl", tmp, this.imgurl);
		}
	}

	public String getAbbimgurl() {
		return abbimgurl;
	}

	public void setAbbimgurl(String abbimgurl) {
		if (this.abbimgurl != abbimgurl) {
			String tmp = this.abbimgurl;
			this.abbimgurl = abbimgurl;
			this.triggerAttributeChangeListener("abbimgurl", tmp, this.abbimgurl);
		}
	}

	@Override
	public boolean parserJson(String jsonString) {
		boolean rst = false;
		// Null or empty text returns false and leaves both URLs as they were.
		if (TextUtils.isEmpty(jsonString))
			return rst;
		try {
			JSONObject tmpTsonObj = new JSONObject(jsonString);
			rst = parserJson(tmpTsonObj);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return rst;
	}

	@Override
	public boolean parserJson(JSONObject json) {
		boolean rst = false;
		if (json != null) {
			try {
				Iterator<?> it = json.keys();
				while (it.hasNext()) {
					String keyName = it.next().toString();
					if (json.isNull(keyName)) {
						continue;
					}
					Object itemObj = json.get(keyName);
					if (itemObj == null) {
						continue;
					}
					// Trimming and lowercasing let "imgUrl" or "AbbImgUrl" match; JSON null values
					// were already skipped above.
					keyName = keyName.trim().toLowerCase();
					if (TextUtils.equals(keyName, "imgurl")) {
						this.imgurl = itemObj.toString();
					}
					if (TextUtils.equals(keyName, "abbimgurl")) {
						this.abbimgurl = itemObj.toString();
					}
				}
				// true only when every key was read; other keys in the reply are ignored.
				rst = true;
			} catch (JSONException e) {
			}
		}
		return rst;
	}

}
