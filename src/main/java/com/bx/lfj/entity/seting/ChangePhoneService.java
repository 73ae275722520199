/*
 * Reply entity for the phone change: parserJson copies the status and message keys from the
 * server's JSON into the fields inherited from ServiceBaseEntity and ignores all other keys. The
 * string overload parses the text and then delegates to the JSONObject overload.
 */
package com.bx.lfj.entity.seting;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Response for the phone change. Its defaults are empty, so a reply without a status key
 * will not look successful.
 */
public class ChangePhoneService extends ServiceBaseEntity {

    public  ChangePhoneService(){
        this.status = "";
        this.message = "";
    }
    @Override
    public boolean parserJson(String jsonString) {
        boolean result = false;
        if(!TextUtils.isEmpty(jsonString)){
            try{
                JSONObject data = new JSONObject(jsonString);
                // A malformed string is caught and printed here, so the method returns false
                // instead of throwing.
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
                    // A status key holding JSON null is skipped, leaving status at "".
                    if(data.isNull(key))
                    {
                        continue;
                    }
                    Object obj=data.get(key);
                    if(obj==null)
                    {
                        continue;
                    }
                    // Matching ignores case and surrounding spaces, so "Status" or " STATUS " both
                    // set status.
                    key=key.trim().toLowerCase();
                    if(TextUtils.equals(key, "status")){
                        this.status = obj.toString();
                    }

                    if(TextUtils.equals(key, "message")){
                        this.message = obj.toString();
                    }
                }
                // True whenever the object was walked, whether or not status or message appeared.
                result = true;
            }catch(JSONException e){
            }
        }
        return result;
    }
}
