/*
 * Builds the request for action code 1600814, which carries the user flag, the user and store ids,
 * the page number, the length and the works type, and turns it into HTTP parameters. getHttpParams
 * calls getJsonString, which calls getJson. The resulting JSON text is encoded by the BxDes
 * singleton when that is enabled and is sent as the single "bxjson" parameter. parserJson reads
 * the same fields back with case-insensitive keys, so the output of getJson can be fed back in.
 */
package com.bx.lfj.entity.store.culture;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class StoreWorksInfoClient extends ClientBaseEntity{
		
		private int userfalg = 0;
		/**
		 * userId and storeId start at -1 and are sent as -1 unless set.
		 */
		private int userId = -1;
		private int storeId = -1;
		private int pages = 0;
		private String length = "";
		private String worksTypw = "";
		
		public StoreWorksInfoClient(){
			super();
			// getJson writes this code under the "action" key, and an "action" key met by
			// parserJson overwrites it.
			action = "1600814";
		}
		
		
		public int getUserfalg() {
			return userfalg;
		}


		public void setUserfalg(int userfalg) {
			if(this.userfalg != userfalg){
				int oldItem = this.userfalg;
				this.userfalg = userfalg;
				triggerAttributeChangeListener("userfalg", oldItem, this.userfalg);
			}
		}


		public int getUserId() {
			return userId;
		}


		public void setUserId(int userId) {
			if(this.userId != userId){
				int oldItem = this.userId;
				this.userId = userId;
				triggerAttributeChangeListener("userId", oldItem, this.userId);
			}
		}


		public int getStoreId() {
			return storeId;
		}


		public void setStoreId(int storeId) {
			if(this.storeId != storeId){
				int oldItem = this.storeId;
				this.storeId = storeId;
				triggerAttributeChangeListener("storeId", oldItem, this.storeId);
			}
		}


		public int getPages() {
			return pages;
		}


		public void setPages(int pages) {
			if(this.pages != pages){
				int oldItem = this.pages;
				this.pages = pages;
				triggerAttributeChangeListener("pages", oldItem, this.pages);
			}
		}


		public String getLength() {
			return length;
		}


		public void setLength(String length) {
			if(this.length != length){
				String oldItem = this.length;
				this.length = length;
				triggerAttributeChangeListener("length", oldItem, this.length);
			}
		}


		public String getWorksTypw() {
			return worksTypw;
		}


		public void setWorksTypw(String worksTypw) {
			if(this.worksTypw != worksTypw){
				String oldItem = this.worksTypw;
				this.worksTypw = worksTypw;
				triggerAttributeChangeListener("worksTypw", oldItem, this.worksTypw);
			}
		}

		@Override
		public HttpParams getHttpParams(){
			HttpParams params = null;
			String json = getJsonString();
			// With no JSON text the method returns null rather than an empty HttpParams.
			if(TextUtils.isEmpty(json)){
				return params;
			}
			
			String desJson = null;
			try {
				// When BxDes is disabled the JSON is sent as plain text. If encoding throws, the
				// stack trace is printed and desJson stays null, yet an HttpParams is still
				// returned with "bxjson" mapped to null.
				if(BxDes.getSingleton().isEnable()){
				   desJson = BxDes.getSingleton().encode(json);
				} else {
				   desJson = json;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			params = new HttpParams();
			params.put("bxjson", desJson);
			
			return params;
		}

		@Override
		public String getJsonString() {
			String ret = "";
			try {
				JSONObject root = getJson();
				// Returns "" when getJson gives null or any exception occurs, and getHttpParams
				// treats "" as nothing to send.
				if (root == null) {
					return ret;
				}
				ret = root.toString();

			} catch (Exception e) {

			}
			return ret;
		}
		
		@Override
		public JSONObject getJson() {
			JSONObject json = null;
			try {
				json = new JSONObject();
				
				// Keys are written in camelCase; a fresh instance gives
				// {"action":"1600814","userfalg":0,"userId":-1,"storeId":-1,"pages":0,"length":"","worksTypw":""}.
				json.put("action", action);
				
				json.put("userfalg",userfalg);
				
				json.put("userId",userId);
				
				json.put("storeId",storeId);
				
				json.put("pages",pages);
				
				json.put("length",length);
				
				json.put("worksTypw",worksTypw);
				
			} catch (JSONException e) {
				// On failure the partly built object is dropped and null is returned.
				json = null;
				e.printStackTrace();
			}

			return json;
		}

		@Override
		public boolean parserJson(String str){
			boolean ret = false;
			if(!TextUtils.isEmpty(str)){
				try {
					JSONObject json = new JSONObject(str);
					ret = parserJson(json);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			return ret;
		}
	    @Override
	    public boolean parserJson(JSONObject json){
	    	boolean ret = false;
	    	
	    	if(json != null){
	    		try {
		    		Iterator it = json.keys();

					while(it.hasNext()){
						String key = it.next().toString();
						if (json.isNull(key)) {
							continue;
						}
						Object obj = json.get(key);
						if (obj == null) {
							continue;
						}
						// Keys are trimmed and lowercased, so "userId" from getJson matches
						// "userid" here. An integer key whose text is not an integer makes
						// Integer.parseInt throw NumberFormatException, which is not caught.
						// Fields are assigned directly, so no change listener fires.
						key = key.trim().toLowerCase();
						
					
						if(TextUtils.equals(key, "action")){
							action = obj.toString();
						}
						
						if(TextUtils.equals(key, "userfalg")){
							userfalg = Integer.parseInt(obj.toString());
						}
						
						if(TextUtils.equals(key, "userid")){
							userId = Integer.parseInt(obj.toString());
						}
						
						if(TextUtils.equals(key, "storeid")){
							storeId = Integer.parseInt(obj.toString());
						}
						
						if(TextUtils.equals(key, "pages")){
							pages = Integer.parseInt(obj.toString());
						}
						
						if(TextUtils.equals(key, "length")){
							length = obj.toString();
						}
						
						if(TextUtils.equals(key, "workstypw")){
							worksTypw = obj.toString();
						}
					}  
		    			 
		    		 ret = true;
	    		}catch (JSONException e) {    		
	    		}
	    	}
	    	
	    	return ret;
	    }
}
