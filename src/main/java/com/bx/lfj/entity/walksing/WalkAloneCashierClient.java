/*
 * Builds the order checkout request sent with action code "1601121", bundling order header fields
 * with lists of purchased services, goods and multi-use tickets. getJson writes the header fields
 * and turns each list into a JSON array of the items' own getJson output. getJsonString and
 * getHttpParams then wrap that text under the "bxjson" parameter, encoded by BxDes when it is
 * enabled. parserJson reads the same layout back and appends newly built ServiceItem, GoodsItem
 * and VouchersItem objects to the existing lists. The constructor creates the three lists, and
 * they must stay non-null for serialization to work.
 */
package com.bx.lfj.entity.walksing;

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

public class WalkAloneCashierClient extends ClientBaseEntity {
    /** 
      *@Fields userflag 下单类型: 0 - teb 1 - 散客
      *@Fields userId 技师ID或散客ID
      *@Fields services 购买的服务
      *@Fields goods 购买的商品
      *@Fields vouchers 购买的套餐
      *@Fields orderId 散客或技师订单ID
      *@Fields payflag 散客订单：1 - 已支付部分定金  3 - 已全款支付 技师订单：1 - 首款（金额为0）  2 - 尾款
     */
    
    private int    userflag;
    private int    userId;
    private int    staffId;
    /**
     * The lists are held by reference. getServices, getGoods and getVouchers hand out the live
     * lists, so items added through them are serialized but fire no change listener. Only
     * setServices, setGoods and setVouchers notify, and only when a different list object is
     * assigned.
     */
    private List<ServiceItem> services;
    private List<GoodsItem>   goods;
    private List<VouchersItem> vouchers;
    private int    orderId;
    private int    opflag;
    private int    payflag;
    private String viptel;
    private int    makeId;

    /**
     * Sets the action code and starting values: -1 for userId, staffId and orderId; 0 for
     * userflag, payflag and makeId; 1 for opflag; an empty viptel; and empty lists, so getJson can
     * iterate without null checks.
     */
    public WalkAloneCashierClient() {
        action = "1601121";
        userflag = 0;
        userId = -1;
        staffId = -1;
        services = new ArrayList<ServiceItem>();
        goods = new ArrayList<GoodsItem>();
        vouchers = new ArrayList<VouchersItem>();
        orderId = -1;
        opflag= 1;
        payflag = 0;
        viptel = "";
        makeId = 0;
    }
    
    public int getUserflag() {
        return userflag;
    }

