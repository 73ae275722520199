/*
 * Builds a removal request carrying bossId, storeid and banerId plus a fixed action code. The
 * fields flow through getJson into a JSONObject, getJsonString turns it into text, and
 * getHttpParams sends it as the single "bxjson" parameter, encoded by the BxDes singleton when
 * enabled. parserJson reads the same keys back, matching without regard to case.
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
 * 删除商家打插文化和logo请求数据
 */
public class StoreRemoveBannerClient extends ClientBaseEntity {

	private int bossId;
	private int storeid;
	private int banerId;

	public StoreRemoveBannerClient() {
		super();
		this.action = "1000727";
		// All three ids start at -1 here, not 0 as in the upload requests, so a request sent
		// before the setters run carries -1 for each.
		this.bossId = -1;
		this.storeid = -1;
		this.banerId = -1;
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

	public int getStoreid() {
		return storeid;
	}

	public void setStoreid(int storeid) {
		if (this.storeid != storeid) {
			int oldValue = this.storeid;
			this.storeid = storeid;
			this.triggerAttributeChangeListener("storeid", oldValue, this.storeid);
		}
	}

	public int getBanerId() {
		return banerId;
	}

	public void setBanerId(int banerId) {
		if (this.banerId != banerId) {
			int oldValue = this.banerId;
			this.banerId = banerId;
			this.triggerAttributeChangeListener("banerId", oldValue, this.banerId);
		}
	}

	@Override
	public HttpParams getHttpParams() {
		// Null is returned when getJsonString gives "".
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

	@Override
	public String getJsonString() {
		String jsonString = "";
		try {
			JSONObject jsonObject = this.getJson();
			// A null object from getJson becomes "", so nothing is sent.
			jsonString = (jsonObject == null) ? "" : jsonObject.toString();
		} catch (Exception e) {
		}
		return jsonString;
	}

	@Override
	public JSONObject getJson() {
		JSONObject json = null;
		try {
			json = new JSONObject();
			json.put("action", action);
			json.put("bossId", bossId);
			// The keys "storeid" and "banerId" are spelled as the fields are; any change here must
			// keep the lowercase forms that parserJson compares against.
			json.put("storeid", storeid);
			json.put("banerId", banerId);
		} catch (JSONException e) {
			e.printStackTrace();
			// Drops the partly filled object so getJsonString falls back to "".
			json = null;
		}
		return json;
	}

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
							// Lowercasing lets "banerId" from getJson match "banerid" below; a key
							// spelled "bannerId" would not match.
							k = k.trim().toLowerCase();
							if (TextUtils.equals(k, "action")) {
								this.action = v.toString();
							}
							if (TextUtils.equals(k, "bossid")) {
								this.bossId = Integer.parseInt(v.toString());
							}
							if (TextUtils.equals(k, "storeid")) {
								this.storeid = Integer.parseInt(v.toString());
							}
							if (TextUtils.equals(k, "banerid")) {
								// Parsed from the string form, so 5 and "5" both give 5; the field
								// is set directly, so no listener fires.
								this.banerId = Integer.parseInt(v.toString());
							}
						}
					}
				}
				// Reached only when the loop ends without a JSONException; otherwise false, with
				// earlier fields kept.
				result = true;
			} catch (JSONException e) {
			}
		}
		return result;
	}
}
