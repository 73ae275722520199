/*
 * Builds the request for action 1600703 from a user flag, a user id and desingId, and can also
 * fill those fields from JSON. getJson collects the four values into a JSONObject, getJsonString
 * renders it, and getHttpParams puts the text under the single "bxjson" key, BxDes-encoded when
 * the BxDes singleton is enabled and plain otherwise. Setters fire the attribute-change listener
 * only on a real change. The constructor and parserJson set fields directly.
 */
package com.bx.lfj.entity.design;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class ViewDesingClient extends ClientBaseEntity {
	
	public ViewDesingClient()

	{
		// These values go out as-is unless setters change them: userflag 0, userId -1, desingId
		// -1.
		action = "1600703";
		
		userflag = 0;
	
		userId = -1; // 用户ID

		desingId = -1;
	}

	private int userflag;

	public int getUserflag() {
		return userflag;
	}

	public void setUserflag(int userflag) {
		if (this.userflag != userflag) {
			int oldValue = this.userflag;
			this.userflag = userflag;
			triggerAttributeChangeListener("userflag", oldValue, this.userflag);
		}
	}

	// 用户ID
	private int userId;

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		if (this.userId != userId) {
			int oldValue = this.userId;
			this.userId = userId;
			triggerAttributeChangeListener("userId", oldValue, this.userId);
		}
	}

	// 设计ID
	private int desingId;

	public int getDesingId() {
		return desingId;
	}

	public void setDesingId(int desingId) {
		if (this.desingId != desingId) {
			int oldValue = this.desingId;
			this.desingId = desingId;
			triggerAttributeChangeListener("desingId", oldValue, this.desingId);
		}
	}

	@Override
	public HttpParams getHttpParams() {
		String jsonstr = getJsonString();
		// getJsonString returns "" only when getJson failed, so a null result here marks a request
		// that could not be built.
		if (TextUtils.isEmpty(jsonstr)) {
			return null;
		} else {
			String b64Des = null;
			try {
				if (BxDes.getSingleton().isEnable()) {
					b64Des = BxDes.getSingleton().encode(jsonstr);
				} else {
					b64Des = jsonstr;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			HttpParams httpParams = new HttpParams();
			httpParams.put("bxjson", b64Des);
			return httpParams;
		}
	}

	@Override
	public String getJsonString() {
		String _jsonString = "";
		try {
			// Exceptions are swallowed, so callers see only the empty string on failure.
			JSONObject _jobj = getJson();
			if (_jobj != null)
				_jsonString = _jobj.toString();
		} catch (Exception e) {
		}

		return _jsonString;
	}

	@Override
	public JSONObject getJson() {
		JSONObject _jobj = null;
		try {

			_jobj = new JSONObject();

			_jobj.put("action", action);

			_jobj.put("userflag", userflag);

			_jobj.put("userId", userId);

			// The key is camelCase here, while parserJson compares lowercased keys, so "desingId"
			// reads back into desingId.
			_jobj.put("desingId", desingId);

		} catch (JSONException e) {
			e.printStackTrace();
			_jobj = null;
		}
		return _jobj;
	}

	@Override
	public boolean parserJson(String content) {
		boolean isok = false;
		if (!TextUtils.isEmpty(content)) {
			JSONObject jsonobj;
			try {
				jsonobj = new JSONObject(content);
				isok = parserJson(jsonobj);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return isok;
	}

	@Override
	public boolean parserJson(JSONObject j_object) {
		boolean isok = false;

		try {
			if (j_object != null) {
				Iterator iterator = j_object.keys();
				while (iterator.hasNext()) {
					String key = iterator.next().toString();

					if (j_object.isNull(key))
						continue;
					Object val = j_object.get(key);
					if (val == null)
						continue;
					key = key.trim();
					key = key.toLowerCase();

					if (TextUtils.equals(key, "action")) {
						action = val.toString();
						continue;
					}
					if (TextUtils.equals(key, "userflag")) {
						// Integer.parseInt on the value's text accepts 7 or "7", but a fractional
						// or non-numeric value throws NumberFormatException, which the
						// JSONException catch does not handle.
						userflag = Integer.parseInt(val.toString());
						continue;
					}
					if (TextUtils.equals(key, "userid")) {
						userId = Integer.parseInt(val.toString());
						continue;
					}
					if (TextUtils.equals(key, "desingid")) {
						desingId = Integer.parseInt(val.toString());
						continue;
					}
				}
				isok = true;
			}
		} catch (JSONException e) {
		}
		return isok;
	}

}
