/*
 * Builds the request for the top-up log query: the action code plus user mode, user id, member
 * phone, page, store id, staff id and date. getHttpParams calls getJsonString, which calls getJson
 * to serialize the fields. It then encodes the text with BxDes when that is enabled and sends it
 * as the single form field bxjson. parserJson reads the same shape back and matches keys
 * case-insensitively, so output from getJson can fill another instance.
 */
package com.bx.lfj.entity.card;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取充值卡充值日志请求
 */
public class TopUpLogClient extends ClientBaseEntity {

	/**
	 * 用户模式
	 */
	private int userflag;
	
	/**
	 * 用户id
	 */
	private int userId;
	
	/**
	 * 卡用户电话
	 */
	private String viptel;
	
	/**
	 * 页数，默认为1
	 */
	private int pages;
	
	/**
	 * 门店id
	 */
	private int storeId;
	
	/**
	 * 员工id
	 */
	private int staffid;
	
	/**
	 * 查找日期
	 */
	private String finddate;

	
	/** 
	 * 默认构造函数
	 */
	public TopUpLogClient() {
		// Ids start at -1 and strings start empty. pages starts at 1, so the first page is
		// requested unless setPages changes it.
		super();
		this.action = "1601104";
		this.userflag = 0;
		this.userId = -1;
		this.viptel = "";
		this.pages = 1;
		this.storeId = -1;
		this.staffid = -1;
		this.finddate = "";
	}

	public int getUserflag() {
		return userflag;
	}

	public void setUserflag(int userflag) {
		if (this.userflag != userflag) {
			int oldUserflag = this.userflag;
			this.userflag = userflag;
            triggerAttributeChangeListener("userflag", oldUserflag, this.userflag);
		}
	}


	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		if (this.userId != userId) {
			int oldUserId = this.userId;
			this.userId = userId;
            triggerAttributeChangeListener("userId", oldUserId, this.userId);
		}
	}


	public String getViptel() {
		return viptel;
	}

	public void setViptel(String viptel) {
		// This compares references, so a new String object with the same text still fires the
		// listener.
		if (this.viptel != viptel) {
			String oldViptel = this.viptel;
			this.viptel = viptel;
            triggerAttributeChangeListener("viptel", oldViptel, this.viptel);
		}
	}


	public int getPages() {
		return pages;
	}

	public void setPages(int pages) {
		if (this.pages != pages) {
			int oldPages = this.pages;
			this.pages = pages;
            triggerAttributeChangeListener("pages", oldPages, this.pages);
		}
	}


	public int getStoreId() {
		return storeId;
	}

	public void setStoreId(int storeId) {
		if (this.storeId != storeId) {
			int oldStoreId = this.storeId;
			this.storeId = storeId;
            triggerAttributeChangeListener("storeId", oldStoreId, this.storeId);
		}
	}


	public int getStaffid() {
		return staffid;
	}

	public void setStaffid(int staffid) {
		if (this.staffid != staffid) {
			int oldStaffid = this.staffid;
			this.staffid = staffid;
            triggerAttributeChangeListener("staffid", oldStaffid, this.staffid);
		}
	}


	public String getFinddate() {
		return finddate;
	}

	public void setFinddate(String finddate) {
		if (this.finddate != finddate) {
			String oldFinddate = this.finddate;
			this.finddate = finddate;
            triggerAttributeChangeListener("finddate", oldFinddate, this.finddate);
		}
	}

	@Override
	public HttpParams getHttpParams() {
		// Returns null when getJsonString gives an empty string, which happens when getJson failed
		// and returned null.
		HttpParams httpParams = null;
		String jsonItem = this.getJsonString();
		if (TextUtils.isEmpty(jsonItem)) {
			return httpParams;
		}

		String desJsonItem = null;
		try {
			// Whether to encode is decided at send time from the BxDes singleton, so the same
			// object can go out encoded or as plain JSON.
			if (BxDes.getSingleton().isEnable()) {
				desJsonItem = BxDes.getSingleton().encode(jsonItem);
			}
			else {
				desJsonItem = jsonItem;
			}
		}
		catch (Exception ex) {
			// If encoding throws, the trace is printed and desJsonItem stays null. A params object
			// is still built, and bxjson is put with that null value.
			ex.printStackTrace();
		}
		httpParams = new HttpParams();
		httpParams.put("bxjson", desJsonItem);

		return httpParams;
	}

	@Override
	public String getJsonString() {
		String ret = "";
		try {
			JSONObject json = getJson();
			// Both a null from getJson and any exception while serializing leave "", so callers
			// get one empty-string signal for every failure.
			ret = (json == null ? "" : json.toString());
		}
		catch(Exception ex) {}
		return ret;
	}

	@Override
	public JSONObject getJson() {
		JSONObject json = null;
		try {
			json = new JSONObject();
			// Keys are written in mixed case, such as userId and storeId. parserJson lowercases
			// incoming keys, so it still reads them back.
			json.put("action", this.action);
			json.put("userflag", this.userflag);
			json.put("userId", this.userId);
			json.put("viptel", this.viptel);
			json.put("pages", this.pages);
			json.put("storeId", this.storeId);
			json.put("staffid", this.staffid);
			json.put("finddate", this.finddate);
		}catch (JSONException e) {
			e.printStackTrace();
			json = null;
		}
		return json;
	}

	@Override
	public boolean parserJson(String jsonString) {
		boolean ret = false;
		if(!TextUtils.isEmpty(jsonString)) {
			try {
				JSONObject json = new JSONObject(jsonString);
				ret = parserJson(json);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return ret;
	}

	@Override
	public boolean parserJson(JSONObject json) {
		boolean ret = false;
		if(json != null) {
			try {
				Iterator<?> it = json.keys();
				while(it.hasNext()) {
					String key = it.next().toString();
					if(!json.isNull(key)) {
						Object val = json.get(key);
						if(val != null) {
							key = key.trim().toLowerCase();
							if(TextUtils.equals(key, "action")) {
								this.action = val.toString();
							}
							if(TextUtils.equals(key, "userflag")) {
								// Integer fields go through Integer.parseInt on the value's text,
								// so 3 and "3" both work. A non-integer throws
								// NumberFormatException, which escapes the JSONException catch.
								this.userflag = Integer.parseInt(val.toString());
							}
							if(TextUtils.equals(key, "userid")) {
								this.userId = Integer.parseInt(val.toString());
							}
							if(TextUtils.equals(key, "viptel")) {
								this.viptel = val.toString();
							}
							if(TextUtils.equals(key, "pages")) {
								this.pages = Integer.parseInt(val.toString());
							}
							if(TextUtils.equals(key, "storeid")) {
								this.storeId = Integer.parseInt(val.toString());
							}
							if(TextUtils.equals(key, "staffid")) {
								this.staffid = Integer.parseInt(val.toString());
							}
							if(TextUtils.equals(key, "finddate")) {
								this.finddate = val.toString();
							}

						}
					}
				}
				// True only means no JSONException occurred. Unknown keys are ignored, and null
				// values leave their fields unchanged.
				ret = true;
			}catch (JSONException e) {}
		}
		
		return ret;
	}
}
