package com.bx.frame.http;

/**
 * @ClassName: HttpConfig
 * @Description: 请求配置
 * 
 */
public class HttpConfig {

	/** How long a response may be served from cache; no cache is kept, so every request goes to the network. */
	public int cacheTime;
}
