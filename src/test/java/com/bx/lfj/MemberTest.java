/*
 * Robolectric tests that drive the member screens against an in-process Backend, filled once per
 * class with one boss (uid 1), two stores, a stylist, a catalogue card, four member cards and four
 * bills. Each test logs in as the boss at store 7, clicks and types on real activities, then polls
 * with waitUntil until the backend's replies reach the adapters. It then checks what the rows show
 * and the last request the backend recorded under a given key. Navigation is checked through
 * StartTest.nextStarted, and the started intent is often fed into the next activity, so one test
 * walks a chain of screens. MyUser holds card and member ids in static fields that one screen
 * writes and the next reads.
 */
package com.bx.lfj;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Adapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.bx.lfj.entity.card.MyVip;
import com.bx.lfj.entity.view.vipcard.HairCardItemType;
import com.bx.lfj.ui.LfjApplication;
import com.bx.lfj.ui.UiMainActivity;
import com.bx.lfj.ui.fragment.MineFragment;
import com.bx.lfj.ui.make.UiMyConnectPersonActivity;
import com.bx.lfj.ui.personal.UiAllFriendActivity;
import com.bx.lfj.ui.personal.UiPushMessageActivity;
import com.bx.lfj.ui.store.analysis.UiStoreServiceFeedbackActivity;
import com.bx.lfj.ui.store.analysis.UiVipWeiHuListActivity;
import com.bx.lfj.ui.view.UiSearchResultActivity;
import com.bx.lfj.ui.view.UiVipViewActivity;
import com.bx.lfj.ui.view.vipcard.UiEvaluateActivity;
import com.bx.lfj.ui.view.vipcard.UiMyWellectActivity;
import com.bx.lfj.ui.view.vipcard.UiMyWellectInfoActivity;
import com.bx.lfj.ui.fragment.make.MyVipFragment;
import com.bx.lfj.util.MyUser;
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
import org.robolectric.shadows.ShadowDialog;

import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Scanner;

import backend.Backend;

import static backend.Backend.obj;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Members (customers): contacts, search, a member's page and cards, card logs, rating, pushes, revisits. */
@RunWith(RobolectricTestRunner.class)
public class MemberTest {
    /**
     * Shared by every test in the class; its collections are the fixture data the screens load and
     * the place tests read requests and saved changes back from.
     */
    static Backend backend;
    /**
     * The current year-month, fixed when the class loads, so bills dated with it fall in the month
     * the month picker offers by default on whatever day the tests run.
     */
    static final String MONTH = new SimpleDateFormat("yyyy-MM").format(new Date());

