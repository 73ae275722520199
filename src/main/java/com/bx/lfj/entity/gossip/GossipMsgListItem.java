/*
 * Holds one message entry from a list response and fills itself from JSON. GossipMsgListService
 * creates one item for each element of its "results" array and calls parserJson(JSONObject) on it;
 * the String overload parses the text first and then delegates. The setters pass old and new
 * values to attribute-change listeners, while parserJson assigns the fields directly, so parsing
 * fires no listeners.
 */
package com.bx.lfj.entity.gossip;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class GossipMsgListItem  extends ServiceBaseEntity {
	/**
	 * The defaults are userid -1, msgflag 1 and empty strings; any key that is absent or null in
	 * the JSON leaves its default in place.
	 */
	private int userid =-1;//:用户id
	private String userHeadImg ="";	//:用户头像
	private int msgflag =1;//:消息标识
	private String msg ="";//:消息
	private String username ="";//:用户名称
	private String msgtime ="";//:消息时间
	
	public int getUserid() {
		return userid;
	}
	public void setUserid(int userid) {
		// temp carries the previous value to the listener; an equal int fires nothing.
		if (this.userid != userid) {
			int temp = this.userid;
			this.userid = userid;
			triggerAttributeChangeListener("userid", temp,
					this.userid);
		}
	}
	public String getUserHeadImg() {
		return userHeadImg;
	}
	public void setUserHeadImg(String userHeadImg) {
		if (this.userHeadImg != userHeadImg) {
			String temp = this.userHeadImg;
			this.userHeadImg = userHeadImg;
			triggerAttributeChangeListener("userHeadImg", temp,
					this.userHeadImg);
		}
	}
	public int getMsgflag() {
		return msgflag;
	}
	public void setMsgflag(int msgflag) {
		if (this.msgflag != msgflag) {
			int temp = this.msgflag;
			this.msgflag = msgflag;
			triggerAttributeChangeListener("msgflag", temp,
					this.msgflag);
		}
	}
	public String getMsg() {
		return msg;
	}
	public void setMsg(String msg) {
		if (this.msg != msg) {
			String temp = this.msg;
			this.msg = msg;
			triggerAttributeChangeListener("msg", temp,
					this.msg);
		}
	}
	public String getUsername() {
		return username;
	}
	public void setUsername(String username) {
		if (this.username != username) {
			String temp = this.username;
			this.username = username;
			triggerAttributeChangeListener("username", temp,
					this.username);
		}
	}
	public String getMsgtime() {
		return msgtime;
	}
	public void setMsgtime(String msgtime) {
		if (this.msgtime != msgtime) {
			String temp = this.msgtime;
			this.msgtime = msgtime;
			triggerAttributeChangeListener("msgtime", temp,
					this.msgtime);
		}
	}
	
	/**
	 * Returns false for empty text or for text that is not a JSON object.
	 */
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
				if (json.isNull(key)) {
					continue;
				}
				Object kValO = json.get(key);
				if (kValO == null) {
					continue;
				}

				String kVal = null;
				// Matching uses the trimmed, lowercased key, so "userHeadImg" from the server
				// matches "userheadimg"; unrecognized keys are ignored.
				key = key.trim().toLowerCase();
				// Numeric fields are read through toString and Integer.parseInt, so 5 and "5" both
				// give 5.
				if (TextUtils.equals(key, "userid")) {
					kVal = kValO.toString();
					this.userid = Integer.parseInt(kVal);
				}
				if (TextUtils.equals(key, "userheadimg")) {
					kVal = kValO.toString();
					this.userHeadImg = kVal;
				}
				if (TextUtils.equals(key, "msgflag")) {
					kVal = kValO.toString();
					this.msgflag = Integer.parseInt(kVal);
				}
				if (TextUtils.equals(key, "msg")) {
					kVal = kValO.toString();
					this.msg = kVal;
				}
				if (TextUtils.equals(key, "username")) {
					kVal = kValO.toString();
					this.username = kVal;
				}
				if (TextUtils.equals(key, "msgtime")) {
					kVal = kValO.toString();
					this.msgtime = kVal;
				}
			}
		} catch (JSONException e) {
			// A JSONException ends the loop; fields already assigned keep their new values, and
			// false is returned.
			result = false;
		}
		return result;
	}
}
