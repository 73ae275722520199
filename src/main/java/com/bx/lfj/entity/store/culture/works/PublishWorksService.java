/*
 * Parses the reply to the publish request into status, message and an integer results value. Until
 * a reply supplies them, the failure defaults set in the constructor remain.
 */
package com.bx.lfj.entity.store.culture.works;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class PublishWorksService extends ServiceBaseEntity{
	
	private int results;
	
	public PublishWorksService(){
		status = "4200201";
		message = "发布失败";
		// results stays -1 when the reply has no usable "results" key, so -1 is what callers see
		// if none was received.
		results = -1;
	}
	
	public int getResults() {
		return results;
	}

	public void setResults(int results) {
		if(this.results != results){
			int oldValue = this.results;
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
		// Empty input or malformed JSON returns false and leaves the defaults untouched.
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
					if(TextUtils.equals(key, "results")){
						// results is read through toString and parseInt, so a number 42 and the
						// string "42" both give 42.
						results = Integer.parseInt(value.toString());	
					}
				}
				bRet = true;
			} catch (JSONException e) {
			}
		}
		return bRet;
	}

}
