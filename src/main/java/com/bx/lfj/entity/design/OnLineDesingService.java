/*
 * Holds the reply listing online designs: status, message and a list of OnLineDesingItem parsed
 * from the results array. parserJson lowercases each key and copies status and message as text.
 * For results it builds one item per array element by calling that item's own parserJson, then
 * appends the item to the list.
 */
package com.bx.lfj.entity.design;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 在线设计具体信息实体类
 * 
 */
public class OnLineDesingService extends ServiceBaseEntity {
	private List<OnLineDesingItem> results;

	/**
	 * The status and message are preset and the list starts empty, so a reply without these keys
	 * leaves those values and an empty list.
	 */
	public OnLineDesingService() {
		status = "4600701";
		message = "获取失败";
		results = new ArrayList<OnLineDesingItem>();
	}

	public List<OnLineDesingItem> getResults() {
		return results;
	}

	public void setResults(List<OnLineDesingItem> results) {
		if (this.results != results) {
			List<OnLineDesingItem> tempItem = this.results;
			this.results = results;
			triggerAttributeChangeListener("results", tempItem, this.results);
		}
	}

	@Override
	public boolean parserJson(String jsonString) {
		boolean bRet = false;
		if (!TextUtils.isEmpty(jsonString)) {
			try {
				JSONObject jobj = new JSONObject(jsonString);
				bRet = parserJson(jobj);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return bRet;
	}

	@Override
	public boolean parserJson(JSONObject jobj) {
		boolean bRet = false;
		if (jobj != null) {
			try {
				String name = "";
				JSONObject jitem;
				OnLineDesingItem citem;
				Iterator<?> it = jobj.keys();
				while (it.hasNext()) {
					name = it.next().toString();
					if (jobj.isNull(name)) {
						continue;
					}

					Object val = jobj.get(name);
					if (val == null) {
						continue;
					}

					name = name.trim().toLowerCase();

					if (TextUtils.equals(name, "status")) {
						status = val.toString();
					}

					if (TextUtils.equals(name, "message")) {
						message = val.toString();
					}

					if (TextUtils.equals(name, "results")) {
						// A results value that is not an array is ignored, and the list is left
						// unchanged.
						if (val instanceof JSONArray) {
							JSONArray jas = (JSONArray) val;
							int count = jas.length();
							for (int i = 0; i < count; i++) {
								// A non-object element throws JSONException, which stops parsing
								// and returns false; items appended before it remain, as the list
								// is not cleared.
								jitem = jas.getJSONObject(i);
								citem = new OnLineDesingItem();
								// The item's return value is ignored, so an item whose parse
								// returns false is still appended, keeping its defaults for unread
								// keys.
								citem.parserJson(jitem);
								results.add(citem);
							}
						}
					}
				}
				// True once every key is read, even if results was absent.
				bRet = true;
			} catch (JSONException e) {
			}
		}
		return bRet;
	}

}
