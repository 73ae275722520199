/*
 * Holds one entry of the works-title list: a title and two integer codes, sex and type, filled
 * from a JSON object by parserJson and read back through the getters. The string overload only
 * parses the text into a JSONObject and delegates, and GetWorksTitleService creates one of these
 * per array element.
 */
package com.bx.lfj.entity.store.culture.works;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 返回的results中的item
 */
public class GetWorksTitleItem extends ServiceBaseEntity{
	
	private String title;
	private int sex;
	private int type;
	
	public GetWorksTitleItem(){
		// Defaults are an empty title and 0 for both codes, and they are kept for any key the JSON
		// omits or sets to null.
		title = "";
		sex = 0;
		type = 0;
	}

	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		if(this.title != title){
			String oldValue = this.title;
			this.title = title;
			triggerAttributeChangeListener("title", oldValue, this.title);
		}
	}
	public int getSex() {
		return sex;
	}
	public void setSex(int sex) {
		if(this.sex != sex){
			int oldValue = this.sex;
			this.sex = sex;
			triggerAttributeChangeListener("sex", oldValue, this.sex);
		}
	}
	public int getType() {
		return type;
	}
	public void setType(int type) {
		if(this.type != type){
			int oldValue = this.type;
			this.type = type;
			triggerAttributeChangeListener("type", oldValue, this.type);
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
		// Null or empty text returns false without touching the fields; malformed JSON is logged
		// and also returns false.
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
					// JSON null values are skipped, so {"title":null} leaves the previous title in
					// place instead of storing the text "null".
					if(jj.isNull(key))continue;

					Object value = jj.get(key);
					if(value == null)continue;

					// Lowercasing lets "Title" or "TYPE" match; sex and type accept a number or a
					// numeric string, so "3" becomes 3.
					key = key.trim().toLowerCase();
					
					if(TextUtils.equals(key, "title")){
						title = value.toString();	
					}	
					if(TextUtils.equals(key, "sex")){
						sex = Integer.parseInt(value.toString());	
					}
					if(TextUtils.equals(key, "type")){
						type = Integer.parseInt(value.toString());	
					}
				}
				bRet = true;
			} catch (JSONException e) {
			}
		}
		return bRet;
	}

}
