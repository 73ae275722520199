/*
 * Builds the request for the list of service items in one store and can read the same request back
 * from JSON. storeId and bossId are set through setters that notify the inherited attribute-change
 * listener only on a real change. getHttpParams serializes the action code plus both ids through
 * getJsonString and getJson and places the text, optionally encoded, under bxjson. The parserJson
 * pair restores the same three values from text or from a JSONObject.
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
 * 获取店铺分类下服务项列表请求
 */
public class BossStoreServiceListClient extends ClientBaseEntity
{
	/**
	 * 店铺编号
	 */
	private int storeId;
	
	/**
	 * 老板编号
	 */
	private int bossId;
	
	/**
	 * 默认构造函数
	 */
	public BossStoreServiceListClient()
	{
		// Unlike the edit requests, both ids default to 0 here, so an unset request sends storeId
		// 0 and bossId 0.
		action = "1000704";
		storeId = 0;
		bossId = 0;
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
	
	public int getBossId()
	{
		return bossId;
	}

	public void setBossId(int bossId)
	{
		if (this.bossId != bossId)
		{
			int oldValue = this.bossId;
			this.bossId = bossId;
			triggerAttributeChangeListener("bossId", oldValue, this.bossId);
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
		// Null is returned only when building the JSON failed; otherwise the result holds the
		// single entry bxjson.
		HttpParams httpParams = TextUtils.isEmpty(temp) ? null : new HttpParams();
		
		if (!TextUtils.isEmpty(temp))
		{
			String desStr = null;
			
			try
			{
				// When BxDes reports itself enabled, the JSON text is replaced by its encoded
				// form; otherwise the plain text is sent.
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
			// A null object or any exception leaves the empty string, which getHttpParams turns
			// into a null result.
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
			json.put("storeId", storeId);
			json.put("bossId", bossId);
		}
		catch (JSONException e)
		{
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
					
					if (!json.isNull(key))
					{
						Object obj = json.get(key);
						
						if (obj == null)
						{
							continue;
						}
							
						// Keys match regardless of case or surrounding spaces, so {"StoreId":"8"}
						// sets storeId to 8. Non-integer text makes Integer.parseInt throw
						// NumberFormatException, which is not caught here.
						key = key.trim().toLowerCase();
							
						if (TextUtils.equals(key, "action"))
						{
							action = String.valueOf(obj);
						}
						
						if (TextUtils.equals(key, "storeid"))
						{
							storeId = Integer.parseInt(String.valueOf(obj));
						}
						
						if (TextUtils.equals(key, "bossid"))
						{
							bossId = Integer.parseInt(String.valueOf(obj));
						}
					}
				}
				
				success = true;
			}
			catch (JSONException e)
			{
				
			}
		}
		
		return success;
	}
}
