/*
 * Holds one card-transfer log entry filled from a server JSON object: the two people's names and
 * avatars, the card names before and after, a service name, the card's total price and its
 * balance. The String parserJson overload turns text into a JSONObject and hands it to the
 * JSONObject overload, which matches keys case-insensitively and writes the fields directly. The
 * setters instead report each change through triggerAttributeChangeListener, inherited from
 * ServiceBaseEntity, so listeners hear setter calls but not parsing. TurnCardLogService creates
 * one instance for each element of its results array.
 */
package com.bx.lfj.entity.card;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能描述:会员卡转卡日志Entity	<br>
 */
public class TurnCardLog extends ServiceBaseEntity {
    private String turnCardTime;//转卡时间
    private String zcusername;//转卡人姓名
    private String zccardname;//转卡前卡名称
    private String tousername;//被转人姓名
    private String tocardname;//被转后卡名称
    private double toprice;//卡总价
    private String sericeName;//服务名称
    private String zcHeadimg;//转卡人头像
    private String toHeading;//被转人头像
    private double toviptotle;//卡余额

    /**
     * Starts every String field at "" and both amounts at 0.0. A field whose key is absent or null
     * in the response therefore keeps these values rather than null.
     */
    public  TurnCardLog(){
        turnCardTime="";
        zcusername="";
        zccardname="";
        tousername="";
        tocardname="";
        toprice = 0.0;
        sericeName="";
        zcHeadimg="";
        toHeading="";
        toviptotle=0.0;

    }

    /**
     * 获得转卡时间
     * @return
     */
    public String getTurnCardTime() {
        return turnCardTime;
    }
    /**
     * 设置转卡时间
     * @param turnCardTime
     */
    public void setTurnCardTime(String turnCardTime) {
        // Fires the change listener with the old and new value only when the argument is not the
        // same String reference as the stored one, so an equal but distinct String still counts as
        // a change. The other String setters follow the same pattern.
        if(this.turnCardTime != turnCardTime)
        {
            String oldValue = this.turnCardTime;
            this.turnCardTime = turnCardTime;
            triggerAttributeChangeListener("turnCardTime", oldValue, this.turnCardTime);
        }
    }
    /**
     * 获得转卡人的姓名
     * @return
     */
    public String getZcusername() {
        return zcusername;
    }
    /**
     * 设置转卡人的姓名
     * @param zcusername
     */
    public void setZcusername(String zcusername) {
        if(this.zcusername != zcusername)
        {
            String oldValue = this.zcusername;
            this.zcusername = zcusername;
            triggerAttributeChangeListener("zcusername", oldValue, this.zcusername);
        }
    }

    /**
     * 获得当前卡名称
     * @return
     */
    public String getZccardname() {
        return zccardname;
    }
    /**
     * 设置当前卡名称
     * @param zccardname
     */
    public void setZccardname(String zccardname) {
        if(this.zccardname != zccardname)
        {
            String oldValue = this.zccardname;
            this.zccardname = zccardname;
            triggerAttributeChangeListener("zccardname", oldValue, this.zccardname);
        }
    }

    /**
     * 获得被转入人姓名
     * @return
     */
    public String getTousername() {
        return tousername;
    }
    /**
     * 设置被转入人姓名
     * @param tousername
     */
    public void setTousername(String tousername) {
        if(this.tousername != tousername)
        {
            String oldValue = this.tousername;
            this.tousername = tousername;
            triggerAttributeChangeListener("tousername", oldValue, this.tousername);
        }
    }

    /**
     * 获得转卡后的卡名称
     * @return
     */
    public String getTocardname() {
        return tocardname;
    }
    /**
     * 设置转卡后的卡名称
     * @param tocardname
     */
    public void setTocardname(String tocardname) {
        if(this.tocardname != tocardname)
        {
            String oldValue = this.tocardname;
            this.tocardname = tocardname;
            triggerAttributeChangeListener("tocardname", oldValue, this.tocardname);
        }
    }

    /**
     * 获得卡总价
     * @return
     */
    public double getToprice() {
        return toprice;
    }
    /**
     * 设置卡总价
     * @param toprice
     */
    public void setToprice(double toprice) {
        // The double setters compare by value, so calling setToprice(0.0) on a fresh instance
        // fires nothing.
        if(this.toprice != toprice)
        {
            double oldValue = this.toprice;
            this.toprice = toprice;
            triggerAttributeChangeListener("toprice", oldValue, this.toprice);
        }
    }

    /**
     * 获得服务名称
     * @return
     */
    public String getSericeName() {
        return sericeName;
    }
    /**
     * 设置服务名称
     * @param sericeName
     */
    public void setSericeName(String sericeName) {
        if(this.sericeName != sericeName)
        {
            String oldValue = this.sericeName;
            this.sericeName = sericeName;
            triggerAttributeChangeListener("sericeName", oldValue, this.sericeName);
        }
    }

