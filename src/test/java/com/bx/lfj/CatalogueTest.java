/*
 * Robolectric tests that drive the platform picking screens and the store catalogue screens
 * against one in-process Backend, which is started and seeded once for the whole class and stopped
 * after it. Each test logs user 1 in to a store numbered 11 to 33 through open(), acts on views
 * and dialogs, and then checks both what the screen shows and what the backend's shared JSON lists
 * hold, filtered to that store with of(). Network answers arrive asynchronously, so tests poll
 * with waitUntil, waitForList or waitForToast before reading any loaded list or result. The row
 * helpers lay a ListView out before touching it, and dialog() idles the main looper before reading
 * the latest dialog, so clicks always reach views that actually exist.
 */
package com.bx.lfj;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.bx.lfj.ui.platform.UiPlatformCardActivity;
import com.bx.lfj.ui.platform.UiPlatformGoodsActivity;
import com.bx.lfj.ui.platform.UiPlatformServiceActivity;
import com.bx.lfj.ui.platform.UiPlatformTicketActivity;
import com.bx.lfj.ui.store.UiStoreItemManagerActivity;
import com.bx.lfj.ui.store.business.UiEditGoodsColorActivity;
import com.bx.lfj.ui.store.business.UiPublishTicketActivity;
import com.bx.lfj.ui.store.business.UiSotreServiceManagerActivity;
import com.bx.lfj.ui.store.business.UiStoreCardManagerActivity;
import com.bx.lfj.ui.store.business.UiStoreGoodsManagerActivity;
import com.bx.lfj.ui.store.business.UiStoreTicketManagerActivity;
import com.bx.lfj.ui.store.business.UiStoreTicketViewActivity;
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
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import backend.Backend;

