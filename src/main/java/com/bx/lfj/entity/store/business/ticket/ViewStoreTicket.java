/*
 * Holds one voucher entry from a store's voucher list, along with its activity text and the
 * store's contact details, address, coordinates and business hours. The list reply entity creates
 * one instance for each element of its results array and fills it through parserJson(JSONObject).
 * That method matches each key without regard to letter case and writes the fields directly, so a
 * key that is absent or JSON null leaves its field at the declared default. The setters are for
 * later changes: each writes only when its != test finds a difference, then reports the field
 * name, old value and new value through triggerAttributeChangeListener. Parsing never calls it.
 */
package com.bx.lfj.entity.store.business.ticket;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 店铺代金券列表 实体
 * 文件名: ViewStoreTicket.java
 */
public class ViewStoreTicket extends ServiceBaseEntity {

	    /**
	     * 代金券ID
	     */
		private int ticketid = -1;
	    /**
	     * 门店ID
	     */
		private int storeid = -1;
	    /**
	     * 代金券价格
	     */
		private double money = 0;
	    /**
	     * 活动开始时间
	     */
		private String starttime = "";
	    /**
	     * 活动结束时间
	     */
		private String endtime = "";
	    /**
	     * 门店代金券编号
	     */
		private String ticketNumber = "";
	    /**
	     * 标题
	     */
		private String ticketname = "";
	    /**
	     * 券图片
	     */
		private String storeicketimg = "";
	    /**
	     * 剩余
	     */
		private int surplusnum = 0;
	    /**
	     * 状态: 1--团购进行中 2--团购已结束 3--已发券
	     */
		private int ticketflag = 1;
	    /**
	     * 活动规则
	     */
		private String atyrule = "";
	    /**
	     * 活动内容
	     */
		private String atycontent = "";
	    /**
	     * 活动时间
	     */
		private String atytime = "";
	    /**
	     * 活动主题
	     */
		private String atytheme = "";
	    /**
	     * 说明
	     */
		private String note = "";
	    /**
	     * 领券数量
	     */
		private int pubNum = 0;
	    /**
	     * 券角标
	     */
		private String rightImage = "";
	    /**
	     * 店名
	     */
		private String storeName = "";
	    /**
	     * 店logo
	     */
		private String storeLogo = "";
	    /**
	     * 电话
	     */
		private String storePhone = "";
	    /**
	     * 省份
	     */
		private String storeProvince = "";
	    /**
	     * 城市
	     */
		private String storeCity = "";
	    /**
	     * 区县
	     */
		private String storeDistrict = "";
	    /**
	     * 具体地址
	     */
		private String storeAddress = "";
	    /**
	     * 纬度
	     */
		private double latitude = 0;
	    /**
	     * 经度
	     */
		private double longitude = 0;
	    /**
	     * 类型
	     */
		private String typename = "";
	    /**
	     * 营业开始时间
	     */
		private String startBusiness = "";
	    /**
	     * 营业结束时间
	     */
		private String endBusiness = "";
		
		/**
		 * 现价
		 */
		private double presentprice = 0;
	    
	    
	    
	    /**
	     * 代金券ID
	     */ 
	    public int getTicketid() {
	        // Returns -1 until a ticketid is parsed or set, because -1 is the declared default and
	        // parserJson leaves the field alone when the key is missing or null.
	        return ticketid;
	    }
	    
	    /**
	     * 代金券ID
	     */ 
	    public void setTicketid(int ticketid) {
	        // Only a change passes: setTicketid(8) on the default -1 stores 8 and reports
	        // ("ticketid", -1, 8), while a second setTicketid(8) does nothing.
	        if(this.ticketid != ticketid){
	            // The old value is captured before the write so that the listener call can pass
	            // both sides of the change.
	            int lastValue = this.ticketid;
	            this.ticketid = ticketid;
	            // Called after the field is written, so a listener that reads getTicketid() during
	            // the call already sees the new value.
	            triggerAttributeChangeListener("ticketid", lastValue, this.ticketid);
	        }
	    }
	    
	    
	    /**
	     * 门店ID
	     */ 
	    public int getStoreid() {
	        // Like ticketid, this stays at -1 when the response carries no storeid key.
	        return storeid;
	    }
	    
