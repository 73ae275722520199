/*
 * Builds the request that sends a selection of vouchers, made of an action code, store id, boss id
 * and a tickets array. getJson serializes each SelectTicketItem through its own getJson into that
 * array, and getJsonString turns the object into text. getHttpParams wraps the text under bxjson,
 * encoded by BxDes when that singleton is enabled. parserJson reads the same keys back
 * case-insensitively and appends parsed SelectTicketItem objects to tickets, so that list is state
 * shared by building and parsing.
 */
package com.bx.lfj.entity.platform.voucher;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetTicketImgClientModel extends ClientBaseEntity {

    /**
     * Sets the action code and replaces tickets with a fresh empty list, so a new instance always
     * starts with no selections.
     */
    public GetTicketImgClientModel() {
        action = "1000319";
        storeId = 0;
        bossId = 0;
        tickets = new ArrayList<>();
    }

    private int storeId = 0;
    private int bossId = 0;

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

    /**
     * Field initializers run before the constructor body, so this list is created first and then
     * replaced by the constructor's own empty list.
     */
    private List<SelectTicketItem> tickets = new ArrayList<>();

    public List<SelectTicketItem> getTickets() {
        return tickets;
    }

    /**
     * Swaps the whole list and fires the change listener only when a different list is passed.
     * Later edits made to the list itself fire nothing.
     */
    public void setTickets(List<SelectTicketItem> tickets) {
        if (this.tickets != tickets) {
            List<SelectTicketItem> oldValue = this.tickets;
            this.tickets = tickets;
            triggerAttributeChangeListener("tickets", oldValue, this.tickets);
        }
    }

    /**
     * Returns null when there is nothing to send. An exception from encode leaves ys null, and
     * that null is still put under bxjson.
     */
    @Override
    public HttpParams getHttpParams() {
        String s = this.getJsonString();
        if (TextUtils.isEmpty(s)) {
            return null;
        }
        String ys = null;
        try {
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
     * Keys are written in camelCase, and the array holds one entry per ticket in list order. For
     * example, two selected tickets give a tickets array of length 2, and an empty list still
     * writes an empty array. Any JSONException returns null instead of a partial object.
     */
    @Override
    public JSONObject getJson() {
        JSONObject json = null;
        try {
            json = new JSONObject();
            json.put("action", this.action);
            json.put("storeId", this.storeId);
            json.put("bossId", this.bossId);
            JSONArray ticketsarray = new JSONArray();
            for (int i = 0; i < tickets.size(); i++) {
                SelectTicketItem ticketsitem = tickets.get(i);
                ticketsarray.put(ticketsitem.getJson());
            }
            json.put("tickets", ticketsarray);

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
                            if (TextUtils.equals(key, "storeid")) {
                                this.storeId = Integer.parseInt(val.toString());
                            }
                            if (TextUtils.equals(key, "bossid")) {
                                this.bossId = Integer.parseInt(val.toString());
                            }
                            // Parsed tickets are appended after any already in the list, so
                            // existing selections are kept. Each item's own parse result is
                            // ignored.
                            if (TextUtils.equals(key, "tickets") && (val instanceof JSONArray)) {
                                JSONArray jas = (JSONArray) val;
                                int count = jas.length();
                                for (int i = 0; i < count; i++) {
                                    JSONObject joi = jas.getJSONObject(i);
                                    SelectTicketItem citem = new SelectTicketItem();
                                    citem.parserJson(joi);
                                    this.tickets.add(citem);
                                }
                            }

                        }
                    }
                }

                // True only if no JSONException occurred. A non-numeric id makes parseInt throw
                // NumberFormatException, which this method does not catch.
                b = true;
            } catch (JSONException e) {
            }
        }
        return b;
    }


}
