/*
 * Part of the backend stand-in (see Backend.java): the members (customers) actions.
 */
// Backend.vips record keys (seed-members.json "vips"): vid, storeid, phone, nickname, realname, headimg, headimgabb, sex (1 man, 2 woman), sign, city, averageprice (when no bill yet), staffid (the stylist's staff id), staffname, lastday (yyyy-MM-dd of the last visit), collects ([{worksid, positiveimg, positiveimgabb}]). Reads, by storeid and viptel (the customer's phone), Backend.cards with the Cashier's keys (cardid, cardnumber, cardname, cardtype 1-4, money, opentime, endtime, storecardid, integral) and its settled bills (orderflag 2: orderid, oredertime, staffid, serviccitem, totalprice, lines services/goods/vouchers with cardid, cardprice, servicename/goodsname/tickename, hairdresserid, hairdressernickname); adds to a bill: comment (1600821); reads Backend.storeCards (storecardid, services). Its own lists: the pushes sent (1000108) and the revisit tasks (seed "revisits": whid, storeid, straffid, serviceid, servicename, whtime, vids).
package backend;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Members {

    static void register(Backend b) {
        JSONArray seeded = b.seed.optJSONArray("vips");
        for (int i = 0; seeded != null && i < seeded.length(); i++) b.vips.add(seeded.optJSONObject(i));
        List<JSONObject> pushes = new ArrayList<>();
        JSONArray revisits = b.seed.optJSONArray("revisits") == null ? new JSONArray() : b.seed.optJSONArray("revisits");

        // all contacts of a store, grouped by stylist; staffid -1 = every stylist; finddate yyyy-MM = visited that month
        b.actions.put("1600408", r -> {
            Map<String, JSONArray> groups = new LinkedHashMap<>();
            for (JSONObject vip : b.vips) {
                if (vip.optInt("storeid") != r.optInt("storeid")) continue;
                if (r.optInt("staffid", -1) != -1 && vip.optInt("staffid") != r.optInt("staffid")) continue;
                String key = r.optString("keyword");
                if (!vip.optString("nickname").contains(key) && !vip.optString("phone").contains(key)) continue;
                List<JSONObject> bills = bills(b, vip);
                String month = r.optString("finddate");
                boolean visited = month.isEmpty() || vip.optString("lastday").startsWith(month);
                for (JSONObject bill : bills) visited |= bill.optString("oredertime").startsWith(month);
                if (!visited) continue;
                JSONObject card = cards(b, vip.optInt("storeid"), vip.optString("phone")).stream().findFirst().orElse(null);
                JSONObject member = Backend.obj("mid", vip.optInt("vid"), "nickname", vip.optString("nickname"),
                        "headimg", vip.optString("headimg"), "headimgabb", vip.optString("headimgabb"),
                        "average", average(vip, bills), "endday", days(lastDay(vip, bills)),
                        "vipphone", vip.optString("phone"), "cardnum", card == null ? "" : card.optString("cardnumber"),
                        "sex", vip.optInt("sex"));
                groups.computeIfAbsent(staffName(b, vip.optInt("staffid"), vip.optString("staffname")), k -> new JSONArray()).put(member);
            }
            JSONArray results = new JSONArray();
            for (Map.Entry<String, JSONArray> group : groups.entrySet()) {
                double total = 0, average = 0;
                for (int i = 0; i < group.getValue().length(); i++) {
                    JSONObject member = group.getValue().optJSONObject(i);
                    average += member.optDouble("average");
                    for (JSONObject card : cards(b, r.optInt("storeid"), member.optString("vipphone"))) total += card.optDouble("money");
                }
                int n = group.getValue().length();
                results.put(Backend.obj("name", group.getKey(), "rennum", n, "total", total, "average", average / n, "members", group.getValue()));
            }
            return Backend.ok(r, results);
        });

        // a customer's page
        b.actions.put("1600801", r -> {
            JSONObject vip = vip(b, r.optInt("haircutid"));
            if (vip == null) return Backend.fail(r, "该顾客不存在");
            return Backend.ok(r, Backend.obj("vid", vip.optInt("vid"), "phone", vip.optString("phone"), "nickname", vip.optString("nickname"),
                    "realname", vip.optString("realname"), "headimg", vip.optString("headimg"), "headimgabb", vip.optString("headimgabb"),
                    "sex", vip.optInt("sex"), "sign", vip.optString("sign"), "city", vip.optString("city"),
                    "averageprice", average(vip, bills(b, vip)),
                    "collects", vip.optJSONArray("collects") == null ? new JSONArray() : vip.optJSONArray("collects")));
        });

        // a customer's cards in the stores of this boss
        b.actions.put("1600804", r -> {
            JSONObject vip = vip(b, r.optInt("vipid"));
            String tel = r.optString("tel", vip == null ? "" : vip.optString("phone"));
            JSONArray results = new JSONArray();
            for (JSONObject store : b.stores) {
                if (store.optInt("bossid") != r.optInt("userid") && store.optInt("storeid") != r.optInt("storeid")) continue;
                for (JSONObject card : cards(b, store.optInt("storeid"), tel)) {
                    double spent = 0;
                    int points = card.optInt("integral");
                    for (JSONObject line : cardLines(b, card.optInt("cardid"))) {
                        spent += line.optDouble("price");
                        points += (int) line.optDouble("price");
                    }
                    results.put(Backend.obj("cardflag", 1, "cardnumber", card.optString("cardnumber"),
                            "storename", store.optString("storename"), "storelogo", store.optString("storelogo"),
                            "storecity", store.optString("city"), "price", spent, "cardname", card.optString("cardname"),
                            "cardid", card.optInt("cardid"), "integral", points, "cardbalance", card.optDouble("money"),
                            "cards", card.optInt("cardtype", 1), "startdate", card.optString("opentime"),
                            "enddate", card.optString("endtime"), "sotreid", store.optInt("storeid")));
                }
            }
            return Backend.ok(r, results);
        });

        // one card's services and discounts: those of its card type
        b.actions.put("1600806", r -> {
            JSONObject card = card(b, r.optInt("cardid"));
            if (card == null) return Backend.fail(r, "该会员卡不存在");
            JSONArray services = null;
            for (JSONObject type : b.storeCards) {
                if (type.optInt("storecardid") == card.optInt("storecardid") && type.optInt("storeid") == card.optInt("storeid")) {
                    services = type.optJSONArray("services");
                }
            }
            return Backend.ok(r, services == null ? new JSONArray() : services);
        });

        // one card's spending and points: the lines of settled bills paid with it (a point a yuan)
        b.actions.put("1600807", r -> {
            JSONArray results = new JSONArray();
            for (JSONObject line : cardLines(b, r.optInt("cardid"))) {
                results.put(Backend.obj("itemid", results.length() + 1, "consumetime", line.optString("time"),
                        "itemname", line.optString("name"), "price", line.optDouble("price"), "orderid", line.optInt("orderid")));
            }
            return Backend.ok(r, results);
        });
        b.actions.put("1600808", r -> {
            JSONArray results = new JSONArray();
            for (JSONObject line : cardLines(b, r.optInt("cardid"))) {
                results.put(Backend.obj("integralid", results.length() + 1, "integraltime", line.optString("time"),
                        "itemname", line.optString("name"), "integral", (double) (int) line.optDouble("price")));
            }
            return Backend.ok(r, results);
        });

        // one order, with its stylist's good and bad ratings; then rating it (1 bad, 3 medium, 5 good), once
        b.actions.put("1600820", r -> {
            JSONObject bill = bill(b, r.optInt("orderid"));
            if (bill == null) return Backend.fail(r, "该订单不存在");
            int stylist = stylist(bill), good = 0, bad = 0;
            for (JSONObject other : b.bills) {
                if (stylist(other) != stylist || !other.has("comment")) continue;
                if (other.optInt("comment") >= 4) good++;
                if (other.optInt("comment") <= 2) bad++;
            }
            JSONObject staff = staff(b, stylist), line = bill.optJSONArray("services") == null ? null : bill.optJSONArray("services").optJSONObject(0);
            JSONObject info = Backend.obj("nickname", staffName(b, stylist, line != null ? line.optString("hairdressernickname") : bill.optString("straffnickname")),
                    "realname", staff == null ? "" : staff.optString("realname"),
                    "headimgurl", staff == null ? "" : staff.optString("headimgurl"), "headimgurlabb", staff == null ? "" : staff.optString("headimgurlabb"),
                    "ordertime", bill.optString("oredertime"), "orderid", bill.optInt("orderid"), "serviceitem", bill.optString("serviccitem"),
                    "goodnum", good, "badnum", bad, "amount", String.valueOf(bill.optDouble("totalprice")), "ordernum", String.valueOf(bill.optInt("orderid")),
                    "comflag", bill.has("comment") ? 1 : 0);
            if (bill.has("comment")) put(info, "comment", bill.optInt("comment"));
            return Backend.ok(r, info);
        });
        b.actions.put("1600821", r -> {
            JSONObject bill = bill(b, r.optInt("orderid"));
            JSONObject vip = vip(b, r.optInt("userid"));
            if (bill == null || vip == null || !vip.optString("phone").equals(bill.optString("viptel"))) return Backend.fail(r, "该订单不存在");
            if (bill.has("comment")) return Backend.fail(r, "该订单已评价");
            if (r.optInt("comment") < 1 || r.optInt("comment") > 5) return Backend.fail(r, "请选择评价");
            put(bill, "comment", r.optInt("comment"));
            return Backend.ok(r, null);
        });

        // pushes: to a member group (1 all, 2/3 men/women; 5-7 points cards, 8-10 stored-value cards,
        // 11-13 year cards, 14-16 gold cards: card types 1-4, then all/men/women) or 4 the staff
        b.actions.put("1000108", r -> {
            if (r.optString("title").trim().isEmpty()) return Backend.fail(r, "主题不能为空");
            int flag = r.optInt("pushflag");
            if (flag < 1 || flag > 16) return Backend.fail(r, "请选择推送的会员");
            JSONArray to = new JSONArray();
            if (flag == 4) {
                for (JSONObject s : b.staff) if (s.optInt("storeid") == r.optInt("storeid")) to.put(s.optString("phone"));
            } else {
                int cardType = flag < 4 ? 0 : (flag - 5) / 3 + 1, sex = flag < 4 ? flag - 1 : (flag - 5) % 3;
                for (JSONObject vip : b.vips) {
                    if (vip.optInt("storeid") != r.optInt("storeid") || (sex != 0 && vip.optInt("sex") != sex)) continue;
                    boolean holds = cardType == 0;
                    for (JSONObject card : cards(b, r.optInt("storeid"), vip.optString("phone"))) holds |= card.optInt("cardtype") == cardType;
                    if (holds) to.put(vip.optString("phone"));
                }
            }
            pushes.add(0, Backend.obj("pushid", pushes.size() + 1, "storeid", r.optInt("storeid"), "bossid", r.optInt("bossid"),
                    "title", r.optString("title"), "content", r.optString("content"), "flag", flag,
                    "time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()), "to", to));
            return Backend.ok(r, null);
        });
        b.actions.put("1000107", r -> {
            JSONArray mine = new JSONArray();
            for (JSONObject push : pushes) {
                if (push.optInt("storeid") == r.optInt("storeid") && push.optInt("bossid") == r.optInt("bossid")) mine.put(push);
            }
            return Backend.ok(r, Backend.page(mine, r.optInt("pages", 1)));
        });

        // revisit tasks of the store (straffid -1) or of one stylist, pages of 10; then one task's customers
        b.actions.put("1601301", r -> {
            JSONArray tasks = new JSONArray();
            for (int i = 0; i < revisits.length(); i++) {
                JSONObject task = revisits.optJSONObject(i);
                if (task.optInt("storeid") != r.optInt("storeid")) continue;
                if (r.optInt("straffid", -1) != -1 && task.optInt("straffid") != r.optInt("straffid")) continue;
                JSONObject staff = staff(b, task.optInt("straffid"));
                tasks.put(Backend.obj("servicename", task.optString("servicename"), "nickname", staffName(b, task.optInt("straffid"), task.optString("staffname")),
                        "headimgurl", staff == null ? "" : staff.optString("headimgurl"), "headimgurlabb", staff == null ? "" : staff.optString("headimgurlabb"),
                        "straffid", task.optInt("straffid"), "serviceid", task.optInt("serviceid"),
                        "dealwithnum", task.optJSONArray("vids").length(), "whid", task.optInt("whid"), "whtime", task.optString("whtime")));
            }
            return Backend.ok(r, Backend.page(tasks, r.optInt("pages", 1)));
        });
        b.actions.put("1601304", r -> {
            JSONArray results = new JSONArray();
            for (int i = 0; i < revisits.length(); i++) {
                JSONObject task = revisits.optJSONObject(i);
                if (task.optInt("whid") != r.optInt("whid") || task.optInt("storeid") != r.optInt("storeid")) continue;
                for (int j = 0; j < task.optJSONArray("vids").length(); j++) {
                    JSONObject vip = vip(b, task.optJSONArray("vids").optInt(j));
                    if (vip == null) continue;
                    JSONObject staff = staff(b, task.optInt("straffid"));
                    results.put(Backend.obj("straffid", task.optInt("straffid"), "straffname", staffName(b, task.optInt("straffid"), task.optString("staffname")),
                            "vipphone", vip.optString("phone"), "vipnickname", vip.optString("nickname"), "viprealname", vip.optString("realname"),
                            "vipheadimg", vip.optString("headimg"), "vipheadimgabb", vip.optString("headimgabb"), "vipsex", vip.optInt("sex"),
                            "vipsign", vip.optString("sign"), "vipid", vip.optInt("vid"), "servicename", task.optString("servicename"),
                            "distanceday", days(lastDay(vip, bills(b, vip))),
                            "headimgurl", staff == null ? "" : staff.optString("headimgurl"), "headimgurlabb", staff == null ? "" : staff.optString("headimgurlabb")));
                }
            }
            return Backend.ok(r, results);
        });
    }

    // ---- lookups

    static JSONObject vip(Backend b, int vid) {
        for (JSONObject vip : b.vips) if (vip.optInt("vid") == vid) return vip;
        return null;
    }

    static JSONObject staff(Backend b, int staffId) {
        for (JSONObject s : b.staff) if (s.optInt("staffid") == staffId) return s;
        return null;
    }

    static String staffName(Backend b, int staffId, String fallback) {
        JSONObject s = staff(b, staffId);
        return s == null || s.optString("nickname").isEmpty() ? fallback : s.optString("nickname");
    }

    static List<JSONObject> cards(Backend b, int storeId, String phone) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject card : b.cards) if (card.optInt("storeid") == storeId && phone.equals(card.optString("viptel"))) out.add(card);
        return out;
    }

    static JSONObject card(Backend b, int cardId) {
        for (JSONObject card : b.cards) if (card.optInt("cardid") == cardId) return card;
        return null;
    }

    /** a customer's settled bills */
    static List<JSONObject> bills(Backend b, JSONObject vip) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject bill : b.bills) {
            if (bill.optInt("orderflag") == 2 && bill.optInt("storeid") == vip.optInt("storeid") && vip.optString("phone").equals(bill.optString("viptel"))) out.add(bill);
        }
        return out;
    }

    /** the lines of settled bills that took money off this card: {orderid, time, name, price} */
    static List<JSONObject> cardLines(Backend b, int cardId) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject bill : b.bills) {
            for (String kind : new String[]{"services", "goods", "vouchers"}) {
                JSONArray lines = bill.optInt("orderflag") == 2 && bill.optJSONArray(kind) != null ? bill.optJSONArray(kind) : new JSONArray();
                for (int i = 0; i < lines.length(); i++) {
                    JSONObject line = lines.optJSONObject(i);
                    if (line.optInt("cardid") != cardId || line.optDouble("cardprice", 0) <= 0) continue;
                    out.add(Backend.obj("orderid", bill.optInt("orderid"), "time", bill.optString("oredertime"),
                            "name", line.optString("servicename", line.optString("goodsname", line.optString("tickename"))), "price", line.optDouble("cardprice")));
                }
            }
        }
        return out;
    }

    static JSONObject bill(Backend b, int orderId) {
        for (JSONObject bill : b.bills) if (bill.optInt("orderid") == orderId) return bill;
        return null;
    }

    /** who did a bill's work: the first service's hairdresser, else the staff who took it */
    static int stylist(JSONObject bill) {
        JSONArray services = bill.optJSONArray("services");
        int id = services == null || services.length() == 0 ? 0 : services.optJSONObject(0).optInt("hairdresserid");
        return id > 0 ? id : bill.optInt("staffid");
    }

    // ---- sums

    static void put(JSONObject o, String key, Object value) {
        try {
            o.put(key, value);
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** the mean bill of a customer, or the seeded one before any bill */
    static double average(JSONObject vip, List<JSONObject> bills) {
        if (bills.isEmpty()) return vip.optDouble("averageprice", 0);
        double sum = 0;
        for (JSONObject bill : bills) sum += bill.optDouble("totalprice");
        return Math.round(sum / bills.size() * 100) / 100.0;
    }

    static String lastDay(JSONObject vip, List<JSONObject> bills) {
        String last = vip.optString("lastday");
        for (JSONObject bill : bills) {
            String day = bill.optString("oredertime");
            if (day.length() >= 10 && day.substring(0, 10).compareTo(last) > 0) last = day.substring(0, 10);
        }
        return last;
    }

    /** days from a yyyy-MM-dd day to today (0 for none) */
    static int days(String day) {
        try {
            return (int) java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.parse(day), java.time.LocalDate.now());
        } catch (Exception e) {
            return 0;
        }
    }
}
