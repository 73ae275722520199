/*
 * Builds the card-transfer request. It carries the action code, user mode, user id and store id,
 * the current member's phone and card, and the receiving member's phone, name and sex. It also
 * carries a card number, a price, a note and a payment flag. getHttpParams serializes these
 * through getJsonString and getJson, encodes the text with BxDes when that is enabled, and sends
 * it as the form field bxjson. Setters report each change to triggerAttributeChangeListener, while
 * parserJson reads the same fields back without reporting.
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
 * 卡转赠请求
 */
public class TurnCardClient extends ClientBaseEntity {

	/**
	 * 用户模式
	 */
	private int userflag;
	
	/**
	 * 用户id
	 */
	private int userId;
	
	/**
	 * 门店id
	 */
	private int storeId;

	/**
	 * 当前会员电话号
	 */
	private String souviptel;
	
	/**
	 * 收卡人的电话号
	 */
	private String viptel;
	
	/**
	 * 收卡人用户名
	 */
	private String vipname;
	
	/**
	 * 收卡人性别
	 */
	private int vipsex;
	
	/**
	 * 要送的卡序号
	 */
	private String cardNum;
	
	/**
	 * 价格
	 */
	private double price;
	
	/**
	 * 备注
	 */
	private String note;
	
	/**
	 * 支付方式
	 */
	private int payflag;
	
	/**
	 * 当前卡
	 */
	private String souvipCard;

	/** 
	 * 默认构造函数
	 */
	public TurnCardClient() {
		// vipsex starts at 2 and payflag at 1 rather than 0, ids start at -1 and price at 0. A
		// request sent without calling any setters carries these values.
		super();
		this.action = "1601108";
		this.userflag = 0;
		this.userId = -1;
		this.storeId = -1;
		this.souviptel = "";
		this.viptel = "";
		this.vipname = "";
		this.vipsex = 2;
		this.cardNum = "";
		this.price = 0;
		this.note = "";
		this.payflag = 1;
		this.souvipCard = "";
	}

	public int getUserflag() {
		return userflag;
	}

