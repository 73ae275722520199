/*
 * Holds the details of one store ticket together with its store's contact, location and
 * business-hour fields, all read from a server JSON object. Each setter changes a field only when
 * the new value differs, then passes the field name, old value and new value to the inherited
 * triggerAttributeChangeListener. Parsing works the other way: parserJson(String) builds a
 * JSONObject and hands it to parserJson(JSONObject). That overload matches each non-null key after
 * trimming and lowercasing it, and writes the fields directly, so parsing fires no change
 * notifications. Each entry under "vips" is parsed by a fresh ViewStoreTicketVipInfo and added to
 * the vips list.
 */
package com.bx.lfj.entity.store.ticket.ticketview;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>
 * Description: 查看店铺优惠券详情
 * </p>
 */
public class ViewStoreTicketInfo extends ServiceBaseEntity {
	// 优惠券id
	private int ticketid = -1;
	// 店铺id
	private int storeid = -1;
	// 金额
	private double money = 0.0;
	// 开始时间
	private String starttime = "";
	// 结束时间
	private String endtime = "";
	// 优惠券编号
	private String ticketNumber = "";
	// 优惠券名称
	private String ticketname = "";
	// 优惠券图片
	private String storeicketimg = "";
	// 余量
	private int surplusnum = 0;
	// 类型标识
	private int ticketflag = 1;
	// 参与规则
	private String atyrule = "";
	// 参与内容
	private String atycontent = "";
	// 活动时间
	private String atytime = "";
	// 活动主题
	private String atytheme = "";
	// 使用说明
	private String note = "";
	// 总发行
	private int pubNum = 0;
	/**
	 * Filled from the JSON key "rightimage"; stays empty until parsed or set.
	 */
	private String rightImage = "";
	/**
	 * Starts as an empty list, so getVips returns null only after setVips has been given null;
	 * parserJson adds to whichever list this field holds at that time.
	 */
	private List<ViewStoreTicketVipInfo> vips = new ArrayList<ViewStoreTicketVipInfo>();

	// 店铺名称
	private String storeName = "";
	// 店铺Logo
	private String storeLogo = "";
	// 店铺电话
	private String storePhone = "";
	// 所属省份
	private String storeProvince = "";
	// 所属市
	private String storeCity = "";
	// 所属区县
	private String storeDistrict = "";
	// 店铺地址
	private String storeAddress = "";
	// 纬度
	private double latitude = 0.0;
	// 经度
	private double longitude = 0.0;
	// 营业开始时间
	private String startBusiness = "";
	// 营业结束时间
	private String endBusiness = "";
	// 店铺类型
	private String typename = "";
	// 领取的限制价格
	private double presentprice = 0.0;

	/**
	 * Stays -1, the field's initial value, until setTicketid or parserJson assigns it.
	 */
	public int getTicketid() {
		return ticketid;
	}

	/**
	 * Saves the old value before assigning, so the listener receives both values; an equal value
	 * returns early with no notification.
	 */
	public void setTicketid(int ticketid) {
		if (this.ticketid != ticketid) {
			int _old = this.ticketid;
			this.ticketid = ticketid;

			triggerAttributeChangeListener("ticketid", _old, this.ticketid);
		}
	}

	/**
	 * Like the ticket id, starts at -1 until set or parsed.
	 */
	public int getStoreid() {
		return storeid;
	}

	public void setStoreid(int storeid) {
		if (this.storeid != storeid) {
			int _old = this.storeid;
			this.storeid = storeid;

			triggerAttributeChangeListener("storeid", _old, this.storeid);
		}
	}

	public double getMoney() {
		return money;
	}

	/**
	 * Doubles are compared with !=, so only a numerically different value notifies.
	 */
	public void setMoney(double money) {
		if (this.money != money) {
			double _old = this.money;
			this.money = money;

			triggerAttributeChangeListener("money", _old, this.money);
		}
	}

	public String getStarttime() {
		return starttime;
	}

	public void setStarttime(String starttime) {
		if (this.starttime != starttime) {
			String _old = this.starttime;
			this.starttime = starttime;

			triggerAttributeChangeListener("starttime", _old, this.starttime);
		}
	}

	public String getEndtime() {
		return endtime;
	}

	public void setEndtime(String endtime) {
		if (this.endtime != endtime) {
			String _old = this.endtime;
			this.endtime = endtime;

			triggerAttributeChangeListener("endtime", _old, this.endtime);
		}
	}

	public String getTicketNumber() {
		return ticketNumber;
	}

	public void setTicketNumber(String ticketNumber) {
		if (this.ticketNumber != ticketNumber) {
			String _old = this.ticketNumber;
			this.ticketNumber = ticketNumber;

			triggerAttributeChangeListener("ticketNumber", _old,
					this.ticketNumber);
		}
	}

