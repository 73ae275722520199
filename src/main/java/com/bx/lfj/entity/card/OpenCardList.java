/*
 * Holds one entry of an opened-card list and fills its fields from JSON. Fields start at the
 * constructor defaults and are replaced only for keys present in the input. The setters store a
 * new value and notify the inherited attribute-change listener only when the value differs.
 * parserJson(String) parses text into a JSONObject and hands it to parserJson(JSONObject), which
 * matches keys case-insensitively. The class only reads JSON; it builds no JSON or HTTP parameters
 * of its own.
 */
package com.bx.lfj.entity.card;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 开卡列表
 */
public class OpenCardList extends ServiceBaseEntity {

	/**
	 * 已开卡信息ID
	 */
	private int openId;
	
	/**
	 * 会员卡名称
	 */
	private String cardName;
	
	/**
	 * 开卡商家编号ID
	 */
	private int storecardid;
	
	/**
	 * 开卡工作人员ID
	 */
	private int straffid;
	
	/**
	 * 开卡工作人员姓名
	 */
	private String straffname;
	
	/**
	 * VIP客户手机号
	 */
	private String vipphone;
	
	/**
	 * 开卡日期
	 */
	private String opentime;
	
	/**
	 * 会员卡号
	 */
	private String cardnum;
	
	/**
	 * 会员卡片缩略图标URL
	 */
	private String cardheadimgabb;
	
	/**
	 * 会员卡片HQ图标URL
	 */
	private String cardheadimg;
	
	/**
	 * 会员卡说明
	 */
	private String note;
	
	/**
	 * 客户性别
	 */
	private int sex;
	
	/**
	 * 客户姓名
	 */
	private String realname;
	
	/**
	 * 开卡消费金额
	 */
	private double money;
	
	/**
	 * 会员类型
	 */
	private int cardtype;
	
	/**
	 * 支付方式
	 */
	private int payway;
	
	/**
	 * 会员卡结束日期
	 */
	private String endtime;
	
    /**
     * Supplies the values kept for any key the input omits or sends as null. openId starts at -1,
     * every other number at 0, and every String empty.
     */
    public OpenCardList() {
    	openId = -1;
    	cardName = "";
    	storecardid = 0;
    	straffid = 0;
    	straffname = "";
    	vipphone = "";
    	opentime = "";
    	cardnum = "";
    	cardheadimgabb = "";
    	cardheadimg = "";
    	note = "";
    	sex = 0;
    	realname = "";
    	money = 0;
    	cardtype = 0;
    	payway = 0;
    	endtime = "";
    }
	public int getOpenId() {
		return openId;
	}

	/**
	 * Same change-only pattern as every setter here: the old value is saved before assignment so
	 * the listener receives both the old and the new value.
	 */
	public void setOpenId(int openId) {
		if(this.openId != openId){
        	int oldvalue = this.openId;
        	this.openId = openId;
            this.triggerAttributeChangeListener("openId", oldvalue, this.openId);
        }
	}

	public String getCardName() {
		return cardName;
	}

	public void setCardName(String cardName) {
		if(this.cardName != cardName){
        	String oldvalue= this.cardName;
        	this.cardName= cardName;
            this.triggerAttributeChangeListener("cardName",oldvalue,this.cardName);
        }
	}

	public int getStorecardid() {
		return storecardid;
	}

	public void setStorecardid(int storecardid) {
		if(this.storecardid != storecardid){
        	int oldvalue = this.storecardid;
        	this.storecardid = storecardid;
            this.triggerAttributeChangeListener("storecardid", oldvalue, this.storecardid);
        }
	}

	public int getStraffid() {
		return straffid;
	}

	public void setStraffid(int straffid) {
		if(this.straffid != straffid){
        	int oldvalue = this.straffid;
        	this.straffid = straffid;
            this.triggerAttributeChangeListener("straffid", oldvalue, this.straffid);
        }
	}

	public String getStraffname() {
		return straffname;
	}

	public void setStraffname(String straffname) {
		if(this.straffname != straffname){
        	String oldvalue= this.straffname;
        	this.straffname= straffname;
            this.triggerAttributeChangeListener("straffname",oldvalue,this.straffname);
        }
	}

	public String getVipphone() {
		return vipphone;
	}

	public void setVipphone(String vipphone) {
		if(this.vipphone != vipphone){
        	String oldvalue= this.vipphone;
        	this.vipphone= vipphone;
            this.triggerAttributeChangeListener("vipphone",oldvalue,this.vipphone);
        }
	}

	public String getOpentime() {
		return opentime;
	}

	public void setOpentime(String opentime) {
		if(this.opentime != opentime){
        	String oldvalue= this.opentime;
        	this.opentime= opentime;
            this.triggerAttributeChangeListener("opentime",oldvalue,this.opentime);
        }
	}

	public String getCardnum() {
		return cardnum;
	}

	public void setCardnum(String cardnum) {
		if(this.cardnum != cardnum){
        	String oldvalue= this.cardnum;
        	this.cardnum= cardnum;
            this.triggerAttributeChangeListener("cardnum",oldvalue,this.cardnum);
        }
	}

	public String getCardheadimgabb() {
		return cardheadimgabb;
	}

	public void setCardheadimgabb(String cardheadimgabb) {
		if(this.cardheadimgabb != cardheadimgabb){
        	String oldvalue= this.cardheadimgabb;
        	this.cardheadimgabb= cardheadimgabb;
            this.triggerAttributeChangeListener("cardheadimgabb",oldvalue,this.cardheadimgabb);
        }
	}

	public String getCardheadimg() {
		return cardheadimg;
	}

