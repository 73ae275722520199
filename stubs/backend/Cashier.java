/*
 * Part of the backend stand-in (see Backend.java): the cashier and member cards actions.
 *
 * Fills Backend.cards, Backend.bills and appends to Backend.cardLogs {storeid, kind "open"/"topup", day, cardid; a top-up
 * also topupid, cardname, price, balance, staffid, staffname, note, payway}. Opening a card for a phone that Backend.vips
 * lacks adds the customer there (vid, storeid, phone, nickname, realname, headimg, headimgabb, sex, staffid, staffname).
 * Reads the store's catalogue (services, goods, storeCards) for the cashier's local database (1601127, 1601128, 1601101).
 * A card (Backend.cards): the keys of HaircutStoreCardItem (1601102): cardid, cardnumber, storecardid, cardname,
 *   cardtype (1 积分 / 2 储值 / 3 年卡 / 4 金卡), money (the balance), opentime, endtime (yyyy-MM-dd); plus storeid,
 *   viptel (the customer's phone), vipid, integral (points), staffid, staffname, price (paid when opened), note, payway.
 *   1600804 lists it as cardflag=cardtype, cardbalance=money, startdate=opentime, enddate=endtime.
 * A bill (Backend.bills): the keys of OutstandingOrderItem (1601122): orderid, oredertime (yyyy-MM-dd HH:mm), viptel,
 *   vipid, vipname, vipheadimg, straffnickname, servicenum, goodsnum, ticketnum, originalprice, totalprice, oldprice,
 *   serviccitem, wuliao, freeflag; plus storeid, staffid, orderflag (1 pending, 2 settled, 0 cancelled), payflag
 *   (1 cash, 2 bank card, 3 WeChat, 4 Alipay, 5 hold), day (yyyy-MM-dd, the day it was made, then settled), and the lines as sent by 1601121 with
 *   lower-case keys: services [ServiceItem], goods [GoodsItem], vouchers [VouchersItem].
 */
package backend;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import static backend.Backend.fail;
import static backend.Backend.obj;
import static backend.Backend.ok;

class Cashier {
    /** card transfers of each stand-in (only this area reads them): {storeid, day, soucardid, cardid, toprice, staffname} */
    private static final Map<Backend, List<JSONObject>> turns = new IdentityHashMap<>();

    static void register(Backend b) {
        turns.put(b, new ArrayList<>());
        b.actions.put("1601101", r -> ok(r, storeCards(b, store(b, r))));
        b.actions.put("1601127", r -> ok(r, serviceCategories(b, store(b, r))));
        b.actions.put("1601128", r -> ok(r, goodsBrands(b, store(b, r))));
        b.actions.put("1601102", r -> lookUp(b, r));
        b.actions.put("1601106", r -> openCard(b, r));
        b.actions.put("1601111", r -> ok(r, todays(b, r, "open")));
        b.actions.put("1601107", r -> topUp(b, r));
        b.actions.put("1601112", r -> ok(r, todays(b, r, "topup")));
        b.actions.put("1601108", r -> turn(b, r));
        b.actions.put("1601103", r -> ok(r, Backend.page(openLog(b, r), r.optInt("pages", 1))));
        b.actions.put("1601104", r -> ok(r, Backend.page(topUpLog(b, r), r.optInt("pages", 1))));
        b.actions.put("1601105", r -> ok(r, Backend.page(turnLog(b, r), r.optInt("pages", 1))));
        b.actions.put("1601125", r -> orderVip(b, r));
        b.actions.put("1601121", r -> saveBill(b, r));
        b.actions.put("1601122", r -> ok(r, bills(b, r)));
        b.actions.put("1601123", r -> {
            JSONObject bill = bill(b, r.optInt("orderid"));
            return bill == null ? fail(r, "没有此账单") : ok(r, obj("orderid", bill.optInt("orderid"),
                    "services", bill.optJSONArray("services"), "goods", bill.optJSONArray("goods"), "vouchers", bill.optJSONArray("vouchers")));
        });
        b.actions.put("1601124", r -> {
            JSONObject bill = bill(b, r.optInt("orderid"));
            if (bill == null || bill.optInt("orderflag") != 1) return fail(r, "只能消待结账单");
            put(bill, "orderflag", 0);
            return ok(r, null);
        });
    }

