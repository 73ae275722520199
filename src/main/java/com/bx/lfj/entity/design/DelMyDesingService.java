/*
 * Holds the server's reply to the delete-design request. The constructor sets status and message
 * to failure defaults, and parsing replaces them with any "status" and "message" keys found in the
 * reply. parserJson(String) parses the text and hands the object to parserJson(JSONObject).
 */
package com.bx.lfj.entity.design;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class DelMyDesingService extends ServiceBaseEntity 
{
	public DelMyDesingService() 
	{
		super();
		// If the reply lacks these keys, the defaults remain, so an empty reply object still reads
		// as the delete-failed message.
		this.status = "4600706";
		this.message = "删除失败";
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
					// Keys are trimmed and lowercased, so "Status" or "MESSAGE" match as well;
					// values are kept as their toString text.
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
				// true only after every key is read; JSON null values are skipped and leave the
				// defaults in place.
				rst = true;
			} catch (JSONException e) 
			{
			}
		}
		return rst;
	}
}
