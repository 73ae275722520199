/*
 * Builds the request for one page of daily bill entries, filtered by category and date. The caller
 * sets the boss, store, page, category id and date, and getHttpParams sends getJson's object as
 * text under "bxjson", passed through BxDes when that is enabled. Fields left unset go out with
 * their defaults: -1 for the boss, store and category ids, page 1 and an empty date. The
 * parserJson methods read the same keys back into the instance.
 */
package com.bx.lfj.entity.store.analysis;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/*************************************************
 * 描述：获取日常账单-流水账单列表
 * bossId：老板Id
 * storeId：门店Id
 * pages：页码
 * categoryId：种类id
 * finddate：日期
 **********************************************/
public class DaySpendingClient extends ClientBaseEntity {

	// 老板ID
	private int bossId = -1;

	// 门店ID
	private int storeId = -1;

	// 页码
	private int pages = 1;
	
	// 种类id 
	private int categoryId = -1;
	
	// 日期
	private String finddate = "";

	/**
	 * Every request built from this object carries this action code as its "action" key.
	 */
	public DaySpendingClient() {
		action = "1000614";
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

	public int getPages() {
		return pages;
	}

	/**
	 * pages starts at 1, and whatever value is set here is sent exactly as set.
	 */
	public void setPages(int pages) {
		if (this.pages != pages) {
			int oldValue = this.pages;
			this.pages = pages;
			triggerAttributeChangeListener("pages", oldValue, this.pages);
		}
	}
	
	public int getCategoryId() {
		return categoryId;
	}

	/**
	 * categoryId starts at -1 and is sent as -1 when it was never set.
	 */
	public void setCategoryId(int categoryId) {
		if (this.categoryId != categoryId) {
			int oldValue = this.categoryId;
			this.categoryId = categoryId;
			triggerAttributeChangeListener("categoryId", oldValue, this.categoryId);
		}
	}

	public String getFinddate() {
		return finddate;
	}

	public void setFinddate(String finddate) {
		if (this.finddate != finddate) {
			String oldValue = this.finddate;
			this.finddate = finddate;
			triggerAttributeChangeListener("finddate", oldValue, this.finddate);
		}
	}	
	
	@Override
	public HttpParams getHttpParams() {
		// Stays null, so no params are sent, when getJson fails and getJsonString returns "".
		HttpParams httpParams = null;
		String jsonString = getJsonString();
		if (!TextUtils.isEmpty(jsonString)) {
			String str = null;
			try {
				// When BxDes is enabled, the JSON text is encoded before going under "bxjson";
				// otherwise the plain text is used.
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
		// Defaults to "" so that a null object, or any exception while building the text, means
		// nothing to send for getHttpParams.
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
		JSONObject json = null;
		try {
			json = new JSONObject();

			// For example, after setBossId(3), setStoreId(7) and setPages(2), with the rest left
			// unset, the object holds bossId 3, storeId 7, pages 2, categoryId -1 and finddate "".
			json.put("action", this.action);
			json.put("bossId", this.bossId);
			json.put("storeId", this.storeId);
			json.put("pages", this.pages);
			json.put("categoryId", this.categoryId);
			json.put("finddate", this.finddate);
			
		} catch (JSONException e) {
			e.printStackTrace();
			// One failing put discards the object, so no partial request is sent.
			json = null;
		}

		return json;
	}

	@Override
	public boolean parserJson(String jsonString) {
		boolean result = false;
		// Empty text returns false; text that cannot be parsed is logged and also returns false.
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
				// Keys are trimmed and lower-cased before matching, so "categoryId" and
				// "CATEGORYID" both fill categoryId; keys holding null and unknown keys are
				// skipped.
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
							
							if (TextUtils.equals(lowerKey, "pages")) {
								// Parsed from the value's text, so both 2 and "2" give page 2.
								this.pages = Integer.parseInt(value.toString());
							}
							
							if (TextUtils.equals(lowerKey, "categoryid")) {
								this.categoryId = Integer.parseInt(value.toString());
							}
														
							if (TextUtils.equals(lowerKey, "finddate")) {
								this.finddate = value.toString();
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
