/*
 * Holds one review record from the server: the reviewing staff member, the reviewed VIP customer,
 * date parts, counters, a nested card object, a list of consumption entries and coordinates.
 * Values arrive through parserJson, which walks every key of a JSON object, lowercases it and
 * copies the matching value straight into a field. The setters instead go through
 * triggerAttributeChangeListener, so values set by parsing never notify listeners. Nested card
 * data is parsed into the existing cards instance, and consumption entries are added to the
 * existing consume list, so both must be non-null before parsing.
 */
package com.bx.lfj.entity.parsonal;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
 * 类描述：员工角色 点评 item 实体
 */
public class StraffMakeItem extends ServiceBaseEntity {

	/**
	 * Numeric fields start at 0 and text fields at the empty string, so a key absent from the JSON
	 * leaves that default in place. Parsing always stores obj.toString(), so a text field only
	 * becomes null if a setter passes null.
	 */
	private int makeId = 0;
	private int vipId = 0;
	private int straffId = 0;
	private int year = 0;
	private int month = 0;
	private int day = 0;
	private String makeItem = "";
	private String submitTime = "";
	private int makefalg = 0;
	private String nickname = "";
	private String realname = "";
	private String headimgurl = "";
	private String headimgurlAbb = "";
	private int storeid = 0;
	private String jobposition = "";
	private String vipNickname = "";
	private String vipRealname = "";
	private String vipHeadimg = "";
	private String vipHeadimgabb = "";
	private int vipSex = 0;
	private int goodNum = 0;
	private int caiNum = 0;
	/**
	 * Created up front because parserJson fills this instance in place rather than building a new
	 * one. If setCards has stored null, a later parse of a "cards" object throws
	 * NullPointerException.
	 */
	private MakeVipCardInfo cards = new MakeVipCardInfo();
	/**
	 * Consumption entries. parserJson adds to this list, so it must be mutable and non-null when
	 * parsing runs.
	 */
	private List<MakeVipConsumeInfo> consume = new ArrayList<MakeVipConsumeInfo>();
	private String viptel = "";
	private double latitude = 0.0;
	private double longitude = 0.0;
	
	private int formMakeFalg = 0; //- formmakefalg 从下面传值的点评 id 不为0时候
	private int upflag = 0; //- upflag 点评上限标记，1 达到上限
	private int  supflag = 0; //- supflag 是否是督导点评，0 否、1是
	

	public int getMakeId() {
		return makeId;
	}

	/**
	 * Like every setter here, this assigns the value and notifies listeners with the old and new
	 * value only when the value changes. Setting makeId to its current value fires nothing.
	 */
	public void setMakeId(int makeId) {
		if (this.makeId != makeId) {
			int oldMakeId = this.makeId;
			this.makeId = makeId;
			triggerAttributeChangeListener("makeId", oldMakeId, this.makeId);
		}
	}

	public int getVipId() {
		return vipId;
	}

	public void setVipId(int vipId) {
		if (this.vipId != vipId) {
			int oldVipId = this.vipId;
			this.vipId = vipId;
			triggerAttributeChangeListener("vipId", oldVipId, this.vipId);
		}
	}

	public int getStraffId() {
		return straffId;
	}

	public void setStraffId(int straffId) {
		if (this.straffId != straffId) {
			int oldStraffId = this.straffId;
			this.straffId = straffId;
			triggerAttributeChangeListener("straffId", oldStraffId, this.straffId);
		}
	}

	public int getYear() {
		return year;
	}

	public void setYear(int year) {
		if (this.year != year) {
			int oldYear = this.year;
			this.year = year;
			triggerAttributeChangeListener("year", oldYear, this.year);
		}
	}

	public int getMonth() {
		return month;
	}

	public void setMonth(int month) {
		if (this.month != month) {
			int oldMonth = this.month;
			this.month = month;
			triggerAttributeChangeListener("month", oldMonth, this.month);
		}
	}

	public int getDay() {
		return day;
	}

	public void setDay(int day) {
		if (this.day != day) {
			int oldDay = this.day;
			this.day = day;
			triggerAttributeChangeListener("day", oldDay, this.day);
		}
	}

	public String getMakeItem() {
		return makeItem;
	}

	public void setMakeItem(String makeItem) {
		// Compares with ==, as do the other String and object setters. A listener therefore fires
		// whenever a different reference is passed, even one holding equal text.
		if (!(this.makeItem == makeItem)) {
			String oldMakeItem = this.makeItem;
			this.makeItem = makeItem;
			triggerAttributeChangeListener("makeItem", oldMakeItem, this.makeItem);
		}
	}

	public String getSubmitTime() {
		return submitTime;
	}

