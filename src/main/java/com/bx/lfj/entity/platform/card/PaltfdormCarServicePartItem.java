/*
 * Describes one service part of a platform card, with an id, a free amount and a name, filled from
 * a JSON object by parserJson. The string overload parses text first and returns false for empty
 * or malformed input.
 */
package com.bx.lfj.entity.platform.card;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class PaltfdormCarServicePartItem extends ServiceBaseEntity {
	private int servicePartId = 0; // 项目id
	private double free =0; // 1次卡使用次数
	private String  serviceName = ""; // 项目名字 

	public int getServicePartId() {
		return servicePartId;
	}

	public void setServicePartId(int value) {
		if (servicePartId != value) {
			int oldItem = servicePartId;
			this.servicePartId = value;
			triggerAttributeChangeListener("servicePartId", oldItem, servicePartId);
		}
	}

	public double getFree() {
		return free;
	}

	public void setFree(double value) {
		if (free != value) {
			double oldItem = free;
			this.free = value;
			triggerAttributeChangeListener("free", oldItem, free);
		}
	}

	public String getServiceName() {
		return serviceName;
	}

	public void setServiceName(String value) {
		// Compares references, so assigning an equal but distinct string still fires the change
		// listener.
		if (serviceName != value) {
			String oldItem = serviceName;
			this.serviceName = value;
			triggerAttributeChangeListener("serviceName", oldItem, serviceName);
		}
	}

	@Override
	public boolean parserJson(String jsonString) {
		boolean parsersuccess = false;
		if (TextUtils.isEmpty(jsonString)) {
			return false;
		}
		JSONObject json = null;
		try {
			json = new JSONObject(jsonString);
			parsersuccess = parserJson(json);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return parsersuccess;
	}

	@Override
	public boolean parserJson(JSONObject json) {
		if (json == null) {
			return false;
		}
		try {
			Iterator<String> iter = json.keys();
			while (iter.hasNext()) {
				String key = iter.next().toString();
				if (json.isNull(key)) {
					continue;
				}
				Object val = json.get(key);
				if (val == null) {
					continue;
				}
				// Trimming and lowercasing make "ServicePartId" and "servicepartid" match alike;
				// fields are assigned directly, without listener calls.
				key = key.trim().toLowerCase();
				
				if (TextUtils.equals(key, "servicepartid")) {

					int item = 0;
					item = Integer.parseInt(val.toString());
					this.servicePartId = item;

				}

				if (TextUtils.equals(key, "free")) {

					double item = 0;
					// Parsed as a double, so 2 in the JSON yields 2.0 and "1.5" yields 1.5;
					// non-numeric text throws NumberFormatException past the JSONException
					// handler.
					item = Double.parseDouble(val.toString());
					this.free = item;

				}

				if (TextUtils.equals(key, "servicename")) {

					String item = "";
					// Any JSON type is accepted and stored through toString, so the number 7
					// becomes "7".
					item = val.toString();
					this.serviceName = item;

				}

			}
		} catch (JSONException e) {
			return false;
		}
		return true;
	}

}
