/*
 * Builds the paged request for the focus list, tagged with action "1600507", carrying the caller's
 * type and id, a page number, an optional keyword and a staff id. getHttpParams calls
 * getJsonString, which calls getJson, so the body is rebuilt from the current fields on each call.
 * The body is encoded through the BxDes singleton when it is enabled and sent as the parameter
 * "bxjson". parserJson reads the same keys back after trimming and lowercasing them, which lets
 * the camelCase names written by getJson match.
 */
package com.bx.lfj.entity.sharing;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class MyFocusSharingClient extends ClientBaseEntity {
	//1600507-获取关注列表
	
	//用户类型
	private int userflag = 0;
	//用户ID 
	private int userId = -1;
	//页码(从1开始)
	private int pages = 1;
	//关键字（可选）
	private String keyword = "";
	//员工ID(如果为员工身份调用则传员工ID)
	private int straffId = -1;
	public MyFocusSharingClient()
	{
		// The action code is written into every request body and can be replaced by an "action"
		// key during parserJson.
		this.action = "1600507";
	}
	public int getUserflag() {
		return userflag;
	}
	public void setUserflag(int userflag) {
		// Equal values return early, so no change event fires; the other setters work the same
		// way.
		if (this.userflag != userflag)
		{
			int tempvalue = this.userflag;
			this.userflag = userflag;
			this.triggerAttributeChangeListener("userflag", tempvalue, this.userflag);
		}
	}
	public int getUserId() {
		return userId;
	}
	public void setUserId(int userId) {
		if (this.userId != userId)
		{
			int tempvalue = this.userId;
			this.userId = userId;
			this.triggerAttributeChangeListener("userId", tempvalue, this.userId);
		}
	}
	public int getPages() {
		return pages;
	}
	public void setPages(int pages) {
		// No range check is made, so 0 or a negative page is sent unchanged.
		if (this.pages != pages)
		{
			int tempvalue = this.pages;
			this.pages = pages;
			this.triggerAttributeChangeListener("pages", tempvalue, this.pages);
		}
	}
	public String getKeyword() {
		return keyword;
	}
	public void setKeyword(String keyword) {
		if (this.keyword != keyword)
		{
			String tempvalue = this.keyword;
			this.keyword = keyword;
			this.triggerAttributeChangeListener("keyword", tempvalue, this.keyword);
		}
	}
	public int getStraffId() {
		return straffId;
	}
	public void setStraffId(int straffId) {
		if (this.straffId != straffId)
		{
			int tempvalue = this.straffId;
			this.straffId = straffId;
			this.triggerAttributeChangeListener("straffId", tempvalue, this.straffId);
		}
	}
	@Override
	public HttpParams getHttpParams() {
		// Remains null when getJsonString returns the empty string, which only happens after
		// getJson has failed.
		HttpParams params = null;
		String jsonstring = getJsonString();
		if (!TextUtils.isEmpty(jsonstring))
		{
			String desjsonstring = null;
			try
			{
				// The encode choice is read from the shared BxDes state at call time; when it is
				// disabled, the JSON text is sent as-is.
				if (BxDes.getSingleton().isEnable())
				{
					desjsonstring = BxDes.getSingleton().encode(jsonstring);
				}
				else
				{
					desjsonstring = jsonstring;
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			params = new HttpParams();
			params.put("bxjson", desjsonstring);
		}
		return params;
	}

	@Override
	public String getJsonString() {
		String jsonstring = "";
		JSONObject jsonobj;
		try
		{
			// A failure inside getJson becomes an empty string here instead of an exception.
			jsonobj = getJson();
			if (jsonobj == null)
			{
				jsonstring = "";
			}
			else
			{
				jsonstring = jsonobj.toString();
			}
		}
		catch (Exception e)
		{

		}
		return jsonstring;
	}

	@Override
	public JSONObject getJson() {
		JSONObject jsonobject = null;
		try
		{
			jsonobject = new JSONObject();
			jsonobject.put("action", action);
			jsonobject.put("userflag", this.userflag);
			jsonobject.put("userId", this.userId);
			jsonobject.put("pages", this.pages);
			// The empty-string default keeps the key present when no filter is wanted; if keyword
			// was set to null, JSONObject.put removes the key, so the body omits it.
			jsonobject.put("keyword", this.keyword);
			// When no staff id has been set, the -1 default is still sent.
			jsonobject.put("straffId", this.straffId);
		}
		catch (JSONException e)
		{
			e.printStackTrace();
			// Returning null lets getJsonString map the failure to an empty string.
			jsonobject = null;
		}
		return jsonobject;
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
					// Keys holding JSON null are skipped, so the field keeps its current value.
					if (!jsonobject.isNull(stritem))
					{
						Object object = jsonobject.get(stritem);
						if (object != null)
						{
							// Lowercasing turns "straffId" into "straffid" and "userId" into
							// "userid", which the checks below expect.
							stritem = stritem.trim().toLowerCase();
							if (TextUtils.equals(stritem, "action"))
							{
								action = object.toString();
							}
							if (TextUtils.equals(stritem, "userflag"))
							{
								this.userflag = Integer.parseInt(object.toString());
							}
							if (TextUtils.equals(stritem, "userid"))
							{
								this.userId = Integer.parseInt(object.toString());
							}
							if (TextUtils.equals(stritem, "pages"))
							{
								// Only JSONException is caught below, so a non-numeric page such
								// as "x" throws NumberFormatException out of this method, leaving
								// earlier keys applied.
								this.pages = Integer.parseInt(object.toString());
							}
							if (TextUtils.equals(stritem, "keyword"))
							{
								this.keyword = object.toString();
							}
							if (TextUtils.equals(stritem, "straffid"))
							{
								this.straffId = Integer.parseInt(object.toString());
							}
						}
					}
				}
				// Unknown keys are ignored; this line is reached only once the loop has read every
				// key.
				success = true;
			}
			catch (JSONException e)
			{

			}
		}
		return success;
	}
}
