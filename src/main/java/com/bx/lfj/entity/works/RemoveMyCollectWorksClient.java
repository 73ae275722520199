/*
 * Builds the request that removes works from the user's collection: action code 1600827, the user
 * id, a list of collection ids and a flag naming which menu's data is affected. getHttpParams
 * serializes getJson through getJsonString, passes the text through BxDes when that encoder is
 * enabled, and sends it as the bxjson form field. parserJson restores action, userid and userflag
 * from such JSON.
 */
package com.bx.lfj.entity.works;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * description 接口数据类
 */
public class RemoveMyCollectWorksClient extends ClientBaseEntity {
    //用户id
    private int userid;
    //要删除的cid集合
    private List<Integer> cids;
    //标示取消收藏为哪部分数据，1竖菜单理发数据，2竖菜单烫发数据，3横菜单
    private int userflag;

    /**
     * The list starts empty rather than null, so a fresh object sends "cids":[] if no ids are
     * added.
     */
    public RemoveMyCollectWorksClient() {
        action = "1600827";
        userid = -1;
        cids = new ArrayList<Integer>();
        userflag = 0;
    }
//get set 方法

    public int getUserid() {
        return this.userid;
    }

    public void setUserid(int userid) {
        if (this.userid != userid) {
            int oldValue = this.userid;
            this.userid = userid;
            triggerAttributeChangeListener("userid", oldValue, this.userid);
        }
    }




    /**
     * Returns the held list itself, so adding ids to it changes what the next getJson sends
     * without going through setCids or firing a listener.
     */
    public List<Integer> getCids() {
        return this.cids;
    }

    /**
     * The guard compares list identity: swapping in a different list fires the listener, while
     * changing the current list's contents does not.
     */
    public void setCids(List<Integer> cids) {
        if (this.cids != cids) {
            List<Integer> oldValue = this.cids;
            this.cids = cids;
            triggerAttributeChangeListener("cids", oldValue, this.cids);
        }
    }




    public int getUserflag() {
        return this.userflag;
    }

    public void setUserflag(int userflag) {
        if (this.userflag != userflag) {
            int oldValue = this.userflag;
            this.userflag = userflag;
            triggerAttributeChangeListener("userflag", oldValue, this.userflag);
        }
    }


    /**
     * Returns null when the JSON text is empty; an exception from the encoder is printed and
     * leaves realJson null, which is still stored under bxjson.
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
     * Yields the empty string when getJson returns null or serialization throws.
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
     * Keys here are already lowercase, e.g.
     * {"action":"1600827","userid":7,"cids":[3,7],"userflag":1}; a JSONException returns null
     * instead of a partial object.
     */
    @Override
    public JSONObject getJson() {
        JSONObject jo = null;
        try {
            jo = new JSONObject();
            jo.put("action", action);
            jo.put("userid", userid);
            // The list is wrapped in a JSONArray so it serializes as an array of the Integer ids.
            // For example [3, 7] becomes "cids":[3,7].
            jo.put("cids", new JSONArray(cids));
            jo.put("userflag", userflag);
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
                    // Keys are trimmed and lowercased first, so USERID or userId also set userid;
                    // a non-numeric userid or userflag throws NumberFormatException past the
                    // JSONException catch.
                    key = key.trim().toLowerCase();
                    if (TextUtils.equals(key, "action")) {
                        this.action = value.toString();
                    }
                    if (TextUtils.equals(key, "userid")) {
                        userid = Integer.parseInt(value.toString());
                    }
                    if (TextUtils.equals(key, "cids")) {

                    }
                    if (TextUtils.equals(key, "userflag")) {
                        userflag = Integer.parseInt(value.toString());
                    }
                }
                ret = true;
            } catch (JSONException e) {
            }
        }
        return ret;
    }
}
