/*
 * Tests the community screens under Robolectric against a Backend server started once for the
 * class, and checks both what the screens show and what the backend's seed JSON holds afterwards.
 * Each test logs in as its own boss through boss() and opens the main activity on the community
 * tab through main(). It then reaches fragments, list rows, popups and dialogs through the static
 * helpers, waiting for asynchronous replies with StartTest.waitUntil. Tests add follows, likes,
 * collections, shares and work collections to the shared seed, so those changes persist into later
 * tests; that is why rows are found by title rather than by a fixed index.
 */
package com.bx.lfj;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bx.lfj.entity.baseFunc.synpersoninfo.BossInfoModel;
import com.bx.lfj.entity.sharing.SharingItem;
import com.bx.lfj.ui.LfjApplication;
import com.bx.lfj.ui.UiMainActivity;
import com.bx.lfj.ui.base.XinDeImageSelectActivity;
import com.bx.lfj.ui.chart.UiChartActivity;
import com.bx.lfj.ui.design.UiDesignMoreImageMore;
import com.bx.lfj.ui.fragment.CommuintFagment;
import com.bx.lfj.ui.fragment.sharing.FindFragment;
import com.bx.lfj.ui.fragment.sharing.RedManFragment;
import com.bx.lfj.ui.personal.UiMyCollectionActivity;
import com.bx.lfj.ui.personal.UiMyFocusActivity;
import com.bx.lfj.ui.personal.UiMySharingActivity;
import com.bx.lfj.ui.sharing.UiPushSharingActivity;
import com.bx.lfj.ui.sharing.UiSharingMoreActivity;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;

import backend.Backend;

