/*
 * Holds one work item: an integer id plus two image strings, a full image and a reduced one. It
 * starts at 0 and empty strings. parserJson(String) turns the text into an object, and
 * parserJson(JSONObject) assigns the fields by trimmed, lower-cased key, leaving any field it does
 * not find unchanged. Setters notify attribute listeners only when the value differs.
 */
package com.bx.lfj.entity.view;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取数据项信息 Service
 */
public class StaffWorksItem extends ServiceBaseEntity {

    public StaffWorksItem() {
        super();
        this.worksId = 0;
        this.positiveimg = "";
        this.positiveimgAbb = "";
    }

    /**
     * 作品ID
     */
    private int worksId;
    public int getWorksId() {
        return worksId;
    }
    public void setWorksId(int worksId) {
        if (this.worksId != worksId){
            int old = this.worksId;
            this.worksId = worksId;
            this.triggerAttributeChangeListener("worksId",old,this.worksId);
        }
    }


    /**
     * 作品图片
     */
    private String positiveimg;
    public String getPositiveimg() {
        return positiveimg;
    }
    public void setPositiveimg(String positiveimg) {
        // String setters compare references, not contents. An equal but distinct string therefore
        // counts as a change and fires the listener.
        if (this.positiveimg != positiveimg){
            String old = this.positiveimg;
            this.positiveimg = positiveimg;
            this.triggerAttributeChangeListener("positiveimg",old,this.positiveimg);
        }
    }


    /**
     * 作品缩小图片
     */
    private String positiveimgAbb;
    public String getPositiveimgAbb() {
        return positiveimgAbb;
    }
    public void setPositiveimgAbb(String positiveimgAbb) {
        if (this.positiveimgAbb != positiveimgAbb){
            String old = this.positiveimgAbb;
            this.positiveimgAbb = positiveimgAbb;
            this.triggerAttributeChangeListener("positiveimgAbb",old,this.positiveimgAbb);
        }
    }



    @Override
    public boolean parserJson(String json) {
        boolean result = false;
        if (!TextUtils.isEmpty(json))
        {
            try
            {
                JSONObject jo = new JSONObject(json);
                // Malformed text makes the JSONObject constructor throw, so the trace is printed
                // and the method returns false.
                result = parserJson(jo);
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }

        return result;
    }


    @Override
    public boolean parserJson(JSONObject json) {
        boolean result = false;
        if (json != null)
        {
            try{
                Iterator<?> iterator = json.keys();
                while (iterator.hasNext()){
                    String key = iterator.next().toString();
                    // A key mapped to JSON null is skipped, so a null "positiveimg" leaves the
                    // previous string in place.
                    if (!json.isNull(key)){
                        Object fieldvalue = json.get(key);
                        if (fieldvalue != null)
                        {
                            // The key is lower-cased here, so "worksId", "WorksID" and "worksid"
                            // all match the "worksid" test.
                            String strkey = key.trim().toLowerCase();
                            if (TextUtils.equals(strkey, "worksid")){
                                // The id is parsed from the value's string form, so both 12 and
                                // "12" give 12. A value of 12.5 becomes "12.5" and throws a
                                // NumberFormatException that escapes the JSONException catch.
                                this.worksId = Integer.parseInt(fieldvalue.toString());
                            }

                        if (TextUtils.equals(strkey, "positiveimg")){
                            // Any JSON type is kept through toString, so a nested object would be
                            // stored as its JSON text.
                            this.positiveimg = fieldvalue.toString();
                        }

                        if (TextUtils.equals(strkey, "positiveimgabb")){
                            this.positiveimgAbb = fieldvalue.toString();
                        }

                        }
                    }
                }
                // Success is reported after every key has been visited, whether or not any
                // matched.
                result = true;
            }
            catch (JSONException e)
            {
            }
        }

        return result;
    }

}
