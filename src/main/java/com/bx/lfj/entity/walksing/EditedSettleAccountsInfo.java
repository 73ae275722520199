/*
 * Holds the result body of the settle-accounts response: an order id plus three lists of service,
 * goods and voucher lines. parserJson copies orderid. For each of the three list keys whose value
 * is a JSON array, it parses every element into a fresh item and appends it. The lists start empty
 * and are never cleared here, so parsing a second payload into the same instance adds to the
 * earlier items.
 */
package com.bx.lfj.entity.walksing;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EditedSettleAccountsInfo extends ServiceBaseEntity {  

	private int orderId = -1;
	/**
	 * The lists are created eagerly, so the getters return null only if a setter was given null.
	 */
	private List<ServiceItem> services = new ArrayList<ServiceItem>();
	private List<GoodsItem> goods = new ArrayList<GoodsItem>();
	private List<VouchersItem> vouchers = new ArrayList<VouchersItem>();
	
	public int getOrderId() {
		return orderId;
	}
	public void setOrderId(int orderId) {
		if (this.orderId != orderId)
		{
			int temp = this.orderId;
			this.orderId = orderId;
			triggerAttributeChangeListener("orderId", temp, this.orderId);
		}
	}
	public List<ServiceItem> getServices() {
		return services;
	}
	public void setServices(List<ServiceItem> services) {
		// The lists are compared by reference, so passing an equal but distinct list still
		// replaces the field and notifies listeners.
		if (this.services != services)
		{
			List<ServiceItem> temp = this.services;
			this.services = services;
			triggerAttributeChangeListener("services", temp, this.services);
		}
	}
	public List<GoodsItem> getGoods() {
		return goods;
	}
	public void setGoods(List<GoodsItem> goods) {
		if (this.goods != goods)
		{
			List<GoodsItem> temp = this.goods;
			this.goods = goods;
			triggerAttributeChangeListener("goods", temp, this.goods);
		}
	}
	public List<VouchersItem> getVouchers() {
		return vouchers;
	}
	public void setVouchers(List<VouchersItem> vouchers) {
		if (this.vouchers != vouchers)
		{
			List<VouchersItem> temp = this.vouchers;
			this.vouchers = vouchers;
			triggerAttributeChangeListener("vouchers", temp, this.vouchers);
		}
	}
	
	
	
	@Override
	public boolean parserJson(String json) {
		boolean result = false;
		
		if(!TextUtils.isEmpty(json)){
			JSONObject obj = null;
			try {
				obj = new JSONObject(json);
				result = parserJson(obj);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		
		return result;
	}
	@Override
	public boolean parserJson(JSONObject json) {
		boolean result = false;
		
		if(json != null){
			try {
				Iterator<?> iterator = json.keys();
				while(iterator.hasNext()){
					String key = iterator.next().toString();
					
					if(json.isNull(key)) continue;
					Object val = json.get(key);
					if(val == null) continue;
						
					key = key.trim().toLowerCase();
					
					if (TextUtils.equals(key, "orderid")) {
						// A non-numeric orderid throws NumberFormatException out of this method,
						// since only JSONException is caught.
						this.orderId = Integer.parseInt(val.toString());
					}
					// A key whose value is not a JSONArray is skipped without notice, and the list
					// stays unchanged.
					if (TextUtils.equals(key, "services") && val instanceof JSONArray){
						JSONArray jas = (JSONArray)val;
						int count = jas.length();
						for(int i = 0; i < count; i++){
							// getJSONObject throws JSONException for a non-object element. The
							// loop then stops, the items already appended stay, and the method
							// returns false.
							JSONObject joi = jas.getJSONObject(i);
							ServiceItem citem = new ServiceItem();
							// The item's own boolean result is ignored, so an item that fails to
							// parse is still appended with its defaults.
							citem.parserJson(joi);
							this.services.add(citem);
						}
					}
					if (TextUtils.equals(key, "goods") && val instanceof JSONArray){
						JSONArray jas = (JSONArray)val;
						int count = jas.length();
						for(int i = 0; i < count; i++){
							JSONObject joi = jas.getJSONObject(i);
							GoodsItem citem = new GoodsItem();
							citem.parserJson(joi);
							this.goods.add(citem);
						}
					}
					if (TextUtils.equals(key, "vouchers") && val instanceof JSONArray){
						JSONArray jas = (JSONArray)val;
						int count = jas.length();
						for(int i = 0; i < count; i++){
							JSONObject joi = jas.getJSONObject(i);
							VouchersItem citem = new VouchersItem();
							citem.parserJson(joi);
							this.vouchers.add(citem);
						}
					}

					
				}
				
				result = true;
			}catch (JSONException e) {
			}
		}
		
		return result;
	}

}
