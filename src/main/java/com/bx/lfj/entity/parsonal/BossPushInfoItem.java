/*
 * Represents one entry of the push-message history: pushId, title, content, flag and time.
 * BossPushInfoListService creates one per element of its results array and calls
 * parserJson(JSONObject) on it. parserJson(String) parses text first and delegates to that same
 * method. Fields keep the constructor defaults for any key the element lacks.
 */
package com.bx.lfj.entity.parsonal;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 推送消息列表中的单条推送信息
 * 
 */
public class BossPushInfoItem extends ServiceBaseEntity {

	private int pushId;
	private String title;
	private String content;
	private int flag;
	/**
	 * time is kept as the server's string and is not parsed into a date.
	 */
	private String time;

	/**
	 * @return the pushId
	 */
	public int getPushId() {
		return pushId;
	}

	/**
	 * @param pushId
	 *            the pushId to set
	 */
	public void setPushId(int pushId) {
		if (this.pushId != pushId) {
			int oldObj = this.pushId;
			this.pushId = pushId;
			triggerAttributeChangeListener("pushId", oldObj, this.pushId);
		}
	}

	/**
	 * @return the title
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * @param title
	 *            the title to set
	 */
	public void setTitle(String title) {
		// Reference comparison means an equal but distinct String still counts as a change and
		// notifies the listener.
		if (this.title != title) {
			String oldObj = this.title;
			this.title = title;
			triggerAttributeChangeListener("title", oldObj, this.title);
		}
	}

	/**
	 * @return the content
	 */
	public String getContent() {
		return content;
	}

	/**
	 * @param content
	 *            the content to set
	 */
	public void setContent(String content) {
		if (this.content != content) {
			String oldObj = this.content;
			this.content = content;
			triggerAttributeChangeListener("content", oldObj, this.content);
		}
	}

	/**
	 * @return the flag
	 */
	public int getFlag() {
		return flag;
	}

	/**
	 * @param flag
	 *            the flag to set
	 */
	public void setFlag(int flag) {
		if (this.flag != flag) {
			int oldObj = this.flag;
			this.flag = flag;
			triggerAttributeChangeListener("flag", oldObj, this.flag);
		}
	}

	/**
	 * @return the time
	 */
	public String getTime() {
		return time;
	}

	/**
	 * @param time
	 *            the time to set
	 */
	public void setTime(String time) {
		if (this.time != time) {
			String oldObj = this.time;
			this.time = time;
			triggerAttributeChangeListener("time", oldObj, this.time);
		}
	}

	/**
	 * 功能 : 构造函数
	 */
	public BossPushInfoItem() {
		// Defaults of 0 and empty strings stand for any key absent from the parsed element.
		pushId = 0;
		title = "";
		content = "";
		flag = 0;
		time = "";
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
					// Lower-casing the trimmed key lets "pushId", "PUSHID" or " pushid " all match
					// "pushid".
					key = key.trim().toLowerCase();
					if (TextUtils.equals(key, "pushid")) {
						// Numbers go through their string form, so a quoted "7" and a bare 7 both
						// give pushId 7.
						this.pushId = Integer.parseInt(value.toString());
					}

					if (TextUtils.equals(key, "title")) {
						this.title = value.toString();
					}

					if (TextUtils.equals(key, "content")) {
						this.content = value.toString();
					}

					if (TextUtils.equals(key, "flag")) {
						this.flag = Integer.parseInt(value.toString());
					}

					if (TextUtils.equals(key, "time")) {
						this.time = value.toString();
					}
				}
			}
			// Reached only if no JSONException was thrown; unknown keys are ignored and do not
			// affect the result.
			isSuccessful = true;
		} catch (JSONException e) {
			isSuccessful = false;
		}
		return isSuccessful;
	}

}