    /**
     * Each setter in this class stores the value and notifies only when the new value is != the
     * stored one, passing the name, old value and new value to the inherited
     * triggerAttributeChangeListener.
     */
    public void setUserflag(int userflag) {
        if (this.userflag != userflag) {
            int item = this.userflag;
            this.userflag = userflag;
            triggerAttributeChangeListener("userflag", item, this.userflag);
        }
    }
    
    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        if (this.userId != userId) {
            int item = this.userId;
            this.userId = userId;
            triggerAttributeChangeListener("userId", item, this.userId);
        }
    }
    
    public int getStaffId() {
        return staffId;
    }

    public void setStaffId(int staffId) {
        if (this.staffId != staffId) {
            int item = this.staffId;
            this.staffId = staffId;
            triggerAttributeChangeListener("staffId", item, this.staffId);
        }
    }

    public List<ServiceItem> getServices() {
        return services;
    }

    /**
     * A null list is accepted here, but getJson then throws on services.size(). That
     * NullPointerException is not a JSONException, so it escapes getJson and is caught by
     * getJsonString, which returns "", and getHttpParams then returns null.
     */
    public void setServices(List<ServiceItem> services) {
        if (this.services != services) {
            List<ServiceItem> item = this.services;
            this.services = services;
            triggerAttributeChangeListener("services", item, this.services);
        }
    }

    public List<GoodsItem> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsItem> goods) {
        if (this.goods != goods) {
            List<GoodsItem> item = this.goods;
            this.goods = goods;
            triggerAttributeChangeListener("goods", item, this.goods);
        }
    }

    public List<VouchersItem> getVouchers() {
        return vouchers;
    }

    public void setVouchers(List<VouchersItem> vouchers) {
        if (this.vouchers != vouchers) {
            List<VouchersItem> item = this.vouchers;
            this.vouchers = vouchers;
            triggerAttributeChangeListener("vouchers", item, this.vouchers);
        }
    }
    
    public int getOrderId() {
        return orderId;
    }
    
    public void setOrderId(int orderId) {
        if (this.orderId != orderId) {
            int item = this.orderId;
            this.orderId = orderId;
            triggerAttributeChangeListener("orderId", item, this.orderId);
        }
    }
    
    public int getOpflag() {
        return opflag;
    }

    public void setOpflag(int opflag) {
        if (this.opflag != opflag) {
            int item = this.opflag;
            this.opflag = opflag;
            triggerAttributeChangeListener("opflag", item, this.opflag);
        }
    }

    public int getPayflag() {
        return payflag;
    }

    public void setPayflag(int payflag) {
        if (this.payflag != payflag) {
            int item = this.payflag;
            this.payflag = payflag;
            triggerAttributeChangeListener("payflag", item, this.payflag);
        }
    }

    public String getViptel() {
        return viptel;
    }

    public void setViptel(String viptel) {
        if (this.viptel != viptel) {
            String item = this.viptel;
            this.viptel = viptel;
            triggerAttributeChangeListener("viptel", item, this.viptel);
        }
    }

    public int getMakeId() {
        return makeId;
    }

    public void setMakeId(int makeId) {
        if (this.makeId != makeId) {
            int item = this.makeId;
            this.makeId = makeId;
            triggerAttributeChangeListener("makeId", item, this.makeId);
        }
    }

    @Override
    public HttpParams getHttpParams() {
        // Returns null when there is nothing to send. Otherwise the JSON text goes under the
        // single parameter "bxjson", replaced by the BxDes singleton's encode output when that
        // singleton reports it is enabled.
        String json = this.getJsonString();
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        String des = null;
        try {
            if (BxDes.getSingleton().isEnable()) {
                des = BxDes.getSingleton().encode(json);
            } else {
                des = json;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        HttpParams params = new HttpParams();
        params.put("bxjson", des);
        return params;
    }

    @Override
    public String getJsonString() {
        // Any exception from getJson, including one thrown while walking the lists, is caught here
        // and yields the empty string.
        String result = "";
        try {
            JSONObject j = this.getJson();
            result = (j == null) ? "" : j.toString();
        } catch (Exception ex) {
        }
        return result;
    }

    /** 将实体对象转换为JSON对象 */
    @Override
    public JSONObject getJson() {
        JSONObject j = null;
        try {
            j = new JSONObject();
            // The action code set by the constructor travels inside the JSON body, alongside the
            // order fields.
            j.put("action", action);
            j.put("userflag", userflag);
            j.put("userId", userId);
            j.put("staffId", staffId);
            // Each array is written even when its list is empty, so the services, goods and
            // vouchers keys appear in every successfully built request. Each element is the item's
            // own getJson object.
            JSONArray servicesarray = new JSONArray();
		     for (int i = 0; i < services.size(); i++) {
			   ServiceItem servicesitem = services.get(i);
			   servicesarray.put(servicesitem.getJson());
		   }
		     j.put("services",servicesarray);
            JSONArray goodsarray = new JSONArray();
		     for (int i = 0; i < goods.size(); i++) {
			   GoodsItem goodsitem = goods.get(i);
			   goodsarray.put(goodsitem.getJson());
		   }
		     j.put("goods",goodsarray);
            JSONArray vouchersarray = new JSONArray();
		     for (int i = 0; i < vouchers.size(); i++) {
			   VouchersItem vouchersitem = vouchers.get(i);
			   vouchersarray.put(vouchersitem.getJson());
		   }
		     j.put("vouchers",vouchersarray);
            // Key names must still match after parserJson lowercases them, so "orderId" is read
            // back through "orderid" and "makeId" through "makeid".
            j.put("orderId", orderId);
            j.put("opflag", opflag);
            j.put("payflag", payflag);
            j.put("viptel", viptel);
            j.put("makeId", makeId);
        } catch (JSONException e) {
            e.printStackTrace();
            j = null;
        }
        return j;
    }

    /** 将解析的json数据放入实体对象中 */
    @Override
    public boolean parserJson(String obtainstr) {
        boolean result = false;
        // Null or empty text returns false with no change. Malformed JSON is logged and returns
        // false.
        if (!TextUtils.isEmpty(obtainstr)) {
            try {
                JSONObject jobject = new JSONObject(obtainstr);
                result = parserJson(jobject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /** 将解析的json数据放入实体对象中 */
    @Override
    public boolean parserJson(JSONObject jobject) {
        boolean result = false;
        if (jobject != null) {
            try {
            	// Keys are trimmed and lowercased before matching, so "userId" and "USERID" both
            	// fill userId. JSON nulls keep the current value, and unknown keys are ignored.
            	Iterator<?> iterator = jobject.keys();
                String key = "";
                while (iterator.hasNext()) {
                	key = iterator.next().toString();
                	if (jobject.isNull(key)) {
                	    continue;
                	}
                	Object obj = jobject.get(key);
                	if (obj == null) {
                	    continue;
                	}
                	key = key.trim().toLowerCase();
                	if (TextUtils.equals(key, "action")) {
                	    this.action = obj.toString();
                	}
                	if (TextUtils.equals(key, "userflag")) {
                	    this.userflag = Integer.parseInt(obj.toString());
                	}
                	if (TextUtils.equals(key, "userid")) {
                	    this.userId = Integer.parseInt(obj.toString());
                	}
                	if (TextUtils.equals(key, "staffid")) {
                	    this.staffId = Integer.parseInt(obj.toString());
                	}
                	// List keys are handled only when the value is a JSON array. Each element must
                	// be an object; otherwise getJSONObject throws a JSONException that ends
                	// parsing with false. Parsed items are appended to the current list, so
                	// parsing twice into the same entity keeps the earlier entries too. The items'
                	// own parserJson results are not checked.
                	if (TextUtils.equals(key, "services") && (obj instanceof JSONArray)) {
                	    JSONArray jas = (JSONArray)obj;
                	    JSONObject joi;
                	    ServiceItem citem;
                	    int count = jas.length();
                	    for (int i=0; i<count; i++) {
                	        joi = jas.getJSONObject(i);
                	        citem = new ServiceItem();
                	        citem.parserJson(joi);
                	        this.services.add(citem);
                	    }
                	}
                    if (TextUtils.equals(key, "goods") && (obj instanceof JSONArray)) {
                        JSONArray jas = (JSONArray)obj;
                        JSONObject joi;
                        GoodsItem citem;
                        int count = jas.length();
                        for (int i=0; i<count; i++) {
                            joi = jas.getJSONObject(i);
                            citem = new GoodsItem();
                            citem.parserJson(joi);
                            this.goods.add(citem);
                        }
                    }
                    if (TextUtils.equals(key, "vouchers") && (obj instanceof JSONArray)) {
                        JSONArray jas = (JSONArray)obj;
                        JSONObject joi;
                        VouchersItem citem;
                        int count = jas.length();
                        for (int i=0; i<count; i++) {
                            joi = jas.getJSONObject(i);
                            citem = new VouchersItem();
                            citem.parserJson(joi);
                            this.vouchers.add(citem);
                        }
                    }
                    if (TextUtils.equals(key, "orderid")) {
                        this.orderId = Integer.parseInt(obj.toString());
                    }
                    if (TextUtils.equals(key, "opflag")) {
                        this.opflag = Integer.parseInt(obj.toString());
                    }
                    if (TextUtils.equals(key, "payflag")) {
                        this.payflag = Integer.parseInt(obj.toString());
                    }
                    if (TextUtils.equals(key, "viptel")) {
                        this.viptel = obj.toString();
                    }
                    if (TextUtils.equals(key, "makeid")) {
                        this.makeId = Integer.parseInt(obj.toString());
                    }
                }
                // Returns true once every key has been visited. Fields and list items assigned
                // before a JSONException stay in place.
                result = true;
            } catch (JSONException e) {
            }
        }
        return result;
    }
}
