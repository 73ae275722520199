/*
 * Builds the request that lists a user's works collections. The uid is held with the action code
 * "1200203", and getJson turns both into a JSON object. getJsonString serialises that object, and
 * getHttpParams wraps the string as the single form field "bxjson", encoded first when the BxDes
 * singleton is enabled. The parserJson pair reads the same keys back into the fields, so a request
 * can be rebuilt from its own JSON.
 */
package com.bx.lfj.entity.store.culture.works;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 根据uid获取作品集列表
 */
public class GetWorksTitleClient extends ClientBaseEntity{
	
	private int uid;
	
	public GetWorksTitleClient(){
		action = "1200203";
		// uid starts at -1, and getJson sends -1 if setUid is never called.
		uid = -1;
	}
	
	public int getUid() {
		return uid;
	}

	public void setUid(int uid) {
		// Listeners are notified only when the value actually changes, so setting the same uid
		// again fires nothing.
		if(this.uid != uid){
			int oldValue = this.uid;
			this.uid = uid;
			triggerAttributeChangeListener("uid", oldValue, this.uid);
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
		// An empty string here means getJson failed or serialisation threw; then no params object
		// is built and callers get null.
		if(TextUtils.isEmpty(jsonStr)){
			httpParams = null;
		}else{
			String desItem = null;
			try{
				// Whether the payload is encoded depends on the shared BxDes switch at the time of
				// the call, not on this instance.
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
			// Any exception during serialisation is swallowed, which leaves the empty string that
			// getHttpParams treats as nothing to send.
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
			jj.put("action", action);
			jj.put("uid", uid);
		} catch (JSONException e) {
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

					// Keys are trimmed and lowercased before matching, so " UID " and "uid" both
					// set the field; uid goes through toString and parseInt, so both 7 and "7"
					// give 7.
					key = key.trim().toLowerCase();
					
					if(TextUtils.equals(key, "action")){
						action = value.toString();
					}
					if(TextUtils.equals(key, "uid")){
						uid = Integer.parseInt(value.toString());	
					}
				}
				// True once every key has been visited, even if none of them matched a known
				// field.
				bRet = true;
			} catch (JSONException e) {
			}
		}
		return bRet;
	}
	
}
