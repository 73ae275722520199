/*
 * Builds the request for a VIP card statistics detail query from a fixed action code, boss, store
 * and staff ids, a card-type flag and a start/end time window. getHttpParams takes the text from
 * getJsonString, which serialises getJson. It encodes that text through the BxDes singleton when
 * enabled and sends it as the single form field 'bxjson'. parserJson accepts the same keys in any
 * letter case, so it can restore an instance from getJson output. Setters notify attribute-change
 * listeners only on a real change, while parsing assigns fields directly.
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
 * VIP信息统计明细实体
 */
public class VipInfoStatisticsInfoClient extends ClientBaseEntity {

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
	 * 卡类型标识
	 */
	private int cardflag;
	/**
	 * 员工id
	 */
	private int straffId;

	public VipInfoStatisticsInfoClient() {
		super();

		// Assigned after super() so this action code replaces any default from the base class. It
		// is sent as the 'action' key in getJson.
		action = "1000612";

		bossId = -1;
		storeId = -1;
		startTime = "";
		endTime = "";
		// The boss, store and staff ids start at -1, but the card flag defaults to 1 and is sent
		// that way unless a caller changes it.
		cardflag = 1;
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
	 * 卡类型标识
	 * @return
	 */
	public int getCardflag() {
		return cardflag;
	}
	/**
	 * 卡类型标识
	 * @param cardflag
	 */
	public void setCardflag(int cardflag) {
		// Listeners are told of the change, old value first and then new, only when the flag
		// differs.
		if (this.cardflag != cardflag) {

			int old = this.cardflag;
			this.cardflag = cardflag;

			triggerAttributeChangeListener("cardflag", old, this.cardflag);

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
		// An empty JSON string means getJson failed, and returning null gives the caller no
		// parameters at all.
		if (TextUtils.isEmpty(jsonStr)) {
			return null;
		}
		String data = null;
		try {
			// Whether the payload is encoded depends only on the BxDes singleton's enabled state
			// at call time, so toggling it between calls changes what the same instance sends.
			if (BxDes.getSingleton().isEnable()) {
				data = BxDes.getSingleton().encode(jsonStr);
			} else {
				data = jsonStr;
			}

		} catch (Exception e) {
			// An encoding failure is only printed; data stays null and is still placed under
			// 'bxjson'.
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
			if (json == null) {
				// A null from getJson becomes the empty string, which is the value getHttpParams
				// tests for.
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
			json.put("action", action);
			json.put("bossId", bossId);
			json.put("storeId", storeId);
			json.put("startTime", startTime);
			json.put("endTime", endTime);
			// The 'cardflag' key is already lowercase while the others are camelCase. parserJson
			// lowercases incoming keys, so both styles read back.
			json.put("cardflag", cardflag);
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
		// Null or empty text returns false, and a JSONException while parsing is printed and also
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
							// Trimming and lowercasing the key make ' StoreId' and 'storeid'
							// equivalent.
							key = key.trim().toLowerCase();
							if (TextUtils.equals(key, "action")) {
								action = value.toString();
							}
							if (TextUtils.equals(key, "bossid")) {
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
							if (TextUtils.equals(key, "cardflag")) {
								// Numeric fields go through toString then parseInt, so 2 or "2"
								// gives 2. A value of 2.5 or "abc" throws NumberFormatException,
								// which the JSONException catch does not handle.
								cardflag = Integer.parseInt(value.toString());
							}
							if (TextUtils.equals(key, "straffid")) {
								straffId = Integer.parseInt(value.toString());
							}
						}
					}
				}
				// Keys that are absent, JSON null or unrecognised leave their fields untouched, so
				// a partial object updates only the fields it names.
				ret = true;
			} catch (JSONException e) {
				ret = false;
			}
		}
		return ret;
	}
}
