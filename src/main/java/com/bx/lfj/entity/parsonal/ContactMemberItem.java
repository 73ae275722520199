/*
 * Holds one member record and fills it from a JSON object. Each setter stores its value and, only
 * when the value differs from the old one, reports the old and new values through the inherited
 * attribute-change listener. parserJson(String) wraps parserJson(JSONObject), which writes fields
 * directly, so parsing fires no listener. Fields keep their defaults for any key the JSON lacks.
 */
package com.bx.lfj.entity.parsonal;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * desc:会员信息
 */
public class ContactMemberItem extends ServiceBaseEntity{

	//用户Id
	private int mid=0;
	//用户昵称
	private String nickname="";
	//用户头像
	private String headimg="";
	//用户大头像
	private String headimgabb="";
	//用户年均消费
	private double average=0;
	//用户最后一次消费时间
	private int endDay=0;
	//用户手机号
	private String vipphone="";
	//用户会员卡号
	private String cardnum="";
	//性别
	private int sex=0;
	
	public int getMid() {
		return mid;
	}
	public void setMid(int mid) {
		if(this.mid!=mid)
		{
			int tempmid=this.mid;
			this.mid = mid;
			this.triggerAttributeChangeListener("mid", tempmid, this.mid);
		}
	}

	public String getNickname() {
		return nickname;
	}
	public void setNickname(String nickname) {
		// Strings are compared by reference here, so equal text in a separate String object still
		// counts as a change and fires the listener.
		if(this.nickname!=nickname)
		{
			String tempnickname=this.nickname;
			this.nickname = nickname;
			this.triggerAttributeChangeListener("nickname", tempnickname, this.nickname);
		}
	}

	public String getHeadimg() {
		return headimg;
	}
	public void setHeadimg(String headimg) {
		if(this.headimg!=headimg)
		{
			String tempheadimg=this.headimg;
			this.headimg = headimg;
			this.triggerAttributeChangeListener("headimg", tempheadimg, this.headimg);
		}
	}

	public String getHeadimgabb() {
		return headimgabb;
	}
	public void setHeadimgabb(String headimgabb) {
		if(this.headimgabb!=headimgabb)
		{
			String tempheadimgabb=this.headimgabb;
			this.headimgabb = headimgabb;
			this.triggerAttributeChangeListener("headimgabb", tempheadimgabb, this.headimgabb);
		}
	}

	public double getAverage() {
		return average;
	}
	public void setAverage(double average) {
		if(this.average!=average)
		{
			double tempaverage=this.average;
			this.average = average;
			this.triggerAttributeChangeListener("average", tempaverage, this.average);
		}
	}

	public int getEndDay() {
		return endDay;
	}
	public void setEndDay(int endDay) {
		if(this.endDay!=endDay)
		{
			int tempendDay=this.endDay;
			this.endDay = endDay;
			this.triggerAttributeChangeListener("endDay", tempendDay, this.endDay);
		}
	}

	public String getVipphone() {
		return vipphone;
	}
	public void setVipphone(String vipphone) {
		if(this.vipphone!=vipphone)
		{
			String tempvipphone=this.vipphone;
			this.vipphone = vipphone;
			this.triggerAttributeChangeListener("vipphone", tempvipphone, this.vipphone);
		}
	}

	public String getCardnum() {
		return cardnum;
	}
	public void setCardnum(String cardnum) {
		if(this.cardnum!=cardnum)
		{
			String tempcardnum=this.cardnum;
			this.cardnum = cardnum;
			this.triggerAttributeChangeListener("cardnum", tempcardnum, this.cardnum);
		}
	}
	public int getSex() {
		return sex;
	}
	public void setSex(int sex) {
		if(this.sex!=sex)
		{
			int oldSex=this.sex;
			this.sex=sex;
			this.triggerAttributeChangeListener("sex", oldSex, this.sex);
		}
	}
	
	
	@Override
	public boolean parserJson(String jsonString) {
		boolean isOk=false;
		// Null or empty text returns false without touching any field; malformed JSON is printed
		// and also returns false.
		if(!TextUtils.isEmpty(jsonString))
		{
			try {
				JSONObject json=new JSONObject(jsonString);
				isOk=parserJson(json);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return isOk;
	}
	
	@Override
	public boolean parserJson(JSONObject json) {
		boolean isOk=false;
		if(json!=null)
		{
			try {
				Iterator itKeys=json.keys();
				while(itKeys.hasNext())
				{
					String key=itKeys.next().toString();
					// JSON null values are skipped, leaving that field at its current value.
					if(!json.isNull(key))
					{
						Object val=json.get(key);
						if(val!=null)
						{
							// Keys are trimmed and lowercased before matching, so " EndDay "
							// becomes "endday" and sets endDay.
							key=key.trim().toLowerCase();
							if(TextUtils.equals(key, "mid"))
								mid=Integer.parseInt(val.toString());
							if(TextUtils.equals(key, "nickname"))
								nickname=val.toString();
							if(TextUtils.equals(key, "headimg"))
								headimg=val.toString();
							if(TextUtils.equals(key, "headimgabb"))
								headimgabb=val.toString();
							if(TextUtils.equals(key, "average"))
								average=Double.parseDouble(val.toString());
							if(TextUtils.equals(key, "endday"))
								endDay=Integer.parseInt(val.toString());
							if(TextUtils.equals(key, "vipphone"))
								vipphone=val.toString();
							if(TextUtils.equals(key, "cardnum"))
								cardnum=val.toString();
							if(TextUtils.equals(key, "sex"))
								sex=Integer.parseInt(val.toString());
						}
					}
				}
				// Reached only when every key was read; a JSONException part-way returns false but
				// keeps the fields already assigned.
				isOk=true;
			} catch (JSONException e) {
				isOk=false;
			}
		}
		return isOk;
	}
	
}
