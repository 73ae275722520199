/*
 * Builds the request that sets a closing time on one booking: a staff id, the time split into
 * year, month, day, hour and minute, the booking id, and a user flag with an id. getHttpParams
 * turns getJson's object into text through getJsonString, encodes it with the BxDes singleton when
 * enabled, and sends it as the single "bxjson" parameter. parserJson reads the same keys back
 * after trimming and lower-casing them, so output of getJson parses back to the same values.
 * Setters call triggerAttributeChangeListener on change, while parserJson assigns fields without
 * that call.
 */
package com.bx.lfj.entity.make;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class StaffUpdataTimeClient extends ClientBaseEntity {
	
	private int straffid; /** 职员ID **/
	/**
	 * The time is kept as five separate ints with no range check, so a month of 13 or a minute of
	 * 75 is stored and sent unchanged.
	 */
	private int closeYear; /** 关闭时间 年 **/ 
	private int closeMonth; /** 关闭时间 月 **/ 
	private int closeDay; /** 关闭时间 日 **/ 
	private int closeHours; /** 关闭时间 点/时 **/ 
	private int closeMinute; /** 关闭时间 分 **/ 
	private int makeId; /** 预约ID **/
	private int userflag; /** 1 为确定是客户， 2为确定是职员 **/
	private int userid; /** 客户或职员ID **/
	
	/**
	 * The ids start at -1, each time part at 0 and userflag at 1, so a request sent before the
	 * time is set carries zeros in all five parts.
	 */
	public StaffUpdataTimeClient() {
		this.action = "1601013";
		this.straffid = -1;
		this.closeYear = 0;
		this.closeMonth = 0;
		this.closeDay = 0;
		this.closeHours = 0;
		this.closeMinute = 0;
		this.makeId = -1;
		this.userflag = 1;
		this.userid = -1;
	}

	public int getStraffid() {
		return straffid;
	}

	public void setStraffid(int straffid) {
		if(this.straffid != straffid) {
			int lstraffid = this.straffid;
			this.straffid = straffid;
			triggerAttributeChangeListener("straffid",lstraffid,this.straffid);
		}
	}

	public int getCloseYear() {
		return closeYear;
	}

	public void setCloseYear(int closeYear) {
		if(this.closeYear != closeYear) {
			int lcloseYear = this.closeYear;
			this.closeYear = closeYear;
			triggerAttributeChangeListener("closeYear",lcloseYear,this.closeYear);
		}
	}

	public int getCloseMonth() {
		return closeMonth;
	}

	public void setCloseMonth(int closeMonth) {
		if(this.closeMonth != closeMonth) {
			int lcloseMonth = this.closeMonth;
			this.closeMonth = closeMonth;
			triggerAttributeChangeListener("closeMonth",lcloseMonth,this.closeMonth);
		}
	}

	public int getCloseDay() {
		return closeDay;
	}

	public void setCloseDay(int closeDay) {
		if(this.closeDay != closeDay) {
			int lcloseDay = this.closeDay;
			this.closeDay = closeDay;
			triggerAttributeChangeListener("closeDay",lcloseDay,this.closeDay);
		}
	}

	public int getCloseHours() {
		return closeHours;
	}

	public void setCloseHours(int closeHours) {
		if(this.closeHours != closeHours) {
			int lcloseHours = this.closeHours;
			this.closeHours = closeHours;
			triggerAttributeChangeListener("closeHours",lcloseHours,this.closeHours);
		}
	}

	public int getCloseMinute() {
		return closeMinute;
	}

	public void setCloseMinute(int closeMinute) {
		if(this.closeMinute != closeMinute) {
			int lcloseMinute = this.closeMinute;
			this.closeMinute = closeMinute;
			triggerAttributeChangeListener("closeMinute",lcloseMinute,this.closeMinute);
		}
	}

	public int getMakeId() {
		return makeId;
	}

	public void setMakeId(int makeId) {
		if(this.makeId != makeId) {
			int lmakeId = this.makeId;
			this.makeId = makeId;
			triggerAttributeChangeListener("makeId",lmakeId,this.makeId);
		}
	}

	public int getUserflag() {
		return userflag;
	}

	public void setUserflag(int userflag) {
		if(this.userflag != userflag) {
			int luserflag = this.userflag;
			this.userflag = userflag;
			triggerAttributeChangeListener("userflag",luserflag,this.userflag);
		}
	}

	public int getUserid() {
		return userid;
	}

	public void setUserid(int userid) {
		if(this.userid != userid) {
			int luserid = this.userid;
			this.userid = userid;
			triggerAttributeChangeListener("userid",luserid,this.userid);
		}
	}

	@Override
	public HttpParams getHttpParams() {
		String jString = getJsonString();
		// An empty JSON string means getJson gave null, and the method then returns null instead
		// of params.
		if (TextUtils.isEmpty(jString)) {
			return null;
		}
		String dstString = null;
		try {
			// When encoding throws, the trace is printed and dstString stays null, yet it is still
			// passed to put under "bxjson".
			if (BxDes.getSingleton().isEnable()) {
				dstString = BxDes.getSingleton().encode(jString);
			} else {
				dstString = jString;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		HttpParams params = new HttpParams();
		params.put("bxjson", dstString);
		return params;
	}

	@Override
	public String getJsonString() {
		String json = "";
		try {

			JSONObject jsonObject = getJson();
			// Exceptions here are swallowed, so a failure shows up only as an empty string.
			json = jsonObject == null ? "" : jsonObject.toString();

		} catch (Exception e) {
		}
		return json;
	}

	@Override
	public JSONObject getJson() {
		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject();
			jsonObject.put("action", this.action);
			// The key is spelled "straffid" as the field is, and the parser below matches the same
			// spelling, so a key spelled "staffid" would be ignored.
			jsonObject.put("straffid", this.straffid);
			// Mixed-case keys like "closeYear" are read back by parserJson because it lower-cases
			// them to "closeyear" before comparing.
			jsonObject.put("closeYear", this.closeYear);
			jsonObject.put("closeMonth", this.closeMonth);
			jsonObject.put("closeDay", this.closeDay);
			jsonObject.put("closeHours", this.closeHours);
			jsonObject.put("closeMinute", this.closeMinute);
			jsonObject.put("makeId", this.makeId);
			jsonObject.put("userflag", this.userflag);
			jsonObject.put("userid", this.userid);
			
		} catch (JSONException e) {
			e.printStackTrace();
			jsonObject = null;
		}
		return jsonObject;
	}

	@Override
	public boolean parserJson(String jsonString) {
		if (!TextUtils.isEmpty(jsonString)) {
			try {
				JSONObject jsonObject = new JSONObject(jsonString);
				return parserJson(jsonObject);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return false;
	}

	@Override
	public boolean parserJson(JSONObject jsonObject) {
		if (jsonObject == null) {
			return false;
		}
		try {
			Iterator<?> iter = jsonObject.keys();
			while (iter.hasNext()) {
				String key = iter.next().toString();
				// A JSON null skips the key and keeps the current field value, such as the -1
				// default for the ids.
				if (jsonObject.isNull(key)) {
					continue;
				}
				Object value = jsonObject.get(key);
				if (value == null) {
					continue;
				}
				key = key.trim().toLowerCase();
				if (TextUtils.equals(key, "action")) {
					this.action = value.toString();
				}
				if (TextUtils.equals(key, "straffid")) {
					// Each int field is parsed from the value's text, so 14 or "14" gives 14,
					// while "14.0" or empty text throws NumberFormatException, which escapes the
					// JSONException catch.
					this.straffid = Integer.parseInt(value.toString());
				}
				if (TextUtils.equals(key, "closeyear")) {
					this.closeYear = Integer.parseInt(value.toString());
				}
				if (TextUtils.equals(key, "closemonth")) {
					this.closeMonth = Integer.parseInt(value.toString());
				}
				if (TextUtils.equals(key, "closeday")) {
					this.closeDay = Integer.parseInt(value.toString());
				}
				if (TextUtils.equals(key, "closehours")) {
					this.closeHours = Integer.parseInt(value.toString());
				}
				if (TextUtils.equals(key, "closeminute")) {
					this.closeMinute = Integer.parseInt(value.toString());
				}
				if (TextUtils.equals(key, "makeid")) {
					this.makeId = Integer.parseInt(value.toString());
				}
				if (TextUtils.equals(key, "userflag")) {
					this.userflag = Integer.parseInt(value.toString());
				}
				if (TextUtils.equals(key, "userid")) {
					this.userid = Integer.parseInt(value.toString());
				}
				
			}	

		} catch (JSONException e) {
			// Fields set from keys read before the failure keep their new values, and the method
			// only reports false.
			return false;
		}

		return true;
	}

}
