/*
 * Holds one store membership card entry (id, type, quota and name) together with the service items
 * it carries, filled from JSON by parserJson. parserJson(String) parses the text and hands the
 * object to parserJson(JSONObject), which matches keys case-insensitively and builds a
 * StoreCardService for each element of cardservices. Parsing does not give those services the card
 * id; initCardServicesId copies cardId into them, so call it after parsing or after changing the
 * id. Every setter except setId reports a real change through triggerAttributeChangeListener with
 * the old and new value.
 */
package com.bx.lfj.entity.card;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述:门店会员卡项目信息
 * 其中包含服务项目条目信息，其结构为{@link StoreCardService}
 */
public class StoreCardsItem extends ServiceBaseEntity {
    //region Fields
    private int cardId = 0;
    private int id;
    private int cardtype = 0;
    private double quota = 0d;
    private String cardName = "";
    /**
     * Starts as an empty list, so parserJson can append to it and initCardServicesId can loop over
     * it on a fresh object.
     */
    private List<StoreCardService> cardServices = new ArrayList<>();
    //endregion

    //region Method of Public
    @Override
    public int getId() {
        // Returns cardId, so getId and getCardId always give the same value.
        return this.cardId;
    }

    public void setId(int id) {
        // Writes cardId directly, so unlike setCardId no change listener is triggered.
        this.cardId = id;
    }

    @Override
    public String getName() {
        return this.cardName;
    }

    /**
     * 获得 门店会员卡条目id
     *
     * @return 返回 门店会员卡条目id
     */
    public int getCardId() {
        return this.cardId;
    }

    /**
     * 设置 门店会员卡条目id
     *
     * @param cardId 门店会员卡条目id
     */
    public void setCardId(int cardId) {
        if (this.cardId != cardId) {
            int oldValue = this.cardId;
            this.cardId = cardId;
            triggerAttributeChangeListener("cardId", oldValue, this.cardId);
        }
    }

    /**
     * 获得 卡类型
     *
     * @return 返回 卡类型
     */
    public int getCardtype() {
        return cardtype;
    }

    /**
     * 设置 卡类型
     *
     * @param cardtype 卡类型
     */
    public void setCardtype(int cardtype) {
        if (this.cardtype != cardtype) {
            int oldValue = this.cardtype;
            this.cardtype = cardtype;
            triggerAttributeChangeListener("cardtype", oldValue, this.cardtype);
        }
    }

    /**
     * 获得 额度
     *
     * @return 返回 额度
     */
    public double getQuota() {
        return quota;
    }

    /**
     * 设置 额度
     *
     * @param quota 额度
     */
    public void setQuota(double quota) {
        if (this.quota != quota) {
            double oldValue = this.quota;
            this.quota = quota;
            triggerAttributeChangeListener("quota", oldValue, this.quota);
        }
    }

    /**
     * 获得 门店会员卡名称
     *
     * @return 返回 门店会员卡名称
     */
    public String getCardName() {
        return this.cardName;
    }

    /**
     * 设置 门店会员卡名称
     *
     * @param cardName 门店会员卡名称
     */
    public void setCardName(String cardName) {
        // Compares references, not contents: another String object with the same text still counts
        // as a change and fires the listener.
        if (this.cardName != cardName) {
            String oldValue = this.cardName;
            this.cardName = cardName;
            triggerAttributeChangeListener("cardName", oldValue, this.cardName);
        }
    }

    /**
     * 获得 卡服务条目信息
     *
     * @return 返回 卡服务条目信息
     * @see StoreCardService
     */
    public List<StoreCardService> getCardServices() {
        return cardServices;
    }

    /**
     * 设置 卡服务条目信息
     *
     * @param cardServices 卡服务条目信息
     * @see StoreCardService
     */
    public void setCardServices(List<StoreCardService> cardServices) {
        // Also a reference comparison; the list is stored as given, so changes made later through
        // the caller's reference show up in this object.
        if (this.cardServices != cardServices) {
            List<StoreCardService> oldValue = this.cardServices;
            this.cardServices = cardServices;
            triggerAttributeChangeListener("cardServices", oldValue, this.cardServices);
        }
    }

    /**
     * 初始化项目条目信息中的会员卡id
     */
    public void initCardServicesId(){
        // Example: with cardId 12 and two services, both receive setCid(12); with an empty list
        // nothing happens.
        for(int i=0;i<cardServices.size();i++){
            cardServices.get(i).setCid(cardId);
        }
    }

    /**
     * <summary>
     * 改写基类函数用于解析Json格式字符串
     * </summary>
     *
     * @param jsonString Json格式字符串
     */
    @Override
    public boolean parserJson(String jsonString) {
        boolean isSuccess = false;
        JSONObject json;
        // Null or empty text returns false without parsing; text that is not a JSON object prints
        // the exception and also returns false.
        if (!TextUtils.isEmpty(jsonString)) {

            try {
                json = new JSONObject(jsonString);
                isSuccess = parserJson(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return isSuccess;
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
        boolean isSuccess = false;
        if (json != null) {
            Iterator<?> it = json.keys();
            try {
                String key = "";
                Object val;
                while (it.hasNext()) {
                    key = it.next().toString();
                    // JSON null values are skipped, so the field keeps its current value, which is
                    // 0 or an empty string on a fresh object.
                    if (json.isNull(key))
                        continue;

                    val = json.get(key);
                    if (val == null)
                        continue;

                    // Keys are trimmed and lower-cased before matching, so "CardId" and " cardid "
                    // both set cardId. Numbers are parsed from the value's text form, so a cardid
                    // of 3.5 throws NumberFormatException, which the catch below does not handle.
                    key = key.trim().toLowerCase();
                    if (TextUtils.equals(key, "cardid"))
                        cardId = Integer.parseInt(val.toString());
                    if (TextUtils.equals(key, "cardtype"))
                        cardtype = Integer.parseInt(val.toString());
                    if (TextUtils.equals(key, "quota"))
                        quota = Double.parseDouble(val.toString());
                    if (TextUtils.equals(key, "cardname"))
                        cardName = val.toString();
                    // A cardservices value that is not an array is ignored. Each element becomes a
                    // new StoreCardService appended to the existing list, so parsing into the same
                    // object twice keeps the earlier entries too. An element that is not an object
                    // throws JSONException and ends parsing with false.
                    if (TextUtils.equals(key, "cardservices") && val instanceof JSONArray) {
                        JSONArray cardServicesJson = (JSONArray) val;
                        int count = cardServicesJson.length();
                        for (int i = 0; i < count; i++) {
                            JSONObject serviceJson = cardServicesJson.getJSONObject(i);
                            StoreCardService cardService = new StoreCardService();
                            cardService.parserJson(serviceJson);
                            cardServices.add(cardService);
                        }
                    }
                }
                // Reached only after every key has been handled; on a JSONException the fields set
                // before it keep their new values while false is returned.
                isSuccess = true;
            } catch (JSONException ex) {
            }
        }
        return isSuccess;
    }
    //endregion

}
