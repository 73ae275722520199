/*
 * Builds the request for action "1600810", which fetches one staff member's base info.
 * getHttpParams calls getJsonString, which calls getJson to put action, userfalg, userId and
 * staffId into a JSONObject. The resulting text is encoded by the BxDes singleton when it is
 * enabled and is sent as the single form field "bxjson". parserJson reads the same four keys back
 * into the fields.
 */
package com.bx.lfj.entity.view;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
* 获取员工基本信息及作品专辑信息客户端请求实体 
*/
public class EmployeeViewWorkBaseInfoClient extends ClientBaseEntity {

	/**
	* 来源（0会员中心，1技师中心） 
	*/
	private int userfalg = 0;

	/**
	* 当前登录用户ID 
	*/
	private int userId = -1;

	/**
	* 员工ID 
	*/
	private int staffId = -1;

	public EmployeeViewWorkBaseInfoClient() {
		super();
		// The action code is fixed here; getJson sends it with every request, and parserJson can
		// overwrite it.
		action = "1600810";
	}

	/**
	* 获取来源（0会员中心，1技师中心） 
	*/
	public int getUserfalg() {
		return userfalg;
	}

	/**
	* 设置来源（0会员中心，1技师中心） 
	*/
	public void setUserfalg(int userfalg) {
		if (this.userfalg != userfalg) {
			int item = this.userfalg;
			this.userfalg = userfalg;
			triggerAttributeChangeListener("userfalg", item, this.userfalg);
		}
	}

	/**
	* 获取当前登录用户ID 
	*/
	public int getUserId() {
		return userId;
	}

	/**
	* 设置当前登录用户ID 
	*/
	public void setUserId(int userId) {
		if (this.userId != userId) {
			int item = this.userId;
			this.userId = userId;
			triggerAttributeChangeListener("userId", item, this.userId);
		}
	}

	/**
	* 获取员工ID 
	*/
	public int getStaffId() {
		return staffId;
	}

	/**
	* 设置员工ID 
	*/
	public void setStaffId(int staffId) {
		if (this.staffId != staffId) {
			int item = this.staffId;
			this.staffId = staffId;
			triggerAttributeChangeListener("staffId", item, this.staffId);
		}
	}

	/**
	 * Returns null when the JSON text is empty, which happens only if getJson failed. If encode
	 * throws, the exception is printed and "bxjson" is still put, holding null.
	 */
	@Override
	public HttpParams getHttpParams() {
		String t_json = getJsonString();
		HttpParams postParams = null;
		if (!TextUtils.isEmpty(t_json)) {
			String t_des = null;
			try {
				if (BxDes.getSingleton().isEnable()) { // 根据情况进行加密
					t_des = BxDes.getSingleton().encode(t_json);
				} else {
					t_des = t_json;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			postParams = new HttpParams();
			postParams.put("bxjson", t_des);
		}
		return postParams;
	}

	@Override
	public String getJsonString() {
		// Any exception, or a null from getJson, ends in "", which lets getHttpParams test the
		// text with isEmpty.
		String result = "";
		try {
			JSONObject json = getJson();
			result = json == null ? "" : json.toString();
		} catch (Exception e) {
		}
		return result;
	}

	@Override
	public JSONObject getJson() {
		// Returns null if any put throws, and getJsonString then turns that null into "".
		JSONObject result = null;
		try {
			result = new JSONObject();
			result.put("action", this.action);
			result.put("userfalg", this.userfalg);
			// The keys are written in mixed case ("userId", "staffId"); parserJson lower-cases
			// incoming keys, so it can read back this object's own output.
			result.put("userId", this.userId);
			result.put("staffId", this.staffId);
		} catch (JSONException e) {
			e.printStackTrace();
			result = null;
		}
		return result;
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

	/**
	 * Uses the same rules as the entity parsers: null values are skipped, keys are trimmed and
	 * lower-cased, unknown keys are ignored, and a non-integer number throws NumberFormatException
	 * out of the method.
	 */
	@Override
	public boolean parserJson(JSONObject json) {
		boolean result = false;
		if (json != null) {
			try {
				Iterator<?> iterator = json.keys();
				while (iterator.hasNext()) {
					String key = iterator.next().toString();
					if (json.isNull(key)) {
						continue;
					}
					Object val = json.get(key);
					if (val == null) {
						continue;
					}
					key = key.trim().toLowerCase();
					if (TextUtils.equals(key, "action")) {
						action = val.toString();
					}
					if (TextUtils.equals(key, "userfalg")) {
						userfalg = Integer.parseInt(val.toString());
					}
					if (TextUtils.equals(key, "userid")) {
						userId = Integer.parseInt(val.toString());
					}
					if (TextUtils.equals(key, "staffid")) {
						staffId = Integer.parseInt(val.toString());
					}
				}
				result = true;
			} catch (JSONException e) {
			}
		}
		return result;
	}

}
