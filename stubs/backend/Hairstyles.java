/*
 * Part of the backend stand-in (see Backend.java): the hairstyle tools actions.
 */
// The try-on hairstyles come from seed-hairstyles.json ("hairstyles": the keys of ChangedHairStyle); the trend
// indicator (1600601) lists Backend.works (Stores) with their store and staff; try-on photos are kept in tryOns.
package backend;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

class Hairstyles {

    /** uploaded try-on photos: {id, uid, hairid, feature, image} */
    static final List<JSONObject> tryOns = new ArrayList<>();

    static void register(Backend b) {
        b.actions.put("1601201", r -> {
            JSONArray all = new JSONArray();
            for (JSONObject h : hairstyles(b)) {
                if ((r.optInt("sex") == 0 || r.optInt("sex") == h.optInt("sex"))
                        && (r.optString("hairlength").isEmpty() || r.optString("hairlength").equals(h.optString("hairlength")))
                        && (r.optString("hairstyle").isEmpty() || r.optString("hairstyle").equals(h.optString("hairstyle")))) {
                    all.put(h);
                }
            }
            // the grid pages by 12, and its caller takes the action code itself as success
            JSONArray page = new JSONArray();
            for (int i = Math.max(0, (r.optInt("pages", 1) - 1) * 12); i < all.length() && page.length() < 12; i++) page.put(all.opt(i));
            return Backend.obj("status", "1601201", "message", "成功", "results", page);
        });
        b.actions.put("1601202", r -> {
            if (find(b, r.optInt("hairid")) == null) return Backend.fail(r, "发型不存在");
            if (!r.has("image")) return Backend.fail(r, "请上传照片");
            JSONObject tryOn = Backend.obj("id", tryOns.size() + 1, "uid", r.optInt("userid"), "hairid", r.optInt("hairid"),
                    "feature", r.optString("feature"), "image", r.optString("image"));
            tryOns.add(tryOn);
            return Backend.ok(r, tryOn.optInt("id"));
        });
        b.actions.put("1601203", r -> {
            JSONObject h = find(b, r.optInt("hairid"));
            if (h == null) return Backend.fail(r, "发型不存在");
            set(h, "views", String.valueOf(Integer.parseInt(h.optString("views", "0")) + 1));
            JSONObject view = view(h);
            // recommendations: up to 4 others of the same sex and length
            JSONArray recommends = new JSONArray();
            for (JSONObject other : hairstyles(b)) {
                if (other != h && recommends.length() < 4 && other.optInt("sex") == h.optInt("sex")
                        && other.optString("hairlength").equals(h.optString("hairlength"))) {
                    recommends.put(view(other));
                }
            }
            set(view, "recommends", recommends);
            return Backend.ok(r, view);
        });
        b.actions.put("1600601", r -> trend(b, r));
    }

    /** the keys of ViewHairStyle and RecommendHairStyle */
    private static JSONObject view(JSONObject h) {
        JSONObject view = Backend.obj("hid", h.optInt("hairid"));
        for (String key : new String[]{"headimg1", "headimgabb1", "headimg2", "headimgabb2", "headimg3", "headimgabb3",
                "headimg4", "headimgabb4", "views", "logo", "logoadd"}) {
            set(view, key, h.optString(key));
        }
        return view;
    }

    static List<JSONObject> hairstyles(Backend b) {
        List<JSONObject> out = new ArrayList<>();
        JSONArray seeded = b.seed.optJSONArray("hairstyles");
        for (int i = 0; seeded != null && i < seeded.length(); i++) out.add(seeded.optJSONObject(i));
        return out;
    }

    static JSONObject find(Backend b, int hairid) {
        for (JSONObject h : hairstyles(b)) {
            if (h.optInt("hairid") == hairid) return h;
        }
        return null;
    }

    /**
     * 1600601: the works of every store, most liked first, filtered by length ("长发卷": the length's
     * first character and the curl; "造型"; "男士" = men's works), style, face shape (its first
     * character: 圆形脸 matches 圆脸) and the store's city; pages of 10.
     */
    private static JSONObject trend(Backend b, JSONObject r) {
        String length = r.optString("length"), type = r.optString("type"), face = r.optString("feature"), city = r.optString("city");
        List<JSONObject> works = new ArrayList<>(b.works);
        works.sort((x, y) -> y.optInt("lovecount") - x.optInt("lovecount"));
        JSONArray all = new JSONArray();
        for (JSONObject w : works) {
            JSONObject store = Staff.store(b, w.optInt("storeid"));
            if (store == null) store = new JSONObject();
            boolean lengthOk = length.isEmpty()
                    || ("男士".equals(length) ? w.optInt("sex") == 1
                    : "造型".equals(length) ? "造型".equals(w.optString("hairstyle"))
                    : w.optInt("sex") != 1 && w.optString("hairslength").startsWith(length.substring(0, 1))
                    && w.optString("hairstyle").startsWith(length.substring(length.length() - 1)));
            if (!lengthOk || (!type.isEmpty() && !type.equals(w.optString("style")))
                    || (!face.isEmpty() && !w.optString("feature").startsWith(face.substring(0, 1)))
                    || (!city.isEmpty() && !city.equals(store.optString("storecity")))) {
                continue;
            }
            JSONObject staff = Staff.find(b, w.optInt("staffid"), 0);
            JSONArray lovers = w.optJSONArray("lovers");
            boolean loved = lovers != null && lovers.toString().matches(".*[\\[,]" + r.optInt("userid") + "[,\\]].*");
            all.put(Backend.obj("workid", w.optInt("worksid"), "worktitle", w.optString("title"), "straffid", w.optInt("staffid"),
                    "nickname", staff == null ? w.optString("nickname") : staff.optString("nickname"),
                    "headimgurl", staff == null ? w.optString("headimgurl") : staff.optString("headimgurl"),
                    "headimgurlabb", staff == null ? w.optString("headimgurlabb") : staff.optString("headimgurlabb"),
                    "jobposition", staff == null ? "" : staff.optString("jobposition"),
                    "positiveimg", w.optString("positiveimg"), "positiveimgabb", w.optString("positiveimgabb"),
                    "lovecount", w.optInt("lovecount"), "views", w.optInt("views"), "loveflag", loved ? 1 : 0,
                    "storename", store.optString("storename", w.optString("storename")), "province", store.optString("storeprovince"),
                    "city", store.optString("storecity"), "district", store.optString("storedistrict")));
        }
        return Backend.ok(r, Backend.page(all, r.optInt("pages", 1)));
    }

    private static void set(JSONObject o, String key, Object value) {
        try {
            o.put(key, value);
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
