/*
 * Part of the backend stand-in (see Backend.java): the appointments actions.
 */
// Fills no shared list; keeps the customers' appointments in `appointments`, loaded from seed-appointments.json
// ("appointments": the keys of StraffMakeItem, plus dayoffset (days from today, turned into year/month/day), hours,
// minute, servicename, received (1 once accepted) and cancelled), and the closed days and time slots. Reads
// Backend.staff (staffid, realname, headimgurlabb, resttime...), Backend.vips (vid, phone, nickname, sex...),
// Backend.cards (viptel, money, cardname) and Backend.bills (viptel, orderflag, day, serviccitem, totalprice, vouchers, comment).
package backend;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Appointments {

    /** the customers' appointments (seed) */
    public static final List<JSONObject> appointments = new ArrayList<>();
    /** closed days "staffid/y-m-d" and closed slots "staffid/y-m-d/h:m" */
    static final Set<String> closed = new HashSet<>();

    static void register(Backend b) {
        appointments.clear();
        closed.clear();
        JSONArray seed = b.seed.optJSONArray("appointments");
        for (int i = 0; seed != null && i < seed.length(); i++) {
            JSONObject a = Reports.copy(seed.optJSONObject(i));
            Calendar day = Calendar.getInstance();
            day.add(Calendar.DAY_OF_MONTH, a.optInt("dayoffset"));
            Reports.put(a, "year", day.get(Calendar.YEAR), "month", day.get(Calendar.MONTH) + 1, "day", day.get(Calendar.DAY_OF_MONTH));
            appointments.add(a);
        }
        b.actions.put("1601001", r -> days(r));
        b.actions.put("1601002", r -> slots(r));
        b.actions.put("1601003", r -> switchDay(r));
        b.actions.put("1601004", r -> switchSlot(r));
        b.actions.put("1601009", r -> myAppointments(r));
        b.actions.put("1601013", r -> move(r));
        b.actions.put("1601006", r -> receive(r));
        b.actions.put("1601012", r -> cancelOrFinish(r));
        // ViewAppointmentHaircutInfoClient sends no action code: it is known by its keys vipid and makeid
        b.actions.put("", r -> r.has("vipid") && r.has("makeid") ? customer(b, r) : Backend.obj("status", "", "message", "未知的操作"));
        // a staff member's base info (the staff area's action), answered here only while that area has not registered it
    }

    static String day(Object y, Object m, Object d) {
        return y + "-" + m + "-" + d;
    }

    static String day(JSONObject r) {
        return day(r.optInt("year"), r.optInt("month"), r.optInt("day"));
    }

    private static JSONObject days(JSONObject r) {
        JSONArray list = new JSONArray();
        Calendar day = Calendar.getInstance();
        for (int i = 0; i < 7; i++, day.add(Calendar.DAY_OF_MONTH, 1)) {
            int y = day.get(Calendar.YEAR), m = day.get(Calendar.MONTH) + 1, d = day.get(Calendar.DAY_OF_MONTH);
            list.put(Backend.obj("year", y, "month", m, "day", d, "closeflag", closed.contains(r.optInt("staffid") + "/" + day(y, m, d)) ? 0 : 1));
        }
        return Backend.ok(r, list);
    }

    /** The appointment in progress of the staff member at that day and time, or null. */
    static JSONObject booked(int staffid, String day, int hours, int minute) {
        for (JSONObject a : appointments) {
            if (a.optInt("straffid") == staffid && day.equals(day(a)) && a.optInt("hours") == hours && a.optInt("minute") == minute
                    && a.optInt("makefalg") == 0 && a.optInt("cancelled") == 0) {
                return a;
            }
        }
        return null;
    }

    private static JSONObject slots(JSONObject r) {
        JSONArray list = new JSONArray();
        int staffid = r.optInt("staffid");
        for (int t = 9 * 60; t <= 21 * 60; t += 30) {
            int h = t / 60, m = t % 60;
            JSONObject slot = Backend.obj("title", String.format("%02d:%02d", h, m), "hours", h, "minute", m, "timetype", h < 12 ? 1 : h < 18 ? 2 : 3);
            JSONObject a = booked(staffid, day(r), h, m);
            if (a != null) {
                Reports.put(slot, "timeflage", 3, "vipid", a.optInt("vipid"), "yuyueid", a.optInt("makeid"),
                        "makeflag", a.optInt("received"), "servicename", a.optString("makeitem"));
            } else {
                Reports.put(slot, "timeflage", closed.contains(staffid + "/" + day(r) + "/" + h + ":" + m) ? 2 : 1);
            }
            list.put(slot);
        }
        return Backend.ok(r, list);
    }

    private static JSONObject switchDay(JSONObject r) {
        String key = r.optInt("staffid") + "/" + day(r);
        if (r.optInt("closeflag") == 1) closed.remove(key); else closed.add(key);
        return Backend.ok(r, null);
    }

    private static JSONObject switchSlot(JSONObject r) {
        String day = day(r);
        if (booked(r.optInt("staffid"), day, r.optInt("hours"), r.optInt("minute")) != null) return Backend.fail(r, "该时间已有预约");
        String key = r.optInt("staffid") + "/" + day + "/" + r.optInt("hours") + ":" + r.optInt("minute");
        if (r.optInt("closeflag") == 1) closed.remove(key); else closed.add(key);
        return Backend.ok(r, null);
    }

    private static JSONObject myAppointments(JSONObject r) {
        JSONArray list = new JSONArray();
        for (JSONObject a : appointments) {
            if (a.optInt("straffid") == r.optInt("staffid") && a.optInt("makefalg") == r.optInt("makeflag") && a.optInt("cancelled") == 0) {
                list.put(a);
            }
        }
        return Backend.ok(r, Backend.page(list, r.optInt("pages", 1)));
    }

    static JSONObject appointment(int makeid) {
        for (JSONObject a : appointments) {
            if (a.optInt("makeid") == makeid && a.optInt("cancelled") == 0) return a;
        }
        return null;
    }

    private static JSONObject move(JSONObject r) {
        JSONObject a = appointment(r.optInt("makeid"));
        if (a == null) return Backend.fail(r, "预约不存在");
        int staffid = r.optInt("straffid"), h = r.optInt("closehours"), m = r.optInt("closeminute");
        String day = day(r.optInt("closeyear"), r.optInt("closemonth"), r.optInt("closeday"));
        if (booked(staffid, day, h, m) != null || closed.contains(staffid + "/" + day) || closed.contains(staffid + "/" + day + "/" + h + ":" + m)) {
            return Backend.fail(r, "该时间不可预约");
        }
        Reports.put(a, "year", r.optInt("closeyear"), "month", r.optInt("closemonth"), "day", r.optInt("closeday"), "hours", h, "minute", m);
        return Backend.ok(r, a.optInt("makeid"));
    }

    private static JSONObject receive(JSONObject r) {
        JSONObject a = appointment(r.optInt("yuyueid"));
        if (a == null) return Backend.fail(r, "预约不存在");
        Reports.put(a, "received", r.optInt("receiveflag") == 1 ? 1 : 0);
        return Backend.ok(r, null);
    }

    /** makeflag 1 cancels the appointment, any other value marks it done. */
    private static JSONObject cancelOrFinish(JSONObject r) {
        JSONObject a = appointment(r.optInt("makeid"));
        if (a == null) return Backend.fail(r, "预约不存在");
        Reports.put(a, r.optInt("makeflag") == 1 ? "cancelled" : "makefalg", 1);
        return Backend.ok(r, null);
    }

    private static JSONObject customer(Backend b, JSONObject r) {
        JSONObject a = appointment(r.optInt("makeid"));
        JSONObject info = Backend.obj("vipid", r.optInt("vipid"));
        if (a != null) {
            Reports.put(info, "nickname", a.optString("vipnickname"), "realname", a.optString("viprealname"), "headimg", a.optString("vipheadimg"),
                    "headimgabb", a.optString("vipheadimgabb"), "sex", a.optInt("vipsex"), "phone", a.optString("viptel"));
        }
        for (JSONObject vip : b.vips) {
            if (vip.optInt("vid") == r.optInt("vipid")) {
                for (String key : new String[]{"nickname", "realname", "headimg", "headimgabb", "sign", "city", "phone"}) {
                    if (vip.has(key)) Reports.put(info, key, vip.optString(key));
                }
                if (vip.has("sex")) Reports.put(info, "sex", vip.optInt("sex"));
            }
        }
        double balance = 0;
        for (JSONObject card : b.cards) {
            if (card.optString("viptel").equals(info.optString("phone"))) {
                balance += card.optDouble("money");
                if (!info.has("cardname")) Reports.put(info, "cardname", card.optString("cardname"));
            }
        }
        JSONArray consumes = new JSONArray();
        // the coupons: the voucher tickets bought and not used up (as the cashier counts them); the score: the bills' ratings on average
        int coupons = 0, rated = 0, stars = 0;
        for (JSONObject bill : b.bills) {
            if (bill.optString("viptel").equals(info.optString("phone")) && bill.optInt("orderflag") == 2) {
                consumes.put(Backend.obj("contime", bill.optString("day"), "conservicename", bill.optString("serviccitem"),
                        "totalmoney", bill.optDouble("totalprice"), "nickname", bill.optString("straffnickname")));
                JSONArray vouchers = bill.optJSONArray("vouchers");
                for (int j = 0; vouchers != null && j < vouchers.length(); j++) {
                    JSONObject line = vouchers.optJSONObject(j);
                    if (line.optInt("ticketnum") * line.optInt("signnum") > Cashier.ticketsUsed(b, bill.optInt("orderid") * 100 + j + 1)) coupons++;
                }
                if (bill.optInt("comment") > 0) {
                    rated++;
                    stars += bill.optInt("comment");
                }
            }
        }
        Reports.put(info, "coupons", coupons, "srcore", rated == 0 ? 0 : Math.round((float) stars / rated));
        return Backend.obj("status", "", "message", "成功", "results", Reports.put(info, "balance", balance, "consumes", consumes));
    }
}
