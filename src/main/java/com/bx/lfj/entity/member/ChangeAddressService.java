/*
 * Holds the server's reply to the address change request as a status code and a message. The
 * constructor sets defaults, and parserJson overwrites one only when the reply has a non-null
 * value under a key that matches "status" or "message" after trimming and lowercasing.
 */
package com.bx.lfj.entity.member;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 修改用户地址
 */
public class ChangeAddressService extends ServiceBaseEntity
{
	public ChangeAddressService()
	{
		status = "4600204";
		// A reply without "message" keeps this default text.
		message = "修改成功";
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
					key = key.trim().toLowerCase();
					if (TextUtils.equals(key, "status")) {
						status = item.toString(); // 解析Status
					}
					if (TextUtils.equals(key, "message")) {
						message = item.toString(); // 解析消息
					}
				}
				ret = true;
			} catch (JSONException e) {
			}
		}
        return ret;
	}

}
