/*
 * Holds one staff member's profile as sent by the server, and fills it from JSON.
 * parserJson(String) turns text into a JSONObject and hands it to parserJson(JSONObject), which
 * walks every key and writes each matching value straight into the private fields. Because of that
 * direct write, parsing never fires the change listener. The setters do fire it: they report the
 * field name, the old value and the new value to triggerAttributeChangeListener, inherited from
 * ServiceBaseEntity, whenever the value differs. EmployeeViewWorkBaseInfoService creates one
 * instance and fills it from the "results" object of a response.
 */
package com.bx.lfj.entity.view;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
* 获取员工基本信息及作品专辑信息实体 
*/
public class EmployeeViewWorkBaseInfo extends ServiceBaseEntity {

	/**
	* 员工ID 
	*/
	private int staffid = 0;

	/**
	* 昵称 
	*/
	private String nickname = "";

	/**
	* 真实姓名 
	*/
	private String realname = "";

	/**
	* 头像 
	*/
	private String headimgurl = "";

	/**
	* 缩略头像 
	*/
	private String headimgurlAbb = "";

	/**
	* 性别：0男，1女 
	*/
	private int sex = 0;

	/**
	* 个性签名 
	*/
	private String sign = "";

	/**
	* 员工编号 
	*/
	private String staffIndex = "";

	/**
	* 粉丝数量 
	*/
	private int followNum = 0;

	/**
	* 价钱信息 
	*/
	private double haircutprice = 0d;

	/**
	* 技师级别 
	*/
	private String jobposition = "";

	/**
	* 所属区域（格式：XX省,XX市） 
	*/
	private String city = "";

	/**
	* 作品数量 
	*/
	private int worksNum = 0;

	/**
	* 粉丝数量 
	*/
	private int fansNum = 0;

	/**
	* 是否关注（0关注，1未关注） 
	*/
	private int followflag = 0;

	/**
	* 预计等待时间 
	*/
	private int resttime = 7;

	/**
	* 门店ID 
	*/
	private int storeid = -1;

	/**
	* 技师所属省份 
	*/
	private String province = "";

	/**
	* 获取员工ID 
	*/
	public int getStaffid() {
		return staffid;
	}

	/**
	* 设置员工ID 
	*/
	public void setStaffid(int staffid) {
		// Only a real change is stored and reported, so setting the same id twice notifies the
		// listener once.
		if (this.staffid != staffid) {
			// The old value is kept in item before the overwrite so the listener can receive both
			// old and new.
			int item = this.staffid;
			this.staffid = staffid;
			triggerAttributeChangeListener("staffid", item, this.staffid);
		}
	}

	/**
	* 获取昵称 
	*/
	public String getNickname() {
		return nickname;
	}

	/**
	* 设置昵称 
	*/
	public void setNickname(String nickname) {
		// Strings are compared with !=, which tests identity and not text, so passing a different
		// String object with equal text still counts as a change and fires the listener.
		if (this.nickname != nickname) {
			String item = this.nickname;
			this.nickname = nickname;
			triggerAttributeChangeListener("nickname", item, this.nickname);
		}
	}

	/**
	* 获取真实姓名 
	*/
	public String getRealname() {
		return realname;
	}

	/**
	* 设置真实姓名 
	*/
	public void setRealname(String realname) {
		if (this.realname != realname) {
			String item = this.realname;
			this.realname = realname;
			triggerAttributeChangeListener("realname", item, this.realname);
		}
	}

	/**
	* 获取头像 
	*/
	public String getHeadimgurl() {
		return headimgurl;
	}

	/**
	* 设置头像 
	*/
	public void setHeadimgurl(String headimgurl) {
		if (this.headimgurl != headimgurl) {
			String item = this.headimgurl;
			this.headimgurl = headimgurl;
			triggerAttributeChangeListener("headimgurl", item, this.headimgurl);
		}
	}

	/**
	* 获取缩略头像 
	*/
	public String getHeadimgurlAbb() {
		return headimgurlAbb;
	}

	/**
	* 设置缩略头像 
	*/
	public void setHeadimgurlAbb(String headimgurlAbb) {
		if (this.headimgurlAbb != headimgurlAbb) {
			String item = this.headimgurlAbb;
			this.headimgurlAbb = headimgurlAbb;
			triggerAttributeChangeListener("headimgurlAbb", item, this.headimgurlAbb);
		}
	}

	/**
	* 获取性别：0男，1女 
	*/
	public int getSex() {
		return sex;
	}

