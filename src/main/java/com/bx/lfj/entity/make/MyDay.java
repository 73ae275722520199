/*
 * Stores a calendar date as separate year, month and day values with two int flags, and reports
 * each setter change through triggerAttributeChangeListener. The constructor writes the fields
 * directly, so building a MyDay fires no change events. Only later setter calls do, and only when
 * the value differs.
 */
package com.bx.lfj.entity.make;

import com.bx.frame.parser.ServiceBaseEntity;

/**
 * A day of the appointment calendar. closeFlag is 1 when the store is closed that day; flag is 1
 * for the day shown as chosen.
 */
public class MyDay extends ServiceBaseEntity {
	private int year;
	/**
	 * Nothing here checks ranges or whether year, month and day form a real date, and the month is
	 * stored exactly as given.
	 */
	private int month;
	private int day;
	private int closeFlag;
	private int flag;

	public MyDay(int year, int month, int day, int closeFlag, int flag) {
		this.year = year;
		this.month = month;
		this.day = day;
		this.closeFlag = closeFlag;
		this.flag = flag;
	}

	public int getYear() {
		return year;
	}

	public void setYear(int year) {
		if (this.year != year) {
			int oldValue = this.year;
			this.year = year;
			triggerAttributeChangeListener("year", oldValue, this.year);
		}
	}

	public int getMonth() {
		return month;
	}

	public void setMonth(int month) {
		if (this.month != month) {
			int oldValue = this.month;
			this.month = month;
			triggerAttributeChangeListener("month", oldValue, this.month);
		}
	}

	public int getDay() {
		return day;
	}

	public void setDay(int day) {
		if (this.day != day) {
			int oldValue = this.day;
			this.day = day;
			triggerAttributeChangeListener("day", oldValue, this.day);
		}
	}

	public int getCloseFlag() {
		return closeFlag;
	}

	public void setCloseFlag(int closeFlag) {
		if (this.closeFlag != closeFlag) {
			int oldValue = this.closeFlag;
			this.closeFlag = closeFlag;
			triggerAttributeChangeListener("closeFlag", oldValue, this.closeFlag);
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
}
