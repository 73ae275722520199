/*
 * Holds one collected haircut work as the server returns it: its id, front, side and back image
 * addresses with their thumbnails, like count and like flag, the neighbouring works' ids and front
 * images, and the author's store, avatar, nickname, title and job position. It is filled by
 * calling parserJson with either a JSON string or an already parsed JSONObject, and the string
 * form only builds the object and delegates. Each setter reports a change through the inherited
 * triggerAttributeChangeListener, but parsing writes the fields directly, so only the setter path
 * notifies listeners. Fields that a response omits or sends as null keep the value they held
 * before.
 */
package com.bx.lfj.entity.works;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * description 理发接口数据类
 */
public class HaircutCollectWorksItem extends ServiceBaseEntity {
    //作品ID
    private int worksid;
    //作品原图片地址
    private String positiveimg;
    //作品原图片地址缩略图片地址
    private String positiveimgAbb;
    //侧脸原图片地址
    private String sideimg;
    //侧脸原图片地址缩略图片地址
    private String sideimgAbb;
    //背脸原图片地址
    private String backimg;
    //背脸原图片地址缩略图片地址
    private String backimgAbb;
    //喜欢总人数
    private int lovecount;
    //上一个作品信息
    private int uwid;
    //上一个作品正面原图片信息
    private String upPositiveimg;
    //下一个作品信息
    private int dwid;
    //下一个作品图片信息
    private String dowPositiveimg;
    //标示返回结果:0：当前用户已点赞此作品,1:当前用户没有点赞此作品
    private int loveflag;
    //门店名称
    private String storeName;
    //头像原地址
    private String headimgurl;
    //头像缩略图地址
    private String headimgurlAbb;
    //昵称
    private String nickname;
    //代表名字前面的title，如老板，店长，操作人员等
    private String title;
    /**
     * Filled by parserJson from the keys shareid and jobposition, compared after lowercasing;
     * shareId starts at -1 and jobposition at an empty string.
     */
    private int shareId;
    private String jobposition;

    /**
     * Starts every id field (worksid, uwid, dwid, shareId) at -1, counters and flags at 0, and
     * every string at the empty string, so getters return non-null strings until a setter is
     * handed null. A parse that omits a key leaves these defaults in place.
     */
    public HaircutCollectWorksItem() {
        worksid = -1;
        positiveimg = "";
        positiveimgAbb = "";
        sideimg = "";
        sideimgAbb = "";
        backimg = "";
        backimgAbb = "";
        lovecount = 0;
        uwid = -1;
        upPositiveimg = "";
        dwid = -1;
        dowPositiveimg = "";
        loveflag = 0;
        storeName = "";
        headimgurl = "";
        headimgurlAbb = "";
        nickname = "";
        title = "";
        shareId = -1;
        jobposition = "";
    }
//get set 方法

    public int getWorksid() {
        return this.worksid;
    }

    /**
     * Notifies listeners only when the value changes, passing the field name, the old value and
     * the new one; calling setWorksid(5) twice fires one notification, and the second call does
     * nothing.
     */
    public void setWorksid(int worksid) {
        if (this.worksid != worksid) {
            int oldValue = this.worksid;
            this.worksid = worksid;
            triggerAttributeChangeListener("worksid", oldValue, this.worksid);
        }
    }




    public String getPositiveimg() {
        return this.positiveimg;
    }

    /**
     * For String fields the guard uses !=, which compares object identity, so passing the very
     * same object again fires nothing.
     */
    public void setPositiveimg(String positiveimg) {
        if (this.positiveimg != positiveimg) {
            String oldValue = this.positiveimg;
            this.positiveimg = positiveimg;
            triggerAttributeChangeListener("positiveimg", oldValue, this.positiveimg);
        }
    }




    public String getPositiveimgAbb() {
        return this.positiveimgAbb;
    }

    public void setPositiveimgAbb(String positiveimgAbb) {
        if (this.positiveimgAbb != positiveimgAbb) {
            String oldValue = this.positiveimgAbb;
            this.positiveimgAbb = positiveimgAbb;
            triggerAttributeChangeListener("positiveimgAbb", oldValue, this.positiveimgAbb);
        }
    }




    public String getSideimg() {
        return this.sideimg;
    }

    public void setSideimg(String sideimg) {
        if (this.sideimg != sideimg) {
            String oldValue = this.sideimg;
            this.sideimg = sideimg;
            triggerAttributeChangeListener("sideimg", oldValue, this.sideimg);
        }
    }




    public String getSideimgAbb() {
        return this.sideimgAbb;
    }

    public void setSideimgAbb(String sideimgAbb) {
        if (this.sideimgAbb != sideimgAbb) {
            String oldValue = this.sideimgAbb;
            this.sideimgAbb = sideimgAbb;
            triggerAttributeChangeListener("sideimgAbb", oldValue, this.sideimgAbb);
        }
    }




