/*
 * Parses the response for the temporary-staff request: a status, a message and a results array
 * whose elements become TemporaryStraffModel objects. The constructor presets a status code and a
 * failure message. These stand until parserJson finds "status" and "message" keys.
 */
package com.bx.lfj.entity.straff;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TemporaryStraffService extends ServiceBaseEntity {

	private List<TemporaryStraffModel> results;
	
	public TemporaryStraffService(){
		status = "4000504";
		message = "获取失败";
		// Parsed entries are appended to this list, so calling parserJson twice on the same
		// instance doubles its contents.
		results = new ArrayList<TemporaryStraffModel>();
	}
	
	public List<TemporaryStraffModel> getResults() {
		return results;
	}

	public void setResults(List<TemporaryStraffModel> results) {
		if(this.results != results){
			List<TemporaryStraffModel> _oldValue = this.results;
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
				    // A "results" value that is not a JSON array is ignored and the list stays as
				    // it was.
				    if(TextUtils.equals(_lcKey,"results") && _val instanceof JSONArray){
				    	JSONArray _tempJa = (JSONArray)_val;
				    	int _count = _tempJa.length();
				    	JSONObject _tempJo;
				    	TemporaryStraffModel _tempRtem;
				    	for(int _j=0; _j<_count; _j++){
				    		// getJSONObject throws JSONException for a non-object element; the
				    		// handler then returns false, keeping the items already added.
				    		_tempJo= _tempJa.getJSONObject(_j);
				    		_tempRtem = new TemporaryStraffModel();
				    		// Each element is added whatever its parse returns, so an element with
				    		// no known keys becomes a model holding default values.
				    		_tempRtem.parserJson(_tempJo);
				    		results.add(_tempRtem);
				    	}
				    }
				    
				}
				_parserSuccess = true;
			}catch(JSONException e){
			}
		}
		return _parserSuccess;
	}
	
}
