/*
 * Builds the request that submits a user's chosen services for a store, and can read the same
 * shape back. getHttpParams calls getJsonString, which calls getJson. getJson writes action, uid,
 * storeid and a choseServiceList array built from each ChoseServiceItem's getJson. The resulting
 * text goes under the "bxjson" parameter, passed through BxDes when that is enabled. parserJson
 * reverses getJson and appends the parsed items to the list.
 */
package com.bx.lfj.entity.platform.service;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//1000303 提交服务客户端发送实体
public class ChoseServiceClient extends ClientBaseEntity{
	private int uid; 
	private int storeid; 
	private List<ChoseServiceItem> choseServiceList; 

	public ChoseServiceClient(){
		// The -1 values for uid and storeid are sent as they are if the setters are never called.
		action = "1000303";
		uid = -1;
		storeid = -1;
		choseServiceList = new ArrayList<ChoseServiceItem>();
	}

	public int getUid() {
		return uid;
	}


	public void setUid(int uid) {
		if (this.uid != uid) {
			int item = this.uid;
			this.uid = uid;
			triggerAttributeChangeListener("uid", item, this.uid);
		} 
	}


	public int getStoreid() {
		return storeid;
	}


	public void setStoreid(int storeid) {
		if (this.storeid != storeid) {
			int item = this.storeid;
			this.storeid = storeid;
			triggerAttributeChangeListener("storeid", item, this.storeid);
		} 
	}


	public List<ChoseServiceItem> getChoseServiceList() {
		return choseServiceList;
	}


	public void setChoseServiceList(List<ChoseServiceItem> choseServiceList) {
		if (this.choseServiceList != choseServiceList) {
			List<ChoseServiceItem> item = this.choseServiceList;
			this.choseServiceList = choseServiceList;
			triggerAttributeChangeListener("choseServiceList", item, this.choseServiceList);
		} 
	}


	@Override
	public HttpParams getHttpParams() {
		// getJsonString returns an empty string when getJson yields null or throws, and in that
		// case this method returns null instead of params.
		String item = getJsonString();
		HttpParams params = null;
		if (TextUtils.isEmpty(item)) {
		} else {
			String desItem = null;
			try {
				// If isEnable or encode throws, desItem stays null, and that null is what gets put
				// under "bxjson".
				if (BxDes.getSingleton().isEnable()) {
					desItem = BxDes.getSingleton().encode(item);
				} else {
					desItem = item;
				}
			} catch (Exception eo) {
				eo.printStackTrace();
			}
			params = new HttpParams();
			params.put("bxjson", desItem);
		}
		return params;
	}


	@Override
	public String getJsonString() {
		String jsonstr = "";
		try {
			JSONObject obj = getJson();
			if (obj == null) {
				jsonstr = "";
			} else {
				jsonstr = obj.toString();
			}
		} catch (Exception eo) {

		}
		return jsonstr;
	}



	@Override
	public JSONObject getJson() {
		JSONObject result = null;
		try {
			result = new JSONObject();

			result.put("action", this.action);

			result.put("uid", this.uid);

			result.put("storeid", this.storeid);



			{
				JSONArray choseServiceListarray = new JSONArray();
				// With two items the array holds their two objects in list order. An empty list
				// still writes [].
				for(int i = 0;i<this.choseServiceList.size();i++){
					ChoseServiceItem choseServiceListitem = this.choseServiceList.get(i);
					choseServiceListarray.put(choseServiceListitem.getJson());
				}
				result.put("choseServiceList", choseServiceListarray);
			}


		} catch (JSONException eo) {
			eo.printStackTrace();
			// A failed put discards the partly built object, so callers get null.
			result = null;
		}
		return result;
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
								if (TextUtils.equals(lowcasename, "action")) {
									this.action = obj.toString();
								} 
							}

							{
								if (TextUtils.equals(lowcasename, "uid")) {
									// uid may arrive as a number or as a numeric string. Any other
									// text throws NumberFormatException, which leaves this method.
									this.uid = Integer.parseInt(obj.toString());
								} 
							}

							{
								if (TextUtils.equals(lowcasename, "storeid")) {
									this.storeid = Integer.parseInt(obj.toString());
								} 
							}

							{
								// The key "choseServiceList" written by getJson lower-cases to
								// this value, so the output of getJson parses back. Items are
								// added to the current list rather than replacing it.
								if (TextUtils.equals(lowcasename, "choseservicelist")) {
									if (obj instanceof JSONArray) {
										JSONArray jas = (JSONArray) obj;
										int count = jas.length();
										for (int i = 0; i < count; i++) {
											JSONObject joi = jas.getJSONObject(i);
											ChoseServiceItem citem = new ChoseServiceItem();
											citem.parserJson(joi);
											this.choseServiceList.add(citem);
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
