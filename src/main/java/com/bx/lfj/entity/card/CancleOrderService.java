/*
 * Reads only status and message from the reply to the 1601124 request. Any other key, such as
 * results, is ignored.
 */
package com.bx.lfj.entity.card;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/** 取消订单
<OA>1601124</OA> */
public class CancleOrderService extends ServiceBaseEntity {
	/**
	 * These failure values remain when the reply lacks status or message keys.
	 */
	public CancleOrderService() {
		status = "4601124";
		message = "取消失败";
	}

	@Override
	public boolean parserJson(String jsonString) {
		if (TextUtils.isEmpty(jsonString)) return false;
		JSONObject item = null;
		try {
			item = new JSONObject(jsonString);
			return parserJson(item);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return false;
	}

	@Override
	public boolean parserJson(JSONObject jsonObject) {
		if (jsonObject == null) return false;
		try {
			Iterator<?> iters = jsonObject.keys();
			while(iters.hasNext()){
				String key = iters.next().toString();
				if (jsonObject.isNull(key)) continue;
				Object val = jsonObject.get(key);
				if (val == null) continue;
				key = key.trim().toLowerCase();
				if (TextUtils.equals(key, "status")) status = val.toString();
				if (TextUtils.equals(key, "message")) message = val.toString();
			}
			// The result is true even when no known key is present, so "{}" returns true with the
			// defaults unchanged.
			return true;
		} catch (JSONException e) {
		}
		return false;
	}
}
