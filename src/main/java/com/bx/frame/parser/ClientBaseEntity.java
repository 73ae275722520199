package com.bx.frame.parser;

import com.bx.frame.http.HttpParams;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * @ClassName: ClientBaseEntity
 * @Description: 客户端请求数据的基类
 * 
 */
public abstract class ClientBaseEntity implements Serializable {

	/** 请求的功能号 */
	protected String action;

	protected List<OnAttributeChangeListener> attributeChangeListeners = new ArrayList<OnAttributeChangeListener>();

	protected ClientBaseEntity() {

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
		if (!attributeChangeListeners.contains(onAttributeChangeListener)) {
			attributeChangeListeners.add(onAttributeChangeListener);
		}
	}

	public void removeAttributeChangeListener(OnAttributeChangeListener onAttributeChangeListener) {
		attributeChangeListeners.remove(onAttributeChangeListener);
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
}
