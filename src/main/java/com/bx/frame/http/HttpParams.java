package com.bx.frame.http;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * @ClassName: HttpParams
 * @Description: 请求参数，字符串字段和上传的文件
 * 
 */
public class HttpParams {

	/** Kept in the order they were put; a second put of a key replaces the first. */
	private final Map<String, Object> params = new LinkedHashMap<String, Object>();

	public void put(String key, String value) {
		params.put(key, value);
	}

	/** Image bytes, sent as a file part named by the key. */
	public void put(String key, byte[] data) {
		params.put(key, data);
	}

	/** A file, read when the request is sent. */
	public void put(String key, File file) {
		params.put(key, file);
	}

	public Map<String, Object> getParams() {
		return params;
	}
}
