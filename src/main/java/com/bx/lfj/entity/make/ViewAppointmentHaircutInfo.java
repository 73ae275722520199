/*
 * Holds one customer's profile for an appointment view: rating, contact and avatar strings, sex,
 * city, balance, coupon count, member id, card name and a list of HaircutConsumeLogItem records.
 * The setters fire an attribute-change listener only when the new value differs. parserJson
 * instead writes the fields directly and notifies no one. The String overload only turns text into
 * a JSONObject and delegates to the JSONObject overload, which matches keys case-insensitively.
 * Absent or JSON-null keys leave a field at its current value, so the initializers act as
 * defaults.
 */
package com.bx.lfj.entity.make;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ViewAppointmentHaircutInfo extends ServiceBaseEntity{
	/**
	 * Read from the key "srcore" by parserJson; the 0-5 range in the note is not checked here, so
	 * any int the server sends is stored.
	 */
	private int srcore = 0;//int 星级评分-0-5
	private String phone = "";//String 手机号码
	private String nickname = "";//String 昵称
	private String realname = "";//String 姓名
	private String headimg = "";//String 头像
	private String headimgabb = "";//String 头像缩略图
	private int sex = 0;//int 性别-0-未设置，1-男，2-女
	private String sign = "";//String 个性签名
	private String city = "";//String 所在城市
	private double balance = 0;//double 余额
	private int coupons = 0;//int 优惠券数量
	private int vipId = 0;//int 会员ID
	/**
	 * Created empty and appended to by parserJson but never cleared, so parsing two responses into
	 * one instance keeps the entries of both; setConsumes replaces the list object itself.
	 */
	private List<HaircutConsumeLogItem> consumes = new ArrayList<HaircutConsumeLogItem>();
	/**
	 * This default text remains until a non-null "cardname" key is parsed or setCardName is
	 * called.
	 */
	private String cardName = "在本店暂无会员卡";//String 卡名称
	public int getSrcore() {
		return srcore;
	}
	public void setSrcore(int in) {
		if (this.srcore != in) {
			int old = this.srcore;
			this.srcore = in;
			triggerAttributeChangeListener("srcore", old , this.srcore);
		}
	}
	public String getPhone() {
		return phone;
	}
	public void setPhone(String in) {
		// != compares references, so an equal but separately built string still counts as a change
		// and fires the listener.
		if (this.phone != in) {
			String old = this.phone;
			this.phone = in;
			triggerAttributeChangeListener("phone", old , this.phone);
		}
	}
	public String getNickname() {
		return nickname;
	}
	public void setNickname(String in) {
		if (this.nickname != in) {
			String old = this.nickname;
			this.nickname = in;
			triggerAttributeChangeListener("nickname", old , this.nickname);
		}
	}
	public String getRealname() {
		return realname;
	}
	public void setRealname(String in) {
		if (this.realname != in) {
			String old = this.realname;
			this.realname = in;
			triggerAttributeChangeListener("realname", old , this.realname);
		}
	}
	public String getHeadimg() {
		return headimg;
	}
	public void setHeadimg(String in) {
		if (this.headimg != in) {
			String old = this.headimg;
			this.headimg = in;
			triggerAttributeChangeListener("headimg", old , this.headimg);
		}
	}
	public String getHeadimgabb() {
		return headimgabb;
	}
	public void setHeadimgabb(String in) {
		if (this.headimgabb != in) {
			String old = this.headimgabb;
			this.headimgabb = in;
			triggerAttributeChangeListener("headimgabb", old , this.headimgabb);
		}
	}
	public int getSex() {
		return sex;
	}
	public void setSex(int in) {
		if (this.sex != in) {
			int old = this.sex;
			this.sex = in;
			triggerAttributeChangeListener("sex", old , this.sex);
		}
	}
	public String getSign() {
		return sign;
	}
	public void setSign(String in) {
		if (this.sign != in) {
			String old = this.sign;
			this.sign = in;
			triggerAttributeChangeListener("sign", old , this.sign);
		}
	}
	public String getCity() {
		return city;
	}
	public void setCity(String in) {
		if (this.city != in) {
			String old = this.city;
			this.city = in;
			triggerAttributeChangeListener("city", old , this.city);
		}
	}
	public double getBalance() {
		return balance;
	}
	public void setBalance(double in) {
		if (this.balance != in) {
			double old = this.balance;
			this.balance = in;
			triggerAttributeChangeListener("balance", old , this.balance);
		}
	}
	public int getCoupons() {
		return coupons;
	}
	public void setCoupons(int in) {
		if (this.coupons != in) {
			int old = this.coupons;
			this.coupons = in;
			triggerAttributeChangeListener("coupons", old , this.coupons);
		}
	}
	public int getVipId() {
		return vipId;
	}
	public void setVipId(int in) {
		if (this.vipId != in) {
			int old = this.vipId;
			this.vipId = in;
			triggerAttributeChangeListener("vipId", old , this.vipId);
		}
	}
	public List<HaircutConsumeLogItem> getConsumes() {
		return consumes;
	}
	public void setConsumes(List<HaircutConsumeLogItem> in) {
		if (this.consumes != in) {
			List<HaircutConsumeLogItem> old = this.consumes;
			this.consumes = in;
			triggerAttributeChangeListener("consumes", old , this.consumes);
		}
	}
	public String getCardName() {
		return cardName;
	}
	public void setCardName(String in) {
		if (this.cardName != in) {
			String old = this.cardName;
			this.cardName = in;
			triggerAttributeChangeListener("cardName", old , this.cardName);
		}
	}
	@Override
	public boolean parserJson(String json) {
		boolean isOk = false;
		// The do-while(false) lets each failure break straight to the single return with isOk
		// still false.
		do{
			// Null or empty text returns false and leaves every field untouched.
			if(TextUtils.isEmpty(json)){
				break;
			}
			JSONObject in = null;
			try {
				in = new JSONObject(json);
			} catch (JSONException e) {
				e.printStackTrace();
				// Malformed text is logged and reported as false before any field changes.
				break;
			}
			isOk = parserJson(in);
		}while(false);
		return isOk;
	}
	@Override
	public boolean parserJson(JSONObject in) {
		boolean isOk = false;
		do{
			if(in == null){
				break;
			}
			try {
				Iterator it = in.keys();
				while(it.hasNext()){
					String key = it.next().toString();
					// A JSON null is skipped, so {"city":null} keeps the previous city instead of
					// storing the text "null".
					if(in.isNull(key)){
						continue;
					}
					Object oi = in.get(key);
					if(oi == null){
						continue;
					}
					// Keys are trimmed and lower-cased before matching, so "vipId" and " VipID "
					// both reach the "vipid" branch below.
					key = key.trim().toLowerCase();
					if(TextUtils.equals(key, "srcore")){
						// Numbers go through toString and parseInt: 4 or "4" gives 4. "4.5" throws
						// NumberFormatException, which the JSONException catch does not handle, so
						// it leaves this method with earlier keys already assigned.
						this.srcore = Integer.parseInt(oi.toString());
					}
					if(TextUtils.equals(key, "phone")){
						this.phone = oi.toString();
					}
					if(TextUtils.equals(key, "nickname")){
						this.nickname = oi.toString();
					}
					if(TextUtils.equals(key, "realname")){
						this.realname = oi.toString();
					}
					if(TextUtils.equals(key, "headimg")){
						this.headimg = oi.toString();
					}
					if(TextUtils.equals(key, "headimgabb")){
						this.headimgabb = oi.toString();
					}
					if(TextUtils.equals(key, "sex")){
						this.sex = Integer.parseInt(oi.toString());
					}
					if(TextUtils.equals(key, "sign")){
						this.sign = oi.toString();
					}
					if(TextUtils.equals(key, "city")){
						this.city = oi.toString();
					}
					if(TextUtils.equals(key, "balance")){
						this.balance = Double.parseDouble(oi.toString());
					}
					if(TextUtils.equals(key, "coupons")){
						this.coupons = Integer.parseInt(oi.toString());
					}
					if(TextUtils.equals(key, "vipid")){
						this.vipId = Integer.parseInt(oi.toString());
					}
					if(TextUtils.equals(key, "consumes")){
						// A "consumes" value that is not an array is ignored, and the list keeps
						// its current entries.
						if(oi instanceof JSONArray){
							JSONArray jas = (JSONArray)oi;
							int count = jas.length();
							for (int i = 0; i < count; i++) {
								// If an element is not an object, getJSONObject throws
								// JSONException. The method then returns false, and items already
								// appended stay in the list.
								JSONObject joi = jas.getJSONObject(i);
								HaircutConsumeLogItem citem = new HaircutConsumeLogItem();
								citem.parserJson(joi);
								this.consumes.add(citem);
							}
						}
					}
					if(TextUtils.equals(key, "cardname")){
						this.cardName = oi.toString();
					}
				}
				// Reached after every key has been handled; true does not mean any expected key
				// was present, so {} also returns true.
				isOk = true;
			} catch (JSONException e) {
			}
		}while(false);
		return isOk;
	}
}
