/*
 * Part of the backend stand-in (see Backend.java): the staff actions.
 */
// Backend.staff record keys: staffid, straffid (same id), storeid, nickname, realname, headimgurl, headimgurlabb, sex, temporary, sign, staffindex, workstatus, resttime, phone, haircutprice, jobposition, city, district, isboos (1 = the boss: staffid = the store's bossstraffid), username, password, wages, contracttime, starttime, idcard.
// Fills Backend.staff (and a store's bossstraffid when it has none); reads stores, users, works (staffid, worksid, positiveimg, positiveimgabb, title, lovecount, views), bills (see sales(); viptel, comment), Community's follows and people, and Appointments' appointments.
package backend;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

class Staff {

    static void register(Backend b) {
        b.actions.put("1000501", r -> save(b, r));
        b.actions.put("1000502", r -> Backend.ok(r, list(b, r.optInt("storeid"), r.optString("keyword"), "staffid", "nickname", "realname", "headimgurlabb", "starttime", "jobposition", "staffindex", "workstatus")));
        b.actions.put("1000503", r -> {
            JSONObject s = find(b, r.optInt("staffid"), r.optInt("storeid"));
            if (s == null) return Backend.fail(r, "员工不存在");
            JSONObject view = copy(s, "username", "nickname", "realname", "headimgurlabb", "workstatus", "resttime", "phone", "wages", "contracttime", "starttime", "idcard", "haircutprice", "jobposition", "staffindex", "sex", "staffid");
            put(view, "poststiem", daysSince(s.optString("starttime")));
            return Backend.ok(r, view);
        });
        b.actions.put("1000504", r -> {
            JSONArray out = new JSONArray();
            for (JSONObject s : of(b, r.optInt("storeid"))) {
                if (s.optInt("workstatus") != 1) out.put(copy(s, "staffid", "realname", "temporary", "headimgurlabb"));
            }
            return Backend.ok(r, out);
        });
        b.actions.put("1000505", r -> {
            JSONObject chosen = find(b, r.optInt("straffid"), r.optInt("storeid"));
            if (chosen == null) return Backend.fail(r, "员工不存在");
            for (JSONObject s : of(b, r.optInt("storeid"))) put(s, "temporary", s == chosen ? 1 : 0);
            JSONObject ok = Backend.ok(r, null);
            put(ok, "message", "已设置" + chosen.optString("realname") + "为临时吧员");
            return ok;
        });
        b.actions.put("1600816", r -> teamList(b, r));
        b.actions.put("1600802", r -> {
            JSONObject s = find(b, r.optInt("staffid"), 0);
            if (s == null) return Backend.fail(r, "员工不存在");
            JSONObject info = withStore(b, s, "staffid", "storeid", "nickname", "realname", "headimgurl", "headimgurlabb", "sex", "sign", "staffindex", "city", "resttime");
            JSONArray works = new JSONArray();
            for (JSONObject w : worksOf(b, s.optInt("staffid"))) {
                if (works.length() < 3) works.put(copy(w, "worksid", "positiveimg", "positiveimgabb"));
            }
            put(info, "works", works);
            return Backend.ok(r, info);
        });
        b.actions.put("1600810", r -> {
            JSONObject s = find(b, r.optInt("staffid"), 0);
            if (s == null) return Backend.fail(r, "员工不存在");
            JSONObject info = withStore(b, s, "staffid", "nickname", "realname", "headimgurl", "headimgurlabb", "sex", "sign", "staffindex", "haircutprice", "jobposition", "resttime", "storeid");
            put(info, "worksnum", worksOf(b, s.optInt("staffid")).size());
            put(info, "fansnum", followers(b, s.optInt("staffid"), false));
            put(info, "follownum", weekAppointments(s.optInt("staffid")));
            return Backend.ok(r, info);
        });
        b.actions.put("1600811", r -> {
            JSONArray all = new JSONArray();
            for (JSONObject w : worksOf(b, r.optInt("staffid"))) all.put(copy(w, "worksid", "positiveimg", "positiveimgabb", "title", "lovecount", "views"));
            return Backend.ok(r, Backend.page(all, r.optInt("pages", 1)));
        });
        b.actions.put("1600818", r -> {
            JSONObject s = find(b, r.optInt("staffid"), 0);
            if (s == null) return Backend.fail(r, "员工不存在");
            JSONObject info = copy(s, "staffid", "nickname", "realname", "headimgurl", "headimgurlabb", "sex", "sign", "jobposition");
            put(info, "worksnum", worksOf(b, s.optInt("staffid")).size());
            // customers served (by phone), and the ratings (Members' "comment" 1-5 on a bill): 4-5 good, 1-2 bad
            Set<String> phones = new HashSet<>();
            int high = 0, bad = 0;
            for (JSONObject bill : served(b, s.optInt("staffid"))) {
                phones.add(bill.optString("viptel"));
                if (bill.optInt("comment") >= 4) high++;
                else if (bill.optInt("comment") > 0 && bill.optInt("comment") <= 2) bad++;
            }
            put(info, "customercare", phones.size());
            put(info, "high", high);
            put(info, "bad", bad);
            put(info, "peerattention", followers(b, s.optInt("staffid"), true));
            return Backend.ok(r, info);
        });
        b.actions.put("1600819", r -> performance(b, r));
    }

