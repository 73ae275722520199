/*
 * Drives the account and settings screens end to end under Robolectric, against a local backend
 * started once for the class. The backend is seeded with six bosses, uids 1 to 6, each owning one
 * store. Every test that changes a boss uses its own uid, so the tests do not disturb one another.
 * Helpers type into fields, click by id, open the activity a started Intent names, and wait for
 * toasts or backend state, because replies arrive on other threads. After each test, outstanding
 * requests are allowed to settle so they cannot leak into the next test.
 */
package com.bx.lfj;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.bx.lfj.ui.LfjApplication;
import com.bx.lfj.ui.UiMainActivity;
import com.bx.lfj.ui.base.UiWebPageActivity;
import com.bx.lfj.ui.fragment.MineFragment;
import com.bx.lfj.ui.personal.UiMyMessageActivity;
import com.bx.lfj.ui.personal.UiMyMessageMoreActivity;
import com.bx.lfj.ui.personal.UiPersionCenterActivity;
import com.bx.lfj.ui.personal.UiSettingActivity;
import com.bx.lfj.ui.seting.UiChangePassActivity;
import com.bx.lfj.ui.seting.UiChangePhoneActivity;
import com.bx.lfj.ui.seting.UiFeedBackActivity;
import com.bx.lfj.ui.user.UiLoginAndRegistActivity;
import com.bx.lfj.ui.user.UiPassFindActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import backend.Accounts;
import backend.Backend;
import cn.jpush.im.android.api.JMessageClient;

