/*
 * Builds the request that asks the server for a list of VIP feedback records, using a user flag
 * and the user, staff, warehouse and store ids. Setters store a value and notify change listeners
 * only when it differs from the current one. getJson packs the fixed action code and the five
 * values into a JSONObject, getJsonString turns that into text, and getHttpParams sends the text
 * as the single parameter "bxjson", encoded by the BxDes singleton when it is enabled. parserJson
 * goes the other way and fills the fields from a JSON object.
 */
package com.bx.lfj.entity.make;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 请求VIP回访信息列表
 */
public class VipInfoFeedbackListClient extends ClientBaseEntity
{
	/** 用户标识 0：VIP（医院）、1：VIP（商家）、2：公司、3：员工 */	
	private int userfalg = 0;

	/** 用户id */	
	private int userId = -1;

	/** 员工id */	
	private int staffId = -1;

	/** 仓库id */	
	private int whId = -1;

	/** 门店id */	
	private int storeId = -1;

	public VipInfoFeedbackListClient()
	{
		// Every new request carries this action code until parserJson reads a different "action"
		// value.
		action = "1601304";
	}

	public int getUserfalg()
	{
		return this.userfalg;
	}

	public void setUserfalg(int value)
	{
		// Listeners fire only on a real change, so setting userfalg to 0 on a fresh object
		// triggers nothing.
		if (this.userfalg != value) {
			int tmp = this.userfalg;
			this.userfalg = value;
			triggerAttributeChangeListener("userfalg", tmp, this.userfalg);
		}
	}

	public int getUserId()
	{
		return this.userId;
	}

	public void setUserId(int value)
	{
		if (this.userId != value) {
			int tmp = this.userId;
			this.userId = value;
			triggerAttributeChangeListener("userId", tmp, this.userId);
		}
	}

	public int getStaffId()
	{
		return this.staffId;
	}

	public void setStaffId(int value)
	{
		if (this.staffId != value) {
			int tmp = this.staffId;
			this.staffId = value;
			triggerAttributeChangeListener("staffId", tmp, this.staffId);
		}
	}

	public int getWhId()
	{
		return this.whId;
	}

	public void setWhId(int value)
	{
		if (this.whId != value) {
			int tmp = this.whId;
			this.whId = value;
			triggerAttributeChangeListener("whId", tmp, this.whId);
		}
	}

	public int getStoreId()
	{
		return this.storeId;
	}

	public void setStoreId(int value)
	{
		if (this.storeId != value) {
			int tmp = this.storeId;
			this.storeId = value;
			triggerAttributeChangeListener("storeId", tmp, this.storeId);
		}
	}

	@Override
	public HttpParams getHttpParams()
	{
		// getJsonString returns an empty string when getJson fails, and that makes this method
		// return null instead of a parameter set.
		String json = getJsonString();
		if (TextUtils.isEmpty(json)) {
			return null;
		}
		String jsonHa = null;
		try {
			// The same JSON text is sent either plain or encoded, depending on the BxDes switch.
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
			jo.put("action", action);
			// Ids left at their default are written as -1, not left out.
			jo.put("userfalg", userfalg);
			jo.put("userId", userId);
			jo.put("staffId", staffId);
			jo.put("whId", whId);
			jo.put("storeId", storeId);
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
		// Null or empty text returns false and leaves every field unchanged. Malformed JSON prints
		// a stack trace and also returns false.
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
					// Keys are trimmed and lowercased before matching, so "userId" and " USERID "
					// both set userId. Unknown keys are ignored.
					key = key.trim().toLowerCase();
					if (TextUtils.equals(key, "action")) {
						action = item.toString(); // 更新Action
					}
					if (TextUtils.equals(key, "userfalg")) {
						// A JSON number 7 or a string "7" both parse. A value such as "abc" or 7.5
						// throws NumberFormatException, which the JSONException handler below does
						// not catch.
						userfalg = Integer.parseInt(item.toString()); // 解析用户标识 0：VIP（医院）、1：VIP（商家）、2：公司、3：员工
					}
					if (TextUtils.equals(key, "userid")) {
						userId = Integer.parseInt(item.toString()); // 解析用户id
					}
					if (TextUtils.equals(key, "staffid")) {
						staffId = Integer.parseInt(item.toString()); // 解析员工id
					}
					if (TextUtils.equals(key, "whid")) {
						whId = Integer.parseInt(item.toString()); // 解析仓库id
					}
					if (TextUtils.equals(key, "storeid")) {
						storeId = Integer.parseInt(item.toString()); // 解析门店id
					}
				}
				// Reached even when no key matched.
				ret = true;
			} catch (JSONException e) {
			}
		}
        return ret;
	}

}