    // ---- the staff of a store

    /**
     * The staff of a store. The boss is one of them: a record with isboos 1 whose staffid is the
     * store's bossstraffid, made from his profile the first time the store's staff are read (a
     * store without a bossstraffid gets a new one), so every list and picker offers him.
     */
    static List<JSONObject> of(Backend b, int storeid) {
        List<JSONObject> out = new ArrayList<>();
        JSONObject store = store(b, storeid);
        if (store == null) return out;
        if (store.optInt("bossstraffid") <= 0) put(store, "bossstraffid", nextId(b));
        int bossStaff = store.optInt("bossstraffid");
        if (find(b, bossStaff, storeid) == null) {
            JSONObject boss = b.user(store.optInt("bossid"));
            if (boss == null) boss = new JSONObject();
            JSONObject s = Backend.obj("staffid", bossStaff, "straffid", bossStaff, "storeid", storeid, "isboos", 1,
                    "nickname", boss.optString("nickname"), "realname", boss.optString("realname", boss.optString("nickname")),
                    "headimgurl", boss.optString("headimg"), "headimgurlabb", boss.optString("headimg"), "sex", boss.optInt("sex", 1),
                    "sign", boss.optString("sign"), "phone", boss.optString("phone"), "jobposition", "老板", "workstatus", 2,
                    "temporary", 0, "staffindex", "001", "resttime", 0, "username", boss.optString("phone"));
            b.staff.add(0, s);
        }
        for (JSONObject s : b.staff) {
            if (s.optInt("storeid") == storeid) out.add(s);
        }
        return out;
    }

    /** A staff member by id (in that store, or in any store when storeid is 0). */
    static JSONObject find(Backend b, int staffid, int storeid) {
        for (JSONObject s : b.staff) {
            if (s.optInt("staffid") == staffid && (storeid == 0 || s.optInt("storeid") == storeid)) return s;
        }
        return null;
    }

    static JSONObject store(Backend b, int storeid) {
        for (JSONObject s : b.stores) {
            if (s.optInt("storeid") == storeid) return s;
        }
        return null;
    }

    private static int nextId(Backend b) {
        int max = 100;
        for (JSONObject s : b.staff) max = Math.max(max, s.optInt("staffid"));
        for (JSONObject s : b.stores) max = Math.max(max, s.optInt("bossstraffid"));
        return max + 1;
    }

    private static JSONArray list(Backend b, int storeid, String keyword, String... keys) {
        JSONArray out = new JSONArray();
        for (JSONObject s : of(b, storeid)) {
            String text = s.optString("nickname") + s.optString("realname") + s.optString("phone") + s.optString("staffindex");
            if (keyword.isEmpty() || text.contains(keyword)) out.put(copy(s, keys));
        }
        return out;
    }

