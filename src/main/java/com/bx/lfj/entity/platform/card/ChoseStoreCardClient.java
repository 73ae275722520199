/*
 * Builds the request, tagged with action code 1000311, that submits a boss's and store's chosen
 * cards, and can read the same shape back. getJson writes action, bossId, storeId and a
 * choseCardList array built from each ChoseCardModel's own getJson. getJsonString turns that into
 * text, and getHttpParams wraps it, optionally encoded by BxDes, as the single bxjson parameter.
 * parserJson fills the same fields from JSON and creates a ChoseCardModel for each array element.
 */
package com.bx.lfj.entity.platform.card;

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

public class ChoseStoreCardClient extends ClientBaseEntity {
	private int bossId = 0; // boss id
	private int storeId = 0; // storeid
	private List<ChoseCardModel> choseCardList = null; // 员工卡
	
	public ChoseStoreCardClient(){
		// action is inherited from ClientBaseEntity and is written into every request body by
		// getJson.
		action = "1000311";
		bossId = 0; // boss id
		storeId = 0; // storeid
		// Starts as an empty list, so a request built without adding cards carries an empty
		// choseCardList array.
		choseCardList = new ArrayList<ChoseCardModel>(); // 员工卡
	}

	public int getBossId() {
		return bossId;
	}

	public void setBossId(int value) {
		if (bossId != value) {
			int oldItem = bossId;
			this.bossId = value;
			triggerAttributeChangeListener("bossId", oldItem, bossId);
		}
	}

	public int getStoreId() {
		return storeId;
	}

	public void setStoreId(int value) {
		if (storeId != value) {
			int oldItem = storeId;
			this.storeId = value;
			triggerAttributeChangeListener("storeId", oldItem, storeId);
		}
	}

	public List<ChoseCardModel> getChoseCardList() {
		return choseCardList;
	}

	public void setChoseCardList(List<ChoseCardModel> value) {
		if (choseCardList != value) {
			List<ChoseCardModel> oldItem = choseCardList;
			this.choseCardList = value;
			triggerAttributeChangeListener("choseCardList", oldItem, choseCardList);
		}
	}

	@Override
	public HttpParams getHttpParams() {

		String json = getJsonString();
		// getJsonString returns an empty string when getJson yields null or throws, for example
		// when choseCardList was set to null; no parameters are returned in that case.
		if (TextUtils.isEmpty(json)) {
			return null;
		}

		HttpParams map = null;
		String enjosn = null;
		try {
			// Encoding happens only while the BxDes singleton is enabled; if encode throws, the
			// trace is printed and bxjson is put with a null value.
			if (BxDes.getSingleton().isEnable()) {
				enjosn = BxDes.getSingleton().encode(json);
			} else {
				enjosn = json;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		map = new HttpParams();
		map.put("bxjson", enjosn);

		return map;

	}

	@Override
	public String getJsonString() {
		String json = "";
		try {
			JSONObject jjson = this.getJson();
			if (jjson == null) {
				json = "";
			} else {
				json = jjson.toString();
			}
		} catch (Exception e) {

		}
		return json;
	}

	@Override
	public JSONObject getJson() {
		JSONObject json = null;
		try {
			json = new JSONObject();

			json.put("action",action);
			
			json.put("bossId", bossId);

			json.put("storeId", storeId);

			JSONArray choseCardListarray = new JSONArray();
			// Elements keep list order; a null element throws here, and when reached through
			// getJsonString that exception becomes an empty string.
			for (int i = 0; i < choseCardList.size(); i++) {
				ChoseCardModel choseCardListitem = choseCardList.get(i);
				choseCardListarray.put(choseCardListitem.getJson());
			}
			json.put("choseCardList", choseCardListarray);

			return json;
		} catch (JSONException e) {
			e.printStackTrace();
			return null;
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
				key = key.trim().toLowerCase();
				
				
				// An action in the incoming JSON replaces the code set by the constructor.
				if (TextUtils.equals(key, "action")) {
					String item = "";
					item = val.toString();
					action = item;
				}
				if (TextUtils.equals(key, "bossid")) {

					int item = 0;
					item = Integer.parseInt(val.toString());
					this.bossId = item;

				}

				if (TextUtils.equals(key, "storeid")) {

					int item = 0;
					item = Integer.parseInt(val.toString());
					this.storeId = item;

				}

				if (TextUtils.equals(key, "chosecardlist")) {

					// A non-array value under this key is ignored. Each object is parsed into a
					// fresh ChoseCardModel and appended without checking its parse result, so
					// existing entries stay and parsing the same JSON twice doubles the list.
					if (val instanceof JSONArray) {
						JSONArray jas = (JSONArray) val;
						int count = jas.length();
						ChoseCardModel citem = null;
						for (int i = 0; i < count; i++) {
							JSONObject joi = jas.getJSONObject(i);
							citem = new ChoseCardModel();
							citem.parserJson(joi);
							choseCardList.add(citem);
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
