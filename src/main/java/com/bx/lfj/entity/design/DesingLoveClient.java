/*
 * Builds the request that marks a design as liked or not liked. It carries an action code, a user
 * id, a design number, a like flag and a second design number. Setters store values and notify
 * attribute listeners only on a change. getJson turns every field into a JSONObject, getJsonString
 * makes text of it, and getHttpParams sends that text under "bxjson", encoded through BxDes when
 * it is enabled. parserJson reads the same keys back from text or an object.
 */
package com.bx.lfj.entity.design;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class DesingLoveClient extends ClientBaseEntity 
{
	public DesingLoveClient()
	{
		super();
		this.action = "1600707";
		this.vipid = -1;
		this.desingid = -1;
		// loveflag starts at 1, so a request built without setLoveflag sends "loveflag": 1, the
		// liked state by the field's comment; the ids start at -1 and are sent as -1 if never set.
		this.loveflag = 1;
		this.mydesingid = -1;
	}

	/** 用户id */
	private int vipid;
	/** 设计编号 */
	private int desingid;
	/** 喜欢状态，0为不喜欢，1为喜欢 */
	private int loveflag;
	/** 我喜欢的动态编号 */
	private int mydesingid;

	public int getVipid() 
	{
		return vipid;
	}

	public void setVipid(int vipid) 
	{
		if (this.vipid != vipid)
		{
			int tmp = this.vipid;
			this.vipid = vipid;
			this.triggerAttributeChangeListener("vipid", tmp, this.vipid);
		}
	}

	public int getDesingid() 
	{
		return desingid;
	}

	public void setDesingid(int desingid) 
	{
		if (this.desingid != desingid)
		{
			int tmp = this.desingid;
			this.desingid = desingid;
			this.triggerAttributeChangeListener("desingid", tmp, this.desingid);
		}
	}

	public int getLoveflag() 
	{
		return loveflag;
	}

	public void setLoveflag(int loveflag) 
	{
		// The old value is kept in tmp so the listener gets both the old and the new value; no
		// event fires when the value is unchanged.
		if (this.loveflag != loveflag)
		{
			int tmp = this.loveflag;
			this.loveflag = loveflag;
			this.triggerAttributeChangeListener("loveflag", tmp, this.loveflag);
		}
	}

	public int getMydesingid() 
	{
		return mydesingid;
	}

	public void setMydesingid(int mydesingid) 
	{
		if (this.mydesingid != mydesingid)
		{
			int tmp = this.mydesingid;
			this.mydesingid = mydesingid;
			this.triggerAttributeChangeListener("mydesingid", tmp, this.mydesingid);
		}
	}

	@Override
	public HttpParams getHttpParams()
	{
		String jsonContent = this.getJsonString();
		// An empty string from getJsonString, which is what it returns when getJson fails, makes
		// this return null rather than parameters.
		if(TextUtils.isEmpty(jsonContent))
		{
			return null;
		}
		String finalJson = null;
		try
		{
			// Whether the text is encoded depends on the shared BxDes state at the moment of the
			// call, not on this object.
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
			json.put("action", action);

			// Every field is always written, even at its -1 default; a JSONException drops the
			// whole object to null.
			json.put("vipid", vipid);
			json.put("desingid", desingid);
			json.put("loveflag", loveflag);
			json.put("mydesingid", mydesingid);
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
		// Null or empty text returns false with no field touched.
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
					// Keys are trimmed and lowercased before matching, so "LoveFlag" sets
					// loveflag; fields are assigned directly and fire no listeners.
					keyName = keyName.trim().toLowerCase();
					if(  TextUtils.equals(keyName, "action") )
					{
						this.action = itemObj.toString();
					}
					if(  TextUtils.equals(keyName, "vipid") )
					{
						this.vipid = Integer.parseInt( itemObj.toString() );
					}
					if(  TextUtils.equals(keyName, "desingid") )
					{
						this.desingid = Integer.parseInt( itemObj.toString() );
					}
					if(  TextUtils.equals(keyName, "loveflag") )
					{
						// The text form of the value is parsed as an int, so both 1 and "1" in the
						// JSON give loveflag 1.
						this.loveflag = Integer.parseInt( itemObj.toString() );
					}
					if(  TextUtils.equals(keyName, "mydesingid") )
					{
						this.mydesingid = Integer.parseInt( itemObj.toString() );
					}
				}
				// true only once every key has been read; an exception partway leaves earlier
				// fields set.
				rst = true;
			} catch (JSONException e) 
			{
			}
		}
		return rst;
	}
}