    // ---- helpers

    static String day() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    static void put(JSONObject o, String key, Object value) {
        try {
            o.put(key, value);
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** The store a request means: its storeid, else the store whose boss staff id or staff member sent it. */
    static int store(Backend b, JSONObject r) {
        if (r.optInt("storeid", -1) > 0) return r.optInt("storeid");
        int id = r.has("staffid") ? r.optInt("staffid") : r.optInt("userid");
        for (JSONObject s : b.stores) if (s.optInt("bossstraffid") == id) return s.optInt("storeid");
        for (JSONObject s : b.staff) if (s.optInt("staffid") == id) return s.optInt("storeid");
        for (JSONObject s : b.stores) if (s.optInt("bossid") == r.optInt("userid")) return s.optInt("storeid");
        return -1;
    }

    static String staffName(Backend b, int staffId) {
        for (JSONObject s : b.staff) if (s.optInt("staffid") == staffId) return s.optString("nickname");
        return "";
    }

    static JSONObject vip(Backend b, int store, String phone) {
        for (JSONObject v : b.vips) if (v.optInt("storeid") == store && v.optString("phone").equals(phone)) return v;
        return null;
    }

    static JSONObject storeCard(Backend b, int store, int id) {
        for (JSONObject c : b.storeCards) if (c.optInt("storeid") == store && c.optInt("storecardid") == id) return c;
        return null;
    }

    static JSONObject card(Backend b, int store, int cardId, String number) {
        for (JSONObject c : b.cards) {
            if (c.optInt("storeid") == store && (cardId > 0 ? c.optInt("cardid") == cardId : c.optString("cardnumber").equals(number))) return c;
        }
        return null;
    }

    static List<JSONObject> cardsOf(Backend b, int store, String phone) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject c : b.cards) if (c.optInt("storeid") == store && c.optString("viptel").equals(phone)) list.add(c);
        return list;
    }

    /** yyyy-MM-dd... within the month "yyyy-M" (or any day when the month is empty) */
    static boolean inMonth(String day, String month) {
        if (month == null || month.isEmpty()) return true;
        String[] ym = month.split("-");
        return day.length() >= 7 && Integer.parseInt(day.substring(0, 4)) == Integer.parseInt(ym[0].trim())
                && Integer.parseInt(day.substring(5, 7)) == Integer.parseInt(ym[1].trim());
    }

    // ---- the store's catalogue, as the cashier's local database keeps it

    static JSONArray storeCards(Backend b, int store) {
        JSONArray list = new JSONArray();
        for (JSONObject c : b.storeCards) {
            if (c.optInt("storeid") != store) continue;
            JSONArray services = new JSONArray();
            JSONArray parts = c.optJSONArray("services");
            for (int i = 0; parts != null && i < parts.length(); i++) {
                services.put(obj("servicename", parts.optJSONObject(i).optString("servicename"), "free", parts.optJSONObject(i).optDouble("free", 0)));
            }
            list.put(obj("cardid", c.optInt("storecardid"), "cardtype", c.optInt("cardtype"), "quota", c.optDouble("quota", 0),
                    "cardname", c.optString("cardname"), "cardservices", services));
        }
        return list;
    }

