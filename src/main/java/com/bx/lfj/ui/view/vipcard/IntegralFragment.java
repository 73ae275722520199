/*
 * Shows the member's integral figure and a list of integral-log entries for the current card.
 * initData writes the figure from MyUser, then get_integtal posts the card, store, user and VIP
 * ids. When the response carries the expected status, the parsed entries are appended to result
 * and bound through IntegralAdapter in initList. List rows get no click listener. The only click
 * handled is on R.id.lll, which opens a web page in UiWebPageActivity. inflaterView has to assign
 * the views before initWidget and initData use them.
 */
package com.bx.lfj.ui.view.vipcard;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.lfj.R;
import com.bx.lfj.adapter.view.IntegralAdapter;
import com.bx.lfj.entity.view.vipcard.HaircutViewCardIntegralLog;
import com.bx.lfj.entity.view.vipcard.HaircutViewCardIntegralLogClient;
import com.bx.lfj.entity.view.vipcard.HaircutViewCardIntegralLogService;
import com.bx.lfj.ui.base.UiWebPageActivity;
import com.bx.lfj.ui.fragment.BaseFragment;
import com.bx.lfj.util.MyUser;
import com.bx.lfj.util.MyUtil;

import java.util.ArrayList;
import java.util.List;

public class IntegralFragment extends BaseFragment {
    private ListView listView;

    private TextView number;
    private LinearLayout programs;


    int page = 1;
    HaircutViewCardIntegralLogClient client;
    /**
     * Created empty in initData and only appended to; the adapter displays this same list.
     */
    List<HaircutViewCardIntegralLog> result;
    IntegralAdapter adapter;
    HaircutViewCardIntegralLogService service;

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container,
                                Bundle bundle) {

        View view = inflater.inflate(R.layout.ui_customer_mywellectinfo3, null);

        listView = (ListView) view.findViewById(R.id.list_integral);
        number = (TextView) view.findViewById(R.id.text_integral_number);
        programs = (LinearLayout) view.findViewById(R.id.lll);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initWidget(View parentView) {
        super.initWidget(parentView);
        // Only programs gets a listener; widgetClick below handles its R.id.lll id.
        programs.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // Needs number from inflaterView; concatenating with "" turns the value from
        // MyUser.getIntegral into text.
        number.setText("" + MyUser.getIntegral());
        client = new HaircutViewCardIntegralLogClient();
        result = new ArrayList<>();
        // client and result are created just above because the request and its callback both use
        // them.
        get_integtal();
    }

    @Override
    protected void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.lll:
                Intent intent1 = new Intent(getActivity(),
                        UiWebPageActivity.class);
                intent1.putExtra("url",
                        "http://api.salon-service.example/contentAction/index.do?action=10004");
                intent1.putExtra("title", "积分规则");
                startActivity(intent1);
                break;
        }
    }

    private void get_integtal() {

        // Same id fields and userfalg 0 as the balance request, sent to the same endpoint; the
        // client type and the expected status code differ.
        client.setCardId(MyUser.getCardId());
        client.setStoreId(app.getMemberEntity().getStoreId());
        client.setUserId(app.getMemberEntity().getUserId());
        client.setVipId(MyUser.getVipId());
        client.setUserfalg(0);

        MyUtil.getMyHttp().post("http://api.salon-service.example/commonAction/iosService.do", client.getHttpParams(),
                new HttpCallBack() {
                    @Override
                    public void onSuccess(String t) {
                        super.onSuccess(t);
                        service = (HaircutViewCardIntegralLogService) Parser.getSingleton().getParserServiceEntity(
                                HaircutViewCardIntegralLogService.class, t);
                        // Entries are added only for a non-null parse result with this exact
                        // status; other statuses, a null result, and onFailure leave the list
                        // unchanged.
                        if (service != null
                                && service.getStatus().equals("2600808")) {
                            result.addAll(service.getResults());
                            initList();
                        }
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        // Failure only reaches the superclass handler; no view is touched.
                        super.onFailure(errorNo, strMsg);
                    }
                });
    }

    private void initList() {
        // On every accepted response, a new adapter over the whole accumulated result replaces any
        // earlier one.
        adapter = new IntegralAdapter(getContext());
        adapter.setDatas(result);
        listView.setAdapter(adapter);
    }

}
