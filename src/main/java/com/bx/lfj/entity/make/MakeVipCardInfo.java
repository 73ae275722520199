/*
 * Holds one membership card's summary read from a JSON response: name, amount, voucher, points and
 * ticket counts, and a text field. Each setter stores a changed value and passes the field name
 * with the old and new values to triggerAttributeChangeListener. parserJson fills the same fields
 * directly, without that call, and its String overload builds a JSONObject and hands it to the
 * JSONObject overload.
 */
package com.bx.lfj.entity.make;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class MakeVipCardInfo extends ServiceBaseEntity {
	
	/**
	 * The empty strings and zeros here stay when the response omits a key or sends it as JSON
	 * null.
	 */
	private String cardName = ""; /** 会员卡name **/
	private double cardMoney = 0.0; /** 会员卡金额 **/
	private int voucherNum = 0; /** 代金券 **/
	private int integral = 0; /** 会员积分 **/
	private int ticketNum = 0; /** 优惠次数 **/
	private String kedanjian = ""; /** 可打折的项目 **/
	
	public MakeVipCardInfo() {

	}
	
	public String getCardName() {
		return cardName;
	}
	
	public void setCardName(String cardName) {
		// Strings are compared by reference, so a different String object with equal text still
		// counts as a change and is reported.
		if(this.cardName != cardName) {
			String lcardName = this.cardName;
			this.cardName = cardName;
			triggerAttributeChangeListener("cardName",lcardName,this.cardName);
		}
	}
	
	public double getCardMoney() {
		return cardMoney;
	}

	public void setCardMoney(double cardMoney) {
		if(this.cardMoney != cardMoney) {
			double lcardMoney = this.cardMoney;
			this.cardMoney = cardMoney;
			triggerAttributeChangeListener("cardMoney",lcardMoney,this.cardMoney);
		}
	}

	public int getVoucherNum() {
		return voucherNum;
	}

	public void setVoucherNum(int voucherNum) {
		if(this.voucherNum != voucherNum) {
			int lvoucherNum = this.voucherNum;
			this.voucherNum = voucherNum;
			triggerAttributeChangeListener("voucherNum",lvoucherNum,this.voucherNum);
		}
	}

	public int getIntegral() {
		return integral;
	}

	public void setIntegral(int integral) {
		if(this.integral != integral) {
			int lintegral = this.integral;
			this.integral = integral;
			triggerAttributeChangeListener("integral",lintegral,this.integral);
		}
	}

	public int getTicketNum() {
		return ticketNum;
	}

	public void setTicketNum(int ticketNum) {
		if(this.ticketNum != ticketNum) {
			int lticketNum = this.ticketNum;
			this.ticketNum = ticketNum;
			triggerAttributeChangeListener("ticketNum",lticketNum,this.ticketNum);
		}
	}

	public String getKedanjian() {
		return kedanjian;
	}

	public void setKedanjian(String kedanjian) {
		if(this.kedanjian != kedanjian) {
			String lkedanjian = this.kedanjian;
			this.kedanjian = kedanjian;
			triggerAttributeChangeListener("kedanjian",lkedanjian,this.kedanjian);
		}
	}

	@Override
	public boolean parserJson(String jsonString) {
		// Null or empty input returns false without parsing, and malformed JSON prints the trace
		// and also returns false.
		if (!TextUtils.isEmpty(jsonString)) {
			try {
				JSONObject jsonObject = new JSONObject(jsonString);
				return parserJson(jsonObject);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return false;
	}

	@Override
	public boolean parserJson(JSONObject jsonObject) {
		if (jsonObject == null) {
			return false;
		}
		try {
			Iterator<?> iter = jsonObject.keys();
			while (iter.hasNext()) {
				String key = iter.next().toString();
				if (jsonObject.isNull(key)) {
					continue;
				}
				Object value = jsonObject.get(key);
				if (value == null) {
					continue;
				}
				// Keys are trimmed and lower-cased before matching, so "CardMoney" or " cardMoney
				// " both reach the cardmoney branch, and unknown keys match no branch.
				key = key.trim().toLowerCase();
				if (TextUtils.equals(key, "cardname")) {
					this.cardName = value.toString();
				}
				if (TextUtils.equals(key, "cardmoney")) {
					// The value is parsed from its text, so a number 12.5 or the string "12.5"
					// both give 12.5; non-numeric text throws NumberFormatException, which the
					// JSONException catch below does not handle.
					this.cardMoney = Double.parseDouble(value.toString());
				}
				if (TextUtils.equals(key, "vouchernum")) {
					// Integer.parseInt rejects decimal text, so a value sent as 3.0 throws instead
					// of becoming 3.
					this.voucherNum = Integer.parseInt(value.toString());
				}
				if (TextUtils.equals(key, "integral")) {
					this.integral = Integer.parseInt(value.toString());
				}
				if (TextUtils.equals(key, "ticketnum")) {
					this.ticketNum = Integer.parseInt(value.toString());
				}
				if (TextUtils.equals(key, "kedanjian")) {
					this.kedanjian = value.toString();
				}

			}	
		} catch (JSONException e) {
			return false;
		}
		return true;
	}
}
