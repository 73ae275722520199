/*
 * Builds the request for the red-dot update of message notifications, sending eid and mid with a
 * fixed action code. getHttpParams takes the string from getJsonString, which serializes getJson's
 * object. It encodes that string through the BxDes singleton when that is enabled and sends it as
 * "bxjson". The parserJson pair reads action, eid and mid back, the String form delegating to the
 * JSONObject form.
 */
package com.bx.lfj.entity.parsonal;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 消息通知（红点更新）
 * 
 */
public class BossRedMessageClient extends ClientBaseEntity {

	/**
	 * 功能 : 构造函数
	 */
	public BossRedMessageClient() {
		// eid and mid start at -1 and are sent as -1 unless set.
		this.action = "1000110";
		this.eid = -1;
		this.mid = -1;
	}

	// 字段声明
	private int eid;
	private int mid;

	/**
	 * @return the eid
	 */
	public int getEid() {
		return eid;
	}

	/**
	 * @param eid
	 *            the eid to set
	 */
	public void setEid(int eid) {
		// Only a change of value notifies the attribute listener, so repeating the same eid fires
		// nothing.
		if (this.eid != eid) {
			int oldObj = this.eid;
			this.eid = eid;
			triggerAttributeChangeListener("eid", oldObj, this.eid);
		}
	}

	/**
	 * @return the mid
	 */
	public int getMid() {
		return mid;
	}

	/**
	 * @param mid
	 *            the mid to set
	 */
	public void setMid(int mid) {
		if (this.mid != mid) {
			int oldObj = this.mid;
			this.mid = mid;
			triggerAttributeChangeListener("mid", oldObj, this.mid);
		}
	}

	@Override
	public HttpParams getHttpParams() {
		String json = getJsonString();
		if (TextUtils.isEmpty(json)) {
			return null;
		}
		String jsonDes = null;
		try {
			// With BxDes disabled, the raw JSON holding action, eid and mid goes into "bxjson"
			// unchanged.
			if (BxDes.getSingleton().isEnable()) {
				jsonDes = BxDes.getSingleton().encode(json);
			} else {
				jsonDes = json;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		HttpParams httpParams = new HttpParams();
		httpParams.put("bxjson", jsonDes);

		return httpParams;
	}

	@Override
	public String getJsonString() {
		String json = "";
		try {
			JSONObject jsonObj = getJson();
			if (null == jsonObj) {
				json = "";
			} else {
				json = jsonObj.toString();
			}
			return json;
		} catch (Exception e) {
			return "";
		}
	}

	@Override
	public JSONObject getJson() {
		JSONObject jsonObj = null;
		try {
			jsonObj = new JSONObject();
			jsonObj.put("action", action);
			jsonObj.put("eid", eid);
			jsonObj.put("mid", mid);
		} catch (JSONException e) {
			e.printStackTrace();
			jsonObj = null;
		}
		return jsonObj;
	}

	@Override
	public boolean parserJson(String json) {
		boolean isSuccessful = false;
		if (TextUtils.isEmpty(json)) {
			return false;
		}
		try {
			JSONObject jsonObj = new JSONObject(json);
			isSuccessful = parserJson(jsonObj);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return isSuccessful;
	}

	@Override
	public boolean parserJson(JSONObject json) {
		boolean isSuccessful = false;
		if (null == json) {
			return false;
		}

		try {
			Iterator<?> keys = json.keys();
			while (keys.hasNext()) {
				String key = keys.next().toString();
				if (json.isNull(key)) {
					continue;
				}
				Object value = json.get(key);
				if (null == value) {
					continue;
				} else {
					// Matching uses the trimmed, lower-cased key, so "EID" sets eid; an "action"
					// key in the JSON replaces the action code.
					key = key.trim().toLowerCase();
					if (TextUtils.equals(key, "action")) {
						this.action = value.toString();
					}
					if (TextUtils.equals(key, "eid")) {
						this.eid = Integer.parseInt(value.toString());
					}

					if (TextUtils.equals(key, "mid")) {
						this.mid = Integer.parseInt(value.toString());
					}

				}
			}
			// Missing keys do not make the parse fail; within the loop only a JSONException leads
			// to false.
			isSuccessful = true;
		} catch (JSONException e) {
			isSuccessful = false;
		}
		return isSuccessful;
	}

}
