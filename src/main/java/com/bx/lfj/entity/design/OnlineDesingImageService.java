/*
 * Holds a reply's status and message, preset to status "4600705" and an upload-failure message,
 * which stay in place for any key the reply lacks. parserJson(String) turns non-empty text into a
 * JSONObject and hands it to parserJson(JSONObject), which copies both keys as strings.
 */
package com.bx.lfj.entity.design;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class OnlineDesingImageService extends ServiceBaseEntity {

	public OnlineDesingImageService()

	{
		status = "4600705";
		message = "上传失败";
	}

	@Override
	public boolean parserJson(String content) {
		boolean isok = false;
		if (!TextUtils.isEmpty(content)) {
			JSONObject jsonobj;
			try {
				jsonobj = new JSONObject(content);
				isok = parserJson(jsonobj);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return isok;
	}

	@Override
	public boolean parserJson(JSONObject j_object) {
		boolean isok = false;

		try {
			if (j_object != null) {
				Iterator iterator = j_object.keys();
				while (iterator.hasNext()) {
					String key = iterator.next().toString();

					if (j_object.isNull(key))
						continue;
					Object val = j_object.get(key);
					if (val == null)
						continue;
					key = key.trim();
					key = key.toLowerCase();

					// Keys are trimmed and lowercased first, and any JSON type is taken through
					// toString, so a numeric status 200 becomes "200". Other keys are ignored, and
					// the method returns true even when neither key is present.
					if (TextUtils.equals(key, "status")) {
						status = val.toString();
						continue;
					}
					if (TextUtils.equals(key, "message")) {
						message = val.toString();
						continue;
					}
				}
				isok = true;
			}
		} catch (JSONException e) {
		}
		return isok;
	}


}
