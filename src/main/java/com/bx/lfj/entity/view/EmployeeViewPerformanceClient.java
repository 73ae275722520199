/*
 * Builds the request for performance data from an action code, userfalg, a user id, a staff id and
 * a start and end time. getHttpParams calls getJsonString, which calls getJson. The resulting
 * text, encoded by the BxDes singleton when that is enabled, goes out under the single parameter
 * "bxjson". The constructor sets the action code and defaults, and the setters notify listeners on
 * change. parserJson reads the same fields back and matches keys case-insensitively, so the
 * camel-case keys written by getJson are found again.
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
 * 绩效考核数据
 */
public class EmployeeViewPerformanceClient extends ClientBaseEntity {
    /**
     * Sent and parsed under the key "userfalg", spelled exactly this way. The default is 0.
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

    private String startTime = "";

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        if (this.startTime != startTime) {
            String oldValue = this.startTime;
            this.startTime = startTime;
            triggerAttributeChangeListener("startTime", oldValue, this.startTime);
        }
    }
    private String endTime = "";

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        if (this.endTime != endTime) {
            String oldValue = this.endTime;
            this.endTime = endTime;
            triggerAttributeChangeListener("endTime", oldValue, this.endTime);
        }
    }

    public EmployeeViewPerformanceClient() {
        super();
        // action is inherited. This code is written into every request JSON as the "action" key,
        // and parserJson may overwrite it.
        action = "1600819";
        userfalg = 0;
        userId = -1;
        staffId = 0;
        startTime = "";
        endTime = "";
    }

    @Override
    public HttpParams getHttpParams() {
        HttpParams result = null;
        String jss = this.getJsonString();
        // Empty JSON, which getJsonString returns when getJson fails, yields null instead of
        // parameters.
        if (TextUtils.isEmpty(jss)) {
            return result;
        }

        String dess = null;

        try {
            // With encoding disabled, the raw JSON text is sent as it is. An exception from encode
            // is only logged.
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
            // Any exception from building or serialising falls back to the empty string, which
            // getHttpParams treats as no request.
            result = json == null ? "" : json.toString();
        } catch (Exception ex) {

        }
        return result;
    }

    @Override
    public JSONObject getJson() {
        JSONObject result = null;
        try {
            // With the constructor defaults, the object holds the action code, userfalg 0, userId
            // -1, staffId 0 and an empty startTime and endTime.
            result = new JSONObject();
            result.put("action", this.action);
            result.put("userfalg", this.userfalg);
            result.put("userId", this.userId);
            result.put("staffId", this.staffId);
            result.put("startTime", this.startTime);
            result.put("endTime", this.endTime);

        } catch (JSONException e) {
            e.printStackTrace();
            // Null tells getJsonString to return an empty string.
            result = null;
        }
        return result;
    }

    @Override
    public boolean parserJson(String jsonString) {
        boolean result = false;
        // Null or empty text returns false untouched. Malformed JSON is logged and returns false.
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
                    // Lowercasing makes "userId" and "startTime" from getJson match "userid" and
                    // "starttime", so getJson's output parses back into the same fields.
                    tkey = tkey.trim().toLowerCase();

                    if (TextUtils.equals(tkey, "action")) {
                        action = tvalue.toString();
                    }

                    if (TextUtils.equals(tkey, "userfalg")) {
                        // Numbers are read through their string form, so 3 and "3" both give 3.
                        // Only JSONException is caught below.
                        userfalg = Integer.parseInt(tvalue.toString());
                    }
                    if (TextUtils.equals(tkey, "userid")) {
                        userId = Integer.parseInt(tvalue.toString());
                    }
                    if (TextUtils.equals(tkey, "staffid")) {
                        staffId = Integer.parseInt(tvalue.toString());
                    }
                    if (TextUtils.equals(tkey, "starttime")) {
                        startTime = tvalue.toString();
                    }
                    if (TextUtils.equals(tkey, "endtime")) {
                        endTime = tvalue.toString();
                    }

                }
                // A JSONException leaves result false, but fields set before the failing key keep
                // their new values.
                result = true;
            } catch (JSONException e) {
            }
        }
        return result;
    }
}