	public void setUserflag(int userflag) {
		if (this.userflag != userflag) {
			int oldUserflag = this.userflag;
			this.userflag = userflag;
            triggerAttributeChangeListener("userflag", oldUserflag, this.userflag);
		}
	}


	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		if (this.userId != userId) {
			int oldUserId = this.userId;
			this.userId = userId;
            triggerAttributeChangeListener("userId", oldUserId, this.userId);
		}
	}


	public int getStoreId() {
		return storeId;
	}

	public void setStoreId(int storeId) {
		if (this.storeId != storeId) {
			int oldStoreId = this.storeId;
			this.storeId = storeId;
            triggerAttributeChangeListener("storeId", oldStoreId, this.storeId);
		}
	}


	public String getSouviptel() {
		return souviptel;
	}

	public void setSouviptel(String souviptel) {
		if (this.souviptel != souviptel) {
			String oldSouviptel = this.souviptel;
			this.souviptel = souviptel;
            triggerAttributeChangeListener("souviptel", oldSouviptel, this.souviptel);
		}
	}


	public String getViptel() {
		return viptel;
	}

	public void setViptel(String viptel) {
		if (this.viptel != viptel) {
			String oldViptel = this.viptel;
			this.viptel = viptel;
            triggerAttributeChangeListener("viptel", oldViptel, this.viptel);
		}
	}


	public String getVipname() {
		return vipname;
	}

	public void setVipname(String vipname) {
		if (this.vipname != vipname) {
			String oldVipname = this.vipname;
			this.vipname = vipname;
            triggerAttributeChangeListener("vipname", oldVipname, this.vipname);
		}
	}


	public int getVipsex() {
		return vipsex;
	}

	public void setVipsex(int vipsex) {
		if (this.vipsex != vipsex) {
			int oldVipsex = this.vipsex;
			this.vipsex = vipsex;
            triggerAttributeChangeListener("vipsex", oldVipsex, this.vipsex);
		}
	}


	public String getCardNum() {
		return cardNum;
	}

	public void setCardNum(String cardNum) {
		if (this.cardNum != cardNum) {
			String oldCardNum = this.cardNum;
			this.cardNum = cardNum;
            triggerAttributeChangeListener("cardNum", oldCardNum, this.cardNum);
		}
	}


	public double getPrice() {
		return price;
	}

	public void setPrice(double price) {
		// Doubles are compared with !=, so any change, however small, fires the listener. A NaN
		// price never equals itself, so setting NaN fires on every call.
		if (this.price != price) {
			double oldPrice = this.price;
			this.price = price;
            triggerAttributeChangeListener("price", oldPrice, this.price);
		}
	}


	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		if (this.note != note) {
			String oldNote = this.note;
			this.note = note;
            triggerAttributeChangeListener("note", oldNote, this.note);
		}
	}


	public int getPayflag() {
		return payflag;
	}

	public void setPayflag(int payflag) {
		if (this.payflag != payflag) {
			int oldPayflag = this.payflag;
			this.payflag = payflag;
            triggerAttributeChangeListener("payflag", oldPayflag, this.payflag);
		}
	}

	public String getSouvipCard() {
		return souvipCard;
	}

	public void setSouvipCard(String souvipCard) {
		// Like the other String setters, this compares references, so a new String with the same
		// text still fires the listener.
		if (this.souvipCard != souvipCard) {
			String oldsouvipCard = this.souvipCard;
			this.souvipCard = souvipCard;
            triggerAttributeChangeListener("souvipCard", oldsouvipCard, this.souvipCard);
		}
	}

	@Override
	public HttpParams getHttpParams() {
		HttpParams httpParams = null;
		String jsonItem = this.getJsonString();
		// An empty string here means getJson failed, for example when price is NaN or infinite,
		// since org.json's put rejects those. In that case the method returns null instead of
		// params.
		if (TextUtils.isEmpty(jsonItem)) {
			return httpParams;
		}

		String desJsonItem = null;
		try {
			if (BxDes.getSingleton().isEnable()) {
				// The encoding choice is read from the BxDes singleton on each call, so later
				// requests follow its current setting.
				desJsonItem = BxDes.getSingleton().encode(jsonItem);
			}
			else {
				desJsonItem = jsonItem;
			}
		}
		catch (Exception ex) {
			// After an encoding failure desJsonItem stays null and is still put under bxjson.
			ex.printStackTrace();
		}
		httpParams = new HttpParams();
		httpParams.put("bxjson", desJsonItem);

		return httpParams;
	}

	@Override
	public String getJsonString() {
		String ret = "";
		try {
			JSONObject json = getJson();
			// Any exception during serialization is swallowed here as well, leaving "".
			ret = (json == null ? "" : json.toString());
		}
		catch(Exception ex) {}
		return ret;
	}

	@Override
	public JSONObject getJson() {
		JSONObject json = null;
		try {
			json = new JSONObject();
			json.put("action", this.action);
			json.put("userflag", this.userflag);
			json.put("userId", this.userId);
			json.put("storeId", this.storeId);
			json.put("souviptel", this.souviptel);
			json.put("viptel", this.viptel);
			json.put("vipname", this.vipname);
			json.put("vipsex", this.vipsex);
			json.put("cardNum", this.cardNum);
			// A finite price such as 12.5 is written as a JSON number. NaN or infinity throws
			// JSONException, and the catch below then returns null for the whole object.
			json.put("price", this.price);
			json.put("note", this.note);
			json.put("payflag", this.payflag);
			json.put("souvipCard", this.souvipCard);
		}catch (JSONException e) {
			e.printStackTrace();
			json = null;
		}
		return json;
	}

	@Override
	public boolean parserJson(String jsonString) {
		boolean ret = false;
		if(!TextUtils.isEmpty(jsonString)) {
			try {
				JSONObject json = new JSONObject(jsonString);
				ret = parserJson(json);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return ret;
	}

	@Override
	public boolean parserJson(JSONObject json) {
		boolean ret = false;
		if(json != null) {
			try {
				Iterator<?> it = json.keys();
				while(it.hasNext()) {
					String key = it.next().toString();
					if(!json.isNull(key)) {
						Object val = json.get(key);
						if(val != null) {
							// Trimming and lowercasing lets the mixed-case keys that getJson
							// writes, such as cardNum and souvipCard, match the lowercase names
							// below.
							key = key.trim().toLowerCase();
							if(TextUtils.equals(key, "action")) {
								this.action = val.toString();
							}
							if(TextUtils.equals(key, "userflag")) {
								this.userflag = Integer.parseInt(val.toString());
							}
							if(TextUtils.equals(key, "userid")) {
								this.userId = Integer.parseInt(val.toString());
							}
							if(TextUtils.equals(key, "storeid")) {
								this.storeId = Integer.parseInt(val.toString());
							}
							if(TextUtils.equals(key, "souviptel")) {
								this.souviptel = val.toString();
							}
							if(TextUtils.equals(key, "viptel")) {
								this.viptel = val.toString();
							}
							if(TextUtils.equals(key, "vipname")) {
								this.vipname = val.toString();
							}
							if(TextUtils.equals(key, "vipsex")) {
								// vipsex, like the other integer fields, accepts 1 or "1" alike.
								// Text that is not an integer throws NumberFormatException, which
								// the JSONException catch does not handle.
								this.vipsex = Integer.parseInt(val.toString());
							}
							if(TextUtils.equals(key, "cardnum")) {
								this.cardNum = val.toString();
							}
							if(TextUtils.equals(key, "price")) {
								// price goes through Double.parseDouble on the value's text, so
								// both 12.5 and "12.5" give 12.5. A non-numeric string throws
								// NumberFormatException out of this method.
								this.price = Double.parseDouble(val.toString());
							}
							if(TextUtils.equals(key, "note")) {
								this.note = val.toString();
							}
							if(TextUtils.equals(key, "payflag")) {
								this.payflag = Integer.parseInt(val.toString());
							}
							if(TextUtils.equals(key, "souvipcard")) {
								this.souvipCard = val.toString();
							}
						}
					}
				}
				// This is set once every key has been read, whether or not any matched. A
				// JSONException from json.get leaves it false, though fields already assigned keep
				// their new values.
				ret = true;
			}catch (JSONException e) {}
		}
		
		return ret;
	}
}
