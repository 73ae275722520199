/*
 * Holds one work entry from a store's shared-works listing: its front, side and back image URLs
 * with their thumbnails, its like count and like flag, the ids and front images of the previous
 * and next works, the staff member's id, nickname and avatar, the store name and the title. Each
 * setter stores a new value and reports the old and new values to the base class's
 * attribute-change listener, but only when the value differs. The two parserJson overloads fill
 * the fields from a server reply. The string form parses text into a JSONObject and hands it to
 * the object form. The object form writes fields directly and does not go through the setters.
 */
package com.bx.lfj.entity.works;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 分享信息行信息数据模型。
 */
public class StoreWorksInfoItem extends ServiceBaseEntity {
	
	/**
	 * 作品ID
	 */
	private int wid = -1;
	public int getWid() {
		return this.wid;
	}
	/**
	 * Same pattern for every setter below: an unchanged value returns without firing, so listeners
	 * see only real transitions, each with its property name, old value and new value.
	 */
	public void setWid(int wid) {
		if (this.wid != wid) {
			int oldValue = this.wid;
			this.wid = wid;
			triggerAttributeChangeListener("wid", oldValue, this.wid);
		}
	}
	
	/**
	 * 正面图片
	 */
	private String positiveimg = "";
	public String getPositiveimg() {
		return this.positiveimg;
	}
	public void setPositiveimg(String positiveimg) {
		// For String fields != compares references, so a different String instance with the same
		// text still counts as a change and fires the listener.
		if (this.positiveimg != positiveimg) {
			String oldValue = this.positiveimg;
			this.positiveimg = positiveimg;
			triggerAttributeChangeListener("positiveimg", oldValue, this.positiveimg);
		}
	}
	
	/**
	 * 正面图片的缩略图
	 */
	private String positiveimgAbb = "";
	public String getPositiveimgAbb() {
		return this.positiveimgAbb;
	}
	public void setPositiveimgAbb(String positiveimgAbb) {
		if (this.positiveimgAbb != positiveimgAbb) {
			String oldValue = this.positiveimgAbb;
			this.positiveimgAbb = positiveimgAbb;
			triggerAttributeChangeListener("positiveimgAbb", oldValue, this.positiveimgAbb);
		}
	}
	
	/**
	 * 侧面图片
	 */
	private String sideimg = "";
	public String getSideimg() {
		return this.sideimg;
	}
	public void setSideimg(String sideimg) {
		if (this.sideimg != sideimg) {
			String oldValue = this.sideimg;
			this.sideimg = sideimg;
			triggerAttributeChangeListener("sideimg", oldValue, this.sideimg);
		}
	}
	
	/**
	 * 侧面图片的缩略图
	 */
	private String sideimgAbb = "";
	public String getSideimgAbb() {
		return this.sideimgAbb;
	}
	public void setSideimgAbb(String sideimgAbb) {
		if (this.sideimgAbb != sideimgAbb) {
			String oldValue = this.sideimgAbb;
			this.sideimgAbb = sideimgAbb;
			triggerAttributeChangeListener("sideimgAbb", oldValue, this.sideimgAbb);
		}
	}
	
	/**
	 * 背面图片
	 */
	private String backimg = "";
	public String getBackimg() {
		return this.backimg;
	}
	public void setBackimg(String backimg) {
		if (this.backimg != backimg) {
			String oldValue = this.backimg;
			this.backimg = backimg;
			triggerAttributeChangeListener("backimg", oldValue, this.backimg);
		}
	}
	
	/**
	 * 背面图片的缩略图
	 */
	private String backimgAbb = "";
	public String getBackimgAbb() {
		return this.backimgAbb;
	}
	public void setBackimgAbb(String backimgAbb) {
		if (this.backimgAbb != backimgAbb) {
			String oldValue = this.backimgAbb;
			this.backimgAbb = backimgAbb;
			triggerAttributeChangeListener("backimgAbb", oldValue, this.backimgAbb);
		}
	}
	
	/**
	 * 喜欢数
	 */
	private int lovecount = 0;
	public int getLovecount() {
		return this.lovecount;
	}
	/**
	 * Like count; any int is accepted, including negatives, since no range check is made here.
	 */
	public void setLovecount(int lovecount) {
		if (this.lovecount != lovecount) {
			int oldValue = this.lovecount;
			this.lovecount = lovecount;
			triggerAttributeChangeListener("lovecount", oldValue, this.lovecount);
		}
	}
	
	/**
	 * 上一张作品ID
	 */
    private int uwid = -1;
    public int getUwid() {
		return this.uwid;
	}
	/**
	 * The previous and next ids start at -1, and parsing leaves them there when the reply has no
	 * "uwid" or "dwid" key.
	 */
	public void setUwid(int uwid) {
		if (this.uwid != uwid) {
			int oldValue = this.uwid;
			this.uwid = uwid;
			triggerAttributeChangeListener("uwid", oldValue, this.uwid);
		}
	}
    
