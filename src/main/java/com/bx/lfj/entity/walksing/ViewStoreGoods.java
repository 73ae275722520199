/*
 * Describes one store product: its id, name, price, a flag, colour, unit and the id of the brand
 * it belongs to, parsed from a JSON object. parserJson(String) builds a JSONObject and passes it
 * to parserJson(JSONObject), which trims and lower-cases each key and writes matching fields
 * directly without firing change listeners. gbid is never read from JSON;
 * ViewStoreGoodsBrand.initId fills it from the enclosing brand after that brand has been parsed.
 */
package com.bx.lfj.entity.walksing;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class ViewStoreGoods extends ServiceBaseEntity {
    private int id;

    /**
     * The base-class id is served from goodsId, so it reads -1 until a goodsid key is parsed or
     * setGoodsId or setId is called.
     */
    @Override
    public int getId() {
        return goodsId;
    }

    /**
     * Writes goodsId directly, so unlike setGoodsId it fires no change listener.
     */
    public void setId(int id) {
        this.goodsId = id;
    }

    /**
     * The base-class name is served from goodsName.
     */
    @Override
    public String getName() {
        return goodsName;
    }

    //商品的品牌ID;
    private int gbid;

    public int getGbid() {
        return gbid;
    }

    /**
     * Plain setter with no listener; ViewStoreGoodsBrand.initId calls it to stamp each product
     * with its brand's id.
     */
    public void setGbid(int gbid) {
        this.gbid = gbid;
    }

    /**
     * Starts at -1, which getId also reports, until an id is parsed or set.
     */
    private int goodsId = -1;
    private String goodsName = "";
    private double goodsPrice = 0;
    private int goodsflag = 1;// 指示正品和赠品，1:正品，其他都为赠品;
    private String color = "";// 颜色
    private int unit = 0;//商品单位
    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        if (this.goodsId != goodsId) {
            int oldValue = this.goodsId;
            this.goodsId = goodsId;
            triggerAttributeChangeListener("goodsId", oldValue, this.goodsId);
        }
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        // Reference comparison: an equal name held in a different String object still fires the
        // listener.
        if (this.goodsName != goodsName) {
            String oldValue = this.goodsName;
            this.goodsName = goodsName;
            triggerAttributeChangeListener("goodsName", oldValue, this.goodsName);
        }
    }

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(double goodsPrice) {
        if (this.goodsPrice != goodsPrice) {
            double oldValue = this.goodsPrice;
            this.goodsPrice = goodsPrice;
            triggerAttributeChangeListener("goodsPrice", oldValue, this.goodsPrice);
        }
    }

    public int getGoodsflag() {
        return goodsflag;
    }

    public void setGoodsflag(int goodsflag) {
        if (this.goodsflag != goodsflag) {
            int oldValue = this.goodsflag;
            this.goodsflag = goodsflag;
            triggerAttributeChangeListener("goodsflag", oldValue, this.goodsflag);
        }
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        if (this.color != color) {
            String oldValue = this.color;
            this.color = color;
            triggerAttributeChangeListener("color", oldValue, this.color);
        }
    }

    public int getUnit() {
        return unit;
    }

    public void setUnit(int unit) {
        if (this.unit != unit) {
            int oldValue = this.unit;
            this.unit = unit;
            triggerAttributeChangeListener("unit", oldValue, this.unit);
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
                    // Missing keys and JSON nulls are skipped, so those fields keep their
                    // defaults.
                    if (!json.isNull(key)) {
                        Object value = json.get(key);
                        if (value != null) {
                            // Lower-casing lets "goodsId" and "GoodsId" both match "goodsid".
                            key = key.trim().toLowerCase();
                            //商品id
                            if (TextUtils.equals(key, "goodsid")) {
                                // A non-integer value such as "3.0" makes Integer.parseInt throw
                                // NumberFormatException, which the JSONException catch below does
                                // not handle.
                                goodsId = Integer.parseInt(value.toString());
                            }

                            //商品名称
                            if (TextUtils.equals(key, "goodsname")) {
                                goodsName = value.toString();
                            }
                            //商品价格
                            if (TextUtils.equals(key, "goodsprice")) {
                                goodsPrice = Double.parseDouble(value.toString());
                            }
                            //正品或赠品标识
                            if (TextUtils.equals(key, "goodsflag")) {
                                goodsflag = Integer.parseInt(value.toString());
                            }
                            //颜色
                            if (TextUtils.equals(key, "color")) {
                                color = value.toString();
                            }
                            //商品单位
                            if (TextUtils.equals(key, "unit")) {
                                unit = Integer.parseInt(value.toString());
                            }
                        }
                    }
                }
                // True means every present key was read; keys that are absent do not make parsing
                // fail.
                isSuccess = true;
            } catch (JSONException e) {
            }
        }
        return isSuccess;
    }

    public ViewStoreGoods() {
    }
}
