/*
 * Builds the request body for fetching the sharing list: seven query fields plus the inherited
 * action code go into a JSON object, which becomes text and then the single "bxjson" HTTP
 * parameter. getHttpParams calls getJsonString, which calls getJson, so a value changed through a
 * setter shows up in the next request built. The parserJson pair runs the other way, filling the
 * same fields from JSON text or an object. Each setter reports a real change to the inherited
 * attribute-change listener with the old and new value.
 */
package com.bx.lfj.entity.sharing;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class SharingListItemClient extends ClientBaseEntity {

	/**
	 * These defaults match the values the constructor assigns again, so a fresh object sends uid
	 * -1, listflag 1 and pages 1 with an empty parName and keyword.
	 */
	private int userflag = 0;
	private int uid = -1;// 用户id
	private String parName = "";
	private boolean caseSort = false;// 排序
	private String keyword = "";// 关键字
	private int listflag = 1;
	private int pages = 1;// 页数

	public int getUserflag() {
		return userflag;
	}

	public void setUserflag(int userflag) {
		// The listener fires only when the value differs; the old value is held in item before the
		// field is overwritten so both can be reported.
		if (this.userflag != userflag) {
			int item = this.userflag;
			this.userflag = userflag;
			triggerAttributeChangeListener("userflag", item, this.userflag);
		}
	}

	public int getUid() {
		return uid;
	}

	public void setUid(int uid) {
		if (this.uid != uid) {
			int item = this.uid;
			this.uid = uid;
			triggerAttributeChangeListener("uid", item, this.uid);
		}
	}

	public String getParName() {
		return parName;
	}

	public void setParName(String parName) {
		if (this.parName != parName) {
			String item = this.parName;
			this.parName = parName;
			triggerAttributeChangeListener("parName", item, this.parName);
		}
	}

	public boolean getCaseSort() {
		return caseSort;
	}

	public void setCaseSort(boolean caseSort) {
		if (this.caseSort != caseSort) {
			boolean item = this.caseSort;
			this.caseSort = caseSort;
			triggerAttributeChangeListener("caseSort", item, this.caseSort);
		}
	}

	public String getKeyword() {
		return keyword;
	}

	public void setKeyword(String keyword) {
		if (this.keyword != keyword) {
			String item = this.keyword;
			this.keyword = keyword;
			triggerAttributeChangeListener("keyword", item, this.keyword);
		}
	}

	public int getListflag() {
		return listflag;
	}

	public void setListflag(int listflag) {
		if (this.listflag != listflag) {
			int item = this.listflag;
			this.listflag = listflag;
			triggerAttributeChangeListener("listflag", item, this.listflag);
		}
	}

	public int getPages() {
		return pages;
	}

	public void setPages(int pages) {
		if (this.pages != pages) {
			int item = this.pages;
			this.pages = pages;
			triggerAttributeChangeListener("pages", item, this.pages);
		}
	}

	public SharingListItemClient() {
		// The action code marks this request type and is written as the "action" key by getJson.
		this.action = "1600506";
		userflag = 0;
		uid = -1;
		parName = "";
		caseSort = false;
		keyword = "";
		listflag = 1;
		pages = 1;
	}

	@Override
	public HttpParams getHttpParams() {
		// An empty string from getJsonString, which is what a failed getJson yields, makes this
		// return null instead of a parameter set.
		String item = getJsonString();
		if (TextUtils.isEmpty(item)) {
			return null;
		}
		String value = null;
		try {
			// When BxDes reports itself enabled the JSON text is sent in its encoded form;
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
			// Any exception here, and a null from getJson, both end in an empty string, which
			// getHttpParams treats as no request.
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

			// Keys are written in mixed case such as "parName" and "caseSort", while parserJson
			// lowercases incoming keys and matches them as "parname" and "casesort", so this
			// object's own output reads back correctly.
			json.put("action", this.action);
			json.put("userflag", this.userflag);
			json.put("uid", this.uid);
			json.put("parName", this.parName);
			json.put("caseSort", this.caseSort);
			json.put("keyword", this.keyword);
			json.put("listflag", this.listflag);
			json.put("pages", this.pages);
		} catch (JSONException e) {
			e.printStackTrace();
			json = null;
		}
		return json;
	}

	@Override
	public boolean parserJson(String jsonString) {
		boolean flag = false;
		// Null or empty text returns false without touching any field; malformed JSON is logged
		// and also returns false.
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
					// Keys holding JSON null are skipped, so those fields keep their previous
					// values.
					if (json.isNull(key)) {
						continue;
					}
					Object val = json.get(key);
					if (null != val) {
						// Keys are trimmed and lowercased before matching, so " PAGES" and "pages"
						// both set pages; unknown keys are ignored.
						key = key.trim().toLowerCase();
						if (TextUtils.equals(key, "action")) {
							this.action = val.toString();
						}
						if (TextUtils.equals(key, "userflag")) {
							// Numbers are read through their string form, so a value of 3 or "3"
							// both give 3.
							this.userflag = Integer.parseInt(val.toString());
						}
						if (TextUtils.equals(key, "uid")) {
							this.uid = Integer.parseInt(val.toString());
						}
						if (TextUtils.equals(key, "parname")) {
							this.parName = val.toString();
						}
						if (TextUtils.equals(key, "casesort")) {
							this.caseSort = Boolean.parseBoolean(val
									.toString());
						}
						if (TextUtils.equals(key, "keyword")) {
							this.keyword = val.toString();
						}
						if (TextUtils.equals(key, "listflag")) {
							this.listflag = Integer.parseInt(val
									.toString());
						}
						if (TextUtils.equals(key, "pages")) {
							this.pages = Integer.parseInt(val
									.toString());
						}
					}
				}
				// True means every key was visited; a JSONException partway leaves the fields
				// already set and returns false.
				flag = true;
			} catch (JSONException e) {
			}
		}
		return flag;
	}
}
