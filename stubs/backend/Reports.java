/*
 * Part of the backend stand-in (see Backend.java): the reports actions.
 */
// Fills no shared list; keeps the store's spending records in `spendings` {billid, storeid, partid, category, money,
// note, spendmoneytime, billingtime}. Reads Backend.bills (storeid, orderflag 2 = settled, day, services [servicename,
// serviceitemid, cashprice, cardprice, subtotal, vipsex, designerid, hairdresserid, receptionstraffid], goods [goodsname,
// cashprice, subtotal, salestraffid]), Backend.cards (storeid, cardtype, cardname, opentime, price, staffid, viptel), Backend.vips (phone,
// sex) and Backend.staff (staffid, storeid, nickname). Categories come from seed-reports.json "spendingcategories".
package backend;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Reports {

    /** the spending records of every store (1000603) */
    public static final List<JSONObject> spendings = new ArrayList<>();
    /** the last spending record id given: a new one comes after it and every id held, so ids never repeat, even after a delete */
    static int lastSpending;
    static final String[] CARD_KINDS = {"积分卡", "储值卡", "年卡", "次卡"};

    static void register(Backend b) {
        spendings.clear();
        lastSpending = 0;
        b.actions.put("1000601", r -> Backend.ok(r, b.seed.optJSONArray("spendingcategories")));
        b.actions.put("1000603", r -> addSpending(b, r));
        b.actions.put("1000604", r -> removeSpending(r));
        b.actions.put("1000614", r -> listSpendings(r));
        b.actions.put("1000606", r -> dayBill(b, r));
        b.actions.put("1000608", r -> itemRanking(b, r));
        b.actions.put("1000609", r -> itemStaffRanking(b, r));
        b.actions.put("1000610", r -> staffPerformance(b, r));
        b.actions.put("1000611", r -> cardKinds(b, r));
        b.actions.put("1000612", r -> cardsBySex(b, r));
        b.actions.put("1000613", r -> balance(b, r));
    }

    // ---- spending

    private static JSONObject addSpending(Backend b, JSONObject r) {
        JSONObject category = null;
        JSONArray categories = b.seed.optJSONArray("spendingcategories");
        for (int i = 0; i < categories.length(); i++) {
            if (categories.optJSONObject(i).optInt("partid") == r.optInt("billingtypeid")) category = categories.optJSONObject(i);
        }
        if (category == null) return Backend.fail(r, "请先选择分类");
        if (r.optDouble("money", 0) <= 0) return Backend.fail(r, "请输入消费金额");
        JSONObject record = null;
        if (r.optInt("billingid") > 0) {
            record = spending(r.optInt("storeid"), r.optInt("billingid"));
            if (record == null) return Backend.fail(r, "记录不存在");
        } else {
            for (JSONObject s : spendings) lastSpending = Math.max(lastSpending, s.optInt("billid"));
            record = Backend.obj("billid", ++lastSpending, "storeid", r.optInt("storeid"));
            spendings.add(record);
        }
        String day = r.optString("spendmoneytime");
        put(record, "partid", category.optInt("partid"), "category", category.optString("partname"),
                "money", r.optDouble("money"), "note", r.optString("note"), "spendmoneytime", day, "billingtime", day);
        return Backend.ok(r, null);
    }

    private static JSONObject spending(int storeid, int billid) {
        for (JSONObject s : spendings) {
            if (s.optInt("storeid") == storeid && s.optInt("billid") == billid) return s;
        }
        return null;
    }

    private static JSONObject removeSpending(JSONObject r) {
        JSONArray oids = r.optJSONArray("oids");
        int removed = 0;
        for (int i = 0; oids != null && i < oids.length(); i++) {
            JSONObject s = spending(r.optInt("storeid"), oids.optInt(i));
            if (s != null && spendings.remove(s)) removed++;
        }
        return removed == 0 ? Backend.fail(r, "记录不存在") : Backend.ok(r, null);
    }

    private static JSONObject listSpendings(JSONObject r) {
        List<JSONObject> found = new ArrayList<>();
        double total = 0;
        for (JSONObject s : spendings) {
            if (s.optInt("storeid") == r.optInt("storeid") && (r.optInt("categoryid") < 0 || s.optInt("partid") == r.optInt("categoryid"))
                    && s.optString("spendmoneytime").startsWith(r.optString("finddate"))) {
                found.add(0, s);
                total += s.optDouble("money");
            }
        }
        JSONArray list = new JSONArray();
        for (JSONObject s : found) list.put(put(copy(s), "totalprice", String.valueOf(total)));
        return Backend.ok(r, Backend.page(list, r.optInt("pages", 1)));
    }

    // ---- bills

    /** The lines (services or goods) of the store's settled bills whose day lies in [starttime, endtime] ("" = open). */
    static List<JSONObject> lines(Backend b, JSONObject r, String kind) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject bill : b.bills) {
            String day = bill.optString("day");
            if (bill.optInt("storeid") != r.optInt("storeid") || bill.optInt("orderflag") != 2 || !within(day, r)) continue;
            JSONArray lines = bill.optJSONArray(kind);
            for (int i = 0; lines != null && i < lines.length(); i++) {
                JSONObject line = lines.optJSONObject(i);
                if (line.optInt("vipsex") == 0) line = put(copy(line), "vipsex", vipSex(b, bill.optString("viptel")));
                out.add(line);
            }
        }
        return out;
    }

    static boolean within(String day, JSONObject r) {
        String start = r.optString("starttime"), end = r.optString("endtime");
        return (start.isEmpty() || day.compareTo(start) >= 0) && (end.isEmpty() || day.substring(0, Math.min(10, day.length())).compareTo(end) <= 0);
    }

    static int vipSex(Backend b, String phone) {
        for (JSONObject vip : b.vips) {
            if (vip.optString("phone").equals(phone)) return vip.optInt("sex");
        }
        return 0;
    }

    /** Adds the line to the row kept under key in rows (created with name under nameKey): num + 1, total + subtotal. */
    static JSONObject sum(Map<Object, JSONObject> rows, Object key, String nameKey, String name, JSONObject line) {
        JSONObject row = rows.computeIfAbsent(key, k -> Backend.obj(nameKey, name, "num", 0, "total", 0.0));
        return put(row, "num", row.optInt("num") + 1, "total", row.optDouble("total") + line.optDouble("subtotal"));
    }

    static JSONArray byTotal(Map<Object, JSONObject> rows) {
        List<JSONObject> list = new ArrayList<>(rows.values());
        list.sort((x, y) -> Double.compare(y.optDouble("total"), x.optDouble("total")));
        return new JSONArray(list);
    }

    private static JSONObject dayBill(Backend b, JSONObject r) {
        Map<Object, JSONObject> rows = new LinkedHashMap<>();
        for (JSONObject line : lines(b, r, "services")) {
            JSONObject row = rows.computeIfAbsent(line.optString("servicename"),
                    k -> Backend.obj("servicname", k, "mannum", 0, "womannum", 0, "price", 0.0, "cardprice", 0.0, "total", 0.0));
            String sex = line.optInt("vipsex") == 2 ? "womannum" : "mannum";
            put(row, sex, row.optInt(sex) + 1, "price", row.optDouble("price") + line.optDouble("cashprice"),
                    "cardprice", row.optDouble("cardprice") + line.optDouble("cardprice"), "total", row.optDouble("total") + line.optDouble("subtotal"));
        }
        return Backend.ok(r, new JSONArray(rows.values()));
    }

    private static JSONObject itemRanking(Backend b, JSONObject r) {
        Map<Object, JSONObject> rows = new LinkedHashMap<>();
        for (JSONObject line : lines(b, r, "services")) {
            put(sum(rows, line.optInt("serviceitemid"), "itemname", line.optString("servicename"), line), "itemid", line.optInt("serviceitemid"));
        }
        JSONArray list = byTotal(rows);
        for (int i = 0; i < list.length(); i++) list.optJSONObject(i).remove("num");
        return Backend.ok(r, list);
    }

    private static JSONObject itemStaffRanking(Backend b, JSONObject r) {
        Map<Object, JSONObject> rows = new LinkedHashMap<>();
        for (JSONObject line : lines(b, r, "services")) {
            if (line.optInt("serviceitemid") == r.optInt("itemid")) {
                // each of the line's staff: its stylist, its designer (dye and perm lines) and its reception assistant
                Set<Integer> staff = new HashSet<>();
                for (String role : new String[]{"hairdresser", "designer", "receptionstraff"}) {
                    int id = line.optInt(role + "id");
                    if (id > 0 && staff.add(id)) sum(rows, id, "name", staffName(b, id, line.optString(role + "nickname")), line);
                }
            }
        }
        return Backend.ok(r, byTotal(rows));
    }

    private static JSONObject staffPerformance(Backend b, JSONObject r) {
        Map<Object, JSONObject> rows = new LinkedHashMap<>();
        int staffid = r.optInt("straffid");
        for (JSONObject line : lines(b, r, "services")) {
            if (line.optInt("designerid") == staffid || line.optInt("hairdresserid") == staffid) {
                sum(rows, line.optString("servicename"), "itemname", line.optString("servicename"), line);
            }
        }
        for (JSONObject line : lines(b, r, "goods")) {
            if (line.optInt("salestraffid") == staffid) sum(rows, line.optString("goodsname"), "itemname", line.optString("goodsname"), line);
        }
        return Backend.ok(r, byTotal(rows));
    }

    static String staffName(Backend b, int staffid, String fallback) {
        for (JSONObject s : b.staff) {
            if (s.optInt("staffid") == staffid) return s.optString("nickname");
        }
        return fallback;
    }

    // ---- member cards

    /** The store's cards opened in [starttime, endtime], of the staff member straffid when it is set. */
    static List<JSONObject> cards(Backend b, JSONObject r) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject card : b.cards) {
            if (card.optInt("storeid") == r.optInt("storeid") && within(card.optString("opentime"), r)
                    && (r.optInt("straffid", -1) <= 0 || card.optInt("staffid") == r.optInt("straffid"))) {
                out.add(card);
            }
        }
        return out;
    }

    private static JSONObject cardKinds(Backend b, JSONObject r) {
        int[] num = new int[CARD_KINDS.length];
        for (JSONObject card : cards(b, r)) {
            if (card.optInt("cardtype") >= 1 && card.optInt("cardtype") <= num.length) num[card.optInt("cardtype") - 1]++;
        }
        JSONArray list = new JSONArray();
        for (int i = 0; i < num.length; i++) list.put(Backend.obj("carflag", i + 1, "name", CARD_KINDS[i], "num", num[i]));
        return Backend.ok(r, list);
    }

    private static JSONObject cardsBySex(Backend b, JSONObject r) {
        Map<String, JSONObject> rows = new LinkedHashMap<>();
        for (JSONObject card : cards(b, r)) {
            if (card.optInt("cardtype") != r.optInt("cardflag")) continue;
            JSONObject row = rows.computeIfAbsent(card.optString("cardname"), k -> Backend.obj("cardname", k, "mannum", 0, "womannum", 0));
            String sex = vipSex(b, card.optString("viptel")) == 2 ? "womannum" : "mannum";
            put(row, sex, row.optInt(sex) + 1);
        }
        return Backend.ok(r, new JSONArray(rows.values()));
    }

    // ---- income and expense

    private static JSONObject balance(Backend b, JSONObject r) {
        String month = r.optString("findday").isEmpty() ? new SimpleDateFormat("yyyy-MM").format(new Date()) : r.optString("findday");
        Map<String, Double> out = new LinkedHashMap<>();
        for (JSONObject s : spendings) {
            if (s.optInt("storeid") == r.optInt("storeid") && s.optString("spendmoneytime").startsWith(month)) {
                out.merge(s.optString("category"), s.optDouble("money"), Double::sum);
            }
        }
        JSONObject range = Backend.obj("storeid", r.optInt("storeid"), "starttime", month, "endtime", month + "-31");
        Map<String, Double> in = new LinkedHashMap<>();
        for (JSONObject line : lines(b, range, "services")) in.merge("服务", line.optDouble("cashprice"), Double::sum);
        for (JSONObject line : lines(b, range, "goods")) in.merge("商品", line.optDouble("cashprice"), Double::sum);
        for (JSONObject card : cards(b, range)) in.merge("开卡", card.optDouble("price"), Double::sum);
        return Backend.ok(r, Backend.obj("spendings", items(out), "incomes", items(in)));
    }

    static JSONArray items(Map<String, Double> sums) {
        JSONArray list = new JSONArray();
        for (Map.Entry<String, Double> e : sums.entrySet()) list.put(Backend.obj("itemname", e.getKey(), "itemprice", e.getValue()));
        return list;
    }

    static JSONObject put(JSONObject o, Object... keyValues) {
        try {
            for (int i = 0; i < keyValues.length; i += 2) o.put((String) keyValues[i], keyValues[i + 1]);
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return o;
    }

    static JSONObject copy(JSONObject o) {
        try {
            return new JSONObject(o.toString());
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
