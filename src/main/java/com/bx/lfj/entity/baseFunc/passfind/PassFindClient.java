/*
 * Builds the password-recovery request from uid, phone, authCode and newPassWord, and reads JSON
 * of the same shape back into those fields. getHttpParams calls getJsonString, which calls
 * getJson, so the fields and the action code leave as one JSON string under the form key bxjson.
 * That string is first encoded when the BxDes singleton reports itself enabled. Setters notify
 * attribute-change listeners, while parserJson writes the fields directly and fires no listener.
 */
package com.bx.lfj.entity.baseFunc.passfind;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 找回密码
 */
public class PassFindClient extends ClientBaseEntity{
	/**
	 * Starts at -1 from the constructor and is sent as a JSON number, not as text.
	 */
	private int uid ;
	private String phone;
	private String authCode;
	private String newPassWord ;
	
	
	
	public PassFindClient() {
		super();
		// Action code written into every JSON that getJson builds; parserJson can overwrite it
		// from an incoming action key.
		this.action = "1000105";
		
		// These defaults mean a request built before any setter call still carries every key, with
		// uid -1 and empty strings.
		this.uid = -1 ;
		this.phone = "";
		this.authCode = "";
		this.newPassWord = "";
	}
	
	public int getUid() {
		return uid;
	}

	public void setUid(int uid) {
		// The field is updated before the listener runs, so a listener reading the getter already
		// sees the new value; passing the held value fires nothing.
		if(this.uid!=uid){
			int tmp = this.uid;
			this.uid = uid;
			triggerAttributeChangeListener("uid", tmp, this.uid);
		}
	}

	public String getPhone() {
		return phone;
	}
	
	public void setPhone(String phone) {
		if(this.phone!=phone){
			String tmp = this.phone;
			this.phone = phone;
			triggerAttributeChangeListener("phone", tmp, this.phone);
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
	public String getNewPassWord() {
		return newPassWord;
	}
	public void setNewPassWord(String newPassWord) {
		if(this.newPassWord!=newPassWord){
			String tmp = this.newPassWord;
			this.newPassWord = newPassWord;
			triggerAttributeChangeListener("newPassWord", tmp, this.newPassWord);
		}
	}
	
	
	
	@Override
	public HttpParams getHttpParams() {
		// Stays null when getJsonString returns an empty string, so callers get null rather than
		// empty params.
		HttpParams params = null;
		String srcJsonStr = getJsonString();
		if (TextUtils.isEmpty(srcJsonStr) == false) {
			String distJsonStr = null;
			try {
				// Encoding is decided on each call from the singleton's current state; if it
				// throws, the trace is printed and distJsonStr stays null but is still put.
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
		// An empty string, not null, marks failure; getHttpParams tests for exactly that with
		// isEmpty.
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
			// Keys go out in camel case, and parserJson lowercases incoming keys, so JSON built
			// here parses back into the same fields.
			clientJson = new JSONObject();
			clientJson.put("action", action);
			clientJson.put("uid", uid);
			clientJson.put("phone", phone);
			clientJson.put("authCode", authCode);
			clientJson.put("newPassWord",newPassWord);
		} catch (JSONException e) {
			e.printStackTrace();
			// Dropping the partial object makes getJsonString return an empty string.
			clientJson = null;
		}

		return clientJson;
	}

	@Override
	public boolean parserJson(String jsonString) {
		boolean result = false;
		// Null or empty input returns false with all fields unchanged; malformed JSON prints a
		// trace and also returns false.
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
				Iterator itKey = jsonObj.keys();
				// Keys are visited in the object's own order; unknown keys are ignored, and JSON
				// nulls are skipped, so the field keeps its previous value.
				while (itKey.hasNext()) {
					String temp_key = itKey.next().toString();
					if (jsonObj.isNull(temp_key) ==  false) {
						Object temp_value = jsonObj.get(temp_key);
						if (temp_value != null) {
							// Example: the key " NewPassWord " becomes "newpassword" and sets
							// newPassWord.
							temp_key = temp_key.trim().toLowerCase();
							if (TextUtils.equals(temp_key, "action")) {
								this.action = temp_value.toString();
							}
							
							if(TextUtils.equals(temp_key, "uid")){
								// The value's text is parsed, so both the number 42 and the string
								// "42" set uid to 42.
								this.uid = Integer.parseInt(temp_value.toString());
							}
							
							if (TextUtils.equals(temp_key, "phone")) {
								this.phone = temp_value.toString();
							}
							if (TextUtils.equals(temp_key, "authcode")) {
								this.authCode = temp_value.toString();
							}
							if (TextUtils.equals(temp_key, "newpassword")) {
								this.newPassWord = temp_value.toString();
							}
						}
					}
				}

				// True means every key was walked, even if none matched.
				result = true;
			} catch (JSONException e) {}
		}
		return result;
	}

}
