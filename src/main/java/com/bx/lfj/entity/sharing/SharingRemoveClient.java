/*
 * Builds the request that removes a share the user posted: the inherited action code plus
 * userFlag, userId, bbsId and delFlag go into a JSON object, then into text, then into one
 * "bxjson" HTTP parameter. getHttpParams relies on getJsonString, which relies on getJson, so the
 * values set before the call are the ones sent. The parserJson pair reads the same keys back into
 * the fields, and setters report each actual change to the inherited change listener.
 */
package com.bx.lfj.entity.sharing;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 文件描述：删除分享个人发送的分享
 * 
 */
public class SharingRemoveClient extends ClientBaseEntity {

	/**
	 * Defaults match the constructor: userId and bbsId start at -1, so a request built without
	 * setting them carries -1 for both.
	 */
	private int userFlag = 0;
	private int userId = -1;// 用户ID
	private int bbsId = -1;// 帖子分享的ID
	private int delFlag = 1;

	public int getUserFlag() {
		return userFlag;
	}

	public void setUserFlag(int userFlag) {
		// The previous value is kept in item so the listener receives old and new values; setting
		// the same value sends no notification.
		if (this.userFlag != userFlag) {
			int item = this.userFlag;
			this.userFlag = userFlag;
			triggerAttributeChangeListener("userFlag", item, this.userFlag);
		}
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		if (this.userId != userId) {
			int item = this.userId;
			this.userId = userId;
			triggerAttributeChangeListener("userId", item, this.userId);
		}
	}

	public int getBbsId() {
		return bbsId;
	}

	public void setBbsId(int bbsId) {
		if (this.bbsId != bbsId) {
			int item = this.bbsId;
			this.bbsId = bbsId;
			triggerAttributeChangeListener("bbsId", item, this.bbsId);
		}
	}

	public int getDelFlag() {
		return delFlag;
	}

	public void setDelFlag(int delFlag) {
		if (this.delFlag != delFlag) {
			int item = this.delFlag;
			this.delFlag = delFlag;
			triggerAttributeChangeListener("delFlag", item, this.delFlag);
		}
	}

	public SharingRemoveClient() {
		// The action code marks this request type and is written as the "action" key.
		this.action = "1600512";
		userFlag = 0;
		userId = -1;
		bbsId = -1;
		delFlag = 1;
	}

	@Override
	public HttpParams getHttpParams() {
		String item = getJsonString();
		// If getJson failed, getJsonString gives an empty string and no parameters are built.
		if (TextUtils.isEmpty(item)) {
			return null;
		}
		String value = null;
		try {
			// The JSON text goes out encoded by BxDes only when it reports itself enabled;
			// otherwise the plain text is sent.
			if (BxDes.getSingleton().isEnable()) {
				value = BxDes.getSingleton().encode(item);
			} else {
				value = item;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		HttpParams params = new HttpParams();
		params.put("bxjson", value);
		return params;
	}

	@Override
	public String getJsonString() {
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
		JSONObject json = null;
		try {
			json = new JSONObject();
			// Keys are written in mixed case such as "bbsId"; parserJson lowercases incoming keys
			// and matches "bbsid", so this object's own output reads back correctly.
			json.put("action", this.action);
			json.put("userFlag", this.userFlag);
			json.put("userId", this.userId);
			json.put("bbsId", this.bbsId);
			json.put("delFlag", this.delFlag);
		} catch (JSONException e) {
			e.printStackTrace();
			json = null;
		}
		return json;
	}

	@Override
	public boolean parserJson(String jsonString) {
		boolean flag = false;
		if (!TextUtils.isEmpty(jsonString)) {
			try {
				JSONObject json = new JSONObject(jsonString);
				flag = parserJson(json);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return flag;
	}

	@Override
	public boolean parserJson(JSONObject json) {
		boolean flag = false;
		if (json != null) {
			try {
				Iterator<?> iterator = json.keys();
				while (iterator != null && iterator.hasNext()) {
					String key = iterator.next().toString();
					if (json.isNull(key)) {
						continue;
					}
					Object val = json.get(key);
					if (null != val) {
						// Matching is case-insensitive after trimming; null values and unknown
						// keys change nothing.
						key = key.trim().toLowerCase();
						if (TextUtils.equals(key, "action")) {
							this.action = val.toString();
						}
						if (TextUtils.equals(key, "userflag")) {
							this.userFlag = Integer.parseInt(val.toString());
						}
						if (TextUtils.equals(key, "userid")) {
							this.userId = Integer.parseInt(val.toString());
						}
						if (TextUtils.equals(key, "bbsid")) {
							this.bbsId = Integer.parseInt(val.toString());
						}
						if (TextUtils.equals(key, "delflag")) {
							this.delFlag = Integer.parseInt(val.toString());
						}
					}
				}
				// True is returned once every key has been visited without a JSONException.
				flag = true;
			} catch (JSONException e) {
			}
		}
		return flag;
	}
}
