/*
 * Parses the reply to the works-title request. status and message are copied as strings, and each
 * object in the "results" array becomes a GetWorksTitleItem appended to the results list. Until a
 * reply is parsed, status and message hold failure defaults, so an unparsed reply reads as a
 * failure.
 */
package com.bx.lfj.entity.store.culture.works;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 返回结果：
 */
public class GetWorksTitleService extends ServiceBaseEntity{
	
	private List<GetWorksTitleItem> results;
	
	public GetWorksTitleService(){
		// These defaults stay unless the reply carries its own status or message keys.
		status = "4200203";
		message = "获取失败";
		results = new ArrayList<GetWorksTitleItem>();
	}

	public List<GetWorksTitleItem> getResults() {
		return results;
	}
	public void setResults(List<GetWorksTitleItem> results) {
		// Replacement is checked by reference, so a different list instance fires the change
		// listener even when its contents equal the old list.
		if(this.results != results){
			List<GetWorksTitleItem> oldValue = this.results;
			this.results = results;
			triggerAttributeChangeListener("results", oldValue, this.results);
		}
	}

	/**
	 * 解析json字符串到实体中<br>
	 * @param jsonStr
	 * @return
	 */
	@Override
	public boolean parserJson(String jsonStr){
		boolean bRet = false;
		if(!TextUtils.isEmpty(jsonStr)){
			try {
				JSONObject jsonObject = new JSONObject(jsonStr);
				bRet = parserJson(jsonObject);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return bRet;
	}
	
	
	/**
	 * 功能描述 :解析json到实体中<br>
	 * @param jj 对应的json
	 * @return 是否成功
	 */
	@Override
	public boolean parserJson(JSONObject jj){
		boolean bRet = false;
		if(jj != null){
			try {
				Iterator<?> iterator = jj.keys();
				while(iterator.hasNext()){
					String key = iterator.next().toString();
					if(jj.isNull(key))continue;

					Object value = jj.get(key);
					if(value == null)continue;

					key = key.trim().toLowerCase();
					
					if(TextUtils.equals(key, "status")){
						status = value.toString();
					}
					if(TextUtils.equals(key, "message")){
						message = value.toString();	
					}	
					// A "results" value that is not an array is ignored, and the list stays as it
					// was.
					if(TextUtils.equals(key, "results") && value instanceof JSONArray){
						JSONArray jas = (JSONArray)value;
						GetWorksTitleItem entity = null;
						int count = jas.length();
						for(int i=0; i<count; i++){
							// getJSONObject throws if an element is not an object; the catch below
							// then ends parsing and returns false, and any items added before it
							// remain in the list.
							JSONObject joi = jas.getJSONObject(i);
							entity = new GetWorksTitleItem();
							entity.parserJson(joi);
							// Items are appended without clearing the list first, so parsing a
							// second reply into the same instance adds its items after the first
							// reply's items.
							results.add(entity);
						}
					}
				}
				bRet = true;
			} catch (JSONException e) {
			}
		}
		return bRet;
	}

}