	/**
	 * 上一张作品的正面照图片
	 */
    private String upPositiveimg = "";
    public String getUpPositiveimg() {
		return this.upPositiveimg;
	}
	public void setUpPositiveimg(String upPositiveimg) {
		if (this.upPositiveimg != upPositiveimg) {
			String oldValue = this.upPositiveimg;
			this.upPositiveimg = upPositiveimg;
			triggerAttributeChangeListener("upPositiveimg", oldValue, this.upPositiveimg);
		}
	}
    
    /**
	 * 下一张作品ID
	 */
    private int dwid = -1;
    public int getDwid() {
		return this.dwid;
	}
	public void setDwid(int dwid) {
		if (this.dwid != dwid) {
			int oldValue = this.dwid;
			this.dwid = dwid;
			triggerAttributeChangeListener("dwid", oldValue, this.dwid);
		}
	}
    
	/**
	 * 下一张作品的正面照图片
	 */
    private String dowPositiveimg = "";
    public String getDowPositiveimg() {
		return this.dowPositiveimg;
	}
	public void setDowPositiveimg(String dowPositiveimg) {
		if (this.dowPositiveimg != dowPositiveimg) {
			String oldValue = this.dowPositiveimg;
			this.dowPositiveimg = dowPositiveimg;
			triggerAttributeChangeListener("dowPositiveimg", oldValue, this.dowPositiveimg);
		}
	}
    
    /**
	 * 是否喜欢
	 */
	private int loveFlag = 0;
	public int getLoveFlag() {
		return this.loveFlag;
	}
	/**
	 * Like flag is a plain int here; setting it does not update lovecount, so callers keep the two
	 * consistent themselves.
	 */
	public void setLoveFlag(int loveFlag) {
		if (this.loveFlag != loveFlag) {
			int oldValue = this.loveFlag;
			this.loveFlag = loveFlag;
			triggerAttributeChangeListener("loveFlag", oldValue, this.loveFlag);
		}
	}
	
	/**
	 * 员工ID
	 */
	private int staffId = 0;
	public int getStaffId() {
		return this.staffId;
	}
	public void setStaffId(int staffId) {
		if (this.staffId != staffId) {
			int oldValue = this.staffId;
			this.staffId = staffId;
			triggerAttributeChangeListener("staffId", oldValue, this.staffId);
		}
	}
	
	/**
	 * 员工昵称
	 */
	private String nickname = "";
	public String getNickname() {
		return this.nickname;
	}
	public void setNickname(String nickname) {
		if (this.nickname != nickname) {
			String oldValue = this.nickname;
			this.nickname = nickname;
			triggerAttributeChangeListener("nickname", oldValue, this.nickname);
		}
	}
	
	/**
	 * 员工头像
	 */
	private String headimgurl = "";
	public String getHeadimgurl() {
		return this.headimgurl;
	}
	public void setHeadimgurl(String headimgurl) {
		if (this.headimgurl != headimgurl) {
			String oldValue = this.headimgurl;
			this.headimgurl = headimgurl;
			triggerAttributeChangeListener("headimgurl", oldValue, this.headimgurl);
		}
	}
	
	/**
	 * 员工头像的缩略图
	 */
	private String headimgurlAbb = "";
	public String getHeadimgurlAbb() {
		return this.headimgurlAbb;
	}
	public void setHeadimgurlAbb(String headimgurlAbb) {
		if (this.headimgurlAbb != headimgurlAbb) {
			String oldValue = this.headimgurlAbb;
			this.headimgurlAbb = headimgurlAbb;
			triggerAttributeChangeListener("headimgurlAbb", oldValue, this.headimgurlAbb);
		}
	}
	
	/**
	 * 所在门店的名称
	 */
	private String storeName = "";
	public String getStoreName() {
		return this.storeName;
	}
	public void setStoreName(String storeName) {
		if (this.storeName != storeName) {
			String oldValue = this.storeName;
			this.storeName = storeName;
			triggerAttributeChangeListener("storeName", oldValue, this.storeName);
		}
	}
	
	/**
	 * 作品标题
	 */
	private String title = "";
	public String getTitle() {
		return this.title;
	}
	public void setTitle(String title) {
		if (this.title != title) {
			String oldValue = this.title;
			this.title = title;
			triggerAttributeChangeListener("title", oldValue, this.title);
		}
	}

	@Override
	public boolean parserJson(String jsonString) {		
		// Stays false for null or empty text, because parsing is skipped entirely in that case.
		boolean result = false;
		if (!TextUtils.isEmpty(jsonString)) {
			try {
				JSONObject jsonObject = new JSONObject(jsonString);
				result = parserJson(jsonObject);
			} catch (JSONException e) {
				// Malformed JSON is only printed; the method then returns false and no field is
				// touched.
				e.printStackTrace();
			}
		}
		return result;
	}

