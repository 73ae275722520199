/*
 * Groups the store products of one brand: a brand id, a brand name and a list of ViewStoreGoods
 * built from the "goods" array. parserJson(JSONObject) reads keys case-insensitively and creates
 * one ViewStoreGoods per array element, delegating each element to that product's own parserJson.
 * Products receive no brand id while parsing, so initId has to be called afterwards to copy
 * brandId into every product's gbid.
 */
package com.bx.lfj.entity.walksing;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取门店商品信息
 */
public class ViewStoreGoodsBrand extends ServiceBaseEntity {
    private int id;
    private String name;

    /**
     * getId and getName are served from brandId and brandName.
     */
    @Override
    public int getId() {
        return brandId;
    }

    /**
     * Writes brandId directly, without the listener call that setBrandId makes; setName does the
     * same for brandName.
     */
    public void setId(int id) {
        this.brandId = id;
    }

    @Override
    public String getName() {
        return brandName;
    }

    public void setName(String name) {
        this.brandName = name;
    }

    //品牌
    private int brandId = -1;
    private String brandName = "";

    private List<ViewStoreGoods> goods = new ArrayList<ViewStoreGoods>();

    /**
     * Copies the current brandId into each product, so with brandId 7 and three products each gets
     * gbid 7. A later setBrandId, or a later parse that adds products, needs another call.
     */
    public void initId(){
        for (int i = 0;i<goods.size();i++){
            goods.get(i).setGbid(brandId);
        }
    }

    public int getBrandId() {
        return brandId;
    }

    public void setBrandId(int brandId) {
        if (this.brandId != brandId) {
            int oldValue = this.brandId;
            this.brandId = brandId;
            triggerAttributeChangeListener("brandId", oldValue, this.brandId);
        }
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        if (this.brandName != brandName) {
            String oldValue = this.brandName;
            this.brandName = brandName;
            triggerAttributeChangeListener("brandName", oldValue, this.brandName);
        }
    }

    public List<ViewStoreGoods> getGoods() {
        return goods;
    }

    public void setGoods(List<ViewStoreGoods> goods) {
        if (this.goods != goods) {
            List<ViewStoreGoods> oldValue = this.goods;
            this.goods = goods;
            triggerAttributeChangeListener("goods", oldValue, this.goods);
        }
    }


    @Override
    public boolean parserJson(String json) {
        boolean isSuccess = false;
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                isSuccess = parserJson(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return isSuccess;
    }

    @Override
    public boolean parserJson(JSONObject json) {
        boolean isSuccess = false;
        if (json != null) {
            try {
                Iterator<?> it = json.keys();
                while (it.hasNext()) {
                    Object obj = it.next();
                    String key = obj.toString();
                    if (!json.isNull(key)) {
                        Object value = json.get(key);
                        if (value != null) {
                            key = key.trim().toLowerCase();
                            //品牌id
                            if (TextUtils.equals(key, "brandid")) {
                                brandId = Integer.parseInt(value.toString());
                            }

                            //品牌名称
                            if (TextUtils.equals(key, "brandname")) {
                                brandName = value.toString();
                            }

                            if (TextUtils.equals(key, "goods")) {
                                if (value instanceof JSONArray) {
                                    JSONArray jsonArray = (JSONArray) value;
                                    int length = jsonArray.length();
                                    for (int i = 0; i < length; i++) {
                                        JSONObject object = jsonArray.getJSONObject(i);
                                        ViewStoreGoods temp = new ViewStoreGoods();
                                        // The product's parse result is not checked, so a product
                                        // that fails partway is still added with the fields it
                                        // managed to read.
                                        temp.parserJson(object);
                                        // Products are appended, so a second parse into the same
                                        // brand keeps the earlier ones.
                                        goods.add(temp);
                                    }
                                }
                            }
                        }
                    }
                }
                isSuccess = true;
            } catch (JSONException e) {
            }
        }
        return isSuccess;
    }
}
