/*
 * Holds the custom permission name for JPush messages in this app.
 */
package com.bx.lfj;

public final class Manifest {
	public static final class permission {
		/**
		 * 极光推送自定义权限
		 */
		public static final String JPUSH_MESSAGE = "com.bx.lfj.permission.JPUSH_MESSAGE";

	}
}
