/*
 * Shows the staff member's profile counts and a bar chart of service prices, with start and end
 * date pickers that reload the chart. setRootView sets the layout, and ButterKnife.bind in
 * onCreate fills the @Bind fields from it. initWidget then registers click listeners and creates
 * the two date dialogs. initData sends the profile request and then the chart request; both are
 * asynchronous, and each response fills views only in its own onSuccess. okClick stores a picked
 * date and sends the chart request again with the current start and end values.
 */
package com.bx.lfj.ui.personal;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.BxBitmap;
import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.lfj.R;
import com.bx.lfj.entity.view.EmployeeViewDataPoint;
import com.bx.lfj.entity.view.EmployeeViewPerformance;
import com.bx.lfj.entity.view.EmployeeViewPerformanceClient;
import com.bx.lfj.entity.view.EmployeeViewPerformanceInfo;
import com.bx.lfj.entity.view.EmployeeViewPerformanceInfoClient;
import com.bx.lfj.entity.view.EmployeeViewPerformanceInfoService;
import com.bx.lfj.entity.view.EmployeeViewPerformanceService;
import com.bx.lfj.ui.base.UiBaseActivity;
import com.bx.lfj.ui.card.UiBillActivity;
import com.bx.lfj.ui.dialog.BaseDialog;
import com.bx.lfj.ui.dialog.DateDialog;
import com.bx.lfj.ui.dialog.OnClickDialogListener;
import com.bx.lfj.util.MyUtil;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的业绩与榜样对比页面
 */
public class UiBangYangMyActivity extends UiBaseActivity implements OnClickDialogListener {

    @Bind(R.id.view1)
    View view1;

    @Bind(R.id.ivFunction)
    ImageView ivFunction;

    @Bind(R.id.tvnickname)
    TextView tvnickname;

    @Bind(R.id.ivFunction2)
    ImageView ivFunction2;

    @Bind(R.id.imgmine)
    ImageView imgmine;

    @Bind(R.id.rl)
    RelativeLayout rl;

    @Bind(R.id.tvgood)
    TextView tvgood;

    @Bind(R.id.imghead)
    CircleImageView imghead;

    @Bind(R.id.tvbad)
    TextView tvbad;

    @Bind(R.id.ll)
    RelativeLayout ll;

    @Bind(R.id.tvname)
    TextView tvname;

    @Bind(R.id.tvpost)
    TextView tvpost;

    @Bind(R.id.ll2)
    LinearLayout ll2;

    @Bind(R.id.tvguanzhu1)
    TextView tvguanzhu1;

    @Bind(R.id.tvguanzhu2)
    TextView tvguanzhu2;

    @Bind(R.id.tvzuopin)
    TextView tvzuopin;

    @Bind(R.id.ll3)
    LinearLayout ll3;

    @Bind(R.id.time1)
    TextView time1;

    @Bind(R.id.view)
    View view;

    @Bind(R.id.time2)
    TextView time2;

    @Bind(R.id.tvMingxi)
    TextView tvMingxi;

    @Bind(R.id.rl0)
    RelativeLayout rl0;

    @Bind(R.id.bc)
    BarChart bc;

    /**
     * Filled in initData with the boss staff id of the logged-in member. The same value goes into
     * both the userId and staffId of each request.
     */
    private int staffid;

    /**
     * Both start empty and are sent unchanged in the chart request until a date is confirmed in
     * the matching dialog.
     */
    private String starttime = "", endtime = "";
    /**
     * sDialog sets starttime and eDialog sets endtime. okClick tells them apart by reference.
     */
    DateDialog sDialog, eDialog;

    @Override
    public void setRootView() {
        super.setRootView();
        setContentView(R.layout.ui_boos_tuiduibangyanginfo2);

    }

