/*
 * Holds one banner entry: an id, an image URL, an action type with its URL, and a title. Each
 * setter fires the attribute-change listener only when the value actually changes. parserJson
 * fills the fields from a JSON object. That object may come from raw text or from one element of a
 * response's results array. Keys are matched case-insensitively after trimming, and keys it does
 * not recognise are skipped.
 */
package com.bx.lfj.entity.banner;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class BannerModel extends ServiceBaseEntity {

	private int bid ;
	private String imgUrl ;
	private int actionType;
	private String actionUrl;
	private String title;
	
	/**
	 * Sets every field directly, without firing any attribute-change listener.
	 */
	public BannerModel(int bid, String imgUrl, int actionType,
			String actionUrl, String title) {
		super();
		this.bid = bid;
		this.imgUrl = imgUrl;
		this.actionType = actionType;
		this.actionUrl = actionUrl;
		this.title = title;
	}

	/**
	 * Defaults used before parsing: bid -1, actionType 1 and empty strings for the text fields.
	 */
	public BannerModel() {
		super();
		bid = -1;
		imgUrl = "";
		actionType = 1 ;
		actionUrl = "";
		title = "";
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

	public String getImgUrl() {
		return imgUrl;
	}

	public void setImgUrl(String imgUrl) {
		// String fields are compared by reference, so equal text in a new String object still
		// fires the listener.
		if( this.imgUrl != imgUrl )
		{
			String oldValue = this.imgUrl;
			this.imgUrl = imgUrl;
			this.triggerAttributeChangeListener("imgUrl", oldValue, this.imgUrl);
		}
	}

	public int getActionType() {
		return actionType;
	}

	public void setActionType(int actionType) {
		if( this.actionType != actionType )
		{
			int oldValue = this.actionType;
			this.actionType = actionType;
			this.triggerAttributeChangeListener("actionType", oldValue, this.actionType);
		}
	}

	public String getActionUrl() {
		return actionUrl;
	}

	public void setActionUrl(String actionUrl) {
		if( this.actionUrl != actionUrl )
		{
			String oldValue = this.actionUrl;
			this.actionUrl = actionUrl;
			this.triggerAttributeChangeListener("actionUrl", oldValue, this.actionUrl);
		}
	}

	public String getTitle() {
		return title;
	}
	
	public void setTitle(String title) {
		if( this.title != title )
		{
			String oldValue = this.title;
			this.title = title;
			this.triggerAttributeChangeListener("title", oldValue, this.title);
		}
	}

	/**
	 * Returns false for null or empty text and for text that is not a JSON object.
	 */
	public boolean parserJson(String jsonString) {
		boolean success = false;
		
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

	public boolean parserJson(JSONObject root) {
		// Returns true even when no known key is present. Only a null root or a JSONException
		// gives false.
		boolean success = true ;
		if( root != null )
		{
			try
			{
				Iterator<?> keys = root.keys();
				while(keys.hasNext())
				{
					String key = keys.next().toString();
					// A JSON null value is skipped and leaves the field at its current value.
					if( !root.isNull(key) )
					{
						Object value = root.get(key);
						if( value != null )
						{
							// Lower-casing lets "imgUrl" and "IMGURL" both match "imgurl". For
							// example, {"actionType":"2"} sets actionType to 2.
							key = key.trim().toLowerCase();
							if( TextUtils.equals(key, "bid"))
							{
								// NumberFormatException from a non-numeric id is not a
								// JSONException, so it is not caught here.
								bid = Integer.parseInt(value.toString());
							}
							if( TextUtils.equals(key, "imgurl"))
							{
								imgUrl = value.toString();
							}
							if( TextUtils.equals(key, "actiontype"))
							{
								actionType = Integer.parseInt(value.toString());
							}
							if( TextUtils.equals(key, "actionurl"))
							{
								actionUrl = value.toString();
							}
							if( TextUtils.equals(key, "title"))
							{
								title = value.toString();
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
