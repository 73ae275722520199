/*
 * Builds the request body for a VIP card statistics query from a fixed action code, boss, store
 * and staff ids, and a start/end time window. getHttpParams calls getJsonString, which serialises
 * getJson; the text is then encoded by the BxDes singleton when that is enabled and sent as the
 * single form field 'bxjson'. parserJson reads the same fields back and matches keys
 * case-insensitively, so it accepts what getJson writes. Setters notify attribute-change
 * listeners, and parsing does not.
 */
package com.bx.lfj.entity.store.analysis;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * VIP信息统计，会员卡统计实体
 */
public class VipInfoStatisticsClient extends ClientBaseEntity {

	/**
	 * 店长id
	 */
	private int bossId;
	/**
	 * 门店id
	 */
	private int storeId;
	/**
	 * 开始时间
	 */
	private String startTime;
	/**
	 * 结束时间
	 */
	private String endTime;
	/**
	 * 员工id
	 */
	private int straffId;

	public VipInfoStatisticsClient() {
		super();

		// Set after super() so it replaces whatever default the base constructor gives. getJson
		// sends it as the 'action' key.
		action = "1000611";

		bossId = 0;
		storeId = 0;
		startTime = "";
		endTime = "";
		// The staff id starts at -1 while the boss and store ids start at 0. These values are sent
		// as they are if the caller never sets them.
		straffId = -1;
	}

	/**
	 * 店长id
	 * @return
	 */
	public int getBossId() {
		return bossId;
	}
	/**
	 * 店长id
	 * @param bossId
	 */
	public void setBossId(int bossId) {
		// Listeners hear about the change only when the new id differs from the current one.
		if (this.bossId != bossId) {

			int old = this.bossId;
			this.bossId = bossId;

			triggerAttributeChangeListener("bossId", old, this.bossId);

		}
	}
	
	/**
	 * 门店id
	 * @return
	 */
	public int getStoreId() {
		return storeId;
	}
	/**
	 * 门店id
	 * @param storeId
	 */
	public void setStoreId(int storeId) {
		if (this.storeId != storeId) {

			int old = this.storeId;
			this.storeId = storeId;

			triggerAttributeChangeListener("storeId", old, this.storeId);

		}
	}
	
	/**
	 * 开始时间
	 * @return
	 */
	public String getStartTime() {
		return startTime;
	}
	/**
	 * 开始时间
	 * @param startTime
	 */
	public void setStartTime(String startTime) {
		if (this.startTime != startTime) {

			String old = this.startTime;
			this.startTime = startTime;

			triggerAttributeChangeListener("startTime", old, this.startTime);

		}
	}
	
	/**
	 * 结束时间
	 * @return
	 */
	public String getEndTime() {
		return endTime;
	}
	/**
	 * 结束时间
	 * @param endTime
	 */
	public void setEndTime(String endTime) {
		if (this.endTime != endTime) {

			String old = this.endTime;
			this.endTime = endTime;

			triggerAttributeChangeListener("endTime", old, this.endTime);

		}
	}
	
	/**
	 * 员工id
	 * @return
	 */
	public int getStraffId() {
		return straffId;
	}

	/**
	 * 员工id
	 * @param straffId
	 */
	public void setStraffId(int straffId) {
		if (this.straffId != straffId) {

			int old = this.straffId;
			this.straffId = straffId;

			triggerAttributeChangeListener("straffId", old, this.straffId);

		}
	}

	/**
	 * http参数
	 * 
	 * @return
	 */
	@Override
	public HttpParams getHttpParams() {
		HttpParams httpParams = null;
		String jsonStr = getJsonString();
		// An empty string from getJsonString means getJson failed, so no parameters are built and
		// the caller gets null.
		if (TextUtils.isEmpty(jsonStr)) {
			return null;
		}
		String data = null;
		try {
			// Encoding is applied only when the BxDes singleton reports it is enabled; otherwise
			// the plain JSON text is sent.
			if (BxDes.getSingleton().isEnable()) {
				data = BxDes.getSingleton().encode(jsonStr);
			} else {
				data = jsonStr;
			}

		} catch (Exception e) {
			// If encoding throws, data is still null at this point and is put under 'bxjson' as it
			// is.
			e.printStackTrace();
		}
		httpParams = new HttpParams();
		httpParams.put("bxjson", data);
		return httpParams;
	}

	/**
	 * json String
	 * 
	 * @return
	 */
	@Override
	public String getJsonString() {
		String value = "";
		try {
			JSONObject json = getJson();
			// getJson returns null when building the object threw, and that case becomes the empty
			// string that getHttpParams checks for.
			if (json == null) {
				value = "";
			} else {
				value = json.toString();
			}
		} catch (Exception e) {
		}
		return value;
	}

	/**
	 * json对象
	 * 
	 * @return
	 */
	@Override
	public JSONObject getJson() {
		JSONObject json = null;
		try {
			json = new JSONObject();
			// Keys are written in camelCase; a fresh instance gives
			// {"action":"1000611","bossId":0,"storeId":0,"startTime":"","endTime":"","straffId":-1}.
			json.put("action", action);
			json.put("bossId", bossId);
			json.put("storeId", storeId);
			json.put("startTime", startTime);
			json.put("endTime", endTime);
			json.put("straffId", straffId);
		} catch (JSONException e) {
			e.printStackTrace();
			json = null;
		}
		return json;
	}

	/**
	 * 解析Json
	 * 
	 * @param jsonString
	 * @return
	 */
	@Override
	public boolean parserJson(String jsonString) {
		boolean ret = false;
		// Empty or null text returns false, and text that is not a JSON object is caught and
		// returns false.
		if (!TextUtils.isEmpty(jsonString)) {
			try {
				JSONObject json = new JSONObject(jsonString);
				ret = parserJson(json);
			} catch (JSONException e) {
				e.printStackTrace();
				ret = false;
			}
		}
		return ret;
	}

	/**
	 * 解析Json
	 * 
	 * @param json
	 * @return
	 */
	@Override
	public boolean parserJson(JSONObject json) {
		boolean ret = false;
		if (json != null) {
			try {
				// 获取所有的key
				Iterator it = json.keys();
				while (it.hasNext()) {
					String key = it.next().toString();
					if (!json.isNull(key)) {
						Object value = json.get(key);
						if (value != null) {
							// Lowercasing the trimmed key lets 'bossId', as written by getJson,
							// match 'bossid' here, so a getJson then parserJson round trip
							// restores every field.
							key = key.trim().toLowerCase();
							if (TextUtils.equals(key, "action")) {
								action = value.toString();
							}
							if (TextUtils.equals(key, "bossid")) {
								// Numeric ids go through toString and parseInt, so 7 and "7" both
								// give 7. A non-integer value throws NumberFormatException, which
								// the JSONException catch does not handle.
								bossId = Integer.parseInt(value.toString());
							}
							if (TextUtils.equals(key, "storeid")) {
								storeId = Integer.parseInt(value.toString());
							}
							if (TextUtils.equals(key, "starttime")) {
								startTime = value.toString();
							}
							if (TextUtils.equals(key, "endtime")) {
								endTime = value.toString();
							}
							if (TextUtils.equals(key, "straffid")) {
								straffId = Integer.parseInt(value.toString());
							}
						}
					}
				}
				// Unknown keys are ignored and JSON nulls are skipped, so missing fields keep
				// their current values.
				ret = true;
			} catch (JSONException e) {
				ret = false;
			}
		}
		return ret;
	}
}
