/*
 * Turns a response body string into an object of a caller-chosen entity class. The class is
 * created through its no-argument constructor, the body is passed through BxDes when needed, and
 * the text goes to the entity's own parserJson. One lazily created instance is shared through
 * getSingleton, and its synchronized guard keeps two threads from each creating one. An empty body
 * gives null, and so does any exception during creation, decoding or parsing, after its stack
 * trace is printed.
 */
package com.bx.frame.parser;

import android.text.TextUtils;
import android.util.Log;

/**
 * @ClassName: Parser
 * @Description:本地 对象 基于json的转换
 * 
 */
public class Parser {

	private static Parser parser = null;

	public static synchronized Parser getSingleton() {
		if (null == parser) {
			parser = new Parser();
		}
		return parser;
	}

	private Parser() {

	}

	public static enum ParserType {
		Json, Xml
	}

	private ParserType parserType = ParserType.Json;

	/**
	 * The client path always runs the body through BxDes decode, whatever isEnable says. If
	 * decoding yields empty text, the new instance is still returned, just unparsed.
	 */
	public <T> T getParserClientEntity(Class<? extends ClientBaseEntity> cls, String body) {
		ClientBaseEntity client = null;
		if (TextUtils.isEmpty(body)) {
			return null;
		}
		try {
			client = cls.newInstance();
			String result = BxDes.getSingleton().decode(body);
			if (!TextUtils.isEmpty(result)) {
				client.parserJson(result);
			}
		}
		catch (InstantiationException e) {
			e.printStackTrace();
			client = null;
		}
		catch (IllegalAccessException e) {
			e.printStackTrace();
			client = null;
		}
		catch (Exception e) {
			e.printStackTrace();
			client = null;
		}
		return (T) client;

	}

	/**
	 * Decodes only while BxDes reports isEnable, otherwise the raw body is parsed as is. The text
	 * is logged at verbose level under the tag json-down before parsing.
	 */
	public <T> T getParserServiceEntity(Class<? extends ServiceBaseEntity> cls, String body) {
		ServiceBaseEntity service = null;
		if (TextUtils.isEmpty(body)) {
			return null;
		}
		try {
			service = cls.newInstance();
			String result = body;
			if (BxDes.getSingleton().isEnable()) {
				result = BxDes.getSingleton().decode(body);
			}
			Log.v("json-down", result);
			if (!TextUtils.isEmpty(result)) {
				service.parserJson(result);
			}
		}
		catch (InstantiationException e) {
			e.printStackTrace();
			service = null;
		}
		catch (IllegalAccessException e) {
			e.printStackTrace();
			service = null;
		}
		catch (Exception e) {
			e.printStackTrace();
			service = null;
		}
		return (T) service;
	}

	public ParserType getParserType() {
		return parserType;
	}

	public void setParserType(ParserType parserType) {
		this.parserType = parserType;
	}

}
