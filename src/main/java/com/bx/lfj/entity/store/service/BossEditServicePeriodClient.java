/*
 * Builds the request that changes a service category's name and its durations for men and for
 * women, and reads such a request back from JSON. Setters store each field and notify the
 * inherited attribute-change listener only when the value changes. getHttpParams calls
 * getJsonString, which calls getJson, and getJson writes the action code and the six fields. The
 * parserJson pair reverses this, matching keys case-insensitively and copying them into the same
 * fields.
 */
package com.bx.lfj.entity.store.service;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 服务分类修改接口
 */
public class BossEditServicePeriodClient extends ClientBaseEntity
{
	/**
	 * 老板编号
	 */
	private int bossId;
	
	/**
	 * 店铺编号
	 */
	private int storeId;

	/**
	 * 需要修改的服务分类编号
	 */
	private int servicePartId;

	/**
	 * 需要修改的服务分类名称
	 */
	private String servicename;
	
	/**
	 * 男性适用时长
	 */
	private int periodMan;
	
	/**
	 * 女性适用时长
	 */
	private int periodWoman;
	
	/**
	 * 默认构造函数
	 */
	public BossEditServicePeriodClient()
	{
		// Defaults let a request built without setters still serialize: bossId and storeId go out
		// as -1, the category id and both durations as 0, and the name as an empty string.
		action = "1000701";
		bossId = -1;
		storeId = -1;
		servicePartId = 0;
		servicename = "";
		periodMan = 0;
		periodWoman = 0;
	}
	
	public int getBossId()
	{
		return bossId;
	}

	public void setBossId(int bossId)
	{
		// Only a real change is stored and reported, with the field name, the old value and the
		// new one.
		if (this.bossId != bossId)
		{
			int oldValue = this.bossId;
			this.bossId = bossId;
			triggerAttributeChangeListener("bossId", oldValue, this.bossId);
		}
	}
	
	public int getStoreId()
	{
		return storeId;
	}

	public void setStoreId(int storeId)
	{
		if (this.storeId != storeId)
		{
			int oldValue = this.storeId;
			this.storeId = storeId;
			triggerAttributeChangeListener("storeId", oldValue, this.storeId);
		}
	}

	public int getServicePartId()
	{
		return servicePartId;
	}

	public void setServicePartId(int servicePartId)
	{
		if (this.servicePartId != servicePartId)
		{
			int oldValue = this.servicePartId;
			this.servicePartId = servicePartId;
			triggerAttributeChangeListener("servicePartId", oldValue, this.servicePartId);
		}
	}

	public String getServicename()
	{
		return servicename;
	}

	public void setServicename(String servicename)
	{
		if (this.servicename != servicename)
		{
			String oldValue = this.servicename;
			this.servicename = servicename;
			triggerAttributeChangeListener("servicename", oldValue, this.servicename);
		}
	}

	public int getPeriodMan()
	{
		return periodMan;
	}

	public void setPeriodMan(int periodMan)
	{
		if (this.periodMan != periodMan)
		{
			int oldValue = this.periodMan;
			this.periodMan = periodMan;
			triggerAttributeChangeListener("periodMan", oldValue, this.periodMan);
		}
	}
	
	public int getPeriodWoman()
	{
		return periodWoman;
	}

	public void setPeriodWoman(int periodWoman)
	{
		if (this.periodWoman != periodWoman)
		{
			int oldValue = this.periodWoman;
			this.periodWoman = periodWoman;
			triggerAttributeChangeListener("periodWoman", oldValue, this.periodWoman);
		}
	}

	/**
	 * 获取请求参数
	 * @return 请求参数
	 */
	@Override
	public HttpParams getHttpParams()
	{
		String temp = getJsonString();
		// Null comes back only when getJsonString produced an empty string, meaning getJson
		// failed; otherwise the parameters carry exactly one entry, bxjson.
		HttpParams httpParams = TextUtils.isEmpty(temp) ? null : new HttpParams();
		
		if (!TextUtils.isEmpty(temp))
		{
			String desStr = null;
			
			try
			{
				// With BxDes enabled, the JSON text is replaced by its encoded form; when it is
				// disabled, the plain JSON is sent.
				if (BxDes.getSingleton().isEnable())
				{
					desStr = BxDes.getSingleton().encode(temp);
				}
				else
				{
					desStr = temp;
				}						
			}
			catch (Exception e)
			{
				// 打印异常堆栈
				e.printStackTrace();
			}
			
			// 放入请求数据
			httpParams.put("bxjson", desStr);
		}
		
		return httpParams;
	}
	
