/*
 * Builds the request for uploading a store logo image from bossId and storeId plus a fixed action
 * code. getJson puts these into a JSONObject, getJsonString turns it into text, and getHttpParams
 * sends that text as the single "bxjson" parameter, encoded by the BxDes singleton when enabled.
 * parserJson reads the same keys back without regard to case, so getJson output round-trips.
 */
package com.bx.lfj.entity.store.culture;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Logo上传图片请求（接口处理图片）
 */
public class StoreLogoUploadImageClient extends ClientBaseEntity {

	private int bossId;
	private int storeId;

	public StoreLogoUploadImageClient() {
		super();
		this.action = "1000721";
		this.bossId = 0;
		// Both ids start at 0 until the setters are called; unlike the banner upload request,
		// there is no addflag.
		this.storeId = 0;
	}

	public int getBossId() {
		return bossId;
	}

	public void setBossId(int bossId) {
		if (this.bossId != bossId) {
			int oldValue = this.bossId;
			this.bossId = bossId;
			this.triggerAttributeChangeListener("bossId", oldValue, this.bossId);
		}
	}

	public int getStoreId() {
		return storeId;
	}

	public void setStoreId(int storeId) {
		if (this.storeId != storeId) {
			int oldValue = this.storeId;
			this.storeId = storeId;
			this.triggerAttributeChangeListener("storeId", oldValue, this.storeId);
		}
	}

	/**
	 * 动态获取网络请求参数
	 */
	@Override
	public HttpParams getHttpParams() {
		// Returned as null when there is no JSON text to send.
		HttpParams httpParams = null;
		String jsonString = this.getJsonString();
		if (!TextUtils.isEmpty(jsonString)) {
			String bxjson = null;
			try {
				if (BxDes.getSingleton().isEnable()) {
					bxjson = BxDes.getSingleton().encode(jsonString);
				} else {
					bxjson = jsonString;
				}
			} catch (Exception e) {
				// If encoding throws, bxjson stays null and is still put into the params.
				e.printStackTrace();
			}
			httpParams = new HttpParams();
			httpParams.put("bxjson", bxjson);
		}
		return httpParams;
	}

	/**
	 * 获取json字符串
	 */
	@Override
	public String getJsonString() {
		String jsonString = "";
		try {
			JSONObject jsonObject = this.getJson();
			// A null object from getJson gives "", which makes getHttpParams return null.
			jsonString = (jsonObject == null) ? "" : jsonObject.toString();
		} catch (Exception e) {
		}
		return jsonString;
	}

	/**
	 * 获取jsonbject
	 */
	@Override
	public JSONObject getJson() {
		JSONObject json = null;
		try {
			json = new JSONObject();
			json.put("action", action);
			json.put("bossId", bossId);
			json.put("storeId", storeId);
		} catch (JSONException e) {
			e.printStackTrace();
			// Drops a partly filled object so callers never see only some of the keys.
			json = null;
		}
		return json;
	}

	/**
	 * 返回解析结果
	 */
	@Override
	public boolean parserJson(String jsonData) {
		boolean result = false;
		if (!TextUtils.isEmpty(jsonData)) {
			try {
				JSONObject json = new JSONObject(jsonData);
				result = this.parserJson(json);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	/**
	 * 返回解析结果
	 */
	@Override
	public boolean parserJson(JSONObject jsonObject) {
		boolean result = false;
		if (jsonObject != null) {
			try {
				for (Iterator<?> i = jsonObject.keys(); i.hasNext();) {
					String k = i.next().toString();
					if (!jsonObject.isNull(k)) {
						Object v = jsonObject.get(k);
						if (v != null) {
							// Trimmed, lowercased keys let "storeId" written by getJson match
							// "storeid" here.
							k = k.trim().toLowerCase();
							if (TextUtils.equals(k, "action")) {
								this.action = v.toString();
							}
							if (TextUtils.equals(k, "bossid")) {
								this.bossId = Integer.parseInt(v.toString());
							}
							if (TextUtils.equals(k, "storeid")) {
								// Read through the string form, so 42 and "42" both give 42; no
								// listener fires for fields set here.
								this.storeId = Integer.parseInt(v.toString());
							}
						}
					}
				}
				// Set only if the loop finishes; a JSONException returns false, keeping the fields
				// set so far.
				result = true;
			} catch (JSONException e) {
			}
		}
		return result;
	}
}
