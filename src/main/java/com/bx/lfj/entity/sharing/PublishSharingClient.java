/*
 * Builds the request that publishes a new item, tagged with action "1600502" and carrying the user
 * type, uid, pid, content and title. getHttpParams calls getJsonString, which calls getJson, so
 * the body always reflects the fields at sending time. The body is passed through the BxDes
 * singleton when it is enabled and sent under the parameter "bxjson". parserJson fills the same
 * fields from a JSON object, matching keys after trimming and lowercasing them.
 */
package com.bx.lfj.entity.sharing;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class PublishSharingClient extends ClientBaseEntity {
	//1600502-发布晒单
	//用户类型
	private int userflag = 0;
	//用户ID
	private int uid = -1;
	//酒杯ID
	private int pid = -1;
	//晒单内容
	private String content = "";
	//标题
	private String title = "";
	public PublishSharingClient() 
	{
		// The action code goes into every request body as the "action" key.
		this.action = "1600502";
	}
	public int getUserflag() {
		return userflag;
	}
	public void setUserflag(int userflag) {
		// An unchanged value returns early without a change event; each setter below repeats this
		// pattern.
		if (this.userflag != userflag)
		{
			int tempvalue = this.userflag;
			this.userflag = userflag;
			this.triggerAttributeChangeListener("userflag", tempvalue, this.userflag);
		}
	}
	public int getUid() {
		return uid;
	}
	public void setUid(int uid) {
		// Primitive comparison, so setting the same uid again fires nothing.
		if (this.uid != uid)
		{
			int tempvalue = this.uid;
			this.uid = uid;
			this.triggerAttributeChangeListener("uid", tempvalue, this.uid);
		}
	}
	public int getPid() {
		return pid;
	}
	public void setPid(int pid) {
		if (this.pid != pid)
		{
			int tempvalue = this.pid;
			this.pid = pid;
			this.triggerAttributeChangeListener("pid", tempvalue, this.pid);
		}
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		if (this.content != content)
		{
			String tempvalue = this.content;
			this.content = content;
			this.triggerAttributeChangeListener("content", tempvalue, this.content);
		}
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		if (this.title != title)
		{
			String tempvalue = this.title;
			this.title = title;
			this.triggerAttributeChangeListener("title", tempvalue, this.title);
		}
	}
	@Override
	public HttpParams getHttpParams() {
		// Returns null when getJsonString yields an empty string, which follows only from a
		// failure in getJson.
		HttpParams params = null;
		String jsonstring = getJsonString();
		if (!TextUtils.isEmpty(jsonstring))
		{
			String desjsonstring = null;
			try
			{
				// The encode choice is made per call from the shared BxDes state; when it is
				// disabled, the plain text is sent.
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
			// Any exception leaves jsonstring empty, and getHttpParams then returns null.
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
			// When no uid or pid has been set, the -1 defaults are sent as they are.
			jsonobject.put("uid", this.uid);
			jsonobject.put("pid", this.pid);
			// If content or title was set to null, JSONObject.put removes that key, so the body
			// omits it; the empty-string defaults keep both keys present.
			jsonobject.put("content", this.content);
			jsonobject.put("title", this.title);
		}
		catch (JSONException e)
		{
			e.printStackTrace();
			// Returning null lets getJsonString turn the failure into an empty string.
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
					// Keys whose value is JSON null are skipped, so the field keeps its current
					// value.
					if (!jsonobject.isNull(stritem))
					{
						Object object = jsonobject.get(stritem);
						if (object != null)
						{
							// After this step "UID", " Pid " and "Title" all match the lowercase
							// names below.
							stritem = stritem.trim().toLowerCase();
							if (TextUtils.equals(stritem, "action"))
							{
								action = object.toString();
							}
							if (TextUtils.equals(stritem, "userflag"))
							{
								// Only JSONException is caught below, so a value such as "2.5"
								// makes Integer.parseInt throw NumberFormatException out of this
								// method, with earlier keys already applied.
								this.userflag = Integer.parseInt(object.toString());
							}
							if (TextUtils.equals(stritem, "uid"))
							{
								this.uid = Integer.parseInt(object.toString());
							}
							if (TextUtils.equals(stritem, "pid"))
							{
								this.pid = Integer.parseInt(object.toString());
							}
							if (TextUtils.equals(stritem, "content"))
							{
								// toString stores any value as text, so a numeric content value
								// such as 42 becomes "42".
								this.content = object.toString();
							}
							if (TextUtils.equals(stritem, "title"))
							{
								this.title = object.toString();
							}
						}
					}
				}
				// Reached only once every key has been read; keys that match none of the names
				// above are ignored.
				success = true;
			}
			catch (JSONException e)
			{

			}
		}
		return success;
	}
}
