package com.bx.frame.parser;

/**
 * @ClassName: BxDes
 * @Description: 请求和返回内容的加密解密
 * 
 */
public class BxDes {

	private static BxDes bxDes = null;

	public static synchronized BxDes getSingleton() {
		if (null == bxDes) {
			bxDes = new BxDes();
		}
		return bxDes;
	}

	private BxDes() {

	}

	/**
	 * The tree holds no cipher key, so encryption stays off and bodies travel as plain JSON.
	 */
	private boolean enable = false;

	public boolean isEnable() {
		return enable;
	}

	/**
	 * While disabled the text is returned unchanged.
	 */
	public String encode(String plain) throws Exception {
		return plain;
	}

	public String decode(String cipher) throws Exception {
		return cipher;
	}

}
