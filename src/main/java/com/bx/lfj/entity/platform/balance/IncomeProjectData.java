/*
 * Holds one income line item, a name and a price, read from a JSON object by parserJson with keys
 * matched after trimming and lowercasing. BalanceControlInfo builds one of these per element of
 * its "incomes" array. The string overload only parses the text and delegates to the object
 * overload.
 */
package com.bx.lfj.entity.platform.balance;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description : 收入项目
 */
public class IncomeProjectData extends ServiceBaseEntity {
    private String itemName;
    private double itemPrice;

    /**
     * An empty name and a price of 0 remain when the matching key is absent or null.
     */
    public IncomeProjectData(){
       this.itemName="";
       this.itemPrice=0;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        // Strings are compared by reference here, while the price setter compares doubles by
        // value.
        if(this.itemName!=itemName) {
            String item=this.itemName;
            this.itemName = itemName;
            triggerAttributeChangeListener("itemName", item, this.itemName);
        }
    }
    public double getItemPrice() {
        return itemPrice;
    }

    public void setItemPrice(double itemPrice) {
        if(this.itemPrice!=itemPrice) {
            double item=this.itemPrice;
            this.itemPrice = itemPrice;
            triggerAttributeChangeListener("itemPrice", item, this.itemPrice);
        }
    }

    @Override
    public boolean parserJson(String jsonString) {
        boolean reuslt = false;
        if (!TextUtils.isEmpty(jsonString)) {
            try {
                JSONObject json = new JSONObject(jsonString);
                reuslt = parserJson(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return reuslt;
    }

    @Override
    public boolean parserJson(JSONObject json) {
        boolean result = false;
        if (json != null) {
            try {
                Iterator iterator = json.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next().toString();
                    if (!json.isNull(key)) {
                        Object val = json.get(key);
                        if (val != null) {
                            key = key.trim().toLowerCase();
                            if (TextUtils.equals(key, "itemname")) {
                                this.itemName = val.toString();
                            }
                            if (TextUtils.equals(key, "itemprice")) {
                                // The value is converted through its text, so a JSON number 12
                                // gives 12.0 and the string "12.5" gives 12.5; non-numeric text
                                // throws NumberFormatException, which the JSONException catch does
                                // not catch.
                                this.itemPrice = Double.parseDouble(val.toString());
                            }

                        }
                    }
                }
                // true means no JSONException occurred; unrecognized keys are skipped.
                result = true;
            } catch (JSONException e) {
            }
        }
        return result;
    }
}
