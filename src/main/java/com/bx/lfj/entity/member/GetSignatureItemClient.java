/*
 * Builds the request that fetches signature library entries for one user, identified by user id
 * and user flag. Setters notify listeners only on a change. getJson packs the fixed action code,
 * uid and userflag, and getJsonString serialises them. getHttpParams sends the text as the single
 * "bxjson" parameter, encoded by BxDes when it is enabled. parserJson reads the same keys back.
 */
package com.bx.lfj.entity.member;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取签章库数据
 */
public class GetSignatureItemClient extends ClientBaseEntity
{
	/** 用户id */	
	private int uid = -1;

	/** 用户标识 0：VIP（医院）、1：VIP（商家）、2：公司、3：员工 */	
	private int userflag = 0;

	public GetSignatureItemClient()
	{
		// The action code stays fixed unless parserJson reads a different "action".
		action = "1600406";
	}

	public int getUid()
	{
		return this.uid;
	}

	public void setUid(int value)
	{
		if (this.uid != value) {
			int tmp = this.uid;
			this.uid = value;
			triggerAttributeChangeListener("uid", tmp, this.uid);
		}
	}

	public int getUserflag()
	{
		return this.userflag;
	}

	public void setUserflag(int value)
	{
		if (this.userflag != value) {
			int tmp = this.userflag;
			this.userflag = value;
			triggerAttributeChangeListener("userflag", tmp, this.userflag);
		}
	}

	@Override
	public HttpParams getHttpParams()
	{
		String json = getJsonString();
		// Empty text, which getJsonString returns when getJson fails, makes this return null.
		if (TextUtils.isEmpty(json)) {
			return null;
		}
		String jsonHa = null;
		try {
			if (BxDes.getSingleton().isEnable()) {
				jsonHa = BxDes.getSingleton().encode(json);
			} else {
				jsonHa = json;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		HttpParams hps = new HttpParams();
		hps.put("bxjson", jsonHa);
		return hps;
	}

	@Override
	public String getJsonString()
	{
		String json = "";
		try {
			JSONObject jo = getJson();
			json = jo != null ? jo.toString() : "";
		} catch (Exception e) {
		}

		return json;
	}

	@Override
	public JSONObject getJson()
	{
		JSONObject jo = null;
		try {
			jo = new JSONObject();
			// With no setter called, the body holds the action, uid -1 and userflag 0.
			jo.put("action", action);
			jo.put("uid", uid);
			jo.put("userflag", userflag);
		} catch (JSONException e) {
			e.printStackTrace();
			jo = null;
		}
		return jo;
	}

	@Override
    public boolean parserJson(String jsonString)
	{
		boolean ret = false;
		if (!TextUtils.isEmpty(jsonString)) {
			try {
				JSONObject jo = new JSONObject(jsonString);
				ret = parserJson(jo);
			} catch (JSONException e) {
                e.printStackTrace();
			}
		}
        return ret;
	}

	@Override
    public boolean parserJson(JSONObject jo)
	{
		boolean ret = false;
		if (jo != null) {
			try {
				Iterator<?> ito = jo.keys();
				while (ito.hasNext()) {
					String key = ito.next().toString();
					// 判断是否为空值
					if (jo.isNull(key)) {
						continue;
					}
					Object item = jo.get(key);
					if (item == null) {
						continue;
					}
					// Keys are trimmed and lowercased, so "UserFlag" sets userflag. JSON nulls
					// were skipped above, so those fields keep their values.
					key = key.trim().toLowerCase();
					if (TextUtils.equals(key, "action")) {
						action = item.toString(); // 更新Action
					}
					if (TextUtils.equals(key, "uid")) {
						uid = Integer.parseInt(item.toString()); // 解析用户id
					}
					if (TextUtils.equals(key, "userflag")) {
						userflag = Integer.parseInt(item.toString()); // 解析用户标识 0：VIP（医院）、1：VIP（商家）、2：公司、3：员工
					}
				}
				// Reached even when no key matched, so true does not mean any field changed.
				ret = true;
			} catch (JSONException e) {
			}
		}
        return ret;
	}

}