    static JSONArray serviceCategories(Backend b, int store) {
        JSONArray list = new JSONArray();
        for (JSONObject c : b.services) {
            if (c.optInt("storeid") != store) continue;
            String name = c.optString("servicename");
            JSONArray items = new JSONArray();
            JSONArray subs = c.optJSONArray("subservice");
            for (int i = 0; subs != null && i < subs.length(); i++) {
                JSONObject s = subs.optJSONObject(i);
                // a dye takes colours (supplies 1); a ticket service (ticketsales 1) is sold as a voucher
                items.put(obj("sid", s.optInt("serviceid"), "name", s.optString("servicename"), "price", s.optDouble("price", 0),
                        "ticketprice", s.optDouble("ticketprice", 0), "ticketnum", s.optInt("ticketnum"),
                        "tickettotalprice", s.optDouble("ticketprice", 0) * s.optInt("ticketnum"),
                        "flag", s.optInt("ticketsales"), "subflag", name.contains("染发") ? 1 : 0));
            }
            list.put(obj("scid", c.optInt("servicepartid"), "name", name, "services", items,
                    "suppliesflag", name.contains("染发") ? 1 : 0, "integralflag", 1));
        }
        return list;
    }

    /** goodsflag 1 retail goods, 2..5 the supplies (catalogue flag 0 外卖品, 1 染膏, 2 电发水, 3 打蜡膏, 4 黑油, plus one) */
    static JSONArray goodsBrands(Backend b, int store) {
        Map<String, JSONObject> brands = new java.util.LinkedHashMap<>();
        for (JSONObject g : b.goods) {
            if (g.optInt("storeid") != store) continue;
            String brand = g.optString("brandname");
            JSONObject entry = brands.get(brand);
            if (entry == null) {
                entry = obj("brandid", g.optInt("brandid", brands.size() + 1), "brandname", brand, "goods", new JSONArray());
                brands.put(brand, entry);
            }
            entry.optJSONArray("goods").put(obj("goodsid", g.optInt("goodsid"), "goodsname", g.optString("name"), "goodsprice", g.optDouble("price", 0),
                    "goodsflag", g.optInt("flag") + 1, "color", g.optString("color"), "unit", 1));
        }
        return new JSONArray(brands.values());
    }

    // ---- member cards

    static JSONObject lookUp(Backend b, JSONObject r) {
        int store = store(b, r);
        String keyword = r.optString("keyword").trim();
        JSONObject found = null;
        for (JSONObject v : b.vips) {
            if (v.optInt("storeid") != store || keyword.isEmpty()) continue;
            if (r.optInt("findflag") == 1 ? v.optString("realname").contains(keyword) || v.optString("nickname").contains(keyword)
                    : v.optString("phone").equals(keyword)) {
                found = v;
                break;
            }
        }
        if (found == null) return ok(r, obj("phone", "", "cards", new JSONArray()));
        JSONArray cards = new JSONArray();
        for (JSONObject c : cardsOf(b, store, found.optString("phone"))) {
            cards.put(obj("cardnumber", c.optString("cardnumber"), "cardid", c.optInt("cardid"), "opentime", c.optString("opentime"),
                    "money", c.optDouble("money"), "endtime", c.optString("endtime"), "cardname", c.optString("cardname"),
                    "cardtype", c.optInt("cardtype"), "storecardid", c.optInt("storecardid")));
        }
        return ok(r, obj("nickname", found.optString("nickname"), "realname", found.optString("realname"), "headimg", found.optString("headimg"),
                "headimgabb", found.optString("headimgabb"), "sex", found.optInt("sex"), "phone", found.optString("phone"), "cards", cards));
    }

