/*
 * Parses a response with status, message and a results array into a list of SharingItem objects.
 * Each array element is handed to SharingItem.parserJson and then appended to results, which
 * callers read through getResults.
 */
package com.bx.lfj.entity.sharing;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SharingItemService extends ServiceBaseEntity {

	private List<SharingItem> results = new ArrayList<SharingItem>();

	public SharingItemService(){
		// The status and message start as a failure pair, with the message reading "fetch failed".
		// They stay in place unless the response supplies its own.
		status = "4600501";
		message = "获取失败";
	}

	public List<SharingItem> getResults() {
		return results;
	}

	public void setResults(List<SharingItem> results) {
		if(this.results!=results){
			List<SharingItem> old_value = this.results;
			this.results = results;

			triggerAttributeChangeListener("results", old_value, this.results);
		}
	}


	// ===========================================================
	// Methods from SuperClass/Interfaces
	// ===========================================================

	@Override
	public boolean parserJson(String jsonString){
		boolean retflag = false;
		
		// Null, empty or malformed text returns false and adds no items.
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
					if(joItem.isNull(tkey)){
						continue;
					}
					
					Object tobj = joItem.get(tkey);
					if(tobj != null){
						tkey = tkey.trim().toLowerCase();
						
						if(TextUtils.equals(tkey, "status")){
							status = tobj.toString();
						}
						if(TextUtils.equals(tkey, "message")){
							message = tobj.toString();
						}
						// results is used only when it is a JSON array; a value of any other type
						// is ignored.
						if(TextUtils.equals(tkey, "results") && tobj instanceof JSONArray){
							JSONArray jas = (JSONArray)tobj;
							int jslen = jas.length();
							for(int index = 0; index < jslen; index++) {
								// An element that is not a JSON object throws JSONException. That
								// ends the whole parse with false, while items added earlier stay
								// in the list.
								JSONObject joi = jas.getJSONObject(index); 
								SharingItem citem = new SharingItem();
								// The child's return value is ignored, so an element that fails
								// part-way is still added with its defaults or partial values.
								citem.parserJson(joi);
								// Items are appended to the existing list. If the list already
								// holds two items and the response has two elements, it ends with
								// four.
								results.add(citem);
							}// end for(int index = 0; index < jslen; index++)
						}
					}// end if(tobj != null)
				}// end while (iter.hasNext())
				
				retflag = true;
			} catch (JSONException e) {}
		}// end if(joItem != null)
		
		return retflag;
	}

}
