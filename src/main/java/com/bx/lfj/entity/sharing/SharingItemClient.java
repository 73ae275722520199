/*
 * Builds a request that carries userflag and uid together with the action code set in the
 * constructor. getHttpParams calls getJsonString, which calls getJson. It then either encodes the
 * text with the BxDes singleton or leaves it plain, and puts the result under the bxjson
 * parameter. parserJson reads the same three keys back, so a body written by getJson can be parsed
 * into another instance.
 */
package com.bx.lfj.entity.sharing;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class SharingItemClient extends ClientBaseEntity {
	
	// ===========================================================
	// Fields
	// ===========================================================
	private int userflag = 0;
	/**
	 * uid starts at -1 and is sent as that value unless setUid is called first.
	 */
	private int uid = -1;
	// ===========================================================
	// Constructors
	// ===========================================================
	public SharingItemClient(){
		super();
		
		// getJson writes this action value into every body, and parserJson can replace it.
		action = "1600501";
	}

	// ===========================================================
	// Getter & Setter
	// ===========================================================
	public int getUserflag() {
		return userflag;
	}

	public void setUserflag(int userflag) {
		if(this.userflag!=userflag){
			int old_value = this.userflag;
			this.userflag = userflag;
			
			triggerAttributeChangeListener("userflag", old_value, this.userflag);
		}
	}
	
	/**
	 * <pre>用户ID</pre>
	 * @return
	 */
	public int getUid() {
		return uid;
	}

	/**
	 * <pre>用户ID</pre>
	 * @param uid
	 */
	public void setUid(int uid) {
		if(this.uid!=uid){
			int old_value = this.uid;
			this.uid = uid;
			triggerAttributeChangeListener("uid", old_value, this.uid);
		}
	}
	

	// ===========================================================
	// Methods from SuperClass/Interfaces
	// ===========================================================
	
	/**
	 * <pre>用于http传输的js数对象</pre>
	 * @return
	 */
	public HttpParams getHttpParams() {
		String jsonString = getJsonString();
		// Empty text means getJson failed, so no params are built and null is returned.
		if(TextUtils.isEmpty(jsonString)){
			return null;
		}
		
		// 加密后的json
        String postJsonString = null;

        try{
	        	// When encoding is enabled the JSON is sent encoded, otherwise it is sent as plain
	        	// text. If encode throws, the exception is printed and bxjson is put with a null
	        	// value.
	        	if(BxDes.getSingleton().isEnable()){
	        		postJsonString = BxDes.getSingleton().encode(jsonString);
	        	}else{
	        		postJsonString = jsonString;
	        	}
        } catch(Exception ex) { ex.printStackTrace(); }

        // send to server's param
        HttpParams httpParams = new HttpParams();
        httpParams.put("bxjson", postJsonString);
		return httpParams;
	}
	
	/**
	 * <pre>将所有属性值转化为json格式</pre>
	 * @return
	 */
	public String getJsonString() {
	 	String returnString = "";

        try {
                JSONObject json = getJson();
                // A null object from getJson becomes an empty string, which getHttpParams treats
                // as nothing to send.
                returnString = (json == null) ? "" : json.toString();
        } catch (Exception e) {}

        return returnString;
    }
	
	/**
	 * <pre>将所有属性转化为json格式的对象</pre>
	 * @return
	 */
	@Override
	public JSONObject getJson(){
		JSONObject jsonObject = null;

        try {
                jsonObject = new JSONObject();

				// With the defaults the body is {"action":"1600501","userflag":0,"uid":-1}.
				// JSONObject decides the key order in the output.
				jsonObject.put("action", action);
				jsonObject.put("userflag", userflag);
				jsonObject.put("uid", uid);
        } catch (JSONException e) {
                e.printStackTrace();
                // On failure this returns null rather than a partly filled object.
                jsonObject = null;
        }

        return jsonObject;
	}
	
	/**
	 * <pre>解析<code>jsonString</code>，并将属性值填充到子对象中</pre>
	 * @param jsonString
	 */
	@Override
	public boolean parserJson(String jsonString){
		boolean retflag = false;
		
		// Null or empty text, or text that is not valid JSON, returns false and changes nothing.
		if(!TextUtils.isEmpty(jsonString)){
            try {
                    JSONObject json = new JSONObject(jsonString);
                    retflag = parserJson(json);
            } catch (JSONException e) {
                    e.printStackTrace();
            }
		}
		
		return retflag;
	}
	
	/**
	 * <pre>将<code>joItem</code>当作数据树，并将属性值填充到子对象中</pre>
	 * @param joItem
	 */
	@Override
	public boolean parserJson(JSONObject joItem){
		boolean retflag = false;
		
		if(joItem != null){
			try {
				Iterator iter = joItem.keys();
				while (iter.hasNext()) {
					String tkey = iter.next().toString();
					if(joItem.isNull(tkey)){
						continue;
					}
					
					Object tobj = joItem.get(tkey);
					if(tobj != null){
						// Keys are trimmed and lower-cased, so "UID" from a response still sets
						// uid.
						tkey = tkey.trim().toLowerCase();
						
						if(TextUtils.equals(tkey, "action")){
							action = tobj.toString();
						}
						if(TextUtils.equals(tkey, "userflag")){
							// Numbers pass through toString and parseInt, so "3" and 3 both give
							// 3. Non-numeric text throws NumberFormatException, which this catch
							// block does not handle.
							userflag = Integer.parseInt(tobj.toString());
						}
						if(TextUtils.equals(tkey, "uid")){
							uid = Integer.parseInt(tobj.toString());
						}
					}// end if(tobj != null)
				}// end while (iter.hasNext())
				
				// A JSONException before this point returns false, and any fields already assigned
				// keep their new values.
				retflag = true;
			} catch (JSONException e) {}
		}// end if(joItem != null)
		
		return retflag;
	}
}