    static JSONObject openCard(Backend b, JSONObject r) {
        int store = store(b, r);
        JSONObject type = storeCard(b, store, r.optInt("cardid"));
        double price = r.optDouble("price", 0);
        String phone = r.optString("viptel");
        if (type == null) return fail(r, "请选择会员卡");
        if (price > type.optDouble("quota") || price < type.optDouble("quota") * 0.8) return fail(r, "金额不能少于80%");
        if (phone.length() != 11 || r.optString("vipname").isEmpty()) return fail(r, "请输入电话号码和姓名");
        JSONObject vip = vip(b, store, phone);
        if (vip == null) {
            int vid = 1;
            for (JSONObject v : b.vips) vid = Math.max(vid, v.optInt("vid") + 1);
            String head = r.optString("image1", r.optString("cardheadimg"));
            vip = obj("vid", vid, "storeid", store, "phone", phone, "nickname", r.optString("vipname"), "realname", r.optString("vipname"),
                    "headimg", head, "headimgabb", head, "sex", r.optInt("vipsex"), "staffid", r.optInt("zxsid"), "staffname", r.optString("zxsname"));
            b.vips.add(vip);
        }
        JSONObject card = r.optInt("openid") > 0 ? card(b, store, r.optInt("openid"), null) : null;
        String today = day();
        if (card == null) {
            int id = 1;
            for (JSONObject c : b.cards) id = Math.max(id, c.optInt("cardid") + 1);
            String end = "";
            if (type.optInt("cardtype") == 3) {
                Calendar year = Calendar.getInstance();
                year.add(Calendar.YEAR, 1);
                end = new SimpleDateFormat("yyyy-MM-dd").format(year.getTime());
            }
            card = obj("cardid", id, "cardnumber", String.format("%d%06d", store, id), "storeid", store, "opentime", today, "endtime", end,
                    "money", price, "integral", 0);
            b.cards.add(card);
            b.cardLogs.add(obj("storeid", store, "kind", "open", "day", today, "cardid", id));
        } else {
            put(card, "money", card.optDouble("money") - card.optDouble("price") + price);
        }
        for (String key : new String[]{"cardname", "cardtype"}) put(card, key, type.opt(key));
        put(card, "storecardid", type.optInt("storecardid"));
        put(card, "viptel", phone);
        put(card, "vipid", vip.optInt("vid"));
        put(card, "staffid", r.optInt("zxsid"));
        put(card, "staffname", r.optString("zxsname"));
        put(card, "price", price);
        put(card, "note", r.optString("note"));
        put(card, "payway", r.optInt("payflag"));
        return ok(r, obj("cardid", card.optInt("cardid"), "opentime", card.optString("opentime"), "cardnum", card.optString("cardnumber"),
                "endtime", card.optString("endtime")));
    }

    /** today's opened cards (1601111) or top-ups (1601112) of the store */
    static JSONArray todays(Backend b, JSONObject r, String kind) {
        int store = store(b, r);
        JSONArray list = new JSONArray();
        for (JSONObject log : b.cardLogs) {
            if (log.optInt("storeid") != store || !kind.equals(log.optString("kind")) || !day().equals(log.optString("day"))) continue;
            JSONObject c = card(b, store, log.optInt("cardid"), null);
            if (c == null) continue;
            JSONObject v = vip(b, store, c.optString("viptel"));
            String head = v == null ? "" : v.optString("headimgabb");
            String name = v == null ? "" : v.optString("realname");
            int sex = v == null ? 0 : v.optInt("sex");
            if ("open".equals(kind)) {
                list.put(obj("openid", c.optInt("cardid"), "cardname", c.optString("cardname"), "storecardid", c.optInt("storecardid"),
                        "straffid", c.optInt("staffid"), "straffname", c.optString("staffname"), "vipphone", c.optString("viptel"),
                        "opentime", c.optString("opentime"), "cardnum", c.optString("cardnumber"), "cardheadimgabb", head, "cardheadimg", head,
                        "note", c.optString("note"), "sex", sex, "realname", name, "money", c.optDouble("price"), "cardtype", c.optInt("cardtype"),
                        "payway", c.optInt("payway"), "endtime", c.optString("endtime")));
            } else {
                list.put(obj("topupid", log.optInt("topupid"), "cardheadimgabb", head, "storeid", store, "realname", name, "viptel", c.optString("viptel"),
                        "topupprice", log.optDouble("balance"), "cardname", log.optString("cardname"), "straffid", log.optInt("staffid"),
                        "straffname", log.optString("staffname"), "price", log.optDouble("price"), "cardnum", c.optString("cardnumber"),
                        "payway", log.optInt("payway"), "note", log.optString("note"), "opencardid", c.optInt("cardid"),
                        "opentime", c.optString("opentime"), "endtime", c.optString("endtime"), "cardtype", c.optInt("cardtype"),
                        "storecardid", c.optInt("storecardid"), "sex", sex));
            }
        }
        return list;
    }

