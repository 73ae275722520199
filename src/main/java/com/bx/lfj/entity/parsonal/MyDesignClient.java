/*
 * Builds the request for a design list and serializes it for sending. getJson writes action,
 * userflag, uid, designType and pages into a JSONObject, and getJsonString turns that into text.
 * getHttpParams wraps the text, encoded by BxDes when that is enabled, under the single parameter
 * bxjson. parserJson reads the same keys back case-insensitively, so its input can be getJson's
 * output.
 */
package com.bx.lfj.entity.parsonal;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class MyDesignClient extends ClientBaseEntity{

	//用户标识
	private int userflag=0;
	//用户编号
	private int uid=-1;
	//0:全部设计,1:我的发布
	private int designType=1;
	//页数
	private int pages=1;
	
	public MyDesignClient(){
		// Fixed action code written into the JSON body; parserJson can overwrite it from an
		// incoming action key.
		this.action="1600410";
	}
	
	public int getUserflag() {
		return userflag;
	}
	public void setUserflag(int userflag) {
		if(this.userflag!=userflag)
		{
			int tempuserflag=this.userflag;
			this.userflag = userflag;
			this.triggerAttributeChangeListener("userflag", tempuserflag,this.userflag );
		}
	}

	public int getUid() {
		return uid;
	}
	public void setUid(int uid) {
		if(this.uid!=uid)
		{
			int tempuid=this.uid;
			this.uid = uid;
			this.triggerAttributeChangeListener("uid", tempuid,this.uid );
		}
	}

	public int getDesignType() {
		return designType;
	}
	public void setDesignType(int designType) {
		if(this.designType!=designType)
		{
			int tempdesignType=this.designType;
			this.designType = designType;
			this.triggerAttributeChangeListener("designType", tempdesignType,this.designType );
		}
	}

	public int getPages() {
		return pages;
	}
	public void setPages(int pages) {
		if(this.pages!=pages)
		{
			int temppages=this.pages;
			this.pages = pages;
			this.triggerAttributeChangeListener("pages", temppages,this.pages );
		}
	}
	@Override
	public HttpParams getHttpParams() {
		// Returns null when getJsonString yields empty text, which happens whenever getJson fails.
		HttpParams hp=null;
		String strjson=this.getJsonString();
		if(!TextUtils.isEmpty(strjson))
		{
			String json1=null;
			try {
				// If encoding throws, the exception is printed and json1 stays null, yet it is
				// still put under bxjson.
				if(BxDes.getSingleton().isEnable())
					json1=BxDes.getSingleton().encode(strjson);
				else
					json1=strjson;
			} catch (Exception e) {
				e.printStackTrace();
			}
			hp=new HttpParams();
			hp.put("bxjson", json1);
		}
		return hp;
	}
	@Override
	public String getJsonString() {
		// Any failure, including a null JSONObject, gives an empty string rather than an
		// exception.
		String json="";
		try {
			JSONObject jo=this.getJson();
			json=jo==null?"":jo.toString();
		} catch (Exception e) {
		}
		return json;
	}
	
	@Override
	public JSONObject getJson() {
		JSONObject json=null;
		try {
			json=new JSONObject();
			json.put("action", action);
			json.put("userflag", userflag);
			json.put("uid", uid);
			json.put("designType", designType);
			json.put("pages", pages);
		} catch (JSONException e) {
			e.printStackTrace();
			json=null;
		}
		return json;
	}
	
	@Override
	public boolean parserJson(String jsonString) {
		boolean isOk=false;
		if(!TextUtils.isEmpty(jsonString))
		{
			try {
				JSONObject json=new JSONObject(jsonString);
				isOk=parserJson(json);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return isOk;
	}
	
	@Override
	public boolean parserJson(JSONObject json) {
		boolean isOk=false;
		if(json!=null)
		{
			try {
				Iterator itKeys=json.keys();
				while(itKeys.hasNext())
				{
					String key=itKeys.next().toString();
					if(!json.isNull(key))
					{
						Object val=json.get(key);
						if(val!=null)
						{
							// Keys are trimmed and lowercased, so "designType" written by getJson
							// matches "designtype" here. Numeric fields need whole-number text, or
							// a NumberFormatException leaves this method.
							key=key.trim().toLowerCase();
							if(TextUtils.equals(key, "action"))
								action=val.toString();
							if(TextUtils.equals(key, "userflag"))
								userflag=Integer.parseInt(val.toString());
							if(TextUtils.equals(key, "uid"))
								uid=Integer.parseInt(val.toString());
							if(TextUtils.equals(key, "designtype"))
								designType=Integer.parseInt(val.toString());
							if(TextUtils.equals(key, "pages"))
								pages=Integer.parseInt(val.toString());
						}
					}
				}
				isOk=true;
			} catch (JSONException e) {
				isOk=false;
			}
		}
		return isOk;
	}	
	
}
