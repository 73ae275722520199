/*
 * Part of the backend stand-in (see Backend.java): the cashier and member cards actions.
 *
 * Fills Backend.cards, Backend.bills and appends to Backend.cardLogs {storeid, kind "open"/"topup", day}.
 * A card (Backend.cards): the keys of HaircutStoreCardItem (1601102): cardid, cardnumber, storecardid, cardname,
 *   cardtype (1 积分 / 2 储值 / 3 年卡 / 4 金卡), money (the balance), opentime, endtime (yyyy-MM-dd); plus storeid,
 *   viptel (the customer's phone), vipid, integral (points), staffid, staffname, price (paid when opened), note, payway.
 *   1600804 lists it as cardflag=cardtype, cardbalance=money, startdate=opentime, enddate=endtime.
 * A bill (Backend.bills): the keys of OutstandingOrderItem (1601122): orderid, oredertime (yyyy-MM-dd HH:mm), viptel,
 *   vipid, vipname, vipheadimg, straffnickname, servicenum, goodsnum, ticketnum, originalprice, totalprice, oldprice,
 *   serviccitem, wuliao, freeflag; plus storeid, staffid, orderflag (1 pending, 2 settled, 0 cancelled), payflag
 *   (1 cash, 2 bank card, 3 WeChat, 4 Alipay, 5 hold), day (yyyy-MM-dd), and the lines as sent by 1601121 with
 *   lower-case keys: services [ServiceItem], goods [GoodsItem], vouchers [VouchersItem].
 */
package backend;

class Cashier {

    static void register(Backend b) {
    }
}
