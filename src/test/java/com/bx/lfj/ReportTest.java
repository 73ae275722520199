/*
 * Robolectric tests for the store report screens, against a Backend filled once with a boss, his
 * stores' staff, two members, five bills and five cards. Most tests open a report the way the
 * store-management screen does, through open(), then wait until the backend's figures reach lists
 * and charts and check the sums row by row and the last request recorded under a key. Spending
 * records live in Reports.spendings, a static list shared by all tests, so each spending test
 * works in its own store (8, 9 or 7) and records one adds do not change another's sums. The
 * ranking test adds a bill by posting a cashier bill with the app's HTTP client, and settle waits
 * until the backend has stored it.
 */
package com.bx.lfj;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.bx.frame.http.HttpCallBack;
import com.bx.lfj.entity.walksing.ServiceItem;
import com.bx.lfj.entity.walksing.WalkAloneCashierClient;
import com.bx.lfj.ui.store.UiSotreBalanceActivity;
import com.bx.lfj.ui.store.UiStoreItemManagerActivity;
import com.bx.lfj.ui.store.analysis.UiStoreDaySpendActivity;
import com.bx.lfj.ui.store.analysis.UiStoreStaffVipStatisticsActivity;
import com.bx.lfj.ui.widget.PickerView;
import com.bx.lfj.util.MyUtil;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.stream.Collectors;

import backend.Backend;
import backend.Reports;

