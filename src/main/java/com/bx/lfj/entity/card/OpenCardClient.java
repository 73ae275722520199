/*
 * Holds the request fields for opening or topping up a member card and turns them into HTTP
 * parameters for the request with action code 1601106. Setters change a field only when the new
 * value differs, and then report the old and new value through the inherited attribute-change
 * listener. getHttpParams calls getJsonString, which calls getJson to build a flat JSON object of
 * the action and every field. That text is encoded with the BxDes singleton when it is enabled and
 * sent under the single key bxjson. The two parserJson methods read the same keys back, matching
 * them case-insensitively.
 */
package com.bx.lfj.entity.card;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * （充值的或者开卡）信息的入口参数
 */
public class OpenCardClient extends ClientBaseEntity {

	/**
	 * 用户类型标识
	 */
	private int userflag;
	
	/**
	 * 用户 ID
	 */
	private int userId;
	
	/**
	 * 充值的会员卡的ID
	 */
	private int cardId;
	
	/**
	 * 储值价格
	 */
	private double price;
	
	/**
	 * 序列号储值名称
	 */
	private String vipname;
	
	/**
	 * 导购Id
	 */
	private int zxsId;
	
	/**
	 * 导购名
	 */
	private String zxsname;
	
	/**
	 * Vip客户手机号
	 */
	private String viptel;
	
	/**
	 * Vip客户性别
	 */
	private int vipsex;
	
	
	/**
	 * 会员卡号
	 */
	private String cardNum;
	
	/**
	 * 会员卡的起始（开卡）时间
	 */
	private String cardStartDate;
	
	/**
	 * 会员卡的到期（结束）时间
	 */
	private String cardEndDate;
	
	/**
	 * 备注
	 */
	private String note;
	
	/**
	 * 业务代付
	 */
	private int payflag;
	
	/**
	 * 店铺id
	 */
	private int storeId;
	
	/**
	 * 已开卡信息ID
	 */
	private int openId;
	
	/**
	 * 会员卡片缩略图标URL
	 */
	private String cardheadimgabb;
	
	/**
	 * 会员卡片HQ图标URL
	 */
	private String cardheadimg;
	
	/**
	 * Sets the action code this request sends and the values getJson emits for any field never
	 * set. userId, storeId and openId start at -1, cardId and zxsId at 0, vipsex at 2, payflag at
	 * 1, and every String field starts empty rather than null.
	 */
	public OpenCardClient(){
		action = "1601106";
		userflag = 0;
		userId = -1;
		cardId = 0;
		price = 0;
		vipname = "";
		zxsId = 0;
		zxsname = "";
		viptel = "";
		vipsex = 2;
		cardNum = "";
		cardStartDate = "";
		cardEndDate = "";
		note = "";
		payflag = 1;
		storeId = -1;
		openId = -1;
		cardheadimgabb = "";
		cardheadimg = "";
	}

	
	public int getUserflag() {
		return userflag;
	}


	/**
	 * Each setter follows the same pattern: when the value differs, it keeps the previous value,
	 * stores the new one, then notifies listeners under the same name the field has in the JSON.
	 * Setting an equal value fires nothing.
	 */
	public void setUserflag(int userflag) {
		 if(this.userflag != userflag){
	        	int oldvalue = this.userflag;
	        	this.userflag = userflag;
	            this.triggerAttributeChangeListener("userflag",oldvalue,this.userflag);
	        }
	}


	public int getUserId() {
		return userId;
	}


	public void setUserId(int userId) {
		if(this.userId != userId){
        	int oldvalue = this.userId;
        	this.userId = userId;
            this.triggerAttributeChangeListener("userId",oldvalue,this.userId);
        }
	}


	public int getCardId() {
		return cardId;
	}


	public void setCardId(int cardId) {
		if(this.cardId != cardId){
        	int oldvalue = this.cardId;
        	this.cardId = cardId;
            this.triggerAttributeChangeListener("cardId", oldvalue, this.cardId);
        } 
	}


	public double getPrice() {
		return price;
	}


	/**
	 * The double is compared with !=, so replacing 10.0 with 10.0 fires nothing, and replacing 0.0
	 * with -0.0 fires nothing either because the two compare equal.
	 */
	public void setPrice(double price) {
		if(this.price != price) {
        	double oldValue = this.price;
        	this.price = price;
            this.triggerAttributeChangeListener("price", oldValue, this.price);
        } 
	}


	public String getVipname() {
		return vipname;
	}


	public void setVipname(String vipname) {
		 if(this.vipname != vipname){
	        	String oldvalue= this.vipname;
	        	this.vipname= vipname;
	            this.triggerAttributeChangeListener("vipname",oldvalue,this.vipname);
	        }
	}


	public int getZxsId() {
		return zxsId;
	}


	public void setZxsId(int zxsId) {
		if(this.zxsId != zxsId){
        	int oldvalue = this.zxsId;
        	this.zxsId = zxsId;
            this.triggerAttributeChangeListener("zxsId", oldvalue, this.zxsId);
        } 
	}


	public String getZxsname() {
		return zxsname;
	}