	    /**
	     * 门店ID
	     */ 
	    public void setStoreid(int storeid) {
	        // Same guard as setTicketid; the reported attribute name is the field name "storeid".
	        if(this.storeid != storeid){
	            int lastValue = this.storeid;
	            this.storeid = storeid;
	            triggerAttributeChangeListener("storeid", lastValue, this.storeid);
	        }
	    }
	    
	    
	    /**
	     * 代金券价格
	     */ 
	    public double getMoney() {
	        // Starts at 0; parserJson fills it with Double.parseDouble, so a JSON value 25 arrives
	        // as 25.0.
	        return money;
	    }
	    
	    /**
	     * 代金券价格
	     */ 
	    public void setMoney(double money) {
	        // The comparison is exact: setting 19.9 on 19.9 is skipped, while 19.9 against
	        // 19.900000000000002 counts as a change and fires the listener.
	        if(this.money != money){
	            double lastValue = this.money;
	            this.money = money;
	            triggerAttributeChangeListener("money", lastValue, this.money);
	        }
	    }
	    
	    
	    /**
	     * 活动开始时间
	     */ 
	    public String getStarttime() {
	        // Returned exactly as the server sent it; nothing in this class parses or checks the
	        // time text.
	        return starttime;
	    }
	    
	    /**
	     * 活动开始时间
	     */ 
	    public void setStarttime(String starttime) {
	        // Like every setter here, this tests with != before writing and reports ("starttime",
	        // old, new) only when that test passes.
	        if(this.starttime != starttime){
	            String lastValue = this.starttime;
	            this.starttime = starttime;
	            triggerAttributeChangeListener("starttime", lastValue, this.starttime);
	        }
	    }
	    
	    
	    /**
	     * 活动结束时间
	     */ 
	    public String getEndtime() {
	        return endtime;
	    }
	    
	    /**
	     * 活动结束时间
	     */ 
	    public void setEndtime(String endtime) {
	        if(this.endtime != endtime){
	            String lastValue = this.endtime;
	            this.endtime = endtime;
	            triggerAttributeChangeListener("endtime", lastValue, this.endtime);
	        }
	    }
	    
	    
	    /**
	     * 门店代金券编号
	     */ 
	    public String getTicketNumber() {
	        // Filled by parserJson from any key that lower-cases to "ticketnumber", such as
	        // "ticketNumber" or "TICKETNUMBER".
	        return ticketNumber;
	    }
	    
	    /**
	     * 门店代金券编号
	     */ 
	    public void setTicketNumber(String ticketNumber) {
	        if(this.ticketNumber != ticketNumber){
	            String lastValue = this.ticketNumber;
	            this.ticketNumber = ticketNumber;
	            // The reported name keeps the camel-case "ticketNumber", while parserJson matches
	            // the lower-case key.
	            triggerAttributeChangeListener("ticketNumber", lastValue, this.ticketNumber);
	        }
	    }
	    
	    
	    /**
	     * 标题
	     */ 
	    public String getTicketname() {
	        return ticketname;
	    }
	    
	    /**
	     * 标题
	     */ 
	    public void setTicketname(String ticketname) {
	        if(this.ticketname != ticketname){
	            String lastValue = this.ticketname;
	            this.ticketname = ticketname;
	            triggerAttributeChangeListener("ticketname", lastValue, this.ticketname);
	        }
	    }
	    
	    
	    /**
	     * 券图片
	     */ 
	    public String getStoreicketimg() {
	        // parserJson fills this only from a key spelled "storeicketimg", in any letter case; a
	        // key with any other spelling is ignored.
	        return storeicketimg;
	    }
	    
	    /**
	     * 券图片
	     */ 
	    public void setStoreicketimg(String storeicketimg) {
	        if(this.storeicketimg != storeicketimg){
	            String lastValue = this.storeicketimg;
	            this.storeicketimg = storeicketimg;
	            triggerAttributeChangeListener("storeicketimg", lastValue, this.storeicketimg);
	        }
	    }
	    
	    
	    /**
	     * 剩余
	     */ 
	    public int getSurplusnum() {
	        // Returns 0 when the response omits surplusnum, the same as a reply that sends 0.
	        return surplusnum;
	    }
	    
