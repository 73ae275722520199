package com.bx.lfj.util.contact;

import android.icu.text.Transliterator;

/**
 * Turns Chinese characters into pinyin (ICU's Han-Latin transliteration), for sorting names by
 * their first letter.
 */
public class CharacterParser {
	private static CharacterParser instance;
	/**
	 * Latin-ASCII strips tone marks, so "zhāng" becomes "zhang". android.icu needs API level 24.
	 */
	private Transliterator transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");

	/**
	 * Synchronized so that concurrent first calls still make one instance.
	 */
	public static synchronized CharacterParser getInstance() {
		if (instance == null) {
			instance = new CharacterParser();
		}
		return instance;
	}

	/**
	 * "张三" gives "zhangsan"; other characters pass through. Spaces are dropped.
	 */
	public String getSelling(String chs) {
		return transliterator.transliterate(chs).replace(" ", "");
	}
}