	/**
	 * 获取Json字符串
	 * @return Json字符串
	 */
	@Override
	public String getJsonString()
	{	
		String temp = "";
		
		try
		{
			JSONObject json = getJson();
			// A null object or any exception becomes the empty string, which getHttpParams takes
			// as nothing to send.
			temp = json == null ? "" : json.toString();
		}
		catch (Exception e)
		{
			
		}
		
		return temp;
	}
	
	/**
	 * 获取Json对象
	 * @return Json对象
	 */
	@Override
	public JSONObject getJson()
	{
		JSONObject json = null;
		
		try
		{
			// 创建json对象
			json = new JSONObject();
			
			// 放入属性
			json.put("action", action);
			json.put("bossId", bossId);
			json.put("storeId", storeId);
			json.put("servicePartId", servicePartId);
			// A null servicename is dropped by org.json, so the key is left out of the request
			// instead of being sent as null.
			json.put("servicename", servicename);
			json.put("periodMan", periodMan);
			json.put("periodWoman", periodWoman);
		}
		catch (JSONException e)
		{
			// A JSONException drops the partly built object, so callers receive either every key
			// or null.
			json = null;
			
			// 打印异常堆栈
			e.printStackTrace();
		}
		
		return json;
	}

	/**
	 * 解析Json字符串
	 * @param jsonString Json字符串
	 * @return 解析是否成功
	 */
	@Override
	public boolean parserJson(String jsonString)
	{
		boolean success = false;
			
		// 当Json字符串不为空时，继续操作
		if (!TextUtils.isEmpty(jsonString))
		{
			try
			{
				// 创建json对象
				JSONObject json = new JSONObject(jsonString);
				
				// 解析json对象
				success = parserJson(json);
			}
			catch (JSONException e)
			{
				// 打印异常堆栈
				e.printStackTrace();
			}
		}
		
		return success;
	}

	/**
	 * 解析Json对象
	 * @param json Json对象
	 * @return 解析是否成功
	 */
	@Override
	public boolean parserJson(JSONObject json)
	{
		boolean success = false;
		
		if (json != null)
		{
			// 获取Json迭代器
			Iterator<?> it = json.keys();
			
			try
			{
				while (it.hasNext())
				{
					String key = it.next().toString();
					
					// Keys holding JSON null are skipped and missing keys are never visited, so
					// both leave the current field values as they are.
					if (!json.isNull(key))
					{
						Object obj = json.get(key);
						
						if (obj == null)
						{
							continue;
						}
							
						// Lower-casing the key makes "periodMan", "PERIODMAN" and " periodman "
						// all set periodMan; for {"periodMan":"30"} the string "30" parses to 30.
						key = key.trim().toLowerCase();
							
						if (TextUtils.equals(key, "action"))
						{
							action = String.valueOf(obj);
						}

						if (TextUtils.equals(key, "bossid"))
						{
							bossId = Integer.parseInt(String.valueOf(obj));
						}
						
						if (TextUtils.equals(key, "storeid"))
						{
							storeId = Integer.parseInt(String.valueOf(obj));
						}
						
						if (TextUtils.equals(key, "servicepartid"))
						{
							// Integer.parseInt throws NumberFormatException for text such as "abc"
							// or 1.5. Because only JSONException is caught, that exception reaches
							// the caller rather than becoming a false return.
							servicePartId = Integer.parseInt(String.valueOf(obj));
						}
						
						if (TextUtils.equals(key, "servicename"))
						{
							servicename = String.valueOf(obj);
						}
						
						if (TextUtils.equals(key, "periodman"))
						{
							periodMan = Integer.parseInt(String.valueOf(obj));
						}
						
						if (TextUtils.equals(key, "periodwoman"))
						{
							periodWoman = Integer.parseInt(String.valueOf(obj));
						}
					}
				}
				
				// Reaching this point means every key was read, whether or not any matched a
				// field.
				success = true;
			}
			catch (JSONException e)
			{
				
			}
		}
		
		return success;
	}
}
