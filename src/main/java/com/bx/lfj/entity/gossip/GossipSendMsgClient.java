/*
 * Builds the request body for sending one message, and can also load its fields back from JSON.
 * Setters pass old and new values to attribute-change listeners. getHttpParams takes the text from
 * getJsonString, which serializes the object from getJson (the action code plus userflag, userid,
 * msg and msgflag), and wraps it as the single "bxjson" parameter. The parserJson overloads
 * reverse this: the String form parses the text and delegates to the JSONObject form, which fills
 * the fields by key.
 */
package com.bx.lfj.entity.gossip;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class GossipSendMsgClient extends ClientBaseEntity {
	private int userflag=0;//:用户标识
	private int userid=-1;//:用户id
	private String msg="";//:消息
	private int msgflag=1;//:消息标识
	
	public GossipSendMsgClient() {
		// Action code written under "action" by getJson; parserJson may replace it.
		action = "1601401";
	}

	public int getUserflag() {
		return userflag;
	}

	public void setUserflag(int userflag) {
		// temp holds the previous value so the listener sees both values; setting the value
		// already held fires nothing.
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

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		if (this.msg != msg) {
			String temp = this.msg;
			this.msg = msg;
			triggerAttributeChangeListener("msg", temp, this.msg);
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

	/**
	 * Null is returned when the JSON text is empty, meaning getJson failed. Otherwise BxDes
	 * encodes the text if its singleton reports enabled, or the plain text is used, and the result
	 * is put under "bxjson".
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
		// Both a null object and any exception give "", which getHttpParams reads as no request.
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
		// If any put throws, null is returned instead of a partial object.
		JSONObject json = null;
		try {
			json = new JSONObject();
			json.put("action", action);
			json.put("userflag", userflag);
			json.put("userid", userid);
			json.put("msg", msg);
			json.put("msgflag", msgflag);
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
				// Keys holding JSON null are skipped and the field keeps its value, for example
				// the default msgflag of 1.
				if (json.isNull(key)) {
					continue;
				}
				Object kValO = json.get(key);
				if (kValO == null) {
					continue;
				}

				String kVal = null;
				// The key is trimmed and lowercased first, so " MsgFlag" sets msgflag; keys not
				// listed below are ignored.
				key = key.trim().toLowerCase();
				if (TextUtils.equals(key, "action")) {
					kVal = kValO.toString();
					this.action = kVal;
				}
				if (TextUtils.equals(key, "userflag")) {
					kVal = kValO.toString();
					// toString followed by parseInt accepts both 1 and "1".
					this.userflag = Integer.parseInt(kVal);
				}
				if (TextUtils.equals(key, "userid")) {
					kVal = kValO.toString();
					this.userid = Integer.parseInt(kVal);
				}
				if (TextUtils.equals(key, "msg")) {
					kVal = kValO.toString();
					this.msg = kVal;
				}
				if (TextUtils.equals(key, "msgflag")) {
					kVal = kValO.toString();
					this.msgflag = Integer.parseInt(kVal);
				}
			}
		} catch (JSONException e) {
			result = false;
		}
		return result;
	}
}
