/*
 * Robolectric tests of the appointment and chat screens against a backend started once per class
 * and seeded with boss user 1, store 7, staff 70, a card and one rated bill. Each test logs in,
 * opens a screen from an entry on the main screen's tab or straight from an intent, and waits for
 * asynchronous loads with StartTest.waitUntil. It then checks texts, slot flags, the backend's
 * stored appointments and the last request recorded for each action code. Appointments added by
 * booking() go into the static Appointments list, so state changed by one test can be seen by
 * later tests.
 */
package com.bx.lfj;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.bx.lfj.entity.make.AppointmentDayTimeItem;
import com.bx.lfj.ui.LfjApplication;
import com.bx.lfj.ui.UiMainActivity;
import com.bx.lfj.ui.android.activity.ChatActivity;
import com.bx.lfj.ui.fragment.BeautityFagment;
import com.bx.lfj.ui.make.UiTimeWatchActivity;
import com.bx.lfj.ui.make.UiYuyueManActivity;
import com.bx.lfj.ui.store.UiStoreSelectedActivity;
import com.bx.lfj.ui.view.UiStaffViewActivity;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import backend.Appointments;
import backend.Backend;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.Conversation;

import static backend.Backend.obj;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Appointments and messaging: my appointments, bookable days and slots, the appointment's detail, IM chat. */
@RunWith(RobolectricTestRunner.class)
public class AppointmentTest {
    /**
     * Static and seeded once in startBackend, so changes one test makes to its data remain for the
     * tests that run after it.
     */
    static Backend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Backend.start();
        // Store 7 belongs to this user through bossid 1, and its bossstraffid 70 points at the
        // staff row below.
        backend.users.put(1, obj("uid", 1, "phone", "13800000001", "password", "123456", "nickname", "王老板"));
        backend.stores.add(obj("storeid", 7, "bossid", 1, "storename", "一号店", "bossstraffid", 70));
        backend.staff.add(obj("staffid", 70, "storeid", 7, "nickname", "王老板", "realname", "王店长", "resttime", 1));
        // The card's viptel matches the phone used by booking(), so an appointment's detail screen
        // shows this card's name and its balance of 300.
        backend.cards.add(obj("cardid", 1, "storeid", 7, "viptel", "13900000001", "cardname", "金卡", "money", 300, "cardtype", 2));
        // a bill of the cashier's, rated 4, with ten 精剪 tickets bought (one kind of coupon left)
        backend.bills.add(obj("orderid", 1, "storeid", 7, "viptel", "13900000001", "orderflag", 2, "day", "2026-11-20",
                "serviccitem", "剪发", "totalprice", 50, "straffnickname", "王老板", "comment", 4, "services", new JSONArray(),
                "vouchers", new JSONArray().put(obj("tickename", "精剪", "ticketnum", 10, "signnum", 1))));
    }

    @After
    public void settleRequests() throws Exception {
        // Runs after every test, before the next one starts.
        StartTest.settle();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    static void logIn() {
        // Logs in as user 1 in store 7, then sets the boss staff id to 70, which the
        // my-appointments list later sends as staffid.
        StartTest.logIn(1, 7);
        LfjApplication.get(RuntimeEnvironment.getApplication()).getMemberEntity().setBossStraffId(70);
    }

    /** The 美约 tab of the main screen, with its page. */
    static View meiyueTab(Activity main) {
        // Idling the looper lets the tab switch finish before the fragment lookup; Optional.get()
        // throws if no BeautityFagment is found.
        main.findViewById(R.id.rbMeiyue).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ((FragmentActivity) main).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BeautityFagment).findFirst().get().getView();
    }

    /** Opens the screen that the 美约 tab's entry starts. */
    static Activity fromTab(int entry) throws Exception {
        logIn();
        Activity main = Robolectric.buildActivity(UiMainActivity.class).setup().get();
        meiyueTab(main).findViewById(entry).performClick();
        // Builds the activity from the intent the entry started, so any extras the entry set on it
        // are passed along.
        return build(StartTest.nextStarted(main));
    }

    static Activity build(Intent intent) throws Exception {
        // Building with the intent makes its extras available to the new activity through
        // getIntent().
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    static AppointmentDayTimeItem slot(AdapterView<?> grid, int position) {
        return (AppointmentDayTimeItem) grid.getAdapter().getItem(position);
    }

    /** Taps the time slot at this position, through its row's own view. */
    static void tapSlot(AdapterView<?> grid, int position) {
        // Clicks the tv_gv child of a freshly made row view, so the click goes to that child
        // rather than being an item click on the grid.
        grid.getAdapter().getView(position, null, grid).findViewById(R.id.tv_gv).performClick();
    }

    /** A customer's appointment today at that time, as a customer's app would book it. */
    static JSONObject booking(int makeId, int hours, int minute, int received) {
        // Calendar.MONTH counts from 0, hence the +1. For example, booking(9, 15, 0, 0) is
        // appointment 9, today at 15:00, not yet received.
        JSONObject appointment = obj("makeid", makeId, "storeid", 7, "straffid", 70, "vipid", 101, "year", today(Calendar.YEAR),
                "month", today(Calendar.MONTH) + 1, "day", today(Calendar.DAY_OF_MONTH), "hours", hours, "minute", minute,
                "makeitem", "护理", "makefalg", 0, "received", received, "vipnickname", "李小姐", "viptel", "13900000001");
        // Adds the object itself to the shared list, so the test can read back any changes the
        // backend makes to it.
        Appointments.appointments.add(appointment);
        return appointment;
    }

    static int today(int field) {
        return Calendar.getInstance().get(field);
    }

    static String todayKey() {
        // Month and day are not zero-padded, which matches the way the move test joins optInt
        // values.
        return today(Calendar.YEAR) + "-" + (today(Calendar.MONTH) + 1) + "-" + today(Calendar.DAY_OF_MONTH);
    }

    @Test
    public void tabEntriesNeedAStore() throws Exception {
        // Logs in with store -1. Each of the three entries must then show the choose-a-store toast
        // and start the store picker.
        StartTest.logIn(1, -1);
        Activity main = Robolectric.buildActivity(UiMainActivity.class).setup().get();
        View tab = meiyueTab(main);
        for (int entry : new int[]{R.id.rb1, R.id.rb2, R.id.rb3}) {
            tab.findViewById(entry).performClick();
            assertEquals("请先选择店铺，在进行操作", StartTest.toast());
            assertEquals(UiStoreSelectedActivity.class.getName(), StartTest.nextStarted(main).getComponent().getClassName());
        }
    }

    @Test
    public void myAppointmentsListInProgressAndDone() throws Exception {
        Activity a = fromTab(R.id.rb1);
        ListView list = ((PullToRefreshListView) a.findViewById(R.id.plvSpendDatas)).getRefreshableView();
        // The ListView's adapter counts header and footer views, so extra is added to the expected
        // row counts. With extra added, 2 means two data rows.
        int extra = list.getHeaderViewsCount() + list.getFooterViewsCount();
        StartTest.waitUntil(() -> list.getAdapter().getCount() == 2 + extra);
        // The first data row comes right after the header views.
        View first = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        assertEquals("李小姐", text(first, R.id.tvname));
        // %02d pads month and day to two digits, unlike todayKey().
        assertEquals(String.format("%d-%02d-%02d 剪发", today(Calendar.YEAR), today(Calendar.MONTH) + 1, today(Calendar.DAY_OF_MONTH)), text(first, R.id.tvTime));
        assertEquals("进行中", text(first, R.id.tvmakflag));
        // The list request, action 1601009, carries the boss staff id set in logIn().
        assertEquals(70, backend.lastRequest("1601009").optInt("staffid"));
        // Switching to the done list reloads it, and the test expects exactly one row.
        a.findViewById(R.id.rbwc).performClick();
        StartTest.waitUntil(() -> list.getAdapter().getCount() == 1 + extra);
        View done = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        assertEquals("赵女士", text(done, R.id.tvname));
        assertEquals("已完成", text(done, R.id.tvmakflag));
    }

    @Test
    public void bookableDaysShowTheirSlotsAndOpenOrCloseWhole() throws Exception {
        Activity a = fromTab(R.id.rb3);
        AdapterView<?> days = a.findViewById(R.id.day);
        AdapterView<?> morning = a.findViewById(R.id.gv1), afternoon = a.findViewById(R.id.gv2), evening = a.findViewById(R.id.gv3);
        // Six morning slots mark that the slot data has loaded; the other grids are read only
        // after this wait.
        StartTest.waitUntil(() -> morning.getAdapter() != null && morning.getAdapter().getCount() == 6);
        assertEquals("王店长", text(a, R.id.tvname));
        // this week's appointments: today 10:00 and tomorrow 14:30
        assertEquals("2", text(a, R.id.connums));
        assertEquals("注：每周一休息", text(a, R.id.tvnotime));
        // Seven bookable days are listed, and the first one is today.
        assertEquals(7, days.getAdapter().getCount());
        assertEquals(String.valueOf(today(Calendar.DAY_OF_MONTH)), text(days.getAdapter().getView(0, null, days), R.id.textMouth));
        assertEquals(12, afternoon.getAdapter().getCount());
        assertEquals(7, evening.getAdapter().getCount());
        // today 10:00 is booked
        assertEquals("10:00", slot(morning, 2).getTitle());
        // As these tests use them, timeFlage 1 is open, 2 is a single slot closed, 3 is booked and
        // 4 is closed with the whole day. Morning starts at 9:00 in half hours, so index 2 is
        // 10:00.
        assertEquals(3, slot(morning, 2).getTimeFlage());
        assertEquals(1, slot(morning, 0).getTimeFlage());
        // tomorrow: 14:30 is booked
        days.performItemClick(days.getAdapter().getView(1, null, days), 1, 1);
        // Afternoon starts at 12:00 in half hours: index 5 is 14:30, and index 6 is 15:00.
        StartTest.waitUntil(() -> afternoon.getAdapter().getCount() == 12 && slot(afternoon, 5).getTimeFlage() == 3);
        assertEquals(1, slot(morning, 2).getTimeFlage());
        // close tomorrow, then open it again
        CheckBox whole = a.findViewById(R.id.switchAll);
        // Checked means the day is open. Unchecking it sends action 1601003 with closeflag 0 and
        // marks the slots 4.
        assertTrue(whole.isChecked());
        whole.performClick();
        StartTest.waitUntil(() -> backend.lastRequest("1601003") != null);
        assertEquals(0, backend.lastRequest("1601003").optInt("closeflag"));
        assertEquals(4, slot(morning, 0).getTimeFlage());
        whole.performClick();
        // First the reopening request with closeflag 1 is awaited, then the grid's reload.
        StartTest.waitUntil(() -> backend.lastRequest("1601003").optInt("closeflag") == 1);
        StartTest.waitUntil(() -> slot(morning, 0).getTimeFlage() == 1);
    }

    @Test
    public void oneSlotIsClosedAndOpenedAgain() throws Exception {
        Activity a = fromTab(R.id.rb3);
        AdapterView<?> days = a.findViewById(R.id.day);
        AdapterView<?> morning = a.findViewById(R.id.gv1);
        StartTest.waitUntil(() -> morning.getAdapter() != null && morning.getAdapter().getCount() == 6);
        days.getAdapter().getView(0, null, days);
        // Tapping index 1 (9:30) sends action 1601004 with closeflag 0, hours 9, minute 30 and
        // today's day.
        tapSlot(morning, 1);
        StartTest.waitUntil(() -> slot(morning, 1).getTimeFlage() == 2);
        JSONObject sent = backend.lastRequest("1601004");
        assertEquals(0, sent.optInt("closeflag"));
        assertEquals(9, sent.optInt("hours"));
        assertEquals(30, sent.optInt("minute"));
        assertEquals(today(Calendar.DAY_OF_MONTH), sent.optInt("day"));
        // the stand-in keeps it closed
        Activity again = fromTab(R.id.rb3);
        AdapterView<?> morning2 = again.findViewById(R.id.gv1);
        StartTest.waitUntil(() -> morning2.getAdapter() != null && morning2.getAdapter().getCount() == 6);
        assertEquals(2, slot(morning2, 1).getTimeFlage());
        tapSlot(morning2, 1);
        StartTest.waitUntil(() -> slot(morning2, 1).getTimeFlage() == 1);
        assertEquals(1, backend.lastRequest("1601004").optInt("closeflag"));
    }

    @Test
    public void bookedSlotOpensTheAppointmentWhichIsAcceptedThenCancelled() throws Exception {
        // Appointment 9, today at 15:00, received 0, so the detail screen still offers to accept
        // it.
        JSONObject appointment = booking(9, 15, 0, 0);
        Activity a = fromTab(R.id.rb3);
        AdapterView<?> afternoon = a.findViewById(R.id.gv2);
        StartTest.waitUntil(() -> afternoon.getAdapter() != null && afternoon.getAdapter().getCount() == 12);
        assertEquals("15:00", slot(afternoon, 6).getTitle());
        tapSlot(afternoon, 6);
        Intent intent = StartTest.nextStarted(a);
        assertEquals(UiYuyueManActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(9, intent.getIntExtra("makeId", -1));
        Activity detail = build(intent);
        // The detail loads asynchronously, so the wait is on the name prefix; the full text is the
        // name, two spaces and the phone.
        StartTest.waitUntil(() -> text(detail, R.id.tvname_yuyue).startsWith("李小姐"));
        assertEquals("李小姐  13900000001", text(detail, R.id.tvname_yuyue));
        assertEquals("金卡", text(detail, R.id.tvhuiyuan_yuyue));
        assertEquals("余额：300.0", text(detail, R.id.tvyue_yuyue));
        // The coupon count is 1 although the bill bought ten tickets.
        assertEquals("优惠券：1", text(detail, R.id.tvyouhui_yuyue));
        assertEquals("评分：4", text(detail, R.id.tvjifen_yuyue));
        // One consumption row, for the one seeded bill.
        assertEquals(1, ((android.view.ViewGroup) detail.findViewById(R.id.llConsume)).getChildCount());
        assertEquals("", backend.lastRequest("").optString("action"));
        // accept
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tvReceive).getVisibility());
        detail.findViewById(R.id.tvReceive).performClick();
        StartTest.waitUntil(() -> "已接受预约".equals(StartTest.toast()));
        assertEquals(View.GONE, detail.findViewById(R.id.tvReceive).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tvChange).getVisibility());
        assertEquals(1, appointment.optInt("received"));
        // cancel, after the confirmation
        detail.findViewById(R.id.tvCancel).performClick();
        // The cancel takes effect only through the dialog's positive button. The detail screen
        // then finishes and the appointment gets cancelled 1.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StartTest.waitUntil(() -> "预约已取消".equals(StartTest.toast()));
        assertTrue(detail.isFinishing());
        assertEquals(1, appointment.optInt("cancelled"));
        // a cancelled appointment can no longer be accepted
        detail.findViewById(R.id.tvReceive).performClick();
        StartTest.waitUntil(() -> "预约不存在".equals(StartTest.toast()));
    }

    @Test
    public void acceptedAppointmentIsMovedToAFreeSlotButNotToABookedOne() throws Exception {
        logIn();
        // Appointment 8, today at 20:00, already received. Its intent is built directly, so the
        // accept button is hidden.
        JSONObject appointment = booking(8, 20, 0, 1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UiYuyueManActivity.class)
                .putExtra("vipId", 101).putExtra("makeId", 8).putExtra("makeflag", 1);
        Activity detail = build(intent);
        assertEquals(View.GONE, detail.findViewById(R.id.tvReceive).getVisibility());
        detail.findViewById(R.id.tvChange).performClick();
        Intent change = StartTest.nextStarted(detail);
        // The change button opens the time screen with fromSetDayTime set. In that mode the
        // whole-day switch is gone, and tapping a slot asks whether to move the appointment there.
        assertTrue(change.getBooleanExtra("fromSetDayTime", false));
        Activity watch = build(change);
        assertEquals(View.GONE, watch.findViewById(R.id.switchAll).getVisibility());
        AdapterView<?> days = watch.findViewById(R.id.day);
        AdapterView<?> morning = watch.findViewById(R.id.gv1);
        StartTest.waitUntil(() -> morning.getAdapter() != null && morning.getAdapter().getCount() == 6);
        days.getAdapter().getView(0, null, days);
        // from today 20:00 to 11:00
        tapSlot(morning, 4);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否更改到该时间?", shadowOf(ask).getMessage().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StartTest.waitUntil(() -> "时间修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(watch.isFinishing());
        assertEquals(11, appointment.optInt("hours"));
        assertEquals(0, appointment.optInt("minute"));
        assertEquals(todayKey(), appointment.optInt("year") + "-" + appointment.optInt("month") + "-" + appointment.optInt("day"));
        assertEquals(8, backend.lastRequest("1601013").optInt("makeid"));
        // onto its own, now booked, slot: refused
        Activity watch2 = build(change);
        AdapterView<?> morning2 = watch2.findViewById(R.id.gv1);
        StartTest.waitUntil(() -> morning2.getAdapter() != null && morning2.getAdapter().getCount() == 6);
        assertEquals(3, slot(morning2, 4).getTimeFlage());
        tapSlot(morning2, 4);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StartTest.waitUntil(() -> "时间修改失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(watch2.isFinishing());
        // Removed from the shared list, so later tests no longer see appointment 8.
        Appointments.appointments.remove(appointment);
    }

    @Test
    public void conversationsOnTheTabOpenTheirChat() throws Exception {
        // Creates two conversations under different app keys and puts one message in the staff_71
        // one.
        Conversation colleague = Conversation.createSingleConversation("staff_71", "YOUR_STAFF_JPUSH_APP_KEY");
        JMessageClient.sendMessage(colleague.createSendTextMessage("明天早班"));
        Conversation.createSingleConversation("store_7", "YOUR_STORE_JPUSH_APP_KEY");
        logIn();
        Activity main = Robolectric.buildActivity(UiMainActivity.class).setup().get();
        ListView chats = meiyueTab(main).findViewById(R.id.lvmeiyue);
        StartTest.waitUntil(() -> chats.getAdapter().getCount() >= 2);
        int at = 0;
        while (!"staff_71".equals(((Conversation) chats.getAdapter().getItem(at)).getTargetId())) at++;
        chats.performItemClick(chats.getAdapter().getView(at, null, chats), at, at);
        Intent intent = StartTest.nextStarted(main);
        assertEquals(ChatActivity.class.getName(), intent.getComponent().getClassName());
        // The chat intent carries the conversation's app key.
        assertEquals("YOUR_STAFF_JPUSH_APP_KEY", intent.getStringExtra("targetAppKey"));
        Activity chat = build(intent);
        ListView messages = chat.findViewById(R.id.lvChat);
        // One message is shown: the one sent before login.
        assertEquals(1, messages.getAdapter().getCount());
        // an empty message is not sent; a text is
        chat.findViewById(R.id.btnSend).performClick();
        assertEquals(1, colleague.getAllMessage().size());
        ((EditText) chat.findViewById(R.id.etMessage)).setText("收到");
        chat.findViewById(R.id.btnSend).performClick();
        assertEquals(2, messages.getAdapter().getCount());
        assertEquals(2, colleague.getAllMessage().size());
        assertEquals("", text(chat, R.id.etMessage));
    }

    @Test
    public void colleaguesPageOpensAChatWithThem() throws Exception {
        logIn();
        // Colleague 72's page; its message button must open a chat whose target is staff_72.
        Intent page = new Intent(RuntimeEnvironment.getApplication(), UiStaffViewActivity.class).putExtra("staffid", 72).putExtra("position", 0);
        Activity a = Robolectric.buildActivity(UiStaffViewActivity.class, page).setup().get();
        a.findViewById(R.id.tvmessage).performClick();
        Intent intent = StartTest.nextStarted(a);
        assertEquals(ChatActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("staff_72", intent.getStringExtra("targetId"));
        Activity chat = build(intent);
        ((EditText) chat.findViewById(R.id.etMessage)).setText("你好");
        chat.findViewById(R.id.btnSend).performClick();
        // The text typed on the chat screen must be the latest message in the staff_72
        // conversation.
        Conversation conversation = Conversation.createSingleConversation("staff_72", null);
        assertEquals("你好", ((cn.jpush.im.android.api.content.TextContent) conversation.getLatestMessage().getContent()).getText());
    }
}
