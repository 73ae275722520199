/*
 * Holds one person's profile as it arrives in a service response: names, avatar, sign, counters,
 * contact and address fields, and several integer flags. Each setter stores a value and reports
 * the change through the base class's triggerAttributeChangeListener. parserJson fills the same
 * fields straight from JSON and does not go through the setters, so parsing raises no change
 * events. The string overload turns text into a JSONObject and passes it to the object overload,
 * which matches keys to fields.
 */
package com.bx.lfj.entity.baseFunc.synpersoninfo;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class BossInfoModel extends ServiceBaseEntity {
    /**
     * Every field starts as an empty string or zero. A field whose key is missing or null in
     * parsed JSON keeps that default, or whatever an earlier parse or setter left there.
     */
    private String nickName = "";
    private String headImg = "";
    private String sign = "";
    private int score = 0;
    private int shareNum = 0;
    private int fanceNum = 0;
    private String realName = "";
    private int sex = 0;
    private String birthday = "";
    private String phone = "";
    private String province = "";
    private String city = "";
    private String district = "";
    private String address = "";
    private int msgNum = 0;
    private int msgflag = 0;
    private int makeflag = 0;
    private int followflag = 0;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        // Setting the value already held does nothing: there is no assignment and no listener
        // call. The old value is captured before the assignment so the listener receives both the
        // previous and the new value. Every setter below follows this pattern.
        if (this.nickName != nickName) {
            String oldValue = this.nickName;
            this.nickName = nickName;
            triggerAttributeChangeListener("nickName", oldValue, this.nickName);
        }
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        if (this.headImg != headImg) {
            String oldValue = this.headImg;
            this.headImg = headImg;
            triggerAttributeChangeListener("headImg", oldValue, this.headImg);
        }
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        if (this.sign != sign) {
            String oldValue = this.sign;
            this.sign = sign;
            triggerAttributeChangeListener("sign", oldValue, this.sign);
        }
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        // For int fields the check compares values. For example, calling setScore(5) twice
        // notifies once, with old value 0 and new value 5.
        if (this.score != score) {
            int oldValue = this.score;
            this.score = score;
            triggerAttributeChangeListener("score", oldValue, this.score);
        }
    }

    public int getShareNum() {
        return shareNum;
    }

    public void setShareNum(int shareNum) {
        if (this.shareNum != shareNum) {
            int oldValue = this.shareNum;
            this.shareNum = shareNum;
            triggerAttributeChangeListener("shareNum", oldValue, this.shareNum);
        }
    }

    public int getFanceNum() {
        return fanceNum;
    }

    public void setFanceNum(int fanceNum) {
        if (this.fanceNum != fanceNum) {
            int oldValue = this.fanceNum;
            this.fanceNum = fanceNum;
            triggerAttributeChangeListener("fanceNum", oldValue, this.fanceNum);
        }
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        if (this.realName != realName) {
            String oldValue = this.realName;
            this.realName = realName;
            triggerAttributeChangeListener("realName", oldValue, this.realName);
        }
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        if (this.sex != sex) {
            int oldValue = this.sex;
            this.sex = sex;
            triggerAttributeChangeListener("sex", oldValue, this.sex);
        }
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        if (this.birthday != birthday) {
            String oldValue = this.birthday;
            this.birthday = birthday;
            triggerAttributeChangeListener("birthday", oldValue, this.birthday);
        }
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        if (this.phone != phone) {
            String oldValue = this.phone;
            this.phone = phone;
            triggerAttributeChangeListener("phone", oldValue, this.phone);
        }
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        if (this.province != province) {
            String oldValue = this.province;
            this.province = province;
            triggerAttributeChangeListener("province", oldValue, this.province);
        }
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        if (this.city != city) {
            String oldValue = this.city;
            this.city = city;
            triggerAttributeChangeListener("city", oldValue, this.city);
        }
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        if (this.district != district) {
            String oldValue = this.district;
            this.district = district;
            triggerAttributeChangeListener("district", oldValue, this.district);
        }
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        if (this.address != address) {
            String oldValue = this.address;
            this.address = address;
            triggerAttributeChangeListener("address", oldValue, this.address);
        }
    }

    public int getMsgNum() {
        return msgNum;
    }

    public void setMsgNum(int msgNum) {
        if (this.msgNum != msgNum) {
            int oldValue = this.msgNum;
            this.msgNum = msgNum;
            triggerAttributeChangeListener("msgNum", oldValue, this.msgNum);
        }
    }

    public int getMsgflag() {
        return msgflag;
    }

    public void setMsgflag(int msgflag) {
        if (this.msgflag != msgflag) {
            int oldValue = this.msgflag;
            this.msgflag = msgflag;
            triggerAttributeChangeListener("msgflag", oldValue, this.msgflag);
        }
    }

    public int getMakeflag() {
        return makeflag;
    }

    public void setMakeflag(int makeflag) {
        if (this.makeflag != makeflag) {
            int oldValue = this.makeflag;
            this.makeflag = makeflag;
            triggerAttributeChangeListener("makeflag", oldValue, this.makeflag);
        }
    }

    public int getFollowflag() {
        return followflag;
    }

    public void setFollowflag(int followflag) {
        if (this.followflag != followflag) {
            int oldValue = this.followflag;
            this.followflag = followflag;
            triggerAttributeChangeListener("followflag", oldValue, this.followflag);
        }
    }

    /**
     * Returns false without touching any field when the string is null or empty. It also returns
     * false when the text is not valid JSON, after printing the stack trace. Otherwise it returns
     * whatever the JSONObject overload returns.
     */
    @Override
    public boolean parserJson(String jsonString) {
        boolean result = false;
        if (!TextUtils.isEmpty(jsonString)) {
            try {
                JSONObject json = new JSONObject(jsonString);
                result = parserJson(json);
            }
            catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    @Override
    public boolean parserJson(JSONObject json) {
        boolean result = false;
        // A null object gives false and leaves the model unchanged.
        if (json != null) {
            try {
                // Walks every key in the object. Keys that match no field are ignored, and fields
                // with no matching key keep their current values, so parsing merges into the
                // existing state rather than resetting it.
                Iterator iterator = json.keys();
                String key;
                Object val;
                while (iterator.hasNext()) {
                    key = iterator.next().toString();
                    // Keys whose value is JSON null are skipped, so a null in the response never
                    // overwrites a field.
                    if (!json.isNull(key)) {
                        val = json.get(key);
                        if (val != null) {
                            // Keys are trimmed and lower-cased before matching, so "NickName", "
                            // nickname " and "NICKNAME" all land in nickName. That is why every
                            // comparison below uses an all-lowercase literal.
                            key = key.trim().toLowerCase();
                            if (TextUtils.equals(key, "nickname")) {
                                // String fields take val.toString(), so a numeric value such as 7
                                // is stored as the text "7".
                                nickName = val.toString();
                            }
                            if (TextUtils.equals(key, "headimg")) {
                                headImg = val.toString();
                            }
                            if (TextUtils.equals(key, "sign")) {
                                sign = val.toString();
                            }
                            if (TextUtils.equals(key, "score")) {
                                // Integer fields are read through the value's text. A string "12"
                                // and a number 12 both give 12. A fractional 12.5 or a non-numeric
                                // string makes Integer.parseInt throw NumberFormatException, which
                                // the JSONException handler does not catch. That exception reaches
                                // the caller, and fields set from earlier keys keep their new
                                // values.
                                score = Integer.parseInt(val.toString());
                            }
                            if (TextUtils.equals(key, "sharenum")) {
                                shareNum = Integer.parseInt(val.toString());
                            }
                            if (TextUtils.equals(key, "fancenum")) {
                                fanceNum = Integer.parseInt(val.toString());
                            }
                            if (TextUtils.equals(key, "realname")) {
                                realName = val.toString();
                            }
                            if (TextUtils.equals(key, "sex")) {
                                sex = Integer.parseInt(val.toString());
                            }
                            if (TextUtils.equals(key, "birthday")) {
                                birthday = val.toString();
                            }
                            if (TextUtils.equals(key, "phone")) {
                                phone = val.toString();
                            }
                            if (TextUtils.equals(key, "province")) {
                                province = val.toString();
                            }
                            if (TextUtils.equals(key, "city")) {
                                city = val.toString();
                            }
                            if (TextUtils.equals(key, "district")) {
                                district = val.toString();
                            }
                            if (TextUtils.equals(key, "address")) {
                                address = val.toString();
                            }
                            if (TextUtils.equals(key, "msgnum")) {
                                msgNum = Integer.parseInt(val.toString());
                            }
                            if (TextUtils.equals(key, "msgflag")) {
                                msgflag = Integer.parseInt(val.toString());
                            }
                            if (TextUtils.equals(key, "makeflag")) {
                                makeflag = Integer.parseInt(val.toString());
                            }
                            if (TextUtils.equals(key, "followflag")) {
                                followflag = Integer.parseInt(val.toString());
                            }
                        }
                    }
                }
                // Returns true once all keys have been walked, even if none matched a field.
                result = true;
            }
            catch (JSONException e) {
            }
        }
        // A JSONException from json.get ends the loop and returns false, but assignments made for
        // earlier keys stay in place.
        return result;
    }
}
