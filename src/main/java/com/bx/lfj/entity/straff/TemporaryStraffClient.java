/*
 * Builds the request for one server action from a store id and a boss id. getHttpParams calls
 * getJsonString, which calls getJson. It puts the resulting text under the single form key
 * "bxjson", encoded through the BxDes singleton when that is enabled. The parserJson pair reads
 * the same fields back, matching keys without regard to case.
 */
package com.bx.lfj.entity.straff;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class TemporaryStraffClient extends ClientBaseEntity {

	private int storeId;
	private int bossId;
	
	public TemporaryStraffClient(){
		action = "1000504";
		storeId = 0;
		// These defaults are sent unless a setter or parserJson replaces them.
		bossId = -1;
	}
	
	public int getStoreId() {
		return storeId;
	}

	public void setStoreId(int storeId) {
		// Notifies the change listener only when the value differs, so setting 5 twice fires once.
		if(this.storeId != storeId){
			int _oldValue = this.storeId;
			this.storeId = storeId;
			triggerAttributeChangeListener("storeId", _oldValue, this.storeId);
		}
	}

	public int getBossId() {
		return bossId;
	}

	public void setBossId(int bossId) {
		if(this.bossId != bossId){
			int _oldValue = this.bossId;
			this.bossId = bossId;
			triggerAttributeChangeListener("bossId", _oldValue, this.bossId);
		}
	}

	@Override
    public HttpParams getHttpParams(){
		HttpParams _params = null;
		String _paramRawValue = getJsonString();
		String _paramENValue = null;
		// getJsonString yields "" only when getJson failed, and then this method returns null
		// instead of empty params.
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
			_json.put("storeId", storeId);
			_json.put("bossId", bossId);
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
					// Keys holding JSON null are skipped, leaving the field unchanged; keys are
					// trimmed and lowercased, so "StoreId" sets storeId.
					if(json.isNull(_key))continue;
					_val = json.get(_key);
					if(null == _val)continue;
					_lcKey = _key.trim().toLowerCase();

				    if(TextUtils.equals(_lcKey,"action")){
				    	action = _val.toString();
				    }
				    if(TextUtils.equals(_lcKey,"storeid")){
				    	// parseInt reads the value's text: 7 or "7" give 7, while "7.5" throws
				    	// NumberFormatException, which the JSONException handler below does not
				    	// catch.
				    	storeId = Integer.parseInt(_val.toString());
				    }
				    if(TextUtils.equals(_lcKey,"bossid")){
				    	bossId = Integer.parseInt(_val.toString());
				    }
				    
				}
				_parserSuccess = true;
			}catch(JSONException e){
			}
		}
		return _parserSuccess;
	}

}
