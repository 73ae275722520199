/*
 * Holds one electronic signature entry from the signature library: its id, title and content. It
 * extends ServiceBaseEntity and returns gid from getId and title from getName, so base-class code
 * that works with ids and names sees these two values. parserJson fills the three fields from one
 * JSON object, matching keys after trimming and lowercasing.
 */
package com.bx.lfj.entity.member;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取签章库数据
 */
public class GetSignatureItem extends ServiceBaseEntity
{
	/** 电子签章id */	
	private int gid = 0;

	/** 电子签章标题 */	
	private String title = "";

	/** 电子签章内容 */	
	private String content = "";

	public int getGid()
	{
		return this.gid;
	}

	public void setGid(int value)
	{
		if (this.gid != value) {
			int tmp = this.gid;
			this.gid = value;
			triggerAttributeChangeListener("gid", tmp, this.gid);
		}
	}

	public String getTitle()
	{
		return this.title;
	}

	public void setTitle(String value)
	{
		if (this.title != value) {
			String tmp = this.title;
			this.title = value;
			triggerAttributeChangeListener("title", tmp, this.title);
		}
	}

	public String getContent()
	{
		return this.content;
	}

	public void setContent(String value)
	{
		if (this.content != value) {
			String tmp = this.content;
			this.content = value;
			triggerAttributeChangeListener("content", tmp, this.content);
		}
	}

    /**
     * Returns gid, so getId and getGid always agree.
     */
    @Override
    public int getId() {
        return this.gid;
    }
    @Override
    public String getName() {
        return title;
    }

	@Override
    public boolean parserJson(String jsonString)
	{
		boolean ret = false;
		if (!TextUtils.isEmpty(jsonString)) {
			try {
				JSONObject jo = new JSONObject(jsonString);
				ret = parserJson(jo);
			} catch (JSONException e) {
                e.printStackTrace();
			}
		}
        return ret;
	}

	@Override
    public boolean parserJson(JSONObject jo)
	{
		boolean ret = false;
		// A null object returns false, while an empty object returns true with all fields
		// unchanged.
		if (jo != null) {
			try {
				Iterator<?> ito = jo.keys();
				while (ito.hasNext()) {
					String key = ito.next().toString();
					// 判断是否为空值
					if (jo.isNull(key)) {
						// JSON nulls are skipped, so the field keeps its current value.
						continue;
					}
					Object item = jo.get(key);
					if (item == null) {
						continue;
					}
					key = key.trim().toLowerCase();
					if (TextUtils.equals(key, "gid")) {
						// gid accepts 5 or "5". A non-integer value throws NumberFormatException,
						// which the JSONException handler does not catch.
						gid = Integer.parseInt(item.toString()); // 解析电子签章id
					}
					if (TextUtils.equals(key, "title")) {
						title = item.toString(); // 解析电子签章标题
					}
					if (TextUtils.equals(key, "content")) {
						content = item.toString(); // 解析电子签章内容
					}
				}
				ret = true;
			} catch (JSONException e) {
			}
		}
        return ret;
	}

}
