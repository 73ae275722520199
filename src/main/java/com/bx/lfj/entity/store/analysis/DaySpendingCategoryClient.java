/*
 * Builds the request for a store's list of bill categories. The caller sets the boss and store
 * ids, and getHttpParams sends the JSON of action, bossId and storeId under the "bxjson" key,
 * passed through BxDes when that is enabled. The parserJson methods read the same three keys back
 * into the instance.
 */
package com.bx.lfj.entity.store.analysis;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取日常账单类型列表序列化
 * 
 */
public class DaySpendingCategoryClient extends ClientBaseEntity {

	// 老板ID
	private int bossId = 0;

	// 门店ID
	private int storeId = 0;

	/**
	 * Every request built from this object carries the action code set here as its "action" key.
	 */
	public DaySpendingCategoryClient() {
		action = "1000601";
	}

	public int getBossId() {
		return bossId;
	}

	public void setBossId(int bossId) {
		if (this.bossId != bossId) {
			int oldValue = this.bossId;
			this.bossId = bossId;
			triggerAttributeChangeListener("bossId", oldValue, this.bossId);
		}
	}

	public int getStoreId() {
		return storeId;
	}

	public void setStoreId(int storeId) {
		if (this.storeId != storeId) {
			int oldValue = this.storeId;
			this.storeId = storeId;
			triggerAttributeChangeListener("storeId", oldValue, this.storeId);
		}
	}

	@Override
	public HttpParams getHttpParams() {
		// Stays null when getJson fails, because getJsonString then returns empty text.
		HttpParams httpParams = null;
		String jsonString = getJsonString();
		if (!TextUtils.isEmpty(jsonString)) {
			String str = null;
			try {
				// When BxDes is enabled, the text is encoded by it before sending; otherwise plain
				// JSON such as {"bossId":5,"storeId":9,...} is sent.
				if (BxDes.getSingleton().isEnable()) {
					str = BxDes.getSingleton().encode(jsonString);
				} else {
					str = jsonString;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			httpParams = new HttpParams();
			httpParams.put("bxjson", str);
		}
		return httpParams;
	}

	@Override
	public String getJsonString() {
		String jsonString = "";
		try {
			JSONObject jso = getJson();
			if (jso != null) {
				jsonString = jso.toString();
			}
		} catch (Exception e) {
		}

		return jsonString;
	}

	@Override
	public JSONObject getJson() {
		// A put failure drops the whole object and returns null.
		JSONObject json = null;
		try {
			json = new JSONObject();

			json.put("action", this.action);
			json.put("bossId", this.bossId);
			json.put("storeId", this.storeId);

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
				// Keys match after trimming and lower-casing, so "BossId" fills bossId. Numbers
				// are parsed from the value's text, so both 5 and "5" give 5.
				Iterator<?> iter = json.keys();
				while (iter.hasNext()) {
					String key = iter.next().toString();
					if (!json.isNull(key)) {
						Object value = json.get(key);
						if (value != null) {
							String lowerKey = key.trim().toLowerCase();
							if (TextUtils.equals(lowerKey, "action")) {
								this.action = value.toString();
							}
							
							if (TextUtils.equals(lowerKey, "bossid")) {
								this.bossId = Integer.parseInt(value.toString());
							}

							if (TextUtils.equals(lowerKey, "storeid")) {
								this.storeId = Integer.parseInt(value.toString());
							}

						}
					}
				}

				// Reached only after every key has been read without a JSONException.
				result = true;
			} catch (JSONException e) {
			}
		}
		return result;
	}

}
