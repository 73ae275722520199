/*
 * Builds the request for the card-transfer log list: an action code plus user type, user id,
 * member phone, page number, store id and staff id. getHttpParams calls getJsonString, which calls
 * getJson, so the form parameter always reflects the field values at the moment of the call. The
 * JSON string is encoded by the BxDes singleton when that is enabled, then sent as "bxjson".
 * parserJson reads the same keys back after lowercasing them, and the setters notify listeners
 * through triggerAttributeChangeListener, inherited from ClientBaseEntity.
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
 * 功能描述:获取会员卡日志列表提交客户端数据Entity	<br>
 */
public class TurnCardLogClient extends ClientBaseEntity {
    private int userflag;//用户类型
    private int userId;//用户ID
    private String viptel;//会员电话
    private int pages;//当前第几页
    private int storeId;//商户ID
    private int staffid;//员工ID

    /**
     * Fixes the action code sent with every request. The ids default to -1, userflag to 0 and
     * pages to 1, so an unset field is sent with these values rather than left out.
     */
    public TurnCardLogClient()
    {
        this.action="1601105";
        this.userflag = 0;
        this.userId = -1;
        this.viptel= "";
        this.pages = 1;
        this.storeId = -1;
        this.staffid =-1;
    }

    public int getUserflag() {
        return userflag;
    }

    public void setUserflag(int userflag) {
        // The int setters compare by value, so a listener fires only on a real numeric change.
        if (this.userflag != userflag)
        {
            int oldValue = this.userflag;
            this.userflag = userflag;
            triggerAttributeChangeListener("userflag", oldValue, this.userflag);
        }
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        if (this.userId != userId)
        {
            int oldValue = this.userId;
            this.userId = userId;
            triggerAttributeChangeListener("userId", oldValue, this.userId);
        }
    }

    public String getViptel() {
        return viptel;
    }

    public void setViptel(String viptel) {
        // Unlike the int fields, viptel is compared by reference, so an equal but distinct String
        // still fires the listener.
        if (this.viptel != viptel)
        {
            String oldValue = this.viptel;
            this.viptel = viptel;
            triggerAttributeChangeListener("viptel", oldValue, this.viptel);
        }
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        if (this.pages != pages)
        {
            int oldValue = this.pages;
            this.pages = pages;
            triggerAttributeChangeListener("pages", oldValue, this.pages);
        }
    }

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        if (this.storeId != storeId)
        {
            int oldValue = this.storeId;
            this.storeId = storeId;
            triggerAttributeChangeListener("storeId", oldValue, this.storeId);
        }
    }

    public int getStaffid() {
        return staffid;
    }

    public void setStaffid(int staffid) {
        if (this.staffid != staffid)
        {
            int oldValue = this.staffid;
            this.staffid = staffid;
            triggerAttributeChangeListener("staffid", oldValue, this.staffid);
        }
    }

    @Override
    public HttpParams getHttpParams() {
        String jsonString = this.getJsonString();
        HttpParams params = null;
        // getJsonString returns "" when getJson fails. A request that could not be serialized
        // therefore gives null params instead of an empty bxjson entry.
        if (TextUtils.isEmpty(jsonString))
        {
            params = null;
        }
        else
        {
            String strParam = null;
            // Whether to encode is read from the BxDes singleton on every call, so switching it on
            // or off takes effect with the next request.
            try
            {
                // 启用加密时对JSON串加密后再提交
                if(BxDes.getSingleton().isEnable())
                {
                    strParam = BxDes.getSingleton().encode(jsonString);
                }
                else
                {
                    strParam = jsonString;
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }

            // If encode threw, its trace was printed and strParam is still null. The params object
            // is built anyway and holds that null under "bxjson".
            params = new HttpParams();
            params.put("bxjson", strParam);
        }
        return params;
    }

    @Override
    public String getJsonString() {
        String json = "";
        try
        {
            JSONObject temp = this.getJson();
            // Turns a null JSONObject into "", so callers need only the isEmpty check. Anything
            // thrown is swallowed and also yields "".
            json = temp == null?"":temp.toString();
        }
        catch (Exception e)
        {
        }
        return json;
    }

    @Override
    public JSONObject getJson() {
        JSONObject json = null;
        try
        {
            json = new JSONObject();
            // The key casing used here ("userId", "storeId") is what the server receives.
            // parserJson lowercases incoming keys, so reading this output back still matches
            // "userid" and "storeid".
            json.put("action",this.action);
            json.put("userflag",this.userflag);
            json.put("userId", this.userId);
            json.put("viptel", this.viptel);
            json.put("pages",this.pages);
            json.put("storeId", this.storeId);
            json.put("staffid", this.staffid);
        }
        catch (JSONException e)
        {
            // On a JSONException the partly built object is discarded and null is returned.
            e.printStackTrace();
            json = null;
        }
        return json;
    }

    @Override
    public boolean parserJson(String jsonString) {
        boolean isSuccess = false;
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
                Iterator<?> it = json.keys();
                while (it.hasNext())
                {
                    String key = it.next().toString();
                    if (!json.isNull(key))
                    {
                        Object value = json.get(key);
                        if (value != null)
                        {
                            key = key.trim().toLowerCase();

                            if (TextUtils.equals(key, "action"))
                            {
                                this.action = value.toString();
                            }
                            if (TextUtils.equals(key, "userflag"))
                            {
                                // Parses through the text form, so a JSON 3 and the string "3"
                                // both give 3.
                                this.userflag = Integer.parseInt(value.toString());
                            }
                            if (TextUtils.equals(key, "userid"))
                            {
                                this.userId = Integer.parseInt(value.toString());
                            }
                            if (TextUtils.equals(key, "viptel"))
                            {
                                this.viptel = value.toString();
                            }
                            if (TextUtils.equals(key, "pages"))
                            {
                                this.pages = Integer.parseInt(value.toString());
                            }
                            if (TextUtils.equals(key, "storeid"))
                            {
                                this.storeId = Integer.parseInt(value.toString());
                            }
                            if (TextUtils.equals(key, "staffid"))
                            {
                                this.staffid = Integer.parseInt(value.toString());
                            }
                        }
                    }
                }
                // True means every key was walked. Keys other than the seven names are ignored,
                // and null values leave their fields unchanged.
                isSuccess = true;
            }
            catch (JSONException e)
            {
            }
        }
        return isSuccess;
    }
}