	public String getTicketname() {
		return ticketname;
	}

	public void setTicketname(String ticketname) {
		if (this.ticketname != ticketname) {
			String _old = this.ticketname;
			this.ticketname = ticketname;

			triggerAttributeChangeListener("ticketname", _old, this.ticketname);
		}
	}

	public String getStoreicketimg() {
		return storeicketimg;
	}

	public void setStoreicketimg(String storeicketimg) {
		if (this.storeicketimg != storeicketimg) {
			String _old = this.storeicketimg;
			this.storeicketimg = storeicketimg;

			triggerAttributeChangeListener("storeicketimg", _old,
					this.storeicketimg);
		}
	}

	public int getSurplusnum() {
		return surplusnum;
	}

	public void setSurplusnum(int surplusnum) {
		if (this.surplusnum != surplusnum) {
			int _old = this.surplusnum;
			this.surplusnum = surplusnum;

			triggerAttributeChangeListener("surplusnum", _old, this.surplusnum);
		}
	}

	/**
	 * Starts at 1, not 0, so an entity whose JSON lacks "ticketflag" reports 1.
	 */
	public int getTicketflag() {
		return ticketflag;
	}

	public void setTicketflag(int ticketflag) {
		if (this.ticketflag != ticketflag) {
			int _old = this.ticketflag;
			this.ticketflag = ticketflag;

			triggerAttributeChangeListener("ticketflag", _old, this.ticketflag);
		}
	}

	public String getAtyrule() {
		return atyrule;
	}

	public void setAtyrule(String atyrule) {
		if (this.atyrule != atyrule) {
			String _old = this.atyrule;
			this.atyrule = atyrule;

			triggerAttributeChangeListener("atyrule", _old, this.atyrule);
		}
	}

	public String getAtycontent() {
		return atycontent;
	}

	public void setAtycontent(String atycontent) {
		if (this.atycontent != atycontent) {
			String _old = this.atycontent;
			this.atycontent = atycontent;

			triggerAttributeChangeListener("atycontent", _old, this.atycontent);
		}
	}

	public String getAtytime() {
		return atytime;
	}

	public void setAtytime(String atytime) {
		if (this.atytime != atytime) {
			String _old = this.atytime;
			this.atytime = atytime;

			triggerAttributeChangeListener("atytime", _old, this.atytime);
		}
	}

	public String getAtytheme() {
		return atytheme;
	}

	public void setAtytheme(String atytheme) {
		if (this.atytheme != atytheme) {
			String _old = this.atytheme;
			this.atytheme = atytheme;

			triggerAttributeChangeListener("atytheme", _old, this.atytheme);
		}
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		if (this.note != note) {
			String _old = this.note;
			this.note = note;

			triggerAttributeChangeListener("note", _old, this.note);
		}
	}

	/**
	 * Filled from the key "pubnum"; the lowercase key in parserJson maps to this camel-case field.
	 */
	public int getPubNum() {
		return pubNum;
	}

	public void setPubNum(int pubNum) {
		if (this.pubNum != pubNum) {
			int _old = this.pubNum;
			this.pubNum = pubNum;

			triggerAttributeChangeListener("pubNum", _old, this.pubNum);
		}
	}

	public String getRightImage() {
		return rightImage;
	}

	public void setRightImage(String rightImage) {
		if (this.rightImage != rightImage) {
			String _old = this.rightImage;
			this.rightImage = rightImage;

			triggerAttributeChangeListener("rightImage", _old, this.rightImage);
		}
	}

	/**
	 * Returns the live list, not a copy; adding to it changes this entity's contents.
	 */
	public List<ViewStoreTicketVipInfo> getVips() {
		return vips;
	}

	/**
	 * Keeps the caller's list object itself, so later changes the caller makes to that list show
	 * through getVips, and later parsing appends to it.
	 */
	public void setVips(List<ViewStoreTicketVipInfo> vips) {
		if (this.vips != vips) {
			List<ViewStoreTicketVipInfo> _old = this.vips;
			this.vips = vips;

			triggerAttributeChangeListener("vips", _old, this.vips);
		}
	}

	public String getStoreName() {
		return storeName;
	}

	public void setStoreName(String storeName) {
		if (this.storeName != storeName) {
			String _old = this.storeName;
			this.storeName = storeName;

			triggerAttributeChangeListener("storeName", _old, this.storeName);
		}
	}

	public String getStoreLogo() {
		return storeLogo;
	}

	public void setStoreLogo(String storeLogo) {
		if (this.storeLogo != storeLogo) {
			String _old = this.storeLogo;
			this.storeLogo = storeLogo;

			triggerAttributeChangeListener("storeLogo", _old, this.storeLogo);
		}
	}