    /** 1000501: adds (staffid -1) or edits a staff member of the boss's store. */
    private static JSONObject save(Backend b, JSONObject r) {
        JSONObject store = store(b, r.optInt("storeid"));
        if (store == null || store.optInt("bossid") != r.optInt("bossid")) return Backend.fail(r, "店铺不存在");
        boolean add = r.optInt("staffid") <= 0;
        JSONObject s = add ? null : find(b, r.optInt("staffid"), r.optInt("storeid"));
        if (!add && s == null) return Backend.fail(r, "员工不存在");
        String username = r.optString("username");
        for (JSONObject other : b.staff) {
            if (other != s && username.equals(other.optString("username"))) return Backend.fail(r, "用户名已存在");
        }
        if (add) {
            of(b, r.optInt("storeid"));
            int id = nextId(b);
            s = Backend.obj("staffid", id, "straffid", id, "storeid", r.optInt("storeid"), "isboos", 0, "temporary", 0,
                    "sign", "", "city", "", "district", "", "headimgurl", "", "headimgurlabb", "");
            b.staff.add(s);
        }
        for (String key : new String[]{"username", "nickname", "realname", "workstatus", "resttime", "phone", "wages",
                "contracttime", "starttime", "idcard", "haircutprice", "jobposition", "sex"}) {
            put(s, key, r.opt(key));
        }
        if (!r.optString("password").isEmpty()) put(s, "password", r.optString("password"));
        if (!r.optString("staffindex").isEmpty()) put(s, "staffindex", r.optString("staffindex"));
        else if (s.optString("staffindex").isEmpty()) put(s, "staffindex", String.format("%03d", of(b, r.optInt("storeid")).size()));
        if (r.has("image1")) {
            put(s, "headimgurl", r.optString("image1"));
            put(s, "headimgurlabb", r.optString("image1"));
        }
        JSONObject ok = Backend.ok(r, null);
        put(ok, "staffid", s.optInt("staffid"));
        return ok;
    }

    /** 1600816: the store's working staff with their store; sortflag 1 (team role models) puts the best sales first. */
    private static JSONObject teamList(Backend b, JSONObject r) {
        List<JSONObject> staff = new ArrayList<>();
        for (JSONObject s : of(b, r.optInt("storeid"))) {
            if (s.optInt("workstatus") != 1) staff.add(s);
        }
        if (r.optInt("sortflag") == 1) {
            staff.sort((x, y) -> Double.compare(total(sales(b, y.optInt("staffid"), "", "")), total(sales(b, x.optInt("staffid"), "", ""))));
        }
        JSONArray out = new JSONArray();
        for (JSONObject s : staff) {
            out.put(withStore(b, s, "straffid", "storeid", "nickname", "realname", "headimgurl", "headimgurlabb", "sex", "temporary", "sign",
                    "staffindex", "workstatus", "resttime", "phone", "haircutprice", "jobposition", "city", "district", "isboos"));
        }
        return Backend.ok(r, out);
    }

    private static JSONObject withStore(Backend b, JSONObject s, String... keys) {
        JSONObject o = copy(s, keys);
        JSONObject store = store(b, s.optInt("storeid"));
        if (store != null) {
            String[][] map = {{"storename", "storename"}, {"typename", "storetype"}, {"storelogo", "storelogo"}, {"storephone", "storephone"},
                    {"storeaddress", "storeaddress"}, {"storeprovince", "storeprovince"}, {"storecity", "storecity"}, {"storedistrict", "storedistrict"},
                    {"province", "storeprovince"}, {"city", "storecity"}};
            for (String[] m : map) {
                if (store.has(m[1])) put(o, m[0], store.opt(m[1]));
                else if (!o.has(m[0])) put(o, m[0], "");
            }
        }
        return o;
    }

