/*
 * Parses the reply to the voucher-selection request, which carries only status and message. The
 * constructor presets a status code and a failure message, so a reply lacking those keys leaves
 * them in place. Both parse methods return true only when the JSON could be read.
 */
package com.bx.lfj.entity.platform.voucher;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class GetTicketImgServiceModel extends ServiceBaseEntity {


    public GetTicketImgServiceModel() {
        status = "4000319";
        message = "选取失败";
    }

    @Override
    public boolean parserJson(String jsonString) {
        boolean b = false;
        if (!TextUtils.isEmpty(jsonString)) {
            try {
                JSONObject json = new JSONObject(jsonString);
                b = this.parserJson(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return b;
    }

    /**
     * Keys are matched after trimming and lowercasing, so "Status" or "MESSAGE" both count. Values
     * are stored through toString, so a numeric status 200 becomes "200".
     */
    @Override
    public boolean parserJson(JSONObject json) {
        boolean b = false;
        if (json != null) {
            try {
                String key;
                for (Iterator<?> iterator = json.keys(); iterator.hasNext(); ) {
                    key = iterator.next().toString();
                    if (!json.isNull(key)) {
                        Object val = json.get(key);
                        if (val != null) {
                            key = key.trim().toLowerCase();
                            if (TextUtils.equals(key, "status")) {
                                this.status = val.toString();
                            }
                            if (TextUtils.equals(key, "message")) {
                                this.message = val.toString();
                            }
                        }
                    }
                }

                b = true;
            } catch (JSONException e) {
            }
        }
        return b;
    }


}
