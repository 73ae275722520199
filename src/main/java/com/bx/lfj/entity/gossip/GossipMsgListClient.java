/*
 * Builds the request body for fetching a list of messages, and can also load its own fields back
 * from JSON. Callers set the fields through the setters, which pass the old and new value to
 * attribute-change listeners. getHttpParams calls getJsonString, which calls getJson, so the
 * action code and the four fields become one JSON object, then text, then a single "bxjson" HTTP
 * parameter. The two parserJson overloads run the other way: the String form parses the text and
 * hands the object to the JSONObject form.
 */
package com.bx.lfj.entity.gossip;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class GossipMsgListClient extends ClientBaseEntity {
	private int userflag=0;//:用户标识
	private int userid=-1;//:用户id
	private int msgflag=2;//:消息标识
	private String msgTime="";//:消息时间
	
	public GossipMsgListClient() {
		// Action code that getJson writes under the "action" key; parserJson may replace it.
		action = "1601402";
	}

	public int getUserflag() {
		return userflag;
	}

	public void setUserflag(int userflag) {
		// The old value is kept in temp so the listener receives both old and new values; setting
		// the value already held fires nothing.
		if (this.userflag != userflag) {
			int temp = this.userflag;
			this.userflag = userflag;
			triggerAttributeChangeListener("userflag", temp, this.userflag);
		}
	}

	public int getUserid() {
		return userid;
	}

	public void setUserid(int userid) {
		if (this.userid != userid) {
			int temp = this.userid;
			this.userid = userid;
			triggerAttributeChangeListener("userid", temp, this.userid);
		}
	}

	public int getMsgflag() {
		return msgflag;
	}

	public void setMsgflag(int msgflag) {
		if (this.msgflag != msgflag) {
			int temp = this.msgflag;
			this.msgflag = msgflag;
			triggerAttributeChangeListener("msgflag", temp, this.msgflag);
		}
	}

	public String getMsgTime() {
		return msgTime;
	}

	public void setMsgTime(String msgTime) {
		if (this.msgTime != msgTime) {
			String temp = this.msgTime;
			this.msgTime = msgTime;
			triggerAttributeChangeListener("msgTime", temp, this.msgTime);
		}
	}

	/**
	 * Returns null when the JSON text is empty, which happens only if getJson fails. Otherwise the
	 * text is encoded by BxDes when its singleton reports enabled, or sent unchanged, and becomes
	 * the only "bxjson" parameter.
	 */
	@Override
	public HttpParams getHttpParams() {
		String jjson = getJsonString();
		if (TextUtils.isEmpty(jjson)) {
			return null;
		}
		String kVal = null;
		try {
			if (BxDes.getSingleton().isEnable()) {
				kVal = BxDes.getSingleton().encode(jjson);
			} else {
				kVal = jjson;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		HttpParams params = new HttpParams();
		params.put("bxjson", kVal);
		return params;
	}

	@Override
	public String getJsonString() {
		// Any failure leaves "", which getHttpParams treats as no request.
		String jstr = "";
		try {
			JSONObject json = getJson();
			if (json == null) {
				jstr = "";
			} else {
				jstr = json.toString();
			}
		} catch (Exception e) {

		}
		return jstr;
	}

	@Override
	public JSONObject getJson() {
		// On a JSONException the half-built object is dropped and null is returned, so callers
		// never get a partly filled object.
		JSONObject json = null;
		try {
			json = new JSONObject();
			json.put("action", action);
			json.put("userflag", userflag);
			json.put("userid", userid);
			json.put("msgflag", msgflag);
			json.put("msgTime", msgTime);
		} catch (JSONException e) {
			e.printStackTrace();
			json = null;
		}
		return json;
	}

	public boolean parserJson(String jsonStr) {
		boolean result = false;
		if (TextUtils.isEmpty(jsonStr)) {
			return result;
		}
		try {
			JSONObject jb = new JSONObject(jsonStr);
			result = parserJson(jb);
		} catch (JSONException e) {
			result = false;
			e.printStackTrace();
		}
		return result;
	}

	public boolean parserJson(JSONObject json) {
		if (json == null) {
			return false;
		}
		boolean result = true;
		try {
			Iterator<?> itr = json.keys();
			while (itr.hasNext()) {
				String key = itr.next().toString();
				// Null values are skipped and the field keeps its current value, for example the
				// default userid of -1.
				if (json.isNull(key)) {
					continue;
				}
				Object kValO = json.get(key);
				if (kValO == null) {
					continue;
				}

				String kVal = null;
				// Keys are trimmed and lowercased before matching, so the "msgTime" written by
				// getJson and " MSGTIME " both set msgTime; unknown keys are ignored.
				key = key.trim().toLowerCase();
				if (TextUtils.equals(key, "action")) {
					kVal = kValO.toString();
					this.action = kVal;
				}
				if (TextUtils.equals(key, "userflag")) {
					kVal = kValO.toString();
					// The value goes through toString, so both 3 and "3" in the JSON give 3.
					this.userflag = Integer.parseInt(kVal);
				}
				if (TextUtils.equals(key, "userid")) {
					kVal = kValO.toString();
					this.userid = Integer.parseInt(kVal);
				}
				if (TextUtils.equals(key, "msgflag")) {
					kVal = kValO.toString();
					this.msgflag = Integer.parseInt(kVal);
				}
				if (TextUtils.equals(key, "msgtime")) {
					kVal = kValO.toString();
					this.msgTime = kVal;
				}
			}
		} catch (JSONException e) {
			result = false;
		}
		return result;
	}
}
