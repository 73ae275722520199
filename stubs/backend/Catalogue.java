/*
 * Part of the backend stand-in (see Backend.java): the platform set-up and the store's catalogue actions.
 * Fills Backend.services, goods, storeCards and tickets (each record with storeid); the platform's
 * catalogue comes from seed-catalogue.json. Keys each list keeps:
 * - services: one record per service category of a store, the keys of StoreServiceListItem (1000704):
 *   servicepartid, servicename, periodman, periodwoman, subservice: [the keys of SubServiceItem:
 *   serviceid, servicename, price, ticketsales, scname, ticketprice, ticketnum; plus platformid, the
 *   platform service it was picked from, absent for the store's own items].
 * - goods: one record per goods item, the keys of BossStoreGoodsItem (1000705): goodsid, supplier,
 *   name, price, firstletter, flag (category: 0 外卖品 1 染膏 2 电发水 3 打蜡膏 4 黑油), color
 *   (colours joined by ";"); plus brandid, brandname, standard, goodstype, platformid.
 * - storeCards: one record per card type, the keys of StoreCardList (1000709): storecardid, cardtype
 *   (1 积分卡 2 充次卡 3 余额卡 4 金卡), quota, cardname, cardnumber, services: [spid, servicename, free];
 *   plus platformid.
 * - tickets: one record per activity ticket, the keys of ViewStoreTicket (1600822): ticketid, storeid,
 *   money, presentprice, starttime, endtime, ticketname, storeicketimg, rightimage, surplusnum, pubnum,
 *   atyrule, atycontent, atytheme, note, storename, storelogo, storephone, storeaddress; plus status
 *   (1 saved, 2 published), tmd (the template), push, vippush, pushtel, sex. ticketflag is worked out
 *   when listed: 1 待发布 (saved), 2 published and running, 3 已结束 (past its end date).
 * Card-service rows carry a spid of their own (unique in the stand-in), as 1000711 names the row by it alone.
 * The store's ticket templates (picked from the platform's by 1000319, listed by 1000715) stay in this file.
 */
package backend;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

class Catalogue {

    interface Action {
        JSONObject apply(JSONObject r) throws Exception;
    }

    private final Backend b;
    /** the store's ticket templates: the keys of StoreTicketTemplate, plus storeid and ptid */
    private final List<JSONObject> templates = new ArrayList<>();
    private int nextId = 5000;

    private Catalogue(Backend b) {
        this.b = b;
    }

    static void register(Backend b) {
        Catalogue c = new Catalogue(b);
        // platform set-up
        c.put("1000302", c::platformServices);
        c.put("1000303", c::choseServices);
        c.put("1000309", c::platformBrands);
        c.put("1000305", c::platformGoods);
        c.put("1000306", c::choseGoods);
        c.put("1000310", c::platformCards);
        c.put("1000311", c::choseCards);
        c.put("1000318", c::platformTickets);
        c.put("1000319", c::choseTickets);
        // the store's services
        c.put("1000704", r -> Backend.ok(r, new JSONArray(c.categories(r.optInt("storeid")))));
        c.put("1000713", c::addService);
        c.put("1000701", c::editPeriod);
        c.put("1000702", c::editService);
        c.put("1000703", c::deleteService);
        // the store's goods
        c.put("1000708", c::storeBrands);
        c.put("1000705", c::storeGoods);
        c.put("1000726", c::addGoods);
        c.put("1000706", c::editGoods);
        c.put("1000707", r -> c.delete(r, b.goods, "goodsid", r.optInt("goodsid"), "商品不存在"));
        // the store's cards
        c.put("1000709", c::storeCards);
        c.put("1000710", c::editCard);
        c.put("1000711", c::editCardService);
        c.put("1000712", r -> c.delete(r, b.storeCards, "storecardid", r.optInt("servicecardid"), "会员卡不存在"));
        // the store's activity tickets
        c.put("1000715", r -> Backend.ok(r, new JSONArray(c.ofStore(c.templates, r.optInt("storeid")))));
        c.put("1000719", c::publishTicket);
        c.put("1600822", c::storeTickets);
        c.put("1000717", r -> c.delete(r, b.tickets, "ticketid", r.optInt("tid"), "活动券不存在"));
    }

