/*
 * Holds one detail row of VIP card statistics: a card name with separate male and female counts.
 * parserJson(String) turns text into a JSONObject and hands it to parserJson(JSONObject), which
 * walks every key and assigns the three fields directly. Setters instead go through the base
 * entity's attribute-change listener and fire only on a real change. The fields start as an empty
 * name and zero counts and keep those values for keys that are absent or JSON null.
 */
package com.bx.lfj.entity.store.analysis;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * VIP信息统计明细实体
 */
public class VipInfoStatisticsInfo extends ServiceBaseEntity {

    /**
     * 会员卡名称
     */
    private String cardName = "";
    /**
     * 男人数
     */
    private int manNum = 0;
    /**
     * 女人数
     */
    private int womanNum = 0;

    /**
     * 会员卡名称
     * 
     * @return
     */
    public String getCardName() {
        return cardName;
    }

    /**
     * 会员卡名称
     * 
     * @param cardName
     */
    public void setCardName(String cardName) {
        if (this.cardName != cardName) {

            String old = this.cardName;
            this.cardName = cardName;

            triggerAttributeChangeListener("cardName", old, this.cardName);

        }
    }

    /**
     * 男人数
     * 
     * @return
     */
    public int getManNum() {
        return manNum;
    }

    /**
     * 男人数
     * 
     * @param manNum
     */
    public void setManNum(int manNum) {
        // Listeners get the old and new counts only when they differ; setting 3 when manNum is
        // already 3 does nothing.
        if (this.manNum != manNum) {

            int old = this.manNum;
            this.manNum = manNum;

            triggerAttributeChangeListener("manNum", old, this.manNum);

        }
    }

    /**
     * 女人数
     * 
     * @return
     */
    public int getWomanNum() {
        return womanNum;
    }

    /**
     * 女人数
     * 
     * @param womanNum
     */
    public void setWomanNum(int womanNum) {
        if (this.womanNum != womanNum) {

            int old = this.womanNum;
            this.womanNum = womanNum;

            triggerAttributeChangeListener("womanNum", old, this.womanNum);

        }
    }

    public VipInfoStatisticsInfo() {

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
        // Null or empty text returns false. Unparseable text is caught, its stack trace is printed
        // and false is returned.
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
                    // Skipping isNull entries means an explicit "manNum":null leaves the count at
                    // its earlier value.
                    if (!json.isNull(key)) {
                        Object value = json.get(key);
                        if (value != null) {
                            // Matching is case-insensitive after trimming, so 'cardName' and
                            // 'CARDNAME' both reach the cardname branch.
                            key = key.trim().toLowerCase();
                            if (TextUtils.equals(key, "cardname")) {
                                cardName = value.toString();
                            }
                            if (TextUtils.equals(key, "mannum")) {
                                // Counts may arrive as numbers or as numeric strings, so 12 and
                                // "12" both parse to 12. A value of 1.5 throws
                                // NumberFormatException, which is not caught here.
                                manNum = Integer.parseInt(value.toString());
                            }
                            if (TextUtils.equals(key, "womannum")) {
                                womanNum = Integer.parseInt(value.toString());
                            }
                        }

                    }
                }
                // Unrecognised keys are ignored, so extra fields in the object do not make parsing
                // fail.
                ret = true;
            } catch (JSONException e) {

                ret = false;
            }

        }
        return ret;
    }

}
