/*
 * Builds the request that publishes a work: eid, sex and six text attributes of the work are set
 * through change-notifying setters. getJson writes them together with the action code "1200201"
 * into one JSON object, and getJsonString serialises it. getHttpParams then sends that string as
 * the "bxjson" form field, encoded when BxDes is enabled. The parserJson pair reads the same keys
 * back, so the object can round-trip through its own JSON.
 */
package com.bx.lfj.entity.store.culture.works;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class PublishWorksClient extends ClientBaseEntity{
	
	private int eid;
	private int sex;
	private String hairstyle;
	private String feature;
	private String style;
	private String worksTitle;
	private String color;
	private String hairsLength;
	
	public PublishWorksClient(){
		action = "1200201";
		// eid starts at -1 and sex at 2; both are sent as they are if the setters are never
		// called, and the text fields go out as empty strings.
		eid = -1;
		sex = 2;
		hairstyle = "";
		feature = "";
		style = "";
		worksTitle = "";
		color = "";
		hairsLength = "";
	}

	public int getEid() {
		return eid;
	}
	public void setEid(int eid) {
		// Listeners fire only when the value differs, with the field name and the old and new
		// values; setting the current value again is silent.
		if(this.eid != eid){
			int oldValue = this.eid;
			this.eid = eid;
			triggerAttributeChangeListener("eid", oldValue, this.eid);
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
	public String getHairstyle() {
		return hairstyle;
	}
	public void setHairstyle(String hairstyle) {
		if(this.hairstyle != hairstyle){
			String oldValue = this.hairstyle;
			this.hairstyle = hairstyle;
			triggerAttributeChangeListener("hairstyle", oldValue, this.hairstyle);
		}
	}
	public String getFeature() {
		return feature;
	}
	public void setFeature(String feature) {
		if(this.feature != feature){
			String oldValue = this.feature;
			this.feature = feature;
			triggerAttributeChangeListener("feature", oldValue, this.feature);
		}
	}
	public String getStyle() {
		return style;
	}
	public void setStyle(String style) {
		if(this.style != style){
			String oldValue = this.style;
			this.style = style;
			triggerAttributeChangeListener("style", oldValue, this.style);
		}
	}
	public String getWorksTitle() {
		return worksTitle;
	}
	public void setWorksTitle(String worksTitle) {
		if(this.worksTitle != worksTitle){
			String oldValue = this.worksTitle;
			this.worksTitle = worksTitle;
			triggerAttributeChangeListener("worksTitle", oldValue, this.worksTitle);
		}
	}
	public String getColor() {
		return color;
	}
	public void setColor(String color) {
		if(this.color != color){
			String oldValue = this.color;
			this.color = color;
			triggerAttributeChangeListener("color", oldValue, this.color);
		}
	}
	public String getHairsLength() {
		return hairsLength;
	}
	public void setHairsLength(String hairsLength) {
		if(this.hairsLength != hairsLength){
			String oldValue = this.hairsLength;
			this.hairsLength = hairsLength;
			triggerAttributeChangeListener("hairsLength", oldValue, this.hairsLength);
		}
	}
	
	
	/**
	 * 功能描述 : 获取http请求的参数<br>
	 * @return
	 */
	@Override
	public HttpParams getHttpParams(){
		String jsonStr = getJsonString();
		HttpParams httpParams = null;
		// Null params are returned when serialisation produced nothing, so callers must handle
		// null before sending.
		if(TextUtils.isEmpty(jsonStr)){
			httpParams = null;
		}else{
			String desItem = null;
			try{
				// The encoding choice is read from the shared BxDes singleton on every call, so
				// toggling it affects the next request built.
				if(BxDes.getSingleton().isEnable()){
					desItem = BxDes.getSingleton().encode(jsonStr);
				}else{
					desItem = jsonStr;
				}
			}catch (Exception e) {
				e.printStackTrace();
			}
			httpParams = new HttpParams();
			httpParams.put("bxjson", desItem);
		}
		return httpParams;
	}
	
	/**
	 * 功能描述 : json字符串表示<br>
	 * @return
	 */
	@Override
	public String getJsonString(){
		String json = "";
		try{
			JSONObject jsonObj = getJson();
			// A null object from getJson and any exception both end up as "", which getHttpParams
			// treats as nothing to send.
			json = jsonObj == null?"":jsonObj.toString();
		}catch (Exception e) {
		}
		return json;
	}
	
	/**
	 * 功能描述 : 跟实体对应的json对象<br>
	 * @return
	 */
	@Override
	public JSONObject getJson(){
		JSONObject jj = null;
		try {
			jj = new JSONObject();
			// Key names here are camelCase ("worksTitle", "hairsLength"); the parser lowercases
			// keys before matching, which is why it compares against "workstitle" and
			// "hairslength".
			jj.put("action", action);
			jj.put("eid", eid);
			jj.put("sex", sex);
			jj.put("hairstyle", hairstyle);
			jj.put("feature", feature);
			jj.put("style", style);
			jj.put("worksTitle", worksTitle);
			jj.put("color", color);
			jj.put("hairsLength", hairsLength);
		} catch (JSONException e) {
			// If any put fails, the whole object is dropped rather than sent half-filled.
			jj = null;
			e.printStackTrace();
		}
		return jj;
	}
	
	/**
	 * 解析json字符串到实体中<br>
	 * @param jsonStr
	 * @return
	 */
	@Override
	public boolean parserJson(String jsonStr){
		boolean bRet = false;
		// Null or empty input returns false and leaves every field as it was.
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
					// Keys with a JSON null value are skipped, so the field keeps its current
					// value rather than becoming the text "null".
					if(jj.isNull(key))continue;

					Object value = jj.get(key);
					if(value == null)continue;

					key = key.trim().toLowerCase();
					
					if(TextUtils.equals(key, "action")){
						action = value.toString();
					}
					if(TextUtils.equals(key, "eid")){
						// eid and sex go through toString and parseInt, so both 15 and "15" give
						// 15.
						eid = Integer.parseInt(value.toString());	
					}
					if(TextUtils.equals(key, "sex")){
						sex = Integer.parseInt(value.toString());	
					}
					if(TextUtils.equals(key, "hairstyle")){
						hairstyle = value.toString();	
					}	
					if(TextUtils.equals(key, "feature")){
						feature = value.toString();	
					}
					if(TextUtils.equals(key, "style")){
						style = value.toString();	
					}
					if(TextUtils.equals(key, "workstitle")){
						worksTitle = value.toString();	
					}
					if(TextUtils.equals(key, "color")){
						color = value.toString();	
					}
					if(TextUtils.equals(key, "hairslength")){
						hairsLength = value.toString();	
					}
				}
				// True once all keys have been visited; unknown keys are ignored rather than
				// rejected.
				bRet = true;
			} catch (JSONException e) {
			}
		}
		return bRet;
	}

}
