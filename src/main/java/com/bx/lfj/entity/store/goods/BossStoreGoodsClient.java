/*
 * Builds the goods-listing request for a store, a boss and a brand, together with a flag. getJson
 * packs the action code and the four ints, and getJsonString turns them into text. getHttpParams
 * sends that text, BxDes-encoded when enabled, as the single "bxjson" parameter. parserJson reads
 * the same keys back. Each setter reports a real change to triggerAttributeChangeListener with the
 * old and new value.
 */
package com.bx.lfj.entity.store.goods;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class BossStoreGoodsClient extends ClientBaseEntity {
	
	/**
	 * storeId and bossId default to 0 and brandId defaults to -1, and these defaults are sent when
	 * the caller sets nothing.
	 */
	private int storeId = 0;
	private int bossId = 0;
	private int brandId = -1;
	private int flag = 0;
    
    public BossStoreGoodsClient(){
    		// This action code goes first into every request object.
    		action = "1000705";
    }
    
	
	public int getStoreId() {
		return storeId;
	}
	public void setStoreId(int storeId) {
		if (this.storeId != storeId) {
			int temp = this.storeId;
			this.storeId = storeId;
			triggerAttributeChangeListener("storeId", temp, this.storeId);
		}
	}
	public int getBossId() {
		return bossId;
	}
	public void setBossId(int bossId) {
		if (this.bossId != bossId) {
			int temp = this.bossId;
			this.bossId = bossId;
			triggerAttributeChangeListener("bossId", temp, this.bossId);
		}
	}
	public int getBrandId() {
		return brandId;
	}
	public void setBrandId(int brandId) {
		if (this.brandId != brandId) {
			int temp = this.brandId;
			this.brandId = brandId;
			triggerAttributeChangeListener("brandId", temp, this.brandId);
		}
	}
	public int getFlag() {
		return flag;
	}
	public void setFlag(int flag) {
		if (this.flag != flag) {
			int temp = this.flag;
			this.flag = flag;
			triggerAttributeChangeListener("flag", temp, this.flag);
		}
	}
	
	
	@Override
	public HttpParams getHttpParams() {
		String jsonStr = getJsonString();
		HttpParams params = null;
		// getJsonString returns "" when getJson fails, and that case gives null params instead of
		// an empty body.
		if (TextUtils.isEmpty(jsonStr)) {
			return params;
		} else {
			String bxjson = null;
			try {
				// An encoding exception is logged and leaves bxjson null, and that null is still
				// put as the "bxjson" value.
				bxjson = BxDes.getSingleton().isEnable() ? BxDes.getSingleton()
						.encode(jsonStr) : jsonStr;
			} catch (Exception e) {
				e.printStackTrace();
			}
			params = new HttpParams();
			params.put("bxjson", bxjson);
		}
		return params;
	}

	@Override
	public String getJsonString() {
		String result = "";
		try {
			JSONObject json = getJson();
			result = null == json ? "" : json.toString();
		} catch (Exception e) {

		}
		return result;
	}

	@Override
	public JSONObject getJson() {
		JSONObject json = null;
		try {
			// With nothing set, the object holds the action plus storeId 0, bossId 0, brandId -1
			// and flag 0.
			json = new JSONObject();
			json.put("action", action);
			json.put("storeId", storeId);
			json.put("bossId", bossId);
			json.put("brandId", brandId);
			json.put("flag", flag);
		} catch (JSONException e) {
			e.printStackTrace();
			// A failed put throws away the partial object, so callers see null.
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
		if (null != json) {
			try {
				Iterator<?> iter = json.keys();
				while (iter.hasNext()) {
					String key = "" + iter.next();
					if (!json.isNull(key)) {
						Object obj = json.get(key);
						if (null != obj) {
							// Keys are trimmed and lowercased, so "StoreId" and "storeid" both
							// match; JSON nulls are skipped earlier and leave the field unchanged.
							key = key.trim().toLowerCase();
							if (TextUtils.equals(key, "action")) {
								action = "" + obj;
							}
							if (TextUtils.equals(key, "storeid")) {
								// Both "5" and 5 parse to 5 through their text form. The field is
								// set directly, so no listener fires.
								storeId = Integer.parseInt("" + obj);
							}
							if (TextUtils.equals(key, "bossid")) {
								bossId = Integer.parseInt("" + obj);
							}
							if (TextUtils.equals(key, "brandid")) {
								brandId = Integer.parseInt("" + obj);
							}
							if (TextUtils.equals(key, "flag")) {
								flag = Integer.parseInt("" + obj);
							}
						}
					}
				}
				// Returns true once all keys are walked, even when none matched.
				result = true;
			} catch (JSONException e) {

			}
		}

		return result;
	}

}