import static backend.Backend.obj;
import static com.bx.lfj.StartTest.logIn;
import static com.bx.lfj.StartTest.nextStarted;
import static com.bx.lfj.StartTest.toast;
import static com.bx.lfj.StartTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The platform set-up and the store's catalogue. Each test works in a store of its own. */
@RunWith(RobolectricTestRunner.class)
public class CatalogueTest {
    /**
     * Shared by every test in the class; tests seed it, read its lists and restore anything they
     * change in place, because nothing resets it between tests.
     */
    static Backend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Started before any seeding, so the user and stores below are in place before the first
        // screen sends a request.
        backend = Backend.start();
        backend.users.put(1, obj("uid", 1, "phone", "13800000001", "password", "123456", "nickname", "王老板"));
        // Inclusive bounds give 23 stores, 11 through 33, covering every store number the tests
        // below use; keeping data apart by store lets tests share one backend without seeing each
        // other's catalogue items.
        for (int store = 11; store <= 33; store++) {
            // Each store has bossid 1, the user seeded just above, so logging in as user 1 makes
            // that user the boss of whichever store a test opens.
            backend.stores.add(obj("storeid", store, "bossid", 1, "storename", "店" + store, "bossstraffid", 70));
        }
    }

    @After
    public void settleRequests() throws Exception {
        // Runs after every test, before the next one builds its screens, so work still pending
        // from this test is handed to StartTest.settle first.
        StartTest.settle();
    }

    @AfterClass
    public static void stopBackend() {
        // Runs once after the last test of the class.
        backend.stop();
    }

    // ---- helpers

    static <T extends Activity> T open(Class<T> screen, int store) {
        // Logs in before the activity is built, so the session already names user 1 and this store
        // when the screen is created and sends its first request.
        logIn(1, store);
        // Robolectric's setup() takes the activity through create, start, post-create, resume and
        // visible, so it is on screen and has sent its loading requests once this returns.
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** The row view at this position, after laying the list out tall enough to show every row. */
    static View row(ListView list, int position) {
        // A ListView only makes child views for rows that fit its height; measuring and laying it
        // out at a height of 20000 pixels makes every row of the test data a child, otherwise
        // getChildAt returns null for rows outside the visible area.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        // Children are counted from the first visible adapter position and include header views,
        // so the data position is shifted by both; for example, with one header and the first
        // visible position at 0, data row 2 is child 3.
        return list.getChildAt(position + list.getHeaderViewsCount() - list.getFirstVisiblePosition());
    }

    static void itemClick(ListView list, int position) {
        // Laid out first through row(), so the view handed to the click listener is the real row
        // rather than null.
        View view = row(list, position);
        // ListView item positions count header views while the id argument here is the bare data
        // position; with one pull-to-refresh header, data row 1 is clicked as position 2 with id
        // 1.
        list.performItemClick(view, position + list.getHeaderViewsCount(), position);
    }

    static ListView list(Activity screen, int id) {
        // The generic findViewById infers the view type from the return type, so a wrong id or a
        // view that is not a ListView shows up as a ClassCastException at the caller.
        return screen.findViewById(id);
    }

    static void waitForList(ListView list, int count) throws InterruptedException {
        // When a list has header or footer views its adapter is a wrapping adapter whose count
        // includes them, so callers of this helper pass the raw count; the ticket list tests
        // therefore subtract headers and footers themselves instead.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == count);
    }

    static void waitForToast(String text) throws InterruptedException {
        // Compares from the expected text's side, so a toast() result of null just keeps the wait
        // going rather than throwing.
        waitUntil(() -> text.equals(toast()));
    }

    static Dialog dialog() {
        // Dialogs are often shown from work posted to the main looper; idling it first runs that
        // work, so the dialog created by the last click is the one returned.
        shadowOf(Looper.getMainLooper()).idle();
        // Each call returns the most recently created dialog, so after a click that opens a second
        // dialog, later helper calls act on the new one and not on the first.
        return ShadowDialog.getLatestDialog();
    }

    /** Picks an entry of the open ItemValueDialog. */
    static void pick(int position) {
        // Works only while the latest dialog holds a grid with this id; on any other dialog the
        // lookup is null and the test fails with a NullPointerException.
        GridView grid = dialog().findViewById(R.id.lvSex);
        // A fresh row view is built through the adapter for the click, and the position is passed
        // as both position and id; for example pick(1) selects the second entry, which on the
        // add-service dialog is the second category.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
    }

    static void confirm() {
        // Acts on the latest dialog, which is why tests call it right after the click that opens a
        // confirmation.
        dialog().findViewById(R.id.btnyes).performClick();
    }

    /**
     * Only works where the id is an EditText; any other kind of view throws a ClassCastException.
     */
    static void type(Dialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    static String text(View root, int id) {
        // EditText extends TextView, so this reads typed fields as well as labels, and it returns
        // the displayed text converted to a String.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity screen, int id) {
        // Searches from the window's decor view, so a view anywhere in the window can be found,
        // not only those under the content view.
        return text(screen.getWindow().getDecorView(), id);
    }

    static String text(Dialog dialog, int id) {
        // Same lookup on a dialog's window, used for fields and labels inside add, change and
        // confirm dialogs.
        return text(dialog.getWindow().getDecorView(), id);
    }

    static List<JSONObject> of(List<JSONObject> all, int store) {
        List<JSONObject> out = new ArrayList<>();
        // Iterates while holding the backend object's monitor, so the copy is not made while any
        // other code that locks the same object is in the middle of changing the list.
        synchronized (backend) {
            // optInt gives 0 for an item without a storeid, so such items never match any of the
            // stores 11 to 33.
            for (JSONObject item : all) if (item.optInt("storeid") == store) out.add(item);
        }
        // Insertion order is kept, which lets tests index the result: for example get(2) of a
        // seedGoods store is the dye, the third item added.
        return out;
    }

    static List<String> names(List<JSONObject> items, String key) {
        List<String> out = new ArrayList<>();
        // optString gives an empty string for a missing key, so a gap shows up as "" in the
        // compared list rather than as an exception.
        for (JSONObject item : items) out.add(item.optString(key));
        return out;
    }

    static JSONObject category(int store, int spid) {
        // Returns the first category with that part id in the store, or null when there is none;
        // callers chain getJSONArray onto the result, so a missing category fails the test with a
        // NullPointerException.
        for (JSONObject category : of(backend.services, store)) if (category.optInt("servicepartid") == spid) return category;
        return null;
    }

    /** Picks the first two platform ticket templates for the store. */
    static void pickTemplates(int store) throws Exception {
        // Ticks two templates in the store's platform template list and submits them; the publish
        // screen later depends on these being the store's two templates.
        Activity screen = open(UiPlatformTicketActivity.class, store);
        ListView list = list(screen, R.id.ticketListView);
        // Ten rows are expected on the first page of templates; the count has to match exactly or
        // the wait never ends.
        waitForList(list, 10);
        // The taps go to the rl2 area inside the row rather than to the list item itself.
        row(list, 0).findViewById(R.id.rl2).performClick();
        row(list, 1).findViewById(R.id.rl2).performClick();
        screen.findViewById(R.id.tvFunction2).performClick();
        waitForToast("选择成功，到店务管理去编辑或删除。");
        // The screen finishes itself after a successful pick, which the assertion takes as the
        // sign that the submission completed.
        assertTrue(screen.isFinishing());
    }

    // ---- platform set-up

    @Test
    public void platformServicesPickedJoinTheStoresServices() throws Exception {
        // Store 11 has no services seeded, so everything found in its categories afterwards comes
        // from this pick.
        Activity screen = open(UiPlatformServiceActivity.class, 11);
        ListView parts = list(screen, R.id.listview);
        waitForList(parts, 4);
        // The first category row holds its own nested list of platform items in listsub, which the
        // following steps click into.
        View cut = row(parts, 0);
        assertEquals("洗剪吹", text(cut, R.id.servicePart));
        assertEquals("男士周期20天", text(cut, R.id.tvManDay));
        ListView items = cut.findViewById(R.id.listsub);
        assertEquals(3, items.getAdapter().getCount());
        // 洗剪吹 ticks 洗剪吹★ with it; 普通烫 comes from the second category
        row(items, 0).findViewById(R.id.llchecked).performClick();
        assertTrue(((CheckBox) row(items, 1).findViewById(R.id.checkbox)).isChecked());
        // The second category's nested list is reached through its own row, and its first item is
        // ticked before submitting.
        row((ListView) row(parts, 1).findViewById(R.id.listsub), 0).findViewById(R.id.llchecked).performClick();
        screen.findViewById(R.id.tvFunction2).performClick();
        waitForToast("选取成功，到店务管理修改添加价格或删除。");
        assertTrue(screen.isFinishing());
        // category(11, 1) now holds two items in pick order and category(11, 2) holds one, showing
        // that ticks in different categories are all sent in one submit.
        assertEquals(List.of("洗剪吹", "洗剪吹★"), names(list(category(11, 1).getJSONArray("subservice")), "servicename"));
        assertEquals(List.of("普通烫"), names(list(category(11, 2).getJSONArray("subservice")), "servicename"));

        // the next visit shows them as added, and a tap on one only says so
        screen = open(UiPlatformServiceActivity.class, 11);
        ListView again = list(screen, R.id.listview);
        waitForList(again, 4);
        // On a fresh screen the first nested item reads as checked, which the screen derives from
        // the store's existing services.
        View first = row((ListView) row(again, 0).findViewById(R.id.listsub), 0);
        assertTrue(((CheckBox) first.findViewById(R.id.checkbox)).isChecked());
        first.findViewById(R.id.llchecked).performClick();
        // The toast is read right after the click with no wait, so the message must come from the
        // screen itself without a backend round trip.
        assertEquals("您已添加过此项服务，可以去店务管理删除或编辑此项", toast());
    }

    @Test
    public void cardTemplatesPickedOnTwoTabsAreAllAdded() throws Exception {
        // Store 12 has no cards seeded, so both cards found in its list later come from the two
        // picks below.
        Activity screen = open(UiPlatformCardActivity.class, 12);
        ListView cards = list(screen, R.id.listview2);
        waitForList(cards, 1);
        assertEquals("积分卡", text(row(cards, 0), R.id.subitemname));
        // The card's first service shows its rate as a percentage on the first tab.
        assertEquals("10%", text(row((ListView) row(cards, 0).findViewById(R.id.lvSubService), 0), R.id.tvIntegral));
        row(cards, 0).findViewById(R.id.llcardtitle).performClick();
        screen.findViewById(R.id.rbczcard).performClick();
        // Waits for both the new count and the second row's name, so the check cannot pass on the
        // first tab's list before the switch finishes loading.
        waitUntil(() -> cards.getAdapter().getCount() == 2 && "烫染次卡".equals(text(row(cards, 1), R.id.subitemname)));
        row(cards, 1).findViewById(R.id.llcardtitle).performClick();
        screen.findViewById(R.id.tvFunction2).performClick();
        waitForToast("选取成功，到店铺管理更改卡金额。折扣或删除");
        // Picks made on two tabs are submitted together, and the store receives them in the order
        // they were ticked.
        assertEquals(List.of("积分卡", "烫染次卡"), names(of(backend.storeCards, 12), "cardname"));
        // The second card added carries a quota of 1000 taken from its template.
        assertEquals(1000, of(backend.storeCards, 12).get(1).getDouble("quota"), 0);
    }

    @Test
    public void platformGoodsPickedByCategoryAndBrand() throws Exception {
        // Store 13 starts with no goods, so the three items found at the end all come from the
        // picks below.
        Activity screen = open(UiPlatformGoodsActivity.class, 13);
        ListView brands = list(screen, R.id.listBrand);
        ListView goods = list(screen, R.id.listviewGoods);
        // 外卖品: letter headers and the brands that have some; the first brand's goods are shown
        waitForList(brands, 4);
        // Row 0 is a letter header and row 1 the brand under it, so brand rows and header rows
        // share one adapter.
        assertEquals("A", text(row(brands, 0), R.id.tvzimu));
        assertEquals("Aveda", text(row(brands, 1), R.id.tvname));
        waitForList(goods, 2);
        row(goods, 0).findViewById(R.id.llgoodstile).performClick();
        // Brand row 3, once clicked, narrows the goods list to that brand's single item; the wait
        // below checks both the count and the name so it cannot pass on the old list.
        itemClick(brands, 3);
        waitUntil(() -> goods.getAdapter().getCount() == 1 && "发蜡".equals(text(row(goods, 0), R.id.goodsName)));
        row(goods, 0).findViewById(R.id.llgoodstile).performClick();
        // 染膏: goods with their colours
        screen.findViewById(R.id.rb2).performClick();
        waitUntil(() -> goods.getAdapter().getCount() == 1 && "染膏 专业系列".equals(text(row(goods, 0), R.id.goodsName)));
        assertEquals(3, ((GridView) row(goods, 0).findViewById(R.id.gvColors)).getAdapter().getCount());
        // The third tick, made on the second tab, joins the two from the first tab, which the
        // single submit below sends together.
        row(goods, 0).findViewById(R.id.llgoodstile).performClick();
        screen.findViewById(R.id.tvFunction2).performClick();
        waitForToast("选取成功，到店务管理编辑删除。");
        // Goods are stored in tick order across tabs and brands.
        assertEquals(List.of("洗发水 500ml", "发蜡", "染膏 专业系列"), names(of(backend.goods, 13), "name"));
    }

    @Test
    public void ticketTemplatesComeInPagesAndArePicked() throws Exception {
        // Picks first, so the reopened screen shows rows 0 and 1 as already chosen and row 2 as
        // free.
        pickTemplates(14);
        Activity screen = open(UiPlatformTicketActivity.class, 14);
        ListView list = list(screen, R.id.ticketListView);
        waitForList(list, 10);
        assertEquals("新客体验券", text(row(list, 0), R.id.textView2));
        assertTrue(((CheckBox) row(list, 1).findViewById(R.id.checkbox)).isChecked());
        assertFalse(((CheckBox) row(list, 2).findViewById(R.id.checkbox)).isChecked());
        // The last template request asked for page 1, showing that the screen loads the first page
        // of results.
        assertEquals(1, backend.lastRequest("1000318").optInt("page"));
    }

    @Test
    public void platformPicksNeedAChoice() throws Exception {
        // Store 15 is not written to by either test that uses it, so sharing it does no harm.
        Activity services = open(UiPlatformServiceActivity.class, 15);
        waitForList(list(services, R.id.listview), 4);
        services.findViewById(R.id.tvFunction2).performClick();
        // The toast is read straight after the click, so the empty-choice check happens on the
        // screen before any request.
        assertEquals("您还没有选择服务", toast());
        Activity goods = open(UiPlatformGoodsActivity.class, 15);
        waitForList(list(goods, R.id.listviewGoods), 2);
        goods.findViewById(R.id.tvFunction2).performClick();
        assertEquals("请选择商品", toast());
        Activity tickets = open(UiPlatformTicketActivity.class, 15);
        waitForList(list(tickets, R.id.ticketListView), 10);
        tickets.findViewById(R.id.tvFunction2).performClick();
        assertEquals("请选择优惠券模板", toast());
        // Nothing reached the backend for this store from the empty goods submit.
        assertTrue(of(backend.goods, 15).isEmpty());
    }

    @Test
    public void aKindWithoutBrandsLeavesTheGoodsScreenFree() throws Exception {
        // for a while the platform has no 黑油 (goods 1008, the only one of that kind)
        JSONArray platformGoods = backend.seed.getJSONArray("platformGoods");
        // Scans the seed array until it finds goodsid 1008; if that id were absent, getJSONObject
        // would throw once the index ran past the end.
        int at = 0;
        while (platformGoods.getJSONObject(at).getInt("goodsid") != 1008) at++;
        // JSONArray.remove returns the removed value as an Object, hence the cast; keeping it lets
        // the finally block put it back.
        JSONObject blackOil = (JSONObject) platformGoods.remove(at);
        // The seed data is shared by the whole class, so the removal must be undone even when an
        // assertion fails.
        try {
            Activity screen = open(UiPlatformGoodsActivity.class, 15);
            waitForList(list(screen, R.id.listviewGoods), 2);
            screen.findViewById(R.id.rb5).performClick();
            // With its only goods removed, the kind on tab rb5 has no brands at all, and the brand
            // list is empty.
            assertEquals(0, list(screen, R.id.listBrand).getAdapter().getCount());
            // The screen opens no dialog for the empty kind; the check reads whichever dialog was
            // created most recently.
            assertFalse(dialog().isShowing());
        } finally {
            // JSONArray.put appends, so the restored item goes back at the end of the array rather
            // than at its old index.
            platformGoods.put(blackOil);
        }
    }

    // ---- the store's catalogue

    @Test
    public void storeMenuOpensTheCatalogueScreens() throws Exception {
        // The menu screen needs no catalogue data, so store 16 is left unseeded.
        Activity menu = open(UiStoreItemManagerActivity.class, 16);
        // Pairs each menu entry's view id with the screen class its click should start; the array
        // is of Object, so each half is cast back when used.
        Object[][] entries = {{R.id.fuwuguanli, UiSotreServiceManagerActivity.class}, {R.id.waimaipinguanli, UiStoreGoodsManagerActivity.class},
                {R.id.huiyuankaguanli, UiStoreCardManagerActivity.class}, {R.id.huidongjuanguanli, UiStoreTicketManagerActivity.class}};
        for (Object[] entry : entries) {
            menu.findViewById((Integer) entry[0]).performClick();
            // nextStarted reads the intent that the click started, so each entry's target is
            // checked one after another on the same menu.
            assertEquals(((Class<?>) entry[1]).getName(), nextStarted(menu).getComponent().getClassName());
        }
    }

    @Test
    public void serviceAddedWithThreePricesIsListedInItsCategory() throws Exception {
        // Store 17 starts with empty categories, so the three items found afterwards come from
        // this one add.
        Activity screen = open(UiSotreServiceManagerActivity.class, 17);
        ListView parts = list(screen, R.id.listview);
        waitForList(parts, 4);
        assertEquals("烫发", text(row(parts, 1), R.id.servicePart));
        screen.findViewById(R.id.tvFunction2).performClick();
        Dialog add = dialog();
        add.findViewById(R.id.servicec).performClick();
        // The second category opens a third price field that the first add dialog would not show,
        // which the next assertion checks.
        pick(1);
        assertEquals("烫发", text(add, R.id.servicec));
        assertEquals(View.VISIBLE, add.findViewById(R.id.womanmoney3).getVisibility());
        type(add, R.id.serviceItem, "陶瓷烫");
        type(add, R.id.womanmoney, "200");
        type(add, R.id.womanmoney2, "300");
        type(add, R.id.womanmoney3, "400");
        // After rb6 is chosen, the backend records ticketnum 6 on the added item, as the assertion
        // below shows.
        add.findViewById(R.id.rb6).performClick();
        add.findViewById(R.id.btnyes).performClick();
        waitForToast("添加成功");
        JSONArray added = category(17, 2).getJSONArray("subservice");
        // Three prices become three items, named by the typed name followed by no mark, a
        // star-like "*" and a "★", in price order.
        assertEquals(List.of("陶瓷烫", "陶瓷烫*", "陶瓷烫★"), names(list(added), "servicename"));
        assertEquals(6, added.getJSONObject(2).getInt("ticketnum"));
        // The nested list is read through a fresh row each time, because the screen rebuilds its
        // rows when the new items arrive.
        waitUntil(() -> ((ListView) row(parts, 1).findViewById(R.id.listsub)).getAdapter().getCount() == 3);
        // The third item's price is shown as a double with one decimal place, so a typed 400 reads
        // as 400.0.
        assertEquals("价格:400.0￥", text(row((ListView) row(parts, 1).findViewById(R.id.listsub), 2), R.id.tvprice));
    }

    @Test
    public void addServiceChecksItsPrices() throws Exception {
        // Store 18 has no services, so the only thing that could fill category 3 is an add from
        // this dialog.
        Activity screen = open(UiSotreServiceManagerActivity.class, 18);
        waitForList(list(screen, R.id.listview), 4);
        screen.findViewById(R.id.tvFunction2).performClick();
        Dialog add = dialog();
        type(add, R.id.serviceItem, "挑染");
        type(add, R.id.womanmoney, "200");
        add.findViewById(R.id.btnyes).performClick();
        // Checks run in a fixed order: the category first, then the number of prices, then the
        // order between them.
        assertEquals("请先选择分类", toast());
        add.findViewById(R.id.servicec).performClick();
        pick(2);
        add.findViewById(R.id.btnyes).performClick();
        // The third category is picked here; one price alone is refused with the toast for needing
        // at least two.
        assertEquals("至少输入两种价格", toast());
        type(add, R.id.womanmoney2, "150");
        add.findViewById(R.id.btnyes).performClick();
        // 150 is below the first price of 200, so the second price is refused.
        assertEquals("第二个价格不能少于第一个", toast());
        type(add, R.id.womanmoney2, "250");
        type(add, R.id.womanmoney3, "240");
        add.findViewById(R.id.btnyes).performClick();
        // 250 passes the second check, but 240 is below it, so the third price is refused.
        assertEquals("第三个价格不能少于第二个", toast());
        // None of the refused submits reached the backend.
        assertEquals(0, category(18, 3).getJSONArray("subservice").length());
        // a name is the stand-in's to check
        type(add, R.id.serviceItem, " ");
        type(add, R.id.womanmoney3, "");
        add.findViewById(R.id.btnyes).performClick();
        // With a blank name and no third price, the dialog's checks pass and the request is sent,
        // but the backend answers with a failure toast and adds nothing.
        waitForToast("添加失败");
        assertEquals(0, category(18, 3).getJSONArray("subservice").length());
    }

    static List<JSONObject> list(JSONArray array) {
        List<JSONObject> out = new ArrayList<>();
        // optJSONObject gives null for an entry that is not an object, so such an entry becomes a
        // null element rather than an exception.
        for (int i = 0; i < array.length(); i++) out.add(array.optJSONObject(i));
        return out;
    }

    /** A store service category with two items. */
    static void seedServices(int store) {
        // Ids are offset by store times ten so each store gets its own, for example 1071 and 1072
        // for store 27 and 1081 and 1082 for store 28.
        backend.services.add(obj("storeid", store, "servicepartid", 1, "servicename", "洗剪吹", "periodman", 20, "periodwoman", 30, "subservice", new JSONArray()
                .put(obj("serviceid", 801 + store * 10, "servicename", "洗剪吹", "price", 38, "ticketsales", 0, "scname", "洗剪吹", "ticketprice", 0, "ticketnum", 0))
                .put(obj("serviceid", 802 + store * 10, "servicename", "洗吹造型", "price", 25, "ticketsales", 0, "scname", "洗剪吹", "ticketprice", 0, "ticketnum", 0))));
    }

    static ListView servicesOf(Activity screen) throws InterruptedException {
        // Services seeded this way sit in a single category, so the store's list has exactly one
        // row.
        ListView parts = list(screen, R.id.listview);
        waitForList(parts, 1);
        // Returns the nested list of that one category, so callers index services directly.
        return row(parts, 0).findViewById(R.id.listsub);
    }

    @Test
    public void categoryReturnPeriodChanged() throws Exception {
        seedServices(27);
        Activity screen = open(UiSotreServiceManagerActivity.class, 27);
        ListView parts = list(screen, R.id.listview);
        waitForList(parts, 1);
        // Tapping the category's ll area opens the period dialog, filled with the current value of
        // 20.
        row(parts, 0).findViewById(R.id.ll).performClick();
        Dialog change = dialog();
        assertEquals("20", text(change, R.id.manday));
        type(change, R.id.manday, "25");
        type(change, R.id.womanday, "35");
        change.findViewById(R.id.btnyes).performClick();
        waitForToast("修改成功");
        assertEquals(25, category(27, 1).getInt("periodman"));
        assertEquals(35, category(27, 1).getInt("periodwoman"));
        // The row label follows the backend change once the success toast appears.
        assertEquals("男士周期25天", text(row(parts, 0), R.id.tvManDay));
        // a period of 0 days is refused
        row(parts, 0).findViewById(R.id.ll).performClick();
        // Typed into a second dialog, reached again through dialog(), which now returns the newly
        // opened one.
        type(dialog(), R.id.manday, "0");
        dialog().findViewById(R.id.btnyes).performClick();
        waitForToast("修改失败");
        // After the refusal the backend keeps the earlier 25.
        assertEquals(25, category(27, 1).getInt("periodman"));
    }

    @Test
    public void servicePriceAndTicketsChanged() throws Exception {
        seedServices(28);
        Activity screen = open(UiSotreServiceManagerActivity.class, 28);
        row(servicesOf(screen), 0).findViewById(R.id.LL).performClick();
        Dialog change = dialog();
        // The stored integer price of 38 is shown as the double 38.0.
        assertEquals("38.0", text(change, R.id.womanmoney));
        type(change, R.id.womanmoney, "40");
        ((CheckBox) change.findViewById(R.id.checkbox)).setChecked(true);
        change.findViewById(R.id.btnyes).performClick();
        assertEquals("请输入单券价格!", toast());
        type(change, R.id.womanmoney12, "45");
        change.findViewById(R.id.btnyes).performClick();
        // A ticket price of 45 is above the new price of 40, so it is refused.
        assertEquals("单券价格不能高于原价格!", toast());
        type(change, R.id.womanmoney12, "35");
        change.findViewById(R.id.rb6).performClick();
        change.findViewById(R.id.btnyes).performClick();
        waitForToast("修改成功");
        JSONObject item = category(28, 1).getJSONArray("subservice").getJSONObject(0);
        assertEquals(40, item.getDouble("price"), 0);
        // The checkbox is stored as ticketsales 1, and rb6 as ticketnum 6, as with the add dialog.
        assertEquals(1, item.getInt("ticketsales"));
        assertEquals(35, item.getDouble("ticketprice"), 0);
        assertEquals(6, item.getInt("ticketnum"));
        // The list picks up the new price after its reload, so the text is polled rather than read
        // once.
        waitUntil(() -> "价格:40.0￥".equals(text(row((ListView) row(list(screen, R.id.listview), 0).findViewById(R.id.listsub), 0), R.id.tvprice)));
    }

    @Test
    public void serviceDeletedAfterConfirming() throws Exception {
        // Store 29 starts with the two seeded services, and the second one is deleted.
        seedServices(29);
        Activity screen = open(UiSotreServiceManagerActivity.class, 29);
        ListView items = servicesOf(screen);
        // The item's checkbox is used here as the delete trigger and opens a confirmation dialog.
        row(items, 1).findViewById(R.id.checkbox).performClick();
        assertEquals("确认删除此项服务吗？", text(dialog(), R.id.tv));
        confirm();
        waitForToast("删除成功");
        assertEquals(List.of("洗剪吹"), names(list(category(29, 1).getJSONArray("subservice")), "servicename"));
        // The same nested list object now has one row, so the screen updates this list rather than
        // replacing it.
        assertEquals(1, items.getAdapter().getCount());
    }

    @Test
    public void goodsPriceChangedAndGoodsDeleted() throws Exception {
        // Store 30 gets three goods; the first tab shows only the first brand's one item.
        seedGoods(30);
        Activity screen = open(UiStoreGoodsManagerActivity.class, 30);
        ListView goods = list(screen, R.id.listviewGoods);
        waitForList(goods, 1);
        row(goods, 0).findViewById(R.id.llgoodstile).performClick();
        Dialog change = dialog();
        assertEquals("洗发水", text(change, R.id.serviceItem));
        // In this dialog the manday field carries the supplier and manmoney the price, as the
        // backend fields checked below show.
        type(change, R.id.manday, "丙");
        type(change, R.id.manmoney, "120");
        change.findViewById(R.id.btnyes).performClick();
        waitForToast("修改成功");
        JSONObject item = of(backend.goods, 30).get(0);
        assertEquals(120, item.getDouble("price"), 0);
        assertEquals("丙", item.getString("supplier"));
        // The row shows the name followed by the price as a double and a currency word.
        waitUntil(() -> "洗发水 120.0元".equals(text(row(goods, 0), R.id.goodsName)));
        // the goods item deleted
        row(goods, 0).findViewById(R.id.rb).performClick();
        assertEquals("确认删除此项商品吗？", text(dialog(), R.id.tv));
        confirm();
        waitForList(goods, 0);
        // Only the deleted item is gone; the other two keep their insertion order.
        assertEquals(List.of("发蜡", "染膏"), names(of(backend.goods, 30), "name"));
    }

    @Test
    public void coloursRemovedFromGoods() throws Exception {
        // The store's dye starts with three colours separated by semicolons.
        seedGoods(31);
        Activity edit = colourScreen(31);
        ListView list = list(edit, R.id.plvSpendDatas);
        assertEquals(3, list.getAdapter().getCount());
        // Each click toggles a colour's selection; rows 0 and 2 are selected here, so after the
        // submit only the middle colour of the three is left.
        itemClick(list, 0);
        itemClick(list, 2);
        assertTrue(((CheckBox) row(list, 2).findViewById(R.id.checkbox)).isChecked());
        edit.findViewById(R.id.tvFunction2).performClick();
        confirm();
        waitForToast("修改成功");
        assertTrue(edit.isFinishing());
        // The dye is the third goods item added, hence index 2.
        assertEquals("深棕", of(backend.goods, 31).get(2).getString("color"));
        // its price changed: it keeps its colour
        dyeRow(open(UiStoreGoodsManagerActivity.class, 31)).findViewById(R.id.llgoodstile).performClick();
        type(dialog(), R.id.manmoney, "50");
        dialog().findViewById(R.id.btnyes).performClick();
        waitUntil(() -> of(backend.goods, 31).get(2).optDouble("price") == 50);
        assertEquals("深棕", of(backend.goods, 31).get(2).getString("color"));
        // opened again, its last colour removed: it keeps none
        Activity again = colourScreen(31);
        // Reopened with one colour left, that colour is row 0, and removing it leaves an empty
        // colour string.
        itemClick(list(again, R.id.plvSpendDatas), 0);
        again.findViewById(R.id.tvFunction2).performClick();
        confirm();
        waitUntil(again::isFinishing);
        assertEquals("", of(backend.goods, 31).get(2).getString("color"));
    }

    /** The 染膏's row in the goods list's second tab. */
    static View dyeRow(Activity screen) throws Exception {
        // The goods list starts on the first tab.
        ListView goods = list(screen, R.id.listviewGoods);
        waitForList(goods, 1); // the first tab's goods, before switching
        // The dye is the only goods item on the second tab.
        screen.findViewById(R.id.rb2).performClick();
        // Polls both the count and the name prefix, because the row text also carries the price.
        waitUntil(() -> goods.getAdapter().getCount() == 1 && text(row(goods, 0), R.id.goodsName).startsWith("染膏"));
        return row(goods, 0);
    }

    /** The colour screen of the store's 染膏, opened from its colours in the goods list's second tab. */
    static Activity colourScreen(int store) throws Exception {
        // Also used after colours change, so it is opened fresh each time to show the backend's
        // current list.
        Activity screen = open(UiStoreGoodsManagerActivity.class, store);
        GridView colours = dyeRow(screen).findViewById(R.id.gvColors);
        // Clicking the first colour starts the colour editing screen.
        colours.performItemClick(colours.getAdapter().getView(0, null, colours), 0, 0);
        // Built from the intent that the click started, so whatever extras it carries reach the
        // colour screen as if it had been launched normally.
        return Robolectric.buildActivity(UiEditGoodsColorActivity.class, nextStarted(screen)).setup().get();
    }

    @Test
    public void cardAmountServiceDiscountAndDeletion() throws Exception {
        // Store 32 gets the points card at index 0 and the count card at index 1 of the backend
        // list.
        seedCards(32);
        Activity screen = open(UiStoreCardManagerActivity.class, 32);
        ListView cards = list(screen, R.id.listView);
        waitForList(cards, 1);
        // points: the amount stays, the points rate has a floor of 10%
        row(cards, 0).findViewById(R.id.LL).performClick();
        // The amount dialog is confirmed unchanged, so it stays at 0.
        dialog().findViewById(R.id.btnyes).performClick();
        // The first service row's rlcategory area opens the rate dialog for that service.
        row((ListView) row(cards, 0).findViewById(R.id.lvSubService), 0).findViewById(R.id.rlcategory).performClick();
        type(dialog(), R.id.manday, "5");
        dialog().findViewById(R.id.btnyes).performClick();
        // A rate of 5 is below the floor, so it is refused before any request is sent.
        assertEquals("积分不可以低于10%", toast());
        // count card: the amount, the discount (at least 45)
        screen.findViewById(R.id.rbczcard).performClick();
        waitUntil(() -> "剪发次卡".equals(text(row(cards, 0), R.id.subitemname)));
        row(cards, 0).findViewById(R.id.LL).performClick();
        type(dialog(), R.id.manday, "350");
        dialog().findViewById(R.id.btnyes).performClick();
        waitForToast("修改成功");
        assertEquals(350, of(backend.storeCards, 32).get(1).getDouble("quota"), 0);
        // Changing the count card left the points card's quota at 0.
        assertEquals(0, of(backend.storeCards, 32).get(0).getDouble("quota"), 0);
        row((ListView) row(cards, 0).findViewById(R.id.lvSubService), 0).findViewById(R.id.rlcategory).performClick();
        Dialog discount = dialog();
        // On a count card the same dialog is labelled for a discount instead of a points rate.
        assertEquals("折    扣：", text(discount, R.id.tvlable));
        type(discount, R.id.manday, "40");
        discount.findViewById(R.id.btnyes).performClick();
        assertEquals("会员打折不可以低于45折", toast());
        type(discount, R.id.manday, "85");
        discount.findViewById(R.id.btnyes).performClick();
        // The discount is saved as the service's free value, read from the second card's first
        // service.
        waitUntil(() -> of(backend.storeCards, 32).get(1).optJSONArray("services").optJSONObject(0).optDouble("free") == 85);
        waitUntil(() -> "85折扣".equals(text(row((ListView) row(cards, 0).findViewById(R.id.lvSubService), 0), R.id.tvIntegral)));
        // the card deleted
        row(cards, 0).findViewById(R.id.checkbox).performClick();
        assertEquals("确认删除此卡吗？", text(dialog(), R.id.tv));
        confirm();
        waitForToast("删除成功");
        assertEquals(List.of("积分卡"), names(of(backend.storeCards, 32), "cardname"));
        // The count card tab is empty after the delete, while the points card is still in the
        // backend.
        assertEquals(0, cards.getAdapter().getCount());
    }

    /** Store goods: two brands of 外卖品, one with a 染膏 too. */
    static void seedGoods(int store) {
        // Ids follow the same store-times-ten rule as the services, so they stay apart between
        // stores.
        backend.goods.add(obj("storeid", store, "goodsid", 901 + store * 10, "name", "洗发水", "supplier", "甲", "price", 100, "flag", 0, "color", "",
                "brandid", 1, "brandname", "Aveda", "firstletter", "A"));
        backend.goods.add(obj("storeid", store, "goodsid", 902 + store * 10, "name", "发蜡", "supplier", "乙", "price", 60, "flag", 0, "color", "",
                "brandid", 2, "brandname", "Loreal", "firstletter", "L"));
        // Only this item has flag 1 and a colour list, and it shares brand 2 with the item above,
        // so that brand appears on both tabs.
        backend.goods.add(obj("storeid", store, "goodsid", 903 + store * 10, "name", "染膏", "supplier", "乙", "price", 45, "flag", 1, "color", "自然黑;深棕;酒红",
                "brandid", 2, "brandname", "Loreal", "firstletter", "L"));
    }

    @Test
    public void storeGoodsListedByCategoryAndBrand() throws Exception {
        seedGoods(19);
        Activity screen = open(UiStoreGoodsManagerActivity.class, 19);
        // This screen's brand list uses a different id from the platform goods screen.
        ListView brands = list(screen, R.id.listBra);
        ListView goods = list(screen, R.id.listviewGoods);
        waitForList(brands, 4);
        // Rows are letter header, brand, letter header, brand, so the second brand is row 3.
        assertEquals("Loreal", text(row(brands, 3), R.id.tvname));
        waitUntil(() -> goods.getAdapter().getCount() == 1 && "洗发水 100.0元".equals(text(row(goods, 0), R.id.goodsName)));
        itemClick(brands, 3);
        waitUntil(() -> "发蜡 60.0元".equals(text(row(goods, 0), R.id.goodsName)));
        screen.findViewById(R.id.rb2).performClick();
        // The second tab lists one letter header and one brand, hence a count of 2.
        waitUntil(() -> brands.getAdapter().getCount() == 2 && "染膏 45.0元".equals(text(row(goods, 0), R.id.goodsName)));
        assertEquals(View.VISIBLE, row(goods, 0).findViewById(R.id.gvColors).getVisibility());
        // Each colour in the semicolon-separated list becomes one grid entry, so three colours
        // give three.
        assertEquals(3, ((GridView) row(goods, 0).findViewById(R.id.gvColors)).getAdapter().getCount());
    }

    @Test
    public void goodsAddedUnderTheirBrand() throws Exception {
        seedGoods(20);
        Activity screen = open(UiStoreGoodsManagerActivity.class, 20);
        // Waits for the first tab to load, so the add dialog is prefilled with the brand selected
        // at that time.
        waitForList(list(screen, R.id.listviewGoods), 1);
        screen.findViewById(R.id.tvFunction2).performClick();
        Dialog add = dialog();
        // The brand field is filled from the brand currently selected.
        assertEquals("Aveda", text(add, R.id.etgoodsBande));
        type(add, R.id.etgoodsName, "护发素");
        type(add, R.id.etgg, "250ml");
        type(add, R.id.etgys, "甲");
        type(add, R.id.manmoney, "88");
        add.findViewById(R.id.btnyes).performClick();
        waitForToast("添加成功");
        // The new item follows the three seeded ones at index 3, under brandid 1.
        JSONObject added = of(backend.goods, 20).get(3);
        assertEquals("护发素", added.getString("name"));
        assertEquals(1, added.getInt("brandid"));
        assertEquals(88, added.getDouble("price"), 0);
        // The first brand now has two goods, so the list grows to two after the reload.
        waitUntil(() -> list(screen, R.id.listviewGoods).getAdapter().getCount() == 2);
    }

    @Test
    public void addGoodsChecksItsFields() throws Exception {
        // Store 21 has no goods, so no brand is selected and the brand field starts empty.
        Activity screen = open(UiStoreGoodsManagerActivity.class, 21);
        screen.findViewById(R.id.tvFunction2).performClick();
        Dialog add = dialog();
        add.findViewById(R.id.btnyes).performClick();
        // Fields are checked in order: brand, name, spec, then price, one missing field per
        // submit.
        assertEquals("请输入品牌名称", toast());
        type(add, R.id.etgoodsBande, "Kerastase");
        add.findViewById(R.id.btnyes).performClick();
        assertEquals("请输入商品名称", toast());
        type(add, R.id.etgoodsName, "发膜");
        add.findViewById(R.id.btnyes).performClick();
        assertEquals("请输入规格", toast());
        type(add, R.id.etgg, "200ml");
        add.findViewById(R.id.btnyes).performClick();
        assertEquals("请输入单价", toast());
        // None of the refused submits reached the backend.
        assertTrue(of(backend.goods, 21).isEmpty());
    }

    /** Store cards: a points card and a count card. */
    static void seedCards(int store) {
        // The points card has cardtype 1 and quota 0, the count card cardtype 2 and quota 300.
        backend.storeCards.add(obj("storeid", store, "storecardid", 700 + store * 10, "cardtype", 1, "quota", 0, "cardname", "积分卡", "cardnumber", "NO.1",
                "services", new JSONArray().put(obj("spid", 701 + store * 10, "servicename", "烫发", "free", 10))));
        // The count card's service has free 80, shown later as a discount.
        backend.storeCards.add(obj("storeid", store, "storecardid", 702 + store * 10, "cardtype", 2, "quota", 300, "cardname", "剪发次卡", "cardnumber", "NO.2",
                "services", new JSONArray().put(obj("spid", 703 + store * 10, "servicename", "洗剪吹", "free", 80))));
    }

    @Test
    public void storeCardsListedByType() throws Exception {
        seedCards(22);
        // Store 22's first tab lists only the points card.
        Activity screen = open(UiStoreCardManagerActivity.class, 22);
        ListView cards = list(screen, R.id.listView);
        waitForList(cards, 1);
        assertEquals("积分卡", text(row(cards, 0), R.id.subitemname));
        assertEquals("10%", text(row((ListView) row(cards, 0).findViewById(R.id.lvSubService), 0), R.id.tvIntegral));
        screen.findViewById(R.id.rbczcard).performClick();
        waitUntil(() -> "剪发次卡".equals(text(row(cards, 0), R.id.subitemname)));
        // The count card's free value is shown with the discount label, unlike the points card's
        // percentage.
        assertEquals("80折扣", text(row((ListView) row(cards, 0).findViewById(R.id.lvSubService), 0), R.id.tvIntegral));
        screen.findViewById(R.id.rbjkcard).performClick();
        // The third tab has no cards in this store.
        waitForList(cards, 0);
        // The request sent for the third tab carries cardflag 4.
        assertEquals(4, backend.lastRequest("1000709").optInt("cardflag"));
    }

    @Test
    public void ticketsListedWithTheirStateAndOpened() throws Exception {
        // Uses the default locale and time zone, so today's date is formatted as the screen is
        // expected to compare it.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // Three tickets: one ended, one running that started today, and one draft with status 1.
        backend.tickets.add(obj("storeid", 23, "ticketid", 231, "status", 2, "atytheme", "已结束的券", "money", 100, "presentprice", 50, "starttime", "2020-01-01",
                "endtime", "2020-02-01", "pubnum", 10, "surplusnum", 0));
        backend.tickets.add(obj("storeid", 23, "ticketid", 232, "status", 2, "atytheme", "进行中的券", "money", 100, "presentprice", 60, "starttime", today,
                "endtime", "2099-01-01", "pubnum", 10, "surplusnum", 5));
        backend.tickets.add(obj("storeid", 23, "ticketid", 233, "status", 1, "atytheme", "待发布的券", "money", 80, "presentprice", 40, "starttime", today,
                "endtime", "2099-01-01", "pubnum", 10, "surplusnum", 10));
        Activity screen = open(UiStoreTicketManagerActivity.class, 23);
        ListView list = ((PullToRefreshListView) screen.findViewById(R.id.plvStoreManager)).getRefreshableView();
        // The pull-to-refresh list adds header and footer views, which the adapter count includes,
        // so they are taken off before comparing with the three tickets.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == 3);
        // The draft is listed first, then the running ticket, then the ended one.
        assertEquals("待发布的券", text(row(list, 0), R.id.textView2));
        // The draft row shows the img_yishiyong marker, and the running row shows the picker view.
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.img_yishiyong).getVisibility());
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.picker).getVisibility());
        // the present price large, the original struck through
        assertEquals("60.0", text(row(list, 1), R.id.textView4));
        assertEquals("100.0", text(row(list, 1), R.id.textView3));
        // A running ticket opens the view screen, carrying its ticketid.
        itemClick(list, 1);
        Intent view = nextStarted(screen);
        assertEquals(UiStoreTicketViewActivity.class.getName(), view.getComponent().getClassName());
        assertEquals(232, view.getIntExtra("ticketid", -1));
        // The ended ticket opens the publish screen for editing, with the ticket model passed as
        // an extra.
        itemClick(list, 2);
        Intent edit = nextStarted(screen);
        assertEquals(UiPublishTicketActivity.class.getName(), edit.getComponent().getClassName());
        assertTrue(edit.hasExtra("storeTicketModel"));
        // The function button starts a new publish screen.
        screen.findViewById(R.id.tvFunction2).performClick();
        assertEquals(UiPublishTicketActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
    }

    /** The publish screen with its templates loaded and the fields every ticket needs filled. */
    static Activity publishScreen(int store) throws Exception {
        // Picks templates first, which gives the publish screen's banner its two pages.
        pickTemplates(store);
        Activity screen = open(UiPublishTicketActivity.class, store);
        ViewPager pager = screen.findViewById(R.id.vpBanner);
        waitUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2);
        // Waits for a card request made for this store, so a request left from an earlier test
        // cannot satisfy the wait.
        waitUntil(() -> backend.lastRequest("1000709") != null && backend.lastRequest("1000709").optInt("storeid") == store);
        ((EditText) screen.findViewById(R.id.huodongzhuti)).setText("周末特惠");
        ((EditText) screen.findViewById(R.id.etyj)).setText("100");
        ((EditText) screen.findViewById(R.id.etxj)).setText("60");
        ((TextView) screen.findViewById(R.id.kaishishijian)).setText("2026-01-01");
        ((TextView) screen.findViewById(R.id.jieshushijian)).setText("2099-12-31");
        // Returned with the theme, both prices and both dates filled, so each test only sets the
        // recipient and anything it wants to break.
        return screen;
    }

    @Test
    public void ticketPublishedFromATemplate() throws Exception {
        Activity screen = publishScreen(24);
        // The first recipient choice fills the count field with 10.
        screen.findViewById(R.id.tvto).performClick();
        pick(0);
        assertEquals("10", text(screen, R.id.tvhdnum));
        screen.findViewById(R.id.tvservice).performClick();
        // The second service entry is sent as serviceid 2.
        pick(1);
        screen.findViewById(R.id.btnFabu).performClick();
        waitUntil(screen::isFinishing);
        assertEquals(2, backend.lastRequest("1000719").optInt("serviceid")); // 烫发
        JSONObject ticket = of(backend.tickets, 24).get(0);
        assertEquals("周末特惠", ticket.getString("atytheme"));
        assertEquals(60, ticket.getDouble("presentprice"), 0);
        assertEquals(10, ticket.getInt("pubnum"));
        // Publishing stores the ticket with status 2, the same status the running ticket uses in
        // the list test.
        assertEquals(2, ticket.getInt("status"));
        // it is listed as running
        Activity list = open(UiStoreTicketManagerActivity.class, 24);
        ListView tickets = ((PullToRefreshListView) list.findViewById(R.id.plvStoreManager)).getRefreshableView();
        // The count of one comes after headers and footers are taken off.
        waitUntil(() -> tickets.getAdapter().getCount() - tickets.getHeaderViewsCount() - tickets.getFooterViewsCount() == 1);
        assertEquals("周末特惠", text(row(tickets, 0), R.id.textView2));
    }

    @Test
    public void publishTicketChecksItsFields() throws Exception {
        Activity screen = publishScreen(25);
        // Each step sets one field; when a toast is given, the form is saved and the toast
        // compared, so every check is hit on its own with all earlier fields valid.
        Object[][] steps = {{R.id.etyj, "", "原价不能为空"}, {R.id.etyj, "100", null}, {R.id.etxj, "", "现价不能为空"}, {R.id.etxj, "120", null},
                {R.id.kaishishijian, "", "请选择开始时间"}, {R.id.kaishishijian, "2026-01-01", null}, {R.id.jieshushijian, "", "请选择结束时间"},
                {R.id.jieshushijian, "2099-12-31", "请选择推荐到哪里"}};
        for (Object[] step : steps) {
            ((TextView) screen.findViewById((Integer) step[0])).setText((String) step[1]);
            if (step[2] != null) {
                screen.findViewById(R.id.btnBaoCun).performClick();
                assertEquals(step[2], toast());
            }
        }
        // The last step leaves the present price at 120 against an original price of 100; only
        // once a recipient is chosen does the price check run.
        screen.findViewById(R.id.tvto).performClick();
        pick(1);
        screen.findViewById(R.id.btnBaoCun).performClick();
        assertEquals("现价不能高于原价", toast());
        // Nothing was stored for this store after the refusals.
        assertTrue(of(backend.tickets, 25).isEmpty());
        // to one member: the stand-in wants the phone
        ((TextView) screen.findViewById(R.id.etxj)).setText("60");
        screen.findViewById(R.id.btnBaoCun).performClick();
        // The request reaches the backend with this store's id, but no ticket is stored and the
        // screen stays open without the phone number.
        waitUntil(() -> backend.lastRequest("1000719") != null && backend.lastRequest("1000719").optInt("storeid") == 25);
        assertFalse(screen.isFinishing());
        assertTrue(of(backend.tickets, 25).isEmpty());
        // saved as a draft
        ((EditText) screen.findViewById(R.id.etviptel)).setText("13900000009");
        screen.findViewById(R.id.btnBaoCun).performClick();
        waitUntil(screen::isFinishing);
        // Saving rather than publishing stores the ticket as a draft with status 1, together with
        // the phone number.
        assertEquals(1, of(backend.tickets, 25).get(0).getInt("status"));
        assertEquals("13900000009", of(backend.tickets, 25).get(0).getString("pushtel"));
    }

    @Test
    public void ticketPriceIsTypedFromItsDecimalPoint() throws Exception {
        // Store 33 has its own templates and no tickets.
        Activity screen = publishScreen(33);
        // ".5" typed key by key: the field holds "." alone first
        for (String typed : new String[]{".", ".5"}) ((EditText) screen.findViewById(R.id.etxj)).setText(typed);
        screen.findViewById(R.id.tvto).performClick();
        // The first recipient needs no phone, so saving finishes the screen.
        pick(0);
        screen.findViewById(R.id.btnBaoCun).performClick();
        waitUntil(screen::isFinishing);
        // The text ".5" is stored as 0.5.
        assertEquals(0.5, of(backend.tickets, 33).get(0).getDouble("presentprice"), 0);
    }

    @Test
    public void endedTicketDeletedFromItsEditScreen() throws Exception {
        // An ended ticket, like the one in the list test, is one that opens the edit screen.
        backend.tickets.add(obj("storeid", 26, "ticketid", 261, "status", 2, "atytheme", "旧券", "money", 100, "presentprice", 50, "starttime", "2020-01-01",
                "endtime", "2020-02-01", "pubnum", 10, "surplusnum", 0));
        Activity list = open(UiStoreTicketManagerActivity.class, 26);
        ListView tickets = ((PullToRefreshListView) list.findViewById(R.id.plvStoreManager)).getRefreshableView();
        waitUntil(() -> tickets.getAdapter().getCount() - tickets.getHeaderViewsCount() - tickets.getFooterViewsCount() == 1);
        itemClick(tickets, 0);
        // Built from the intent started by the row click, so the edit screen gets the ticket that
        // was tapped.
        Activity edit = Robolectric.buildActivity(UiPublishTicketActivity.class, nextStarted(list)).setup().get();
        // For an existing ticket the function button reads as delete.
        assertEquals("删除", text(edit, R.id.tvFunction2));
        edit.findViewById(R.id.tvFunction2).performClick();
        confirm();
        waitForToast("删除成功");
        assertTrue(edit.isFinishing());
        // Confirming removes the ticket from the backend, and the edit screen then finishes.
        assertTrue(of(backend.tickets, 26).isEmpty());
    }
}
