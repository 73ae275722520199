/*
 * Builds the request for a message-notification call and can read the same fields back from JSON.
 * getHttpParams calls getJsonString, which calls getJson to put action, uid and pages into a
 * JSONObject. That text is encoded by the BxDes singleton when it is enabled and sent under the
 * single "bxjson" parameter. The parserJson overloads go the other way, with the String form
 * parsing text and handing the object to the JSONObject form.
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
 * 消息通知
 * 
 */
public class BossMessageClient extends ClientBaseEntity {

	/**
	 * 功能 : 构造函数
	 */
	public BossMessageClient() {
		// The action code is fixed here and written as the "action" key by getJson; uid starts at
		// -1 and pages at 1 until a caller sets them.
		this.action = "1000109";
		uid = -1;
		pages = 1;
	}

	// 字段声明
	// 当前页面
	private int pages;

	private int uid;

	/**
	 * @return the uid
	 */
	public int getUid() {
		return uid;
	}

	/**
	 * @param uid
	 *            the uid to set
	 */
	public void setUid(int uid) {
		// The attribute listener fires only on a real change, so setting the same uid twice
		// notifies once.
		if (this.uid != uid) {
			int oldObj = this.uid;
			this.uid = uid;
			triggerAttributeChangeListener("uid", oldObj, this.uid);
		}
	}

	/**
	 * @return the pages
	 */
	public int getPages() {
		return pages;
	}

	/**
	 * @param pages
	 *            the pages to set
	 */
	public void setPages(int pages) {
		if (this.pages != pages) {
			int oldObj = this.pages;
			this.pages = pages;
			triggerAttributeChangeListener("pages", oldObj, this.pages);
		}
	}


	@Override
	public HttpParams getHttpParams() {
		String json = getJsonString();
		// getJsonString yields "" when getJson failed, so no parameters are built and the caller
		// receives null.
		if (TextUtils.isEmpty(json)) {
			return null;
		}
		String jsonDes = null;
		try {
			// When BxDes is enabled the server receives encoded text; otherwise it gets the plain
			// JSON string holding the keys action, uid and pages, e.g. uid -1 and pages 1 for a
			// new instance.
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
			jsonObj.put("action", action);
			jsonObj.put("uid", uid);
			jsonObj.put("pages", pages);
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
				if (json.isNull(key)) {
					continue;
				}
				Object value = json.get(key);
				if (null == value) {
					continue;
				} else {
					// Keys are trimmed and lower-cased before matching, so " UID " or "Pages"
					// still set the fields; unknown keys are ignored and JSON nulls keep the
					// current values.
					key = key.trim().toLowerCase();
					if (TextUtils.equals(key, "action")) {
						this.action = value.toString();
					}
					if (TextUtils.equals(key, "uid")) {
						this.uid = Integer.parseInt(value.toString());
					}

					if (TextUtils.equals(key, "pages")) {
						this.pages = Integer.parseInt(value.toString());
					}

				}
			}
			// A key missing from the JSON leaves its field unchanged rather than failing the
			// parse.
			isSuccessful = true;
		} catch (JSONException e) {
			isSuccessful = false;
		}
		return isSuccessful;
	}

}
