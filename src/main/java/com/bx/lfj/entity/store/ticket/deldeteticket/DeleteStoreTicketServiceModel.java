/*
 * Holds the reply to a store-ticket delete as a status and a message. The constructor presets
 * status "2000323" and a success message. parserJson overwrites each one only when the JSON has a
 * non-null "status" or "message" key, matched after trimming and lower-casing. A reply without
 * these keys leaves the defaults in place.
 */
package com.bx.lfj.entity.store.ticket.deldeteticket;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 删除店铺票
 */
public class DeleteStoreTicketServiceModel extends ServiceBaseEntity
{

	public DeleteStoreTicketServiceModel()
	{
		status = "2000323";
		message = "操作成功";
	}

	@Override
	public boolean parserJson(String jsonString)
	{
		boolean result = false;
		if (!TextUtils.isEmpty(jsonString))
		{
			try
			{
				JSONObject json = new JSONObject(jsonString);
				result = parserJson(json);
			}
			catch (JSONException e)
			{
				e.printStackTrace();
			}
		}
		return result;
	}

	@Override
	public boolean parserJson(JSONObject json)
	{
		boolean result = false;

		if (null != json)
		{
			try
			{
				Iterator<?> iterator = json.keys();
				while (iterator.hasNext())
				{
					String key = iterator.next().toString();
					if (json.isNull(key))
					{
						continue;
					}
					Object val = json.get(key);
					if (val == null)
					{
						continue;
					}

					key = key.trim().toLowerCase();// remove space and lower
					if (TextUtils.equals(key, "status"))
					{
						status = val.toString();
					}
					if (TextUtils.equals(key, "message"))
					{
						message = val.toString();
					}
				}
				// Returns true even when neither key was present, because only a JSONException
				// makes it false.
				result = true;
			}
			catch (JSONException e)
			{

			}
		}

		return result;
	}
}