    /** A top-up adds the price to the card's balance; another card type of the store chosen with it upgrades the card. */
    static JSONObject topUp(Backend b, JSONObject r) {
        int store = store(b, r);
        JSONObject card = card(b, store, r.optInt("cardid"), r.optString("cardnum"));
        double price;
        try {
            price = Double.parseDouble(r.optString("price"));
        } catch (NumberFormatException e) {
            return fail(r, "请输入充值金额");
        }
        if (card == null || price <= 0) return fail(r, "充值失败");
        JSONObject type = storeCard(b, store, r.optInt("storecardid"));
        if (type != null && type.optInt("storecardid") != card.optInt("storecardid")) {
            put(card, "storecardid", type.optInt("storecardid"));
            put(card, "cardname", type.optString("cardname"));
            put(card, "cardtype", type.optInt("cardtype"));
        }
        put(card, "money", card.optDouble("money") + price);
        int id = 1;
        for (JSONObject log : b.cardLogs) id = Math.max(id, log.optInt("topupid") + 1);
        int staffId = r.optInt("staffid");
        b.cardLogs.add(obj("storeid", store, "kind", "topup", "day", day(), "topupid", id, "cardid", card.optInt("cardid"),
                "cardname", card.optString("cardname"), "price", price, "balance", card.optDouble("money"), "staffid", staffId,
                "staffname", staffName(b, staffId).isEmpty() ? r.optString("staffname") : staffName(b, staffId),
                "note", r.optString("note"), "payway", r.optInt("payflag")));
        return ok(r, null);
    }

    /** Moves the whole balance of the source member's card to the target member's card. */
    static JSONObject turn(Backend b, JSONObject r) {
        int store = store(b, r);
        JSONObject from = card(b, store, 0, r.optString("souvipcard"));
        JSONObject to = card(b, store, 0, r.optString("cardnum"));
        if (from == null || to == null || from == to || !from.optString("viptel").equals(r.optString("souviptel"))
                || !to.optString("viptel").equals(r.optString("viptel"))) {
            return fail(r, "转卡失败");
        }
        double money = from.optDouble("money");
        put(to, "money", to.optDouble("money") + money);
        put(from, "money", 0.0);
        int boss = 0;
        for (JSONObject shop : b.stores) if (shop.optInt("storeid") == store) boss = shop.optInt("bossstraffid");
        turns.get(b).add(obj("storeid", store, "day", day(), "soucardid", from.optInt("cardid"), "cardid", to.optInt("cardid"),
                "toprice", money, "staffname", staffName(b, boss)));
        return ok(r, null);
    }

    // ---- records

    /** the records' payway: the forms send 1 cash, 2 bank card, 3 WeChat, 4 Alipay; the record lists read 2 as Alipay, 4 as bank card */
    static int payway(int payflag) {
        return payflag == 2 ? 4 : payflag == 4 ? 2 : payflag;
    }

    static JSONArray openLog(Backend b, JSONObject r) {
        int store = store(b, r);
        JSONArray list = new JSONArray();
        for (int i = b.cards.size() - 1; i >= 0; i--) {
            JSONObject c = b.cards.get(i);
            if (c.optInt("storeid") != store || !inMonth(c.optString("opentime"), r.optString("finddate"))
                    || !r.optString("viptel").isEmpty() && !r.optString("viptel").equals(c.optString("viptel"))) continue;
            JSONObject v = vip(b, store, c.optString("viptel"));
            list.put(obj("opentime", c.optString("opentime"), "cardname", c.optString("cardname"), "total", c.optDouble("price"),
                    "username", c.optString("staffname"), "vipheadimg", v == null ? "" : v.optString("headimgabb"),
                    "vipname", v == null ? "" : v.optString("realname"), "note", c.optString("note"), "payway", payway(c.optInt("payway"))));
        }
        return list;
    }

