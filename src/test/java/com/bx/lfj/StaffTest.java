/*
 * Exercises the staff screens under Robolectric against one backend, started and seeded once for
 * the whole class: a boss (user 1), two stores, four store-7 staff, twelve works by staff 71, four
 * bills and three follows of staff 71. Each test logs in, drives activities by clicking views,
 * dialogs and adapter items, and then checks texts, the next started intent, toasts, the last
 * recorded request and the stored records. The seed lists are shared, so changes made by one test,
 * such as a new staff record in store 8 or an edited nickname, remain for later tests. The
 * expected counts depend on which records belong to store 7.
 */
package com.bx.lfj;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.bx.lfj.entity.view.StoreEmployeeList;
import com.bx.lfj.ui.LfjApplication;
import com.bx.lfj.ui.card.UiBillActivity;
import com.bx.lfj.ui.fragment.make.MyStaffFragment;
import com.bx.lfj.ui.make.UiMyConnectPersonActivity;
import com.bx.lfj.ui.personal.UiBangYangMyActivity;
import com.bx.lfj.ui.personal.UiBangYangOtherActivity;
import com.bx.lfj.ui.personal.UiMyCollectionActivity;
import com.bx.lfj.ui.personal.UiMyFocusActivity;
import com.bx.lfj.ui.personal.UiTeamExampleActivity;
import com.bx.lfj.ui.store.staff.UiAddOrEditorStaffActivity;
import com.bx.lfj.ui.store.staff.UiStaffManagerActivity;
import com.bx.lfj.ui.store.staff.UiTemporaryStaffActivity;
import com.bx.lfj.ui.view.UiStaffInfoActivity;
import com.bx.lfj.ui.view.UiStaffViewActivity;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.ChartData;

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

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import backend.Backend;

import static backend.Backend.obj;
import static com.bx.lfj.StartTest.nextStarted;
import static com.bx.lfj.StartTest.toast;
import static com.bx.lfj.StartTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Staff: list, add, edit, the temporary bar staff, colleagues' pages, role models and performance. */
@RunWith(RobolectricTestRunner.class)
public class StaffTest {
    /**
     * Static, so every test method reads and changes the same seeded data, which stays in place
     * until the backend is stopped after the class.
     */
    static Backend backend;
    /**
     * Head image URL given to every seeded staff record, for both the full and the abbreviated
     * image fields.
     */
    static final String HEAD = "http://service.example/seed/banner1.png";
    /**
     * Computed once when the class loads, in the same yyyy-MM-dd form that the start times, bill
     * days and date pickers are compared in.
     */
    static final String TODAY = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

    @BeforeClass
    public static void startBackend() throws Exception {
        // The backend must exist before anything is put into its users, stores, staff, works,
        // bills or seed lists.
        backend = Backend.start();
        // User 1 is the boss that logIn signs in as. His nickname is the name the staff list and
        // the performance page show for the boss.
        backend.users.put(1, obj("uid", 1, "phone", "13800000001", "nickname", "王老板", "sex", 1));
        // Store 7's boss staff id, 70, matches the id that logIn sets on the member, and it
        // appears in the role-model order as the boss's entry.
        backend.stores.add(obj("storeid", 7, "bossid", 1, "storename", "一号店", "bossstraffid", 70));
        backend.stores.add(obj("storeid", 8, "bossid", 1, "storename", "二号店", "bossstraffid", 80));
        // Staff 71 and 73 start today and 72 started long ago, which is what the edit test uses to
        // tell new hands from locked old hands.
        backend.staff.add(staff(71, "李强", "阿强", "发型师", 2, TODAY));
        backend.staff.add(staff(72, "张敏", "敏敏", "发型师", 2, "2020-01-01"));
        backend.staff.add(staff(73, "王小二", "小二", "助理", 2, TODAY));
        // Workstatus 1 is shown as 离职 in the staff list, and 74 is left out of every working-staff
        // count: the temporary grid, the colleague rows, the role models and the cashier cache
        // each expect four entries, not five.
        backend.staff.add(staff(74, "赵走", "走了", "发型师", 1, "2020-01-01"));
        // Twelve works for staff 71 give the "作品  12" total and the 12 on his chart page, while
        // the works grid loads only its first ten.
        for (int i = 1; i <= 12; i++) {
            backend.works.add(obj("storeid", 7, "staffid", 71, "worksid", i, "title", "作品" + i, "positiveimg", "http://service.example/seed/banner1.png",
                    "positiveimgabb", "http://service.example/seed/banner1.png", "lovecount", i, "views", 3));
        }
        // Today's first bill gives staff 71 a 剪发 of 100 and a 烫发 of 300, and gives the boss (70) a
        // 剪发 of 50. These are the 300 and 50 that the chart tests read.
        backend.bills.add(bill(TODAY, "13900000001", line("剪发", 100, 71), line("烫发", 300, 71), line("剪发", 50, 70)));
        // The only bill for staff 72 holds a single 染发 of 1000. Because of it, 72 ranks first over
        // all days and is the boss's role model until the start day is set to today.
        backend.bills.add(bill("2026-01-05", "13900000002", line("染发", 1000, 72)));
        // The two zero-subtotal bills add no sales. Their comment values, 5 and 1, are what the
        // chart page is expected to count as one good and one bad.
        backend.bills.add(bill(TODAY, "13900000003", line("剪发", 0, 71)).put("comment", 5));
        backend.bills.add(bill(TODAY, "13900000003", line("剪发", 0, 71)).put("comment", 1));
        // 李强's followers: Lily and his colleague 张敏 (stylists), and a customer
        backend.seed.getJSONArray("follows").put(obj("userid", 202, "focusid", 71)).put(obj("userid", 72, "focusid", 71)).put(obj("userid", 101, "focusid", 71));
    }

