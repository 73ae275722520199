/*
 * Builds the request for one store-ticket delete. The constructor fixes action to "1000323", and
 * the setters fill the store, boss and ticket ids, each firing a change listener when its value
 * changes. getJson writes these four values into a JSONObject, and getJsonString turns that object
 * into text. getHttpParams sends that text as the single parameter "bxjson", encoded by BxDes when
 * encoding is enabled. parserJson reads the same keys back, so a request can be rebuilt from its
 * own JSON.
 */
package com.bx.lfj.entity.store.ticket.deldeteticket;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 删除店铺票
 */
public class DeleteStoreTicketClientModel extends ClientBaseEntity
{
	private int store_id;
	private int boss_id;
	private int ticket_id;

	public DeleteStoreTicketClientModel()
	{
		action = "1000323";
		store_id = 0;
		boss_id = 0;
		ticket_id = 0;
	}

	public int getStore_id()
	{
		return store_id;
	}

	public void setStore_id(int store_id)
	{
		if (this.store_id != store_id)
		{
			// local attribute ----------
			int item = this.store_id;
			this.store_id = store_id;

			// listener ----------
			triggerAttributeChangeListener("store_id", item, this.store_id);
		}
	}

	public int getBoss_id()
	{
		return boss_id;
	}

	public void setBoss_id(int boss_id)
	{
		if (this.boss_id != boss_id)
		{
			// local attribute ----------
			int item = this.boss_id;
			this.boss_id = boss_id;

			// listener ----------
			triggerAttributeChangeListener("boss_id", item, this.boss_id);
		}
	}

	public int getTicket_id()
	{
		return ticket_id;
	}

	public void setTicket_id(int ticket_id)
	{
		if (this.ticket_id != ticket_id)
		{
			// local attribute ----------
			int item = this.ticket_id;
			this.ticket_id = ticket_id;

			// listener ----------
			triggerAttributeChangeListener("ticket_id", item, this.ticket_id);
		}
	}

	@Override
	public HttpParams getHttpParams()
	{
		HttpParams result = null;
		// If getJson fails, the string is empty and null is returned instead of parameters.
		String item = getJsonString();
		if (!TextUtils.isEmpty(item))
		{
			String desItem = null;
			try
			{
				// The BxDes singleton decides on each call whether to encode, so the same model
				// may send plain or encoded JSON depending on that state.
				if (BxDes.getSingleton().isEnable())
				{
					desItem = BxDes.getSingleton().encode(item);
				}
				else
				{
					desItem = item;
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}

			result = new HttpParams();
			result.put("bxjson", desItem);
		}

		return result;
	}

	@Override
	public String getJsonString()
	{
		String result = "";
		try
		{
			JSONObject json = getJson();
			if (json != null)
			{
				result = json.toString();
			}
		}
		catch (Exception e)
		{
		}

		return result;
	}

	@Override
	public JSONObject getJson()
	{
		JSONObject json = null;
		try
		{
			json = new JSONObject();
			// These key names are the lower-case names parserJson looks for, so getJsonString
			// output parses back into the same field values.
			json.put("action", action);
			json.put("store_id", store_id);
			json.put("boss_id", boss_id);
			json.put("ticket_id", ticket_id);

		}
		catch (JSONException e)
		{
			e.printStackTrace();
			// Any failure while putting values gives null, which getJsonString turns into an empty
			// string.
			json = null;
		}
		return json;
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

					// Keys are trimmed and lower-cased before comparison, so "Store_ID" sets
					// store_id. An "action" key replaces the constructor's default.
					key = key.trim().toLowerCase();// remove space and lower
					if (TextUtils.equals(key, "action"))
					{
						action = val.toString();
					}
					if (TextUtils.equals(key, "store_id"))
					{
						store_id = Integer.parseInt(val.toString());
					}
					if (TextUtils.equals(key, "boss_id"))
					{
						boss_id = Integer.parseInt(val.toString());
					}
					if (TextUtils.equals(key, "ticket_id"))
					{
						ticket_id = Integer.parseInt(val.toString());
					}
				}
				// Integer.parseInt throws NumberFormatException for text like "abc" or "1.5". Only
				// JSONException is caught here, so such input leaves the method.
				result = true;
			}
			catch (JSONException e)
			{

			}
		}

		return result;
	}
}
