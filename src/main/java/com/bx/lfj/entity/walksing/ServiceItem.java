/*
 * Holds one service line of an order bill: staff, pricing, points, and a payment source that is a
 * stored-value card, a coupon or a ticket. setCard, setCoupons and setTicket each clear the other
 * two sources, so at most one is attached through them. calculate derives total, subtotal, card
 * and cash amounts from price, discount, points and source, and draws down the card's usable
 * balance. dataCheck validates required choices and leaves a message for getMessage. getJson,
 * getJsonString and getHttpParams serialize the fields for sending, and parserJson fills them back
 * from JSON.
 */
package com.bx.lfj.entity.walksing;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class ServiceItem extends ClientBaseEntity implements IOrderBill{
	private int Receptionstraffid=-1;//int?	前台收银
	private int vipsex=2;//int?	1男，0女，2不详
	/**
	 * Points deducted from the total in calculate, which lowers this value when it exceeds the
	 * total.
	 */
	private int usescore=0;//int?	使用积分
	private String Freesinglenote="";//String?	免单备注
	private String hairdressernickname="";//String?	发型师名称
	private String designernickname="";//String?	设计师名称
	private String Receptionstraffnickname="";//String?	收银名称
	private double totalmoney=0.0;//double?	总额
	/**
	 * 0 marks a free bill; with usescore above 0 this makes dataCheck require Freesinglenote.
	 */
	private int Freesingleflag=1;//int?	免单吗？0是，1否
	/**
	 * Discount in tenths, applied by calculate only when above 0 and the attached card has type
	 * above 1 and a positive price; 8 gives 80% of the total.
	 */
	private int free=0;//int	服务折扣
	private String materiel="";//String?	物料
	private int designerid=-1;//int	设计师
	private int hairdresserid=-1;//int	发型师
	/**
	 * -1 means no service chosen, which dataCheck rejects first.
	 */
	private int serviceitemid=-1;//int	服务项目
	private int serviceId=-1;
	private int payFlag=0;//int	支付方式
	private String cardNum="";//String?	美容卡号
	private String serviceName="";//String	服务项目名称
	private String cardName="";//String	美容卡名称
	private double servicePrice=0.0; //double	服务金额
	private double cashPrice=0.0;//double	现金支付金额
	private double subtotal=0.0;//double	合计
	private int cardid=-1;//int	美容卡编号
	/**
	 * -1 means no coupon or ticket; set from whichever of them is attached.
	 */
	private int ticketId=-1;//int	卡券编号
	private double ticketPrice=0.0;//double	卡券金额
	private double ticketOldPrice=0.0;//double	原卡券金额
	/**
	 * Part of the subtotal paid from the card's usable balance, written by calculate.
	 */
	private double cardPrice=0.0;//double	卡金额
    /**
     * Searched by dataCheck for two category keywords; neither serialized nor parsed.
     */
    private String serviceCategoryName = "";
	/**
	 * These three references are not part of the JSON; the setters keep only one of them non-null.
	 */
	private VipCardItem card=null;
	private VipCouponsItem coupons;
    private VipTicketItem ticket;
    //消耗性标志：1消耗性，0非消耗性
	private int suppliesflag=0;
	
	public ServiceItem() {
		super();
	}
	public VipCardItem getCard() {
		return card;
	}
	/**
	 * Card id, name and number are copied only for a non-null card; passing null still clears the
	 * ticket and coupon but leaves the earlier card fields as they were.
	 */
	public void setCard(VipCardItem card) {
		this.card = card;
		if(card!=null){
			this.cardid=card.getId();
			this.cardName=card.getName();
			this.cardNum=card.getCardNum();
		}
		ticketId=-1;
		ticketOldPrice=0.0;
		ticketPrice=0.0;
		ticket=null;
		coupons=null;
	}
	public VipCouponsItem getCoupons() {
		return coupons;
	}
	/**
	 * Even with a null coupon, the card fields and ticket are cleared, so the line has no payment
	 * source.
	 */
	public void setCoupons(VipCouponsItem coupons) {
		this.coupons = coupons;
		if(coupons!=null){
			ticketId=coupons.getCouponsId();
			ticketOldPrice=coupons.getMoney();
			ticketPrice=coupons.getPresentprice();
		}

		cardid=-1;
		cardName="";
		cardNum="";
		card=null;
		ticket=null;
	}
	public VipTicketItem getTicket() {
		return ticket;
	}
	/**
	 * Both the old and current ticket prices take the ticket's single price.
	 */
	public void setTicket(VipTicketItem ticket) {
		this.ticket = ticket;
		if(ticket!=null){
			ticketId=ticket.getTicketId();
			ticketOldPrice=ticket.getTicketPric();
			ticketPrice=ticket.getTicketPric();
		}
		cardid=-1;
		cardName="";
		cardNum="";
		coupons=null;
		card=null;
	}
	@Override
	public void calculate(){
		// Start from the list price; a coupon replaces it with its present price.
		totalmoney=this.servicePrice;
		if(coupons!=null){
			totalmoney=coupons.getPresentprice();
		}
		// The card checks mean no discount applies under a coupon, since setCoupons drops the
		// card.
		if ((free > 0)
				&& card != null && card.getCardtype()>1
				&& card.getPrice() > 0) {
			totalmoney*=(free/10.0);
		}
		// Points are capped at the total, truncated to int: a total of 64.5 with 100 points keeps
		// 64 points and a subtotal of 0.5.
		if(totalmoney<this.usescore){
			this.usescore=(int)totalmoney;
		}
		subtotal = totalmoney-this.usescore;
		cashPrice = subtotal;
		cardPrice = 0.0;
		// Each call deducts from the shared card's usable balance, so lines paying with one card
		// draw it down in the order calculate runs. Example: subtotal 70, balance 50 gives
		// cardPrice 50, balance 0, cash 20; balance 100 gives cardPrice 70, balance 30, cash 0.
		if (card != null) {
			if (subtotal > card.getUsePrice()) {
				cardPrice = card.getUsePrice();
				card.setUsePrice(0.0);
				cashPrice = subtotal - cardPrice;
			} else {
				cardPrice = subtotal;
				card.setUsePrice(card.getUsePrice() - subtotal);
				cashPrice = 0.0;
			}

		} else if (ticket != null) {
			subtotal = ticket.getTicketPric();
			cashPrice = 0.0;
		}

	}
	/**
	 * Message from the last dataCheck; empty before any check or after a pass.
	 */
	private String error="";
	/**
	 * 数据检查
	 */
	@Override
	public boolean dataCheck(){
		// Checks run in order and only the first failure is recorded. Designer and material are
		// required only when the category contains either keyword; only an empty string counts as
		// missing material, not null.
		boolean flag=false;
		error="";
		if (serviceitemid == -1) {
			error="请选择服务项目";
		} else if (hairdresserid == -1) {
			error="请选择发型师";
		}else if ((serviceCategoryName.contains("染发") || serviceCategoryName.contains("烫发"))
				&&designerid==-1 ) {
			error="请选择设计师";
		}  else if ((serviceCategoryName.contains("染发") || serviceCategoryName.contains("烫发"))
				&&"".equals(materiel)) {
			error="请选择物料";
		}  else if (this.Freesingleflag==0
				&&this.usescore>0
				&& "".equals(Freesinglenote)) {
			error="服务项目免额备注必须填写";
		}else{
				flag=true;
			}
		return flag;
	}
	@Override
	public String getMessage() {
		return error;
	}
	public int getSuppliesflag() {
		return suppliesflag;
	}
	public void setSuppliesflag(int suppliesflag) {
		this.suppliesflag = suppliesflag;
	}

    public String getServiceCategoryName() {
        return serviceCategoryName;
    }

    public void setServiceCategoryName(String serviceCategoryName) {
        // Plain assignment with no listener, unlike the tracked setters below.
        this.serviceCategoryName = serviceCategoryName;
    }

    public int getReceptionstraffid() {
		return Receptionstraffid;
	}

	public void setReceptionstraffid(int receptionstraffid) {
		if(Receptionstraffid!=receptionstraffid){
			int item=Receptionstraffid;
			Receptionstraffid = receptionstraffid;
			triggerAttributeChangeListener("Receptionstraffid", item, Receptionstraffid);
		}
	}

	public int getVipsex() {
		return vipsex;
	}

	public void setVipsex(int vipsex) {
		if(this.vipsex!=vipsex){
			int item=this.vipsex;
			this.vipsex = vipsex;
			triggerAttributeChangeListener("vipsex", item, this.vipsex);
		}
	}

	public int getUsescore() {
		return usescore;
	}

	public void setUsescore(int usescore) {
		if(this.usescore!=usescore){
			int item=this.usescore;
			this.usescore = usescore;
			triggerAttributeChangeListener("usescore", item, this.usescore);
		}
	}

	public String getFreesinglenote() {
		return Freesinglenote;
	}

	public void setFreesinglenote(String freesinglenote) {
		// Strings are compared by reference, so an equal but distinct string still triggers the
		// listener.
		if(Freesinglenote!=freesinglenote){
			String item=Freesinglenote;
			Freesinglenote = freesinglenote;
			triggerAttributeChangeListener("Freesinglenote", item, Freesinglenote);
		}
	}

	public String getHairdressernickname() {
		return hairdressernickname;
	}

	public void setHairdressernickname(String hairdressernickname) {
		if(this.hairdressernickname!=hairdressernickname){
			String item=this.hairdressernickname;
			this.hairdressernickname = hairdressernickname;
			triggerAttributeChangeListener("hairdressernickname", item, this.hairdressernickname);
		}
	}

	public String getDesignernickname() {
		return designernickname;
	}

	public void setDesignernickname(String designernickname) {
		if(this.designernickname!=designernickname){
			String item=this.designernickname;
			this.designernickname = designernickname;
			triggerAttributeChangeListener("designernickname", item, this.designernickname);
		}
	}

	public String getReceptionstraffnickname() {
		return Receptionstraffnickname;
	}

	public void setReceptionstraffnickname(String receptionstraffnickname) {
		if(Receptionstraffnickname!=receptionstraffnickname){
			String item=Receptionstraffnickname;
			Receptionstraffnickname = receptionstraffnickname;
			triggerAttributeChangeListener("Receptionstraffnickname", item, Receptionstraffnickname);
		}
	}

	public double getTotalmoney() {
		return totalmoney;
	}

	public void setTotalmoney(double totalmoney) {
		if(this.totalmoney!=totalmoney){
			double item=this.totalmoney;
			this.totalmoney = totalmoney;
			triggerAttributeChangeListener("totalmoney", item, this.totalmoney);
		}
	}

	public int getFreesingleflag() {
		return Freesingleflag;
	}

	public void setFreesingleflag(int freesingleflag) {
		if(Freesingleflag!=freesingleflag){
			int item=Freesingleflag;
			Freesingleflag = freesingleflag;
			triggerAttributeChangeListener("Freesingleflag", item, Freesingleflag);
		}
	}

	public int getFree() {
		return free;
	}

	public void setFree(int free) {
		if(this.free!=free){
			int item=this.free;
			this.free = free;
			triggerAttributeChangeListener("free", item, this.free);
		}
	}

	public String getMateriel() {
		return materiel;
	}

	public void setMateriel(String materiel) {
		if(this.materiel!=materiel){
			String item=this.materiel;
			this.materiel = materiel;
			triggerAttributeChangeListener("materiel", item, this.materiel);
		}
	}

	public int getDesignerid() {
		return designerid;
	}

	public void setDesignerid(int designerid) {
		if(this.designerid!=designerid){
			int item=this.designerid;
			this.designerid = designerid;
			triggerAttributeChangeListener("designerid", item, this.designerid);
		}
	}

	public int getHairdresserid() {
		return hairdresserid;
	}

	public void setHairdresserid(int hairdresserid) {
		if(this.hairdresserid!=hairdresserid){
			int item=this.hairdresserid;
			this.hairdresserid = hairdresserid;
			triggerAttributeChangeListener("hairdresserid", item, this.hairdresserid);
		}
	}


	public int getServiceitemid() {
		return serviceitemid;
	}

	public void setServiceitemid(int serviceitemid) {
		if(this.serviceitemid!=serviceitemid){
			int item=this.serviceitemid;
			this.serviceitemid = serviceitemid;
			triggerAttributeChangeListener("serviceitemid", item, this.serviceitemid);
		}
	}

	public int getServiceId() {
		return serviceId;
	}

	public void setServiceId(int serviceId) {
		if(this.serviceId!=serviceId){
			int item=this.serviceId;
			this.serviceId = serviceId;
			triggerAttributeChangeListener("serviceId", item, this.serviceId);
		}
	}

	public int getPayFlag() {
		return payFlag;
	}

	public void setPayFlag(int payFlag) {
		if(this.payFlag!=payFlag){
			int item=this.payFlag;
			this.payFlag = payFlag;
			triggerAttributeChangeListener("payFlag", item, this.payFlag);
		}
	}

	public String getCardNum() {
		return cardNum;
	}

	public void setCardNum(String cardNum) {
		if(this.cardNum!=cardNum){
			String item=this.cardNum;
			this.cardNum = cardNum;
			triggerAttributeChangeListener("cardNum", item, this.cardNum);
		}
	}

	public String getServiceName() {
		return serviceName;
	}

	public void setServiceName(String serviceName) {
		if(this.serviceName!=serviceName){
			String item=this.serviceName;
			this.serviceName = serviceName;
			triggerAttributeChangeListener("serviceName", item, this.serviceName);
		}
	}

	public String getCardName() {
		return cardName;
	}

	public void setCardName(String cardName) {
		if(this.cardName!=cardName){
			String item=this.cardName;
			this.cardName = cardName;
			triggerAttributeChangeListener("cardName", item, this.cardName);
		}
	}

	public double getServicePrice() {
		return servicePrice;
	}

	public void setServicePrice(double servicePrice) {
		if(this.servicePrice!=servicePrice){
			double item=this.servicePrice;
			this.servicePrice = servicePrice;
			triggerAttributeChangeListener("servicePrice", item, this.servicePrice);
		}
	}

	public double getCashPrice() {
		return cashPrice;
	}

	public void setCashPrice(double cashPrice) {
		if(this.cashPrice!=cashPrice){
			double item=this.cashPrice;
			this.cashPrice = cashPrice;
			triggerAttributeChangeListener("cashPrice", item, this.cashPrice);
		}
	}

	public double getSubtotal() {
		return subtotal;
	}

	public void setSubtotal(double subtotal) {
		if(this.subtotal!=subtotal){
			double item=this.subtotal;
			this.subtotal = subtotal;
			triggerAttributeChangeListener("subtotal", item, this.subtotal);
		}
	}

	public int getCardid() {
		return cardid;
	}

	public void setCardid(int cardid) {
		if(this.cardid!=cardid){
			int item=this.cardid;
			this.cardid = cardid;
			triggerAttributeChangeListener("cardid", item, this.cardid);
		}
	}

	public int getTicketId() {
		return ticketId;
	}

	public void setTicketId(int ticketId) {
		if(this.ticketId!=ticketId){
			int item=this.ticketId;
			this.ticketId = ticketId;
			triggerAttributeChangeListener("ticketId", item, this.ticketId);
		}
	}

	public double getTicketPrice() {
		return ticketPrice;
	}

	public void setTicketPrice(double ticketPrice) {
		if(this.ticketPrice!=ticketPrice){
			double item=this.ticketPrice;
			this.ticketPrice = ticketPrice;
			triggerAttributeChangeListener("ticketPrice", item, this.ticketPrice);
		}
	}

	public double getCardPrice() {
		return cardPrice;
	}

	public void setCardPrice(double cardPrice) {
		if(this.cardPrice!=cardPrice){
			double item=this.cardPrice;
			this.cardPrice = cardPrice;
			triggerAttributeChangeListener("cardPrice", item, this.cardPrice);
		}
	}

	public double getTicketOldPrice() {
		return ticketOldPrice;
	}

	public void setTicketOldPrice(double ticketOldPrice) {
		if(this.ticketOldPrice!=ticketOldPrice){
			double item=this.ticketOldPrice;
			this.ticketOldPrice = ticketOldPrice;
			triggerAttributeChangeListener("ticketOldPrice", item, this.ticketOldPrice);
		}
	}
	@Override
	public HttpParams getHttpParams() {
		HttpParams hps = null;
		String item = this.getJsonString();
		if (!TextUtils.isEmpty(item)) {
			String desItem = null;
			try {
				if (BxDes.getSingleton().isEnable()) {
					desItem = BxDes.getSingleton().encode(item);
				} else {
					desItem = item;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			hps = new HttpParams();
			hps.put("bxjson", desItem);
		}
		return hps;
	}

	@Override
	public String getJsonString() {
		String jsonString = "";
		try {
			JSONObject obj = getJson();
			// getJson returns null after a JSONException, which becomes an empty string here.
			jsonString = (obj == null) ? "" : obj.toString();
		} catch (Exception e) {
		}
		return jsonString;
	}

	@Override
	public JSONObject getJson() {
		JSONObject obj = null;
		try {

			obj = new JSONObject();
			obj.put("Receptionstraffid", Receptionstraffid);//	前台收银
			obj.put("vipsex",vipsex);//	1男，0女，2不详
			obj.put("usescore",usescore);//	使用积分
			obj.put("Freesinglenote",Freesinglenote);//	免单备注
			obj.put("hairdressernickname",hairdressernickname);//	发型师名称
			obj.put("designernickname",designernickname);//	设计师名称
			obj.put("Receptionstraffnickname", Receptionstraffnickname);//	收银名称
			obj.put("totalmoney",totalmoney);//	总额
			obj.put("Freesingleflag",Freesingleflag);//	免单吗？0是，1否
			obj.put("free",free);//	服务折扣
			obj.put("materiel",materiel);//	物料
			obj.put("designerid",designerid);//	设计师
			obj.put("hairdresserid",hairdresserid);//	发型师
			obj.put("serviceitemid",serviceitemid);//	服务项目
			obj.put("serviceId", serviceId);
			obj.put("payFlag",payFlag);//	支付方式
			obj.put("cardNum",cardNum);//	美容卡号
			obj.put("serviceName",serviceName);//	服务项目名称
			obj.put("cardName",cardName);//	美容卡名称
			obj.put("servicePrice",servicePrice);//	服务金额
			obj.put("cashPrice",cashPrice);//	现金支付金额
			obj.put("subtotal",subtotal);//	合计
			obj.put("cardid",cardid);//	美容卡编号
			obj.put("ticketId",ticketId);//	卡券编号
			obj.put("ticketPrice",ticketPrice);//	卡券金额
			obj.put("ticketOldPrice",ticketOldPrice);//	原卡券金额
			obj.put("cardPrice",cardPrice);//	卡金额
		} catch (JSONException e) {
			e.printStackTrace();
			obj = null;
		}
		return obj;
	}

	@Override
	public boolean parserJson(String jsonString) {
		boolean result = false;
		if (!TextUtils.isEmpty(jsonString)) {
			try {
				JSONObject obj = new JSONObject(jsonString);
				result = parserJson(obj);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	/**
	 * Unknown keys are ignored and null values skipped, so absent fields keep their current
	 * values. Numbers are parsed from the value's text, so an int field given "12.5" throws
	 * NumberFormatException, which this method does not catch. A JSONException returns false but
	 * keeps fields already assigned.
	 */
	@Override
	public boolean parserJson(JSONObject obj) {
		boolean result = false;
		if (obj != null) {
			try {
				Iterator<String> it = obj.keys();
				while (it.hasNext()) {
					String indexName = it.next().toString();
					if (obj.isNull(indexName)) {
						continue;
					}
					Object itemObject = obj.get(indexName);
					if (itemObject == null) {
						continue;
					}

					// Lower-casing lets "Receptionstraffid" and "receptionstraffid" match the same
					// branch.
					indexName = indexName.trim().toLowerCase();

					if (TextUtils.equals(indexName, "receptionstraffid")) {
						this.Receptionstraffid = Integer.parseInt(itemObject
								.toString());
					}
					if (TextUtils.equals(indexName, "vipsex")) {
						this.vipsex = Integer.parseInt(itemObject.toString());
					}
					if (TextUtils.equals(indexName, "usescore")) {
						this.usescore = Integer.parseInt(itemObject.toString());
					}
					if (TextUtils.equals(indexName, "freesinglenote")) {
						this.Freesinglenote = itemObject.toString();
					}
					if (TextUtils.equals(indexName, "hairdressernickname")) {
						this.hairdressernickname = itemObject
								.toString();
					}
					if (TextUtils.equals(indexName, "designernickname")) {
						this.designernickname = itemObject
								.toString();
					}
					if (TextUtils.equals(indexName, "receptionstraffnickname")) {
						this.Receptionstraffnickname = itemObject
								.toString();
					}

					if (TextUtils.equals(indexName, "totalmoney")) {
						this.totalmoney = Double.parseDouble(itemObject
								.toString());
					}
					if (TextUtils.equals(indexName, "freesingleflag")) {
						this.Freesingleflag = Integer
								.parseInt(itemObject.toString());
					}
					if (TextUtils.equals(indexName, "free")) {
						this.free = Integer.parseInt(itemObject.toString());
					}
					if (TextUtils.equals(indexName, "materiel")) {
						this.materiel = itemObject.toString();
					}
					if (TextUtils.equals(indexName, "designerid")) {
						this.designerid = Integer.parseInt(itemObject.toString());
					}
					if (TextUtils.equals(indexName, "hairdresserid")) {
						this.hairdresserid = Integer.parseInt(itemObject
								.toString());
					}
					if (TextUtils.equals(indexName, "serviceitemid")) {
						this.serviceitemid = Integer.parseInt(itemObject.toString());
					}
					if (TextUtils.equals(indexName, "serviceid")) {
						this.serviceId = Integer.parseInt(itemObject.toString());
					}
					if (TextUtils.equals(indexName, "payflag")) {
						this.payFlag = Integer.parseInt(itemObject
								.toString());
					}
					if (TextUtils.equals(indexName, "cardnum")) {
						this.cardNum = itemObject
								.toString();
					}
					if (TextUtils.equals(indexName, "servicename")) {
						this.serviceName = itemObject.toString();
					}
					if (TextUtils.equals(indexName, "cardname")) {
						this.cardName = itemObject.toString();
					}
					if (TextUtils.equals(indexName, "serviceprice")) {
						this.servicePrice = Double.parseDouble(itemObject
								.toString());
					}
					if (TextUtils.equals(indexName, "cashprice")) {
						this.cashPrice = Double.parseDouble(itemObject
								.toString());
					}
					if (TextUtils.equals(indexName, "subtotal")) {
						this.subtotal = Double.parseDouble(itemObject
								.toString());
					}
					if (TextUtils.equals(indexName, "cardid")) {
						this.cardid = Integer.parseInt(itemObject.toString());
					}
					if (TextUtils.equals(indexName, "ticketid")) {
						this.ticketId = Integer.parseInt(itemObject
								.toString());
					}
					if (TextUtils.equals(indexName, "ticketprice")) {
						this.ticketPrice = Double.parseDouble(itemObject
								.toString());
					}
					if (TextUtils.equals(indexName, "ticketoldprice")) {
						this.ticketOldPrice = Double.parseDouble(itemObject
								.toString());
					}
					if (TextUtils.equals(indexName, "cardprice")) {
						this.cardPrice = Double.parseDouble(itemObject
								.toString());
					}
				}
				result = true;
			} catch (JSONException e) {
			}
		}

		return result;
	}

}
