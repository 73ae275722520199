/*
 * Holds a place as text parts plus latitude and longitude, and reports each change through the
 * inherited triggerAttributeChangeListener. Each setter compares the new value with the current
 * one and does nothing when they match, so listeners see only real changes, each with its old and
 * new value. Text fields start as empty strings and coordinates start at 0, so the getters of a
 * fresh instance return no null until a setter stores one.
 */
package com.bx.lfj.entity;

import com.bx.frame.parser.ServiceBaseEntity;

/**
 * A place: province, city, district, street address and coordinates. Serializable, so it can go
 * into an Intent extra.
 */
public class AMapLocationEntity extends ServiceBaseEntity {
	private String province = "";
	private String city = "";
	private String district = "";
	private String address = "";
	private double latitude = 0;
	private double longitude = 0;

	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		if (this.province != province) {
			String oldValue = this.province;
			this.province = province;
			triggerAttributeChangeListener("province", oldValue, this.province);
		}
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		if (this.city != city) {
			String oldValue = this.city;
			this.city = city;
			triggerAttributeChangeListener("city", oldValue, this.city);
		}
	}

	public String getDistrict() {
		return district;
	}

	public void setDistrict(String district) {
		if (this.district != district) {
			String oldValue = this.district;
			this.district = district;
			triggerAttributeChangeListener("district", oldValue, this.district);
		}
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		if (this.address != address) {
			String oldValue = this.address;
			this.address = address;
			triggerAttributeChangeListener("address", oldValue, this.address);
		}
	}

	public double getLatitude() {
		return latitude;
	}

	public void setLatitude(double latitude) {
		// For doubles, != compares values, so setting 0 on a fresh instance fires no event.
		if (this.latitude != latitude) {
			double oldValue = this.latitude;
			this.latitude = latitude;
			triggerAttributeChangeListener("latitude", oldValue, this.latitude);
		}
	}

	public double getLongitude() {
		return longitude;
	}

	public void setLongitude(double longitude) {
		if (this.longitude != longitude) {
			double oldValue = this.longitude;
			this.longitude = longitude;
			triggerAttributeChangeListener("longitude", oldValue, this.longitude);
		}
	}
}
