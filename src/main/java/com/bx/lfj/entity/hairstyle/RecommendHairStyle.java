/*
 * Holds one recommended hair style (an int hid, four headImg/headImgAbb string pairs, a views
 * string and the logo and logoadd strings) and fills it from a JSON object through parserJson.
 * Each setter changes one field and passes the field name, old value and new value to the
 * inherited triggerAttributeChangeListener. Parsing writes the fields directly, so it notifies no
 * listener. ViewHairStyle creates one instance for each element of its recommends array and calls
 * the JSONObject overload of parserJson on it.
 */
package com.bx.lfj.entity.hairstyle;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class RecommendHairStyle extends ServiceBaseEntity {

	private int hid;
	private String headImg1;
	private String headImgAbb1;
	private String headImg2;
	private String headImgAbb2;
	private String headImg3;
	private String headImgAbb3;
	private String headImg4;
	private String headImgAbb4;
	private String views;
	private String logo;
	private String logoadd;
	
	
	/**
	 * Every string field starts as "" and hid starts as 0, so a key that is absent or null in the
	 * parsed JSON leaves these defaults for the getters to return.
	 */
	public RecommendHairStyle() {
		this.hid = 0;
		this.headImg1 = "";
		this.headImgAbb1 = "";
		this.headImg2 = "";
		this.headImgAbb2 = "";
		this.headImg3 = "";
		this.headImgAbb3 = "";
		this.headImg4 = "";
		this.headImgAbb4 = "";
		this.views = "";
		this.logo = "";
		this.logoadd = "";
	}
	
	public int getHid() {
		return hid;
	}

	/**
	 * The listener fires only when the value actually changes; setting hid to its current value
	 * does nothing.
	 */
	public void setHid(int hid) {
		if (this.hid != hid) {
			int _old_value_ = this.hid;
			this.hid = hid;
			triggerAttributeChangeListener("hid", _old_value_, this.hid);
		}
	}

	public String getHeadImg1() {
		return headImg1;
	}

	/**
	 * != compares String references, not contents, so an equal but separate String object still
	 * replaces the field and notifies listeners with both values.
	 */
	public void setHeadImg1(String headImg1) {
		if (this.headImg1 != headImg1) {
			String _old_value_ = this.headImg1;
			this.headImg1 = headImg1;
			triggerAttributeChangeListener("headImg1", _old_value_, this.headImg1);
		}
	}

	public String getHeadImgAbb1() {
		return headImgAbb1;
	}

	public void setHeadImgAbb1(String headImgAbb1) {
		if (this.headImgAbb1 != headImgAbb1) {
			String _old_value_ = this.headImgAbb1;
			this.headImgAbb1 = headImgAbb1;
			triggerAttributeChangeListener("headImgAbb1", _old_value_, this.headImgAbb1);
		}
	}

	public String getHeadImg2() {
		return headImg2;
	}

	public void setHeadImg2(String headImg2) {
		if (this.headImg2 != headImg2) {
			String _old_value_ = this.headImg2;
			this.headImg2 = headImg2;
			triggerAttributeChangeListener("headImg2", _old_value_, this.headImg2);
		}
	}

	public String getHeadImgAbb2() {
		return headImgAbb2;
	}

	public void setHeadImgAbb2(String headImgAbb2) {
		if (this.headImgAbb2 != headImgAbb2) {
			String _old_value_ = this.headImgAbb2;
			this.headImgAbb2 = headImgAbb2;
			triggerAttributeChangeListener("headImgAbb2", _old_value_, this.headImgAbb2);
		}
	}

	public String getHeadImg3() {
		return headImg3;
	}

	public void setHeadImg3(String headImg3) {
		if (this.headImg3 != headImg3) {
			String _old_value_ = this.headImg3;
			this.headImg3 = headImg3;
			triggerAttributeChangeListener("headImg3", _old_value_, this.headImg3);
		}
	}

	public String getHeadImgAbb3() {
		return headImgAbb3;
	}

	public void setHeadImgAbb3(String headImgAbb3) {
		if (this.headImgAbb3 != headImgAbb3) {
			String _old_value_ = this.headImgAbb3;
			this.headImgAbb3 = headImgAbb3;
			triggerAttributeChangeListener("headImgAbb3", _old_value_, this.headImgAbb3);
		}
	}

	public String getHeadImg4() {
		return headImg4;
	}

	public void setHeadImg4(String headImg4) {
		if (this.headImg4 != headImg4) {
			String _old_value_ = this.headImg4;
			this.headImg4 = headImg4;
			triggerAttributeChangeListener("headImg4", _old_value_, this.headImg4);
		}
	}

	public String getHeadImgAbb4() {
		return headImgAbb4;
	}

	public void setHeadImgAbb4(String headImgAbb4) {
		if (this.headImgAbb4 != headImgAbb4) {
			String _old_value_ = this.headImgAbb4;
			this.headImgAbb4 = headImgAbb4;
			triggerAttributeChangeListener("headImgAbb4", _old_value_, this.headImgAbb4);
		}
	}

	public String getViews() {
		return views;
	}

	public void setViews(String views) {
		if (this.views != views) {
			String _old_value_ = this.views;
			this.views = views;
			triggerAttributeChangeListener("views", _old_value_, this.views);
		}
	}

	public String getLogo() {
		return logo;
	}

	public void setLogo(String logo) {
		if (this.logo != logo) {
			String _old_value_ = this.logo;
			this.logo = logo;
			triggerAttributeChangeListener("logo", _old_value_, this.logo);
		}
	}

	public String getLogoadd() {
		return logoadd;
	}

	public void setLogoadd(String logoadd) {
		if (this.logoadd != logoadd) {
			String _old_value_ = this.logoadd;
			this.logoadd = logoadd;
			triggerAttributeChangeListener("logoadd", _old_value_, this.logoadd);
		}
	}

	@Override
	public boolean parserJson(String jsonString) {
		boolean result = false;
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
				Iterator<String> it = json.keys();
				while (it.hasNext()) {
					String key = it.next().toString();
					if (!json.isNull(key)) {
						Object val = json.get(key);
						if (val != null) {
							// Lowercasing here is why each comparison below uses an all-lowercase
							// literal; a mixed-case literal would never match.
							key = key.trim().toLowerCase();
							if (TextUtils.equals(key, "hid")) {
								// The value goes through toString before parsing, so hid may
								// arrive as a number or a numeric string: {"hid":"12"} and
								// {"hid":12} both set hid to 12.
								this.hid = Integer.parseInt(val.toString());
							}
							if (TextUtils.equals(key, "headimg1")) {
								this.headImg1 = val.toString();
							}
							if (TextUtils.equals(key, "headimgabb1")) {
								this.headImgAbb1 = val.toString();
							}
							if (TextUtils.equals(key, "headimg2")) {
								this.headImg2 = val.toString();
							}
							if (TextUtils.equals(key, "headimgabb2")) {
								this.headImgAbb2 = val.toString();
							}
							if (TextUtils.equals(key, "headimg3")) {
								this.headImg3 = val.toString();
							}
							if (TextUtils.equals(key, "headimgabb3")) {
								this.headImgAbb3 = val.toString();
							}
							if (TextUtils.equals(key, "headimg4")) {
								this.headImg4 = val.toString();
							}
							if (TextUtils.equals(key, "headimgabb4")) {
								this.headImgAbb4 = val.toString();
							}
							if (TextUtils.equals(key, "views")) {
								this.views = val.toString();
							}
							if (TextUtils.equals(key, "logo")) {
								this.logo = val.toString();
							}
							if (TextUtils.equals(key, "logoadd")) {
								this.logoadd = val.toString();
							}
						}
					}
				}
				// Reached only after every key was read; a JSONException from json.get skips this
				// line and leaves result false, though fields assigned before the failure keep
				// their new values.
				result = true;
			} catch (JSONException e) {
			}
		}
		return result;
	}

}
