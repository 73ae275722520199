/*
 * Builds the request for a platform cash-voucher list from an action code, boss id, store id and
 * page number. getJson puts those four fields into a JSONObject, and getJsonString turns it into
 * text. getHttpParams wraps that text under the single form key bxjson, first passing it through
 * BxDes encode when that singleton reports itself enabled. parserJson reads the same four keys
 * back case-insensitively, so the output of getJson can be parsed into another instance.
 */
package com.bx.lfj.entity.platform.voucher;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/****
 * 获取平台现金券
 */
public class GetPlatformTicketClient extends ClientBaseEntity {

    /**
     * The constructor sets the fixed action code for this request. The other assignments repeat
     * the values the field initializers already gave.
     */
    public GetPlatformTicketClient() {
        action = "1000318";
        bossId = 0;
        storeId = 0;
        page = 1;
    }

    private int bossId = 0;
    private int storeId = 0;
    /**
     * Page starts at 1 and is sent as is, with no range check.
     */
    private int page = 1;

    public int getBossId() {
        return bossId;
    }

    public void setBossId(int bossId) {
        if (this.bossId != bossId) {
            int oldValue = this.bossId;
            this.bossId = bossId;
            triggerAttributeChangeListener("bossId", oldValue, this.bossId);
        }
    }

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        if (this.storeId != storeId) {
            int oldValue = this.storeId;
            this.storeId = storeId;
            triggerAttributeChangeListener("storeId", oldValue, this.storeId);
        }
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        if (this.page != page) {
            int oldValue = this.page;
            this.page = page;
            triggerAttributeChangeListener("page", oldValue, this.page);
        }
    }

    /**
     * Returns null when getJsonString yields empty text, so callers must handle a null result.
     */
    @Override
    public HttpParams getHttpParams() {
        String s = this.getJsonString();
        if (TextUtils.isEmpty(s)) {
            return null;
        }
        String ys = null;
        try {
            // If encode throws, the exception is printed and ys stays null, and that null is still
            // put under bxjson.
            if (BxDes.getSingleton().isEnable()) {
                ys = BxDes.getSingleton().encode(s);
            } else {
                ys = s;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        HttpParams params = new HttpParams();
        params.put("bxjson", ys);
        return params;
    }

    @Override
    public String getJsonString() {
        String result = "";
        try {
            JSONObject json = getJson();
            result = json == null ? "" : json.toString();

        } catch (Exception e) {
        }
        return result;
    }

    /**
     * Keys are written in camelCase; the parser lowercases incoming keys, so "bossId" written here
     * is read back as "bossid". A JSONException gives null rather than a partial object.
     */
    @Override
    public JSONObject getJson() {
        JSONObject json = null;
        try {
            json = new JSONObject();
            json.put("action", this.action);
            json.put("bossId", this.bossId);
            json.put("storeId", this.storeId);
            json.put("page", this.page);
        } catch (JSONException e) {
            e.printStackTrace();
            json = null;
        }

        return json;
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

                            if (TextUtils.equals(key, "action")) {
                                this.action = val.toString();
                            }
                            if (TextUtils.equals(key, "bossid")) {
                                this.bossId = Integer.parseInt(val.toString());
                            }
                            if (TextUtils.equals(key, "storeid")) {
                                this.storeId = Integer.parseInt(val.toString());
                            }
                            if (TextUtils.equals(key, "page")) {
                                this.page = Integer.parseInt(val.toString());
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
