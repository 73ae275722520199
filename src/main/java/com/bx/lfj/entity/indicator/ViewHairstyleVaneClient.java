/*
 * Holds the query for request 1600602 and turns it into a request body. Filter values (user,
 * region, hairstyle type, length, feature, keyword, works id and count) are kept in fields whose
 * setters notify attribute listeners. getHttpParams calls getJsonString, which calls getJson, so a
 * request flows from the fields into a JSONObject, then into text, then into an optionally encoded
 * "bxjson" parameter. parserJson runs the other way and fills the same fields from JSON whose keys
 * are matched without regard to case.
 */
package com.bx.lfj.entity.indicator;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 1600602、查询发型风向标
 */
public class ViewHairstyleVaneClient extends ClientBaseEntity {
	/** 用户标记 */
	private int userflag = 0;
	/** 用户ID */
	private int userId = -1;
	/** 省份 */
	private String province = "";
	/** 城市 */
	private String city = "";
	/** 区县 */
	private String district = "";
	/** 发型类型 */
	private String type = "";
	/** 发型长度 */
	private String length = "";
	/** 搜索内容 */
	private String keyword = "";
	/** 发型特征 */
	private String feature = "";
	/** 作品ID */
	private int worksId = 0;
	/** 作品数量 */
	private int worksNum = 0;

	public ViewHairstyleVaneClient() {
		super();
		// The action code goes out as the "action" key in getJson, and parserJson may overwrite it
		// with whatever "action" value it reads.
		action = "1600602";
	}

	public int getUserflag() {
		return userflag;
	}

