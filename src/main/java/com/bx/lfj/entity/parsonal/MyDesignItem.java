/*
 * Holds one design entry of strings, ids, counts, coordinates and two int flags, and fills it from
 * a JSON object. Every setter stores its value and, only when it differs from the stored one,
 * passes the old and new values to the inherited attribute-change listener. parserJson(String)
 * parses text and hands the object to parserJson(JSONObject), which assigns fields directly, so
 * parsing fires no listener. Keys absent from the JSON keep their defaults.
 */
package com.bx.lfj.entity.parsonal;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的设计项
 */
public class MyDesignItem extends ServiceBaseEntity{
	//发布者昵称
	private String nickname="";
	//发布者城市
	private String localCity="";
	//发布者头像
	private String headimg="";
	//设计项编号
	private int hid=0;
	//用户编号
	private int uid=0;
	//浏览量
	private int views=0;
	//所设计项的图片地址
	private String needsimgurl="";
	//纬度
	private double latitude=0.0f;
	//经度
	private double longitude=0.0f;
	//是否可报名
	private int needflag=0;
	//1在线方案//2视频签约//3线上签约//4专属需求//5专属需求
	private int desingId=-1;
	public String getNickname() {
		return nickname;
	}
	public void setNickname(String nickname) {
		// Strings are compared by reference, so equal text in a new String object still fires the
		// listener.
		if(this.nickname!=nickname)
		{
			String tempnickname=this.nickname;
			this.nickname = nickname;
			this.triggerAttributeChangeListener("nickname", tempnickname, this.nickname);
		}
	}
	public String getLocalCity() {
		return localCity;
	}
	public void setLocalCity(String localCity) {
		if(this.localCity!=localCity)
		{
			String templocalCity=this.localCity;
			this.localCity = localCity;
			this.triggerAttributeChangeListener("localCity", templocalCity, this.localCity);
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
	public int getHid() {
		return hid;
	}
	public void setHid(int hid) {
		if(this.hid!=hid)
		{
			int temphid=this.hid;
			this.hid = hid;
			this.triggerAttributeChangeListener("hid", temphid, this.hid);
		}
	}
	public int getUid() {
		return uid;
	}
	public void setUid(int uid) {
		if(this.uid!=uid)
		{
			int tempuid=this.uid;
			this.uid = uid;
			this.triggerAttributeChangeListener("uid", tempuid, this.uid);
		}
	}
	public int getViews() {
		return views;
	}
	public void setViews(int views) {
		if(this.views!=views)
		{
			int tempviews=this.views;
			this.views = views;
			this.triggerAttributeChangeListener("views", tempviews, this.views);
		}
	}
	public String getNeedsimgurl() {
		return needsimgurl;
	}
	public void setNeedsimgurl(String needsimgurl) {
		if(this.needsimgurl!=needsimgurl)
		{
			String tempneedsimgurl=this.needsimgurl;
			this.needsimgurl = needsimgurl;
			this.triggerAttributeChangeListener("needsimgurl", tempneedsimgurl, this.needsimgurl);
		}
	}
	/**
	 * Returns 0.0 until set or parsed; the field's float literal widens to the double 0.0.
	 */
	public double getLatitude() {
		return latitude;
	}
	public void setLatitude(double latitude) {
		// Doubles are compared exactly; a NaN argument always counts as a change because NaN never
		// equals itself.
		if(this.latitude!=latitude)
		{
			double templatitude=this.latitude;
			this.latitude = latitude;
			this.triggerAttributeChangeListener("latitude", templatitude, this.latitude);
		}
	}
	public double getLongitude() {
		return longitude;
	}
	public void setLongitude(double longitude) {
		if(this.longitude!=longitude)
		{
			double templongitude=this.longitude;
			this.longitude = longitude;
			this.triggerAttributeChangeListener("longitude", templongitude, this.longitude);
		}
	}
	public int getNeedflag() {
		return needflag;
	}
	public void setNeedflag(int needflag) {
		if(this.needflag!=needflag)
		{
			int tempneedflag=this.needflag;
			this.needflag = needflag;
			this.triggerAttributeChangeListener("needflag", tempneedflag, this.needflag);
		}
	}
	public int getDesingId() {
		return desingId;
	}
	public void setDesingId(int desingId) {
		// desingId starts at -1, so with no desingid key and no setter call it reads -1 rather
		// than 0.
		if(this.desingId!=desingId)
		{
			int tempdesingId=this.desingId;
			this.desingId = desingId;
			this.triggerAttributeChangeListener("desingId", tempdesingId, this.desingId);
		}
	}
	
	@Override
	public boolean parserJson(String jsonString) {
		boolean isOk=false;
		// Null or empty text returns false without touching fields; malformed JSON is printed and
		// returns false.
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
					// JSON null values are skipped, leaving the current field value.
					if(!json.isNull(key))
					{
						Object val=json.get(key);
						if(val!=null)
						{
							// Keys are trimmed and lowercased, so "LocalCity", "needsImgUrl" and
							// "desingId" match the lowercase names below.
							key=key.trim().toLowerCase();
							if(TextUtils.equals(key, "nickname"))
								nickname=val.toString();
							if(TextUtils.equals(key, "localcity"))
								localCity=val.toString();
							if(TextUtils.equals(key, "headimg"))
								headimg=val.toString();
							// hid, uid, views, needflag and desingId use Integer.parseInt on the
							// value's text: 12 gives 12. But 12.0 or a non-numeric string throws
							// NumberFormatException, which is not caught here.
							if(TextUtils.equals(key, "hid"))
								hid=Integer.parseInt(val.toString());
							if(TextUtils.equals(key, "uid"))
								uid=Integer.parseInt(val.toString());
							if(TextUtils.equals(key, "views"))
								views=Integer.parseInt(val.toString());
							if(TextUtils.equals(key, "needsimgurl"))
								needsimgurl=val.toString();
							// Coordinates accept decimal text, e.g. "31.23" gives 31.23; numbers
							// pass through their string form before parsing.
							if(TextUtils.equals(key, "latitude"))
								latitude=Double.parseDouble(val.toString());
							if(TextUtils.equals(key, "longitude"))
								longitude=Double.parseDouble(val.toString());
							if(TextUtils.equals(key, "needflag"))
								needflag=Integer.parseInt(val.toString());
							if(TextUtils.equals(key, "desingid"))
								desingId=Integer.parseInt(val.toString());
						}
					}
				}
				// Set only after all keys are read; a JSONException part-way returns false and
				// keeps the fields set before it.
				isOk=true;
			} catch (JSONException e) {
				isOk=false;
			}
		}
		return isOk;
	}
	
	
}