    /**
     * Runs once before all tests, so changes a test makes to these lists, such as the rating
     * written into bill 9001, stay for the tests that follow.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Backend.start();
        backend.users.put(1, obj("uid", 1, "phone", "13800000001", "password", "123456", "nickname", "王老板"));
        backend.stores.add(obj("storeid", 7, "bossid", 1, "storename", "一号店", "bossstraffid", 70));
        backend.stores.add(obj("storeid", 8, "bossid", 1, "storename", "二号店", "bossstraffid", 80));
        backend.staff.add(obj("staffid", 71, "storeid", 7, "nickname", "Tony", "phone", "13700000071"));
        // the catalogue's card type, the cashier's cards and bills, with their keys
        backend.storeCards.add(obj("storecardid", 11, "storeid", 7, "cardtype", 4, "cardname", "金卡", "services",
                new JSONArray().put(obj("spid", 1, "servicename", "洗剪吹", "free", 8.5)).put(obj("spid", 2, "servicename", "烫发", "free", 7.0))));
        // Member 13900000001 holds three cards, two in store 7 and one in store 8, which the
        // wallet test expects grouped under each store's name; card 504 belongs to another phone
        // and stays out of that wallet.
        backend.cards.add(obj("cardid", 501, "storeid", 7, "viptel", "13900000001", "cardname", "金卡", "cardnumber", "J0001",
                "money", 800.0, "cardtype", 4, "storecardid", 11, "opentime", "2026-01-01", "endtime", "2027-01-01"));
        backend.cards.add(obj("cardid", 502, "storeid", 7, "viptel", "13900000001", "cardname", "年卡", "cardnumber", "N0002",
                "money", 0.0, "cardtype", 3, "endtime", "2027-06-01"));
        backend.cards.add(obj("cardid", 503, "storeid", 8, "viptel", "13900000001", "cardname", "储值卡", "cardnumber", "C0003",
                "money", 300.0, "cardtype", 2));
        backend.cards.add(obj("cardid", 504, "storeid", 7, "viptel", "13900000003", "cardname", "积分卡", "cardnumber", "P0004",
                "money", 50.0, "cardtype", 1));
        // Bills 9001 and 9002 are settled (last argument 2) and paid with card 501, so the
        // member's average is (88 + 380) / 2 = 234.0; counting the pending 9004 below would give
        // (88 + 380 + 60) / 3 = 176.0.
        backend.bills.add(bill(9001, "13900000001", "2026-11-20 10:00", "洗剪吹", 88, 501, 70, 2));
        backend.bills.add(bill(9002, "13900000001", MONTH + "-01 15:30", "烫发", 380, 501, 70, 2));
        // Bill 9002 already carries a rating, while 9001 starts without one so the rating test can
        // rate it once.
        backend.bills.get(1).put("comment", 5);
        // Its stylist 71 is Tony's staff id and it is dated this month; the month-filtered list
        // still shows Tony with one customer.
        backend.bills.add(bill(9003, "13900000003", MONTH + "-01 11:00", "染发", 238, 504, 71, 2));
        // still pending: not yet in any log
        backend.bills.add(bill(9004, "13900000001", MONTH + "-02 09:00", "护理", 60, 501, 70, 1));
    }

    /**
     * Every bill is for store 7, taken by staff 70, with one service line whose subtotal and card
     * price both equal the whole price, paid on cardId and done by the given stylist; flag is the
     * order flag, 2 for settled bills here and 1 for the pending one.
     */
    static JSONObject bill(int id, String phone, String time, String item, double price, int cardId, int stylist, int flag) {
        return obj("orderid", id, "storeid", 7, "viptel", phone, "staffid", 70, "orderflag", flag, "oredertime", time,
                "serviccitem", item, "totalprice", price, "services", new JSONArray().put(obj("servicename", item, "subtotal", price,
                        "cardid", cardId, "cardprice", price, "hairdresserid", stylist)));
    }

    @After
    public void settleRequests() throws Exception {
        StartTest.settle();
    }

    /**
     * Stops the shared backend once, after the last test of the class.
     */
    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /**
     * Every test starts as user 1 at store 7, so requests carry storeid 7 unless a screen changes
     * it, as the search test checks.
     */
    @Before
    public void logIn() {
        StartTest.logIn(1, 7);
        // the store choice also keeps the boss's own staff id in the store
        LfjApplication.get(RuntimeEnvironment.getApplication()).getMemberEntity().setBossStraffId(70);
    }

    /**
     * Pull-to-refresh screens give their inner ListView through getRefreshableView, so adapters,
     * header counts and item clicks act on the real list; any other view is cast straight to
     * ListView and throws ClassCastException if it is not one.
     */
    static ListView list(Activity activity, int id) {
        View view = activity.findViewById(id);
        return view instanceof PullToRefreshListView ? ((PullToRefreshListView) view).getRefreshableView() : (ListView) view;
    }

