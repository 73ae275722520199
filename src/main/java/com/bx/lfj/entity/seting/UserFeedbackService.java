/*
 * Reply entity for the feedback submission: parserJson copies status and message from the server's
 * JSON into fields inherited from ServiceBaseEntity. The constructor presets a fixed status code
 * and a failure text, which survive any reply that omits those keys or sets them to null.
 */
package com.bx.lfj.entity.seting;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class UserFeedbackService extends ServiceBaseEntity {

    public  UserFeedbackService(){
        status="4600202";
        // Remains the message if the reply is malformed, empty or missing "message".
        message = "反馈失败";
    }

    @Override
    public boolean parserJson(String jsonString) {
        boolean result = false;
        if(!TextUtils.isEmpty(jsonString)){
            try{
                JSONObject data = new JSONObject(jsonString);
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
                    // Lowercasing lets "Status" and "MESSAGE" match the checks below.
                    key=key.trim().toLowerCase();
                    if(TextUtils.equals(key, "status")){
                        this.status = obj.toString();
                    }

                    if(TextUtils.equals(key, "message")){
                        this.message = obj.toString();
                    }
                }
                // True after a full pass; a JSONException from get leaves it false.
                result = true;
            }catch(JSONException e){
            }
        }
        return result;
    }
}
