/*
 * Builds the request for the staff performance query and can also read such a request back.
 * getHttpParams calls getJsonString, which calls getJson to collect action, boss, store and staff
 * ids and the time range into a JSONObject. The resulting text passes through BxDes when that
 * singleton is enabled and is sent as the single parameter "bxjson". parserJson does the reverse,
 * matching the same keys case-insensitively into the fields. All fields are read when
 * getHttpParams is called, so set them first.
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
 * 销售统计-员工业绩
 */
public class StraffPerformanceClient extends ClientBaseEntity {

    @Override
    public HttpParams getHttpParams() {

        HttpParams httpParams = null;

        // An empty string here means getJson failed; in that case no parameters are built and null
        // is returned.
        String jbody = this.getJsonString();

        if (TextUtils.isEmpty(jbody)) {

            httpParams = null;
        } else {

            String newJbody = null;

            try {

                // The choice to encode is made at call time from the shared singleton's flag; when
                // the flag is off, the plain JSON text is sent.
                if (BxDes.getSingleton().isEnable()) {

                    newJbody = BxDes.getSingleton().encode(jbody);
                } else {

                    newJbody = jbody;
                }
            } catch (Exception e) {

                // If encoding throws, the trace is printed, newJbody stays null, and that null is
                // still put under "bxjson".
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

            // getJson returns null only after a JSONException, and that case yields the empty
            // string.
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

            // Keys are written in camel case. parserJson lower-cases incoming keys, so this output
            // reads back into the same fields.
            json.put("action", action);
            json.put("bossId",bossId);
            json.put("storeId",storeId);
            json.put("straffId",straffId);
            json.put("startTime",startTime);
            json.put("endTime",endTime);

        } catch (JSONException e) {

            e.printStackTrace();
            // Discarding the partly built object means callers see a null rather than a request
            // with some keys missing.
            json = null;
        }

        return json;
    }

    /**
     * A null or empty string returns false; malformed text prints its trace and returns false.
     */
    @Override
    public boolean parserJson(String jsonString) {

        boolean isEffective = false;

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

                    // A missing or JSON-null value is skipped, so the field keeps whatever it held
                    // before.
                    if (entityJson.isNull(value)){

                        continue;
                    }

                    json = entityJson.get(value);

                    if (null == json){

                        continue;
                    }

                    // Trimming and lower-casing make "bossId", "BOSSID" and " bossid " match the
                    // same branch.
                    keyItem = value.trim().toLowerCase();

                    if (TextUtils.equals(keyItem,"action")) {

                        action = json.toString();
                    }

                    if (TextUtils.equals(keyItem,"bossid")) {

                        // Ids are parsed from the value's text, so 12 or "12" give 12. A value
                        // such as "12a" throws NumberFormatException, which is not a JSONException
                        // and leaves the method instead of returning false.
                        bossId = Integer.parseInt(json.toString());
                    }

                    if (TextUtils.equals(keyItem,"storeid")) {

                        storeId = Integer.parseInt(json.toString());
                    }

                    if (TextUtils.equals(keyItem,"straffid")) {

                        straffId = Integer.parseInt(json.toString());
                    }

                    if (TextUtils.equals(keyItem,"starttime")) {

                        startTime = json.toString();
                    }

                    if (TextUtils.equals(keyItem,"endtime")) {

                        endTime = json.toString();
                    }
                }

                // On a JSONException this is skipped and false is returned, while fields already
                // assigned keep their parsed values.
                isEffective = true;

            } catch (JSONException e) {
            }
        }

        return isEffective;
    }

    /**
     * Field initializers run before this body, so these lines restate the same defaults; note that
     * straffId starts at -1 while the other ids start at 0.
     */
    public StraffPerformanceClient() {

        action = "1000610";

        bossId = 0;
        storeId = 0;
        straffId = -1;
        startTime = "";
        endTime = "";
    }

    /**
     * 商家id
     */
    private int bossId = 0;

    /**
     * 商家id
     *
     * @return
     */
    public int getBossId() {

        return bossId;
    }

    /**
     * 商家id
     *
     * @param value
     */
    public void setBossId(int value) {

        int old = this.bossId;

        // Ints are compared by value, so only a real change reaches the listener, which receives
        // the old and new ids.
        if (this.bossId != value){

            this.bossId = value;
            triggerAttributeChangeListener("bossId",old,this.bossId);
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
     * 员工id
     */
    private int straffId = -1;

    /**
     * 员工id
     *
     * @return
     */
    public int getStraffId() {

        return straffId;
    }

    /**
     * 员工id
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

    /**
     * 开始时间
     */
    private String startTime = "";

    /**
     * 开始时间
     *
     * @return
     */
    public String getStartTime() {

        return startTime;
    }

    /**
     * 开始时间
     *
     * @param value
     */
    public void setStartTime(String value) {

        String old = this.startTime;

        // The time strings are compared by reference, so an equal string held in a different
        // object still counts as a change and fires the listener.
        if (this.startTime != value){

            this.startTime = value;
            triggerAttributeChangeListener("startTime",old,this.startTime);
        }
    }

    /**
     * 结束时间
     */
    private String endTime = "";

    /**
     * 结束时间
     *
     * @return
     */
    public String getEndTime() {

        return endTime;
    }

    /**
     * 结束时间
     *
     * @param value
     */
    public void setEndTime(String value) {

        String old = this.endTime;

        if (this.endTime != value){

            this.endTime = value;
            triggerAttributeChangeListener("endTime",old,this.endTime);
        }
    }
}
