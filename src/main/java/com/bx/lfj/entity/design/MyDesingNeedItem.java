/*
 * Holds one design-need record and fills it from a JSON response object. parserJson(String) turns
 * text into a JSONObject and hands it to parserJson(JSONObject). That method walks every key,
 * lowercases it and copies matching values straight into the fields, building a MyDesingNeedImage
 * for each entry of an images array. The setters are a separate path for callers: each stores a
 * changed value and reports the old and new values through triggerAttributeChangeListener,
 * inherited from ServiceBaseEntity, whereas parsing assigns fields directly and raises no such
 * notifications. Fields start at empty strings, 0, -1 or 2 and keep those values for any key that
 * is absent or null.
 */
package com.bx.lfj.entity.design;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的设计详细信息
 * 
 */
public class MyDesingNeedItem extends ServiceBaseEntity {
	private int staffId = 0;
	private String nickname = "";
	private String realname = "";
	private String headimg = "";
	private String headimgabb = "";
	private String content = "";
	private String time = "";
	private String startPrice = "";
	private String endprice = "";
	/**
	 * Starts as an empty list so parserJson can append to it directly; parsing adds to whatever
	 * list is held at the time and never clears it first.
	 */
	private List<MyDesingNeedImage> images = new ArrayList<MyDesingNeedImage>();
	private String vipMsg = "";
	private String staffMsg = "";
	private int msgNum = 0;
	/**
	 * Stays -1 until a mydesignid key or setMyDesignId supplies a value.
	 */
	private int myDesignId = -1;
	
	/**
	 * Starts at 2 and changes only through a loveflag key or setLoveflag.
	 */
	private int loveflag = 2;
	private String position ="";
	private String describea ="";
	private String desingTime ="";
	
	

	public int getStaffId() {
		return staffId;
	}

	public void setStaffId(int staffId) {
		// An unchanged value sends no notification; otherwise the previous value is kept in
		// tempItem so the listener receives both the old and the new value.
		if (this.staffId != staffId) {
			int tempItem = this.staffId;
			this.staffId = staffId;
			triggerAttributeChangeListener("staffId", tempItem,
					this.staffId);
		}
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		if (this.nickname != nickname) {
			String tempItem = this.nickname;
			this.nickname = nickname;
			triggerAttributeChangeListener("nickname", tempItem,
					this.nickname);
		}
	}

	public String getRealname() {
		return realname;
	}

	public void setRealname(String realname) {
		if (this.realname != realname) {
			String tempItem = this.realname;
			this.realname = realname;
			triggerAttributeChangeListener("realname", tempItem,
					this.realname);
		}
	}

	public String getHeadimg() {
		return headimg;
	}

	public void setHeadimg(String headimg) {
		if (this.headimg != headimg) {
			String tempItem = this.headimg;
			this.headimg = headimg;
			triggerAttributeChangeListener("headimg", tempItem,
					this.headimg);
		}
	}

	public String getHeadimgabb() {
		return headimgabb;
	}

	public void setHeadimgabb(String headimgabb) {
		if (this.headimgabb != headimgabb) {
			String tempItem = this.headimgabb;
			this.headimgabb = headimgabb;
			triggerAttributeChangeListener("headimgabb", tempItem,
					this.headimgabb);
		}
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		if (this.content != content) {
			String tempItem = this.content;
			this.content = content;
			triggerAttributeChangeListener("content", tempItem,
					this.content);
		}
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		if (this.time != time) {
			String tempItem = this.time;
			this.time = time;
			triggerAttributeChangeListener("time", tempItem,
					this.time);
		}
	}

	public String getStartPrice() {
		return startPrice;
	}

	public void setStartPrice(String startPrice) {
		if (this.startPrice != startPrice) {
			String tempItem = this.startPrice;
			this.startPrice = startPrice;
			triggerAttributeChangeListener("startPrice", tempItem,
					this.startPrice);
		}
	}

	public String getEndprice() {
		return endprice;
	}

	public void setEndprice(String endprice) {
		if (this.endprice != endprice) {
			String tempItem = this.endprice;
			this.endprice = endprice;
			triggerAttributeChangeListener("endprice", tempItem,
					this.endprice);
		}
	}

	public List<MyDesingNeedImage> getImages() {
		return images;
	}

	/**
	 * Stores the caller's list object itself, so a later parserJson appends images to that same
	 * list.
	 */
	public void setImages(List<MyDesingNeedImage> images) {
		if (this.images != images) {
			List<MyDesingNeedImage> tempItem = this.images;
			this.images = images;
			triggerAttributeChangeListener("images",
					tempItem, this.images);
		}
	}

	public String getVipMsg() {
		return vipMsg;
	}

	public void setVipMsg(String vipMsg) {
		if (this.vipMsg != vipMsg) {
			String tempItem = this.vipMsg;
			this.vipMsg = vipMsg;
			triggerAttributeChangeListener("vipMsg", tempItem,
					this.vipMsg);
		}
	}

	public String getStaffMsg() {
		return staffMsg;
	}

	public void setStaffMsg(String staffMsg) {
		if (this.staffMsg != staffMsg) {
			String tempItem = this.staffMsg;
			this.staffMsg = staffMsg;
			triggerAttributeChangeListener("staffMsg", tempItem,
					this.staffMsg);
		}
	}

	public int getMsgNum() {
		return msgNum;
	}

	public void setMsgNum(int msgNum) {
		if (this.msgNum != msgNum) {
			int tempItem = this.msgNum;
			this.msgNum = msgNum;
			triggerAttributeChangeListener("msgNum", tempItem,
					this.msgNum);
		}
	}

