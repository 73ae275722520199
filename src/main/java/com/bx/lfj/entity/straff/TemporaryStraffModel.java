/*
 * Holds one staff entry read from server JSON: an id, a real name, a temporary value and a
 * headimgurlAbb string. parserJson(String) parses the text and hands the object to
 * parserJson(JSONObject), which copies each recognised key into its field. TemporaryStraffService
 * creates one of these for each element of its results array. Setters notify the inherited
 * attribute change listener.
 */
package com.bx.lfj.entity.straff;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class TemporaryStraffModel extends ServiceBaseEntity {

	private int staffId;
	private String realname;
	private int temporary;
	private String headimgurlAbb;
	
	public TemporaryStraffModel(){
		staffId = 0;
		// String fields start as "" rather than null, so a response lacking a key still leaves
		// readable text.
		realname = "";
		temporary = 0;
		headimgurlAbb = "";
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

	public String getRealname() {
		return realname;
	}

	public void setRealname(String realname) {
		// Strings are compared by reference, so an equal but distinct string still counts as a
		// change and notifies.
		if(this.realname != realname){
			String _oldValue = this.realname;
			this.realname = realname;
			triggerAttributeChangeListener("realname", _oldValue, this.realname);
		}
	}

	public int getTemporary() {
		return temporary;
	}

	public void setTemporary(int temporary) {
		if(this.temporary != temporary){
			int _oldValue = this.temporary;
			this.temporary = temporary;
			triggerAttributeChangeListener("temporary", _oldValue, this.temporary);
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

	@Override
	public boolean parserJson(String jsonStr) {
		boolean _parserSuccess = false;
		// Null or empty text returns false without touching any field; malformed JSON prints the
		// trace and also returns false.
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
					// JSON null values are skipped, so the field keeps its current value.
					if(json.isNull(_key))continue;
					_val = json.get(_key);
					if(null == _val)continue;
					_lcKey = _key.trim().toLowerCase();

				    if(TextUtils.equals(_lcKey,"staffid")){
				    	staffId = Integer.parseInt(_val.toString());
				    }
				    if(TextUtils.equals(_lcKey,"realname")){
				    	realname = _val.toString();
				    }
				    if(TextUtils.equals(_lcKey,"temporary")){
				    	// A value such as 1 or "1" gives 1; text that is not an integer throws
				    	// NumberFormatException, which escapes the JSONException handler.
				    	temporary = Integer.parseInt(_val.toString());
				    }
				    if(TextUtils.equals(_lcKey,"headimgurlabb")){
				    	headimgurlAbb = _val.toString();
				    }
				    
				}
				// Reached even when no key matched, so an empty object returns true with all
				// defaults kept.
				_parserSuccess = true;
			}catch(JSONException e){
			}
		}
		return _parserSuccess;
	}
	
}