	public void setUserflag(int userflag) {
		// The listener fires only when the value really changes; setting the same int again does
		// nothing. Every int setter in this class follows the same pattern.
		if (this.userflag != userflag) {
			int old = this.userflag;
			this.userflag = userflag;
			triggerAttributeChangeListener("userflag", old, this.userflag);
		}
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		if (this.userId != userId) {
			int old = this.userId;
			this.userId = userId;
			triggerAttributeChangeListener("userId", old, this.userId);
		}
	}

	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		// String setters compare references with !=, so a different String instance with equal
		// text still counts as a change and fires the listener, while passing the same instance
		// does not.
		if (this.province != province) {
			String old = this.province;
			this.province = province;
			triggerAttributeChangeListener("province", old, this.province);
		}
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		if (this.city != city) {
			String old = this.city;
			this.city = city;
			triggerAttributeChangeListener("city", old, this.city);
		}
	}

	public String getDistrict() {
		return district;
	}

	public void setDistrict(String district) {
		if (this.district != district) {
			String old = this.district;
			this.district = district;
			triggerAttributeChangeListener("district", old, this.district);
		}
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		if (this.type != type) {
			String old = this.type;
			this.type = type;
			triggerAttributeChangeListener("type", old, this.type);
		}
	}

	public String getLength() {
		return length;
	}

	public void setLength(String length) {
		if (this.length != length) {
			String old = this.length;
			this.length = length;
			triggerAttributeChangeListener("length", old, this.length);
		}
	}

	public String getFeature() {
		return feature;
	}

	public void setFeature(String feature) {
		if (this.feature != feature) {
			String old = this.feature;
			this.feature = feature;
			triggerAttributeChangeListener("feature", old, this.feature);
		}
	}

	public int getWorksId() {
		return worksId;
	}

	public void setWorksId(int worksId) {
		if (this.worksId != worksId) {
			int old = this.worksId;
			this.worksId = worksId;
			triggerAttributeChangeListener("worksId", old, this.worksId);
		}
	}

	public String getKeyword() {
		return keyword;
	}

	public void setKeyword(String keyword) {
		if (this.keyword != keyword) {
			String old = this.keyword;
			this.keyword = keyword;
			triggerAttributeChangeListener("keyword", old, this.keyword);
		}
	}

	public int getWorksNum() {
		return worksNum;
	}

	public void setWorksNum(int worksNum) {
		if (this.worksNum != worksNum) {
			int old = this.worksNum;
			this.worksNum = worksNum;
			triggerAttributeChangeListener("worksNum", old, this.worksNum);
		}
	}

	@Override
	public HttpParams getHttpParams() {
		// An empty string here means getJson failed or threw, so no parameters are built and the
		// caller gets null.
		String jsonStr = getJsonString();
		if (TextUtils.isEmpty(jsonStr)) {
			return null;
		} else {
			String encodeStr = null;
			try {
				// When BxDes encoding is disabled the raw JSON text is sent as is; if encode
				// throws, the stack trace is printed and encodeStr stays null when it is put under
				// "bxjson".
				if (BxDes.getSingleton().isEnable()) {
					encodeStr = BxDes.getSingleton().encode(jsonStr);
				} else {
					encodeStr = jsonStr;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			HttpParams params = new HttpParams();
			params.put("bxjson", encodeStr);
			return params;
		}
	}

	@Override
	public String getJsonString() {
		try {
			// Any exception, or a null result from getJson, ends in "" rather than an exception,
			// and getHttpParams reads "" as nothing to send.
			JSONObject localJSONObject = getJson();
			if (localJSONObject != null) {
				return localJSONObject.toString();
			} else {
				return "";
			}
		} catch (Exception localException) {
		}
		return "";
	}

	@Override
	public JSONObject getJson() {
		JSONObject localJSONObject = null;
		try {
			localJSONObject = new JSONObject();

			// Keys are written in camel case, for example "userId" and "worksNum"; parserJson
			// lowercases keys before matching, so this output can be read back by the same class.
			localJSONObject.put("action", action);
			localJSONObject.put("userflag", userflag);
			localJSONObject.put("userId", userId);
			localJSONObject.put("province", province);
			localJSONObject.put("city", city);
			localJSONObject.put("district", district);
			localJSONObject.put("type", type);
			localJSONObject.put("length", length);
			localJSONObject.put("feature", feature);
			localJSONObject.put("worksId", worksId);
			localJSONObject.put("keyword", keyword);
			localJSONObject.put("worksNum", worksNum);
		} catch (JSONException localJSONException) {
			localJSONException.printStackTrace();
			localJSONObject = null;
		}
		return localJSONObject;
	}

	@Override
	public boolean parserJson(String jsonObject) {
		// Null or empty text returns false without parsing; text that is not a JSON object is
		// logged and also returns false.
		if (!TextUtils.isEmpty(jsonObject)) {
			try {
				return parserJson(new JSONObject(jsonObject));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return false;
	}

	@Override
	public boolean parserJson(JSONObject jsonObject) {
		if (jsonObject == null) {
			return false;
		}
		try {
			// Keys with JSON null values are skipped, so those fields keep their previous values,
			// and unknown keys are ignored. Example: {" UserId ":"12","worksNum":20} gives
			// "userid", so parseInt("12") sets userId to 12; then "worksnum" has Integer 20, its
			// toString is "20", so worksNum becomes 20. Fields are assigned directly, so no change
			// listener fires.
			Iterator iterator = jsonObject.keys();
			while (iterator.hasNext()) {
				String tmp = iterator.next().toString();

				if (!jsonObject.isNull(tmp)) {
					Object obj = jsonObject.get(tmp);
					if (obj == null) {
						continue;
					}
					tmp = tmp.trim().toLowerCase();

					if (TextUtils.equals(tmp, "action")) {
						this.action = obj.toString();
					}
					if (TextUtils.equals(tmp, "userflag")) {
						// Number fields go through toString and Integer.parseInt, so both 5 and
						// "5" work; text such as "3.5" throws NumberFormatException, which is not
						// a JSONException and so leaves this method uncaught.
						this.userflag = Integer.parseInt(obj.toString());
					}
					if (TextUtils.equals(tmp, "userid")) {
						this.userId = Integer.parseInt(obj.toString());
					}
					if (TextUtils.equals(tmp, "province")) {
						this.province = obj.toString();
					}
					if (TextUtils.equals(tmp, "city")) {
						this.city = obj.toString();
					}
					if (TextUtils.equals(tmp, "district")) {
						this.district = obj.toString();
					}
					if (TextUtils.equals(tmp, "type")) {
						this.type = obj.toString();
					}
					if (TextUtils.equals(tmp, "length")) {
						this.length = obj.toString();
					}
					if (TextUtils.equals(tmp, "feature")) {
						this.feature = obj.toString();
					}
					if (TextUtils.equals(tmp, "worksid")) {
						this.worksId = Integer.parseInt(obj.toString());
					}
					if (TextUtils.equals(tmp, "keyword")) {
						this.keyword = obj.toString();
					}
					if (TextUtils.equals(tmp, "worksnum")) {
						this.worksNum = Integer.parseInt(obj.toString());
					}
				}
			}
			// True means the object was walked without a JSONException, even when no key matched
			// any field.
			return true;
		} catch (JSONException localJSONException) {
		}
		return false;
	}
}
