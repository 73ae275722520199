/*
 * Builds the request that sends an appointment's receiveFlag, together with user, staff and
 * yuyueId values, to the server under a fixed action code. getHttpParams calls getJsonString,
 * which calls getJson to put the action and the five fields into a JSONObject. The resulting text
 * is encoded when the BxDes singleton is enabled and is sent as the single parameter "bxjson".
 * parserJson reads the same keys back into the fields without regard to case.
 */
package com.bx.lfj.entity.make;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class AppointmentReceiveClient extends ClientBaseEntity {

    private int userfalg;
    /**
     * 用户id
     */
    private int userId;

    private int staffId;
    /**
     * 预约id
     */
    private int yuyueId;

    private int receiveFlag;

    /**
     * Ids start at -1 and both flags at 0. These values go into the JSON for any field whose
     * setter is not called before getHttpParams.
     */
    public AppointmentReceiveClient() {
        super();
        action = "1601006";
        userfalg = 0;
        userId = -1;
        staffId = -1;
        yuyueId = -1;
        receiveFlag = 0;
    }

    /**
     * @return the userfalg
     */
    public int getUserfalg() {
        return userfalg;
    }

    /**
     * @param userfalg
     *            the userfalg to set
     */
    public void setUserfalg(int userfalg) {
        if (this.userfalg != userfalg) {
            int item = this.userfalg;
            this.userfalg = userfalg;
            triggerAttributeChangeListener("userfalg", item, this.userfalg);
        }
    }

    /**
     * 用户id
     *
     * @return the userId
     */
    public int getUserId() {
        return userId;
    }

    /**
     * 用户id
     *
     * @param userId
     *            the userId to set
     */
    public void setUserId(int userId) {
        if (this.userId != userId) {
            int item = this.userId;
            this.userId = userId;
            triggerAttributeChangeListener("userId", item, this.userId);
        }
    }

    /**
     * @return the staffId
     */
    public int getStaffId() {
        return staffId;
    }

    /**
     * @param staffId
     *            the staffId to set
     */
    public void setStaffId(int staffId) {
        if (this.staffId != staffId) {
            int item = this.staffId;
            this.staffId = staffId;
            triggerAttributeChangeListener("staffId", item, this.staffId);
        }
    }

    /**
     * 预约id
     *
     * @return the yuyueId
     */
    public int getYuyueId() {
        return yuyueId;
    }

    /**
     * 预约id
     *
     * @param yuyueId
     *            the yuyueId to set
     */
    public void setYuyueId(int yuyueId) {
        if (this.yuyueId != yuyueId) {
            int item = this.yuyueId;
            this.yuyueId = yuyueId;
            triggerAttributeChangeListener("yuyueId", item, this.yuyueId);
        }
    }

    /**
     * @return the receiveFlag
     */
    public int getReceiveFlag() {
        return receiveFlag;
    }

    /**
     * @param receiveFlag
     *            the receiveFlag to set
     */
    public void setReceiveFlag(int receiveFlag) {
        if (this.receiveFlag != receiveFlag) {
            int item = this.receiveFlag;
            this.receiveFlag = receiveFlag;
            triggerAttributeChangeListener("receiveFlag", item, this.receiveFlag);
        }
    }

    /**
     * Wraps the (optionally DES-encoded) json string as the "bxjson" parameter.
     */
    @Override
    public HttpParams getHttpParams() {
        // A null or empty string from getJsonString makes this return null instead of a parameter
        // set. Otherwise the string goes out encoded or unchanged, depending on BxDes.isEnable().
        String json = getJsonString();
        HttpParams result;
        if (TextUtils.isEmpty(json)) {
            result = null;
        } else {
            String resultString = null;

            try {
                if (BxDes.getSingleton().isEnable()) {
                    resultString = BxDes.getSingleton().encode(json);
                } else {
                    resultString = json;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            result = new HttpParams();
            result.put("bxjson", resultString);
        }
        return result;
    }

    /**
     * Returns "" when getJson yields null, so getHttpParams then sees an empty string and returns
     * null. Any exception here is swallowed.
     */
    @Override
    public String getJsonString() {
        String result = "";
        JSONObject jo;
        try {
            jo = getJson();
            if (jo != null) {
                result = jo.toString();
            }
        } catch (Exception e) {

        }
        return result;
    }

    /**
     * Keys are written with exactly these spellings, including "userfalg". parserJson lower-cases
     * incoming keys, so "userId" comes back as "userid" and a round trip keeps every value. A
     * JSONException makes the whole result null.
     */
    @Override
    public JSONObject getJson() {
        JSONObject jo = null;

        try {
            jo = new JSONObject();

            jo.put("action", action);

            jo.put("userfalg", userfalg);

            jo.put("userId", userId);

            jo.put("staffId", staffId);

            jo.put("yuyueId", yuyueId);

            jo.put("receiveFlag", receiveFlag);

        } catch (JSONException e) {
            e.printStackTrace();
            jo = null;
        }
        return jo;
    }

    /**
     * 解析并填充json数据
     */
    @Override
    public boolean parserJson(String json) {
        boolean result = false;
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject jo = new JSONObject(json);
                result = parserJson(jo);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Unlike getJson, this also overwrites action when the input carries an "action" key.
     */
    @Override
    public boolean parserJson(JSONObject jo) {
        boolean result = false;
        if (jo != null) {
            try {
                Iterator<?> keys = jo.keys();
                while (keys.hasNext()) {
                    String key = keys.next().toString();
                    if (jo.isNull(key)) {
                        continue;
                    }
                    Object item = jo.get(key);
                    if (item != null) {
                        key = key.trim().toLowerCase();
                        if (TextUtils.equals(key, "action")) {
                            action = item.toString();

                        }
                        if (TextUtils.equals(key, "userfalg")) {
                            // A numeric field given as 3 or "3" parses to 3. A fractional or
                            // non-numeric value throws NumberFormatException, which escapes the
                            // JSONException catch and leaves this method.
                            userfalg = Integer.parseInt(item.toString());

                        }
                        if (TextUtils.equals(key, "userid")) {
                            userId = Integer.parseInt(item.toString());

                        }
                        if (TextUtils.equals(key, "staffid")) {
                            staffId = Integer.parseInt(item.toString());

                        }
                        if (TextUtils.equals(key, "yuyueid")) {
                            yuyueId = Integer.parseInt(item.toString());

                        }
                        if (TextUtils.equals(key, "receiveflag")) {
                            receiveFlag = Integer.parseInt(item.toString());

                        }

                    }
                }

                result = true;
            } catch (JSONException e) {
            }
        }
        return result;
    }


}
