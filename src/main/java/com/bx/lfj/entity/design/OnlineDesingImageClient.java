/*
 * Builds the request for action 1600705 from a user flag, a user id and mydesingId, and can also
 * fill those fields back from JSON. getJson puts the four values into a JSONObject, getJsonString
 * turns it into text, and getHttpParams sends that text as the single "bxjson" parameter, after
 * passing it through the BxDes singleton's encode when that singleton reports it is enabled.
 * Setters notify attribute-change listeners only when a value changes. The constructor and
 * parserJson assign fields directly and notify no one.
 */
package com.bx.lfj.entity.design;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class OnlineDesingImageClient extends ClientBaseEntity {
	
	public OnlineDesingImageClient()

	{
		// Defaults go straight into the fields, so a request built without setter calls sends
		// userflag 0, userId -1 and mydesingId -1.
		action = "1600705";
		
		userflag = 0;
	
		userId = -1; // 用户ID

		mydesingId = -1;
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
	private int mydesingId;

	public int getMydesingId() {
		return mydesingId;
	}

	public void setMydesingId(int mydesingId) {
		if (this.mydesingId != mydesingId) {
			int oldValue = this.mydesingId;
			this.mydesingId = mydesingId;
			triggerAttributeChangeListener("mydesingId", oldValue,
					this.mydesingId);
		}
	}

	@Override
	public HttpParams getHttpParams() {
		String jsonstr = getJsonString();
		// An empty string means getJson failed, and callers then get null instead of params.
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
			// getJson yields null only after a JSONException, which leaves the empty string as the
			// failure signal.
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

			// Keys are written in camelCase; parserJson lowercases keys before matching, so this
			// output reads back into the same fields.
			_jobj.put("action", action);

			_jobj.put("userflag", userflag);

			_jobj.put("userId", userId);

			_jobj.put("mydesingId", mydesingId);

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
					// Trimming and lowercasing make matching case-insensitive, so " UserId " and
					// "USERID" both match "userid"; keys holding JSON null were skipped above, so
					// those fields keep their old values.
					key = key.trim();
					key = key.toLowerCase();

					if (TextUtils.equals(key, "action")) {
						action = val.toString();
						continue;
					}
					if (TextUtils.equals(key, "userflag")) {
						userflag = Integer.parseInt(val.toString());
						continue;
					}
					if (TextUtils.equals(key, "userid")) {
						userId = Integer.parseInt(val.toString());
						continue;
					}
					if (TextUtils.equals(key, "mydesingid")) {
						mydesingId = Integer.parseInt(val.toString());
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
