/*
 * Models one entry of the focus list: a person's profile fields, the store they belong to with its
 * address and coordinates, and a message-permission flag. MyFocusSharingService creates one
 * instance for each element of its "results" array and fills it through parserJson(JSONObject).
 * Keys are matched after trimming and lowercasing. Integer fields go through Integer.parseInt,
 * coordinates through Double.parseDouble, and text fields are copied with toString. Each setter
 * fires the attribute-change listener with the field name, old value and new value only when the
 * two differ.
 */
package com.bx.lfj.entity.sharing;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class MyFocusSharing extends ServiceBaseEntity {
	//用户ID
	private int eid = 0;
	//头像
	private String headimgurl = "";
	//昵称
	private String nickname = "";
	//真实姓名
	private String realname = "";
	//签名
	private String sign = "";
	//性别
	private int sex = 0;
	//门店ID
	private int storeId = -1;
	//门店名称
	private String storeName = "";
	//职位
	private String jobposition = "";
	//门店省份
	private String storeProvince ="";
	//门店市
	private String storeCity = "";
	//门店区
	private String storeDistrict = "";
	//门店详细地址
	private String storeAddress = "";
	//门店纬度
	private double latitude = 0;
	//门店经度
	private double longitude = 0;
	//用户消息关注状态  (0-禁止 ，1 –允许) 
	private int msgflag = 0;
	public int getEid() {
		return eid;
	}
	public void setEid(int eid) {
		// Primitive comparison, so setting the same id again fires no event.
		if (this.eid != eid)
		{
			int templaue = this.eid;
			this.eid = eid;
			this.triggerAttributeChangeListener("eid", templaue, this.eid);
		}
	}
	public String getHeadimgurl() {
		return headimgurl;
	}
	public void setHeadimgurl(String headimgurl) {
		if (this.headimgurl != headimgurl)
		{
			String templaue = this.headimgurl;
			this.headimgurl = headimgurl;
			this.triggerAttributeChangeListener("headimgurl", templaue, this.headimgurl);
		}
	}
	public String getNickname() {
		return nickname;
	}
	public void setNickname(String nickname) {
		if (this.nickname != nickname)
		{
			String templaue = this.nickname;
			this.nickname = nickname;
			this.triggerAttributeChangeListener("nickname", templaue, this.nickname);
		}
	}
	public String getRealname() {
		return realname;
	}
	public void setRealname(String realname) {
		if (this.realname != realname)
		{
			String templaue = this.realname;
			this.realname = realname;
			this.triggerAttributeChangeListener("realname", templaue, this.realname);
		}
	}
	public String getSign() {
		return sign;
	}
	public void setSign(String sign) {
		if (this.sign != sign)
		{
			String templaue = this.sign;
			this.sign = sign;
			this.triggerAttributeChangeListener("sign", templaue, this.sign);
		}
	}
	public int getSex() {
		return sex;
	}
	public void setSex(int sex) {
		if (this.sex != sex)
		{
			int templaue = this.sex;
			this.sex = sex;
			this.triggerAttributeChangeListener("sex", templaue, this.sex);
		}
	}
	public int getStoreId() {
		return storeId;
	}
	public void setStoreId(int storeId) {
		if (this.storeId != storeId)
		{
			int templaue = this.storeId;
			this.storeId = storeId;
			this.triggerAttributeChangeListener("storeId", templaue, this.storeId);
		}
	}
	public String getStoreName() {
		return storeName;
	}
	public void setStoreName(String storeName) {
		if (this.storeName != storeName)
		{
			String templaue = this.storeName;
			this.storeName = storeName;
			this.triggerAttributeChangeListener("storeName", templaue, this.storeName);
		}
	}
	public String getJobposition() {
		return jobposition;
	}
	public void setJobposition(String jobposition) {
		if (this.jobposition != jobposition)
		{
			String templaue = this.jobposition;
			this.jobposition = jobposition;
			this.triggerAttributeChangeListener("jobposition", templaue, this.jobposition);
		}
	}
	public String getStoreProvince() {
		return storeProvince;
	}
	public void setStoreProvince(String storeProvince) {
		if (this.storeProvince != storeProvince)
		{
			String templaue = this.storeProvince;
			this.storeProvince = storeProvince;
			this.triggerAttributeChangeListener("storeProvince", templaue, this.storeProvince);
		}
	}
	public String getStoreCity() {
		return storeCity;
	}
	public void setStoreCity(String storeCity) {
		if (this.storeCity != storeCity)
		{
			String templaue = this.storeCity;
			this.storeCity = storeCity;
			this.triggerAttributeChangeListener("storeCity", templaue, this.storeCity);
		}
	}
	public String getStoreDistrict() {
		return storeDistrict;
	}
	public void setStoreDistrict(String storeDistrict) {
		if (this.storeDistrict != storeDistrict)
		{
			String templaue = this.storeDistrict;
			this.storeDistrict = storeDistrict;
			this.triggerAttributeChangeListener("storeDistrict", templaue, this.storeDistrict);
		}
	}
	public String getStoreAddress() {
		return storeAddress;
	}
	public void setStoreAddress(String storeAddress) {
		if (this.storeAddress != storeAddress)
		{
			String templaue = this.storeAddress;
			this.storeAddress = storeAddress;
			this.triggerAttributeChangeListener("storeAddress", templaue, this.storeAddress);
		}
	}
	public double getLatitude() {
		return latitude;
	}
	/**
	 * Because NaN never equals itself, setting NaN fires the listener every time, even when the
	 * field already holds NaN.
	 */
	public void setLatitude(double latitude) {
		if (this.latitude != latitude)
		{
			double templaue = this.latitude;
			this.latitude = latitude;
			this.triggerAttributeChangeListener("latitude", templaue, this.latitude);
		}
	}
	public double getLongitude() {
		return longitude;
	}
	public void setLongitude(double longitude) {
		if (this.longitude != longitude)
		{
			double templaue = this.longitude;
			this.longitude = longitude;
			this.triggerAttributeChangeListener("longitude", templaue, this.longitude);
		}
	}
	public int getMsgflag() {
		return msgflag;
	}
	public void setMsgflag(int msgflag) {
		if (this.msgflag != msgflag)
		{
			int templaue = this.msgflag;
			this.msgflag = msgflag;
			this.triggerAttributeChangeListener("msgflag", templaue, this.msgflag);
		}
	}
	@Override
	public boolean parserJson(String jsonstring) {
		boolean success = false;
		if (!TextUtils.isEmpty(jsonstring))
		{
			try
			{
				JSONObject object = new JSONObject(jsonstring);
				success = parserJson(object);
			}
			catch (JSONException e)
			{
				e.printStackTrace();
			}
		}
		return success;
	}
	@Override
	public boolean parserJson(JSONObject jsonobject) {
		// A null object returns false and leaves every field at its current value.
		boolean success = false;
		if (jsonobject != null)
		{
			try
			{
				Iterator<?> it = jsonobject.keys();
				while (it.hasNext()) 
				{  
					String stritem = it.next().toString();
					// Keys holding JSON null are skipped, so for example a null "storeName" keeps
					// the earlier value or the empty-string default.
					if (!jsonobject.isNull(stritem))
					{
						Object object = jsonobject.get(stritem);
						if (object != null)
						{
							// After this step a reply key such as "storeId" or " StoreCity"
							// matches the lowercase names below.
							stritem = stritem.trim().toLowerCase();
							if (TextUtils.equals(stritem, "eid"))
							{
								// A non-numeric value throws NumberFormatException, which ends
								// parsing with false; fields assigned earlier in the loop stay set.
								this.eid = Integer.parseInt(object.toString());
							}
							if (TextUtils.equals(stritem, "headimgurl"))
							{
								// toString stores any value type as text, so a numeric value such
								// as 123 becomes "123".
								this.headimgurl = object.toString();
							}
							if (TextUtils.equals(stritem, "nickname"))
							{
								this.nickname = object.toString();
							}
							if (TextUtils.equals(stritem, "realname"))
							{
								this.realname = object.toString();
							}
							if (TextUtils.equals(stritem, "sign"))
							{
								this.sign = object.toString();
							}
							if (TextUtils.equals(stritem, "sex"))
							{
								// A JSON number 1 becomes "1" and parses, but a value that arrives
								// as 1.0 becomes "1.0", and Integer.parseInt rejects it with
								// NumberFormatException.
								this.sex = Integer.parseInt(object.toString());
							}
							if (TextUtils.equals(stritem, "storeid"))
							{
								// Left at the -1 default when the reply has no "storeid" key or
								// holds null for it.
								this.storeId = Integer.parseInt(object.toString());
							}
							if (TextUtils.equals(stritem, "storename"))
							{
								this.storeName = object.toString();
							}
							if (TextUtils.equals(stritem, "jobposition"))
							{
								this.jobposition = object.toString();
							}
							if (TextUtils.equals(stritem, "storeprovince"))
							{
								this.storeProvince = object.toString();
							}
							if (TextUtils.equals(stritem, "storecity"))
							{
								this.storeCity = object.toString();
							}
							if (TextUtils.equals(stritem, "storedistrict"))
							{
								this.storeDistrict = object.toString();
							}
							if (TextUtils.equals(stritem, "storeaddress"))
							{
								this.storeAddress = object.toString();
							}
							if (TextUtils.equals(stritem, "latitude"))
							{
								// Parsing the text form accepts both a JSON number such as 31.23
								// and a quoted "31.23"; any other text raises
								// NumberFormatException.
								this.latitude = Double.parseDouble(object.toString());
							}
							if (TextUtils.equals(stritem, "longitude"))
							{
								this.longitude = Double.parseDouble(object.toString());
							}
							if (TextUtils.equals(stritem, "msgflag"))
							{
								// A value such as "1" sets msgflag to 1; per the field comment,
								// only 0 and 1 have a listed meaning, but no range check is made.
								this.msgflag = Integer.parseInt(object.toString());
							}
						}
					}
				}
				// Set only when every key has been read; because keys are visited in the order
				// keys() returns, which fields are already set when a failure happens depends on
				// that order.
				success = true;
			}
			catch (JSONException e)
			{

			}
			catch (NumberFormatException e)
			{

			}
		}
		return success;
	}
}
