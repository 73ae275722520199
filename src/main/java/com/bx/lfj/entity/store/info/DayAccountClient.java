/*
 * Builds the request for action 1000606, carrying a boss id, a store id and a start and end date
 * as strings. getHttpParams calls getJsonString, which calls getJson, so the JSON object, its text
 * and the "bxjson" form field are all built from the current field values at call time. When BxDes
 * reports itself enabled, the JSON text goes through its encode before being put; otherwise it is
 * put as plain text. parserJson reads the same keys back into the fields without regard to case,
 * so text from getJsonString can be restored with parserJson.
 */
package com.bx.lfj.entity.store.info;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/*************************************************************************/
// Module Name: 天天计账请求参数类
// Description: 天天计账请求参数类  1000606
/*************************************************************************/
public class DayAccountClient extends ClientBaseEntity {
    private int bossId;// type 商家登录Id
    private int storeId;// type 当前门店Id
    private String startTime;// type 查询开始日期
    private String endTime;// type 查询结束日期

    public DayAccountClient() {
        super();
        // The action code goes out as the "action" key of every request built by getJson, and
        // parserJson replaces it if it meets an "action" key.
        action = "1000606";
        bossId = 0;
        storeId = 0;
        // Empty strings instead of null keep the startTime and endTime keys in the getJson output,
        // because org.json removes a key when null is put for it.
        startTime = "";
        endTime = "";
    }

    public int getBossId() {
        return bossId;
    }

    public void setBossId(int bossId) {
        // The change listener is called only when this comparison finds a change, and it receives
        // the old value kept in tempValte and then the new one; setting the same id twice calls it
        // once.
        if (this.bossId != bossId) {
            int tempValte = this.bossId;
            this.bossId = bossId;
            triggerAttributeChangeListener("bossId", tempValte, this.bossId);
        }
    }

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        if (this.storeId != storeId) {
            int tempValte = this.storeId;
            this.storeId = storeId;
            triggerAttributeChangeListener("storeId", tempValte, this.storeId);
        }
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        if (this.startTime != startTime) {
            String tempValte = this.startTime;
            this.startTime = startTime;
            triggerAttributeChangeListener("startTime", tempValte, this.startTime);
        }
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        if (this.endTime != endTime) {
            String tempValte = this.endTime;
            this.endTime = endTime;
            triggerAttributeChangeListener("endTime", tempValte, this.endTime);
        }
    }


    /**
     * 获取HTTP请求的参数
     *
     * @return HTTP请求的参数
     */
    @Override
    public HttpParams getHttpParams() {
        HttpParams httpParams = null;
        String jsonString = getJsonString();
        // An empty JSON string, which getJsonString returns when getJson fails, produces no
        // params, and the method returns null.
        if (!TextUtils.isEmpty(jsonString)) {
            String desData = null;
            try {
                // The enabled flag is read from the shared BxDes instance on each call, so a
                // change to it affects the next request built.
                if (BxDes.getSingleton().isEnable()) {
                    desData = BxDes.getSingleton().encode(jsonString);
                } else {
                    desData = jsonString;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            httpParams = new HttpParams();
            httpParams.put("bxjson", desData);
        }
        return httpParams;
    }

    /**
     * 获取HTTP请求的参数的json字符串
     *
     * @return HTTP请求的参数的json字符串
     */
    @Override
    public String getJsonString() {
        String jsonString = "";
        try {
            JSONObject jsonObject = getJson();
            // getJson returns null only after a JSONException, and in that case the empty string
            // stays as the result.
            if (jsonObject != null) {
                jsonString = jsonObject.toString();
            }
        } catch (Exception e) {
        }
        return jsonString;
    }

    /**
     * 获取HTTP请求的参数的json类实例
     *
     * @return json类实例
     */
    @Override
    public JSONObject getJson() {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            // Key names are written in camel case; parserJson lower-cases incoming keys, so it
            // accepts these same names back.
            jsonObject.put("action", action);
            jsonObject.put("bossId", bossId);
            jsonObject.put("storeId", storeId);
            jsonObject.put("startTime", startTime);
            jsonObject.put("endTime", endTime);
        } catch (JSONException e) {
            jsonObject = null;
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * 通过json字符串导入参数
     *
     * @param jsonString json字符串
     * @return true：成功 false：失败
     */
    @Override
    public boolean parserJson(String jsonString) {
        boolean result = false;
        if (!TextUtils.isEmpty(jsonString)) {
            try {
                JSONObject jsonObject = new JSONObject(jsonString);
                result = parserJson(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * 通过json类实例导入参数
     *
     * @param jsonObject json类实例
     * @return true：成功 false：失败
     */
    @Override
    public boolean parserJson(JSONObject jsonObject) {
        boolean result = false;
        if (jsonObject != null) {
            try {
                Iterator<String> it = jsonObject.keys();
                while (it.hasNext()) {
                    String keyname = it.next().toString();
                    // Keys holding JSON null are skipped, so the field keeps its current value
                    // instead of becoming the text "null".
                    if (!jsonObject.isNull(keyname)) {
                        Object valueobj = jsonObject.get(keyname);
                        if (valueobj != null) {
                            // Trimming and lower-casing let "BossId", "bossid" or " bossId " reach
                            // the same branch; for example {"StoreId":"12"} sets storeId to 12
                            // through parseInt of "12".
                            keyname = keyname.trim().toLowerCase();
                            if (TextUtils.equals(keyname, "action")) {
                                action = valueobj.toString();
                            }
                            if (TextUtils.equals(keyname, "bossid")) {
                                bossId = Integer.parseInt(valueobj.toString());
                            }
                            if (TextUtils.equals(keyname, "storeid")) {
                                storeId = Integer.parseInt(valueobj.toString());
                            }
                            if (TextUtils.equals(keyname, "starttime")) {
                                startTime = valueobj.toString();
                            }
                            if (TextUtils.equals(keyname, "endtime")) {
                                endTime = valueobj.toString();
                            }
                        }
                    }
                }
                // True only means the loop finished: keys with no branch are ignored, absent keys
                // leave fields unchanged, so {} returns true, and fields are written directly, so
                // no change listener fires.
                result = true;
            } catch (JSONException e) {
            }
        }
        return result;
    }
}
