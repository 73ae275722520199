/*
 * Parses a list reply made of status and message strings plus a results array. Each element of the
 * array becomes a MyDesignItem appended to the results list. The constructor sets a failure status
 * and message, which stand until a reply overwrites them, and creates the empty list the parser
 * appends to.
 */
package com.bx.lfj.entity.parsonal;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的设计项列表
 */
public class MyDesignService extends ServiceBaseEntity{

	private List<MyDesignItem> results=null;
	
	public MyDesignService()
	{
		super();
		this.status="4600410";
		this.message="获取失败";
		this.results=new ArrayList<MyDesignItem>();
	}

	public List<MyDesignItem> getResults() {
		return results;
	}
	public void setResults(List<MyDesignItem> results) {
		if(this.results!=results)
		{
			List<MyDesignItem> tempresults=this.results;
			this.results = results;
			this.triggerAttributeChangeListener("results", tempresults, this.results);
		}
	}
	
	@Override
	public boolean parserJson(String jsonString) {
		boolean isOk=false;
		if(!TextUtils.isEmpty(jsonString))
		{
			try {
				JSONObject json=new JSONObject(jsonString);
				isOk=parserJson(json);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return isOk;
	}
	
	@Override
	public boolean parserJson(JSONObject json) {
		boolean isOk=false;
		if(json!=null)
		{
			try {
				Iterator itKeys=json.keys();
				while(itKeys.hasNext())
				{
					String key=itKeys.next().toString();
					if(!json.isNull(key))
					{
						Object val=json.get(key);
						if(val!=null)
						{
							key=key.trim().toLowerCase();
							if(TextUtils.equals(key, "status"))
								status=val.toString();
							if(TextUtils.equals(key, "message"))
								message=val.toString();
							// A results value that is not a JSONArray is ignored. The list is
							// never cleared, so parsing a second reply adds its items after the
							// first reply's.
							if(TextUtils.equals(key, "results") && val instanceof JSONArray)
							{
								JSONArray jas=(JSONArray)val;
								JSONObject joi=null;
								MyDesignItem citem=null;
								int count=jas.length();
								for(int i=0;i<count;i++)
								{
									// An element that is not a JSON object throws JSONException,
									// making the method return false while items added before it
									// stay in the list.
									joi=jas.getJSONObject(i);
									citem=new MyDesignItem();
									// The item's own result is ignored; an item whose parse
									// returns false is still added.
									citem.parserJson(joi);
									results.add(citem);
								}
							}

						}
					}
				}
				isOk=true;
			} catch (JSONException e) {
				isOk=false;
			}
		}
		return isOk;
	}	
	
	
}
