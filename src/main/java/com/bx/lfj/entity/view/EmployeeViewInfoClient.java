/*
 * Builds the request for the employee view action from userfalg, userId and staffId. getHttpParams
 * calls getJsonString, which calls getJson, and sends the text under the form key "bxjson". The
 * text is encoded by the BxDes singleton when that is enabled. The parserJson pair reads the same
 * keys back without regard to case.
 */
package com.bx.lfj.entity.view;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class EmployeeViewInfoClient extends ClientBaseEntity {

	private int userfalg;
	private int userId;
	private int staffId;
	
	public EmployeeViewInfoClient(){
		action = "1600802";
		userfalg = 0;
		// These defaults go into the request whenever no setter or parserJson has replaced them.
		userId = -1;
		staffId = 0;
	}
	
	public int getUserfalg() {
		return userfalg;
	}

	public void setUserfalg(int userfalg) {
		if(this.userfalg != userfalg){
			int _oldValue = this.userfalg;
			this.userfalg = userfalg;
			triggerAttributeChangeListener("userfalg", _oldValue, this.userfalg);
		}
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		// Fires the change listener only for a different value, so repeating the current userId
		// notifies nothing.
		if(this.userId != userId){
			int _oldValue = this.userId;
			this.userId = userId;
			triggerAttributeChangeListener("userId", _oldValue, this.userId);
		}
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

	@Override
    public HttpParams getHttpParams(){
		HttpParams _params = null;
		String _paramRawValue = getJsonString();
		String _paramENValue = null;
		// "" from getJsonString means getJson failed, and then null is returned instead of an
		// empty HttpParams.
		if(!TextUtils.isEmpty(_paramRawValue)){
		    try {
		    	if(BxDes.getSingleton().isEnable()){
		    		_paramENValue = BxDes.getSingleton().encode(_paramRawValue);
		    	}else{
		    		_paramENValue = _paramRawValue;
		    	}
			} catch (Exception e) {
				e.printStackTrace();
			}
			_params = new HttpParams();
			_params.put("bxjson", _paramENValue);
		}
	    return _params;
	}
	
	@Override
    public String getJsonString(){
		JSONObject _json = null;
		String _jsonStr = "";
		try {
			_json = getJson();
			// A null object from getJson becomes "", which getHttpParams treats as no parameters.
			_jsonStr = _json == null ? "" : _json.toString();
		} catch (Exception e) {
		}
		return _jsonStr;
	}
	
	@Override
    public JSONObject getJson(){
		JSONObject _json = null;
		try {
			_json = new JSONObject();
			_json.put("action", action);
			_json.put("userfalg", userfalg);
			// The key is sent as "userId" while parserJson compares the lowercased form, so a
			// round trip still matches.
			_json.put("userId", userId);
			_json.put("staffId", staffId);
		} catch (JSONException e) {
			e.printStackTrace();
			_json = null;
		}
		return _json;
	}

	@Override
	public boolean parserJson(String jsonStr) {
		boolean _parserSuccess = false;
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
					// JSON null values are skipped and the field keeps its value; key case and
					// surrounding spaces do not matter.
					if(json.isNull(_key))continue;
					_val = json.get(_key);
					if(null == _val)continue;
					_lcKey = _key.trim().toLowerCase();

				    if(TextUtils.equals(_lcKey,"action")){
				    	action = _val.toString();
				    }
				    if(TextUtils.equals(_lcKey,"userfalg")){
				    	// parseInt reads the value's text, so 1 or "1" give 1, while "yes" throws
				    	// NumberFormatException, which escapes the JSONException handler.
				    	userfalg = Integer.parseInt(_val.toString());
				    }
				    if(TextUtils.equals(_lcKey,"userid")){
				    	userId = Integer.parseInt(_val.toString());
				    }
				    if(TextUtils.equals(_lcKey,"staffid")){
				    	staffId = Integer.parseInt(_val.toString());
				    }
				    
				}
				_parserSuccess = true;
			}catch(JSONException e){
			}
		}
		return _parserSuccess;
	}

}
