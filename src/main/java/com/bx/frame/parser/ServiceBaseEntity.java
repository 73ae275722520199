/*
 * Base for entities built from server data. It holds the shared status and message fields, a list
 * of listeners told when a setter changes a value, and a selection flag. parserJson, getJson,
 * getJsonString and getHttpParams are do-nothing defaults (true, null, empty, null) for subclasses
 * to replace. Parser creates instances reflectively and then calls parserJson(String). Setters
 * notify listeners in the order they were added, while setAttributeValue writes fields directly.
 */
package com.bx.frame.parser;

import android.graphics.Color;
import android.text.TextUtils;

import com.bx.frame.http.HttpParams;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * @ClassName: ServiceBaseEntity
 * @Description: 服务器端数据的基类
 * 
 */
public abstract class ServiceBaseEntity implements Serializable {

	protected String status;
	protected String message;

	protected List<OnAttributeChangeListener> attributeChangeListeners = new ArrayList<OnAttributeChangeListener>();
	protected boolean selectedflage = false;

	protected ServiceBaseEntity() {

	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		// Compares references, not contents. An equal but distinct string still counts as a change
		// and fires the listeners, while passing the same instance fires nothing.
		if (this.status != status) {
			String oldValue = this.status;
			this.status = status;
			triggerAttributeChangeListener("status", oldValue, this.status);
		}
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		if (this.message != message) {
			String oldValue = this.message;
			this.message = message;
			triggerAttributeChangeListener("message", oldValue, this.message);
		}
	}

	public Object getAttributeValue(String attribut) {
		// Matching ignores case because the key is lowered first, and a null key throws
		// NullPointerException. Unknown names return null.
		attribut = attribut.toLowerCase();
		if (TextUtils.equals(attribut, "message")) {
			return message;
		}
		if (TextUtils.equals(attribut, "status")) {
			return status;
		}

		return null;
	}

	public void setAttributeValue(String attribut, Object value) {
		// A null value is ignored, so this cannot clear a field. Values are stored through
		// toString, and no listener is notified.
		if (null == value) {
			return;
		}
		attribut = attribut.toLowerCase();
		if (TextUtils.equals(attribut, "message")) {
			this.message = value.toString();
		}
		else if (TextUtils.equals(attribut, "status")) {
			this.status = value.toString();
		}

	}

	public boolean isSelectedflage() {
		return selectedflage;
	}

	public void setSelectedflage(boolean selectedflage) {
		this.selectedflage = selectedflage;
	}

	public HttpParams getHttpParams() {
		return null;
	}

	public String getJsonString() {
		return "";
	}

	public JSONObject getJson() {
		return null;
	}

	public boolean parserJson(String body) {
		return true;
	}

	public boolean parserJson(JSONObject json) {
		return true;
	}

	public void addAttributeChangeListener(OnAttributeChangeListener onAttributeChangeListener) {
		if (null == onAttributeChangeListener) {
			return;
		}
		// Null and duplicate listeners are refused, so each registered listener is called once per
		// change.
		if (!attributeChangeListeners.contains(onAttributeChangeListener)) {
			attributeChangeListeners.add(onAttributeChangeListener);
		}
	}

	public void clareAttributeListener() {
		attributeChangeListeners.clear();
	}

	public void removeAttributeChangeListener(OnAttributeChangeListener onAttributeChangeListener) {
		if (null == onAttributeChangeListener) {
			return;
		}
		if (attributeChangeListeners.contains(onAttributeChangeListener)) {
			attributeChangeListeners.remove(onAttributeChangeListener);
		}
	}

	protected void triggerAttributeChangeListener(String attribut, Object oldvalue, Object newvalue) {

		int count = attributeChangeListeners.size();
		for (int i = 0; i < count; i++) {
			OnAttributeChangeListener onAttributeChangeListener = attributeChangeListeners.get(i);
			if (null != onAttributeChangeListener) {
				onAttributeChangeListener.OnAttributChangeed(attribut, oldvalue, newvalue);
			}
		}
	}

	public int getId() {
		return 0;
	}

	public String getName() {
		return "";
	}

	public int getBackColor() {
		// Opaque dark grey, with red, green and blue each at 50.
		return Color.argb(255, 50, 50, 50);
	}
}
