/*
 * Part of the backend stand-in (see Backend.java): the community actions.
 * Kept in seed-community.json's lists (each Backend changes its own copy): "sharingparts" (the keys
 * of SharingItem), "people" (other users: the keys of RedTangleItem and MyFocusSharing, eid beside
 * the bosses' user ids), "shares" (the keys of SharingListItem that are not counts, plus pid, time,
 * caseflag, and thumbers / collectors: user ids, comments: the keys of SharingLevelListItem),
 * "follows" ({userid, focusid}), "gossip" (the chat room: the keys of GossipMsgListItem) and
 * "workcollects" ({collectid, userid, worksid, collecttime}: works collected, joined with
 * Backend.works by worksid). Reads Backend.works (the keys of HaircutViewCollectItem); fills no
 * shared list.
 */
package backend;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static backend.Designs.act;
import static backend.Designs.find;
import static backend.Designs.has;
import static backend.Designs.item;
import static backend.Designs.list;

class Community {

    static void register(Backend b) {
        // 1600501: the share categories
        b.actions.put("1600501", r -> Backend.ok(r, b.seed.optJSONArray("sharingparts")));
        // 1600506: shares: listflag 1 all (by category, cases only, keyword), 2 one person's, 3 one's collection
        b.actions.put("1600506", act(r -> {
            int uid = r.optInt("uid");
            String part = r.optString("parname"), keyword = r.optString("keyword");
            List<JSONObject> found = new ArrayList<>();
            for (JSONObject s : list(b.seed.optJSONArray("shares"))) {
                boolean in;
                switch (r.optInt("listflag")) {
                    case 2: in = s.optInt("eid") == uid; break;
                    case 3: in = has(list(s, "collectors"), uid); break;
                    default:
                        in = (part.isEmpty() || "发现".equals(part) || part.equals(s.optString("partname")))
                                && (!r.optBoolean("casesort") || s.optInt("caseflag") == 1)
                                && (keyword.isEmpty() || s.optString("theme").contains(keyword) || s.optString("content").contains(keyword));
                }
                if (in) found.add(0, s);
            }
            if (r.optBoolean("casesort")) found.sort((x, y) -> count(y, "thumbers") - count(x, "thumbers"));
            JSONArray out = new JSONArray();
            for (JSONObject s : found) out.put(shareItem(b, s, uid));
            return Backend.ok(r, Backend.page(out, r.optInt("pages", 1)));
        }));
        // 1600502: publish a share with its images
        b.actions.put("1600502", act(r -> {
            JSONObject part = find(b.seed.optJSONArray("sharingparts"), "pid", r.optInt("pid"));
            if (part == null) return Backend.fail(r, "交流分类不存在");
            if (r.optString("title").isEmpty() || r.optString("content").isEmpty()) return Backend.fail(r, "交流主题和内容不能为空");
            JSONArray shares = b.seed.getJSONArray("shares");
            int bid = shares.length() == 0 ? 1 : shares.getJSONObject(shares.length() - 1).optInt("bid") + 1;
            JSONObject s = Backend.obj("bid", bid, "eid", r.optInt("uid"), "pid", part.optInt("pid"), "partname", part.optString("partname"),
                    "theme", r.optString("title"), "content", r.optString("content"), "images", new JSONArray(), "views", 0,
                    "city", person(b, r.optInt("uid")).optString("city"), "time", now());
            addImages(r, s);
            shares.put(s);
            return Backend.ok(r, bid);
        }));
        // 1600503: add images to one's own share
        b.actions.put("1600503", act(r -> {
            JSONObject s = find(b.seed.optJSONArray("shares"), "bid", r.optInt("bid"));
            if (s == null || s.optInt("eid") != r.optInt("uid")) return Backend.fail(r, "分享不存在");
            addImages(r, s);
            return Backend.ok(r, null);
        }));
        // 1600504: the red-man list, most followed first
        b.actions.put("1600504", act(r -> {
            String keyword = r.optString("keyword");
            List<JSONObject> found = new ArrayList<>();
            for (JSONObject p : list(b.seed.optJSONArray("people"))) {
                if (keyword.isEmpty() || p.optString("nickname").contains(keyword) || p.optString("realname").contains(keyword)) {
                    found.add(item(p, "eid", "headimgurl", "headimgurlabb", "nickname", "realname", "jobposition", "city", "province")
                            .put("focusnum", followers(b, p.optInt("eid"))).put("sharenum", shares(b, p.optInt("eid")))
                            .put("focusflag", follows(b, r.optInt("uid"), p.optInt("eid")) ? 1 : 0));
                }
            }
            found.sort((x, y) -> y.optInt("focusnum") - x.optInt("focusnum"));
            return Backend.ok(r, Backend.page(new JSONArray(found), r.optInt("pages", 1)));
        }));
        // 1600505: follow (flag 1) or unfollow (0) someone
        b.actions.put("1600505", act(r -> {
            int user = r.optInt("userid"), focus = r.optInt("focusid");
            if (person(b, focus).length() == 0) return Backend.fail(r, "用户不存在");
            if (user == focus) return Backend.fail(r, "不能关注自己");
            JSONArray follows = b.seed.getJSONArray("follows");
            for (int i = 0; i < follows.length(); i++) {
                if (follows.getJSONObject(i).optInt("userid") == user && follows.getJSONObject(i).optInt("focusid") == focus) {
                    if (r.optInt("flag") == 1) return Backend.fail(r, "已关注");
                    follows.remove(i);
                    return Backend.ok(r, null);
                }
            }
            if (r.optInt("flag") != 1) return Backend.fail(r, "未关注");
            follows.put(Backend.obj("userid", user, "focusid", focus));
            return Backend.ok(r, null);
        }));
        // 1600507: the people someone follows
        b.actions.put("1600507", act(r -> {
            JSONArray out = new JSONArray();
            for (JSONObject f : list(b.seed.optJSONArray("follows"))) {
                if (f.optInt("userid") == r.optInt("userid")) {
                    JSONObject p = person(b, f.optInt("focusid"));
                    if (r.optString("keyword").isEmpty() || p.optString("nickname").contains(r.optString("keyword"))) {
                        out.put(item(p, "headimgurl", "nickname", "realname", "sign", "sex", "storeid", "storename", "jobposition")
                                .put("eid", f.optInt("focusid")).put("storecity", p.optString("city")).put("storeprovince", p.optString("province")));
                    }
                }
            }
            return Backend.ok(r, Backend.page(out, r.optInt("pages", 1)));
        }));
        // 1600508: a share's comments, oldest first
        b.actions.put("1600508", act(r -> {
            JSONObject s = find(b.seed.optJSONArray("shares"), "bid", r.optInt("bbsid"));
            if (s == null) return Backend.fail(r, "分享不存在");
            s.put("views", s.optInt("views") + 1);
            return Backend.ok(r, Backend.page(list(s, "comments"), r.optInt("pages", 1)));
        }));
        // 1600509: comment on a share
        b.actions.put("1600509", act(r -> {
            JSONObject s = find(b.seed.optJSONArray("shares"), "bid", r.optInt("bbsid"));
            if (s == null) return Backend.fail(r, "分享不存在");
            if (r.optString("content").trim().isEmpty()) return Backend.fail(r, "评论内容不能为空");
            JSONArray comments = list(s, "comments");
            JSONObject p = person(b, r.optInt("userid"));
            comments.put(item(p, "nickname", "headimgurl", "province", "city").put("replyid", comments.length() + 1)
                    .put("useid", r.optInt("userid")).put("bbsid", s.optInt("bid")).put("floor", comments.length() + 1)
                    .put("content", r.optString("content")).put("time", now()));
            return Backend.ok(r, null);
        }));
        // 1600510, 1600511: like or collect a share (flag 1), or take it back (0)
        b.actions.put("1600510", act(r -> mark(b, r, "thumbers", r.optInt("thumbflag"))));
        b.actions.put("1600511", act(r -> mark(b, r, "collectors", r.optInt("collectflag"))));
        // 1601401: say something in the public room: text (msgflag 1) or a picture (image1)
        b.actions.put("1601401", act(r -> {
            String msg = r.optInt("msgflag") == 1 ? r.optString("msg") : r.optString("image1");
            if (msg.trim().isEmpty()) return Backend.fail(r, "消息不能为空");
            JSONArray room = b.seed.getJSONArray("gossip");
            String time = now();
            String last = room.length() == 0 ? "" : room.getJSONObject(room.length() - 1).optString("msgtime");
            if (time.compareTo(last) <= 0) time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    .format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(last).getTime() + 1000);
            JSONObject p = person(b, r.optInt("userid"));
            room.put(Backend.obj("userid", r.optInt("userid"), "username", p.optString("nickname"), "userheadimg", p.optString("headimgurl"),
                    "msgflag", r.optInt("msgflag") == 1 ? 1 : 2, "msg", msg, "msgtime", time));
            return Backend.ok(r, null);
        }));
        // 1601402: the room, newest first: msgflag 2 the last 10 or those after msgTime, 1 the 10 before msgTime
        b.actions.put("1601402", act(r -> {
            String time = r.optString("msgtime");
            boolean older = r.optInt("msgflag") == 1;
            JSONArray out = new JSONArray();
            List<JSONObject> room = list(b.seed.optJSONArray("gossip"));
            for (int i = room.size() - 1; i >= 0 && out.length() < 10; i--) {
                String at = room.get(i).optString("msgtime");
                if (time.isEmpty() || (older ? at.compareTo(time) < 0 : at.compareTo(time) > 0)) out.put(room.get(i));
            }
            return Backend.ok(r, out);
        }));
        // 1600805: the works someone (cId) collected
        b.actions.put("1600805", act(r -> {
            JSONArray out = new JSONArray();
            for (JSONObject c : list(b.seed.optJSONArray("workcollects"))) {
                JSONObject w = find(b.works, "worksid", c.optInt("worksid"));
                if (c.optInt("userid") == r.optInt("cid") && w != null) {
                    out.put(item(w, "worksid", "staffid", "positiveimg", "positiveimgabb", "title", "lovecount", "storename",
                            "headimgurl", "headimgurlabb", "nickname").put("collectid", c.optInt("collectid")).put("collecttime", c.optString("collecttime")));
                }
            }
            return Backend.ok(r, Backend.page(out, r.optInt("pages", 1)));
        }));
        // 1600827: take works out of one's collection
        b.actions.put("1600827", act(r -> {
            // the id list comes as an array; its text, e.g. "[3,7]", is read too
            JSONArray works = r.opt("cids") instanceof JSONArray ? r.getJSONArray("cids") : new JSONArray(r.optString("cids", "[]"));
            JSONArray collects = b.seed.getJSONArray("workcollects");
            if (works.length() == 0) return Backend.fail(r, "请选择作品");
            for (int i = collects.length() - 1; i >= 0; i--) {
                JSONObject c = collects.getJSONObject(i);
                if (c.optInt("userid") == r.optInt("userid") && has(works, c.optInt("worksid"))) collects.remove(i);
            }
            return Backend.ok(r, null);
        }));
    }

    /** A share as SharingListItem lists it, seen by the user uid. */
    private static JSONObject shareItem(Backend b, JSONObject s, int uid) throws Exception {
        JSONObject author = person(b, s.optInt("eid"));
        return item(s, "bid", "eid", "theme", "content", "partname", "images", "views", "city")
                .put("nickname", author.optString("nickname")).put("headimgurl", author.optString("headimgurl"))
                .put("thums", list(s, "thumbers").length()).put("thumsfalg", has(list(s, "thumbers"), uid) ? 1 : 0)
                .put("collectnum", list(s, "collectors").length()).put("collectflag", has(list(s, "collectors"), uid) ? 1 : 0)
                .put("backnum", list(s, "comments").length()).put("focusflag", follows(b, uid, s.optInt("eid")) ? 1 : 0);
    }

    /** Adds or takes the user out of a share's list (thumbers, collectors). */
    private static JSONObject mark(Backend b, JSONObject r, String key, int flag) throws Exception {
        JSONObject s = find(b.seed.optJSONArray("shares"), "bid", r.optInt("bbsid"));
        if (s == null) return Backend.fail(r, "分享不存在");
        JSONArray users = list(s, key);
        int user = r.optInt("userid");
        if (has(users, user) == (flag == 1)) return Backend.fail(r, flag == 1 ? "请勿重复操作" : "尚未操作");
        if (flag == 1) {
            users.put(user);
        } else {
            for (int i = users.length() - 1; i >= 0; i--) if (users.optInt(i) == user) users.remove(i);
        }
        return Backend.ok(r, null);
    }

    private static void addImages(JSONObject r, JSONObject share) throws Exception {
        for (int i = 1; r.has("image" + i); i++) {
            share.getJSONArray("images").put(Backend.obj("bid", share.optInt("bid"), "img", r.getString("image" + i), "abbimg", r.getString("image" + i)));
        }
    }

    /** Someone in the community: one of the seeded people (eid), or a boss (user id). */
    static JSONObject person(Backend b, int id) throws Exception {
        JSONObject p = find(b.seed.optJSONArray("people"), "eid", id);
        if (p != null) return p;
        JSONObject boss = b.user(id);
        if (boss == null) return new JSONObject();
        JSONObject store = find(b.stores, "bossid", id);
        return Backend.obj("nickname", boss.optString("nickname"), "headimgurl", boss.optString("headimg"), "sign", boss.optString("sign"),
                "city", boss.optString("city"), "province", boss.optString("province"), "jobposition", "店长",
                "storename", store == null ? "" : store.optString("storename"));
    }

    static boolean follows(Backend b, int user, int focus) {
        for (JSONObject f : list(b.seed.optJSONArray("follows"))) {
            if (f.optInt("userid") == user && f.optInt("focusid") == focus) return true;
        }
        return false;
    }

    private static int followers(Backend b, int focus) {
        int n = 0;
        for (JSONObject f : list(b.seed.optJSONArray("follows"))) if (f.optInt("focusid") == focus) n++;
        return n;
    }

    private static int shares(Backend b, int eid) {
        int n = 0;
        for (JSONObject s : list(b.seed.optJSONArray("shares"))) if (s.optInt("eid") == eid) n++;
        return n;
    }

    private static int count(JSONObject o, String key) {
        return o.optJSONArray(key) == null ? 0 : o.optJSONArray(key).length();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
