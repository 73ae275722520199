/*
 * Builds the request for a page of push-message history, sending bossId, pages and storeId with a
 * fixed action code. getHttpParams gets the text from getJsonString, which serializes the object
 * from getJson. It then encodes that text with the BxDes singleton when enabled and places it
 * under "bxjson". parserJson reads the same fields back from JSON, the String overload delegating
 * to the JSONObject one.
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
 * 推送消息历史列表
 * 
 */
public class BossPushInfoListClient extends ClientBaseEntity {

	/**
	 * 功能 : 构建函数
	 */
	public BossPushInfoListClient() {
		// A new instance asks for page 1, with bossId and storeId at -1 until the caller sets
		// them.
		this.action = "1000107";
		this.bossId = -1;
		this.pages = 1;
		this.storeId = -1;
	}

	// 字段声明
	private int bossId;
	private int pages;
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
		// Setting pages from 1 to 2 notifies the listener once, and setting 2 again does nothing;
		// getHttpParams reads the field at call time, so set it before building the parameters.
		if (this.pages != pages) {
			int oldObj = this.pages;
			this.pages = pages;
			triggerAttributeChangeListener("pages", oldObj, this.pages);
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
		// No parameters are built when getJson failed and getJsonString fell back to "".
		if (TextUtils.isEmpty(json)) {
			return null;
		}
		String jsonDes = null;
		try {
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
			// Keys go out in camel case; parserJson compares lower-cased keys, so the "bossId"
			// written here is read back as "bossid".
			jsonObj.put("bossId", bossId);
			jsonObj.put("pages", pages);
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
				// JSON nulls are skipped, so the field keeps its current or default value.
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
						this.bossId = Integer.parseInt(value.toString());
					}

					if (TextUtils.equals(key, "pages")) {
						// Integer.parseInt on the string form accepts both 3 and "3" for pages.
						this.pages = Integer.parseInt(value.toString());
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
