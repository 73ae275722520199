/*
 * Holds one service category read from JSON: an id, a name, two integer period values and a list
 * of SubServiceItem children. parserJson copies matching keys into the fields and builds one child
 * per array element. Each setter here except setId calls triggerAttributeChangeListener, and only
 * when the value changes. Children do not get their parent id while parsing, so callers run
 * initSubId afterwards to copy servicePartId into each child's spid. getId and getName give the id
 * and name to the base type.
 */
package com.bx.lfj.entity.store.service;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StoreServiceListItem extends ServiceBaseEntity
{
	private int id;
	private int servicePartId = 0;
	private String serviceName = "";
	private List<SubServiceItem> subservice = new ArrayList<SubServiceItem>();
	private int periodMan = 0;
	private int periodWoMan = 0;

	/**
	 * Copies the current servicePartId into every child. Call it after parserJson or
	 * setServicePartId, because neither of them updates the children's spid.
	 */
	public void initSubId()
	{
		for (int i = 0; i < subservice.size(); i++)
		{
			subservice.get(i).setSpid(servicePartId);
		}
	}

	public int getServicePartId()
	{
		return servicePartId;
	}

	public void setServicePartId(int servicePartId)
	{
		// The old value is kept before the write so the listener gets both the old and the new
		// value. An equal value fires nothing.
		if (this.servicePartId != servicePartId)
		{
			// local attribute ----------
			int item = this.servicePartId;
			this.servicePartId = servicePartId;

			// listener ----------
			triggerAttributeChangeListener("servicePartId", item, this.servicePartId);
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

	public List<SubServiceItem> getSubservice()
	{
		return subservice;
	}

	public void setSubservice(List<SubServiceItem> subservice)
	{
		if (this.subservice != subservice)
		{
			// local attribute ----------
			List<SubServiceItem> item = this.subservice;
			this.subservice = subservice;

			// listener ----------
			triggerAttributeChangeListener("subservice", item, this.subservice);
		}
	}

	public int getPeriodMan()
	{
		return periodMan;
	}

	public void setPeriodMan(int periodMan)
	{
		if (this.periodMan != periodMan)
		{
			// local attribute ----------
			int item = this.periodMan;
			this.periodMan = periodMan;

			// listener ----------
			triggerAttributeChangeListener("periodMan", item, this.periodMan);
		}
	}

	public int getPeriodWoMan()
	{
		return periodWoMan;
	}

	public void setPeriodWoMan(int periodWoMan)
	{
		if (this.periodWoMan != periodWoMan)
		{
			// local attribute ----------
			int item = this.periodWoMan;
			this.periodWoMan = periodWoMan;

			// listener ----------
			triggerAttributeChangeListener("periodWoMan", item, this.periodWoMan);
		}
	}

	@Override
	public boolean parserJson(String jsonString)
	{
		boolean result = false;
		// Null or empty text returns false without parsing. Malformed JSON prints its stack trace
		// and also returns false.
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
				// Keys with JSON null values are skipped, so the field keeps its previous value.
				// Unknown keys match no branch and are ignored.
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

					// Matching ignores case and surrounding spaces, so "ServicePartId" and "
					// servicename " both match.
					key = key.trim().toLowerCase();// remove space and lower
					if (TextUtils.equals(key, "servicepartid"))
					{
						// Numbers are read through their text, so 12 and "12" both give 12. Text
						// that is not an integer makes Integer.parseInt throw
						// NumberFormatException, which is not a JSONException and so leaves this
						// method.
						servicePartId = Integer.parseInt(val.toString());
					}
					if (TextUtils.equals(key, "servicename"))
					{
						serviceName = val.toString();
					}
					// Each array element becomes a new SubServiceItem added to the existing list.
					// Children from an earlier parse stay in the list.
					if (TextUtils.equals(key, "subservice") && val instanceof JSONArray)
					{
						JSONArray jas = (JSONArray) val;
						int count = jas.length();
						for (int i = 0; i < count; i++)
						{
							JSONObject joi = jas.getJSONObject(i);
							SubServiceItem citem = new SubServiceItem();
							citem.parserJson(joi);
							subservice.add(citem);
						}
					}
					if (TextUtils.equals(key, "periodman"))
					{
						periodMan = Integer.parseInt(val.toString());
					}
					if (TextUtils.equals(key, "periodwoman"))
					{
						periodWoMan = Integer.parseInt(val.toString());
					}
				}
				// Reached only when every key was read. A JSONException, such as a non-object
				// element in subservice, leaves result false, but fields read before it stay set.
				result = true;
			}
			catch (JSONException e)
			{

			}
		}

		return result;
	}

	@Override
	public int getId()
	{
		return servicePartId;
	}

	/**
	 * Writes servicePartId directly, so unlike setServicePartId no change listener fires.
	 */
	public void setId(int id)
	{
		this.servicePartId = id;
	}

	@Override
	public String getName()
	{
		return serviceName;
	}
}