	    /**
	     * 剩余
	     */ 
	    public void setSurplusnum(int surplusnum) {
	        if(this.surplusnum != surplusnum){
	            int lastValue = this.surplusnum;
	            this.surplusnum = surplusnum;
	            triggerAttributeChangeListener("surplusnum", lastValue, this.surplusnum);
	        }
	    }
	    
	    
	    /**
	     * 状态: 1--团购进行中 2--团购已结束 3--已发券
	     */ 
	    public int getTicketflag() {
	        // Defaults to 1, so an entry whose JSON omits ticketflag reports the first status
	        // listed in the field comment.
	        return ticketflag;
	    }
	    
	    /**
	     * 状态: 1--团购进行中 2--团购已结束 3--已发券
	     */ 
	    public void setTicketflag(int ticketflag) {
	        // There is no range check, so a value such as 0 or 4 is stored and reported like 1 to
	        // 3.
	        if(this.ticketflag != ticketflag){
	            int lastValue = this.ticketflag;
	            this.ticketflag = ticketflag;
	            triggerAttributeChangeListener("ticketflag", lastValue, this.ticketflag);
	        }
	    }
	    
	    
	    /**
	     * 活动规则
	     */ 
	    public String getAtyrule() {
	        return atyrule;
	    }
	    
	    /**
	     * 活动规则
	     */ 
	    public void setAtyrule(String atyrule) {
	        if(this.atyrule != atyrule){
	            String lastValue = this.atyrule;
	            this.atyrule = atyrule;
	            triggerAttributeChangeListener("atyrule", lastValue, this.atyrule);
	        }
	    }
	    
	    
	    /**
	     * 活动内容
	     */ 
	    public String getAtycontent() {
	        return atycontent;
	    }
	    
	    /**
	     * 活动内容
	     */ 
	    public void setAtycontent(String atycontent) {
	        if(this.atycontent != atycontent){
	            String lastValue = this.atycontent;
	            this.atycontent = atycontent;
	            triggerAttributeChangeListener("atycontent", lastValue, this.atycontent);
	        }
	    }
	    
	    
	    /**
	     * 活动时间
	     */ 
	    public String getAtytime() {
	        return atytime;
	    }
	    
	    /**
	     * 活动时间
	     */ 
	    public void setAtytime(String atytime) {
	        if(this.atytime != atytime){
	            String lastValue = this.atytime;
	            this.atytime = atytime;
	            triggerAttributeChangeListener("atytime", lastValue, this.atytime);
	        }
	    }
	    
	    
	    /**
	     * 活动主题
	     */ 
	    public String getAtytheme() {
	        return atytheme;
	    }
	    
	    /**
	     * 活动主题
	     */ 
	    public void setAtytheme(String atytheme) {
	        if(this.atytheme != atytheme){
	            String lastValue = this.atytheme;
	            this.atytheme = atytheme;
	            triggerAttributeChangeListener("atytheme", lastValue, this.atytheme);
	        }
	    }
	    
	    
	    /**
	     * 说明
	     */ 
	    public String getNote() {
	        // Returns the text as received, or "" when the response has no note key.
	        return note;
	    }
	    
	    /**
	     * 说明
	     */ 
	    public void setNote(String note) {
	        if(this.note != note){
	            String lastValue = this.note;
	            this.note = note;
	            triggerAttributeChangeListener("note", lastValue, this.note);
	        }
	    }
	    
	    
	    /**
	     * 领券数量
	     */ 
	    public int getPubNum() {
	        // parserJson fills this from the key "pubnum" in any case through Integer.parseInt, so
	        // a JSON value 12 arrives as 12.
	        return pubNum;
	    }
	    
	    /**
	     * 领券数量
	     */ 
	    public void setPubNum(int pubNum) {
	        if(this.pubNum != pubNum){
	            int lastValue = this.pubNum;
	            this.pubNum = pubNum;
	            triggerAttributeChangeListener("pubNum", lastValue, this.pubNum);
	        }
	    }
	    
	    
	    /**
	     * 券角标
	     */ 
	    public String getRightImage() {
	        // Returns the corner-image value as received, or "" when the response has no
	        // rightimage key.
	        return rightImage;
	    }
	    
