/*
 * Part of the backend stand-in (see Backend.java): the stores and works actions.
 * Fills Backend.stores: the keys of StoreinfoModel (1000106) plus bossid and what the store's other
 * pages read: scid, storerealname, idcard, storeprovince, storecity, storedistrict, storestreet (the
 * street part of storeaddress), licenseimg, idcard_positive_imgurl, storeimg1..3, authtime,
 * authfeedback (StoreBaseInfo, 1000728) and banners ([{bannerid, imgurl}], 1600803).
 * Store categories (1000325) and works titles (1200203) come from seed-stores.json.
 */
// Backend.works record keys: worksid, storeid, staffid, nickname, realname, headimgurl, headimgurlabb, storename, title, positiveimg, positiveimgabb, sideimg, sideimgabb, backimg, backimgabb, lovecount, views (StoreWorksInfo); plus sex, hairstyle, hairslength, feature, style, color, lovers ([user ids who like it]).
// Reads Backend.tickets (the keys of ViewStoreTicket, 1600823 and the culture page's activity), services (minimum prices), staff and users (the author of a work).
package backend;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

class Stores {

    static void register(Backend b) {
        put(b, "1000325", r -> Backend.ok(r, b.seed.optJSONArray("storetypes")));
        put(b, "1000728", r -> {
            JSONObject store = bossStore(b, r.optInt("bossid"), r.optInt("storeid"));
            if (store == null) return Backend.fail(r, "店铺不存在");
            return Backend.ok(r, copy(store, "scid", "storerealname", "storename", "storelogo", "storephone", "storeprovince", "storecity",
                    "storedistrict", "latitude", "longitude", "licenseimg", "idcard", "idcard_positive_imgurl", "storeimg1", "storeimg2",
                    "storeimg3", "authfeedback", "authtime").put("storeaddress", store.optString("storestreet")));
        });
        put(b, "1000301", r -> certify(b, r));
        put(b, "1600803", r -> {
            JSONObject store = find(b.stores, "storeid", r.optInt("storeid"));
            if (store == null) return Backend.fail(r, "店铺不存在");
            JSONObject info = copy(store, "storeid", "storename", "storelogo", "storeprovince", "storecity", "storedistrict", "storeaddress",
                    "startbusiness", "endbusiness", "storetype").put("storetel", store.optString("storephone"))
                    .put("banners", store.has("banners") ? store.getJSONArray("banners") : new JSONArray());
            String[] kinds = {"剪", "染", "烫", "造型"};
            for (int i = 0; i < kinds.length; i++) {
                double min = minPrice(b, store.getInt("storeid"), kinds[i]);
                if (min >= 0) info.put("minprice" + (i + 1), new java.text.DecimalFormat("0.##").format(min));
            }
            JSONObject ticket = null;
            for (JSONObject t : b.tickets) {
                if (t.optInt("storeid") == store.getInt("storeid") && t.optInt("status") == 2 && t.optInt("pubnum") > 0
                        && (ticket == null || t.optInt("ticketid") > ticket.optInt("ticketid"))) ticket = t;
            }
            if (ticket != null) {
                info.put("activita", copy(ticket, "ticketid", "storeid", "money", "presentprice", "starttime", "endtime", "storeicketimg",
                        "surplusnum", "atyrule", "atycontent", "atytheme", "note").put("num", ticket.optInt("pubnum"))
                        .put("ticketflag", ticketFlag(ticket)).put("storeicketimgabb", ticket.optString("rightimage")));
            }
            return Backend.ok(r, info);
        });
        put(b, "1600814", r -> {
            JSONArray list = new JSONArray();
            for (JSONObject w : worksOf(b, "storeid", r.optInt("storeid"))) {
                if ((r.optString("length").isEmpty() || r.optString("length").equals(w.optString("hairslength")))
                        && (r.optString("workstypw").isEmpty() || r.optString("workstypw").equals(w.optString("hairstyle")))) {
                    list.put(copy(w, "storename", "storeid", "staffid", "nickname", "realname", "headimgurl", "headimgurlabb", "worksid",
                            "positiveimg", "positiveimgabb", "title", "lovecount", "views"));
                }
            }
            return Backend.ok(r, Backend.page(list, r.optInt("pages", 1)));
        });
        put(b, "1000722", r -> {
            JSONObject store = bossStore(b, r.optInt("bossid"), r.optInt("storeid"));
            if (store == null) return Backend.fail(r, "店铺不存在");
            String open = r.optString("opentime"), close = r.optString("closetime"), tel = r.optString("tel").trim();
            if (tel.isEmpty()) return Backend.fail(r, "请输入店铺电话");
            if (open.isEmpty() || close.isEmpty()) return Backend.fail(r, "请选择营业时间");
            if (open.compareTo(close) >= 0) return Backend.fail(r, "打烊时间要晚于营业时间");
            store.put("startbusiness", open).put("endbusiness", close).put("storephone", tel);
            return Backend.ok(r, null);
        });
        put(b, "1000721", r -> {
            JSONObject store = bossStore(b, r.optInt("bossid"), r.optInt("storeid"));
            if (store == null || !r.has("image")) return Backend.fail(r, store == null ? "店铺不存在" : "请选择图片");
            store.put("storelogo", r.getString("image"));
            return Backend.ok(r, null);
        });
        put(b, "1000720", r -> {
            JSONObject store = bossStore(b, r.optInt("bossid"), r.optInt("storeid"));
            if (store == null || !r.has("image1")) return Backend.fail(r, store == null ? "店铺不存在" : "请选择图片");
            if (!store.has("banners")) store.put("banners", new JSONArray());
            JSONArray banners = store.getJSONArray("banners");
            int id = nextId++;
            JSONObject banner = Backend.obj("bannerid", id, "imgurl", r.getString("image1"));
            if (r.optInt("addflag") == 1) {
                JSONArray front = new JSONArray().put(banner);
                for (int i = 0; i < banners.length(); i++) front.put(banners.get(i));
                store.put("banners", front);
            } else {
                banners.put(banner);
            }
            return Backend.ok(r, id);
        });
        put(b, "1000727", r -> {
            JSONObject store = bossStore(b, r.optInt("bossid"), r.optInt("storeid"));
            JSONArray banners = store == null ? null : store.optJSONArray("banners");
            for (int i = 0; banners != null && i < banners.length(); i++) {
                if (banners.getJSONObject(i).optInt("bannerid") == r.optInt("banerid")) {
                    banners.remove(i);
                    return Backend.ok(r, null);
                }
            }
            return Backend.fail(r, "轮播图不存在");
        });
        put(b, "1000725", r -> {
            if (bossStore(b, r.optInt("bossid"), r.optInt("storeid")) == null) return Backend.fail(r, "店铺不存在");
            JSONArray chosen = r.optJSONArray("works");
            if (chosen == null || chosen.length() == 0) return Backend.fail(r, "请选择作品");
            for (int i = 0; i < chosen.length(); i++) {
                JSONObject w = find(worksOf(b, "storeid", r.optInt("storeid")), "worksid", Backend.lowerKeys(chosen.getJSONObject(i)).optInt("worksid"));
                if (w != null) b.works.remove(w);
            }
            return Backend.ok(r, null);
        });
        put(b, "1200203", r -> Backend.ok(r, b.seed.optJSONArray("workstitles")));
        put(b, "1200201", r -> publishWork(b, r));
        put(b, "1600817", r -> workDetail(b, r, worksOf(b, "storeid", r.optInt("storeid"))));
        put(b, "1600825", r -> workDetail(b, r, worksOf(b, "staffid", r.optInt("staffid"))));
        put(b, "1600602", r -> {
            // the trend indicator's order (Hairstyles, 1600601): most liked first
            List<JSONObject> works = new ArrayList<>(b.works);
            works.sort((x, y) -> y.optInt("lovecount") - x.optInt("lovecount"));
            JSONObject answer = workDetail(b, r, works);
            if (answer.has("results")) {
                JSONObject item = answer.getJSONObject("results");
                JSONObject staff = find(b.staff, "staffid", item.optInt("staffid"));
                item.put("straffid", item.optInt("staffid")).put("jobposition", staff == null ? "" : staff.optString("jobposition"));
            }
            return answer;
        });
        put(b, "1600809", r -> {
            // the user's collected works (Community keeps them in seed "workcollects": collectid, userid, worksid); neighbours are collect ids
            List<JSONObject> mine = new ArrayList<>();
            for (JSONObject c : list(b.seed.optJSONArray("workcollects"))) {
                if (c.optInt("userid") == r.optInt("userid") && find(b.works, "worksid", c.optInt("worksid")) != null) mine.add(c);
            }
            JSONObject c = find(mine, "collectid", r.optInt("collectid"));
            if (c == null) return Backend.fail(r, "作品不存在");
            int at = mine.indexOf(c);
            JSONObject w = find(b.works, "worksid", c.getInt("worksid"));
            JSONObject item = copy(w, "worksid", "positiveimg", "positiveimgabb", "sideimg", "sideimgabb", "backimg", "backimgabb", "lovecount",
                    "storename", "headimgurl", "headimgurlabb", "nickname", "title").put("loveflag", 1).put("uwid", -1).put("dwid", -1);
            if (at > 0) item.put("uwid", mine.get(at - 1).getInt("collectid"))
                    .put("uppositiveimg", find(b.works, "worksid", mine.get(at - 1).getInt("worksid")).optString("positiveimgabb"));
            if (at < mine.size() - 1) item.put("dwid", mine.get(at + 1).getInt("collectid"))
                    .put("dowpositiveimg", find(b.works, "worksid", mine.get(at + 1).getInt("worksid")).optString("positiveimgabb"));
            return Backend.ok(r, item);
        });
        put(b, "1600603", r -> {
            JSONObject w = find(b.works, "worksid", r.optInt("worksid"));
            if (w == null) return Backend.fail(r, "作品不存在");
            JSONArray lovers = w.optJSONArray("lovers");
            JSONArray kept = new JSONArray();
            for (int i = 0; lovers != null && i < lovers.length(); i++) {
                if (lovers.getInt(i) != r.optInt("userid")) kept.put(lovers.getInt(i));
            }
            if (r.optInt("loveflag") == 1) kept.put(r.optInt("userid"));
            int before = lovers == null ? 0 : lovers.length();
            w.put("lovers", kept).put("lovecount", Math.max(0, w.optInt("lovecount") + kept.length() - before));
            return Backend.ok(r, null);
        });
        put(b, "1600823", r -> {
            JSONObject ticket = find(b.tickets, "ticketid", r.optInt("ticketid"));
            if (ticket == null || ticket.optInt("storeid") != r.optInt("storeid")) return Backend.fail(r, "活动券不存在");
            JSONObject info = copy(ticket, "ticketid", "storeid", "money", "presentprice", "starttime", "endtime", "ticketnumber", "ticketname",
                    "storeicketimg", "surplusnum", "atyrule", "atycontent", "atytime", "atytheme", "note", "pubnum", "rightimage", "typename")
                    .put("ticketflag", ticketFlag(ticket)).put("vips", ticket.has("vips") ? ticket.get("vips") : new JSONArray());
            JSONObject store = find(b.stores, "storeid", ticket.optInt("storeid"));
            if (store != null) {
                for (String key : new String[]{"storename", "storelogo", "storephone", "storeprovince", "storecity", "storedistrict",
                        "storeaddress", "latitude", "longitude", "startbusiness", "endbusiness"}) {
                    if (store.has(key)) info.put(key, store.get(key));
                }
            }
            return Backend.ok(r, info);
        });
    }

