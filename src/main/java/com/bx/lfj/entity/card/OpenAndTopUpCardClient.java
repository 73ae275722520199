/*
 * Builds the request for action "1601113" carrying userflag, userid and storeid. getJson puts
 * these four values into a JSONObject and getJsonString turns it into text. getHttpParams sends
 * that text under the single key "bxjson", encoded by the BxDes singleton when it is enabled. The
 * parserJson pair reads the same keys back, action included.
 */
package com.bx.lfj.entity.card;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenAndTopUpCardClient extends ClientBaseEntity
{
	
	private int userflag = 0;
	/**
	 * userid and storeid start at -1 and are sent as -1 unless their setters are called.
	 */
	private int userid = -1;
	private int storeid = -1;
	 
	public OpenAndTopUpCardClient()
	{
		super();
		this.action = "1601113";
	}
	
	public int getUserflag() {
		return userflag;
	}

	public void setUserflag(int userflag) {
		if(this.userflag != userflag){		
			int tmp = this.userflag;
			this.userflag = userflag;
			triggerAttributeChangeListener("userflag", tmp, this.userflag);
		}
	}

	public int getUserid() {
		return userid;
	}

	public void setUserid(int userid) {
		if(this.userid != userid){		
			int tmp = this.userid;
			this.userid = userid;
			triggerAttributeChangeListener("userid", tmp, this.userid);
		}
	}

	public int getStoreid() {
		return storeid;
	}

	public void setStoreid(int storeid) {
		if(this.storeid != storeid){		
			int tmp = this.storeid;
			this.storeid = storeid;
			triggerAttributeChangeListener("storeid", tmp, this.storeid);
		}
	}

	@Override
    public HttpParams getHttpParams()
	{
		HttpParams params = null;
		String str = this.getJsonString();
		// An empty JSON string gives a null return instead of an empty HttpParams.
		if(!TextUtils.isEmpty(str)){
			String encodedStr = null;
			try {
				if(BxDes.getSingleton().isEnable()){
					encodedStr = BxDes.getSingleton().encode(str);
				}
				else{
					encodedStr = str;
				}
			} 
			catch (Exception e) {
				// If encode throws, encodedStr stays null and the parameter is still put with that
				// null value.
				e.printStackTrace();
			}

			params = new HttpParams();
			params.put ("bxjson", encodedStr);
		}
		return params;
	}
	
	@Override
    public String getJsonString()
	{
		String ret = "";
		try
		{
			JSONObject json = this.getJson();
			// getJson returns null only after a JSONException; the request text is then empty and
			// getHttpParams returns null.
			if(null == json){
				ret = "";
			}
			else{
				ret = json.toString();
			}
		} catch (Exception e)
		{
		}
		return ret;
	}
	
	/**
	 * 
	 * @return json
	 */
	@Override
    public JSONObject getJson()
	{
		JSONObject json = null;
		try
		{
			json = new JSONObject();
			json.put("action", this.action);
			json.put ("userflag", this.userflag);
			json.put ("userid", this.userid);
			json.put ("storeid", this.storeid);
		} catch (JSONException e)
		{
			e.printStackTrace();
			json = null;
		}
		return json;
	}

	@Override
    public boolean parserJson(String json)
	{
		boolean ret = false;
		if(!TextUtils.isEmpty(json)){
			try{
				JSONObject object = new JSONObject(json);
				ret = parserJson(object);
			}
			catch(JSONException ex){
				ex.printStackTrace();
			}
		}
		return ret;
	}
	
	@Override
	public boolean parserJson(JSONObject json){
		boolean ret = false;
		String key = null;
		Object value = null;
		if(null != json){			
			try {
				Iterator<?> iterator = json.keys();
				while (iterator.hasNext()) {
					key = iterator.next().toString();
					if(json.isNull(key)){
						continue;
					}
					value = json.get(key);
					if(null == value) continue;
					
					key = key.trim().toLowerCase();
					
					// action is read like the other keys, so parsing a payload with an action key
					// replaces the one set by the constructor.
					if(TextUtils.equals(key, "action")){
						this.action = value.toString();
					}

					if(TextUtils.equals(key, "userflag")){
						// Integer values are parsed from their text; a non-integer throws
						// NumberFormatException, which is not caught here.
						this.userflag = Integer.parseInt(value.toString()) ;
					}

					if(TextUtils.equals(key, "userid")){
						this.userid = Integer.parseInt(value.toString()) ;
					}

					if(TextUtils.equals(key, "storeid")){
						this.storeid = Integer.parseInt(value.toString()) ;
					}

				}
				ret = true;
			} 
			catch (JSONException ex) {
				//Nothing to do
			}
		}
		return ret;
	
	}
}
