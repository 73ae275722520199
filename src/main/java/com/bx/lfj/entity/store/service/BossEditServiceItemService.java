/*
 * Holds the reply to the service-item edit request. status and message start at fixed defaults and
 * change only when a parsed reply carries a matching key. parserJson(String) turns the text into a
 * JSONObject and hands it to parserJson(JSONObject), which scans every key case-insensitively.
 */
package com.bx.lfj.entity.store.service;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 修改服务项回应
 */
public class BossEditServiceItemService extends ServiceBaseEntity
{
	/**
	 * 默认构造函数
	 */	
	public BossEditServiceItemService()
	{
		// These defaults stay in place whenever the reply is empty or malformed or lacks the key,
		// so a caller that reads status after a failed parse sees the default code and message.
		status = "4000702";
		message = "修改失败";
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
							
						key = key.trim().toLowerCase();
							
						// Values are kept as text through String.valueOf, so a numeric status such
						// as 200 is stored as "200".
						if (TextUtils.equals(key, "status"))
						{
							status = String.valueOf(obj);
						}
						
						if (TextUtils.equals(key, "message"))
						{
							message = String.valueOf(obj);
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
