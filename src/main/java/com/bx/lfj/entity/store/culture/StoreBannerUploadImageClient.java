/*
 * Builds the request for uploading a store banner image from bossId, storeId and addflag plus a
 * fixed action code. getJson puts these into a JSONObject, getJsonString turns that into text, and
 * getHttpParams sends the text as the single "bxjson" parameter, encoded by the BxDes singleton
 * when that is enabled. parserJson reads the same fields back and matches keys without regard to
 * case, so the output of getJson parses back into an equal request.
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
 * 上传打插文化图片请求（接口处理图片）
 */
public class StoreBannerUploadImageClient extends ClientBaseEntity {

	private int bossId;
	private int storeId;
	private int addflag;

	public StoreBannerUploadImageClient() {
		super();
		// The action is written into every request body by getJson.
		this.action = "1000720";
		this.bossId = 0;
		this.storeId = 0;
		// addflag starts at 1, while both ids start at 0.
		this.addflag = 1;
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

	public int getAddflag() {
		return addflag;
	}

	public void setAddflag(int addflag) {
		if (this.addflag != addflag) {
			int oldValue = this.addflag;
			this.addflag = addflag;
			this.triggerAttributeChangeListener("addflag", oldValue, this.addflag);
		}
	}

	/**
	 * 动态获取网络请求参数
	 */
	@Override
	public HttpParams getHttpParams() {
		// Stays null, and is returned as null, when getJsonString gives an empty string.
		HttpParams httpParams = null;
		String jsonString = this.getJsonString();
		if (!TextUtils.isEmpty(jsonString)) {
			String bxjson = null;
			try {
				// Encoding is chosen at call time from the shared singleton, so the same request
				// can go out plain or encoded depending on the singleton's state.
				if (BxDes.getSingleton().isEnable()) {
					bxjson = BxDes.getSingleton().encode(jsonString);
				} else {
					bxjson = jsonString;
				}
			} catch (Exception e) {
				// If encoding throws, bxjson stays null and is still put into the params below.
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
			// A null object from getJson becomes "", which getHttpParams treats as nothing to
			// send.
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
			// Keys are written in camel case, e.g. "bossId"; parserJson lowercases them, so both
			// sides still match.
			json.put("action", action);
			json.put("bossId", bossId);
			json.put("storeId", storeId);
			json.put("addflag",addflag);
		} catch (JSONException e) {
			e.printStackTrace();
			// On failure the partly filled object is dropped, and getJsonString then yields "".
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
				// Each key is trimmed and lowercased, so "BossId" matches "bossid"; null values
				// are skipped and leave the field as it was.
				for (Iterator<?> i = jsonObject.keys(); i.hasNext();) {
					String k = i.next().toString();
					if (!jsonObject.isNull(k)) {
						Object v = jsonObject.get(k);
						if (v != null) {
							k = k.trim().toLowerCase();
							if (TextUtils.equals(k, "action")) {
								this.action = v.toString();
							}
							if (TextUtils.equals(k, "bossid")) {
								// Numbers are parsed from their string form, so 7 and "7" both
								// give 7; the field is set directly, so no listener is told.
								this.bossId = Integer.parseInt(v.toString());
							}
							if (TextUtils.equals(k, "storeid")) {
								this.storeId = Integer.parseInt(v.toString());
							}
							if (TextUtils.equals(k, "addflag")) {
								this.addflag = Integer.parseInt(v.toString());
							}
						}
					}
				}
				// True once every key has been walked; a JSONException skips this and returns
				// false, keeping any fields already set.
				result = true;
			} catch (JSONException e) {
			}
		}
		return result;
	}
}
