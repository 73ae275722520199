/*
 * Holds one message record: an id, a title, content, a time string and a view flag. It is filled
 * from a JSON object by matching each key after trimming and lowercasing. Fields keep their
 * constructor defaults (0 or empty string) when a key is absent or null. The setters notify
 * listeners of changes, but parserJson assigns the fields directly and sends no notification.
 */
package com.bx.lfj.entity.parsonal;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>
 * <b>文件名称：</b>BossMessage.java
 * </p>
 */
public class BossMessage extends ServiceBaseEntity {

    private int mid;
    private String msgTitle;
    private String content;
    /**
     * Kept as text exactly as received. No date parsing or formatting happens in this class.
     */
    private String time;
    /**
     * Starts at 0 and is read as an integer from the JSON.
     */
    private int viewflag;

    public BossMessage() {
        super();

        // 0 is both the default and a value the JSON might carry, so a missing mid and mid 0 look
        // the same.
        mid = 0;
        msgTitle = "";
        content = "";
        time = "";
        viewflag = 0;
    }

    /**
     * 获取mid的值
     *
     * @return 返回mid
     */
    public int getMid() {
        return mid;
    }

    /**
     * 设置mid的值
     *
     * @param mid 要设置的mid
     */
    public void setMid(int mid) {
        // The listener receives the old value then the new one, only when the value changes.
        if (this.mid != mid) {
            int item = this.mid;
            this.mid = mid;
            triggerAttributeChangeListener("mid", item, this.mid);
        }
    }

    /**
     * 获取msgTitle的值
     *
     * @return 返回msgTitle
     */
    public String getMsgTitle() {
        return msgTitle;
    }

    /**
     * 设置msgTitle的值
     *
     * @param msgTitle 要设置的msgTitle
     */
    public void setMsgTitle(String msgTitle) {
        // Strings are compared by reference, so a new but equal string still fires the listener.
        if (this.msgTitle != msgTitle) {
            String item = this.msgTitle;
            this.msgTitle = msgTitle;
            triggerAttributeChangeListener("msgTitle", item, this.msgTitle);
        }
    }

    /**
     * 获取content的值
     *
     * @return 返回content
     */
    public String getContent() {
        return content;
    }

    /**
     * 设置content的值
     *
     * @param content 要设置的content
     */
    public void setContent(String content) {
        if (this.content != content) {
            String item = this.content;
            this.content = content;
            triggerAttributeChangeListener("content", item, this.content);
        }
    }

    /**
     * 获取time的值
     *
     * @return 返回time
     */
    public String getTime() {
        return time;
    }

    /**
     * 设置time的值
     *
     * @param time 要设置的time
     */
    public void setTime(String time) {
        if (this.time != time) {
            String item = this.time;
            this.time = time;
            triggerAttributeChangeListener("time", item, this.time);
        }
    }

    /**
     * 获取viewflag的值
     *
     * @return 返回viewflag
     */
    public int getViewflag() {
        return viewflag;
    }

    /**
     * 设置viewflag的值
     *
     * @param viewflag 要设置的viewflag
     */
    public void setViewflag(int viewflag) {
        if (this.viewflag != viewflag) {
            int item = this.viewflag;
            this.viewflag = viewflag;
            triggerAttributeChangeListener("viewflag", item, this.viewflag);
        }
    }

    @Override
    public boolean parserJson(String jsonString) {
        boolean ret = false;
        // Null or empty text returns false. Invalid JSON prints its trace and returns false.
        if (!TextUtils.isEmpty(jsonString)) {
            try {
                JSONObject json = new JSONObject(jsonString);
                ret = parserJson(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return ret;
    }

    @Override
    public boolean parserJson(JSONObject json) {
        boolean ret = false;
        if (null != json) {
            Iterator<?> varKeys = json.keys();
            try {
                while (varKeys.hasNext()) {
                    String key = varKeys.next().toString();
                    if (!json.isNull(key)) {
                        Object jval = json.get(key);
                        if (null != jval) {
                            // For example "msgTitle" becomes "msgtitle" and "ViewFlag" becomes
                            // "viewflag", matching the branches below.
                            key = key.trim().toLowerCase();

                            if (TextUtils.equals(key, "mid")) {
                                // Accepts 9 or "9". Non-numeric text throws NumberFormatException,
                                // which is not caught here.
                                int nval = Integer.parseInt(jval.toString());
                                this.mid = nval;
                            }

                            if (TextUtils.equals(key, "msgtitle")) {
                                this.msgTitle = jval.toString();
                            }

                            if (TextUtils.equals(key, "content")) {
                                this.content = jval.toString();
                            }

                            if (TextUtils.equals(key, "time")) {
                                // Any JSON type is stored through toString, so a numeric time
                                // value becomes its decimal text.
                                this.time = jval.toString();
                            }

                            if (TextUtils.equals(key, "viewflag")) {
                                // Read the same way as mid, so both a number and a numeric string
                                // are accepted.
                                int nval = Integer.parseInt(jval.toString());
                                this.viewflag = nval;
                            }
                        }
                    }
                }
                // The result is true even when no key matched. Only null input or a JSONException
                // gives false.
                ret = true;
            } catch (JSONException e) {
            }
        }
        return ret;
    }

}