    private void put(String code, Action action) {
        b.actions.put(code, r -> {
            try {
                return action.apply(r);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }

    // ---- platform set-up

    private JSONObject platformServices(JSONObject r) throws Exception {
        List<Integer> owned = new ArrayList<>();
        for (JSONObject category : categories(r.optInt("storeid"))) {
            for (JSONObject item : list(category.getJSONArray("subservice"))) {
                if (item.has("platformid")) owned.add(item.getInt("platformid"));
            }
        }
        JSONArray out = new JSONArray();
        for (JSONObject part : list(b.seed.getJSONArray("platformServices"))) {
            JSONArray items = new JSONArray();
            for (JSONObject item : list(part.getJSONArray("items"))) {
                items.put(Backend.obj("serviceid", item.get("serviceid"), "servicename", item.get("servicename"), "money", item.get("money"),
                        "servcepartid", part.get("spid"), "statu", owned.contains(item.getInt("serviceid")) ? 1 : 0));
            }
            out.put(Backend.obj("spid", part.get("spid"), "name", part.get("name"), "periodman", part.get("periodman"),
                    "periodwoman", part.get("periodwoman"), "platformmodel", items));
        }
        return Backend.ok(r, out);
    }

    private JSONObject choseServices(JSONObject r) throws Exception {
        int storeid = r.optInt("storeid");
        JSONArray chosen = r.optJSONArray("choseservicelist");
        if (chosen == null || chosen.length() == 0) return Backend.fail(r, "您还没有选择服务");
        List<JSONObject> categories = categories(storeid);
        for (JSONObject choice : list(chosen)) {
            int id = Backend.lowerKeys(choice).optInt("serviceid");
            for (JSONObject part : list(b.seed.getJSONArray("platformServices"))) {
                for (JSONObject item : list(part.getJSONArray("items"))) {
                    if (item.getInt("serviceid") != id) continue;
                    JSONObject category = find(categories, "servicepartid", part.getInt("spid"));
                    JSONArray subs = category.getJSONArray("subservice");
                    if (find(list(subs), "platformid", id) == null) {
                        subs.put(subService(item.getString("servicename"), item.getDouble("money"), category, 0).put("platformid", id));
                    }
                }
            }
        }
        return Backend.ok(r, null);
    }

    private JSONObject platformBrands(JSONObject r) throws Exception {
        JSONArray out = new JSONArray();
        String[] counts = {"goodsnum", "rgnum", "dfsnum", "dlnum", "blicknum"};
        for (JSONObject brand : list(b.seed.getJSONArray("platformBrands"))) {
            JSONObject item = new JSONObject(brand.toString());
            for (String key : counts) item.put(key, 0);
            for (JSONObject goods : list(b.seed.getJSONArray("platformGoods"))) {
                if (goods.getInt("brandid") == brand.getInt("brandid")) {
                    String key = counts[goods.getInt("flag")];
                    item.put(key, item.getInt(key) + 1);
                }
            }
            out.put(item);
        }
        return Backend.ok(r, out);
    }

    private JSONObject platformGoods(JSONObject r) throws Exception {
        JSONArray out = new JSONArray();
        for (JSONObject goods : list(b.seed.getJSONArray("platformGoods"))) {
            if (goods.getInt("brandid") == r.optInt("brandid") && goods.getInt("flag") == r.optInt("falg")) {
                JSONObject item = new JSONObject(goods.toString());
                item.put("choseflag", find(ofStore(b.goods, r.optInt("storeid")), "platformid", goods.getInt("goodsid")) == null ? 0 : 1);
                out.put(item);
            }
        }
        return Backend.ok(r, out);
    }

    private JSONObject choseGoods(JSONObject r) throws Exception {
        int storeid = r.optInt("storeid");
        JSONArray chosen = r.optJSONArray("choseplatformgoods");
        if (chosen == null || chosen.length() == 0) return Backend.fail(r, "请选择商品");
        for (JSONObject choice : list(chosen)) {
            int id = Backend.lowerKeys(choice).optInt("goodsid");
            JSONObject goods = find(list(b.seed.getJSONArray("platformGoods")), "goodsid", id);
            if (goods == null || find(ofStore(b.goods, storeid), "platformid", id) != null) continue;
            JSONObject brand = find(list(b.seed.getJSONArray("platformBrands")), "brandid", goods.getInt("brandid"));
            b.goods.add(Backend.obj("storeid", storeid, "goodsid", nextId++, "name", goods.get("goodsname"), "supplier", goods.get("supplier"),
                    "price", goods.get("price"), "flag", goods.get("flag"), "color", goods.optString("color"), "brandid", brand.get("brandid"),
                    "brandname", brand.get("brandname"), "firstletter", brand.get("firstletter"), "platformid", id));
        }
        return Backend.ok(r, null);
    }

    private JSONObject platformCards(JSONObject r) throws Exception {
        JSONArray out = new JSONArray();
        for (JSONObject card : list(b.seed.getJSONArray("platformCards"))) {
            if (card.getInt("cardtype") != r.optInt("cardtype")) continue;
            JSONObject item = new JSONObject(card.toString());
            item.put("selectedflag", find(ofStore(b.storeCards, r.optInt("storeid")), "platformid", card.getInt("cardid")) == null ? 0 : 1);
            out.put(item);
        }
        return Backend.ok(r, out);
    }

    private JSONObject choseCards(JSONObject r) throws Exception {
        int storeid = r.optInt("storeid");
        JSONArray chosen = r.optJSONArray("chosecardlist");
        if (chosen == null || chosen.length() == 0) return Backend.fail(r, "请选择会员卡");
        for (JSONObject choice : list(chosen)) {
            int id = Backend.lowerKeys(choice).optInt("cardid");
            JSONObject card = find(list(b.seed.getJSONArray("platformCards")), "cardid", id);
            if (card == null || find(ofStore(b.storeCards, storeid), "platformid", id) != null) continue;
            JSONArray services = new JSONArray();
            for (JSONObject part : list(card.getJSONArray("servicepartlist"))) {
                services.put(Backend.obj("spid", nextId++, "servicename", part.get("servicename"), "free", part.get("free")));
            }
            int cardid = nextId++;
            b.storeCards.add(Backend.obj("storeid", storeid, "storecardid", cardid, "cardtype", card.get("cardtype"), "quota", card.get("money"),
                    "cardname", card.get("cardname"), "cardnumber", "NO." + cardid, "services", services, "platformid", id));
        }
        return Backend.ok(r, null);
    }

    private JSONObject platformTickets(JSONObject r) throws Exception {
        JSONArray out = new JSONArray();
        for (JSONObject ticket : list(b.seed.getJSONArray("platformTickets"))) {
            JSONObject item = new JSONObject(ticket.toString());
            item.put("selectflag", find(ofStore(templates, r.optInt("storeid")), "ptid", ticket.getInt("ptid")) == null ? 0 : 1);
            out.put(item);
        }
        return Backend.ok(r, Backend.page(out, r.optInt("page", 1)));
    }

    private JSONObject choseTickets(JSONObject r) throws Exception {
        int storeid = r.optInt("storeid");
        JSONArray chosen = r.optJSONArray("tickets");
        if (chosen == null || chosen.length() == 0) return Backend.fail(r, "请选择优惠券模板");
        for (JSONObject choice : list(chosen)) {
            choice = Backend.lowerKeys(choice);
            JSONObject ticket = find(list(b.seed.getJSONArray("platformTickets")), "ptid", choice.optInt("ptid"));
            JSONObject owned = find(ofStore(templates, storeid), "ptid", choice.optInt("ptid"));
            if (ticket == null) continue;
            if (choice.optInt("selectflag") != 1) {
                templates.remove(owned);
            } else if (owned == null) {
                templates.add(Backend.obj("storeid", storeid, "stid", nextId++, "ptid", ticket.get("ptid"), "backimg", ticket.get("backimg"),
                        "title", ticket.get("title"), "startdate", ticket.get("startdate"), "enddate", ticket.get("enddate"), "note", ticket.get("note"),
                        "titleimg", ticket.get("titleimg"), "introduce", ticket.get("introduce"), "tickrule", ticket.get("tickrule"),
                        "money", Double.parseDouble(ticket.getString("price")), "presentprice", ticket.get("discount")));
            }
        }
        return Backend.ok(r, null);
    }

    // ---- the store's services

    /** The store's service categories: every platform category, made the first time the store's are asked for. */
    private List<JSONObject> categories(int storeid) throws Exception {
        List<JSONObject> mine = ofStore(b.services, storeid);
        if (mine.isEmpty()) {
            for (JSONObject part : list(b.seed.getJSONArray("platformServices"))) {
                JSONObject category = Backend.obj("storeid", storeid, "servicepartid", part.get("spid"), "servicename", part.get("name"),
                        "periodman", part.get("periodman"), "periodwoman", part.get("periodwoman"), "subservice", new JSONArray());
                b.services.add(category);
                mine.add(category);
            }
        }
        return mine;
    }

    private JSONObject subService(String name, double price, JSONObject category, int ticketnum) throws Exception {
        return Backend.obj("serviceid", nextId++, "servicename", name, "price", price, "ticketsales", ticketnum > 0 ? 1 : 0,
                "scname", category.get("servicename"), "ticketprice", 0, "ticketnum", ticketnum);
    }

    /** Finds a service item of the store: {category, item}, or null. */
    private JSONObject[] service(int storeid, int serviceid) throws Exception {
        for (JSONObject category : categories(storeid)) {
            JSONObject item = find(list(category.getJSONArray("subservice")), "serviceid", serviceid);
            if (item != null) return new JSONObject[]{category, item};
        }
        return null;
    }

    private JSONObject addService(JSONObject r) throws Exception {
        JSONObject category = find(categories(r.optInt("storeid")), "servicepartid", r.optInt("spid"));
        String name = r.optString("servicename").trim();
        if (category == null) return Backend.fail(r, "请选择服务分类");
        if (name.isEmpty()) return Backend.fail(r, "请输入服务名称");
        if (r.optDouble("price1", 0) <= 0) return Backend.fail(r, "请输入价格");
        // up to three prices: one item each, told apart as the platform's items are ("*", "★")
        String[] marks = {"", "*", "★"};
        int ticketnum = new int[]{0, 3, 6, 12}[Math.max(0, Math.min(3, r.optInt("flag")))];
        JSONArray subs = category.getJSONArray("subservice");
        for (int i = 0; i < 3; i++) {
            double price = r.optDouble("price" + (i + 1), 0);
            if (price > 0) subs.put(subService(name + marks[i], price, category, ticketnum));
        }
        return Backend.ok(r, null);
    }

    private JSONObject editPeriod(JSONObject r) throws Exception {
        JSONObject category = find(categories(r.optInt("storeid")), "servicepartid", r.optInt("servicepartid"));
        if (category == null) return Backend.fail(r, "服务分类不存在");
        if (r.optInt("periodman") <= 0 || r.optInt("periodwoman") <= 0) return Backend.fail(r, "周期必须大于0");
        category.put("periodman", r.optInt("periodman")).put("periodwoman", r.optInt("periodwoman"));
        return Backend.ok(r, null);
    }

    private JSONObject editService(JSONObject r) throws Exception {
        JSONObject[] found = service(r.optInt("storeid"), r.optInt("serviceid"));
        if (found == null) return Backend.fail(r, "服务不存在");
        double price = r.optDouble("price", 0);
        int sales = r.optInt("ticketsales");
        if (price <= 0) return Backend.fail(r, "请输入价格");
        if (sales == 1 && (r.optDouble("ticketprice", 0) <= 0 || r.optDouble("ticketprice", 0) > price)) return Backend.fail(r, "单券价格不对");
        found[1].put("price", price).put("ticketsales", sales).put("ticketprice", sales == 1 ? r.optDouble("ticketprice", 0) : 0)
                .put("ticketnum", sales == 1 ? r.optInt("ticketnum") : 0);
        return Backend.ok(r, null);
    }

    private JSONObject deleteService(JSONObject r) throws Exception {
        JSONObject[] found = service(r.optInt("storeid"), r.optInt("serviceid"));
        if (found == null) return Backend.fail(r, "服务不存在");
        JSONArray subs = found[0].getJSONArray("subservice");
        for (int i = 0; i < subs.length(); i++) {
            if (subs.getJSONObject(i) == found[1]) subs.remove(i);
        }
        return Backend.obj("status", "2000703", "message", "删除成功");
    }

    // ---- the store's goods

    private JSONObject storeBrands(JSONObject r) throws Exception {
        String[] counts = {"goodsnum", "rgnum", "dfsnum", "dlnum", "blacknum"};
        Map<String, JSONObject> brands = new TreeMap<>();
        for (JSONObject goods : ofStore(b.goods, r.optInt("storeid"))) {
            String key = goods.getString("firstletter") + goods.getString("brandname");
            JSONObject brand = brands.get(key);
            if (brand == null) {
                brand = Backend.obj("brandid", goods.get("brandid"), "brandname", goods.get("brandname"), "firstletter", goods.get("firstletter"));
                for (String count : counts) brand.put(count, 0);
                brands.put(key, brand);
            }
            String count = counts[goods.getInt("flag")];
            brand.put(count, brand.getInt(count) + 1);
        }
        return Backend.ok(r, new JSONArray(brands.values()));
    }

    private JSONObject storeGoods(JSONObject r) throws Exception {
        JSONArray out = new JSONArray();
        for (JSONObject goods : ofStore(b.goods, r.optInt("storeid"))) {
            if (goods.getInt("brandid") == r.optInt("brandid") && goods.getInt("flag") == r.optInt("flag")) out.put(goods);
        }
        return Backend.ok(r, out);
    }

    private JSONObject addGoods(JSONObject r) throws Exception {
        int storeid = r.optInt("storeid");
        String brandname = r.optString("brandname").trim();
        String name = r.optString("goodsname").trim();
        int flag = r.optInt("goodsflag");
        if (brandname.isEmpty()) return Backend.fail(r, "请输入品牌名称");
        if (name.isEmpty()) return Backend.fail(r, "请输入商品名称");
        if (flag < 0 || flag > 4) return Backend.fail(r, "商品分类不对");
        if (flag == 0 && (r.optString("standard").trim().isEmpty() || r.optDouble("price", 0) <= 0)) return Backend.fail(r, "请输入规格和单价");
        // the brand: one the store or the platform has by that name, or a new one
        JSONObject brand = find(ofStore(b.goods, storeid), "brandname", brandname);
        if (brand == null) brand = find(list(b.seed.getJSONArray("platformBrands")), "brandname", brandname);
        if (brand == null) {
            char first = Character.toUpperCase(brandname.charAt(0));
            brand = Backend.obj("brandid", nextId++, "firstletter", first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#");
        }
        b.goods.add(Backend.obj("storeid", storeid, "goodsid", nextId++, "name", name, "supplier", r.optString("supplier"), "price", r.optDouble("price", 0),
                "flag", flag, "color", "", "brandid", brand.get("brandid"), "brandname", brandname, "firstletter", brand.get("firstletter"),
                "standard", r.optString("standard"), "goodstype", r.optInt("categoryid")));
        return Backend.ok(r, null);
    }

    private JSONObject editGoods(JSONObject r) throws Exception {
        JSONObject goods = find(ofStore(b.goods, r.optInt("storeid")), "goodsid", r.optInt("goodsid"));
        if (goods == null) return Backend.fail(r, "商品不存在");
        if (r.optDouble("xinprice", 0) < 0) return Backend.fail(r, "价格不对");
        // the colours that stay ("" when the colour screen removed them all)
        goods.put("price", r.optDouble("xinprice", 0)).put("supplier", r.optString("xinsupplier")).put("color", r.optString("color"));
        return Backend.ok(r, null);
    }

    // ---- the store's cards

    private JSONObject storeCards(JSONObject r) throws Exception {
        JSONArray out = new JSONArray();
        for (JSONObject card : ofStore(b.storeCards, r.optInt("storeid"))) {
            if (card.getInt("cardtype") == r.optInt("cardflag")) out.put(card);
        }
        return Backend.ok(r, out);
    }

    private JSONObject editCard(JSONObject r) throws Exception {
        JSONObject card = find(ofStore(b.storeCards, r.optInt("storeid")), "storecardid", r.optInt("storecardid"));
        if (card == null) return Backend.fail(r, "会员卡不存在");
        if (r.optDouble("quota", 0) <= 0) return Backend.fail(r, "金额必须大于0");
        card.put("quota", r.optDouble("quota", 0));
        return Backend.ok(r, null);
    }

    private JSONObject editCardService(JSONObject r) throws Exception {
        for (JSONObject card : ofStore(b.storeCards, r.optInt("storeid"))) {
            JSONObject row = find(list(card.getJSONArray("services")), "spid", r.optInt("spid"));
            if (row == null) continue;
            double free = r.optDouble("free", 0);
            if (card.getInt("cardtype") == 1 ? free < 10 : free < 45 || free > 100) return Backend.fail(r, "折扣不对");
            row.put("free", free);
            return Backend.ok(r, null);
        }
        return Backend.fail(r, "服务不存在");
    }

    // ---- the store's activity tickets

    private JSONObject publishTicket(JSONObject r) throws Exception {
        int storeid = r.optInt("storeid");
        JSONObject template = find(ofStore(templates, storeid), "stid", r.optInt("tmd"));
        double money = r.optDouble("money", 0), now = r.optDouble("favorablemoney", 0);
        if (template == null) return Backend.fail(r, "请选择活动券模板");
        if (money <= 0 || now <= 0 || now > money) return Backend.fail(r, "现价不能高于原价");
        if (r.optString("starttime").isEmpty() || r.optString("endtime").compareTo(r.optString("starttime")) < 0) return Backend.fail(r, "结束时间不能早于开始时间");
        if (r.optInt("num") <= 0) return Backend.fail(r, "数量必须大于0");
        if (r.optInt("push") == 2 && r.optString("pushtel").trim().isEmpty()) return Backend.fail(r, "请输入会员电话");
        JSONObject store = find(b.stores, "storeid", storeid);
        JSONObject ticket = find(ofStore(b.tickets, storeid), "ticketid", r.optInt("stid"));
        if (ticket == null) {
            ticket = Backend.obj("storeid", storeid, "ticketid", nextId++);
            b.tickets.add(ticket);
        }
        ticket.put("money", money).put("presentprice", now).put("starttime", r.optString("starttime")).put("endtime", r.optString("endtime"))
                .put("ticketname", r.optString("atytheme")).put("atytheme", r.optString("atytheme")).put("atycontent", r.optString("atycontent"))
                .put("atyrule", r.optString("atyrule")).put("note", r.optString("note")).put("pubnum", r.optInt("num")).put("surplusnum", r.optInt("num"))
                .put("storeicketimg", template.get("backimg")).put("rightimage", template.get("titleimg")).put("tmd", template.get("stid"))
                .put("status", r.optInt("status") == 2 ? 2 : 1).put("push", r.optInt("push")).put("vippush", r.optInt("vippush"))
                .put("pushtel", r.optString("pushtel")).put("sex", r.optInt("sex"));
        if (store != null) {
            for (String key : new String[]{"storename", "storelogo", "storephone", "storeaddress"}) {
                if (store.has(key)) ticket.put(key, store.get(key));
            }
        }
        return Backend.ok(r, null);
    }

    private JSONObject storeTickets(JSONObject r) throws Exception {
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        List<JSONObject> mine = ofStore(b.tickets, r.optInt("storeid"));
        mine.sort(Comparator.comparingInt((JSONObject t) -> t.optInt("ticketid")).reversed());
        for (JSONObject ticket : mine) {
            ticket.put("ticketflag", ticket.getInt("status") == 1 ? 1 : ticket.getString("endtime").compareTo(today) < 0 ? 3 : 2);
        }
        return Backend.ok(r, Backend.page(new JSONArray(mine), r.optInt("pages", 1)));
    }

    // ---- helpers

    private JSONObject delete(JSONObject r, List<JSONObject> all, String key, int id, String missing) {
        JSONObject item = find(ofStore(all, r.optInt("storeid")), key, id);
        if (item == null) return Backend.fail(r, missing);
        all.remove(item);
        return Backend.obj("status", "2" + r.optString("action").substring(1), "message", "删除成功");
    }

    private List<JSONObject> ofStore(List<JSONObject> all, int storeid) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject item : all) {
            if (item.optInt("storeid") == storeid) out.add(item);
        }
        return out;
    }

    private static JSONObject find(List<JSONObject> all, String key, Object value) {
        for (JSONObject item : all) {
            if (String.valueOf(value).equals(item.optString(key))) return item;
        }
        return null;
    }

    private static List<JSONObject> list(JSONArray array) {
        List<JSONObject> out = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) out.add(array.optJSONObject(i));
        return out;
    }
}
