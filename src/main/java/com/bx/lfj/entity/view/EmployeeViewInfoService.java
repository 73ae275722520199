/*
 * Parses the response for the employee view request. Status and message go into inherited fields,
 * and the "results" object is handed to the EmployeeViewInfo created in the constructor.
 */
package com.bx.lfj.entity.view;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class EmployeeViewInfoService extends ServiceBaseEntity {

	private EmployeeViewInfo results;
	
	public EmployeeViewInfoService(){
		// These stand until the response supplies "status" and "message" keys, so an empty object
		// leaves the failure values in place.
		status = "4600802";
		message = "获取失败";
		results = new EmployeeViewInfo();
	}
	
	public EmployeeViewInfo getResults() {
		return results;
	}

	public void setResults(EmployeeViewInfo results) {
		if(this.results != results){
			EmployeeViewInfo _oldValue = this.results;
			this.results = results;
			triggerAttributeChangeListener("results", _oldValue, this.results);
		}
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
					if(json.isNull(_key))continue;
					_val = json.get(_key);
					if(null == _val)continue;
					_lcKey = _key.trim().toLowerCase();

				    if(TextUtils.equals(_lcKey,"status")){
				    	status = _val.toString();
				    }
				    if(TextUtils.equals(_lcKey,"message")){
				    	message = _val.toString();
				    }
				    // A "results" value that is not a JSON object is ignored; the nested parse
				    // fills the existing instance rather than a new one, and its return value is
				    // not used.
				    if(TextUtils.equals(_lcKey,"results") && _val instanceof JSONObject){
				    	results.parserJson((JSONObject)_val);
				    }
				    
				}
				// True after the loop even when the nested parse returned false.
				_parserSuccess = true;
			}catch(JSONException e){
			}
		}
		return _parserSuccess;
	}
	
}