    /**
     * Builds a store-7 staff record in which staffid and straffid are both the id. The username is
     * "u" + id, which is why "u71" is refused later as taken, and the password is "abc123", which
     * the edit test expects to remain after saving.
     */
    static JSONObject staff(int id, String realname, String nickname, String job, int workstatus, String start) {
        return obj("staffid", id, "straffid", id, "storeid", 7, "realname", realname, "nickname", nickname, "jobposition", job,
                "workstatus", workstatus, "starttime", start, "contracttime", "2030-01-01", "resttime", 7, "sex", 1, "temporary", 0,
                "username", "u" + id, "password", "abc123", "phone", "1390000" + id, "idcard", "110101199001011234", "wages", 3000.0,
                "haircutprice", 80.0, "staffindex", "0" + id, "headimgurl", HEAD, "headimgurlabb", HEAD, "sign", "好好剪发");
    }

    /**
     * One service line of a bill. The subtotal is credited to the staff in hairdresserid.
     */
    static JSONObject line(String service, double subtotal, int staffid) {
        return obj("servicename", service, "subtotal", subtotal, "hairdresserid", staffid);
    }

    /**
     * A finished bill of store 7 (orderflag 2) on the given day at 10:00. The lines are wrapped
     * through Arrays.asList into the services array.
     */
    static JSONObject bill(String day, String tel, JSONObject... lines) {
        return obj("storeid", 7, "orderflag", 2, "oredertime", day + " 10:00", "viptel", tel, "services", new JSONArray(java.util.Arrays.asList(lines)));
    }

    @After
    public void settleRequests() throws Exception {
        // Lets requests still pending from the test finish before the next test starts, so a late
        // reply cannot land in the next test's screens.
        StartTest.settle();
    }

    @AfterClass
    public static void stopBackend() {
        // Stops the backend only once, after every test in the class has run.
        backend.stop();
    }

    @Before
    public void logIn() {
        // Signs in as user 1 in store 7 before each test. Tests that need store 8 sign in again
        // themselves.
        StartTest.logIn(1, 7);
        // Makes the signed-in member staff 70. The role-model grid relies on this, opening the
        // member's own page rather than another person's page for that entry.
        LfjApplication.get(RuntimeEnvironment.getApplication()).getMemberEntity().setBossStraffId(70);
    }

    /**
     * Linear search of the backend staff by staffid. It returns null when no record matches, so a
     * missing id makes the caller's optInt throw NullPointerException instead of failing an
     * assertion.
     */
    static JSONObject record(int id) {
        for (JSONObject s : backend.staff) if (s.optInt("staffid") == id) return s;
        return null;
    }

