/*
 * Holds one order's display data and fills it from JSON. That data covers names, avatar links,
 * order time, service item, good and bad counts, amount, order number and comment fields. Each
 * setter stores its value and notifies the attribute-change listeners from ServiceBaseEntity with
 * the field name, old value and new value, but only when the != check passes. The parserJson
 * overloads write fields directly, so filling from JSON never fires listeners. The String overload
 * parses text and hands the object to the JSONObject overload, which HaircutViewOrderInfoService
 * also calls for its nested "results" object.
 */
package com.bx.lfj.entity.view.vipcard;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import org.json.JSONException;
import org.json.JSONObject;

public class HaircutViewOrderInfo extends ServiceBaseEntity {
	private String nickname="";
	private String realname="";
	private String headimgurl="";
	private String headimgurlAbb="";
	private String ordertime="";
	private int orderId=0;
	private String serviceItem="";
	private int goodNum=0;
	private int badNum=0;
	/**
	 * Kept as text with default "0"; the JSON value is copied through toString, so a numeric 12.5
	 * is stored as "12.5".
	 */
	private String amount="0";
	private String orderNum="";
	private int comment=0;
	private int comflag=0;
	


	
	public String getNickname() {
		return nickname;
	}
	
	public void setNickname(String nickname) {
		// oldVal must be read before the assignment so the listener receives both values; the name
		// passed to the listener is the field name, and every setter below follows the same check,
		// assign, notify order.
		if (this.nickname != nickname) {
			String oldVal = this.nickname;
			this.nickname = nickname;
			this.triggerAttributeChangeListener("nickname", oldVal, this.nickname);
		}
	}
	
	public String getRealname() {
		return realname;
	}
	
	public void setRealname(String realname) {
		if (this.realname != realname) {
			String oldVal = this.realname;
			this.realname = realname;
			this.triggerAttributeChangeListener("realname", oldVal, this.realname);
		}
	}
	
	public String getHeadimgurl() {
		return headimgurl;
	}
	
	public void setHeadimgurl(String headimgurl) {
		if (this.headimgurl != headimgurl) {
			String oldVal = this.headimgurl;
			this.headimgurl = headimgurl;
			this.triggerAttributeChangeListener("headimgurl", oldVal, this.headimgurl);
		}
	}
	
	public String getHeadimgurlAbb() {
		return headimgurlAbb;
	}
	
	public void setHeadimgurlAbb(String headimgurlAbb) {
		if (this.headimgurlAbb != headimgurlAbb) {
			String oldVal = this.headimgurlAbb;
			this.headimgurlAbb = headimgurlAbb;
			this.triggerAttributeChangeListener("headimgurlAbb", oldVal, this.headimgurlAbb);
		}
	}
	
	public String getOrdertime() {
		return ordertime;
	}
	
	public void setOrdertime(String ordertime) {
		if (this.ordertime != ordertime) {
			String oldVal = this.ordertime;
			this.ordertime = ordertime;
			this.triggerAttributeChangeListener("ordertime", oldVal, this.ordertime);
		}
	}
	
	public int getOrderId() {
		return orderId;
	}
	
	public void setOrderId(int orderId) {
		if (this.orderId != orderId) {
			int oldVal = this.orderId;
			this.orderId = orderId;
			this.triggerAttributeChangeListener("orderId", oldVal, this.orderId);
		}
	}
	
	public String getServiceItem() {
		return serviceItem;
	}
	
	public void setServiceItem(String serviceItem) {
		if (this.serviceItem != serviceItem) {
			String oldVal = this.serviceItem;
			this.serviceItem = serviceItem;
			this.triggerAttributeChangeListener("serviceItem", oldVal, this.serviceItem);
		}
	}
	
	public int getGoodNum() {
		return goodNum;
	}
	
	public void setGoodNum(int goodNum) {
		if (this.goodNum != goodNum) {
			int oldVal = this.goodNum;
			this.goodNum = goodNum;
			this.triggerAttributeChangeListener("goodNum", oldVal, this.goodNum);
		}
	}
	
	public int getBadNum() {
		return badNum;
	}
	
	public void setBadNum(int badNum) {
		if (this.badNum != badNum) {
			int oldVal = this.badNum;
			this.badNum = badNum;
			this.triggerAttributeChangeListener("badNum", oldVal, this.badNum);
		}
	}
	
	public String getAmount() {
		return amount;
	}
	
	public void setAmount(String amount) {
		if (this.amount != amount) {
			String oldVal = this.amount;
			this.amount = amount;
			this.triggerAttributeChangeListener("amount", oldVal, this.amount);
		}
	}
	
