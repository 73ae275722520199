/*
 * Holds one record read from JSON: name and image strings, counters, an id, a location, and two
 * lists of nested items. Each setter stores a new value and, only when it differs by != from the
 * old one, reports the field name, old value and new value through triggerAttributeChangeListener.
 * The parsers write fields directly, so filling the object from JSON raises no change events. The
 * string parser builds a JSONObject and hands it to the object parser. That parser matches keys
 * case-insensitively and hands each array element to ViewDesingImage or MyDesingNeedItem.
 */
package com.bx.lfj.entity.design;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every field starts non-null (empty strings, zero counters, empty lists), so a getter returns a
 * usable value even when the JSON lacks a key or gives it as null.
 */
public class ViewDesingInfo extends ServiceBaseEntity {
	private String nickname = "";
	private String realname = "";
	private String headimg = "";
	private String headimgabb = "";
	private int sex = 0;
	private String sign = "";
	private String aboutme = "";
	private String content = "";
	private int views = 0;
	private int drawNum = 0;
	private int designNum = 0;
	/**
	 * Starts empty and is only appended to by parserJson; setImages swaps the whole list reference
	 * instead.
	 */
	private List<ViewDesingImage> images = new ArrayList<ViewDesingImage>();
	/**
	 * Stays -1 when the JSON has no usable designid; a parsed value replaces it.
	 */
	private int designId = -1;
	private List<MyDesingNeedItem> desing = new ArrayList<MyDesingNeedItem>();
	private int needflag = 0;
	private int vipId = -1;
	private String province = "";
	private String city = "";
	private String district = "";
	/**
	 * Stays 0.00 if the latitude key is missing or null.
	 */
	private double latitude = 0.00;
	private double longitude = 0.00;
	private String design = "";
	private String designTime = "";

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		// The old value is saved in item before the field is overwritten, so the event carries
		// both; assigning the same reference again fires nothing.
		if (this.nickname != nickname) {
			String item = this.nickname;
			this.nickname = nickname;
			triggerAttributeChangeListener("nickname", item, this.nickname);
		}
	}

	public String getRealname() {
		return realname;
	}

	public void setRealname(String realname) {
		if (this.realname != realname) {
			String item = this.realname;
			this.realname = realname;
			triggerAttributeChangeListener("realname", item, this.realname);
		}
	}

	public String getHeadimg() {
		return headimg;
	}

	public void setHeadimg(String headimg) {
		if (this.headimg != headimg) {
			String item = this.headimg;
			this.headimg = headimg;
			triggerAttributeChangeListener("headimg", item, this.headimg);
		}
	}

	public String getHeadimgabb() {
		return headimgabb;
	}

	public void setHeadimgabb(String headimgabb) {
		if (this.headimgabb != headimgabb) {
			String item = this.headimgabb;
			this.headimgabb = headimgabb;
			triggerAttributeChangeListener("headimgabb", item, this.headimgabb);
		}
	}

	public int getSex() {
		return sex;
	}

	public void setSex(int sex) {
		if (this.sex != sex) {
			int item = this.sex;
			this.sex = sex;
			triggerAttributeChangeListener("sex", item, this.sex);
		}
	}

	public String getSign() {
		return sign;
	}

	public void setSign(String sign) {
		if (this.sign != sign) {
			String item = this.sign;
			this.sign = sign;
			triggerAttributeChangeListener("sign", item, this.sign);
		}
	}

	public String getAboutme() {
		return aboutme;
	}

	public void setAboutme(String aboutme) {
		if (this.aboutme != aboutme) {
			String item = this.aboutme;
			this.aboutme = aboutme;
			triggerAttributeChangeListener("aboutme", item, this.aboutme);
		}
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		if (this.content != content) {
			String item = this.content;
			this.content = content;
			triggerAttributeChangeListener("content", item, this.content);
		}
	}

	public int getViews() {
		return views;
	}

	public void setViews(int views) {
		if (this.views != views) {
			int item = this.views;
			this.views = views;
			triggerAttributeChangeListener("views", item, this.views);
		}
	}

	public int getDrawNum() {
		return drawNum;
	}

	public void setDrawNum(int drawNum) {
		if (this.drawNum != drawNum) {
			int item = this.drawNum;
			this.drawNum = drawNum;
			triggerAttributeChangeListener("drawNum", item, this.drawNum);
		}
	}

	public int getDesignNum() {
		return designNum;
	}

	public void setDesignNum(int designNum) {
		if (this.designNum != designNum) {
			int item = this.designNum;
			this.designNum = designNum;
			triggerAttributeChangeListener("designNum", item, this.designNum);
		}
	}

	public List<ViewDesingImage> getImages() {
		return images;
	}

	/**
	 * parserJson later appends into whatever list is held here, including one the caller passed
	 * in.
	 */
	public void setImages(List<ViewDesingImage> images) {
		if (this.images != images) {
			List<ViewDesingImage> item = this.images;
			this.images = images;
			triggerAttributeChangeListener("images", item, this.images);
		}
	}

	public int getDesignId() {
		return designId;
	}

	public void setDesignId(int designId) {
		if (this.designId != designId) {
			int item = this.designId;
			this.designId = designId;
			triggerAttributeChangeListener("designId", item, this.designId);
		}
	}

	public List<MyDesingNeedItem> getDesing() {
		return desing;
	}

	public void setDesing(List<MyDesingNeedItem> desing) {
		if (this.desing != desing) {
			List<MyDesingNeedItem> item = this.desing;
			this.desing = desing;
			triggerAttributeChangeListener("desing", item, this.desing);
		}
	}

	public int getNeedflag() {
		return needflag;
	}

	public void setNeedflag(int needflag) {
		if (this.needflag != needflag) {
			int item = this.needflag;
			this.needflag = needflag;
			triggerAttributeChangeListener("needflag", item, this.needflag);
		}
	}

	public int getVipId() {
		return vipId;
	}

	public void setVipId(int vipId) {
		if (this.vipId != vipId) {
			int item = this.vipId;
			this.vipId = vipId;
			triggerAttributeChangeListener("vipId", item, this.vipId);
		}
	}

	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		if (this.province != province) {
			String item = this.province;
			this.province = province;
			triggerAttributeChangeListener("province", item, this.province);
		}
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		if (this.city != city) {
			String item = this.city;
			this.city = city;
			triggerAttributeChangeListener("city", item, this.city);
		}
	}

	public String getDistrict() {
		return district;
	}

	public void setDistrict(String district) {
		if (this.district != district) {
			String item = this.district;
			this.district = district;
			triggerAttributeChangeListener("district", item, this.district);
		}
	}

	public double getLatitude() {
		return latitude;
	}

	public void setLatitude(double latitude) {
		if (this.latitude != latitude) {
			double item = this.latitude;
			this.latitude = latitude;
			triggerAttributeChangeListener("latitude", item, this.latitude);
		}
	}

	public double getLongitude() {
		return longitude;
	}

	public void setLongitude(double longitude) {
		if (this.longitude != longitude) {
			double item = this.longitude;
			this.longitude = longitude;
			triggerAttributeChangeListener("longitude", item, this.longitude);
		}
	}

	public String getDesign() {
		return design;
	}

	public void setDesign(String design) {
		if (this.design != design) {
			String item = this.design;
			this.design = design;
			triggerAttributeChangeListener("design", item, this.design);
		}
	}

	public String getDesignTime() {
		return designTime;
	}

	public void setDesignTime(String designTime) {
		if (this.designTime != designTime) {
			String item = this.designTime;
			this.designTime = designTime;
			triggerAttributeChangeListener("designTime", item, this.designTime);
		}
	}

	@Override
	public boolean parserJson(String jsonString) {
		// False for null or empty input and for text that is not a JSON object; otherwise the
		// result of the object parser.
		boolean result = false;
		if (!TextUtils.isEmpty(jsonString)) {
			try {
				JSONObject json = new JSONObject(jsonString);
				result = parserJson(json);
			} catch (JSONException e) {
				// Only the syntax error is logged; the caller sees just false.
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
				// Walks every key of the object; keys that match none of the names below are
				// ignored.
				Iterator iterator = json.keys();
				while (iterator.hasNext()) {
					String key = iterator.next().toString();
					// A key present with a JSON null value is skipped, so the field keeps its
					// default or earlier value.
					if (!json.isNull(key)) {
						Object val = json.get(key);
						if (val != null) {
							// Trimming and lower-casing let "DrawNum" or " drawnum " both match
							// "drawnum", which is why the checks below use lower-case names even
							// for camel-case fields.
							key = key.trim().toLowerCase();

							if (TextUtils.equals(key, "nickname")) {
								// val.toString() also turns a JSON number into text, so
								// {"nickname": 12} stores "12".
								this.nickname = val.toString();
							}

							if (TextUtils.equals(key, "realname")) {
								this.realname = val.toString();
							}

							if (TextUtils.equals(key, "headimg")) {
								this.headimg = val.toString();
							}

							if (TextUtils.equals(key, "headimgabb")) {
								this.headimgabb = val.toString();
							}

							if (TextUtils.equals(key, "sex")) {
								// Integer.parseInt throws NumberFormatException on a value like
								// "2.0" or ""; parsing then stops and this method returns false.
								// Fields already read stay set.
								this.sex = Integer.parseInt(val.toString());
							}

							if (TextUtils.equals(key, "sign")) {
								this.sign = val.toString();
							}

							if (TextUtils.equals(key, "aboutme")) {
								this.aboutme = val.toString();
							}

							if (TextUtils.equals(key, "content")) {
								this.content = val.toString();
							}

							if (TextUtils.equals(key, "views")) {
								// Counters go through text: a JSON value 7 becomes "7" and parses
								// to 7.
								this.views = Integer.parseInt(val.toString());
							}

							if (TextUtils.equals(key, "drawnum")) {
								this.drawNum = Integer.parseInt(val.toString());
							}

							if (TextUtils.equals(key, "designnum")) {
								this.designNum = Integer.parseInt(val.toString());
							}

							// Each element is parsed into a new ViewDesingImage and appended to
							// the existing list, so parsing into the same instance twice keeps
							// both sets of entries. A non-array value for this key is ignored.
							if (TextUtils.equals(key, "images") && val instanceof JSONArray) {
								JSONArray jas = (JSONArray) val;
								int count = jas.length();
								for (int i = 0; i < count; i++) {
									// getJSONObject throws JSONException when an element is not an
									// object; the loop stops there, items already added stay, and
									// the method returns false.
									JSONObject joi = jas.getJSONObject(i);
									ViewDesingImage citem = new ViewDesingImage();
									// The boolean from the nested parser is not used; the item is
									// added either way.
									citem.parserJson(joi);
									this.images.add(citem);
								}
							}

							if (TextUtils.equals(key, "designid")) {
								this.designId = Integer.parseInt(val.toString());
							}

							// Same append pattern as images, with MyDesingNeedItem elements.
							if (TextUtils.equals(key, "desing") && val instanceof JSONArray) {
								JSONArray jas = (JSONArray) val;
								int count = jas.length();
								for (int i = 0; i < count; i++) {
									JSONObject joi = jas.getJSONObject(i);
									MyDesingNeedItem citem = new MyDesingNeedItem();
									citem.parserJson(joi);
									this.desing.add(citem);
								}
							}

							if (TextUtils.equals(key, "needflag")) {
								this.needflag = Integer.parseInt(val.toString());
							}

							if (TextUtils.equals(key, "vipid")) {
								this.vipId = Integer.parseInt(val.toString());
							}

							if (TextUtils.equals(key, "province")) {
								this.province = val.toString();
							}

							if (TextUtils.equals(key, "city")) {
								this.city = val.toString();
							}

							if (TextUtils.equals(key, "district")) {
								this.district = val.toString();
							}

							if (TextUtils.equals(key, "latitude")) {
								// Double.parseDouble accepts forms like "1e3" and throws
								// NumberFormatException on non-numeric text, which ends parsing
								// with false.
								this.latitude = Double.parseDouble(val.toString());
							}

							if (TextUtils.equals(key, "longitude")) {
								this.longitude = Double.parseDouble(val.toString());
							}

							if (TextUtils.equals(key, "design")) {
								this.design = val.toString();
							}

							if (TextUtils.equals(key, "designtime")) {
								this.designTime = val.toString();
							}
						}
					}
				}
				// Reached only if every key was read without an exception; true does not mean any
				// key matched, so {} also returns true.
				result = true;
			} catch (JSONException e) {

			} catch (NumberFormatException e) {

			}
		}
		// After a caught exception this is false, but fields set before the failing key keep their
		// new values.
		return result;
	}
}
