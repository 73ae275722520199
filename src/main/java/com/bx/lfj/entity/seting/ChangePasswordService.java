/*
 * Reply entity for the password change: parserJson reads status and message from the server's JSON
 * into fields inherited from ServiceBaseEntity. The constructor presets a fixed status code and a
 * failure message, which remain whenever the reply lacks those keys or holds null for them.
 */
package com.bx.lfj.entity.seting;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangePasswordService extends ServiceBaseEntity {

    public ChangePasswordService(){
        status="4600411";
        // Callers reading message after a failed parse get this text rather than an empty one.
        message="修改失败";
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
                    key=key.trim().toLowerCase();
                    if(TextUtils.equals(key, "status")){
                        // Any JSON type is stored through toString, so a numeric status 200
                        // becomes "200".
                        this.status = obj.toString();
                    }

                    if(TextUtils.equals(key, "message")){
                        this.message = obj.toString();
                    }
                }
                // True even if neither key was present; the preset status and message then stand.
                result = true;
            }catch(JSONException e){
            }
        }
        return result;
    }
}
