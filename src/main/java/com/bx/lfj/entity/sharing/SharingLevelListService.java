/*
 * Parses a response with status, message and a results array into a list of SharingLevelListItem
 * objects. Each array element is handed to SharingLevelListItem.parserJson and then appended to
 * results, which callers read through getResults or replace through setResults.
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

public class SharingLevelListService extends ServiceBaseEntity {

	private List<SharingLevelListItem> results = new ArrayList<SharingLevelListItem>();

	public SharingLevelListService(){
		// The status and message start as a failure pair, with the message reading "fetch failed".
		// They stay in place unless the response supplies its own.
		status = "4600508";
		message = "获取失败";
	}
	
	// ===========================================================
	// Getter & Setter
	// ===========================================================
	
	public List<SharingLevelListItem> getResults() {
		return results;
	}

	public void setResults(List<SharingLevelListItem> results) {
		if(this.results!=results){
			List<SharingLevelListItem> old_value = this.results;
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
						// results is used only when it is a JSON array; any other type is ignored
						// and the list is left unchanged.
						if(TextUtils.equals(tkey, "results") && tobj instanceof JSONArray){
							JSONArray jas = (JSONArray)tobj;
							int jslen = jas.length();
							for(int index = 0; index < jslen; index++) {
								// An element that is not a JSON object throws JSONException. That
								// ends the whole parse with false, while items added earlier stay
								// in the list.
								JSONObject joi = jas.getJSONObject(index); 
								SharingLevelListItem citem = new SharingLevelListItem();
								// The child's return value is ignored, so an element that fails
								// part-way is still added with its defaults or partial values.
								citem.parserJson(joi);
								// Items are appended to the existing list. If the list already
								// holds three items and the response has two elements, it ends
								// with five.
								results.add(citem);
							}// end for(int index = 0; index < jslen; index++)
						}
					}// end if(tobj != null)
				}// end while (iter.hasNext())
				
				// Reached only when every key was read without a JSONException.
				retflag = true;
			} catch (JSONException e) {}
		}// end if(joItem != null)
		
		return retflag;
	}

}
