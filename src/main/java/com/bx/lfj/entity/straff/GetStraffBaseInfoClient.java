/*
 * Builds the request for one staff member's basic information under action code 1000503, carrying
 * staffId, storeId and bossId. getHttpParams calls getJsonString, which calls getJson to write
 * action and the three ids. The text is encoded by the BxDes singleton when that is enabled and
 * sent as the bxjson parameter. parserJson reads the same four keys back case-insensitively and
 * skips JSON nulls.
 */
package com.bx.lfj.entity.straff;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class GetStraffBaseInfoClient extends ClientBaseEntity {
    /**
     * 员工id
     */
    private int staffId;
    /**
     * 门店id
     */
    private int storeId;
    /**
     * 老板编号
     */
    private int bossId;

    /**
     * Unlike the add-staff request, staffId and storeId default to 0 here while bossId defaults to
     * -1, so an id that is never set is sent with these values.
     */
    public GetStraffBaseInfoClient() {
        action = "1000503";
        staffId = 0;
        storeId = 0;
        bossId = -1;
    }

    public int getStaffId() {
        return staffId;
    }

    public void setStaffId(int staffId) {
        if (this.staffId != staffId) {
            int lastStaffID = this.staffId;
            this.staffId = staffId;
            triggerAttributeChangeListener("staffId", lastStaffID, this.staffId);
        }
    }

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        if (this.storeId != storeId) {
            int lastStoreId = this.storeId;
            this.storeId = storeId;
            triggerAttributeChangeListener("storeId", lastStoreId, this.storeId);
        }
    }

    public int getBossId() {
        return bossId;
    }

    public void setBossId(int bossId) {
        if (this.bossId != bossId) {
            int lastBossId = this.bossId;
            this.bossId = bossId;
            triggerAttributeChangeListener("bossId", lastBossId, this.bossId);
        }
    }

    @Override
    public HttpParams getHttpParams() {
        String json = getJsonString();
        // Empty text from getJsonString marks a failed getJson, and then no params are returned.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        String desjson = null;
        try {
            if (BxDes.getSingleton().isEnable()) {
                desjson = BxDes.getSingleton().encode(json);
            } else {
                desjson = json;
            }
        } catch (Exception e) {
            // On an encoding failure desjson stays null and is still put under bxjson.
            e.printStackTrace();
        }
        HttpParams params = new HttpParams();
        params.put("bxjson", desjson);
        return params;
    }

    @Override
    public String getJsonString() {
        String json = "";
        try {
            JSONObject object = getJson();
            json = object == null ? "" : object.toString();
        } catch (Exception e) {
        }
        return json;
    }

    @Override
    public JSONObject getJson() {
        JSONObject object;
        try {
            object = new JSONObject();
            // Keys are camelCase; parserJson lowercases before comparing, so this output parses
            // back into the same values.
            object.put("action", action);
            object.put("staffId", staffId);
            object.put("storeId", storeId);
            object.put("bossId", bossId);
        } catch (JSONException e) {
            e.printStackTrace();
            object = null;
        }
        return object;
    }

    @Override
    public boolean parserJson(String jsonValue) {
        boolean bResult = false;

        if (!TextUtils.isEmpty(jsonValue)) {
            try {
                JSONObject objReader = new JSONObject(jsonValue);
                bResult = parserJson(objReader);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return bResult;
    }

    @Override
    public boolean parserJson(JSONObject objReader) {
        boolean bResult = false;
        if (objReader != null) {
            try {
                Iterator<?> nextKeys = objReader.keys();
                String itemKey = "";

                while (nextKeys.hasNext()) {
                    itemKey = nextKeys.next().toString();
                    if (objReader.isNull(itemKey)) {
                        continue;
                    }
                    Object objItem = objReader.get(itemKey);
                    if (objItem == null) {
                        continue;
                    }
                    // Trimming and lowercasing lets "StaffId" or " staffid " match the names
                    // below.
                    itemKey = itemKey.trim().toLowerCase();

                    if (TextUtils.equals(itemKey, "action")) {
                        this.action = objItem.toString();
                    }
                    if (TextUtils.equals(itemKey, "staffid")) {
                        // parseInt works on the value's text: 7 and "7" parse, but 7.5 or "7.0"
                        // throw NumberFormatException, which this method's catch does not cover,
                        // so it reaches the caller.
                        this.staffId = Integer.parseInt(objItem.toString());
                    }
                    if (TextUtils.equals(itemKey, "storeid")) {
                        this.storeId = Integer.parseInt(objItem.toString());
                    }
                    if (TextUtils.equals(itemKey, "bossid")) {
                        this.bossId = Integer.parseInt(objItem.toString());
                    }
                }

                // True after all keys are visited, whether or not any of them matched.
                bResult = true;

            } catch (JSONException e) {
                bResult = false;
            }
        }
        return bResult;
    }
}
