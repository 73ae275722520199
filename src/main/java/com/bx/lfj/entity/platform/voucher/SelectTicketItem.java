/*
 * Request entity holding one platform voucher id and a selection flag. getHttpParams calls
 * getJsonString, which calls getJson to build an object with the keys ptId and selectFlag. That
 * text goes through BxDes when the singleton is enabled and is sent as the single "bxjson"
 * parameter. parserJson reads the two values back, matching keys without regard to case, and
 * writes the fields directly, so no change listeners fire. No action key is written by this
 * entity.
 */
package com.bx.lfj.entity.platform.voucher;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class SelectTicketItem extends ClientBaseEntity {
    private int ptId = 0;//        平台代金券id        Int        A

    /**
     * Defaults to 1, so an item built without setSelectFlag is sent with selectFlag 1.
     */
    private int selectFlag = 1;//        选中标识        Int        A

    /**
     * @return 平台代金券id        Int        A
     */
    public int getPtId() {
        return ptId;
    }

    /**
     * @param ptId 平台代金券id        Int        A
     */
    public void setPtId(int ptId) {
        // Listeners are notified only on a real change; setting 7 twice in a row fires once.
        if (this.ptId != ptId) {
            int oldValue = this.ptId;
            this.ptId = ptId;
            triggerAttributeChangeListener("ptId", oldValue, this.ptId);
        }
    }

    /**
     * @return 选中标识        Int        A
     */
    public int getSelectFlag() {
        return selectFlag;
    }

    /**
     * @param selectFlag 选中标识        Int        A
     */
    public void setSelectFlag(int selectFlag) {
        if (this.selectFlag != selectFlag) {
            int oldValue = this.selectFlag;
            this.selectFlag = selectFlag;
            triggerAttributeChangeListener("selectFlag", oldValue, this.selectFlag);
        }
    }

    @Override
    public HttpParams getHttpParams() {
        String json = getJsonString();
        // getJsonString returns "" when getJson fails, so null here means no parameters could be
        // built.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        String bxjson = null;
        try {
            // If encode throws, the exception is printed and bxjson stays null, and that null is
            // still put under "bxjson".
            if (BxDes.getSingleton().isEnable()) {
                bxjson = BxDes.getSingleton().encode(json);
            } else {
                bxjson = json;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        HttpParams params = new HttpParams();
        params.put("bxjson", bxjson);
        return params;
    }

    @Override
    public String getJsonString() {
        String result = "";
        try {
            JSONObject json = this.getJson();
            // Maps a null from getJson to "" so callers test a single empty case.
            result =  json==null?"":json.toString();
        } catch (Exception e) {
        }
        return result;
    }

    @Override
    public JSONObject getJson() {

        JSONObject result = null;
        try {
            result = new JSONObject();
            result.put("ptId", this.ptId);
            result.put("selectFlag", this.selectFlag);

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
                JSONObject data = new JSONObject(jsonString);
                // Malformed text raises JSONException in the constructor, which is printed and
                // leaves the result false.
                result = this.parserJson(data);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    @Override
    public boolean parserJson(JSONObject data) {
        boolean result = false;
        if (data != null) {
            try {
                Iterator<?> keys = data.keys();
                while (keys.hasNext()) {
                    String key = keys.next().toString();
                    // JSON null values are skipped, leaving the field at its current value.
                    if (data.isNull(key)) {
                        continue;
                    }
                    Object obj = data.get(key);
                    if (obj == null) {
                        continue;
                    }
                    // Keys are trimmed and lowercased, so " PtId" and "ptid" both set ptId.
                    key = key.trim().toLowerCase();
                    if (TextUtils.equals(key, "ptid")) {
                        // Both 5 and "5" parse to 5; text like "abc" throws NumberFormatException,
                        // which the JSONException catch does not take, so it reaches the caller.
                        this.ptId = Integer.parseInt(obj.toString());
                    }

                    if (TextUtils.equals(key, "selectflag")) {
                        this.selectFlag = Integer.parseInt(obj.toString());
                    }
                }
                // True once every key is read, even if none matched; unknown keys are ignored.
                result = true;
            } catch (JSONException e) {
            }
        }
        return result;
    }
}
