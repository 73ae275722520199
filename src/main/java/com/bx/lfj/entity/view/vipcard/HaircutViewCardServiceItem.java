/*
 * Models one service entry that has a name and a per-use amount. The entry is filled from JSON by
 * case-insensitive key matching, and setters report changes through the inherited listener hook.
 */
package com.bx.lfj.entity.view.vipcard;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class HaircutViewCardServiceItem extends ServiceBaseEntity {

	private String serviceName = "";// 服务项目名称
	private double free = 0;// 服务项目单次消费金额

	public String getServiceName() {
		return serviceName;
	}

	public void setServiceName(String serviceName) {
		// The == check compares String references, so an equal but distinct string still fires the
		// listener.
		if (this.serviceName == serviceName)
			return;
		String oldValue = this.serviceName;
		this.serviceName = serviceName;
		triggerAttributeChangeListener("serviceName", oldValue,
				this.serviceName);
	}

	public double getFree() {
		return free;
	}

	public void setFree(double free) {
		if (this.free == free)
			return;
		double oldValue = this.free;
		this.free = free;
		triggerAttributeChangeListener("free", oldValue, this.free);
	}

	@Override
	public boolean parserJson(String json) {
		boolean bparser = false;
		if (!TextUtils.isEmpty(json)) {
			try {
				JSONObject jo = new JSONObject(json);
				bparser = parserJson(jo);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return bparser;
	}

	@Override
	public boolean parserJson(JSONObject jo) {
		boolean bparser = false;
		if (jo != null) {
			try {
				Iterator<?> iterator = jo.keys();
				while (iterator.hasNext()) {
					String key = iterator.next().toString();
					if (jo.isNull(key))
						continue;
					Object value = jo.get(key);
					if (value == null)
						continue;
					key = key.trim().toLowerCase();
					if (TextUtils.equals(key, "servicename")) {
						serviceName = value.toString();
					}
					if (TextUtils.equals(key, "free")) {
						// The amount is parsed from the value's text, so 15 and "15" both give
						// 15.0.
						free = Double.parseDouble(value.toString());
					}
				}
				// True means the loop finished, including for an object with no matching keys.
				bparser = true;
			} catch (JSONException e) {
			}
		}
		return bparser;
	}
}
