/*
 * Builds the request for one hair style's details. The user flag, user id, sex, hair length, hair
 * style and hair id fields are written together with a fixed action code into a JSON object. That
 * object is serialized, encoded by BxDes when it is enabled, and sent as the single HTTP parameter
 * "bxjson". getHttpParams calls getJsonString, which calls getJson, so exactly what getJson writes
 * is what gets sent. parserJson reads the same keys back case-insensitively.
 */
package com.bx.lfj.entity.hairstyle;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取发型详情
 *
 */
public class ViewHairStyleClient extends ClientBaseEntity {
	
	private int userflag; //用户标识，默认为0
	private int userid;   //用户id标识，默认为-1
	private int sex; //性别，默认为0
	private String hairLength;//发型长度
	private String hairstyle; //发型风格
	private int hairId;//发型ID

	public ViewHairStyleClient() {
		// action is an inherited field; getJson sends this value under the "action" key in every
		// request.
		this.action = "1601203";
		this.userflag = 0;
		this.userid = -1;
		this.sex = 0;
		this.hairLength = "";
		this.hairstyle = "";
		// hairId starts at -1, like userid, so a request sent without calling setHairId carries
		// "hairId":-1.
		this.hairId = -1;
	}
	
	public int getUserflag() {
		return userflag;
	}

	public void setUserflag(int userflag) {
		if (this.userflag != userflag) {
			int _old_value_ = this.userflag;
			this.userflag = userflag;
			triggerAttributeChangeListener("userflag", _old_value_, this.userflag);
		}
	}

	public int getUserid() {
		return userid;
	}

	public void setUserid(int userid) {
		if (this.userid != userid) {
			int _old_value_ = this.userid;
			this.userid = userid;
			triggerAttributeChangeListener("userid", _old_value_, this.userid);
		}
	}

	public int getSex() {
		return sex;
	}

	public void setSex(int sex) {
		if (this.sex != sex) {
			int _old_value_ = this.sex;
			this.sex = sex;
			triggerAttributeChangeListener("sex", _old_value_, this.sex);
		}
	}

	public String getHairLength() {
		return hairLength;
	}

	public void setHairLength(String hairLength) {
		if (this.hairLength != hairLength) {
			String _old_value_ = this.hairLength;
			this.hairLength = hairLength;
			triggerAttributeChangeListener("hairLength", _old_value_, this.hairLength);
		}
	}

	public String getHairstyle() {
		return hairstyle;
	}

	public void setHairstyle(String hairstyle) {
		if (this.hairstyle != hairstyle) {
			String _old_value_ = this.hairstyle;
			this.hairstyle = hairstyle;
			triggerAttributeChangeListener("hairstyle", _old_value_, this.hairstyle);
		}
	}

	public int getHairId() {
		return hairId;
	}

	public void setHairId(int hairId) {
		if (this.hairId != hairId) {
			int _old_value_ = this.hairId;
			this.hairId = hairId;
			triggerAttributeChangeListener("hairId", _old_value_, this.hairId);
		}
	}

	@Override
	public HttpParams getHttpParams() {
		String jsonStr = getJsonString();
		HttpParams params = null;
		if (!TextUtils.isEmpty(jsonStr)) {
			String encode = null;
			try {
				if (BxDes.getSingleton().isEnable()) {
					encode = BxDes.getSingleton().encode(jsonStr);
				} else {
					encode = jsonStr;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			params = new HttpParams();
			params.put("bxjson", encode);
		}
		return params;
	}

	@Override
	public String getJsonString() {
		String result = "";
		try {
			JSONObject json = getJson();
			if (json != null) {
				result = json.toString();
			}
		} catch (Exception e) {

		}
		return result;
	}

	@Override
	public JSONObject getJson() {
		JSONObject json = null;
		try {
			json = new JSONObject();
			json.put("action", this.action);
			json.put("userflag", this.userflag);
			json.put("userid", this.userid);
			json.put("sex", this.sex);
			json.put("hairLength", this.hairLength);
			json.put("hairstyle", this.hairstyle);
			json.put("hairId", this.hairId);
		} catch (JSONException e) {
			e.printStackTrace();
			json = null;
		}
		return json;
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

	@Override
	public boolean parserJson(JSONObject json) {
		boolean result = false;
		if (json != null) {
			try {
				Iterator<String> it = json.keys();
				while (it.hasNext()) {
					String key = it.next().toString();
					if (!json.isNull(key)) {
						Object val = json.get(key);
						if (val != null) {
							key = key.trim().toLowerCase();
							if (TextUtils.equals(key, "action")) {
								this.action = val.toString();
							}
							if (TextUtils.equals(key, "userflag")) {
								this.userflag = Integer.parseInt(val.toString());
							}
							if (TextUtils.equals(key, "userid")) {
								this.userid = Integer.parseInt(val.toString());
							}
							if (TextUtils.equals(key, "sex")) {
								this.sex = Integer.parseInt(val.toString());
							}
							if (TextUtils.equals(key, "hairlength")) {
								this.hairLength = val.toString();
							}
							if (TextUtils.equals(key, "hairstyle")) {
								this.hairstyle = val.toString();
							}
							if (TextUtils.equals(key, "hairid")) {
								this.hairId = Integer.parseInt(val.toString());
							}
						}
					}
				}
				result = true;
			} catch (JSONException e) {
			}
		}
		return result;
	}

}
