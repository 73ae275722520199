/*
 * Builds the request that sets or clears a focus relation, tagged with action "1600505" and
 * carrying four integer fields. getHttpParams calls getJsonString, which calls getJson, so the
 * body reflects the fields as they are at the moment of sending. That body goes through the BxDes
 * singleton when it is enabled and is sent as the single parameter "bxjson". parserJson reads the
 * same keys back after trimming and lowercasing them, so the camelCase keys written by getJson
 * round-trip into the fields.
 */
package com.bx.lfj.entity.sharing;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class FocusSharingClient extends ClientBaseEntity {
	//1600505-取消、关注
	//用户类型
	private int userflag = 0;
	//用户ID 
	private int userId = -1;
	//关注对象ID
	private int focusId = -1;
	//关注类型(0：取消 1：关注)
	private int flag = 1;
	public FocusSharingClient()
	{
		// The inherited action code is written as the "action" key of every request body and can
		// be overwritten by parserJson.
		this.action = "1600505";
	}
	public int getUserflag() {
		return userflag;
	}
	public void setUserflag(int userflag) {
		// An equal value returns early, so a redundant set fires no change event; every setter in
		// this class follows the same pattern.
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
	public int getFocusId() {
		return focusId;
	}
	public void setFocusId(int focusId) {
		if (this.focusId != focusId)
		{
			int tempvalue = this.focusId;
			this.focusId = focusId;
			this.triggerAttributeChangeListener("focusId", tempvalue, this.focusId);
		}
	}
	public int getFlag() {
		return flag;
	}
	public void setFlag(int flag) {
		if (this.flag != flag)
		{
			int tempvalue = this.flag;
			this.flag = flag;
			this.triggerAttributeChangeListener("flag", tempvalue, this.flag);
		}
	}
	@Override
	public HttpParams getHttpParams() {
		// Stays null when getJsonString returns the empty string, which happens only when getJson
		// failed, so callers must handle a missing parameter set.
		HttpParams params = null;
		String jsonstring = getJsonString();
		if (!TextUtils.isEmpty(jsonstring))
		{
			String desjsonstring = null;
			try
			{
				// Whether the body is encoded depends on the shared BxDes state at call time; when
				// it is disabled, the plain JSON text is sent.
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
			// Any exception here leaves jsonstring empty, and getHttpParams treats an empty string
			// as no request.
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
			jsonobject.put("focusId", this.focusId);
			jsonobject.put("flag", this.flag);
		}
		catch (JSONException e)
		{
			e.printStackTrace();
			// Returning null on failure lets getJsonString turn the failure into an empty string.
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
					// Keys whose value is JSON null are skipped, so the matching field keeps its
					// previous value instead of being reset.
					if (!jsonobject.isNull(stritem))
					{
						Object object = jsonobject.get(stritem);
						if (object != null)
						{
							// Lowercasing makes matching case-insensitive, so "userId", "USERID"
							// and " userid " all set userId.
							stritem = stritem.trim().toLowerCase();
							if (TextUtils.equals(stritem, "action"))
							{
								action = object.toString();
							}
							if (TextUtils.equals(stritem, "userflag"))
							{
								// Only JSONException is caught below, so a value such as "abc"
								// makes Integer.parseInt throw NumberFormatException out of this
								// method, and fields from keys already read stay set.
								this.userflag = Integer.parseInt(object.toString());
							}
							if (TextUtils.equals(stritem, "userid"))
							{
								this.userId = Integer.parseInt(object.toString());
							}
							if (TextUtils.equals(stritem, "focusid"))
							{
								this.focusId = Integer.parseInt(object.toString());
							}
							if (TextUtils.equals(stritem, "flag"))
							{
								this.flag = Integer.parseInt(object.toString());
							}
						}
					}
				}
				// Reached only after every key has been read; unknown keys are ignored and do not
				// change the result.
				success = true;
			}
			catch (JSONException e)
			{

			}
		}
		return success;
	}
}
