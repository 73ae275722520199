/*
 * Robolectric tests for the app's entry path: the splash screen, the welcome pager and the main
 * screen's login banner, tabs, drawer gates and back-key exit. One backend is started before the
 * tests, seeded with one user and one store, and stopped after them, so every test talks to the
 * same server and sees what earlier tests added. Tests drive screens by clicking views. They then
 * poll the main looper through waitUntil until asynchronous answers arrive. After each test,
 * settle drains the request and picture executors so no late answer reaches the next test.
 */
package com.bx.lfj;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.bx.frame.BxBitmap;
import com.bx.frame.BxHttp;
import com.bx.lfj.ui.LfjApplication;
import com.bx.lfj.ui.UiMainActivity;
import com.bx.lfj.ui.base.UiStartActivity;
import com.bx.lfj.ui.fragment.MineFragment;
import com.bx.lfj.ui.base.UiWlcomActivity;
import com.bx.lfj.ui.platform.UiPlatformCardActivity;
import com.bx.lfj.ui.platform.UiPlatformGoodsActivity;
import com.bx.lfj.ui.platform.UiPlatformServiceActivity;
import com.bx.lfj.ui.platform.UiPlatformTicketActivity;
import com.bx.lfj.ui.store.UiSotreBalanceActivity;
import com.bx.lfj.ui.store.staff.UiStaffManagerActivity;
import com.bx.lfj.ui.store.staff.UiTemporaryStaffActivity;
import com.bx.lfj.ui.store.UiStoreSelectedActivity;
import com.bx.lfj.ui.user.UiLoginAndRegistActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

import backend.Backend;

