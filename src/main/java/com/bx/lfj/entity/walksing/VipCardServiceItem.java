/*
 * Holds one service entry of a card: an id, a name and an integer discount. The setters report
 * changes through triggerAttributeChangeListener, while parserJson writes the fields directly.
 * VipCardItem builds one of these for each element of its services array.
 */
package com.bx.lfj.entity.walksing;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class VipCardServiceItem extends ServiceBaseEntity {

	private int serviceId;
	private String serviceName;
	private int discount;
	/**
	 * The id starts at -1, so an item parsed without a serviceid key keeps -1.
	 */
	public VipCardServiceItem(){
		super();
		this.serviceId = -1;
		this.serviceName = "";
		this.discount = 0;
	}
	public int getServiceId() {
		return serviceId;
	}

	public void setServiceId(int serviceId) {
		if(this.serviceId!=serviceId){
			Object oldValue = this.serviceId;
			this.serviceId = serviceId;
			this.triggerAttributeChangeListener("serviceId", oldValue, this.serviceId);
		}
	}

	public String getServiceName() {
		return serviceName;
	}

	public void setServiceName(String serviceName) {
		if(this.serviceName!=serviceName){
			Object oldValue = this.serviceName;
			this.serviceName = serviceName;
			this.triggerAttributeChangeListener("serviceName", oldValue, this.serviceName);
		}
	}

	public int getDiscount() {
		return discount;
	}

	public void setDiscount(int discount) {
		if(this.discount!=discount){
			Object oldValue = this.discount;
			this.discount = discount;
			this.triggerAttributeChangeListener("discount", oldValue, this.discount);
		}
	}

	@Override
	public boolean parserJson(String jsonString) {
		boolean result = false;
		if (!TextUtils.isEmpty(jsonString)) {
			try {
				JSONObject json = new JSONObject(jsonString);
				result = this.parserJson(json);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return result;
	}


	@Override
	public boolean parserJson(JSONObject json) {
		boolean result = false;

		if (json != null) {
			try {
				Iterator<?> i = json.keys();
				String key;
				while (i.hasNext()) {
					key = i.next().toString();
					if (json.isNull(key))
						continue;

					Object val = json.get(key);

					if (val == null)
						continue;
					// Key matching ignores case and surrounding spaces, so "ServiceName" fills
					// serviceName.
					key = key.trim().toLowerCase();
					if (TextUtils.equals(key, "serviceid")) {
						// This method catches only JSONException, so a NumberFormatException from
						// non-integer serviceid or discount text leaves it and reaches the caller.
						// When the caller is VipCardItem, that ends the whole card parse with
						// false.
						this.serviceId = Integer.parseInt(val.toString());
					}
					if (TextUtils.equals(key, "servicename")) {
						this.serviceName = val.toString();
					}
					if (TextUtils.equals(key, "discount")) {
						this.discount = Integer.parseInt(val.toString());
					}
				}
				result = true;
			} catch (JSONException e) {
				result = false;
			}
		}

		return result;
	}
	
}
