/*
 * Holds one staff member's profile read from server JSON: integer and text fields plus a list of
 * StaffWorksItem entries. parserJson(String) parses the text and hands the object to
 * parserJson(JSONObject). That method walks every key, lowercases it and copies matching values
 * into fields, building a StaffWorksItem for each element of a "works" array.
 * EmployeeViewInfoService owns one instance and fills it from the "results" object of its
 * response. Each setter notifies the inherited attribute change listener when the value changes.
 */
package com.bx.lfj.entity.view;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EmployeeViewInfo extends ServiceBaseEntity {

	private int staffId;
	private int storeid;
	private String nickname;
	private String realname;
	private String headimgurl;
	private String headimgurlAbb;
	private int sex;
	private String sign;
	private String staffIndex;
	private int followNum;
	private String city;
	/**
	 * The constructor creates this list and parserJson appends to it; setWorks swaps in the
	 * caller's list, which later parsing then appends to.
	 */
	private List<StaffWorksItem> works;
	private String storeName;
	private int resttime;
	
	public EmployeeViewInfo(){
		// Numbers start at 0 and strings at "", so keys absent from the response leave these
		// values.
		staffId = 0;
		storeid = 0;
		nickname = "";
		realname = "";
		headimgurl = "";
		headimgurlAbb = "";
		sex = 0;
		sign = "";
		staffIndex = "";
		followNum = 0;
		city = "";
		works = new ArrayList<StaffWorksItem>();
		storeName = "";
		resttime = 0;
	}
	
	public int getStaffId() {
		return staffId;
	}

	public void setStaffId(int staffId) {
		if(this.staffId != staffId){
			int _oldValue = this.staffId;
			this.staffId = staffId;
			triggerAttributeChangeListener("staffId", _oldValue, this.staffId);
		}
	}
	
	public int getStoreid() {
		return storeid;
	}

	public void setStoreid(int storeid) {
		if(this.storeid != storeid){
			int _oldValue = this.storeid;
			this.storeid = storeid;
			triggerAttributeChangeListener("storeid", _oldValue, this.storeid);
		}
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		// As in each String setter here, the check compares references, so an equal but distinct
		// string still notifies.
		if(this.nickname != nickname){
			String _oldValue = this.nickname;
			this.nickname = nickname;
			triggerAttributeChangeListener("nickname", _oldValue, this.nickname);
		}
	}
	
	public String getRealname() {
		return realname;
	}

	public void setRealname(String realname) {
		if(this.realname != realname){
			String _oldValue = this.realname;
			this.realname = realname;
			triggerAttributeChangeListener("realname", _oldValue, this.realname);
		}
	}

	public String getHeadimgurl() {
		return headimgurl;
	}

	public void setHeadimgurl(String headimgurl) {
		if(this.headimgurl != headimgurl){
			String _oldValue = this.headimgurl;
			this.headimgurl = headimgurl;
			triggerAttributeChangeListener("headimgurl", _oldValue, this.headimgurl);
		}
	}

	public String getHeadimgurlAbb() {
		return headimgurlAbb;
	}

	public void setHeadimgurlAbb(String headimgurlAbb) {
		if(this.headimgurlAbb != headimgurlAbb){
			String _oldValue = this.headimgurlAbb;
			this.headimgurlAbb = headimgurlAbb;
			triggerAttributeChangeListener("headimgurlAbb", _oldValue, this.headimgurlAbb);
		}
	}

	public int getSex() {
		return sex;
	}

	public void setSex(int sex) {
		if(this.sex != sex){
			int _oldValue = this.sex;
			this.sex = sex;
			triggerAttributeChangeListener("sex", _oldValue, this.sex);
		}
	}

	public String getSign() {
		return sign;
	}

	public void setSign(String sign) {
		if(this.sign != sign){
			String _oldValue = this.sign;
			this.sign = sign;
			triggerAttributeChangeListener("sign", _oldValue, this.sign);
		}
	}

	public String getStaffIndex() {
		return staffIndex;
	}

	public void setStaffIndex(String staffIndex) {
		if(this.staffIndex != staffIndex){
			String _oldValue = this.staffIndex;
			this.staffIndex = staffIndex;
			triggerAttributeChangeListener("staffIndex", _oldValue, this.staffIndex);
		}
	}

	public int getFollowNum() {
		return followNum;
	}

	public void setFollowNum(int followNum) {
		if(this.followNum != followNum){
			int _oldValue = this.followNum;
			this.followNum = followNum;
			triggerAttributeChangeListener("followNum", _oldValue, this.followNum);
		}
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		if(this.city != city){
			String _oldValue = this.city;
			this.city = city;
			triggerAttributeChangeListener("city", _oldValue, this.city);
		}
	}

	public List<StaffWorksItem> getWorks() {
		return works;
	}

	public void setWorks(List<StaffWorksItem> works) {
		// The list is compared by reference; changing its contents through getWorks does not
		// notify the listener.
		if(this.works != works){
			List<StaffWorksItem> _oldValue = this.works;
			this.works = works;
			triggerAttributeChangeListener("works", _oldValue, this.works);
		}
	}

	public String getStoreName() {
		return storeName;
	}

	public void setStoreName(String storeName) {
		if(this.storeName != storeName){
			String _oldValue = this.storeName;
			this.storeName = storeName;
			triggerAttributeChangeListener("storeName", _oldValue, this.storeName);
		}
	}

	public int getResttime() {
		return resttime;
	}

	public void setResttime(int resttime) {
		if(this.resttime != resttime){
			int _oldValue = this.resttime;
			this.resttime = resttime;
			triggerAttributeChangeListener("resttime", _oldValue, this.resttime);
		}
	}

	@Override
	public boolean parserJson(String jsonStr) {
		boolean _parserSuccess = false;
		// Null or empty text returns false and leaves every field untouched; malformed JSON prints
		// the trace and returns false.
		if(!TextUtils.isEmpty(jsonStr)){
			try{
				JSONObject _json = new JSONObject(jsonStr);
				_parserSuccess = parserJson(_json);
			}catch(JSONException e){
				e.printStackTrace();
			}
		}
		return _parserSuccess;
	}

	@Override
	public boolean parserJson(JSONObject json) {
		boolean _parserSuccess = false;
		if(null != json){
			try{
				String _key = null;
				String _lcKey = null;
				Object _val = null;
				Iterator _iterator = json.keys();
				while (_iterator.hasNext()) {
					_key = _iterator.next().toString();
					// JSON null values are skipped, so such a field keeps its current value.
					if(json.isNull(_key))continue;
					_val = json.get(_key);
					if(null == _val)continue;
					// Trimming and lowercasing lets "StaffId", "staffid" and " STAFFID " all reach
					// the same branch; if two keys differ only in case, the one iterated last
					// wins.
					_lcKey = _key.trim().toLowerCase();

				    if(TextUtils.equals(_lcKey,"staffid")){
				    	// Integer.parseInt reads the value's text: 3 or "3" give 3, but "3.0"
				    	// throws NumberFormatException, which the JSONException handler does not
				    	// catch. Parsing then stops with the earlier fields already set.
				    	staffId = Integer.parseInt(_val.toString());
				    }
				    if(TextUtils.equals(_lcKey,"storeid")){
				    	storeid = Integer.parseInt(_val.toString());
				    }
				    if(TextUtils.equals(_lcKey,"nickname")){
				    	nickname = _val.toString();
				    }
				    if(TextUtils.equals(_lcKey,"realname")){
				    	realname = _val.toString();
				    }
				    if(TextUtils.equals(_lcKey,"headimgurl")){
				    	headimgurl = _val.toString();
				    }
				    if(TextUtils.equals(_lcKey,"headimgurlabb")){
				    	headimgurlAbb = _val.toString();
				    }
				    if(TextUtils.equals(_lcKey,"sex")){
				    	sex = Integer.parseInt(_val.toString());
				    }
				    if(TextUtils.equals(_lcKey,"sign")){
				    	sign = _val.toString();
				    }
				    if(TextUtils.equals(_lcKey,"staffindex")){
				    	staffIndex = _val.toString();
				    }
				    if(TextUtils.equals(_lcKey,"follownum")){
				    	followNum = Integer.parseInt(_val.toString());
				    }
				    if(TextUtils.equals(_lcKey,"city")){
				    	city = _val.toString();
				    }
				    // A "works" value that is not an array is ignored; each array element is
				    // parsed into a new StaffWorksItem and appended, so parsing twice duplicates
				    // the entries.
				    if(TextUtils.equals(_lcKey,"works") && _val instanceof JSONArray){
				    	JSONArray _tempJa = (JSONArray)_val;
				    	int _count = _tempJa.length();
				    	JSONObject _tempJo;
				    	StaffWorksItem _tempRtem;
				    	for(int _j=0; _j<_count; _j++){
				    		// A non-object element throws JSONException here, which ends the whole
				    		// parse with false while keeping the items and fields already set.
				    		_tempJo= _tempJa.getJSONObject(_j);
				    		_tempRtem = new StaffWorksItem();
				    		// The item's own parse result is not used, so an element with no known
				    		// keys is still appended.
				    		_tempRtem.parserJson(_tempJo);
				    		works.add(_tempRtem);
				    	}
				    }
				    if(TextUtils.equals(_lcKey,"storename")){
				    	storeName = _val.toString();
				    }
				    if(TextUtils.equals(_lcKey,"resttime")){
				    	resttime = Integer.parseInt(_val.toString());
				    }
				    
				}
				// True once the loop ends, even if no key matched.
				_parserSuccess = true;
			}catch(JSONException e){
			}
		}
		return _parserSuccess;
	}
	
}