    static JSONArray topUpLog(Backend b, JSONObject r) {
        int store = store(b, r);
        JSONArray list = new JSONArray();
        for (int i = b.cardLogs.size() - 1; i >= 0; i--) {
            JSONObject log = b.cardLogs.get(i);
            JSONObject c = card(b, store, log.optInt("cardid"), null);
            if (log.optInt("storeid") != store || !"topup".equals(log.optString("kind")) || c == null
                    || !inMonth(log.optString("day"), r.optString("finddate"))
                    || !r.optString("viptel").isEmpty() && !r.optString("viptel").equals(c.optString("viptel"))) continue;
            JSONObject v = vip(b, store, c.optString("viptel"));
            list.put(obj("topuptime", log.optString("day"), "cardname", log.optString("cardname"), "username", log.optString("staffname"),
                    "topupprice", String.valueOf(log.optDouble("balance") - log.optDouble("price")), "price", String.valueOf(log.optDouble("price")),
                    "vipheadimg", v == null ? "" : v.optString("headimgabb"), "vipname", v == null ? "" : v.optString("realname"),
                    "note", log.optString("note"), "payway", payway(log.optInt("payway"))));
        }
        return list;
    }

    static JSONArray turnLog(Backend b, JSONObject r) {
        int store = store(b, r);
        JSONArray list = new JSONArray();
        List<JSONObject> all = turns.get(b);
        for (int i = all.size() - 1; i >= 0; i--) {
            JSONObject t = all.get(i);
            JSONObject from = card(b, store, t.optInt("soucardid"), null), to = card(b, store, t.optInt("cardid"), null);
            String phone = r.optString("viptel");
            if (t.optInt("storeid") != store || from == null || to == null
                    || !phone.isEmpty() && !phone.equals(from.optString("viptel")) && !phone.equals(to.optString("viptel"))) continue;
            JSONObject fv = vip(b, store, from.optString("viptel")), tv = vip(b, store, to.optString("viptel"));
            list.put(obj("turncardtime", t.optString("day"), "zcusername", fv == null ? "" : fv.optString("realname"),
                    "zccardname", from.optString("cardname"), "tousername", tv == null ? "" : tv.optString("realname"),
                    "tocardname", to.optString("cardname"), "toprice", t.optDouble("toprice"), "sericename", t.optString("staffname"),
                    "zcheadimg", fv == null ? "" : fv.optString("headimgabb"), "toheading", tv == null ? "" : tv.optString("headimgabb"),
                    "toviptotle", to.optDouble("money")));
        }
        return list;
    }

    // ---- walk-in bills

    static JSONObject bill(Backend b, int orderId) {
        for (JSONObject bill : b.bills) if (bill.optInt("orderid") == orderId) return bill;
        return null;
    }