	public int getMyDesignId() {
		return myDesignId;
	}

	public void setMyDesignId(int myDesignId) {
		if (this.myDesignId != myDesignId) {
			int tempItem = this.myDesignId;
			this.myDesignId = myDesignId;
			triggerAttributeChangeListener("myDesignId", tempItem,
					this.myDesignId);
		}
	}
	
	public int getLoveflag() {
		return loveflag;
	}

	public void setLoveflag(int loveflag) {
		if (this.loveflag != loveflag) {
			int tempItem = this.loveflag;
			this.loveflag = loveflag;
			triggerAttributeChangeListener("loveflag", tempItem,
					this.loveflag);
		}
	}
	
	public String getPosition() {
		return position;
	}

	public void setPosition(String position) {
		if (this.position != position) {
			String tempItem = this.position;
			this.position = position;
			triggerAttributeChangeListener("position", tempItem,this.position);
		}
	}
	/**
	 * @return the describea
	 */
	public String getDescribea() {
		return describea;
	}

	/**
	 * @param describea the describea to set
	 */
	public void setDescribea(String describea) {
		if (this.describea != describea) {
			String tempItem = this.describea;
			this.describea = describea;
			triggerAttributeChangeListener("describea", tempItem,this.describea);
		}
	}

	/**
	 * @return the desingTime
	 */
	public String getDesingTime() {
		return desingTime;
	}

	/**
	 * @param desingTime the desingTime to set
	 */
	public void setDesingTime(String desingTime) {
		if (this.desingTime != desingTime) {
			String tempItem = this.desingTime;
			this.desingTime = desingTime;
			triggerAttributeChangeListener("desingTime", tempItem,this.desingTime);
		}
	}

	@Override
	public boolean parserJson(String jsonString) {
		boolean bRet = false;
		// Null or empty text returns false without touching any field.
		if (!TextUtils.isEmpty(jsonString)) {
			try {
				JSONObject jobj = new JSONObject(jsonString);
				bRet = parserJson(jobj);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return bRet;
	}

	@Override
	public boolean parserJson(JSONObject jobj) {
		boolean bRet = false;
		if (jobj != null) {
			try {
				String name = "";
				Iterator<?> it = jobj.keys();
				while (it.hasNext()) {
					name = it.next().toString();
					// Keys holding JSON null are skipped, so the field keeps its default or
					// earlier value.
					if (jobj.isNull(name)) {
						continue;
					}

					Object val = jobj.get(name);
					if (val == null) {
						continue;
					}

					// Trimming and lowercasing let keys differ in case and surrounding spaces:
					// both "staffId" and " StaffID " become "staffid" and fill staffId. A key that
					// matches none of the names below is ignored.
					name = name.trim().toLowerCase();

					if (TextUtils.equals(name, "staffid")) {
						// The value's text is parsed, so 12 and "12" both give 12. A non-numeric
						// value makes Integer.parseInt throw NumberFormatException, which the
						// JSONException handler does not catch, so it reaches the caller.
						staffId = Integer.parseInt(val.toString());
					}
					
					if (TextUtils.equals(name, "nickname")) {
						// String fields take the value's text form, so a numeric 5 becomes "5" and
						// a nested object becomes its JSON text.
						nickname = val.toString();
					}
					
					if (TextUtils.equals(name, "realname")) {
						realname = val.toString();
					}
					
					if (TextUtils.equals(name, "headimg")) {
						headimg = val.toString();
					}
					
					if (TextUtils.equals(name, "headimgabb")) {
						headimgabb = val.toString();
					}
					
					if (TextUtils.equals(name, "content")) {
						content = val.toString();
					}
					
					if (TextUtils.equals(name, "time")) {
						time = val.toString();
					}
					
					if (TextUtils.equals(name, "startprice")) {
						startPrice = val.toString();
					}
					
					if (TextUtils.equals(name, "endprice")) {
						endprice = val.toString();
					}

					if (TextUtils.equals(name, "images")) {
						// An images value that is not a JSON array is ignored and the list is left
						// unchanged.
						if (val instanceof JSONArray) {
							JSONObject jitem;
							MyDesingNeedImage citem;
							JSONArray jas = (JSONArray) val;
							int count = jas.length();
							for (int i = 0; i < count; i++) {
								// getJSONObject throws JSONException for an element that is not an
								// object, which ends parsing with false; images added before that
								// element stay in the list.
								jitem = jas.getJSONObject(i);
								citem = new MyDesingNeedImage();
								// Any result from the image's parserJson is not used, and the
								// image is added regardless.
								citem.parserJson(jitem);
								images.add(citem);
							}
						}
					}
					
					if (TextUtils.equals(name, "vipmsg")) {
						vipMsg = val.toString();
					}
					
					if (TextUtils.equals(name, "staffmsg")) {
						staffMsg = val.toString();
					}
					
					if (TextUtils.equals(name, "msgnum")) {
						msgNum = Integer.parseInt(val.toString());
					}
					
					if (TextUtils.equals(name, "mydesignid")) {
						myDesignId = Integer.parseInt(val.toString());
					}
					
					if (TextUtils.equals(name, "loveflag")) {
						loveflag = Integer.parseInt(val.toString());
					}
					
					if (TextUtils.equals(name, "position")) {
						position = val.toString();
					}
					
					if(TextUtils.equals(name, "describea")){
						describea =val.toString();
					}
					
					if(TextUtils.equals(name, "desingtime")){
						desingTime =val.toString();
					}
				}
				// True is returned once every key has been visited, even when none matched a known
				// name.
				bRet = true;
			} catch (JSONException e) {
			}
		}
		return bRet;
	}
	
}