	public void setSubmitTime(String submitTime) {
		if (!(this.submitTime == submitTime)) {
			String oldSubmitTime = this.submitTime;
			this.submitTime = submitTime;
			triggerAttributeChangeListener("submitTime", oldSubmitTime, this.submitTime);
		}
	}

	public int getMakefalg() {
		return makefalg;
	}

	public void setMakefalg(int makefalg) {
		if (this.makefalg != makefalg) {
			int oldMakefalg = this.makefalg;
			this.makefalg = makefalg;
			triggerAttributeChangeListener("makefalg", oldMakefalg, this.makefalg);
		}
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		if (!(this.nickname == nickname)) {
			String oldNickname = this.nickname;
			this.nickname = nickname;
			triggerAttributeChangeListener("nickname", oldNickname, this.nickname);
		}
	}

	public String getRealname() {
		return realname;
	}

	public void setRealname(String realname) {
		if (!(this.realname == realname)) {
			String oldRealname = this.realname;
			this.realname = realname;
			triggerAttributeChangeListener("realname", oldRealname, this.realname);
		}
	}

	public String getHeadimgurl() {
		return headimgurl;
	}

	public void setHeadimgurl(String headimgurl) {
		if (!(this.headimgurl == headimgurl)) {
			String oldHeadimgurl = this.headimgurl;
			this.headimgurl = headimgurl;
			triggerAttributeChangeListener("headimgurl", oldHeadimgurl, this.headimgurl);
		}
	}

	
	public String getHeadimgurlAbb() {
		return headimgurlAbb;
	}

	public void setHeadimgurlAbb(String headimgurlAbb) {
		if (!(this.headimgurlAbb == headimgurlAbb)) {
			String oldHeadimgurlAbb = this.headimgurlAbb;
			this.headimgurlAbb = headimgurlAbb;
			triggerAttributeChangeListener("headimgurlAbb", oldHeadimgurlAbb, this.headimgurlAbb);
		}
	}

	public int getStoreid() {
		return storeid;
	}

	public void setStoreid(int storeid) {
		if (this.storeid != storeid) {
			int oldStoreid = this.storeid;
			this.storeid = storeid;
			triggerAttributeChangeListener("storeid", oldStoreid, this.storeid);
		}
	}

	public String getJobposition() {
		return jobposition;
	}

	public void setJobposition(String jobposition) {
		if (!(this.jobposition == jobposition)) {
			String oldJobposition = this.jobposition;
			this.jobposition = jobposition;
			triggerAttributeChangeListener("jobposition", oldJobposition, this.jobposition);
		}
	}

	public String getVipNickname() {
		return vipNickname;
	}

	public void setVipNickname(String vipNickname) {
		if (!(this.vipNickname == vipNickname)) {
			String oldVipNickname = this.vipNickname;
			this.vipNickname = vipNickname;
			triggerAttributeChangeListener("vipNickname", oldVipNickname, this.vipNickname);
		}
	}

	public String getVipRealname() {
		return vipRealname;
	}

	public void setVipRealname(String vipRealname) {
		if (!(this.vipRealname == vipRealname)) {
			String oldVipRealname = this.vipRealname;
			this.vipRealname = vipRealname;
			triggerAttributeChangeListener("vipRealname", oldVipRealname, this.vipRealname);
		}
	}

	public String getVipHeadimg() {
		return vipHeadimg;
	}

	public void setVipHeadimg(String vipHeadimg) {
		if (!(this.vipHeadimg == vipHeadimg)) {
			String oldVipHeadimg = this.vipHeadimg;
			this.vipHeadimg = vipHeadimg;
			triggerAttributeChangeListener("vipHeadimg", oldVipHeadimg, this.vipHeadimg);
		}
	}

	public String getVipHeadimgabb() {
		return vipHeadimgabb;
	}

	public void setVipHeadimgabb(String vipHeadimgabb) {
		if (!(this.vipHeadimgabb == vipHeadimgabb)) {
			String oldVipHeadimgabb = this.vipHeadimgabb;
			this.vipHeadimgabb = vipHeadimgabb;
			triggerAttributeChangeListener("vipHeadimgabb", oldVipHeadimgabb, this.vipHeadimgabb);
		}
	}

	public int getVipSex() {
		return vipSex;
	}

	public void setVipSex(int vipSex) {
		if (this.vipSex != vipSex) {
			int oldVipSex = this.vipSex;
			this.vipSex = vipSex;
			triggerAttributeChangeListener("vipSex", oldVipSex, this.vipSex);
		}
	}

	public int getGoodNum() {
		return goodNum;
	}

	public void setGoodNum(int goodNum) {
		if (this.goodNum != goodNum) {
			int oldGoodNum = this.goodNum;
			this.goodNum = goodNum;
			triggerAttributeChangeListener("goodNum", oldGoodNum, this.goodNum);
		}
	}

