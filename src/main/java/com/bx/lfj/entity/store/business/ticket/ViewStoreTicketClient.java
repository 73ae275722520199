/*
 * Builds the request for a store's voucher list from four query fields plus the inherited action,
 * which the constructor fixes to a constant code. getHttpParams calls getJsonString, which calls
 * getJson, and sends the result as the single parameter bxjson, encoded through BxDes when that
 * codec is enabled. parserJson reads the same keys back in any letter case, so JSON produced by
 * getJson can be parsed into a fresh instance and restores the same values.
 */
package com.bx.lfj.entity.store.business.ticket;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 店铺代金券列表请求数据 实体
 * 文件名: ViewStoreTicketClient.java
 */
public class ViewStoreTicketClient extends ClientBaseEntity {


	public ViewStoreTicketClient() {
		// Every new request carries this action until parserJson overwrites it from an action key.
		this.action = "1600822";
	}

	    /**
	     * 0--取全部 1--剩余代金券
	     */
		private int userfalg = 0;
	    /**
	     * 用户Id,没登陆-1
	     */
		private int userId = -1;
	    /**
	     * 门店ID
	     */
		private int storeId = -1;
	    /**
	     * 页数
	     */
		private int pages = 1;
	    
	    /**
	     * 0--取全部 1--剩余代金券
	     */ 
	    public int getUserfalg() {
	        // Defaults to 0, so a request built without setUserfalg sends the first option listed
	        // in the field comment.
	        return userfalg;
	    }
	    
	    /**
	     * 0--取全部 1--剩余代金券
	     */ 
	    public void setUserfalg(int userfalg) {
	        if(this.userfalg != userfalg){
	            int lastValue = this.userfalg;
	            this.userfalg = userfalg;
	            triggerAttributeChangeListener("userfalg", lastValue, this.userfalg);
	        }
	    }
	    
	    
	    /**
	     * 用户Id,没登陆-1
	     */ 
	    public int getUserId() {
	        // Defaults to -1, the value the field comment gives for a user who is not logged in.
	        return userId;
	    }
	    
	    /**
	     * 用户Id,没登陆-1
	     */ 
	    public void setUserId(int userId) {
	        if(this.userId != userId){
	            int lastValue = this.userId;
	            this.userId = userId;
	            triggerAttributeChangeListener("userId", lastValue, this.userId);
	        }
	    }
	    
	    
	    /**
	     * 门店ID
	     */ 
	    public int getStoreId() {
	        return storeId;
	    }
	    
	    /**
	     * 门店ID
	     */ 
	    public void setStoreId(int storeId) {
	        if(this.storeId != storeId){
	            int lastValue = this.storeId;
	            this.storeId = storeId;
	            triggerAttributeChangeListener("storeId", lastValue, this.storeId);
	        }
	    }
	    
	    
	    /**
	     * 页数
	     */ 
	    public int getPages() {
	        // Starts at 1; no lower bound is enforced, so setPages(0) is sent as 0.
	        return pages;
	    }
	    
	    /**
	     * 页数
	     */ 
	    public void setPages(int pages) {
	        if(this.pages != pages){
	            int lastValue = this.pages;
	            this.pages = pages;
	            triggerAttributeChangeListener("pages", lastValue, this.pages);
	        }
	    }

	    @Override
	    public HttpParams getHttpParams() {
	        // getJsonString returns "" when building the JSON fails, and in that case this method
	        // returns null instead of params.
	        String jsonString = getJsonString();
	        HttpParams httpParams = null;
	        if (TextUtils.isEmpty(jsonString) == false) {
	            String values = null;
	            try {
	                // When BxDes is disabled, the plain JSON text is sent unchanged.
	                if (BxDes.getSingleton().isEnable()) {
	                    values = BxDes.getSingleton().encode(jsonString);
	                } else {
	                    values = jsonString;
	                }
	            } catch (Exception e) {
	                // If encode throws, values stays null, yet bxjson is still added below with
	                // that null.
	                e.printStackTrace();
	            }
	            httpParams = new HttpParams();
	            httpParams.put("bxjson", values);
	        }
	        return httpParams;
	    }

	    @Override
	    public String getJsonString() {
	        String result = "";
	        try {
	            JSONObject json = getJson();
	            if (json != null) {
	                // A null result from getJson leaves result at "", which getHttpParams checks
	                // for.
	                result = json.toString();
	            }
	        } catch (Exception e) {

	        }
	        return result;
	    }

	    @Override
	    public JSONObject getJson() {
	        JSONObject jsonObj = null;
	        try {
	            jsonObj = new JSONObject();
	            // Keys are written in mixed case ("userId", "storeId"); parserJson still accepts
	            // them because it lower-cases keys before matching.
	            jsonObj.put("action", action);
	            jsonObj.put("userfalg", userfalg);
	            jsonObj.put("userId", userId);
	            jsonObj.put("storeId", storeId);
	            jsonObj.put("pages", pages);
	        } catch (JSONException e) {
	            e.printStackTrace();
	            // On failure the caller gets null, which getJsonString turns into "".
	            jsonObj = null;
	        }
	        return jsonObj;
	    }

	/**
     * 解析JSON到属性
     *
     * @return 是否转换成功
     */
    @Override
    public boolean parserJson(String jsonStr) {
        if (!TextUtils.isEmpty(jsonStr)) {
            try {
                JSONObject json = new JSONObject(jsonStr);
                return parserJson(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        // Null, "" and malformed text all end here with false.
        return false;
    }


    /**
     * 解析JSON到属性
     *
     * @return 是否转换成功
     */
    @Override
    public boolean parserJson(JSONObject json) {

        if (json != null) {
            try {
                for (Iterator<?> i = json.keys(); i.hasNext(); ) {
                    String key = i.next().toString();
                    if (json.isNull(key)) {
                        continue;
                    }
                    Object val = json.get(key);
                    if (val == null) {
                        continue;
                    }
                    // Lower-casing lets "userId" from getJson match the "userid" test below.
                    key = key.trim().toLowerCase();

                    if (TextUtils.equals(key, "action")) {
                        // action is read back as well, so parsing the output of getJson restores
                        // the same action code.
                        this.action = val.toString();
                    }
                    if (TextUtils.equals(key, "userfalg")) {
                        // A non-integer value such as "1.5" makes Integer.parseInt throw
                        // NumberFormatException, which the JSONException catch does not handle.
                        this.userfalg = Integer.parseInt(val.toString());
                    }
                    if (TextUtils.equals(key, "userid")) {
                        this.userId = Integer.parseInt(val.toString());
                    }
                    if (TextUtils.equals(key, "storeid")) {
                        this.storeId = Integer.parseInt(val.toString());
                    }
                    if (TextUtils.equals(key, "pages")) {
                        this.pages = Integer.parseInt(val.toString());
                    }
                }
                return true;
            } catch (JSONException e) {

            }
        }
        // Also reached after a JSONException; fields already written keep their values.
        return false;
    }

}
