/*
 * Builds the request for the member feedback list and can read such a request back. getHttpParams
 * calls getJsonString, which calls getJson to collect action, user flag, user id, store id, page
 * and staff id into a JSONObject. The resulting text is encoded by BxDes when that singleton is
 * enabled and sent under the one parameter "bxjson". parserJson matches the same keys
 * case-insensitively into the fields. All fields, including pages, are read when getHttpParams
 * runs, so setting the next page before calling it requests that page.
 */
package com.bx.lfj.entity.store.analysis;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 会员信息反馈客户端定义类
 */
public class VipInfoFeedbackClient extends ClientBaseEntity {

    @Override
    public HttpParams getHttpParams() {

        HttpParams httpParams = null;

        // An empty body means getJson failed, and the method then returns null instead of empty
        // parameters.
        String jbody = this.getJsonString();

        if (TextUtils.isEmpty(jbody)) {

            httpParams = null;
        } else {

            String newJbody = null;

            try {

                // The encoding flag is read from the shared singleton on each call; when it is
                // off, the raw JSON text is sent.
                if (BxDes.getSingleton().isEnable()) {

                    newJbody = BxDes.getSingleton().encode(jbody);
                } else {

                    newJbody = jbody;
                }
            } catch (Exception e) {

                // After a failed encode newJbody is still null, and that null is what gets put
                // under "bxjson".
                e.printStackTrace();
            }

            httpParams = new HttpParams();

            httpParams.put("bxjson", newJbody);
        }

        return httpParams;
    }

    @Override
    public String getJsonString() {

        String jsonString = "";

        try {

            // A null from getJson comes only from a JSONException and produces the empty string.
            JSONObject json = this.getJson();

            if (null != json) {

                jsonString = json.toString();
            }
        } catch (Exception e) {
        }

        return jsonString;
    }

    @Override
    public JSONObject getJson() {

        JSONObject json = null;

        try {

            json = new JSONObject();

            // Output keys use camel case while parserJson lower-cases incoming keys, so a request
            // read back fills the same fields.
            json.put("action", action);
            json.put("userflag", userflag);
            json.put("userId", userId);
            json.put("storeId",storeId);
            json.put("pages",pages);
            json.put("straffId", straffId);

        } catch (JSONException e) {

            e.printStackTrace();
            // Returning null instead of a partial object signals the failure up to getJsonString
            // and getHttpParams.
            json = null;
        }

        return json;
    }

    @Override
    public boolean parserJson(String jsonString) {

        boolean isEffective = false;

        // A null or empty string returns false; malformed JSON prints its trace and returns false.
        if (!TextUtils.isEmpty(jsonString)) {

            try {

                JSONObject entityJson = new JSONObject(jsonString);

                isEffective = parserJson(entityJson);
            } catch (JSONException e) {

                e.printStackTrace();
            }
        }

        return isEffective;
    }

    /**
     * The suppression only silences an IDE inspection; it changes nothing at run time.
     */
    @SuppressWarnings({"ConstantConditions"})
    @Override
    public boolean parserJson(JSONObject entityJson) {

        boolean isEffective = false;

        if (null != entityJson) {

            try {

                Iterator iterator = entityJson.keys();

                String value;
                String keyItem;
                Object json;

                while (iterator.hasNext()) {

                    value = iterator.next().toString();

                    // A missing or JSON-null value is skipped, so the field keeps its previous
                    // value.
                    if (entityJson.isNull(value)){

                        continue;
                    }

                    json = entityJson.get(value);

                    if (null == json){

                        continue;
                    }

                    // Trimming and lower-casing make "userId", "USERID" and " userid " all reach
                    // the same branch.
                    keyItem = value.trim().toLowerCase();

                    if (TextUtils.equals(keyItem,"action")) {

                        action = json.toString();
                    }

                    if (TextUtils.equals(keyItem,"userflag")) {

                        // Every numeric field here is parsed from text, so "2" works, but "2.0"
                        // throws NumberFormatException, which passes this catch and leaves the
                        // method.
                        userflag = Integer.parseInt(json.toString());
                    }

                    if (TextUtils.equals(keyItem,"userid")) {

                        userId = Integer.parseInt(json.toString());
                    }

                    if (TextUtils.equals(keyItem,"storeid")) {

                        storeId = Integer.parseInt(json.toString());
                    }

                    if (TextUtils.equals(keyItem,"pages")) {

                        pages = Integer.parseInt(json.toString());
                    }

                    if (TextUtils.equals(keyItem,"straffid")) {

                        straffId = Integer.parseInt(json.toString());
                    }
                }

                // A JSONException skips this line and the method returns false, while fields
                // assigned before it stay changed.
                isEffective = true;

            } catch (JSONException e) {
            }
        }

        return isEffective;
    }

    /**
     * Field initializers already set these same values before this body runs. pages starts at 1,
     * and userId and straffId start at -1.
     */
    public VipInfoFeedbackClient() {

        action = "1601301";

        userflag = 0;
        userId = -1;
        storeId = 0;
        pages = 1;
        straffId = -1;
    }

    /**
     * 会员标记（0：店内客户；1：接受邀请客户；2全部）
     */
    private int userflag = 0;

    /**
     * 会员标记（0：店内客户；1：接受邀请客户；2全部）
     *
     * @return
     */
    public int getUserflag() {

        return userflag;
    }

    /**
     * 会员标记（0：店内客户；1：接受邀请客户；2全部）
     *
     * @param value
     */
    public void setUserflag(int value) {

        int old = this.userflag;

        // Ints are compared by value, so only a different flag is stored and announced to
        // listeners.
        if (this.userflag != value){

            this.userflag = value;
            triggerAttributeChangeListener("userflag",old,this.userflag);
        }
    }
    /**
     * 客服用户id
     */
    private int userId = -1;

    /**
     * 客服用户id
     *
     * @return
     */
    public int getUserId() {

        return userId;
    }

    /**
     * 客服用户id
     *
     * @param value
     */
    public void setUserId(int value) {

        int old = this.userId;

        if (this.userId != value){

            this.userId = value;
            triggerAttributeChangeListener("userId",old,this.userId);
        }
    }
    /**
     * 门店id
     */
    private int storeId = 0;

    /**
     * 门店id
     *
     * @return
     */
    public int getStoreId() {

        return storeId;
    }

    /**
     * 门店id
     *
     * @param value
     */
    public void setStoreId(int value) {

        int old = this.storeId;

        if (this.storeId != value){

            this.storeId = value;
            triggerAttributeChangeListener("storeId",old,this.storeId);
        }
    }
    /**
     * 页码
     */
    private int pages = 1;

    /**
     * 页码
     *
     * @return
     */
    public int getPages() {

        return pages;
    }

    /**
     * 页码
     *
     * @param value
     */
    public void setPages(int value) {

        int old = this.pages;

        // Setting the current page again fires nothing; a real page change is announced with old
        // and new numbers.
        if (this.pages != value){

            this.pages = value;
            triggerAttributeChangeListener("pages",old,this.pages);
        }
    }
    /**
     * straff的id
     */
    private int straffId = -1;

    /**
     * straff的id
     *
     * @return
     */
    public int getStraffId() {

        return straffId;
    }

    /**
     * straff的id
     *
     * @param value
     */
    public void setStraffId(int value) {

        int old = this.straffId;

        if (this.straffId != value){

            this.straffId = value;
            triggerAttributeChangeListener("straffId",old,this.straffId);
        }
    }

}
