/*
 * Shows a paged grid of online designs for the current boss staff member, with pull-down to reload
 * and pull-up to fetch the next page. initWidget sets up the title bar and grid and starts the
 * first load. loadingData posts a request for the current page, and its callback signals handler,
 * which appends the results, records that page as loaded and advances page only when ten or more
 * items came back. Together, page and oldpage block repeat requests. Tapping a grid cell opens
 * that design's detail screen when isChooseStore allows it.
 */
package com.bx.lfj.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.lfj.R;
import com.bx.lfj.adapter.parsonal.MyDesignAdapter;
import com.bx.lfj.entity.design.OnLineDesingClient;
import com.bx.lfj.entity.design.OnLineDesingItem;
import com.bx.lfj.entity.design.OnLineDesingService;
import com.bx.lfj.ui.design.UiDesignMoreActivity;
import com.bx.lfj.ui.dialog.LoadingDialog;
import com.bx.lfj.ui.personal.UiMyDesignActivity;
import com.bx.lfj.util.MyUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * 在线设计
 */
public class DesignFagment extends BaseFragment implements AdapterView.OnItemClickListener {

    @Bind(R.id.ivFunction)
    ImageView ivFunction;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.ADD)
    ImageView add;
    @Bind(R.id.ivFunction2)
    ImageView ivFunction2;
    @Bind(R.id.deginNum)
    TextView deginNum;
    @Bind(R.id.fm)
    FrameLayout fm;
    @Bind(R.id.VIEW2)
    View VIEW2;

    @Bind(R.id.plvSpendDatas)
    PullToRefreshGridView plvSpendDatas;
    MyDesignAdapter adapter;
    List<OnLineDesingItem> desings;
    OnLineDesingService service;

    @Override
    public View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ui_boos_design, null);
        return view;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }


    @Override
    protected void initWidget(View parentView) {
        ivFunction2.setImageResource(R.mipmap.design);
        ivFunction2.setVisibility(View.VISIBLE);
        deginNum.setVisibility(View.GONE);
        ivFunction2.setOnClickListener(this);
        ivFunction.setVisibility(View.GONE);
        title.setText("在线设计");
        desings = new ArrayList<>();
        adapter = new MyDesignAdapter(getContext());
        adapter.setData(desings);
        plvSpendDatas.setAdapter(adapter);
        plvSpendDatas.setOnItemClickListener(this);
        plvSpendDatas.setMode(PullToRefreshBase.Mode.BOTH);
        plvSpendDatas.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<GridView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
                // Pull-down resets paging to page 1 with oldpage 0 so that loadingData's guard
                // passes. It also empties the list so the reload refills it from the start.
                page = 1;
                oldpage = 0;
                desings.clear();
                adapter.notifyDataSetChanged();
                loadingData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
                // For example, after page 3 returned 7 items, oldpage and page are both 3. This
                // branch then only stops the spinner instead of requesting page 3 again.
                if (page != oldpage) {
                    loadingData();
                } else {
                    plvSpendDatas.onRefreshComplete();
                }
            }
        });
        loadingData();
        super.initWidget(parentView);
    }

    /**
     * The title-bar design icon opens the user's own designs. Every id, matched or not, also goes
     * to the base handler.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivFunction2:
                getActivity().startActivity(new Intent(getActivity(), UiMyDesignActivity.class));
                break;
        }
        super.onClick(v);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    LoadingDialog loadingDialog;
    int page = 1;
    int oldpage = 0;

    /**
     * Does nothing while page equals oldpage, which means that page was already loaded with fewer
     * than ten items. Otherwise it shows a new loading dialog and requests that page for the boss
     * staff id with userflag 1.
     */
    public void loadingData() {
        if (page != oldpage) {
            loadingDialog = new LoadingDialog(getContext(), "请稍等...");
            loadingDialog.show();
            OnLineDesingClient client = new OnLineDesingClient();
            client.setUserflag(1);
            client.setUserId(app.getMemberEntity().getBossStraffId());
            client.setPages(page);
            MyUtil.getMyHttp().post("http://api.example/commonAction/iosService.do", client.getHttpParams(), new HttpCallBack() {
                @Override
                public void onFinish() {
                    super.onFinish();
                    loadingDialog.dismiss();
                    // Message 4000 has no case in handler, so it only triggers the shared
                    // onRefreshComplete step.
                    handler.sendEmptyMessage(4000);
                }

                @Override
                public void onSuccess(String t) {
                    super.onSuccess(t);
                    service = (OnLineDesingService) Parser.getSingleton().getParserServiceEntity(OnLineDesingService.class, t);
                    // Only a parsed response with this exact status posts 1000. handler later
                    // reads the results from the service field, which the next response
                    // overwrites.
                    if (service != null && service.getStatus().equals("2600701")) {
                        handler.sendEmptyMessage(1000);
                    }
                    handler.sendEmptyMessage(4000);
                    loadingDialog.dismiss();

                }
            });
        }

    }

    /**
     * Bound to the looper of the thread that constructs the fragment. Message 1000 appends
     * service's results and updates paging. Every message, 4000 included, ends the pull-to-refresh
     * animation if the grid is still bound.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1000:
                    desings.addAll(service.getResults());
                    adapter.notifyDataSetChanged();
                    oldpage = page;
                    // For example, 10 results on page 1 set oldpage to 1 and page to 2, so another
                    // pull-up can load. 6 results leave page at 1, equal to oldpage, so paging
                    // stops until a pull-down resets it.
                    if (service.getResults().size() >= 10) {
                        page++;
                    }
                    break;
            }

            if (plvSpendDatas != null) {
                plvSpendDatas.onRefreshComplete();
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The design is read from the tag on the cell's demand_text_loved1 view, not from
        // position, so the adapter must set that tag. The detail screen receives the design id,
        // the need flag and the vip id.
        if (isChooseStore()) {
            TextView tv = (TextView) view.findViewById(R.id.demand_text_loved1);
            OnLineDesingItem item = (OnLineDesingItem) tv.getTag();
            Intent intent = new Intent(getContext(), UiDesignMoreActivity.class);
            intent.putExtra("designid", item.getDesingId());
            intent.putExtra("needflag", item.getNeedflag());
            intent.putExtra("vipId", item.getVipId());
            startActivity(intent);
        }

    }
}
