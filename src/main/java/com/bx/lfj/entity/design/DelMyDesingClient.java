/*
 * Builds the request that asks the server to delete a saved design. It carries an action code, a
 * user type, a user id and two design numbers. Setters store values and notify attribute listeners
 * only when a value changes. getJson puts every field into a JSONObject, getJsonString turns that
 * into text, and getHttpParams sends the text under the single "bxjson" parameter, encoded through
 * BxDes when that is enabled. The two parserJson methods read the same fields back, from text or
 * from an object.
 */
package com.bx.lfj.entity.design;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class DelMyDesingClient extends ClientBaseEntity 
{
	public DelMyDesingClient() 
	{
		super();
		// The action code goes out as the "action" key on every request, and parserJson can
		// overwrite it.
		this.action = "1600706";
		this.userflag = 0;
		// -1 marks an id that has not been set; getJson does not check for it, so an unset id is
		// sent as -1.
		this.userId = -1;
		this.mydesingId = -1;
		this. desingId = -1;
	}

	/** 用户类型 */
	private int userflag;
	/** 用户id */
	private int userId;
	/** 设计编号 */
	private int mydesingId;
	/** 效果图编号 */
	private int desingId;

	public int getUserflag() 
	{
		return userflag;
	}

	public void setUserflag(int userflag) 
	{
		// The old value is saved in tmp before assignment, so the listener receives both the old
		// and the new value; setting the same value again fires nothing.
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

	public int getMydesingId() 
	{
		return mydesingId;
	}

	public void setMydesingId(int mydesingId) 
	{
		if (this.mydesingId != mydesingId)
		{
			int tmp = this.mydesingId;
			this.mydesingId = mydesingId;
			this.triggerAttributeChangeListener("mydesingId", tmp, this.mydesingId);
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

	@Override
	public HttpParams getHttpParams()
	{
		// getJsonString returns "" when getJson fails, and that case ends here with null instead
		// of a parameter set.
		String jsonContent = this.getJsonString();
		if(TextUtils.isEmpty(jsonContent))
		{
			return null;
		}
		String finalJson = null;
		try
		{
			// The shared BxDes switch is read at call time, so the same object can yield plain or
			// encoded text depending on that global state.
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

			// Keys keep the fields' casing, for example "userId"; parserJson lowercases incoming
			// keys, so it still matches "userId" as "userid" on the way back.
			json.put("userflag", userflag);
			json.put("userId", userId);
			json.put("mydesingId", mydesingId);
			json.put("desingId", desingId);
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
		// Null or empty text returns false and leaves every field unchanged.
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
				// Fields are assigned directly rather than through the setters, so parsing fires
				// no attribute listeners; keys whose value is JSON null are skipped and leave
				// their field as it was.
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
					// Trimming and lowercasing let a key such as " MydesingId" become "mydesingid"
					// and set mydesingId; keys that match no field are ignored.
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
					if(  TextUtils.equals(keyName, "mydesingid") )
					{
						this.mydesingId = Integer.parseInt( itemObj.toString() );
					}
					if(  TextUtils.equals(keyName, "desingid") )
					{
						this.desingId = Integer.parseInt( itemObj.toString() );
					}
				}
				// true is reached only after every key has been read; a JSONException partway
				// through keeps the fields already assigned and returns false.
				rst = true;
			} catch (JSONException e) 
			{
			}
		}
		return rst;
	}
}
