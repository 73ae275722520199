/*
 * Builds the request for the staff review list. getJson writes the fields into a JSON object
 * tagged with action "1601009", getJsonString turns that into text, and getHttpParams wraps the
 * text, encoded by BxDes when that is enabled, under the single parameter "bxjson". parserJson
 * reads the same fields back and matches keys without regard to case, so getJson output parses
 * back even though it writes camel-case keys such as "userId".
 */
package com.bx.lfj.entity.parsonal;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * 类描述：员工 角色 获取员工点评列表 请求实体
 */
public class StraffMyMakeClient extends ClientBaseEntity {

	/**
	 * The ids and storeId start at -1 and pages at 1, and these defaults are sent unchanged when
	 * no setter is called.
	 */
	private int userfalg = 0; //- userfalg 0 用户、1员工
	private int userId = -1; //- userId 用户id
	private int staffId = -1; //- staffId 员工id
	private int makeflag = 0;
	private int pages = 1;
	private int storeId = -1;
	
	
	public StraffMyMakeClient() {
		super();
		// The action code is stored in the inherited action field and sent as the "action" key by
		// getJson.
		this.action = "1601009";
	}

	public int getUserfalg() {
		return userfalg;
	}

	public void setUserfalg(int userfalg) {
		if (this.userfalg != userfalg) {
			int oldUserfalg = this.userfalg;
			this.userfalg = userfalg;
			triggerAttributeChangeListener("userfalg", oldUserfalg, this.userfalg);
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

	public int getStaffId() {
		return staffId;
	}

	public void setStaffId(int staffId) {
		if (this.staffId != staffId) {
			int oldStaffId = this.staffId;
			this.staffId = staffId;
			triggerAttributeChangeListener("staffId", oldStaffId, this.staffId);
		}
	}

	public int getMakeflag() {
		return makeflag;
	}

	public void setMakeflag(int makeflag) {
		if (this.makeflag != makeflag) {
			int oldMakeflag = this.makeflag;
			this.makeflag = makeflag;
			triggerAttributeChangeListener("makeflag", oldMakeflag, this.makeflag);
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

	@Override
	public HttpParams getHttpParams() {
		// Returns null when getJsonString gives empty text, which happens when getJson fails.
		HttpParams result = null;
		String json = this.getJsonString();
		if (!TextUtils.isEmpty(json)) {
			String desJson = null;
			try {
				// When BxDes is disabled, the plain JSON text is sent as it is.
				if (BxDes.getSingleton().isEnable()) {
					desJson = BxDes.getSingleton().encode(json);
				} else {
					desJson = json;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			result = new HttpParams();
			result.put("bxjson", desJson);
		}
		return result;
	}


	@Override
	public String getJsonString() {
		String json = "";
		try {
			JSONObject jo = this.getJson();
			// getJson returns null after a JSONException. That case and any exception here give an
			// empty string, which getHttpParams turns into a null result.
			if (jo == null) {
				json = "";
			} else {
				json = jo.toString();
			}
		} catch (Exception e) {
		}
		return json;
	}

	@Override
	public JSONObject getJson() {
		JSONObject jo = null;
		try {
			jo = new JSONObject();
			// Writes the action code and all six fields. "userId", "staffId" and "storeId" use
			// camel case, while the other keys are lowercase.
			jo.put("action", action);
			jo.put("userfalg", userfalg);
			jo.put("userId", userId);
			jo.put("staffId", staffId);
			
			jo.put("makeflag", makeflag);
			jo.put("pages", pages);
			jo.put("storeId", storeId);
			
		} catch (JSONException e) {
			e.printStackTrace();
			jo = null;
		}
		return jo;
	}

	@Override
	public boolean parserJson(String json) {
		boolean result = false;
		if (!TextUtils.isEmpty(json)) {
			try {
				JSONObject jo = new JSONObject(json);
				result = this.parserJson(jo);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	@Override
	public boolean parserJson(JSONObject jo) {
		boolean result = false;
		if (jo == null) {
			return result;
		}
		String key = null;
		try {
			for (@SuppressWarnings("unchecked")
			Iterator<String> keys = jo.keys(); keys.hasNext();) {
				Object keyObj = keys.next();
				key = keyObj.toString();
				if (jo.isNull(key)) {
					continue;
				}
				Object obj = jo.get(key);
				if (obj == null) {
					continue;
				}
				// Lowercasing lets camel-case keys written by getJson, such as "storeId", match
				// "storeid" here. JSON null values are skipped and keep the current field value.
				key = key.trim().toLowerCase();
				if (TextUtils.equals(key, "action")) {
					this.action = obj.toString();
				}
				if (TextUtils.equals(key, "userfalg")) {
					// A value that is not integer text throws NumberFormatException, which the
					// JSONException catch does not handle.
					this.userfalg = Integer.parseInt(obj.toString());
				}
				if (TextUtils.equals(key, "userid")) {
					this.userId = Integer.parseInt(obj.toString());
				}
				if (TextUtils.equals(key, "staffid")) {
					this.staffId = Integer.parseInt(obj.toString());
				}
				if (TextUtils.equals(key, "makeflag")) {
					this.makeflag = Integer.parseInt(obj.toString());
				}
				
				if (TextUtils.equals(key, "pages")) {
					this.pages = Integer.parseInt(obj.toString());
				}
				
				if (TextUtils.equals(key, "storeid")) {
					this.storeId = Integer.parseInt(obj.toString());
				}
				
			}
			result = true;
		} catch (JSONException e) {
		}
		return result;
	}

}