	    /**
	     * 券角标
	     */ 
	    public void setRightImage(String rightImage) {
	        if(this.rightImage != rightImage){
	            String lastValue = this.rightImage;
	            this.rightImage = rightImage;
	            triggerAttributeChangeListener("rightImage", lastValue, this.rightImage);
	        }
	    }
	    
	    
	    /**
	     * 店名
	     */ 
	    public String getStoreName() {
	        return storeName;
	    }
	    
	    /**
	     * 店名
	     */ 
	    public void setStoreName(String storeName) {
	        if(this.storeName != storeName){
	            String lastValue = this.storeName;
	            this.storeName = storeName;
	            triggerAttributeChangeListener("storeName", lastValue, this.storeName);
	        }
	    }
	    
	    
	    /**
	     * 店logo
	     */ 
	    public String getStoreLogo() {
	        return storeLogo;
	    }
	    
	    /**
	     * 店logo
	     */ 
	    public void setStoreLogo(String storeLogo) {
	        if(this.storeLogo != storeLogo){
	            String lastValue = this.storeLogo;
	            this.storeLogo = storeLogo;
	            triggerAttributeChangeListener("storeLogo", lastValue, this.storeLogo);
	        }
	    }
	    
	    
	    /**
	     * 电话
	     */ 
	    public String getStorePhone() {
	        return storePhone;
	    }
	    
	    /**
	     * 电话
	     */ 
	    public void setStorePhone(String storePhone) {
	        if(this.storePhone != storePhone){
	            String lastValue = this.storePhone;
	            this.storePhone = storePhone;
	            triggerAttributeChangeListener("storePhone", lastValue, this.storePhone);
	        }
	    }
	    
	    
	    /**
	     * 省份
	     */ 
	    public String getStoreProvince() {
	        return storeProvince;
	    }
	    
	    /**
	     * 省份
	     */ 
	    public void setStoreProvince(String storeProvince) {
	        if(this.storeProvince != storeProvince){
	            String lastValue = this.storeProvince;
	            this.storeProvince = storeProvince;
	            triggerAttributeChangeListener("storeProvince", lastValue, this.storeProvince);
	        }
	    }
	    
	    
	    /**
	     * 城市
	     */ 
	    public String getStoreCity() {
	        return storeCity;
	    }
	    
	    /**
	     * 城市
	     */ 
	    public void setStoreCity(String storeCity) {
	        if(this.storeCity != storeCity){
	            String lastValue = this.storeCity;
	            this.storeCity = storeCity;
	            triggerAttributeChangeListener("storeCity", lastValue, this.storeCity);
	        }
	    }
	    
	    
	    /**
	     * 区县
	     */ 
	    public String getStoreDistrict() {
	        return storeDistrict;
	    }
	    
	    /**
	     * 区县
	     */ 
	    public void setStoreDistrict(String storeDistrict) {
	        if(this.storeDistrict != storeDistrict){
	            String lastValue = this.storeDistrict;
	            this.storeDistrict = storeDistrict;
	            triggerAttributeChangeListener("storeDistrict", lastValue, this.storeDistrict);
	        }
	    }
	    
	    
	    /**
	     * 具体地址
	     */ 
	    public String getStoreAddress() {
	        return storeAddress;
	    }
	    
	    /**
	     * 具体地址
	     */ 
	    public void setStoreAddress(String storeAddress) {
	        if(this.storeAddress != storeAddress){
	            String lastValue = this.storeAddress;
	            this.storeAddress = storeAddress;
	            triggerAttributeChangeListener("storeAddress", lastValue, this.storeAddress);
	        }
	    }
	    
	    
	    /**
	     * 纬度
	     */ 
	    public double getLatitude() {
	        // Both coordinates default to 0, which is also what an entry without latitude or
	        // longitude keys ends up holding.
	        return latitude;
	    }
	    
	    /**
	     * 纬度
	     */ 
	    public void setLatitude(double latitude) {
	        // Same exact double test as setMoney: only a value that differs bit for bit in value
	        // from the stored one is written and reported.
	        if(this.latitude != latitude){
	            double lastValue = this.latitude;
	            this.latitude = latitude;
	            triggerAttributeChangeListener("latitude", lastValue, this.latitude);
	        }
	    }
	    
	    
	    /**
	     * 经度
	     */ 
	    public double getLongitude() {
	        return longitude;
	    }
	    
