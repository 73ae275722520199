/*
 * Holds one item made of a numeric pid and a text partname, filled from a JSON object and reported
 * to base-class code through getId and getName. Setters notify attribute-change listeners only
 * when the value changes. Parsing assigns the fields directly, so it fires no notifications.
 */
package com.bx.lfj.entity.sharing;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class SharingItem extends ServiceBaseEntity {

	private int pid = 0;
	private String partname ="";

	public SharingItem(){
	}

	public int getPid() {
		return pid;
	}

	public void setPid(int pid) {
		if(this.pid!=pid){
			int old_value = this.pid;
			this.pid = pid;

			triggerAttributeChangeListener("pid", old_value, this.pid);
		}
	}

	public String getPartname() {
		return partname;
	}

	public void setPartname(String partname) {
		if(this.partname!=partname){
			String old_value = this.partname;
			this.partname = partname;

			triggerAttributeChangeListener("partname", old_value, this.partname);
		}
	}


	/**
	 * Base-class code that asks for an id gets this item's pid.
	 */
	@Override
	public int getId() {
		return pid;
	}

	/**
	 * Base-class code that asks for a name gets partname.
	 */
	@Override
	public String getName() {
		return partname;
	}


	// ===========================================================
	// Methods from SuperClass/Interfaces
	// ===========================================================

	@Override
	public boolean parserJson(String jsonString){
		boolean retflag = false;
		
		// Null or empty text, or text that is not valid JSON, returns false and leaves the fields
		// unchanged.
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
						// Keys are trimmed and lower-cased first, so " PID " and "pid" both set
						// pid.
						tkey = tkey.trim().toLowerCase();
						
						if(TextUtils.equals(tkey, "pid")){
							// The value goes through toString first, so both 12 and "12" give 12.
							// A non-numeric value throws NumberFormatException, which the
							// JSONException handler below does not catch.
							pid = Integer.parseInt(tobj.toString());
						}
						if(TextUtils.equals(tkey, "partname")){
							partname = tobj.toString();
						}
					}// end if(tobj != null)
				}// end while (iter.hasNext())
				
				// A JSONException before this point returns false, and any fields already assigned
				// keep their new values.
				retflag = true;
			} catch (JSONException e) {}
		}// end if(joItem != null)
		
		return retflag;
	}

}
