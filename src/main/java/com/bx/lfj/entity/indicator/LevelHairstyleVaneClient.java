/*
 * Builds the request for action "1600603", which carries a user flag, a user id, a work id and a
 * love flag, and turns it into HTTP parameters. Setters store a value and fire an attribute-change
 * event when it differs. getHttpParams calls getJsonString, which calls getJson to put action and
 * the four fields into a JSONObject. The text is sent under "bxjson", encoded by BxDes when that
 * is enabled. parserJson reads the same keys back case-insensitively and writes the fields
 * directly.
 */
package com.bx.lfj.entity.indicator;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class LevelHairstyleVaneClient extends ClientBaseEntity {

    private  int userflag;
    private int userId;
    private int worksId;
    private int loveFlag;

    public LevelHairstyleVaneClient()
    {
        // The defaults are userId -1, worksId 0 and loveFlag 1, so a request sent without
        // setLoveFlag carries loveFlag 1.
        action = "1600603";
        userflag = 0;
        userId = -1;
        worksId = 0;
        loveFlag = 1;
    }

    public  int getUserflag()
    {
        return userflag;
    }

    public void setUserflag(int userflag)
    {
        if (this.userflag != userflag)
        {
            int oldValue = this.userflag;
            this.userflag = userflag;
            this.triggerAttributeChangeListener("userflag", oldValue, this.userflag);
        }
    }

    public int getUserId()
    {
        return userId;
    }

    public void setUserId(int userId)
    {
        if (this.userId != userId)
        {
            int oldValue = this.userId;
            this.userId = userId;
            this.triggerAttributeChangeListener("userId", oldValue, this.userId);
        }
    }
    
    public int getWorksId() {
        return worksId;
    }

    /**
     * Only a differing id is stored and reported; setWorksId(0) on a new instance fires nothing
     * because 0 is already the default.
     */
    public void setWorksId(int worksId) {
        if (this.worksId != worksId)
        {
            int oldValue = this.worksId;
            this.worksId = worksId;
            this.triggerAttributeChangeListener("worksId", oldValue, this.worksId);
        }
    }
    
    public int getLoveFlag() {
    	return loveFlag;
    }
    
    /**
     * Works like the other setters: switching from 1 to 0 reports old 1 and new 0 under
     * "loveFlag".
     */
    public void setLoveFlag(int loveFlag) {
    	if (this.loveFlag != loveFlag)
        {
            int oldValue = this.loveFlag;
            this.loveFlag = loveFlag;
            this.triggerAttributeChangeListener("loveFlag", oldValue, this.loveFlag);
        }
    }

	/**
	 * 获取HttpParams
	 * @return
	 */
	public HttpParams getHttpParams()
    {
        // Null is returned when getJsonString gives "", which happens when getJson failed.
        HttpParams result = null;

        String jsonstr = this.getJsonString();
        if (!TextUtils.isEmpty(jsonstr))
        {
            String desjsonstr = null;
            try {
                // With BxDes enabled, the JSON text is replaced by its encoded form; otherwise it
                // goes as plain text.
                if (BxDes.getSingleton().isEnable())
                {
                    desjsonstr = BxDes.getSingleton().encode(jsonstr);
                }
                else
                {
                    desjsonstr = jsonstr;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            result = new HttpParams();
            // All five values travel in this one "bxjson" form value.
            result.put("bxjson", desjsonstr);
        }

        return result;
    }

    /**
     * 获取json字符串
     * @return
     */
    public String getJsonString()
    {
        String result = "";
        try {
            JSONObject jo = this.getJson();
            if (jo == null)
            {
                result = "";
            }
            else
            {
                result = jo.toString();
            }
        } catch (Exception e) {
            result = "";
        }

        return result;
    }

    /**
     * 获取完成JSONObject
     * @return
     */
    public JSONObject getJson() {
        JSONObject result = null;
        try {
            result = new JSONObject();
            result.put("action", this.action);
            result.put("userflag", this.userflag);
            result.put("userId", this.userId);
            // The key "worksId" lowercases to "worksid", the name parserJson matches, so output
            // from here parses back into worksId.
            result.put("worksId", this.worksId);
            result.put("loveFlag", this.loveFlag);
        } catch (JSONException e) {
            e.printStackTrace();
            result = null;
        }
        return result;

    }

    /**
     * 根据json字符串填充属性，仅填充输出项
     * @param jsonString
     * @return
     */
    public boolean parserJson(String jsonString)
    {
        boolean result = false;
        if (!TextUtils.isEmpty(jsonString))
        {

            try {
                JSONObject jo = new JSONObject(jsonString);
                result = this.parserJson(jo);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        return result;
    }

    /**
     * 根据JSONObject来填充属性，仅填充输出项
     * @param jo
     * @return
     */
    public boolean parserJson(JSONObject jo)
    {
        boolean result = false;

        if (jo != null)
        {
            try {
                Iterator<String> it = jo.keys();
                while (it.hasNext())
                {
                    String key = it.next().toString();
                    if (jo.isNull(key))
                        continue;
                    // jo.get is reached only for keys that are present and not JSON null.
                    Object jsonValue = jo.get(key);
                    if (jsonValue == null) continue;
                    // Matching is case-insensitive, so "LoveFlag" and "loveflag" both set
                    // loveFlag.
                    String propName = key.trim().toLowerCase();

                    if (TextUtils.equals(propName, "action"))
                    {
                        this.action = jsonValue.toString();
                    }

                    if (TextUtils.equals(propName, "userflag"))
                    {
                        this.userflag = Integer.parseInt(jsonValue.toString());
                    }

                    if (TextUtils.equals(propName, "userid"))
                    {
                        this.userId = Integer.parseInt(jsonValue.toString());
                    }

                    if (TextUtils.equals(propName, "worksid"))
                    {
                        this.worksId = Integer.parseInt(jsonValue.toString());
                    }
                    
                    if (TextUtils.equals(propName, "loveflag"))
                    {
                        this.loveFlag = Integer.parseInt(jsonValue.toString());
                    }
                }
                // Set once every key has been visited.
                result = true;
            } catch (JSONException e) {
                result = false;
            }

        }
        return result;
    }
}
