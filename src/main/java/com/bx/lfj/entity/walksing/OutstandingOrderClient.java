/*
 * Builds the request for action "1601122" from six int fields and converts it to HTTP parameters,
 * with the same steps as OrderVipInfoClient. getHttpParams depends on getJsonString, which depends
 * on getJson. A JSONException in getJson therefore yields null, then "", then no parameters at
 * all. The JSON is DES-encoded through the BxDes singleton when that is enabled and is sent under
 * "bxjson". parserJson fills the same fields from JSON, matching keys without regard to case, and
 * fires no change listeners.
 */
package com.bx.lfj.entity.walksing;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class OutstandingOrderClient extends ClientBaseEntity {

    private int userflag;
    private int userId;
    private int staffId;
    private int pages;
    private int orderflag;
    private int storeid;


    /**
     * With no setters called, getJson produces action "1601122", pages 1, orderflag 1, userflag 0,
     * and -1 for userId, staffId and storeid.
     */
    public OutstandingOrderClient() {
        action = "1601122";
        userflag = 0 ;
        userId = -1;
        staffId = -1;
        pages = 1;
        orderflag = 1;
        storeid = -1;
    }

    public int getUserflag() {
        return userflag;
    }

    public void setUserflag(int userflag) {
        if (this.userflag != userflag) {
            int oldVal = this.userflag;
            this.userflag = userflag;
            triggerAttributeChangeListener("userflag", oldVal, this.userflag);
        }
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        if (this.userId != userId) {
            int oldVal = this.userId;
            this.userId = userId;
            triggerAttributeChangeListener("userId", oldVal, this.userId);
        }
    }

    public int getStaffId() {
        return staffId;
    }

    public void setStaffId(int staffId) {
        if (this.staffId != staffId) {
            int oldVal = this.staffId;
            this.staffId = staffId;
            triggerAttributeChangeListener("staffId", oldVal, this.staffId);
        }
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        // Only a real change updates the field and notifies listeners. For example, setPages(2)
        // after the default 1 reports old 1 and new 2, while a second setPages(2) does nothing.
        if (this.pages != pages) {
            int oldVal = this.pages;
            this.pages = pages;
            triggerAttributeChangeListener("pages", oldVal, this.pages);
        }
    }

    public int getOrderflag() {
        return orderflag;
    }

    public void setOrderflag(int orderflag) {
        if (this.orderflag != orderflag) {
            int oldVal = this.orderflag;
            this.orderflag = orderflag;
            triggerAttributeChangeListener("orderflag", oldVal, this.orderflag);
        }
    }

    public int getStoreid() {
        return storeid;
    }

    public void setStoreid(int storeid) {
        if (this.storeid != storeid) {
            int oldVal = this.storeid;
            this.storeid = storeid;
            triggerAttributeChangeListener("storeid", oldVal, this.storeid);
        }
    }

    @Override
    public HttpParams getHttpParams() {
        String jsonString = getJsonString();
        // A null return tells the caller that no request body could be built.
        if (TextUtils.isEmpty(jsonString)) {
            return null;
        }

        // Encrypt the payload when DES is enabled
        String wifiJsonString = null;
        try {
            if (BxDes.getSingleton().isEnable()) {
                wifiJsonString = BxDes.getSingleton().encode(jsonString);
            } else {
                wifiJsonString = jsonString;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        HttpParams httpParams = new HttpParams();
        // Whether encoded or plain, the payload travels in this single parameter.
        httpParams.put("bxjson", wifiJsonString);
        return httpParams;
    }

    @Override
    public String getJsonString() {
        try {
            JSONObject jsonObject = getJson();
            // Returning "" instead of null lets getHttpParams test the result with
            // TextUtils.isEmpty.
            return jsonObject == null ? "" : jsonObject.toString();
        } catch (Exception e) {
        }

        return "";
    }

    @Override
    public JSONObject getJson() {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();

            jsonObject.put("action", action);
            jsonObject.put("userflag", userflag);
            jsonObject.put("userId", userId);
            jsonObject.put("staffId", staffId);
            jsonObject.put("pages", pages);
            jsonObject.put("orderflag", orderflag);
            // Unlike OrderVipInfoClient's storeId, this key is sent all lowercase, as storeid.
            jsonObject.put("storeid", storeid);
        } catch (JSONException e) {
            e.printStackTrace();
            // Dropping the partial object makes getJsonString return "" rather than incomplete
            // JSON.
            jsonObject = null;
        }

        return jsonObject;
    }

    @Override
    public boolean parserJson(String jsonString) {
        if (TextUtils.isEmpty(jsonString)) {
            return false;
        }

        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            return parserJson(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return false;
    }

    @Override
    public boolean parserJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return false;
        }

        try {
            Iterator iterator = jsonObject.keys();
            String key = null;
            Object value = null;

            while (iterator.hasNext()) {
                key = iterator.next().toString();
                // JSON null values are skipped, so defaults or earlier values survive.
                if (jsonObject.isNull(key)) {
                    continue;
                }
                value = jsonObject.get(key);
                if (value == null) {
                    continue;
                }

                // Lowercasing lets "staffId", "STAFFID" and " staffid " all reach the staffid
                // branch.
                key = key.trim().toLowerCase();

                if (TextUtils.equals(key, "action")) {
                    action = value.toString();
                }

                if (TextUtils.equals(key, "userflag")) {
                    userflag = Integer.parseInt(value.toString());
                }

                if (TextUtils.equals(key, "userid")) {
                    userId = Integer.parseInt(value.toString());
                }

                if (TextUtils.equals(key, "staffid")) {
                    staffId = Integer.parseInt(value.toString());
                }

                if (TextUtils.equals(key, "pages")) {
                    // The value's text is parsed, so 3 and "3" both give pages 3. A value such as
                    // 3.5 throws NumberFormatException, which the JSONException catch does not
                    // cover.
                    pages = Integer.parseInt(value.toString());
                }

                if (TextUtils.equals(key, "orderflag")) {
                    orderflag = Integer.parseInt(value.toString());
                }

                if (TextUtils.equals(key, "storeid")) {
                    storeid = Integer.parseInt(value.toString());
                }

            }
            // The method returns true after the loop whether or not any key matched.
            return true;
        } catch (JSONException e) {
        }

        return false;
    }
}
