/*
 * Holds one sub-service read from JSON: id, name, price, ticket sales, scname, ticket price,
 * ticket count, and the spid of its parent. parserJson copies recognised keys into the fields.
 * Each setter except setId and setSpid calls triggerAttributeChangeListener with the old and new
 * value when the value changes. spid is never read from JSON; StoreServiceListItem.initSubId sets
 * it from the parent's servicePartId. getId and getName report serviceId and serviceName to the
 * base type.
 */
package com.bx.lfj.entity.store.service;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class SubServiceItem extends ServiceBaseEntity
{
	private int id;

	@Override
	public int getId()
	{
		// The id given to the base type is serviceId, so setId and setServiceId change the same
		// value. Only setServiceId notifies listeners.
		return serviceId;
	}

	public void setId(int id)
	{
		this.serviceId = id;
	}

	public int getSpid()
	{
		return spid;
	}

	/**
	 * A plain write with no listener. StoreServiceListItem.initSubId calls it with the parent's
	 * servicePartId.
	 */
	public void setSpid(int spid)
	{
		this.spid = spid;
	}

	@Override
	public String getName()
	{
		return serviceName;
	}

	private int serviceId = 0;
	private String serviceName = "";
	private double price = 0;
	private int ticketSales = 0;
	private String scname = "";
	private double ticketprice = 0;
	private int ticketnum = 0;
	private int spid = 0;

	public int getServiceId()
	{
		return serviceId;
	}

	public void setServiceId(int serviceId)
	{
		if (this.serviceId != serviceId)
		{
			// local attribute ----------
			int item = this.serviceId;
			this.serviceId = serviceId;

			// listener ----------
			triggerAttributeChangeListener("serviceId", item, this.serviceId);
		}
	}

	public String getServiceName()
	{
		return serviceName;
	}

	public void setServiceName(String serviceName)
	{
		if (this.serviceName != serviceName)
		{
			// local attribute ----------
			String item = this.serviceName;
			this.serviceName = serviceName;

			// listener ----------
			triggerAttributeChangeListener("serviceName", item, this.serviceName);
		}
	}

	public double getPrice()
	{
		return price;
	}

	public void setPrice(double price)
	{
		if (this.price != price)
		{
			// local attribute ----------
			double item = this.price;
			this.price = price;

			// listener ----------
			triggerAttributeChangeListener("price", item, this.price);
		}
	}

	public int getTicketSales()
	{
		return ticketSales;
	}

	public void setTicketSales(int ticketSales)
	{
		if (this.ticketSales != ticketSales)
		{
			// local attribute ----------
			int item = this.ticketSales;
			this.ticketSales = ticketSales;

			// listener ----------
			triggerAttributeChangeListener("ticketSales", item, this.ticketSales);
		}
	}

	public String getScname()
	{
		return scname;
	}

	public void setScname(String scname)
	{
		if (this.scname != scname)
		{
			// local attribute ----------
			String item = this.scname;
			this.scname = scname;

			// listener ----------
			triggerAttributeChangeListener("scname", item, this.scname);
		}
	}

	public double getTicketprice()
	{
		return ticketprice;
	}

	public void setTicketprice(double ticketprice)
	{
		if (this.ticketprice != ticketprice)
		{
			// local attribute ----------
			double item = this.ticketprice;
			this.ticketprice = ticketprice;

			// listener ----------
			triggerAttributeChangeListener("ticketprice", item, this.ticketprice);
		}
	}

	public int getTicketnum()
	{
		return ticketnum;
	}

	public void setTicketnum(int ticketnum)
	{
		if (this.ticketnum != ticketnum)
		{
			// local attribute ----------
			int item = this.ticketnum;
			this.ticketnum = ticketnum;

			// listener ----------
			triggerAttributeChangeListener("ticketnum", item, this.ticketnum);
		}
	}

	@Override
	public boolean parserJson(String jsonString)
	{
		boolean result = false;
		// Null or empty text gives false. Malformed JSON prints its stack trace and gives false.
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
					// A key whose value is JSON null is skipped, so that field keeps its previous
					// value.
					if (json.isNull(key))
					{
						continue;
					}
					Object val = json.get(key);
					if (val == null)
					{
						continue;
					}

					// Matching ignores case and surrounding spaces, so "TicketPrice" fills
					// ticketprice. Unknown keys are ignored.
					key = key.trim().toLowerCase();// remove space and lower
					if (TextUtils.equals(key, "serviceid"))
					{
						// Integer fields take only whole-number text. 3 parses, but 3.0 becomes
						// the text "3.0" and Integer.parseInt throws NumberFormatException, which
						// escapes this method because only JSONException is caught.
						serviceId = Integer.parseInt(val.toString());
					}
					if (TextUtils.equals(key, "servicename"))
					{
						serviceName = val.toString();
					}
					if (TextUtils.equals(key, "price"))
					{
						// Double fields also go through their text, so 25, 25.5 and "25.5" all
						// parse. Non-numeric text throws NumberFormatException here too.
						price = Double.parseDouble(val.toString());
					}
					if (TextUtils.equals(key, "ticketsales"))
					{
						ticketSales = Integer.parseInt(val.toString());
					}
					if (TextUtils.equals(key, "scname"))
					{
						scname = val.toString();
					}
					if (TextUtils.equals(key, "ticketprice"))
					{
						ticketprice = Double.parseDouble(val.toString());
					}
					if (TextUtils.equals(key, "ticketnum"))
					{
						ticketnum = Integer.parseInt(val.toString());
					}
				}
				// True means every key was read. Fields whose keys were absent keep their defaults
				// or earlier values.
				result = true;
			}
			catch (JSONException e)
			{

			}
		}

		return result;
	}
}
