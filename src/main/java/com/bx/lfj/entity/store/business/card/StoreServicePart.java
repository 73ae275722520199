/*
 * Holds one charge item of a store card package (its id, service name, price and a card flag) and
 * fills it from a JSON reply. The string overload of parserJson turns text into a JSONObject and
 * hands it to the object overload, which matches keys after trimming and lowercasing them. The
 * setters for spid, serviceName and free notify attribute-change listeners only when the new value
 * differs. setCardflag and parsing assign fields directly and notify no one.
 */
package com.bx.lfj.entity.store.business.card;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 此类为商家卡包中的收费项目信息
 * 
 */

public class StoreServicePart extends ServiceBaseEntity  {
	private int spid = 0;		//收费ID
	private String serviceName = "";		//服务名称
	private double free = 0;		//价格
	/**
	 * parserJson never reads cardflag, so it keeps whatever setCardflag last stored, 0 by default.
	 */
	private int cardflag = 0;

	public int getSpid() {
		return spid;
	}
	
	public void setSpid(int _spid) {
		if(spid!=_spid) {
			int oldvar = spid;
			spid = _spid;
			this.triggerAttributeChangeListener("spid", oldvar, spid);		
		}
	}
	public int getCardflag() {
		return cardflag;
	}
	
	public void setCardflag(int _cardflag) {
		cardflag = _cardflag;
	}
	
	public String getServiceName() {
		return serviceName;
	}
	
	public void setServiceName(String _serviceName) {
		// This != compares String references, so an equal text held in a different String object
		// still counts as a change and notifies listeners.
		if(serviceName!=_serviceName) {
			String oldvar = serviceName;
			serviceName = _serviceName;
			this.triggerAttributeChangeListener("serviceName", oldvar, serviceName);		
		}
	}
	
	public double getFree() {
		return free;
	}
	
	public void setFree(double _free) {
		if(free!=_free) {
			double oldvar = free;
			free = _free;
			this.triggerAttributeChangeListener("free", oldvar, free);		
		}
	}
	
	/*
	 * Json解析函数,此函数为虚函数,子类继承,实现不同和数据类型的Json解析
	 */
	public boolean parserJson(String jsonString){
		boolean flag = false;
		
        // Null or empty input skips parsing and returns false.
        if (!TextUtils.isEmpty(jsonString)) {
        	
            try {
            	
                JSONObject jo = new JSONObject(jsonString);
                flag = parserJson(jo); 
                 
            }catch (JSONException e) {
            	
                // Malformed JSON is only printed; flag stays false.
                e.printStackTrace();         
            }
        }
		
		return flag;
	}
	
	/*
	 * Json解析函数,此函数为虚函数,子类继承,实现不同和数据类型的Json解析
	 */
	public boolean parserJson(JSONObject json){
		boolean flag = false;
		if(json==null)
			return flag;
		try {
			Iterator<?> jsonKeys = json.keys();
	    	while (jsonKeys.hasNext()){
	    		String key = jsonKeys.next().toString();
	    		// Keys whose value is JSON null are skipped, so the field keeps its previous
	    		// value.
	    		if(json.isNull(key)==false){
	    			Object obj = json.get(key);
	    			if(obj != null){
	    				// Trimming and lowercasing let " ServiceName " or "SPID" match the
	    				// lowercase names below.
	    				key = key.trim().toLowerCase();
	    				// parseInt on a non-numeric value throws NumberFormatException, which the
	    				// JSONException handler does not catch, so it reaches the caller.
	    				if(TextUtils.equals(key,"spid")==true) spid = Integer.parseInt(obj.toString()) ;
	    				if(TextUtils.equals(key,"servicename")==true) serviceName = obj.toString() ;
	    				if(TextUtils.equals(key,"free")==true) free = Double.parseDouble(obj.toString()) ;
	    			}
	    		}
	    	}
	    	// True once every key has been visited, even if none of them matched a field.
	    	flag = true;
		}
		catch (JSONException e) {
		}
		
		
		return flag;
	}
	


}
