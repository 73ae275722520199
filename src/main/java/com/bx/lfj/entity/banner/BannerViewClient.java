/*
 * Builds and reads the request for the banner-view action, which sends a user id and a banner id.
 * The setters fire the attribute-change listener only when a value differs. getHttpParams turns
 * getJson's output into text and encodes it with BxDes when enabled. It then places the result
 * under "bxjson". parserJson reads "action", "uid" and "bid" back in, matching keys
 * case-insensitively.
 */
package com.bx.lfj.entity.banner;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class BannerViewClient extends ClientBaseEntity {

	private int uid ;
	private int bid ;
	
	
	
	public BannerViewClient() {
		super();
		// Both ids default to -1 until set.
		action = "1600102";
		uid = -1;
		bid = -1 ;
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

	public int getBid() {
		return bid;
	}

	public void setBid(int bid) {
		if( this.bid != bid )
		{
			int oldValue = this.bid;
			this.bid = bid;
			this.triggerAttributeChangeListener("bid", oldValue, this.bid);
		}
	}

	@Override
	public HttpParams getHttpParams() {
		String bxJson = this.getJsonString();

		// Empty text means getJson failed, so no parameters are returned.
		if (TextUtils.isEmpty(bxJson))
		{
			return null;
		}
		else
		{
			String desJson = null;
			// When encoding throws, the stack trace is printed and null is sent as the "bxjson"
			// value.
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

	@Override
	public String getJsonString() {
		// The empty string is the failure marker that getHttpParams checks for.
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

	@Override
	public JSONObject getJson() {
		JSONObject root = null ;
		try 
		{
			root = new JSONObject();
			root.put("action", action);
			root.put("uid", uid);
			root.put("bid", bid);
		}
		catch (JSONException e) 
		{
			e.printStackTrace();
			// A JSONException makes this return null, which getJsonString turns into "".
			root = null;
		}

		return root;
	}

	@Override
	public boolean parserJson(String jsonString) {
		boolean success = false;

		// A missing, empty or malformed string gives false.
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

	@Override
	public boolean parserJson(JSONObject root) {
		// The result is true unless the root is null or a JSONException is thrown; keys it does
		// not recognise are skipped.
		boolean success = true ;
		if( root != null )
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
							// For example, "BID":"42" is trimmed and lower-cased to "bid" and sets
							// bid to 42.
							key = key.trim().toLowerCase();
							if( TextUtils.equals(key, "action") )
							{
								action = value.toString();
							}
							if( TextUtils.equals(key, "uid"))
							{
								// A non-numeric id throws NumberFormatException, which is not
								// caught by the JSONException handler below.
								uid = Integer.parseInt(value.toString());
							}
							if( TextUtils.equals(key, "bid"))
							{
								bid = Integer.parseInt(value.toString());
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