import static backend.Backend.obj;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Community: shares, the red-man list, follows, collections, publishing, the public room. */
@RunWith(RobolectricTestRunner.class)
public class CommunityTest {
    /**
     * Shared by every test: started in startBackend, stopped in stopBackend, and its seed data
     * accumulates changes across tests.
     */
    static Backend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Backend.start();
        // each test acts as its own boss, as the stand-in keeps follows, likes and collections
        for (int uid = 1; uid <= 9; uid++) {
            // The phone is built by appending the uid to a fixed prefix, so uid 3 gives
            // "13800000003"; each nickname is "老板" plus the uid, which boss() repeats on the
            // client.
            backend.users.put(uid, obj("uid", uid, "phone", "1380000000" + uid, "password", "123456", "nickname", "老板" + uid, "headimg", "", "city", "杭州市"));
        }
        // Store 7 is the only store seeded, and boss() logs every uid into it.
        backend.stores.add(obj("storeid", 7, "bossid", 1, "storename", "一号店", "bossstraffid", 70));
    }

    @After
    public void settleRequests() throws Exception {
        // Letting in-flight requests finish here keeps a late reply from one test from reaching
        // the next test's screens or changing seed data mid-test.
        StartTest.settle();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    static void boss(int uid) {
        // Besides logging in to store 7, it puts a BossInfoModel carrying only the nickname on the
        // application; the comment test later finds that same nickname stored with the new
        // comment.
        StartTest.logIn(uid, 7);
        BossInfoModel info = new BossInfoModel();
        info.setNickName("老板" + uid);
        LfjApplication.get(RuntimeEnvironment.getApplication()).setBossInfo(info);
    }

    static JSONArray shares() {
        // org.json hands back the array held inside the seed, so a put() on the result changes the
        // backend's data directly.
        return backend.seed.optJSONArray("shares");
    }

    static JSONObject share(int bid) {
        // Linear scan by "bid" that returns null when absent; callers dereference the result, so
        // an unknown bid fails with a NullPointerException.
        for (int i = 0; i < shares().length(); i++) {
            if (shares().optJSONObject(i).optInt("bid") == bid) return shares().optJSONObject(i);
        }
        return null;
    }

    static boolean has(JSONArray a, int value) {
        // A null array counts as empty, so a share that has no "thumbers" or "collectors" key
        // yields false instead of failing.
        for (int i = 0; a != null && i < a.length(); i++) if (a.optInt(i) == value) return true;
        return false;
    }

    static boolean follows(int user, int focus) {
        // Matches an exact userid/focusid pair among all follow records; assumes the seed has a
        // "follows" array.
        JSONArray all = backend.seed.optJSONArray("follows");
        for (int i = 0; i < all.length(); i++) {
            if (all.optJSONObject(i).optInt("userid") == user && all.optJSONObject(i).optInt("focusid") == focus) return true;
        }
        return false;
    }

    static String text(View root, int id) {
        // Throws ClassCastException if the id is not a TextView, or NullPointerException if it is
        // missing from the tree.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity screen, int id) {
        // Searches the whole decor view, so ids inside any fragment of the activity are found as
        // well.
        return text(screen.getWindow().getDecorView(), id);
    }

    static ListView list(View root, int id) {
        // Adapters, header counts and item clicks live on the inner ListView, not on the
        // pull-to-refresh wrapper.
        return ((PullToRefreshListView) root.findViewById(id)).getRefreshableView();
    }

    /** Row i of a list as its adapter draws it (the pull-to-refresh header is not counted). */
    static View row(ListView list, int i) {
        // Passing a null convertView makes the adapter build a new view each time. With one
        // header, i = 0 asks the adapter for position 1.
        return list.getAdapter().getView(i + list.getHeaderViewsCount(), null, list);
    }

    static int rows(ListView list) {
        ListAdapter adapter = list.getAdapter();
        // Returns 0 before an adapter is set, so waitUntil can poll before the first load arrives.
        // With 5 adapter items, one header and one footer, the result is 3.
        return adapter == null ? 0 : adapter.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /** The main screen on the community tab. */
    static Activity main() {
        // setup() runs the activity through create, start and resume; the click switches to the
        // community tab.
        Activity main = Robolectric.buildActivity(UiMainActivity.class).setup().get();
        main.findViewById(R.id.rbCommuint).performClick();
        // Flushing the main looper lets the tab's fragment transaction commit before tab() looks
        // for the fragment.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    static CommuintFagment tab(Activity main) {
        // get() throws NoSuchElementException if no CommuintFagment is attached yet.
        return (CommuintFagment) ((FragmentActivity) main).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CommuintFagment).findFirst().get();
    }

    static <T extends Fragment> T child(Activity main, Class<T> type) {
        // The pages of the tab's ViewPager are children of the community fragment, so they are
        // looked up in its child fragment manager.
        return type.cast(tab(main).getChildFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    /** Picks the named entry of the category dialog that is showing. */
    static void pick(String name) {
        // The loop keeps overwriting, so the last showing dialog that has lvSex wins; if none is
        // showing, items stays null and the next loop throws.
        GridView items = null;
        for (android.app.Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown.isShowing() && shown.findViewById(R.id.lvSex) != null) items = shown.findViewById(R.id.lvSex);
        }
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            View item = items.getAdapter().getView(i, null, items);
            // Entries are matched by the name on the SharingItem tag that the adapter sets, not by
            // the text shown.
            if (name.equals(((SharingItem) item.getTag()).getName())) {
                items.performItemClick(item, i, i);
                return;
            }
        }
        throw new AssertionError("no " + name);
    }

    /** Opens an entry of the 我的分享 / 我的关注 / 我的收藏 popup of the community tab. */
    static Intent popup(Activity main, int entry) throws Exception {
        // Opens the popup; its content is not part of the activity's view tree, so the PopupWindow
        // is read from the private field by reflection.
        tab(main).getView().findViewById(R.id.ivFunction2).performClick();
        java.lang.reflect.Field field = CommuintFagment.class.getDeclaredField("popupWindow");
        field.setAccessible(true);
        ((PopupWindow) field.get(tab(main))).getContentView().findViewById(entry).performClick();
        // Returns the intent the clicked entry started; the caller builds the activity from it.
        return StartTest.nextStarted(main);
    }

    @Test
    public void sharesBrowseByCategoryCaseAndKeyword() throws Exception {
        boss(1);
        Activity main = main();
        ListView found = list(child(main, FindFragment.class).getView(), R.id.plv_design);
        // Unfiltered, the list shows one row per seeded share; request code "1600506" is the share
        // list, and its last request carries the flags checked here.
        StartTest.waitUntil(() -> rows(found) == shares().length());
        assertEquals(1, backend.lastRequest("1600506").optInt("listflag"));

        // The case button reloads with casesort set, leaving the single matching share.
        main.findViewById(R.id.rbAnli).performClick();
        StartTest.waitUntil(() -> rows(found) == 1 && "日系短发的层次怎么剪".equals(text(row(found, 0), R.id.tvTitle)));
        assertTrue(backend.lastRequest("1600506").optBoolean("casesort"));
        View first = row(found, 0);
        assertEquals("阿杰", text(first, R.id.tvNikeName));
        assertEquals("剪发", text(first, R.id.tvSign));
        // "共3张" is the image count of that share, which has three images.
        assertEquals("共3张", text(first, R.id.tvimgnums));

        // Clicking this button again reloads the unfiltered list and opens the category dialog;
        // waiting for more than one row lets that reload finish before an entry is picked.
        main.findViewById(R.id.rbFind).performClick();
        StartTest.waitUntil(() -> rows(found) > 1);
        pick("烫染");
        StartTest.waitUntil(() -> rows(found) == 1 && "冬季流行发色".equals(text(row(found, 0), R.id.tvTitle)));
        // The chosen category name replaces the button's label.
        assertEquals("烫染", ((TextView) main.findViewById(R.id.rbFind)).getText().toString());

        main.findViewById(R.id.rbFind).performClick();
        StartTest.waitUntil(() -> rows(found) > 1);
        // Picking "发现" returns to the unfiltered list before the keyword search.
        pick("发现");
        StartTest.waitUntil(() -> rows(found) > 1);
        TextView search = child(main, FindFragment.class).getView().findViewById(R.id.etv_commuit);
        search.setText("会员卡");
        // Simulates the keyboard's search key; the typed keyword goes out in the next list
        // request.
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        StartTest.waitUntil(() -> rows(found) == 1 && "会员卡怎么定价".equals(text(row(found, 0), R.id.tvTitle)));
        assertEquals("会员卡", backend.lastRequest("1600506").optString("keyword"));
    }

    @Test
    public void redManListFollowsPeopleAndSearches() throws Exception {
        boss(2);
        Activity main = main();
        main.findViewById(R.id.rbHongren).performClick();
        // The red-man button moves the tab's ViewPager to page 1.
        assertEquals(1, ((ViewPager) tab(main).getView().findViewById(R.id.vpMain)).getCurrentItem());
        ListView people = list(child(main, RedManFragment.class).getView(), R.id.plv_design);
        StartTest.waitUntil(() -> rows(people) == 3);
        View first = row(people, 0);
        assertEquals("阿杰", text(first, R.id.name));
        // The fan count is taken from the seed rather than fixed, because other tests may add
        // follows of 201 first; JUnit does not fix test order.
        int fans = 0;
        for (int i = 0; i < backend.seed.optJSONArray("follows").length(); i++) {
            if (backend.seed.optJSONArray("follows").optJSONObject(i).optInt("focusid") == 201) fans++;
        }
        assertEquals(String.valueOf(fans), text(first, R.id.tvguanzhunum));
        assertEquals("1", text(first, R.id.tvfenxiangnum));
        assertEquals("浙江 . 杭州", text(first, R.id.zhiwei_redman));
        View lily = row(people, 1);
        // Boss 2 does not follow the second person yet; after the click the label changes and the
        // follow 2→202 appears in the seed.
        assertEquals("+关注", text(lily, R.id.guanzhu_redman));
        lily.findViewById(R.id.guanzhu_redman).performClick();
        StartTest.waitUntil(() -> "已关注".equals(text(lily, R.id.guanzhu_redman)));
        assertTrue(follows(2, 202));

        TextView search = child(main, RedManFragment.class).getView().findViewById(R.id.etv_commuit);
        search.setText("小马");
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        StartTest.waitUntil(() -> rows(people) == 1 && "小马哥".equals(text(row(people, 0), R.id.name)));
        // a search longer than a page keeps its keyword for the next page
        JSONArray seeded = backend.seed.optJSONArray("people");
        int count = seeded.length();
        try {
            // Ten more people match "小马", so together with the one already found the search has 11
            // matches: the first page shows 10, and page 2 brings the eleventh.
            for (int i = 0; i < 10; i++) seeded.put(obj("eid", 300 + i, "nickname", "小马" + i));
            search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
            StartTest.waitUntil(() -> rows(people) == 10);
            // Calling onLastItemVisible directly stands in for scrolling to the end of the list.
            child(main, RedManFragment.class).onLastItemVisible();
            StartTest.waitUntil(() -> backend.lastRequest("1600504").optInt("pages") == 2);
            // Settling applies the page-2 reply before the rows are counted.
            StartTest.settle();
            assertEquals("小马", backend.lastRequest("1600504").optString("keyword"));
            assertEquals(11, rows(people));
        } finally {
            while (seeded.length() > count) seeded.remove(count);
        }
    }

    @Test
    public void followCollectAndLikeFromTheList() throws Exception {
        boss(3);
        ListView found = list(child(main(), FindFragment.class).getView(), R.id.plv_design);
        StartTest.waitUntil(() -> rows(found) >= 3);
        int at = 0;
        while (!"冬季流行发色".equals(text(row(found, at), R.id.tvTitle))) at++;
        View post = row(found, at);
        post.findViewById(R.id.tvGuanzhu).performClick();
        post.findViewById(R.id.ivShoucang).performClick();
        post.findViewById(R.id.dianzan).performClick();
        // "(2)" counts boss 3's like on top of the one already there, as the drop back to "(1)"
        // after unliking shows; following this post's author records 3→202.
        StartTest.waitUntil(() -> "已关注".equals(text(post, R.id.tvGuanzhu)) && "(1)".equals(text(post, R.id.tvshoucang2))
                && "(2)".equals(text(post, R.id.tvThumNum2)));
        assertTrue(follows(3, 202));
        assertTrue(has(share(2).getJSONArray("collectors"), 3));
        assertTrue(has(share(2).getJSONArray("thumbers"), 3));

        // and back: the like is taken back
        post.findViewById(R.id.dianzan).performClick();
        StartTest.waitUntil(() -> "(1)".equals(text(post, R.id.tvThumNum2)));
        assertFalse(has(share(2).getJSONArray("thumbers"), 3));
    }

    /** The share detail of share 1, opened from its row in the list as user uid. */
    static Activity detail(int uid) throws Exception {
        boss(uid);
        Activity main = main();
        ListView found = list(child(main, FindFragment.class).getView(), R.id.plv_design);
        StartTest.waitUntil(() -> rows(found) >= 3);
        int at = 0;
        while (!"日系短发的层次怎么剪".equals(text(row(found, at), R.id.tvTitle))) at++;
        // Tapping the row's rl view opens the detail; the activity is then built from the captured
        // intent so it gets that intent's extras.
        row(found, at).findViewById(R.id.rl).performClick();
        Intent open = StartTest.nextStarted(main);
        assertEquals(UiSharingMoreActivity.class.getName(), open.getComponent().getClassName());
        return Robolectric.buildActivity(UiSharingMoreActivity.class, open).setup().get();
    }

    @Test
    public void shareDetailShowsCommentsAndTakesCommentLikeCollectAndFollow() throws Exception {
        // Uses boss 4, whose like, collection and follow on share 1 are checked against the seed
        // below.
        Activity detail = detail(4);
        assertEquals("剪发", text(detail, R.id.tvTitle));
        assertEquals("日系短发的层次怎么剪", text(detail, R.id.tvTitle2));
        ListView comments = detail.findViewById(R.id.plv_commuit_listmore);
        StartTest.waitUntil(() -> comments.getAdapter().getCount() == 1);
        assertEquals("学到了", text(comments.getAdapter().getView(0, null, comments), R.id.tvcontent));
        assertEquals("1", text(detail, R.id.comNum));

        ((TextView) detail.findViewById(R.id.etMyComment)).setText("讲得很清楚");
        detail.findViewById(R.id.btnSendMessage).performClick();
        // Sending a comment adds a second row and raises the counter; the seed stores it after the
        // existing comment, with the nickname set by boss().
        StartTest.waitUntil(() -> comments.getAdapter().getCount() == 2);
        assertEquals("2", text(detail, R.id.comNum));
        assertEquals("讲得很清楚", share(1).getJSONArray("comments").getJSONObject(1).getString("content"));
        assertEquals("老板4", share(1).getJSONArray("comments").getJSONObject(1).getString("nickname"));

        detail.findViewById(R.id.ll_zan).performClick();
        StartTest.waitUntil(() -> has(share(1).optJSONArray("thumbers"), 4));
        // "(3)" is boss 4's like added to the two share 1 already had.
        StartTest.waitUntil(() -> "(3)".equals(text(detail, R.id.tvThumNum2)));
        detail.findViewById(R.id.ll_shoucang).performClick();
        StartTest.waitUntil(() -> has(share(1).optJSONArray("collectors"), 4));
        detail.findViewById(R.id.tvlove).performClick();
        // The follow label flips as soon as it is clicked, while the follow record in the seed
        // only appears once the request is done.
        assertEquals("已关注", text(detail, R.id.tvlove));
        StartTest.waitUntil(() -> follows(4, 201));
    }

    @Test
    public void shareImagesOpenFullScreen() throws Exception {
        Activity detail = detail(1);
        GridView images = detail.findViewById(R.id.glPic);
        assertEquals(3, images.getAdapter().getCount());
        // Clicking the second image passes the image count as "num", and the viewer opens on that
        // same index, 1.
        images.getAdapter().getView(1, null, images).findViewById(R.id.itemimg).performClick();
        Intent open = StartTest.nextStarted(detail);
        assertEquals(UiDesignMoreImageMore.class.getName(), open.getComponent().getClassName());
        assertEquals(3, open.getIntExtra("num", 0));
        Activity viewer = Robolectric.buildActivity(UiDesignMoreImageMore.class, open).setup().get();
        ViewPager pager = viewer.findViewById(R.id.vpHomeBanner);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        // Tapping the full-screen view closes the viewer.
        viewer.findViewById(R.id.fm).performClick();
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void publishedShareWithImagesReloadsTheList() throws Exception {
        boss(5);
        Activity main = main();
        tab(main).getView().findViewById(R.id.ADD).performClick();
        Intent open = StartTest.nextStarted(main);
        Activity publish = Robolectric.buildActivity(UiPushSharingActivity.class, open).setup().get();
        // The community tab asks for the same categories, so wait for this screen's own reply.
        java.lang.reflect.Field categories = UiPushSharingActivity.class.getDeclaredField("results");
        categories.setAccessible(true);
        StartTest.waitUntil(() -> { try { return categories.get(publish) != null; } catch (IllegalAccessException e) { throw new AssertionError(e); } });
        publish.findViewById(R.id.tvCategory).performClick();
        pick("经营");
        assertEquals("经营", text(publish, R.id.tvCategory));
        ((TextView) publish.findViewById(R.id.etvtitle_xindefabu)).setText("新店开业活动分享");
        ((TextView) publish.findViewById(R.id.etvcontent_xindefabu)).setText("开业三天全场八折，到店率翻倍。");

        GridView images = publish.findViewById(R.id.pgv);
        // Tapping cell 0 opens the image picker, which allows at most 7 images.
        images.performItemClick(null, 0, 0);
        Intent pick = StartTest.nextStarted(publish);
        assertEquals(7, pick.getIntExtra("max_select_count", 0));
        ArrayList<String> picked = new ArrayList<>();
        picked.add(DesignTest.png("s1"));
        picked.add(DesignTest.png("s2"));
        shadowOf(publish).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));
        // Two picked images give three cells, one more than the images.
        assertEquals(3, images.getAdapter().getCount());

        int before = shares().length();
        publish.findViewById(R.id.design_release).performClick();
        // The new share is added at the end of the seed array, so it sits at index before; its eid
        // is the boss's uid, 5.
        StartTest.waitUntil(() -> shares().length() == before + 1);
        JSONObject added = shares().getJSONObject(before);
        assertEquals(5, added.getInt("eid"));
        assertEquals("经营", added.getString("partname"));
        assertEquals(2, added.getJSONArray("images").length());
        StartTest.waitUntil(() -> publish.findViewById(R.id.imgpostend).getVisibility() == View.VISIBLE);
        // Advancing the looper clock by two seconds runs the delayed finish that follows the done
        // marker, which leaves result code 2100.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(publish.isFinishing());
        assertEquals(2100, shadowOf(publish).getResultCode());

        ListView found = list(child(main, FindFragment.class).getView(), R.id.plv_design);
        int requests = backend.requests.size();
        // Handing result 2100 back to the main screen makes it reload the list, after which the
        // new share is the first row.
        shadowOf(main).receiveResult(open, 2100, null);
        StartTest.waitUntil(() -> backend.requests.size() > requests && rows(found) > 0
                && "新店开业活动分享".equals(text(row(found, 0), R.id.tvTitle)));
    }

    @Test
    public void myOwnSharesAndSomeonesShares() throws Exception {
        boss(6);
        // Both shares belong to boss 6 and stay in the seed for later tests.
        shares().put(obj("bid", 60, "eid", 6, "pid", 2, "partname", "剪发", "theme", "男士油头", "content", "两侧推短", "images", new JSONArray()));
        shares().put(obj("bid", 61, "eid", 6, "pid", 2, "partname", "剪发", "theme", "纹理烫", "content", "蓬松自然", "images", new JSONArray()));
        Activity main = main();
        Intent open = popup(main, R.id.ll_myfenxiang);
        assertEquals(UiMySharingActivity.class.getName(), open.getComponent().getClassName());
        Activity mine = Robolectric.buildActivity(UiMySharingActivity.class, open).setup().get();
        assertEquals("我的分享", text(mine, R.id.tvTitle));
        ListView list = list(mine.getWindow().getDecorView(), R.id.plvSpendDatas);
        StartTest.waitUntil(() -> rows(list) == 2);
        // The later-added share, bid 61, is shown first.
        assertEquals("纹理烫", text(row(list, 0), R.id.tvTitle));
        assertEquals("男士油头", text(row(list, 1), R.id.tvTitle));

        // Opening the same screen with "title" and "uid" extras lists another user's shares; user
        // 202 has exactly one.
        Activity theirs = Robolectric.buildActivity(UiMySharingActivity.class,
                new Intent().putExtra("title", "Ta的分享").putExtra("uid", 202)).setup().get();
        ListView their = list(theirs.getWindow().getDecorView(), R.id.plvSpendDatas);
        StartTest.waitUntil(() -> rows(their) == 1);
        assertEquals("冬季流行发色", text(row(their, 0), R.id.tvTitle));
    }

    @Test
    public void myFollowsListAndUnfollow() throws Exception {
        boss(7);
        // Two follows are seeded for boss 7, so the list starts with two rows.
        backend.seed.getJSONArray("follows").put(obj("userid", 7, "focusid", 201)).put(obj("userid", 7, "focusid", 203));
        Activity main = main();
        Intent open = popup(main, R.id.ll_myguanzhu);
        assertEquals(UiMyFocusActivity.class.getName(), open.getComponent().getClassName());
        Activity focus = Robolectric.buildActivity(UiMyFocusActivity.class, open).setup().get();
        ListView list = list(focus.getWindow().getDecorView(), R.id.plvSpendDatas);
        StartTest.waitUntil(() -> rows(list) == 2);
        View first = row(list, 0);
        assertEquals("阿杰", text(first, R.id.name));
        assertEquals("总监", text(first, R.id.dengji_redman));

        // The position includes the header count, so the click reaches data row 0; it opens that
        // person's shares with uid 201.
        list.performItemClick(first, list.getHeaderViewsCount(), 0);
        Intent theirs = StartTest.nextStarted(focus);
        assertEquals(UiMySharingActivity.class.getName(), theirs.getComponent().getClassName());
        assertEquals(201, theirs.getIntExtra("uid", -1));

        first.findViewById(R.id.tvguanzhu).performClick();
        // Unfollowing asks for confirmation first; only the positive button removes the row and
        // the seed record.
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StartTest.waitUntil(() -> rows(list) == 1);
        assertFalse(follows(7, 201));
        assertEquals("小马哥", text(row(list, 0), R.id.name));
    }

    @Test
    public void myCollectionOfSharesAndWorksRemovesWorks() throws Exception {
        boss(8);
        // Replaces any existing collectors with boss 8 alone, so exactly one shared post is
        // collected.
        share(3).put("collectors", new JSONArray().put(8));
        backend.works.add(obj("worksid", 801, "staffid", 71, "storeid", 7, "title", "渐变短发", "positiveimg", "http://service.example/seed/banner1.png", "lovecount", 5, "nickname", "小美"));
        backend.works.add(obj("worksid", 802, "staffid", 71, "storeid", 7, "title", "复古卷", "positiveimg", "http://service.example/seed/banner2.png", "lovecount", 9, "nickname", "小美"));
        backend.seed.getJSONArray("workcollects").put(obj("collectid", 1, "userid", 8, "worksid", 801, "collecttime", "2026-12-01"))
                .put(obj("collectid", 2, "userid", 8, "worksid", 802, "collecttime", "2026-12-02"));
        Activity main = main();
        Intent open = popup(main, R.id.ll_myshoucang);
        Activity collection = Robolectric.buildActivity(UiMyCollectionActivity.class, open).setup().get();
        ListView shared = list(collection.getWindow().getDecorView(), R.id.plv1);
        StartTest.waitUntil(() -> rows(shared) == 1);
        View post = row(shared, 0);
        assertEquals("会员卡怎么定价", text(post, R.id.tvTitle));
        post.findViewById(R.id.ll_zan).performClick(); // the like is the boss's
        StartTest.waitUntil(() -> has(share(3).optJSONArray("thumbers"), 8));
        shared.performItemClick(post, shared.getHeaderViewsCount(), 0);
        assertEquals(UiSharingMoreActivity.class.getName(), StartTest.nextStarted(collection).getComponent().getClassName());

        ListView works = list(collection.getWindow().getDecorView(), R.id.plv2);
        StartTest.waitUntil(() -> rows(works) == 1); // the works load that follows the shares' answer, before switching
        collection.findViewById(R.id.rbworks).performClick();
        StartTest.waitUntil(() -> rows(works) == 1);
        // Each works row holds a pair of works, so the two collected works fill one row with like
        // counts 5 and 9.
        View pair = row(works, 0);
        assertEquals("5", text(pair, R.id.demand_text_loved1));
        assertEquals("9", text(pair, R.id.demand_text_loved2));
        assertEquals("编辑", text(collection, R.id.tvFunction2));
        collection.findViewById(R.id.tvFunction2).performClick();
        assertEquals(View.VISIBLE, collection.findViewById(R.id.ll_zpwh).getVisibility());
        // The row is fetched again after edit mode is entered, so the view built by getView has
        // the checkbox state of editing.
        View editing = row(works, 0);
        editing.findViewById(R.id.cbEdited).performClick();
        collection.findViewById(R.id.tvdelete_zpwh).performClick();
        StartTest.waitUntil(() -> backend.seed.optJSONArray("workcollects").length() == 1);
        assertEquals(802, backend.seed.getJSONArray("workcollects").getJSONObject(0).getInt("worksid"));
        // With work 801 removed, work 802 moves into the first slot of the row.
        StartTest.waitUntil(() -> "9".equals(text(row(works, 0), R.id.demand_text_loved1)));
    }

    @Test
    public void publicRoomShowsMessagesAndSendsTextAndImages() throws Exception {
        boss(9);
        Activity main = main();
        main.findViewById(R.id.rbZatan).performClick();
        Intent open = StartTest.nextStarted(main);
        assertEquals(UiChartActivity.class.getName(), open.getComponent().getClassName());
        // The controller is kept so the room can be taken through pause, stop and destroy at the
        // end.
        ActivityController<UiChartActivity> chat = Robolectric.buildActivity(UiChartActivity.class, open).setup();
        Activity room = chat.get();
        ListView messages = list(room.getWindow().getDecorView(), R.id.evalist);
        StartTest.waitUntil(() -> rows(messages) >= 2);
        int before = rows(messages);
        View last = row(messages, before - 1);
        assertEquals("今天客人好多", text(last, R.id.msg_content));
        assertEquals("Lily", text(last, R.id.display_name_tv));

        room.findViewById(R.id.btnSend).performClick();
        // An empty message sends nothing: no "1601401" request is recorded.
        assertEquals(null, backend.lastRequest("1601401"));
        ((TextView) room.findViewById(R.id.etMessage)).setText("大家好，我是新来的");
        room.findViewById(R.id.btnSend).performClick();
        StartTest.waitUntil(() -> rows(messages) == before + 1);
        assertEquals("大家好，我是新来的", text(row(messages, before), R.id.msg_content));
        // Sending clears the input field.
        assertEquals("", text(room, R.id.etMessage));

        room.findViewById(R.id.pick_from_local_btn).performClick();
        Intent pick = StartTest.nextStarted(room);
        assertEquals(XinDeImageSelectActivity.class.getName(), pick.getComponent().getClassName());
        ArrayList<String> picked = new ArrayList<>();
        picked.add(DesignTest.png("chat"));
        shadowOf(room).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));
        StartTest.waitUntil(() -> rows(messages) == before + 2);
        // The position includes the header count; view type 1 is the type of the image message
        // row.
        assertEquals(1, messages.getAdapter().getItemViewType(before + 1 + messages.getHeaderViewsCount()));
        JSONArray gossip = backend.seed.getJSONArray("gossip");
        // The stored message is the uploaded image's address rather than text.
        assertTrue(gossip.getJSONObject(gossip.length() - 1).getString("msg").startsWith("http://service.example/img/"));
        chat.pause().stop().destroy(); // leaving the room stops its polling
    }

    @Test
    public void publishFormNamesWhatIsMissing() throws Exception {
        boss(5);
        Activity publish = Robolectric.buildActivity(UiPushSharingActivity.class).setup().get();
        // Waits for the category request "1600501" and flushes the looper, so the request count
        // below covers only what the release clicks could send.
        StartTest.waitUntil(() -> backend.lastRequest("1600501") != null);
        shadowOf(Looper.getMainLooper()).idle();
        int requests = backend.requests.size();
        publish.findViewById(R.id.design_release).performClick();
        // Checks run category, then theme, then content; each failed check shows a toast naming
        // the first field still missing.
        assertEquals("交流分类不能为空", StartTest.toast());
        publish.findViewById(R.id.tvCategory).performClick();
        pick("剪发");
        publish.findViewById(R.id.design_release).performClick();
        assertEquals("交流主题不能为空", StartTest.toast());
        ((TextView) publish.findViewById(R.id.etvtitle_xindefabu)).setText("标题");
        publish.findViewById(R.id.design_release).performClick();
        assertEquals("交流内容不能为空", StartTest.toast());
        shadowOf(Looper.getMainLooper()).idle();
        // No check passed, so no request was sent beyond those counted before.
        assertEquals(requests, backend.requests.size());
    }
}
