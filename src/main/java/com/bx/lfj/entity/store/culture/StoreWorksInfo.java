/*
 * Holds one store work entry from a server response (store, staff member, image URLs, title, like
 * and view counts) and fills it from JSON. Each setter fires the inherited change listener with
 * the field name, old value and new value, but only when the value differs. parserJson writes the
 * fields directly, so parsing notifies no listener. parserJson(String) turns text into a
 * JSONObject and hands it to parserJson(JSONObject), which does the key matching.
 */
package com.bx.lfj.entity.store.culture;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class StoreWorksInfo extends ServiceBaseEntity{
	private String storeName = "";
	private int storeid = 0;
	private int staffid = 0;
	private String nickname = "";
	private String realname = "";
	private String headimgurl = "";
	private String headimgurlAbb = "";
	private int worksId = 0;
	private String positiveimg = "";
	private String positiveimgAbb = "";
	private String title = "";
	private int lovecount = 0;
	private int views = 0;
	/**
	 * Selection flag that stays outside the JSON: parserJson never sets it, and setSelected fires
	 * no change listener, unlike the other setters.
	 */
	boolean isSelected = false;
	
	
	
	
	public boolean isSelected() {
		return isSelected;
	}


	public void setSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}


	public String getStoreName() {
		return storeName;
	}


	public void setStoreName(String storeName) {
		// String values are compared by reference, so a different String object with the same text
		// still counts as a change and notifies; passing the same object again does not.
		if(this.storeName != storeName){
			String oldItem = this.storeName;
			this.storeName = storeName;
			triggerAttributeChangeListener("storeName", oldItem, this.storeName);
		}
	}


	public int getStoreid() {
		return storeid;
	}


	public void setStoreid(int storeid) {
		// Int setters notify only on a real value change; setting 5 when storeid is already 5 does
		// nothing.
		if(this.storeid != storeid){
			int oldItem = this.storeid;
			this.storeid = storeid;
			triggerAttributeChangeListener("storeid", oldItem, this.storeid);
		}
	}


	public int getStaffid() {
		return staffid;
	}


	public void setStaffid(int staffid) {
		if(this.staffid != staffid){
			int oldItem = this.staffid;
			this.staffid = staffid;
			triggerAttributeChangeListener("staffid", oldItem, this.staffid);
		}
	}


	public String getNickname() {
		return nickname;
	}


	public void setNickname(String nickname) {
		if(this.nickname != nickname){
			String oldItem = this.nickname;
			this.nickname = nickname;
			triggerAttributeChangeListener("nickname", oldItem, this.nickname);
		}
	}


	public String getRealname() {
		return realname;
	}


	public void setRealname(String realname) {
		if(this.realname != realname){
			String oldItem = this.realname;
			this.realname = realname;
			triggerAttributeChangeListener("realname", oldItem, this.realname);
		}
	}


	public String getHeadimgurl() {
		return headimgurl;
	}


	public void setHeadimgurl(String headimgurl) {
		if(this.headimgurl != headimgurl){
			String oldItem = this.headimgurl;
			this.headimgurl = headimgurl;
			triggerAttributeChangeListener("headimgurl", oldItem, this.headimgurl);
		}
	}


	public String getHeadimgurlAbb() {
		return headimgurlAbb;
	}


	public void setHeadimgurlAbb(String headimgurlAbb) {
		if(this.headimgurlAbb != headimgurlAbb){
			String oldItem = this.headimgurlAbb;
			this.headimgurlAbb = headimgurlAbb;
			triggerAttributeChangeListener("headimgurlAbb", oldItem, this.headimgurlAbb);
		}
	}


	public int getWorksId() {
		return worksId;
	}


	public void setWorksId(int worksId) {
		if(this.worksId != worksId){
			int oldItem = this.worksId;
			this.worksId = worksId;
			triggerAttributeChangeListener("worksId", oldItem, this.worksId);
		}
	}


	public String getPositiveimg() {
		return positiveimg;
	}


	public void setPositiveimg(String positiveimg) {
		if(this.positiveimg != positiveimg){
			String oldItem = this.positiveimg;
			this.positiveimg = positiveimg;
			triggerAttributeChangeListener("positiveimg", oldItem, this.positiveimg);
		}
	}


	public String getPositiveimgAbb() {
		return positiveimgAbb;
	}


	public void setPositiveimgAbb(String positiveimgAbb) {
		if(this.positiveimgAbb != positiveimgAbb){
			String oldItem = this.positiveimgAbb;
			this.positiveimgAbb = positiveimgAbb;
			triggerAttributeChangeListener("positiveimgAbb", oldItem, this.positiveimgAbb);
		}
	}


	public String getTitle() {
		return title;
	}


	public void setTitle(String title) {
		if(this.title != title){
			String oldItem = this.title;
			this.title = title;
			triggerAttributeChangeListener("title", oldItem, this.title);
		}
	}


	public int getLovecount() {
		return lovecount;
	}


	public void setLovecount(int lovecount) {
		if(this.lovecount != lovecount){
			int oldItem = this.lovecount;
			this.lovecount = lovecount;
			triggerAttributeChangeListener("lovecount", oldItem, this.lovecount);
		}
	}


	public int getViews() {
		return views;
	}


	public void setViews(int views) {
		if(this.views != views){
			int oldItem = this.views;
			this.views = views;
			triggerAttributeChangeListener("views", oldItem, this.views);
		}
	}


	@Override
	public boolean parserJson(String str){
		boolean ret = false;
		// A null or empty string returns false without parsing; malformed text prints the stack
		// trace and also returns false.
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
    	
    	// A null object returns false; any object that iterates without a JSONException returns
    	// true, even when no key matched a field.
    	if(json != null){
    		try {
	    		Iterator it = json.keys();

				while(it.hasNext()){
					String key = it.next().toString();
					// Keys whose value is JSON null are skipped, so the field keeps its previous
					// value (empty string or 0 on a fresh instance).
					if (json.isNull(key)) {
						continue;
					}
					Object obj = json.get(key);
					if (obj == null) {
						continue;
					}
					// Keys are trimmed and lowercased before matching, so "StoreName", " storeName
					// " and "storename" all fill storeName; if two spellings are present, the one
					// iterated last wins. Unknown keys are ignored.
					key = key.trim().toLowerCase();
				
					if(TextUtils.equals(key, "storename")){
						storeName = obj.toString();
					}
					
					if(TextUtils.equals(key, "storeid")){
						// Numeric fields go through the value's text: 12 or "12" both give 12, but
						// 12.5 or "" makes Integer.parseInt throw NumberFormatException, which the
						// JSONException catch does not handle, so it leaves the method.
						storeid = Integer.parseInt(obj.toString());
					}
					
					if(TextUtils.equals(key, "staffid")){
						staffid = Integer.parseInt(obj.toString());
					}
					
					if(TextUtils.equals(key, "nickname")){
						nickname = obj.toString();
					}
					
					if(TextUtils.equals(key, "realname")){
						realname = obj.toString();
					}
					
					if(TextUtils.equals(key, "headimgurl")){
						headimgurl = obj.toString();
					}
					
					if(TextUtils.equals(key, "headimgurlabb")){
						headimgurlAbb = obj.toString();
					}
					
					if(TextUtils.equals(key, "worksid")){
						worksId = Integer.parseInt(obj.toString());
					}
					
					if(TextUtils.equals(key, "positiveimg")){
						positiveimg = obj.toString();
					}
					
					if(TextUtils.equals(key, "positiveimgabb")){
						positiveimgAbb = obj.toString();
					}
					
					if(TextUtils.equals(key, "title")){
						title = obj.toString();
					}
					
					if(TextUtils.equals(key, "lovecount")){
						lovecount = Integer.parseInt(obj.toString());
					}
					
					if(TextUtils.equals(key, "views")){
						views = Integer.parseInt(obj.toString());
					}
					
				}  
	    			 
	    		 ret = true;
    		}catch (JSONException e) {    		
    		}
    	}
    	
    	return ret;
    }
}
