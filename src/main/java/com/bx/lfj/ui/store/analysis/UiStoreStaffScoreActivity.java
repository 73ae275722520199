/*
 * Shows per-staff performance for one store: a horizontal strip of staff members, start and end
 * date pickers, a pie chart and a list of performance items for the selected member. initWidget
 * builds the widgets and requests the staff list. When that reply arrives, the handler fills the
 * strip, marks the first member selected and calls loadingData, whose reply then draws the chart
 * and fills the list through the same handler. Tapping a member or confirming either date dialog
 * calls loadingData again with the current staffItem, sdate and edate. The network callbacks only
 * store the parsed result and post a message, so all widget updates happen in handleMessage.
 */
package com.bx.lfj.ui.store.analysis;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.frame.widget.HorizontaiListView;
import com.bx.lfj.R;
import com.bx.lfj.adapter.store.analysis.StaffPerformanceAdapter;
import com.bx.lfj.adapter.store.analysis.StaffStatisticsAdapter;
import com.bx.lfj.entity.store.analysis.StraffPerformance;
import com.bx.lfj.entity.store.analysis.StraffPerformanceClient;
import com.bx.lfj.entity.store.analysis.StraffPerformanceService;
import com.bx.lfj.entity.straff.GetStraffListClient;
import com.bx.lfj.entity.straff.GetStraffListService;
import com.bx.lfj.entity.straff.StraffModel;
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
import java.util.List;