	public void setZxsname(String zxsname) {
		 if(this.zxsname != zxsname){
	        	String oldvalue= this.zxsname;
	        	this.zxsname= zxsname;
	            this.triggerAttributeChangeListener("zxsname",oldvalue,this.zxsname);
	        }
	}


	public String getViptel() {
		return viptel;
	}


	public void setViptel(String viptel) {
		 if(this.viptel != viptel){
	        	String oldvalue= this.viptel;
	        	this.viptel= viptel;
	            this.triggerAttributeChangeListener("viptel",oldvalue,this.viptel);
	        }
	}


	public int getVipsex() {
		return vipsex;
	}


	public void setVipsex(int vipsex) {
		if(this.vipsex != vipsex){
        	int oldvalue = this.vipsex;
        	this.vipsex = vipsex;
            this.triggerAttributeChangeListener("vipsex", oldvalue, this.vipsex);
        } 
	}


	public String getCardNum() {
		return cardNum;
	}


	public void setCardNum(String cardNum) {
		 if(this.cardNum != cardNum){
	        	String oldvalue= this.cardNum;
	        	this.cardNum= cardNum;
	            this.triggerAttributeChangeListener("cardNum",oldvalue,this.cardNum);
	        }
	}


	public String getCardStartDate() {
		return cardStartDate;
	}


	public void setCardStartDate(String cardStartDate) {
		 if(this.cardStartDate != cardStartDate){
	        	String oldvalue= this.cardStartDate;
	        	this.cardStartDate= cardStartDate;
	            this.triggerAttributeChangeListener("cardStartDate",oldvalue,this.cardStartDate);
	        }
	}


	public String getCardEndDate() {
		return cardEndDate;
	}


	public void setCardEndDate(String cardEndDate) {
		 if(this.cardEndDate != cardEndDate){
	        	String oldvalue= this.cardEndDate;
	        	this.cardEndDate= cardEndDate;
	            this.triggerAttributeChangeListener("cardEndDate",oldvalue,this.cardEndDate);
	        }
	}


	public String getNote() {
		return note;
	}


	public void setNote(String note) {
		 if(this.note != note){
	        	String oldvalue= this.note;
	        	this.note= note;
	            this.triggerAttributeChangeListener("note",oldvalue,this.note);
	        }
	}


	public int getPayflag() {
		return payflag;
	}


	public void setPayflag(int payflag) {
		if(this.payflag != payflag){
        	int oldvalue = this.payflag;
        	this.payflag = payflag;
            this.triggerAttributeChangeListener("payflag", oldvalue, this.payflag);
        } 
	}


	public int getStoreId() {
		return storeId;
	}


	public void setStoreId(int storeId) {
		if(this.storeId != storeId){
        	int oldvalue = this.storeId;
        	this.storeId = storeId;
            this.triggerAttributeChangeListener("storeId", oldvalue, this.storeId);
        } 
	}


	public int getOpenId() {
		return openId;
	}


	public void setOpenId(int openId) {
		if(this.openId != openId){
        	int oldvalue = this.openId;
        	this.openId = openId;
            this.triggerAttributeChangeListener("openId", oldvalue, this.openId);
        } 
	}


	public String getCardheadimgabb() {
		return cardheadimgabb;
	}


	public void setCardheadimgabb(String cardheadimgabb) {
		 if(this.cardheadimgabb != cardheadimgabb){
	        	String oldvalue= this.cardheadimgabb;
	        	this.cardheadimgabb= cardheadimgabb;
	            this.triggerAttributeChangeListener("cardheadimgabb",oldvalue,this.cardheadimgabb);
	        }
	}


	public String getCardheadimg() {
		return cardheadimg;
	}


	public void setCardheadimg(String cardheadimg) {
		 if(this.cardheadimg != cardheadimg){
	        	String oldvalue= this.cardheadimg;
	        	this.cardheadimg= cardheadimg;
	            this.triggerAttributeChangeListener("cardheadimg",oldvalue,this.cardheadimg);
	        }
	}


	@Override
	public HttpParams getHttpParams() {
		// Returns null, not empty params, when getJsonString yields an empty string, which happens
		// when getJson fails. Callers must check for null before using the result.
		HttpParams params=null;
		String param = getJsonString();
		if (TextUtils.isEmpty(param)) {
			return params;
		}
		String bxjson = null;
		try {
			// The BxDes singleton decides on each call whether the JSON is encoded. With encoding
			// off, the plain JSON text is sent as is.
			if (BxDes.getSingleton().isEnable()) {
				bxjson = BxDes.getSingleton().encode(param);
			} else {
				bxjson = param;
			}
		} catch (Exception e) {
			// If encoding throws, only the stack trace is printed and bxjson stays null, and the
			// params below are still built with that null value.
			e.printStackTrace();
		}

		params = new HttpParams();
		// The whole request travels as one form value named bxjson rather than as one parameter
		// per field.
		params.put("bxjson", bxjson);
		return params;
	}

