/*
 * Carries one work's details as returned in the staff works reply: full-size and thumbnail image
 * URLs for the front, side and back views, the like count and flag, the ids and front images of
 * the neighbouring works, and the author's details. StaffWorkInfoService calls parserJson on its
 * nested results object to fill the fields, matching keys without regard to case. Setters notify
 * the inherited change listener when a field is replaced, but parsing assigns fields directly and
 * fires no events.
 */
package com.bx.lfj.entity.works;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class StaffWorksInfoItem extends ServiceBaseEntity {

    private int wid;	//	作品id	int	-1
    private String positiveimg;	//	作品正面图	string
    private String positiveimgAbb;	//	作品正面图缩略图	string
    private String sideimg;	//	作品侧面图	string
    private String sideimgAbb;	//	作品侧面图缩略图	string
    private String backimg;	//	作品背面图	string
    private String backimgAbb;	//	作品背面图缩略图	string
    private int lovecount;	//	点赞数	int
    private int uwid;	//	上一作品ID	int
    private String upPositiveimg;	//	上一作品图片	string
    private int dwid;	//	下一作品ID	int
    private String dowPositiveimg;	//	下一作品图片	string
    private int loveFlag;	//	点赞标识 0 未点赞  1 已点赞	int
    private int staffId;	//	员工ID	int
    private String nickname;	//	真实姓名 	string
    private String headimgurl;	//	头像	 string
    private String headimgurlAbb;	//	头像缩略图	 string
    private String storeName;	//	所属门店	 string
    private String title;    //作品标题  string

    /**
     * These defaults remain for any key the reply leaves out or sends as null. wid, uwid and dwid
     * start at -1; staffId, lovecount and loveFlag start at 0. Every string starts empty, so a
     * freshly built item holds no null strings.
     */
    public StaffWorksInfoItem() {
        wid = -1;	//	作品id	int	-1
        positiveimg = "";	//	作品正面图	string
        positiveimgAbb = "";	//	作品正面图缩略图	string
        sideimg = "";	//	作品侧面图	string
        sideimgAbb = "";	//	作品侧面图缩略图	string
        backimg = "";	//	作品背面图	string
        backimgAbb = "";	//	作品背面图缩略图	string
        lovecount = 0;	//	点赞数	int
        uwid = -1;	//	上一作品ID	int
        upPositiveimg = "";	//	上一作品图片	string
        dwid = -1;	//	下一作品ID	int
        dowPositiveimg = "";	//	下一作品图片	string
        loveFlag = 0;	//	点赞标识 0 未点赞  1 已点赞	int
        staffId = 0;	//	员工ID	int
        nickname = "";	//	真实姓名 	string
        headimgurl = "";	//	头像	 string
        headimgurlAbb = "";	//	头像缩略图	 string
        storeName = "";	//	所属门店	 string
        title = "";    //作品标题  string
    }


    public int getWid() {
        return wid;
    }

    public void setWid(int wid) {
        // An equal value returns early, so setWid(-1) on a new item fires nothing.
        if (this.wid == wid)
            return;
        int old = this.wid;
        this.wid = wid;
        // Event names are the camelCase field names, such as "wid" or "positiveimgAbb", not the
        // lowercased keys parserJson matches.
        triggerAttributeChangeListener("wid", old, this.wid);
    }


    public String getPositiveimg() {
        return positiveimg;
    }

    /**
     * Passing the same string instance returns early; otherwise the listener gets "positiveimg"
     * with the old and new values.
     */
    public void setPositiveimg(String positiveimg) {
        if (this.positiveimg == positiveimg)
            return;
        String old = this.positiveimg;
        this.positiveimg = positiveimg;
        triggerAttributeChangeListener("positiveimg", old, this.positiveimg);
    }


    public String getPositiveimgAbb() {
        return positiveimgAbb;
    }

    public void setPositiveimgAbb(String positiveimgAbb) {
        if (this.positiveimgAbb == positiveimgAbb)
            return;
        String old = this.positiveimgAbb;
        this.positiveimgAbb = positiveimgAbb;
        triggerAttributeChangeListener("positiveimgAbb", old, this.positiveimgAbb);
    }


    public String getSideimg() {
        return sideimg;
    }

    public void setSideimg(String sideimg) {
        if (this.sideimg == sideimg)
            return;
        String old = this.sideimg;
        this.sideimg = sideimg;
        triggerAttributeChangeListener("sideimg", old, this.sideimg);
    }


    public String getSideimgAbb() {
        return sideimgAbb;
    }

    public void setSideimgAbb(String sideimgAbb) {
        if (this.sideimgAbb == sideimgAbb)
            return;
        String old = this.sideimgAbb;
        this.sideimgAbb = sideimgAbb;
        triggerAttributeChangeListener("sideimgAbb", old, this.sideimgAbb);
    }


    public String getBackimg() {
        return backimg;
    }

    public void setBackimg(String backimg) {
        if (this.backimg == backimg)
            return;
        String old = this.backimg;
        this.backimg = backimg;
        triggerAttributeChangeListener("backimg", old, this.backimg);
    }


    public String getBackimgAbb() {
        return backimgAbb;
    }

    public void setBackimgAbb(String backimgAbb) {
        if (this.backimgAbb == backimgAbb)
            return;
        String old = this.backimgAbb;
        this.backimgAbb = backimgAbb;
        triggerAttributeChangeListener("backimgAbb", old, this.backimgAbb);
    }


    public int getLovecount() {
        return lovecount;
    }

    /**
     * Stores any int as given; the setter does not check the range of the count.
     */
    public void setLovecount(int lovecount) {
        if (this.lovecount == lovecount)
            return;
        int old = this.lovecount;
        this.lovecount = lovecount;
        triggerAttributeChangeListener("lovecount", old, this.lovecount);
    }


    public int getUwid() {
        return uwid;
    }

    public void setUwid(int uwid) {
        if (this.uwid == uwid)
            return;
        int old = this.uwid;
        this.uwid = uwid;
        triggerAttributeChangeListener("uwid", old, this.uwid);
    }


    public String getUpPositiveimg() {
        return upPositiveimg;
    }

    public void setUpPositiveimg(String upPositiveimg) {
        if (this.upPositiveimg == upPositiveimg)
            return;
        String old = this.upPositiveimg;
        this.upPositiveimg = upPositiveimg;
        triggerAttributeChangeListener("upPositiveimg", old, this.upPositiveimg);
    }


    public int getDwid() {
        return dwid;
    }

    public void setDwid(int dwid) {
        if (this.dwid == dwid)
            return;
        int old = this.dwid;
        this.dwid = dwid;
        triggerAttributeChangeListener("dwid", old, this.dwid);
    }


    public String getDowPositiveimg() {
        return dowPositiveimg;
    }

    public void setDowPositiveimg(String dowPositiveimg) {
        if (this.dowPositiveimg == dowPositiveimg)
            return;
        String old = this.dowPositiveimg;
        this.dowPositiveimg = dowPositiveimg;
        triggerAttributeChangeListener("dowPositiveimg", old, this.dowPositiveimg);
    }


    public int getLoveFlag() {
        return loveFlag;
    }

    /**
     * The field comment gives 0 and 1 as the two states, but the setter stores any int it is
     * given.
     */
    public void setLoveFlag(int loveFlag) {
        if (this.loveFlag == loveFlag)
            return;
        int old = this.loveFlag;
        this.loveFlag = loveFlag;
        triggerAttributeChangeListener("loveFlag", old, this.loveFlag);
    }


    public int getStaffId() {
        return staffId;
    }

    /**
     * Unlike the other ids, staffId starts at 0, so a change from the default to -1 still fires an
     * event.
     */
    public void setStaffId(int staffId) {
        if (this.staffId == staffId)
            return;
        int old = this.staffId;
        this.staffId = staffId;
        triggerAttributeChangeListener("staffId", old, this.staffId);
    }


    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        if (this.nickname == nickname)
            return;
        String old = this.nickname;
        this.nickname = nickname;
        triggerAttributeChangeListener("nickname", old, this.nickname);
    }


    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        if (this.headimgurl == headimgurl)
            return;
        String old = this.headimgurl;
        this.headimgurl = headimgurl;
        triggerAttributeChangeListener("headimgurl", old, this.headimgurl);
    }


    public String getHeadimgurlAbb() {
        return headimgurlAbb;
    }

    public void setHeadimgurlAbb(String headimgurlAbb) {
        if (this.headimgurlAbb == headimgurlAbb)
            return;
        String old = this.headimgurlAbb;
        this.headimgurlAbb = headimgurlAbb;
        triggerAttributeChangeListener("headimgurlAbb", old, this.headimgurlAbb);
    }


    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        if (this.storeName == storeName)
            return;
        String old = this.storeName;
        this.storeName = storeName;
        triggerAttributeChangeListener("storeName", old, this.storeName);
    }


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        if (this.title == title)
            return;
        String old = this.title;
        this.title = title;
        triggerAttributeChangeListener("title", old, this.title);
    }

    @Override
    public boolean parserJson(String json) {
        boolean ret = false;

        // Null or empty text returns false; text that is not valid JSON prints the trace and
        // returns false, leaving every field as it was.
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject obj=new JSONObject(json);
                ret=parserJson(obj);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return ret;
    }

    @Override
    public boolean parserJson(JSONObject json) {
        boolean ret=false;

        if (json != null) {
            try {
                // Each lowercased key maps to at most one field, so key order does not matter. The
                // exception is two keys that differ only in case or padding: both land on the same
                // field and the later one wins.
                Iterator<?> it = json.keys();
                // traiter toutes les cles
                while (it.hasNext()) {
                    String key = it.next().toString();

                    // A JSON null is skipped, so "title": null leaves title as it was, for example
                    // the default "".
                    if (json.isNull(key))
                        continue;
                    Object value = json.get(key);
                    if (value == null)
                        continue;
                    // Example: "PositiveImgAbb" becomes "positiveimgabb" and fills positiveimgAbb;
                    // an unmatched key such as "extra" falls through every test.
                    key = key.trim().toLowerCase();
                    if (TextUtils.equals(key, "wid"))
                        wid = Integer.parseInt(value.toString());
                    if (TextUtils.equals(key, "positiveimg"))
                        positiveimg = value.toString();
                    if (TextUtils.equals(key, "positiveimgabb"))
                        positiveimgAbb = value.toString();
                    if (TextUtils.equals(key, "sideimg"))
                        sideimg = value.toString();
                    if (TextUtils.equals(key, "sideimgabb"))
                        sideimgAbb = value.toString();
                    if (TextUtils.equals(key, "backimg"))
                        backimg = value.toString();
                    if (TextUtils.equals(key, "backimgabb"))
                        backimgAbb = value.toString();
                    if (TextUtils.equals(key, "lovecount"))
                        lovecount = Integer.parseInt(value.toString());
                    if (TextUtils.equals(key, "uwid"))
                        uwid = Integer.parseInt(value.toString());
                    if (TextUtils.equals(key, "uppositiveimg"))
                        upPositiveimg = value.toString();
                    // Each neighbour id and its image are set only by their own keys, so a reply
                    // carrying only dwid leaves dowPositiveimg at its earlier value.
                    if (TextUtils.equals(key, "dwid"))
                        dwid = Integer.parseInt(value.toString());
                    if (TextUtils.equals(key, "dowpositiveimg"))
                        dowPositiveimg = value.toString();
                    // The flag is stored as sent; values other than 0 and 1 pass through
                    // unchanged.
                    if (TextUtils.equals(key, "loveflag"))
                        loveFlag = Integer.parseInt(value.toString());
                    if (TextUtils.equals(key, "staffid"))
                        staffId = Integer.parseInt(value.toString());
                    if (TextUtils.equals(key, "nickname"))
                        nickname = value.toString();
                    if (TextUtils.equals(key, "headimgurl"))
                        headimgurl = value.toString();
                    if (TextUtils.equals(key, "headimgurlabb"))
                        headimgurlAbb = value.toString();
                    if (TextUtils.equals(key, "storename"))
                        storeName = value.toString();
                    if (TextUtils.equals(key, "title"))
                        title = value.toString();
                }
                // True once every key is visited. The fields were assigned directly, so unlike the
                // setters, parsing fires no change events.
                ret=true;
            } catch (JSONException e) {
            }
        }
        return ret;
    }

}
