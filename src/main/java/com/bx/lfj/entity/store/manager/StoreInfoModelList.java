/*
 * Holds a list of store records parsed from the "storeinfo" array of a reply. The object parser
 * finds that key and builds one StoreinfoModel per array element. It hands each element to that
 * model's parserJson and appends the model to the list. No other keys are read here, including
 * status and message.
 */
package com.bx.lfj.entity.store.manager;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取门店信息
 */
public class StoreInfoModelList extends ServiceBaseEntity {

    /**
     * Starts as an empty ArrayList, so it is empty rather than null until setStoreinfo replaces
     * it.
     */
    private List<StoreinfoModel> storeinfo;

    public StoreInfoModelList() {
        super();
        storeinfo = new ArrayList<StoreinfoModel>();
    }

    public List<StoreinfoModel> getStoreinfo() {
        return storeinfo;
    }

    public void setStoreinfo(List<StoreinfoModel> storeinfo) {
        if(this.storeinfo != storeinfo) {
            List<StoreinfoModel> oldValue = this.storeinfo;
            this.storeinfo = storeinfo;
            triggerAttributeChangeListener("storeinfo", oldValue, this.storeinfo);
        }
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
                            // Items are appended to the existing list rather than replacing it, so
                            // parsing one reply with 2 stores and then another with 3 leaves 5
                            // entries.
                            if(TextUtils.equals(key, "storeinfo")) {
                                // A "storeinfo" value that is not an array is ignored, and the
                                // list is left unchanged.
                                if(val instanceof JSONArray) {
                                    JSONArray jsonArray = (JSONArray)val;
                                    int count = jsonArray.length();
                                    for(int i=0; i<count; i++) {
                                        // getJSONObject throws a JSONException when an element is
                                        // not an object; the loop then stops, the method returns
                                        // false, and the stores added before that element stay in
                                        // the list.
                                        JSONObject jsonItem = jsonArray.getJSONObject(i);
                                        StoreinfoModel storeInfo = new StoreinfoModel();
                                        storeInfo.parserJson(jsonItem);
                                        storeinfo.add(storeInfo);
                                    }
                                }
                            }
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