	public void setCardheadimg(String cardheadimg) {
		if(this.cardheadimg != cardheadimg){
        	String oldvalue= this.cardheadimg;
        	this.cardheadimg= cardheadimg;
            this.triggerAttributeChangeListener("cardheadimg",oldvalue,this.cardheadimg);
        }
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		if(this.note != note){
        	String oldvalue= this.note;
        	this.note= note;
            this.triggerAttributeChangeListener("note",oldvalue,this.note);
        }
	}

	public int getSex() {
		return sex;
	}

	public void setSex(int sex) {
		if(this.sex != sex){
        	int oldvalue = this.sex;
        	this.sex = sex;
            this.triggerAttributeChangeListener("sex", oldvalue, this.sex);
        }
	}

	public String getRealname() {
		return realname;
	}

	public void setRealname(String realname) {
		if(this.realname != realname){
        	String oldvalue= this.realname;
        	this.realname= realname;
            this.triggerAttributeChangeListener("realname",oldvalue,this.realname);
        }
	}

	public double getMoney() {
		return money;
	}

	/**
	 * money is compared with !=, so setting 25.0 over 25.0 notifies nobody.
	 */
	public void setMoney(double money) {
		if(this.money != money) {
        	double oldValue = this.money;
        	this.money = money;
            this.triggerAttributeChangeListener("money", oldValue, this.money);
        }
	}

	public int getCardtype() {
		return cardtype;
	}

	public void setCardtype(int cardtype) {
		if(this.cardtype != cardtype){
        	int oldvalue = this.cardtype;
        	this.cardtype = cardtype;
            this.triggerAttributeChangeListener("cardtype", oldvalue, this.cardtype);
        }
	}

	public int getPayway() {
		return payway;
	}

	public void setPayway(int payway) {
		if(this.payway != payway){
        	int oldvalue = this.payway;
        	this.payway = payway;
            this.triggerAttributeChangeListener("payway", oldvalue, this.payway);
        }
	}

	public String getEndtime() {
		return endtime;
	}

	public void setEndtime(String endtime) {
		if(this.endtime != endtime){
        	String oldvalue= this.endtime;
        	this.endtime= endtime;
            this.triggerAttributeChangeListener("endtime",oldvalue,this.endtime);
        }
	}

	@Override
	public boolean parserJson(String json) {
		boolean ret = false;
		// A null or empty string returns false with no field changed. Text that is not a JSON
		// object prints a stack trace and also returns false.
		if (!TextUtils.isEmpty(json)) {
			try {
				JSONObject jo = new JSONObject(json);
				ret = this.parserJson(jo);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return ret;
	}

	@Override
	public boolean parserJson(JSONObject jo) {
		boolean ret = false;
		if (jo != null) {
			try {
				String key = null;
				Object value = null;
				// Visits only the keys the input carries, so a partial response updates just those
				// fields and leaves the rest at their defaults or earlier values.
				Iterator<?> it = jo.keys();
				while (it.hasNext()) {
					key = it.next().toString();
					// Null JSON values are skipped, so a field sent as null keeps its current
					// value instead of becoming the text "null".
					if (jo.isNull(key)) {
						continue;
					}
					value = jo.get(key); 
					if (value == null) {
						continue;
					}
					
					// Lowercasing lets mixed-case keys match. For example, "openId" becomes
					// "openid" and "cardName" becomes "cardname", which the checks below compare
					// against.
					key = key.trim().toLowerCase();
					if(TextUtils.equals(key, "openid")) {
						// The value is turned into text before parsing, so both 7 and "7" give 7,
						// while "7.5" or "abc" throws NumberFormatException.
						openId = Integer.parseInt(value.toString());
					}
					if(TextUtils.equals(key, "cardname")) {
						cardName = value.toString();
					}
					if(TextUtils.equals(key, "storecardid")) {
						storecardid = Integer.parseInt(value.toString());
					}
					if(TextUtils.equals(key, "straffid")) {
						straffid = Integer.parseInt(value.toString());
					}
					if(TextUtils.equals(key, "straffname")) {
						straffname = value.toString();
					}
					if(TextUtils.equals(key, "vipphone")) {
						vipphone = value.toString();
					}
					if(TextUtils.equals(key, "opentime")) {
						opentime = value.toString();
					}
					if(TextUtils.equals(key, "cardnum")) {
						cardnum = value.toString();
					}
					if(TextUtils.equals(key, "cardheadimgabb")) {
						cardheadimgabb = value.toString();
					}
					if(TextUtils.equals(key, "cardheadimg")) {
						cardheadimg = value.toString();
					}
					if(TextUtils.equals(key, "note")) {
						note = value.toString();
					}
					if(TextUtils.equals(key, "sex")) {
						sex = Integer.parseInt(value.toString());
					}
					if(TextUtils.equals(key, "realname")) {
						realname = value.toString();
					}
					if(TextUtils.equals(key, "money")) {
						// parseDouble turns an integer such as 100 into 100.0 and keeps decimals
						// such as 99.9.
						money = Double.parseDouble(value.toString());
					}
					if(TextUtils.equals(key, "cardtype")) {
						cardtype = Integer.parseInt(value.toString());
					}
					if(TextUtils.equals(key, "payway")) {
						payway = Integer.parseInt(value.toString());
					}
					if(TextUtils.equals(key, "endtime")) {
						endtime = value.toString();
					}
				}
				// Set only when the loop finishes without an exception.
				ret = true;
			} catch (JSONException e) {
			} catch (NumberFormatException e) {
			}
		}
		// Both JSONException and NumberFormatException are caught silently. For example, sex given
		// as "abc" stops the loop and returns false, while fields assigned earlier in the key
		// order keep their new values.
		return ret;
	}

}
