/*
 * Request entity for submitting feedback, holding userflag, uid, content and contact plus the
 * action code from the constructor. getHttpParams builds the JSON through getJsonString and
 * getJson, encodes it with BxDes if that singleton is enabled, and sends it as the "bxjson"
 * parameter. parserJson reads the same keys back into the fields case-insensitively and bypasses
 * the setters.
 */
package com.bx.lfj.entity.seting;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class UserFeedbackClinet  extends ClientBaseEntity {

    /**
     * Is 0 by default and sent unchecked, so any int the caller sets goes out.
     */
    private int userflag=0;//	用户标识	Int	A	//0用户，1商家
    /**
     * Is -1 until setUid is called, and a request built before then sends uid -1.
     */
    private int uid=-1;//	用户ID	Int	A	//加密用户ID
    /**
     * Starts as "" so getJson writes content even when nothing was entered; no length limit is
     * applied here.
     */
    private String content="";//	反馈内容	String	A
    private String contact="";//	联系方式/姓名	String	A

    public UserFeedbackClinet(){
        // Fixed code written as "action" in every JSON built by getJson.
        this.action="1600202";
    }

    /**
     *  @return 用户标识	Int	A	//0用户，1商家
     */
    public int getUserflag() {
        return userflag;
    }

    /**
     *  @param userflag 用户标识	Int	A	//0用户，1商家
     */
    public void setUserflag(int userflag) {
        if(this.userflag != userflag){
            int oldValue = this.userflag;
            this.userflag = userflag;
            triggerAttributeChangeListener("userflag", oldValue, this.userflag);
        }
    }

    /**
     *  @return 用户ID	Int	A	//加密用户ID
     */
    public int getUid() {
        return uid;
    }

    /**
     *  @param uid 用户ID	Int	A	//加密用户ID
     */
    public void setUid(int uid) {
        if(this.uid != uid){
            int oldValue = this.uid;
            this.uid = uid;
            triggerAttributeChangeListener("uid", oldValue, this.uid);
        }
    }

    /**
     *  @return 反馈内容	String	A
     */
    public String getContent() {
        return content;
    }

    /**
     *  @param content 反馈内容	String	A
     */
    public void setContent(String content) {
        // A call with the same instance does nothing; a distinct String with equal text still
        // notifies listeners, since != compares references.
        if(this.content != content){
            String oldValue = this.content;
            this.content = content;
            triggerAttributeChangeListener("content", oldValue, this.content);
        }
    }

    /**
     *  @return 联系方式/姓名	String	A
     */
    public String getContact() {
        return contact;
    }

    /**
     *  @param contact 联系方式/姓名	String	A
     */
    public void setContact(String contact) {
        if(this.contact != contact){
            String oldValue = this.contact;
            this.contact = contact;
            triggerAttributeChangeListener("contact", oldValue, this.contact);
        }
    }

    @Override
    public HttpParams getHttpParams() {

        String json = getJsonString();
        // getJsonString yields "" only when getJson fails or throws, and then no params are
        // returned.
        if(TextUtils.isEmpty(json)){
            return null;
        }
        String bxjson = null;
        try {
            // The enable check is read on every call, so toggling BxDes changes how the next
            // request is sent.
            if(BxDes.getSingleton().isEnable()){
                bxjson = BxDes.getSingleton().encode(json);
            }else{
                bxjson = json;
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
        HttpParams params=new HttpParams();
        // Feedback text and contact are not separate parameters; they travel inside this one
        // encoded or plain JSON value.
        params.put("bxjson",bxjson);
        return params;
    }

    @Override
    public String getJsonString() {
        String result = "";
        try{
            JSONObject json = this.getJson();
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
            result.put("action", this.action);
            result.put("userflag", this.userflag);
            result.put("uid", this.uid);
            // JSONObject escapes the text when it is serialized, so quotes or newlines in content
            // still produce valid JSON.
            result.put("content", this.content);
            result.put("contact", this.contact);
        }catch(JSONException e){
            e.printStackTrace();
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
                // Empty or null text skips parsing and returns false.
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
                    if(data.isNull(key))
                    {
                        continue;
                    }
                    Object obj=data.get(key);
                    if(obj==null)
                    {
                        continue;
                    }
                    // Example: the key "Contact" becomes "contact" and fills contact.
                    key=key.trim().toLowerCase();
                    if(TextUtils.equals(key, "action")){
                        this.action = obj.toString();
                    }

                    if(TextUtils.equals(key, "userflag")){
                        // Integer.parseInt on toString: 1 and "1" both give 1, while "x" throws
                        // NumberFormatException past the JSONException catch.
                        this.userflag =Integer.parseInt(obj.toString());
                    }
                    if(TextUtils.equals(key, "uid")){
                        this.uid =Integer.parseInt(obj.toString());
                    }
                    if(TextUtils.equals(key,"content")){
                        this.content=obj.toString();
                    }
                    if(TextUtils.equals(key,"contact")){
                        this.contact=obj.toString();
                    }
                }
                // Unknown keys are ignored; true means the loop finished.
                result = true;
            }catch(JSONException e){
            }
        }
        return result;
    }
}
