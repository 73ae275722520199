/*
 * Builds the request for action 1000722, which sends a store's opening time, closing time and
 * contact phone together with the boss and store ids. getHttpParams turns the output of
 * getJsonString into a single "bxjson" form field, encoded by BxDes when that is enabled, and
 * getJsonString in turn serializes getJson. All three read the fields at call time, so the setters
 * must be called before getHttpParams. parserJson maps the same keys back into the fields,
 * matching them without regard to case.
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
// Module Name: 门店编辑信息请求参数类
// Description: 门店编辑信息请求参数类  1000722
/*************************************************************************/
public class StoreEditedBaseInfoClient extends ClientBaseEntity {
    private int bossId;// type 商家登录Id
    private int storeId;// type 当前门店Id
    private String openTime;// type 门店开业时间
    private String closeTime;// type 门店歇业时间
    private String tel;// type 商家联系电话

    public StoreEditedBaseInfoClient() {
        super();
        // Sent as the "action" key by getJson; parserJson overwrites it when the input carries an
        // "action" key.
        action = "1000722";
        bossId = 0;
        storeId = 0;
        openTime = "";
        closeTime = "";
        // Empty strings keep openTime, closeTime and tel in the JSON even when unset, because
        // org.json drops a key put with a null value; setting tel to null therefore removes the
        // "tel" key from the request.
        tel = "";
    }

    public int getBossId() {
        return bossId;
    }

    public void setBossId(int bossId) {
        // The listener gets the old value and then the new one, and only when this check sees a
        // difference.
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

    public String getOpenTime() {
        return openTime;
    }

    public void setOpenTime(String openTime) {
        // For strings this is a reference check, so an equal string held in a different object
        // still counts as a change and calls the listener.
        if (this.openTime != openTime) {
            String tempValte = this.openTime;
            this.openTime = openTime;
            triggerAttributeChangeListener("openTime", tempValte, this.openTime);
        }
    }

    public String getCloseTime() {
        return closeTime;
    }

    public void setCloseTime(String closeTime) {
        if (this.closeTime != closeTime) {
            String tempValte = this.closeTime;
            this.closeTime = closeTime;
            triggerAttributeChangeListener("closeTime", tempValte, this.closeTime);
        }
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        if (this.tel != tel) {
            String tempValte = this.tel;
            this.tel = tel;
            triggerAttributeChangeListener("tel", tempValte, this.tel);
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
        // No JSON text means no params: the method returns null, which happens when getJson
        // failed.
        if (!TextUtils.isEmpty(jsonString)) {
            String desData = null;
            try {
                // BxDes is a shared singleton, and its enabled flag is read on each call rather
                // than stored here.
                if (BxDes.getSingleton().isEnable()) {
                    desData = BxDes.getSingleton().encode(jsonString);
                } else {
                    desData = jsonString;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            httpParams = new HttpParams();
            // Every value is packed into this one field instead of being sent as separate form
            // fields.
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
            jsonObject.put("action", action);
            jsonObject.put("bossId", bossId);
            jsonObject.put("storeId", storeId);
            jsonObject.put("openTime", openTime);
            jsonObject.put("closeTime", closeTime);
            jsonObject.put("tel", tel);
        } catch (JSONException e) {
            // A failure while putting discards the partly built object, so callers get null rather
            // than a request with keys missing.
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
                    // JSON null values are skipped, and the matching field keeps its value.
                    if (!jsonObject.isNull(keyname)) {
                        Object valueobj = jsonObject.get(keyname);
                        if (valueobj != null) {
                            // Lower-casing makes "openTime", "OPENTIME" and "opentime" all set
                            // openTime; for example {"Tel":"123"} sets tel to "123".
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
                            if (TextUtils.equals(keyname, "opentime")) {
                                openTime = valueobj.toString();
                            }
                            if (TextUtils.equals(keyname, "closetime")) {
                                closeTime = valueobj.toString();
                            }
                            if (TextUtils.equals(keyname, "tel")) {
                                tel = valueobj.toString();
                            }
                        }
                    }
                }
                // Reaching here means every key was read; unknown keys are ignored, and the
                // setters are bypassed, so no listener fires during parsing.
                result = true;
            } catch (JSONException e) {
            }
        }
        return result;
    }
}