	public int getCaiNum() {
		return caiNum;
	}

	public void setCaiNum(int caiNum) {
		if (this.caiNum != caiNum) {
			int oldCaiNum = this.caiNum;
			this.caiNum = caiNum;
			triggerAttributeChangeListener("caiNum", oldCaiNum, this.caiNum);
		}
	}

	public MakeVipCardInfo getCards() {
		return cards;
	}

	public void setCards(MakeVipCardInfo cards) {
		if (!(this.cards == cards)) {
			MakeVipCardInfo oldCards = this.cards;
			this.cards = cards;
			triggerAttributeChangeListener("cards", oldCards, this.cards);
		}
	}

	public List<MakeVipConsumeInfo> getConsume() {
		return consume;
	}

	public void setConsume(List<MakeVipConsumeInfo> consume) {
		if (!(this.consume == consume)) {
			List<MakeVipConsumeInfo> oldConsume = this.consume;
			this.consume = consume;
			triggerAttributeChangeListener("consume", oldConsume, this.consume);
		}
	}

	public String getViptel() {
		return viptel;
	}

	public void setViptel(String viptel) {
		if (!(this.viptel == viptel)) {
			String oldViptel = this.viptel;
			this.viptel = viptel;
			triggerAttributeChangeListener("viptel", oldViptel, this.viptel);
		}
	}
	
	public double getLatitude() {
		return latitude;
	}

	public void setLatitude(double latitude) {
		// Uses != on doubles, so 0.0 and -0.0 count as equal, while NaN always counts as a change
		// and fires the listener on every call.
		if (this.latitude != latitude) {
			double oldLatitude = this.latitude;
			this.latitude = latitude;
			triggerAttributeChangeListener("latitude", oldLatitude, this.latitude);
		}
	}

	public double getLongitude() {
		return longitude;
	}

	public void setLongitude(double longitude) {
		if (this.longitude != longitude) {
			double oldLongitude = this.longitude;
			this.longitude = longitude;
			triggerAttributeChangeListener("longitude", oldLongitude, this.longitude);
		}
	}

	public int getFormMakeFalg() {
		return formMakeFalg;
	}

	public void setFormMakeFalg(int formMakeFalg) {
		if (this.formMakeFalg != formMakeFalg) {
			int oldFormMakeFalg = this.formMakeFalg;
			this.formMakeFalg = formMakeFalg;
			triggerAttributeChangeListener("formMakeFalg", oldFormMakeFalg, this.formMakeFalg);
		}
	}

	public int getUpflag() {
		return upflag;
	}

	public void setUpflag(int upflag) {
		if (this.upflag != upflag) {
			int oldUpflag = this.upflag;
			this.upflag = upflag;
			triggerAttributeChangeListener("upflag", oldUpflag, this.upflag);
		}
	}

	public int getSupflag() {
		return supflag;
	}

	public void setSupflag(int supflag) {
		if (this.supflag != supflag) {
			int oldSupflag = this.supflag;
			this.supflag = supflag;
			triggerAttributeChangeListener("supflag", oldSupflag, this.supflag);
		}
	}

