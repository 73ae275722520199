/*
 * Part of the backend stand-in (see Backend.java): the account and settings actions, and the web
 * pages (content, course, points mall, an order's statement) that the app opens in a WebView.
 * Fills Backend.users (the keys of BossInfoModel, plus password); keeps its own SMS codes,
 * feedback and read marks below; reads seed-accounts.json's messages, signatures and pages, and Backend.bills.
 */
package backend;

import org.json.JSONArray;
import org.json.JSONObject;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class Accounts {

    /** The SMS gateway's stand-in: the last code "sent" to each phone. */
    public static final Map<String, String> codes = new ConcurrentHashMap<>();
    /** feedback received: {uid, userflag, content, contact} */
    public static final List<JSONObject> feedback = new ArrayList<>();
    /** the messages each boss has read: "uid:mid" */
    static final Set<String> read = ConcurrentHashMap.newKeySet();
    private static final Random random = new Random();

    static void register(Backend b) {
        b.actions.put("1000101", r -> {
            JSONObject user = byPhone(b, r.optString("username"));
            if (user == null) return Backend.fail(r, "该用户不存在");
            if (!user.optString("password").equals(r.optString("password"))) return Backend.fail(r, "密码错误");
            return Backend.ok(r, user.optInt("uid"));
        });
        b.actions.put("1000104", r -> sendCode(b, r));
        b.actions.put("1000103", r -> {
            String phone = r.optString("username");
            if (byPhone(b, phone) != null) return Backend.fail(r, "该手机号已注册");
            if (!checkCode(phone, r.optString("authcode"))) return Backend.fail(r, "验证码错误");
            int uid = 1;
            for (int id : b.users.keySet()) uid = Math.max(uid, id + 1);
            b.users.put(uid, Backend.obj("uid", uid, "phone", phone, "password", r.optString("password"), "nickname", phone,
                    "score", 0, "sharenum", 0, "sex", 0, "province", r.optString("registprovince"),
                    "city", r.optString("registcity"), "district", r.optString("registdistrict")));
            return Backend.ok(r, uid);
        });
        b.actions.put("1000105", r -> {
            JSONObject user = byPhone(b, r.optString("phone"));
            if (user == null) return Backend.fail(r, "该手机号未注册");
            if (!checkCode(r.optString("phone"), r.optString("authcode"))) return Backend.fail(r, "验证码错误");
            put(user, "password", r.optString("newpassword"));
            return Backend.obj("status", "2000105", "message", "密码已重置，请登录");
        });
        b.actions.put("1600411", r -> {
            JSONObject user = b.user(r.optInt("userid"));
            if (user == null) return Backend.fail(r, "该用户不存在");
            if (!user.optString("password").equals(r.optString("laopws"))) return Backend.fail(r, "旧密码错误");
            put(user, "password", r.optString("xinpws"));
            return Backend.ok(r, null);
        });
        b.actions.put("1600404", r -> {
            JSONObject user = b.user(r.optInt("uid"));
            String xin = r.optString("xinphone");
            if (user == null || !user.optString("phone").equals(r.optString("laophone"))) return Backend.fail(r, "原手机号不正确");
            if (byPhone(b, xin) != null) return Backend.fail(r, "新手机号已注册");
            // both codes are used up only when both are right
            if (!r.optString("laoauthcode").equals(codes.get(r.optString("laophone"))) || !checkCode(xin, r.optString("xinauthcode"))
                    || !checkCode(r.optString("laophone"), r.optString("laoauthcode"))) {
                return Backend.fail(r, "验证码错误");
            }
            put(user, "phone", xin);
            // the caller checks "2000404", not the pattern's 2600404
            return Backend.obj("status", "2000404", "message", "成功");
        });
        b.actions.put("1600202", r -> {
            if (r.optString("content").isEmpty()) return Backend.fail(r, "请输入反馈内容");
            feedback.add(Backend.obj("uid", r.optInt("uid"), "userflag", r.optInt("userflag"),
                    "content", r.optString("content"), "contact", r.optString("contact")));
            return Backend.obj("status", "2600202", "message", "感谢您的反馈");
        });
        b.actions.put("1000109", r -> {
            JSONArray list = new JSONArray();
            JSONArray all = b.seed.optJSONArray("messages");
            for (int i = 0; all != null && i < all.length(); i++) {
                JSONObject m = Backend.obj();
                for (java.util.Iterator<String> k = all.optJSONObject(i).keys(); k.hasNext(); ) {
                    String key = k.next();
                    put(m, key, all.optJSONObject(i).opt(key));
                }
                put(m, "viewflag", read.contains(r.optInt("uid") + ":" + m.optInt("mid")) ? 0 : 1);
                list.put(m);
            }
            return Backend.ok(r, Backend.page(list, r.optInt("pages", 1)));
        });
        b.actions.put("1000110", r -> {
            read.add(r.optInt("eid") + ":" + r.optInt("mid"));
            return Backend.ok(r, new JSONArray());
        });
        b.actions.put("1600201", r -> {
            JSONObject user = b.user(r.optInt("uid"));
            if (user == null || !r.has("image")) return Backend.fail(r, "头像上传失败");
            put(user, "headimg", r.optString("image"));
            return Backend.ok(r, Backend.obj("headimgid", b.images.size() - 1, "headimageurl", r.optString("image")));
        });
        b.actions.put("1600203", r -> {
            JSONObject user = b.user(r.optInt("uid"));
            String[] keys = {null, "nickname", "realname", "sex", "sign"};
            int f = r.optInt("funcflag");
            String key = r.optInt("flag") == 3 ? "birthday" : r.optInt("flag") == 1 && f >= 1 && f <= 4 ? keys[f] : null;
            if (user == null || key == null) return Backend.fail(r, "修改失败");
            if (key.equals("sex")) put(user, key, Integer.parseInt(r.optString("content")));
            else put(user, key, r.optString("content"));
            return Backend.ok(r, null);
        });
        b.actions.put("1600204", r -> {
            JSONObject user = b.user(r.optInt("uid"));
            if (user == null) return Backend.fail(r, "修改失败");
            for (String key : new String[]{"province", "city", "district", "address"}) put(user, key, r.optString(key));
            return Backend.ok(r, null);
        });
        b.actions.put("1600406", r -> Backend.ok(r, b.seed.optJSONArray("signatures")));
    }

    private static JSONObject sendCode(Backend b, JSONObject r) {
        String phone = r.optString("phone");
        int flag = r.optInt("flag");
        if (!phone.matches("1[3-9]\\d{9}")) return Backend.fail(r, "请输入正确手机号");
        boolean known = byPhone(b, phone) != null;
        if ((flag == 1 || flag == 4) && known) return Backend.fail(r, "该手机号已注册");
        if ((flag == 2 || flag == 3) && !known) return Backend.fail(r, "该手机号未注册");
        codes.put(phone, String.format("%06d", random.nextInt(1000000)));
        return Backend.ok(r, Backend.obj("effectivetime", 60));
    }

    /** A code is good once. */
    private static boolean checkCode(String phone, String code) {
        return !code.isEmpty() && codes.remove(phone, code);
    }

    private static JSONObject byPhone(Backend b, String phone) {
        for (JSONObject user : b.users.values()) {
            if (user.optString("phone").equals(phone)) return user;
        }
        return null;
    }

    private static void put(JSONObject o, String key, Object value) {
        try {
            o.put(key, value);
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Whether a GET of this path is one of the web pages served here. */
    static boolean isPage(String path) {
        return path.equals("/contentAction/index.do") || path.equals("/courseAction/index.do") || path.equals("/integralAction/index.do")
                || path.equals("/statementAction/index.do");
    }

    /** A small HTML page: a content page by its action, the course guide, the points mall of the boss whose staff id is sid, or an order's statement (its bill's lines). */
    static byte[] page(Backend b, URI uri) {
        String query = String.valueOf(uri.getQuery());
        String arg = query.substring(query.indexOf('=') + 1);
        JSONObject pages = b.seed.optJSONObject("pages");
        String key = uri.getPath().startsWith("/content") ? arg : uri.getPath().substring(1, uri.getPath().indexOf("Action"));
        JSONObject page = pages.optJSONObject(key);
        String title = page == null ? "页面不存在" : page.optString("title");
        String body = page == null ? "" : page.optString("body");
        if (key.equals("integral")) {
            for (JSONObject store : b.stores) {
                JSONObject boss = b.user(store.optInt("bossid"));
                if (arg.equals(store.optString("bossstraffid")) && boss != null) body = "我的积分：" + boss.optInt("score") + "。" + body;
            }
        }
        if (key.equals("statement")) {
            for (JSONObject bill : b.bills) {
                if (!arg.equals(bill.optString("orderid"))) continue;
                StringBuilder lines = new StringBuilder();
                for (String kind : new String[]{"services", "goods", "vouchers"}) {
                    JSONArray list = bill.optJSONArray(kind);
                    for (int i = 0; list != null && i < list.length(); i++) {
                        JSONObject line = list.optJSONObject(i);
                        lines.append(line.optString("servicename", line.optString("goodsname", line.optString("tickename"))))
                                .append(" ").append(line.optDouble("subtotal")).append("元；");
                    }
                }
                body = "单号：" + arg + "，" + bill.optString("oredertime") + "。" + lines + "合计：" + bill.optDouble("totalprice") + "元。" + body;
            }
        }
        return ("<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title + "</h3><p>"
                + body + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
    }
}
