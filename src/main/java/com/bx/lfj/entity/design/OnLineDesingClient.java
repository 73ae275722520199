/*
 * Builds the request for online designs. getJson puts action, userflag, userId and pages into a
 * JSONObject, and getJsonString turns that object into text. getHttpParams passes the text through
 * BxDes when it is enabled and wraps the result as the single bxjson parameter. parserJson reads
 * the same four keys back, matching them case-insensitively, so a request can be rebuilt from its
 * own JSON.
 */
package com.bx.lfj.entity.design;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 在线设计请求参数封装实体类
 * 
 */
public class OnLineDesingClient extends ClientBaseEntity {
	private int userflag;
	private int userId;
	private int pages;

	/**
	 * Until the setters change them, requests ask for page 1 with userflag 0 and userId -1.
	 */
	public OnLineDesingClient() {
		action = "1600701";
		userflag = 0;
		userId = -1;
		pages = 1;
	}

	public int getUserflag() {
		return userflag;
	}

	public void setUserflag(int userflag) {
		if (this.userflag != userflag) {
			int tempItem = this.userflag;
			this.userflag = userflag;
			triggerAttributeChangeListener("userflag", tempItem, this.userflag);
		}
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		if (this.userId != userId) {
			int tempItem = this.userId;
			this.userId = userId;
			triggerAttributeChangeListener("userId", tempItem, this.userId);
		}
	}

	public int getPages() {
		return pages;
	}

	public void setPages(int pages) {
		if (this.pages != pages) {
			int tempItem = this.pages;
			this.pages = pages;
			triggerAttributeChangeListener("pages", tempItem, this.pages);
		}
	}

	@Override
	public HttpParams getHttpParams() {
		HttpParams httpParams = null;
		String jsonStr = getJsonString();
		if (!TextUtils.isEmpty(jsonStr)) {
			String enJsonStr = null;
			try {
				// Whether the text is encoded depends only on the BxDes singleton's isEnable flag;
				// when it is off, the plain JSON text is sent.
				if (BxDes.getSingleton().isEnable()) {
					enJsonStr = BxDes.getSingleton().encode(jsonStr);
				} else {
					enJsonStr = jsonStr;
				}
			} catch (Exception e1) {
				e1.printStackTrace();
			}

			// The parameters hold one entry, bxjson, carrying the whole request.
			httpParams = new HttpParams();
			httpParams.put("bxjson", enJsonStr);
		}
		// Null is returned when getJsonString gave an empty string, which happens when getJson
		// fails.
		return httpParams;
	}

	@Override
	public String getJsonString() {
		String jsonStr = "";
		try {
			JSONObject jobj = getJson();
			// getJson returns null when a put fails, and that yields the empty string here.
			if (jobj != null) {
				jsonStr = jobj.toString();
			}
		} catch (Exception e) {
		}
		return jsonStr;
	}

	@Override
	public JSONObject getJson() {
		JSONObject jobj = null;
		try {
			jobj = new JSONObject();
			jobj.put("action", action);
			jobj.put("userflag", userflag);
			jobj.put("userId", userId);
			jobj.put("pages", pages);
		} catch (JSONException e) {
			e.printStackTrace();
			jobj = null;
		}
		return jobj;
	}

	@Override
	public boolean parserJson(String jsonString) {
		boolean bRet = false;
		if (!TextUtils.isEmpty(jsonString)) {
			try {
				JSONObject jobj = new JSONObject(jsonString);
				bRet = parserJson(jobj);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return bRet;
	}

	@Override
	public boolean parserJson(JSONObject jobj) {
		boolean bRet = false;
		if (jobj != null) {
			try {
				String name = "";
				Iterator<?> it = jobj.keys();
				while (it.hasNext()) {
					name = it.next().toString();
					if (jobj.isNull(name)) {
						continue;
					}

					Object val = jobj.get(name);
					if (val == null) {
						continue;
					}

					name = name.trim().toLowerCase();

					if (TextUtils.equals(name, "action")) {
						action = val.toString();
					}

					if (TextUtils.equals(name, "userflag")) {
						userflag = Integer.parseInt(val.toString());
					}

					// Matches the userId key that getJson writes, once it has been lowercased.
					if (TextUtils.equals(name, "userid")) {
						userId = Integer.parseInt(val.toString());
					}

					// Integer values go through Integer.parseInt on their text, so a non-numeric
					// value throws NumberFormatException past the JSONException handler.
					if (TextUtils.equals(name, "pages")) {
						pages = Integer.parseInt(val.toString());
					}
				}
				bRet = true;
			} catch (JSONException e) {
			}
		}
		return bRet;
	}
}
