/*
 * Request entity with a user id, a flag and two phone and auth-code pairs, laoPhone/laoAuthCode
 * and xinPhone/xinAuthCode, plus the action code set in the constructor. getHttpParams turns
 * getJson's object into text, passes it through BxDes when that singleton is enabled, and sends it
 * as the single "bxjson" parameter. parserJson reads the same keys, compared in lower case, back
 * into the fields without calling the setters, so change listeners fire only for setter calls.
 */
package com.bx.lfj.entity.seting;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangePhoneClient  extends ClientBaseEntity {

    /**
     * Is -1 until setUid is called; getJson sends whatever is held.
     */
    private int uid=-1;//        用户ID        Int        A    //加密用户ID

    private int flag=0;//	用户标识	Int	A	//0-用户 1-商家

    /**
     * The String fields start as "" rather than null, so getJson writes all four keys even when
     * they are unset.
     */
    private String laoPhone="";//旧手机号	String	A

    private String laoAuthCode="";//旧验证码	String	A

    private String xinPhone="";//新手机号	String	A

    private String xinAuthCode="";//新验证码	String	A

    public ChangePhoneClient(){
        // Sent as "action" by getJson; parserJson overwrites it if the input has an action key.
        this.action="1600404";
    }

    /**
     *  @return 用户ID        Int        A
     */
    public int getUid() {
        return uid;
    }

    /**
     *  @param uid 用户ID        Int        A    //加密用户ID
     */
    public void setUid(int uid) {
        if(this.uid != uid){
            int oldValue = this.uid;
            this.uid = uid;
            triggerAttributeChangeListener("uid", oldValue, this.uid);
        }
    }

    /**
     *  @return 用户标识	Int	A	//0-用户 1-商家
     */
    public int getFlag() {
        return flag;
    }

    /**
     *  @param flag 用户标识	Int	A	//0-用户 1-商家
     */
    public void setFlag(int flag) {
        if(this.flag != flag){
            int oldValue = this.flag;
            this.flag = flag;
            triggerAttributeChangeListener("flag", oldValue, this.flag);
        }
    }

    /**
     *  @return 旧手机号	String	A
     */
    public String getLaoPhone() {
        return laoPhone;
    }

    /**
     *  @param laoPhone 旧手机号	String	A
     */
    public void setLaoPhone(String laoPhone) {
        // Reference comparison: a new String equal in text to the current one still fires the
        // listener, while passing the same instance does not.
        if(this.laoPhone != laoPhone){
            String oldValue = this.laoPhone;
            this.laoPhone = laoPhone;
            triggerAttributeChangeListener("laoPhone", oldValue, this.laoPhone);
        }
    }

    /**
     *  @return 旧验证码	String	A
     */
    public String getLaoAuthCode() {
        return laoAuthCode;
    }

    /**
     *  @param laoAuthCode 旧验证码	String	A
     */
    public void setLaoAuthCode(String laoAuthCode) {
        if(this.laoAuthCode != laoAuthCode){
            String oldValue = this.laoAuthCode;
            this.laoAuthCode = laoAuthCode;
            triggerAttributeChangeListener("laoAuthCode", oldValue, this.laoAuthCode);
        }
    }

    /**
     *  @return 新手机号	String	A
     */
    public String getXinPhone() {
        return xinPhone;
    }

    /**
     *  @param xinPhone 新手机号	String	A
     */
    public void setXinPhone(String xinPhone) {
        if(this.xinPhone != xinPhone){
            String oldValue = this.xinPhone;
            this.xinPhone = xinPhone;
            triggerAttributeChangeListener("xinPhone", oldValue, this.xinPhone);
        }
    }

    /**
     *  @return 新验证码	String	A
     */
    public String getXinAuthCode() {
        return xinAuthCode;
    }

    /**
     *  @param xinAuthCode 新验证码	String	A
     */
    public void setXinAuthCode(String xinAuthCode) {
        if(this.xinAuthCode != xinAuthCode){
            String oldValue = this.xinAuthCode;
            this.xinAuthCode = xinAuthCode;
            triggerAttributeChangeListener("xinAuthCode", oldValue, this.xinAuthCode);
        }
    }

    @Override
    public HttpParams getHttpParams() {

        String json = getJsonString();
        // Without JSON there are no params: null tells the caller nothing can be sent.
        if(TextUtils.isEmpty(json)){
            return null;
        }
        String bxjson = null;
        try {
            // With BxDes enabled the encoded text replaces the JSON; an exception during encoding
            // is printed and bxjson stays null.
            if(BxDes.getSingleton().isEnable()){
                bxjson = BxDes.getSingleton().encode(json);
            }else{
                bxjson = json;
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
        HttpParams params=new HttpParams();
        // The whole request, both phone numbers and codes included, travels in this one value.
        params.put("bxjson",bxjson);
        return params;

    }

    @Override
    public String getJsonString() {
        String result = "";
        try{
            JSONObject json = this.getJson();
            // Any exception from getJson is swallowed and turned into "".
            result = json==null?"":json.toString();
        }catch(Exception e){
        }
        return result;
    }


    @Override
    public JSONObject getJson() {
        JSONObject result = null;
        try{
            result = new JSONObject();
            // Keys keep camel case, such as laoPhone and xinAuthCode; the parser lowercases
            // incoming keys, so it reads them back.
            result.put("action", this.action);
            result.put("uid", this.uid);
            result.put("flag", this.flag);
            result.put("laoPhone", this.laoPhone);
            result.put("laoAuthCode", this.laoAuthCode);
            result.put("xinPhone", this.xinPhone);
            result.put("xinAuthCode", this.xinAuthCode);
        }catch(JSONException e){
            e.printStackTrace();
            // A null here makes getJsonString return "" and getHttpParams return null.
            result = null;
        }
        return result;
    }

    @Override
    public boolean parserJson(String jsonString) {
        boolean result = false;
        if(!TextUtils.isEmpty(jsonString)){
            try{
                JSONObject data = new JSONObject(jsonString);
                // Text that is not a JSON object throws JSONException here; it is printed and
                // false is returned.
                result = this.parserJson(data);
            }catch(JSONException e){
                e.printStackTrace();
            }
        }
        return result;
    }

    @Override
    public boolean parserJson(JSONObject data) {
        boolean result = false;
        if(data!=null){
            try{
                Iterator<?> keys = data.keys();
                while( keys.hasNext() ){
                    String key = keys.next().toString();
                    // Keys holding JSON null are skipped, so a null never overwrites a field.
                    if(data.isNull(key))
                    {
                        continue;
                    }
                    Object obj=data.get(key);
                    if(obj==null)
                    {
                        continue;
                    }
                    // Trimming comes before lowercasing, so " XinPhone " matches "xinphone".
                    key=key.trim().toLowerCase();
                    if(TextUtils.equals(key, "action")){
                        this.action = obj.toString();
                    }

                    if(TextUtils.equals(key, "uid")){
                        // uid and flag accept 3 or "3" alike; non-numeric text throws
                        // NumberFormatException, which is not caught here.
                        this.uid =Integer.parseInt(obj.toString());
                    }
                    if(TextUtils.equals(key, "flag")){
                        this.flag =Integer.parseInt(obj.toString());
                    }
                    if(TextUtils.equals(key,"laophone")){
                        // A numeric JSON value is stored as its toString text, so 123 becomes
                        // "123".
                        this.laoPhone=obj.toString();
                    }
                    if(TextUtils.equals(key,"laoauthcode")){
                        this.laoAuthCode=obj.toString();
                    }
                    if(TextUtils.equals(key,"xinphone")){
                        this.xinPhone=obj.toString();
                    }
                    if(TextUtils.equals(key,"xinauthcode")){
                        this.xinAuthCode=obj.toString();
                    }
                }
                // Set after the loop, so true means every key was examined, not that any field
                // changed.
                result = true;
            }catch(JSONException e){
            }
        }
        return result;
    }
}