	public String getStorePhone() {
		return storePhone;
	}

	public void setStorePhone(String storePhone) {
		if (this.storePhone != storePhone) {
			String _old = this.storePhone;
			this.storePhone = storePhone;

			triggerAttributeChangeListener("storePhone", _old, this.storePhone);
		}
	}

	public String getStoreProvince() {
		return storeProvince;
	}

	public void setStoreProvince(String storeProvince) {
		if (this.storeProvince != storeProvince) {
			String _old = this.storeProvince;
			this.storeProvince = storeProvince;

			triggerAttributeChangeListener("storeProvince", _old,
					this.storeProvince);
		}
	}

	public String getStoreCity() {
		return storeCity;
	}

	public void setStoreCity(String storeCity) {
		if (this.storeCity != storeCity) {
			String _old = this.storeCity;
			this.storeCity = storeCity;

			triggerAttributeChangeListener("storeCity", _old, this.storeCity);
		}
	}

	public String getStoreDistrict() {
		return storeDistrict;
	}

	public void setStoreDistrict(String storeDistrict) {
		if (this.storeDistrict != storeDistrict) {
			String _old = this.storeDistrict;
			this.storeDistrict = storeDistrict;

			triggerAttributeChangeListener("storeDistrict", _old,
					this.storeDistrict);
		}
	}

	public String getStoreAddress() {
		return storeAddress;
	}

	public void setStoreAddress(String storeAddress) {
		if (this.storeAddress != storeAddress) {
			String _old = this.storeAddress;
			this.storeAddress = storeAddress;

			triggerAttributeChangeListener("storeAddress", _old,
					this.storeAddress);
		}
	}

	public double getLatitude() {
		return latitude;
	}

	public void setLatitude(double latitude) {
		if (this.latitude != latitude) {
			double _old = this.latitude;
			this.latitude = latitude;

			triggerAttributeChangeListener("latitude", _old, this.latitude);
		}
	}

	public double getLongitude() {
		return longitude;
	}

	public void setLongitude(double longitude) {
		if (this.longitude != longitude) {
			double _old = this.longitude;
			this.longitude = longitude;

			triggerAttributeChangeListener("longitude", _old, this.longitude);
		}
	}

	public String getStartBusiness() {
		return startBusiness;
	}

	public void setStartBusiness(String startBusiness) {
		if (this.startBusiness != startBusiness) {
			String _old = this.startBusiness;
			this.startBusiness = startBusiness;

			triggerAttributeChangeListener("startBusiness", _old,
					this.startBusiness);
		}
	}

	public String getEndBusiness() {
		return endBusiness;
	}

	public void setEndBusiness(String endBusiness) {
		if (this.endBusiness != endBusiness) {
			String _old = this.endBusiness;
			this.endBusiness = endBusiness;

			triggerAttributeChangeListener("endBusiness", _old, this.endBusiness);
		}
	}

	public String getTypename() {
		return typename;
	}

	public void setTypename(String typename) {
		if (this.typename != typename) {
			String _old = this.typename;
			this.typename = typename;

			triggerAttributeChangeListener("typename", _old, this.typename);
		}
	}

	/**
	 * Starts at 0.0 and is filled from the key "presentprice".
	 */
	public double getPresentprice() {
		return presentprice;
	}

	public void setPresentprice(double presentprice) {
		if (this.presentprice != presentprice) {
			double _old = this.presentprice;
			this.presentprice = presentprice;

			triggerAttributeChangeListener("presentprice", _old,
					this.presentprice);
		}
	}