	@Override
	public boolean parserJson(String json) {
		// Returns false for null or empty text and for text that is not a JSON object. Otherwise
		// it returns the result of the object overload below.
		boolean result = false;
		if (!TextUtils.isEmpty(json)) {
			try {
				// new JSONObject throws JSONException for text that is not an object, for example
				// a JSON array; the exception is printed and the method returns false.
				JSONObject jo = new JSONObject(json);
				result = this.parserJson(jo);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	@Override
	public boolean parserJson(JSONObject jo) {
		boolean result = false;
		// A null object gives false and leaves every field untouched.
		if (jo == null) {
			return result;
		}
		String key = null;
		try {
			// Keys come in whatever order the JSONObject iterator gives. Each key maps to at most
			// one field, so order only matters when a key fails midway: it decides which fields
			// were already set.
			for (@SuppressWarnings("unchecked")
			Iterator<String> keys = jo.keys(); keys.hasNext();) {
				Object keyObj = keys.next();
				key = keyObj.toString();
				// Keys whose value is JSON null are skipped, so a null in the response keeps the
				// field's current value instead of clearing it.
				if (jo.isNull(key)) {
					continue;
				}
				Object obj = jo.get(key);
				if (obj == null) {
					continue;
				}
				// Matching ignores case and surrounding spaces, so a key " MakeId" becomes
				// "makeid" and lands in makeId. Each branch assigns the field directly, bypassing
				// the setters and their change listeners.
				key = key.trim().toLowerCase();
				if (TextUtils.equals(key, "makeid")) {
					// Values go through toString and Integer.parseInt, so both 12 and "12" give
					// 12. A value like 12.0 (toString "12.0") or "" throws NumberFormatException,
					// which the JSONException catch below does not stop, so it leaves this method.
					this.makeId = Integer.parseInt(obj.toString());
				}
				if (TextUtils.equals(key, "vipid")) {
					this.vipId = Integer.parseInt(obj.toString());
				}
				if (TextUtils.equals(key, "straffid")) {
					this.straffId = Integer.parseInt(obj.toString());
				}
				if (TextUtils.equals(key, "year")) {
					this.year = Integer.parseInt(obj.toString());
				}
				if (TextUtils.equals(key, "month")) {
					this.month = Integer.parseInt(obj.toString());
				}
				if (TextUtils.equals(key, "day")) {
					this.day = Integer.parseInt(obj.toString());
				}
				if (TextUtils.equals(key, "makeitem")) {
					// Text fields take obj.toString(), so a number or nested object sent for a
					// text key is stored as its JSON text rather than rejected.
					this.makeItem = obj.toString();
				}
				if (TextUtils.equals(key, "submittime")) {
					this.submitTime = obj.toString();
				}
				if (TextUtils.equals(key, "makefalg")) {
					this.makefalg = Integer.parseInt(obj.toString());
				}
				if (TextUtils.equals(key, "nickname")) {
					this.nickname = obj.toString();
				}
				if (TextUtils.equals(key, "realname")) {
					this.realname = obj.toString();
				}
				if (TextUtils.equals(key, "headimgurl")) {
					this.headimgurl = obj.toString();
				}
				
				
				if (TextUtils.equals(key, "headimgurlabb")) {
					this.headimgurlAbb = obj.toString();
				}
				
				
				if (TextUtils.equals(key, "storeid")) {
					this.storeid = Integer.parseInt(obj.toString());
				}
				if (TextUtils.equals(key, "jobposition")) {
					this.jobposition = obj.toString();
				}
				if (TextUtils.equals(key, "vipnickname")) {
					this.vipNickname = obj.toString();
				}
				if (TextUtils.equals(key, "viprealname")) {
					this.vipRealname = obj.toString();
				}
				if (TextUtils.equals(key, "vipheadimg")) {
					this.vipHeadimg = obj.toString();
				}
				
				if (TextUtils.equals(key, "vipheadimgabb")) {
					this.vipHeadimgabb = obj.toString();
				}
				
				if (TextUtils.equals(key, "vipsex")) {
					this.vipSex = Integer.parseInt(obj.toString());
				}
				if (TextUtils.equals(key, "goodnum")) {
					this.goodNum = Integer.parseInt(obj.toString());
				}
				if (TextUtils.equals(key, "cainum")) {
					this.caiNum = Integer.parseInt(obj.toString());
				}
				if (TextUtils.equals(key, "cards")) {
					// A non-object value for cards is ignored. An object is parsed into the
					// existing cards instance, and that call's boolean result is not checked.
					if (obj instanceof JSONObject) {
						cards.parserJson((JSONObject) obj);
					}
				}
				if (TextUtils.equals(key, "consume")) {
					// A non-array value for consume is ignored and leaves the list as it was.
					if (obj instanceof JSONArray) {
						JSONArray jas = (JSONArray) obj;
						int count = jas.length();
						for (int i = 0; i < count; i++) {
							// getJSONObject throws JSONException for an element that is not an
							// object. That ends the whole parse with false, and fields and entries
							// set before that point stay as they are.
							JSONObject joi = jas.getJSONObject(i);
							MakeVipConsumeInfo citem = new MakeVipConsumeInfo();
							citem.parserJson(joi);
							// Entries are added after any already in the list; the list is not
							// emptied first.
							consume.add(citem);
						}
					}
				}
				
				if (TextUtils.equals(key, "viptel")) {
					this.viptel = obj.toString();
				}
				
				if (TextUtils.equals(key, "latitude")) {
					// Double.parseDouble accepts both 30.5 and "30.5", giving 30.5. Non-numeric
					// text throws NumberFormatException out of this method.
					this.latitude = Double.parseDouble(obj.toString());
				}
				
				if (TextUtils.equals(key, "longitude")) {
					this.longitude = Double.parseDouble(obj.toString());
				}
				
				
				
				if (TextUtils.equals(key, "formmakefalg")) {
					this.formMakeFalg = Integer.parseInt(obj.toString());
				}
				
				if (TextUtils.equals(key, "upflag")) {
					this.upflag = Integer.parseInt(obj.toString());
				}
				
				if (TextUtils.equals(key, "supflag")) {
					this.supflag = Integer.parseInt(obj.toString());
				}
				
				
			}
			// Reached only when the loop finishes. Any JSONException inside it skips this line and
			// the method returns false, but fields assigned before the failure keep their new
			// values.
			result = true;
		} catch (JSONException e) {
		}
		return result;
	}

}
