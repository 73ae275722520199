/*
 * Holds one row of VIP card statistics (a card-type flag, a card name and a member count) and
 * fills it from JSON. The string overload parses the text into a JSONObject and passes it to the
 * object overload, which matches keys case-insensitively after trimming. Setters notify
 * attribute-change listeners through the base entity, while parsing assigns fields directly. The
 * defaults (flag 1, empty name, count 0) stay in place for any key that is absent or JSON null.
 */
package com.bx.lfj.entity.store.analysis;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * VIP信息统计实体
 */
public class VipInfoStatistics extends ServiceBaseEntity {

    /**
     * 卡类型标识
     */
    private int carflag = 1;
    /**
     * vip卡名称
     */
    private String name = "";
    /**
     * vip人数
     */
    private int num = 0;

    /**
     * 卡类型标识
     * 
     * @return
     */
    public int getCarflag() {
        return carflag;
    }

    /**
     * 卡类型标识
     * 
     * @param carflag
     */
    public void setCarflag(int carflag) {
        // Fires the change listener only when the value actually differs, passing the old value
        // first and then the new one.
        if (this.carflag != carflag) {

            int old = this.carflag;
            this.carflag = carflag;

            triggerAttributeChangeListener("carflag", old, this.carflag);

        }
    }

    /**
     * vip卡名称
     * 
     * @return
     */
    @Override
    public String getName() {
        return name;
    }

    /**
     * vip卡名称
     * 
     * @param name
     */
    public void setName(String name) {
        if (this.name != name) {

            String old = this.name;
            this.name = name;

            triggerAttributeChangeListener("name", old, this.name);

        }
    }

    /**
     * vip人数
     * 
     * @return
     */
    public int getNum() {
        return num;
    }

    /**
     * vip人数
     * 
     * @param num
     */
    public void setNum(int num) {
        if (this.num != num) {

            int old = this.num;
            this.num = num;

            triggerAttributeChangeListener("num", old, this.num);

        }
    }

    public VipInfoStatistics() {

    }

    /**
     * 解析Json
     * 
     * @param jsonString
     * @return
     */
    @Override
    public boolean parserJson(String jsonString) {
        boolean ret = false;
        // Null or empty text returns false without parsing, and malformed text is caught and also
        // returns false.
        if (!TextUtils.isEmpty(jsonString)) {
            try {
                JSONObject json = new JSONObject(jsonString);
                ret = parserJson(json);
            } catch (JSONException e) {

                e.printStackTrace();

                ret = false;
            }
        }
        return ret;
    }

    /**
     * 解析Json
     * 
     * @param json
     * @return
     */
    @Override
    public boolean parserJson(JSONObject json) {
        boolean ret = false;
        if (json != null) {
            try {
                // 获取所有的key
                Iterator it = json.keys();
                while (it.hasNext()) {
                    String key = it.next().toString();
                    // isNull is true both for a missing key and for an explicit JSON null, so such
                    // entries leave the field at its current value.
                    if (!json.isNull(key)) {
                        Object value = json.get(key);
                        if (value != null) {
                            // Trimming and lowercasing make 'carFlag', 'CARFLAG' and ' carflag '
                            // all reach the same branch.
                            key = key.trim().toLowerCase();
                            if (TextUtils.equals(key, "carflag")) {
                                // Accepts a number or a numeric string, so 2 and "2" both become 2
                                // through toString and parseInt. A value such as 2.5 makes
                                // parseInt throw NumberFormatException, which is not a
                                // JSONException and so leaves this method.
                                carflag = Integer.parseInt(value.toString());
                            }
                            if (TextUtils.equals(key, "name")) {
                                name = value.toString();
                            }
                            if (TextUtils.equals(key, "num")) {
                                num = Integer.parseInt(value.toString());
                            }
                        }

                    }
                }
                // Reached once every key has been visited. Because fields are assigned directly,
                // no change listener fires during parsing.
                ret = true;
            } catch (JSONException e) {

                ret = false;
            }

        }
        return ret;
    }
}
