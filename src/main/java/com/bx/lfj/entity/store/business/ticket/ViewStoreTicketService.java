/*
 * Holds the server's reply to the voucher-list request: a status, a message and a list of voucher
 * entries. The constructor presets status, a failure message and an empty list, so a reply that
 * lacks those keys keeps the presets. parserJson copies status and message and, for a results
 * array, parses each element into a new ViewStoreTicket and appends it to the list.
 */
package com.bx.lfj.entity.store.business.ticket;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 店铺代金券列表 实体
 * 文件名: ViewStoreTicketService.java
 */
public class ViewStoreTicketService extends ServiceBaseEntity {

	public ViewStoreTicketService() {
		this.status = "4600822";
		this.message = "获取失败";
		// Starting with an empty list lets parserJson append without a null check.
		this.results = new ArrayList<ViewStoreTicket>();
	}
	    /**
	     * 代金券列表
	     */
		private List<ViewStoreTicket> results;
	    /**
	     * 代金券列表
	     */
	    public List<ViewStoreTicket> getResults() {
	        return results;
	    }
	    
	    /**
	     * 代金券列表
	     */
	    public void setResults(List<ViewStoreTicket> results) {
	        if(this.results != results){
	        	List<ViewStoreTicket> lastValue = this.results;
	            this.results = results;
	            triggerAttributeChangeListener("results", lastValue, this.results);
	        }
	    }


	/**
     * 解析JSON到属性
     *
     * @return 是否转换成功
     */
    @Override
    public boolean parserJson(String jsonStr) {
        if (!TextUtils.isEmpty(jsonStr)) {
            try {
                JSONObject json = new JSONObject(jsonStr);
                return parserJson(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        return false;
    }


    /**
     * 解析JSON到属性
     *
     * @return 是否转换成功
     */
    @Override
    public boolean parserJson(JSONObject json) {

        if (json != null) {
            try {
                for (Iterator<?> i = json.keys(); i.hasNext(); ) {
                    String key = i.next().toString();
                    if (json.isNull(key)) {
                        continue;
                    }
                    Object val = json.get(key);
                    if (val == null) {
                        continue;
                    }
                    key = key.trim().toLowerCase();

                    if (TextUtils.equals(key, "status")) {
                        this.status = val.toString();
                    }
                    if (TextUtils.equals(key, "message")) {
                        this.message = val.toString();
                    }
                    // A results value that is not an array is ignored, leaving the list as it was.
                    if (TextUtils.equals(key, "results") && val instanceof JSONArray) {
                    	JSONArray jas = (JSONArray)val;
                    	int count = jas.length();
                        for(int i1=0;i1<count;i1++){
                            // An element that is not an object makes getJSONObject throw. The
                            // catch then returns false, and entries appended before it stay in the
                            // list.
                            JSONObject joi = jas.getJSONObject(i1);
                            ViewStoreTicket citem = new ViewStoreTicket();
                            // The item's own return value is not checked, so an entry is appended
                            // even when none of its keys were recognised.
                            citem.parserJson(joi);
                            // This appends rather than replaces: parsing two replies into the same
                            // instance leaves the entries of both in results.
                            this.results.add(citem);
                        }
                    }
                }
                return true;
            } catch (JSONException e) {

            }
        }
        return false;
    }

}
