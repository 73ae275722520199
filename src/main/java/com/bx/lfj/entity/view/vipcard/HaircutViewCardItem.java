/*
 * Holds one card record: its number, its store, its money amounts, its dates and its display
 * images. It fills these fields from a JSON object whose keys are matched case-insensitively. Each
 * setter stores a new value and reports the change, with the field name and the old and new
 * values, through the listener hook inherited from ServiceBaseEntity. parserJson writes the fields
 * directly, so filling a record from JSON fires no change notifications.
 */
package com.bx.lfj.entity.view.vipcard;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class HaircutViewCardItem extends ServiceBaseEntity {

	private int cardflag = 1;// 卡背景
	private String cardBackground = "";// 卡图片
	private String cardNumber = "";// 卡号
	private String storeName = "";// 庄家名称
	private String storeLogo = "";// 店的logo
	private String storeCity = "";// 庄家所在城市
	private double price = 0;// 已消费金额
	private String cardName = "";// 卡名称
	/**
	 * -1 means no id has been parsed or set yet; sotreId uses the same default.
	 */
	private int cardId = -1;// 卡id
	private int integral = 0;// 积分
	private double cardbalance = 0;// 余额
	private int cards = 1;// 卡期限年
	private int ticketNum = 0;// 赠票额
	private String note = "";// 卡备注
	private String startDate = "";// 卡开始日期

	private String endDate = "";// 结束日期
	private int useflag = 0;// 1为使用，2过期
	private String rightImage = "";// 右侧图案
	private int sotreId = -1;// 店铺id
	private double presentprice = 0;// 赠送金额

	public int getCardflag() {
		return cardflag;
	}

	/**
	 * Every setter in this class follows this pattern. It returns early when the argument == the
	 * current value; otherwise it stores the value and passes the field name, old value and new
	 * value to triggerAttributeChangeListener.
	 */
	public void setCardflag(int cardflag) {
		if (this.cardflag == cardflag)
			return;
		int oldValue = this.cardflag;
		this.cardflag = cardflag;
		triggerAttributeChangeListener("cardflag", oldValue, this.cardflag);
	}

	public String getCardBackground() {
		return cardBackground;
	}

	public void setCardBackground(String cardBackground) {
		// For String fields == compares references, so an equal but distinct String object still
		// replaces the value and fires the listener.
		if (this.cardBackground == cardBackground)
			return;
		String oldValue = this.cardBackground;
		this.cardBackground = cardBackground;
		triggerAttributeChangeListener("cardBackground", oldValue,
				this.cardBackground);
	}

	public String getCardNumber() {
		return cardNumber;
	}

	public void setCardNumber(String cardNumber) {
		if (this.cardNumber == cardNumber)
			return;
		String oldValue = this.cardNumber;
		this.cardNumber = cardNumber;
		triggerAttributeChangeListener("cardNumber", oldValue, this.cardNumber);
	}

	public String getStoreName() {
		return storeName;
	}

	public void setStoreName(String storeName) {
		if (this.storeName == storeName)
			return;
		String oldValue = this.storeName;
		this.storeName = storeName;
		triggerAttributeChangeListener("storeName", oldValue, this.storeName);
	}

	public String getStoreLogo() {
		return storeLogo;
	}

	public void setStoreLogo(String storeLogo) {
		if (this.storeLogo == storeLogo)
			return;
		String oldValue = this.storeLogo;
		this.storeLogo = storeLogo;
		triggerAttributeChangeListener("storeLogo", oldValue, this.storeLogo);
	}

	public String getStoreCity() {
		return storeCity;
	}

	public void setStoreCity(String storeCity) {
		if (this.storeCity == storeCity)
			return;
		String oldValue = this.storeCity;
		this.storeCity = storeCity;
		triggerAttributeChangeListener("storeCity", oldValue, this.storeCity);
	}

	public double getPrice() {
		return price;
	}

	public void setPrice(double price) {
		if (this.price == price)
			return;
		double oldValue = this.price;
		this.price = price;
		triggerAttributeChangeListener("price", oldValue, this.price);
	}

	public String getCardName() {
		return cardName;
	}

	public void setCardName(String cardName) {
		if (this.cardName == cardName)
			return;
		String oldValue = this.cardName;
		this.cardName = cardName;
		triggerAttributeChangeListener("cardName", oldValue, this.cardName);
	}

	public int getCardId() {
		return cardId;
	}

	public void setCardId(int cardId) {
		if (this.cardId == cardId)
			return;
		int oldValue = this.cardId;
		this.cardId = cardId;
		triggerAttributeChangeListener("cardId", oldValue, this.cardId);
	}

	public int getIntegral() {
		return integral;
	}

	public void setIntegral(int integral) {
		if (this.integral == integral)
			return;
		int oldValue = this.integral;
		this.integral = integral;
		triggerAttributeChangeListener("integral", oldValue, this.integral);
	}

	public double getCardbalance() {
		return cardbalance;
	}

	public void setCardbalance(double cardbalance) {
		if (this.cardbalance == cardbalance)
			return;
		double oldValue = this.cardbalance;
		this.cardbalance = cardbalance;
		triggerAttributeChangeListener("cardbalance", oldValue, this.cardbalance);
	}

	public int getCards() {
		return cards;
	}

	public void setCards(int cards) {
		if (this.cards == cards)
			return;
		int oldValue = this.cards;
		this.cards = cards;
		triggerAttributeChangeListener("cards", oldValue, this.cards);
	}

	public int getTicketNum() {
		return ticketNum;
	}

	public void setTicketNum(int ticketNum) {
		if (this.ticketNum == ticketNum)
			return;
		int oldValue = this.ticketNum;
		this.ticketNum = ticketNum;
		triggerAttributeChangeListener("ticketNum", oldValue, this.ticketNum);
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		if (this.note == note)
			return;
		String oldValue = this.note;
		this.note = note;
		triggerAttributeChangeListener("note", oldValue, this.note);
	}

	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String startDate) {
		if (this.startDate == startDate)
			return;
		String oldValue = this.startDate;
		this.startDate = startDate;
		triggerAttributeChangeListener("startDate", oldValue, this.startDate);
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		if (this.endDate == endDate)
			return;
		String oldValue = this.endDate;
		this.endDate = endDate;
		triggerAttributeChangeListener("endDate", oldValue, this.endDate);
	}

	public int getUseflag() {
		return useflag;
	}

	public void setUseflag(int useflag) {
		if (this.useflag == useflag)
			return;
		int oldValue = this.useflag;
		this.useflag = useflag;
		triggerAttributeChangeListener("useflag", oldValue, this.useflag);
	}

	public String getRightImage() {
		return rightImage;
	}

	public void setRightImage(String rightImage) {
		if (this.rightImage == rightImage)
			return;
		String oldValue = this.rightImage;
		this.rightImage = rightImage;
		triggerAttributeChangeListener("rightImage", oldValue, this.rightImage);
	}

	public int getSotreId() {
		return sotreId;
	}

	public void setSotreId(int sotreId) {
		if (this.sotreId == sotreId)
			return;
		int oldValue = this.sotreId;
		this.sotreId = sotreId;
		triggerAttributeChangeListener("sotreId", oldValue, this.sotreId);
	}

	public double getPresentprice() {
		return presentprice;
	}

	public void setPresentprice(double presentprice) {
		if (this.presentprice == presentprice)
			return;
		double oldValue = this.presentprice;
		this.presentprice = presentprice;
		triggerAttributeChangeListener("presentprice", oldValue,
				this.presentprice);
	}

	@Override
	public boolean parserJson(String json) {
		boolean bparser = false;
		if (!TextUtils.isEmpty(json)) {
			try {
				JSONObject jo = new JSONObject(json);
				bparser = parserJson(jo);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return bparser;
	}

	@Override
	public boolean parserJson(JSONObject jo) {
		boolean bparser = false;
		if (jo != null) {
			try {
				Iterator<?> iterator = jo.keys();
				while (iterator.hasNext()) {
					String key = iterator.next().toString();
					// A key whose value is JSON null is skipped, so the field keeps its previous
					// value instead of taking the text "null".
					if (jo.isNull(key))
						continue;
					Object value = jo.get(key);
					if (value == null)
						continue;
					// Trimming and lowercasing lets "CardNumber", "cardnumber" and " CARDNUMBER "
					// all match "cardnumber".
					key = key.trim().toLowerCase();

					// 卡背景
					if (TextUtils.equals(key, "cardflag")) {
						// Integer fields are parsed from the value's text, so both {"cardflag":2}
						// and {"cardflag":"2"} give 2.
						cardflag = Integer.parseInt(value.toString());
					}
					if (TextUtils.equals(key, "cardbackground")) {
						// String fields take the value's text form, so a numeric value such as
						// 1024 is stored as "1024".
						cardBackground = value.toString();
					}
					if (TextUtils.equals(key, "cardnumber")) {
						cardNumber = value.toString();
					}
					if (TextUtils.equals(key, "storename")) {
						storeName = value.toString();
					}
					if (TextUtils.equals(key, "storelogo")) {
						storeLogo = value.toString();
					}
					if (TextUtils.equals(key, "storecity")) {
						storeCity = value.toString();
					}
					if (TextUtils.equals(key, "price")) {
						// Double fields are parsed the same way, so {"price":"12.5"} and
						// {"price":12.5} both set price to 12.5.
						price = Double.parseDouble(value.toString());
					}
					if (TextUtils.equals(key, "cardname")) {
						cardName = value.toString();
					}
					if (TextUtils.equals(key, "cardid")) {
						cardId = Integer.parseInt(value.toString());
					}
					if (TextUtils.equals(key, "integral")) {
						integral = Integer.parseInt(value.toString());
					}
					if (TextUtils.equals(key, "cardbalance")) {
						cardbalance = Double.parseDouble(value.toString());
					}
					if (TextUtils.equals(key, "cards")) {
						cards = Integer.parseInt(value.toString());
					}
					if (TextUtils.equals(key, "ticketnum")) {
						ticketNum = Integer.parseInt(value.toString());
					}
					if (TextUtils.equals(key, "note")) {
						note = value.toString();
					}
					if (TextUtils.equals(key, "startdate")) {
						startDate = value.toString();
					}
					if (TextUtils.equals(key, "enddate")) {
						endDate = value.toString();
					}
					if (TextUtils.equals(key, "useflag")) {
						useflag = Integer.parseInt(value.toString());
					}
					if (TextUtils.equals(key, "rightimage")) {
						rightImage = value.toString();
					}
					// Only a key spelled sotreid (in any case) fills this field; a key named
					// storeId matches none of the checks and is ignored.
					if (TextUtils.equals(key, "sotreid")) {
						sotreId = Integer.parseInt(value.toString());
					}
					if (TextUtils.equals(key, "presentprice")) {
						presentprice = Double.parseDouble(value.toString());
					}
				}
				// Reaching this line means the whole key loop finished, even if no key matched a
				// field.
				bparser = true;
			} catch (JSONException e) {
			}
		}
		return bparser;
	}
}
