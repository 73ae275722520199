/*
 * Holds a store's detail record: name, address parts, price texts, business hours, flags, a banner
 * list and one nested activity item. parserJson(JSONObject) maps each key case-insensitively onto
 * a field. It builds a StoreBannerItem for each element of a banners array and hands an activita
 * object to the StoreViewActivitItem already held, so nested data is parsed into existing
 * instances. Setters report old and new values to triggerAttributeChangeListener, whereas parsing
 * writes fields directly and raises no change events.
 */
package com.bx.lfj.entity.store.culture;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StoreViewInfo extends ServiceBaseEntity {

		//商户编号
		private int storeId=0;
	
		//商户名称
		private String storeName="";
	
		//商户logo
		private String storeLogo="";
	
		//商户所在省
		private String storeProvince="";
	
		//商户所在市
		private String storeCity="";
	
		//商户所在区
		private String storeDistrict="";
	
		//商户地址
		private String storeAddress="";
	
		//最低价格
		private String minPrice1="";
	
		//最低价格
		private String minPrice2="";
	
		//最低价格
		private String minPrice3="";
	
		//最低价格
		private String minPrice4="";
	
		//开始营业时间
		private String startBusiness="";
	
		//结束营业时间
		private String endBusiness="";
	
		//是不是贵宾
		private int vipflag=0;
	
		//首页图片
		private List<StoreBannerItem> banners=new ArrayList<StoreBannerItem>();
	
		//详情
		private StoreViewActivitItem activita=new StoreViewActivitItem();
	
		//是不是关注
		private int focusFlag=0;
	
		//商户联系电话
		private String storeTel="";
	
		//商户类型
		private String storeType="";
	
	public int getStoreId() {
		return storeId;
	}
	
	/**
	 * Fires the listener only when the id changes; the old id is captured first so the listener
	 * receives both values.
	 */
	public void setStoreId(int storeId) {
		if(this.storeId!=storeId) {
			int item=this.storeId;
			this.storeId=storeId;
			triggerAttributeChangeListener("storeId",
					item,this.storeId);
		}
	}
	
	public String getStoreName() {
		return storeName;
	}
	
	/**
	 * Compared by reference, so a String with equal text but a different object still counts as a
	 * change and fires the listener.
	 */
	public void setStoreName(String storeName) {
		if(this.storeName!=storeName) {
			String item=this.storeName;
			this.storeName=storeName;
			triggerAttributeChangeListener("storeName",
					item,this.storeName);
		}
	}
	
	public String getStoreLogo() {
		return storeLogo;
	}
	
	public void setStoreLogo(String storeLogo) {
		if(this.storeLogo!=storeLogo) {
			String item=this.storeLogo;
			this.storeLogo=storeLogo;
			triggerAttributeChangeListener("storeLogo",
					item,this.storeLogo);
		}
	}
	
	public String getStoreProvince() {
		return storeProvince;
	}
	
	public void setStoreProvince(String storeProvince) {
		if(this.storeProvince!=storeProvince) {
			String item=this.storeProvince;
			this.storeProvince=storeProvince;
			triggerAttributeChangeListener("storeProvince",
					item,this.storeProvince);
		}
	}
	
	public String getStoreCity() {
		return storeCity;
	}
	
	public void setStoreCity(String storeCity) {
		if(this.storeCity!=storeCity) {
			String item=this.storeCity;
			this.storeCity=storeCity;
			triggerAttributeChangeListener("storeCity",
					item,this.storeCity);
		}
	}
	
	public String getStoreDistrict() {
		return storeDistrict;
	}
	
	public void setStoreDistrict(String storeDistrict) {
		if(this.storeDistrict!=storeDistrict) {
			String item=this.storeDistrict;
			this.storeDistrict=storeDistrict;
			triggerAttributeChangeListener("storeDistrict",
					item,this.storeDistrict);
		}
	}
	
	public String getStoreAddress() {
		return storeAddress;
	}
	
	public void setStoreAddress(String storeAddress) {
		if(this.storeAddress!=storeAddress) {
			String item=this.storeAddress;
			this.storeAddress=storeAddress;
			triggerAttributeChangeListener("storeAddress",
					item,this.storeAddress);
		}
	}
	
	public String getMinPrice1() {
		return minPrice1;
	}
	
	/**
	 * Kept as the text that val.toString() produces, so a JSON number 9.9 is stored as "9.9".
	 */
	public void setMinPrice1(String minPrice1) {
		if(this.minPrice1!=minPrice1) {
			String item=this.minPrice1;
			this.minPrice1=minPrice1;
			triggerAttributeChangeListener("minPrice1",
					item,this.minPrice1);
		}
	}
	
	public String getMinPrice2() {
		return minPrice2;
	}
	
	public void setMinPrice2(String minPrice2) {
		if(this.minPrice2!=minPrice2) {
			String item=this.minPrice2;
			this.minPrice2=minPrice2;
			triggerAttributeChangeListener("minPrice2",
					item,this.minPrice2);
		}
	}
	
	public String getMinPrice3() {
		return minPrice3;
	}
	
	public void setMinPrice3(String minPrice3) {
		if(this.minPrice3!=minPrice3) {
			String item=this.minPrice3;
			this.minPrice3=minPrice3;
			triggerAttributeChangeListener("minPrice3",
					item,this.minPrice3);
		}
	}
	
	public String getMinPrice4() {
		return minPrice4;
	}
	
	public void setMinPrice4(String minPrice4) {
		if(this.minPrice4!=minPrice4) {
			String item=this.minPrice4;
			this.minPrice4=minPrice4;
			triggerAttributeChangeListener("minPrice4",
					item,this.minPrice4);
		}
	}
	
	public String getStartBusiness() {
		return startBusiness;
	}
	
	public void setStartBusiness(String startBusiness) {
		if(this.startBusiness!=startBusiness) {
			String item=this.startBusiness;
			this.startBusiness=startBusiness;
			triggerAttributeChangeListener("startBusiness",
					item,this.startBusiness);
		}
	}
	
	public String getEndBusiness() {
		return endBusiness;
	}
	
	public void setEndBusiness(String endBusiness) {
		if(this.endBusiness!=endBusiness) {
			String item=this.endBusiness;
			this.endBusiness=endBusiness;
			triggerAttributeChangeListener("endBusiness",
					item,this.endBusiness);
		}
	}
	
	
	public int getVipflag() {
		return vipflag;
	}
	
	public void setVipflag(int vipflag) {
		if(this.vipflag!=vipflag) {
			int item=this.vipflag;
			this.vipflag=vipflag;
			triggerAttributeChangeListener("vipflag",
					item,this.vipflag);
		}
	}
	
	/**
	 * Returns the live list, so changes made through it skip the change listener. The next parse
	 * that sees a banners array also clears them.
	 */
	public List<StoreBannerItem> getBanners() {
		return banners;
	}
	
	/**
	 * Replacing the list changes which instance later parses clear and refill; with null, a later
	 * banners array makes banners.clear() throw NullPointerException.
	 */
	public void setBanners(List<StoreBannerItem> banners) {
		if(this.banners!=banners) {
			List<StoreBannerItem> item=this.banners;
			this.banners=banners;
			triggerAttributeChangeListener("banners",
					item,this.banners);
		}
	}
	
	/**
	 * Returns the held instance that parsing fills in place, so callers see later parses through
	 * the same reference.
	 */
	public StoreViewActivitItem getActivita() {
		return activita;
	}
	
	/**
	 * The given item becomes the target of later activita parsing; with null, a later activita
	 * object in the JSON throws NullPointerException.
	 */
	public void setActivita(StoreViewActivitItem activita) {
		if(this.activita!=activita) {
			StoreViewActivitItem item=this.activita;
			this.activita=activita;
			triggerAttributeChangeListener("activita",
					item,this.activita);
		}
	}
	
	
	public int getFocusFlag() {
		return focusFlag;
	}
	
	public void setFocusFlag(int focusFlag) {
		if(this.focusFlag!=focusFlag) {
			int item=this.focusFlag;
			this.focusFlag=focusFlag;
			triggerAttributeChangeListener("focusFlag",
					item,this.focusFlag);
		}
	}
	
	public String getStoreTel() {
		return storeTel;
	}
	
	public void setStoreTel(String storeTel) {
		if(this.storeTel!=storeTel) {
			String item=this.storeTel;
			this.storeTel=storeTel;
			triggerAttributeChangeListener("storeTel",
					item,this.storeTel);
		}
	}
	
	
	public String getStoreType() {
		return storeType;
	}
	
	public void setStoreType(String storeType) {
		if(this.storeType!=storeType) {
			String item=this.storeType;
			this.storeType=storeType;
			triggerAttributeChangeListener("storeType",
					item,this.storeType);
		}
	}
	
	/**
	 * 通过字符串解析数据
	 */
	@Override
	public boolean parserJson(String jsonString) {
		// Empty or null text gives false; malformed text is logged and gives false, with no field
		// changed.
		boolean success=false;
		if(!TextUtils.isEmpty(jsonString)) {
			try {
				JSONObject json=new JSONObject(jsonString);
				success=parserJson(json);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return success;
	}

	/**
	 * 通过json解析数据
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public boolean parserJson(JSONObject json) {
		boolean success=false;
		if(json!=null) {
			try {
				// Each key is visited once; fields whose key is missing keep their value, so a
				// partial object updates only the fields it names.
				Iterator it=json.keys();
				while(it.hasNext()) {
					String key=it.next().toString();
					if(!json.isNull(key)) {
						Object val=json.get(key);
						if(val!=null) {
							key=key.trim();
							// Lowercasing lets camelCase JSON keys match, so "storeName" and
							// "STORENAME" both reach storename.
							key=key.toLowerCase();
							if(TextUtils.equals(key,"storeid")) {
								// Integer.parseInt on the text accepts 12 and "12" but throws
								// NumberFormatException on "12.0". Only JSONException is caught
								// below, so that exception reaches the caller.
								storeId = Integer.parseInt(val.toString());
							}
							if(TextUtils.equals(key,"storename")) {
								storeName = val.toString();
							}
							if(TextUtils.equals(key,"storelogo")) {
								storeLogo = val.toString();
							}
							if(TextUtils.equals(key,"storeprovince")) {
								storeProvince = val.toString();
							}
							if(TextUtils.equals(key,"storecity")) {
								storeCity = val.toString();
							}
							if(TextUtils.equals(key,"storedistrict")) {
								storeDistrict = val.toString();
							}
							if(TextUtils.equals(key,"storeaddress")) {
								storeAddress = val.toString();
							}
							if(TextUtils.equals(key,"minprice1")) {
								minPrice1 = val.toString();
							}
							if(TextUtils.equals(key,"minprice2")) {
								minPrice2 = val.toString();
							}
							if(TextUtils.equals(key,"minprice3")) {
								minPrice3 = val.toString();
							}
							if(TextUtils.equals(key,"minprice4")) {
								minPrice4 = val.toString();
							}
							if(TextUtils.equals(key,"startbusiness")) {
								startBusiness = val.toString();
							}
							if(TextUtils.equals(key,"endbusiness")) {
								endBusiness = val.toString();
							}
							if(TextUtils.equals(key,"vipflag")) {
								vipflag = Integer.parseInt(val.toString());
							}
							if(TextUtils.equals(key,"banners")) {
								// A banners value that is not an array is ignored and leaves the
								// current list as it was.
								if(val instanceof JSONArray) {
									JSONArray jas=(JSONArray)val;
									int count=jas.length();
									banners.clear();
									for(int i=0;i<count;i++) {
										// getJSONObject throws JSONException for an element that
										// is not an object. The list then keeps the items added
										// before it, and the method returns false.
										JSONObject joi=jas.getJSONObject(i);
										StoreBannerItem citem=new StoreBannerItem();
										// The item's own return value is not checked, so an item
										// that failed to parse is still added to the list.
										citem.parserJson(joi);
										// The list is cleared before the loop, so parsing again
										// into the same instance replaces the banners.
										banners.add(citem);
									}
								}
							}
							if(TextUtils.equals(key,"activita")) {
								if(val instanceof JSONObject) {
									// Parsing into the existing item merges keys, so fields the
									// new object omits keep their values from the previous parse;
									// a non-object value is ignored.
									activita.parserJson((JSONObject)val);
								}
							}
							if(TextUtils.equals(key,"focusflag")) {
								focusFlag = Integer.parseInt(val.toString());
							}
							if(TextUtils.equals(key,"storetel")) {
								storeTel = val.toString();
							}
							if(TextUtils.equals(key,"storetype")) {
								storeType = val.toString();
							}
						}
					}
				}
				// True means the loop ended without a JSONException, not that any known key was
				// present; an empty object also returns true.
				success=true;
			} catch (JSONException e) {
				
			}
		}
		return success;
	}
}
