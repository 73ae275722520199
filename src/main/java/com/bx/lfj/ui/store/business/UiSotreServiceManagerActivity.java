/*
 * Lists the store's services for the signed-in boss and lets new ones be added. getMyService shows
 * a loading dialog and posts a list request. On success the parsed reply is kept in a field, and
 * when its status matches the expected code, a message with arg1 1000 reaches the handler. The
 * handler builds a new StoreserviceItemAdapter from the results and sets it on the list. onFinish
 * closes the dialog and stops the swipe spinner; pulling down repeats the request, and the header
 * action opens AddServiceItemDialog.
 */
package com.bx.lfj.ui.store.business;

import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.frame.widget.MyswipeRefreshLayout;
import com.bx.lfj.R;
import com.bx.lfj.adapter.storemanager.StoreserviceItemAdapter;
import com.bx.lfj.entity.store.service.BossStoreServiceListClient;
import com.bx.lfj.entity.store.service.BossStoreServiceListService;
import com.bx.lfj.entity.store.service.StoreServiceListItem;
import com.bx.lfj.ui.base.UiHeadBaseActivity;
import com.bx.lfj.ui.dialog.LoadingDialog;
import com.bx.lfj.ui.dialog.store.AddServiceItemDialog;
import com.bx.lfj.util.MyUtil;

import java.util.ArrayList;
import java.util.List;

//服务管理页面
public class UiSotreServiceManagerActivity extends UiHeadBaseActivity {


    /**
     * Assigned on every onSuccess, including a null parse result, and null until the first reply
     * arrives.
     */
    BossStoreServiceListService getStoreServiceListServiceModel;
    @Bind(R.id.rlMake)
    RelativeLayout rl;
    @Bind(R.id.view)
    View view;
    @Bind(R.id.ivFunction)
    ImageView ivFunction;

    @Bind(R.id.listview)
    ListView listview;

    @Bind(R.id.refresh)
    MyswipeRefreshLayout refresh;

    LoadingDialog loadingDialog;
    @Override
    public void setRootView() {
        setContentView(R.layout.ui_boos_managerstore_servicemanager);
        super.setRootView();
    }

    @Override
    public void initData() {
        getMyService();
        super.initData();
    }

    /**
     * Returns an empty list while no reply is stored, otherwise the stored reply's results.
     */
    public List<StoreServiceListItem>  getServiceItems()
    {
        return getStoreServiceListServiceModel==null?new ArrayList<StoreServiceListItem>():getStoreServiceListServiceModel.getResults();
    }

    @Override
    public void initWidget() {
        setTitle("服务管理");
        setRightFunction("添加");
        ivFunction.setOnClickListener(this);

        // The spinner is switched on here and only switched off in the request callback's
        // onFinish.
        refresh.setColorSchemeColors(getResources().getColor(R.color.system_color));
        refresh.setRefreshing(true);

        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {


                getMyService();

            }
        });

        super.initWidget();
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {



        case R.id.tvFunction2:

            // The dialog receives this activity twice, once as the context and once as a second
            // argument.
            AddServiceItemDialog addDialog=new AddServiceItemDialog(this,this);

            addDialog.show();
            break;

        }
        super.widgetClick(v);
    }

    /**
     * 获取所有服务
     */
    public void getMyService() {

        // Each call creates a new dialog and the field points to the newest one, which is the one
        // onFinish dismisses.
        loadingDialog=new LoadingDialog(this, "请稍等...");
        loadingDialog.show();

        BossStoreServiceListClient getStoreServiceListClientModel=new BossStoreServiceListClient();
        getStoreServiceListClientModel.setBossId(app.getMemberEntity().getUserId());
        getStoreServiceListClientModel.setStoreId(app.getMemberEntity().getStoreId());


        MyUtil.getMyHttp().post("http://service.example/bossAction/iosService.do",
                getStoreServiceListClientModel.getHttpParams(), new HttpCallBack() {


                    @Override
                    public void onFinish() {
                        super.onFinish();
                        loadingDialog.dismiss();
                        refresh.setRefreshing(false);
                    }

                    @Override
                    public void onSuccess(String t) {
                        super.onSuccess(t);

                        getStoreServiceListServiceModel=(BossStoreServiceListService) Parser.getSingleton().getParserServiceEntity(BossStoreServiceListService.class, t);
                        if(getStoreServiceListServiceModel!=null)
                        {
                            // A reply with any other status leaves the list as it was.
                            if(getStoreServiceListServiceModel.getStatus().equals("2000704"))
                            {


                                Message message=new Message();
                                message.arg1=1000;
                                handler.sendMessage(message);

                            }
                        }

                    }

                });


    }
    /**
     * Built with the no-argument constructor, so it runs on the looper of the thread that creates
     * the activity, and the adapter is set there. Messages whose arg1 is not 1000 are ignored.
     */
    Handler handler=new Handler(){
        public void handleMessage(android.os.Message msg) {
            switch (msg.arg1) {

                case 1000:
                    StoreserviceItemAdapter storeserviceItemAdapter = new StoreserviceItemAdapter(
                            UiSotreServiceManagerActivity.this,
                            UiSotreServiceManagerActivity.this,
                            getStoreServiceListServiceModel.getResults(), app);
                    listview.setAdapter(storeserviceItemAdapter);

                    break;
                default:
                    break;

            }

            super.handleMessage(msg);
        };
    };



}