	/**
	 * Returns false for null or empty text and for text that is not a valid JSON object, after
	 * printing the exception; otherwise returns what the JSONObject overload returns.
	 */
	@Override
	public boolean parserJson(String jsonString) {
		boolean ret = false;
		// TextUtils.isEmpty is true for both null and "", so neither reaches the JSON constructor.
		if (!TextUtils.isEmpty(jsonString)) {
			try {
				JSONObject json = new JSONObject(jsonString);
				ret = parserJson(json);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		return ret;
	}

	@Override
	public boolean parserJson(JSONObject json) {
		// Stays false for a null object or when a JSONException stops the loop early.
		boolean ret = false;
		if (null != json) {
			try {
				// Only keys present in the object are visited, so any field whose key is absent
				// keeps its current value.
				Iterator<?> iterator = json.keys();
				while (iterator.hasNext()) {
					String key = iterator.next().toString();
					// isNull is true for an explicit JSON null, so such a key leaves the field
					// unchanged instead of storing the text "null".
					if (!json.isNull(key)) {
						Object val = json.get(key);
						if (null != val) {
							// Trimming and lowercasing lets " TicketNumber " match "ticketnumber",
							// so every literal compared below must be written all in lowercase.
							key = key.trim().toLowerCase();
							if (TextUtils.equals(key, "ticketid")) {
								// Goes through toString, so a JSON number 12 and a string "12"
								// both yield 12.
								this.ticketid = Integer.parseInt(val.toString());
							}
							if (TextUtils.equals(key, "storeid")) {
								this.storeid = Integer.parseInt(val.toString());
							}
							if (TextUtils.equals(key, "money")) {
								// An Integer 5 becomes "5" and parses to 5.0, and a string "5.5"
								// parses to 5.5.
								this.money = Double.parseDouble(val.toString());
							}
							if (TextUtils.equals(key, "starttime")) {
								this.starttime = val.toString();
							}
							if (TextUtils.equals(key, "endtime")) {
								this.endtime = val.toString();
							}
							// The lowercase key "ticketnumber" fills the camel-case field
							// ticketNumber.
							if (TextUtils.equals(key, "ticketnumber")) {
								this.ticketNumber = val.toString();
							}
							if (TextUtils.equals(key, "ticketname")) {
								this.ticketname = val.toString();
							}
							// The key is "storeicketimg" exactly as spelled; "storeticketimg"
							// would not match.
							if (TextUtils.equals(key, "storeicketimg")) {
								this.storeicketimg = val.toString();
							}
							if (TextUtils.equals(key, "surplusnum")) {
								this.surplusnum = Integer.parseInt(val
										.toString());
							}
							if (TextUtils.equals(key, "ticketflag")) {
								this.ticketflag = Integer.parseInt(val
										.toString());
							}
							if (TextUtils.equals(key, "atyrule")) {
								this.atyrule = val.toString();
							}
							if (TextUtils.equals(key, "atycontent")) {
								this.atycontent = val.toString();
							}
							if (TextUtils.equals(key, "atytime")) {
								this.atytime = val.toString();
							}
							if (TextUtils.equals(key, "atytheme")) {
								this.atytheme = val.toString();
							}
							if (TextUtils.equals(key, "note")) {
								this.note = val.toString();
							}
							if (TextUtils.equals(key, "pubnum")) {
								this.pubNum = Integer.parseInt(val.toString());
							}
							if (TextUtils.equals(key, "rightimage")) {
								this.rightImage = val.toString();
							}
							// Only a JSONArray value is read; a value of any other type under
							// "vips" is skipped.
							if (TextUtils.equals(key, "vips")
									&& val instanceof JSONArray) {
								JSONArray jas = (JSONArray) val;
								int count = jas.length();
								for (int i = 0; i < count; i++) {
									// getJSONObject throws JSONException for an element that is
									// not an object; the catch below then makes the method return
									// false, while fields already assigned keep their new values.
									JSONObject joi = jas.getJSONObject(i);
									ViewStoreTicketVipInfo citem = new ViewStoreTicketVipInfo();
									citem.parserJson(joi);
									// Appended after any entries the list already holds, in array
									// order.
									vips.add(citem);
								}
							}

							// The store fields arrive in the same flat object as the ticket
							// fields, not in a nested object.
							if (TextUtils.equals(key, "storename")) {
								this.storeName = val.toString();
							}
							if (TextUtils.equals(key, "storelogo")) {
								this.storeLogo = val.toString();
							}
							if (TextUtils.equals(key, "storephone")) {
								this.storePhone = val.toString();
							}
							if (TextUtils.equals(key, "storeprovince")) {
								this.storeProvince = val.toString();
							}
							if (TextUtils.equals(key, "storecity")) {
								this.storeCity = val.toString();
							}
							if (TextUtils.equals(key, "storedistrict")) {
								this.storeDistrict = val.toString();
							}
							if (TextUtils.equals(key, "storeaddress")) {
								this.storeAddress = val.toString();
							}
							// Latitude and longitude accept either a JSON number or numeric text,
							// since both go through toString before parsing.
							if (TextUtils.equals(key, "latitude")) {
								this.latitude = Double.parseDouble(
										val.toString());
							}
							if (TextUtils.equals(key, "longitude")) {
								this.longitude = Double.parseDouble(
										val.toString());
							}
							if (TextUtils.equals(key, "startbusiness")) {
								this.startBusiness = val.toString();
							}
							if (TextUtils.equals(key, "endbusiness")) {
								this.endBusiness = val.toString();
							}
							if (TextUtils.equals(key, "typename")) {
								this.typename = val.toString();
							}
							if (TextUtils.equals(key, "presentprice")) {
								this.presentprice = Double.parseDouble(
										val.toString());
							}
						}
					}
				}

				// Reached only after every key has been processed without a JSONException.
				ret = true;
			} catch (JSONException e) {

			}
		}

		return ret;
	}

}
