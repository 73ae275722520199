/*
 * Shows a store's daily account report as a pie chart of totals per service, with the same items
 * in a list, for a date range picked with two date dialogs. initWidget triggers a first load with
 * empty dates. Confirming either dialog stores that bound and reloads. The HTTP callback parses
 * the reply into the shared service field and, only for status "2000606", posts a message; the
 * handler then rebuilds the chart and refills the adapter from that same field.
 */
package com.bx.lfj.ui.store.analysis;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.lfj.R;
import com.bx.lfj.adapter.store.analysis.DayBillAdapter;
import com.bx.lfj.entity.store.info.DayAccountClient;
import com.bx.lfj.entity.store.info.DayAccountItem;
import com.bx.lfj.entity.store.info.DayAccountService;
import com.bx.lfj.ui.base.UiHeadBaseActivity;
import com.bx.lfj.ui.card.UiBillActivity;
import com.bx.lfj.ui.dialog.BaseDialog;
import com.bx.lfj.ui.dialog.DateDialog;
import com.bx.lfj.ui.dialog.LoadingDialog;
import com.bx.lfj.ui.dialog.OnClickDialogListener;
import com.bx.lfj.util.MyUtil;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

import java.util.ArrayList;

/**
 * 日账单报表
 */
public class UiStoreDayBillActivity extends UiHeadBaseActivity implements OnClickDialogListener {

    @Bind(R.id.pczcitem)
    PieChart pczcitem;

    @Bind(R.id.lvvipInfo)
    ListView lvvipInfo;
    DayBillAdapter adapter;

    /**
     * sDialog picks the start date and eDialog the end date; okClick tells them apart by object
     * identity.
     */
    private DateDialog sDialog;
    private DateDialog eDialog;
    @Bind(R.id.tvsedate)
    TextView tvsedate;
    @Bind(R.id.tvstartDate)
    TextView tvstartDate;
    @Bind(R.id.llstartdate)
    LinearLayout llstartdate;
    @Bind(R.id.tvDate)
    TextView tvDate;
    @Bind(R.id.lldate)
    LinearLayout lldate;

    LoadingDialog loadingDialog;
    private DayAccountService service;

    @Override
    public void setRootView() {
        setContentView(R.layout.ui_boos_managerstore_daybill);
        super.setRootView();
    }

