/*
 * Builds the request body for a card top-up call. getJson writes the fields set through the
 * setters into a JSONObject, getJsonString turns it into text, and getHttpParams puts that text
 * under the single parameter bxjson, encoded by BxDes when it is enabled. The constructor gives
 * every field a starting value, so an unset id goes out as -1 and an unset string as empty.
 * parserJson reads the same keys back case-insensitively, so output from getJson can be parsed
 * into another instance. Every setter compares the old and new value and calls
 * triggerAttributeChangeListener only on a change.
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
 * 描述:充值卡充值接口
 */
public class TopUpClient extends ClientBaseEntity {
    //region Constructors
    public TopUpClient() {
        // The action code is assigned to the inherited action field and goes out as the "action"
        // key of the request body.
        action = "1601107";
        userflag = 0;
        // Ids start at -1 and are sent as -1 unless a setter replaces them.
        userId = -1;
        storeId = -1;
        cardNum = "";
        price = "";
        // payflag starts at 1, not 0, so a request built without setPayflag carries payflag 1.
        payflag = 1;
        note = "";
        staffId=-1;
        staffName="";
        storeCardId=-1;
        cardId=-1;
        topUpId=-1;
    }
    //endregion

    //region Fields
    private int userflag;
    private int userId;
    private int storeId;
    private String cardNum;
    /**
     * The amount is kept as a String and written to the JSON as a string value; parserJson
     * likewise stores the text form of whatever number or string arrives.
     */
    private String price;
    private int payflag;
    private String note;
    private int staffId;
    private String staffName;
    private int storeCardId;
    private int cardId;
    private int topUpId;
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
    public int getUserId() {
        return this.userId;
    }

    /**
     * 设置 用户id
     *
     * @param userId 用户id
     */
    public void setUserId(int userId) {
        if (this.userId != userId) {
            int oldValue = this.userId;
            this.userId = userId;
            triggerAttributeChangeListener("userId", oldValue, this.userId);
        }
    }

    /**
     * 获得 商铺id
     *
     * @return 返回 商铺id
     */
    public int getStoreId() {
        return this.storeId;
    }

    /**
     * 设置 商铺id
     *
     * @param storeId 商铺id
     */
    public void setStoreId(int storeId) {
        if (this.storeId != storeId) {
            int oldValue = this.storeId;
            this.storeId = storeId;
            triggerAttributeChangeListener("storeId", oldValue, this.storeId);
        }
    }

    /**
     * 获得 充值卡号
     *
     * @return 返回 充值卡号
     */
    public String getCardNum() {
        return this.cardNum;
    }

    /**
     * 设置 充值卡号
     *
     * @param cardNum 充值卡号
     */
    public void setCardNum(String cardNum) {
        // String setters compare references, so a new String with equal text still triggers the
        // listener.
        if (this.cardNum != cardNum) {
            String oldValue = this.cardNum;
            this.cardNum = cardNum;
            triggerAttributeChangeListener("cardNum", oldValue, this.cardNum);
        }
    }

    /**
     * 获得 充值金额
     *
     * @return 返回 充值金额
     */
    public String getPrice() {
        return this.price;
    }

    /**
     * 设置 充值金额
     *
     * @param price 充值金额
     */
    public void setPrice(String price) {
        if (this.price != price) {
            String oldValue = this.price;
            this.price = price;
            triggerAttributeChangeListener("price", oldValue, this.price);
        }
    }

    /**
     * 获得 付款方式
     *
     * @return 返回 付款方式
     */
    public int getPayflag() {
        return this.payflag;
    }

    /**
     * 设置 付款方式
     *
     * @param payflag 付款方式
     */
    public void setPayflag(int payflag) {
        if (this.payflag != payflag) {
            int oldValue = this.payflag;
            this.payflag = payflag;
            triggerAttributeChangeListener("payflag", oldValue, this.payflag);
        }
    }

    /**
     * 获得 备注（预留）
     *
     * @return 返回 备注（预留）
     */
    public String getNote() {
        return this.note;
    }

    /**
     * 设置 备注（预留）
     *
     * @param note 备注（预留）
     */
    public void setNote(String note) {
        if (this.note != note) {
            String oldValue = this.note;
            this.note = note;
            triggerAttributeChangeListener("note", oldValue, this.note);
        }
    }

    /**
     * 获得 员工vip帐户id
     *
     * @return 返回 员工vip帐户id
     */
    public int getStaffId() {
        return this.staffId;
    }

    /**
     * 设置 员工vip帐户id
     *
     * @param staffId 员工vip帐户id
     */
    public void setStaffId(int staffId) {
        if (this.staffId != staffId) {
            int oldValue = this.staffId;
            this.staffId = staffId;
            triggerAttributeChangeListener("staffId", oldValue, this.staffId);
        }
    }

    /**
     * 获得 员工真实姓名
     *
     * @return 返回 员工真实姓名
     */
    public String getStaffName() {
        return this.staffName;
    }

