/*
 * Parses one sharing list entry from JSON into text fields, counts, flags and a list of images.
 * The constructor gives every field a default: empty strings, 0 for counts and flags, -1 for eid
 * and bid, and an empty image list. Keys missing from the input keep those values.
 * parserJson(String) turns text into a JSONObject for parserJson(JSONObject), which walks every
 * key, copies the ones it knows, and hands each images element to a new SharingListItemImage. The
 * setters report real changes to triggerAttributeChangeListener.
 */
package com.bx.lfj.entity.sharing;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 分享列表item
 */
public class SharingListItem extends ServiceBaseEntity {
	// 主题
	private String theme;
	// 分享内容
	private String content;
	// 点赞数
	private int thums;
	// 分类名称
	private String partname;
	/**
	 * Defaults to -1 and is filled from the eid key through Integer.parseInt.
	 */
	private int eid;
	// 用户昵称
	private String nickname;
	// 用户图像
	private String headimgurl;
	// 分享ID
	private int bid;
	// 是否加关注 0：未关注 1：关注
	private int focusflag;
	// 分享的图片列表
	private List<SharingListItemImage> images;
	// 浏览数
	private int views;
	// 留言总数
	private int backNum;
	// 城市信息
	private String city;
	// 收藏数
	private int collectNum;
	// 标记该分享是否已被当前用户收藏 用户收藏标志(1:已收藏。0：未收藏)
	private int collectflag;
	// 是否已点赞 用户点赞标志(1:已点赞。0：未点赞)
	private int thumsfalg;
	
	public SharingListItem() {
		theme = "";
		content = "";
		thums = 0;
		partname = "";
		eid = -1;
		nickname = "";
		headimgurl = "";
		bid = -1;
		focusflag = 0;
		// The list starts as an empty ArrayList, so parserJson can append images without a null
		// check.
		images = new ArrayList<SharingListItemImage>();
		views = 0;
		city = "";
		collectNum = 0;
		collectflag = 0;
		thumsfalg = 0;
		backNum = 0;
	}

	public String getTheme() {
		return theme;
	}

	public void setTheme(String theme) {
		if(this.theme != theme) {
			String oldValue = this.theme;
			this.theme = theme;
			this.triggerAttributeChangeListener("theme", oldValue, this.theme);
		}
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		if(this.content != content) {
			String oldValue = this.content;
			this.content = content;
			this.triggerAttributeChangeListener("content", oldValue, this.content);
		}
	}

	public int getThums() {
		return thums;
	}

	public void setThums(int thums) {
		if(this.thums != thums) {
			int oldValue = this.thums;
			this.thums = thums;
			this.triggerAttributeChangeListener("thums", oldValue, this.thums);
		}
	}

	public String getPartname() {
		return partname;
	}

	public void setPartname(String partname) {
		if(this.partname != partname) {
			String oldValue = this.partname;
			this.partname = partname;
			this.triggerAttributeChangeListener("partname", oldValue, this.partname);
		}
	}

	public int getEid() {
		return eid;
	}

	public void setEid(int eid) {
		if(this.eid != eid) {
			int oldValue = this.eid;
			this.eid = eid;
			this.triggerAttributeChangeListener("eid", oldValue, this.eid);
		}
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		if(this.nickname != nickname) {
			String oldValue = this.nickname;
			this.nickname = nickname;
			this.triggerAttributeChangeListener("nickname", oldValue, this.nickname);
		}
	}

	public String getHeadimgurl() {
		return headimgurl;
	}

	public void setHeadimgurl(String headimgurl) {
		if(this.headimgurl != headimgurl) {
			String oldValue = this.headimgurl;
			this.headimgurl = headimgurl;
			this.triggerAttributeChangeListener("headimgurl", oldValue, this.headimgurl);
		}
	}

	public int getBid() {
		return bid;
	}

	public void setBid(int bid) {
		if(this.bid != bid) {
			int oldValue = this.bid;
			this.bid = bid;
			this.triggerAttributeChangeListener("bid", oldValue, this.bid);
		}
	}

	public int getFocusflag() {
		return focusflag;
	}

	public void setFocusflag(int focusflag) {
		if(this.focusflag != focusflag) {
			int oldValue = this.focusflag;
			this.focusflag = focusflag;
			this.triggerAttributeChangeListener("focusflag", oldValue, this.focusflag);
		}
	}

	public List<SharingListItemImage> getImages() {
		return images;
	}

	public void setImages(List<SharingListItemImage> images) {
		// Replacing the list swaps the reference, and the listener receives both the old and the
		// new list objects.
		if(this.images != images) {
			List<SharingListItemImage> oldValue = this.images;
			this.images = images;
			this.triggerAttributeChangeListener("images", oldValue, this.images);
		}
	}

	public int getViews() {
		return views;
	}

	public void setViews(int views) {
		if(this.views != views) {
			int oldValue = this.views;
			this.views = views;
			this.triggerAttributeChangeListener("views", oldValue, this.views);
		}
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		if(this.city != city) {
			String oldValue = this.city;
			this.city = city;
			this.triggerAttributeChangeListener("city", oldValue, this.city);
		}
	}

	public int getCollectNum() {
		return collectNum;
	}

