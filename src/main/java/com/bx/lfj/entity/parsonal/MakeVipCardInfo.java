/*
 * Holds one card record, made of a name, an amount, three counts and the kedanjian string, and
 * fills it from a JSON object. Each setter stores its value and, only when the value changes,
 * passes old and new to the inherited attribute-change listener. parserJson(String) turns text
 * into a JSONObject for parserJson(JSONObject), which assigns fields directly without firing
 * listeners.
 */
package com.bx.lfj.entity.parsonal;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * desc:创建会员卡
 */
public class MakeVipCardInfo extends ServiceBaseEntity{
	
	private String cardName="";
	private double cardMoney=0.0d;
	private int voucherNum=0;//代金券
	private int integral=0;
	private int ticketNum=0;//折扣券
	private String kedanjian="";
	
	
	public String getCardName() {
		return cardName;
	}
	public void setCardName(String cardName) {
		// Reference comparison: equal text held in a different String object still fires the
		// listener.
		if(this.cardName != cardName)
		{
			String tempCardName = this.cardName;
			this.cardName = cardName;
			this.triggerAttributeChangeListener("cardName", tempCardName, this.cardName);
		}
	}
	
	public double getCardMoney() {
		return cardMoney;
	}
	public void setCardMoney(double cardMoney) {
		// Doubles are compared exactly; setting NaN always fires, since NaN never equals itself.
		if(this.cardMoney != cardMoney)
		{
			double tempCardMoney = this.cardMoney;
			this.cardMoney = cardMoney;
			this.triggerAttributeChangeListener("cardMoney", tempCardMoney, this.cardMoney);
		}
	}
	
	public int getVoucherNum() {
		return voucherNum;
	}
	public void setVoucherNum(int voucherNum) {
		if(this.voucherNum != voucherNum)
		{
			int tempVoucherNum = this.voucherNum;
			this.voucherNum = voucherNum;
			this.triggerAttributeChangeListener("voucherNum", tempVoucherNum, this.voucherNum);
		}
	}
	
	public int getIntegral() {
		return integral;
	}
	public void setIntegral(int integral) {
		if(this.integral != integral)
		{
			int tempIntegral = this.integral;
			this.integral = integral;
			this.triggerAttributeChangeListener("integral", tempIntegral, this.integral);
		}
	}
	
	public int getTicketNum() {
		return ticketNum;
	}
	public void setTicketNum(int ticketNum) {
		if(this.ticketNum != ticketNum)
		{
			int tempTicketNum = this.ticketNum;
			this.ticketNum = ticketNum;
			this.triggerAttributeChangeListener("ticketNum", tempTicketNum, this.ticketNum);
		}
	}
	
	public String getKedanjian() {
		return kedanjian;
	}
	public void setKedanjian(String kedanjian) {
		if(this.kedanjian != kedanjian)
		{
			String tempKedanjian = this.kedanjian;
			this.kedanjian = kedanjian;
			this.triggerAttributeChangeListener("kedanjian", tempKedanjian, this.kedanjian);
		}
	}
	
	@Override
	public boolean parserJson(String jsonString) {
		boolean isOk=false;
		// Null or empty text returns false and changes nothing.
		if(!TextUtils.isEmpty(jsonString))
		{
			try {
				JSONObject json=new JSONObject(jsonString);
				isOk=parserJson(json);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return isOk;
	}
	
	@Override
	public boolean parserJson(JSONObject json) {
		boolean isOk=false;
		if(json!=null)
		{
			try {
				Iterator itKeys=json.keys();
				while(itKeys.hasNext())
				{
					String key=itKeys.next().toString();
					if(!json.isNull(key))
					{
						Object val=json.get(key);
						if(val!=null)
						{
							// Matching is by trimmed, lowercased key, so "CardMoney" and
							// "cardmoney" both set cardMoney.
							key=key.trim().toLowerCase();
							if(TextUtils.equals(key, "cardname"))
								cardName=val.toString();
							// "99.9" parses to 99.9. A value that is not a number throws
							// NumberFormatException, which leaves this method because only
							// JSONException is caught.
							if(TextUtils.equals(key, "cardmoney"))
								cardMoney=Double.parseDouble(val.toString());
							// The three counts need whole-number text: 5 or "5" gives 5, while 5.0
							// throws.
							if(TextUtils.equals(key, "vouchernum"))
								voucherNum=Integer.parseInt(val.toString());
							if(TextUtils.equals(key, "integral"))
								integral=Integer.parseInt(val.toString());
							if(TextUtils.equals(key, "ticketnum"))
								ticketNum=Integer.parseInt(val.toString());
							if(TextUtils.equals(key, "kedanjian"))
								kedanjian=val.toString();
						}
					}
				}
				// True once every key was visited; fields set before a JSONException stay set even
				// though false is returned.
				isOk=true;
			} catch (JSONException e) {
				isOk=false;
			}
		}
		return isOk;
	}
}
