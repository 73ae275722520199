/*
 * Holds one record of a consumption log, with the total money as a double, a consumption time, a
 * service name and a nickname, and fills itself from a JSON object. parserJson(String) parses the
 * text and delegates to parserJson(JSONObject), which matches keys case-insensitively and stores
 * the values. The consumption time is kept as the text the server sent and is not parsed into a
 * date.
 */
package com.bx.lfj.entity.make;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class HaircutConsumeLogItem extends ServiceBaseEntity {

	/**
	 * Stays 0 when the JSON has no totalmoney key or sets it to null.
	 */
	private double totalmoney = 0;
	/**
	 * 消费时间
	 */
	private String conTime = "";

	private String conServiceName = "";

	private String nickname = "";

	/**
	 * @return the totalmoney
	 */
	public double getTotalmoney() {
		return totalmoney;
	}

	/**
	 * @param totalmoney
	 *            the totalmoney to set
	 */
	public void setTotalmoney(double totalmoney) {
		// The double is compared with !=, so changing 12.5 to 12.50 fires no change event, while
		// any different amount passes the old and new values to triggerAttributeChangeListener.
		if (this.totalmoney != totalmoney) {
			double item = this.totalmoney;
			this.totalmoney = totalmoney;
			triggerAttributeChangeListener("totalmoney", item, this.totalmoney);
		}
	}

	/**
	 * 消费时间
	 *
	 * @return the conTime
	 */
	public String getConTime() {
		return conTime;
	}

	/**
	 * 消费时间
	 *
	 * @param conTime
	 *            the conTime to set
	 */
	public void setConTime(String conTime) {
		if (this.conTime != conTime) {
			String item = this.conTime;
			this.conTime = conTime;
			triggerAttributeChangeListener("conTime", item, this.conTime);
		}
	}

	/**
	 * @return the conServiceName
	 */
	public String getConServiceName() {
		return conServiceName;
	}

	/**
	 * @param conServiceName
	 *            the conServiceName to set
	 */
	public void setConServiceName(String conServiceName) {
		if (this.conServiceName != conServiceName) {
			String item = this.conServiceName;
			this.conServiceName = conServiceName;
			triggerAttributeChangeListener("conServiceName", item,
					this.conServiceName);
		}
	}

	/**
	 * @return the nickname
	 */
	public String getNickname() {
		return nickname;
	}

	/**
	 * @param nickname
	 *            the nickname to set
	 */
	public void setNickname(String nickname) {
		if (this.nickname != nickname) {
			String item = this.nickname;
			this.nickname = nickname;
			triggerAttributeChangeListener("nickname", item, this.nickname);
		}
	}

	/**
	 * 解析并填充json数据
	 */
	@Override
	public boolean parserJson(String json) {
		boolean result = false;
		if (!TextUtils.isEmpty(json)) {
			try {
				JSONObject jo = new JSONObject(json);
				result = parserJson(jo);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	@Override
	public boolean parserJson(JSONObject jo) {
		boolean result = false;
		if (jo != null) {
			try {
				Iterator<?> keys = jo.keys();
				while (keys.hasNext()) {
					String key = keys.next().toString();
					if (jo.isNull(key)) {
						continue;
					}
					Object item = jo.get(key);
					if (item != null) {
						key = key.trim().toLowerCase();
						if (TextUtils.equals(key, "totalmoney")) {
							// Parsed from the value's text, so 12 becomes 12.0 and "12.5" becomes
							// 12.5. A non-numeric text throws NumberFormatException, which the
							// JSONException catch does not handle.
							totalmoney = Double.parseDouble(item.toString());

						}
						if (TextUtils.equals(key, "contime")) {
							conTime = item.toString();

						}
						if (TextUtils.equals(key, "conservicename")) {
							conServiceName = item.toString();

						}
						if (TextUtils.equals(key, "nickname")) {
							nickname = item.toString();

						}

					}
				}

				// Reached after all keys are read. A JSONException from jo.get returns false
				// instead, keeping the fields already set.
				result = true;
			} catch (JSONException e) {
			}
		}
		return result;
	}


}
