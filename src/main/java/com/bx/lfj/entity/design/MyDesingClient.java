/*
 * Builds the request that submits a design order. It carries an action code, a user type, a user
 * id, a design number, requirement text, a completion time, a budget range held as two strings,
 * and extra notes. Setters store values and notify attribute listeners on a change. getJson packs
 * every field into a JSONObject, getJsonString makes text of it, and getHttpParams sends that text
 * under "bxjson", encoded through BxDes when enabled. parserJson reads the same keys back, turning
 * every value into a string or an int.
 */
package com.bx.lfj.entity.design;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class MyDesingClient extends ClientBaseEntity 
{
	public MyDesingClient() 
	{
		super();
		this.action = "1600704";
		this.userflag = 0;
		this.userId = -1;
		this.desingId = -1;
		// The text fields start as "" rather than null; JSONObject.put with a null value removes
		// the key, so these defaults keep every key present in getJson's output.
		this. content = "";
		this.time = "";
		this. startPrice = "";
		this. endPrice = "";
		this.content2 = "";
	}
	/** 用户类型 */
	private int userflag;
	/** 用户id */
	private int userId;
	/** 设计编号 */
	private int desingId;
	/** 设计要求 */
	private String content;
	/** 完成时间 */
	private String time;
	/** 最小预算价格 */
	private String startPrice;
	/** 最大预算价格 */
	private String endPrice;
	/** 其他需求描述 */
	private String content2;

	public int getUserflag() 
	{
		return userflag;
	}

	public void setUserflag(int userflag) 
	{
		if (this.userflag != userflag)
		{
			int tmp = this.userflag;
			this.userflag = userflag;
			this.triggerAttributeChangeListener("userflag", tmp, this.userflag);
		}
	}

	public int getUserId() 
	{
		return userId;
	}

	public void setUserId(int userId) 
	{
		if (this.userId != userId)
		{
			int tmp = this.userId;
			this.userId = userId;
			this.triggerAttributeChangeListener("userId", tmp, this.userId);
		}
	}

	public int getDesingId() 
	{
		return desingId;
	}

	public void setDesingId(int desingId) 
	{
		if (this.desingId != desingId)
		{
			int tmp = this.desingId;
			this.desingId = desingId;
			this.triggerAttributeChangeListener("desingId", tmp, this.desingId);
		}
	}

	public String getContent() 
	{
		return content;
	}

	public void setContent(String content) 
	{
		// != compares references, so an equal string held in a different object still counts as a
		// change and fires the listener.
		if (this.content != content)
		{
			String tmp = this.content;
			this.content = content;
			this.triggerAttributeChangeListener("content", tmp, this.content);
		}
	}

	public String getTime() 
	{
		return time;
	}

	public void setTime(String time) 
	{
		if (this.time != time)
		{
			String tmp = this.time;
			this.time = time;
			this.triggerAttributeChangeListener("time", tmp, this.time);
		}
	}

	public String getStartPrice() 
	{
		return startPrice;
	}

	public void setStartPrice(String startPrice) 
	{
		// The prices are plain strings; nothing here checks that they are numeric or that
		// startPrice is at most endPrice.
		if (this.startPrice != startPrice)
		{
			String tmp = this.startPrice;
			this.startPrice = startPrice;
			this.triggerAttributeChangeListener("startPrice", tmp, this.startPrice);
		}
	}

	public String getEndPrice() 
	{
		return endPrice;
	}

	public void setEndPrice(String endPrice) 
	{
		if (this.endPrice != endPrice)
		{
			String tmp = this.endPrice;
			this.endPrice = endPrice;
			this.triggerAttributeChangeListener("endPrice", tmp, this.endPrice);
		}
	}

	public String getContent2() 
	{
		return content2;
	}

	public void setContent2(String content2) 
	{
		if (this.content2 != content2)
		{
			String tmp = this.content2;
			this.content2 = content2;
			this.triggerAttributeChangeListener("content2", tmp, this.content2);
		}
	}

	@Override
	public HttpParams getHttpParams()
	{
		String jsonContent = this.getJsonString();
		// getJsonString yields "" when getJson fails, so the method returns null instead of
		// parameters in that case.
		if(TextUtils.isEmpty(jsonContent))
		{
			return null;
		}
		String finalJson = null;
		try
		{
			// The encoding choice comes from the shared BxDes singleton at call time.
			if (BxDes.getSingleton().isEnable())
			{
				finalJson = BxDes.getSingleton().encode(jsonContent);
			}
			else
			{
				finalJson = jsonContent;
			}
		} catch (Exception e)
		{
			e.printStackTrace();
		}

		HttpParams params = new HttpParams();
		params.put("bxjson", finalJson);

		return params;
	}

	@Override
	public String getJsonString() 
	{
		String rst = "";
		try
		{
			JSONObject tmpJson = getJson();
			if(tmpJson != null)
			{
				rst = tmpJson.toString();
			}
		}
		catch (Exception e) 
		{
		}
		return rst;
	}

	@Override
	public JSONObject getJson() 
	{
		JSONObject json = null;
		try
		{
			json = new JSONObject();
			// Keys keep field casing, such as "startPrice"; a JSONException from any put drops the
			// whole object to null.
			json.put("action", action);

			json.put("userflag", userflag);
			json.put("userId", userId);
			json.put("desingId", desingId);
			json.put("content", content);
			json.put("time", time);
			json.put("startPrice", startPrice);
			json.put("endPrice", endPrice);
			// Setting a text field to null removes its key here, so the request then lacks that
			// key.
			json.put("content2", content2);
		} catch (JSONException e) 
		{
			e.printStackTrace();
			json = null;
		}
		return json;
	}

	@Override
	public boolean parserJson(String jsonString)
	{
		boolean rst = false;
		// Null or empty text returns false without touching any field.
		if (TextUtils.isEmpty(jsonString))
			return rst;
		try
		{
			JSONObject tmpTsonObj = new JSONObject(jsonString);
			rst = parserJson(tmpTsonObj);
		} catch (JSONException e)
		{
			e.printStackTrace();
		}
		return rst;
	}

	@Override
	public boolean parserJson(JSONObject json) 
	{
		boolean rst = false;
		if(json != null)
		{
			try 
			{
				Iterator<?> it = json.keys();
				while(it.hasNext()) 
				{
					String keyName = it.next().toString();
					if(json.isNull(keyName))
					{
						continue;
					}
					Object itemObj = json.get(keyName);
					if(itemObj == null)
					{
						continue;
					}
					// Keys are trimmed and lowercased, so "startPrice" becomes "startprice" and
					// still matches; fields are set directly and fire no listeners.
					keyName = keyName.trim().toLowerCase();
					if(  TextUtils.equals(keyName, "action") )
					{
						this.action = itemObj.toString();
					}
					if(  TextUtils.equals(keyName, "userflag") )
					{
						this.userflag = Integer.parseInt( itemObj.toString() );
					}
					if(  TextUtils.equals(keyName, "userid") )
					{
						this.userId = Integer.parseInt( itemObj.toString() );
					}
					if(  TextUtils.equals(keyName, "desingid") )
					{
						this.desingId = Integer.parseInt( itemObj.toString() );
					}
					if(  TextUtils.equals(keyName, "content") )
					{
						this.content = itemObj.toString();
					}
					if(  TextUtils.equals(keyName, "time") )
					{
						this.time = itemObj.toString();
					}
					if(  TextUtils.equals(keyName, "startprice") )
					{
						// Values are taken by toString, so a numeric 150 in the JSON is stored as
						// "150".
						this.startPrice = itemObj.toString();
					}
					if(  TextUtils.equals(keyName, "endprice") )
					{
						this.endPrice = itemObj.toString();
					}
					if(  TextUtils.equals(keyName, "content2") )
					{
						this.content2 = itemObj.toString();
					}
				}
				// true only after every key has been read; a JSONException partway leaves the
				// fields read so far set.
				rst = true;
			} catch (JSONException e) 
			{
			}
		}
		return rst;
	}

}
