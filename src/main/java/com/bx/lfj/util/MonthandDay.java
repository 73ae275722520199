/*
 * Keeps the chosen date in static fields shared by the whole process, so any screen reads what the
 * last setter stored. Each value is zero until it is set.
 */
package com.bx.lfj.util;

/**
 * The day chosen in the appointment calendar.
 */
public class MonthandDay {
	private static int year;
	private static int month;
	private static int day;

	public static int getYear() {
		return year;
	}

	public static void setYear(int year) {
		MonthandDay.year = year;
	}

	public static int getMonth() {
		return month;
	}

	public static void setMonth(int month) {
		MonthandDay.month = month;
	}

	public static int getDay() {
		return day;
	}

	public static void setDay(int day) {
		MonthandDay.day = day;
	}
}
