package com.bx.frame.parser;

/**
 * 实体属性变化的监听
 */
public interface OnAttributeChangeListener {

	void OnAttributChangeed(String attribut, Object oldvalue, Object newvalue);
}
