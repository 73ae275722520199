/*
 * Holds one member feedback entry: a staff id and name, the member's phone, names, avatars, sex,
 * signature and id, an organization name, a day count and a second pair of avatar strings. The
 * setters fire an attribute-change listener on change, while parserJson assigns fields directly
 * without notifying. The String overload only parses text into a JSONObject and delegates. The
 * JSONObject overload walks every key, matches it after trimming and lower-casing, and leaves
 * absent or JSON-null keys at their initializer defaults.
 */
package com.bx.lfj.entity.make;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class VipInfoFeedbackList extends ServiceBaseEntity{
	/**
	 * Read from the key "straffId", matched as "straffid"; parsing finds it only under that
	 * spelling.
	 */
	private int straffId = 0;//int 用户id
	private String straffName = "";//String 用户名
	private String vipPhone = "";//String 电话
	private String vipNickname = "";//String 昵称
	private String vipRealname = "";//String 真实名称
	private String vipHeadimg = "";//String 头像
	private String vipHeadimgabb = "";//String 缩略头像
	/**
	 * Sex code as sent; parserJson stores any integer without checking it is 0, 1 or 2.
	 */
	private int vipSex = 0;//int 0未设置 1男 2女
	private String vipSign = "";//String 个性签名
	private int vipId = 0;//int 会员id
	private String serviceName = "";//String 员工所属组织机构 OrgName
	/**
	 * Whole days as sent under "distanceDay"; a fractional value such as 2.5 fails parseInt.
	 */
	private int distanceDay = 0;//int 日  距离多长时间
	/**
	 * Separate from vipHeadimg and filled only from the "headimgurl" key, so one avatar pair can
	 * be set while the other stays empty.
	 */
	private String headimgurl = "";//String 头像
	private String headimgurlAbb = "";//String 缩略图
	public int getStraffId() {
		return straffId;
	}
	public void setStraffId(int in) {
		if (this.straffId != in) {
			int old = this.straffId;
			this.straffId = in;
			triggerAttributeChangeListener("straffId", old , this.straffId);
		}
	}
	public String getStraffName() {
		return straffName;
	}
	public void setStraffName(String in) {
		// != compares string references, so an equal but separately built name still fires the
		// listener.
		if (this.straffName != in) {
			String old = this.straffName;
			this.straffName = in;
			triggerAttributeChangeListener("straffName", old , this.straffName);
		}
	}
	public String getVipPhone() {
		return vipPhone;
	}
	public void setVipPhone(String in) {
		if (this.vipPhone != in) {
			String old = this.vipPhone;
			this.vipPhone = in;
			triggerAttributeChangeListener("vipPhone", old , this.vipPhone);
		}
	}
	public String getVipNickname() {
		return vipNickname;
	}
	public void setVipNickname(String in) {
		if (this.vipNickname != in) {
			String old = this.vipNickname;
			this.vipNickname = in;
			triggerAttributeChangeListener("vipNickname", old , this.vipNickname);
		}
	}
	public String getVipRealname() {
		return vipRealname;
	}
	public void setVipRealname(String in) {
		if (this.vipRealname != in) {
			String old = this.vipRealname;
			this.vipRealname = in;
			triggerAttributeChangeListener("vipRealname", old , this.vipRealname);
		}
	}
	public String getVipHeadimg() {
		return vipHeadimg;
	}
	public void setVipHeadimg(String in) {
		if (this.vipHeadimg != in) {
			String old = this.vipHeadimg;
			this.vipHeadimg = in;
			triggerAttributeChangeListener("vipHeadimg", old , this.vipHeadimg);
		}
	}
	public String getVipHeadimgabb() {
		return vipHeadimgabb;
	}
	public void setVipHeadimgabb(String in) {
		if (this.vipHeadimgabb != in) {
			String old = this.vipHeadimgabb;
			this.vipHeadimgabb = in;
			triggerAttributeChangeListener("vipHeadimgabb", old , this.vipHeadimgabb);
		}
	}
	public int getVipSex() {
		return vipSex;
	}
	public void setVipSex(int in) {
		if (this.vipSex != in) {
			int old = this.vipSex;
			this.vipSex = in;
			triggerAttributeChangeListener("vipSex", old , this.vipSex);
		}
	}
	public String getVipSign() {
		return vipSign;
	}
	public void setVipSign(String in) {
		if (this.vipSign != in) {
			String old = this.vipSign;
			this.vipSign = in;
			triggerAttributeChangeListener("vipSign", old , this.vipSign);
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
	public String getServiceName() {
		return serviceName;
	}
	public void setServiceName(String in) {
		if (this.serviceName != in) {
			String old = this.serviceName;
			this.serviceName = in;
			triggerAttributeChangeListener("serviceName", old , this.serviceName);
		}
	}
	public int getDistanceDay() {
		return distanceDay;
	}
	public void setDistanceDay(int in) {
		if (this.distanceDay != in) {
			int old = this.distanceDay;
			this.distanceDay = in;
			triggerAttributeChangeListener("distanceDay", old , this.distanceDay);
		}
	}
	public String getHeadimgurl() {
		return headimgurl;
	}
	public void setHeadimgurl(String in) {
		if (this.headimgurl != in) {
			String old = this.headimgurl;
			this.headimgurl = in;
			triggerAttributeChangeListener("headimgurl", old , this.headimgurl);
		}
	}
	public String getHeadimgurlAbb() {
		return headimgurlAbb;
	}
	public void setHeadimgurlAbb(String in) {
		if (this.headimgurlAbb != in) {
			String old = this.headimgurlAbb;
			this.headimgurlAbb = in;
			triggerAttributeChangeListener("headimgurlAbb", old , this.headimgurlAbb);
		}
	}
	@Override
	public boolean parserJson(String json) {
		boolean isOk = false;
		do{
			// Null or empty text returns false with no field changed.
			if(TextUtils.isEmpty(json)){
				break;
			}
			JSONObject in = null;
			try {
				in = new JSONObject(json);
			} catch (JSONException e) {
				e.printStackTrace();
				// Malformed text is logged and returns false before any assignment.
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
					// A JSON null is skipped, so {"vipSign":null} keeps the earlier signature
					// rather than storing "null".
					if(in.isNull(key)){
						continue;
					}
					Object oi = in.get(key);
					if(oi == null){
						continue;
					}
					// Lower-casing makes mixed-case keys match: "vipHeadimgAbb" becomes
					// "vipheadimgabb" and "headimgurlAbb" becomes "headimgurlabb".
					key = key.trim().toLowerCase();
					if(TextUtils.equals(key, "straffid")){
						// A non-integer value makes parseInt throw NumberFormatException. The
						// JSONException catch does not cover it, so it propagates with earlier
						// keys already stored.
						this.straffId = Integer.parseInt(oi.toString());
					}
					if(TextUtils.equals(key, "straffname")){
						this.straffName = oi.toString();
					}
					if(TextUtils.equals(key, "vipphone")){
						this.vipPhone = oi.toString();
					}
					if(TextUtils.equals(key, "vipnickname")){
						this.vipNickname = oi.toString();
					}
					if(TextUtils.equals(key, "viprealname")){
						this.vipRealname = oi.toString();
					}
					if(TextUtils.equals(key, "vipheadimg")){
						this.vipHeadimg = oi.toString();
					}
					if(TextUtils.equals(key, "vipheadimgabb")){
						this.vipHeadimgabb = oi.toString();
					}
					if(TextUtils.equals(key, "vipsex")){
						this.vipSex = Integer.parseInt(oi.toString());
					}
					if(TextUtils.equals(key, "vipsign")){
						this.vipSign = oi.toString();
					}
					if(TextUtils.equals(key, "vipid")){
						this.vipId = Integer.parseInt(oi.toString());
					}
					if(TextUtils.equals(key, "servicename")){
						this.serviceName = oi.toString();
					}
					if(TextUtils.equals(key, "distanceday")){
						this.distanceDay = Integer.parseInt(oi.toString());
					}
					if(TextUtils.equals(key, "headimgurl")){
						this.headimgurl = oi.toString();
					}
					if(TextUtils.equals(key, "headimgurlabb")){
						this.headimgurlAbb = oi.toString();
					}
				}
				// True once every key is handled, even if none matched, so {} returns true with
				// the defaults intact.
				isOk = true;
			} catch (JSONException e) {
			}
		}while(false);
		return isOk;
	}
}