	/**
	* 设置性别：0男，1女 
	*/
	public void setSex(int sex) {
		// For example, changing sex from 0 to 1 fires the listener with "sex", 0 and 1; setting 1
		// again fires nothing.
		if (this.sex != sex) {
			int item = this.sex;
			this.sex = sex;
			triggerAttributeChangeListener("sex", item, this.sex);
		}
	}

	/**
	* 获取个性签名 
	*/
	public String getSign() {
		return sign;
	}

	/**
	* 设置个性签名 
	*/
	public void setSign(String sign) {
		if (this.sign != sign) {
			String item = this.sign;
			this.sign = sign;
			triggerAttributeChangeListener("sign", item, this.sign);
		}
	}

	/**
	* 获取员工编号 
	*/
	public String getStaffIndex() {
		return staffIndex;
	}

	/**
	* 设置员工编号 
	*/
	public void setStaffIndex(String staffIndex) {
		if (this.staffIndex != staffIndex) {
			String item = this.staffIndex;
			this.staffIndex = staffIndex;
			triggerAttributeChangeListener("staffIndex", item, this.staffIndex);
		}
	}

	/**
	* 获取粉丝数量 
	*/
	public int getFollowNum() {
		return followNum;
	}

	/**
	* 设置粉丝数量 
	*/
	public void setFollowNum(int followNum) {
		if (this.followNum != followNum) {
			int item = this.followNum;
			this.followNum = followNum;
			triggerAttributeChangeListener("followNum", item, this.followNum);
		}
	}

	/**
	* 获取价钱信息 
	*/
	public double getHaircutprice() {
		return haircutprice;
	}

	/**
	* 设置价钱信息 
	*/
	public void setHaircutprice(double haircutprice) {
		// A double compared with !=: 25.0 to 25.0 is no change, 25.0 to 30.0 fires the listener.
		if (this.haircutprice != haircutprice) {
			double item = this.haircutprice;
			this.haircutprice = haircutprice;
			triggerAttributeChangeListener("haircutprice", item, this.haircutprice);
		}
	}

	/**
	* 获取技师级别 
	*/
	public String getJobposition() {
		return jobposition;
	}

	/**
	* 设置技师级别 
	*/
	public void setJobposition(String jobposition) {
		if (this.jobposition != jobposition) {
			String item = this.jobposition;
			this.jobposition = jobposition;
			triggerAttributeChangeListener("jobposition", item, this.jobposition);
		}
	}

	/**
	* 获取所属区域（格式：XX省,XX市） 
	*/
	public String getCity() {
		return city;
	}

	/**
	* 设置所属区域（格式：XX省,XX市） 
	*/
	public void setCity(String city) {
		if (this.city != city) {
			String item = this.city;
			this.city = city;
			triggerAttributeChangeListener("city", item, this.city);
		}
	}

	/**
	* 获取作品数量 
	*/
	public int getWorksNum() {
		return worksNum;
	}

	/**
	* 设置作品数量 
	*/
	public void setWorksNum(int worksNum) {
		if (this.worksNum != worksNum) {
			int item = this.worksNum;
			this.worksNum = worksNum;
			triggerAttributeChangeListener("worksNum", item, this.worksNum);
		}
	}

	/**
	* 获取粉丝数量 
	*/
	public int getFansNum() {
		return fansNum;
	}

	/**
	* 设置粉丝数量 
	*/
	public void setFansNum(int fansNum) {
		if (this.fansNum != fansNum) {
			int item = this.fansNum;
			this.fansNum = fansNum;
			triggerAttributeChangeListener("fansNum", item, this.fansNum);
		}
	}

	/**
	* 获取是否关注（0关注，1未关注） 
	*/
	public int getFollowflag() {
		return followflag;
	}

	/**
	* 设置是否关注（0关注，1未关注） 
	*/
	public void setFollowflag(int followflag) {
		if (this.followflag != followflag) {
			int item = this.followflag;
			this.followflag = followflag;
			triggerAttributeChangeListener("followflag", item, this.followflag);
		}
	}

	/**
	* 获取预计等待时间 
	*/
	public int getResttime() {
		return resttime;
	}

	/**
	* 设置预计等待时间 
	*/
	public void setResttime(int resttime) {
		// A new object starts with resttime 7, so calling setResttime(7) on it reports nothing.
		if (this.resttime != resttime) {
			int item = this.resttime;
			this.resttime = resttime;
			triggerAttributeChangeListener("resttime", item, this.resttime);
		}
	}

	/**
	* 获取门店ID 
	*/
	public int getStoreid() {
		return storeid;
	}