    private static int nextId = 1000;

    interface Action {
        JSONObject apply(JSONObject r) throws Exception;
    }

    private static void put(Backend b, String code, Action action) {
        b.actions.put(code, r -> {
            try {
                return action.apply(r);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /** 1000301: a new store (storeid -1) or a store of this boss sent again for certification. */
    private static JSONObject certify(Backend b, JSONObject r) throws Exception {
        int boss = r.optInt("bid");
        if (b.user(boss) == null) return Backend.fail(r, "请先登录");
        JSONObject type = find(list(b.seed.optJSONArray("storetypes")), "stid", r.optInt("storetype"));
        if (r.optString("realname").trim().isEmpty()) return Backend.fail(r, "真实姓名不能为空");
        if (type == null) return Backend.fail(r, "请选择店铺分类");
        if (!r.optString("idcard").trim().matches("\\d{17}[\\dXx]")) return Backend.fail(r, "身份证号不正确");
        if (r.optString("storename").trim().isEmpty()) return Backend.fail(r, "店铺名称不能为空");
        if (r.optString("city").isEmpty() || r.optString("address").trim().isEmpty()) return Backend.fail(r, "请选择店铺地址");
        JSONObject store = null;
        if (r.optInt("storeid", -1) > 0) {
            store = bossStore(b, boss, r.optInt("storeid"));
            if (store == null) return Backend.fail(r, "店铺不存在");
        } else if (!r.has("image1") || !r.has("image2")) {
            return Backend.fail(r, "请上传证件照片和营业执照");
        }
        if (store == null) {
            int staffId = 0;
            for (JSONObject s : b.stores) staffId = Math.max(staffId, s.optInt("bossstraffid"));
            for (JSONObject s : b.staff) staffId = Math.max(staffId, s.optInt("staffid"));
            int storeId = 0;
            for (JSONObject s : b.stores) storeId = Math.max(storeId, s.optInt("storeid"));
            store = Backend.obj("storeid", storeId + 1, "bossid", boss, "bossstraffid", staffId + 1, "storestatus", 0,
                    "storephone", b.user(boss).optString("phone"));
            b.stores.add(store);
        }
        store.put("storerealname", r.optString("realname").trim()).put("idcard", r.optString("idcard").trim())
                .put("scid", type.getInt("stid")).put("storetype", type.getString("name")).put("storename", r.optString("storename").trim())
                .put("storeprovince", r.optString("province")).put("storecity", r.optString("city")).put("storedistrict", r.optString("district"))
                .put("storestreet", r.optString("address").trim())
                .put("storeaddress", r.optString("province") + r.optString("city") + r.optString("district") + r.optString("address").trim())
                .put("latitude", r.optDouble("latitude", 0)).put("longitude", r.optDouble("longitude", 0))
                .put("storeauthstatus", 0).put("authtime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date())).put("authfeedback", "");
        String[] images = {"idcard_positive_imgurl", "licenseimg", "storeimg1", "storeimg2", "storeimg3"};
        for (int i = 0; i < images.length; i++) {
            if (r.has("image" + (i + 1))) store.put(images[i], r.getString("image" + (i + 1)));
        }
        if (!store.has("storelogo") && store.has("storeimg1")) store.put("storelogo", store.get("storeimg1"));
        return Backend.ok(r, store.getInt("storeid"));
    }

    /** 1200201: a work by the staff member eid (the boss's own staff id in his store, or one of the store's staff). */
    private static JSONObject publishWork(Backend b, JSONObject r) throws Exception {
        int eid = r.optInt("eid");
        JSONObject store = find(b.stores, "bossstraffid", eid), staff = find(b.staff, "staffid", eid);
        if (store == null && staff != null) store = find(b.stores, "storeid", staff.optInt("storeid"));
        if (store == null) return Backend.fail(r, "请先选择店铺");
        if (r.optInt("sex") != 1 && r.optInt("sex") != 2) return Backend.fail(r, "请选择性别");
        for (String key : new String[]{"hairstyle", "hairslength", "feature", "style", "color", "workstitle"}) {
            if (r.optString(key).trim().isEmpty()) return Backend.fail(r, "请完整填写作品属性");
        }
        if (!r.has("image1") && !r.has("image2") && !r.has("image3")) return Backend.fail(r, "至少上传一张图片");
        JSONObject boss = b.user(store.optInt("bossid"));
        JSONObject w = Backend.obj("worksid", nextId++, "storeid", store.getInt("storeid"), "staffid", eid,
                "storename", store.optString("storename"), "title", r.optString("workstitle").trim(), "lovecount", 0, "views", 0,
                "lovers", new JSONArray());
        for (String key : new String[]{"sex", "hairstyle", "hairslength", "feature", "style", "color"}) w.put(key, r.get(key));
        String[] sides = {"positiveimg", "sideimg", "backimg"};
        for (int i = 0; i < sides.length; i++) {
            if (r.has("image" + (i + 1))) w.put(sides[i], r.getString("image" + (i + 1))).put(sides[i] + "abb", r.getString("image" + (i + 1)));
        }
        JSONObject author = staff != null ? staff : boss;
        if (author != null) {
            w.put("nickname", author.optString("nickname")).put("realname", author.optString("realname", author.optString("nickname")));
            if (author.has("headimgurl")) w.put("headimgurl", author.get("headimgurl"));
            if (author.has("headimgurlabb")) w.put("headimgurlabb", author.get("headimgurlabb"));
        }
        b.works.add(w);
        return Backend.ok(r, w.getInt("worksid"));
    }

    /** 1600817 / 1600825: one work of the list with its neighbours (uwid, dwid; -1 at either end); each view counts. */
    private static JSONObject workDetail(Backend b, JSONObject r, List<JSONObject> works) throws Exception {
        JSONObject w = find(works, "worksid", r.optInt("worksid"));
        if (w == null) return Backend.fail(r, "作品不存在");
        int at = works.indexOf(w);
        w.put("views", w.optInt("views") + 1);
        JSONObject item = copy(w, "positiveimg", "positiveimgabb", "sideimg", "sideimgabb", "backimg", "backimgabb", "lovecount",
                "staffid", "nickname", "headimgurl", "headimgurlabb", "storename", "title").put("wid", w.getInt("worksid"));
        JSONArray lovers = w.optJSONArray("lovers");
        int love = 0;
        for (int i = 0; lovers != null && i < lovers.length(); i++) if (lovers.getInt(i) == r.optInt("userid")) love = 1;
        item.put("loveflag", love).put("uwid", -1).put("dwid", -1);
        if (at > 0) item.put("uwid", works.get(at - 1).getInt("worksid")).put("uppositiveimg", works.get(at - 1).optString("positiveimgabb"));
        if (at < works.size() - 1) item.put("dwid", works.get(at + 1).getInt("worksid")).put("dowpositiveimg", works.get(at + 1).optString("positiveimgabb"));
        return Backend.ok(r, item);
    }

    /** Newest first. */
    private static List<JSONObject> worksOf(Backend b, String key, int value) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject w : b.works) if (w.optInt(key) == value) out.add(0, w);
        return out;
    }

    /** The lowest price among the store's service items whose category or name holds the word; -1 when none. */
    private static double minPrice(Backend b, int storeId, String word) throws Exception {
        double min = -1;
        for (JSONObject category : b.services) {
            if (category.optInt("storeid") != storeId) continue;
            JSONArray items = category.optJSONArray("subservice");
            for (int i = 0; items != null && i < items.length(); i++) {
                JSONObject item = items.getJSONObject(i);
                if ((category.optString("servicename") + item.optString("servicename")).contains(word) && item.has("price")
                        && (min < 0 || item.getDouble("price") < min)) min = item.getDouble("price");
            }
        }
        return min;
    }

    /** 1 待发布 (saved), 2 running, 3 已结束 (past its end date), as the catalogue lists them. */
    private static int ticketFlag(JSONObject ticket) {
        if (ticket.optInt("status") != 2) return 1;
        return ticket.optString("endtime").compareTo(new SimpleDateFormat("yyyy-MM-dd").format(new Date())) < 0 ? 3 : 2;
    }

    private static JSONObject bossStore(Backend b, int boss, int storeId) {
        JSONObject store = find(b.stores, "storeid", storeId);
        return store != null && store.optInt("bossid") == boss ? store : null;
    }

    private static JSONObject copy(JSONObject from, String... keys) throws Exception {
        JSONObject out = new JSONObject();
        for (String key : keys) if (from.has(key)) out.put(key, from.get(key));
        return out;
    }

    private static List<JSONObject> list(JSONArray array) throws Exception {
        List<JSONObject> out = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) out.add(array.getJSONObject(i));
        return out;
    }

    private static JSONObject find(List<JSONObject> all, String key, int value) {
        for (JSONObject o : all) if (o.optInt(key, Integer.MIN_VALUE) == value) return o;
        return null;
    }
}