import static backend.Backend.obj;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Reports: day bill, spending, income and expense, rankings, staff performance, member statistics. */
@RunWith(RobolectricTestRunner.class)
public class ReportTest {
    /**
     * Shared by all tests and started once; the bill added by settle stays in it for the tests
     * that follow.
     */
    static Backend backend;
    /**
     * Today as yyyy-MM-dd, fixed when the class loads; data dated with it falls in each report's
     * default range, while data dated 2020-01-01 drops out once a range starts today.
     */
    static final String TODAY = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Backend.start();
        backend.users.put(1, obj("uid", 1, "phone", "13800000001", "password", "123456", "nickname", "王老板"));
        backend.stores.add(obj("storeid", 7, "bossid", 1, "storename", "一号店", "bossstraffid", 70));
        // the boss is the store's first staff member (its bossstraffid)
        backend.staff.add(obj("staffid", 70, "storeid", 7, "nickname", "王老板", "realname", "王老板", "workstatus", 2));
        // Staff 71 and 72 are store 7's working staff; staff 81 in store 8 and store 10's two
        // staff keep other stores' figures apart.
        backend.staff.add(obj("staffid", 71, "storeid", 7, "nickname", "小李", "realname", "李一", "workstatus", 1));
        backend.staff.add(obj("staffid", 72, "storeid", 7, "nickname", "小王", "realname", "王二", "workstatus", 1));
        backend.staff.add(obj("staffid", 81, "storeid", 8, "nickname", "别店", "workstatus", 1));
        // Store 10 has no fixture bills; the ranking test adds its only bill through the cashier
        // request.
        backend.stores.add(obj("storeid", 10, "bossid", 1, "storename", "三号店", "bossstraffid", 100));
        backend.staff.add(obj("staffid", 101, "storeid", 10, "nickname", "小陈", "workstatus", 2));
        backend.staff.add(obj("staffid", 102, "storeid", 10, "nickname", "小赵", "workstatus", 2));
        // Member 13700000001 has sex 1 and 13700000002 sex 2; the day bill counts them under 男 and
        // 女.
        backend.vips.add(obj("vid", 1, "storeid", 7, "phone", "13700000001", "sex", 1));
        backend.vips.add(obj("vid", 2, "storeid", 7, "phone", "13700000002", "sex", 2));
        // Bill 1: 50 cash 剪发 by designer 71 with hairdresser 72, plus a 60 shampoo sold by 71;
        // settled today.
        backend.bills.add(bill(7, 2, TODAY, "13700000001",
                new JSONArray().put(line(1, "剪发", 50, 0, 71, 72)),
                new JSONArray().put(obj("goodsname", "洗发水", "cashprice", 60, "subtotal", 60, "salestraffid", 71))));
        // Bill 2: 剪发 paid 80 by card to designer 72, and 染发 200 in cash by 71.
        backend.bills.add(bill(7, 2, TODAY, "13700000002",
                new JSONArray().put(line(1, "剪发", 0, 80, 72, 0)).put(line(2, "染发", 200, 0, 71, 0)), null));
        // Bill 3 has flag 1; its 999 appears in no sum checked here.
        backend.bills.add(bill(7, 1, TODAY, "13700000002", new JSONArray().put(line(2, "染发", 999, 0, 71, 0)), null));
        // Bill 4 is settled but dated 2020-01-01, so it counts until a range starts today.
        backend.bills.add(bill(7, 2, "2020-01-01", "13700000001", new JSONArray().put(line(1, "剪发", 30, 0, 71, 0)), null));
        // Bill 5 is in store 8 and never enters store 7's figures.
        backend.bills.add(bill(8, 2, TODAY, "13700000001", new JSONArray().put(line(1, "剪发", 500, 0, 81, 0)), null));
        // Cards 1 to 3 are opened today in store 7 (1000 + 500 + 100 = 1600), card 4 in 2020 for
        // 2000, and card 5 belongs to store 8.
        backend.cards.add(obj("cardid", 1, "storeid", 7, "cardtype", 2, "cardname", "金卡", "opentime", TODAY, "price", 1000, "staffid", 71, "viptel", "13700000001"));
        backend.cards.add(obj("cardid", 2, "storeid", 7, "cardtype", 2, "cardname", "金卡", "opentime", TODAY, "price", 500, "staffid", 72, "viptel", "13700000002"));
        backend.cards.add(obj("cardid", 3, "storeid", 7, "cardtype", 1, "cardname", "积分卡A", "opentime", TODAY, "price", 100, "staffid", 71, "viptel", "13700000002"));
        backend.cards.add(obj("cardid", 4, "storeid", 7, "cardtype", 3, "cardname", "年卡A", "opentime", "2020-01-01", "price", 2000, "staffid", 72, "viptel", "13700000001"));
        backend.cards.add(obj("cardid", 5, "storeid", 8, "cardtype", 2, "cardname", "金卡", "opentime", TODAY, "price", 700, "staffid", 81, "viptel", "13700000001"));
    }

    @After
    public void settleRequests() throws Exception {
        StartTest.settle();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /**
     * Order ids follow insertion order (size + 1), so fixture bills get 1 to 5; a missing goods
     * list becomes an empty array rather than null.
     */
    static JSONObject bill(int store, int orderflag, String day, String phone, JSONArray services, JSONArray goods) {
        return obj("orderid", backend.bills.size() + 1, "storeid", store, "orderflag", orderflag, "day", day, "viptel", phone,
                "services", services, "goods", goods == null ? new JSONArray() : goods);
    }

    /**
     * subtotal is cash + card; for example line(1, "剪发", 0, 80, 72, 0) gives 80.
     */
    static JSONObject line(int serviceId, String name, double cash, double card, int designer, int hairdresser) {
        return obj("serviceid", serviceId, "servicename", name, "cashprice", cash, "cardprice", card, "subtotal", cash + card,
                "designerid", designer, "hairdresserid", hairdresser, "designernickname", "");
    }

    /** Opens a report as the app does: 店务管理, then the entry. */
    static Activity open(int store, int entry) throws Exception {
        // Logs in as user 1 at the given store, so the report's requests carry that store id.
        StartTest.logIn(1, store);
        Activity manager = Robolectric.buildActivity(UiStoreItemManagerActivity.class).setup().get();
        manager.findViewById(entry).performClick();
        Intent intent = StartTest.nextStarted(manager);
        // The report is rebuilt from the started intent's class name and the intent itself, so it
        // runs with exactly the extras the manager gave it; asSubclass throws ClassCastException
        // if the class is not an Activity.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        // Activities are searched from their window's decor view, the same kind of root the dialog
        // checks pass in.
        return text(activity.getWindow().getDecorView(), id);
    }

    static View row(AdapterView<?> list, int position) {
        // The row is inflated with no recycled view, so its texts reflect the adapter's current
        // data.
        return list.getAdapter().getView(position, null, list);
    }

    /** Clicks the OK button of the date or month picker last shown, after turning its wheels to the given texts. */
    static void pick(int okId, Object... wheelAndText) {
        // Acts on whichever dialog was shown last, so it must follow the click that opens the
        // picker.
        Dialog dialog = ShadowDialog.getLatestDialog();
        for (int i = 0; i < wheelAndText.length; i += 2) {
            PickerView wheel = dialog.findViewById((Integer) wheelAndText[i]);
            wheel.setSelected((String) wheelAndText[i + 1]);
            long now = SystemClock.uptimeMillis();
            // After setSelected, an ACTION_UP at (0, 0) is sent, the event that ends a finger drag
            // on the wheel; with no pairs, OK takes the wheels' starting values, which the tests
            // expect to be today or the current month.
            wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
        }
        dialog.findViewById(okId).performClick();
    }

    static float value(PieChart chart, int index) {
        // Reads the y value at index from the pie's first data set.
        return chart.getData().getDataSets().get(0).getYVals().get(index).getVal();
    }

    @Test
    public void dayBillSumsTheSettledBillsPerServiceOverTheDateRange() throws Exception {
        Activity a = open(7, R.id.rizhangdan);
        ListView list = a.findViewById(R.id.lvvipInfo);
        // Two rows, 剪发 and 染发, from store 7's settled bills.
        StartTest.waitUntil(() -> list.getAdapter().getCount() == 2);
        assertEquals("剪发", text(row(list, 0), R.id.servicePart));
        // 剪发 sums settled bills 1, 2 and 4: men 2 (bills 1 and 4), women 1 (bill 2), card 80 (bill
        // 2), cash 50 + 30 = 80; pending bill 3 and store 8's bill 5 stay out.
        assertEquals("男:2", text(row(list, 0), R.id.tvManDay));
        assertEquals("女:1", text(row(list, 0), R.id.tvWomanDay));
        assertEquals("卡金:80.0", text(row(list, 0), R.id.tvcardprice));
        assertEquals("现金:80.0", text(row(list, 0), R.id.tvprice));
        assertEquals("染发", text(row(list, 1), R.id.servicePart));
        // Slice 1 is 染发's 200 from bill 2; bill 3's 999 is pending.
        assertEquals(200f, value(a.findViewById(R.id.pczcitem), 1), 0.01);
        // from today on: the bill of 2020 drops out
        a.findViewById(R.id.llstartdate).performClick();
        // With no wheel turned, OK sets today as the start date.
        pick(R.id.tvFunction2);
        // From today bill 4 is out: 男 falls to 1 and cash to 50.
        StartTest.waitUntil(() -> "男:1".equals(text(row(list, 0), R.id.tvManDay)));
        assertEquals("现金:50.0", text(row(list, 0), R.id.tvprice));
        assertEquals(TODAY, text(a, R.id.tvstartDate));
        assertEquals(TODAY, backend.lastRequest("1000606").optString("starttime"));
        a.findViewById(R.id.tvFunction2).performClick();
        // tvFunction2 starts a screen with orderflag 2 in its intent.
        assertEquals(2, StartTest.nextStarted(a).getIntExtra("orderflag", -1));
    }

    @Test
    public void spendingListPagesFiltersByCategoryAndMonthAndShowsTheTotal() throws Exception {
        String month = TODAY.substring(0, 7);
        // Ten records of 10 this month and one 1000 rent from 2020, all in store 8, which no other
        // spending test uses.
        for (int i = 1; i <= 10; i++) {
            Reports.spendings.add(obj("billid", 100 + i, "storeid", 8, "partid", 2, "category", "水电", "money", 10, "note", "",
                    "spendmoneytime", month + "-01", "billingtime", month + "-01"));
        }
        Reports.spendings.add(obj("billid", 111, "storeid", 8, "partid", 1, "category", "房租", "money", 1000, "note", "一月",
                "spendmoneytime", "2020-01-10", "billingtime", "2020-01-10"));
        UiStoreDaySpendActivity a = (UiStoreDaySpendActivity) open(8, R.id.richangkaixiao);
        ListView list = ((PullToRefreshListView) a.findViewById(R.id.plvSpendDatas)).getRefreshableView();
        // The first page holds ten rows while the total 1100.0 counts all eleven records (10 × 10
        // + 1000).
        StartTest.waitUntil(() -> list.getAdapter().getCount() == 10 + list.getHeaderViewsCount() + list.getFooterViewsCount());
        assertEquals("总额：1100.0", text(a, R.id.tvmoney));
        // Called straight on the activity, onLastItemVisible loads the next page with the eleventh
        // record.
        a.onLastItemVisible();
        StartTest.waitUntil(() -> list.getAdapter().getCount() == 11 + list.getHeaderViewsCount() + list.getFooterViewsCount());
        // category 房租
        a.findViewById(R.id.llCategory).performClick();
        Dialog categories = ShadowDialog.getLatestDialog();
        AdapterView<?> grid = categories.findViewById(R.id.lvSex);
        // Six categories; position 1 is 房租, and choosing it reloads the list.
        assertEquals(6, grid.getAdapter().getCount());
        grid.performItemClick(row(grid, 1), 1, 1);
        assertEquals("房租", text(a, R.id.tvCategory));
        StartTest.waitUntil(() -> list.getAdapter().getCount() == 1 + list.getHeaderViewsCount() + list.getFooterViewsCount());
        // Only the 2020 rent remains: total 1000.0.
        assertEquals("总额：1000.0", text(a, R.id.tvmoney));
        View first = row(list, list.getHeaderViewsCount());
        assertEquals("2020-01-10", text(first, R.id.tvspdate));
        assertEquals("一月", text(first, R.id.tvspnote));
        // this month: no rent
        a.findViewById(R.id.llDate).performClick();
        // OK with the wheels untouched picks the current month.
        pick(R.id.btnyes);
        assertEquals(month, text(a, R.id.tvDate));
        // The month goes out as finddate while the category chosen before stays.
        StartTest.waitUntil(() -> backend.lastRequest("1000614").optString("finddate").equals(month));
        // The rent is dated 2020, so only header and footer rows remain.
        StartTest.waitUntil(() -> list.getAdapter().getCount() == list.getHeaderViewsCount() + list.getFooterViewsCount());
        assertEquals(1, backend.lastRequest("1000614").optInt("categoryid"));
    }

    @Test
    public void spendingRecordIsAddedEditedAndDeleted() throws Exception {
        // Store 9 has no spending records, so every row below is one this test made.
        UiStoreDaySpendActivity a = (UiStoreDaySpendActivity) open(9, R.id.richangkaixiao);
        ListView list = ((PullToRefreshListView) a.findViewById(R.id.plvSpendDatas)).getRefreshableView();
        // Header and footer rows the adapter counts, added to each expected count.
        int extra = list.getHeaderViewsCount() + list.getFooterViewsCount();
        // Waits until the screen has asked for store 9's records before the add button is used.
        StartTest.waitUntil(() -> backend.lastRequest("1000614") != null && backend.lastRequest("1000614").optInt("storeid") == 9);
        a.findViewById(R.id.tvFunction2).performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        // The add dialog starts in 房租.
        assertEquals("房租", text(add.getWindow().getDecorView(), R.id.tvCategory));
        add.findViewById(R.id.btnyes).performClick();
        // No amount: refused with a toast.
        assertEquals("请输入消费金额", StartTest.toast());
        // another category and an amount
        add.findViewById(R.id.tvCategory).performClick();
        AdapterView<?> grid = ShadowDialog.getLatestDialog().findViewById(R.id.lvSex);
        // Grid position 2 is 工资.
        grid.performItemClick(row(grid, 2), 2, 2);
        assertEquals("工资", text(add.getWindow().getDecorView(), R.id.tvCategory));
        ((EditText) add.findViewById(R.id.womanmoney)).setText("3000");
        ((EditText) add.findViewById(R.id.etnote)).setText("两人");
        add.findViewById(R.id.btnyes).performClick();
        StartTest.waitUntil(() -> "添加成功".equals(StartTest.toast()));
        assertEquals(1 + extra, list.getAdapter().getCount());
        // The newest record is the one just added; saved keeps pointing at it, so the edit below
        // is checked on the same object.
        JSONObject saved = Reports.spendings.get(Reports.spendings.size() - 1);
        assertEquals(9, saved.optInt("storeid"));
        assertEquals("工资", saved.optString("category"));
        assertEquals(3000, saved.optDouble("money"), 0.01);
        // Dated today, since no date was chosen.
        assertEquals(TODAY, saved.optString("spendmoneytime"));
        // A second record of 30 in the dialog's starting category, 房租.
        addSpending(a, "30");
        // opened again, the record (the second row now) is edited from its row: its category stays 工资
        Activity again = open(9, R.id.richangkaixiao);
        ListView list2 = ((PullToRefreshListView) again.findViewById(R.id.plvSpendDatas)).getRefreshableView();
        StartTest.waitUntil(() -> list2.getAdapter().getCount() == 2 + extra);
        // The position after the headers plus one: the second data row, the 工资 record.
        int second = list2.getHeaderViewsCount() + 1;
        list2.performItemClick(row(list2, second), second, 0);
        Dialog edit = ShadowDialog.getLatestDialog();
        // Opening a row shows the dialog in edit mode: its button reads 修改.
        assertEquals("修改", text(edit.getWindow().getDecorView(), R.id.btnyes));
        ((EditText) edit.findViewById(R.id.womanmoney)).setText("2800");
        edit.findViewById(R.id.btnyes).performClick();
        // The edit changes the stored record in place, and its partid stays 3, 工资's.
        StartTest.waitUntil(() -> saved.optDouble("money") == 2800);
        assertEquals(3, saved.optInt("partid"));
        // delete it
        list2.performItemClick(row(list2, second), second, 0);
        // btDel in the edit dialog deletes the record.
        ShadowDialog.getLatestDialog().findViewById(R.id.btDel).performClick();
        StartTest.waitUntil(() -> "删除成功".equals(StartTest.toast()));
        // One record, the 30, is left.
        assertEquals(1 + extra, list2.getAdapter().getCount());
        // a record added after a delete has an id of its own: deleting it leaves the 30
        addSpending(again, "50");
        Activity third = open(9, R.id.richangkaixiao);
        ListView list3 = ((PullToRefreshListView) third.findViewById(R.id.plvSpendDatas)).getRefreshableView();
        StartTest.waitUntil(() -> list3.getAdapter().getCount() == 2 + extra);
        // The first data row is the 50 just added, as the final check of what remains proves.
        list3.performItemClick(row(list3, second - 1), second - 1, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.btDel).performClick();
        StartTest.waitUntil(() -> list3.getAdapter().getCount() == 1 + extra);
        // Money of store 9's records after all steps: only the 30.
        assertEquals("[30.0]", Reports.spendings.stream().filter(s -> s.optInt("storeid") == 9).map(s -> s.optDouble("money")).collect(Collectors.toList()).toString());
    }

    /** Adds a spending of that amount from the screen's add button, in the dialog's category. */
    static void addSpending(Activity screen, String money) throws Exception {
        // The wait is on the stored list growing by one rather than on the toast, which may still
        // show 添加成功 from an earlier add.
        int held = Reports.spendings.size();
        screen.findViewById(R.id.tvFunction2).performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.womanmoney)).setText(money);
        add.findViewById(R.id.btnyes).performClick();
        StartTest.waitUntil(() -> Reports.spendings.size() == held + 1);
    }

    @Test
    public void balanceSetsTheMonthsSpendingAgainstItsIncome() throws Exception {
        // Store 7 spends 3000 + 500 = 3500 this month and 100 in January 2020.
        Reports.spendings.add(obj("billid", 201, "storeid", 7, "partid", 1, "category", "房租", "money", 3000, "spendmoneytime", TODAY));
        Reports.spendings.add(obj("billid", 202, "storeid", 7, "partid", 2, "category", "水电", "money", 500, "spendmoneytime", TODAY));
        Reports.spendings.add(obj("billid", 203, "storeid", 7, "partid", 1, "category", "房租", "money", 100, "spendmoneytime", "2020-01-05"));
        // This screen is built directly, not through open(), after logging in at store 7.
        StartTest.logIn(1, 7);
        Activity a = Robolectric.buildActivity(UiSotreBalanceActivity.class).setup().get();
        StartTest.waitUntil(() -> "3500.0￥".equals(text(a, R.id.tvtotle)));
        // services paid in cash 250, goods 60, cards opened 1600
        assertEquals("1910.0￥", text(a, R.id.tvtotle2));
        ListView incomes = a.findViewById(R.id.lvLegend2);
        // Three income kinds; row 2 is card opening.
        assertEquals(3, incomes.getAdapter().getCount());
        assertEquals("开卡", text(row(incomes, 2), R.id.tvname));
        assertEquals("1600.0", text(row(incomes, 2), R.id.tvmoney));
        a.findViewById(R.id.lldate).performClick();
        // Turns the year wheel to 2020 and the month wheel to 01 before OK.
        pick(R.id.tvFunction2, R.id.wvyear, "2020", R.id.wvmonth, "01");
        assertEquals("2020-01", text(a, R.id.tvDate));
        StartTest.waitUntil(() -> "100.0￥".equals(text(a, R.id.tvtotle)));
        // January 2020 income: bill 4's 30 in cash plus card 4's 2000 = 2030, against its 100
        // rent.
        assertEquals("2030.0￥", text(a, R.id.tvtotle2));
    }

    @Test
    public void itemRankingListsItemsByTotalAndEachItemsStaff() throws Exception {
        // store 10's bill from the cashier: 精剪 by 小陈 received by 小赵, 时尚染 by 小陈 designed by 小赵, 洗剪吹 by 小赵
        settle(cashierLine(11, "精剪", "剪发", 60, 101, -1, 102), cashierLine(21, "时尚染", "染发", 300, 101, 102, -1),
                cashierLine(12, "洗剪吹", "剪发", 40, 102, -1, -1));
        // Store 10's only bill is the one just settled.
        Activity a = open(10, R.id.paihangbang);
        AdapterView<?> items = a.findViewById(R.id.hlvcategory);
        ListView staff = a.findViewById(R.id.lvvipInfo);
        // Three items and two staff, 小陈 (101) and 小赵 (102).
        StartTest.waitUntil(() -> items.getAdapter().getCount() == 3 && staff.getAdapter().getCount() == 2);
        // Items are ordered by total: 时尚染 300, 精剪 60, 洗剪吹 40.
        assertEquals("时尚染", text(row(items, 0), R.id.tv));
        assertEquals("洗剪吹", text(row(items, 2), R.id.tv));
        assertEquals(3, ((ListView) a.findViewById(R.id.lvLegend)).getAdapter().getCount());
        assertEquals("小陈", text(row(staff, 0), R.id.tvname));
        assertEquals("小赵", text(row(staff, 1), R.id.tvname));
        // The staff list first shows the top item, 时尚染: 小赵 with its 300 as designer.
        assertEquals("总金额:300.0", text(row(staff, 1), R.id.tvWomanDay));
        // Choosing 精剪 (service id 11) reloads the staff list for that item.
        items.performItemClick(row(items, 1), 1, 1);
        // 小赵 now has 精剪's 60 as its assistant, while 小陈 as its stylist counts one customer.
        StartTest.waitUntil(() -> "总金额:60.0".equals(text(row(staff, 1), R.id.tvWomanDay)));
        assertEquals(11, backend.lastRequest("1000609").optInt("itemid"));
        assertEquals("小赵", text(row(staff, 1), R.id.tvname));
        assertEquals("人数:1", text(row(staff, 0), R.id.tvManDay));
    }

    /** A service line as the cashier's screen fills it: the service chosen, its stylist, designer (dye and perm only) and assistant (-1 none). */
    static ServiceItem cashierLine(int serviceItemId, String name, String category, double price, int stylist, int designer, int assistant) {
        ServiceItem line = new ServiceItem();
        line.setServiceitemid(serviceItemId);
        line.setServiceName(name);
        line.setServiceCategoryName(category);
        line.setServicePrice(price);
        line.setTotalmoney(price);
        // calculate() runs once price and total are set, before the staff ids.
        line.calculate();
        line.setHairdresserid(stylist);
        line.setDesignerid(designer);
        // -1 is passed where the line has no designer or assistant.
        line.setReceptionstraffid(assistant);
        return line;
    }

    /** Settles the lines in cash as the cashier's screen sends its bill, as the boss of store 10 (staff id 100). */
    static void settle(ServiceItem... lines) throws Exception {
        // A walk-in cashier bill from user 1 as staff 100, store 10's bossstraffid.
        WalkAloneCashierClient bill = new WalkAloneCashierClient();
        bill.setUserId(1);
        bill.setStaffId(100);
        bill.setPayflag(1);
        bill.setServices(Arrays.asList(lines));
        bill.setOpflag(2);
        int held = backend.bills.size();
        // The callback overrides nothing, so the reply is ignored and the wait below is the only
        // check.
        MyUtil.getMyHttp().post("http://api.example/commonAction/iosService.do", bill.getHttpParams(), new HttpCallBack() {
        });
        StartTest.waitUntil(() -> backend.bills.size() == held + 1);
    }

    @Test
    public void staffPerformanceShowsTheChosenStaffMembersItems() throws Exception {
        Activity a = open(7, R.id.yuangongyeji);
        AdapterView<?> staff = a.findViewById(R.id.hlv);
        ListView items = a.findViewById(R.id.lvvipInfo);
        // the boss, first, sold nothing
        PieChart pie = a.findViewById(R.id.pc);
        // Three staff in store 7 with the boss first; the first load asks for straffid 70.
        StartTest.waitUntil(() -> staff.getAdapter().getCount() == 3 && pie.getData() != null);
        assertEquals(70, backend.lastRequest("1000610").optInt("straffid"));
        // Position 1 is 小李, staff 71.
        staff.performItemClick(row(staff, 1), 1, 1);
        // 小李's items: 染发 (bill 2's 200), 剪发 with two customers (bills 1 and 4 as designer), and
        // the shampoo from bill 1's goods; pending bill 3 stays out.
        StartTest.waitUntil(() -> items.getAdapter().getCount() == 3);
        assertEquals("小李", text(row(staff, 1), R.id.tvname));
        assertEquals("染发", text(row(items, 0), R.id.servicePart));
        assertEquals("剪发", text(row(items, 1), R.id.servicePart));
        assertEquals("人数:2", text(row(items, 1), R.id.tvManDay));
        assertEquals("洗发水", text(row(items, 2), R.id.servicePart));
        // 小王 (72) has only 剪发: bill 1's 50 as hairdresser plus bill 2's 80 as designer, 130.
        staff.performItemClick(row(staff, 2), 2, 2);
        StartTest.waitUntil(() -> items.getAdapter().getCount() == 1);
        assertEquals(72, backend.lastRequest("1000610").optInt("straffid"));
        assertEquals("总金额:130.0", text(row(items, 0), R.id.tvWomanDay));
    }

    @Test
    public void memberStatisticsCountCardsPerKindAndSex() throws Exception {
        Activity a = open(7, R.id.huiyuanxinxi);
        PieChart pie = a.findViewById(R.id.pc);
        BarChart bars = a.findViewById(R.id.bc);
        StartTest.waitUntil(() -> pie.getData() != null && bars.getData() != null);
        // Store 7's card kinds by slice: one 积分卡 (type 1), two 金卡 (type 2), one 年卡 (type 3)
        // counted though opened in 2020, none in the fourth; store 8's card 5 stays out.
        float[] kinds = {1, 2, 1, 0};
        for (int i = 0; i < kinds.length; i++) assertEquals(kinds[i], value(pie, i), 0.01);
        // the 积分卡 holder is a woman: her bar is under 女
        assertEquals("积分卡A", bars.getData().getXVals().get(0));
        assertEquals("女", bars.getData().getDataSets().get(0).getLabel());
        // The 积分卡 holder counts 1 in data set 0 (女) and 0 in data set 1.
        assertEquals(1f, bars.getData().getDataSets().get(0).getYVals().get(0).getVal(), 0.01);
        assertEquals(0f, bars.getData().getDataSets().get(1).getYVals().get(0).getVal(), 0.01);
        // rlczcard switches to cardflag 2, showing 金卡 and moving the check mark from img11 to
        // img21.
        a.findViewById(R.id.rlczcard).performClick();
        StartTest.waitUntil(() -> "金卡".equals(bars.getData().getXVals().get(0)));
        assertEquals(2, backend.lastRequest("1000612").optInt("cardflag"));
        // Data set 1 holds 1 for 金卡 under the new kind.
        assertEquals(1f, bars.getData().getDataSets().get(1).getYVals().get(0).getVal(), 0.01);
        assertEquals(View.VISIBLE, a.findViewById(R.id.img21).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.img11).getVisibility());
        a.findViewById(R.id.tvFunction2).performClick();
        assertEquals(UiStoreStaffVipStatisticsActivity.class.getName(), StartTest.nextStarted(a).getComponent().getClassName());
    }

    @Test
    public void memberStatisticsKeepTheChosenCardWhenTheDateChanges() throws Exception {
        Activity a = open(7, R.id.huiyuanxinxi);
        BarChart bars = a.findViewById(R.id.bc);
        StartTest.waitUntil(() -> bars.getData() != null);
        a.findViewById(R.id.rlczcard).performClick();
        StartTest.waitUntil(() -> "金卡".equals(bars.getData().getXVals().get(0)));
        // from today on: the bars are still those of the 储值卡 that holds the check mark
        a.findViewById(R.id.llstartdate).performClick();
        pick(R.id.tvFunction2);
        // The date change shows once the request carries today as starttime; it still sends
        // cardflag 2.
        StartTest.waitUntil(() -> TODAY.equals(backend.lastRequest("1000612").optString("starttime")));
        assertEquals(2, backend.lastRequest("1000612").optInt("cardflag"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.img21).getVisibility());
    }

    @Test
    public void memberStatisticsPerStaffMemberSendTheChosenStaffMember() throws Exception {
        StartTest.logIn(1, 7);
        Activity a = Robolectric.buildActivity(UiStoreStaffVipStatisticsActivity.class).setup().get();
        AdapterView<?> staff = a.findViewById(R.id.hlv);
        PieChart pie = a.findViewById(R.id.pc);
        // the boss, first, opened no card
        StartTest.waitUntil(() -> staff.getAdapter().getCount() == 3 && pie.getData() != null);
        // The first load is for the boss, straffid 70, who opened no card.
        assertEquals(70, backend.lastRequest("1000611").optInt("straffid"));
        assertEquals(0f, value(pie, 1), 0.01);
        staff.performItemClick(row(staff, 1), 1, 1);
        StartTest.waitUntil(() -> value(pie, 1) == 1f);
        // Staff 71 opened card 1 (金卡, type 2) and card 3 (积分卡, type 1): slices 0 and 1 are 1,
        // slice 2 is 0.
        assertEquals(71, backend.lastRequest("1000611").optInt("straffid"));
        assertEquals(1f, value(pie, 0), 0.01);
        assertEquals(0f, value(pie, 2), 0.01);
        staff.performItemClick(row(staff, 2), 2, 2);
        // Staff 72 opened card 2 (金卡) and, in 2020, card 4 (年卡): slice 2 turns 1 and slice 0 drops
        // to 0.
        StartTest.waitUntil(() -> value(pie, 2) == 1f);
        assertEquals(0f, value(pie, 0), 0.01);
        // The chosen staff member also goes out in the request keyed 1000612, as straffid 72.
        StartTest.waitUntil(() -> backend.lastRequest("1000612").optInt("straffid") == 72);
    }
}
