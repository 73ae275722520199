/*
 * Holds one service category from the browse-services response together with the service items in
 * it. ViewStoreItemService creates each instance and passes one element of its results array to
 * parserJson. parserJson reads the category's own fields and turns each object in the services
 * array into a ViewStoreItem through that item's parserJson. The items carry no category ID of
 * their own, so initValue must run after parsing to give each item this category's scid.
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

/**
 * 
 *     浏览商家所有服务类别对应返回数据实体类
 * 
 */  
 
public class ViewStoreItemCategory extends ServiceBaseEntity {

	/**
	 * Copies scid into every item currently in the list through setScid, which fires no listener.
	 * With scid 5 and three items, all three end with scid 5. Items added later need another call.
	 */
	public void initValue() {
		int count = this.services.size();
		for (int i = 0; i < count; i++) {
			ViewStoreItem item = this.services.get(i);
			item.setScid(this.scid);
		}
	}

	/**
	 * getId and setId are aliases for scid. setId writes without firing the change listener.
	 */
	public int getId() {
		return scid;
	}

	public void setId(int id) {
		scid = id;
	}

	public int getScid() {
		return scid;
	}

	public void setScid(int scid) {
		if (this.scid != scid) {
			int oldValue = this.scid;
			this.scid = scid;

			triggerAttributeChangeListener("scid", oldValue, this.scid);
		}
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		if (this.name != name) {
			String oldValue = this.name;
			this.name = name;

			triggerAttributeChangeListener("name", oldValue, this.name);
		}
	}

	public List<ViewStoreItem> getServices() {
		return services;
	}

	public void setServices(List<ViewStoreItem> services) {
		// Stores the given list itself, not a copy. Later changes the caller makes show up here,
		// and initValue works on that same list.
		if (this.services != services) {
			List<ViewStoreItem> oldValue = this.services;
			this.services = services;

			triggerAttributeChangeListener("services", oldValue, this.services);
		}
	}

	public int getSuppliesflag() {
		return suppliesflag;
	}

	public void setSuppliesflag(int suppliesflag) {
		if (this.suppliesflag != suppliesflag) {
			int oldValue = this.suppliesflag;
			this.suppliesflag = suppliesflag;

			triggerAttributeChangeListener("suppliesflag", oldValue,
					this.suppliesflag);
		}
	}

	public int getIntegralflag() {
		return integralflag;
	}

	public void setIntegralflag(int integralflag) {
		if (this.integralflag != integralflag) {
			int oldValue = this.integralflag;
			this.integralflag = integralflag;

			triggerAttributeChangeListener("integralflag", oldValue,
					this.integralflag);
		}
	}

	@Override
	public boolean parserJson(String jsonString) {
		boolean isSuccess = false;

		if (!TextUtils.isEmpty(jsonString)) {
			JSONObject json;
			try {
				json = new JSONObject(jsonString);
				isSuccess = this.parserJson(json);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return isSuccess;
	}

	@Override
	public boolean parserJson(JSONObject json) {
		boolean isSuccess = false;

		if (json != null) {
			try {
				String strKey = "";
				Object objValue = null;

				// Keys are trimmed and lower-cased before matching. JSON null values are skipped.
				// Unknown keys are ignored.
				Iterator<String> iter = json.keys();
				while (iter.hasNext()) {
					strKey = iter.next().toString();
					if (json.isNull(strKey)) {
						continue;
					}

					objValue = json.get(strKey);
					if (objValue == null) {
						continue;
					}

					strKey = strKey.trim().toLowerCase();
					if (TextUtils.equals(strKey, "scid")) {
						this.scid = Integer.parseInt(objValue.toString());
					}
					if (TextUtils.equals(strKey, "name")) {
						this.name = objValue.toString();
					}
					// The services key is read only when its value is a JSONArray; any other type
					// is ignored. Items are appended to the current list without clearing it, so
					// parsing twice keeps the first batch too. If an element is not an object,
					// getJSONObject throws JSONException; the method then returns false but keeps
					// the items already added. Each item's own parserJson result is not checked.
					if (TextUtils.equals(strKey, "services")
							&& objValue instanceof JSONArray) {
						JSONArray arrays = (JSONArray) objValue;
						int count = arrays.length();
						for (int i = 0; i < count; i++) {
							JSONObject data = arrays.getJSONObject(i);
							ViewStoreItem item = new ViewStoreItem();
							item.parserJson(data);
							this.services.add(item);
						}
					}
					if (TextUtils.equals(strKey, "suppliesflag")) {
						this.suppliesflag = Integer.parseInt(objValue
								.toString());
					}
					if (TextUtils.equals(strKey, "integralflag")) {
						this.integralflag = Integer.parseInt(objValue
								.toString());
					}
				}
				// Reached only if no JSONException was thrown while reading the keys.
				isSuccess = true;
			} catch (JSONException e) {
			}
		}

		return isSuccess;
	}

	// 类别ID
	private int scid = 0;
	// 类别名称
	private String name = "";
	// 服务项目列表
	private List<ViewStoreItem> services = new ArrayList<ViewStoreItem>();
	// 是否存在用品
	private int suppliesflag = 0;
	// 是否支持积分
	private int integralflag = 0;
}