    /**
     * 设置 员工真实姓名
     *
     * @param staffName 员工真实姓名
     */
    public void setStaffName(String staffName) {
        if (this.staffName != staffName) {
            String oldValue = this.staffName;
            this.staffName = staffName;
            triggerAttributeChangeListener("staffName", oldValue, this.staffName);
        }
    }

    /**
     * 获得 充值卡id
     *
     * @return 返回 充值卡id
     */
    public int getStoreCardId() {
        return this.storeCardId;
    }

    /**
     * 设置 充值卡id
     *
     * @param storeCardId 充值卡id
     */
    public void setStoreCardId(int storeCardId) {
        if (this.storeCardId != storeCardId) {
            int oldValue = this.storeCardId;
            this.storeCardId = storeCardId;
            triggerAttributeChangeListener("storeCardId", oldValue, this.storeCardId);
        }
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
     * 获得 充值id
     *
     * @return 返回 充值id
     */
    public int getTopUpId() {
        return this.topUpId;
    }

    /**
     * 设置 充值id
     *
     * @param topUpId 充值id
     */
    public void setTopUpId(int topUpId) {
        if (this.topUpId != topUpId) {
            int oldValue = this.topUpId;
            this.topUpId = topUpId;
            triggerAttributeChangeListener("topUpId", oldValue, this.topUpId);
        }
    }


    @Override
    public HttpParams getHttpParams() {
        String jsonString = getJsonString();
        HttpParams params;
        // getJsonString returns an empty string only when getJson failed, and this method then
        // returns null instead of a parameter set.
        if (TextUtils.isEmpty(jsonString))
            params = null;
        else {
            String desItem = null;
            try {
                // When BxDes is enabled the JSON text is sent encoded, otherwise as plain text. If
                // encoding throws, the trace is printed, desItem stays null, and that null is
                // still put under bxjson.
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
            // A null from getJson becomes an empty string, which getHttpParams treats as nothing
            // to send.
            jsonString = json == null ? "" : json.toString();
        } catch (Exception ex) {
        }

        return jsonString;
    }

    @Override
    public JSONObject getJson() {
        JSONObject json;
        try {
            // Keys are written in camel case, such as "userId" and "storeCardId"; parserJson
            // lower-cases incoming keys, so they still match its "userid" and "storecardid"
            // checks.
            json = new JSONObject();
            json.put("action", action);
            json.put("userflag", userflag);
            json.put("userId", userId);
            json.put("storeId", storeId);
            json.put("cardNum", cardNum);
            json.put("price", price);
            json.put("payflag", payflag);
            json.put("note", note);
            json.put("staffId", staffId);
            json.put("staffName", staffName);
            json.put("storeCardId", storeCardId);
            json.put("cardId", cardId);
            json.put("topUpId", topUpId);
        } catch (JSONException ex) {
            ex.printStackTrace();
            // A JSONException discards the partly built object, so callers get null rather than a
            // body with keys missing.
            json = null;
        }
        return json;
    }
    //endregion

    //region ServiceMethods
    @Override
    public boolean parserJson(String jsonString) {
        boolean isSuccess = false;
        JSONObject json;
        // Null or empty text returns false; text that is not a JSON object prints the exception
        // and returns false.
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
                    // Null values are skipped, so the field keeps its current value; on a fresh
                    // object storeId stays -1, for example.
                    if (json.isNull(key))
                        continue;

                    val = json.get(key);
                    if (val == null)
                        continue;

                    // Example: a key "StaffId" with value 7 becomes "staffid" and sets staffId to
                    // 7. Integer fields are parsed from the value's text form, so text such as
                    // "7a" raises NumberFormatException, which the JSONException catch below does
                    // not handle.
                    key = key.trim().toLowerCase();
                    // An action in the parsed JSON replaces the one set by the constructor.
                    if (TextUtils.equals(key, "action"))
                        action = val.toString();
                    if (TextUtils.equals(key, "userflag"))
                        userflag = Integer.parseInt(val.toString());
                    if (TextUtils.equals(key, "userid"))
                        userId = Integer.parseInt(val.toString());

                    if (TextUtils.equals(key, "storeid"))
                        storeId = Integer.parseInt(val.toString());
                    if (TextUtils.equals(key, "cardnum"))
                        cardNum = val.toString();
                    if (TextUtils.equals(key, "price"))
                        price = val.toString();
                    if (TextUtils.equals(key, "payflag"))
                        payflag = Integer.parseInt(val.toString());
                    if (TextUtils.equals(key, "note"))
                        note = val.toString();
                    if (TextUtils.equals(key, "staffid"))
                        staffId = Integer.parseInt(val.toString());
                    if (TextUtils.equals(key, "staffname"))
                        staffName = val.toString();
                    if (TextUtils.equals(key, "storecardid"))
                        storeCardId = Integer.parseInt(val.toString());
                    if (TextUtils.equals(key, "cardid"))
                        cardId = Integer.parseInt(val.toString());
                    if (TextUtils.equals(key, "topupid"))
                        topUpId = Integer.parseInt(val.toString());
                }
                // On a JSONException the fields already assigned keep their new values and false
                // is returned.
                isSuccess = true;
            } catch (JSONException ex) {
            }
        }
        return isSuccess;
    }
    //endregion

}
