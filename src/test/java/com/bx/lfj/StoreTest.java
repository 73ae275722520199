/*
 * Robolectric tests drive the store screens against a Backend fake server that is started once per
 * class and seeded with two bosses and their stores. Each test logs in through StartTest, builds
 * activities with Robolectric and clicks their views. It waits for the asynchronous requests to
 * finish, then checks both the screen and the backend's lists, which it reads directly and through
 * lastRequest. The backend is static and shared, so stores and works that one test adds are still
 * there in later tests; cultureStore picks a fresh store id each time for that reason.
 * startBackend must run before any test, settle after each one, and stopBackend after all of them.
 */
package com.bx.lfj;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.support.v4.view.ViewPager;

import com.bx.lfj.ui.LfjApplication;
import com.bx.lfj.ui.dialog.ShareDialog;
import com.bx.lfj.ui.store.UiStoreCultureActivity;
import com.bx.lfj.ui.store.business.UiStoreTicketViewActivity;
import com.bx.lfj.ui.store.works.UiWorksBaseInfoActivity;
import com.bx.lfj.ui.store.works.UiWorksSelectPhotoActivity;
import com.bx.lfj.ui.view.UiWorksDetailActivity;
import com.bx.lfj.ui.UiMainActivity;
import com.bx.lfj.ui.base.UiSelectedCityActivity;
import com.bx.lfj.ui.fragment.MineFragment;
import com.bx.lfj.ui.store.UiStoreAuthActivity;
import com.bx.lfj.ui.store.UiStoreManagerActivity;
import com.bx.lfj.ui.store.UiStoreSelectedActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import backend.Backend;

