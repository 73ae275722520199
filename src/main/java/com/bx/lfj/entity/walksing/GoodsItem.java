/*
 * Represents one goods line on a settlement bill: the item, the count, the seller, a rate, a
 * deducted amount, and how the remaining subtotal splits between a card and cash. setCard may take
 * the rate from the card. calculate derives totalmoney, subtotal, cardPrice and cashPrice from the
 * inputs. dataCheck validates the line and leaves a message for getMessage. None of the setters
 * recompute, so callers must run calculate after changing the card, count, price, rate or
 * deduction.
 */
package com.bx.lfj.entity.walksing;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class GoodsItem extends ClientBaseEntity implements IOrderBill{

	/**
	 * The ids default to -1, which dataCheck treats as "not chosen" for storeGoodsId and
	 * salestraffid.
	 */
	private int goodsid = -1;
	private int goodsnum = 1;
	private int salestraffid = -1;
	/**
	 * The rate is on a scale of ten: calculate multiplies by free/10, so 8 keeps 80% of the total.
	 * A rate of 0 or below applies no change.
	 */
	private double free = 0d;
	private String salestraffnickname = "";
	/**
	 * totalmoney is an output of calculate: goodsnum * goodsPrice, after the rate.
	 */
	private double totalmoney = 0d;
	/**
	 * dataCheck requires this note whenever freePrice is above zero.
	 */
	private String Freesingnote = "";
	
	private int payFlag = 2;
	private String cardNum = "";
	private String cardName = "";
	private String goodsName = "";
	private double goodsPrice = 0d;
	/**
	 * The amount deducted from totalmoney. calculate lowers it to totalmoney when it is larger, so
	 * calculate changes this input field.
	 */
	private double freePrice = 0d;
	private int cardId = -1;
	private int storeGoodsId = -1;
	/**
	 * cashPrice, subtotal and cardPrice are outputs of calculate, and the next calculate
	 * overwrites any value set directly.
	 */
	private double cashPrice = 0d;
	private double subtotal = 0d;
	private double cardPrice = 0d;
	
	/**
	 * getJson does not write the card, so it does not survive a JSON round trip. cardId, cardNum
	 * and cardName are kept as separate fields.
	 */
	private VipCardItem card = null;
	/**
	 * Holds the message from the most recent dataCheck. It is empty before any check and after a
	 * pass.
	 */
	private String error = "";
		
	public VipCardItem getCard() {
		return card;
	}


	/**
	 * The card must be non-null, since getCardName is called on it at once. The card is stored
	 * without notifying listeners, and amounts are not recomputed. For a card named 现金, the card's
	 * services are scanned for one named 商品类 and its discount is copied into free. The last match
	 * wins, and with no match free keeps its previous value.
	 */
	public void setCard(VipCardItem card) {
		this.card = card;
		if("现金".equals(this.card.getCardName())){
			for(int i=0;i<this.card.getServices().size();++i){
				if("商品类".equals(this.card.getServices().get(i).getServiceName())){
					this.free = this.card.getServices().get(i).getDiscount();
				}
			}
		}else{
			// Any other card name resets the rate to 0, which means no rate applies.
			this.free = 0d;
		}
	}
	
	/**
	 * Amounts are derived in a fixed order: total, rate, clamp of the deduction, subtotal, then
	 * the card/cash split. Example: goodsnum 2 and goodsPrice 50 give 100, free 8 gives 80, and
	 * freePrice 10 gives subtotal 70. A card whose getPrice is 50 then takes cardPrice 50 and
	 * leaves cashPrice 20, while one at 100 takes all 70 and leaves cashPrice 0.
	 */
	@Override
	public void calculate() {
		this.totalmoney = this.goodsnum * this.goodsPrice;
		if(this.free > 0){
			this.totalmoney = this.totalmoney * (this.free / 10);
		}
		// The clamp keeps subtotal from going negative: freePrice 120 against a total of 80
		// becomes 80, giving subtotal 0.
		if(this.totalmoney	< this.freePrice){
			this.freePrice = this.totalmoney;
		}
		this.subtotal = this.totalmoney - this.freePrice;
		// Without a card, the whole subtotal is paid in cash.
		if(this.card == null){
			this.cashPrice = this.subtotal;
			this.cardPrice = 0d;
		}else{
			// The card covers up to its getPrice value, and only the excess falls to cash. When
			// the two amounts are equal, the card covers all of it.
			if(this.subtotal > this.card.getPrice()){
				this.cardPrice = this.card.getPrice();
				this.cashPrice = this.subtotal - this.card.getPrice();
			}else{
				this.cardPrice = this.subtotal;
				this.cashPrice = 0d;
			}
		}
		
	}

	/**
	 * The checks run in a fixed order and stop at the first failure, whose text is stored in error
	 * for getMessage. The result is true only when all checks pass. This method does not call
	 * calculate, so freePrice here is whatever the last calculate or setter left.
	 */
	@Override
	public boolean dataCheck() {
		boolean result = false;
		
		error = "";		
		if(this.storeGoodsId == -1){
			error = "请选择购买商品";
		}else if(this.salestraffid == -1){
			error = "请选择商品销售人";
		}else if(this.goodsnum == 0){
			error = "商品数量不能少于一件";
		}else if(this.freePrice > 0 && "".equals(Freesingnote)){
			error = "商品免额备注必须填写";
		}else{
			result = true;
		}
		
		return result;
	}

	@Override
	public String getMessage() {
		return error;
	}
	public int getGoodsid() {
		return goodsid;
	}

	public void setGoodsid(int goodsid) {
		if (this.goodsid != goodsid)
		{
			int temp = this.goodsid;
			this.goodsid = goodsid;
			triggerAttributeChangeListener("goodsid", temp, this.goodsid);
		}
	}

	public int getGoodsnum() {
		return goodsnum;
	}

	public void setGoodsnum(int goodsnum) {
		if (this.goodsnum != goodsnum)
		{
			int temp = this.goodsnum;
			this.goodsnum = goodsnum;
			triggerAttributeChangeListener("goodsnum", temp, this.goodsnum);
		}
	}

	public int getSalestraffid() {
		return salestraffid;
	}

	public void setSalestraffid(int salestraffid) {
		if (this.salestraffid != salestraffid)
		{
			int temp = this.salestraffid;
			this.salestraffid = salestraffid;
			triggerAttributeChangeListener("salestraffid", temp, this.salestraffid);
		}
	}

	public double getFree() {
		return free;
	}

	public void setFree(double free) {
		if (this.free != free)
		{
			double temp = this.free;
			this.free = free;
			triggerAttributeChangeListener("free", temp, this.free);
		}
	}

	public String getSalestraffnickname() {
		return salestraffnickname;
	}

	public void setSalestraffnickname(String salestraffnickname) {
		// The String setters compare references, so an equal but distinct string still notifies
		// listeners.
		if (this.salestraffnickname != salestraffnickname)
		{
			String temp = this.salestraffnickname;
			this.salestraffnickname = salestraffnickname;
			triggerAttributeChangeListener("salestraffnickname", temp, this.salestraffnickname);
		}
	}

	public double getTotalmoney() {
		return totalmoney;
	}

	public void setTotalmoney(double totalmoney) {
		if (this.totalmoney != totalmoney)
		{
			double temp = this.totalmoney;
			this.totalmoney = totalmoney;
			triggerAttributeChangeListener("totalmoney", temp, this.totalmoney);
		}
	}

	public String getFreesingnote() {
		return Freesingnote;
	}

	public void setFreesingnote(String Freesingnote) {
		if (this.Freesingnote != Freesingnote)
		{
			String temp = this.Freesingnote;
			this.Freesingnote = Freesingnote;
			triggerAttributeChangeListener("Freesingnote", temp, this.Freesingnote);
		}
	}
	
	


	public int getPayFlag() {
		return payFlag;
	}


	public void setPayFlag(int payFlag) {
		if (this.payFlag != payFlag)
		{
			int temp = this.payFlag;
			this.payFlag = payFlag;
			triggerAttributeChangeListener("payFlag", temp, this.payFlag);
		}
	}


	public String getCardNum() {
		return cardNum;
	}


	public void setCardNum(String cardNum) {
		if (this.cardNum != cardNum)
		{
			String temp = this.cardNum;
			this.cardNum = cardNum;
			triggerAttributeChangeListener("cardNum", temp, this.cardNum);
		}
	}


	public String getCardName() {
		return cardName;
	}


	public void setCardName(String cardName) {
		if (this.cardName != cardName)
		{
			String temp = this.cardName;
			this.cardName = cardName;
			triggerAttributeChangeListener("cardName", temp, this.cardName);
		}
	}


	public String getGoodsName() {
		return goodsName;
	}


	public void setGoodsName(String goodsName) {
		if (this.goodsName != goodsName)
		{
			String temp = this.goodsName;
			this.goodsName = goodsName;
			triggerAttributeChangeListener("goodsName", temp, this.goodsName);
		}
	}


	public double getGoodsPrice() {
		return goodsPrice;
	}


	public void setGoodsPrice(double goodsPrice) {
		if (this.goodsPrice != goodsPrice)
		{
			double temp = this.goodsPrice;
			this.goodsPrice = goodsPrice;
			triggerAttributeChangeListener("goodsPrice", temp, this.goodsPrice);
		}
	}


	public double getFreePrice() {
		return freePrice;
	}


	public void setFreePrice(double freePrice) {
		if (this.freePrice != freePrice)
		{
			double temp = this.freePrice;
			this.freePrice = freePrice;
			triggerAttributeChangeListener("freePrice", temp, this.freePrice);
		}
	}


	public int getCardId() {
		return cardId;
	}


	public void setCardId(int cardId) {
		if (this.cardId != cardId)
		{
			int temp = this.cardId;
			this.cardId = cardId;
			triggerAttributeChangeListener("cardId", temp, this.cardId);
		}
	}


	public int getStoreGoodsId() {
		return storeGoodsId;
	}


	public void setStoreGoodsId(int storeGoodsId) {
		if (this.storeGoodsId != storeGoodsId)
		{
			int temp = this.storeGoodsId;
			this.storeGoodsId = storeGoodsId;
			triggerAttributeChangeListener("storeGoodsId", temp, this.storeGoodsId);
		}
	}


	public double getCashPrice() {
		return cashPrice;
	}


	public void setCashPrice(double cashPrice) {
		if (this.cashPrice != cashPrice)
		{
			double temp = this.cashPrice;
			this.cashPrice = cashPrice;
			triggerAttributeChangeListener("cashPrice", temp, this.cashPrice);
		}
	}
	
	
	public double getSubtotal() {
		return subtotal;
	}


	public void setSubtotal(double subtotal) {
		if (this.subtotal != subtotal)
		{
			double temp = this.subtotal;
			this.subtotal = subtotal;
			triggerAttributeChangeListener("subtotal", temp, this.subtotal);
		}
	}


	public double getCardPrice() {
		return cardPrice;
	}


	public void setCardPrice(double cardPrice) {
		if (this.cardPrice != cardPrice)
		{
			double temp = this.cardPrice;
			this.cardPrice = cardPrice;
			triggerAttributeChangeListener("cardPrice", temp, this.cardPrice);
		}
	}


	/**
	 * The wrapping is the same as for the client request: the JSON from getJsonString, encoded by
	 * BxDes when enabled, goes under "bxjson". The method returns null when serialization fails.
	 */
	@Override
	public HttpParams getHttpParams() {
		HttpParams params = null;
		String json = this.getJsonString();
		if(TextUtils.isEmpty(json)){
			return null;
		}
		
		String des = null;
		try { if(BxDes.getSingleton().isEnable()){ des = BxDes.getSingleton().encode(json);} else{ des = json;}
		} catch (Exception e){e.printStackTrace();
		}
		
		params = new HttpParams();
		params.put("bxjson", des);
		
		return params;
	}
	
	

	@Override
	public String getJsonString() {
		String result = "";
		
		try {
			JSONObject json = this.getJson();
			result = (json == null) ? "" : json.toString();
		} catch (Exception e) { }
		
		return result;
	}



	/**
	 * Writes the amounts as they were last calculated, so calculate should run first if any input
	 * changed. card and error are not written.
	 */
	@Override
	public JSONObject getJson() {
		JSONObject json = null;
		try {
			json = new JSONObject();
			
			json.put("goodsid", this.goodsid);
			json.put("goodsnum", this.goodsnum);
			json.put("salestraffid", this.salestraffid);
			json.put("free", this.free);
			json.put("salestraffnickname", this.salestraffnickname);
			json.put("totalmoney", this.totalmoney);
			// This key is written with a capital F. parserJson lowercases keys, so it still maps
			// back to Freesingnote.
			json.put("Freesingnote", this.Freesingnote);
			json.put("payFlag", this.payFlag);
			json.put("cardNum", this.cardNum);
			json.put("cardName", this.cardName);
			json.put("goodsName", this.goodsName);
			json.put("goodsPrice", this.goodsPrice);
			json.put("freePrice", this.freePrice);
			json.put("cardId", this.cardId);
			json.put("storeGoodsId", this.storeGoodsId);
			json.put("cashPrice", this.cashPrice);
			json.put("subtotal", this.subtotal);
			json.put("cardPrice", this.cardPrice);
			
		} catch (JSONException e) {
			e.printStackTrace();
			json = null;
		}
		
		return json;
	}

	@Override
	public boolean parserJson(String json) {
		boolean result = false;
		
		if(!TextUtils.isEmpty(json)){
			JSONObject obj = null;
			try {
				obj = new JSONObject(json);
				result = parserJson(obj);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		
		return result;
	}



	@Override
	public boolean parserJson(JSONObject json) {
		boolean result = false;
		
		if(json != null){
			try {
				Iterator<?> iterator = json.keys();
				while(iterator.hasNext()){
					String key = iterator.next().toString();
					
					if(json.isNull(key)) continue;
					Object val = json.get(key);
					if(val == null) continue;
						
					// Lowercasing makes every key match the lowercase names below, whatever its
					// case.
					key = key.trim().toLowerCase();
					
					if (TextUtils.equals(key, "goodsid")) {
						// Numeric fields are read with parseInt or parseDouble on the value's
						// string form. A non-numeric value, or a value such as 2.0 for an int
						// field, throws NumberFormatException out of the method, since only
						// JSONException is caught.
						this.goodsid = Integer.parseInt(val.toString());
					}
					if (TextUtils.equals(key, "goodsnum")) {
						this.goodsnum = Integer.parseInt(val.toString());
					}
					if (TextUtils.equals(key, "salestraffid")) {
						this.salestraffid = Integer.parseInt(val.toString());
					}
					if (TextUtils.equals(key, "free")) {
						this.free = Double.parseDouble(val.toString());
					}
					if (TextUtils.equals(key, "salestraffnickname")) {
						this.salestraffnickname = val.toString();
					}
					if (TextUtils.equals(key, "totalmoney")) {
						this.totalmoney = Double.parseDouble(val.toString());
					}
					if (TextUtils.equals(key, "freesingnote")) {
						this.Freesingnote = val.toString();
					}					
					if (TextUtils.equals(key, "payflag")) {
						this.payFlag = Integer.parseInt(val.toString());
					}
					if (TextUtils.equals(key, "cardnum")) {
						this.cardNum = val.toString();
					}
					if (TextUtils.equals(key, "cardname")) {
						this.cardName = val.toString();
					}
					if (TextUtils.equals(key, "goodsname")) {
						this.goodsName = val.toString();
					}
					if (TextUtils.equals(key, "goodsprice")) {
						this.goodsPrice = Double.parseDouble(val.toString());
					}
					if (TextUtils.equals(key, "freeprice")) {
						this.freePrice = Double.parseDouble(val.toString());
					}
					if (TextUtils.equals(key, "cardid")) {
						this.cardId = Integer.parseInt(val.toString());
					}
					if (TextUtils.equals(key, "storegoodsid")) {
						this.storeGoodsId = Integer.parseInt(val.toString());
					}
					if (TextUtils.equals(key, "cashprice")) {
						this.cashPrice = Double.parseDouble(val.toString());
					}
					if (TextUtils.equals(key, "subtotal")) {
						this.subtotal = Double.parseDouble(val.toString());
					}
					if (TextUtils.equals(key, "cardprice")) {
						this.cardPrice = Double.parseDouble(val.toString());
					}
				}
				
				// Reaching here means every key was read. card and error are left untouched.
				result = true;
			}catch (JSONException e) {
			}
		}
		
		return result;
	}

}
