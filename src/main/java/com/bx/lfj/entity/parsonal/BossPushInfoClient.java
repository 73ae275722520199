/*
 * Builds the request that sends a push message, carrying bossId, title, content, pushFlag and
 * storeId with a fixed action code. getHttpParams asks getJsonString for the text, which in turn
 * takes the JSONObject from getJson. The text is encoded through the BxDes singleton when it is
 * enabled and sent as the lone "bxjson" parameter. The two parserJson methods read the same fields
 * back, the String overload delegating to the JSONObject one. Setters notify the attribute
 * listener only when a value changes.
 */
package com.bx.lfj.entity.parsonal;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 推送消息
 * 
 */
public class BossPushInfoClient extends ClientBaseEntity {

	/**
	 * 功能 : 构造函数
	 */
	public BossPushInfoClient() {
		// The ids start at -1, the texts empty and pushFlag at 0, so any field left unset is still
		// sent with these values by getJson.
		this.action = "1000108";
		this.bossId = -1;
		this.title = "";
		this.content = "";
		this.pushFlag = 0;
		this.storeId = -1;
	}

	// 字段声明
	private int bossId;
	private String title;
	private String content;
	private int pushFlag;
	private int storeId;

	/**
	 * @return the bossId
	 */
	public int getBossId() {
		return bossId;
	}

	/**
	 * @param bossId
	 *            the bossId to set
	 */
	public void setBossId(int bossId) {
		if (this.bossId != bossId) {
			int oldObj = this.bossId;
			this.bossId = bossId;
			triggerAttributeChangeListener("bossId", oldObj, this.bossId);
		}
	}

	/**
	 * @return the title
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * @param title
	 *            the title to set
	 */
	public void setTitle(String title) {
		// Strings are compared by reference here, so a new String equal in content to the current
		// title still replaces it and fires the listener.
		if (this.title != title) {
			String oldObj = this.title;
			this.title = title;
			triggerAttributeChangeListener("title", oldObj, this.title);
		}
	}

	/**
	 * @return the content
	 */
	public String getContent() {
		return content;
	}

	/**
	 * @param content
	 *            the content to set
	 */
	public void setContent(String content) {
		if (this.content != content) {
			String oldObj = this.content;
			this.content = content;
			triggerAttributeChangeListener("content", oldObj, this.content);
		}
	}

	/**
	 * @return the pushFlag
	 */
	public int getPushFlag() {
		return pushFlag;
	}

	/**
	 * @param pushFlag
	 *            the pushFlag to set
	 */
	public void setPushFlag(int pushFlag) {
		if (this.pushFlag != pushFlag) {
			int oldObj = this.pushFlag;
			this.pushFlag = pushFlag;
			triggerAttributeChangeListener("pushFlag", oldObj, this.pushFlag);
		}
	}

	/**
	 * @return the storeId
	 */
	public int getStoreId() {
		return storeId;
	}

	/**
	 * @param storeId
	 *            the storeId to set
	 */
	public void setStoreId(int storeId) {
		if (this.storeId != storeId) {
			int oldObj = this.storeId;
			this.storeId = storeId;
			triggerAttributeChangeListener("storeId", oldObj, this.storeId);
		}
	}

	@Override
	public HttpParams getHttpParams() {
		String json = getJsonString();
		if (TextUtils.isEmpty(json)) {
			// An empty string from getJsonString means getJson could not build the object; no
			// request parameters are made then.
			return null;
		}
		String jsonDes = null;
		try {
			// The encoded or plain JSON is the only value the server receives; the individual
			// fields are not sent as separate parameters.
			if (BxDes.getSingleton().isEnable()) {
				jsonDes = BxDes.getSingleton().encode(json);
			} else {
				jsonDes = json;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		HttpParams httpParams = new HttpParams();
		httpParams.put("bxjson", jsonDes);

		return httpParams;
	}

	@Override
	public String getJsonString() {
		String json = "";
		try {
			JSONObject jsonObj = getJson();
			if (null == jsonObj) {
				json = "";
			} else {
				json = jsonObj.toString();
			}
			return json;
		} catch (Exception e) {
			return "";
		}
	}

	@Override
	public JSONObject getJson() {
		JSONObject jsonObj = null;
		try {
			jsonObj = new JSONObject();
			// Outgoing keys use camel case (bossId, pushFlag, storeId). parserJson lower-cases
			// incoming keys and matches "bossid", "pushflag" and "storeid", so both spellings map
			// to the same fields.
			jsonObj.put("action", action);
			jsonObj.put("bossId", bossId);
			jsonObj.put("title", title);
			jsonObj.put("content", content);
			jsonObj.put("pushFlag", pushFlag);
			jsonObj.put("storeId", storeId);
		} catch (JSONException e) {
			e.printStackTrace();
			jsonObj = null;
		}
		return jsonObj;
	}

	@Override
	public boolean parserJson(String json) {
		boolean isSuccessful = false;
		if (TextUtils.isEmpty(json)) {
			return false;
		}
		try {
			JSONObject jsonObj = new JSONObject(json);
			isSuccessful = parserJson(jsonObj);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return isSuccessful;
	}

	@Override
	public boolean parserJson(JSONObject json) {
		boolean isSuccessful = false;
		if (null == json) {
			return false;
		}

		try {
			Iterator<?> keys = json.keys();
			while (keys.hasNext()) {
				String key = keys.next().toString();
				// A JSON null leaves the field at its current value instead of turning it into the
				// text "null".
				if (json.isNull(key)) {
					continue;
				}
				Object value = json.get(key);
				if (null == value) {
					continue;
				} else {
					key = key.trim().toLowerCase();
					if (TextUtils.equals(key, "action")) {
						this.action = value.toString();
					}
					if (TextUtils.equals(key, "bossid")) {
						// The value is converted through its string form, so both 12 and "12" set
						// bossId to 12.
						this.bossId = Integer.parseInt(value.toString());
					}

					if (TextUtils.equals(key, "title")) {
						this.title = value.toString();
					}

					if (TextUtils.equals(key, "content")) {
						this.content = value.toString();
					}

					if (TextUtils.equals(key, "pushflag")) {
						this.pushFlag = Integer.parseInt(value.toString());
					}

					if (TextUtils.equals(key, "storeid")) {
						this.storeId = Integer.parseInt(value.toString());
					}

				}
			}
			isSuccessful = true;
		} catch (JSONException e) {
			isSuccessful = false;
		}
		return isSuccessful;
	}

}
