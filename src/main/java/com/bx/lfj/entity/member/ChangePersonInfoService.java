/*
 * Holds the server's reply to the personal information change request as a status code and a
 * message. The constructor sets defaults, which remain unless the reply has non-null values for
 * them. parserJson matches "status" and "message" after trimming and lowercasing the keys.
 */
package com.bx.lfj.entity.member;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 会员个人信息修改
 */
public class ChangePersonInfoService extends ServiceBaseEntity
{
	public ChangePersonInfoService()
	{
		status = "4600203";
		message = "修改失败";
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
					// Any JSON type is kept as text, so a numeric status 1 becomes "1".
					if (TextUtils.equals(key, "status")) {
						status = item.toString(); // 解析Status
					}
					if (TextUtils.equals(key, "message")) {
						message = item.toString(); // 解析错误消息
					}
				}
				ret = true;
			} catch (JSONException e) {
			}
		}
        return ret;
	}

}
