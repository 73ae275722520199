/*
 * Builds and reads the request for the banner-list action. It carries a user id, a location and
 * province, city and district strings. Each setter stores a new value and fires the
 * attribute-change listener only when the value differs. getHttpParams calls getJsonString, which
 * calls getJson. The resulting JSON text is encoded by BxDes when that is enabled and sent under
 * the single parameter "bxjson". parserJson reads the same keys back into the fields.
 */
package com.bx.lfj.entity.banner;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class BannerClient extends ClientBaseEntity
{
	private int uid ;
	private int location ;
	private String province ;
	private String city ;
	private String district ;
	
	public BannerClient()
	{
		// action goes out as the "action" key. Defaults are uid -1, location 1 and empty place
		// strings.
		action = "1600101";
		uid = -1;
		location = 1;
		province = "";
		city = "";
		district = "";
	}

	public int getUid() {
		return uid;
	}

	public void setUid(int uid) {
		if( this.uid != uid )
		{
			int oldValue = this.uid;
			this.uid = uid;
			this.triggerAttributeChangeListener("uid", oldValue, this.uid);
		}
	}
	
	public int getLocation() {
		return location;
	}

	public void setLocation(int location) {
		if( this.location != location )
		{
			int oldValue = this.location;
			this.location = location;
			this.triggerAttributeChangeListener("location", oldValue, this.location);
		}
	}
	
	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		// != compares String references, so a different String object with equal text still counts
		// as a change and fires the listener.
		if( this.province != province )
		{
			String oldValue = this.province;
			this.province = province;
			this.triggerAttributeChangeListener("province", oldValue, this.province);
		}
	}
	
	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		if( this.city != city )
		{
			String oldValue = this.city;
			this.city = city;
			this.triggerAttributeChangeListener("city", oldValue, this.city);
		}
	}
	
	public String getDistrict() {
		return district;
	}

	public void setDistrict(String district) {
		if( this.district != district )
		{
			String oldValue = this.district;
			this.district = district;
			this.triggerAttributeChangeListener("district", oldValue, this.district);
		}
	}

	public HttpParams getHttpParams()
	{
		String bxJson = this.getJsonString();

		// getJsonString returns "" when building the JSON fails, so that case produces null
		// instead of a parameter set.
		if (TextUtils.isEmpty(bxJson))
		{
			return null;
		}
		else
		{
			String desJson = null;
			// If encode throws, desJson stays null and is still put under "bxjson".
			try
			{
				if (BxDes.getSingleton().isEnable())
				{
					desJson = BxDes.getSingleton().encode(bxJson);
				}
				else
				{
					desJson = bxJson;
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}

			HttpParams params = new HttpParams();
			params.put("bxjson", desJson);
			return params;

		}
	}
	
		
	public String getJsonString() 
	{
		// Every failure ends in the empty string, which getHttpParams treats as having nothing to
		// send.
		String jasonString = "";
		try 
		{
			JSONObject json = this.getJson();
			if( json != null )
			{
				jasonString = json.toString();
			}
		}
		catch (Exception e)
		{
		}

		return jasonString;
	}

	public JSONObject getJson() 
	{
		JSONObject root = null ;
		try 
		{
			root = new JSONObject();
			root.put("action", action);
			root.put("uid", uid);
			root.put("location", location);
			root.put("province", province);
			root.put("city", city);
			root.put("district", district);
		}
		catch (JSONException e) 
		{
			e.printStackTrace();
			// A JSONException during put makes the method return null instead of a partly filled
			// object.
			root = null;
		}

		return root;
	}

	public boolean parserJson(String jsonString) 
	{
		boolean success = false;

		// Null or empty text returns false without parsing; malformed JSON is caught and also
		// returns false.
		if (!TextUtils.isEmpty(jsonString) ) 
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
		// success stays true unless the root is null or a JSONException occurs. Unknown keys are
		// ignored, and absent keys leave fields unchanged.
		boolean success = true ;
		if( root != null )
		{
			try
			{
				Iterator<?> keys = root.keys();
				while(keys.hasNext())
				{
					String key = keys.next().toString();
					// Keys with JSON null values are skipped, so they do not overwrite the current
					// field.
					if( !root.isNull(key) )
					{
						Object value = root.get(key);
						if( value != null )
						{
							// Keys are trimmed and lower-cased before matching, so " UID " sets
							// uid.
							key = key.trim().toLowerCase();
							if( TextUtils.equals(key, "action") )
							{
								action = value.toString();
							}
							if( TextUtils.equals(key, "uid"))
							{
								// The value may be a JSON number or numeric text, such as "12"
								// giving 12. A non-numeric value throws NumberFormatException,
								// which this catch does not handle, so it reaches the caller.
								uid = Integer.parseInt(value.toString());
							}
							if( TextUtils.equals(key, "location"))
							{
								location = Integer.parseInt(value.toString());
							}
							if( TextUtils.equals(key, "province"))
							{
								province = value.toString();
							}
							if( TextUtils.equals(key, "city"))
							{
								city = value.toString();
							}
							if( TextUtils.equals(key, "district"))
							{
								district = value.toString();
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

		return success;
	}
}