    static void confirmDialog() {
        // Takes the most recently shown dialog. With no dialog shown this is null, and the click
        // below throws.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // tvFunction2 is the confirming button here. The pickers keep whatever entry they opened
        // on.
        dialog.findViewById(R.id.tvFunction2).performClick();
    }

    static String text(Activity a, int id) {
        // Works for EditText fields too, since EditText is a TextView.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static ChartData<?> chartData(Chart<?> chart) throws Exception {
        // The chart keeps its data in the private field mData of the library's Chart class, so
        // reflection is the only way to read it. The field is null until the screen sets data,
        // which the waiting lambdas rely on.
        java.lang.reflect.Field data = Chart.class.getDeclaredField("mData");
        data.setAccessible(true);
        return (ChartData<?>) data.get(chart);
    }

    /** Clicks a view of a main-screen tab page and returns the screen it opens. */
    static Intent fromMainTab(int tab, Class<?> page, int view) throws Exception {
        FragmentActivity main = Robolectric.buildActivity(com.bx.lfj.ui.UiMainActivity.class).setup().get();
        // Switches the main screen to the given tab.
        main.findViewById(tab).performClick();
        // Running the queued main-looper work lets the tab's fragment transaction complete, so its
        // fragment and view exist before the lookup.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Picks the first fragment of the given class. If none is attached, get() throws
        // NoSuchElementException rather than returning null.
        main.getSupportFragmentManager().getFragments().stream().filter(page::isInstance).findFirst().get()
                .getView().findViewById(view).performClick();
        return nextStarted(main);
    }

    @Test
    public void staffListShowsTheStoreStaffAndTheBossAndOpensAMemberToEdit() throws Exception {
        Activity list = Robolectric.buildActivity(UiStaffManagerActivity.class).setup().get();
        ListView listView = list.findViewById(R.id.listView);
        // Five rows are the boss plus the four store-7 staff, including staff 74 who has left.
        waitUntil(() -> listView.getAdapter().getCount() == 5);
        // The pull-to-refresh spinner must have stopped once the list has loaded.
        assertFalse(((SwipeRefreshLayout) list.findViewById(R.id.rllvdata)).isRefreshing());
        // The boss's entry comes first, so staff 71 is at position 1 and staff 74 at position 4.
        assertEquals("王老板", ((com.bx.lfj.entity.straff.StraffModel) listView.getAdapter().getItem(0)).getRealname());
        View row = listView.getAdapter().getView(1, null, listView);
        assertEquals("李强", ((TextView) row.findViewById(R.id.realName)).getText().toString());
        assertEquals("发型师", ((TextView) row.findViewById(R.id.zhiwei)).getText().toString());
        assertEquals("在职", ((TextView) row.findViewById(R.id.tvworkStatus)).getText().toString());
        View gone = listView.getAdapter().getView(4, null, listView);
        assertEquals("离职", ((TextView) gone.findViewById(R.id.tvworkStatus)).getText().toString());
        // Clicking a member opens the form in edit mode: flag 2 with his staffId.
        listView.performItemClick(row, 1, 1);
        Intent edit = nextStarted(list);
        assertEquals(UiAddOrEditorStaffActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(71, edit.getIntExtra("staffId", -1));
        assertEquals(2, edit.getIntExtra("flag", -1));
        // The title bar's function button opens the same form with no extras, which is add mode.
        list.findViewById(R.id.tvFunction2).performClick();
        assertEquals(UiAddOrEditorStaffActivity.class.getName(), nextStarted(list).getComponent().getClassName());
    }

    /** Fills the add form of store 8; the pickers keep their middle entry (女, 首席, 周四, 在职) and the dialogs today. */
    static Activity fillAddForm(String username, String password) throws Exception {
        Activity add = Robolectric.buildActivity(UiAddOrEditorStaffActivity.class).setup().get();
        ((EditText) add.findViewById(R.id.etRealName)).setText("陈新");
        ((EditText) add.findViewById(R.id.etNickName)).setText("小陈");
        for (int id : new int[]{R.id.tvSex, R.id.rlPosition, R.id.rlStartWork, R.id.rlEndTime, R.id.rlxiutime, R.id.rlworkStatus}) {
            add.findViewById(id).performClick();
            confirmDialog();
        }
        ((EditText) add.findViewById(R.id.etCutPrice)).setText("120");
        ((EditText) add.findViewById(R.id.etCard)).setText("110101199202021234");
        ((EditText) add.findViewById(R.id.etBasePrice)).setText("4000");
        ((EditText) add.findViewById(R.id.ettel)).setText("13900000088");
        ((EditText) add.findViewById(R.id.etUserName)).setText(username);
        ((EditText) add.findViewById(R.id.etPassword)).setText(password);
        return add;
    }

    @Test
    public void addingAStaffMemberWithPhotoStoresHimInTheStore() throws Exception {
        StartTest.logIn(1, 8);
        // The form is filled for store 8, so the new record does not change any store-7 count that
        // other tests expect.
        Activity add = fillAddForm("chenxin", "chen2024");
        assertEquals("添加员工", text(add, R.id.tvTitle));
        assertEquals("首席", text(add, R.id.tvPosition));
        // Clicking the head image starts the image picker. The test answers it with the seed
        // file's absolute path under the select_result key.
        add.findViewById(R.id.ivHeadImg).performClick();
        Intent pick = nextStarted(add);
        Intent picked = new Intent().putStringArrayListExtra("select_result",
                new ArrayList<>(java.util.Collections.singletonList(new File("stubs/backend/img/banner1.png").getAbsolutePath())));
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, picked);
        add.findViewById(R.id.btnSubmit).performClick();
        waitUntil(add::isFinishing);
        // The form finishes with result code 2000 after a successful save.
        assertEquals(2000, shadowOf(add).getResultCode());
        JSONObject added = null;
        for (JSONObject s : backend.staff) if ("chenxin".equals(s.optString("username"))) added = s;
        assertEquals(8, added.optInt("storeid"));
        assertEquals("陈新", added.optString("realname"));
        // The middle picker entries are saved as sex 2 and resttime 4, and the untouched date
        // dialog gives today's start.
        assertEquals(2, added.optInt("sex"));
        assertEquals(4, added.optInt("resttime"));
        assertEquals(2, added.optInt("workstatus"));
        assertEquals(TODAY, added.optString("starttime"));
        assertEquals(120.0, added.optDouble("haircutprice"), 0.01);
        // The uploaded photo is stored with an address the backend serves under /img/.
        assertTrue(added.optString("headimgurlabb").startsWith("http://service.example/img/"));
        // the boss of store 8 is one of its staff too
        assertEquals(1, record(80).optInt("isboos"));
    }

