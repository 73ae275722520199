/*
 * Builds a request that carries userflag, userId, bbsId and pages together with the action code
 * set in the constructor. getHttpParams turns getJson's object into text through getJsonString,
 * encodes it if BxDes is enabled, and puts it under bxjson. parserJson reads the same keys back
 * after trimming and lower-casing them, so the camel-case keys written by getJson parse back into
 * the same fields.
 */
package com.bx.lfj.entity.sharing;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class SharingLevelListClient extends ClientBaseEntity {
	
	// ===========================================================
	// Fields
	// ===========================================================
	
	private int userflag = 0;
	/**
	 * userId and bbsId start at -1 and are sent as they are unless the setters are called first.
	 */
	private int userId = -1;
	private int bbsId = -1;
	/**
	 * pages starts at 1. setPages stores any int without a range check, including zero or negative
	 * values.
	 */
	private int pages = 1;
	
	// ===========================================================
	// Constructors
	// ===========================================================
	public SharingLevelListClient(){
		super();
		
		// getJson writes this action value into every body, and parserJson can replace it.
		action = "1600508";
	}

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

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		if(this.userId!=userId){
			int old_value = this.userId;
			this.userId = userId;

			triggerAttributeChangeListener("userId", old_value, this.userId);
		}
	}

	public int getBbsId() {
		return bbsId;
	}

	public void setBbsId(int bbsId) {
		if(this.bbsId!=bbsId){
			int old_value = this.bbsId;
			this.bbsId = bbsId;

			triggerAttributeChangeListener("bbsId", old_value, this.bbsId);
		}
	}

	public int getPages() {
		return pages;
	}

	public void setPages(int pages) {
		if(this.pages!=pages){
			int old_value = this.pages;
			this.pages = pages;

			triggerAttributeChangeListener("pages", old_value, this.pages);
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
		// Empty text means getJson failed, so null is returned instead of params.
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
                // A null object from getJson becomes an empty string, which getHttpParams reads as
                // nothing to send.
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

				// With the defaults the body is
				// {"action":"1600508","userflag":0,"userId":-1,"bbsId":-1,"pages":1}, in whatever
				// key order JSONObject uses.
				jsonObject.put("action", action);
				jsonObject.put("userflag", userflag);
				jsonObject.put("userId", userId);
				jsonObject.put("bbsId", bbsId);
				jsonObject.put("pages", pages);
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
		
		// Null, empty or malformed text returns false and changes nothing.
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
						// Trimming and lower-casing make "userId" compare equal to "userid" and
						// "bbsId" to "bbsid" below.
						tkey = tkey.trim().toLowerCase();
						
						if(TextUtils.equals(tkey, "action")){
							action = tobj.toString();
						}
						if(TextUtils.equals(tkey, "userflag")){
							userflag = Integer.parseInt(tobj.toString());
						}
						if(TextUtils.equals(tkey, "userid")){
							userId = Integer.parseInt(tobj.toString());
						}
						if(TextUtils.equals(tkey, "bbsid")){
							bbsId = Integer.parseInt(tobj.toString());
						}
						if(TextUtils.equals(tkey, "pages")){
							// A page sent as "2" or 2 parses to 2. Non-numeric text throws
							// NumberFormatException, which this catch block does not handle.
							pages = Integer.parseInt(tobj.toString());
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
