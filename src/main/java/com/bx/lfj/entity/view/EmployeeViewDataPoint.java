/*
 * Holds one price and service pair read from server JSON. parserJson(String) parses the text and
 * passes the object to parserJson(JSONObject), which copies the "price" and "service" keys in any
 * letter case.
 */
package com.bx.lfj.entity.view;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class EmployeeViewDataPoint extends ServiceBaseEntity {

	private double price;		//价格
	private String service;		//服务
	
	public EmployeeViewDataPoint(){
		// Both fields keep these defaults when the response lacks the key or holds JSON null.
		price = 0.0d;
		service = "";
	}

	public double getPrice() {
		return price;
	}

	public void setPrice(double price) {
		// Doubles are compared with !=, so 0.0 and -0.0 count as equal and do not notify.
		if(this.price != price){
			double _oldValue = this.price;
			this.price = price;
			triggerAttributeChangeListener("price", _oldValue, this.price);
		}
	}

	public String getService() {
		return service;
	}

	public void setService(String service) {
		if(this.service != service){
			String _oldValue = this.service;
			this.service = service;
			triggerAttributeChangeListener("service", _oldValue, this.service);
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

				    if(TextUtils.equals(_lcKey,"price")){
				    	// Double.parseDouble reads the value's text, so 12 or "12.5" work, while
				    	// "abc" throws NumberFormatException, which the JSONException handler does
				    	// not catch.
				    	price = Double.parseDouble(_val.toString());
				    }
				    if(TextUtils.equals(_lcKey,"service")){
				    	service = _val.toString();
				    }
				    
				}
				_parserSuccess = true;
			}catch(JSONException e){
			}
		}
		return _parserSuccess;
	}
	
}