    @Override
    public void initWidget() {
        // Build.VERSION.SDK is a string, so it is parsed to an int. The translucent status bar
        // flag exists from API level 19.
        if (Integer.parseInt(Build.VERSION.SDK) >= 19) {
            Window window = getWindow();
            window
                    .addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        // imgmine gets a listener, but onClick has no case for it, so its click only reaches
        // super.onClick.
        ivFunction.setOnClickListener(this);
        imgmine.setOnClickListener(this);
        time1.setOnClickListener(this);
        time2.setOnClickListener(this);
        tvMingxi.setOnClickListener(this);

        // Each dialog reports its buttons back to this activity through okClick and cancleClick.
        sDialog = new DateDialog(this);
        sDialog.setOnClickDialogListener(this);
        eDialog = new DateDialog(this);
        eDialog.setOnClickDialogListener(this);
        super.initWidget();

    }

    @Override
    public void initData() {
        staffid = app.getMemberEntity().getBossStraffId();

        // Declared final so the anonymous callback can use it to load the head image.
        final BxBitmap bm = new BxBitmap();

        EmployeeViewPerformanceInfoClient evpic = new EmployeeViewPerformanceInfoClient();
        evpic.setUserfalg(1);
        evpic.setUserId(app.getMemberEntity().getBossStraffId());
        evpic.setStaffId(staffid);
        // The post returns at once, and onSuccess runs when the response arrives. getbarchatData
        // below starts without waiting for this request, so the two responses can arrive in either
        // order.
        MyUtil.getMyHttp().post("http://app.example/commonAction/iosService.do", evpic.getHttpParams(),
                new HttpCallBack() {

            @Override
            public void onSuccess(String t) {
                // If results is null, every profile view keeps the text from the layout.
                EmployeeViewPerformanceInfoService evpis = (EmployeeViewPerformanceInfoService) Parser
                        .getSingleton().getParserServiceEntity(
                        EmployeeViewPerformanceInfoService.class, t);
                EmployeeViewPerformanceInfo results = evpis.getResults();
                if (results != null) {
                    tvnickname.setText("我的业绩");
                    bm.display(imghead, results.getHeadimgurlAbb());
                    // Appending "" turns the numeric counts into strings for setText.
                    tvgood.setText(results.getHigh() + "");
                    tvbad.setText(results.getBad() + "");
                    tvname.setText(results.getRealname());
                    tvpost.setText(results.getJobposition());
                    tvguanzhu1.setText(results.getCustomerCare() + "");
                    tvguanzhu2.setText(results.getPeerAttention() + "");
                    tvzuopin.setText(results.getWorksNum() + "");
                }
                super.onSuccess(t);
            }

        });

        getbarchatData();

        super.initData();
    }

    // 条形图数据
    private void getbarchatData() {
        // Sends whatever starttime and endtime hold at call time, so a reload after one date is
        // picked still carries the other's older value.
        EmployeeViewPerformanceClient evpc = new EmployeeViewPerformanceClient();
        evpc.setUserfalg(1);
        evpc.setUserId(app.getMemberEntity().getBossStraffId());
        evpc.setStaffId(staffid);
        evpc.setStartTime(starttime);
        evpc.setEndTime(endtime);
        MyUtil.getMyHttp().post("http://app.example/commonAction/iosService.do", evpc.getHttpParams(),
                new HttpCallBack() {

            @Override
            public void onSuccess(String t) {
                EmployeeViewPerformanceService evps = (EmployeeViewPerformanceService) Parser
                        .getSingleton().getParserServiceEntity(
                        EmployeeViewPerformanceService.class, t);
                // A failed parse is treated like an empty result: no data sets are built, but the
                // axis styling below still runs.
                List<EmployeeViewPerformance> re = evps == null ? null : evps.getResults();
                List<BarDataSet> data = new ArrayList<BarDataSet>();
                // Each performance entry becomes one bar data set. Index i only selects the label,
                // so entry 0 is "我的" and every later entry is "榜样".
                for (int i = 0; re != null && i < re.size(); i++) {
                    // 下标0为“我的”，其余为“榜样”
                    BarDataSet lineData = getBarData(re.get(i).getPoints(), i);
                    data.add(lineData);
                }

                // xValues is assigned only in getBarData, so it stays null until a response has
                // held at least one entry. After that it holds the service names of the last entry
                // processed. For example, two entries give two data sets, labelled by the second
                // entry's services.
                if (xValues != null) {
                    BarData barData = new BarData(xValues, data);
                    showBarChart(bc, barData);
                }

                XAxis xAxis = bc.getXAxis();
                xAxis.setDrawGridLines(false);
                // 隐藏右边刻度
                YAxis yAxis = bc.getAxisRight();
                yAxis.setDrawGridLines(false);
                YAxis yla = bc.getAxisLeft();
                yla.setDrawGridLines(false);
                // Only the right axis is hidden. The left axis keeps its labels, and grid lines
                // are turned off on all three axes.
                yAxis.setEnabled(false);
                // 设置XY坐标轴
                xAxis.setPosition(com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM);
                super.onSuccess(t);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivFunction:
                finish();
                break;
            case R.id.time1:
                sDialog.show();
                break;
            case R.id.time2:
                eDialog.show();
                break;
            // Opens the bill screen with orderflag set to 2 and leaves this activity running.
            case R.id.tvMingxi:
                Intent intent = new Intent(this, UiBillActivity.class);
                intent.putExtra("orderflag", 2);
                startActivity(intent);
                break;

            default:
                break;
        }
        // Runs for every click, including after finish() on the back icon.
        super.onClick(v);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * 设置BarChart图标的样式
     * 
     * @param barChart
     * @param barData
     */
    private void showBarChart(BarChart barChart, BarData barData) {
        barChart.setDrawBorders(false); // 是否在柱状图上添加边框
        barChart.setDescription("");// 数据描述
        // 如果没有数据的时候，会显示这个，类似listview的emtpyview
        barChart.setNoDataTextDescription("数据加载中");
        // 是否绘制背景颜色。
        barChart.setDrawGridBackground(true);
        // ARGB colour: semi-transparent white drawn behind the bars.
        barChart.setGridBackgroundColor(0x70FFFFFF); // 背景颜色
        barChart.setTouchEnabled(false); // 设置是否可以触摸
        barChart.setDragEnabled(false);// 是否可以拖拽
        barChart.setScaleEnabled(false);// 是否可以缩放
        barChart.setPinchZoom(true);
        barChart.setBorderWidth(20);
        barChart.setDrawBarShadow(true);
        barChart.setData(barData); // 设置数据
        Legend mLegend = barChart.getLegend(); // 设置比例图标示
        mLegend.setForm(Legend.LegendForm.CIRCLE);// 样式
        mLegend.setFormSize(6f);// 图例大小
        mLegend.setTextColor(Color.BLACK);// 颜色

        // Bars grow along the y axis over 2000 ms each time data is set, including every reload
        // after a date change.
        barChart.animateY(2000);// 立即执行的动画,y轴
    }

    // 按服务项目的价格生成柱状图数据
    private BarDataSet getBarData(List<EmployeeViewDataPoint> list, int flag) {
        xValues = new ArrayList<String>();
        for (int i = 0; i < list.size(); i++) {
            xValues.add(list.get(i).getService());
        }
        // y轴的数据
        ArrayList<BarEntry> yValues = new ArrayList<BarEntry>();
        for (int i = 0; i < list.size(); i++) {
            yValues.add(new BarEntry((float) list.get(i).getPrice(), i));
        }
        BarDataSet barDataSet;
        if (flag == 0) {
            barDataSet = new BarDataSet(yValues, "我的");
        } else {
            barDataSet = new BarDataSet(yValues, "榜样");
        }
        // The colour is set the same way for every data set, whatever the flag.
        barDataSet.setColor(Color.YELLOW);
        barDataSet.setHighLightColor(Color.YELLOW);// 设置选中的颜色为黄色
        return barDataSet;
    }

    /**
     * Shared between getBarData, which fills it, and the chart callback, which checks it for null
     * before building BarData.
     */
    private ArrayList<String> xValues;

    @Override
    public void okClick(BaseDialog dialog) {
        // Only the dialog that was confirmed updates its date and label. Either one then triggers
        // a full chart reload.
        if (dialog == sDialog) {
            starttime = sDialog.getDate();
            time1.setText(starttime);
        } else if (dialog == eDialog) {
            endtime = eDialog.getDate();
            time2.setText(endtime);
        }
        getbarchatData();
    }

    @Override
    public void cancleClick(BaseDialog dialog) {
    }
}
