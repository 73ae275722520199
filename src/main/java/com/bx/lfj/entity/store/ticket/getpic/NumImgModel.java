/*
 * Holds one element of the number-image list: an integer num and a numimg string. Both are filled
 * by parserJson from keys matched case-insensitively, or set through setters that notify change
 * listeners.
 */
package com.bx.lfj.entity.store.ticket.getpic;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class NumImgModel extends ServiceBaseEntity {
    private int num = 0;
    private String numimg = "";

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        if (this.num != num) {
            int item = this.num;
            this.num = num;
            triggerAttributeChangeListener("num", item, this.num);
        }
    }

    public String getNumimg() {
        return numimg;
    }

    public void setNumimg(String numimg) {
        // Strings are compared by reference here, so a different String object with the same text
        // still counts as a change and fires the listener.
        if (this.numimg != numimg) {
            String item = this.numimg;
            this.numimg = numimg;
            triggerAttributeChangeListener("numimg", item, this.numimg);
        }
    }

    @Override
    public boolean parserJson(String json) {
        boolean result = false;
        if (TextUtils.isEmpty(json))
            return result;
        JSONObject resultJson = null;
        try {
            resultJson = new JSONObject(json);
            result = parserJson(resultJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public boolean parserJson(JSONObject json) {
        boolean result = false;
        if (json == null)
            return result;
        try {
            @SuppressWarnings("unchecked")
            Iterator<String> nameItr = json.keys();
            while (nameItr.hasNext()) {
                String key = nameItr.next().toString();
                if (json.isNull(key))
                    continue;
                Object Value = json.get(key);
                if (Value == null)
                    continue;
                // Keys are trimmed and lower-cased, so "NumImg" fills numimg. Assignment bypasses
                // the setters, so parsing fires no listeners.
                key = key.trim().toLowerCase();
                if (TextUtils.equals(key, "num"))
                    this.num = Integer.parseInt(Value.toString());
                if (TextUtils.equals(key, "numimg"))
                    this.numimg = Value.toString();
            }
            result = true;
        } catch (JSONException e) {
        }
        return result;
    }
}