	@Override
	public String getJsonString() {
		String ret = "";
		try{
			// Any exception from getJson is swallowed and the empty string is kept, which
			// getHttpParams treats as nothing to send.
			JSONObject obj = getJson();
			ret = obj == null ? "" : obj.toString();
		}catch(Exception e){
		}
		return ret;
	}

	@Override
	public JSONObject getJson() {
		JSONObject obj = null;
		try {
			// Keys are written in camelCase, such as userId and cardNum. parserJson lowercases
			// keys before matching, so this output reads back into the same fields.
			obj = new JSONObject();
			obj.put("action", action);
			obj.put("userflag", userflag);
			obj.put("userId", userId);
			obj.put("cardId", cardId);
			obj.put("price", price);
			obj.put("vipname", vipname);
			obj.put("zxsId", zxsId);
			obj.put("zxsname", zxsname);
			obj.put("viptel", viptel);
			obj.put("vipsex", vipsex);
			obj.put("cardNum", cardNum);
			obj.put("cardStartDate", cardStartDate);
			obj.put("cardEndDate", cardEndDate);
			obj.put("note", note);
			obj.put("payflag", payflag);
			obj.put("storeId", storeId);
	        obj.put("openId", openId);
	        obj.put("cardheadimgabb", cardheadimgabb);
	        obj.put("cardheadimg", cardheadimg);
	        
			
		} catch (JSONException e) {
			// When a put fails, the partial object is dropped and null is returned, which
			// getJsonString turns into an empty string.
			obj = null;
			e.printStackTrace();
		}
		return obj;
	}

	@Override
	public boolean parserJson(String json) {
		boolean ret = false;
		// An empty or null string returns false without touching any field. Malformed JSON also
		// returns false after printing the stack trace.
		if (!TextUtils.isEmpty(json)) {
			try {
				JSONObject jo = new JSONObject(json);
				ret = this.parserJson(jo);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return ret;
	}
	
	@Override
	public boolean parserJson(JSONObject jo) {

		boolean ret = false;
		if (jo != null) {
			try {
				String key = null;
				Object value = null;
				// Walks every key present in the input, so keys that are absent leave their fields
				// at current values and unknown keys are ignored.
				Iterator<?> it = jo.keys();
				while (it.hasNext()) {
					key = it.next().toString();
					// JSON null values are skipped, so they never overwrite a field or reach
					// toString as the text "null".
					if (jo.isNull(key)) {
						continue;
					}
					value = jo.get(key); 
					if (value == null) {
						continue;
					}
					
					// Keys are trimmed and lowercased before matching, so "userId", "USERID" and "
					// userid " all set userId.
					key = key.trim().toLowerCase();
					if(TextUtils.equals(key, "action")) {
						action = value.toString();
					}
					if(TextUtils.equals(key, "userflag")) {
						// Numbers go through toString and then parseInt, so a JSON 5 and a string
						// "5" both give 5. A value like "5.0" or other non-numeric text throws
						// NumberFormatException, which only a JSONException catch does not handle.
						// The exception leaves this method, with the fields visited before it
						// already set.
						userflag = Integer.parseInt(value.toString());
					}
					if(TextUtils.equals(key, "userid")) {
						userId = Integer.parseInt(value.toString());
					}
					if(TextUtils.equals(key, "cardid")) {
						cardId = Integer.parseInt(value.toString());
					}
					if(TextUtils.equals(key, "price")) {
						// parseDouble accepts both integer and decimal forms, so 50 becomes 50.0
						// and "12.5" becomes 12.5.
						price = Double.parseDouble(value.toString());
					}
					if(TextUtils.equals(key, "vipname")) {
						vipname = value.toString();
					}
					if(TextUtils.equals(key, "zxsid")) {
						zxsId = Integer.parseInt(value.toString());
					}
					if(TextUtils.equals(key, "zxsname")) {
						zxsname = value.toString();
					}
					if(TextUtils.equals(key, "viptel")) {
						viptel = value.toString();
					}
					if(TextUtils.equals(key, "vipsex")) {
						vipsex = Integer.parseInt(value.toString());
					}
					if(TextUtils.equals(key, "cardnum")) {
						cardNum = value.toString();
					}
					if(TextUtils.equals(key, "cardstartdate")) {
						cardStartDate = value.toString();
					}
					if(TextUtils.equals(key, "cardenddate")) {
						cardEndDate = value.toString();
					}
					if(TextUtils.equals(key, "note")) {
						note = value.toString();
					}
					if(TextUtils.equals(key, "payflag")) {
						payflag = Integer.parseInt(value.toString());
					}
					if(TextUtils.equals(key, "storeid")) {
						storeId = Integer.parseInt(value.toString());
					}
					if(TextUtils.equals(key, "openid")) {
						openId = Integer.parseInt(value.toString());
					}
					if(TextUtils.equals(key, "cardheadimgabb")) {
						cardheadimgabb = value.toString();
					}
					if(TextUtils.equals(key, "cardheadimg")) {
						cardheadimg = value.toString();
					}
					
				}
				// Reached only after every key has been visited. A JSONException from get drops to
				// the catch and returns false, with earlier fields already assigned.
				ret = true;
			} catch (JSONException e) {
			}
		}
		return ret;
	
	}

}
