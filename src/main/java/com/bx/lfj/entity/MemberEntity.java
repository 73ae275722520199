/*
 * Keeps the logged-in user and the chosen store's id, staff id, name, logo, phone and address, and
 * tells listeners about each change. Each setter stores the value only if it differs, then calls
 * triggerAttributeChangeListener. This class overrides that method to pass the change to the
 * inherited listeners first and then call onChanged on the single OnDataChangedListener. setUserId
 * also copies the id into the static MyUser.eid.
 */
package com.bx.lfj.entity;

import com.bx.frame.parser.ServiceBaseEntity;
import com.bx.lfj.util.MyUser;

/**
 * The logged-in boss and the store chosen for him. The ids are -1 while nobody is logged in or no
 * store is chosen. Every change goes to the attribute listeners and then to the one
 * OnDataChangedListener.
 */
public class MemberEntity extends ServiceBaseEntity {
	private int userId = -1;
	private String userName = "";
	private int storeId = -1;
	private int bossStraffId = -1;
	private String stroeName = "";
	private String stroeLogo = "";
	private String stroeTel = "";
	private String stroeAddress = "";
	/**
	 * transient keeps the listener out of Java serialization, so a copy restored from a stream has
	 * no listener and must be given one again.
	 */
	private transient OnDataChangedListener onDataChangedListener;

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		if (this.userId != userId) {
			int oldValue = this.userId;
			this.userId = userId;
			// MyUser.eid is written before the listeners run, so any code they trigger that reads
			// MyUser.eid already sees the new id; it is left untouched when the id does not
			// change.
			MyUser.eid = userId;
			triggerAttributeChangeListener("userId", oldValue, this.userId);
		}
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		if (this.userName != userName) {
			String oldValue = this.userName;
			this.userName = userName;
			triggerAttributeChangeListener("userName", oldValue, this.userName);
		}
	}

	public int getStoreId() {
		return storeId;
	}

	public void setStoreId(int storeId) {
		if (this.storeId != storeId) {
			int oldValue = this.storeId;
			this.storeId = storeId;
			triggerAttributeChangeListener("storeId", oldValue, this.storeId);
		}
	}

	public int getBossStraffId() {
		return bossStraffId;
	}

	public void setBossStraffId(int bossStraffId) {
		if (this.bossStraffId != bossStraffId) {
			int oldValue = this.bossStraffId;
			this.bossStraffId = bossStraffId;
			triggerAttributeChangeListener("bossStraffId", oldValue, this.bossStraffId);
		}
	}

	public String getStroeName() {
		return stroeName;
	}

	public void setStroeName(String stroeName) {
		if (this.stroeName != stroeName) {
			String oldValue = this.stroeName;
			this.stroeName = stroeName;
			triggerAttributeChangeListener("stroeName", oldValue, this.stroeName);
		}
	}

	public String getStroeLogo() {
		return stroeLogo;
	}

	public void setStroeLogo(String stroeLogo) {
		if (this.stroeLogo != stroeLogo) {
			String oldValue = this.stroeLogo;
			this.stroeLogo = stroeLogo;
			triggerAttributeChangeListener("stroeLogo", oldValue, this.stroeLogo);
		}
	}

	public String getStroeTel() {
		return stroeTel;
	}

	public void setStroeTel(String stroeTel) {
		if (this.stroeTel != stroeTel) {
			String oldValue = this.stroeTel;
			this.stroeTel = stroeTel;
			triggerAttributeChangeListener("stroeTel", oldValue, this.stroeTel);
		}
	}

	public String getStroeAddress() {
		return stroeAddress;
	}

	public void setStroeAddress(String stroeAddress) {
		if (this.stroeAddress != stroeAddress) {
			String oldValue = this.stroeAddress;
			this.stroeAddress = stroeAddress;
			triggerAttributeChangeListener("stroeAddress", oldValue, this.stroeAddress);
		}
	}

	/**
	 * One listener only: a later call replaces the earlier one.
	 */
	public void setOnDataChangedListener(OnDataChangedListener onDataChangedListener) {
		this.onDataChangedListener = onDataChangedListener;
	}

	@Override
	protected void triggerAttributeChangeListener(String attribut, Object oldvalue, Object newvalue) {
		super.triggerAttributeChangeListener(attribut, oldvalue, newvalue);
		// The listener is null when none has been set or after deserialization, and the check then
		// lets changes go only to the attribute listeners.
		if (onDataChangedListener != null) {
			// onChanged takes no arguments, so the listener must read the getters to learn what
			// changed; a run of setter calls fires it once for each field that actually changed.
			onDataChangedListener.onChanged();
		}
	}
}