public class UiStoreStaffScoreActivity extends UiHeadBaseActivity
        implements OnClickDialogListener, AdapterView.OnItemClickListener {
    @Bind(R.id.view)
    View view;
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
    @Bind(R.id.rl11)
    RelativeLayout rl11;
    @Bind(R.id.rldate)
    RelativeLayout rldate;
    @Bind(R.id.view126)
    View view126;
    @Bind(R.id.hlv)
    HorizontaiListView hlv;
    @Bind(R.id.view127)
    View view127;
    @Bind(R.id.pc)
    PieChart pc;
    @Bind(R.id.view122)
    View view122;
    @Bind(R.id.rldata)
    RelativeLayout rldata;
    @Bind(R.id.lvvipInfo)
    ListView lvvipInfo;
    @Bind(R.id.rl12)
    RelativeLayout rl12;
    @Bind(R.id.rlMake)
    RelativeLayout rlMake;
    /**
     * Two separate dialog instances let okClick tell the start bound from the end bound by
     * reference.
     */
    private DateDialog sDialog;
    private DateDialog eDialog;

    LoadingDialog loadingDialog;
    private GetStraffListService straffService;
    /**
     * These hold the bounds sent to the server; they change only in okClick, so until a dialog is
     * confirmed the request carries empty strings.
     */
    String sdate = "";
    String edate = "";
    /**
     * Starts as the empty list handed to ssAdapter. It is replaced by the server's list on message
     * 1100, and onItemClick indexes into it.
     */
    List<StraffModel> staffs;
    /**
     * The one member whose selectflag is 1. loadingData needs it non-null, which is why okClick
     * and onItemClick check it first.
     */
    private StraffModel staffItem;
    private StraffPerformanceService service;
    StaffPerformanceAdapter spadapter;
    StaffStatisticsAdapter ssAdapter;
    /**
     * Created as a field of the activity, so it posts to the main thread. Widget updates from the
     * network replies are queued here and cannot run before initWidget has returned.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The message kind is carried in arg1, not what: 1100 means the staff list arrived and
            // 1000 means performance data arrived.
            switch (msg.arg1) {

                case 1100:
                    staffs = straffService.getResults();
                    // ssAdapter and staffs end up sharing the same result list, so positions
                    // reported by onItemClick match the adapter's rows.
                    ssAdapter.setStaffs(straffService.getResults());
                    ssAdapter.notifyDataSetChanged();
                    // An empty staff list leaves staffItem null, so no performance request is made
                    // and the date dialogs will not trigger one either.
                    if (straffService.getResults().size() > 0) {
                        staffItem = straffService.getResults().get(0);
                        staffItem.setSelectflag(1);
                        loadingData();
                    }
                    break;
                case 1000:
                    // The chart is restyled and its animation restarted on every performance
                    // reply, before the new data is set.
                    initPieChart(pc, "", "员工业绩");
                    pc.setData(getZcData());
                    spadapter.setPerformances(service.getResults());
                    spadapter.notifyDataSetChanged();
                    if (service.getResults().size() > 0) {
                    }

                    break;
                default:
                    break;

            }

            super.handleMessage(msg);
        }
    };

    @Override
    public void setRootView() {
        // The layout is set before the base class runs its own setup, which presumably works on
        // the inflated views.
        setContentView(R.layout.ui_boos_staff_score);
        super.setRootView();
    }

    @Override
    public void initWidget() {
        setTitle("员工业绩");
        setRightFunction("明细");
        // The request is asynchronous and its reply is delivered through handler, so ssAdapter
        // created below already exists when message 1100 is handled.
        loadingStaffInfo();
        sDialog = new DateDialog(this);
        sDialog.setOnClickDialogListener(this);
        // Each date label starts with the dialog's current date, while sdate and edate stay empty
        // until the user confirms.
        tvstartDate.setText(sDialog.getDate());
        eDialog = new DateDialog(this);
        eDialog.setOnClickDialogListener(this);
        tvDate.setText(eDialog.getDate());
        llstartdate.setOnClickListener(this);
        lldate.setOnClickListener(this);
        staffs = new ArrayList<>();
        ssAdapter = new StaffStatisticsAdapter(staffs, this);
        hlv.setAdapter(ssAdapter);
        hlv.setOnItemClickListener(this);
        // The performance list starts empty and receives service.getResults() on each 1000
        // message.
        spadapter = new StaffPerformanceAdapter(new ArrayList<StraffPerformance>(), this);
        lvvipInfo.setAdapter(spadapter);

        super.initWidget();
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.tvFunction2:
                startActivity(new Intent(this, UiBillActivity.class));
                break;
            case R.id.lldate:
                eDialog.show();
                break;
            case R.id.llstartdate:
                sDialog.show();
                break;

            default:
                break;
        }
        // The base class still sees every click, including the ids handled here.
        super.widgetClick(v);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Builds one x label and one entry per performance item, linked by index. For example, three
     * results give labels [n0, n1, n2] and entries (num0, 0), (num1, 1), (num2, 2).
     */
    private PieData getZcData() {
        ArrayList<String> xValues = new ArrayList<String>();
        ArrayList<Entry> yValues = new ArrayList<Entry>();
        for (int i = 0; i < service.getResults().size(); i++) {
            xValues.add(service.getResults().get(i).getItemname());
            yValues.add(new Entry(service.getResults().get(i).getNum(), i));
        }
        //设置饼图显示的数据集
        PieDataSet pieDataSet = new PieDataSet(yValues, "员工业绩");
        pieDataSet.setSliceSpace(0f);
        pieDataSet.setColors(MyUtil.colors);
        // Converts 5 dp to pixels: at densityDpi 480 this is 5 × 3 = 15 px, the distance a
        // selected slice moves out.
        float px = 5 * (getResources().getDisplayMetrics().densityDpi / 160f);
        pieDataSet.setSelectionShift(px);
        //饼图的最终数据是先通过PieDataSet对象存储要显示的数据和颜色设置
        //在把数据和x轴显示值的序列存储到PieData对象中的
        PieData pieData = new PieData(xValues, pieDataSet);

        return pieData;
    }

    /**
     * Draws a ring with a 60 percent hole and a translucent band out to 64 percent, with the title
     * shown in the centre. The chart starts at 90 degrees and can be rotated by hand.
     */
    private void initPieChart(PieChart pieChart, String description, String title) {

        pieChart.setHoleColorTransparent(true);
        pieChart.setHoleRadius(60f);
        pieChart.setTransparentCircleRadius(64f);
        pieChart.setDescription(description);
        pieChart.setDrawCenterText(true);
        pieChart.setDrawHoleEnabled(true);

        pieChart.setRotationAngle(90);// 初始旋转角度

        pieChart.setRotationEnabled(true);// 可以手动旋转
        pieChart.setCenterText(title);//饼状图中间的文字

        Legend mLegend = pieChart.getLegend(); //设置显示类别说明
        mLegend.setEnabled(false);
        mLegend.setPosition(Legend.LegendPosition.LEFT_OF_CHART);
        mLegend.setXEntrySpace(7f);
        mLegend.setYEntrySpace(5f);

        pieChart.animateXY(1000, 1000);//设置动画
    }


    /**
     * Each call replaces loadingDialog, and onFinish dismisses whichever dialog is current at that
     * moment.
     */
    public void loadingStaffInfo() {
        loadingDialog = new LoadingDialog(this, "请稍等...");
        loadingDialog.show();
        GetStraffListClient client = new GetStraffListClient();
        client.setBossId(app.getMemberEntity().getUserId());
        client.setStoreId(app.getMemberEntity().getStoreId());
        MyUtil.getMyHttp().post("http://service.example/bossAction/iosService.do",
                client.getHttpParams(), new HttpCallBack() {
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(String t) {
                        super.onSuccess(t);
                        straffService = Parser.getSingleton().getParserServiceEntity(
                                GetStraffListService.class, t);
                        // Only this exact status string posts message 1100; any other status, or a
                        // reply that cannot be parsed, leaves the strip unchanged.
                        if (straffService != null &&
                                straffService.getStatus().equals("2000502")) {
                            Message message = new Message();
                            message.arg1 = 1100;
                            handler.sendMessage(message);
                        }
                    }
                });


    }

    /**
     * Requires staffItem to be non-null. It sends the member's id with sdate and edate as they
     * stand, and its reply replaces service, which getZcData then reads.
     */
    public void loadingData() {
        loadingDialog = new LoadingDialog(this, "请稍等...");
        loadingDialog.show();
        StraffPerformanceClient client = new StraffPerformanceClient();
        client.setBossId(app.getMemberEntity().getUserId());
        client.setStoreId(app.getMemberEntity().getStoreId());
        client.setStartTime(sdate);
        client.setEndTime(edate);

        client.setStraffId(staffItem.getStaffId());
        MyUtil.getMyHttp().post("http://service.example/bossAction/iosService.do",
                client.getHttpParams(), new HttpCallBack() {
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(String t) {
                        super.onSuccess(t);
                        service = Parser.getSingleton().getParserServiceEntity(
                                StraffPerformanceService.class, t);
                        // Only this status string leads to message 1000; any other reply leaves
                        // the chart and list showing the previous member's data.
                        if (service != null &&
                                service.getStatus().equals("2000610")) {
                            Message message = new Message();
                            message.arg1 = 1000;
                            handler.sendMessage(message);
                        }
                    }
                });


    }

    @Override
    public void okClick(BaseDialog dialog) {
        // Both date dialogs share this listener, so the dialog is identified by reference;
        // confirming either one refetches for the selected staff member, if any, with the other
        // bound kept as it is.
        if (dialog == sDialog) {
            tvstartDate.setText(sDialog.getDate());
            sdate = sDialog.getDate();
            if (staffItem != null) loadingData();
        } else if (dialog == eDialog) {
            tvDate.setText(eDialog.getDate());
            edate = eDialog.getDate();
            if (staffItem != null) loadingData();
        }
    }

    /**
     * Cancelling changes nothing: the label, the bound and the data all stay as they were.
     */
    @Override
    public void cancleClick(BaseDialog dialog) {

    }

    /**
     * Moves the selection: the old member's flag is cleared and the tapped one's set, then the
     * strip is refreshed and data for that member is fetched. For example, after tapping position
     * 2 while 0 was selected, item 0 has flag 0 and item 2 has flag 1.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (staffItem != null) staffItem.setSelectflag(0);
        staffItem = staffs.get(position);
        if (staffItem != null) {
            staffItem.setSelectflag(1);
            ssAdapter.notifyDataSetChanged();
            loadingData();
        }

    }
}