	    /**
	     * 经度
	     */ 
	    public void setLongitude(double longitude) {
	        if(this.longitude != longitude){
	            double lastValue = this.longitude;
	            this.longitude = longitude;
	            triggerAttributeChangeListener("longitude", lastValue, this.longitude);
	        }
	    }
	    
	    
	    /**
	     * 类型
	     */ 
	    public String getTypename() {
	        return typename;
	    }
	    
	    /**
	     * 类型
	     */ 
	    public void setTypename(String typename) {
	        if(this.typename != typename){
	            String lastValue = this.typename;
	            this.typename = typename;
	            triggerAttributeChangeListener("typename", lastValue, this.typename);
	        }
	    }
	    
	    
	    /**
	     * 营业开始时间
	     */ 
	    public String getStartBusiness() {
	        return startBusiness;
	    }
	    
	    /**
	     * 营业开始时间
	     */ 
	    public void setStartBusiness(String startBusiness) {
	        if(this.startBusiness != startBusiness){
	            String lastValue = this.startBusiness;
	            this.startBusiness = startBusiness;
	            triggerAttributeChangeListener("startBusiness", lastValue, this.startBusiness);
	        }
	    }
	    
	    
	    /**
	     * 营业结束时间
	     */ 
	    public String getEndBusiness() {
	        return endBusiness;
	    }
	    
	    /**
	     * 营业结束时间
	     */ 
	    public void setEndBusiness(String endBusiness) {
	        if(this.endBusiness != endBusiness){
	            String lastValue = this.endBusiness;
	            this.endBusiness = endBusiness;
	            triggerAttributeChangeListener("endBusiness", lastValue, this.endBusiness);
	        }
	    }
	    
	    
	    
	    /**
	     * 现价
	     */ 
	    public double getPresentprice() {
	        // parserJson fills this from "presentprice" through Double.parseDouble, so a value
	        // "38" becomes 38.0.
	        return presentprice;
	    }
	    
	    /**
	     * 现价
	     */ 
	    public void setPresentprice(double presentprice) {
	        // Writes and reports only when the new price differs, as the other double setters do.
	        if(this.presentprice != presentprice){
	            double lastValue = this.presentprice;
	            this.presentprice = presentprice;
	            triggerAttributeChangeListener("presentprice", lastValue, this.presentprice);
	        }
	    }


