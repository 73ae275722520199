/*
 * Holds two image URL strings read from a reply, needsimgurl and needsimgurlAbb, both starting
 * empty. parserJson(String) parses non-empty text and delegates to parserJson(JSONObject), which
 * copies the two keys after trimming and lowercasing them. It reads no status or message keys,
 * though it extends ServiceBaseEntity. The setters pass the old and new string to attribute-change
 * listeners, while parsing assigns the fields directly.
 */
package com.bx.lfj.entity.design;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class ViewDesingImage extends ServiceBaseEntity {

	public ViewDesingImage()

	{
		// Empty defaults mean that a reply lacking either key, or holding JSON null for it, leaves
		// an empty string rather than null.
		needsimgurl = ""; // 需求图片原图

		needsimgurlAbb = ""; // 需求图片缩略图
	}

	// 需求图片原图
	private String needsimgurl;

	public String getNeedsimgurl() {
		return needsimgurl;
	}

	public void setNeedsimgurl(String needsimgurl) {
		if (this.needsimgurl != needsimgurl) {
			String oldValue = this.needsimgurl;
			this.needsimgurl = needsimgurl;
			triggerAttributeChangeListener("needsimgurl", oldValue,
					this.needsimgurl);
		}
	}

	// 需求图片缩略图
	private String needsimgurlAbb;

	public String getNeedsimgurlAbb() {
		return needsimgurlAbb;
	}

	public void setNeedsimgurlAbb(String needsimgurlAbb) {
		if (this.needsimgurlAbb != needsimgurlAbb) {
			String oldValue = this.needsimgurlAbb;
			this.needsimgurlAbb = needsimgurlAbb;
			triggerAttributeChangeListener("needsimgurlAbb", oldValue,
					this.needsimgurlAbb);
		}
	}

	@Override
	public boolean parserJson(String content) {
		boolean isok = false;
		if (!TextUtils.isEmpty(content)) {
			JSONObject jsonobj;
			try {
				jsonobj = new JSONObject(content);
				isok = parserJson(jsonobj);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return isok;
	}

	@Override
	public boolean parserJson(JSONObject j_object) {
		boolean isok = false;

		try {
			if (j_object != null) {
				Iterator iterator = j_object.keys();
				while (iterator.hasNext()) {
					String key = iterator.next().toString();

					if (j_object.isNull(key))
						continue;
					Object val = j_object.get(key);
					if (val == null)
						continue;
					key = key.trim();
					key = key.toLowerCase();

					// needsimgurlAbb is matched as "needsimgurlabb" because keys are lowercased
					// first. A non-string value such as a number is stored as its toString text.
					if (TextUtils.equals(key, "needsimgurl")) {
						needsimgurl = val.toString();
						continue;
					}
					if (TextUtils.equals(key, "needsimgurlabb")) {
						needsimgurlAbb = val.toString();
						continue;
					}
				}
				// True for any non-null object parsed without a JSONException, even one that holds
				// neither URL.
				isok = true;
			}
		} catch (JSONException e) {
		}
		return isok;
	}


}
