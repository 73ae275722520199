/*
 * Holds one hair style's details and fills them from a JSON object: the same hid,
 * headImg/headImgAbb pairs, views and logo fields as RecommendHairStyle, plus a list of
 * RecommendHairStyle objects. ViewHairStyleService passes the "results" object of a response to
 * parserJson here. That method copies the scalar fields and turns each element of a "recommends"
 * array into a RecommendHairStyle parsed by that class. Setters change one field and report the
 * old and new values through the inherited triggerAttributeChangeListener, while parsing writes
 * fields directly without notifying.
 */
package com.bx.lfj.entity.hairstyle;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ViewHairStyle extends ServiceBaseEntity {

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
	private List<RecommendHairStyle> recommends;
	
	/**
	 * recommends starts as an empty ArrayList, so getRecommends returns an empty list rather than
	 * null when the response has no recommends array.
	 */
	public ViewHairStyle() {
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
		this.recommends = new ArrayList<RecommendHairStyle>();
	}


	public int getHid() {
		return hid;
	}


	public void setHid(int hid) {
		if (this.hid != hid) {
			int _old_value_ = this.hid;
			this.hid = hid;
			// Notifies only on a real change; setting hid to its current value does nothing.
			triggerAttributeChangeListener("hid", _old_value_, this.hid);
		}
	}


	public String getHeadImg1() {
		return headImg1;
	}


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


	public List<RecommendHairStyle> getRecommends() {
		return recommends;
	}


	/**
	 * The given list is stored as is and compared by reference, so mutating the current list and
	 * passing the same list back fires no listener.
	 */
	public void setRecommends(List<RecommendHairStyle> recommends) {
		if (this.recommends != recommends) {
			List<RecommendHairStyle> _old_value_ = this.recommends;
			this.recommends = recommends;
			triggerAttributeChangeListener("recommends", _old_value_, this.recommends);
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
							key = key.trim().toLowerCase();
							if (TextUtils.equals(key, "hid")) {
								// hid is parsed from the value's text, so 7 and "7" both yield 7.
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
							// The instanceof check makes a recommends value that is an object or a
							// string fall through without a cast.
							if (TextUtils.equals(key, "recommends")
									&& val instanceof JSONArray) {
								JSONArray jas = (JSONArray) val;
								int count = jas.length();
								// Items are appended to the list already held, so parsing twice
								// into the same instance keeps the earlier entries and adds the
								// new ones after them; an array of three elements grows the list
								// by three in one call.
								for (int i = 0; i < count; i++) {
									// getJSONObject throws JSONException if an element is not an
									// object. The loop ends there, elements already added stay in
									// the list, and parserJson returns false.
									JSONObject joi = jas.getJSONObject(i);
									RecommendHairStyle citem = new RecommendHairStyle();
									// The returned flag is not checked, so an element whose parse
									// stops part way is still added with whatever fields it
									// received.
									citem.parserJson(joi);
									this.recommends.add(citem);
								}
							}

						}
					}
				}
				result = true;
			} catch (JSONException e) {
			}
		}
		return result;
	}

}
