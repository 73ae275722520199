/*
 * Builds the request that changes a user's address from a user id, a user flag and the district,
 * city, province and detailed address text. Setters notify change listeners only on a change.
 * getJson puts the fixed action code and all six values into a JSONObject, and getJsonString
 * serialises it. getHttpParams then sends that text as the single "bxjson" parameter, encoded by
 * BxDes when it is enabled. parserJson reads the same keys back into the fields.
 */
package com.bx.lfj.entity.member;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 修改用户地址
 */
public class ChangeAddressClient extends ClientBaseEntity
{
	/** 用户id */	
	private int uid = -1;

	/** 用户标识 0：VIP（医院）、1：VIP（商家）、2:公司 、3：员工 */	
	private int flag = 0;

	/** 区域 */	
	private String district = "";

	/** 所属市 */	
	private String city = "";

	/** 所在省份 */	
	private String province = "";

	/** 详细地址 */	
	private String address = "";

	public ChangeAddressClient()
	{
		// The action code stays fixed unless parserJson reads a different "action" value.
		action = "1600204";
	}

	public int getUid()
	{
		return this.uid;
	}

	public void setUid(int value)
	{
		if (this.uid != value) {
			int tmp = this.uid;
			this.uid = value;
			triggerAttributeChangeListener("uid", tmp, this.uid);
		}
	}

	public int getFlag()
	{
		return this.flag;
	}

	public void setFlag(int value)
	{
		if (this.flag != value) {
			int tmp = this.flag;
			this.flag = value;
			triggerAttributeChangeListener("flag", tmp, this.flag);
		}
	}

	public String getDistrict()
	{
		return this.district;
	}

	public void setDistrict(String value)
	{
		// Strings are compared by reference, so a new String equal in content to the old one still
		// counts as a change and fires the listener.
		if (this.district != value) {
			String tmp = this.district;
			this.district = value;
			triggerAttributeChangeListener("district", tmp, this.district);
		}
	}

	public String getCity()
	{
		return this.city;
	}

	public void setCity(String value)
	{
		if (this.city != value) {
			String tmp = this.city;
			this.city = value;
			triggerAttributeChangeListener("city", tmp, this.city);
		}
	}

	public String getProvince()
	{
		return this.province;
	}

	public void setProvince(String value)
	{
		if (this.province != value) {
			String tmp = this.province;
			this.province = value;
			triggerAttributeChangeListener("province", tmp, this.province);
		}
	}

	public String getAddress()
	{
		return this.address;
	}

	public void setAddress(String value)
	{
		if (this.address != value) {
			String tmp = this.address;
			this.address = value;
			triggerAttributeChangeListener("address", tmp, this.address);
		}
	}

	@Override
	public HttpParams getHttpParams()
	{
		String json = getJsonString();
		// An empty JSON string, which getJsonString returns when building fails, makes this return
		// null, so no request parameters are produced.
		if (TextUtils.isEmpty(json)) {
			return null;
		}
		String jsonHa = null;
		try {
			if (BxDes.getSingleton().isEnable()) {
				jsonHa = BxDes.getSingleton().encode(json);
			} else {
				jsonHa = json;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		HttpParams hps = new HttpParams();
		hps.put("bxjson", jsonHa);
		return hps;
	}

	@Override
	public String getJsonString()
	{
		String json = "";
		try {
			JSONObject jo = getJson();
			json = jo != null ? jo.toString() : "";
		} catch (Exception e) {
		}

		return json;
	}

	@Override
	public JSONObject getJson()
	{
		JSONObject jo = null;
		try {
			jo = new JSONObject();
			// The address strings default to empty, so unset parts are sent as "" while an unset
			// uid is sent as -1.
			jo.put("action", action);
			jo.put("uid", uid);
			jo.put("flag", flag);
			jo.put("district", district);
			jo.put("city", city);
			jo.put("province", province);
			jo.put("address", address);
		} catch (JSONException e) {
			e.printStackTrace();
			jo = null;
		}
		return jo;
	}

	@Override
    public boolean parserJson(String jsonString)
	{
		boolean ret = false;
		if (!TextUtils.isEmpty(jsonString)) {
			try {
				JSONObject jo = new JSONObject(jsonString);
				ret = parserJson(jo);
			} catch (JSONException e) {
                e.printStackTrace();
			}
		}
        return ret;
	}

	@Override
    public boolean parserJson(JSONObject jo)
	{
		boolean ret = false;
		// A null object returns false. Otherwise the method returns true after the loop, even when
		// no key matched.
		if (jo != null) {
			try {
				Iterator<?> ito = jo.keys();
				while (ito.hasNext()) {
					String key = ito.next().toString();
					// 判断是否为空值
					if (jo.isNull(key)) {
						continue;
					}
					Object item = jo.get(key);
					if (item == null) {
						continue;
					}
					// Matching ignores case and surrounding spaces, so " City " sets city.
					key = key.trim().toLowerCase();
					if (TextUtils.equals(key, "action")) {
						action = item.toString(); // 更新Action
					}
					if (TextUtils.equals(key, "uid")) {
						// A non-integer value such as "12a" throws NumberFormatException, which
						// the JSONException handler does not catch.
						uid = Integer.parseInt(item.toString()); // 解析用户id
					}
					if (TextUtils.equals(key, "flag")) {
						flag = Integer.parseInt(item.toString()); // 解析用户标识 0：VIP（医院）、1：VIP（商家）、2:公司 、3：员工
					}
					if (TextUtils.equals(key, "district")) {
						// toString gives the text of any JSON type, so a district sent as the
						// number 101 becomes "101".
						district = item.toString(); // 解析区域
					}
					if (TextUtils.equals(key, "city")) {
						city = item.toString(); // 解析所属市
					}
					if (TextUtils.equals(key, "province")) {
						province = item.toString(); // 解析所在省份
					}
					if (TextUtils.equals(key, "address")) {
						address = item.toString(); // 解析详细地址
					}
				}
				ret = true;
			} catch (JSONException e) {
			}
		}
        return ret;
	}

}