	public String getOrderNum() {
		return orderNum;
	}
	
	public void setOrderNum(String orderNum) {
		if (this.orderNum != orderNum) {
			String oldVal = this.orderNum;
			this.orderNum = orderNum;
			this.triggerAttributeChangeListener("orderNum", oldVal, this.orderNum);
		}
	}
	
	public int getComment() {
		return comment;
	}
	
	public void setComment(int comment) {
		if (this.comment != comment) {
			int oldVal = this.comment;
			this.comment = comment;
			this.triggerAttributeChangeListener("comment", oldVal, this.comment);
		}
	}
	
	
	public int getComflag() {
		return comflag;
	}
	
	public void setComflag(int comflag) {
		if (this.comflag != comflag) {
			int oldVal = this.comflag;
			this.comflag = comflag;
			this.triggerAttributeChangeListener("comflag", oldVal, this.comflag);
		}
	}
	
	
	/**
	 * Null or empty text returns false without touching any field; malformed JSON prints its stack
	 * trace and also returns false, leaving earlier field values unchanged.
	 */
	public boolean parserJson(String pJsonString) {
		boolean result = false;
		if (!android.text.TextUtils.isEmpty(pJsonString)) {
			try {
				JSONObject jsonObject = new JSONObject(pJsonString);
				result = this.parserJson(jsonObject);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return result;
	}
	
	
	/**
	 * Returns false only for a null object or a JSONException; otherwise it returns true once all
	 * keys are walked, even if none matched. Fields whose keys are absent keep their current
	 * values.
	 */
	public boolean parserJson(JSONObject pJsonObject) {
		boolean isSuccess = false;
		if (pJsonObject != null) {
			try {
				@SuppressWarnings("unchecked")
				java.util.Iterator<String> iterator = pJsonObject.keys();
				while (iterator.hasNext()) {
					String itemKey = iterator.next().toString();
					// JSON nulls are skipped, so a null in the response leaves the field as it
					// was, for example orderId staying 0.
					if (!pJsonObject.isNull(itemKey)) {
						Object itemValue = pJsonObject.get(itemKey);
						if (itemValue != null) {
							// Keys are trimmed and lowercased before matching, so "orderId",
							// "OrderID" and " orderid " all set orderId, and any key with no match
							// here is ignored.
							String itemKeyLower = itemKey.trim().toLowerCase();
							
							if (TextUtils.equals(itemKeyLower, "nickname")) {
								this.nickname = itemValue.toString();
							}
							
							if (TextUtils.equals(itemKeyLower, "realname")) {
								this.realname = itemValue.toString();
							}
							
							if (TextUtils.equals(itemKeyLower, "headimgurl")) {
								this.headimgurl = itemValue.toString();
							}
							
							if (TextUtils.equals(itemKeyLower, "headimgurlabb")) {
								this.headimgurlAbb = itemValue.toString();
							}
							
							if (TextUtils.equals(itemKeyLower, "ordertime")) {
								this.ordertime = itemValue.toString();
							}
							
							if (TextUtils.equals(itemKeyLower, "orderid")) {
								// Integer fields go through toString and then parseInt. A JSON 7
								// or "7" gives 7, but 7.0 becomes "7.0" and parseInt throws
								// NumberFormatException. That exception is not a JSONException, so
								// it propagates out of parserJson.
								this.orderId = Integer.parseInt(itemValue.toString());
							}
							
							if (TextUtils.equals(itemKeyLower, "serviceitem")) {
								this.serviceItem = itemValue.toString();
							}
							
							if (TextUtils.equals(itemKeyLower, "goodnum")) {
								this.goodNum = Integer.parseInt(itemValue.toString());
							}
							
							if (TextUtils.equals(itemKeyLower, "badnum")) {
								this.badNum = Integer.parseInt(itemValue.toString());
							}
							
							if (TextUtils.equals(itemKeyLower, "amount")) {
								this.amount = itemValue.toString();
							}
							
							if (TextUtils.equals(itemKeyLower, "ordernum")) {
								this.orderNum = itemValue.toString();
							}
							
							if (TextUtils.equals(itemKeyLower, "comment")) {
								this.comment = Integer.parseInt(itemValue.toString());
							}
							
							if (TextUtils.equals(itemKeyLower, "comflag")) {
								this.comflag = Integer.parseInt(itemValue.toString());
							}
						}
					}
				}
				// Only reached after the whole loop; a JSONException thrown by get leaves
				// isSuccess false, though fields assigned before it keep their new values.
				isSuccess = true;
			} catch (JSONException e) {
			}
		}
		return isSuccess;
	}
	
	
}
