/*
 * Holds the server reply to the focus request. It starts from the failure defaults status
 * "4600505" and message "失败", which stay in place until parserJson reads a reply. The string
 * overload turns the text into a JSONObject and delegates to the object overload, which copies
 * only "status" and "message" and ignores every other key.
 */
package com.bx.lfj.entity.sharing;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class FocusSharingService extends ServiceBaseEntity {
	public FocusSharingService()
	{
		super();
		status = "4600505";
		message = "失败";
	}
	@Override
	public boolean parserJson(String jsonstring) {
		boolean success = false;
		// Empty or null text returns false and leaves the defaults untouched.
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
							// Trimming and lowercasing lets keys such as "Status" or " MESSAGE"
							// match.
							stritem = stritem.trim().toLowerCase();
							if (TextUtils.equals(stritem, "status"))
							{
								status = object.toString();
							}	
							if (TextUtils.equals(stritem, "message"))
							{
								message = object.toString();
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
