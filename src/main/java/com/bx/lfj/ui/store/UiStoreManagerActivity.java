/*
 * Lists the boss's stores and opens the store authentication screen to add or edit one. The list
 * starts empty and loadStores fills it when data loading begins. Tapping a store passes its id and
 * auth status, while the header's add button opens the same screen without extras. Both launches
 * use request code 1000, and when that screen returns result 1200 the list is fetched again.
 */
package com.bx.lfj.ui.store;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.lfj.R;
import com.bx.lfj.adapter.store.StoreItemAdapter;
import com.bx.lfj.entity.store.manager.GetStoreInfoClient;
import com.bx.lfj.entity.store.manager.GetStoreInfoService;
import com.bx.lfj.entity.store.manager.StoreinfoModel;
import com.bx.lfj.ui.base.UiHeadBaseActivity;
import com.bx.lfj.util.MyUtil;

import java.util.ArrayList;

/**
 * 店铺管理：我的店铺及认证状态，添加或修改店铺进入店铺认证
 */
public class UiStoreManagerActivity extends UiHeadBaseActivity implements AdapterView.OnItemClickListener {
    ListView lvStore;
    StoreItemAdapter adapter;

    @Override
    public void setRootView() {
        setContentView(R.layout.ui_boos_data_storechose);
        super.setRootView();
    }

    @Override
    public void initWidget() {
        setTitle("店铺管理");
        setRightFunction("添加");
        lvStore = (ListView) findViewById(R.id.lvStore);
        // Starts with an empty list so the list view has an adapter before the request returns.
        adapter = new StoreItemAdapter(this, new ArrayList<StoreinfoModel>());
        lvStore.setAdapter(adapter);
        lvStore.setOnItemClickListener(this);
        super.initWidget();
    }

    @Override
    public void initDataFromThread() {
        loadStores();
        super.initDataFromThread();
    }

    private void loadStores() {
        GetStoreInfoClient client = new GetStoreInfoClient();
        client.setUid(app.getMemberEntity().getUserId());
        MyUtil.getMyHttp().post("http://api.example/bossAction/iosService.do", client.getHttpParams(), new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                GetStoreInfoService service = Parser.getSingleton().getParserServiceEntity(GetStoreInfoService.class, t);
                // The adapter gets new models only on this status; on any other response it keeps
                // the entries it already had.
                if (service != null && service.getStatus().equals("2000106")) {
                    adapter.setStoreinfoModels(service.getResults().getStoreinfo());
                }
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        StoreinfoModel store = adapter.getItemEntity(position);
        Intent intent = new Intent(this, UiStoreAuthActivity.class);
        intent.putExtra("storeid", store.getStoreId());
        // The store's auth status is sent under the extra key flag, next to its id under storeid.
        intent.putExtra("flag", store.getStoreAuthStatus());
        startActivityForResult(intent, 1000);
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.tvFunction2:// 添加店铺
                // Opened without the storeid and flag extras that an item tap sends, with the same
                // request code so a successful submit also refreshes the list.
                startActivityForResult(new Intent(this, UiStoreAuthActivity.class), 1000);
                break;
        }
        super.widgetClick(v);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 店铺认证提交成功返回 1200，刷新列表
        if (requestCode == 1000 && resultCode == 1200) {
            loadStores();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