import static backend.Backend.obj;
import static com.bx.lfj.StartTest.nextStarted;
import static com.bx.lfj.StartTest.toast;
import static com.bx.lfj.StartTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Account and settings: log in, register, SMS codes, passwords, phone, feedback, web pages, profile, messages. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Static because it is created once in startBackend and shared by every test in the class.
     */
    static Backend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Backend.start();
        // each test that changes a boss has its own
        for (int uid = 1; uid <= 6; uid++) {
            // Each phone is ten fixed digits followed by the uid, so uids 1 to 6 give 11-digit
            // numbers that pass the app's phone check. A test can derive a boss's phone from the
            // uid alone; the score of 30 plus the uid gives 31 for uid 1, which the integral page
            // must show.
            backend.users.put(uid, obj("uid", uid, "phone", "1380000000" + uid, "password", "123456", "nickname", "老板" + uid,
                    "sign", "剪出好心情", "score", 30 + uid, "sharenum", 4, "sex", 1, "birthday", "80后",
                    "province", "北京市", "city", "北京市", "district", "东城区", "address", "长安街1号"));
            // Store id is 10 plus the uid and staff id is 70 plus the uid. For uid 1 that gives
            // store 11 and staff 71; mineTab passes the store id to logIn and sets the staff id on
            // the member entity.
            backend.stores.add(obj("storeid", 10 + uid, "bossid", uid, "storename", uid + "号店", "bossstraffid", 70 + uid));
        }
    }

    @After
    public void settleRequests() throws Exception {
        // Lets requests still in flight finish before the next test starts, so a late reply cannot
        // change that test's state or toasts.
        StartTest.settle();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    private static LfjApplication app() {
        // The app's own Application object, reached through the Robolectric application, holds the
        // logged-in member and location state that the screens read.
        return LfjApplication.get(RuntimeEnvironment.getApplication());
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Checks first that the intent targets the expected class, so a click that started some other
     * screen fails here and not later. setup then runs the activity through create, start and
     * resume.
     */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void waitForToast(String message) throws InterruptedException {
        // Toasts that depend on a server reply appear only after the reply arrives, so the helper
        // polls for the text. Local checks toast at once and are asserted directly.
        waitUntil(() -> message.equals(toast()));
    }

    /**
     * Set by mineTab and read by clickIn, so clickIn works only after mineTab has built the main
     * screen.
     */
    private static Activity main;

    /** Logs in as the boss and opens the main screen's Mine tab. */
    private static View mineTab(int uid) throws InterruptedException {
        StartTest.logIn(uid, 10 + uid);
        // Gives the member entity the same phone and staff id the backend seed holds for this uid,
        // so screens that show or send them agree with the server.
        app().getMemberEntity().setUserName("1380000000" + uid);
        app().getMemberEntity().setBossStraffId(70 + uid);
        main = Robolectric.buildActivity(UiMainActivity.class).setup().get();
        // Boss info loads asynchronously after the main screen opens; the test waits for it so the
        // Mine tab shows real data.
        waitUntil(() -> app().getBossInfo() != null);
        main.findViewById(R.id.rbMine).performClick();
        // Idling runs the pending fragment transaction; without it the Mine fragment has no view
        // to return.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) return f.getView();
        }
        throw new AssertionError("no Mine tab");
    }

    private static Intent clickIn(View view, int id) throws InterruptedException {
        view.findViewById(id).performClick();
        // The Mine fragment starts screens through its host activity, so the started intent is
        // read from main.
        return nextStarted(main);
    }

    private static UiSettingActivity settings(int uid) throws InterruptedException {
        // Each call logs in again and builds a new main screen for the given uid.
        return open(UiSettingActivity.class, clickIn(mineTab(uid), R.id.rlSet));
    }

    private static String code(String phone) throws InterruptedException {
        // The backend files each issued code under its phone number. Waiting for the key means the
        // request has reached the server.
        waitUntil(() -> Accounts.codes.containsKey(phone));
        return Accounts.codes.get(phone);
    }

    private static String get(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            // The delimiter \A matches only at the start of input, so next returns the whole page
            // as one token.
            return new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
        }
    }

    // ---- log in

    @Test
    public void logInWithPhoneAndPassword() throws Exception {
        Activity main = Robolectric.buildActivity(UiMainActivity.class).setup().get();
        main.findViewById(R.id.btnLogin).performClick();
        Intent intent = nextStarted(main);
        // A loginflag of 0 opens the login form; the registration tests pass 1 to get the
        // registration form.
        assertEquals(0, intent.getIntExtra("loginflag", -1));
        Activity login = open(UiLoginAndRegistActivity.class, intent);
        assertEquals(View.VISIBLE, login.findViewById(R.id.layoutLogin).getVisibility());
        type(login, R.id.loginUserName, "13800000001");
        type(login, R.id.loginPass, "123456");
        click(login, R.id.loginBtn);
        // A successful login starts the main screen and finishes the login screen; the member
        // entity then holds uid 1.
        assertEquals(UiMainActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        assertEquals(1, app().getMemberEntity().getUserId());
        assertEquals("13800000001", app().getMemberEntity().getUserName());
        assertTrue(login.isFinishing());
    }

    @Test
    public void logInRefusesBadInputAndWrongPasswords() throws Exception {
        Activity login = Robolectric.buildActivity(UiLoginAndRegistActivity.class, new Intent().putExtra("loginflag", 0)).setup().get();
        // A 7-digit number fails the local phone check, so the toast appears at once with no
        // request sent.
        type(login, R.id.loginUserName, "1380000");
        click(login, R.id.loginBtn);
        assertEquals("请输入正确的手机号", toast());
        type(login, R.id.loginUserName, "13800000001");
        click(login, R.id.loginBtn);
        assertEquals("请输入密码", toast());
        type(login, R.id.loginPass, "654321");
        click(login, R.id.loginBtn);
        // The password is checked on the server, so this toast waits for the reply; the
        // unknown-phone toast after it does too.
        waitForToast("密码错误");
        type(login, R.id.loginUserName, "13700000000");
        click(login, R.id.loginBtn);
        waitForToast("该用户不存在");
        // A user id of -1 means no one is logged in; no refused attempt logged anyone in.
        assertEquals(-1, app().getMemberEntity().getUserId());
        assertFalse(login.isFinishing());
    }

    // ---- SMS code and registration

    @Test
    public void registerWithSmsCodeAndLocationCreatesTheImAccount() throws Exception {
        Activity main = Robolectric.buildActivity(UiMainActivity.class).setup().get();
        main.findViewById(R.id.btnRegist).performClick();
        Activity regist = open(UiLoginAndRegistActivity.class, nextStarted(main));
        assertEquals(View.VISIBLE, regist.findViewById(R.id.layoutRegist).getVisibility());
        // The location is set before registering because registration sends it, and the backend
        // then stores the city shown below.
        app().getLocationService().setProvince("广东省");
        app().getLocationService().setCity("深圳市");
        app().getLocationService().setDistrict("南山区");
        type(regist, R.id.registUerName, "13900000009");
        click(regist, R.id.getAuthCode);
        String code = code("13900000009");
        // Across these tests, the code request (action 1000104) carries flag 1 for registration, 2
        // for a password reset, 3 for the old phone and 4 for the new phone in a phone change.
        assertEquals(1, backend.lastRequest("1000104").optInt("flag"));
        // Once a code is sent, the button shows a countdown ending in the seconds character and
        // stops taking clicks.
        waitUntil(() -> text(regist, R.id.getAuthCode).endsWith("秒"));
        assertFalse(regist.findViewById(R.id.getAuthCode).isClickable());
        type(regist, R.id.etAuthCode, code);
        type(regist, R.id.registPass1, "abcdef");
        type(regist, R.id.registPass2, "abcdef");
        click(regist, R.id.registbtn);
        assertEquals(UiMainActivity.class.getName(), nextStarted(regist).getComponent().getClassName());
        int uid = app().getMemberEntity().getUserId();
        // The seed used uids 1 to 6, so a newly registered user must get a higher uid.
        assertTrue(uid > 6);
        assertEquals("13900000009", backend.user(uid).optString("phone"));
        assertEquals("abcdef", backend.user(uid).optString("password"));
        assertEquals("深圳市", backend.user(uid).optString("city"));
        // the phone is kept for a change of phone
        assertEquals("13900000009", text(Robolectric.buildActivity(UiChangePhoneActivity.class).setup().get(), R.id.etOldPhone));
        // the IM account boss_<uid> now exists
        int[] answer = {-1};
        // Registering the same IM name again answering 898001 is taken to mean the account already
        // exists. The callback may arrive on another thread, so its code is stored in an array and
        // polled.
        JMessageClient.register("boss_" + uid, "x", new cn.jpush.im.api.BasicCallback() {
            @Override
            public void gotResult(int code, String message) {
                answer[0] = code;
            }
        });
        waitUntil(() -> answer[0] == 898001);
    }

    @Test
    public void registrationChecksFormCodeAndTakenPhone() throws Exception {
        Activity regist = Robolectric.buildActivity(UiLoginAndRegistActivity.class, new Intent().putExtra("loginflag", 1)).setup().get();
        type(regist, R.id.registUerName, "139");
        click(regist, R.id.getAuthCode);
        // The phone format is checked before anything is sent, so this toast is immediate.
        assertEquals("请输入正确手机号", toast());
        // a registered number gets no code
        type(regist, R.id.registUerName, "13800000001");
        click(regist, R.id.getAuthCode);
        waitForToast("该手机号已注册");
        // After a refusal the button takes clicks again, since no countdown was started.
        assertTrue(regist.findViewById(R.id.getAuthCode).isClickable());

        type(regist, R.id.registUerName, "13900000008");
        type(regist, R.id.registPass1, "abc");
        click(regist, R.id.registbtn);
        // Checks run in this order: password length, presence of a code, matching passwords, then
        // the server's code check. Each step fixes only the field the previous toast named.
        assertEquals("请增加密码长度", toast());
        type(regist, R.id.registPass1, "abcdef");
        type(regist, R.id.registPass2, "abcdeg");
        click(regist, R.id.registbtn);
        // The passwords already differ here, yet the missing code is reported first, which shows
        // the code presence check comes before the match check.
        assertEquals("请输入验证码", toast());
        type(regist, R.id.etAuthCode, "000000");
        click(regist, R.id.registbtn);
        assertEquals("两次密码不一致", toast());
        type(regist, R.id.registPass2, "abcdef");
        click(regist, R.id.registbtn);
        waitForToast("验证码错误");
        // A failed registration leaves no one logged in.
        assertEquals(-1, app().getMemberEntity().getUserId());
    }

    // ---- password reset

    @Test
    public void resetForgottenPasswordWithSmsCode() throws Exception {
        Activity login = Robolectric.buildActivity(UiLoginAndRegistActivity.class, new Intent().putExtra("loginflag", 0)).setup().get();
        click(login, R.id.tvpassFind);
        Activity find = open(UiPassFindActivity.class, nextStarted(login));
        assertEquals("找回密码", text(find, R.id.tvTitle));
        type(find, R.id.registUerName, "13700000000");
        click(find, R.id.getAuthCode);
        // Password reset refuses a number that has no account, the reverse of the registration
        // rule.
        waitForToast("该手机号未注册");
        type(find, R.id.registUerName, "13800000004");
        click(find, R.id.getAuthCode);
        String code = code("13800000004");
        assertEquals(2, backend.lastRequest("1000104").optInt("flag"));
        type(find, R.id.registPass1, "newpass");
        type(find, R.id.registPass2, "newpass");
        // A valid code with a leading character added is refused. The real code still works
        // afterwards, so a refusal does not spend it.
        type(find, R.id.etAuthCode, "x" + code);
        click(find, R.id.registbtn);
        waitForToast("验证码错误");
        type(find, R.id.etAuthCode, code);
        click(find, R.id.registbtn);
        waitForToast("密码已重置，请登录");
        assertTrue(find.isFinishing());
        // The reset changes the stored password for uid 4 and finishes the screen.
        assertEquals("newpass", backend.user(4).optString("password"));
    }

    // ---- change password

    @Test
    public void changePasswordChecksTheOldOne() throws Exception {
        UiSettingActivity settings = settings(2);
        // On the settings screen, myneeds is the row that opens the password screen; the ids are
        // used as they stand in the layout.
        click(settings, R.id.myneeds);
        Activity change = open(UiChangePassActivity.class, nextStarted(settings));
        click(change, R.id.btnSureBtn);
        assertEquals("请填写旧密码", toast());
        type(change, R.id.etOldPass, "111111");
        type(change, R.id.etNewPass, "abc");
        click(change, R.id.btnSureBtn);
        // Checks run in this order: old password present, new password at least 6 characters, both
        // copies match, then the server's check of the old password.
        assertEquals("密码长度不能小于6位", toast());
        type(change, R.id.etNewPass, "abcdef");
        type(change, R.id.etNewPass2, "abcdeg");
        click(change, R.id.btnSureBtn);
        assertEquals("两次输入密码不一致", toast());
        type(change, R.id.etNewPass2, "abcdef");
        click(change, R.id.btnSureBtn);
        waitForToast("旧密码错误");
        // A refused change leaves the stored password as it was.
        assertEquals("123456", backend.user(2).optString("password"));
        type(change, R.id.etOldPass, "123456");
        click(change, R.id.btnSureBtn);
        waitForToast("修改成功");
        assertTrue(change.isFinishing());
        assertEquals("abcdef", backend.user(2).optString("password"));
    }

    // ---- change phone

    @Test
    public void changePhoneInTwoCheckedSteps() throws Exception {
        UiSettingActivity settings = settings(3);
        click(settings, R.id.myMessage);
        Activity change = open(UiChangePhoneActivity.class, nextStarted(settings));
        // The old phone field is filled in from the member entity's user name.
        assertEquals("13800000003", text(change, R.id.etOldPhone));
        click(change, R.id.btnRelplaceNext);
        // Next with no code toasts at once; step two is reached only after the server accepts the
        // old phone's code.
        assertEquals("请填写信息", toast());
        click(change, R.id.btnGetAutoCode);
        String oldCode = code("13800000003");
        assertEquals(3, backend.lastRequest("1000104").optInt("flag"));
        type(change, R.id.etOldPhoneAutoCode, oldCode);
        click(change, R.id.btnRelplaceNext);
        // Step two replaces the old-phone layout with the new-phone layout in the same activity.
        assertEquals(View.VISIBLE, change.findViewById(R.id.layout_new).getVisibility());
        assertEquals(View.GONE, change.findViewById(R.id.layout_old).getVisibility());
        type(change, R.id.etNewPhone, "13800000001");
        click(change, R.id.btnGetAutoCode1);
        waitForToast("该手机号已注册");
        // the code for the new number goes to the new number
        type(change, R.id.etNewPhone, "13600000003");
        click(change, R.id.btnGetAutoCode1);
        String newCode = code("13600000003");
        // The new number's code is requested with flag 4 and filed under the new number.
        assertEquals(4, backend.lastRequest("1000104").optInt("flag"));
        click(change, R.id.btnRelplaceFinish1);
        // Finishing with an empty code field toasts locally before any request.
        assertEquals("请输入验证码", toast());
        // a wrong code for the new number keeps both codes good
        type(change, R.id.etNewPhoneAutoCode1, "12345");
        click(change, R.id.btnRelplaceFinish1);
        waitForToast("验证码错误");
        type(change, R.id.etNewPhoneAutoCode1, newCode);
        click(change, R.id.btnRelplaceFinish1);
        waitForToast("修改成功");
        assertTrue(change.isFinishing());
        assertEquals("13600000003", backend.user(3).optString("phone"));
        // Besides the server record, the member entity's user name now holds the new phone, which
        // later screens read.
        assertEquals("13600000003", app().getMemberEntity().getUserName());
    }

    // ---- feedback

    @Test
    public void sendFeedback() throws Exception {
        UiSettingActivity settings = settings(1);
        click(settings, R.id.tongxunlu);
        Activity feedback = open(UiFeedBackActivity.class, nextStarted(settings));
        click(feedback, R.id.commmitBtn);
        assertEquals("请输入反馈内容", toast());
        type(feedback, R.id.etFeedBack, "希望增加预约提醒");
        type(feedback, R.id.etFeedBack_contact, "qq 10001");
        click(feedback, R.id.commmitBtn);
        waitForToast("感谢您的反馈");
        // After a successful send, the submit button stays disabled, so the same feedback cannot
        // go twice.
        assertFalse(feedback.findViewById(R.id.commmitBtn).isEnabled());
        // The backend appends each piece of feedback, so the latest entry is the last one; it
        // carries the content and the sender's uid.
        assertEquals("希望增加预约提醒", Accounts.feedback.get(Accounts.feedback.size() - 1).optString("content"));
        assertEquals(1, Accounts.feedback.get(Accounts.feedback.size() - 1).optInt("uid"));
    }

    // ---- web pages

    @Test
    public void webPagesOpenFromTheirScreensAndAreServed() throws Exception {
        Activity login = Robolectric.buildActivity(UiLoginAndRegistActivity.class, new Intent().putExtra("loginflag", 1)).setup().get();
        click(login, R.id.tvUserInfo);
        Intent terms = nextStarted(login);
        UiSettingActivity settings = settings(1);
        click(settings, R.id.myfav);
        Intent about = nextStarted(settings);
        View mine = mineTab(1);
        // Four intents from three screens, in the same order as the rows of expected.
        Intent[] pages = {terms, about, clickIn(mine, R.id.rlIntegral), clickIn(mine, R.id.rlCurriculum)};
        // Each row holds the expected title, the URL the WebView must load and a text the served
        // page must contain. Uid 1's staff id 71 appears as sid, and 31 is its seeded score.
        String[][] expected = {{"用户须知", "http://service.example/contentAction/index.do?action=30001", "服务条款"},
                {"关于我们", "http://service.example/contentAction/index.do?action=30003", "门店"},
                {"积分商城", "http://service.example/integralAction/index.do?sid=71", "我的积分：31"},
                {"课程向导", "http://service.example/courseAction/index.do?sid=71", "走单收银"}};
        for (int i = 0; i < pages.length; i++) {
            Activity page = open(UiWebPageActivity.class, pages[i]);
            assertEquals(expected[i][0], text(page, R.id.tvTitle));
            assertEquals(expected[i][1], shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
            // The page is fetched straight from the same address, so the test checks what the
            // server sends as well as which URL the screen loaded.
            String html = get(expected[i][1]);
            assertTrue(html, html.contains(expected[i][0]) && html.contains(expected[i][2]));
        }
    }

    // ---- clear the cache

    @Test
    public void settingsClearCachedPreferences() throws Exception {
        UiSettingActivity settings = settings(1);
        // A LoginUser entry is written first so the clearing can be seen in both preference files.
        // User already holds userId from the login.
        settings.getSharedPreferences("LoginUser", Context.MODE_PRIVATE).edit().putString("name", "x").commit();
        assertTrue(settings.getSharedPreferences("User", Context.MODE_PRIVATE).contains("userId"));
        click(settings, R.id.feedBack);
        // On the settings screen, feedBack is the row that clears the cache, and it toasts at
        // once.
        assertEquals("清除成功", toast());
        assertTrue(settings.getSharedPreferences("User", Context.MODE_PRIVATE).getAll().isEmpty());
        assertTrue(settings.getSharedPreferences("LoginUser", Context.MODE_PRIVATE).getAll().isEmpty());
    }

    // ---- profile

    @Test
    public void editProfileFieldByField() throws Exception {
        // no area chosen yet
        for (String key : new String[]{"province", "city", "district"}) backend.user(5).remove(key);
        // relativeLayout on the Mine tab opens the profile screen; with the area keys removed for
        // uid 5, the area line is empty.
        Activity center = open(UiPersionCenterActivity.class, clickIn(mineTab(5), R.id.relativeLayout));
        assertEquals("昵称：老板5", text(center, R.id.tvNickName));
        assertEquals("性别：男", text(center, R.id.tvSex));
        assertEquals("所在地区：", text(center, R.id.tvArea));

        click(center, R.id.tvNickName);
        // The nickname is edited in a dialog: the text goes into tvKeyWord and ivFuncMore confirms
        // it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.tvKeyWord)).setText("剪刀手");
        dialog.findViewById(R.id.ivFuncMore).performClick();
        waitUntil(() -> "昵称：剪刀手".equals(text(center, R.id.tvNickName)));
        assertEquals("剪刀手", backend.user(5).optString("nickname"));

        click(center, R.id.tvSex);
        // Row 2 of the choice list stores sex 2 on the server.
        pick(2);
        waitUntil(() -> "性别：女".equals(text(center, R.id.tvSex)));
        assertEquals(2, backend.user(5).optInt("sex"));

        click(center, R.id.tvBirthday);
        // The birthday dialog reuses the same list id; row 2 replaces the seeded value with the
        // one asserted below.
        pick(2);
        waitUntil(() -> "年龄：90后".equals(text(center, R.id.tvBirthday)));
        assertEquals("90后", backend.user(5).optString("birthday"));

        click(center, R.id.tvSign);
        // The signature dialog offers three preset lines; row 1 is saved as the signature.
        assertEquals(3, ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lvSex)).getAdapter().getCount());
        pick(1);
        waitUntil(() -> "个性签名：用心做好每一款发型".equals(text(center, R.id.tvSign)));
        assertEquals("用心做好每一款发型", backend.user(5).optString("sign"));

        click(center, R.id.tvArea);
        dialog = ShadowDialog.getLatestDialog();
        // Province row 2 fills the district list; district row 1 completes the area. The area line
        // joins province, city and district.
        clickRow((ListView) dialog.findViewById(R.id.lvProvince), 2);
        clickRow((ListView) dialog.findViewById(R.id.lvDistrict), 1);
        waitUntil(() -> "所在地区：上海市上海市徐汇区".equals(text(center, R.id.tvArea)));
        assertEquals("徐汇区", backend.user(5).optString("district"));

        // the head image, picked with the image selector
        click(center, R.id.ivHead);
        Intent pickImage = nextStarted(center);
        Intent picked = new Intent().putStringArrayListExtra("select_result",
                new java.util.ArrayList<>(java.util.Collections.singletonList(new java.io.File("stubs/backend/img/banner1.png").getAbsolutePath())));
        // Simulates the image selector returning one file path under select_result. The screen
        // then uploads it and toasts on success.
        shadowOf(center).receiveResult(pickImage, Activity.RESULT_OK, picked);
        waitForToast("头像修改成功");
        // The stored head image becomes a URL under the backend's image path.
        assertTrue(backend.user(5).optString("headimg").startsWith("http://service.example/img/"));
    }

    private static void pick(int row) {
        // Every choice dialog here uses the list id lvSex, so pick works for sex, age and
        // signature alike.
        clickRow((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lvSex), row);
    }

    private static void clickRow(ListView list, int row) {
        ListAdapter adapter = list.getAdapter();
        // performItemClick needs a row view, so one is built from the adapter. The row index
        // doubles as the id, which stays correct only while it matches the adapter's ids.
        list.performItemClick(adapter.getView(row, null, list), row, row);
    }

    // ---- messages

    @Test
    public void readMessagesAndMarkThemRead() throws Exception {
        Activity messages = open(UiMyMessageActivity.class, clickIn(mineTab(6), R.id.myMessage));
        ListView list = ((PullToRefreshListView) messages.findViewById(R.id.plvSpendDatas)).getRefreshableView();
        // The pull-to-refresh list adds header and footer rows; they are subtracted so the counts
        // below are messages only.
        int headers = list.getHeaderViewsCount();
        // The first page brings 10 messages.
        waitUntil(() -> list.getAdapter().getCount() - headers - list.getFooterViewsCount() == 10);
        // pages of 10: a pull up brings the last two
        ((UiMyMessageActivity) messages).loadingData();
        waitUntil(() -> list.getAdapter().getCount() - headers - list.getFooterViewsCount() == 12);
        assertEquals(2, backend.lastRequest("1000109").optInt("pages"));
        // Position headers plus 1 is the second message, still unread, so its dot is visible.
        View row = list.getAdapter().getView(headers + 1, null, list);
        assertEquals("会员卡设置指南", ((TextView) row.findViewById(R.id.message_title)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.diandian).getVisibility());
        list.performItemClick(row, headers + 1, 1);
        Intent detail = nextStarted(messages);
        waitUntil(() -> backend.lastRequest("1000110") != null);
        // Opening the message tells the server message 2 was read by user 6.
        assertEquals(2, backend.lastRequest("1000110").optInt("mid"));
        assertEquals(6, backend.lastRequest("1000110").optInt("eid"));
        Activity more = open(UiMyMessageMoreActivity.class, detail);
        assertEquals("会员卡设置指南", text(more, R.id.message_title));
        assertEquals("会员卡设置指南：详情请在设置中查看。", text(more, R.id.message_content));
        assertEquals("2026-12-02 09:00", text(more, R.id.message_time));
        // read now, here and on the server
        assertEquals(View.INVISIBLE, list.getAdapter().getView(headers + 1, null, list).findViewById(R.id.diandian).getVisibility());
        // A new screen reloads from the server: the second message stays read and the first, never
        // opened, still shows its dot.
        Activity again = Robolectric.buildActivity(UiMyMessageActivity.class).setup().get();
        ListView list2 = ((PullToRefreshListView) again.findViewById(R.id.plvSpendDatas)).getRefreshableView();
        waitUntil(() -> list2.getAdapter().getCount() > headers + 1);
        assertEquals(View.INVISIBLE, list2.getAdapter().getView(headers + 1, null, list2).findViewById(R.id.diandian).getVisibility());
        assertEquals(View.VISIBLE, list2.getAdapter().getView(headers, null, list2).findViewById(R.id.diandian).getVisibility());
    }
}
