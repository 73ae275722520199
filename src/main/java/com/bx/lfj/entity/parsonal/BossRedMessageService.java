/*
 * Parses a server reply into the two strings status and message, which the inherited base entity
 * holds. parserJson(String) turns text into a JSONObject and hands it to parserJson(JSONObject).
 * Blank text or malformed JSON returns false and leaves both fields as they were.
 */
package com.bx.lfj.entity.parsonal;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * desc:消息已读回馈信息
 */
public class BossRedMessageService extends ServiceBaseEntity{
	
	public BossRedMessageService(){
		status="4000110";
		message="已读失败";
	}
	
	@Override
	public boolean parserJson(String jsonString) {
		boolean isOk=false;
		if(!TextUtils.isEmpty(jsonString))
		{
			try {
				JSONObject json=new JSONObject(jsonString);
				isOk=parserJson(json);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return isOk;
	}
	
	@Override
	public boolean parserJson(JSONObject json) {
		boolean isOk=false;
		if(json!=null)
		{
			try {
				Iterator itKeys=json.keys();
				while(itKeys.hasNext())
				{
					String key=itKeys.next().toString();
					// Keys whose value is JSON null are skipped, so a null in the reply keeps the
					// constructor's failure status and message.
					if(!json.isNull(key))
					{
						Object val=json.get(key);
						if(val!=null)
						{
							key=key.trim().toLowerCase();
							if(TextUtils.equals(key, "status"))
								status=val.toString();
							if(TextUtils.equals(key, "message"))
								message=val.toString();
						}
					}
				}
				isOk=true;
			} catch (JSONException e) {
				isOk=false;
			}
		}
		return isOk;
	}
	
}
