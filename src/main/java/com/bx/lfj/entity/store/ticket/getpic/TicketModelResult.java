/*
 * Holds the "results" part of the ticket-image response. This includes image path strings, a type
 * id and a style, a type name, and a list of NumImgModel entries. parserJson walks the object's
 * keys once, matching each case-insensitively. It builds one NumImgModel for each element of a
 * "numimglist" array and appends it to the current list. Setters replace single values and notify
 * change listeners, but parsing assigns fields directly and fires none.
 */
package com.bx.lfj.entity.store.ticket.getpic;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TicketModelResult extends ServiceBaseEntity {
    private String fullimg = "";// 背景图全路径
    private String backimg = "";// 背景图相对路径
    private String titleimg = "";// 标题栏
    private String unitimg = "";// 单位栏
    private int typeid = 0;// 背景图id
    private int style = 0;// 类型1:空白背景图 2：品牌类背景
    /**
     * Starts empty and is only appended to by parserJson, never cleared there, so entries from
     * repeated parses pile up.
     */
    private List<NumImgModel> numImgList = new ArrayList<NumImgModel>();
    private String typeName = "";// 优惠券背景的类型名称

    public String getFullimg() {
        return fullimg;
    }

    public void setFullimg(String fullimg) {
        // The comparison is by reference, as in every String and List setter here, so equal text
        // in a new object still fires the listener.
        if (this.fullimg != fullimg) {
            String temp = this.fullimg;
            this.fullimg = fullimg;
            triggerAttributeChangeListener("fullimg", temp, this.fullimg);
        }
    }

    public String getBackimg() {
        return backimg;
    }

    public void setBackimg(String backimg) {
        if (this.backimg != backimg) {
            String temp = this.backimg;
            this.backimg = backimg;
            triggerAttributeChangeListener("backimg", temp, this.backimg);
        }
    }

    public String getTitleimg() {
        return titleimg;
    }

    public void setTitleimg(String titleimg) {
        if (this.titleimg != titleimg) {
            String temp = this.titleimg;
            this.titleimg = titleimg;
            triggerAttributeChangeListener("titleimg", temp, this.titleimg);
        }
    }

    public String getUnitimg() {
        return unitimg;
    }

    public void setUnitimg(String unitimg) {
        if (this.unitimg != unitimg) {
            String temp = this.unitimg;
            this.unitimg = unitimg;
            triggerAttributeChangeListener("unitimg", temp, this.unitimg);
        }
    }

    public int getTypeid() {
        return typeid;
    }

    public void setTypeid(int typeid) {
        if (this.typeid != typeid) {
            int temp = this.typeid;
            this.typeid = typeid;
            triggerAttributeChangeListener("typeid", temp, this.typeid);
        }
    }

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        if (this.style != style) {
            int temp = this.style;
            this.style = style;
            triggerAttributeChangeListener("style", temp, this.style);
        }
    }

    public List<NumImgModel> getNumImgList() {
        return numImgList;
    }

    public void setNumImgList(List<NumImgModel> numImgList) {
        // Replaces the whole list object. Later parses append into whatever list was set,
        // including one shared with the caller.
        if (this.numImgList != numImgList) {
            List<NumImgModel> temp = this.numImgList;
            this.numImgList = numImgList;
            triggerAttributeChangeListener("numImgList", temp, this.numImgList);
        }
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        if (this.typeName != typeName) {
            String temp = this.typeName;
            this.typeName = typeName;
            triggerAttributeChangeListener("typeName", temp, this.typeName);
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
                // Trimmed, lower-cased keys mean "typeName", "TYPENAME" and "typename" all reach
                // the typeName field.
                key = key.trim().toLowerCase();
                if (TextUtils.equals(key, "fullimg"))
                    this.fullimg = Value.toString();
                if (TextUtils.equals(key, "backimg"))
                    this.backimg = Value.toString();
                if (TextUtils.equals(key, "titleimg"))
                    this.titleimg = Value.toString();
                if (TextUtils.equals(key, "unitimg"))
                    this.unitimg = Value.toString();
                if (TextUtils.equals(key, "typeid"))
                    this.typeid = Integer.parseInt(Value.toString());
                if (TextUtils.equals(key, "style"))
                    this.style = Integer.parseInt(Value.toString());
                // 数字图片列表
                if (TextUtils.equals(key, "numimglist")
                        && (Value instanceof JSONArray)) {
                    // A "numimglist" that is not a JSON array is ignored. An empty array adds
                    // nothing.
                    JSONArray jas = (JSONArray) Value;
                    int count = jas.length();
                    for (int i = 0; i < count; i++) {
                        // If an element is not a JSON object this throws JSONException. The loop
                        // then stops and false is returned, with earlier elements already added.
                        JSONObject joi = jas.getJSONObject(i);
                        NumImgModel citem = new NumImgModel();
                        // The child's parse result is not checked, so an element whose parse fails
                        // is still added with whatever values it reached.
                        citem.parserJson(joi);
                        this.numImgList.add(citem);
                    }
                }
                if (TextUtils.equals(key, "typename"))
                    this.typeName = Value.toString();
            }
            // Reached only when every key was handled. For example, a result with two numimglist
            // entries parsed twice leaves four entries and returns true.
            result = true;
        } catch (JSONException e) {
        }
        return result;
    }
}
