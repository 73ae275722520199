/*
 * Loads a feedback list for one whid and shows it in a pull-to-refresh list. initData reads the id
 * from the launching intent and builds a request from it plus the signed-in member's user and
 * store ids. It posts that request, and the success callback parses the reply and appends its
 * results to the adapter behind the list. onCreate binds the annotated views with ButterKnife
 * after the base activity has been created.
 */
package com.bx.lfj.ui.store.analysis;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.lfj.R;
import com.bx.lfj.adapter.store.analysis.VipWeiHuListAdapter;
import com.bx.lfj.entity.make.VipInfoFeedbackList;
import com.bx.lfj.entity.make.VipInfoFeedbackListClient;
import com.bx.lfj.entity.make.VipInfoFeedbackListService;
import com.bx.lfj.ui.base.UiHeadBaseActivity;
import com.bx.lfj.util.MyUtil;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.List;

public class UiVipWeiHuListActivity extends UiHeadBaseActivity {

    @Bind(R.id.plv_huiyuanweihu)
    PullToRefreshListView plvHuiyuanweihu;
    private ListView lv;
    /**
     * Taken from the intent extra "whid"; it falls back to 0 when the extra is absent.
     */
    private int whid;
    @Bind(R.id.rlMake)
    RelativeLayout rlMake;
    @Bind(R.id.viewline)
    View viewline;


    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.ui_staff_huiyuanweihulist);
    }

    @Override
    public void initData() {
        whid = getIntent().getIntExtra("whid", 0);
        // The adapter goes on the inner ListView that PullToRefreshListView wraps, not on the
        // wrapper itself.
        lv = plvHuiyuanweihu.getRefreshableView();
        // Final so the anonymous callback below can hand the parsed results to it.
        final VipWeiHuListAdapter adapter = new VipWeiHuListAdapter(UiVipWeiHuListActivity.this);
        lv.setAdapter(adapter);
        VipInfoFeedbackListClient viflc = new VipInfoFeedbackListClient();
        // Fixed request values are userfalg 0 and staffId -1. The user and store ids come from the
        // signed-in member entity.
        viflc.setUserfalg(0);
        viflc.setUserId(app.getMemberEntity().getUserId());
        viflc.setStaffId(-1);
        viflc.setWhId(whid);
        viflc.setStoreId(app.getMemberEntity().getStoreId());
        MyUtil.getMyHttp().post("http://service.example/commonAction/iosService.do",
                viflc.getHttpParams(), new HttpCallBack() {

                    @Override
                    public void onSuccess(String t) {
                        VipInfoFeedbackListService vifls = (VipInfoFeedbackListService) Parser
                                .getSingleton().getParserServiceEntity(
                                        VipInfoFeedbackListService.class, t);

                        // Results are appended with addData rather than replacing what the adapter
                        // already holds.
                        List<VipInfoFeedbackList> results = vifls.getResults();
                        adapter.addData(results);
                        super.onSuccess(t);
                    }

                });
        super.initData();
    }

    @Override
    public void initWidget() {
        setTitle("会员维护列表");
        super.initWidget();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            default:
                break;
        }
        super.onClick(v);
    }

    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        /** UI参数初使化 */
        ButterKnife.bind(this);

    }
}
