/*
 * Holds the reply to the store service-list request: a status, a message and a list of
 * StoreServiceListItem entries. Parsing text builds a JSONObject and scans its keys
 * case-insensitively. status and message are copied as text, and each element of a results array
 * is handed to a new StoreServiceListItem and appended to the list.
 */
package com.bx.lfj.entity.store.service;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取店铺分类下服务项列表回应
 */
public class BossStoreServiceListService extends ServiceBaseEntity
{
	/**
	 * 结果列表
	 */
	private List<StoreServiceListItem> results;
	
	/**
	 * 默认构造函数
	 */	
	public BossStoreServiceListService()
	{
		status = "4000704";
		message = "获取失败";
		// The list starts empty rather than null, so getResults can be iterated even when the
		// reply had no results key.
		results = new ArrayList<StoreServiceListItem>();
	}
	
	public List<StoreServiceListItem> getResults()
	{
		return results;
	}

	public void setResults(List<StoreServiceListItem> results)
	{
		// Replacing the list is reported only when a different list object is supplied; handing
		// back the same list, even after changing its contents, fires nothing.
		if (this.results != results)
		{
			List<StoreServiceListItem> oldValue = this.results;
			this.results = results;
			triggerAttributeChangeListener("results", oldValue, this.results);
		}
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
							
						if (TextUtils.equals(key, "status"))
						{
							status = String.valueOf(obj);
						}
						
						if (TextUtils.equals(key, "message"))
						{
							message = String.valueOf(obj);
						}
						
						// A results value that is not a JSON array, such as an object or a string,
						// is ignored and leaves the list unchanged.
						if (TextUtils.equals(key, "results") && obj instanceof JSONArray)
						{
							JSONArray jsonArray = (JSONArray) obj;
							int count = jsonArray.length();
							
							for (int i = 0; i < count; i++)
							{
								// getJSONObject throws a JSONException for an element that is not
								// an object. The method then returns false, but the items added
								// before that element stay in the list.
								JSONObject jsonItem = jsonArray.getJSONObject(i);
								StoreServiceListItem item = new StoreServiceListItem();
								item.parserJson(jsonItem);
								// Items are appended to whatever the list already holds, so
								// parsing two replies into the same object keeps the entries from
								// both.
								results.add(item);
							}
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
