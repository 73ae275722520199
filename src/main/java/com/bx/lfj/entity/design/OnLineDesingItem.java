/*
 * Holds one online-design entry: coordinates, names, head image fields, ids, a view count, need
 * image fields and a need flag. parserJson(String) parses text into a JSONObject and delegates to
 * parserJson(JSONObject). That method lowercases each key and converts matching values straight
 * into the fields with Double.parseDouble, Integer.parseInt or toString. OnLineDesingService
 * creates one of these for each element of its results array. The setters store a changed value
 * and report the old and new values through triggerAttributeChangeListener, while parsing assigns
 * fields directly without notifications.
 */
package com.bx.lfj.entity.design;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 在线设计具体实体对象
 * 
 */
public class OnLineDesingItem extends ServiceBaseEntity {
	private double latitude;
	private double longitude;
	private String nickname;
	private String realname;
	private String headimg;
	private String headimgabb;
	private int desingId;
	private int vipId;
	private int views;
	private String needsimgurl;
	private String needsimgurlAbb;
	private int needflag;

	/**
	 * Every field gets a non-null default of 0.0, 0 or an empty string. Keys absent from the JSON,
	 * or holding null, keep these values.
	 */
	public OnLineDesingItem() {
		latitude = 0.0;
		longitude = 0.0;
		nickname = "";
		realname = "";
		headimg = "";
		headimgabb = "";
		desingId = 0;
		vipId = 0;
		views = 0;

		needsimgurl = "";
		needsimgurlAbb = "";
		needflag = 0;
	}

	public double getLatitude() {
		return latitude;
	}

	public void setLatitude(double latitude) {
		// Setting the same coordinate again fires no notification.
		if (this.latitude != latitude) {
			double tempItem = this.latitude;
			this.latitude = latitude;
			triggerAttributeChangeListener("latitude", tempItem, this.latitude);
		}
	}

	public double getLongitude() {
		return longitude;
	}

	public void setLongitude(double longitude) {
		if (this.longitude != longitude) {
			double tempItem = this.longitude;
			this.longitude = longitude;
			triggerAttributeChangeListener("longitude", tempItem,
					this.longitude);
		}
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		if (this.nickname != nickname) {
			String tempItem = this.nickname;
			this.nickname = nickname;
			triggerAttributeChangeListener("nickname", tempItem, this.nickname);
		}
	}

	public String getRealname() {
		return realname;
	}

	public void setRealname(String realname) {
		if (this.realname != realname) {
			String tempItem = this.realname;
			this.realname = realname;
			triggerAttributeChangeListener("realname", tempItem, this.realname);
		}
	}

	public String getHeadimg() {
		return headimg;
	}

	public void setHeadimg(String headimg) {
		if (this.headimg != headimg) {
			String tempItem = this.headimg;
			this.headimg = headimg;
			triggerAttributeChangeListener("headimg", tempItem, this.headimg);
		}
	}

	public String getHeadimgabb() {
		return headimgabb;
	}

	public void setHeadimgabb(String headimgabb) {
		if (this.headimgabb != headimgabb) {
			String tempItem = this.headimgabb;
			this.headimgabb = headimgabb;
			triggerAttributeChangeListener("headimgabb", tempItem,
					this.headimgabb);
		}
	}

	public int getDesingId() {
		return desingId;
	}

	public void setDesingId(int desingId) {
		if (this.desingId != desingId) {
			int tempItem = this.desingId;
			this.desingId = desingId;
			triggerAttributeChangeListener("desingId", tempItem, this.desingId);
		}
	}

	public int getVipId() {
		return vipId;
	}

	public void setVipId(int vipId) {
		if (this.vipId != vipId) {
			int tempItem = this.vipId;
			this.vipId = vipId;
			triggerAttributeChangeListener("vipId", tempItem, this.vipId);
		}
	}

	public int getViews() {
		return views;
	}

	public void setViews(int views) {
		if (this.views != views) {
			int tempItem = this.views;
			this.views = views;
			triggerAttributeChangeListener("views", tempItem, this.views);
		}
	}

