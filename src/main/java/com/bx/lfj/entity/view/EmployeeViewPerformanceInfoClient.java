/*
 * Builds the request for an employee's profile view from an action code, userfalg, a user id and a
 * staff id. getHttpParams asks getJsonString for the text, which asks getJson for the object. That
 * text, encoded by the BxDes singleton when enabled, goes out as the one parameter "bxjson".
 * parserJson reads the same fields and the action back, matching keys case-insensitively.
 */
package com.bx.lfj.entity.view;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 员工信息视图
 */
public class EmployeeViewPerformanceInfoClient extends ClientBaseEntity {

    /**
     * Sent and parsed under the key "userfalg", spelled exactly this way.
     */
    private int userfalg = 0;

    public int getUserfalg() {
        return userfalg;
    }

    public void setUserfalg(int userfalg) {
        if (this.userfalg != userfalg) {
            int oldValue = this.userfalg;
            this.userfalg = userfalg;
            triggerAttributeChangeListener("userfalg", oldValue, this.userfalg);
        }
    }

    /**
     * -1 is the value sent when no user has been set.
     */
    private int userId = -1;// 会员id
    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        if (this.userId != userId) {
            int oldValue = this.userId;
            this.userId = userId;
            triggerAttributeChangeListener("userId", oldValue, this.userId);
        }
    }

    private int staffId = 0;
    public int getStaffId() {
        return staffId;
    }

    public void setStaffId(int staffId) {
        if (this.staffId != staffId) {
            int oldValue = this.staffId;
            this.staffId = staffId;
            triggerAttributeChangeListener("staffId", oldValue, this.staffId);
        }
    }

    public EmployeeViewPerformanceInfoClient() {
        super();
        // action is inherited and is written into the request JSON as "action". parserJson may
        // overwrite it.
        action = "1600818";
        userfalg = 0;
        userId = -1;
        staffId = 0;
    }

    @Override
    public HttpParams getHttpParams() {
        HttpParams result = null;
        String jss = this.getJsonString();
        // An empty string, which getJsonString produces when getJson fails, means no parameters,
        // so null is returned.
        if (TextUtils.isEmpty(jss)) {
            return result;
        }

        String dess = null;

        try {
            // When encoding is disabled, the plain JSON is sent. An encoding exception is only
            // logged.
            if (BxDes.getSingleton().isEnable()) {
                dess = BxDes.getSingleton().encode(jss);
            } else {
                dess = jss;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        result = new HttpParams();
        result.put("bxjson", dess);
        return result;
    }


    @Override
    public String getJsonString() {
        String result = "";
        try {
            JSONObject json = this.getJson();
            // Falls back to "" for a null object or for any exception.
            result = json == null ? "" : json.toString();
        } catch (Exception ex) {

        }
        return result;
    }

    @Override
    public JSONObject getJson() {
        JSONObject result = null;
        try {
            // With the defaults, the object holds the action code, userfalg 0, userId -1 and
            // staffId 0.
            result = new JSONObject();
            result.put("action", this.action);
            result.put("userfalg", this.userfalg);
            result.put("userId", this.userId);
            result.put("staffId", this.staffId);
        } catch (JSONException e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    @Override
    public boolean parserJson(String jsonString) {
        boolean result = false;
        if (!TextUtils.isEmpty(jsonString)) {
            try {
                JSONObject json = new JSONObject(jsonString);
                result = this.parserJson(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    @Override
    public boolean parserJson(JSONObject json) {
        boolean result = false;
        if (json != null) {
            try {
                Iterator<?> itor = json.keys();
                while (itor.hasNext()) {
                    String tkey = itor.next().toString();
                    if (json.isNull(tkey)) {
                        continue;
                    }
                    Object tvalue = json.get(tkey);
                    if (tvalue == null) {
                        continue;
                    }
                    // Lowercasing lets the camel-case keys written by getJson, such as "staffId",
                    // match "staffid" here.
                    tkey = tkey.trim().toLowerCase();

                    if (TextUtils.equals(tkey, "action")) {
                        action = tvalue.toString();
                    }

                    if (TextUtils.equals(tkey, "userfalg")) {
                        // Numeric fields go through parseInt on the value's string form, so 7 and
                        // "7" both give 7.
                        userfalg = Integer.parseInt(tvalue.toString());
                    }
                    if (TextUtils.equals(tkey, "userid")) {
                        userId = Integer.parseInt(tvalue.toString());
                    }
                    if (TextUtils.equals(tkey, "staffid")) {
                        staffId = Integer.parseInt(tvalue.toString());
                    }

                }
                // Fields set before a JSONException stay set, even though false is returned.
                result = true;
            } catch (JSONException e) {
            }
        }
        return result;
    }
}
