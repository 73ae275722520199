/*
 * Holds the member card and customer currently in view in static fields, so the process has one
 * copy: whatever a screen writes through a setter is what every later reader sees, until the next
 * write. Nothing in the class clears them, so before any write they read as zero or null.
 */
package com.bx.lfj.util;

/**
 * The customer and member card being looked at: set before a card or customer screen opens and
 * read by its pages.
 */
public class MyUser {
	/**
	 * Public and with no setter, unlike the other fields, so it changes only by direct assignment;
	 * getEid returns whatever was last assigned.
	 */
	public static int eid;
	private static int vipId;
	private static int cardId;
	/**
	 * A double, so the balance keeps any binary rounding already present in the value a caller
	 * passes in.
	 */
	private static double cardbalance;
	private static int integral;
	private static int sid;
	private static String storeName;
	private static int designNum;

	public static int getEid() {
		return eid;
	}

	public static int getVipId() {
		return vipId;
	}

	public static void setVipId(int vipId) {
		MyUser.vipId = vipId;
	}

	public static int getCardId() {
		return cardId;
	}

	public static void setCardId(int cardId) {
		MyUser.cardId = cardId;
	}

	public static double getCardbalance() {
		return cardbalance;
	}

	public static void setCardbalance(double cardbalance) {
		MyUser.cardbalance = cardbalance;
	}

	public static int getIntegral() {
		return integral;
	}

	public static void setIntegral(int integral) {
		MyUser.integral = integral;
	}

	public static void setSid(int sid) {
		MyUser.sid = sid;
	}

	public static void setStoreName(String storeName) {
		MyUser.storeName = storeName;
	}

	public static int getDesignNum() {
		return designNum;
	}

	public static void setDesignNum(int designNum) {
		MyUser.designNum = designNum;
	}
}
