/*
 * Holds the reply to the banner-view request, which carries only a status and a message. The
 * constructor presets a failure status and message, and parserJson overwrites them only with the
 * keys present in the reply.
 */
package com.bx.lfj.entity.banner;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class BannerViewService extends ServiceBaseEntity 
{

	public BannerViewService() 
	{
		super();
		status = "4600102";
		message = "浏览失败";
	}

	@Override
	public boolean parserJson(String jsonString) 
	{
		boolean success = false;

		if (!TextUtils.isEmpty(jsonString))
		{
			try 
			{
				JSONObject json = new JSONObject(jsonString);
				success = this.parserJson(json);
			} 
			catch (JSONException e) 
			{
				e.printStackTrace();
			}
		}

		return success;
	}

	@Override
	public boolean parserJson(JSONObject root) 
	{
		// The result is false only for a null root or a JSONException. Keys it does not recognise
		// and JSON null values are skipped, so the preset failure values survive when status or
		// message is missing.
		boolean success = true;
		if(root != null )
		{
			try
			{
				Iterator<?> keys = root.keys();
				while(keys.hasNext())
				{
					String key = keys.next().toString();
					if( !root.isNull(key) )
					{
						Object value = root.get(key);
						if( value != null )
						{
							// Keys are trimmed and lower-cased, so "Status" matches.
							key = key.trim().toLowerCase();
							if( TextUtils.equals(key, "status") )
							{
								status = value.toString() ;
							}
							if( TextUtils.equals(key, "message"))
							{
								message = value.toString() ;
							}
						}
					}
				}
			}
			catch(JSONException e)
			{
				success = false ;
			}
		}
		else
		{
			success = false ;
		}

		return success ;
	}
}