	/**
     * 解析JSON到属性
     *
     * @return 是否转换成功
     */
    @Override
    public boolean parserJson(String jsonStr) {
        // Both null and "" skip parsing and return false.
        if (!TextUtils.isEmpty(jsonStr)) {
            try {
                // Malformed text makes the JSONObject constructor throw. The catch prints the
                // trace and the method returns false with no field changed.
                JSONObject json = new JSONObject(jsonStr);
                // The object overload decides the result, so well-formed JSON that holds no known
                // key still returns true.
                return parserJson(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        return false;
    }


    /**
     * 解析JSON到属性
     *
     * @return 是否转换成功
     */
    @Override
    public boolean parserJson(JSONObject json) {

        // A null object returns false immediately.
        if (json != null) {
            try {
                // Keys are visited in the object's own order; each known key writes exactly one
                // field, so the order does not change the outcome.
                for (Iterator<?> i = json.keys(); i.hasNext(); ) {
                    String key = i.next().toString();
                    // Absent or JSON-null values are skipped, leaving the field as it was, which
                    // on a fresh instance is its default.
                    if (json.isNull(key)) {
                        continue;
                    }
                    Object val = json.get(key);
                    if (val == null) {
                        continue;
                    }
                    // Trimming and lower-casing make matching case-insensitive: "storeName",
                    // "StoreName" and " storeName " all reach the storename branch.
                    key = key.trim().toLowerCase();

                    // These are separate ifs rather than else-ifs, so every test runs for every
                    // key; at most one matches because the literals all differ.
                    if (TextUtils.equals(key, "ticketid")) {
                        // Numbers pass through their text: 7 becomes "7" and parses to 7. A value
                        // such as 7.0 or "abc" makes Integer.parseInt throw NumberFormatException,
                        // which the JSONException catch below does not handle, so it reaches the
                        // caller.
                        this.ticketid = Integer.parseInt(val.toString());
                    }
                    if (TextUtils.equals(key, "storeid")) {
                        this.storeid = Integer.parseInt(val.toString());
                    }
                    if (TextUtils.equals(key, "money")) {
                        // A JSON number 12.5 and a string "12.5" both parse to 12.5.
                        this.money = Double.parseDouble(val.toString());
                    }
                    if (TextUtils.equals(key, "starttime")) {
                        // String fields take val.toString(), so a numeric value such as 930 is
                        // stored as "930".
                        this.starttime = val.toString();
                    }
                    if (TextUtils.equals(key, "endtime")) {
                        this.endtime = val.toString();
                    }
                    // The literal is lower-case because the key was lower-cased above; a
                    // camel-case literal here would never match.
                    if (TextUtils.equals(key, "ticketnumber")) {
                        this.ticketNumber = val.toString();
                    }
                    if (TextUtils.equals(key, "ticketname")) {
                        this.ticketname = val.toString();
                    }
                    if (TextUtils.equals(key, "storeicketimg")) {
                        this.storeicketimg = val.toString();
                    }
                    if (TextUtils.equals(key, "surplusnum")) {
                        // Same Integer.parseInt path as ticketid, so a fractional count such as
                        // 3.0 throws instead of being stored.
                        this.surplusnum = Integer.parseInt(val.toString());
                    }
                    if (TextUtils.equals(key, "ticketflag")) {
                        // The parsed status is stored without any range check, as in the setter.
                        this.ticketflag = Integer.parseInt(val.toString());
                    }
                    if (TextUtils.equals(key, "atyrule")) {
                        this.atyrule = val.toString();
                    }
                    if (TextUtils.equals(key, "atycontent")) {
                        this.atycontent = val.toString();
                    }
                    if (TextUtils.equals(key, "atytime")) {
                        this.atytime = val.toString();
                    }
                    if (TextUtils.equals(key, "atytheme")) {
                        this.atytheme = val.toString();
                    }
                    if (TextUtils.equals(key, "note")) {
                        this.note = val.toString();
                    }
                    if (TextUtils.equals(key, "pubnum")) {
                        // The field is camel-case but the literal must be the lower-cased "pubnum"
                        // to match.
                        this.pubNum = Integer.parseInt(val.toString());
                    }
                    if (TextUtils.equals(key, "rightimage")) {
                        this.rightImage = val.toString();
                    }
                    if (TextUtils.equals(key, "storename")) {
                        this.storeName = val.toString();
                    }
                    if (TextUtils.equals(key, "storelogo")) {
                        this.storeLogo = val.toString();
                    }
                    if (TextUtils.equals(key, "storephone")) {
                        this.storePhone = val.toString();
                    }
                    if (TextUtils.equals(key, "storeprovince")) {
                        this.storeProvince = val.toString();
                    }
                    if (TextUtils.equals(key, "storecity")) {
                        this.storeCity = val.toString();
                    }
                    if (TextUtils.equals(key, "storedistrict")) {
                        this.storeDistrict = val.toString();
                    }
                    if (TextUtils.equals(key, "storeaddress")) {
                        this.storeAddress = val.toString();
                    }
                    if (TextUtils.equals(key, "latitude")) {
                        // Coordinates can arrive as numbers or as strings; both go through
                        // Double.parseDouble, and "" throws NumberFormatException.
                        this.latitude = Double.parseDouble(val.toString());
                    }
                    if (TextUtils.equals(key, "longitude")) {
                        this.longitude = Double.parseDouble(val.toString());
                    }
                    if (TextUtils.equals(key, "typename")) {
                        this.typename = val.toString();
                    }
                    if (TextUtils.equals(key, "startbusiness")) {
                        this.startBusiness = val.toString();
                    }
                    if (TextUtils.equals(key, "endbusiness")) {
                        this.endBusiness = val.toString();
                    }
                    
                    // Same Double.parseDouble path as money: "38.5" gives 38.5.
                    if (TextUtils.equals(key, "presentprice")) {
                        this.presentprice = Double.parseDouble(val.toString());
                    }
                    
                    
                }
                // True means the loop ran to the end, not that any known key was found.
                return true;
            } catch (JSONException e) {

            }
        }
        // Also reached when a JSONException interrupts the loop; fields written in earlier
        // iterations keep their new values.
        return false;
    }

}
