/*
 * Holds one service item from the browse-services response, filled from a JSON object and read
 * through getters. ViewStoreItemCategory creates each instance and passes one element of its
 * services array to parserJson(JSONObject). The item's scid is not in that JSON; the category's
 * initValue copies it in afterwards. setSId, setName, setPrice, setTickettotalprice,
 * setTicketprice, setTicketnum, setFlag and setSubflag call triggerAttributeChangeListener with
 * the name, old value and new value, and only when the value differs. setId, setScid and
 * setServiceName write their fields directly.
 */
package com.bx.lfj.entity.walksing;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 *     浏览商家所有服务项目对应返回数据实体类
 * 
 */  
 
public class ViewStoreItem extends ServiceBaseEntity {

	/**
	 * Alias of getSId: both return the sId field.
	 */
	public int getId() {
		return sId;
	}

	/**
	 * Writes sId directly, so unlike setSId no change listener fires.
	 */
	public void setId(int id) {
		sId = id;
	}
	/**
	 * Stays -1 until ViewStoreItemCategory.initValue copies the owning category's ID in.
	 */
	public int getScid() {
		return scid;
	}

	public void setScid(int scid) {
		this.scid = scid;
	}
	public int getSId() {
		return sId;
	}

	public void setSId(int sId) {
		if (this.sId != sId) {
			int oldValue = this.sId;
			this.sId = sId;

			triggerAttributeChangeListener("sId", oldValue, this.sId);
		}
	}
	public String getServiceName() {
		return serviceName;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		// Strings are compared by reference with !=, so a different String object with the same
		// text still counts as a change and fires the listener.
		if (this.name != name) {
			String oldValue = this.name;
			this.name = name;

			triggerAttributeChangeListener("name", oldValue, this.name);
		}
	}

	public double getPrice() {
		return price;
	}

	public void setPrice(double price) {
		if (this.price != price) {
			double oldValue = this.price;
			this.price = price;

			triggerAttributeChangeListener("price", oldValue, this.price);
		}
	}

	public double getTickettotalprice() {
		return tickettotalprice;
	}

	public void setTickettotalprice(double tickettotalprice) {
		if (this.tickettotalprice != tickettotalprice) {
			double oldValue = this.tickettotalprice;
			this.tickettotalprice = tickettotalprice;

			triggerAttributeChangeListener("tickettotalprice", oldValue,
					this.tickettotalprice);
		}
	}

	public double getTicketprice() {
		return ticketprice;
	}

	public void setTicketprice(double ticketprice) {
		if (this.ticketprice != ticketprice) {
			double oldValue = this.ticketprice;
			this.ticketprice = ticketprice;

			triggerAttributeChangeListener("ticketprice", oldValue,
					this.ticketprice);
		}
	}

	public int getTicketnum() {
		return ticketnum;
	}

	public void setTicketnum(int ticketnum) {
		if (this.ticketnum != ticketnum) {
			int oldValue = this.ticketnum;
			this.ticketnum = ticketnum;

			triggerAttributeChangeListener("ticketnum", oldValue, this.ticketnum);
		}
	}

	public int getFlag() {
		return flag;
	}

	public void setFlag(int flag) {
		if (this.flag != flag) {
			int oldValue = this.flag;
			this.flag = flag;

			triggerAttributeChangeListener("flag", oldValue, this.flag);
		}
	}

	public int getSubflag() {
		return subflag;
	}

	public void setSubflag(int subflag) {
		if (this.subflag != subflag) {
			int oldValue = this.subflag;
			this.subflag = subflag;

			triggerAttributeChangeListener("subflag", oldValue, this.subflag);
		}
	}

	@Override
	public boolean parserJson(String jsonString) {
		// Returns false for a null or empty string without parsing. Malformed JSON prints the
		// stack trace and returns false. Otherwise the object overload does the work.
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

				// Keys are trimmed and lower-cased before matching, so "SId", " sid" and "sid" all
				// set sId. Unknown keys are ignored. Keys holding JSON null are skipped, so those
				// fields keep their defaults or earlier values.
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
					if (TextUtils.equals(strKey, "sid")) {
						// Numbers are parsed from their string form, so 12 and "12" both give 12.
						// A value such as "12.5" makes Integer.parseInt throw
						// NumberFormatException, which the JSONException catch does not handle.
						// Fields are assigned directly, so parsing fires no listeners.
						this.sId = Integer.parseInt(objValue.toString());
					}
					if (TextUtils.equals(strKey, "name")) {
						this.name = objValue.toString();
					}
					if (TextUtils.equals(strKey, "price")) {
						this.price = Double.parseDouble(objValue.toString());
					}
					if (TextUtils.equals(strKey, "tickettotalprice")) {
						this.tickettotalprice = Double.parseDouble(objValue
								.toString());
					}
					if (TextUtils.equals(strKey, "ticketprice")) {
						this.ticketprice = Double.parseDouble(objValue
								.toString());
					}
					if (TextUtils.equals(strKey, "ticketnum")) {
						this.ticketnum = Integer.parseInt(objValue.toString());
					}
					if (TextUtils.equals(strKey, "flag")) {
						this.flag = Integer.parseInt(objValue.toString());
					}
					if (TextUtils.equals(strKey, "subflag")) {
						this.subflag = Integer.parseInt(objValue.toString());
					}
				}
				// True once every key has been read, even if none matched a field.
				isSuccess = true;
			} catch (JSONException e) {
			}
		}

		return isSuccess;
	}

	// 服务ID
	private int sId = -1;
	// 服务名称
	private String name = "";
	// 服务价格
	private double price = 0;
	// 套票总价
	private double tickettotalprice = 0;
	// 服务单价
	private double ticketprice = 0;
	// 套票张数
	private int ticketnum = 0;
	// 套票标志
	private int flag = 0;
	// 套票发放对象标志
	private int subflag;
	/**
	 * Category ID, filled only from outside by ViewStoreItemCategory.initValue through setScid.
	 */
	private int scid = -1;
	/**
	 * parserJson never fills this field; only setServiceName does, so it stays empty after
	 * parsing.
	 */
	private String serviceName = "";
}
