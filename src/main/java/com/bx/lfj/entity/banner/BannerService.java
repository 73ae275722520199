/*
 * Holds the reply to the banner-list request: a status, a message and a list of BannerModel. The
 * constructor presets a failure status and message, and parsing overwrites them when the response
 * carries those keys. parserJson builds one BannerModel for each object in the "results" array and
 * appends it to the list.
 */
package com.bx.lfj.entity.banner;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BannerService extends ServiceBaseEntity
{
	private List<BannerModel> results ;

	public BannerService() 
	{
		super();
		// These stay in place when the reply has no status or message keys.
		status = "4600101";
		message = "获取失败";
		results = new ArrayList<BannerModel>() ;
	}
	
	public List<BannerModel> getResults() 
	{
		return results ;
	}
	
	public void setResults(List<BannerModel> results) 
	{
		// Compares list references, so passing the same list object fires nothing.
		if( this.results != results )
		{
			List<BannerModel> oldValue = this.results;
			this.results = results ;
			this.triggerAttributeChangeListener("results", oldValue, this.results);
		}
	}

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
	
	public boolean parserJson(JSONObject root)
	{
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
							key = key.trim().toLowerCase();
							if( TextUtils.equals(key, "status") )
							{
								status = value.toString() ;
							}
							if( TextUtils.equals(key, "message"))
							{
								message = value.toString() ;
							}
							if( TextUtils.equals(key, "results"))
							{
								// A "results" value that is not a JSON array is ignored and the
								// list is left as it was.
								if( value instanceof JSONArray )
								{
									JSONArray jas = (JSONArray) value ;
									int count = jas.length() ;
									for( int i = 0 ; i < count ; i++ )
									{
										// A non-object element throws JSONException, which ends
										// parsing with false; entries added before it remain in
										// the list.
										JSONObject joi = jas.getJSONObject(i) ;
										BannerModel citem = new BannerModel() ;
										// The element's own parse result is not checked, so a
										// partly parsed model is still added.
										citem.parserJson(joi);
										// Entries are appended without clearing first, so parsing
										// a second reply adds to the earlier results.
										this.results.add(citem);
									}
								}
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