	public void setCollectNum(int collectNum) {
		if(this.collectNum != collectNum) {
			int oldValue = this.collectNum;
			this.collectNum = collectNum;
			this.triggerAttributeChangeListener("collectNum", oldValue, this.collectNum);
		}
	}

	public int getCollectflag() {
		return collectflag;
	}

	public void setCollectflag(int collectflag) {
		if(this.collectflag != collectflag) {
			int oldValue = this.collectflag;
			this.collectflag = collectflag;
			this.triggerAttributeChangeListener("collectflag", oldValue, this.collectflag);
		}
	}

	public int getThumsfalg() {
		return thumsfalg;
	}

	public void setThumsfalg(int thumsfalg) {
		if(this.thumsfalg != thumsfalg) {
			int oldValue = this.thumsfalg;
			this.thumsfalg = thumsfalg;
			this.triggerAttributeChangeListener("thumsfalg", oldValue, this.thumsfalg);
		}
	}

	public int getBackNum() {
		return backNum;
	}

	public void setBackNum(int backNum) {
		if(this.backNum != backNum) {
			int oldValue = this.backNum;
			this.backNum = backNum;
			this.triggerAttributeChangeListener("backNum", oldValue, this.backNum);
		}
	}

	@Override
	public boolean parserJson(String jsonString) {
		boolean ret = false;
		// Empty text returns false. Text that is not a JSON object prints the stack trace and
		// returns false, with no field changed.
		if (TextUtils.isEmpty(jsonString)) {

		} else {
			try {
				JSONObject json = new JSONObject(jsonString);
				ret = parserJson(json);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return ret;
	}

	@Override
	public boolean parserJson(JSONObject jsonObject) {
		boolean ret = false;
		if (jsonObject == null) {

			ret = false;
		} else {
			try {
				String key;
				Iterator iter = jsonObject.keys();
				while (iter.hasNext()) {
					key = iter.next().toString();
					// A key whose value is null is skipped. For example, "city": null keeps the
					// empty default city.
					if (jsonObject.isNull(key)) {
						continue;
					}
					Object obj = jsonObject.get(key);
					if (obj == null) {
						continue;
					}
					// Lowercasing is why the comparisons below are all lowercase: collectNum in
					// the input arrives as collectnum, and backNum as backnum.
					key = key.trim().toLowerCase();
					if(TextUtils.equals(key, "theme")) {
						this.theme = obj.toString();
					}
					if(TextUtils.equals(key, "content")) {
						this.content = obj.toString();
					}
					if(TextUtils.equals(key, "thums")) {
						// Numbers and numeric strings both work: 12 and "12" each give 12. A value
						// such as 3.5 becomes "3.5", and Integer.parseInt throws
						// NumberFormatException, which passes the JSONException catch and reaches
						// the caller.
						this.thums = Integer.parseInt(obj.toString());
					}
					if(TextUtils.equals(key, "partname")) {
						this.partname = obj.toString();
					}
					if(TextUtils.equals(key, "eid")) {
						this.eid = Integer.parseInt(obj.toString());
					}
					if(TextUtils.equals(key, "nickname")) {
						this.nickname = obj.toString();
					}
					if(TextUtils.equals(key, "headimgurl")) {
						this.headimgurl = obj.toString();
					}
					if(TextUtils.equals(key, "bid")) {
						this.bid = Integer.parseInt(obj.toString());
					}
					if(TextUtils.equals(key, "focusflag")) {
						this.focusflag = Integer.parseInt(obj.toString());
					}
					if(TextUtils.equals(key, "images")) {
						// A non-array images value is ignored. Parsing appends to the current list
						// rather than replacing it, so parsing the same two-image object twice
						// leaves four entries.
						if(obj instanceof JSONArray) {
							JSONArray jas = (JSONArray)obj;
							int count = jas.length();
							for(int i = 0; i < count; i++) {
								// If an element is not a JSON object, getJSONObject throws
								// JSONException. The catch then returns false, keeping the fields
								// and images already read up to that point.
								JSONObject joi = jas.getJSONObject(i);
								SharingListItemImage citem = new SharingListItemImage();
								// The result of the image's own parserJson is not checked, so the
								// image is added whatever that call returns.
								citem.parserJson(joi);
								images.add(citem);
							}
						}
					}
					if(TextUtils.equals(key, "views")) {
						this.views = Integer.parseInt(obj.toString());
					}
					if(TextUtils.equals(key, "city")) {
						this.city = obj.toString();
					}
					if(TextUtils.equals(key, "collectnum")) {
						this.collectNum = Integer.parseInt(obj.toString());
					}
					if(TextUtils.equals(key, "collectflag")) {
						this.collectflag = Integer.parseInt(obj.toString());
					}
					// The input key must be spelled thumsfalg, the same as the field, for this
					// flag to be read.
					if(TextUtils.equals(key, "thumsfalg")) {
						this.thumsfalg = Integer.parseInt(obj.toString());
					}
					if(TextUtils.equals(key, "backnum")) {
						this.backNum = Integer.parseInt(obj.toString());
					}
				}
				// As in the other parsers, true only means the loop completed. An object with no
				// known keys still returns true.
				ret = true;
			} catch (JSONException e) {
			}
		}
		return ret;
	}


}
