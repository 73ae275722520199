/*
 * Shows the card balance and a list of consume-log entries for the current member's card, and
 * opens an order's evaluation screen when an entry is tapped. inflaterView looks up the views.
 * initData writes the balance from MyUser and calls get_banlance, which posts the card, VIP, store
 * and user ids. When the response is accepted, the parsed entries are appended to result and bound
 * through initList. result is both the list the adapter shows and the list onItemClick reads by
 * position, so a tapped row maps straight onto its entry. The R.id.ll row opens a web page in
 * UiWebPageActivity.
 */
package com.bx.lfj.ui.view.vipcard;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.lfj.R;
import com.bx.lfj.adapter.view.BalanceAdapter;
import com.bx.lfj.entity.view.vipcard.HaircutViewCardConsumeLog;
import com.bx.lfj.entity.view.vipcard.HaircutViewCardConsumeLogClient;
import com.bx.lfj.entity.view.vipcard.HaircutViewCardConsumeLogService;
import com.bx.lfj.ui.base.UiWebPageActivity;
import com.bx.lfj.ui.fragment.BaseFragment;
import com.bx.lfj.util.MyUser;
import com.bx.lfj.util.MyUtil;

import java.util.ArrayList;
import java.util.List;

public class BalanceFragment extends BaseFragment implements
        AdapterView.OnItemClickListener {
    private ListView listView;

    private TextView problem;
    private TextView number;
    private LinearLayout program;
    int page = 1;
    HaircutViewCardConsumeLogClient client;
    /**
     * Created empty in initData and only ever appended to; the adapter displays this same list and
     * onItemClick indexes it.
     */
    List<HaircutViewCardConsumeLog> result;
    BalanceAdapter adapter;
    HaircutViewCardConsumeLogService service;

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container,
                                Bundle bundle) {

        View view = inflater.inflate(R.layout.ui_customer_mywellectinfo2, null);

        listView = (ListView) view.findViewById(R.id.list_balance);
        problem = (TextView) view.findViewById(R.id.text_problem);
        number = (TextView) view.findViewById(R.id.text_balance_number);
        program = (LinearLayout) view.findViewById(R.id.ll);

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        super.initData();
        // Concatenating with "" turns whatever getCardbalance returns into text; this relies on
        // inflaterView having already assigned number.
        number.setText("" + MyUser.getCardbalance());
        client = new HaircutViewCardConsumeLogClient();
        result = new ArrayList<>();
        // client and result are created just above because the request and its success callback
        // both use them.
        get_banlance();
    }

    @Override
    protected void initWidget(View parentView) {
        super.initWidget(parentView);
        // The fragment is passed as the listener; widgetClick below is where the R.id.ll id is
        // handled.
        program.setOnClickListener(this);
        listView.setOnItemClickListener(this);
    }

    @Override
    protected void widgetClick(View v) {
        super.widgetClick(v);
        switch (v.getId()) {
            case R.id.ll:
                Intent intent1 = new Intent(getActivity(),
                        UiWebPageActivity.class);
                // The page address and title reach UiWebPageActivity as the "url" and "title"
                // extras.
                intent1.putExtra("url",
                        "http://api.salon-service.example/contentAction/index.do?action=10003");
                intent1.putExtra("title", "常见问题");
                startActivity(intent1);
                break;
        }
    }

    private void get_banlance() {
        // userfalg is 0 for this list request, while UiEvaluateActivity sends 1 in its own
        // requests.
        client.setUserfalg(0);
        client.setUserId(app.getMemberEntity().getUserId());
        client.setVipId(MyUser.getVipId());
        client.setCardId(MyUser.getCardId());
        client.setStoreId(app.getMemberEntity().getStoreId());

        MyUtil.getMyHttp().post("http://api.salon-service.example/commonAction/iosService.do", client.getHttpParams(),
                new HttpCallBack() {
                    @Override
                    public void onSuccess(String t) {
                        super.onSuccess(t);
                        service = (HaircutViewCardConsumeLogService) Parser.getSingleton()
                                .getParserServiceEntity(
                                        HaircutViewCardConsumeLogService.class,
                                        t);
                        // Entries are added only for a non-null parse result whose status equals
                        // this exact code; any other status, a null result, or onFailure leaves
                        // result as it was.
                        if (service != null
                                && service.getStatus().equals("2600807")) {
                            result.addAll(service.getResults());

                            // Each accepted response builds a new BalanceAdapter over the whole
                            // accumulated result, replacing any adapter set before.
                            initList();
                        }
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        // Failure only reaches the superclass handler, so the list keeps whatever
                        // it held.
                        super.onFailure(errorNo, strMsg);
                    }
                });
    }

    private void initList() {
        adapter = new BalanceAdapter(getContext());
        adapter.setDatas(result);
        listView.setAdapter(adapter);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // position indexes result directly, which lines up with the rows because the adapter was
        // given that same list.
        Intent intent=new Intent(getActivity(),UiEvaluateActivity.class);
        // UiEvaluateActivity reads this extra with getIntExtra and falls back to -1 when it is
        // absent.
        intent.putExtra("itemId",result.get(position).getOrderId());
        startActivity(intent);
    }
}
