/*
 * Reads the status and message of a reply from JSON into fields inherited from ServiceBaseEntity.
 * It starts from status 4600509 and a preset message, which remain when the reply lacks those
 * keys. The string overload parses the text and delegates to the JSONObject overload.
 */
package com.bx.lfj.entity.sharing;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class SharingLevelService extends ServiceBaseEntity {

	public SharingLevelService() {
		status = "4600509";
		message = "留言失败";
	}
	
	@Override
	public boolean parserJson(String jsonString) {
		boolean ret = false;
		if(TextUtils.isEmpty(jsonString)) {
			
		} else {
			try {
				JSONObject json = new JSONObject(jsonString);
				ret = parserJson(json);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return ret;
	}

	@Override
	public boolean parserJson(JSONObject jsonObject) {
		boolean ret = false;
		if (jsonObject == null) {

			ret = false;
		} else {
			try {
				String key;
				Iterator iter = jsonObject.keys();
				while (iter.hasNext()) {
					key = iter.next().toString();
					// JSON null values are skipped, and keys are compared after trimming and
					// lowercasing, so "MESSAGE" matches. Unknown keys are ignored, and {} still
					// returns true.
					if (jsonObject.isNull(key)) {
						continue;
					}
					Object obj = jsonObject.get(key);
					if(obj == null) {
						continue;
					}
					key = key.trim().toLowerCase();
					if(TextUtils.equals(key, "status")) {
						this.status = obj.toString();
					}
					if(TextUtils.equals(key, "message")) {
						this.message = obj.toString();
					}

				}
				ret = true;
			} catch (JSONException e) {
			}
		}
		return ret;
	}

}