    /** the customer, his cards (with the discounts of their card type) and the voucher tickets he has bought and not used up */
    static JSONObject orderVip(Backend b, JSONObject r) {
        int store = store(b, r);
        String phone = r.optString("findname");
        JSONObject v = vip(b, store, phone);
        if (v == null) return fail(r, "没有此会员");
        JSONArray cards = new JSONArray();
        double balance = 0;
        int points = 0;
        for (JSONObject c : cardsOf(b, store, phone)) {
            JSONArray services = new JSONArray();
            JSONObject type = storeCard(b, store, c.optInt("storecardid"));
            JSONArray parts = type == null ? null : type.optJSONArray("services");
            for (int i = 0; parts != null && i < parts.length(); i++) {
                JSONObject p = parts.optJSONObject(i);
                services.put(obj("serviceid", p.optInt("spid"), "servicename", p.optString("servicename"), "discount", (int) p.optDouble("free", 0)));
            }
            cards.put(obj("cardnum", c.optString("cardnumber"), "cardid", c.optInt("cardid"), "price", c.optDouble("money"),
                    "cardname", c.optString("cardname"), "services", services, "cardtype", c.optInt("cardtype")));
            balance += c.optDouble("money");
            points += c.optInt("integral");
        }
        JSONArray tickets = new JSONArray();
        for (JSONObject bill : b.bills) {
            JSONArray vouchers = bill.optJSONArray("vouchers");
            if (bill.optInt("storeid") != store || bill.optInt("orderflag") != 2 || !phone.equals(bill.optString("viptel"))) continue;
            for (int j = 0; j < vouchers.length(); j++) {
                JSONObject line = vouchers.optJSONObject(j);
                int id = bill.optInt("orderid") * 100 + j + 1;
                int left = line.optInt("ticketnum") * line.optInt("signnum") - ticketsUsed(b, id);
                if (left > 0) {
                    tickets.put(obj("ticketid", id, "name", line.optString("tickename"), "serivceid", line.optInt("ticketserviceid"),
                            "ticketnum", left, "ticketpric", line.optDouble("ticketsingprice")));
                }
            }
        }
        JSONObject first = cards.length() > 0 ? cards.optJSONObject(0) : obj();
        return ok(r, obj("phone", phone, "nickname", v.optString("nickname"), "realname", v.optString("realname"),
                "headimg", v.optString("headimg"), "headimgabb", v.optString("headimgabb"), "sex", v.optInt("sex"),
                "cardnum", first.optString("cardnum"), "cardname", first.optString("cardname"), "price", balance, "sorce", points,
                "ticketnum", tickets.length(), "tickets", tickets, "coupons", new JSONArray(), "cards", cards));
    }

    /** service lines (of bills not cancelled) paid with this voucher ticket */
    static int ticketsUsed(Backend b, int ticketId) {
        int used = 0;
        for (JSONObject bill : b.bills) {
            JSONArray services = bill.optJSONArray("services");
            for (int i = 0; bill.optInt("orderflag") != 0 && i < services.length(); i++) {
                if (services.optJSONObject(i).optInt("payflag") == 4 && services.optJSONObject(i).optInt("ticketid") == ticketId) used++;
            }
        }
        return used;
    }

    static JSONArray lines(JSONObject r, String key) throws org.json.JSONException {
        JSONArray in = r.optJSONArray(key), out = new JSONArray();
        for (int i = 0; in != null && i < in.length(); i++) out.put(Backend.lowerKeys(in.getJSONObject(i)));
        return out;
    }

