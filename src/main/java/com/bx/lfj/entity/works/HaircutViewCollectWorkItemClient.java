/*
 * Builds the request for viewing one collected work: the constructor fixes the action code
 * 1600809, the caller sets the menu flag, user id, collected-work id and VIP store id, and
 * getHttpParams turns them into the bxjson form field. The chain runs getHttpParams, then
 * getJsonString, then getJson, and the JSON text passes through BxDes when that encoder is
 * enabled. parserJson reads the same keys back, so an object can be rebuilt from the JSON it
 * produced.
 */
package com.bx.lfj.entity.works;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * description 理发接口数据类
 */
public class HaircutViewCollectWorkItemClient extends ClientBaseEntity {
    //0竖菜单理发，1竖菜单烫发，2横菜单
    private int userfalg;
    //用户id
    private int userId;
    //作品id
    private int collectId;
    //vip店铺id
    private int vipId;

    /**
     * getJson writes whatever is held, so ids that were never set go out as -1 and the menu flag
     * as 0.
     */
    public HaircutViewCollectWorkItemClient() {
        action = "1600809";
        userfalg = 0;
        userId = -1;
        collectId = -1;
        vipId = -1;
    }
//get set 方法

    public int getUserfalg() {
        return this.userfalg;
    }

    public void setUserfalg(int userfalg) {
        if (this.userfalg != userfalg) {
            int oldValue = this.userfalg;
            this.userfalg = userfalg;
            triggerAttributeChangeListener("userfalg", oldValue, this.userfalg);
        }
    }




    public int getUserId() {
        return this.userId;
    }

    public void setUserId(int userId) {
        if (this.userId != userId) {
            int oldValue = this.userId;
            this.userId = userId;
            triggerAttributeChangeListener("userId", oldValue, this.userId);
        }
    }




    public int getCollectId() {
        return this.collectId;
    }

    public void setCollectId(int collectId) {
        if (this.collectId != collectId) {
            int oldValue = this.collectId;
            this.collectId = collectId;
            triggerAttributeChangeListener("collectId", oldValue, this.collectId);
        }
    }




    public int getVipId() {
        return this.vipId;
    }

    public void setVipId(int vipId) {
        if (this.vipId != vipId) {
            int oldValue = this.vipId;
            this.vipId = vipId;
            triggerAttributeChangeListener("vipId", oldValue, this.vipId);
        }
    }


    /**
     * Returns null when getJsonString yields an empty string; otherwise one parameter named
     * bxjson. If the BxDes encoder throws, the stack trace is printed, realJson stays null, and
     * that null is still put into the parameters.
     */
    @Override
    public HttpParams getHttpParams() {
        HttpParams httpParm = null;
        String json = getJsonString();
        if (!TextUtils.isEmpty(json)) {
            String realJson = null;
            try {
                if (BxDes.getSingleton().isEnable()) {
                    realJson = BxDes.getSingleton().encode(json);
                } else {
                    realJson = json;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            httpParm = new HttpParams();
            httpParm.put("bxjson", realJson);
        }
        return httpParm;
    }

    /**
     * Converts getJson's object to text, giving an empty string when getJson returns null or
     * anything throws, which getHttpParams turns into a null result.
     */
    @Override
    public String getJsonString() {
        String ret = "";
        try {
            JSONObject jo = getJson();
            if (jo == null) {
                ret = "";
            } else {
                ret = jo.toString();
            }
        } catch (Exception e) {
        }
        return ret;
    }


    /**
     * Keys go out in camelCase, e.g.
     * {"action":"1600809","userfalg":0,"userId":7,"collectId":42,"vipId":-1}; a JSONException
     * discards the partial object and returns null.
     */
    @Override
    public JSONObject getJson() {
        JSONObject jo = null;
        try {
            jo = new JSONObject();
            jo.put("action", action);
            jo.put("userfalg", userfalg);
            jo.put("userId", userId);
            jo.put("collectId", collectId);
            jo.put("vipId", vipId);
        } catch (JSONException e) {
            e.printStackTrace();
            jo = null;
        }
        return jo;
    }

    @Override
    public boolean parserJson(String jsonText) {
        boolean ret = false;
        if (!TextUtils.isEmpty(jsonText)) {
            try {
                JSONObject jo = new JSONObject(jsonText);
                ret = parserJson(jo);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return ret;
    }

    @Override
    public boolean parserJson(JSONObject jo) {
        boolean ret = false;
        if (jo != null) {
            try {

                Iterator<?> keyIterator = jo.keys();
                while (keyIterator.hasNext()) {
                    String key = keyIterator.next().toString();
                    if (jo.isNull(key)) {
                        continue;
                    }
                    Object value = jo.get(key);
                    if (value == null) {
                        continue;
                    }
                    // Lowercasing lets the camelCase keys written by getJson, such as userId and
                    // collectId, match the literals userid and collectid here.
                    key = key.trim().toLowerCase();
                    // Unlike the other keys, action is kept as a plain string and overwrites the
                    // code the constructor set.
                    if (TextUtils.equals(key, "action")) {
                        this.action = value.toString();
                    }
                    if (TextUtils.equals(key, "userfalg")) {
                        userfalg = Integer.parseInt(value.toString());
                    }
                    if (TextUtils.equals(key, "userid")) {
                        userId = Integer.parseInt(value.toString());
                    }
                    if (TextUtils.equals(key, "collectid")) {
                        collectId = Integer.parseInt(value.toString());
                    }
                    if (TextUtils.equals(key, "vipid")) {
                        vipId = Integer.parseInt(value.toString());
                    }
                }
                ret = true;
            } catch (JSONException e) {
            }
        }
        return ret;
    }
}
