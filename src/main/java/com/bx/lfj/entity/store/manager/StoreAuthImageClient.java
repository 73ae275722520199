/*
 * Builds the request for one server action from a user id, an image flag and a store id, and can
 * rebuild itself from JSON. getHttpParams serialises the three fields and the action through
 * getJsonString and getJson, DES-encodes the text when the BxDes singleton is enabled, and sends
 * it under "bxjson". parserJson(String) parses the text and passes the object to
 * parserJson(JSONObject), which copies matching keys back into the fields.
 */
package com.bx.lfj.entity.store.manager;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description:商家认证图片Client
 */
public class StoreAuthImageClient extends ClientBaseEntity {
    
	private int uid;       	// 用户id
	private int imgflag; 	//图片标示
	private int stid; 		//门店ID
	
	public StoreAuthImageClient() {
        super();
        // This action code is the first key written into every request JSON; parserJson can
        // replace it.
        action = "1000326";
        // uid and stid start at -1 and imgflag at 1; these are sent if no setter is called.
        uid = -1;       
        imgflag = 1; 
        stid = -1; 		 
        
    }
	
    public int getUid() {
		return uid;
	}

	public void setUid(int uid) {
		// The field is assigned and the listener is fired only when the id actually changes.
		if (this.uid != uid) {
            int oldValue = this.uid;
            this.uid = uid;
            triggerAttributeChangeListener("uid", oldValue, this.uid);
        }
	}

	public int getImgflag() {
		return imgflag;
	}

	public void setImgflag(int imgflag) {
		// Setting the same flag again, for example 1 to 1, fires nothing.
		if (this.imgflag != imgflag) {
            int oldValue = this.imgflag;
            this.imgflag = imgflag;
            triggerAttributeChangeListener("imgflag", oldValue, this.imgflag);
        }
	}

	public int getStid() {
		return stid;
	}

	public void setStid(int stid) {
		// Same change-only pattern as the other setters.
		if (this.stid != stid) {
            int oldValue = this.stid;
            this.stid = stid;
            triggerAttributeChangeListener("stid", oldValue, this.stid);
        }
	}


    /**
     * 生成请求字符串参数
     * 同时对字符串进行DES加密
     * 最后加入HttpParams并返回
     */
    @Override
    public HttpParams getHttpParams() {
        String jsonString = getJsonString();
        HttpParams result = null;
        // An empty string here means getJson failed, so null is returned and no parameters are
        // built.
        if (TextUtils.isEmpty(jsonString)) {
            return result;
        } else {
            String encoded = null;
            try {
                // Encoding depends on the shared BxDes singleton; when it is disabled, the raw
                // JSON is sent.
                if (BxDes.getSingleton().isEnable()) {
                    encoded = BxDes.getSingleton().encode(jsonString);
                } else {
                    encoded = jsonString;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            result = new HttpParams();
            result.put("bxjson", encoded);
        }

        return result;
    }

    /**
     *  将对象生成为JSON文本
     */
    @Override
    public String getJsonString() {
        String result = "";
        try {
            JSONObject json = getJson();
            // A null JSONObject becomes "", which getHttpParams checks for.
            result = (json == null) ? "" : json.toString();
        } catch (Exception e) {
        }

        return result;
    }

    /**
     *  将对象生成为JSONObject
     */
    @Override
    public JSONObject getJson() {
        JSONObject result = null;
        try {
            result = new JSONObject();
            // The key names here are all lowercase, so they match parserJson's lowercased
            // comparisons directly.
            result.put("action", action);
            result.put("uid", uid);
            result.put("imgflag", imgflag);
            result.put("stid", stid);
        } catch (JSONException e) {
            e.printStackTrace();
            // A null result makes getJsonString return "" and getHttpParams return null.
            result = null;
        }

        return result;
    }

    /**
     * 使用JSON文本初始化对象
     */
   @Override
    public boolean parserJson(String jsonStr) {
        boolean result = false;
        // Null or empty text returns false and leaves every field as it was.
        if (TextUtils.isEmpty(jsonStr)) {
            return result;
        } else {
            try {
                JSONObject json = new JSONObject(jsonStr);
                result = parserJson(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * 使用JSONObject初始化对象
     */
    @Override
    public boolean parserJson(JSONObject json) {
        boolean result = false;
        if (json != null) {
            try {
                Iterator<?> localIterator = json.keys();
                while (localIterator.hasNext()) {
                    String key = localIterator.next().toString();
                    // JSON null values are skipped, so the matching field keeps its current value.
                    if (json.isNull(key)) {
                        continue;
                    }
                    Object temp = json.get(key);
                    if (temp == null) {
                        continue;
                    }
                    // Keys are trimmed and lowercased, so "ImgFlag" or " STID" still match.
                    key = key.trim().toLowerCase();
                    if (TextUtils.equals(key, "action")) {
                        action = temp.toString();
                    }
                    if (TextUtils.equals(key, "uid")) {
                    	// The value is read through its string form, so both 7 and "7" give 7.
                    	uid = Integer.parseInt(temp.toString());
                    }
                    if (TextUtils.equals(key, "imgflag")) {
                    	imgflag = Integer.parseInt(temp.toString());
                    }
                    if (TextUtils.equals(key, "stid")) {
                    	stid = Integer.parseInt(temp.toString());
                    }
                }
                // True once all keys have been visited, whether or not any of them matched.
                result = true;
            } catch (JSONException e) {
            }
        }

        return result;
    }
}