    /** opflag 1 holds the bill, 2 settles it: payflag 1-4 pays it (the card parts come off the cards), 5 leaves it pending */
    static JSONObject saveBill(Backend b, JSONObject r) {
        int store = store(b, r);
        JSONArray services, goods, vouchers;
        try {
            services = lines(r, "services");
            goods = lines(r, "goods");
            vouchers = lines(r, "vouchers");
        } catch (org.json.JSONException e) {
            return fail(r, "数据错误");
        }
        if (services.length() + goods.length() + vouchers.length() == 0) return fail(r, "请添加项目单子");
        JSONObject bill = r.optInt("orderid") > 0 ? bill(b, r.optInt("orderid")) : null;
        if (r.optInt("orderid") > 0 && (bill == null || bill.optInt("orderflag") != 1)) return fail(r, "此单已结账或已消单");
        boolean pay = r.optInt("opflag") == 2 && r.optInt("payflag") >= 1 && r.optInt("payflag") <= 4;
        Map<JSONObject, Double> charges = new IdentityHashMap<>();
        double original = 0, total = 0;
        StringBuilder items = new StringBuilder(), materials = new StringBuilder(), stylists = new StringBuilder();
        for (JSONArray list : new JSONArray[]{services, goods, vouchers}) {
            for (int i = 0; i < list.length(); i++) {
                JSONObject line = list.optJSONObject(i);
                original += line.optDouble("totalmoney", 0) + line.optDouble("freeprice", 0) + line.optInt("usescore");
                total += line.optDouble("subtotal", 0);
                JSONObject card = line.optInt("cardid") > 0 ? card(b, store, line.optInt("cardid"), null) : null;
                if (card != null && line.optDouble("cardprice", 0) > 0) {
                    Double sum = charges.get(card);
                    charges.put(card, (sum == null ? 0 : sum) + line.optDouble("cardprice", 0));
                }
                String name = line.optString("servicename", line.optString("goodsname", line.optString("tickename")));
                items.append(items.length() == 0 ? "" : "、").append(name);
                if (!line.optString("materiel").isEmpty()) materials.append(line.optString("materiel"));
                if (!line.optString("hairdressernickname").isEmpty()) {
                    stylists.append(stylists.length() == 0 ? "" : "、").append(line.optString("hairdressernickname"));
                }
            }
        }
        if (pay) {
            for (Map.Entry<JSONObject, Double> charge : charges.entrySet()) {
                if (charge.getKey().optDouble("money") < charge.getValue() - 0.001) return fail(r, "卡金不足，请充值。");
            }
            for (Map.Entry<JSONObject, Double> charge : charges.entrySet()) {
                put(charge.getKey(), "money", charge.getKey().optDouble("money") - charge.getValue());
            }
        }
        if (bill == null) {
            int id = 1;
            for (JSONObject o : b.bills) id = Math.max(id, o.optInt("orderid") + 1);
            bill = obj("orderid", id, "storeid", store, "day", day(),
                    "oredertime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            b.bills.add(bill);
        }
        String phone = r.optString("viptel");
        JSONObject v = vip(b, store, phone);
        put(bill, "staffid", r.optInt("staffid"));
        put(bill, "viptel", phone);
        put(bill, "vipid", v == null ? 0 : v.optInt("vid"));
        put(bill, "vipname", v == null ? "" : v.optString("realname"));
        put(bill, "vipheadimg", v == null ? "" : v.optString("headimgabb"));
        put(bill, "straffnickname", stylists.toString());
        put(bill, "orderflag", pay ? 2 : 1);
        if (pay) put(bill, "day", day());
        put(bill, "payflag", r.optInt("opflag") == 2 ? r.optInt("payflag") : 0);
        put(bill, "services", services);
        put(bill, "goods", goods);
        put(bill, "vouchers", vouchers);
        put(bill, "servicenum", services.length());
        put(bill, "goodsnum", goods.length());
        put(bill, "ticketnum", vouchers.length());
        put(bill, "originalprice", original);
        put(bill, "oldprice", original);
        put(bill, "totalprice", total);
        put(bill, "serviccitem", items.toString());
        put(bill, "wuliao", materials.toString());
        put(bill, "freeflag", original > total ? 1 : 0);
        return ok(r, null);
    }

    /** the store's pending (orderflag 1) or settled (2) bills, newest first, pages of 10 */
    static JSONArray bills(Backend b, JSONObject r) {
        int store = store(b, r);
        JSONArray list = new JSONArray();
        for (int i = b.bills.size() - 1; i >= 0; i--) {
            JSONObject bill = b.bills.get(i);
            if (bill.optInt("storeid") != store || bill.optInt("orderflag") != r.optInt("orderflag")) continue;
            JSONObject item = new JSONObject();
            for (String key : new String[]{"oredertime", "straffnickname", "oldprice", "serviccitem", "wuliao", "orderid", "vipid",
                    "vipheadimg", "vipname", "viptel", "servicenum", "goodsnum", "ticketnum", "originalprice", "totalprice", "freeflag"}) {
                put(item, key, bill.opt(key));
            }
            list.put(item);
        }
        return Backend.page(list, r.optInt("pages", 1));
    }
}
