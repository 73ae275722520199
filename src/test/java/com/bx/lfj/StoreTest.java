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

import com.bx.lfj.ui.LfjApplication;
import com.bx.lfj.ui.UiMainActivity;
import com.bx.lfj.ui.base.UiSelectedCityActivity;
import com.bx.lfj.ui.fragment.MineFragment;
import com.bx.lfj.ui.store.UiStoreAuthActivity;
import com.bx.lfj.ui.store.UiStoreManagerActivity;
import com.bx.lfj.ui.store.UiStoreSelectedActivity;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import backend.Backend;

import static backend.Backend.obj;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Stores and works (issue 8): choosing and certifying stores, the culture page, works. */
@RunWith(RobolectricTestRunner.class)
public class StoreTest {
    static Backend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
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
        backend.stores.add(obj("storeid", 9, "bossid", 2, "storename", "别人的店", "bossstraffid", 90));
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    static File image() {
        return new File("stubs/backend/img/banner1.png").getAbsoluteFile();
    }

    static Intent picked() {
        return new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Collections.singletonList(image().getPath())));
    }

    static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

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
        StartTest.logIn(1, -1);
        Activity main = Robolectric.buildActivity(UiMainActivity.class).setup().get();
        main.findViewById(R.id.setting).performClick();
        Activity choose = Robolectric.buildActivity(UiStoreSelectedActivity.class, StartTest.nextStarted(main)).setup().get();
        ListView stores = choose.findViewById(R.id.lvStore);
        StartTest.waitUntil(() -> stores.getAdapter().getCount() == 2);
        assertEquals("一号店", text(row(stores, 0), R.id.tvStoreName));
        assertEquals("杭州市滨江区江南大道2号", text(row(stores, 1), R.id.tvStoreAdress));
        row(stores, 1).findViewById(R.id.tvSelectStore).performClick();
        assertTrue(choose.isFinishing());
        com.bx.lfj.entity.MemberEntity member = LfjApplication.get(choose).getMemberEntity();
        assertEquals(8, member.getStoreId());
        assertEquals(80, member.getBossStraffId());
        assertEquals("二号店", member.getStroeName());
        // the store's catalogue is fetched for the cashier screens
        StartTest.waitUntil(() -> backend.lastRequest("1601127") != null && backend.lastRequest("1600816") != null);
        assertEquals(8, backend.lastRequest("1601127").optInt("storeid"));

        // the chosen store is marked, and the drawer's store gate is open now
        Activity again = Robolectric.buildActivity(UiStoreSelectedActivity.class).setup().get();
        ListView list = again.findViewById(R.id.lvStore);
        StartTest.waitUntil(() -> list.getAdapter().getCount() == 2);
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.tvSelectStore).getVisibility());
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.tvSelectStore).getVisibility());
        main.findViewById(R.id.myMessage).performClick();
        assertEquals(com.bx.lfj.ui.platform.UiPlatformServiceActivity.class.getName(), StartTest.nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void myStoresShowTheirCertificationAndOpenTheForm() throws Exception {
        StartTest.logIn(1, 7);
        Activity main = mineRow(R.id.rlStoreManager);
        Intent opened = StartTest.nextStarted(main);
        Activity manager = Robolectric.buildActivity(UiStoreManagerActivity.class, opened).setup().get();
        ListView stores = manager.findViewById(R.id.lvStore);
        StartTest.waitUntil(() -> stores.getAdapter().getCount() == 2);
        assertEquals("已认证", text(row(stores, 0), R.id.tvAuthStatus));
        assertEquals("认证失败", text(row(stores, 1), R.id.tvAuthStatus));
        assertEquals("造型工作室", text(row(stores, 1), R.id.tvStoreTye));
        stores.performItemClick(row(stores, 1), 1, 1);
        Intent edit = StartTest.nextStarted(manager);
        assertEquals(UiStoreAuthActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(8, edit.getIntExtra("storeid", -1));
        assertEquals(3, edit.getIntExtra("flag", -1));
        // the form of a store already sent shows what was sent
        Activity auth = Robolectric.buildActivity(UiStoreAuthActivity.class, edit).setup().get();
        EditText name = auth.findViewById(R.id.tvPart);
        StartTest.waitUntil(() -> "王五".equals(name.getText().toString()) && "造型工作室".equals(text(auth, R.id.tvTh)));
        assertEquals("浙江省杭州市滨江区", text(auth, R.id.addrerss));
        assertEquals("江南大道2号", text(auth, R.id.addrerss2));

        manager.findViewById(R.id.tvFunction2).performClick();
        Intent add = StartTest.nextStarted(manager);
        assertEquals(UiStoreAuthActivity.class.getName(), add.getComponent().getClassName());
        assertEquals(-1, add.getIntExtra("storeid", -1));
    }

    @Test
    public void certifyingANewStoreAddsItToTheChoice() throws Exception {
        StartTest.logIn(2, -1);
        Activity auth = Robolectric.buildActivity(UiStoreAuthActivity.class).setup().get();
        auth.findViewById(R.id.btnSub).performClick();
        assertEquals("真实姓名不能为空", StartTest.toast());
        ((EditText) auth.findViewById(R.id.tvPart)).setText("李四");
        StartTest.waitUntil(() -> backend.lastRequest("1000325") != null);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        auth.findViewById(R.id.tvTh).performClick();
        GridView types = ShadowDialog.getLatestDialog().findViewById(R.id.lvSex);
        assertEquals(3, types.getAdapter().getCount());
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
        shadowOf(auth).receiveResult(pick, shadowOf(city).getResultCode(), shadowOf(city).getResultIntent());
        assertEquals("浙江省杭州市上城区", text(auth, R.id.addrerss));

        auth.findViewById(R.id.btnSub).performClick();
        assertEquals("请选择证件照片", StartTest.toast());
        auth.findViewById(R.id.addImageCode).performClick();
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
        assertEquals("浙江省杭州市上城区解放路3号", text(row(stores, 1), R.id.tvStoreAdress));
    }
}
