/*
 * Parses a goods list response made of status, message and a "results" array. Each array element
 * becomes a PlatformGoodsItem through that item's own parserJson. Keys are matched after trimming
 * and lower-casing, and keys with unknown names or null values are ignored.
 */
package com.bx.lfj.entity.platform.goods;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//商品列表服务返回实体
public class PlatformGoodsService extends ServiceBaseEntity{
	private List<PlatformGoodsItem> results; 

	public PlatformGoodsService(){
		// These defaults remain when the response has no status or message key.
		super.status = "2000305";
		super.message = "";
		results =  new ArrayList<PlatformGoodsItem>();
	}

	public List<PlatformGoodsItem> getResults() {
		return results;
	}


	public void setResults(List<PlatformGoodsItem> results) {
		if (this.results != results) {
			List<PlatformGoodsItem> item = this.results;
			this.results = results;
			triggerAttributeChangeListener("results", item, this.results);
		} 
	}


	@Override
	public boolean parserJson(String jsonString) {
		boolean flag = false;
		if (!(TextUtils.isEmpty(jsonString))) {
			try {
				JSONObject jo = new JSONObject(jsonString);
				flag = parserJson(jo);
			} catch (JSONException eo) {
				eo.printStackTrace();
			}
		}
		return flag;
	}


	@Override
	public boolean parserJson(JSONObject json) {
		boolean result = false;
		if (json != null) {
			try {

				for (Iterator<?> iterator = json.keys(); iterator.hasNext();) {
					String name = iterator.next().toString();
					if (!json.isNull(name)) {

						Object obj = json.get(name);

						if (obj != null) {

							String lowcasename = name.trim().toLowerCase();

							{
								if (TextUtils.equals(lowcasename, "status")) {
									this.status = obj.toString();
								} 
							}

							{
								if (TextUtils.equals(lowcasename, "message")) {
									this.message = obj.toString();
								} 
							}

							{
								if (TextUtils.equals(lowcasename, "results")) {
									// A "results" value that is not an array is ignored. Items are
									// appended to the existing list, which is never cleared, so
									// parsing twice keeps both sets. An element that is not an
									// object throws and ends the parse with false, but the items
									// added before it stay in the list.
									if (obj instanceof JSONArray) {
										JSONArray jas = (JSONArray) obj;
										int count = jas.length();
										for (int i = 0; i < count; i++) {
											JSONObject joi = jas.getJSONObject(i);
											PlatformGoodsItem citem = new PlatformGoodsItem();
											citem.parserJson(joi);
											this.results.add(citem);
										}
									}
								} 
							}

						}
					}
				}

				result = true;
			} catch (JSONException eo) {
			}
		}

		return result;
	}



}