    public String getBackimg() {
        return this.backimg;
    }

    public void setBackimg(String backimg) {
        if (this.backimg != backimg) {
            String oldValue = this.backimg;
            this.backimg = backimg;
            triggerAttributeChangeListener("backimg", oldValue, this.backimg);
        }
    }




    public String getBackimgAbb() {
        return this.backimgAbb;
    }

    public void setBackimgAbb(String backimgAbb) {
        if (this.backimgAbb != backimgAbb) {
            String oldValue = this.backimgAbb;
            this.backimgAbb = backimgAbb;
            triggerAttributeChangeListener("backimgAbb", oldValue, this.backimgAbb);
        }
    }




    public int getLovecount() {
        return this.lovecount;
    }

    public void setLovecount(int lovecount) {
        if (this.lovecount != lovecount) {
            int oldValue = this.lovecount;
            this.lovecount = lovecount;
            triggerAttributeChangeListener("lovecount", oldValue, this.lovecount);
        }
    }




    public int getUwid() {
        return this.uwid;
    }

    public void setUwid(int uwid) {
        if (this.uwid != uwid) {
            int oldValue = this.uwid;
            this.uwid = uwid;
            triggerAttributeChangeListener("uwid", oldValue, this.uwid);
        }
    }




    public String getUpPositiveimg() {
        return this.upPositiveimg;
    }

    public void setUpPositiveimg(String upPositiveimg) {
        if (this.upPositiveimg != upPositiveimg) {
            String oldValue = this.upPositiveimg;
            this.upPositiveimg = upPositiveimg;
            triggerAttributeChangeListener("upPositiveimg", oldValue, this.upPositiveimg);
        }
    }




    public int getDwid() {
        return this.dwid;
    }

    public void setDwid(int dwid) {
        if (this.dwid != dwid) {
            int oldValue = this.dwid;
            this.dwid = dwid;
            triggerAttributeChangeListener("dwid", oldValue, this.dwid);
        }
    }




    /**
     * Getters return the stored value directly; for strings this is the same object that was set
     * or parsed.
     */
    public String getDowPositiveimg() {
        return this.dowPositiveimg;
    }

    public void setDowPositiveimg(String dowPositiveimg) {
        if (this.dowPositiveimg != dowPositiveimg) {
            String oldValue = this.dowPositiveimg;
            this.dowPositiveimg = dowPositiveimg;
            triggerAttributeChangeListener("dowPositiveimg", oldValue, this.dowPositiveimg);
        }
    }




    public int getLoveflag() {
        return this.loveflag;
    }

    public void setLoveflag(int loveflag) {
        if (this.loveflag != loveflag) {
            int oldValue = this.loveflag;
            this.loveflag = loveflag;
            triggerAttributeChangeListener("loveflag", oldValue, this.loveflag);
        }
    }




    public String getStoreName() {
        return this.storeName;
    }

    public void setStoreName(String storeName) {
        if (this.storeName != storeName) {
            String oldValue = this.storeName;
            this.storeName = storeName;
            triggerAttributeChangeListener("storeName", oldValue, this.storeName);
        }
    }




    public String getHeadimgurl() {
        return this.headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        if (this.headimgurl != headimgurl) {
            String oldValue = this.headimgurl;
            this.headimgurl = headimgurl;
            triggerAttributeChangeListener("headimgurl", oldValue, this.headimgurl);
        }
    }




    public String getHeadimgurlAbb() {
        return this.headimgurlAbb;
    }

    public void setHeadimgurlAbb(String headimgurlAbb) {
        if (this.headimgurlAbb != headimgurlAbb) {
            String oldValue = this.headimgurlAbb;
            this.headimgurlAbb = headimgurlAbb;
            triggerAttributeChangeListener("headimgurlAbb", oldValue, this.headimgurlAbb);
        }
    }




    public String getNickname() {
        return this.nickname;
    }

