/*
 * Holds the server's reply to the like request. The constructor starts status and message at
 * failure defaults, and parsing overwrites them from the reply's "status" and "message" keys.
 * parserJson(String) parses the text and passes the object on to parserJson(JSONObject).
 */
package com.bx.lfj.entity.design;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class DesingLoveService extends ServiceBaseEntity 
{
	public DesingLoveService() 
	{
		super();
		// These defaults stay when the reply omits either key, so a reply of {} still reports the
		// like-failed message.
		this.status = "4600707";
		this.message = "喜欢失败";
	}

	@Override
	public boolean parserJson(String jsonString)
	{
		boolean rst = false;
		if (TextUtils.isEmpty(jsonString))
			return rst;
		try
		{
			JSONObject tmpTsonObj = new JSONObject(jsonString);
			rst = parserJson(tmpTsonObj);
		} catch (JSONException e)
		{
			e.printStackTrace();
		}
		return rst;
	}

	@Override
	public boolean parserJson(JSONObject json) 
	{
		boolean rst = false;
		if(json != null)
		{
			try 
			{
				Iterator<?> it = json.keys();
				while(it.hasNext()) 
				{
					String keyName = it.next().toString();
					if(json.isNull(keyName))
					{
						continue;
					}
					Object itemObj = json.get(keyName);
					if(itemObj == null)
					{
						continue;
					}
					// Lowercasing the trimmed key lets "Status" match; a JSON null value is
					// skipped and keeps the default.
					keyName = keyName.trim().toLowerCase();
					if(  TextUtils.equals(keyName, "status") )
					{
						this.status = itemObj.toString();
					}
					if(  TextUtils.equals(keyName, "message") )
					{
						this.message = itemObj.toString();
					}
				}
				// true only if every key was read without a JSONException.
				rst = true;
			} catch (JSONException e) 
			{
			}
		}
		return rst;
	}
}
