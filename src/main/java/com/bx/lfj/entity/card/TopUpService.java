/*
 * Holds the reply to a top-up request, which carries only the status and message from
 * ServiceBaseEntity. parserJson(String) parses the text and delegates to parserJson(JSONObject),
 * which copies those two keys when they are present and non-null and ignores every other key.
 */
package com.bx.lfj.entity.card;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 充值返回信息
 */
public class TopUpService extends ServiceBaseEntity {

    /** 
     * 构造函数
     */
	public TopUpService() {
		super();
        // These values stay when the reply lacks status or message, so an empty or unparsable
        // reply still reads as a failed top-up.
        this.status = "4601107";
        this.message = "充值失败";
	}

	@Override
	public boolean parserJson(String jsonString) {
		boolean ret = false;
		if(!TextUtils.isEmpty(jsonString)) {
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
	public boolean parserJson(JSONObject json) {
		boolean ret = false;
		if(json != null) {
			try {
				Iterator<?> it = json.keys();
				while(it.hasNext()) {
					String key = it.next().toString();
					if(!json.isNull(key)) {
						Object val = json.get(key);
						if(val != null) {
							key = key.trim().toLowerCase();
							if(TextUtils.equals(key, "status")) {
								this.status = val.toString();
							}
							if(TextUtils.equals(key, "message")) {
								this.message = val.toString();
							}
						}
					}
				}
				ret = true;
			}catch (JSONException e) {}
		}
		
		return ret;
	}
}
