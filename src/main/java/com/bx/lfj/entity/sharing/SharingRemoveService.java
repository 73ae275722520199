/*
 * Parses the server reply to a share-removal request into the inherited status and message. The
 * constructor presets a failure status and message, and parserJson overwrites them only when the
 * reply has non-null "status" or "message" keys; other keys are ignored.
 */
package com.bx.lfj.entity.sharing;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 文件描述：删除分享的返回实体
 */
public class SharingRemoveService extends ServiceBaseEntity {

	public SharingRemoveService() {
		this.status = "4600512";
		this.message = "删除失败";
	}

	@Override
	public boolean parserJson(String jsonString) {
		boolean flag = false;
		if (!TextUtils.isEmpty(jsonString)) {
			try {
				JSONObject json = new JSONObject(jsonString);
				flag = parserJson(json);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return flag;
	}

	@Override
	public boolean parserJson(JSONObject json) {
		boolean flag = false;
		if (json != null) {
			try {
				Iterator<?> iterator = json.keys();
				while (iterator != null && iterator.hasNext()) {
					String key = iterator.next().toString();
					if (json.isNull(key)) {
						continue;
					}
					Object val = json.get(key);
					if (null != val) {
						// Keys are trimmed and lowercased first, so "Status" or " MESSAGE" still
						// match.
						key = key.trim().toLowerCase();
						if (TextUtils.equals(key, "status")) {
							this.status = val.toString();
						}
						if (TextUtils.equals(key, "message")) {
							this.message = val.toString();
						}
					}
				}
				flag = true;
			} catch (JSONException e) {
			}
		}
		return flag;
	}
}
