/*
 * Builds the login request from user name, password, software version and phone type, plus the
 * inherited action code. getJson puts these into a JSONObject under camelCase keys, and
 * getJsonString turns it into text. getHttpParams sends that text as one bxjson parameter, encoded
 * by the BxDes singleton when it is enabled. parserJson fills the same fields from a JSON string
 * or object, matching keys without regard to case. Setters raise attribute-change events, while
 * the constructor and parser assign fields directly.
 */
package com.bx.lfj.entity.baseFunc.login;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class BossLoginCM extends ClientBaseEntity
{
    /**
     * 用户名
     */
    private String userName;
    /**
     * 密码
     */
    private String passWord;
    /**
     * 软件版本
     */
    private String softVersion;
    /**
     * 手机类型
     */
    private String phoneType;

    public BossLoginCM()
    {
        // Action code for this request; the empty-string defaults mean getJson writes every key
        // until a setter stores null, which JSONObject.put treats as removing that key.
        this.action = "1000101";
        this.userName = "";
        this.passWord = "";
        this.softVersion = "";
        this.phoneType = "";
    }

    public String getUserName()
    {
        return userName;
    }

    public void setUserName(String userName)
    {
        // The listener fires only when the new reference differs from the held one, and it
        // receives both the old and new values.
        if (this.userName!=userName)
        {
            String oldValue = this.userName;
            this.userName = userName;
            this.triggerAttributeChangeListener("userName",oldValue,this.userName);
        }
    }

    public String getPassWord()
    {
        return passWord;
    }

    public void setPassWord(String passWord)
    {
        if (this.passWord!=passWord)
        {
            String oldValue = this.passWord;
            this.passWord = passWord;
            this.triggerAttributeChangeListener("passWord",oldValue,this.passWord);
        }
    }

    public String getSoftVersion()
    {
        return softVersion;
    }

    public void setSoftVersion(String softVersion)
    {
        if (this.softVersion!=softVersion)
        {
            String oldValue = this.softVersion;
            this.softVersion = softVersion;
            this.triggerAttributeChangeListener("softVersion",oldValue,this.softVersion);
        }
    }

    public String getPhoneType()
    {
        return phoneType;
    }

    public void setPhoneType(String phoneType)
    {
        if (this.phoneType!=phoneType)
        {
            String oldValue = this.phoneType;
            this.phoneType = phoneType;
            this.triggerAttributeChangeListener("phoneType",oldValue,this.phoneType);
        }
    }

    /**
     * Returns null when the JSON text is empty; otherwise it returns one bxjson parameter holding
     * the text, encoded by BxDes if enabled or sent as is, and an encoding exception is only
     * logged.
     */
    @Override
    public HttpParams getHttpParams()
    {
        HttpParams httpParams = null;
        String jsonStr = this.getJsonString();
        if (!TextUtils.isEmpty(jsonStr))
        {
            String bxjson = null;
            try {
                // The enabled state of the shared BxDes singleton decides encoding for every
                // request built this way.
                if (BxDes.getSingleton().isEnable())
                {
                    bxjson = BxDes.getSingleton().encode(jsonStr);
                }
                else
                {
                    bxjson = jsonStr;
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            httpParams = new HttpParams();
            httpParams.put("bxjson", bxjson);
        }
        return httpParams;
    }

    @Override
    public String getJsonString()
    {
        // The empty string stands for no body, both when getJson returns null and when toString
        // throws.
        String jsonStr = "";
        try
        {
            JSONObject json = this.getJson();
            jsonStr = json == null ? ""
                    : json.toString();
        }
        catch (Exception e)
        {
        }
        return jsonStr;
    }

    @Override
    public JSONObject getJson()
    {
        JSONObject json = null;
        try
        {
            json = new JSONObject();
            // Keys are written in camelCase; parserJson lowercases keys before matching, so this
            // output parses back into the same fields.
            json.put("action", this.action);
            json.put("userName", this.userName);
            json.put("passWord", this.passWord);
            json.put("softVersion", this.softVersion);
            json.put("phoneType", this.phoneType);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
            // Nulling on failure lets getJsonString fall back to an empty string.
            json = null;
        }
        return json;
    }

    @Override
    public boolean parserJson(String jsonStr)
    {
        boolean success = false;
        // Null or empty input returns false and changes nothing; malformed JSON is logged and
        // returns false.
        if (!TextUtils.isEmpty(jsonStr))
        {
            try
            {
                JSONObject json = new JSONObject(jsonStr);
                success = this.parserJson(json);
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
        return success;
    }

    @Override
    public boolean parserJson(JSONObject json)
    {
        boolean success = false;
        if (json != null)
        {
            try
            {
                Iterator<?> keys = json.keys();
                while (keys.hasNext())
                {
                    String keyC = keys.next().toString();
                    // Keys holding JSON null are skipped, so the field keeps its value.
                    if (!json.isNull(keyC))
                    {
                        Object value = json.get(keyC);
                        if (value != null)
                        {
                            // Trimming and lowercasing make "UserName" and " username "
                            // equivalent; keys other than the five handled are ignored.
                            String key = keyC.trim().toLowerCase();
                            if (TextUtils.equals(key, "action"))
                            {
                                this.action = value.toString();
                            }
                            if (TextUtils.equals(key, "username"))
                            {
                                this.userName = value.toString();
                            }
                            if (TextUtils.equals(key, "password"))
                            {
                                this.passWord = value.toString();
                            }
                            if (TextUtils.equals(key, "softversion"))
                            {
                                this.softVersion = value.toString();
                            }
                            if (TextUtils.equals(key, "phonetype"))
                            {
                                this.phoneType = value.toString();
                            }
                        }
                    }
                }
                // Set after all keys are processed; a JSONException midway returns false, with
                // earlier fields already updated.
                success = true;
            }
            catch (JSONException e)
            {
            }
        }
        return success;
    }
}
