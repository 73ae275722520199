/*
 * Builds the request that asks the server for a store's supplies categories, and can read such a
 * request back from JSON. The constructor fixes the action and sets defaults, and callers then set
 * the user and store IDs. getHttpParams calls getJsonString, which calls getJson. The JSON text is
 * passed through BxDes when that singleton is enabled and sent as the one "bxjson" parameter.
 * parserJson fills the same four fields back from a JSON object.
 */
package com.bx.lfj.entity.walksing;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 *     浏览商家所有用品项目数据实体类
 * 
 */  
 
public class ViewStoreSuppliesClient extends ClientBaseEntity {

	/**
	 * userId and storeId start at -1 and userflag at 0. getJson sends these defaults unless the
	 * setters change them first.
	 */
	public ViewStoreSuppliesClient() {
		action = "1601126";

		// 用户类型
		this.userflag = 0;
		// 用户ID
		this.userId = -1;
		// 商家ID
		this.storeId = -1;
	}

	public int getUserflag() {
		return userflag;
	}

	public void setUserflag(int userflag) {
		if (this.userflag != userflag) {
			int oldValue = this.userflag;
			this.userflag = userflag;

			triggerAttributeChangeListener("userflag", oldValue, this.userflag);
		}
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		if (this.userId != userId) {
			int oldValue = this.userId;
			this.userId = userId;

			triggerAttributeChangeListener("userId", oldValue, this.userId);
		}
	}

	public int getStoreId() {
		return storeId;
	}

	public void setStoreId(int storeId) {
		if (this.storeId != storeId) {
			int oldValue = this.storeId;
			this.storeId = storeId;

			triggerAttributeChangeListener("storeId", oldValue, this.storeId);
		}
	}

	/**
	 * Returns null when getJsonString yields "". Otherwise it returns a HttpParams holding only
	 * "bxjson".
	 */
	@Override
	public HttpParams getHttpParams() {
		HttpParams params = null;
		String strJson = this.getJsonString();
		if (TextUtils.isEmpty(strJson)) {
			return params;
		}

		String strJsonDES = null;

		try {
			if (BxDes.getSingleton().isEnable()) {
				strJsonDES = BxDes.getSingleton().encode(strJson);
			} else {
				strJsonDES = strJson;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		params = new HttpParams();
		params.put("bxjson", strJsonDES);

		return params;
	}

	/**
	 * Swallows any exception and falls back to "", which getHttpParams treats as no request.
	 */
	@Override
	public String getJsonString() {
		String strJson = "";
		try {
			JSONObject json = this.getJson();
			if (json == null) {
				strJson = "";
			} else {
				strJson = json.toString();
			}
		} catch (Exception e) {

		}
		return strJson;
	}

	@Override
	public JSONObject getJson() {
		JSONObject json = null;
		try {
			json = new JSONObject();
			json.put("action", this.action);
			json.put("userflag", this.userflag);
			json.put("userId", this.userId);
			json.put("storeId", this.storeId);
		} catch (JSONException e) {
			e.printStackTrace();
			json = null;
		}

		return json;
	}

	@Override
	public boolean parserJson(String jsonString) {
		boolean isSuccess = false;

		if (!TextUtils.isEmpty(jsonString)) {
			JSONObject json;
			try {
				json = new JSONObject(jsonString);
				isSuccess = this.parserJson(json);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return isSuccess;
	}

	@Override
	public boolean parserJson(JSONObject json) {
		boolean isSuccess = false;

		if (json != null) {
			try {
				String strKey = "";
				Object objValue = null;

				Iterator<String> iter = json.keys();
				while (iter.hasNext()) {
					strKey = iter.next().toString();
					if (json.isNull(strKey)) {
						continue;
					}

					objValue = json.get(strKey);
					if (objValue == null) {
						continue;
					}

					// Lower-casing lets the camelCase "userId" and "storeId" written by getJson
					// match here, so getJson output round-trips. A non-integer value throws
					// NumberFormatException, which is not caught.
					strKey = strKey.trim().toLowerCase();
					if (TextUtils.equals(strKey, "action")) {
						this.action = objValue.toString();
					}
					if (TextUtils.equals(strKey, "userflag")) {
						this.userflag = Integer.parseInt(objValue.toString());
					}
					if (TextUtils.equals(strKey, "userid")) {
						this.userId = Integer.parseInt(objValue.toString());
					}
					if (TextUtils.equals(strKey, "storeid")) {
						this.storeId = Integer.parseInt(objValue.toString());
					}
				}
				// True once all keys are read, even if none matched. Fields are assigned directly,
				// so no listeners fire.
				isSuccess = true;
			} catch (JSONException e) {
			}
		}

		return isSuccess;
	}

	// 用户类型
	private int userflag;
	// 用户ID
	private int userId;
	// 商家ID
	private int storeId;
}
