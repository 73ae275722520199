/*
 * Reads a status and message out of JSON text or an object; the constructor presets a status code
 * and a failure message, which stay in place for any key the input lacks.
 */
package com.bx.lfj.entity.store.card;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangeCardService extends ServiceBaseEntity{
	public ChangeCardService()
	{
		status = "4000710";
		message = "修改失败";
	}
	
	@Override
	public boolean parserJson(String jsonString) {
		boolean result = false;
		if (!TextUtils.isEmpty(jsonString))
		{
			try {
				JSONObject jsonObj = new JSONObject(jsonString);
				result = parserJson(jsonObj);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return result;
	}
	
	@Override
	public boolean parserJson(JSONObject json) {
		boolean result = false;
		if(json!=null)
		{
			try {
				Iterator<String> keyList = json.keys();
				while(keyList.hasNext())
				{ 
					String keyStr = keyList.next().toString();
					if(!json.isNull(keyStr))
					{
						Object attrValue = json.get(keyStr);
						if(attrValue!=null)
						{
							// Keys are trimmed and lower-cased, so "Status" or "MESSAGE" match;
							// null values and other keys are skipped, and numbers are kept in
							// their string form.
							keyStr = keyStr.trim().toLowerCase();
							if(TextUtils.equals(keyStr, "status"))
							{
								this.status = attrValue.toString();
							}
							
							if(TextUtils.equals(keyStr, "message"))
							{
								this.message = attrValue.toString();
							}							
						}
					}
				}
				result = true;
			} catch (JSONException e) {
				result = false;
			}
		}
		return result;
	}
	
}
