/*
 * Holds one entry of a staff member's work-album list: id, cover image paths, title, like count
 * and view count. EmployeeViewWorkItemService creates one per element of the response's "results"
 * array and calls parserJson(JSONObject), which writes the fields directly without firing
 * listeners. The setters are for later changes and report each one to the inherited attribute
 * listener with its old and new value.
 */
package com.bx.lfj.entity.view;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
* 获取员工的作品专辑列表信息实体 
*/
public class EmployeeViewWorkItem extends ServiceBaseEntity {

	/**
	* 作品ID 
	*/
	private int worksId = 0;

	/**
	* 封面照片路径 
	*/
	private String positiveimg = "";

	/**
	* 缩略封面照片路径 
	*/
	private String positiveimgAbb = "";

	/**
	* 作品标题 
	*/
	private String title = "";

	/**
	* 点赞人数 
	*/
	private int lovecount = 0;

	/**
	* 浏览人数 
	*/
	private int views = 0;

	/**
	* 获取作品ID 
	*/
	public int getWorksId() {
		return worksId;
	}

	/**
	* 设置作品ID 
	*/
	public void setWorksId(int worksId) {
		// Only a real change is stored and reported; the old value is kept in item for the
		// listener.
		if (this.worksId != worksId) {
			int item = this.worksId;
			this.worksId = worksId;
			triggerAttributeChangeListener("worksId", item, this.worksId);
		}
	}

	/**
	* 获取封面照片路径 
	*/
	public String getPositiveimg() {
		return positiveimg;
	}

	/**
	* 设置封面照片路径 
	*/
	public void setPositiveimg(String positiveimg) {
		// The != test is on identity, so an equal-text but different String still fires the
		// listener.
		if (this.positiveimg != positiveimg) {
			String item = this.positiveimg;
			this.positiveimg = positiveimg;
			triggerAttributeChangeListener("positiveimg", item, this.positiveimg);
		}
	}

	/**
	* 获取缩略封面照片路径 
	*/
	public String getPositiveimgAbb() {
		return positiveimgAbb;
	}

	/**
	* 设置缩略封面照片路径 
	*/
	public void setPositiveimgAbb(String positiveimgAbb) {
		if (this.positiveimgAbb != positiveimgAbb) {
			String item = this.positiveimgAbb;
			this.positiveimgAbb = positiveimgAbb;
			triggerAttributeChangeListener("positiveimgAbb", item, this.positiveimgAbb);
		}
	}

	/**
	* 获取作品标题 
	*/
	public String getTitle() {
		return title;
	}

	/**
	* 设置作品标题 
	*/
	public void setTitle(String title) {
		if (this.title != title) {
			String item = this.title;
			this.title = title;
			triggerAttributeChangeListener("title", item, this.title);
		}
	}

	/**
	* 获取点赞人数 
	*/
	public int getLovecount() {
		return lovecount;
	}

	/**
	* 设置点赞人数 
	*/
	public void setLovecount(int lovecount) {
		if (this.lovecount != lovecount) {
			int item = this.lovecount;
			this.lovecount = lovecount;
			triggerAttributeChangeListener("lovecount", item, this.lovecount);
		}
	}

	/**
	* 获取浏览人数 
	*/
	public int getViews() {
		return views;
	}

	/**
	* 设置浏览人数 
	*/
	public void setViews(int views) {
		if (this.views != views) {
			int item = this.views;
			this.views = views;
			triggerAttributeChangeListener("views", item, this.views);
		}
	}

    /**
     * Returns false for null or empty text and for invalid JSON, printing the JSONException;
     * otherwise it returns the object parser's result.
     */
    @Override
	public boolean parserJson(String jsonString) {
    	boolean result = false;
		if (!TextUtils.isEmpty(jsonString)) {
			try {
				JSONObject json = new JSONObject(jsonString);
				result = parserJson(json);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	/**
	 * Returns true after visiting every key, even if none matched, and false for null input or
	 * when a JSONException escapes. Missing or null-valued keys leave fields as they were, so
	 * worksId stays 0 on a new item.
	 */
	@Override
	public boolean parserJson(JSONObject json) {
		boolean result = false;
		if (json != null) {
			try {
				Iterator<?> iterator = json.keys();
				while (iterator.hasNext()) {
					String key = iterator.next().toString();
					if (json.isNull(key)) {
						continue;
					}
					Object val = json.get(key);
					if (val == null) {
						continue;
					}
					// Lower-casing lets "PositiveImgAbb" match "positiveimgabb" and fill
					// positiveimgAbb.
					key = key.trim().toLowerCase();
					if (TextUtils.equals(key, "worksid")) {
						// Both 5 and "5" parse to 5; a value such as "5.0" throws
						// NumberFormatException, which is not caught here and leaves the method.
						worksId = Integer.parseInt(val.toString());
					}
					if (TextUtils.equals(key, "positiveimg")) {
						positiveimg = val.toString();
					}
					if (TextUtils.equals(key, "positiveimgabb")) {
						positiveimgAbb = val.toString();
					}
					if (TextUtils.equals(key, "title")) {
						title = val.toString();
					}
					if (TextUtils.equals(key, "lovecount")) {
						lovecount = Integer.parseInt(val.toString());
					}
					if (TextUtils.equals(key, "views")) {
						views = Integer.parseInt(val.toString());
					}
				}
				result = true;
			} catch (JSONException e) {
			}
		}
		return result;
	}

}