	/**
	* 设置门店ID 
	*/
	public void setStoreid(int storeid) {
		// A new object starts with storeid -1, so setStoreid(-1) on it reports nothing.
		if (this.storeid != storeid) {
			int item = this.storeid;
			this.storeid = storeid;
			triggerAttributeChangeListener("storeid", item, this.storeid);
		}
	}

	/**
	* 获取技师所属省份 
	*/
	public String getProvince() {
		return province;
	}

	/**
	* 设置技师所属省份 
	*/
	public void setProvince(String province) {
		if (this.province != province) {
			String item = this.province;
			this.province = province;
			triggerAttributeChangeListener("province", item, this.province);
		}
	}

    /**
     * Returns false for null or empty text, and for text that is not a JSON object, whose
     * JSONException is printed and swallowed; otherwise it returns whatever parserJson(JSONObject)
     * returns.
     */
    @Override
	public boolean parserJson(String jsonString) {
    	boolean result = false;
		if (!TextUtils.isEmpty(jsonString)) {
			try {
				JSONObject json = new JSONObject(jsonString);
				result = parserJson(json);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	/**
	 * Returns true once every key has been visited, even if none matched, and false for a null
	 * object or when a JSONException ends the loop. Keys missing from the JSON leave their fields
	 * at their current values, so on a new object resttime stays 7 and storeid stays -1.
	 */
	@Override
	public boolean parserJson(JSONObject json) {
		boolean result = false;
		if (json != null) {
			try {
				// The keys come from the object itself, so json.get below always finds the key it
				// is given.
				Iterator<?> iterator = json.keys();
				while (iterator.hasNext()) {
					String key = iterator.next().toString();
					// A key whose value is JSON null is skipped, so a null in the response never
					// overwrites a field.
					if (json.isNull(key)) {
						continue;
					}
					Object val = json.get(key);
					if (val == null) {
						continue;
					}
					// Trimming and lower-casing makes matching case-insensitive: " HeadImgUrlAbb "
					// becomes "headimgurlabb" and fills headimgurlAbb. Every literal compared
					// below must therefore be lower case.
					key = key.trim().toLowerCase();
					// The ifs are independent, but a key can equal at most one literal; keys that
					// match none are ignored.
					if (TextUtils.equals(key, "staffid")) {
						// Numbers pass through val.toString() and Integer.parseInt, so both 12 and
						// "12" give 12. A value such as 12.5 or "abc" throws
						// NumberFormatException, which the JSONException catch does not take, so
						// it leaves this method.
						staffid = Integer.parseInt(val.toString());
					}
					if (TextUtils.equals(key, "nickname")) {
						// String fields take val.toString(), so a nested object or array would be
						// stored as its JSON text.
						nickname = val.toString();
					}
					if (TextUtils.equals(key, "realname")) {
						realname = val.toString();
					}
					if (TextUtils.equals(key, "headimgurl")) {
						headimgurl = val.toString();
					}
					if (TextUtils.equals(key, "headimgurlabb")) {
						headimgurlAbb = val.toString();
					}
					if (TextUtils.equals(key, "sex")) {
						sex = Integer.parseInt(val.toString());
					}
					if (TextUtils.equals(key, "sign")) {
						sign = val.toString();
					}
					if (TextUtils.equals(key, "staffindex")) {
						staffIndex = val.toString();
					}
					if (TextUtils.equals(key, "follownum")) {
						followNum = Integer.parseInt(val.toString());
					}
					if (TextUtils.equals(key, "haircutprice")) {
						// Double.parseDouble accepts both "25" and "25.5", unlike the int fields.
						haircutprice = Double.parseDouble(val.toString());
					}
					if (TextUtils.equals(key, "jobposition")) {
						jobposition = val.toString();
					}
					if (TextUtils.equals(key, "city")) {
						city = val.toString();
					}
					if (TextUtils.equals(key, "worksnum")) {
						worksNum = Integer.parseInt(val.toString());
					}
					if (TextUtils.equals(key, "fansnum")) {
						fansNum = Integer.parseInt(val.toString());
					}
					if (TextUtils.equals(key, "followflag")) {
						followflag = Integer.parseInt(val.toString());
					}
					if (TextUtils.equals(key, "resttime")) {
						resttime = Integer.parseInt(val.toString());
					}
					if (TextUtils.equals(key, "storeid")) {
						storeid = Integer.parseInt(val.toString());
					}
					if (TextUtils.equals(key, "province")) {
						province = val.toString();
					}
				}
				// Reached only after the whole loop completes without an exception.
				result = true;
			} catch (JSONException e) {
			}
		}
		return result;
	}

}
