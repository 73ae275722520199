/*
 * Holds one hairstyle work as returned for 4600602: the work id, its front, side and back images
 * with thumbnails, its like count and like flag, the ids and front images of the works before and
 * after it, and the stylist's id, avatar, store, nickname, title and position. Values reach the
 * object in two ways. Setters change one field at a time and notify attribute listeners.
 * parserJson overwrites fields straight from a JSON object and fires no listener. The response
 * wrapper fills this object through parserJson(JSONObject) when it meets a "results" object.
 */
package com.bx.lfj.entity.indicator;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发型风向标 item信息
 */

public class ViewHairstyleVaneItem extends ServiceBaseEntity
{
    /** 作品ID */
    private int wid = -1;
    /** 正面图片 */
    private String positiveimg = "";
    /** 正面图片缩略图 */
    private String positiveimgAbb = "";
    /** 侧面 图片 */
    private String sideimg = "";
    /** 侧面图片缩略图 */
    private String sideimgAbb = "";
    /** 背面图片 */
    private String backimg = "";
    /** 背面图片缩略图 */
    private String backimgAbb = "";
    /** 点赞数 */
    private int lovecount = 0;
    /** 前驱作品ID */
    private int uwid = -1;
    /** 前驱图片 */
    private String upPositiveimg = "";
    /** 后继作品ID */
    private int dwid = -1;
    /** 后继图片 */
    private String dowPositiveimg = "";
    /** 发型设计师ID */
    private int straffid = 0;
    /** 发型设计师头像 */
    private String headimgurl = "";
    /** 发型设计师头像缩略图 */
    private String headimgurlAbb = "";
    /** 点赞标记 */
    private int loveFlag = 0;
    /** 所属商家 */
    private String storeName = "";
    /** 设计师昵称 */
    private String nickname = "";
    /** 设计师头衔 */
    private String title = "";
    /** 设计师职位 */
    private String jobposition = "";

    public int getWid()
    {
        return wid;
    }

    public void setWid(int wid)
    {
        // wid starts at -1 and only a real change fires the "wid" listener; uwid and dwid, the
        // neighbouring works, also start at -1 and use the same rule.
        if (this.wid != wid)
        {
            int old = this.wid;
            this.wid = wid;
            triggerAttributeChangeListener("wid", old, this.wid);
        }
    }

    public String getPositiveimg()
    {
        return positiveimg;
    }

    public void setPositiveimg(String positiveimg)
    {
        // The comparison is by reference, so a new String with the same URL text still fires
        // "positiveimg" to listeners; every String setter here behaves this way.
        if (this.positiveimg != positiveimg)
        {
            String old = this.positiveimg;
            this.positiveimg = positiveimg;
            triggerAttributeChangeListener("positiveimg", old, this.positiveimg);
        }
    }

    public String getPositiveimgAbb()
    {
        return positiveimgAbb;
    }

    public void setPositiveimgAbb(String positiveimgAbb)
    {
        // Thumbnail fields are separate from the full images, so setting positiveimg leaves
        // positiveimgAbb untouched; each must be set on its own.
        if (this.positiveimgAbb != positiveimgAbb)
        {
            String old = this.positiveimgAbb;
            this.positiveimgAbb = positiveimgAbb;
            triggerAttributeChangeListener("positiveimgAbb", old, this.positiveimgAbb);
        }
    }

    public String getSideimg()
    {
        return sideimg;
    }

    public void setSideimg(String sideimg)
    {
        if (this.sideimg != sideimg)
        {
            String old = this.sideimg;
            this.sideimg = sideimg;
            triggerAttributeChangeListener("sideimg", old, this.sideimg);
        }
    }

    public String getSideimgAbb()
    {
        return sideimgAbb;
    }

    public void setSideimgAbb(String sideimgAbb)
    {
        if (this.sideimgAbb != sideimgAbb)
        {
            String old = this.sideimgAbb;
            this.sideimgAbb = sideimgAbb;
            triggerAttributeChangeListener("sideimgAbb", old, this.sideimgAbb);
        }
    }

    public String getBackimg()
    {
        return backimg;
    }

    public void setBackimg(String backimg)
    {
        if (this.backimg != backimg)
        {
            String old = this.backimg;
            this.backimg = backimg;
            triggerAttributeChangeListener("backimg", old, this.backimg);
        }
    }

    public String getBackimgAbb()
    {
        return backimgAbb;
    }

    public void setBackimgAbb(String backimgAbb)
    {
        if (this.backimgAbb != backimgAbb)
        {
            String old = this.backimgAbb;
            this.backimgAbb = backimgAbb;
            triggerAttributeChangeListener("backimgAbb", old, this.backimgAbb);
        }
    }

    public int getLovecount()
    {
        return lovecount;
    }

