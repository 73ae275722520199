package com.bx.lfj.util;

/**
 * Input checks.
 */
public class VerifyUtil {

	/**
	 * A mainland mobile number: 11 digits starting with 13 to 19.
	 */
	public static boolean isMobileNum(String mobiles) {
		// The whole string must match, so spaces or a +86 prefix fail.
		return mobiles != null && mobiles.matches("1[3-9]\\d{9}");
	}
}
