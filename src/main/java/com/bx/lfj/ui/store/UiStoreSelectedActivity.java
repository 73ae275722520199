/*
 * Lets the boss switch the current store. The list is filled by the same store request as the
 * store manager, and the adapter is given the member's current storeId. Choosing a store copies
 * its id, boss-staff id, name, logo, phone and address onto the application's member entity, calls
 * app.cacheData, then closes the page.
 */
package com.bx.lfj.ui.store;

import android.view.View;
import android.widget.ListView;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.lfj.R;
import com.bx.lfj.adapter.store.StoreChoseAdapter;
import com.bx.lfj.entity.store.manager.GetStoreInfoClient;
import com.bx.lfj.entity.store.manager.GetStoreInfoService;
import com.bx.lfj.entity.store.manager.StoreinfoModel;
import com.bx.lfj.ui.base.UiHeadBaseActivity;
import com.bx.lfj.util.MyUtil;

import java.util.ArrayList;

/**
 * 选择当前店铺；StoreChoseHolder 把本页面设为 tvSelectStore 的点击监听，tag 为 StoreinfoModel
 */
public class UiStoreSelectedActivity extends UiHeadBaseActivity implements View.OnClickListener {
    ListView lvStore;
    StoreChoseAdapter adapter;

    @Override
    public void setRootView() {
        setContentView(R.layout.ui_boos_data_storechose);
        super.setRootView();
    }

    @Override
    public void initWidget() {
        setTitle("选择店铺");
        lvStore = (ListView) findViewById(R.id.lvStore);
        adapter = new StoreChoseAdapter(this, new ArrayList<StoreinfoModel>());
        // Set before any data arrives, so the current store can be matched as soon as the list
        // fills.
        adapter.setSelecteStoreId(app.getMemberEntity().getStoreId());
        lvStore.setAdapter(adapter);
        super.initWidget();
    }

    @Override
    public void initDataFromThread() {
        GetStoreInfoClient client = new GetStoreInfoClient();
        client.setUid(app.getMemberEntity().getUserId());
        MyUtil.getMyHttp().post("http://api.example/bossAction/iosService.do", client.getHttpParams(), new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                GetStoreInfoService service = Parser.getSingleton().getParserServiceEntity(GetStoreInfoService.class, t);
                // The adapter gets new models only on this status; on any other response the list
                // stays as it was.
                if (service != null && service.getStatus().equals("2000106")) {
                    adapter.setStoreinfoModels(service.getResults().getStoreinfo());
                }
            }
        });
        super.initDataFromThread();
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.tvSelectStore:
                // The tapped row's StoreinfoModel is carried as the tag of its select button.
                StoreinfoModel store = (StoreinfoModel) v.getTag();
                app.getMemberEntity().setStoreId(store.getStoreId());
                // The boss-staff id switches with the store; the booking page sends this id as
                // both user and staff in its requests.
                app.getMemberEntity().setBossStraffId(store.getBossStraffId());
                app.getMemberEntity().setStroeName(store.getStoreName());
                app.getMemberEntity().setStroeLogo(store.getStoreLogo());
                app.getMemberEntity().setStroeTel(store.getStorePhone());
                app.getMemberEntity().setStroeAddress(store.getStoreAddress());
                // 切换店铺后重新缓存店铺的服务、商品数据
                app.cacheData();
                // Called after cacheData, which therefore sees the member entity already updated
                // above.
                finish();
                break;
        }
        super.widgetClick(v);
    }
}