    @Test
    public void addFormRefusesMissingOrBadFieldsAndATakenUserName() throws Exception {
        StartTest.logIn(1, 8);
        // The username "u71" already belongs to staff 71, and the password "abcdef" has no digit,
        // so both checks below fail until they are corrected.
        Activity add = fillAddForm("u71", "abcdef");
        // Each case gives a field's resource name, a bad value and the toast expected for it. The
        // field is looked up through getIdentifier and restored after each submit, so only one
        // check fails at a time.
        String[][] cases = {{"etRealName", "", "真实姓名不能为空"}, {"etCard", "1101011992", "身份证号必须为18位"}};
        for (String[] c : cases) {
            EditText field = add.findViewById(add.getResources().getIdentifier(c[0], "id", add.getPackageName()));
            String was = field.getText().toString();
            field.setText(c[1]);
            add.findViewById(R.id.btnSubmit).performClick();
            assertEquals(c[2], toast());
            field.setText(was);
        }
        // With the name and ID card restored, the next failing check is the password. The checks
        // run in this order: letters and digits, then length 6 to 12, then the head image, then
        // the cut price.
        add.findViewById(R.id.btnSubmit).performClick();
        assertEquals("密码必须包含数字和字母", toast());
        ((EditText) add.findViewById(R.id.etPassword)).setText("ab1");
        add.findViewById(R.id.btnSubmit).performClick();
        assertEquals("密码必须为6-12位", toast());
        ((EditText) add.findViewById(R.id.etPassword)).setText("abc123");
        add.findViewById(R.id.btnSubmit).performClick();
        assertEquals("请上传头像", toast());
        // a stylist (首席) needs a cut price
        ((EditText) add.findViewById(R.id.etCutPrice)).setText("");
        add.findViewById(R.id.btnSubmit).performClick();
        assertEquals("剪发价格不能为空", toast());

        // Records the staff count first, to prove the refused username adds no record.
        int before = backend.staff.size();
        add.findViewById(R.id.ivHeadImg).performClick();
        shadowOf(add).receiveResult(nextStarted(add), Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result",
                new ArrayList<>(java.util.Collections.singletonList(new File("stubs/backend/img/banner1.png").getAbsolutePath()))));
        ((EditText) add.findViewById(R.id.etCutPrice)).setText("100");
        add.findViewById(R.id.btnSubmit).performClick();
        // The taken username is found only after the form has passed its local checks and reached
        // the backend, so the test waits for the toast instead of asserting it at once.
        waitUntil(() -> "用户名已存在".equals(toast()));
        assertFalse(add.isFinishing());
        assertEquals(before, backend.staff.size());
    }

    @Test
    public void editingLoadsTheMemberKeepsHisRestDayAndPasswordAndLocksOldHands() throws Exception {
        // flag 2 with staffId 71 opens the edit form, and the fields fill in asynchronously from
        // the backend.
        Activity edit = Robolectric.buildActivity(UiAddOrEditorStaffActivity.class,
                new Intent().putExtra("flag", 2).putExtra("staffId", 71)).setup().get();
        waitUntil(() -> "李强".equals(text(edit, R.id.etRealName)));
        assertEquals("修改信息", text(edit, R.id.tvTitle));
        // Rest day 7 is shown as 周日. Saving must keep resttime 7 and must not change the password.
        assertEquals("周日", text(edit, R.id.tvxiutime));
        assertEquals("在职", text(edit, R.id.tvworkStatus));
        // Staff 71 started today, so his user name can still be edited.
        assertTrue(edit.findViewById(R.id.etUserName).isEnabled());
        ((EditText) edit.findViewById(R.id.etNickName)).setText("强哥");
        edit.findViewById(R.id.btnSubmit).performClick();
        waitUntil(edit::isFinishing);
        assertEquals("强哥", record(71).optString("nickname"));
        assertEquals(7, record(71).optInt("resttime"));
        assertEquals("abc123", record(71).optString("password"));

        // more than 15 days in post: name, ID card, user name, phone and start date are locked
        Activity old = Robolectric.buildActivity(UiAddOrEditorStaffActivity.class,
                new Intent().putExtra("flag", 2).putExtra("staffId", 72)).setup().get();
        // Staff 72 started long before today, so he is past the 15-day limit and his identity
        // fields are disabled.
        waitUntil(() -> "张敏".equals(text(old, R.id.etRealName)));
        assertFalse(old.findViewById(R.id.etUserName).isEnabled());
        assertFalse(old.findViewById(R.id.etCard).isEnabled());
        assertFalse(old.findViewById(R.id.rlStartWork).isEnabled());
    }

    @Test
    public void temporaryBarStaffIsChosenFromTheWorkingStaff() throws Exception {
        Activity temp = Robolectric.buildActivity(UiTemporaryStaffActivity.class).setup().get();
        android.widget.GridView grid = temp.findViewById(R.id.gridview);
        // Four tiles are the working staff and the boss. Staff 74, who has left, is not among
        // them.
        waitUntil(() -> grid.getAdapter().getCount() == 4);
        temp.findViewById(R.id.tvsetStraff).performClick();
        // Submitting with no tile chosen only shows a toast.
        assertEquals("请选择临时吧员", toast());
        // Tile 2 is staff 72. Only his record is flagged temporary, and staff 71 keeps 0.
        grid.performItemClick(null, 2, 2);
        temp.findViewById(R.id.tvsetStraff).performClick();
        waitUntil(() -> record(72).optInt("temporary") == 1);
        waitUntil(() -> "已设置张敏为临时吧员".equals(toast()));
        assertEquals(0, record(71).optInt("temporary"));
        View tile = grid.getAdapter().getView(2, null, grid);
        assertEquals(View.VISIBLE, tile.findViewById(R.id.ivTemporary).getVisibility());
    }

    @Test
    public void colleaguesTabListsTheWorkingStaffThreeARow() throws Exception {
        // The rb2 button of the BeautityFagment tab opens the contacts screen.
        Intent opened = fromMainTab(R.id.rbMeiyue, com.bx.lfj.ui.fragment.BeautityFagment.class, R.id.rb2);
        assertEquals(UiMyConnectPersonActivity.class.getName(), opened.getComponent().getClassName());
        FragmentActivity contacts = Robolectric.buildActivity(UiMyConnectPersonActivity.class, opened).setup().get();
        Fragment staffTab = contacts.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MyStaffFragment).findFirst().get();
        ListView rows = staffTab.getView().findViewById(R.id.lv_meiyue_mystaff);
        // Four working people at three a row make two rows. The second row holds only staff 73,
        // and its second slot is invisible.
        waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 2);
        // The list request is expected to send sortflag 2.
        assertEquals(2, backend.lastRequest("1600816").optInt("sortflag"));
        View second = rows.getAdapter().getView(1, null, rows);
        assertEquals(View.INVISIBLE, second.findViewById(R.id.ll2_meiyue_mystaff).getVisibility());
        assertEquals("小二", ((TextView) second.findViewById(R.id.tvname1_meiyue_mystaff)).getText().toString());
        // Clicking the first slot of a row opens that colleague's page with his staffid.
        second.findViewById(R.id.ll1_meiyue_mystaff).performClick();
        Intent page = nextStarted(contacts);
        assertEquals(UiStaffViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(73, page.getIntExtra("staffid", 0));
    }

    @Test
    public void colleaguePageShowsHisProfileWorksAndLeadsToCollectionFollowsAndAllWorks() throws Exception {
        Activity page = Robolectric.buildActivity(UiStaffViewActivity.class, new Intent().putExtra("staffid", 71)).setup().get();
        waitUntil(() -> "李强".equals(text(page, R.id.tvname_mystaffmore)));
        // Rest day 7 appears as "每周日休息".
        assertEquals("注：每周日休息", text(page, R.id.tvstore_mystaffmore));
        assertEquals(View.VISIBLE, page.findViewById(R.id.img3_mystaffmore).getVisibility());
        page.findViewById(R.id.myneeds).performClick();
        Intent collection = nextStarted(page);
        assertEquals(UiMyCollectionActivity.class.getName(), collection.getComponent().getClassName());
        // The collection page is opened for staff 71's id, passed as userid.
        assertEquals(71, collection.getIntExtra("userid", 0));
        page.findViewById(R.id.guanzhu).performClick();
        assertEquals(UiMyFocusActivity.class.getName(), nextStarted(page).getComponent().getClassName());
        page.findViewById(R.id.zuopin).performClick();
        Intent works = nextStarted(page);
        assertEquals(UiStaffInfoActivity.class.getName(), works.getComponent().getClassName());

        Activity info = Robolectric.buildActivity(UiStaffInfoActivity.class, works).setup().get();
        AdapterView<?> grid = info.findViewById(R.id.gvworks);
        // The works request asks for page 1, and ten of the twelve works fill the grid, while the
        // header shows the total of 12. The fan count of 3 is the three seeded follows of staff
        // 71.
        waitUntil(() -> grid.getAdapter().getCount() == 10);
        assertEquals("作品  12", text(info, R.id.worksNum_zpwhlvitem));
        assertEquals("粉丝 3", text(info, R.id.fansNum_zpwhlvitem));
        assertEquals("Ta的作品", text(info, R.id.tvtitle));
        assertEquals(1, backend.lastRequest("1600811").optInt("pages"));
    }

    @Test
    public void teamRoleModelsAreSortedBySalesAndAssistantsOnlyCompareWithAssistants() throws Exception {
        Intent opened = fromMainTab(R.id.rbMine, com.bx.lfj.ui.fragment.MineFragment.class, R.id.rlTeamExample);
        assertEquals(UiTeamExampleActivity.class.getName(), opened.getComponent().getClassName());
        Activity team = Robolectric.buildActivity(UiTeamExampleActivity.class, opened).setup().get();
        android.widget.GridView grid = team.findViewById(R.id.gridview);
        // Four entries are the working staff and the boss, sorted by total sales: 72 has 1000, 71
        // has 100 + 300 = 400, the boss has 50 and 73 has 0.
        waitUntil(() -> grid.getAdapter().getCount() == 4);
        int[] order = new int[4];
        for (int i = 0; i < 4; i++) order[i] = ((StoreEmployeeList) grid.getAdapter().getItem(i)).getStraffId();
        assertEquals("[72, 71, 70, 73]", java.util.Arrays.toString(order));
        // Entry 3 is staff 73, an assistant, and the signed-in boss is not, so only a toast
        // appears.
        grid.performItemClick(null, 3, 3);
        assertEquals("助理只能和助理对比！", toast());
        grid.performItemClick(null, 1, 1);
        Intent other = nextStarted(team);
        assertEquals(UiBangYangOtherActivity.class.getName(), other.getComponent().getClassName());
        assertEquals(71, other.getIntExtra("staffid", 0));
        // Entry 2 is staff 70, the signed-in member, so his own performance page opens.
        grid.performItemClick(null, 2, 2);
        assertEquals(UiBangYangMyActivity.class.getName(), nextStarted(team).getComponent().getClassName());

        Activity chart = Robolectric.buildActivity(UiBangYangOtherActivity.class, other).setup().get();
        waitUntil(() -> "李强".equals(text(chart, R.id.tvname)));
        assertEquals("2", text(chart, R.id.tvguanzhu1));
        assertEquals("2", text(chart, R.id.tvguanzhu2));
        assertEquals("1", text(chart, R.id.tvgood));
        assertEquals("1", text(chart, R.id.tvbad));
        assertEquals("12", text(chart, R.id.tvzuopin));
        Chart<?> lc = chart.findViewById(R.id.lc);
        waitUntil(() -> { try { return chartData(lc) != null; } catch (Exception e) { return false; } });
        // The x-axis labels are staff 71's services, and the second data set's second value is his
        // 烫发 total of 300.
        assertEquals("[剪发, 烫发]", chartData(lc).getXVals().toString());
        assertEquals(2, chartData(lc).getDataSets().size());
        assertEquals(300f, chartData(lc).getDataSets().get(1).getYVals().get(1).getVal(), 0.01f);
    }

    @Test
    public void myPerformanceComparesWithTheBestOfTheChosenDaysAndOpensTheBills() throws Exception {
        Activity mine = Robolectric.buildActivity(UiBangYangMyActivity.class).setup().get();
        waitUntil(() -> "我的业绩".equals(text(mine, R.id.tvnickname)));
        assertEquals("王老板", text(mine, R.id.tvname));
        assertEquals("老板", text(mine, R.id.tvpost));
        Chart<?> bc = mine.findViewById(R.id.bc);
        waitUntil(() -> { try { return chartData(bc) != null; } catch (Exception e) { return false; } });
        // over all days the role model is 张敏 (染发 1000)
        assertEquals("[剪发, 染发]", chartData(bc).getXVals().toString());
        // Confirming the first date dialog keeps today's date as the start day, and that day is
        // sent as starttime.
        mine.findViewById(R.id.time1).performClick();
        confirmDialog();
        assertEquals(TODAY, text(mine, R.id.time1));
        // from today on it is 李强
        waitUntil(() -> { try { return "[剪发, 烫发]".equals(chartData(bc).getXVals().toString()); } catch (Exception e) { return false; } });
        assertEquals(TODAY, backend.lastRequest("1600819").optString("starttime"));
        assertEquals(50f, chartData(bc).getDataSets().get(0).getYVals().get(0).getVal(), 0.01f);
        mine.findViewById(R.id.tvMingxi).performClick();
        Intent bills = nextStarted(mine);
        assertEquals(UiBillActivity.class.getName(), bills.getComponent().getClassName());
        // The bill list opens filtered to finished bills (orderflag 2).
        assertEquals(2, bills.getIntExtra("orderflag", 0));
    }

    @Test
    public void choosingAStoreCachesItsWorkingStaffForTheCashier() throws Exception {
        LfjApplication app = LfjApplication.get(RuntimeEnvironment.getApplication());
        app.cacheData();
        // The cache should hold four employees: the working staff and the boss, without staff 74.
        // It is filled after a store-list request sent with userflag 0.
        waitUntil(() -> app.getDb().findAll(StoreEmployeeList.class).size() == 4);
        assertEquals(0, backend.lastRequest("1600816").optInt("userflag"));
    }
}