	@Override
	public boolean parserJson(JSONObject jsonObject) {	
		boolean result = false;
		if (jsonObject != null) {
			try {
				
				// Keys are visited in whatever order the JSONObject yields them, so each key is
				// tested against every field name on its own and order never matters.
				Iterator<String> iterator = jsonObject.keys();
				while (iterator.hasNext()) {
					String key = iterator.next().toString();
					// JSON nulls are skipped, so a field sent as null keeps its current value
					// instead of being cleared.
					if (!jsonObject.isNull(key)) {
						Object value = jsonObject.get(key);
						if (value != null) {
							// Matching ignores case and surrounding spaces: a key " PositiveImgAbb
							// " becomes "positiveimgabb" and fills positiveImgAbb. The camelCase
							// field names therefore appear all-lowercase in the checks below.
							key = key.trim().toLowerCase();	
							
							/**
							 * 作品ID
							 */
							if (TextUtils.equals(key, "wid")) {
								// Integer.parseInt works on the value's text, so both 12 and "12"
								// give 12. A value like 12.5 or "abc" throws
								// NumberFormatException, which the JSONException handler below
								// does not catch, so it reaches the caller.
								wid = Integer.parseInt(value.toString());
							}
							
							/**
							 * 正面图片
							 */
							if (TextUtils.equals(key, "positiveimg")) {
								// Assigning the field directly bypasses setPositiveimg, so parsing
								// never fires change listeners; the same holds for every field
								// filled below.
								positiveimg = value.toString();
							}
							
							/**
							 * 正面图片的缩略图
							 */
							if (TextUtils.equals(key, "positiveimgabb")) {
								positiveimgAbb = value.toString();
							}
							
							/**
							 * 侧面图片
							 */
							if (TextUtils.equals(key, "sideimg")) {
								sideimg = value.toString();
							}
							
							/**
							 * 侧面图片的缩略图
							 */
							if (TextUtils.equals(key, "sideimgabb")) {
								sideimgAbb = value.toString();
							}
							
							/**
							 * 背面图片
							 */
							if (TextUtils.equals(key, "backimg")) {
								backimg = value.toString();
							}
							
							/**
							 * 背面图片的缩略图
							 */
							if (TextUtils.equals(key, "backimgabb")) {
								backimgAbb = value.toString();
							}
							
							/**
							 * 喜欢数
							 */
							if (TextUtils.equals(key, "lovecount")) {
								// Same text-to-int conversion as wid, so a count sent as a number
								// or as a numeric string both parse.
								lovecount = Integer.parseInt(value.toString());
							}
							
							/**
							 * 上一张作品ID
							 */
							if (TextUtils.equals(key, "uwid")) {
								uwid = Integer.parseInt(value.toString());
							}
							
							/**
							 * 上一张作品的正面照图片
							 */
							if (TextUtils.equals(key, "uppositiveimg")) {
								upPositiveimg = value.toString();
							}
							
							/**
							 * 下一张作品ID
							 */
							if (TextUtils.equals(key, "dwid")) {
								dwid = Integer.parseInt(value.toString());
							}
							
							/**
							 * 下一张作品的正面照图片
							 */
							if (TextUtils.equals(key, "dowpositiveimg")) {
								// The key checked is "dowpositiveimg", the lowercased field name,
								// not a spelling of "down".
								dowPositiveimg = value.toString();
							}
							
							/**
							 * 是否喜欢
							 */
							if (TextUtils.equals(key, "loveflag")) {
								loveFlag = Integer.parseInt(value.toString());
							}
							
							/**
							 * 员工ID
							 */
							if (TextUtils.equals(key, "staffid")) {
								// A reply without "staffid" leaves staffId at 0.
								staffId = Integer.parseInt(value.toString());
							}
							
							/**
							 * 员工昵称
							 */
							if (TextUtils.equals(key, "nickname")) {
								nickname = value.toString();
							}
							
							/**
							 * 员工头像
							 */
							if (TextUtils.equals(key, "headimgurl")) {
								headimgurl = value.toString();
							}
							
							/**
							 * 员工头像的缩略图
							 */
							if (TextUtils.equals(key, "headimgurlabb")) {
								headimgurlAbb = value.toString();
							}
							
							/**
							 * 所在门店的名称
							 */
							if (TextUtils.equals(key, "storename")) {
								storeName = value.toString();
							}
							
							/**
							 * 作品标题
							 */
							if (TextUtils.equals(key, "title")) {
								title = value.toString();
							}
						}
					}
				}
				
				// True once every key has been visited, even if none matched a field; for example
				// "{}" returns true with all fields unchanged.
				result = true;
				
			} catch (JSONException e) {
			}
		}
		return result;
	}
}
