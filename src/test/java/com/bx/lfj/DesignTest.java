/*
 * Robolectric tests drive the online-design screens against an in-process backend that is started
 * once for the class, checking both what the screens show and what the backend recorded or
 * changed. Each test logs in through designer with its own staff id and seeds its own requests
 * with request. It then opens activities with Robolectric, or through the main activity's design
 * tab, and polls with StartTest.waitUntil until the asynchronous replies reach the adapters.
 * Claims and handed-in designs are written into the backend's shared JSON, which lives until
 * stopBackend, so distinct staff ids and request ids keep one test's changes out of another's
 * assertions.
 */
package com.bx.lfj;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.bx.lfj.ui.LfjApplication;
import com.bx.lfj.ui.UiMainActivity;
import com.bx.lfj.ui.base.XinDeImageSelectActivity;
import com.bx.lfj.ui.design.UiDesignMoreActivity;
import com.bx.lfj.ui.design.UiDesignWantDesignActivity;
import com.bx.lfj.ui.fragment.DesignFagment;
import com.bx.lfj.ui.personal.UiMyDesignActivity;
import com.bx.lfj.util.MyUser;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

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
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import backend.Backend;

import static backend.Backend.obj;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Online design: customers' requests, claiming, my designs, a request in detail, a proposal. */
@RunWith(RobolectricTestRunner.class)
public class DesignTest {
    /**
     * Set once in startBackend and shared by every test and helper; its users, stores, seed and
     * recorded requests are the only state the tests inspect.
     */
    static Backend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Backend.start();
        backend.users.put(1, obj("uid", 1, "phone", "13800000001", "password", "123456", "nickname", "王老板", "headimg", ""));
        backend.stores.add(obj("storeid", 7, "bossid", 1, "storename", "一号店", "bossstraffid", 70));
    }

    @After
    public void settleRequests() throws Exception {
        // Runs after every test, including one that failed its assertions, before the next test
        // starts.
        StartTest.settle();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** Logged in to store 7 as the designer with this staff id (each test its own, as the stand-in keeps claims). */
    static void designer(int staffId) {
        // The login comes first so that the member entity already exists when the staff id is
        // overwritten on the next line.
        StartTest.logIn(1, 7);
        // The screens send this id; the first test checks that the design tab's request carries 80
        // as userid after designer(80).
        LfjApplication.get(RuntimeEnvironment.getApplication()).getMemberEntity().setBossStraffId(staffId);
    }

    /** Adds a customer's request to the stand-in, taken by the given staff ids. */
    static JSONObject request(int id, String nickname, int... takers) throws Exception {
        // With no takers given, the array stays empty and the request is unclaimed.
        JSONArray taken = new JSONArray();
        for (int t : takers) taken.put(t);
        // The vipid is derived from the id, e.g. request 122 gets 522, which the my-designs test
        // reads back as the vipId extra. Drawnum 3 is the capacity that the claim test lowers to 1
        // so that a single claim fills it.
        JSONObject d = obj("desingid", id, "vipid", id + 400, "nickname", nickname, "content", nickname + "的需求", "views", 1,
                "drawnum", 3, "needsimgurl", "http://service.example/seed/banner1.png", "takers", taken, "desing", new JSONArray(),
                "images", new JSONArray().put(obj("needsimgurl", "http://service.example/seed/banner2.png")));
        // Appended at the end of the seed's designs array; the claim test relies on this to find
        // the new row at index length − 1.
        backend.seed.getJSONArray("designs").put(d);
        // Returns the live object held in the seed, so tests can read back what the backend later
        // writes into it, such as takers, loveflag or handed-in designs.
        return d;
    }

    /**
     * Throws if the id is missing from the row or does not name a TextView.
     */
    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static GridView grid(View root) {
        // The pull-to-refresh wrapper holds the real GridView, which carries the adapter and the
        // item clicks; both the design tab and the my-designs screen use the same id.
        return ((PullToRefreshGridView) root.findViewById(R.id.plvSpendDatas)).getRefreshableView();
    }

    static View designTab() throws Exception {
        // Builds a fresh main activity on each call, so a second call, as in the claim test,
        // reloads the list for whichever designer is logged in at that moment.
        Activity main = Robolectric.buildActivity(UiMainActivity.class).setup().get();
        main.findViewById(R.id.rbDesign).performClick();
        // The tab switch is posted to the main looper; without idling, the design fragment would
        // not be attached yet and the lookup below would find nothing.
        shadowOf(Looper.getMainLooper()).idle();
        // get() throws if no DesignFagment is attached, which fails the test at this point rather
        // than later.
        View tab = ((FragmentActivity) main).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DesignFagment).findFirst().get().getView();
        // Waits for at least three rows rather than an exact count, because other tests append
        // requests to the same seed.
        StartTest.waitUntil(() -> grid(tab).getAdapter().getCount() >= 3);
        return tab;
    }

    /**
     * The first three rows come from the backend's own seed; this test checks their names, like
     * count and claim labels, and which extras a tapped row sends to the detail screen.
     */
    @Test
    public void designTabListsCustomersRequestsWithTheirState() throws Exception {
        designer(80);
        View tab = designTab();
        ListAdapter rows = grid(tab).getAdapter();
        View first = rows.getView(0, null, grid(tab));
        assertEquals("李小姐", text(first, R.id.tvname1));
        assertEquals("12", text(first, R.id.demand_text_loved1));
        assertEquals("领取设计", text(first, R.id.design1));
        assertEquals("张先生", text(rows.getView(1, null, grid(tab)), R.id.tvname1));
        assertEquals("已  取  消", text(rows.getView(2, null, grid(tab)), R.id.design1));
        // The request recorded under this key must carry the logged-in staff id as userid.
        assertEquals(80, backend.lastRequest("1600701").optInt("userid"));
        assertEquals("在线设计", ((TextView) tab.findViewById(R.id.title)).getText().toString());
        grid(tab).performItemClick(first, 0, 0);
        Intent detail = StartTest.nextStarted((Activity) tab.getContext());
        assertEquals(UiDesignMoreActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(101, detail.getIntExtra("designid", -1));
        // Rows opened from the design tab send needflag 0, while the my-designs screen sends 3.
        assertEquals(0, detail.getIntExtra("needflag", -1));
    }

    @Test
    public void claimingTakesTheRequestUntilItIsFull() throws Exception {
        // An unclaimed request whose drawnum is cut to 1, so exactly one claim fills it.
        JSONObject d = request(140, "赵女士");
        d.put("drawnum", 1);
        designer(81);
        View tab = designTab();
        // Assumes the tab lists designs in seed order, so the request just appended is the last
        // row.
        int at = backend.seed.getJSONArray("designs").length() - 1;
        // The design count is read before the claim so that the increase is checked relative to
        // whatever earlier tests left.
        int before = MyUser.getDesignNum();
        View row = grid(tab).getAdapter().getView(at, null, grid(tab));
        row.findViewById(R.id.design1).performClick();
        // Asserted without waiting: the label changes as soon as the click is handled, before the
        // backend replies.
        assertEquals("设计已满", text(row, R.id.design1));
        StartTest.waitUntil(() -> d.optJSONArray("takers").length() == 1);
        StartTest.waitUntil(() -> MyUser.getDesignNum() == before + 1);
        assertEquals(81, d.getJSONArray("takers").getInt(0));

        // another designer finds it full: the stand-in refuses, and the count stays
        designer(82);
        // A fresh tab built as designer 82 shows the row as full straight from the backend's data.
        View full = designTab();
        View fullRow = grid(full).getAdapter().getView(at, null, grid(full));
        assertEquals("设计已满", text(fullRow, R.id.design1));
        fullRow.findViewById(R.id.design1).performClick();
        StartTest.waitUntil(() -> "设计已满".equals(StartTest.toast()));
        // The refused claim must change neither the backend's takers nor the local design count.
        assertEquals(1, d.getJSONArray("takers").length());
        assertEquals(before + 1, MyUser.getDesignNum());
    }

    @Test
    public void myDesignsListsTheRequestsITookAndOpensOne() throws Exception {
        // Designer 83 takes 121 and 122 but not 123, so the screen must show exactly two rows, in
        // seed order.
        request(121, "钱小姐", 83);
        request(122, "孙先生", 90, 83);
        request(123, "周女士", 90);
        designer(83);
        Activity mine = Robolectric.buildActivity(UiMyDesignActivity.class).setup().get();
        GridView grid = grid(mine.getWindow().getDecorView());
        StartTest.waitUntil(() -> grid.getAdapter().getCount() == 2);
        View first = grid.getAdapter().getView(0, null, grid);
        assertEquals("钱小姐", text(first, R.id.tvname1));
        assertEquals("提交设计", text(first, R.id.design1));
        assertEquals("孙先生", text(grid.getAdapter().getView(1, null, grid), R.id.tvname1));
        grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
        Intent detail = StartTest.nextStarted(mine);
        assertEquals(UiDesignMoreActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(122, detail.getIntExtra("designid", -1));
        assertEquals(3, detail.getIntExtra("needflag", -1));
        // Tapping position 1 opens request 122, whose vipid is 122 + 400 = 522.
        assertEquals(522, detail.getIntExtra("vipId", -1));
    }

    @Test
    public void detailShowsTheDesignsHandedInAndLikesOrDeletesThem() throws Exception {
        JSONObject d = request(124, "吴小姐", 84, 85);
        // Two handed-in designs, one by staff 84 (the logged-in designer) and one by staff 85.
        d.getJSONArray("desing").put(obj("mydesignid", 1, "staffid", 84, "nickname", "王老板", "content", "层次短发", "startprice", "100", "endprice", "200", "loveflag", 0))
                .put(obj("mydesignid", 2, "staffid", 85, "nickname", "小李", "content", "空气刘海", "startprice", "80", "endprice", "150", "loveflag", 0));
        designer(84);
        // The extras match the keys that the list screens send; needflag 4 here hides the hand-in
        // button.
        Activity detail = Robolectric.buildActivity(UiDesignMoreActivity.class, new Intent()
                .putExtra("designid", 124).putExtra("needflag", 4).putExtra("vipId", 524)).setup().get();
        ListView designs = detail.findViewById(R.id.lvDesign);
        StartTest.waitUntil(() -> designs.getAdapter().getCount() == 2);
        assertEquals("吴小姐", ((TextView) detail.findViewById(R.id.tvname)).getText().toString());
        assertEquals("吴小姐的需求", ((TextView) detail.findViewById(R.id.tvcontent)).getText().toString());
        assertEquals(View.GONE, detail.findViewById(R.id.tvdesign).getVisibility());
        View mine = designs.getAdapter().getView(0, null, designs);
        View other = designs.getAdapter().getView(1, null, designs);
        assertTrue(text(mine, R.id.tvcontent).startsWith("层次短发"));
        // The delete control appears only on the design whose staffid matches the logged-in staff
        // id.
        assertEquals(View.VISIBLE, mine.findViewById(R.id.tvdel).getVisibility());
        assertEquals(View.GONE, other.findViewById(R.id.tvdel).getVisibility());

        other.findViewById(R.id.tvlove).performClick();
        // Liking the other designer's design sets loveflag to 1 in the live seed object.
        StartTest.waitUntil(() -> d.optJSONArray("desing").optJSONObject(1).optInt("loveflag") == 1);
        assertEquals(524, backend.lastRequest("1600707").optInt("vipid"));
        // The row is rebuilt from the adapter so that the updated label is read, not the view
        // obtained before the click.
        assertEquals("已喜欢", text(designs.getAdapter().getView(1, null, designs), R.id.tvlove));

        mine.findViewById(R.id.tvdel).performClick();
        // Deletion asks for confirmation first; nothing is sent until the positive button is
        // clicked.
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StartTest.waitUntil(() -> designs.getAdapter().getCount() == 1);
        assertEquals("删除成功", StartTest.toast());
        // The design left first in the array is number 2, so the backend removed the logged-in
        // designer's design and kept the other.
        assertEquals(2, d.getJSONArray("desing").getJSONObject(0).getInt("mydesignid"));
    }

    @Test
    public void proposalWithImagesIsHandedInFromTheDetail() throws Exception {
        // Designer 86 already holds this request, and needflag 3 leaves the hand-in button
        // visible.
        JSONObject d = request(130, "郑小姐", 86);
        designer(86);
        Activity detail = Robolectric.buildActivity(UiDesignMoreActivity.class, new Intent()
                .putExtra("designid", 130).putExtra("needflag", 3).putExtra("vipId", 530)).setup().get();
        StartTest.waitUntil(() -> "郑小姐".equals(((TextView) detail.findViewById(R.id.tvname)).getText().toString()));
        detail.findViewById(R.id.tvdesign).performClick();
        Intent wantIntent = StartTest.nextStarted(detail);
        // The proposal screen reads the request id under the key spelled desingid.
        assertEquals(130, wantIntent.getIntExtra("desingid", -1));
        Activity want = Robolectric.buildActivity(UiDesignWantDesignActivity.class, wantIntent).setup().get();

        GridView images = want.findViewById(R.id.pgv);
        // Position 0 of the image grid opens the picker.
        images.performItemClick(null, 0, 0);
        Intent pick = StartTest.nextStarted(want);
        assertEquals(XinDeImageSelectActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals(3, pick.getIntExtra("key", -1));
        ArrayList<String> picked = new ArrayList<>();
        picked.add(png("a"));
        picked.add(png("b"));
        shadowOf(want).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));
        // Two picked paths plus one further tile give three grid entries.
        assertEquals(3, images.getAdapter().getCount());

        ((TextView) want.findViewById(R.id.tvcontent1)).setText("两侧铲薄，顶部蓬松");
        ((TextView) want.findViewById(R.id.tvcontent2)).setText("每月修剪一次为宜");
        ((TextView) want.findViewById(R.id.etv_startmoney)).setText("120");
        ((TextView) want.findViewById(R.id.etv_endmoney)).setText("260");
        ((TextView) want.findViewById(R.id.etv_time)).setText("2小时");
        want.findViewById(R.id.tv_upload).performClick();
        // The screen finishes only after the upload succeeds.
        StartTest.waitUntil(want::isFinishing);
        assertEquals("设计成功", StartTest.toast());
        JSONObject handedIn = d.getJSONArray("desing").getJSONObject(0);
        assertEquals(86, handedIn.getInt("staffid"));
        assertEquals("两侧铲薄，顶部蓬松", handedIn.getString("content"));
        assertEquals("260", handedIn.getString("endprice"));
        assertEquals(2, handedIn.getJSONArray("images").length());
        assertEquals(2000, shadowOf(want).getResultCode());

        // Feeding the proposal screen's result code back to the detail screen makes it reload its
        // designs and hide the hand-in button.
        shadowOf(detail).receiveResult(wantIntent, 2000, null);
        ListView designs = detail.findViewById(R.id.lvDesign);
        StartTest.waitUntil(() -> designs.getAdapter().getCount() == 1);
        assertEquals(View.GONE, detail.findViewById(R.id.tvdesign).getVisibility());
    }

    @Test
    public void proposalFormChecksItsFieldsAndTheClaim() throws Exception {
        // A request with no takers, so designer 87 has not claimed it.
        request(131, "冯女士");
        designer(87);
        Activity want = Robolectric.buildActivity(UiDesignWantDesignActivity.class, new Intent().putExtra("desingid", 131)).setup().get();
        TextView content1 = want.findViewById(R.id.tvcontent1);
        // The request count is taken now so that the two failed checks below can be shown to have
        // sent nothing.
        int requests = backend.requests.size();
        ((TextView) want.findViewById(R.id.tvcontent2)).setText("每月修剪一次为宜");
        ((TextView) want.findViewById(R.id.etv_startmoney)).setText("120");
        ((TextView) want.findViewById(R.id.etv_endmoney)).setText("260");
        ((TextView) want.findViewById(R.id.etv_time)).setText("2小时");
        want.findViewById(R.id.tv_upload).performClick();
        // Read without waiting: the empty-content check runs on the click itself.
        assertEquals("内容不能为空", StartTest.toast());
        content1.setText("短发");
        want.findViewById(R.id.tv_upload).performClick();
        // A two-character entry fails the minimum length check named in the toast.
        assertEquals("字数小于6", StartTest.toast());
        assertEquals(requests, backend.requests.size());

        // a request this designer has not taken is refused by the stand-in
        content1.setText("两侧铲薄，顶部蓬松");
        want.findViewById(R.id.tv_upload).performClick();
        // Valid input is sent, but the backend refuses it because this designer holds no claim, so
        // the screen stays open.
        StartTest.waitUntil(() -> "设计失败".equals(StartTest.toast()));
        assertFalse(want.isFinishing());
    }

    static String png(String name) throws Exception {
        // Files go into the app's cache directory; a second call with the same name overwrites the
        // earlier file.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // An 8×8 ARGB bitmap gives a real, decodable PNG file; for PNG the quality argument of
            // 100 has no effect because the format is lossless.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }
}
