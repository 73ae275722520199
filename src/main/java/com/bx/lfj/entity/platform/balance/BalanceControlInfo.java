/*
 * Holds two lists of line items, spendings and incomes, and fills them from a JSON object. Each
 * element of the "spendings" and "incomes" arrays is turned into a SpendingData or
 * IncomeProjectData through that class's own parserJson. The string overload only turns text into
 * a JSONObject and hands it to the object overload, so both routes share one key-matching loop.
 * Parsing adds to whatever the lists already hold, while the setters swap in whole lists and pass
 * the old and new list to triggerAttributeChangeListener.
 */
package com.bx.lfj.entity.platform.balance;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description : 收入支出信息
 */
public class BalanceControlInfo extends ServiceBaseEntity {
    private List<SpendingData> spendings;//支出项目
    private List<IncomeProjectData> incomes;//收入项目

    /**
     * Both lists start empty and non-null, so parserJson can add to them without a null check.
     */
    public BalanceControlInfo(){
        this.spendings=new ArrayList<SpendingData>();
        this.incomes=new ArrayList<IncomeProjectData>();
    }

    public List<SpendingData> getSpendings() {
        return spendings;
    }

    public void setSpendings(List<SpendingData> spendings) {
        // Compares references, so a different list with the same items still counts as a change.
        if(this.spendings!=spendings) {
            List<SpendingData> item=this.spendings;
            this.spendings = spendings;
            triggerAttributeChangeListener("spendings", item, this.spendings);
        }
    }
    public List<IncomeProjectData> getIncomes() {
        return incomes;
    }

    public void setIncomes(List<IncomeProjectData> incomes) {
        if(this.incomes!=incomes) {
            List<IncomeProjectData> item=this.incomes;
            this.incomes = incomes;
            triggerAttributeChangeListener("incomes", item, this.incomes);
        }
    }

    @Override
    public boolean parserJson(String jsonString) {
        boolean reuslt = false;
        // Null or empty text returns false without touching either list.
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
                            // Keys are matched after trimming and lowercasing, so " Spendings" and
                            // "SPENDINGS" both fill the spendings list; a value that is not an
                            // array is skipped.
                            key = key.trim().toLowerCase();
                            if (TextUtils.equals(key, "spendings")&&val instanceof JSONArray) {
                                JSONArray jas=(JSONArray)val;
                                int count=jas.length();
                                for (int i=0;i<count;++i) {
                                    // getJSONObject throws JSONException when an element is not an
                                    // object; the catch below then returns false, but items added
                                    // before that element stay in the list.
                                    JSONObject joi=jas.getJSONObject(i);
                                    SpendingData citem=new SpendingData();
                                    citem.parserJson(joi);
                                    spendings.add(citem);
                                }
                            }

                            if (TextUtils.equals(key, "incomes")&&val instanceof JSONArray) {
                                JSONArray jas=(JSONArray)val;
                                int count=jas.length();
                                for (int i=0;i<count;++i) {
                                    JSONObject joi=jas.getJSONObject(i);
                                    IncomeProjectData citem=new IncomeProjectData();
                                    citem.parserJson(joi);
                                    incomes.add(citem);
                                }
                            }

                        }
                    }
                }
                // Reached only when every key was read without a JSONException; unknown keys are
                // ignored.
                result = true;
            } catch (JSONException e) {
            }
        }
        return result;
    }
}
