/*
 * Holds the reply to the focus-list request: status, message and the list of MyFocusSharing
 * entries read from the "results" array. Status "4600507" and message "获取失败" are the defaults
 * until parserJson reads a reply. Each array element becomes a new MyFocusSharing filled by its
 * own parserJson and appended to the list.
 */
package com.bx.lfj.entity.sharing;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyFocusSharingService extends ServiceBaseEntity {
	private List<MyFocusSharing> results;
	public MyFocusSharingService()
	{
		super();
		status = "4600507";
		message = "获取失败";
		// Starting with an empty list means getResults returns an empty list, not null, before any
		// parse.
		results = new ArrayList<MyFocusSharing>();
	}
	public List<MyFocusSharing> getResults() {
		return results;
	}
	public void setResults(List<MyFocusSharing> results) {
		if (this.results != results)
		{
			List<MyFocusSharing> tempvalue = this.results;
			this.results = results;
			this.triggerAttributeChangeListener("results", tempvalue, this.results);
		}
	}
	@Override
	public boolean parserJson(String jsonstring) {
		boolean success = false;
		if (!TextUtils.isEmpty(jsonstring))
		{
			try
			{
				JSONObject object = new JSONObject(jsonstring);
				success = parserJson(object);
			}
			catch (JSONException e)
			{
				e.printStackTrace();
			}
		}
		return success;
	}
	
	@Override
	public boolean parserJson(JSONObject jsonobject) {
		boolean success = false;
		if (jsonobject != null)
		{
			try
			{
				Iterator<?> it = jsonobject.keys();
				while (it.hasNext()) 
				{  
					String stritem = it.next().toString();
					if (!jsonobject.isNull(stritem))
					{
						Object object = jsonobject.get(stritem);
						if (object != null)
						{
							stritem = stritem.trim().toLowerCase();
							if (TextUtils.equals(stritem, "status"))
							{
								status = object.toString();
							}	
							if (TextUtils.equals(stritem, "message"))
							{
								message = object.toString();
							}
							// A "results" value that is not a JSON array, such as an object or a
							// string, is ignored and leaves the list unchanged.
							if (TextUtils.equals(stritem, "results") && (object instanceof JSONArray))
							{
								JSONArray jas = (JSONArray)object;
								int count = jas.length();
								for (int i = 0; i < count; i++)
								{
									// An element that is not a JSON object makes getJSONObject
									// throw JSONException, which ends parsing with false; entries
									// added before it stay in the list.
									JSONObject joi = jas.getJSONObject(i);
									MyFocusSharing citem = new MyFocusSharing();
									// The entry is added whatever its own parserJson returns, so
									// an entry that stopped early keeps default values for the
									// keys it did not read.
									citem.parserJson(joi);
									// Entries are appended to the existing list, so parsing two
									// replies into the same instance leaves both sets of entries
									// in it.
									results.add(citem);
								}
							}
						}
					}
				}
				success = true;
			}
			catch (JSONException e)
			{

			}
		}
		return success;
	}
}