    private static List<JSONObject> worksOf(Backend b, int staffid) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject w : b.works) {
            if (w.optInt("staffid") == staffid) out.add(w);
        }
        return out;
    }

    /** Who follows the staff member (Community's "follows"); peers only: the community's stylists ("people") and staff. */
    private static int followers(Backend b, int staffid, boolean peers) {
        int n = 0;
        for (JSONObject f : Designs.list(b.seed.optJSONArray("follows"))) {
            int user = f.optInt("userid");
            if (f.optInt("focusid") == staffid && (!peers || find(b, user, 0) != null || Designs.find(b.seed.optJSONArray("people"), "eid", user) != null)) n++;
        }
        return n;
    }

    /** The staff member's appointments not cancelled on the seven days from today (the days the booking screen shows). */
    private static int weekAppointments(int staffid) {
        Set<String> week = new HashSet<>();
        Calendar day = Calendar.getInstance();
        for (int i = 0; i < 7; i++, day.add(Calendar.DAY_OF_MONTH, 1)) {
            week.add(Appointments.day(day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH)));
        }
        int n = 0;
        for (JSONObject a : Appointments.appointments) {
            if (a.optInt("straffid") == staffid && a.optInt("cancelled") == 0 && week.contains(Appointments.day(a))) n++;
        }
        return n;
    }

    // ---- performance, from the bills

    /** 1600819: [the asker's series, the other's]; asking about oneself compares with the store's best of the same kind (assistants with assistants). */
    private static JSONObject performance(Backend b, JSONObject r) {
        JSONObject me = find(b, r.optInt("userid"), 0), other = find(b, r.optInt("staffid"), 0);
        if (me == null || other == null) return Backend.fail(r, "员工不存在");
        String start = r.optString("starttime"), end = r.optString("endtime");
        if (other == me) {
            other = null;
            boolean assistant = "助理".equals(me.optString("jobposition"));
            for (JSONObject s : of(b, me.optInt("storeid"))) {
                if (s != me && assistant == "助理".equals(s.optString("jobposition")) && s.optInt("workstatus") != 1
                        && (other == null || total(sales(b, s.optInt("staffid"), start, end)) > total(sales(b, other.optInt("staffid"), start, end)))) {
                    other = s;
                }
            }
        }
        Map<String, Double> mine = sales(b, me.optInt("staffid"), start, end);
        Map<String, Double> theirs = other == null ? new TreeMap<>() : sales(b, other.optInt("staffid"), start, end);
        Set<String> services = new HashSet<>(mine.keySet());
        services.addAll(theirs.keySet());
        JSONArray out = new JSONArray();
        out.put(series(me, mine, services));
        if (other != null) out.put(series(other, theirs, services));
        return Backend.ok(r, out);
    }

    private static JSONObject series(JSONObject s, Map<String, Double> sales, Set<String> services) {
        JSONObject o = copy(s, "nickname", "realname", "headimgurl", "headimgurlabb", "sex", "straffid");
        JSONArray points = new JSONArray();
        for (String service : new java.util.TreeSet<>(services)) {
            points.put(Backend.obj("service", service, "price", sales.getOrDefault(service, 0d)));
        }
        put(o, "points", points);
        return o;
    }

    /**
     * A staff member's takings per service from the settled bills between two days (yyyy-MM-dd,
     * either may be empty): each bill's service lines that name him (hairdresserid, designerid or
     * receptionstraffid), with the line's subtotal.
     */
    static Map<String, Double> sales(Backend b, int staffid, String start, String end) {
        Map<String, Double> out = new TreeMap<>();
        for (JSONObject bill : b.bills) {
            String day = bill.optString("oredertime");
            day = day.length() >= 10 ? day.substring(0, 10) : day;
            if (bill.optInt("orderflag", 2) != 2 || (!start.isEmpty() && day.compareTo(start) < 0) || (!end.isEmpty() && day.compareTo(end) > 0)) continue;
            JSONArray lines = bill.optJSONArray("services");
            for (int i = 0; lines != null && i < lines.length(); i++) {
                JSONObject line = lines.optJSONObject(i);
                if (line.optInt("hairdresserid") == staffid || line.optInt("designerid") == staffid || line.optInt("receptionstraffid") == staffid) {
                    out.merge(line.optString("servicename"), line.optDouble("subtotal", 0), Double::sum);
                }
            }
        }
        return out;
    }

    /** The bills with a service line that names the staff member. */
    private static List<JSONObject> served(Backend b, int staffid) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject bill : b.bills) {
            JSONArray lines = bill.optJSONArray("services");
            for (int i = 0; lines != null && i < lines.length(); i++) {
                JSONObject line = lines.optJSONObject(i);
                if (line.optInt("hairdresserid") == staffid || line.optInt("designerid") == staffid || line.optInt("receptionstraffid") == staffid) {
                    out.add(bill);
                    break;
                }
            }
        }
        return out;
    }

    private static double total(Map<String, Double> sales) {
        double t = 0;
        for (double v : sales.values()) t += v;
        return t;
    }

    // ---- helpers

    private static int daysSince(String day) {
        try {
            return (int) ((new Date().getTime() - new SimpleDateFormat("yyyy-MM-dd").parse(day).getTime()) / 86400000L);
        } catch (Exception e) {
            return 0;
        }
    }

    private static JSONObject copy(JSONObject from, String... keys) {
        JSONObject o = new JSONObject();
        for (String key : keys) {
            if (from.has(key)) put(o, key, from.opt(key));
        }
        return o;
    }

    private static void put(JSONObject o, String key, Object value) {
        try {
            o.put(key, value);
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