import static backend.Backend.obj;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start: splash, welcome pages, the main screen with its drawer and tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Shared by all tests in the class; records sent requests, which tests read back through
     * lastRequest.
     */
    static Backend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Backend.start();
        // User 1 and store 7, owned by boss 1, are the ids that logIn(1, 7) points the app at in
        // later tests.
        backend.users.put(1, obj("uid", 1, "phone", "13800000001", "password", "123456", "nickname", "王老板", "sign", "剪出好心情", "score", 35, "sharenum", 4));
        backend.stores.add(obj("storeid", 7, "bossid", 1, "storename", "一号店", "bossstraffid", 70));
    }

    /**
     * Runs after every test, so a test can end while its screens still have requests in flight.
     */
    @After
    public void settleRequests() throws Exception {
        settle();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /**
     * Checks the condition before each round and gives up after 150 rounds of idling and 100 ms
     * sleeps, about 15 seconds. The final idle delivers callbacks posted during the last sleep,
     * and the assertion fails the test if the condition never held.
     */
    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 150 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Lets the requests and picture loads still under way finish and hands their answers to their screens, so that
     * no answer reaches the main looper while Robolectric tears this test down or sets the next one up.
     */
    static void settle() throws Exception {
        // Ends after three quiet checks in a row or after 300 rounds, about 6 seconds of sleeping.
        // Any busy check resets the quiet count to 0, so a reply that starts new work keeps the
        // loop going.
        for (int i = 0, quiet = 0; i < 300 && quiet < 3; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            quiet = busy(BxHttp.class) || busy(BxBitmap.class) ? 0 : quiet + 1;
            Thread.sleep(20);
        }
    }

    /**
     * Reads a private static field named executor by reflection, and get(null) works only because
     * the field is static. Both BxHttp and BxBitmap must declare such a field, or the lookup
     * throws NoSuchFieldException.
     */
    private static boolean busy(Class<?> owner) throws Exception {
        Field field = owner.getDeclaredField("executor");
        field.setAccessible(true);
        ThreadPoolExecutor executor = (ThreadPoolExecutor) field.get(null);
        // Counts a pool as busy while a thread is running a task or a task is still queued.
        return executor.getActiveCount() > 0 || !executor.getQueue().isEmpty();
    }

    /**
     * The one-slot array lets the lambda store a result. The short-circuit stops polling once an
     * intent is found, because getNextStartedActivity removes the intent it returns.
     */
    static Intent nextStarted(Activity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        waitUntil(() -> next[0] != null || (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // Reads the text from the custom toast layout's txtToastContent view, and returns null
        // when no toast has been shown.
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.txtToastContent)).getText().toString();
    }

    /**
     * Marks the app as logged in by writing ids straight into the application's member entity,
     * bypassing the login screen. A store id of -1 is used below as "no store selected".
     */
    static void logIn(int userId, int storeId) {
        Context context = RuntimeEnvironment.getApplication();
        LfjApplication.get(context).getMemberEntity().setUserId(userId);
        LfjApplication.get(context).getMemberEntity().setStoreId(storeId);
    }

    @Test
    public void splashLeadsToWelcomeOnFirstLaunchAndToMainLater() throws Exception {
        Intent first = nextStarted(Robolectric.buildActivity(UiStartActivity.class).setup().get());
        assertEquals(UiWlcomActivity.class.getName(), first.getComponent().getClassName());
        // The same launch now goes to the main screen. The only difference from the first launch
        // is what that first run left behind.
        Intent later = nextStarted(Robolectric.buildActivity(UiStartActivity.class).setup().get());
        assertEquals(UiMainActivity.class.getName(), later.getComponent().getClassName());
    }

    @Test
    public void welcomePagesShowTheWayInOnTheLastPage() throws Exception {
        Activity welcome = Robolectric.buildActivity(UiWlcomActivity.class).setup().get();
        ViewPager pager = welcome.findViewById(R.id.vp);
        View enter = welcome.findViewById(R.id.tv);
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(4, ((RadioGroup) welcome.findViewById(R.id.rg)).getChildCount());
        assertEquals(View.GONE, enter.getVisibility());
        // Page index 3 is the last of the 4 pages counted above, and the only one on which the
        // enter view must appear.
        pager.setCurrentItem(3);
        assertEquals(View.VISIBLE, enter.getVisibility());
        enter.performClick();
        assertEquals(UiMainActivity.class.getName(), nextStarted(welcome).getComponent().getClassName());
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void loggedOutMainScreenOffersLoginAndRegister() throws Exception {
        Activity main = Robolectric.buildActivity(UiMainActivity.class).setup().get();
        assertEquals(View.VISIBLE, main.findViewById(R.id.relativeLayout2).getVisibility());
        main.findViewById(R.id.btnRegist).performClick();
        Intent regist = nextStarted(main);
        assertEquals(UiLoginAndRegistActivity.class.getName(), regist.getComponent().getClassName());
        // Clicking Register opens the login and registration screen with loginflag 1. The default
        // of -1 makes a missing extra fail the check.
        assertEquals(1, regist.getIntExtra("loginflag", -1));
    }

    @Test
    public void loggedInStartLoadsProfileStoresAliasAndCounts() throws Exception {
        // Formatted like the backend's day field, so the three logs below match today's date.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        backend.cardLogs.add(obj("storeid", 7, "kind", "open", "day", today));
        backend.cardLogs.add(obj("storeid", 7, "kind", "topup", "day", today));
        backend.cardLogs.add(obj("storeid", 7, "kind", "topup", "day", today));
        // Dated in the past, so it must be left out of today's count.
        backend.cardLogs.add(obj("storeid", 7, "kind", "open", "day", "2020-01-01"));
        logIn(1, 7);
        Activity main = Robolectric.buildActivity(UiMainActivity.class).setup().get();
        TextView nickName = main.findViewById(R.id.tvNickName);
        waitUntil(() -> "王老板".equals(nickName.getText().toString()));
        assertEquals(View.GONE, main.findViewById(R.id.relativeLayout2).getVisibility());
        assertEquals("剪出好心情", ((TextView) main.findViewById(R.id.tvMySign)).getText().toString());
        main.findViewById(R.id.rbMine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View mine = ((FragmentActivity) main).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineFragment).findFirst().get().getView();
        assertEquals("王老板", ((TextView) mine.findViewById(R.id.tvNickName)).getText().toString());
        // the home tab: today's counts of the selected store
        TextView counts = main.findViewById(R.id.tvOPNum);
        // Today's logs for store 7 are one open and two top-ups, giving "开 1  充 2". The open dated
        // 2020-01-01 is not counted.
        waitUntil(() -> "开 1  充 2".equals(counts.getText().toString()));
        // the store list is fetched for this boss
        waitUntil(() -> backend.lastRequest("1000106") != null);
        // The store-list request must carry the logged-in user's id, 1.
        assertEquals(1, backend.lastRequest("1000106").optInt("uid"));
        // the push alias, through the push stand-in
        waitUntil(() -> "boss_1".equals(main.getSharedPreferences("jpush", Context.MODE_PRIVATE).getString("alias", null)));
    }

    @Test
    public void homeBannersComeFromTheServer() throws Exception {
        Activity main = Robolectric.buildActivity(UiMainActivity.class).setup().get();
        ViewPager banner = main.findViewById(R.id.vpBanner);
        waitUntil(() -> banner.getAdapter() != null);
        // One radio button per banner page. The count of 3 must match the number of banners the
        // backend returns for location 1.
        assertEquals(3, ((RadioGroup) main.findViewById(R.id.rgBanner)).getChildCount());
        assertEquals(1, backend.lastRequest("1600101").optInt("location"));
    }

    @Test
    public void tabsSwitchPages() throws Exception {
        Activity main = Robolectric.buildActivity(UiMainActivity.class).setup().get();
        ViewPager pages = main.findViewById(R.id.vpMain);
        int[] tabs = {R.id.rbHome, R.id.rbMeiyue, R.id.rbDesign, R.id.rbCommuint, R.id.rbMine};
        // Goes from the last tab to the first, so every click moves away from the current page.
        // The first click on rbMine moves from page 0 to page 4. Clicking rbHome first, while
        // already on page 0, would prove nothing.
        for (int i = tabs.length - 1; i >= 0; i--) {
            main.findViewById(tabs[i]).performClick();
            assertEquals(i, pages.getCurrentItem());
        }
    }

    @Test
    public void drawerEntriesPassTheLoginAndStoreGates() throws Exception {
        Activity main = Robolectric.buildActivity(UiMainActivity.class).setup().get();
        main.findViewById(R.id.myMessage).performClick();
        // Logged out, a drawer entry shows the login prompt and opens the login screen instead of
        // its target.
        assertEquals("请先登录，在进行操作", toast());
        assertEquals(UiLoginAndRegistActivity.class.getName(), nextStarted(main).getComponent().getClassName());

        // Logged in but with store -1, the same entry now shows the store prompt and opens store
        // selection.
        logIn(1, -1);
        main.findViewById(R.id.myMessage).performClick();
        assertEquals("请先选择店铺，在进行操作", toast());
        assertEquals(UiStoreSelectedActivity.class.getName(), nextStarted(main).getComponent().getClassName());

        logIn(1, 7);
        // Each drawer view id is paired with the screen it must open once both gates pass.
        Object[][] entries = {{R.id.myMessage, UiPlatformServiceActivity.class}, {R.id.myneeds, UiPlatformCardActivity.class},
                {R.id.myfav, UiPlatformGoodsActivity.class}, {R.id.tongxunlu, UiStaffManagerActivity.class},
                {R.id.feedBack, UiSotreBalanceActivity.class}, {R.id.shopManger, UiPlatformTicketActivity.class},
                {R.id.setting, UiStoreSelectedActivity.class}, {R.id.feedBack2, UiTemporaryStaffActivity.class}};
        for (Object[] entry : entries) {
            main.findViewById((Integer) entry[0]).performClick();
            Intent opened = nextStarted(main);
            assertEquals(((Class<?>) entry[1]).getName(), opened.getComponent().getClassName());
            // Also starts each opened screen with the intent it received, so a target that fails
            // while setting up from that intent fails the test.
            Robolectric.buildActivity(((Class<?>) entry[1]).asSubclass(Activity.class), opened).setup();
        }
    }

    @Test
    public void backTwiceLeavesTheApp() throws Exception {
        Activity main = Robolectric.buildActivity(UiMainActivity.class).setup().get();
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再次点击返回键退出应用程序！", toast());
        // The first back press only shows the hint toast. The second press, right after it,
        // finishes the activity.
        assertTrue(!main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }
}