    public void setLovecount(int lovecount)
    {
        // lovecount changes only through this setter or parserJson; nothing here links it to
        // loveFlag, so updating one leaves the other as it was.
        if (this.lovecount != lovecount)
        {
            int old = this.lovecount;
            this.lovecount = lovecount;
            triggerAttributeChangeListener("lovecount", old, this.lovecount);
        }
    }

    public int getUwid()
    {
        return uwid;
    }

    public void setUwid(int uwid)
    {
        // The listener name "uwid" matches the field, while parserJson reads the same value from
        // any key that lowercases to "uwid".
        if (this.uwid != uwid)
        {
            int old = this.uwid;
            this.uwid = uwid;
            triggerAttributeChangeListener("uwid", old, this.uwid);
        }
    }

    public String getUpPositiveimg()
    {
        return upPositiveimg;
    }

    public void setUpPositiveimg(String upPositiveimg)
    {
        // upPositiveimg pairs with uwid and dowPositiveimg pairs with dwid, but each setter
        // changes only its own field, so a caller moving to another work must set both halves of a
        // pair.
        if (this.upPositiveimg != upPositiveimg)
        {
            String old = this.upPositiveimg;
            this.upPositiveimg = upPositiveimg;
            triggerAttributeChangeListener("upPositiveimg", old, this.upPositiveimg);
        }
    }

    public int getDwid()
    {
        return dwid;
    }

    public void setDwid(int dwid)
    {
        if (this.dwid != dwid)
        {
            int old = this.dwid;
            this.dwid = dwid;
            triggerAttributeChangeListener("dwid", old, this.dwid);
        }
    }

    public String getDowPositiveimg()
    {
        return dowPositiveimg;
    }

    public void setDowPositiveimg(String dowPositiveimg)
    {
        if (this.dowPositiveimg != dowPositiveimg)
        {
            String old = this.dowPositiveimg;
            this.dowPositiveimg = dowPositiveimg;
            triggerAttributeChangeListener("dowPositiveimg", old, this.dowPositiveimg);
        }
    }

    public int getStraffid()
    {
        return straffid;
    }

    public void setStraffid(int straffid)
    {
        // straffid starts at 0, not -1 like the work ids, so 0 is what an item shows when no
        // stylist id has been set or parsed.
        if (this.straffid != straffid)
        {
            int old = this.straffid;
            this.straffid = straffid;
            triggerAttributeChangeListener("straffid", old, this.straffid);
        }
    }

    public String getHeadimgurl()
    {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl)
    {
        if (this.headimgurl != headimgurl)
        {
            String old = this.headimgurl;
            this.headimgurl = headimgurl;
            triggerAttributeChangeListener("headimgurl", old, this.headimgurl);
        }
    }

    public String getHeadimgurlAbb()
    {
        return headimgurlAbb;
    }

    public void setHeadimgurlAbb(String headimgurlAbb)
    {
        // The listener name keeps the camel-case "headimgurlAbb", but parserJson looks for
        // "headimgurlabb" after lowercasing, so both spellings of the incoming key match.
        if (this.headimgurlAbb != headimgurlAbb)
        {
            String old = this.headimgurlAbb;
            this.headimgurlAbb = headimgurlAbb;
            triggerAttributeChangeListener("headimgurlAbb", old, this.headimgurlAbb);
        }
    }

    public int getLoveFlag()
    {
        return loveFlag;
    }

    public void setLoveFlag(int loveFlag)
    {
        // loveFlag starts at 0 and is stored as a plain int; any integer a caller or the JSON
        // gives is kept as is.
        if (this.loveFlag != loveFlag)
        {
            int old = this.loveFlag;
            this.loveFlag = loveFlag;
            triggerAttributeChangeListener("loveFlag", old, this.loveFlag);
        }
    }

    public String getStoreName()
    {
        return storeName;
    }

    public void setStoreName(String storeName)
    {
        if (this.storeName != storeName)
        {
            String old = this.storeName;
            this.storeName = storeName;
            triggerAttributeChangeListener("storeName", old, this.storeName);
        }
    }

    public String getNickname()
    {
        return nickname;
    }

    public void setNickname(String nickname)
    {
        if (this.nickname != nickname)
        {
            String old = this.nickname;
            this.nickname = nickname;
            triggerAttributeChangeListener("nickname", old, this.nickname);
        }
    }

    public String getTitle()
    {
        return title;
    }

    public void setTitle(String title)
    {
        if (this.title != title)
        {
            String old = this.title;
            this.title = title;
            triggerAttributeChangeListener("title", old, this.title);
        }
    }

    public String getJobposition()
    {
        return jobposition;
    }

