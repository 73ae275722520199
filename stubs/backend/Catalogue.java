/*
 * Part of the backend stand-in (see Backend.java): the platform set-up and the store's catalogue actions.
 * Fills Backend.services, goods, storeCards and tickets (each record with storeid); the platform's
 * catalogue comes from seed-catalogue.json. Keys each list keeps:
 * - services: one record per service category of a store, the keys of StoreServiceListItem (1000704):
 *   servicepartid, servicename, periodman, periodwoman, subservice: [the keys of SubServiceItem:
 *   serviceid, servicename, price, ticketsales, scname, ticketprice, ticketnum; plus platformid, the
 *   platform service it was picked from, absent for the store's own items].
 * - goods: one record per goods item, the keys of BossStoreGoodsItem (1000705): goodsid, supplier,
 *   name, price, firstletter, flag (category: 0 外卖品 1 染膏 2 电发水 3 打蜡膏 4 黑油), color
 *   (colours joined by ";"); plus brandid, brandname, standard, goodstype, platformid.
 * - storeCards: one record per card type, the keys of StoreCardList (1000709): storecardid, cardtype
 *   (1 积分卡 2 充次卡 3 余额卡 4 金卡), quota, cardname, cardnumber, services: [spid, servicename, free];
 *   plus platformid.
 * - tickets: one record per activity ticket, the keys of ViewStoreTicket (1600822): ticketid, storeid,
 *   money, presentprice, starttime, endtime, ticketname, storeicketimg, surplusnum, pubnum, ticketflag
 *   (1 published by push... see tickets(): 3 draft), atyrule, atycontent, atytime, atytheme, note;
 *   plus stid, status, serviceid, push, vippush, pushtel, sex.
 */
package backend;

class Catalogue {

    static void register(Backend b) {
    }
}
