/*
 * Part of the backend stand-in (see Backend.java): the online design actions.
 * Customers' design requests come from seed-designs.json ("designs": the keys of OnLineDesingItem
 * and ViewDesingInfo, plus drawnum = how many designers may take one, cancelled); each keeps the
 * staff ids that took it (takers) and the designs handed in (desing: the keys of MyDesingNeedItem).
 * Fills no shared list.
 */
package backend;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

class Designs {

    static void register(Backend b) {
        // 1600701: the open requests, each with its state for this designer
        b.actions.put("1600701", act(r -> {
            JSONArray list = new JSONArray();
            for (JSONObject d : designs(b)) {
                list.put(item(d, "latitude", "longitude", "nickname", "headimg", "headimgabb", "desingid", "vipid", "views",
                        "needsimgurl", "needsimgurlabb").put("needflag", needflag(d, r.optInt("userid"))));
            }
            return Backend.ok(r, Backend.page(list, r.optInt("pages", 1)));
        }));
        // 1600702: take a request while it has room
        b.actions.put("1600702", act(r -> {
            JSONObject d = find(designs(b), "desingid", r.optInt("desingid"));
            if (d == null) return Backend.fail(r, "设计需求不存在");
            int flag = needflag(d, r.optInt("userid"));
            if (flag != 0) return Backend.fail(r, flag == 5 ? "需求已取消" : flag == 1 ? "设计已满" : "您已领取该设计");
            list(d, "takers").put(r.optInt("userid"));
            return Backend.ok(r, d.optJSONArray("takers").length());
        }));
        // 1600410: the requests this designer took
        b.actions.put("1600410", act(r -> {
            JSONArray list = new JSONArray();
            for (JSONObject d : designs(b)) {
                if (has(list(d, "takers"), r.optInt("uid"))) {
                    list.put(item(d, "nickname", "headimg", "views", "needsimgurl", "latitude", "longitude", "desingid")
                            .put("localcity", d.optString("city")).put("hid", d.optInt("vipid")).put("uid", d.optInt("vipid"))
                            .put("needflag", needflag(d, r.optInt("uid"))));
                }
            }
            return Backend.ok(r, Backend.page(list, r.optInt("pages", 1)));
        }));
        // 1600703: a request in detail, with the designs handed in for it
        b.actions.put("1600703", act(r -> {
            JSONObject d = find(designs(b), "desingid", r.optInt("desingid"));
            if (d == null) return Backend.fail(r, "设计需求不存在");
            d.put("views", d.optInt("views") + 1);
            JSONObject info = item(d, "nickname", "headimg", "headimgabb", "sex", "sign", "content", "views", "images", "vipid",
                    "province", "city", "latitude", "longitude", "designtime", "desing");
            return Backend.ok(r, info.put("designid", d.optInt("desingid")).put("drawnum", list(d, "takers").length())
                    .put("designnum", list(d, "desing").length()).put("needflag", needflag(d, r.optInt("userid"))));
        }));
        // 1600704: hand in a design for a request this designer took
        b.actions.put("1600704", act(r -> {
            JSONObject d = find(designs(b), "desingid", r.optInt("desingid"));
            if (d == null) return Backend.fail(r, "设计需求不存在");
            int staffId = r.optInt("userid");
            int flag = needflag(d, staffId);
            if (flag != 3) return Backend.fail(r, flag == 4 ? "您已提交过设计" : "请先领取设计");
            JSONArray images = new JSONArray();
            for (int i = 1; r.has("image" + i); i++) {
                images.put(Backend.obj("imgurl", r.getString("image" + i), "abbimgurl", r.getString("image" + i)));
            }
            JSONObject author = staffProfile(b, staffId);
            int id = d.optInt("desingid") * 100 + list(d, "takers").length() * 10 + list(d, "desing").length() + 1;
            list(d, "desing").put(Backend.obj("mydesignid", id, "staffid", staffId,
                    "nickname", author.optString("nickname"), "headimg", author.optString("headimg"),
                    "content", r.optString("content"), "describea", r.optString("content2"), "time", r.optString("time"),
                    "startprice", r.optString("startprice"), "endprice", r.optString("endprice"), "images", images, "loveflag", 0,
                    "desingtime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date())));
            return Backend.ok(r, id);
        }));
        // 1600706: delete one's own design
        b.actions.put("1600706", act(r -> {
            JSONObject d = find(designs(b), "desingid", r.optInt("desingid"));
            JSONArray handedIn = d == null ? new JSONArray() : list(d, "desing");
            for (int i = 0; i < handedIn.length(); i++) {
                if (handedIn.getJSONObject(i).optInt("mydesignid") == r.optInt("mydesingid")) {
                    if (handedIn.getJSONObject(i).optInt("staffid") != r.optInt("userid")) return Backend.fail(r, "只能删除自己的设计");
                    handedIn.remove(i);
                    return Backend.ok(r, null);
                }
            }
            return Backend.fail(r, "设计不存在");
        }));
        // 1600707: like or unlike a design of the request
        b.actions.put("1600707", act(r -> {
            JSONObject d = find(designs(b), "desingid", r.optInt("desingid"));
            JSONObject p = d == null ? null : find(list(d, "desing"), "mydesignid", r.optInt("mydesingid"));
            if (p == null) return Backend.fail(r, "设计不存在");
            p.put("loveflag", r.optInt("loveflag") == 1 ? 1 : 0);
            return Backend.ok(r, null);
        }));
    }

    static List<JSONObject> designs(Backend b) {
        return list(b.seed.optJSONArray("designs"));
    }

    /** The array under key, made if missing. */
    static JSONArray list(JSONObject o, String key) throws Exception {
        if (!o.has(key)) o.put(key, new JSONArray());
        return o.getJSONArray(key);
    }

    static List<JSONObject> list(JSONArray a) {
        List<JSONObject> out = new ArrayList<>();
        for (int i = 0; a != null && i < a.length(); i++) out.add(a.optJSONObject(i));
        return out;
    }

    static boolean has(JSONArray a, int value) {
        for (int i = 0; i < a.length(); i++) {
            if (a.optInt(i) == value) return true;
        }
        return false;
    }

    /** 0 open, 1 full, 3 taken by this designer, 4 designed by them, 5 cancelled. */
    private static int needflag(JSONObject d, int staffId) throws Exception {
        if (d.optBoolean("cancelled")) return 5;
        if (find(list(d, "desing"), "staffid", staffId) != null) return 4;
        if (has(list(d, "takers"), staffId)) return 3;
        return list(d, "takers").length() >= d.optInt("drawnum", 3) ? 1 : 0;
    }

    static JSONObject find(JSONArray list, String key, int value) {
        return find(list(list), key, value);
    }

    interface Action {
        JSONObject apply(JSONObject r) throws Exception;
    }

    /** An action whose JSON calls may throw (org.json's checked JSONException). */
    static java.util.function.Function<JSONObject, JSONObject> act(Action a) {
        return r -> {
            try {
                return a.apply(r);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        };
    }

    static JSONObject find(List<JSONObject> list, String key, int value) {
        for (JSONObject o : list) {
            if (o.optInt(key) == value) return o;
        }
        return null;
    }

    /** A copy of the given keys that o holds. */
    static JSONObject item(JSONObject o, String... keys) throws Exception {
        JSONObject out = new JSONObject();
        for (String key : keys) {
            if (o.has(key)) out.put(key, o.get(key));
        }
        return out;
    }

    /** Nickname and head image of a staff id: the boss's own (through the store), or a staff member's. */
    static JSONObject staffProfile(Backend b, int staffId) {
        for (JSONObject store : b.stores) {
            JSONObject boss = b.user(store.optInt("bossid"));
            if (store.optInt("bossstraffid") == staffId && boss != null) return boss;
        }
        JSONObject staff = find(b.staff, "staffid", staffId);
        return staff != null ? Backend.obj("nickname", staff.optString("nickname", staff.optString("realname")),
                "headimg", staff.optString("headimgurl")) : new JSONObject();
    }
}
