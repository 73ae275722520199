/*
 * Holds one user's coupon record (user id, phone, coupon number and its use state, avatar images,
 * sex, signature, nickname, real name and receive date) and fills it from a JSON response. The
 * string overload of parserJson builds a JSONObject and hands it to the object overload, which
 * walks every key and copies recognised values straight into the fields. The setters instead
 * report each change through triggerAttributeChangeListener with the old and new value, so parsing
 * changes fields without notifying listeners. String fields start as empty text and the two int
 * fields at 0, and a field the JSON omits keeps its current value.
 */
package com.bx.lfj.entity.store.ticket.ticketview;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @类作用 用户优惠券实体
 **/

public class ViewStoreTicketVipInfo extends ServiceBaseEntity {
    /**
     * 用户ID
     **/
    private int vipId = 0;
    /**
     * 用户手机号
     **/
    private String viptel = "";
    /**
     * 券号
     **/
    private String ticketNum = "";
    /**
     * 券使用状态
     **/
    private String ticketflag = "";
    /**
     * 用户头像
     **/
    private String headimg = "";
    /**
     * 用户头像小图
     **/
    private String headimgabb = "";
    /**
     * 性别
     **/
    private int sex = 0;
    /**
     * 签名
     **/
    private String sign = "";
    /**
     * 昵称
     **/
    private String nickname = "";
    /**
     * 真名
     **/
    private String realname = "";
    /* *
     *  获取日期
     * */
    private String receiveDate = "";

    public int getVipId() {
        return vipId;
    }

    /**
     * Every setter here follows this shape: an unchanged value does nothing, otherwise the new
     * value is stored and the field name, old value and new value go to the inherited listener
     * hook. The String setters compare with != on references, so a distinct String with the same
     * text as the current one still counts as a change and fires the listener.
     */
    public void setVipId(int vipId) {
        if (this.vipId != vipId) {
            int lastVipId = this.vipId;
            this.vipId = vipId;
            triggerAttributeChangeListener("vipId", lastVipId, this.vipId);
        }
    }

    public String getViptel() {
        return viptel;
    }

    public void setViptel(String viptel) {
        if (this.viptel != viptel) {
            String lastViptel = this.viptel;
            this.viptel = viptel;
            triggerAttributeChangeListener("viptel", lastViptel, this.viptel);
        }
    }

    public String getTicketNum() {
        return ticketNum;
    }

    public void setTicketNum(String ticketNum) {
        if (this.ticketNum != ticketNum) {
            String lastTicketNum = this.ticketNum;
            this.ticketNum = ticketNum;
            triggerAttributeChangeListener("ticketNum", lastTicketNum, this.ticketNum);
        }
    }

    public String getTicketflag() {
        return ticketflag;
    }

    public void setTicketflag(String ticketflag) {
        if (this.ticketflag != ticketflag) {
            String lastTicketflag = this.ticketflag;
            this.ticketflag = ticketflag;
            triggerAttributeChangeListener("ticketflag", lastTicketflag, this.ticketflag);
        }
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        if (this.headimg != headimg) {
            String lastHeadimg = this.headimg;
            this.headimg = headimg;
            triggerAttributeChangeListener("headimg", lastHeadimg, this.headimg);
        }
    }

    public String getHeadimgabb() {
        return headimgabb;
    }

    public void setHeadimgabb(String headimgabb) {
        if (this.headimgabb != headimgabb) {
            String lastHeadimgabb = this.headimgabb;
            this.headimgabb = headimgabb;
            triggerAttributeChangeListener("headimgabb", lastHeadimgabb, this.headimgabb);
        }
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        if (this.sex != sex) {
            int lastSex = this.sex;
            this.sex = sex;
            triggerAttributeChangeListener("sex", lastSex, this.sex);
        }
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        if (this.sign != sign) {
            String lastSign = this.sign;
            this.sign = sign;
            triggerAttributeChangeListener("sign", lastSign, this.sign);
        }
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        if (this.nickname != nickname) {
            String lastNickname = this.nickname;
            this.nickname = nickname;
            triggerAttributeChangeListener("nickname", lastNickname, this.nickname);
        }
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        if (this.realname != realname) {
            String lastRealname = this.realname;
            this.realname = realname;
            triggerAttributeChangeListener("realname", lastRealname, this.realname);
        }
    }

