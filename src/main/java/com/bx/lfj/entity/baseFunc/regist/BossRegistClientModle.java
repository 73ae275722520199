/*
 * Builds the registration request from six string fields plus the action code, and reads JSON of
 * the same shape back. getHttpParams calls getJsonString, which calls getJson, and the result is
 * sent under the form key bxjson, encoded first when the BxDes singleton is enabled. Setters
 * notify attribute-change listeners with the old and new value, while parserJson assigns fields
 * directly without notifying anyone.
 */
package com.bx.lfj.entity.baseFunc.regist;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 注册
 *
 */
public class BossRegistClientModle extends ClientBaseEntity{
	/** 用户名 */
	private String userName;
	/** 用户密码 */
	private String passWord;
	/** 验证码 */
	private String authCode;
	/** 注册省份 */
	private String registProvince;
	/** 注册城市 */
	private String registCity;
	/** 注册区县 */
	private String registDistrict;
	
	
	
	
	public BossRegistClientModle() {
		super();
		// Action code placed in every JSON built by getJson; an incoming action key in parserJson
		// replaces it.
		this.action = "1000103";
		// All six strings start empty, so JSON built before any setter call still carries every
		// key, each with an empty value.
		this.userName = "";
		this.passWord = "";
		this.authCode = "";
		this.registProvince = "";
		this.registCity = "";
		this.registDistrict = "";
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		// The field changes before the listener runs, so a listener that calls the getter sees the
		// new value; passing the held value fires nothing.
		if(this.userName!=userName){
			String tmp = this.userName;
			this.userName = userName;
			triggerAttributeChangeListener("userName", tmp, this.userName);
		}
	}

	public String getPassWord() {
		return passWord;
	}

	public void setPassWord(String passWord) {
		if(this.passWord!=passWord){
			String tmp = this.passWord;
			this.passWord = passWord;
			triggerAttributeChangeListener("passWord", tmp, this.passWord);
		}
	}

	public String getAuthCode() {
		return authCode;
	}

	public void setAuthCode(String authCode) {
		if(this.authCode!=authCode){
			String tmp = this.authCode;
			this.authCode = authCode;
			triggerAttributeChangeListener("authCode", tmp, this.authCode);
		}
	}

	public String getRegistProvince() {
		return registProvince;
	}

	public void setRegistProvince(String registProvince) {
		if(this.registProvince!=registProvince){
			String tmp = this.registProvince;
			this.registProvince = registProvince;
			triggerAttributeChangeListener("registProvince", tmp, this.registProvince);
		}
	}

	public String getRegistCity() {
		return registCity;
	}

	public void setRegistCity(String registCity) {
		if(this.registCity!=registCity){
			String tmp = this.registCity;
			this.registCity = registCity;
			triggerAttributeChangeListener("registCity", tmp, this.registCity);
		}
	}

	public String getRegistDistrict() {
		return registDistrict;
	}

	public void setRegistDistrict(String registDistrict) {
		if(this.registDistrict!=registDistrict){
			String tmp = this.registDistrict;
			this.registDistrict = registDistrict;
			triggerAttributeChangeListener("registDistrict", tmp, this.registDistrict);
		}
	}

	@Override
	public HttpParams getHttpParams() {
		// Null when getJsonString is empty, which happens when getJson fails.
		HttpParams params = null;
		String srcJsonStr = getJsonString();
		if (TextUtils.isEmpty(srcJsonStr) == false) {
			String distJsonStr = null;
			try {
				// The singleton's state is read on every call, so the same model can go out plain
				// or encoded; an exception here leaves distJsonStr null, and it is still put.
				if (BxDes.getSingleton().isEnable()) {
					distJsonStr = BxDes.getSingleton().encode(srcJsonStr);
				} else {
					distJsonStr = srcJsonStr;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			params = new HttpParams();
			params.put("bxjson", distJsonStr);
		}
		return params;
	}

	@Override
	public String getJsonString() {
		// An empty string stands for failure, which getHttpParams checks with isEmpty.
		String strRet = "";
		try {
			JSONObject clientJson = getJson();
			strRet = (clientJson == null ? "" : clientJson.toString());
		} catch (Exception e) {}

		return strRet;
	}

	@Override
	public JSONObject getJson() {
		JSONObject clientJson = null;
		try {
			clientJson = new JSONObject();
			// Seven camel-case keys; parserJson lowercases incoming keys, so JSON built here
			// parses back into the same fields.
			clientJson.put("action", action);
			clientJson.put("userName", userName);
			clientJson.put("passWord", passWord);
			clientJson.put("authCode", authCode);
			clientJson.put("registProvince",registProvince);
			clientJson.put("registCity", registCity);
			clientJson.put("registDistrict", registDistrict);
		} catch (JSONException e) {
			e.printStackTrace();
			// Returning null makes getJsonString return an empty string and getHttpParams return
			// null.
			clientJson = null;
		}

		return clientJson;
	}

	@Override
	public boolean parserJson(String jsonString) {
		boolean result = false;
		// Null or empty input returns false at once; unparsable text prints a trace and returns
		// false, and no field changes in either case.
		if (TextUtils.isEmpty(jsonString) == false) {
			try {
				JSONObject jsonObj = new JSONObject(jsonString);
				result = parserJson(jsonObj);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		return result;
	}

	@Override
	public boolean parserJson(JSONObject jsonObj) {
		boolean result = false;
		if (jsonObj != null) {
			try {
				// Keys are walked in the object's order; keys that match no field are ignored, and
				// null values are skipped, so the field keeps its previous value.
				Iterator itKey = jsonObj.keys();
				while (itKey.hasNext()) {
					String temp_key = itKey.next().toString();
					if (jsonObj.isNull(temp_key) ==  false) {
						Object temp_value = jsonObj.get(temp_key);
						if (temp_value != null) {
							// Example: "RegistCity" and "registcity" both become "registcity"; if
							// both appear, the one visited later wins.
							temp_key = temp_key.trim().toLowerCase();
							if (TextUtils.equals(temp_key, "action")) {
								this.action = temp_value.toString();
							}
							// Values are stored through toString, so a number 138 becomes the
							// string "138".
							if (TextUtils.equals(temp_key, "username")) {
								this.userName = temp_value.toString();
							}
							
							if(TextUtils.equals(temp_key, "password")){
								this.passWord = temp_value.toString();
							}
							if(TextUtils.equals(temp_key, "authcode")){
								this.authCode = temp_value.toString();
							}
							if(TextUtils.equals(temp_key, "registprovince")){
								this.registProvince = temp_value.toString();
							}
							if(TextUtils.equals(temp_key, "registcity")){
								this.registCity = temp_value.toString();
							}
							if(TextUtils.equals(temp_key, "registdistrict")){
								this.registDistrict = temp_value.toString(); 
							}
						}
					}
				}

				// True once the walk ends, even if no key matched.
				result = true;
			} catch (JSONException e) {}
		}
		return result;
	}

	
}
