/*
 * Holds one activity or coupon record of a store, filled from a JSON object returned by a service.
 * Each setter stores the new value and reports the old and new values to
 * triggerAttributeChangeListener from ServiceBaseEntity. The two parserJson methods write the
 * fields directly, so parsing raises no change events. parserJson(String) only turns text into a
 * JSONObject and hands it to parserJson(JSONObject), which maps keys onto fields.
 */
package com.bx.lfj.entity.store.culture;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class StoreViewActivitItem extends ServiceBaseEntity {

		//唯一标识
		private int ticketid=0;
	
		//商户编号
		private int storeid=0;
	
		//使用资费
		private double money=0.0;
	
		//开始时间
		private String starttime="";
	
		//结束时间
		private String endtime="";
	
		/**
		 * Filled from the JSON key "index" and left as an empty string when that key is missing.
		 */
		private String index="";
	
		//优惠券类型
		private String typename="";
	
		//缩略图路径
		private String storeicketimgabb="";
	
		//详情上路径
		private String storeicketimg="";
	
		//剩余数
		private int surplusnum=0;
	
		//是不是首页
		private int ticketflag=0;
	
		//活动规则
		private String atyrule="";
	
		//活动内容
		private String atycontent="";
	
		//举行时间
		private String atytime="";
	
		//活动主题：
		private String atytheme="";
	
		//首页图片分享内容
		private String note="";
	
		/**
		 * Filled from the JSON key "num" through Integer.parseInt, so the value must be an integer
		 * in text or number form.
		 */
		private int num=0;
	
		private double presentprice=0.0;
	
	public int getTicketid() {
		return ticketid;
	}
	
	/**
	 * The old value is saved before the assignment so the listener gets both values; setting the
	 * value the field already holds fires nothing.
	 */
	public void setTicketid(int ticketid) {
		if(this.ticketid!=ticketid) {
			int item=this.ticketid;
			this.ticketid=ticketid;
			triggerAttributeChangeListener("ticketid",
					item,this.ticketid);
		}
	}
	
	public int getStoreid() {
		return storeid;
	}
	
	public void setStoreid(int storeid) {
		if(this.storeid!=storeid) {
			int item=this.storeid;
			this.storeid=storeid;
			triggerAttributeChangeListener("storeid",
					item,this.storeid);
		}
	}
	
	public double getMoney() {
		return money;
	}
	
	/**
	 * Doubles are compared with !=, so setting 1.0 twice fires only once, while NaN never equals
	 * itself and fires on every call.
	 */
	public void setMoney(double money) {
		if(this.money!=money) {
			double item=this.money;
			this.money=money;
			triggerAttributeChangeListener("money",
					item,this.money);
		}
	}
	
	public String getStarttime() {
		return starttime;
	}
	
	/**
	 * Strings are compared by reference, not with equals, so a different String object with the
	 * same text still fires the listener.
	 */
	public void setStarttime(String starttime) {
		if(this.starttime!=starttime) {
			String item=this.starttime;
			this.starttime=starttime;
			triggerAttributeChangeListener("starttime",
					item,this.starttime);
		}
	}
	
	public String getEndtime() {
		return endtime;
	}
	
	public void setEndtime(String endtime) {
		if(this.endtime!=endtime) {
			String item=this.endtime;
			this.endtime=endtime;
			triggerAttributeChangeListener("endtime",
					item,this.endtime);
		}
	}
	
	public String getIndex() {
		return index;
	}
	
	public void setIndex(String index) {
		if(this.index!=index) {
			String item=this.index;
			this.index=index;
			triggerAttributeChangeListener("index",
					item,this.index);
		}
	}
	
	public String getTypename() {
		return typename;
	}
	
	public void setTypename(String typename) {
		if(this.typename!=typename) {
			String item=this.typename;
			this.typename=typename;
			triggerAttributeChangeListener("typename",
					item,this.typename);
		}
	}
	
	
	public String getStoreicketimgabb() {
		return storeicketimgabb;
	}
	
	public void setStoreicketimgabb(String storeicketimgabb) {
		if(this.storeicketimgabb!=storeicketimgabb) {
			String item=this.storeicketimgabb;
			this.storeicketimgabb=storeicketimgabb;
			triggerAttributeChangeListener("storeicketimgabb",
					item,this.storeicketimgabb);
		}
	}
	
	public String getStoreicketimg() {
		return storeicketimg;
	}
	
	public void setStoreicketimg(String storeicketimg) {
		if(this.storeicketimg!=storeicketimg) {
			String item=this.storeicketimg;
			this.storeicketimg=storeicketimg;
			triggerAttributeChangeListener("storeicketimg",
					item,this.storeicketimg);
		}
	}
	
	public int getSurplusnum() {
		return surplusnum;
	}
	
	public void setSurplusnum(int surplusnum) {
		if(this.surplusnum!=surplusnum) {
			int item=this.surplusnum;
			this.surplusnum=surplusnum;
			triggerAttributeChangeListener("surplusnum",
					item,this.surplusnum);
		}
	}
	
	public int getTicketflag() {
		return ticketflag;
	}
	
	public void setTicketflag(int ticketflag) {
		if(this.ticketflag!=ticketflag) {
			int item=this.ticketflag;
			this.ticketflag=ticketflag;
			triggerAttributeChangeListener("ticketflag",
					item,this.ticketflag);
		}
	}
	
	public String getAtyrule() {
		return atyrule;
	}
	
	public void setAtyrule(String atyrule) {
		if(this.atyrule!=atyrule) {
			String item=this.atyrule;
			this.atyrule=atyrule;
			triggerAttributeChangeListener("atyrule",
					item,this.atyrule);
		}
	}
	
	public String getAtycontent() {
		return atycontent;
	}
	
	public void setAtycontent(String atycontent) {
		if(this.atycontent!=atycontent) {
			String item=this.atycontent;
			this.atycontent=atycontent;
			triggerAttributeChangeListener("atycontent",
					item,this.atycontent);
		}
	}
	
	public String getAtytime() {
		return atytime;
	}
	
	public void setAtytime(String atytime) {
		if(this.atytime!=atytime) {
			String item=this.atytime;
			this.atytime=atytime;
			triggerAttributeChangeListener("atytime",
					item,this.atytime);
		}
	}
	
	public String getAtytheme() {
		return atytheme;
	}
	
	public void setAtytheme(String atytheme) {
		if(this.atytheme!=atytheme) {
			String item=this.atytheme;
			this.atytheme=atytheme;
			triggerAttributeChangeListener("atytheme",
					item,this.atytheme);
		}
	}
	
	public String getNote() {
		return note;
	}
	
	public void setNote(String note) {
		if(this.note!=note) {
			String item=this.note;
			this.note=note;
			triggerAttributeChangeListener("note",
					item,this.note);
		}
	}
	
	public int getNum() {
		return num;
	}
	
	public void setNum(int num) {
		if(this.num!=num) {
			int item=this.num;
			this.num=num;
			triggerAttributeChangeListener("num",
					item,this.num);
		}
	}
	
	public double getPresentprice() {
		return presentprice;
	}
	
	public void setPresentprice(double presentprice) {
		if(this.presentprice!=presentprice) {
			double item=this.presentprice;
			this.presentprice=presentprice;
			triggerAttributeChangeListener("presentprice",
					item,this.presentprice);
		}
	}

	/**
	 * 通过字符串解析数据
	 */
	@Override
	public boolean parserJson(String jsonString) {
		// Null or empty text returns false without touching any field; text that is not a JSON
		// object is logged and also returns false.
		boolean success=false;
		if(!TextUtils.isEmpty(jsonString)) {
			try {
				JSONObject json=new JSONObject(jsonString);
				success=parserJson(json);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return success;
	}

	/**
	 * 通过json解析数据
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public boolean parserJson(JSONObject json) {
		boolean success=false;
		if(json!=null) {
			try {
				// Each key is visited once in the object's own order. Keys with no matching field
				// are skipped, and fields whose key is absent keep their current values, so
				// parsing merges into the existing state.
				Iterator it=json.keys();
				while(it.hasNext()) {
					String key=it.next().toString();
					// A JSON null leaves the field unchanged instead of writing the text "null"
					// into it.
					if(!json.isNull(key)) {
						Object val=json.get(key);
						if(val!=null) {
							// Trimming and lowercasing make matching case-insensitive, so a key "
							// TicketId " fills ticketid.
							key=key.trim();
							key=key.toLowerCase();
							if(TextUtils.equals(key,"ticketid")) {
								// Numbers are read through their text: {"ticketid": 7} and
								// {"ticketid": "7"} both give 7. A value of "7.5" throws
								// NumberFormatException, which the catch below does not handle, so
								// it reaches the caller with earlier keys already applied.
								ticketid = Integer.parseInt(val.toString());
							}
							if(TextUtils.equals(key,"storeid")) {
								storeid = Integer.parseInt(val.toString());
							}
							if(TextUtils.equals(key,"money")) {
								// Double.parseDouble accepts both forms as well, so "12.5" and
								// 12.5 both give 12.5.
								money = Double.parseDouble(val.toString());
							}
							if(TextUtils.equals(key,"starttime")) {
								starttime = val.toString();
							}
							if(TextUtils.equals(key,"endtime")) {
								endtime = val.toString();
							}
							if(TextUtils.equals(key,"index")) {
								index = val.toString();
							}
							if(TextUtils.equals(key,"typename")) {
								typename = val.toString();
							}
							if(TextUtils.equals(key,"storeicketimgabb")) {
								storeicketimgabb = val.toString();
							}
							if(TextUtils.equals(key,"storeicketimg")) {
								storeicketimg = val.toString();
							}
							if(TextUtils.equals(key,"surplusnum")) {
								surplusnum = Integer.parseInt(val.toString());
							}
							if(TextUtils.equals(key,"ticketflag")) {
								ticketflag = Integer.parseInt(val.toString());
							}
							if(TextUtils.equals(key,"atyrule")) {
								atyrule = val.toString();
							}
							if(TextUtils.equals(key,"atycontent")) {
								atycontent = val.toString();
							}
							if(TextUtils.equals(key,"atytime")) {
								atytime = val.toString();
							}
							if(TextUtils.equals(key,"atytheme")) {
								atytheme = val.toString();
							}
							if(TextUtils.equals(key,"note")) {
								note = val.toString();
							}
							if(TextUtils.equals(key,"num")) {
								num = Integer.parseInt(val.toString());
							}
							if(TextUtils.equals(key,"presentprice")) {
								presentprice = Double.parseDouble(val.toString());
							}
						}
					}
				}
				// Reached only when every key was read. A JSONException from json.get leaves the
				// fields set so far in place and returns false.
				success=true;
			} catch (JSONException e) {
				
			}
		}
		return success;
	}
}
