/*
 * Parses a JSON reply into a status, a message and a list of OutstandingOrderItem entries. The
 * constructor presets a failure status and message, and these stand unless the reply carries its
 * own. parserJson(String) builds a JSONObject and hands it to parserJson(JSONObject), which
 * matches keys case-insensitively after trimming. Parsed items are appended to the existing list,
 * so parsing twice on one instance accumulates entries.
 */
package com.bx.lfj.entity.walksing;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 未结算订单返回
 */
public class OutstandingOrderService extends ServiceBaseEntity{
	//返回结果
	private List<OutstandingOrderItem> results;

	public OutstandingOrderService() {
		super();
		this.status="4601122";
		this.message="获取失败";
		results =new ArrayList<OutstandingOrderItem>();
	}
	public List<OutstandingOrderItem> getResults() {
		return results;
	}

	public void setResults(List<OutstandingOrderItem> results) {
		// Compares references, so the listener fires only when a different list object is set,
		// receiving the old and new lists.
		if(this.results!=results){
			List<OutstandingOrderItem> item=this.results;
			this.results = results;
			triggerAttributeChangeListener("results",item,this.results);
		}
	}
	@Override
	public boolean parserJson(String jsonString) {
		boolean result=false;
		if(!TextUtils.isEmpty(jsonString)){
			try {
				JSONObject obj=new JSONObject(jsonString);
				result=parserJson(obj);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return result;
	}
	@Override
	public boolean parserJson(JSONObject json) {
		boolean result=false;
		if(json!=null){
			try {
				Iterator it=json.keys();
				while(it.hasNext()){
					String indexName=it.next().toString();
					if(json.isNull(indexName)){
						continue;
					}
					Object itemObject=json.get(indexName);
					if(itemObject==null){
						continue;
					}
					indexName=indexName.trim().toLowerCase();
					if(TextUtils.equals(indexName,"status")){
						this.status=itemObject.toString();
					}
					if(TextUtils.equals(indexName,"message")){
						this.message=itemObject.toString();
					}
					if(TextUtils.equals(indexName,"results")){
						// A "results" value that is not an array is ignored; an array element that
						// is not an object throws JSONException, which leaves result false while
						// keeping fields and items already set.
						if(itemObject instanceof JSONArray){
							JSONArray jas=(JSONArray)itemObject;
							int count=jas.length();
							for (int i = 0; i < count; i++) {
								JSONObject joi=jas.getJSONObject(i);
								OutstandingOrderItem citem=new OutstandingOrderItem();
								citem.parserJson(joi);
								results.add(citem);
							}
						}
					}
				}
				result=true;
			} catch (JSONException e) {
			}
		}
		return result;
	}
}