    public String getReceiveDate() {
        return receiveDate;
    }

    public void setReceiveDate(String receiveDate) {
        if (this.receiveDate != receiveDate) {
            String lastReceiveDate = this.receiveDate;
            this.receiveDate = receiveDate;
            triggerAttributeChangeListener("receiveDate", lastReceiveDate, this.receiveDate);
        }
    }

    @Override
    public boolean parserJson(String jsonValue) {
        // Null or empty input returns false, and so does text that is not a JSON object; that
        // parse error is printed and swallowed rather than thrown.
        boolean bResult = false;

        if (!TextUtils.isEmpty(jsonValue)) {
            try {
                JSONObject objReader = new JSONObject(jsonValue);
                bResult = parserJson(objReader);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return bResult;
    }

    @Override
    public boolean parserJson(JSONObject objReader) {
        boolean bResult = false;
        if (objReader != null) {
            try {
                // Keys are visited in the JSONObject's own order, and a key that matches no field
                // below is ignored, so extra fields from the server are passed over.
                Iterator<?> nextKeys = objReader.keys();
                String itemKey = "";

                while (nextKeys.hasNext()) {
                    itemKey = nextKeys.next().toString();
                    // A JSON null leaves the matching field at the value it already had instead of
                    // clearing it.
                    if (objReader.isNull(itemKey)) {
                        continue;
                    }
                    Object objItem = objReader.get(itemKey);
                    if (objItem == null) {
                        continue;
                    }
                    // Trimming and lowercasing lets "VipId", "vipID" or " vipid " all match the
                    // lowercase names tested below.
                    itemKey = itemKey.trim().toLowerCase();

                    if (TextUtils.equals(itemKey, "vipid")) {
                        // parseInt throws NumberFormatException for text such as "12.0" or "", and
                        // the catch below turns it into a false result.
                        this.vipId = Integer.parseInt(objItem.toString());
                    }
                    if (TextUtils.equals(itemKey, "viptel")) {
                        // Any JSON type is accepted through toString, so a numeric value is stored
                        // as its text; 1 becomes "1".
                        this.viptel = objItem.toString();
                    }
                    if (TextUtils.equals(itemKey, "ticketnum")) {
                        this.ticketNum = objItem.toString();
                    }
                    if (TextUtils.equals(itemKey, "ticketflag")) {
                        this.ticketflag = objItem.toString();
                    }
                    if (TextUtils.equals(itemKey, "headimg")) {
                        this.headimg = objItem.toString();
                    }
                    if (TextUtils.equals(itemKey, "headimgabb")) {
                        this.headimgabb = objItem.toString();
                    }
                    if (TextUtils.equals(itemKey, "sex")) {
                        // The same rule holds for sex: a non-integer value throws
                        // NumberFormatException.
                        this.sex = Integer.parseInt(objItem.toString());
                    }
                    if (TextUtils.equals(itemKey, "sign")) {
                        this.sign = objItem.toString();
                    }
                    if (TextUtils.equals(itemKey, "nickname")) {
                        this.nickname = objItem.toString();
                    }
                    if (TextUtils.equals(itemKey, "realname")) {
                        this.realname = objItem.toString();
                    }
                    if (TextUtils.equals(itemKey, "receivedate")) {
                        this.receiveDate = objItem.toString();
                    }
                }

                // This is reached only when every key was handled, so an object with none of the
                // known keys also returns true.
                bResult = true;

            } catch (JSONException | NumberFormatException e) {
                // Fields assigned before the failing key keep their new values, so a false result
                // can leave the object partly updated; for {"viptel":"x","sex":"m"} with viptel
                // visited first, viptel is set before sex throws.
                bResult = false;
            }
        }
        return bResult;
    }
}