    /**
     * 获得转卡人头像
     * @return
     */
    public String getZcHeadimg() {
        return zcHeadimg;
    }
    /**
     * 设置转卡人头像
     * @param zcHeadimg
     */
    public void setZcHeadimg(String zcHeadimg) {
        if(this.zcHeadimg != zcHeadimg)
        {
            String oldValue = this.zcHeadimg;
            this.zcHeadimg = zcHeadimg;
            triggerAttributeChangeListener("zcHeadimg", oldValue, this.zcHeadimg);
        }
    }

    /**
     * 获得被转人头像
     * @return
     */
    public String getToHeading() {
        return toHeading;
    }
    /**
     * 设置被转人头像
     * @param toHeading
     */
    public void setToHeading(String toHeading) {
        if(this.toHeading != toHeading)
        {
            String oldValue = this.toHeading;
            this.toHeading = toHeading;
            triggerAttributeChangeListener("toHeading", oldValue, this.toHeading);
        }
    }

    /**
     * 获得卡余额
     * @return
     */
    public double getToviptotle() {
        return toviptotle;
    }
    /**
     * 设置卡余额
     * @param toviptotle
     */
    public void setToviptotle(double toviptotle) {
        if(this.toviptotle != toviptotle)
        {
            double oldValue = this.toviptotle;
            this.toviptotle = toviptotle;
            triggerAttributeChangeListener("toviptotle", oldValue, this.toviptotle);
        }
    }

    /**
     * 解析服务器返回过来的JSON数据
     * @return
     */
    @Override
    public boolean parserJson(String jsonString) {
        boolean isSuccess = false;
        // A null or "" argument returns false without building a JSONObject. Malformed text is
        // caught, its stack trace is printed and false is returned, with no fields changed.
        if (!TextUtils.isEmpty(jsonString))
        {
            try
            {
                JSONObject temp = new JSONObject(jsonString);
                isSuccess = this.parserJson(temp);
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
        return isSuccess;
    }


    @Override
    public boolean parserJson(JSONObject json) {
        boolean isSuccess = false;
        if (json != null)
        {
            try
            {
                // Walks every key the object holds and ignores keys that match none of the names
                // below. If two keys differ only in case or surrounding spaces, the one visited
                // later in iteration order wins.
                Iterator<?> it = json.keys();
                while (it.hasNext())
                {
                    String key = it.next().toString();
                    // Null JSON values are skipped, so the field keeps its prior value, which is
                    // the constructor default on a fresh object.
                    if (!json.isNull(key))
                    {
                        Object value = json.get(key);
                        if (value != null)
                        {
                            // Trimming and lowercasing let "ToPrice" or " toprice" match. The
                            // literals below must therefore stay all lower case, for example
                            // "turncardtime" for the field turnCardTime.
                            key = key.trim().toLowerCase();

                            if (TextUtils.equals(key, "turncardtime"))
                            {
                                // Assigns the field directly rather than through setTurnCardTime,
                                // so no attribute change listener fires during parsing. The same
                                // holds for every branch below.
                                this.turnCardTime = value.toString();
                            }
                            if (TextUtils.equals(key, "zcusername"))
                            {
                                this.zcusername = value.toString();
                            }
                            if (TextUtils.equals(key, "zccardname"))
                            {
                                this.zccardname = value.toString();
                            }
                            if (TextUtils.equals(key, "tousername"))
                            {
                                this.tousername = value.toString();
                            }
                            if (TextUtils.equals(key, "tocardname"))
                            {
                                this.tocardname = value.toString();
                            }
                            if (TextUtils.equals(key, "toprice"))
                            {
                                // The number is read through its text form. A JSON 12 becomes "12"
                                // and then 12.0, and the string "12.50" becomes 12.5.
                                this.toprice = Double.parseDouble(value.toString());
                            }
                            if (TextUtils.equals(key, "sericename"))
                            {
                                this.sericeName = value.toString();
                            }
                            if (TextUtils.equals(key, "zcheadimg"))
                            {
                                this.zcHeadimg = value.toString();
                            }
                            if (TextUtils.equals(key, "toheading"))
                            {
                                this.toHeading = value.toString();
                            }
                            if (TextUtils.equals(key, "toviptotle"))
                            {
                                this.toviptotle = Double.parseDouble(value.toString());
                            }
                        }
                    }
                }
                // Reached only after every key has been processed. A JSONException instead leaves
                // the fields already assigned in place and returns false, with nothing logged.
                isSuccess = true;
            }
            catch (JSONException e)
            {
            }
        }
        return isSuccess;
    }

}
