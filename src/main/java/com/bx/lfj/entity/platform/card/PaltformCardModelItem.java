/*
 * Represents one platform card in the card-list reply: its balance, card id, name, two flags and
 * its service parts. parserJson reads the scalar fields and builds a PaltfdormCarServicePartItem
 * for each object in a servicePartList array. The setters let callers change values, and all but
 * one notify change listeners. checkedFlag is the only field never read from JSON.
 */
package com.bx.lfj.entity.platform.card;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PaltformCardModelItem extends ServiceBaseEntity {
	private double money = 0; // 卡里面的钱
	private int cardId = 0; // 会员卡号
	private String cardName = ""; // 员工卡还是洗车卡
	private int selectedFlag =0;
	/**
	 * Not filled by parserJson, so it stays 0 or holds whatever setCheckedFlag last stored.
	 */
	private int checkedFlag = 0; 
	/**
	 * Created at declaration so that parserJson can append parts straight away.
	 */
	private List<PaltfdormCarServicePartItem> servicePartList = new ArrayList<PaltfdormCarServicePartItem>(); //具体项目列表

	public double getMoney() {
		return money;
	}

	public void setMoney(double value) {
		// Doubles are compared with !=, so setting NaN again still fires the listener, because NaN
		// never equals itself.
		if (money != value) {
			double oldItem = money;
			this.money = value;
			triggerAttributeChangeListener("money", oldItem, money);
		}
	}

	public int getCardId() {
		return cardId;
	}

	public void setCardId(int value) {
		if (cardId != value) {
			int oldItem = cardId;
			this.cardId = value;
			triggerAttributeChangeListener("cardId", oldItem, cardId);
		}
	}

	public String getCardName() {
		return cardName;
	}

	public void setCardName(String value) {
		if (cardName != value) {
			String oldItem = cardName;
			this.cardName = value;
			triggerAttributeChangeListener("cardName", oldItem, cardName);
		}
	}

	public int getSelectedFlag() {
		return selectedFlag;
	}

	public void setSelectedFlag(int value) {
		if (selectedFlag != value) {
			int oldItem = selectedFlag;
			this.selectedFlag = value;
			triggerAttributeChangeListener("selectedFlag", oldItem, selectedFlag);
		}
	}

	public int getCheckedFlag() {
		return checkedFlag;
	}

	/**
	 * Unlike the other setters it fires no change listener, so observers do not see checkedFlag
	 * updates.
	 */
	public void setCheckedFlag(int value) {
		this.checkedFlag = value;
	}

	public List<PaltfdormCarServicePartItem> getServicePartList() {
		return servicePartList;
	}

	public void setServicePartList(List<PaltfdormCarServicePartItem> value) {
		if (servicePartList != value) {
			List<PaltfdormCarServicePartItem> oldItem = servicePartList;
			this.servicePartList = value;
			triggerAttributeChangeListener("servicePartList", oldItem, servicePartList);
		}
	}

	@Override
	public boolean parserJson(String jsonString) {
		boolean parsersuccess = false;
		if (TextUtils.isEmpty(jsonString)) {
			return false;
		}
		JSONObject json = null;
		try {
			json = new JSONObject(jsonString);
			parsersuccess = parserJson(json);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return parsersuccess;
	}

	@Override
	public boolean parserJson(JSONObject json) {
		if (json == null) {
			return false;
		}
		try {
			Iterator<String> iter = json.keys();
			while (iter.hasNext()) {
				String key = iter.next().toString();
				if (json.isNull(key)) {
					continue;
				}
				Object val = json.get(key);
				if (val == null) {
					continue;
				}
				// Keys are trimmed and lowercased first, so "CardName" matches cardname;
				// assignments bypass the setters and their listeners.
				key = key.trim().toLowerCase();
				
				if (TextUtils.equals(key, "money")) {

					double item = 0;
					// Whole and fractional JSON numbers both parse, so 100 gives 100.0; text that
					// is not a number throws NumberFormatException, which is not caught here.
					item = Double.parseDouble(val.toString());
					this.money = item;

				}

				if (TextUtils.equals(key, "cardid")) {

					int item = 0;
					item = Integer.parseInt(val.toString());
					this.cardId = item;

				}

				if (TextUtils.equals(key, "cardname")) {

					String item = "";
					item = val.toString();
					this.cardName = item;

				}

				if (TextUtils.equals(key, "selectedflag")) {

					int item = 0;
					item = Integer.parseInt(val.toString());
					this.selectedFlag = item;

				}

				if (TextUtils.equals(key, "servicepartlist")) {

					// Each object is parsed into a new part and appended, so repeated parsing
					// accumulates parts. A part whose own parse fails is still added, and a
					// non-object element ends this parse with false.
					if (val instanceof JSONArray) {
						JSONArray jas = (JSONArray) val;
						int count = jas.length();
						PaltfdormCarServicePartItem citem = null;
						for (int i = 0; i < count; i++) {
							JSONObject joi = jas.getJSONObject(i);
							citem = new PaltfdormCarServicePartItem();
							citem.parserJson(joi);
							servicePartList.add(citem);
						}
					}
				}

			}
		} catch (JSONException e) {
			return false;
		}
		return true;
	}
	
	
}
