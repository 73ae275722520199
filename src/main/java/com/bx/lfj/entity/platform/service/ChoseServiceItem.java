/*
 * One entry of the choseServiceList array in the service submit request, carrying serviceId,
 * actionflag and addfalg. getJson writes these three keys and parserJson reads them back.
 * getHttpParams puts getJsonString's text under "bxjson", passed through BxDes when that is
 * enabled, the same way the request classes do.
 */
package com.bx.lfj.entity.platform.service;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

//1000303 单个提交项目
public class ChoseServiceItem extends ClientBaseEntity{
	private int serviceId; 
	private int actionflag;
	private int addfalg; 

	public ChoseServiceItem(){
		// If no setter is called, an item serializes as
		// {"serviceId":-1,"actionflag":1,"addfalg":1}.
		serviceId = -1;
		actionflag= 1;
		addfalg = 1;
	}

	public int getServiceId() {
		return serviceId;
	}


	public void setServiceId(int serviceId) {
		if (this.serviceId != serviceId) {
			int item = this.serviceId;
			this.serviceId = serviceId;
			triggerAttributeChangeListener("serviceId", item, this.serviceId);
		} 
	}


	public int getActionflag() {
		return actionflag;
	}


	public void setActionflag(int actionflag) {
		if (this.actionflag != actionflag) {
			int item = this.actionflag;
			this.actionflag = actionflag;
			triggerAttributeChangeListener("actionflag", item, this.actionflag);
		} 
	}


	public int getAddfalg() {
		return addfalg;
	}


	public void setAddfalg(int addfalg) {
		if (this.addfalg != addfalg) {
			int item = this.addfalg;
			this.addfalg = addfalg;
			triggerAttributeChangeListener("addfalg", item, this.addfalg);
		} 
	}


	@Override
	public HttpParams getHttpParams() {
		String item = getJsonString();
		HttpParams params = null;
		// Empty text, which occurs when getJson returns null, yields null params.
		if (TextUtils.isEmpty(item)) {
		} else {
			String desItem = null;
			try {
				if (BxDes.getSingleton().isEnable()) {
					// If encoding throws, the null desItem is still put into the params.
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

			// No action key is written, so the item's JSON holds only its three fields.
			result.put("serviceId", this.serviceId);

			result.put("actionflag", this.actionflag);

			result.put("addfalg", this.addfalg);



		} catch (JSONException eo) {
			eo.printStackTrace();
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
								// getJson writes "serviceId", which lower-cases to this key, so
								// the written JSON parses back into the same value.
								if (TextUtils.equals(lowcasename, "serviceid")) {
									this.serviceId = Integer.parseInt(obj.toString());
								} 
							}

							{
								if (TextUtils.equals(lowcasename, "actionflag")) {
									// parseInt runs on toString, so 1 or "1" both give 1. A value
									// that is not an integer, such as 1.5, throws
									// NumberFormatException, which leaves this method.
									this.actionflag = Integer.parseInt(obj.toString());
								} 
							}

							{
								if (TextUtils.equals(lowcasename, "addfalg")) {
									this.addfalg = Integer.parseInt(obj.toString());
								} 
							}

						}
					}
				}

				// Returns true even when none of the three keys was present, leaving the
				// constructor defaults in place.
				result = true;
			} catch (JSONException eo) {
			}
		}

		return result;
	}



}
