/*
 * Holds a profile (names, two image fields, sex, phone) and a list of card items, all filled from
 * a JSON object, with a change notification from every setter. parserJson(String) builds a
 * JSONObject and passes it to parserJson(JSONObject). That method walks the keys and assigns the
 * fields directly instead of through the setters, so parsing raises no attribute-change callback
 * from this class. Each card entry becomes a HaircutStoreCardItem that parses its own sub-object.
 */
package com.bx.lfj.entity.card;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AcquireHaircutInfo extends ServiceBaseEntity {
	private String nickname = "";
	private String realname = "";
	private String headimg = "";
	private String headimgabb = "";
	private int sex = 0;
	private String phone = "";
	private List<HaircutStoreCardItem> cards = new ArrayList<HaircutStoreCardItem>();

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		if (this.nickname != nickname) {
			String _item = this.nickname;
			this.nickname = nickname;
			triggerAttributeChangeListener("nickname", _item, this.nickname);
		}
	}

	public String getRealname() {
		return realname;
	}

	public void setRealname(String realname) {
		if (this.realname != realname) {
			String _item = this.realname;
			this.realname = realname;
			triggerAttributeChangeListener("realname", _item, this.realname);
		}
	}

	public String getHeadimg() {
		return headimg;
	}

	public void setHeadimg(String headimg) {
		if (this.headimg != headimg) {
			String _item = this.headimg;
			this.headimg = headimg;
			triggerAttributeChangeListener("headimg", _item, this.headimg);
		}
	}

	public String getHeadimgabb() {
		return headimgabb;
	}

	public void setHeadimgabb(String headimgabb) {
		if (this.headimgabb != headimgabb) {
			String _item = this.headimgabb;
			this.headimgabb = headimgabb;
			triggerAttributeChangeListener("headimgabb", _item, this.headimgabb);
		}
	}

	public int getSex() {
		return sex;
	}

	public void setSex(int sex) {
		// The old value is kept so the listener gets both values. Setting 1 over 1 fires nothing.
		if (this.sex != sex) {
			int _item = this.sex;
			this.sex = sex;
			triggerAttributeChangeListener("sex", _item, this.sex);
		}
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		if (this.phone != phone) {
			String _item = this.phone;
			this.phone = phone;
			triggerAttributeChangeListener("phone", _item, this.phone);
		}
	}

	public List<HaircutStoreCardItem> getCards() {
		return cards;
	}

	public void setCards(List<HaircutStoreCardItem> cards) {
		if (this.cards != cards) {
			List<HaircutStoreCardItem> _item = this.cards;
			this.cards = cards;
			triggerAttributeChangeListener("cards", _item, this.cards);
		}
	}

	@Override
	public boolean parserJson(String jsonString) {
		// Empty or null text returns false and changes no field. Malformed text is caught below
		// and also gives false.
		if (TextUtils.isEmpty(jsonString)) return false;
		JSONObject item = null;
		try {
			item = new JSONObject(jsonString);
			return parserJson(item);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return false;
	}

	@Override
	public boolean parserJson(JSONObject jsonObject) {
		if (jsonObject == null) return false;
		try {
			Iterator<?> iters = jsonObject.keys();
			while (iters.hasNext()){
				String key = iters.next().toString();
				// A JSON null is skipped, so that field keeps its previous value, for example its
				// "" default.
				if (jsonObject.isNull(key)) continue;
				Object val = jsonObject.get(key);
				if (val == null) continue;
				// Keys are trimmed and lower-cased before matching, so " NickName" and "NICKNAME"
				// both set nickname.
				key = key.trim().toLowerCase();
				if (TextUtils.equals(key, "nickname")) nickname = val.toString();
				if (TextUtils.equals(key, "realname")) realname = val.toString();
				if (TextUtils.equals(key, "headimg")) headimg = val.toString();
				if (TextUtils.equals(key, "headimgabb")) headimgabb = val.toString();
				// The value goes through toString, so 1 and "1" both give sex 1. Non-integer text
				// throws NumberFormatException, which this catch does not handle.
				if (TextUtils.equals(key, "sex")) sex = Integer.parseInt(val.toString());
				if (TextUtils.equals(key, "phone")) phone = val.toString();
				// A cards value that is not an array is ignored. Entries are appended without
				// clearing the list, so parsing two replies into one object keeps the cards from
				// both.
				if ((TextUtils.equals(key, "cards")) && (val instanceof JSONArray)) {
					JSONArray jas = (JSONArray) val;
					int count = jas.length();
					for (int i = 0; i < count; i++) {
						// A non-object entry throws JSONException and the parse returns false.
						// Fields and cards set before that point stay set.
						JSONObject joi = jas.getJSONObject(i);
						HaircutStoreCardItem citem = new HaircutStoreCardItem();
						citem.parserJson(joi);
						cards.add(citem);
					}
				}
			}
			return true;
		} catch (JSONException e) {
		}
		return false;
	}
}
