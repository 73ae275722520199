/*
 * Shows the store's staff ranking in a grid and lets the boss open a comparison for a chosen
 * employee. loadingData requests the employee list once, from initWidget. On the expected status,
 * the callback hands the results to the handler, which finds the boss's own entry, appends every
 * row to the adapter's list and refreshes the grid. onItemClick then uses that own entry to allow
 * comparisons only among assistants ("助理"). It opens either the other-staff screen or the
 * own-performance screen.
 */
package com.bx.lfj.ui.personal;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.BxHttp;
import com.bx.frame.http.HttpCallBack;
import com.bx.frame.http.HttpConfig;
import com.bx.frame.parser.Parser;
import com.bx.lfj.R;
import com.bx.lfj.adapter.StraffTemporaryAdapter;
import com.bx.lfj.entity.view.StoreEmployeeList;
import com.bx.lfj.entity.view.StoreEmployeeListClient;
import com.bx.lfj.entity.view.StoreEmployeeListService;
import com.bx.lfj.ui.base.UiHeadBaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 团队榜样
 */
public class UiTeamExampleActivity extends UiHeadBaseActivity implements AdapterView.OnItemClickListener {

    @Bind(R.id.rlMake)
    RelativeLayout rlMake;
    @Bind(R.id.gridview)
    GridView gridview;

    /**
     * current is the last clicked employee. myItem is the boss's own row, matched by bossStraffId,
     * and stays null if no row matches.
     */
    StoreEmployeeList current = null;
    StoreEmployeeList myItem = null;

    private StraffTemporaryAdapter straffAdapter;

    @Override
    public void setRootView() {
        setContentView(R.layout.ui_boos_mine_teambangyang);
        super.setRootView();
    }

    @Override
    public void initWidget() {
        setTitle("团队榜样");
        setRightFunction("我的业绩");
        straffAdapter = new StraffTemporaryAdapter(this,
                new ArrayList<StoreEmployeeList>());
        gridview.setAdapter(straffAdapter);
        gridview.setOnItemClickListener(this);
        loadingData();
        super.initWidget();

    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.tvFunction2:
                Intent intent = new Intent(this, UiBangYangMyActivity.class);
                startActivity(intent);
                break;

        }
        super.widgetClick(v);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
    }

    private void loadingData() {
        StoreEmployeeListClient store_client = new StoreEmployeeListClient();
        store_client.setStoreId(app.getMemberEntity().getStoreId());
        store_client.setUserId(app.getMemberEntity().getUserId());
        store_client.setSortflag(1);
        // A separate BxHttp with cacheTime set to 0 is used here instead of the client from
        // MyUtil.
        BxHttp http = new BxHttp();
        HttpConfig cconfg = new HttpConfig();
        cconfg.cacheTime=0;
        http.setConfig(cconfg);
        http.post("http://api.example/bossAction/iosService.do", store_client.getHttpParams(), new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                StoreEmployeeListService List = (StoreEmployeeListService) Parser
                        .getSingleton().getParserServiceEntity(
                                StoreEmployeeListService.class, t);

                // Results reach the handler only on this status, carried in obj under what 1000.
                if (List != null && List.getStatus().equals("2600816")) {

                    Message msg = new Message();
                    msg.obj = List.getResults();
                    msg.what = 1000;
                    handler.sendMessage(msg);
                }
                super.onSuccess(t);
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
            }
        });
    }

    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == 1000) {
                List<StoreEmployeeList> Lists = (List<StoreEmployeeList>) msg.obj;
                // Stops at the first row whose straffId equals the boss's. For example, with
                // straffIds 5, 9, 9 and bossStraffId 9, myItem is the second row.
                for (int i = 0; i < Lists.size(); i++) {
                    if (Lists.get(i).getStraffId() == app.getMemberEntity().getBossStraffId()) {
                        myItem = Lists.get(i);
                        break;
                    }
                }
                // Rows are appended rather than replaced, so each call of loadingData adds to what
                // the grid shows.
                straffAdapter.getTemporaryStraffModels().addAll(Lists);
                straffAdapter.notifyDataSetChanged();
            }

            super.handleMessage(msg);
        }

        ;
    };

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        current = straffAdapter.getItemEntity(position);
        if (current != null) {
            // A boss whose own row is an assistant cannot open a non-assistant.
            if (myItem != null && "助理".equals(myItem.getJobposition()) && !"助理".equals(current.getJobposition())) {

                showMessage("助理只能和助理对比！");
            } else if ("助理".equals(current.getJobposition()) && myItem != null && !"助理".equals(myItem.getJobposition())) {
                showMessage("助理只能和助理对比！");
            } else if (current.getStraffId() != app.getMemberEntity().getBossStraffId()) {
                Intent intent = new Intent(this, UiBangYangOtherActivity.class);
                intent.putExtra("staffid", current.getStraffId());
                startActivity(intent);
            } else {
                Intent intent = new Intent(this, UiBangYangMyActivity.class);
                startActivity(intent);
            }
        }

    }

}
