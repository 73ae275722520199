/*
 * Reads the reply to the service submit request and keeps only status and message; all other keys
 * are ignored.
 */
package com.bx.lfj.entity.platform.service;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

//1000303提交服务返回实体
public class ChoseServiceService extends ServiceBaseEntity{
	
	public ChoseServiceService(){
		// These failure defaults remain unless the response carries non-null status and message
		// keys, so an empty object {} still parses as true with the failure values.
		super.status = "4000303";
		super.message = "选取失败";
	}

	@Override
	public boolean parserJson(String jsonString) {
		boolean flag = false;
		if (!(TextUtils.isEmpty(jsonString))) {
			try {
				JSONObject jo = new JSONObject(jsonString);
				flag = parserJson(jo);
			} catch (JSONException eo) {
				eo.printStackTrace();
			}
		}
		return flag;
	}


	@Override
	public boolean parserJson(JSONObject json) {
		// parserJson(String) returns false for null or empty text without reaching here, and a
		// null object returns false here.
		boolean result = false;
		if (json != null) {
			try {

				for (Iterator<?> iterator = json.keys(); iterator.hasNext();) {
					String name = iterator.next().toString();
					if (!json.isNull(name)) {

						Object obj = json.get(name);

						if (obj != null) {

							String lowcasename = name.trim().toLowerCase();

							{
								if (TextUtils.equals(lowcasename, "status")) {
									this.status = obj.toString();
								} 
							}

							{
								if (TextUtils.equals(lowcasename, "message")) {
									this.message = obj.toString();
								} 
							}

						}
					}
				}

				result = true;
			} catch (JSONException eo) {
			}
		}

		return result;
	}



}
