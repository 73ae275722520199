/*
 * Builds the request for fetching top-up records. userflag, userid and storeid go with the action
 * code into a JSONObject from getJson, getJsonString turns that into text, and getHttpParams sends
 * it under the bxjson parameter, encoded by BxDes when it is enabled. parserJson reads the same
 * four keys back case-insensitively. Ids default to -1 and userflag to 0 until the setters change
 * them, and each setter fires triggerAttributeChangeListener only on a real change.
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
 * 描述:充值卡充值记录接口
 */
public class TopUpListClient extends ClientBaseEntity {
    //region Constructors
    public TopUpListClient() {
        // The action code is sent unchanged under the key action.
        action = "1601112";
        userflag = 0;
        // An id that was never set goes out as -1.
        userid = -1;
        storeid = -1;
    }
    //endregion

    //region Fields
    private int userflag;
    private int userid;
    private int storeid;
    //endregion

    //region Method of Public
    /**
     * 获得 用户标识
     *
     * @return 返回 用户标识
     */
    public int getUserflag() {
        return this.userflag;
    }

    /**
     * 设置 用户标识
     *
     * @param userflag 用户标识
     */
    public void setUserflag(int userflag) {
        if (this.userflag != userflag) {
            int oldValue = this.userflag;
            this.userflag = userflag;
            triggerAttributeChangeListener("userflag", oldValue, this.userflag);
        }
    }

    /**
     * 获得 用户id
     *
     * @return 返回 用户id
     */
    public int getUserid() {
        return this.userid;
    }

    /**
     * 设置 用户id
     *
     * @param userid 用户id
     */
    public void setUserid(int userid) {
        if (this.userid != userid) {
            int oldValue = this.userid;
            this.userid = userid;
            triggerAttributeChangeListener("userid", oldValue, this.userid);
        }
    }

    /**
     * 获得 商铺id
     *
     * @return 返回 商铺id
     */
    public int getStoreid() {
        return this.storeid;
    }

    /**
     * 设置 商铺id
     *
     * @param storeid 商铺id
     */
    public void setStoreid(int storeid) {
        if (this.storeid != storeid) {
            int oldValue = this.storeid;
            this.storeid = storeid;
            triggerAttributeChangeListener("storeid", oldValue, this.storeid);
        }
    }

    @Override
    public HttpParams getHttpParams() {
        String jsonString = getJsonString();
        HttpParams params;
        // An empty JSON string means getJson failed, and the method then returns null rather than
        // a parameter set.
        if (TextUtils.isEmpty(jsonString))
            params = null;
        else {
            String desItem = null;
            try {
                // When encoding is off the JSON text is sent unchanged. If encode throws, desItem
                // stays null and is still put under bxjson.
                if (BxDes.getSingleton().isEnable())
                    desItem = BxDes.getSingleton().encode(jsonString);
                else
                    desItem =jsonString;
            } catch (Exception ex) {
                ex.printStackTrace();
            }


            params = new HttpParams();
            params.put("bxjson", desItem);
        }


        return params;
    }

    /**
     * 获取Json格式字符串对象
     */
    @Override
    public String getJsonString() {
        String jsonString = "";
        try {
            JSONObject json =getJson();
            // A failed getJson gives an empty string here, which getHttpParams turns into null.
            jsonString = json == null ? "" : json.toString();
        } catch (Exception ex) {
        }

        return jsonString;
    }

    @Override
    public JSONObject getJson() {
        JSONObject json;
        try {
            json = new JSONObject();
            json.put("action", action);
            json.put("userflag", userflag);
            // Unlike TopUpClient, these keys are written in lower case, userid and storeid.
            json.put("userid", userid);
            json.put("storeid", storeid);
        } catch (JSONException ex) {
            ex.printStackTrace();
            json = null;
        }
        return json;
    }
    //endregion

    //region ServiceMethods
    /**
     * <summary>
     * 改写基类函数用于解析Json格式字符串
     * </summary>
     *
     * @param jsonString Json格式字符串
     */
    @Override
    public boolean parserJson(String jsonString) {
        boolean result = false;
        JSONObject json;
        // Null or empty text returns false; text that is not a JSON object prints the error and
        // returns false.
        if (!TextUtils.isEmpty(jsonString)) {

            try {
                json = new JSONObject(jsonString);
                result = parserJson(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * <summary>
     * 改写基类函数用于解析JSONObject对象
     * </summary>
     *
     * @param json 将要解析的JSONObject对象
     */
    @Override
    public boolean parserJson(JSONObject json) {
        boolean result = false;
        if (json != null) {
            Iterator<?> it = json.keys();
            try {
                String key = "";
                Object val;
                while (it.hasNext()) {
                    key = it.next().toString();
                    // Null values are skipped, so ids keep their -1 default on a fresh object.
                    if (json.isNull(key))
                        continue;

                    val = json.get(key);
                    if (val == null)
                        continue;

                    // Example: a key "StoreId" with value 5 becomes "storeid" and sets storeid to
                    // 5. A non-integer value throws NumberFormatException, which is not caught
                    // here.
                    key = key.trim().toLowerCase();
                    if (TextUtils.equals(key, "action"))
                        action = val.toString();
                    if (TextUtils.equals(key, "userflag"))
                        userflag = Integer.parseInt(val.toString());
                    if (TextUtils.equals(key, "userid"))
                        userid = Integer.parseInt(val.toString());
                    if (TextUtils.equals(key, "storeid"))
                        storeid = Integer.parseInt(val.toString());
                }
                result = true;
            } catch (JSONException ex) {
            }
        }
        return result;
    }
    //endregion

}
