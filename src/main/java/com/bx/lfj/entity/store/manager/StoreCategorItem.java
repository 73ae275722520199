/*
 * One entry of the store category dictionary: a numeric id, a name and a logo, parsed from a JSON
 * object. getId and getName override the base-class accessors, so code working with
 * ServiceBaseEntity reads stid and name as the item's id and name. The setters notify the
 * inherited attribute listener on a change, while the parsers write the fields directly.
 */
package com.bx.lfj.entity.store.manager;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 门店分类类别（字典表）
 */
public class StoreCategorItem extends ServiceBaseEntity {

    private int stid;

    private String name;

    private String typelogo;

    /**
     * stid starts at 0, not the -1 used by the other entities here, so an item parsed without
     * "stid" reports id 0.
     */
    public StoreCategorItem() {
        super();
        stid = 0;
        name = "";
        typelogo = "";
    }

    public int getStid() {
        return stid;
    }

    public void setStid(int stid) {
        if(this.stid != stid) {
            int oldValue = this.stid;
            this.stid = stid;
            triggerAttributeChangeListener("stid", oldValue, this.stid);
        }
    }

    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        if(this.name != name) {
            String oldValue = this.name;
            this.name = name;
            triggerAttributeChangeListener("name", oldValue, this.name);
        }
    }

    public String getTypelogo() {
        return typelogo;
    }

    public void setTypelogo(String typelogo) {
        if(this.typelogo != typelogo) {
            String oldValue = this.typelogo;
            this.typelogo = typelogo;
            triggerAttributeChangeListener("typelogo", oldValue, this.typelogo);
        }
    }

    /**
     * Returns stid itself, so setStid or a parsed "stid" changes what getId returns.
     */
    @Override
    public int getId() {
        return stid;
    }

    @Override
    public boolean parserJson(String jsonString) {
        boolean retValue = false;
        if(!TextUtils.isEmpty(jsonString)) {
            try {
                JSONObject mJson = new JSONObject(jsonString);
                retValue = parserJson(mJson);
            } catch(JSONException ex) {
                ex.printStackTrace();
            }
        }
        return retValue;
    }

    @Override
    public boolean parserJson(JSONObject json) {
        boolean retValue = false;
        if(null != json) {
            try {
                Iterator it = json.keys();
                while(it.hasNext()) {
                    String key = it.next().toString();
                    if(!json.isNull(key)) {
                        Object val = json.get(key);
                        if(null != val) {
                            key = key.trim().toLowerCase();
                            // Converts through the value's text, so 4 or "4" yields 4; non-numeric
                            // text throws NumberFormatException, which the JSONException catch
                            // below does not take.
                            if(TextUtils.equals(key, "stid")) stid = Integer.parseInt(val.toString());
                            if(TextUtils.equals(key, "name")) name = val.toString();
                            if(TextUtils.equals(key, "typelogo")) typelogo = val.toString();
                        }
                    }
                }
                retValue = true;
            } catch(JSONException ex) {

            }
        }
        return retValue;
    }

}