import static backend.Backend.obj;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Stores and works: choosing and certifying stores, the culture page, works. */
@RunWith(RobolectricTestRunner.class)
public class StoreTest {
    /**
     * Shared by every test; its users, stores, services, tickets and works lists are both the seed
     * data and what the assertions read back, and lastRequest exposes the parameters the app last
     * sent under a given request key.
     */
    static Backend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Seeds boss 1 with exactly two stores, 7 and 8, which is why the list tests wait for a
        // count of 2. Store 8 has storeauthstatus 3 and the full certification fields the form
        // test expects to see prefilled; store 7 has status 2.
        backend = Backend.start();
        backend.users.put(1, obj("uid", 1, "phone", "13800000001", "password", "123456", "nickname", "王老板"));
        backend.users.put(2, obj("uid", 2, "phone", "13800000002", "password", "123456", "nickname", "李老板"));
        backend.stores.add(obj("storeid", 7, "bossid", 1, "storename", "一号店", "bossstraffid", 70, "storetype", "美发店",
                "storeaddress", "杭州市西湖区文三路1号", "storephone", "0571-1111", "storeauthstatus", 2, "storestatus", 1));
        backend.stores.add(obj("storeid", 8, "bossid", 1, "storename", "二号店", "bossstraffid", 80, "storetype", "造型工作室",
                "storeaddress", "杭州市滨江区江南大道2号", "storephone", "0571-2222", "storeauthstatus", 3, "storestatus", 0,
                "authfeedback", "营业执照不清晰", "authtime", "2026-12-01 10:00", "scid", 3, "storerealname", "王五",
                "idcard", "330102199001011234", "storeprovince", "浙江省", "storecity", "杭州市", "storedistrict", "滨江区",
                "storestreet", "江南大道2号"));
        // Store 9 is boss 2's only store, so after the certification test adds one, boss 2's
        // chooser holds two rows with the new store second.
        backend.stores.add(obj("storeid", 9, "bossid", 2, "storename", "别人的店", "bossstraffid", 90));
    }

    @After
    public void settleRequests() throws Exception {
        // Waits out requests still in flight, so a late response from one test cannot turn up in
        // the toasts or lastRequest checks of the next.
        StartTest.settle();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    static File image() {
        // The stub picture is resolved against the working directory, so every intent and upload
        // gets one absolute path that does not depend on how the app resolves relative paths.
        return new File("stubs/backend/img/banner1.png").getAbsoluteFile();
    }

    static Intent picked() {
        // Builds the result the image pickers return: a one-element string list under
        // "select_result" that holds the stub image's path.
        return new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Collections.singletonList(image().getPath())));
    }

    static View row(ListView list, int position) {
        // Inflates a new row each call (null convertView), so the returned view is not the one on
        // screen; clicks still reach the adapter's listeners that getView binds to it.
        return list.getAdapter().getView(position, null, list);
    }

    static String text(View parent, int id) {
        // Throws a ClassCastException if the id is not a TextView, and a NullPointerException if
        // the id is not under parent.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /**
     * Opens the main screen, switches to the Mine tab, idles the main looper so the fragment
     * transaction commits, then clicks the row with the given id inside MineFragment's view. It
     * returns the main activity so the caller can read the started intent with
     * StartTest.nextStarted; get() throws if no MineFragment is attached.
     */
    static Activity mineRow(int id) throws Exception {
        Activity main = Robolectric.buildActivity(UiMainActivity.class).setup().get();
        main.findViewById(R.id.rbMine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View mine = ((FragmentActivity) main).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineFragment).findFirst().get().getView();
        mine.findViewById(id).performClick();
        return main;
    }

    @Test
    public void choosingAStoreOpensTheStoreGatedJobs() throws Exception {
        // Boss 1 logs in with -1 as the store argument, unlike cultureStore which passes a real
        // store id to choose it; the choice here is made through the chooser.
        StartTest.logIn(1, -1);
        Activity main = Robolectric.buildActivity(UiMainActivity.class).setup().get();
        main.findViewById(R.id.setting).performClick();
        // Starting the chooser from the intent main actually fired means it gets the same extras
        // that the settings click put there.
        Activity choose = Robolectric.buildActivity(UiStoreSelectedActivity.class, StartTest.nextStarted(main)).setup().get();
        ListView stores = choose.findViewById(R.id.lvStore);
        StartTest.waitUntil(() -> stores.getAdapter().getCount() == 2);
        assertEquals("一号店", text(row(stores, 0), R.id.tvStoreName));
        assertEquals("杭州市滨江区江南大道2号", text(row(stores, 1), R.id.tvStoreAdress));
        // Clicking the select label of row 1 chooses store 8; the member entity then takes that
        // row's storeid 8, bossstraffid 80 and store name, and the chooser finishes.
        row(stores, 1).findViewById(R.id.tvSelectStore).performClick();
        assertTrue(choose.isFinishing());
        com.bx.lfj.entity.MemberEntity member = LfjApplication.get(choose).getMemberEntity();
        assertEquals(8, member.getStoreId());
        assertEquals(80, member.getBossStraffId());
        assertEquals("二号店", member.getStroeName());
        // the store's catalogue is fetched for the cashier screens
        StartTest.waitUntil(() -> backend.lastRequest("1601127") != null && backend.lastRequest("1600816") != null);
        // Both catalogue requests must have arrived; the first must carry the chosen store's id,
        // 8.
        assertEquals(8, backend.lastRequest("1601127").optInt("storeid"));

        // the chosen store is marked, and the drawer's store gate is open now
        Activity again = Robolectric.buildActivity(UiStoreSelectedActivity.class).setup().get();
        ListView list = again.findViewById(R.id.lvStore);
        StartTest.waitUntil(() -> list.getAdapter().getCount() == 2);
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.tvSelectStore).getVisibility());
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.tvSelectStore).getVisibility());
        // With a store chosen, the myMessage entry starts the platform service screen.
        main.findViewById(R.id.myMessage).performClick();
        assertEquals(com.bx.lfj.ui.platform.UiPlatformServiceActivity.class.getName(), StartTest.nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void myStoresShowTheirCertificationAndOpenTheForm() throws Exception {
        // Boss 1 logs in with store 7 as the current one and reaches the manager through the Mine
        // tab's store-manager row.
        StartTest.logIn(1, 7);
        Activity main = mineRow(R.id.rlStoreManager);
        Intent opened = StartTest.nextStarted(main);
        Activity manager = Robolectric.buildActivity(UiStoreManagerActivity.class, opened).setup().get();
        ListView stores = manager.findViewById(R.id.lvStore);
        StartTest.waitUntil(() -> stores.getAdapter().getCount() == 2);
        // The status label follows storeauthstatus: store 7 (status 2) and store 8 (status 3) show
        // different texts.
        assertEquals("已认证", text(row(stores, 0), R.id.tvAuthStatus));
        assertEquals("认证失败", text(row(stores, 1), R.id.tvAuthStatus));
        assertEquals("造型工作室", text(row(stores, 1), R.id.tvStoreTye));
        // Clicking store 8 opens the auth form with its storeid 8 and flag 3, the same value as
        // its storeauthstatus.
        stores.performItemClick(row(stores, 1), 1, 1);
        Intent edit = StartTest.nextStarted(manager);
        assertEquals(UiStoreAuthActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(8, edit.getIntExtra("storeid", -1));
        assertEquals(3, edit.getIntExtra("flag", -1));
        // the form of a store already sent shows what was sent
        Activity auth = Robolectric.buildActivity(UiStoreAuthActivity.class, edit).setup().get();
        EditText name = auth.findViewById(R.id.tvPart);
        // The form loads the stored data: the real name, and the store type in tvTh. The first
        // address field joins province, city and district, and the street goes into the second
        // field.
        StartTest.waitUntil(() -> "王五".equals(name.getText().toString()) && "造型工作室".equals(text(auth, R.id.tvTh)));
        assertEquals("浙江省杭州市滨江区", text(auth, R.id.addrerss));
        assertEquals("江南大道2号", text(auth, R.id.addrerss2));

        // The add action opens the same form with no storeid extra, so getIntExtra falls back to
        // -1.
        manager.findViewById(R.id.tvFunction2).performClick();
        Intent add = StartTest.nextStarted(manager);
        assertEquals(UiStoreAuthActivity.class.getName(), add.getComponent().getClassName());
        assertEquals(-1, add.getIntExtra("storeid", -1));
    }

    @Test
    public void certifyingANewStoreAddsItToTheChoice() throws Exception {
        // Boss 2 has only store 9, so the new store will be the second row of the chooser.
        StartTest.logIn(2, -1);
        Activity auth = Robolectric.buildActivity(UiStoreAuthActivity.class).setup().get();
        // Validation runs in a fixed order and shows one toast per submit: real name, then
        // address, then photos. Each check is met only after its toast has been seen.
        auth.findViewById(R.id.btnSub).performClick();
        assertEquals("真实姓名不能为空", StartTest.toast());
        ((EditText) auth.findViewById(R.id.tvPart)).setText("李四");
        // Waits for that request, then sleeps and idles so its response reaches the main looper
        // before the type dialog is opened; the dialog's grid is expected to hold 3 types.
        StartTest.waitUntil(() -> backend.lastRequest("1000325") != null);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        auth.findViewById(R.id.tvTh).performClick();
        GridView types = ShadowDialog.getLatestDialog().findViewById(R.id.lvSex);
        assertEquals(3, types.getAdapter().getCount());
        // Picks type 1 of 3, whose label then shows in tvTh and is later stored as storetype.
        types.performItemClick(types.getAdapter().getView(1, null, types), 1, 1);
        assertEquals("美容美发", text(auth, R.id.tvTh));
        ((EditText) auth.findViewById(R.id.tvThisIitle)).setText("33010219900101123");
        ((EditText) auth.findViewById(R.id.tvKeyWord)).setText("三号店");
        auth.findViewById(R.id.btnSub).performClick();
        assertEquals("请选择店铺地址", StartTest.toast());

        // the address comes from the location picker
        auth.findViewById(R.id.addrerss).performClick();
        Intent pick = StartTest.nextStarted(auth);
        Activity city = Robolectric.buildActivity(UiSelectedCityActivity.class, pick).setup().get();
        ((EditText) city.findViewById(R.id.etProvince)).setText("浙江省");
        ((EditText) city.findViewById(R.id.etCity)).setText("杭州市");
        ((EditText) city.findViewById(R.id.etDistrict)).setText("上城区");
        ((EditText) city.findViewById(R.id.etAddress)).setText("解放路3号");
        city.findViewById(R.id.tvFunction2).performClick();
        // With no real activity stack, the picker's result code and intent are delivered to the
        // form by hand; the form then shows province, city and district joined.
        shadowOf(auth).receiveResult(pick, shadowOf(city).getResultCode(), shadowOf(city).getResultIntent());
        assertEquals("浙江省杭州市上城区", text(auth, R.id.addrerss));

        auth.findViewById(R.id.btnSub).performClick();
        assertEquals("请选择证件照片", StartTest.toast());
        auth.findViewById(R.id.addImageCode).performClick();
        // Each of the three image slots starts a picker when clicked, and gets the stub image back
        // as its result.
        shadowOf(auth).receiveResult(StartTest.nextStarted(auth), Activity.RESULT_OK, picked());
        auth.findViewById(R.id.addIV2).performClick();
        shadowOf(auth).receiveResult(StartTest.nextStarted(auth), Activity.RESULT_OK, picked());
        auth.findViewById(R.id.addStroeLogo).performClick();
        shadowOf(auth).receiveResult(StartTest.nextStarted(auth), Activity.RESULT_OK, picked());

        // a wrong ID card number is refused by the server
        int before = backend.stores.size();
        auth.findViewById(R.id.btnSub).performClick();
        StartTest.waitUntil(() -> "身份证号不正确".equals(StartTest.toast()));
        assertEquals(before, backend.stores.size());

        ((EditText) auth.findViewById(R.id.tvThisIitle)).setText("330102199001011234");
        auth.findViewById(R.id.btnSub).performClick();
        StartTest.waitUntil(auth::isFinishing);
        assertEquals(1200, shadowOf(auth).getResultCode());
        JSONObject store = backend.stores.get(before);
        assertEquals("三号店", store.getString("storename"));
        assertEquals(2, store.getInt("bossid"));
        assertEquals("美容美发", store.getString("storetype"));
        assertTrue(store.getString("licenseimg").startsWith("http://service.example/img/"));
        assertTrue(store.getString("storeimg1").startsWith("http://service.example/img/"));

        Activity choose = Robolectric.buildActivity(UiStoreSelectedActivity.class).setup().get();
        ListView stores = choose.findViewById(R.id.lvStore);
        StartTest.waitUntil(() -> stores.getAdapter().getCount() == 2);
        assertEquals("三号店", text(row(stores, 1), R.id.tvStoreName));
        // The chooser's address joins all four location fields in province, city, district, street
        // order.
        assertEquals("浙江省杭州市上城区解放路3号", text(row(stores, 1), R.id.tvStoreAdress));
    }

    /** A store of boss 3 with two banners, a haircut price, a running activity ticket and two works; chosen as the current store. */
    static int cultureStore() throws Exception {
        int id = 0;
        for (JSONObject store : backend.stores) id = Math.max(id, store.optInt("storeid") + 1);
        backend.users.put(3, obj("uid", 3, "phone", "13800000003", "password", "123456", "nickname", "赵老板"));
        backend.stores.add(obj("storeid", id, "bossid", 3, "storename", "文化店" + id, "bossstraffid", id * 10, "storetype", "美发店",
                "storeaddress", "杭州市解放路8号", "storephone", "0571-8888", "startbusiness", "09:00", "endbusiness", "21:00",
                "storeauthstatus", 2, "banners", new JSONArray().put(obj("bannerid", id * 10 + 1, "imgurl", "http://service.example/seed/banner1.png"))
                        .put(obj("bannerid", id * 10 + 2, "imgurl", "http://service.example/seed/banner2.png"))));
        // The two sub-services cost 58 and 38, and the culture page is expected to show the lower
        // one, 38.
        backend.services.add(obj("storeid", id, "servicepartid", 1, "servicename", "剪发", "subservice", new JSONArray()
                .put(obj("serviceid", 1, "servicename", "男士剪发", "price", 58)).put(obj("serviceid", 2, "servicename", "女士剪发", "price", 38))));
        // The ticket has pubnum 10 and surplusnum 4, so 6 are taken. Screens show 6/10 and the
        // ring value 60, the taken share in percent.
        backend.tickets.add(obj("ticketid", id * 10, "storeid", id, "status", 2, "pubnum", 10, "surplusnum", 4, "money", 100, "presentprice", 68,
                "atytheme", "开业大酬宾", "atycontent", "烫染八折", "atyrule", "每人限领一张", "starttime", "2026-01-01", "endtime", "2099-12-31"));
        // The works have lovecount equal to i, so work id*10+1 starts with 1 like and work id*10+2
        // with 2.
        for (int i = 1; i <= 2; i++) {
            backend.works.add(obj("worksid", id * 10 + i, "storeid", id, "staffid", id * 10, "storename", "文化店" + id, "nickname", "赵老板",
                    "title", "作品" + i, "positiveimg", "http://service.example/seed/banner1.png", "positiveimgabb", "http://service.example/seed/banner1.png",
                    "lovecount", i, "views", 0, "lovers", new JSONArray()));
        }
        StartTest.logIn(3, id);
        // Sets the logged-in member's staff id to the store's bossstraffid, id*10, which is also
        // the staffid of the seeded works.
        LfjApplication.get(RuntimeEnvironment.getApplication()).getMemberEntity().setBossStraffId(id * 10);
        return id;
    }

    static int ringValue(Activity activity) throws Exception {
        // Reads the seek bar's private "value" field by reflection; this throws
        // NoSuchFieldException if the field is renamed.
        java.lang.reflect.Field value = com.bx.lfj.ui.widget.HoloCircleSeekBar.class.getDeclaredField("value");
        value.setAccessible(true);
        return value.getInt(activity.findViewById(R.id.picker));
    }

    static JSONObject store(int id) {
        // Linear search over the live list; returns null when no store has that id.
        for (JSONObject store : backend.stores) if (store.optInt("storeid") == id) return store;
        return null;
    }

    /** The culture page as the home tile opens it, once its info has loaded. */
    static Activity culture(int id) throws Exception {
        // Built without an intent, as the home tile starts it. The wait needs both the store info
        // (its name) and the works list (a non-empty grid), since they arrive separately.
        Activity page = Robolectric.buildActivity(UiStoreCultureActivity.class).setup().get();
        StartTest.waitUntil(() -> ("文化店" + id).equals(text(page, R.id.tvStoreName))
                && ((GridView) page.findViewById(R.id.gvWorks)).getAdapter().getCount() > 0);
        return page;
    }

    static void idle(long millis) throws InterruptedException {
        // Sleeps real time so background request threads can finish, then moves the main looper's
        // clock forward by the same span so delayed posts due in that window run.
        Thread.sleep(millis);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
    }

    @Test
    public void culturePageShowsInfoPricesBannersActivityAndWorks() throws Exception {
        int id = cultureStore();
        Activity main = Robolectric.buildActivity(UiMainActivity.class).setup().get();
        main.findViewById(R.id.dianneiwenhua).performClick();
        assertEquals(UiStoreCultureActivity.class.getName(), StartTest.nextStarted(main).getComponent().getClassName());
        Activity page = culture(id);
        assertEquals("美发店", text(page, R.id.tvStoreType));
        assertEquals("09:00-21:00", text(page, R.id.tvStoreTime));
        assertEquals("0571-8888", text(page, R.id.tvTel));
        // Only the cheaper sub-service price appears with the service name.
        assertEquals("剪发 ￥38", text(page, R.id.tvPrice1));
        // One page indicator per seeded banner.
        assertEquals(2, ((RadioGroup) page.findViewById(R.id.rgPages)).getChildCount());
        assertEquals("开业大酬宾", text(page, R.id.textView2));
        // The present price shows as a floating-point number, 68 as "68.0".
        assertEquals("68.0", text(page, R.id.textView4));
        assertEquals(60, ringValue(page)); // 4 of 10 left: 60 % taken
        assertEquals(2, ((GridView) page.findViewById(R.id.gvWorks)).getAdapter().getCount());
    }

    /** Turns the time picker that the field opens to the hour and minute, and confirms. */
    static void pickTime(Dialog edit, int field, String hour, String minute) {
        // Opens the time dialog from the given field and sets the wheels in hour-then-minute
        // order. Each wheel that is set gets an ACTION_UP event at the origin before the dialog's
        // confirm is clicked; a null value leaves that wheel as it is.
        edit.findViewById(field).performClick();
        Dialog time = ShadowDialog.getLatestDialog();
        for (Object[] wheel : new Object[][]{{R.id.pvhouse, hour}, {R.id.pvminute, minute}}) {
            if (wheel[1] == null) continue; // the wheel is left as it shows
            com.bx.lfj.ui.widget.PickerView picker = time.findViewById((Integer) wheel[0]);
            picker.setSelected((String) wheel[1]);
            picker.onTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 0, 0, 0));
        }
        time.findViewById(R.id.tvFunction2).performClick();
    }

    @Test
    @org.robolectric.annotation.Config(instrumentedPackages = "com.bx.lfj.ui.dialog") // the time picker reads the device's clock
    public void openingHoursAndPhoneAreEditedInEditMode() throws Exception {
        // Moving the clock 14 minutes puts a non-multiple of ten on the clock, so the later check
        // can show that the minute wheel offers only tens.
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMinutes(14)); // the clock's minute is not a ten
        int id = cultureStore();
        Activity page = culture(id);
        page.findViewById(R.id.llEditBaseInfo).performClick();
        // Outside edit mode the info area opens no dialog; tvFunction2 turns edit mode on and its
        // label changes.
        assertNull(ShadowDialog.getLatestDialog());
        page.findViewById(R.id.tvFunction2).performClick();
        assertEquals("完成", text(page, R.id.tvFunction2));
        page.findViewById(R.id.llEditBaseInfo).performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        assertEquals("09:00", ((TextView) edit.findViewById(R.id.tvStartTime)).getText().toString());
        pickTime(edit, R.id.tvStartTime, "10", "30");
        assertEquals("10:30", ((TextView) edit.findViewById(R.id.tvStartTime)).getText().toString());
        // only the hour wheel turned: the minute is the ten its wheel shows
        pickTime(edit, R.id.tvEndTime, "21", null);
        assertTrue(((TextView) edit.findViewById(R.id.tvEndTime)).getText().toString().matches("21:[0-5]0"));
        // closing before opening, or an empty phone, is refused
        pickTime(edit, R.id.tvEndTime, "08", "00");
        edit.findViewById(R.id.btnyes).performClick();
        StartTest.waitUntil(() -> "修改失败".equals(StartTest.toast()));
        assertEquals("09:00", store(id).getString("startbusiness"));
        pickTime(edit, R.id.tvEndTime, "22", "00");
        ((EditText) edit.findViewById(R.id.tvTel)).setText("");
        // The toast history is cleared so the wait sees a new failure toast and not the earlier
        // one with the same text.
        ShadowToast.reset();
        edit.findViewById(R.id.btnyes).performClick();
        StartTest.waitUntil(() -> "修改失败".equals(StartTest.toast()));
        // The empty phone is refused although the request went out with the new closing time, so
        // the check is made on the server side and the stored phone is unchanged.
        assertEquals("22:00", backend.lastRequest("1000722").optString("closetime"));
        assertEquals("0571-8888", store(id).getString("storephone"));
        ((EditText) edit.findViewById(R.id.tvTel)).setText("0571-9999");
        edit.findViewById(R.id.btnyes).performClick();
        // A valid save updates the page and the store: the opening hours show as start-end, and
        // both the start time and the phone are stored.
        StartTest.waitUntil(() -> "0571-9999".equals(text(page, R.id.tvTel)));
        assertEquals("10:30-22:00", text(page, R.id.tvStoreTime));
        assertEquals("0571-9999", store(id).getString("storephone"));
        assertEquals("10:30", store(id).getString("startbusiness"));
    }

    @Test
    public void storeLogoIsChangedInEditMode() throws Exception {
        int id = cultureStore();
        Activity page = culture(id);
        // The logo can be replaced only in edit mode; the picked image is uploaded and its URL
        // stored as storelogo.
        page.findViewById(R.id.tvFunction2).performClick();
        page.findViewById(R.id.ivHead).performClick();
        shadowOf(page).receiveResult(StartTest.nextStarted(page), Activity.RESULT_OK, picked());
        StartTest.waitUntil(() -> "上传成功".equals(StartTest.toast()));
        assertTrue(store(id).getString("storelogo").startsWith("http://service.example/img/"));
    }

    static View bannerPage(ViewPager pager, java.util.function.Predicate<View> which) {
        // Searches only the pages the pager currently holds as children, which is why callers set
        // the current item and idle before looking.
        for (int i = 0; i < pager.getChildCount(); i++) if (which.test(pager.getChildAt(i))) return pager.getChildAt(i);
        return null;
    }

    @Test
    public void bannersAreAddedAndRemovedInEditMode() throws Exception {
        int id = cultureStore();
        Activity page = culture(id);
        page.findViewById(R.id.tvFunction2).performClick();
        ViewPager pager = page.findViewById(R.id.vpBanner);
        // At item 0 the pager holds a page tagged "left", and clicking it starts the image picker
        // used to add a banner.
        pager.setCurrentItem(0);
        idle(100);
        bannerPage(pager, v -> "left".equals(v.getTag())).performClick();
        shadowOf(page).receiveResult(StartTest.nextStarted(page), Activity.RESULT_OK, picked());
        // The new banner is placed first in the store's list, making 3, with an id different from
        // the seeded ones.
        StartTest.waitUntil(() -> store(id).optJSONArray("banners").length() == 3);
        StartTest.waitUntil(() -> "上传成功".equals(StartTest.toast()));
        int added = store(id).getJSONArray("banners").getJSONObject(0).getInt("bannerid");
        assertTrue(added != id * 10 + 1);

        // Moving to item 2 brings the page tagged with the first seeded banner's id into the
        // pager's children. Removing it leaves 2 banners, with the added one still first.
        pager.setCurrentItem(2);
        idle(100);
        View second = bannerPage(pager, v -> Integer.valueOf(id * 10 + 1).equals(v.getTag()));
        second.findViewById(R.id.ivRemove).performClick();
        StartTest.waitUntil(() -> "删除成功".equals(StartTest.toast()));
        assertEquals(2, store(id).getJSONArray("banners").length());
        assertEquals(added, store(id).getJSONArray("banners").getJSONObject(0).getInt("bannerid"));
    }

    @Test
    public void chosenWorksAreDeleted() throws Exception {
        int id = cultureStore();
        Activity page = culture(id);
        GridView works = page.findViewById(R.id.gvWorks);
        page.findViewById(R.id.tvChoose).performClick();
        assertEquals(View.VISIBLE, page.findViewById(R.id.layout_zpwh).getVisibility());
        // Works are listed newest first, so position 0 is the second seeded work.
        View newest = works.getAdapter().getView(0, null, works);
        assertEquals("作品2", text(newest, R.id.tvname1));
        newest.findViewById(R.id.cbEdited).performClick();
        assertTrue(((CheckBox) newest.findViewById(R.id.cbEdited)).isChecked());
        // Deletes only the checked work; the grid and the backend each keep one work for this
        // store.
        page.findViewById(R.id.tvdelete_zpwh).performClick();
        StartTest.waitUntil(() -> works.getAdapter().getCount() == 1);
        assertEquals("作品1", text(works.getAdapter().getView(0, null, works), R.id.tvname1));
        assertEquals(1, backend.works.stream().filter(w -> w.optInt("storeid") == id).count());
    }

    static View latestPopup() {
        // The content of the most recently shown popup; this throws a NullPointerException if none
        // has been shown.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup.getContentView();
    }

    @Test
    public void aWorkIsUploadedWithItsAttributesAndShared() throws Exception {
        int id = cultureStore();
        Activity page = culture(id);
        page.findViewById(R.id.ivAddWorks).performClick();
        Intent select = StartTest.nextStarted(page);
        UiWorksSelectPhotoActivity photos = Robolectric.buildActivity(UiWorksSelectPhotoActivity.class, select).setup().get();
        // With no image picked, going on shows a toast and starts nothing.
        photos.findViewById(R.id.tvnext_zpxz).performClick();
        assertEquals("至少上传一张图片", StartTest.toast());
        photos.onImageSelected(image().getPath(), 0);
        photos.onImageSelected(new File("stubs/backend/img/banner2.png").getAbsolutePath(), 1);
        // The counter shows the picked images out of a maximum of three. The next screen gets each
        // path as an extra keyed by its index, starting at "0".
        assertEquals("2 / 3", text(photos, R.id.tvselectNum_zpxz));
        photos.findViewById(R.id.tvnext_zpxz).performClick();
        Intent info = StartTest.nextStarted(photos);
        assertEquals(image().getPath(), info.getStringExtra("0"));

        Activity upload = Robolectric.buildActivity(UiWorksBaseInfoActivity.class, info).setup().get();
        // The first submit shows the missing-sex toast and starts the chain of pop-ups.
        upload.findViewById(R.id.tvFunction).performClick();
        assertEquals("请选择性别", StartTest.toast());
        // Waits for the request the chain depends on, then idles so its result is in place before
        // the first pop-up is used.
        StartTest.waitUntil(() -> backend.lastRequest("1200203") != null);
        idle(300);
        // the six pop-ups follow one another: sex, hair, length, face, style, colour; then the titles
        int[] picks = {R.id.rbcolor_zpupload_girl, R.id.rb_girlhair_2, R.id.rb_girllength_3, R.id.rb_feature_4,
                R.id.rbstyle_girl_roumei, R.id.rb_girlcolor_2};
        // Each pick closes its pop-up and opens the next one after a short delay, hence the idle
        // after each click.
        for (int pick : picks) {
            View popup = latestPopup();
            popup.findViewById(pick).performClick();
            idle(50);
        }
        ListView titles = latestPopup().findViewById(R.id.listView);
        // The titles are narrowed by the picks to a single entry.
        assertEquals(1, titles.getAdapter().getCount()); // a woman's curly-hair title only
        titles.performItemClick(titles.getAdapter().getView(0, null, titles), 0, 0);
        assertEquals("空气卷", text(upload, R.id.tv_card2));
        int before = backend.works.size();
        upload.findViewById(R.id.tvFunction).performClick();
        StartTest.waitUntil(() -> backend.works.size() == before + 1);
        idle(200);
        // The new work is appended last; its fields hold the text values of the picks, and its
        // image was uploaded.
        JSONObject work = backend.works.get(backend.works.size() - 1);
        assertEquals("空气卷", work.getString("title"));
        assertEquals(id, work.getInt("storeid"));
        assertEquals("卷发", work.getString("hairstyle"));
        assertEquals("柔美", work.getString("style"));
        assertEquals("棕色", work.getString("color"));
        assertTrue(work.getString("sideimg").startsWith("http://service.example/img/"));
        // Confirming the dialog shown after the upload opens the share dialog, whose private
        // "urls" field ends with the new work's id.
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle(50);
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share instanceof ShareDialog);
        java.lang.reflect.Field url = ShareDialog.class.getDeclaredField("urls");
        url.setAccessible(true);
        assertTrue(((String) url.get(share)).endsWith("wid=" + work.getInt("worksid")));
        share.findViewById(R.id.llwx).performClick();
        StartTest.waitUntil(() -> "分享成功".equals(StartTest.toast()));
    }

    /** The works upload screen with a woman's curly work picked in all six steps, and its title. */
    static Activity pickedWork() throws Exception {
        cultureStore();
        Activity upload = Robolectric.buildActivity(UiWorksBaseInfoActivity.class, new Intent().putExtra("0", image().getPath())).setup().get();
        java.lang.reflect.Field titles = UiWorksBaseInfoActivity.class.getDeclaredField("spinnerData");
        titles.setAccessible(true);
        // Polls the private spinnerData field by reflection until the titles have loaded; the
        // checked IllegalAccessException is rethrown as an AssertionError so it fits the lambda.
        StartTest.waitUntil(() -> {
            try {
                return titles.get(upload) != null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        idle(300);
        for (int pick : new int[]{R.id.rbcolor_zpupload_girl, R.id.rb_girlhair_2, R.id.rb_girllength_3, R.id.rb_feature_4,
                R.id.rbstyle_girl_roumei, R.id.rb_girlcolor_2}) {
            latestPopup().findViewById(pick).performClick();
            idle(50);
        }
        // Runs the same six-step chain as the upload test and takes the only title offered.
        chooseTitle();
        assertEquals("空气卷", text(upload, R.id.tv_card2));
        return upload;
    }

    static void chooseTitle() {
        // Always takes the first title in the latest popup.
        ListView titles = latestPopup().findViewById(R.id.listView);
        titles.performItemClick(titles.getAdapter().getView(0, null, titles), 0, 0);
    }

    @Test
    public void aTitleIsStillChosenAfterAnEarlierPickChanges() throws Exception {
        Activity upload = pickedWork();
        // Reopening the hair step and changing the pick still leaves the same first title
        // available and chosen.
        upload.findViewById(R.id.rbhair_zpupload).performClick();
        latestPopup().findViewById(R.id.rb_girlhair_1).performClick();
        idle(50);
        upload.findViewById(R.id.tv_card2).performClick();
        chooseTitle();
        assertEquals("空气卷", text(upload, R.id.tv_card2));
    }

    @Test
    public void anotherSexDropsThePicksMadeForTheFirstButTheFaceShape() throws Exception {
        Activity upload = pickedWork();
        int before = backend.works.size();
        // Picking the other sex drops the sex-specific picks, so the next submit shows the
        // missing-hair toast.
        upload.findViewById(R.id.rbsex_zpupload).performClick();
        latestPopup().findViewById(R.id.rbcolor_zpupload_boy).performClick();
        idle(50);
        upload.findViewById(R.id.tvFunction).performClick();
        assertEquals("请选择发型", StartTest.toast());
        // hair and length open one after the other; the face shape is skipped, it stays picked
        latestPopup().findViewById(R.id.rb_boyhair_1).performClick();
        idle(50);
        latestPopup().findViewById(R.id.rb_boylength_1).performClick();
        idle(50);
        // The style step is opened by hand, and the colour pop-up follows it; the stored work has
        // sex 1, the new hair style and the new title.
        upload.findViewById(R.id.rbstyle_zpupload).performClick();
        latestPopup().findViewById(R.id.rbstyle_boy_cool).performClick();
        idle(50);
        latestPopup().findViewById(R.id.rb_boycolor_1).performClick();
        idle(50);
        chooseTitle();
        upload.findViewById(R.id.tvFunction).performClick();
        StartTest.waitUntil(() -> backend.works.size() == before + 1);
        JSONObject work = backend.works.get(backend.works.size() - 1);
        assertEquals(1, work.getInt("sex"));
        assertEquals("直发", work.getString("hairstyle"));
        assertEquals("瓜子脸", work.getString("feature"));
        assertEquals("清爽短发", work.getString("title"));
    }

    @Test
    public void aWorkInDetailPagesLikesAndShares() throws Exception {
        int id = cultureStore();
        Activity page = culture(id);
        GridView works = page.findViewById(R.id.gvWorks);
        works.performItemClick(works.getAdapter().getView(0, null, works), 0, 0);
        Intent open = StartTest.nextStarted(page);
        // The detail screen is opened from the grid with viewflag 2, showing the newest work
        // first.
        assertEquals(2, open.getIntExtra("viewflag", -1));
        Activity detail = Robolectric.buildActivity(UiWorksDetailActivity.class, open).setup().get();
        StartTest.waitUntil(() -> "作品2".equals(text(detail, R.id.tv_title)));
        assertEquals("文化店" + id + "-赵老板", text(detail, R.id.text_indicatorinfo_title));
        // Next from the first work and down from the last only show a toast. Down from the newest
        // moves to the older work.
        detail.findViewById(R.id.layout_next).performClick();
        assertEquals("已经是第一组", ShadowToast.getTextOfLatestToast());
        detail.findViewById(R.id.layout_down).performClick();
        StartTest.waitUntil(() -> "作品1".equals(text(detail, R.id.tv_title)));
        detail.findViewById(R.id.layout_down).performClick();
        assertEquals("已经是最后一组", ShadowToast.getTextOfLatestToast());

        assertEquals("1", text(detail, R.id.text_love_num));
        // Liking the older work raises its lovecount from 1 to 2, and stores uid 3, the logged-in
        // boss, first in lovers.
        detail.findViewById(R.id.llshoucang).performClick();
        StartTest.waitUntil(() -> "2".equals(text(detail, R.id.text_love_num)));
        JSONObject work = backend.works.stream().filter(w -> w.optInt("worksid") == id * 10 + 1).findFirst().get();
        assertEquals(2, work.getInt("lovecount"));
        assertEquals(3, work.getJSONArray("lovers").getInt(0));

        detail.findViewById(R.id.ivFunction2).performClick();
        Dialog share = ShadowDialog.getLatestDialog();
        java.lang.reflect.Field url = ShareDialog.class.getDeclaredField("urls");
        url.setAccessible(true);
        // The share dialog's URL ends with the shown work's id.
        assertTrue(((String) url.get(share)).endsWith("wid=" + (id * 10 + 1)));
    }

    @Test
    public void theStoreActivityTicketShowsItsDetail() throws Exception {
        int id = cultureStore();
        Activity page = culture(id);
        page.findViewById(R.id.llticket).performClick();
        Intent open = StartTest.nextStarted(page);
        Activity ticket = Robolectric.buildActivity(UiStoreTicketViewActivity.class, open).setup().get();
        StartTest.waitUntil(() -> "开业大酬宾".equals(text(ticket, R.id.tvTitle)));
        // The present price and the original money show as floating-point text. Taken is pubnum
        // minus surplusnum, 10 - 4 = 6, which gives the 6/10 label and the ring value 60.
        assertEquals("68.0", text(ticket, R.id.textView3));
        assertEquals("100.0", text(ticket, R.id.textView4));
        assertEquals("烫染八折", text(ticket, R.id.huodongneirong));
        assertEquals("已领取(6/10)", text(ticket, R.id.yilingqu));
        assertEquals(60, ringValue(ticket));
        // a ticket of another store is not shown
        Intent other = new Intent(RuntimeEnvironment.getApplication(), UiStoreTicketViewActivity.class).putExtra("ticketid", id * 10).putExtra("storeid", 7);
        Activity none = Robolectric.buildActivity(UiStoreTicketViewActivity.class, other).setup().get();
        StartTest.waitUntil(() -> backend.lastRequest("1600823").optInt("storeid") == 7);
        idle(200);
        assertEquals("", text(none, R.id.tvTitle));
    }
}
