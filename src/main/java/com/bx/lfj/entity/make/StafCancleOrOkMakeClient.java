/*
 * Builds the request that changes the state of one booking, and can read the same fields back from
 * JSON. getHttpParams calls getJsonString, which calls getJson to put the action code and the five
 * fields into a JSONObject. That text is encoded by the BxDes singleton when it is enabled and
 * sent as the single parameter "bxjson". parserJson goes the other way and matches lower-cased
 * keys, so JSON made by getJson parses back to the same values.
 */
package com.bx.lfj.entity.make;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class StafCancleOrOkMakeClient extends ClientBaseEntity {
	
	private int userfalg;/**1.职员 2.用户**/
	private int userId; /** 用户ID **/
	private int staffId; /** 职员ID **/
	private int makeId; /** 此单的预约ID **/
	private int makeflag; /**0 默认状态不确定（0审核通过，1取消状态，2为变更）**/
	
	/**
	 * The action code is fixed for this request type; the ids start at -1 and both flags at 0
	 * until the caller sets them.
	 */
	public StafCancleOrOkMakeClient() {
		this.action = "1601012";
		this.userfalg = 0;
		this.userId = -1; 
		this.staffId = -1;
		this.makeId = -1;
		this.makeflag = 0;
	}

	public int getUserfalg() {
		return userfalg;
	}

	public void setUserfalg(int userfalg) {
		if(this.userfalg != userfalg) {
			int luserfalg = this.userfalg;
			this.userfalg = userfalg;
			triggerAttributeChangeListener("userfalg",luserfalg,this.userfalg);
		}
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		if(this.userId != userId) {
			int luserId = this.userId;
			this.userId = userId;
			triggerAttributeChangeListener("userId",luserId,this.userId);
		}
	}

	public int getStaffId() {
		return staffId;
	}

	public void setStaffId(int staffId) {
		if(this.staffId != staffId) {
			int lstaffId = this.staffId;
			this.staffId = staffId;
			triggerAttributeChangeListener("staffId",lstaffId,this.staffId);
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
	
	public int getMakeflag() {
		return makeflag;
	}

	public void setMakeflag(int makeflag) {
		if(this.makeflag != makeflag) {
			int lmakeflag = this.makeflag;
			this.makeflag = makeflag;
			triggerAttributeChangeListener("makeflag",lmakeflag,this.makeflag);
		}
	}

	@Override
	public HttpParams getHttpParams() {
		String jString = getJsonString();
		// getJsonString returns "" when getJson yields null, and no params object is built in that
		// case.
		if (TextUtils.isEmpty(jString)) {
			return null;
		}
		String dstString = null;
		try {
			// If encoding throws, the trace is printed and dstString stays null, and that null is
			// still passed to put under "bxjson".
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
			// Any exception is swallowed, leaving json as "".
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
			// Keys keep their mixed case here, such as "userId"; parserJson lower-cases incoming
			// keys, so it still reads them.
			jsonObject.put("userfalg", this.userfalg);
			jsonObject.put("userId", this.userId);
			jsonObject.put("staffId", this.staffId);
			jsonObject.put("makeId", this.makeId);
			jsonObject.put("makeflag", this.makeflag);
			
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
				if (jsonObject.isNull(key)) {
					continue;
				}
				Object value = jsonObject.get(key);
				if (value == null) {
					continue;
				}
				key = key.trim().toLowerCase();
				// action is read back too, so parsing can replace the code set in the constructor.
				if (TextUtils.equals(key, "action")) {
					this.action = value.toString();
				}
				if (TextUtils.equals(key, "userfalg")) {
					// Each int is parsed from the value's text, so 5 and "5" both give 5, but
					// "5.0" or non-numeric text throws NumberFormatException, which the
					// JSONException catch does not handle.
					this.userfalg = Integer.parseInt(value.toString());
				}
				if (TextUtils.equals(key, "userid")) {
					this.userId = Integer.parseInt(value.toString());
				}
				if (TextUtils.equals(key, "staffid")) {
					this.staffId = Integer.parseInt(value.toString());
				}
				if (TextUtils.equals(key, "makeid")) {
					this.makeId = Integer.parseInt(value.toString());
				}
				if (TextUtils.equals(key, "makeflag")) {
					this.makeflag = Integer.parseInt(value.toString());
				}

			}	

		} catch (JSONException e) {
			return false;
		}

		return true;
	}

}
