/*
 * Holds one reply record: ids, floor, level, text, time, author nickname, image addresses and
 * location names. It can be filled from a JSON object or built directly from four display values.
 * Setters notify attribute-change listeners only when the value changes. parserJson assigns fields
 * directly without notifying and leaves unmatched fields at whatever the constructor set.
 */
package com.bx.lfj.entity.sharing;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class SharingLevelListItem extends ServiceBaseEntity {

	private int replyId;
	private String content;
	private String time;
	private int useid;
	private int bbsid;
	private int floor;
	private String nickname;
	private String headimgurl;
	private String headimgurlAbb;
	private String province;
	private String city;
	private String district;
	private int level;
	
	/**
	 * Only four fields are set here. The rest keep Java defaults: ints 0 and strings null. level
	 * is therefore 0, unlike the 1 set by the no-argument constructor.
	 */
	public SharingLevelListItem(String nickName,String content,String replyTime,String headimgurl){
		this.nickname = nickName;
		this.content = content;
		this.time = replyTime;
		this.headimgurl = headimgurl;
	}

	/**
	 * Gives every string an empty value and every int 0 except level, so a parse that skips a key
	 * never leaves a null string behind.
	 */
	public SharingLevelListItem(){
		replyId = 0;
		content = "";
		time = "";
		useid = 0;
		bbsid = 0;
		floor = 0;
		nickname = "";
		headimgurl = "";
		headimgurlAbb = "";
		province = "";
		city = "";
		district = "";
		level = 1;
	}
	
	public int getReplyId() {
		return replyId;
	}

	public void setReplyId(int replyId) {
		if(this.replyId!=replyId){
			int old_value = this.replyId;
			this.replyId = replyId;

			triggerAttributeChangeListener("replyId", old_value, this.replyId);
		}
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		if(this.content!=content){
			String old_value = this.content;
			this.content = content;

			triggerAttributeChangeListener("content", old_value, this.content);
		}
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		if(this.time!=time){
			String old_value = this.time;
			this.time = time;

			triggerAttributeChangeListener("time", old_value, this.time);
		}
	}

	public int getUseid() {
		return useid;
	}

	public void setUseid(int useid) {
		if(this.useid!=useid){
			int old_value = this.useid;
			this.useid = useid;

			triggerAttributeChangeListener("useid", old_value, this.useid);
		}
	}

	public int getBbsid() {
		return bbsid;
	}

	public void setBbsid(int bbsid) {
		if(this.bbsid!=bbsid){
			int old_value = this.bbsid;
			this.bbsid = bbsid;

			triggerAttributeChangeListener("bbsid", old_value, this.bbsid);
		}
	}

	public int getFloor() {
		return floor;
	}

	public void setFloor(int floor) {
		if(this.floor!=floor){
			int old_value = this.floor;
			this.floor = floor;

			triggerAttributeChangeListener("floor", old_value, this.floor);
		}
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		if(this.nickname!=nickname){
			String old_value = this.nickname;
			this.nickname = nickname;

			triggerAttributeChangeListener("nickname", old_value, this.nickname);
		}
	}

	public String getHeadimgurl() {
		return headimgurl;
	}

	public void setHeadimgurl(String headimgurl) {
		if(this.headimgurl!=headimgurl){
			String old_value = this.headimgurl;
			this.headimgurl = headimgurl;

			triggerAttributeChangeListener("headimgurl", old_value, this.headimgurl);
		}
	}

	public String getHeadimgurlAbb() {
		return headimgurlAbb;
	}

	public void setHeadimgurlAbb(String headimgurlAbb) {
		if(this.headimgurlAbb!=headimgurlAbb){
			String old_value = this.headimgurlAbb;
			this.headimgurlAbb = headimgurlAbb;

			triggerAttributeChangeListener("headimgurlAbb", old_value, this.headimgurlAbb);
		}
	}

	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		if(this.province!=province){
			String old_value = this.province;
			this.province = province;

			triggerAttributeChangeListener("province", old_value, this.province);
		}
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		if(this.city!=city){
			String old_value = this.city;
			this.city = city;

			triggerAttributeChangeListener("city", old_value, this.city);
		}
	}

	public String getDistrict() {
		return district;
	}

	public void setDistrict(String district) {
		if(this.district!=district){
			String old_value = this.district;
			this.district = district;

			triggerAttributeChangeListener("district", old_value, this.district);
		}
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		if(this.level!=level){
			int old_value = this.level;
			this.level = level;

			triggerAttributeChangeListener("level", old_value, this.level);
		}
	}


	// ===========================================================
	// Methods from SuperClass/Interfaces
	// ===========================================================

	@Override
	public boolean parserJson(String jsonString){
		boolean retflag = false;
		
		// Null, empty or malformed text returns false and leaves the fields as they were.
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
	
	@Override
	public boolean parserJson(JSONObject joItem){
		boolean retflag = false;
		
		if(joItem != null){
			try {
				Iterator iter = joItem.keys();
				while (iter.hasNext()) {
					String tkey = iter.next().toString();
					// Keys whose value is JSON null are skipped, so the field keeps its earlier
					// value instead of becoming the text "null".
					if(joItem.isNull(tkey)){
						continue;
					}
					
					Object tobj = joItem.get(tkey);
					if(tobj != null){
						// Keys are trimmed and lower-cased, so "replyId" matches "replyid" and
						// "headimgurlAbb" matches "headimgurlabb" below.
						tkey = tkey.trim().toLowerCase();
						
						if(TextUtils.equals(tkey, "replyid")){
							// Numeric fields go through toString and parseInt, so "7" and 7 both
							// give 7. Non-numeric text throws NumberFormatException, which this
							// catch block does not handle.
							replyId = Integer.parseInt(tobj.toString());
						}
						if(TextUtils.equals(tkey, "content")){
							content = tobj.toString();
						}
						if(TextUtils.equals(tkey, "time")){
							time = tobj.toString();
						}
						// The key compared here is "useid", matching the field name, so a key
						// spelled "userid" sets nothing.
						if(TextUtils.equals(tkey, "useid")){
							useid = Integer.parseInt(tobj.toString());
						}
						if(TextUtils.equals(tkey, "bbsid")){
							bbsid = Integer.parseInt(tobj.toString());
						}
						if(TextUtils.equals(tkey, "floor")){
							floor = Integer.parseInt(tobj.toString());
						}
						if(TextUtils.equals(tkey, "nickname")){
							nickname = tobj.toString();
						}
						if(TextUtils.equals(tkey, "headimgurl")){
							headimgurl = tobj.toString();
						}
						if(TextUtils.equals(tkey, "headimgurlabb")){
							headimgurlAbb = tobj.toString();
						}
						if(TextUtils.equals(tkey, "province")){
							province = tobj.toString();
						}
						if(TextUtils.equals(tkey, "city")){
							city = tobj.toString();
						}
						if(TextUtils.equals(tkey, "district")){
							district = tobj.toString();
						}
						if(TextUtils.equals(tkey, "level")){
							// A response without a level key keeps the constructor's value, which
							// is 1 for the no-argument constructor.
							level = Integer.parseInt(tobj.toString());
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
