/*
 * Shows the cards tied to the vipId and viptel passed in the launching intent, grouped under one
 * header row per store. initWidget opens a loading dialog, creates the request object and result
 * list, reads both extras and calls get_card, which posts them with the current user and store
 * ids. A response with the expected status is appended to result and handed to initList, which
 * builds the rows for MyCardAdapter. Any other outcome closes the dialog and shows a load error.
 */
package com.bx.lfj.ui.view.vipcard;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.lfj.R;
import com.bx.lfj.adapter.view.MyCardAdapter;
import com.bx.lfj.entity.view.vipcard.HairCardItemType;
import com.bx.lfj.entity.view.vipcard.HaircutViewCardInfoClient;
import com.bx.lfj.entity.view.vipcard.HaircutViewCardInfoService;
import com.bx.lfj.entity.view.vipcard.HaircutViewCardItem;
import com.bx.lfj.ui.base.UiHeadBaseActivity;
import com.bx.lfj.ui.dialog.LoadingDialog;
import com.bx.lfj.util.MyUtil;

import java.util.ArrayList;
import java.util.List;

public class UiMyWellectActivity extends UiHeadBaseActivity implements AdapterView.OnItemClickListener {

    @Bind(R.id.rlMake)
    RelativeLayout rlMake;
    @Bind(R.id.view)
    View view;
    @Bind(R.id.list_wellect)
    ListView list;

    int page;
    HaircutViewCardInfoClient client;
    HaircutViewCardInfoService service;
    List<HaircutViewCardItem> result;

    MyCardAdapter adapter;
    private String vipTel;

    /**
     * Stays -1 when the intent carries no vipId extra; that value is then sent in the request and
     * passed to the adapter as is.
     */
    private int vipId ;

    LoadingDialog loadingDialog;

    @Override
    public void setRootView() {
        setContentView(R.layout.ui_customer_mywellect);
        super.setRootView();
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initWidget() {
        super.initWidget();

        setTitle("Ta的会员卡");
        // The dialog is closed at the end of initList, after a matching response has been turned
        // into list rows, or when the request fails or returns another status.
        loadingDialog = new LoadingDialog(UiMyWellectActivity.this, "数据加载中...");
        loadingDialog.show();
        list.setOnItemClickListener(this);
        client = new HaircutViewCardInfoClient();
        result = new ArrayList<HaircutViewCardItem>();
        vipId = getIntent().getIntExtra("vipId", -1);
        vipTel = getIntent().getStringExtra("viptel");

        get_card();

    }

    @Override
    public void widgetClick(View v) {

        switch (v.getId()) {
        }
        super.widgetClick(v);
    }

    /**
     * Fills the shared client before posting; the callback later reads result and loadingDialog,
     * so initWidget must create both before calling this method.
     */
    private void get_card() {

        client.setUserfalg(0);
        client.setUserId(app.getMemberEntity().getUserId());
        client.setVipId(vipId);
        client.setTel(vipTel);
        client.setStoreId(app.getMemberEntity().getStoreId());
        MyUtil.getMyHttp().post("http://iml.example/commonAction/iosService.do", client.getHttpParams(), new HttpCallBack() {

            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                service = (HaircutViewCardInfoService) Parser.getSingleton().getParserServiceEntity(HaircutViewCardInfoService.class, response);
                // Only this status string counts as success; a null parse result or any other
                // status takes the error branch.
                if (service != null && service.getStatus().equals("2600804")) {

                    // Results are appended to the list created in initWidget rather than replacing
                    // it, so initList sees every card received so far.
                    result.addAll(service.getResults());
                    initList();
                } else {
                    loadingDialog.dismiss();
                    showMessage("数据加载失败");
                }

            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                loadingDialog.dismiss();
                showMessage("数据加载失败");

            }
        });
    }

    /**
     * Builds the rows in two passes: first the distinct store names in order of first appearance,
     * then, for each name, a header row followed by that store's cards. Example: cards from stores
     * A, B, A give names [A, B] and rows [header A, first A card, second A card, header B, B
     * card]. The nested scan compares every card against every name.
     */
    private void initList() {


        List<String> storenamelist = new ArrayList<>();
        List<HairCardItemType> DataList = new ArrayList<>();
        //将不同门店名称添加到集合当中
        for (int i = 0; i < result.size(); i++) {
            String storeName = result.get(i).getStoreName();
            if (!storenamelist.contains(storeName)) {
                storenamelist.add(storeName);
            }
        }

        //循环门店的数量
        for (int y = 0; y < storenamelist.size(); y++) {
            List<HaircutViewCardItem> list = new ArrayList<>();
            //根据门店名称添加该门店的数据
            for (int i = 0; i < result.size(); i++) {
                if (storenamelist.get(y).equals(result.get(i).getStoreName())) {
                    list.add(result.get(i));
                }
            }
            //先添加门店名称
            DataList.add(new HairCardItemType(storenamelist.get(y), 0));

            //添加该门店下的所有卡项
            for (int z = 0; z < list.size(); z++) {
                HaircutViewCardItem h = list.get(z);

                // The card flag is passed both as the first argument and as the literal after
                // getRightImage(); a card whose flag is not 1, 2 or 3 gets no row, though its
                // store header is still added.
                if (h.getCardflag() == 1) {

                    DataList.add(new HairCardItemType(h.getCardflag(), h.getCardBackground(), h.getCardNumber(), h.getStoreName(),
                            h.getStoreLogo(), h.getStoreCity(), h.getPrice(), h.getCardName(), h.getCardId(),
                            h.getIntegral(), h.getCardbalance(), h.getCards(), h.getTicketNum(), h.getNote(),
                            h.getStartDate(), h.getEndDate(), h.getUseflag(), h.getRightImage(), 1, h.getSotreId(), h.getPresentprice()));

                } else if (h.getCardflag() == 2) {
                    DataList.add(new HairCardItemType(h.getCardflag(), h.getCardBackground(), h.getCardNumber(), h.getStoreName(),
                            h.getStoreLogo(), h.getStoreCity(), h.getPrice(), h.getCardName(), h.getCardId(),
                            h.getIntegral(), h.getCardbalance(), h.getCards(), h.getTicketNum(), h.getNote(),
                            h.getStartDate(), h.getEndDate(), h.getUseflag(), h.getRightImage(), 2, h.getSotreId(), h.getPresentprice()));
                } else if (h.getCardflag() == 3) {
                    DataList.add(new HairCardItemType(h.getCardflag(), h.getCardBackground(), h.getCardNumber(), h.getStoreName(),
                            h.getStoreLogo(), h.getStoreCity(), h.getPrice(), h.getCardName(), h.getCardId(),
                            h.getIntegral(), h.getCardbalance(), h.getCards(), h.getTicketNum(), h.getNote(),
                            h.getStartDate(), h.getEndDate(), h.getUseflag(), h.getRightImage(), 3,h.getSotreId(),h.getPresentprice()));
                }
            }


        }

        // The adapter receives vipId as well as the rows, and the rows are set before the adapter
        // is attached to the list.
        adapter = new MyCardAdapter(this, vipId);
        adapter.setDatas(DataList);

        list.setAdapter(adapter);
        loadingDialog.dismiss();


    }

    /**
     * Row taps are routed here by initWidget but trigger nothing.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind fills rlMake, view and list only after super.onCreate returns, so code
        // that touches those fields must run after this point.
        super.onCreate(savedInstanceState);
        //将View与Activity绑定
        ButterKnife.bind(this);
    }
}
