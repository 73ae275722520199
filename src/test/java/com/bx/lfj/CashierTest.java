/*
 * Robolectric tests that drive the cashier, bill list, card open/top-up, card transfer and record
 * screens, checking both the screen text and the records held by a Backend started once for the
 * class. startBackend seeds user 1, store 7 with staff 70 and 71, two service parts, goods, three
 * store card kinds and two customers. chooseStore runs before each test: it resets cards, bills
 * and card logs, re-adds cards 1 and 2, logs in and fills the local database. Tests tap views and
 * pick rows in the dialog shown last through the static helpers, and settleRequests runs
 * StartTest.settle after each test.
 */
package com.bx.lfj;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.bx.lfj.entity.card.OpenCardLog;
import com.bx.lfj.entity.card.TopUpLog;
import com.bx.lfj.entity.card.TurnCardLog;
import com.bx.lfj.entity.view.StoreEmployeeList;
import com.bx.lfj.entity.walksing.ViewStoreItemCategory;
import com.bx.lfj.ui.LfjApplication;
import com.bx.lfj.ui.card.UiBillActivity;
import com.bx.lfj.ui.card.UiOpenOrTopupCardActivity;
import com.bx.lfj.ui.card.UiRecordActivity;
import com.bx.lfj.ui.card.UiZhuanCardActivity;
import com.bx.lfj.ui.card.UiWalksinglecashierActivity;
import com.bx.lfj.ui.card.fragment.ChongZhiFragment;
import com.bx.lfj.ui.card.fragment.OpenCardFragment;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupWindow;

import java.net.ServerSocket;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

import backend.Backend;