    public void setJobposition(String jobposition)
    {
        if (this.jobposition != jobposition)
        {
            String old = this.jobposition;
            this.jobposition = jobposition;
            triggerAttributeChangeListener("jobposition", old, this.jobposition);
        }
    }

    @Override
    public boolean parserJson(String jsonObject)
    {
        // Null or empty text returns false at once; text that cannot be parsed as a JSON object is
        // logged and also yields false, leaving every field as it was.
        if (!TextUtils.isEmpty(jsonObject))
        {
            try
            {
                return parserJson(new JSONObject(jsonObject));
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
        return false;
    }

    @Override
    public boolean parserJson(JSONObject jsonObject)
    {
        // A null object returns false with no field touched.
        if (jsonObject == null)
        {
            return false;
        }
        try
        {
            // Keys come from the object's own iterator in no fixed order; the result does not
            // depend on order, because each lowercased key can match at most one of the
            // independent if blocks below.
            Iterator iterator = jsonObject.keys();
            while (iterator.hasNext())
            {
                String tmp = iterator.next().toString();

                // Keys whose value is JSON null are skipped, so a field sent as null keeps
                // whatever value it had before this call.
                if (!jsonObject.isNull(tmp))
                {
                    Object obj = jsonObject.get(tmp);
                    if (obj == null)
                    {
                        continue;
                    }
                    // Trimming and lowercasing make matching ignore case and surrounding spaces.
                    // Example: the key " PositiveImgAbb " becomes "positiveimgabb" and fills
                    // positiveimgAbb, while an unknown key such as "extra" matches nothing and is
                    // ignored.
                    tmp = tmp.trim().toLowerCase();
                    if (TextUtils.equals(tmp, "wid"))
                    {
                        // Integer fields accept a JSON number or numeric text, because the value
                        // goes through toString and Integer.parseInt: 7 or "7" both give 7. A
                        // value like "7.0" throws NumberFormatException, which the JSONException
                        // handler does not catch.
                        wid = Integer.parseInt(obj.toString());
                    }
                    if (TextUtils.equals(tmp, "positiveimg"))
                    {
                        // String fields take the value's toString, so a number such as 123 sent
                        // for an image key is stored as the text "123".
                        positiveimg = obj.toString();
                    }
                    if (TextUtils.equals(tmp, "positiveimgabb"))
                    {
                        positiveimgAbb = obj.toString();
                    }
                    if (TextUtils.equals(tmp, "sideimg"))
                    {
                        sideimg = obj.toString();
                    }
                    if (TextUtils.equals(tmp, "sideimgabb"))
                    {
                        sideimgAbb = obj.toString();
                    }
                    if (TextUtils.equals(tmp, "backimg"))
                    {
                        backimg = obj.toString();
                    }
                    if (TextUtils.equals(tmp, "backimgabb"))
                    {
                        backimgAbb = obj.toString();
                    }
                    if (TextUtils.equals(tmp, "lovecount"))
                    {
                        lovecount = Integer.parseInt(obj.toString());
                    }
                    if (TextUtils.equals(tmp, "uwid"))
                    {
                        uwid = Integer.parseInt(obj.toString());
                    }
                    if (TextUtils.equals(tmp, "uppositiveimg"))
                    {
                        upPositiveimg = obj.toString();
                    }
                    if (TextUtils.equals(tmp, "dwid"))
                    {
                        dwid = Integer.parseInt(obj.toString());
                    }
                    if (TextUtils.equals(tmp, "dowpositiveimg"))
                    {
                        dowPositiveimg = obj.toString();
                    }
                    if (TextUtils.equals(tmp, "straffid"))
                    {
                        // The key must be spelled "straffid" in any case; a differently spelled
                        // staff key is ignored and the field stays at its previous value.
                        straffid = Integer.parseInt(obj.toString());
                    }
                    if (TextUtils.equals(tmp, "headimgurl"))
                    {
                        headimgurl = obj.toString();
                    }
                    if (TextUtils.equals(tmp, "headimgurlabb"))
                    {
                        headimgurlAbb = obj.toString();
                    }
                    if (TextUtils.equals(tmp, "loveflag"))
                    {
                        loveFlag = Integer.parseInt(obj.toString());
                    }
                    if (TextUtils.equals(tmp, "storename"))
                    {
                        storeName = obj.toString();
                    }
                    if (TextUtils.equals(tmp, "nickname"))
                    {
                        nickname = obj.toString();
                    }
                    if (TextUtils.equals(tmp, "title"))
                    {
                        title = obj.toString();
                    }
                    if (TextUtils.equals(tmp, "jobposition"))
                    {
                        jobposition = obj.toString();
                    }
                }
            }
            // True only means no JSONException occurred; it does not show that any field was
            // actually present.
            return true;
        }
        catch (JSONException localJSONException)
        {
        }
        return false;
    }
}
