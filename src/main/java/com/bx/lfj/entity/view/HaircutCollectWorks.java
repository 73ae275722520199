/*
 * Holds one works entry with an integer id and two image strings, filled from JSON by parserJson
 * or changed field by field through setters. The string overload turns text into a JSONObject and
 * hands it to the object overload. That overload matches keys case-insensitively and assigns
 * fields directly. Setters report each real change to the inherited attribute change listener, but
 * parsing reports nothing.
 */
package com.bx.lfj.entity.view;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class HaircutCollectWorks extends ServiceBaseEntity {

    private int worksId = 0;
    private String positiveimg = "";
    private String positiveimgAbb = "";


    public int getWorksId(){
        return worksId;
    }
    public void setWorksId(int worksId){
        // Only a differing value is stored and reported, and the old value is saved first so the
        // listener gets both; e.g. worksId 3 then setWorksId(5) reports (3, 5).
        if(this.worksId!=worksId){
            int item=this.worksId;
            this.worksId=worksId;
            triggerAttributeChangeListener("worksId", item, this.worksId);
        }
    }

    public String getPositiveimg(){
        return positiveimg;
    }
    public void setPositiveimg(String positiveimg){
        // Strings are compared with !=, that is by reference, so a distinct String object with the
        // same text still counts as a change and is reported.
        if(this.positiveimg!=positiveimg){
            String item=this.positiveimg;
            this.positiveimg=positiveimg;
            triggerAttributeChangeListener("positiveimg", item, this.positiveimg);
        }
    }

    public String getPositiveimgAbb(){
        return positiveimgAbb;
    }
    public void setPositiveimgAbb(String positiveimgAbb){
        if(this.positiveimgAbb!=positiveimgAbb){
            String item=this.positiveimgAbb;
            this.positiveimgAbb=positiveimgAbb;
            triggerAttributeChangeListener("positiveimgAbb", item, this.positiveimgAbb);
        }
    }


    @Override
    public  boolean parserJson(String jsonString){
        boolean bRet = false;
        // Null or empty text returns false without parsing; malformed JSON prints the stack trace
        // and also returns false.
        if (!TextUtils.isEmpty(jsonString)){
            try {
                JSONObject json = new JSONObject(jsonString);
                bRet = parserJson(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return bRet;
    }

    @Override
    public  boolean parserJson(JSONObject json){
        boolean bRet = false;
        if (null != json){
            try {
                Iterator<?> iter = json.keys();
                while (iter.hasNext()) {
                    String key = iter.next().toString();
                    // key为空或者value为空则过滤。
                    if (json.isNull(key)){
                        continue;
                    }
                    Object value = json.get(key);
                    if (null == value){
                        continue;
                    }

                    // Keys are trimmed and lowercased, so "WorksId" or " worksid " both match the
                    // lowercase names below; fields are assigned directly, so no listener fires
                    // during parsing.
                    key = key.trim().toLowerCase();
                    if (TextUtils.equals(key, "worksid")){
                        worksId = Integer.parseInt(value.toString());
                    }
                    if (TextUtils.equals(key, "positiveimg")){
                        positiveimg = value.toString();
                    }
                    if (TextUtils.equals(key, "positiveimgabb")){
                        positiveimgAbb = value.toString();
                    }

                }
                bRet =  true;
            } catch (JSONException e) {
            }
        }
        return bRet;
    }

}