    public void setNickname(String nickname) {
        if (this.nickname != nickname) {
            String oldValue = this.nickname;
            this.nickname = nickname;
            triggerAttributeChangeListener("nickname", oldValue, this.nickname);
        }
    }




    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        if (this.title != title) {
            String oldValue = this.title;
            this.title = title;
            triggerAttributeChangeListener("title", oldValue, this.title);
        }
    }




    public int getShareId() {
        return this.shareId;
    }

    public void setShareId(int shareId) {
        if (this.shareId != shareId) {
            int oldValue = this.shareId;
            this.shareId = shareId;
            triggerAttributeChangeListener("shareId", oldValue, this.shareId);
        }
    }

    public String getJobposition() {
        return this.jobposition;
    }

    public void setJobposition(String jobposition) {
        if (this.jobposition != jobposition) {
            String oldValue = this.jobposition;
            this.jobposition = jobposition;
            triggerAttributeChangeListener("jobposition", oldValue, this.jobposition);
        }
    }

    /**
     * Returns false without touching any field when jsonText is null or empty, or when it is not
     * valid JSON (the exception is printed); otherwise the JSONObject overload decides the result.
     */
    @Override
    public boolean parserJson(String jsonText) {
        boolean ret = false;
        if (!TextUtils.isEmpty(jsonText)) {
            try {
                JSONObject jo = new JSONObject(jsonText);
                ret = parserJson(jo);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return ret;
    }

    /**
     * Walks every key in the object instead of looking up known names, so unknown keys are ignored
     * and key order does not matter; each recognised key overwrites its field directly, bypassing
     * the setters and so firing no attribute-change listener.
     */
    @Override
    public boolean parserJson(JSONObject jo) {
        boolean ret = false;
        if (jo != null) {
            try {

                Iterator<?> keyIterator = jo.keys();
                while (keyIterator.hasNext()) {
                    String key = keyIterator.next().toString();
                    // A JSON null is skipped here, so {"nickname":null} leaves nickname at its
                    // previous value instead of storing the text null that JSONObject.NULL would
                    // print.
                    if (jo.isNull(key)) {
                        continue;
                    }
                    Object value = jo.get(key);
                    if (value == null) {
                        continue;
                    }
                    // Keys are trimmed and lowercased before comparison, so the server may send
                    // WorksId, worksId or " worksid " and all match the lowercase literals below;
                    // positiveImgAbb likewise matches positiveimgabb.
                    key = key.trim().toLowerCase();
                    // Int fields go through toString and Integer.parseInt: a JSON number 12 or the
                    // string "12" both give 12, but 12.5, "abc" or a number beyond int range
                    // throws NumberFormatException, which the JSONException catch below does not
                    // cover, so it reaches the caller.
                    if (TextUtils.equals(key, "worksid")) {
                        worksid = Integer.parseInt(value.toString());
                    }
                    // Each literal is the lowercased field name, so these comparisons must stay
                    // lowercase or the key will never match.
                    if (TextUtils.equals(key, "positiveimg")) {
                        positiveimg = value.toString();
                    }
                    if (TextUtils.equals(key, "positiveimgabb")) {
                        positiveimgAbb = value.toString();
                    }
                    if (TextUtils.equals(key, "sideimg")) {
                        sideimg = value.toString();
                    }
                    if (TextUtils.equals(key, "sideimgabb")) {
                        sideimgAbb = value.toString();
                    }
                    if (TextUtils.equals(key, "backimg")) {
                        backimg = value.toString();
                    }
                    if (TextUtils.equals(key, "backimgabb")) {
                        backimgAbb = value.toString();
                    }
                    if (TextUtils.equals(key, "lovecount")) {
                        lovecount = Integer.parseInt(value.toString());
                    }
                    if (TextUtils.equals(key, "uwid")) {
                        uwid = Integer.parseInt(value.toString());
                    }
                    if (TextUtils.equals(key, "uppositiveimg")) {
                        upPositiveimg = value.toString();
                    }
                    if (TextUtils.equals(key, "dwid")) {
                        dwid = Integer.parseInt(value.toString());
                    }
                    if (TextUtils.equals(key, "dowpositiveimg")) {
                        dowPositiveimg = value.toString();
                    }
                    if (TextUtils.equals(key, "loveflag")) {
                        // loveflag uses the same integer parsing as the ids, so its 0 and 1 values
                        // may arrive as JSON numbers or numeric strings.
                        loveflag = Integer.parseInt(value.toString());
                    }
                    if (TextUtils.equals(key, "storename")) {
                        storeName = value.toString();
                    }
                    if (TextUtils.equals(key, "headimgurl")) {
                        headimgurl = value.toString();
                    }
                    if (TextUtils.equals(key, "headimgurlabb")) {
                        headimgurlAbb = value.toString();
                    }
                    if (TextUtils.equals(key, "nickname")) {
                        nickname = value.toString();
                    }
                    if (TextUtils.equals(key, "title")) {
                        title = value.toString();
                    }
                    if (TextUtils.equals(key, "shareid")) {
                        shareId = Integer.parseInt(value.toString());
                    }
                    if (TextUtils.equals(key, "jobposition")) {
                        jobposition = value.toString();
                    }
                }
                // Reaching here means every key was visited; true is returned even when no key
                // matched a field, so {} also yields true. A JSONException leaves ret false, but
                // fields assigned before the failing key keep their new values.
                ret = true;
            } catch (JSONException e) {
            }
        }
        return ret;
    }

}