    /**
     * Throws ClassCastException if the view is not a TextView and NullPointerException if the id
     * is not in the layout.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** the names on the rows of a contacts list: a stylist's name, then the stylist's customers */
    static List<String> contacts(Adapter adapter) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            MyVip vip = (MyVip) adapter.getItem(i);
            // Header rows (type 0) print as name/count, e.g. "Tony/2" for a stylist with two
            // customers, and customer rows as the nickname, so a whole list compares as one list
            // of strings.
            names.add(vip.getType() == 0 ? vip.getName() + "/" + vip.getRenNum() : vip.getNickname());
        }
        return names;
    }

    @Test
    public void mainScreenLeadsToContactsAndPushes() throws Exception {
        // setup runs the activity from onCreate through onResume, so its tabs exist before the
        // clicks.
        FragmentActivity main = Robolectric.buildActivity(UiMainActivity.class).setup().get();
        // The tab switch commits its fragment asynchronously, so the main looper is idled before
        // touching views the new tab adds.
        main.findViewById(R.id.rbMeiyue).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // rb2 starts the contacts activity rather than switching fragments, so the check is on the
        // next started intent.
        main.findViewById(R.id.rb2).performClick();
        assertEquals(UiMyConnectPersonActivity.class.getName(), StartTest.nextStarted(main).getComponent().getClassName());
        main.findViewById(R.id.rbMine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The mine tab's fragment is found by type among the attached fragments; get() throws
        // NoSuchElementException if the tab added none.
        View mine = main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MineFragment).findFirst().get().getView();
        mine.findViewById(R.id.rlAllContent).performClick();
        assertEquals(UiAllFriendActivity.class.getName(), StartTest.nextStarted(main).getComponent().getClassName());
        mine.findViewById(R.id.rlPushMessage).performClick();
        assertEquals(UiPushMessageActivity.class.getName(), StartTest.nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void allContactsAreGroupedByStylistAndFilteredByNameMonthAndMine() throws Exception {
        Activity friends = Robolectric.buildActivity(UiAllFriendActivity.class).setup().get();
        ListView rows = list(friends, R.id.lvfl_meiyue_myfend);
        // Five rows: two stylist headers, each followed by its customers.
        waitUntil(() -> rows.getAdapter().getCount() == 5);
        assertEquals(List.of("王店长/1", "李小姐", "Tony/2", "张先生", "赵女士"), contacts(rows.getAdapter()));
        // The total counts customers only: three, though the list holds five rows.
        assertEquals("总人数：3", text(friends, R.id.tvnum));
        // typing filters by name or phone
        ((EditText) friends.findViewById(R.id.etv_commuit)).setText("0003");
        // The filter applies to the loaded rows with no wait, and a stylist header keeps its full
        // count (Tony/2) though only one of its customers matches.
        assertEquals(List.of("Tony/2", "赵女士"), contacts(rows.getAdapter()));
        ((EditText) friends.findViewById(R.id.etv_commuit)).setText("");
        // the month: only those who came this month
        friends.findViewById(R.id.etv_commuit2).performClick();
        // btnyes accepts the month the picker shows, which the next assertions expect to be the
        // current month.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnyes).performClick();
        waitUntil(() -> rows.getAdapter().getCount() == 4);
        // The month goes to the backend as finddate, in yyyy-MM form.
        assertEquals(MONTH, backend.lastRequest("1600408").optString("finddate"));
        // Only customers with a bill this month remain: 张先生 drops out and Tony's count falls from
        // 2 to 1.
        assertEquals(List.of("王店长/1", "李小姐", "Tony/1", "赵女士"), contacts(rows.getAdapter()));
        // 全部: every month again; then the boss's own customers
        friends.findViewById(R.id.etv_commuit2).performClick();
        // btnall clears the month, so the list returns to its five rows before the mine filter is
        // applied.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnall).performClick();
        waitUntil(() -> rows.getAdapter().getCount() == 5);
        friends.findViewById(R.id.tvFunction2).performClick();
        // tvFunction2 limits the list to the customers of the boss's staff id, the 70 set in
        // logIn, and its label then reads as the way back to the whole store.
        waitUntil(() -> rows.getAdapter().getCount() == 2);
        assertEquals(70, backend.lastRequest("1600408").optInt("staffid"));
        assertEquals("店铺", text(friends, R.id.tvFunction2));
        // a customer row opens the customer's page
        View member = rows.getAdapter().getView(1, null, rows);
        assertEquals("平均单价234.0元", ((TextView) member.findViewById(R.id.title)).getText().toString());
        // The started intent carries haircutId 101, the id the member page test starts with.
        rows.performItemClick(member, 1, 1);
        Intent page = StartTest.nextStarted(friends);
        assertEquals(UiVipViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(101, page.getIntExtra("haircutId", -1));
    }

    @Test
    public void aMonthPickedOnTheBossOwnCustomersKeepsThemHis() throws Exception {
        Activity friends = Robolectric.buildActivity(UiAllFriendActivity.class).setup().get();
        ListView rows = list(friends, R.id.lvfl_meiyue_myfend);
        // After switching to the boss's own customers, choosing a month must keep that filter: the
        // request with the month still sends staffid 70 and the label stays 店铺.
        waitUntil(() -> rows.getAdapter().getCount() == 5);
        friends.findViewById(R.id.tvFunction2).performClick();
        waitUntil(() -> rows.getAdapter().getCount() == 2);
        friends.findViewById(R.id.etv_commuit2).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnyes).performClick();
        // The mine list and the mine list for this month both hold two rows, so the wait is on the
        // request's finddate rather than the row count.
        waitUntil(() -> MONTH.equals(backend.lastRequest("1600408").optString("finddate")));
        assertEquals("店铺", text(friends, R.id.tvFunction2));
        assertEquals(70, backend.lastRequest("1600408").optInt("staffid"));
    }

    @Test
    public void searchFromMyContactsFindsMembersByKeyword() throws Exception {
        FragmentActivity contacts = Robolectric.buildActivity(UiMyConnectPersonActivity.class).setup().get();
        // The all-members tab adds MyVipFragment asynchronously, so the looper is idled before the
        // fragment is looked up.
        contacts.findViewById(R.id.rb_huiyuanall).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment vips = contacts.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MyVipFragment).findFirst().get();
        ListView rows = vips.getView().findViewById(R.id.lvfl_meiyue_myfend);
        waitUntil(() -> rows.getAdapter().getCount() == 5);
        EditText search = vips.getView().findViewById(R.id.etv_commuit);
        search.setText("先生");
        // The search starts on the keyboard's search action, not on typing, and opens a separate
        // result screen.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent result = StartTest.nextStarted(contacts);
        assertEquals(UiSearchResultActivity.class.getName(), result.getComponent().getClassName());
        // The result intent is used as it was started, so the keyword reaches
        // UiSearchResultActivity the way the contacts screen passed it.
        Activity found = Robolectric.buildActivity(UiSearchResultActivity.class, result).setup().get();
        ListView foundRows = list(found, R.id.lv);
        waitUntil(() -> foundRows.getAdapter().getCount() == 1);
        assertEquals(List.of("张先生"), contacts(foundRows.getAdapter()));
        assertEquals("先生", backend.lastRequest("1600408").optString("keyword"));
        // the other store's customer is not found here
        assertEquals(7, backend.lastRequest("1600408").optInt("storeid"));
        // A null view is enough: the result screen's handler works from the position alone, and
        // row 0 opens member 102.
        foundRows.performItemClick(null, 0, 0);
        assertEquals(102, StartTest.nextStarted(found).getIntExtra("haircutId", -1));
    }

    @Test
    public void memberPageLeadsToTheMembersCardsGroupedByStore() throws Exception {
        Activity page = Robolectric.buildActivity(UiVipViewActivity.class, new Intent().putExtra("haircutId", 101)).setup().get();
        // The name view fills when the member's reply arrives and holds both name and phone.
        waitUntil(() -> text(page, R.id.tvname_myvipmore).contains("李小姐"));
        assertTrue(text(page, R.id.tvname_myvipmore).contains("13900000001"));
        // The page's average, (88 + 380) / 2, leaves out the pending bill 9004 like the contacts
        // row does.
        assertEquals("平均单价：￥234.0", text(page, R.id.tvmoney_myvipmore));
        assertEquals(View.INVISIBLE, page.findViewById(R.id.img3_myvipmore).getVisibility());
        // tvCard opens the wallet with the member's phone as viptel, the field the fixture cards
        // carry.
        page.findViewById(R.id.tvCard).performClick();
        Intent cards = StartTest.nextStarted(page);
        assertEquals("13900000001", cards.getStringExtra("viptel"));
        Activity wallet = Robolectric.buildActivity(UiMyWellectActivity.class, cards).setup().get();
        ListView rows = list(wallet, R.id.list_wellect);
        // The adapter is set only once the cards arrive, so the wait is on its presence rather
        // than a count.
        waitUntil(() -> rows.getAdapter() != null);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            HairCardItemType item = (HairCardItemType) rows.getAdapter().getItem(i);
            // Type 0 rows are store headers shown by name, card rows show name and balance, so the
            // expected list reads store 7, its 金卡 and 年卡, then store 8 and its 储值卡.
            shown.add(item.getType() == 0 ? item.getStoreName() : item.getCardName() + " " + item.getCardbalance());
        }
        assertEquals(List.of("一号店", "金卡 800.0", "年卡 0.0", "二号店", "储值卡 300.0"), shown);
        // a card opens its pages
        View card = rows.getAdapter().getView(1, null, rows);
        // Besides opening the card pages, this click leaves card 501 and member 101 in MyUser, the
        // values the card pages test sets by hand.
        card.findViewById(R.id.img_background2).performClick();
        assertEquals(UiMyWellectInfoActivity.class.getName(), StartTest.nextStarted(wallet).getComponent().getClassName());
        assertEquals(501, MyUser.getCardId());
        assertEquals(101, MyUser.getVipId());
    }

    @Test
    public void cardPagesShowItsServicesBalanceLogAndPoints() throws Exception {
        // UiMyWellectInfoActivity is built with no intent extras, so the member, card, balance and
        // points come from these MyUser values, as the wallet click would have left them.
        MyUser.setVipId(101);
        MyUser.setCardId(501);
        MyUser.setCardbalance(800);
        MyUser.setIntegral(468);
        FragmentActivity info = Robolectric.buildActivity(UiMyWellectInfoActivity.class).setup().get();
        ListView services = info.findViewById(R.id.list_service);
        // Two services: those of catalogue card 11, to which card 501 is linked.
        waitUntil(() -> services.getAdapter() != null && services.getAdapter().getCount() == 2);
        info.findViewById(R.id.tvMoney).performClick();
        // Each tab switch swaps content asynchronously, so the looper is idled before its list is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        ListView balance = info.findViewById(R.id.list_balance);
        // Two spending rows, bills 9001 and 9002 on card 501; the pending 9004 stays out.
        waitUntil(() -> balance.getAdapter() != null && balance.getAdapter().getCount() == 2);
        assertEquals("800.0", text(info, R.id.text_balance_number));
        info.findViewById(R.id.tvScore).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView points = info.findViewById(R.id.list_integral);
        waitUntil(() -> points.getAdapter() != null && points.getAdapter().getCount() == 2);
        View row = points.getAdapter().getView(1, null, points);
        // The 380.0 of bill 9002.
        assertEquals("380.0", ((TextView) row.findViewById(R.id.tvmoney)).getText().toString());
        // a spending row opens that order to rate
        balance.performItemClick(null, 0, 0);
        Intent rate = StartTest.nextStarted(info);
        assertEquals(UiEvaluateActivity.class.getName(), rate.getComponent().getClassName());
        assertEquals(9001, rate.getIntExtra("itemId", -1));
    }

    @Test
    public void anOrderIsRatedOnceAndCountsForItsStylist() throws Exception {
        // Member 101 is put in MyUser as the card pages would leave it.
        MyUser.setVipId(101);
        Activity rate = Robolectric.buildActivity(UiEvaluateActivity.class, new Intent().putExtra("itemId", 9001)).setup().get();
        waitUntil(() -> "洗剪吹".equals(text(rate, R.id.tv_project)));
        // Price from bill 9001, printed with one decimal and 元.
        assertEquals("88.0元", text(rate, R.id.picer));
        assertEquals("1", text(rate, R.id.tv_love_num));
        // 查看明细: the order's statement, made from its bill
        rate.findViewById(R.id.look).performClick();
        // 查看明细 starts a web page whose address, in the url extra, is the backend's statement for
        // order 9001.
        String statement = StartTest.nextStarted(rate).getStringExtra("url");
        assertTrue(statement.endsWith("/statementAction/index.do?orderid=9001"));
        // The page is fetched over HTTP and read whole: with \\A as delimiter, next() returns the
        // entire stream.
        try (Scanner page = new Scanner(new URL(statement).openStream(), "UTF-8")) {
            String html = page.useDelimiter("\\A").next();
            assertTrue(html, html.contains("洗剪吹 88.0元") && html.contains("合计：88.0元"));
        }
        // bad picks the negative rating; the screen finishes once submitting succeeds, so the wait
        // is on isFinishing.
        rate.findViewById(R.id.bad).performClick();
        rate.findViewById(R.id.btn_pingjia).performClick();
        waitUntil(rate::isFinishing);
        // The backend stores the choice on bill 9001 as comment 1.
        assertEquals(1, backend.bills.get(0).optInt("comment"));
        // the second time is refused
        Activity again = Robolectric.buildActivity(UiEvaluateActivity.class, new Intent().putExtra("itemId", 9001)).setup().get();
        // Reopened, the screen shows the one negative rating the order now has.
        waitUntil(() -> "1".equals(text(again, R.id.tv_hate_num)));
        again.findViewById(R.id.btn_pingjia).performClick();
        waitUntil(() -> "该订单已评价".equals(StartTest.toast()));
        // Refused, the screen shows the toast and stays open.
        assertTrue(!again.isFinishing());
    }

    @Test
    public void pushesGoToTheChosenGroupAndAreListed() throws Exception {
        Activity push = Robolectric.buildActivity(UiPushMessageActivity.class).setup().get();
        ListView rows = list(push, R.id.plvSpendDatas);
        // The push list has loaded once a request keyed 1000107 has been recorded.
        waitUntil(() -> backend.lastRequest("1000107") != null);
        push.findViewById(R.id.tvFunction2).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnyes).performClick();
        assertEquals("主题不能为空", StartTest.toast());
        ((EditText) dialog.findViewById(R.id.ettitle)).setText("双十二");
        ((EditText) dialog.findViewById(R.id.etnote)).setText("全场八折");
        // tvCategory opens a second dialog with the groups in a grid; choosing one writes its name
        // back into the push dialog.
        dialog.findViewById(R.id.tvCategory).performClick();
        GridView groups = ShadowDialog.getLatestDialog().findViewById(R.id.lvSex);
        // Grid position 2 reads 所有会员女 and is sent as pushflag 3; position 12, used below, sends
        // 14.
        groups.performItemClick(groups.getAdapter().getView(2, null, groups), 2, 2);
        assertEquals("所有会员女", ((TextView) dialog.findViewById(R.id.tvCategory)).getText().toString());
        dialog.findViewById(R.id.btnyes).performClick();
        waitUntil(() -> "添加成功".equals(StartTest.toast()));
        assertEquals(3, backend.lastRequest("1000108").optInt("pushflag"));
        // then a push to the gold card holders
        push.findViewById(R.id.tvFunction2).performClick();
        ((EditText) dialog.findViewById(R.id.ettitle)).setText("金卡专享");
        dialog.findViewById(R.id.tvCategory).performClick();
        groups.performItemClick(groups.getAdapter().getView(12, null, groups), 12, 12);
        dialog.findViewById(R.id.btnyes).performClick();
        // The adapter counts header and footer rows too, so two pushes mean 2 plus those.
        waitUntil(() -> rows.getAdapter().getCount() == 2 + rows.getHeaderViewsCount() + rows.getFooterViewsCount());
        // The first data row after the headers holds the newest push.
        View newest = rows.getAdapter().getView(rows.getHeaderViewsCount(), null, rows);
        assertEquals("金卡专享", ((TextView) newest.findViewById(R.id.message_title)).getText().toString());
        assertEquals(14, backend.lastRequest("1000108").optInt("pushflag"));
    }

    @Test
    public void feedbackForTheStoreOrMineOpensTheRevisitList() throws Exception {
        Activity feedback = Robolectric.buildActivity(UiStoreServiceFeedbackActivity.class).setup().get();
        ListView rows = list(feedback, R.id.plvSpendDatas);
        // The store's view: two feedback rows at first.
        waitUntil(() -> rows.getAdapter().getCount() == 2 + rows.getHeaderViewsCount() + rows.getFooterViewsCount());
        // tvFunction2 switches to the boss's own records: one row, requested with straffid 70,
        // under a new title.
        feedback.findViewById(R.id.tvFunction2).performClick();
        waitUntil(() -> rows.getAdapter().getCount() == 1 + rows.getHeaderViewsCount() + rows.getFooterViewsCount());
        assertEquals(70, backend.lastRequest("1601301").optInt("straffid"));
        assertEquals("会员维护", text(feedback, R.id.tvTitle));
        View row = rows.getAdapter().getView(rows.getHeaderViewsCount(), null, rows);
        assertEquals("2026-12-05", ((TextView) row.findViewById(R.id.tvTime)).getText().toString());
        // A row click, not an item click, opens the revisit list; its intent is passed on
        // unchanged.
        row.performClick();
        Intent revisit = StartTest.nextStarted(feedback);
        assertEquals(UiVipWeiHuListActivity.class.getName(), revisit.getComponent().getClassName());
        Activity list = Robolectric.buildActivity(UiVipWeiHuListActivity.class, revisit).setup().get();
        ListView customers = list(list, R.id.plv_huiyuanweihu);
        waitUntil(() -> customers.getAdapter().getCount() == 1 + customers.getHeaderViewsCount() + customers.getFooterViewsCount());
        View customer = customers.getAdapter().getView(customers.getHeaderViewsCount(), null, customers);
        assertEquals("李小姐", ((TextView) customer.findViewById(R.id.name)).getText().toString());
        // Clicking the customer opens member 101's page.
        customer.performClick();
        assertEquals(101, StartTest.nextStarted(list).getIntExtra("haircutId", -1));
    }

    /**
     * Forwards to StartTest.waitUntil so conditions here, lambdas or method references such as
     * rate::isFinishing, are written without the class prefix.
     */
    static void waitUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
        StartTest.waitUntil(condition);
    }
}
