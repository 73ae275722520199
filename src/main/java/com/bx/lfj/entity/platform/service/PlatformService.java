/*
 * Holds the service and time-period data returned for a store: a platformModel list of
 * PlatformServiceItem, plus spid, name, periodMan and periodWoman. parserJson(String) passes to
 * parserJson(JSONObject), which fills these five fields from keys matched after trimming and
 * lower-casing. Unlike the other response classes, it reads no status or message key. Setters
 * notify through triggerAttributeChangeListener only when the value differs.
 */
package com.bx.lfj.entity.platform.service;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//1000302 服务及时段管理实体
public class PlatformService extends ServiceBaseEntity{
	private List<PlatformServiceItem> platformModel;
	private int spid;
	private String name;
	private int periodMan;
	private int periodWoman;

	public PlatformService(){
		platformModel = new ArrayList<PlatformServiceItem>();
		// Parsing assigns only keys that are present and non-null, so fields missing from the
		// response keep these values.
		spid = 0;
		name = "";
		periodMan = -1;
		periodWoman = -1;
	}

	public List<PlatformServiceItem> getPlatformModel() {
		return platformModel;
	}


	public void setPlatformModel(List<PlatformServiceItem> platformModel) {
		if (this.platformModel != platformModel) {
			List<PlatformServiceItem> item = this.platformModel;
			this.platformModel = platformModel;
			triggerAttributeChangeListener("platformModel", item, this.platformModel);
		} 
	}


	public int getSpid() {
		return spid;
	}


	public void setSpid(int spid) {
		if (this.spid != spid) {
			int item = this.spid;
			this.spid = spid;
			triggerAttributeChangeListener("spid", item, this.spid);
		} 
	}

	/**
	 * Overrides the base class getName, so code holding the base type gets this name field.
	 */
	@Override
	public String getName() {
		return name;
	}


	public void setName(String name) {
		// Strings are compared by reference, so an equal but separate String still triggers a
		// notification.
		if (this.name != name) {
			String item = this.name;
			this.name = name;
			triggerAttributeChangeListener("name", item, this.name);
		} 
	}

	public int getPeriodMan() {
		return periodMan;
	}


	public void setPeriodMan(int periodMan) {
		if (this.periodMan != periodMan) {
			int item = this.periodMan;
			this.periodMan = periodMan;
			triggerAttributeChangeListener("periodMan", item, this.periodMan);
		} 
	}


	public int getPeriodWoman() {
		return periodWoman;
	}


	public void setPeriodWoman(int periodWoman) {
		if (this.periodWoman != periodWoman) {
			int item = this.periodWoman;
			this.periodWoman = periodWoman;
			triggerAttributeChangeListener("periodWoman", item, this.periodWoman);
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
								if (TextUtils.equals(lowcasename, "platformmodel")) {
									// Each element is parsed by its own
									// PlatformServiceItem.parserJson and appended. The list is not
									// cleared first, so a second parse adds to the earlier
									// entries. An element that is not an object throws
									// JSONException, and the method returns false with the earlier
									// elements kept.
									if (obj instanceof JSONArray) {
										JSONArray jas = (JSONArray) obj;
										int count = jas.length();
										for (int i = 0; i < count; i++) {
											JSONObject joi = jas.getJSONObject(i);
											PlatformServiceItem citem = new PlatformServiceItem();
											citem.parserJson(joi);
											this.platformModel.add(citem);
										}
									}
								} 
							}
							
							{
								if (TextUtils.equals(lowcasename, "spid")) {
									// Accepts 12 or "12". A fractional or non-numeric value throws
									// NumberFormatException, which is not caught here.
									this.spid = Integer.parseInt(obj.toString());
								} 
							}
							
							{
								if (TextUtils.equals(lowcasename, "name")) {
									this.name = obj.toString();
								} 
							}
							
					

							{
								if (TextUtils.equals(lowcasename, "periodman")) {
									this.periodMan = Integer.parseInt(obj.toString());
								} 
							}

							{
								if (TextUtils.equals(lowcasename, "periodwoman")) {
									this.periodWoman = Integer.parseInt(obj.toString());
								} 
							}



						}
					}
				}

				// Unknown keys, including status and message, have no effect, and the method still
				// returns true.
				result = true;
			} catch (JSONException eo) {
			}
		}

		return result;
	}

}
