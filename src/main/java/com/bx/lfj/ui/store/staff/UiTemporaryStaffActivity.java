/*
 * Lets a boss mark one employee of their store as the temporary staff member. initData posts the
 * store and boss ids to the service, copies each returned model into a StoreEmployeeList and
 * passes the list through a Handler that appends it to the grid adapter. Tapping a grid cell
 * stores that entity in current and makes it the only item whose temporary flag is 1. Tapping
 * tvsetStraff posts the chosen employee's id and shows the reply message.
 */
package com.bx.lfj.ui.store.staff;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Bind;

import com.bx.frame.BxHttp;
import com.bx.frame.http.HttpCallBack;
import com.bx.frame.http.HttpConfig;
import com.bx.frame.parser.Parser;
import com.bx.lfj.R;
import com.bx.lfj.adapter.StraffTemporaryAdapter;
import com.bx.lfj.entity.straff.SetTemporaryClient;
import com.bx.lfj.entity.straff.SetTemporaryServic;
import com.bx.lfj.entity.straff.TemporaryStraffClient;
import com.bx.lfj.entity.straff.TemporaryStraffService;
import com.bx.lfj.entity.straff.TemporaryStraffModel;
import com.bx.lfj.entity.view.StoreEmployeeList;
import com.bx.lfj.ui.base.UiHeadBaseActivity;

import java.util.ArrayList;
import java.util.List;

public class UiTemporaryStaffActivity extends UiHeadBaseActivity implements
        AdapterView.OnItemClickListener {
    @Bind(R.id.gridview)
    GridView gridview;

    @Bind(R.id.tvsetStraff)
    TextView tvsetStraff;
    /**
     * Last entity tapped in the grid; it stays null until the first tap, and submitData sends
     * nothing while it is null.
     */
    StoreEmployeeList current = null;
    private StraffTemporaryAdapter straffAdapter;
    /**
     * A message with what 1000 carries the list built in loadingData; it is appended, not swapped
     * in, so each load adds to the items the adapter already holds.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1000) {
                straffAdapter.getTemporaryStraffModels().addAll(
                        (List<StoreEmployeeList>) msg.obj);
                straffAdapter.notifyDataSetChanged();
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public void setRootView() {
        setContentView(R.layout.ui_boss_data_member);
        super.setRootView();
    }

    @Override
    public void initWidget() {
        setTitle("临时吧员");
        super.initWidget();
        // The adapter starts empty and is filled by the handler once the load reply arrives; the
        // handler relies on this field being set by then.
        straffAdapter = new StraffTemporaryAdapter(this, new ArrayList<StoreEmployeeList>());
        gridview.setAdapter(straffAdapter);
        gridview.setOnItemClickListener(this);
        // this is passed as a View.OnClickListener, so the base activity supplies that interface;
        // the text view tap reaches widgetClick below.
        tvsetStraff.setOnClickListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        loadingData();
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.tvsetStraff:
                submitData();
                break;
        }
        // The base handling runs after the local switch, for every clicked view, including
        // tvsetStraff.
        super.widgetClick(v);

    }

    private void loadingData() {
        TemporaryStraffClient client = new TemporaryStraffClient();
        client.setStoreId(app.getMemberEntity().getStoreId());
        client.setBossId(app.getMemberEntity().getUserId());
        BxHttp http = new BxHttp();
        HttpConfig config = new HttpConfig();
        config.cacheTime = 0;
        http.setConfig(config);
        http.post("http://service.example/bossAction/iosService.do", client.getHttpParams(),
                new HttpCallBack() {
                    @Override
                    public void onSuccess(String t) {

                        TemporaryStraffService service = (TemporaryStraffService) Parser
                                .getSingleton()
                                .getParserServiceEntity(TemporaryStraffService.class, t);

                        // Only a reply whose status equals this exact code fills the grid; a null
                        // parse or any other status leaves the grid unchanged and shows no
                        // message.
                        if (service != null && service.getStatus().equals("2000504")) {
                            // the grid shows StoreEmployeeList items: copy each TemporaryStraffModel
                            List<StoreEmployeeList> staff = new ArrayList<StoreEmployeeList>();
                            for (TemporaryStraffModel model : service.getResults()) {
                                StoreEmployeeList item = new StoreEmployeeList();
                                item.setStraffId(model.getStaffId());
                                item.setRealname(model.getRealname());
                                item.setHeadimgurlAbb(model.getHeadimgurlAbb());
                                item.setTemporary(model.getTemporary());
                                staff.add(item);
                            }
                            // The adapter is changed in handleMessage rather than here, so the
                            // update runs on the thread of the handler's looper, the one that
                            // built the activity.
                            Message message = new Message();
                            message.obj = staff;
                            message.what = 1000;
                            handler.sendMessage(message);
                        }

                        super.onSuccess(t);
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        super.onFailure(errorNo, strMsg);
                    }
                });
    }

    private void submitData() {
        // With no tap yet, only a prompt is shown and no request is sent.
        if (current == null) {
            showMessage("请选择临时吧员");
        } else {
            SetTemporaryClient client = new SetTemporaryClient();
            client.setStoreId(app.getMemberEntity().getStoreId());
            client.setBossId(app.getMemberEntity().getUserId());
            // Only the selected employee's id is sent; the temporary flags set in onItemClick stay
            // local to the grid items.
            client.setStraffId(current.getStraffId());
            BxHttp http = new BxHttp();
            HttpConfig config = new HttpConfig();
            config.cacheTime = 0;
            http.setConfig(config);
            http.post("http://service.example/bossAction/iosService.do", client.getHttpParams(),
                    new HttpCallBack() {
                        @Override
                        public void onSuccess(String t) {
                            SetTemporaryServic service = (SetTemporaryServic) Parser
                                    .getSingleton()
                                    .getParserServiceEntity(SetTemporaryServic.class,
                                            t);
                            // The service's message is shown only for this exact status; any other
                            // status or a null parse shows nothing.
                            if (service != null && service.getStatus().equals("2000505")) {
                                showMessage(service.getMessage());
                            }
                            super.onSuccess(t);
                        }

                        @Override
                        public void onFailure(int errorNo, String strMsg) {
                            super.onFailure(errorNo, strMsg);
                            // A failed request always shows a fixed failure prompt after the base
                            // handling.
                            showMessage("设置失败，请检查网络");
                        }
                    });
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        current = straffAdapter.getItemEntity(position);
        // Every item is reset to 0 before the tapped one gets 1, so at most one item is marked;
        // for example, tapping position 2 after position 0 clears item 0 and sets item 2.
        for (int i = 0; i < straffAdapter.getCount(); i++) {
            straffAdapter.getItemEntity(i).setTemporary(0);
        }
        current.setTemporary(1);
        // Redraws the grid so the cleared and the new mark both show.
        straffAdapter.notifyDataSetChanged();

    }
}
