/*
 * Lists the service items on the current member's card. initData creates the request client and an
 * empty result list, then calls get_service, which posts the user, VIP, card and store ids. A
 * response with the expected status has its items appended to serviceResult, and initService binds
 * them through ServiceAdapter. No click handling is set up, and the screen shows nothing beyond
 * the list.
 */
package com.bx.lfj.ui.view.vipcard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.lfj.R;
import com.bx.lfj.adapter.view.ServiceAdapter;
import com.bx.lfj.entity.view.vipcard.HaircutViewCardServiceItem;
import com.bx.lfj.entity.view.vipcard.HaircutViewCardServiceItemClinet;
import com.bx.lfj.entity.view.vipcard.HaircutViewCardServiceItemService;
import com.bx.lfj.ui.fragment.BaseFragment;
import com.bx.lfj.util.MyUser;
import com.bx.lfj.util.MyUtil;

import java.util.ArrayList;
import java.util.List;

public class ServiceFragment extends BaseFragment {

    private ListView listView;
    int page;
    ServiceAdapter serviceAdapter;
    HaircutViewCardServiceItemClinet servieClient;
    HaircutViewCardServiceItemService serviceService;
    List<HaircutViewCardServiceItem> serviceResult;

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container,
                                Bundle bundle) {

        View view = inflater.inflate(R.layout.item_customer_mywellectinfo1,
                null);
        // The only view this fragment keeps; initService later sets its adapter.
        listView = (ListView) view.findViewById(R.id.list_service);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initWidget(View parentView) {
        super.initWidget(parentView);
    }

    @Override
    protected void initData() {
        super.initData();
        servieClient = new HaircutViewCardServiceItemClinet();
        // Has to exist before get_service runs, since the success callback appends to it.
        serviceResult = new ArrayList<>();

        get_service();
    }

    private void get_service() {
        // Same userfalg 0 and id fields as the balance and integral requests, sent to the same
        // endpoint; the client type is what differs.
        servieClient.setUserfalg(0);
        servieClient.setVipId(MyUser.getVipId());
        servieClient.setUserId(app.getMemberEntity().getUserId());
        servieClient.setCardId(MyUser.getCardId());
        servieClient.setStoreId(app.getMemberEntity().getStoreId());
        MyUtil.getMyHttp().post("http://api.salon-service.example/commonAction/iosService.do", servieClient.getHttpParams(),
                new HttpCallBack() {
                    @Override
                    public void onSuccess(String t) {
                        super.onSuccess(t);
                        serviceService = (HaircutViewCardServiceItemService) Parser.getSingleton()
                                .getParserServiceEntity(
                                        HaircutViewCardServiceItemService.class,
                                        t);
                        // Items are taken only when parsing gives a non-null result whose status
                        // equals this code; otherwise the list stays as it was.
                        if (serviceService != null
                                && serviceService.getStatus().equals("2600806")) {
                            serviceResult.addAll(serviceService.getResults());
                            initService();
                        }
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        // No UI change on failure; the list keeps whatever it held.
                        super.onFailure(errorNo, strMsg);
                    }
                });

    }

    private void initService() {
        // Rebuilt on each accepted response over the full serviceResult, replacing any earlier
        // adapter.
        serviceAdapter = new ServiceAdapter(getContext());
        serviceAdapter.setData(serviceResult);
        listView.setAdapter(serviceAdapter);
    }

}