    @Override
    public void initWidget() {
        setTitle("日账单");
        setRightFunction("明细");
        // The first load sends sdate and edate while they are still empty strings, even though the
        // labels set below show the dialogs' current dates.
        loadingData();
        sDialog = new DateDialog(this);
        sDialog.setOnClickDialogListener(this);
        tvstartDate.setText(sDialog.getDate());


        eDialog = new DateDialog(this);
        eDialog.setOnClickDialogListener(this);
        tvDate.setText(eDialog.getDate());

        llstartdate.setOnClickListener(this);
        lldate.setOnClickListener(this);

        // The list starts empty; the handler swaps in the parsed results once a load succeeds.
        adapter = new DayBillAdapter(new ArrayList<DayAccountItem>(), this);
        lvvipInfo.setAdapter(adapter);
        super.initWidget();
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            // The right-hand "明细" header action opens the bill screen with orderflag 2.
            case R.id.tvFunction2:
                Intent intent = new Intent(this, UiBillActivity.class);
                intent.putExtra("orderflag", 2);
                startActivity(intent);
                break;
            case R.id.llstartdate:
                sDialog.show();
                break;
            case R.id.lldate:
                eDialog.show();
                break;
        }
        // The parent still receives every click, including ones not matched above.
        super.widgetClick(v);
    }

    /**
     * Range bounds sent with each request; each stays empty until the user confirms a date in its
     * dialog.
     */
    String sdate = "";
    String edate = "";

    public void loadingData() {
        // A new loading dialog is created for each request and dismissed in onFinish.
        loadingDialog = new LoadingDialog(this, "请稍等...");
        loadingDialog.show();
        DayAccountClient client = new DayAccountClient();
        client.setBossId(app.getMemberEntity().getUserId());
        client.setStoreId(app.getMemberEntity().getStoreId());
        client.setStartTime(sdate);
        client.setEndTime(edate);


        MyUtil.getMyHttp().post("http://api.example/bossAction/iosService.do", client.getHttpParams(), new HttpCallBack() {
            @Override
            public void onFinish() {
                super.onFinish();
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // Stored in a field because the handler and getZcData read it later, outside this
                // callback.
                service = (DayAccountService) Parser.getSingleton().
                        getParserServiceEntity(DayAccountService.class, t);
                if (service != null) {
                    // Only this status redraws; a null parse or any other status leaves the
                    // previous chart and list unchanged.
                    if (service.getStatus().equals("2000606")) {
                        Message message = new Message();
                        // arg1 1000 is the only code handleMessage acts on.
                        message.arg1 = 1000;
                        handler.sendMessage(message);
                    }
                }
            }
        });
    }

    /**
     * Created with no Looper argument, so it uses the creating thread's Looper, and the chart and
     * list updates run there rather than in the HTTP callback.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.arg1) {
                case 1000:
                    initPieChart(pczcitem, "", "支出项目表");
                    // Every successful load re-applies the chart settings, which also restarts the
                    // animation.
                    pczcitem.setData(getZcData());
                    adapter.setBills(service.getResults());
                    adapter.notifyDataSetChanged();
                    break;
            }
            super.handleMessage(msg);
        }
    };

    private void loadingView() {

    }

    private PieData getZcData() {
        ArrayList<String> xValues = new ArrayList<String>();
        ArrayList<Entry> yValues = new ArrayList<Entry>();

        // Each result adds one label and one entry, with entry index i matching the label's
        // position.
        for (int i = 0; i < service.getResults().size(); i++) {
            xValues.add(service.getResults().get(i).getServicName());
            yValues.add(new Entry((float) service.getResults().get(i).getTotal(), i));
        }
        PieDataSet pieDataSet = new PieDataSet(yValues, "支出项目表");
        pieDataSet.setSliceSpace(0f);
        pieDataSet.setColors(MyUtil.colors);

        // Converts 5 dp to pixels; for example, densityDpi 480 gives 5 × 480 / 160 = 15 px of
        // shift for a selected slice.
        float px = 5 * (getResources().getDisplayMetrics().densityDpi / 160f);
        pieDataSet.setSelectionShift(px);
        PieData pieData = new PieData(xValues, pieDataSet);
        return pieData;
    }

    private void initPieChart(PieChart pieChart, String desc, String str) {
        // 饼图内部
        pieChart.setHoleColorTransparent(true);
        // Both radii are percentages of the pie's radius, leaving a 4 % translucent ring around
        // the 60 % hole.
        pieChart.setHoleRadius(60f);
        pieChart.setTransparentCircleRadius(64f);
        pieChart.setDescription(desc);

        pieChart.setDrawCenterText(true);
        // 饼图设置为镂空
        pieChart.setDrawHoleEnabled(true);

        pieChart.setRotationAngle(90); // 初始旋转角度
        pieChart.setRotationEnabled(true); // 可以手动旋转
        pieChart.setCenterText(str);
        Legend mLegend = pieChart.getLegend(); // 设置比例图
        mLegend.setEnabled(false);
        mLegend.setPosition(Legend.LegendPosition.LEFT_OF_CHART);
        mLegend.setXEntrySpace(7f);
        mLegend.setYEntrySpace(5f);

        // Animates the chart along both axes for 1000 ms each.
        pieChart.animateXY(1000, 1000); // 设置动画
    }

    @Override
    public void okClick(BaseDialog dialog) {
        // Each confirmation updates only its own label and bound, then reloads using both bounds
        // together.
        if (dialog == sDialog) {
            tvstartDate.setText(sDialog.getDate());
            sdate = sDialog.getDate();
            loadingData();
        } else if (dialog == eDialog) {
            tvDate.setText(eDialog.getDate());
            edate = eDialog.getDate();
            loadingData();
        }
    }

    @Override
    public void cancleClick(BaseDialog dialog) {

    }
}
