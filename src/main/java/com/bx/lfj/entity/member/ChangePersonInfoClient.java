/*
 * Builds the request that changes one item of a member's personal information from a change flag,
 * the user id, the new content as text and a function flag. Setters notify change listeners only
 * on a change. getJson packs the fixed action code and these four values, and getJsonString
 * serialises them. getHttpParams sends the result as the single "bxjson" parameter, encoded by
 * BxDes when it is enabled. parserJson reads the same keys back.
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
 * 会员个人信息修改
 */
public class ChangePersonInfoClient extends ClientBaseEntity
{
	/** 修改标示 1 个人信息修改   2、手机号码修改 3修改年龄 */	
	private int flag = 0;

	/** 用户id */	
	private int uid = -1;

	/** 修改内容 */	
	private String content = "";

	/** 修改标示 0普通客户，1 VIP医院客户 2品牌商家，3  员工，4  订单来源 ，5  收货地址 1行政地址 2 详细地址 */	
	private int funcFlag = 0;

	public ChangePersonInfoClient()
	{
		// Every request carries this action code unless parserJson reads another.
		action = "1600203";
	}

	public int getFlag()
	{
		return this.flag;
	}

	public void setFlag(int value)
	{
		if (this.flag != value) {
			int tmp = this.flag;
			this.flag = value;
			triggerAttributeChangeListener("flag", tmp, this.flag);
		}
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

	public String getContent()
	{
		return this.content;
	}

	public void setContent(String value)
	{
		// Strings are compared by reference, so an equal-content but distinct String still fires
		// the listener.
		if (this.content != value) {
			String tmp = this.content;
			this.content = value;
			triggerAttributeChangeListener("content", tmp, this.content);
		}
	}

	public int getFuncFlag()
	{
		return this.funcFlag;
	}

	public void setFuncFlag(int value)
	{
		if (this.funcFlag != value) {
			int tmp = this.funcFlag;
			this.funcFlag = value;
			triggerAttributeChangeListener("funcFlag", tmp, this.funcFlag);
		}
	}

	@Override
	public HttpParams getHttpParams()
	{
		String json = getJsonString();
		// getJsonString returns an empty string when getJson fails, and that makes this return
		// null.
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
			jo.put("action", action);
			jo.put("flag", flag);
			jo.put("uid", uid);
			jo.put("content", content);
			// The key is written as "funcFlag" while parserJson matches "funcflag". The round trip
			// still works because parsed keys are lowercased first.
			jo.put("funcFlag", funcFlag);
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
		// Returns false only for a null object or a JSONException. A NumberFormatException from a
		// non-numeric flag, uid or funcFlag is not caught here and leaves the method.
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
					key = key.trim().toLowerCase();
					if (TextUtils.equals(key, "action")) {
						action = item.toString(); // 更新Action
					}
					if (TextUtils.equals(key, "flag")) {
						flag = Integer.parseInt(item.toString()); // 解析修改标示 1 个人信息修改   2、手机号码修改 3修改年龄
					}
					if (TextUtils.equals(key, "uid")) {
						uid = Integer.parseInt(item.toString()); // 解析用户id
					}
					if (TextUtils.equals(key, "content")) {
						// content takes the value's text whatever its JSON type, so the number 25
						// becomes "25".
						content = item.toString(); // 解析修改内容
					}
					if (TextUtils.equals(key, "funcflag")) {
						funcFlag = Integer.parseInt(item.toString()); // 解析修改标示 0普通客户，1 VIP医院客户 2品牌商家，3  员工，4  订单来源 ，5  收货地址 1行政地址 2 详细地址
					}
				}
				ret = true;
			} catch (JSONException e) {
			}
		}
        return ret;
	}

}