import static backend.Backend.obj;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Cashier and member cards: open, top up, upgrade and transfer cards, records, walk-in bills. */
@RunWith(RobolectricTestRunner.class)
public class CashierTest {
    /**
     * Shared by every test in the class; tests change its lists, which is why cards, bills and
     * card logs are rebuilt in chooseStore while the rest of the seed is written only once.
     */
    static Backend backend;
    /**
     * The current day in yyyy-MM-dd form, computed once at class load; it is card 1's opentime and
     * the day part of the seeded bill times.
     */
    static final String TODAY = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Backend.start();
        // User 1 owns store 7 (bossid 1), and the store's bossstraffid 70 is the first staff
        // entry, so staff 70 is the boss and staff 71 the second stylist. Staff dialogs in the
        // tests pick index 0 for 70 and index 1 for 71, as the hairdresser and receptionist ids
        // asserted in the held-bill test show.
        backend.users.put(1, obj("uid", 1, "phone", "13800000001", "password", "123456", "nickname", "王老板"));
        backend.stores.add(obj("storeid", 7, "bossid", 1, "storename", "一号店", "bossstraffid", 70));
        backend.staff.add(obj("staffid", 70, "straffid", 70, "storeid", 7, "nickname", "王老板", "isboos", 1));
        backend.staff.add(obj("staffid", 71, "straffid", 71, "storeid", 7, "nickname", "小李", "jobposition", "发型师"));
        // Service part 1 holds 11 (price 60, also sold as a ten-ticket voucher at 50) and 12; part
        // 2 holds 21. Picking province 0 and city 0 gives service 11, while province 1 gives the
        // dye 21.
        backend.services.add(obj("storeid", 7, "servicepartid", 1, "servicename", "剪发", "subservice", new JSONArray()
                .put(obj("serviceid", 11, "servicename", "精剪", "price", 60, "ticketsales", 1, "ticketprice", 50, "ticketnum", 10))
                .put(obj("serviceid", 12, "servicename", "洗剪吹", "price", 40, "ticketsales", 0))));
        backend.services.add(obj("storeid", 7, "servicepartid", 2, "servicename", "染发", "subservice", new JSONArray()
                .put(obj("serviceid", 21, "servicename", "时尚染", "price", 300, "ticketsales", 0))));
        backend.goods.add(obj("storeid", 7, "goodsid", 31, "name", "洗发水", "price", 80, "flag", 0, "brandid", 3, "brandname", "沙宣", "color", ""));
        backend.goods.add(obj("storeid", 7, "goodsid", 32, "name", "护发素", "price", 90, "flag", 0, "brandid", 3, "brandname", "沙宣", "color", ""));
        // Goods 33 is the only one with flag 1 and a colour list, and it is the material the dye
        // test chooses with its second colour.
        backend.goods.add(obj("storeid", 7, "goodsid", 33, "name", "染膏", "price", 30, "flag", 1, "brandid", 4, "brandname", "欧莱雅", "color", "红;棕"));
        // Store card 41 gives service part 1 the value 8 under free, which the tests read as 8 折:
        // 60 × 8 / 10 = 48 for each 精剪 charged to the card.
        backend.storeCards.add(obj("storeid", 7, "storecardid", 41, "cardtype", 2, "quota", 1000, "cardname", "金卡1000",
                "services", new JSONArray().put(obj("spid", 1, "servicename", "剪发", "free", 8))));
        // Stored before 42, so in the card-kind list index 2 is card kind 42, which the upgrade
        // test picks.
        backend.storeCards.add(obj("storeid", 7, "storecardid", 43, "cardtype", 1, "quota", 100, "cardname", "积分卡", "services", new JSONArray()));
        backend.storeCards.add(obj("storeid", 7, "storecardid", 42, "cardtype", 2, "quota", 2000, "cardname", "钻石卡2000",
                "services", new JSONArray()));
        backend.vips.clear(); // this class's own customers, not the members' seed
        // Customers 1 and 2 own cards 1 and 2 through vipid and a matching viptel; phones ending
        // in 03 or 09 match no one.
        backend.vips.add(obj("vid", 1, "storeid", 7, "phone", "13900000001", "realname", "张三", "nickname", "三哥", "sex", 1, "headimg", "", "headimgabb", ""));
        backend.vips.add(obj("vid", 2, "storeid", 7, "phone", "13900000002", "realname", "李四", "nickname", "四妹", "sex", 2, "headimg", "", "headimgabb", ""));
    }

    @After
    public void settleRequests() throws Exception {
        StartTest.settle();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** Logged in, store 7 chosen, its catalogue fetched into the local database as choosing a store does. */
    @Before
    public void chooseStore() throws Exception {
        // Rebuilt for each test because tests change balances and bill flags and add cards; users,
        // staff, services, goods, store cards and customers are never cleared here, so a customer
        // added by one test stays for later ones.
        backend.cards.clear();
        backend.bills.clear();
        backend.cardLogs.clear();
        // Card 1: customer 1, balance 500, opened on TODAY. Card 2: customer 2, balance 100. The
        // 500 shows in the cashier, and the 100 just covers two card charges of 48.
        backend.cards.add(obj("cardid", 1, "cardnumber", "7000001", "storeid", 7, "storecardid", 41, "cardname", "金卡1000", "cardtype", 2,
                "money", 500, "viptel", "13900000001", "vipid", 1, "opentime", TODAY, "endtime", "", "integral", 0, "price", 1000,
                "staffid", 70, "staffname", "王老板", "note", "", "payway", 1));
        backend.cards.add(obj("cardid", 2, "cardnumber", "7000002", "storeid", 7, "storecardid", 41, "cardname", "金卡1000", "cardtype", 2,
                "money", 100, "viptel", "13900000002", "vipid", 2, "opentime", "2026-01-05", "endtime", "", "integral", 0, "price", 1000,
                "staffid", 71, "staffname", "小李", "note", "", "payway", 2));
        // Logs in as user 1 with store 7 chosen.
        StartTest.logIn(1, 7);
        LfjApplication app = LfjApplication.get(RuntimeEnvironment.getApplication());
        // Set to store 7's bossstraffid 70 before caching; that is the same staff the open-card
        // form later shows as its default.
        app.getMemberEntity().setBossStraffId(70);
        app.cacheData();
        // Two categories means both service parts 1 and 2 are in the local database.
        StartTest.waitUntil(() -> app.getDb().findAll(ViewStoreItemCategory.class).size() == 2);
        // the staff list (1600816) is the staff area's; until it answers, the test puts the staff in the local database
        if (app.getDb().findAll(StoreEmployeeList.class).isEmpty()) {
            // For each backend staff, copies staffid into straffId, store 7 and the nickname. The
            // isEmpty guard keeps rows from doubling on later tests, since the local database is
            // not cleared here.
            for (JSONObject s : backend.staff) {
                StoreEmployeeList e = new StoreEmployeeList();
                e.setStraffId(s.optInt("staffid"));
                e.setStoreid(7);
                e.setNickname(s.optString("nickname"));
                app.getDb().save(e);
            }
        }
    }

    // ---- helpers

    /** Taps row `position` of the list `listId` in the dialog shown last. */
    static void pick(int listId, int position) {
        // Works only on the dialog shown last, so each pick must follow the click that opened its
        // list; a dialog opened by the pick becomes the target of the next call.
        Dialog dialog = ShadowDialog.getLatestDialog();
        AdapterView<?> list = dialog.findViewById(listId);
        // Builds the row fresh from the adapter rather than using a laid-out child, and passes the
        // position as the row id too.
        View row = list.getAdapter().getView(position, null, list);
        list.performItemClick(row, position, position);
        // Runs posted main-thread work, such as the dialog closing or the next level's list
        // filling, before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void clickInDialog(int id) {
        // Targets the dialog shown last; throws NullPointerException if that dialog lacks the id.
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
    }

    static Fragment fragment(Activity activity, Class<? extends Fragment> type) {
        // Returns the first attached fragment of the type, so with two of a kind only the first is
        // found; when none matches it throws AssertionError naming the class.
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f;
        }
        throw new AssertionError(type.getName());
    }

    /** the rows of a pull-to-refresh list, without its header and footer */
    static Adapter rows(ListView list) {
        // Pull-to-refresh lists count their header and footer in getCount, so a count of 3 means
        // one bill row and 2 means none. The cast would throw ClassCastException on a list without
        // a header or footer.
        return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static JSONObject card(int id) {
        // Linear scan of the backend list that returns the stored object itself, so reading money
        // after a request gives the balance as it is now; returns null when no card has the id.
        for (JSONObject c : backend.cards) if (c.optInt("cardid") == id) return c;
        return null;
    }

    /** A service line (精剪 by 小李, received by 王老板, paid with the member's card when there is one), two bottles of
     *  沙宣 洗发水 and a voucher of ten 精剪 tickets sold by 王老板. */
    static void fillLines(Activity cashier, boolean byCard) {
        // The three lines end up at positions 0 (service), 1 (goods) and 2 (voucher) of lvzd.
        ListView lines = cashier.findViewById(R.id.lvzd);
        cashier.findViewById(R.id.tvaddview1).performClick();
        // Each row is rebuilt with getView after a dialog closes, so the next click lands on a
        // view bound to the line's updated data.
        View row = lines.getAdapter().getView(0, null, lines);
        row.findViewById(R.id.tvservice).performClick();
        // Province 0 then city 0 chooses service 11 from part 1.
        pick(R.id.lvProvince, 0);
        pick(R.id.lvCity, 0);
        clickInDialog(R.id.tvok);
        row = lines.getAdapter().getView(0, null, lines);
        row.findViewById(R.id.tvmfs).performClick();
        // In the lvSex lists index 1 is staff 71 and index 0 is staff 70, matching the
        // hairdresserid 71 and receptionstraffid 70 asserted later.
        pick(R.id.lvSex, 1);
        row.findViewById(R.id.tvjiedaizhuli).performClick();
        pick(R.id.lvSex, 0);
        if (byCard) {
            // Pays this line with the first entry of the member's card picker, which gives the
            // card price of 48.
            row.findViewById(R.id.tvzhifufangshi).performClick();
            pick(R.id.lvProvince, 0);
            pick(R.id.lvCity, 0);
            clickInDialog(R.id.tvok);
        }
        cashier.findViewById(R.id.tvaddview2).performClick();
        row = lines.getAdapter().getView(1, null, lines);
        row.findViewById(R.id.tvgoodsname).performClick();
        pick(R.id.lvProvince, 0);
        pick(R.id.lvCity, 0);
        clickInDialog(R.id.tvok);
        row = lines.getAdapter().getView(1, null, lines);
        row.findViewById(R.id.tvxs1).performClick();
        pick(R.id.lvSex, 1);
        row = lines.getAdapter().getView(1, null, lines);
        ((TextView) row.findViewById(R.id.tvgoodsnum)).setText("2");
        cashier.findViewById(R.id.tvaddview3).performClick();
        row = lines.getAdapter().getView(2, null, lines);
        // The voucher line's first pick is service 11, whose tickets sell ten for 50.
        row.findViewById(R.id.tvquantype).performClick();
        pick(R.id.lvProvince, 0);
        pick(R.id.lvCity, 0);
        clickInDialog(R.id.tvok);
        row = lines.getAdapter().getView(2, null, lines);
        row.findViewById(R.id.tvxs3).performClick();
        pick(R.id.lvSex, 0);
    }

    // ---- a walk-in bill held

    @Test
    public void walkInBillForAMemberIsHeld() throws Exception {
        Activity cashier = Robolectric.buildActivity(UiWalksinglecashierActivity.class,
                new Intent().putExtra("flag", 1)).setup().get();
        ((TextView) cashier.findViewById(R.id.phone)).setText("13900000001");
        StartTest.waitUntil(() -> "张三".equals(text(cashier, R.id.tvname)));
        assertEquals("7000001", text(cashier, R.id.cardname));
        assertEquals("500.0", text(cashier, R.id.tvimoney1));
        fillLines(cashier, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, ((ListView) cashier.findViewById(R.id.lvzd)).getChildCount()); // every line shows
        // 精剪 60 at the card's 8 折 = 48 from the card, two 洗发水 at 80 = 160 and ten 精剪 tickets at 50 = 500 in cash
        assertEquals("3", text(cashier, R.id.num3));
        // 48 + 160 + 500 = 708, so the card-paid 48 is counted in the total.
        assertEquals("708", text(cashier, R.id.tvTotal));
        // tvDaijie holds the bill. Across these tests orderflag 1 marks a held bill, 2 a settled
        // one and 0 a cancelled one.
        cashier.findViewById(R.id.tvDaijie).performClick();
        StartTest.waitUntil(cashier::isFinishing);
        assertEquals(1, backend.bills.size());
        JSONObject bill = backend.bills.get(0);
        assertEquals(1, bill.optInt("orderflag"));
        assertEquals(7, bill.optInt("storeid"));
        assertEquals("张三", bill.optString("vipname"));
        // The line names are joined with 、 in line order, and the voucher line is named after its
        // ticket service.
        assertEquals("精剪、洗发水、精剪", bill.optString("serviccitem"));
        assertEquals(708, bill.optDouble("totalprice"), 0.001);
        JSONObject service = bill.optJSONArray("services").optJSONObject(0);
        assertEquals(71, service.optInt("hairdresserid"));
        assertEquals(70, service.optInt("receptionstraffid"));
        assertEquals(11, bill.optJSONArray("vouchers").optJSONObject(0).optInt("ticketserviceid"));
        assertEquals(48, service.optDouble("cardprice"), 0.001);
        assertEquals(1, service.optInt("cardid"));
        assertEquals(2, bill.optJSONArray("goods").optJSONObject(0).optInt("goodsnum"));
        // held: nothing is taken from the card yet
        assertEquals(500, card(1).optDouble("money"), 0.001);
    }

    @Test
    public void billLinesAreCheckedBeforeHoldingAndADyeNeedsDesignerAndMaterials() throws Exception {
        Activity cashier = Robolectric.buildActivity(UiWalksinglecashierActivity.class).setup().get();
        // With no line the hold is refused; with one empty service line it asks for the service
        // next.
        cashier.findViewById(R.id.tvDaijie).performClick();
        assertEquals("请添加项目单子", StartTest.toast());
        cashier.findViewById(R.id.tvaddview1).performClick();
        cashier.findViewById(R.id.tvDaijie).performClick();
        assertEquals("请选择服务项目", StartTest.toast());
        // a walk-in guest has no card to pay with
        ListView lines = cashier.findViewById(R.id.lvzd);
        // No member was looked up, so the payment picker is refused with a toast.
        lines.getAdapter().getView(0, null, lines).findViewById(R.id.tvzhifufangshi).performClick();
        assertEquals("没有会员卡/优惠券/次券信息", StartTest.toast());
        // a dye needs its designer and its materials (product, colour, amount)
        View row = lines.getAdapter().getView(0, null, lines);
        row.findViewById(R.id.tvservice).performClick();
        // Province 1 is service part 2, whose first entry is the dye 21.
        pick(R.id.lvProvince, 1);
        pick(R.id.lvCity, 0);
        clickInDialog(R.id.tvok);
        row = lines.getAdapter().getView(0, null, lines);
        row.findViewById(R.id.tvmfs).performClick();
        pick(R.id.lvSex, 1);
        // A dye is checked for its designer before its materials.
        cashier.findViewById(R.id.tvDaijie).performClick();
        assertEquals("请选择设计师", StartTest.toast());
        row.findViewById(R.id.tvsjs).performClick();
        pick(R.id.lvSex, 0);
        cashier.findViewById(R.id.tvDaijie).performClick();
        assertEquals("请选择物料", StartTest.toast());
        row.findViewById(R.id.tvwuliao).performClick();
        // Three levels are picked in turn, and the choice is stored on the line as the
        // semicolon-ended string asserted below.
        pick(R.id.lvProvince, 0);
        pick(R.id.lvCity, 1);
        pick(R.id.lvDistrict, 2);
        clickInDialog(R.id.tvok);
        // None of the refused holds left a bill in the backend.
        assertTrue(backend.bills.isEmpty());
        cashier.findViewById(R.id.tvDaijie).performClick();
        StartTest.waitUntil(cashier::isFinishing);
        JSONObject dye = backend.bills.get(0).optJSONArray("services").optJSONObject(0);
        assertEquals("时尚染", dye.optString("servicename"));
        // Designer index 0 is staff 70.
        assertEquals(70, dye.optInt("designerid"));
        assertEquals("染膏;棕;30;", dye.optString("materiel"));
        // No member phone was typed, so the bill carries an empty vipname.
        assertEquals("", backend.bills.get(0).optString("vipname"));
    }

    @Test
    public void pointsAboveTheServicePriceAreCutToThePrice() throws Exception {
        Activity cashier = Robolectric.buildActivity(UiWalksinglecashierActivity.class).setup().get();
        ListView lines = cashier.findViewById(R.id.lvzd);
        cashier.findViewById(R.id.tvaddview1).performClick();
        lines.getAdapter().getView(0, null, lines).findViewById(R.id.tvservice).performClick();
        pick(R.id.lvProvince, 0);
        pick(R.id.lvCity, 0);
        clickInDialog(R.id.tvok);
        View row = lines.getAdapter().getView(0, null, lines);
        ((TextView) row.findViewById(R.id.tvjifen)).setText("100");
        // 精剪 is 60, so at most 60 points count and nothing is left to pay
        assertEquals("60", text(row, R.id.tvjifen));
        assertEquals("0.0", text(row, R.id.tvxiaoji1));
    }

    @Test
    public void twoServicesPaidByOneCardAreEachTakenFromItOnce() throws Exception {
        Activity cashier = Robolectric.buildActivity(UiWalksinglecashierActivity.class).setup().get();
        ((TextView) cashier.findViewById(R.id.phone)).setText("13900000002");
        StartTest.waitUntil(() -> "李四".equals(text(cashier, R.id.tvname)));
        ListView lines = cashier.findViewById(R.id.lvzd);
        // Two identical 精剪 lines, each with stylist 71, receptionist 70 and card 2 as payment;
        // card 2's 100 is at least 48 + 48 = 96, so each line keeps its card price.
        for (int i = 0; i < 2; i++) {
            cashier.findViewById(R.id.tvaddview1).performClick();
            View row = lines.getAdapter().getView(i, null, lines);
            row.findViewById(R.id.tvservice).performClick();
            pick(R.id.lvProvince, 0);
            pick(R.id.lvCity, 0);
            clickInDialog(R.id.tvok);
            row = lines.getAdapter().getView(i, null, lines);
            row.findViewById(R.id.tvmfs).performClick();
            pick(R.id.lvSex, 1);
            row.findViewById(R.id.tvjiedaizhuli).performClick();
            pick(R.id.lvSex, 0);
            row.findViewById(R.id.tvzhifufangshi).performClick();
            pick(R.id.lvProvince, 0);
            pick(R.id.lvCity, 0);
            clickInDialog(R.id.tvok);
        }
        // Lets the list redraw before the bill is held.
        shadowOf(Looper.getMainLooper()).idle();
        cashier.findViewById(R.id.tvDaijie).performClick();
        StartTest.waitUntil(cashier::isFinishing);
        // 精剪 60 at the card's 8 折 is 48 twice, and the card's 100 covers both
        JSONArray services = backend.bills.get(0).optJSONArray("services");
        assertEquals(48, services.optJSONObject(0).optDouble("cardprice"), 0.001);
        assertEquals(48, services.optJSONObject(1).optDouble("cardprice"), 0.001);
    }

    @Test
    public void pointsTypedOnAServicePaidByCardAreTakenFromTheCardOnce() throws Exception {
        Activity cashier = Robolectric.buildActivity(UiWalksinglecashierActivity.class).setup().get();
        ((TextView) cashier.findViewById(R.id.phone)).setText("13900000002");
        StartTest.waitUntil(() -> "李四".equals(text(cashier, R.id.tvname)));
        ListView lines = cashier.findViewById(R.id.lvzd);
        cashier.findViewById(R.id.tvaddview1).performClick();
        lines.getAdapter().getView(0, null, lines).findViewById(R.id.tvservice).performClick();
        pick(R.id.lvProvince, 0);
        pick(R.id.lvCity, 0);
        clickInDialog(R.id.tvok);
        lines.getAdapter().getView(0, null, lines).findViewById(R.id.tvzhifufangshi).performClick();
        pick(R.id.lvProvince, 0);
        pick(R.id.lvCity, 0);
        clickInDialog(R.id.tvok);
        // Lays the list out so that getChildAt(0) exists.
        shadowOf(Looper.getMainLooper()).idle();
        // Uses the laid-out child rather than a fresh getView, so the typing goes through the
        // field the screen shows. The points are typed as 1 and then 10, like keystrokes, and only
        // the final 10 may count: 48 − 10 = 38, not 48 − 11 = 37.
        View row = lines.getChildAt(0);
        ((TextView) row.findViewById(R.id.tvjifen)).setText("1");
        ((TextView) row.findViewById(R.id.tvjifen)).setText("10");
        // 精剪 48 at 8 折 less 10 points is 38, which the card's 100 covers
        assertEquals("38.0", text(row, R.id.tvxiaoji1));
        // The card covers the whole 38, so no cash is left on the line.
        assertEquals("0.0", text(row, R.id.etvxianjin1));
    }

    // ---- the bill list, a pending bill reopened and settled

    @Test
    public void billListEmptiedForAReloadThatFailsIsRedrawn() throws Exception {
        // One held bill (orderid 6), so the list starts with its header, one row and its footer.
        backend.bills.add(obj("orderid", 6, "storeid", 7, "orderflag", 1, "oredertime", TODAY + " 11:00", "viptel", "", "vipname", "",
                "serviccitem", "洗剪吹", "servicenum", 1, "goodsnum", 0, "ticketnum", 0, "totalprice", 40, "originalprice", 40,
                "services", new JSONArray(), "goods", new JSONArray(), "vouchers", new JSONArray()));
        ActivityController<UiBillActivity> bills = Robolectric.buildActivity(UiBillActivity.class).setup();
        ListView list = ((PullToRefreshListView) bills.get().findViewById(R.id.plv)).getRefreshableView();
        StartTest.waitUntil(() -> list.getCount() == 3);
        // Opening and closing a ServerSocket on port 0 yields a free local port with no listener,
        // and pointing http.proxyPort at it makes the reload's requests fail to connect.
        String port = System.getProperty("http.proxyPort");
        ServerSocket closed = new ServerSocket(0);
        closed.close();
        System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
        try {
            // Pausing and resuming reloads the list, and the old row must be cleared even though
            // the reload fails.
            bills.pause().resume();
            StartTest.settle();
        } finally {
            // Restores the proxy port in finally, so later tests reach the backend again.
            System.setProperty("http.proxyPort", port);
        }
        // only the list's header and footer are left
        assertEquals(2, list.getCount());
    }

    @Test
    public void pendingBillIsReopenedAndSettledByCard() throws Exception {
        // First holds a bill the same way walkInBillForAMemberIsHeld does; the backend gives it
        // orderid 1, which the reopen intent later carries.
        Activity cashier = Robolectric.buildActivity(UiWalksinglecashierActivity.class).setup().get();
        ((TextView) cashier.findViewById(R.id.phone)).setText("13900000001");
        StartTest.waitUntil(() -> "张三".equals(text(cashier, R.id.tvname)));
        fillLines(cashier, true);
        cashier.findViewById(R.id.tvDaijie).performClick();
        StartTest.waitUntil(cashier::isFinishing);
        // A settled bill (orderflag 2, payflag 1) for the settled tab, added after the held one.
        backend.bills.add(obj("orderid", 9, "storeid", 7, "orderflag", 2, "payflag", 1, "oredertime", TODAY + " 09:00", "viptel", "",
                "vipname", "", "serviccitem", "洗剪吹", "servicenum", 1, "goodsnum", 0, "ticketnum", 0, "totalprice", 40, "originalprice", 40,
                "services", new JSONArray(), "goods", new JSONArray(), "vouchers", new JSONArray()));

        Activity bills = Robolectric.buildActivity(UiBillActivity.class).setup().get();
        ListView list = ((PullToRefreshListView) bills.findViewById(R.id.plv)).getRefreshableView();
        // More rows than the header and footer, meaning at least one pending bill.
        StartTest.waitUntil(() -> list.getAdapter().getCount() > 2);
        // Only the held bill is listed, so the pending tab leaves out bill 9.
        assertEquals(1, rows(list).getCount());
        View row = rows(list).getView(0, null, list);
        assertEquals("张三", text(row, R.id.tvguke));
        assertEquals("708.0", text(row, R.id.tvmoney));
        // rbls switches to the settled tab; rbDaijie later switches back to pending.
        bills.findViewById(R.id.rbls).performClick();
        StartTest.waitUntil(() -> rows(list).getCount() == 1
                && "洗剪吹".equals(text(rows(list).getView(0, null, list), R.id.tvservice)));
        // a settled bill's card opens it to be read only
        rows(list).getView(0, null, list).findViewById(R.id.rl1).performClick();
        Intent settled = StartTest.nextStarted(bills);
        assertEquals(9, settled.getIntExtra("orderid", -1));
        Activity readOnly = Robolectric.buildActivity(UiWalksinglecashierActivity.class, settled).setup().get();
        assertEquals(View.GONE, readOnly.findViewById(R.id.tvJieZhang).getVisibility());
        bills.findViewById(R.id.rbDaijie).performClick();
        StartTest.waitUntil(() -> rows(list).getCount() == 1
                && "张三".equals(text(rows(list).getView(0, null, list), R.id.tvguke)));

        // btn2 on a pending bill reopens it in the cashier with its orderid.
        rows(list).getView(0, null, list).findViewById(R.id.btn2).performClick();
        Intent reopen = StartTest.nextStarted(bills);
        assertEquals(1, reopen.getIntExtra("orderid", -1));
        Activity again = Robolectric.buildActivity(UiWalksinglecashierActivity.class, reopen).setup().get();
        StartTest.waitUntil(() -> "3".equals(text(again, R.id.num3)) && "张三".equals(text(again, R.id.tvname)));
        // Advances the main looper by 100 ms so the lines are drawn before their children are
        // counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the list draws its lines with the member's card
        assertEquals(3, ((ListView) again.findViewById(R.id.lvzd)).getChildCount());
        // Settling asks for confirmation and then shows a payment popup, whose cash button pays
        // the part not charged to the card.
        again.findViewById(R.id.tvJieZhang).performClick();
        clickInDialog(R.id.btnyes);
        View pay = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        pay.findViewById(R.id.img_xianjin).performClick();
        StartTest.waitUntil(again::isFinishing);
        JSONObject bill = backend.bills.get(0);
        assertEquals(2, bill.optInt("orderflag"));
        assertEquals(1, bill.optInt("payflag"));
        // Only the card-paid 48 comes off the card, 500 − 48 = 452; the goods and voucher parts
        // are paid in cash.
        assertEquals(500 - 48, card(1).optDouble("money"), 0.001);
        // the ten tickets bought are the member's now
        Activity next = Robolectric.buildActivity(UiWalksinglecashierActivity.class, new Intent().putExtra("phone", "13900000001")).setup().get();
        StartTest.waitUntil(() -> "1".equals(text(next, R.id.tvciquannum)));
    }

    // ---- a pending bill cancelled

    @Test
    public void pendingBillIsCancelled() throws Exception {
        // A held guest bill with an empty vipname, which the list shows as 游客.
        backend.bills.add(obj("orderid", 5, "storeid", 7, "orderflag", 1, "oredertime", TODAY + " 10:00", "viptel", "", "vipname", "",
                "serviccitem", "洗剪吹", "servicenum", 1, "goodsnum", 0, "ticketnum", 0, "totalprice", 40, "originalprice", 40,
                "services", new JSONArray(), "goods", new JSONArray(), "vouchers", new JSONArray()));
        Activity bills = Robolectric.buildActivity(UiBillActivity.class).setup().get();
        ListView list = ((PullToRefreshListView) bills.findViewById(R.id.plv)).getRefreshableView();
        StartTest.waitUntil(() -> rows(list).getCount() == 1);
        assertEquals("游客", text(rows(list).getView(0, null, list), R.id.tvguke));
        // btn1 asks to cancel; answering yes sets the bill's orderflag to 0 and empties the
        // pending list.
        rows(list).getView(0, null, list).findViewById(R.id.btn1).performClick();
        assertEquals("确认要消单吗？", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv)).getText().toString());
        clickInDialog(R.id.btnyes);
        StartTest.waitUntil(() -> "消单成功".equals(StartTest.toast()));
        assertEquals(0, backend.bills.get(0).optInt("orderflag"));
        assertEquals(0, rows(list).getCount());
    }

    // ---- a member card topped up

    @Test
    public void memberCardIsToppedUpByTheChosenStylist() throws Exception {
        // flag 1 opens the top-up page, whose form lives in ChongZhiFragment.
        Activity screen = Robolectric.buildActivity(UiOpenOrTopupCardActivity.class, new Intent().putExtra("flag", 1)).setup().get();
        View form = fragment(screen, ChongZhiFragment.class).getView();
        ((TextView) form.findViewById(R.id.etv_phonenumber)).setText("13900000002");
        StartTest.waitUntil(() -> "李四".equals(text(form, R.id.etv_name)));
        assertEquals("7000002", text(form, R.id.etv_cardnumber));
        ((TextView) form.findViewById(R.id.etvmoney)).setText("700");
        form.findViewById(R.id.img_xianjin).performClick();
        assertEquals("金额不能少于80%", StartTest.toast());
        ((TextView) form.findViewById(R.id.etvmoney)).setText("900");
        form.findViewById(R.id.img_xianjin).performClick();
        assertEquals("请输入备注", StartTest.toast());
        // The note is picked from a list, and index 0 is the note later asserted on the log.
        form.findViewById(R.id.etv_cardother).performClick();
        pick(R.id.lvSex, 0);
        // Staff index 1 is staff 71.
        form.findViewById(R.id.fl_staff).performClick();
        pick(R.id.lvSex, 1);
        assertEquals("小李", text(form, R.id.tv_staffname));
        // img_weixin submits and the log records payway 3; the balance becomes 100 + 900 = 1000.
        form.findViewById(R.id.img_weixin).performClick();
        StartTest.waitUntil(() -> "充值成功".equals(StartTest.toast()));
        assertEquals(1000, card(2).optDouble("money"), 0.001);
        JSONObject log = backend.cardLogs.get(backend.cardLogs.size() - 1);
        assertEquals("topup", log.optString("kind"));
        assertEquals(71, log.optInt("staffid"));
        assertEquals(3, log.optInt("payway"));
        assertEquals("现金不足", log.optString("note"));
    }

    @Test
    public void topUpBeforeAnyCardIsMatchedAsksForACard() throws Exception {
        Activity screen = Robolectric.buildActivity(UiOpenOrTopupCardActivity.class, new Intent().putExtra("flag", 1)).setup().get();
        View form = fragment(screen, ChongZhiFragment.class).getView();
        ((TextView) form.findViewById(R.id.etv_phonenumber)).setText("13900000009");
        ((TextView) form.findViewById(R.id.etvmoney)).setText("1000");
        // The phone ending in 09 matches no card, so the check for a chosen card is the one that
        // fails.
        form.findViewById(R.id.img_xianjin).performClick();
        assertEquals("请选择会员卡", StartTest.toast());
    }

    // ---- a member card opened for a new customer (the https requests)

    @Test
    public void cardIsOpenedForANewCustomerWithPhoto() throws Exception {
        // flag 0 opens the open-card page.
        Activity screen = Robolectric.buildActivity(UiOpenOrTopupCardActivity.class, new Intent().putExtra("flag", 0)).setup().get();
        Fragment fragment = fragment(screen, OpenCardFragment.class);
        View form = fragment.getView();
        // The form's default staff is read only after the backend has logged a "1601111" request.
        StartTest.waitUntil(() -> backend.lastRequest("1601111") != null);
        assertEquals("王老板", text(form, R.id.tv_staffname));
        // The checks refuse in this order: card kind, amount below 80% of the quota (700 < 800),
        // name, sex, note, photo.
        form.findViewById(R.id.img_xianjin).performClick();
        assertEquals("请选择要开的卡种", StartTest.toast());
        form.findViewById(R.id.fl_vipcard).performClick();
        pick(R.id.lvSex, 0);
        assertEquals("金卡1000", text(form, R.id.tv_cardtype));
        assertEquals("1000.0", text(form, R.id.money));
        ((TextView) form.findViewById(R.id.money)).setText("700");
        form.findViewById(R.id.img_xianjin).performClick();
        assertEquals("金额不能少于80%", StartTest.toast());
        ((TextView) form.findViewById(R.id.money)).setText("900");
        ((TextView) form.findViewById(R.id.etv_phone)).setText("13900000003");
        // Waits for the phone lookup request before going on.
        StartTest.waitUntil(() -> backend.lastRequest("1601102") != null);
        form.findViewById(R.id.img_xianjin).performClick();
        assertEquals("请输入姓名", StartTest.toast());
        ((TextView) form.findViewById(R.id.etv_name)).setText("王五");
        form.findViewById(R.id.fl_staff).performClick();
        pick(R.id.lvSex, 1);
        form.findViewById(R.id.img_xianjin).performClick();
        assertEquals("请选择性别", StartTest.toast());
        form.findViewById(R.id.woman).performClick();
        form.findViewById(R.id.img_xianjin).performClick();
        assertEquals("请输入备注", StartTest.toast());
        form.findViewById(R.id.etv_beizhu).performClick();
        pick(R.id.lvSex, 0);
        form.findViewById(R.id.img_xianjin).performClick();
        assertEquals("请选择头像", StartTest.toast());
        // The head image starts an ACTION_IMAGE_CAPTURE, and the test hands the fragment its
        // result directly, with request code 1 and a 40×40 bitmap under "data".
        form.findViewById(R.id.ivHead).performClick();
        Intent camera = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        fragment.onActivityResult(1, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888)));
        form.findViewById(R.id.img_weixin).performClick();
        StartTest.waitUntil(() -> "开卡成功".equals(StartTest.toast()));
        // Index 2, because chooseStore leaves exactly two cards before this one.
        JSONObject card = backend.cards.get(2);
        // The number shown in the form is the one the backend issued.
        assertEquals(card.optString("cardnumber"), text(form, R.id.etv_cardnumm));
        assertEquals("13900000003", card.optString("viptel"));
        assertEquals(900, card.optDouble("money"), 0.001);
        assertEquals(71, card.optInt("staffid"));
        assertEquals(3, card.optInt("payway"));
        assertEquals("现金不足", card.optString("note"));
        // The new customer is the last vip added, and sex 2 comes from the woman button.
        JSONObject customer = backend.vips.get(backend.vips.size() - 1);
        assertEquals("王五", customer.optString("realname"));
        assertEquals(2, customer.optInt("sex"));
        assertTrue(customer.optString("headimg").startsWith("http://service.example/img/"));
        // cardLogs is emptied in chooseStore, so the open log is the first one.
        assertEquals("open", backend.cardLogs.get(0).optString("kind"));
    }

    @Test
    public void knownCustomerIsFoundByPhone() throws Exception {
        // Without a flag extra the screen still shows the open-card fragment.
        Activity screen = Robolectric.buildActivity(UiOpenOrTopupCardActivity.class).setup().get();
        View form = fragment(screen, OpenCardFragment.class).getView();
        ((TextView) form.findViewById(R.id.etv_phone)).setText("13900000002");
        StartTest.waitUntil(() -> "李四".equals(text(form, R.id.etv_name)));
        // The lookup request for a known phone carries findflag 2.
        assertEquals(2, backend.lastRequest("1601102").optInt("findflag"));
    }

    // ---- a member card upgraded while topping it up

    @Test
    public void memberCardIsUpgradedToADearerCard() throws Exception {
        // Top-up page (flag 1) for customer 1.
        Activity screen = Robolectric.buildActivity(UiOpenOrTopupCardActivity.class, new Intent().putExtra("flag", 1)).setup().get();
        View form = fragment(screen, ChongZhiFragment.class).getView();
        ((TextView) form.findViewById(R.id.etv_phonenumber)).setText("13900000001");
        StartTest.waitUntil(() -> "7000001".equals(text(form, R.id.etv_cardnumber)));
        form.findViewById(R.id.flcardtype).performClick();
        // Index 2 is card kind 42 (storeCards order 41, 43, 42), and choosing a dearer kind asks
        // whether to upgrade.
        pick(R.id.lvSex, 2);
        AlertDialog upgrade = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否升级会员卡", shadowOf(upgrade).getMessage().toString());
        upgrade.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("钻石卡2000", text(form, R.id.etv_cardName));
        // The amount field is set to the new kind's quota, 2000.
        assertEquals("2000.0", text(form, R.id.etvmoney));
        form.findViewById(R.id.etv_cardother).performClick();
        pick(R.id.lvSex, 1);
        form.findViewById(R.id.img_xianjin).performClick();
        StartTest.waitUntil(() -> "充值成功".equals(StartTest.toast()));
        // Card 1 becomes kind 42 with a balance of 500 + 2000 = 2500.
        assertEquals(42, card(1).optInt("storecardid"));
        assertEquals("钻石卡2000", card(1).optString("cardname"));
        assertEquals(2500, card(1).optDouble("money"), 0.001);
    }

    // ---- a balance moved to another member's card, and the transfer records

    @Test
    public void balanceIsTransferredToAnotherMembersCard() throws Exception {
        // Card 3 gives customer 2 a second card and card 4 gives customer 1 a second card, so the
        // old phone has two cards to choose from.
        backend.cards.add(obj("cardid", 3, "cardnumber", "7000003", "storeid", 7, "storecardid", 43, "cardname", "积分卡", "cardtype", 1,
                "money", 20, "viptel", "13900000002", "vipid", 2, "opentime", TODAY, "endtime", "", "integral", 0, "price", 0));
        backend.cards.add(obj("cardid", 4, "cardnumber", "7000004", "storeid", 7, "storecardid", 42, "cardname", "钻石卡2000", "cardtype", 2,
                "money", 300, "viptel", "13900000001", "vipid", 1, "opentime", TODAY, "endtime", "", "integral", 0, "price", 2000));
        Activity screen = Robolectric.buildActivity(UiZhuanCardActivity.class).setup().get();
        // An empty phone is refused first.
        screen.findViewById(R.id.btn_ok).performClick();
        assertEquals("请输入电话号码", StartTest.toast());
        ((TextView) screen.findViewById(R.id.etvoldphone)).setText("13900000001");
        // 张三 has two cards to transfer from: he picks one
        StartTest.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Index 0 is card 1 (7000001, balance 500).
        pick(R.id.lvSex, 0);
        ((TextView) screen.findViewById(R.id.etvnewphone)).setText("13900000002");
        // The new phone shows card 3's number as the target.
        StartTest.waitUntil(() -> "7000001".equals(text(screen, R.id.etvcardnumber1)) && "7000003".equals(text(screen, R.id.etvcardnumber2)));
        assertEquals("500.0", text(screen, R.id.money1));
        screen.findViewById(R.id.btn_ok).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("只转余额、不转服务", shadowOf(confirm).getMessage().toString());
        // Confirming moves the whole balance: card 1 goes from 500 to 0 and card 3 from 20 to 520.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        StartTest.waitUntil(() -> "转卡成功".equals(StartTest.toast()));
        assertEquals(0, card(1).optDouble("money"), 0.001);
        assertEquals(520, card(3).optDouble("money"), 0.001);

        ((TextView) screen.findViewById(R.id.etvoldphone)).setText("13900000001");
        // btn_zhuanka opens the transfer records for the old phone, which list one record with
        // toprice 500.
        screen.findViewById(R.id.btn_zhuanka).performClick();
        Activity records = Robolectric.buildActivity(UiRecordActivity.class, StartTest.nextStarted(screen)).setup().get();
        ListView list = ((PullToRefreshListView) records.findViewById(R.id.plv)).getRefreshableView();
        StartTest.waitUntil(() -> rows(list).getCount() == 1);
        assertEquals(500, ((TurnCardLog) rows(list).getItem(0)).getToprice(), 0.001);
    }

    // ---- the open-card and top-up records of a phone

    @Test
    public void openAndTopUpRecordsOfAPhone() throws Exception {
        // Two top-up logs on card 2 for customer 2, on different days.
        backend.cardLogs.add(obj("storeid", 7, "kind", "topup", "day", "2026-01-06", "topupid", 1, "cardid", 2, "cardname", "金卡1000",
                "price", 300, "balance", 400, "staffid", 71, "staffname", "小李", "note", "", "payway", 1));
        backend.cardLogs.add(obj("storeid", 7, "kind", "topup", "day", "2026-02-01", "topupid", 2, "cardid", 2, "cardname", "金卡1000",
                "price", 200, "balance", 600, "staffid", 71, "staffname", "小李", "note", "", "payway", 1));
        Activity screen = Robolectric.buildActivity(UiOpenOrTopupCardActivity.class).setup().get();
        View open = fragment(screen, OpenCardFragment.class).getView();
        ((TextView) open.findViewById(R.id.etv_phone)).setText("13900000002");
        // btn_opencrad opens the open-card records titled 开卡记录; customer 2 has one opened card,
        // card 2.
        open.findViewById(R.id.btn_opencrad).performClick();
        Intent opened = StartTest.nextStarted(screen);
        assertEquals("开卡记录", opened.getStringExtra("title"));
        Activity records = Robolectric.buildActivity(UiRecordActivity.class, opened).setup().get();
        ListView list = ((PullToRefreshListView) records.findViewById(R.id.plv)).getRefreshableView();
        StartTest.waitUntil(() -> list.getAdapter() != null && rows(list).getCount() == 1);
        assertEquals("李四", ((OpenCardLog) rows(list).getItem(0)).getVipName());

        View topUp = fragment(screen, ChongZhiFragment.class).getView();
        ((TextView) topUp.findViewById(R.id.etv_phonenumber)).setText("13900000002");
        // btn_chongzhi opens the top-up records for the phone typed in the top-up form.
        topUp.findViewById(R.id.btn_chongzhi).performClick();
        Activity topUps = Robolectric.buildActivity(UiRecordActivity.class, StartTest.nextStarted(screen)).setup().get();
        ListView list2 = ((PullToRefreshListView) topUps.findViewById(R.id.plv)).getRefreshableView();
        StartTest.waitUntil(() -> list2.getAdapter() != null && rows(list2).getCount() == 2);
        // Row 0 has price 200, which is the log with the later day, so the rows are not in the
        // order the logs were added.
        assertEquals("200.0", ((TopUpLog) rows(list2).getItem(0)).getPrice());
        assertEquals("400.0", ((TopUpLog) rows(list2).getItem(0)).getTopUpprice());
    }

    // ---- from the cashier to opening or topping up a card

    @Test
    public void cashierLeadsToOpeningAndToppingUpCards() throws Exception {
        // Held bill 5 on customer 1's phone.
        backend.bills.add(obj("orderid", 5, "storeid", 7, "orderflag", 1, "oredertime", TODAY + " 10:00", "viptel", "13900000001",
                "services", new JSONArray(), "goods", new JSONArray(), "vouchers", new JSONArray()));
        Activity cashier = Robolectric.buildActivity(UiWalksinglecashierActivity.class,
                new Intent().putExtra("orderid", 5).putExtra("phone", "13900000001")).setup().get();
        // Here tvFunction2 reads 开卡 and starts the open/top-up screen with flag 0, while tvTopup
        // starts it with flag 1.
        assertEquals("开卡", text(cashier, R.id.tvFunction2));
        cashier.findViewById(R.id.tvFunction2).performClick();
        Intent open = StartTest.nextStarted(cashier);
        assertEquals(UiOpenOrTopupCardActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(0, open.getIntExtra("flag", -1));
        cashier.findViewById(R.id.tvTopup).performClick();
        Intent topUp = StartTest.nextStarted(cashier);
        assertEquals(1, topUp.getIntExtra("flag", -1));
        Activity screen = Robolectric.buildActivity(UiOpenOrTopupCardActivity.class, topUp).setup().get();
        // flag 1 shows page 1 of the pager.
        assertEquals(1, ((ViewPager) screen.findViewById(R.id.vp)).getCurrentItem());
    }
}