	public String getNeedsimgurl() {
		return needsimgurl;
	}

	public void setNeedsimgurl(String needsimgurl) {
		if (this.needsimgurl != needsimgurl) {
			String tempItem = this.needsimgurl;
			this.needsimgurl = needsimgurl;
			triggerAttributeChangeListener("needsimgurl", tempItem,
					this.needsimgurl);
		}
	}

	public String getNeedsimgurlAbb() {
		return needsimgurlAbb;
	}

	public void setNeedsimgurlAbb(String needsimgurlAbb) {
		if (this.needsimgurlAbb != needsimgurlAbb) {
			String tempItem = this.needsimgurlAbb;
			this.needsimgurlAbb = needsimgurlAbb;
			triggerAttributeChangeListener("needsimgurlAbb", tempItem,
					this.needsimgurlAbb);
		}
	}

	public int getNeedflag() {
		return needflag;
	}

	public void setNeedflag(int needflag) {
		if (this.needflag != needflag) {
			int tempItem = this.needflag;
			this.needflag = needflag;
			triggerAttributeChangeListener("needflag", tempItem, this.needflag);
		}
	}

	@Override
	public boolean parserJson(String jsonString) {
		boolean bRet = false;
		// Empty or null text returns false with no field changed.
		if (!TextUtils.isEmpty(jsonString)) {
			try {
				JSONObject jobj = new JSONObject(jsonString);
				bRet = parserJson(jobj);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return bRet;
	}

	@Override
	public boolean parserJson(JSONObject jobj) {
		boolean bRet = false;
		if (jobj != null) {
			try {
				String name = "";

				Iterator<?> it = jobj.keys();
				while (it.hasNext()) {
					name = it.next().toString();
					// JSON null values are skipped so the defaults survive.
					if (jobj.isNull(name)) {
						continue;
					}

					Object val = jobj.get(name);
					if (val == null) {
						continue;
					}

					// Keys are matched after trimming and lowercasing, so "needsImgUrlAbb" and
					// "NEEDSIMGURLABB" both reach needsimgurlAbb.
					name = name.trim().toLowerCase();

					if (TextUtils.equals(name, "latitude")) {
						// Coordinates accept numbers or numeric strings: 31.2 and "31.2" both give
						// 31.2. Other text throws NumberFormatException, which is not a
						// JSONException and so leaves this method.
						latitude = Double.parseDouble(val.toString());
					}

					if (TextUtils.equals(name, "longitude")) {
						longitude = Double.parseDouble(val.toString());
					}
					if (TextUtils.equals(name, "nickname")) {
						nickname = val.toString();
					}

					if (TextUtils.equals(name, "realname")) {
						realname = val.toString();
					}

					if (TextUtils.equals(name, "headimg")) {
						headimg = val.toString();
					}

					if (TextUtils.equals(name, "headimgabb")) {
						headimgabb = val.toString();
					}

					if (TextUtils.equals(name, "desingid")) {
						// desingid, vipid, views and needflag go through Integer.parseInt on the
						// value's text, so a fractional value such as 3.0 throws
						// NumberFormatException rather than being truncated.
						desingId = Integer.parseInt(val.toString());
					}

					if (TextUtils.equals(name, "vipid")) {
						vipId = Integer.parseInt(val.toString());
					}

					if (TextUtils.equals(name, "views")) {
						views = Integer.parseInt(val.toString());
					}

					if (TextUtils.equals(name, "needsimgurl")) {
						needsimgurl = val.toString();
					}

					if (TextUtils.equals(name, "needsimgurlabb")) {
						needsimgurlAbb = val.toString();
					}

					if (TextUtils.equals(name, "needflag")) {
						needflag = Integer.parseInt(val.toString());
					}
				}
				// True once all keys are read, including when none were recognised.
				bRet = true;
			} catch (JSONException e) {
			}
		}
		return bRet;
	}

}
