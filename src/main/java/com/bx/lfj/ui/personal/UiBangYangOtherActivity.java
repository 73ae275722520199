/*
 * Shows one staff member's profile and a line chart of their performance. The staff id comes from
 * the launching intent. initData then sends two POST requests to the same endpoint: one reply
 * fills the nickname, avatar, rating and count views, and the other becomes one chart line per
 * result entry. The chart's x labels live in the xValues field, which getLineData rewrites for
 * each line before the chart data is built. The view fields are filled by ButterKnife in onCreate
 * and read by the click handler and both reply callbacks.
 */
package com.bx.lfj.ui.personal;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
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
import com.bx.lfj.util.MyUtil;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class UiBangYangOtherActivity extends UiBaseActivity {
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
    @Bind(R.id.rl0)
    RelativeLayout rl0;
    @Bind(R.id.lc)
    LineChart lc;
    /**
     * Id of the staff member shown, read from the "staffid" intent extra; 0 when the extra is
     * absent.
     */
    private int staffid;
    /**
     * X-axis labels for the chart; null until getLineData first runs and replaced on each call, so
     * after a reply it holds the labels of the last line built.
     */
    private ArrayList<String> xValues;

    @Override
    public void setRootView() {
        super.setRootView();
        this.setContentView(R.layout.ui_boos_tuiduibangyanginfo);
    }

    @Override
    public void initWidget() {
        //透明状态栏
        if (Integer.parseInt(Build.VERSION.SDK) >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        ivFunction.setOnClickListener(this);
        // imgmine also reports to this activity, but onClick has no case for its id, so its clicks
        // only reach super.onClick.
        imgmine.setOnClickListener(this);
        super.initWidget();
    }

    @Override
    public void initData() {
        this.staffid = this.getIntent().getIntExtra("staffid", 0);
        //加载数据
        final BxBitmap bm = new BxBitmap();
        EmployeeViewPerformanceInfoClient evpic = new EmployeeViewPerformanceInfoClient();
        evpic.setUserfalg(1);
        evpic.setUserId(app.getMemberEntity().getBossStraffId());
        evpic.setStaffId(staffid);
        MyUtil.getMyHttp().post("http://service.example/commonAction/iosService.do", evpic.getHttpParams(), new HttpCallBack() {
            @Override
            public void onSuccess(String jsonString) {
                EmployeeViewPerformanceInfoService evpis = (EmployeeViewPerformanceInfoService) Parser.getSingleton().getParserServiceEntity(EmployeeViewPerformanceInfoService.class, jsonString);
                EmployeeViewPerformanceInfo results = evpis.getResults();

                // A reply without results leaves all profile views unchanged.
                if (results != null) {
                    tvnickname.setText(results.getNickname());
                    bm.display(imghead, results.getHeadimgurlAbb());
                    tvgood.setText(results.getHigh() + "");
                    tvbad.setText(results.getBad() + "");
                    tvname.setText(results.getRealname());
                    tvpost.setText(results.getJobposition());
                    tvguanzhu1.setText(results.getCustomerCare() + "");
                    tvguanzhu2.setText(results.getPeerAttention() + "");
                    tvzuopin.setText(results.getWorksNum() + "");
                }
                super.onSuccess(jsonString);
            }
        });
        EmployeeViewPerformanceClient evpc = new EmployeeViewPerformanceClient();
        evpc.setUserfalg(1);
        evpc.setUserId(app.getMemberEntity().getBossStraffId());
        evpc.setStaffId(staffid);
        evpc.setStartTime("");
        evpc.setEndTime("");
        MyUtil.getMyHttp().post("http://service.example/commonAction/iosService.do", evpc.getHttpParams(), new HttpCallBack() {
            @Override
            public void onSuccess(String jsonString) {
                EmployeeViewPerformanceService evps = (EmployeeViewPerformanceService) Parser.getSingleton().getParserServiceEntity(EmployeeViewPerformanceService.class, jsonString);
                List<EmployeeViewPerformance> re = evps.getResults();
                List<LineDataSet> lineDataSets = new ArrayList<LineDataSet>();
                // One dataset per result entry; the index i decides the line's label and colour in
                // getLineData, so entry 0 is labelled 我 and later ones Ta.
                for (int i = 0; i < re.size(); i++) {
                    LineDataSet lineData = UiBangYangOtherActivity.this.getLineData(re.get(i).getPoints(), i);
                    lineDataSets.add(lineData);
                }

                // xValues is still null if no line has been built yet, as with an empty result
                // list on the first reply, and then the chart gets no data.
                if (null != xValues) {
                    LineData data = new LineData(xValues, lineDataSets);
                    // All lines share the labels of the last entry built, so each entry's points
                    // must line up by index with those labels.
                    UiBangYangOtherActivity.this.showChart(lc, data, Color.rgb(114, 188, 223));
                }
                // These axis settings run whether or not data was set: the right y axis is hidden
                // and the x labels are drawn below the chart.
                XAxis xAxis = lc.getXAxis();
                YAxis axisRight = lc.getAxisRight();
                axisRight.setEnabled(false);
                xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                super.onSuccess(jsonString);
            }
        });
        super.initData();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Only ivFunction has its own action, closing this screen; every click is still passed
            // on to super.onClick.
            case R.id.ivFunction:
                finish();
                break;
        }
        super.onClick(view);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Looks up the @Bind ids in this activity's content view; the view fields stay null until
        // this call returns.
        ButterKnife.bind(this);
    }

    //显示折线
    private void showChart(LineChart lineChart, LineData lineData, int color) {
        // Makes a static chart with no border, no description, no gestures and a white background,
        // then sets the data, styles the legend and runs a 2000 ms x-axis animation.
        lineChart.setDrawBorders(false);  //是否在折线图上添加边框
        // no description text
        lineChart.setDescription("");// 数据描述
        // 如果没有数据的时候，会显示这个，类似ListView的EmptyView
        lineChart.setNoDataTextDescription("暂无数据");

        lineChart.setDrawGridBackground(false); // 是否显示表格颜色
        lineChart.setGridBackgroundColor(0x70FFFFFF); // 表格的的颜色，在这里是是给颜色设置一个透明度
        // enable touch gestures
        lineChart.setTouchEnabled(false); // 设置是否可以触摸
        lineChart.setDragEnabled(false);// 是否可以拖拽
        lineChart.setScaleEnabled(false);// 是否可以缩放 x和y轴
        lineChart.setPinchZoom(false);
        lineChart.setBackgroundColor(Color.WHITE);// 设置背景

        lineChart.setData(lineData); // 设置数据

        Legend mLegend = lineChart.getLegend(); // 设置比例图标示，就是那个一组y的value的
        // 模型
        mLegend.setForm(Legend.LegendForm.SQUARE);// 样式
        mLegend.setFormSize(6f);// 图例大小
        mLegend.setTextColor(Color.BLACK);// 颜色

        lineChart.animateX(2000); //左右动画
    }

    /**
     * Builds one chart line: labels come from each point's service, and y values from its price at
     * the point's index. For example, points (A, 12.5) and (B, 30) give xValues [A, B] and entries
     * 12.5 at 0 and 30 at 1. This replaces xValues as a side effect.
     */
    private LineDataSet getLineData(List<EmployeeViewDataPoint> list, int flag) {
        xValues = new ArrayList<String>();
        for (int i = 0; i < list.size(); i++) {
            xValues.add(list.get(i).getService());
        }
        ArrayList<Entry> yValues = new ArrayList<Entry>();
        for (int i = 0; i < list.size(); i++) {
            // Entry holds floats, so the price is cast; the loop index becomes the x index
            // matching the label at the same position.
            yValues.add(new Entry((float) list.get(i).getPrice(), i));
        }
        LineDataSet lineDataSet;
        if (flag == 0) {
            lineDataSet = new LineDataSet(yValues, "我");
        } else {
            lineDataSet = new LineDataSet(yValues, "Ta");
        }
        lineDataSet.setLineWidth(1.75f); // 线宽
        lineDataSet.setCircleSize(3f);// 显示的圆形大小
        // Colours are set only for flags 0 and 1; a third or later line keeps the chart library's
        // default colours.
        if (flag == 0) {
            lineDataSet.setColor(MyUtil.getColor(0));// 显示颜色
            lineDataSet.setCircleColor(MyUtil.getColor(0));// 圆形的颜色
            lineDataSet.setHighLightColor(Color.BLUE); // 高亮的线的颜色
        } else if (flag == 1) {
            lineDataSet.setColor(MyUtil.getColor(1));// 显示颜色
            lineDataSet.setCircleColor(MyUtil.getColor(1));// 圆形的颜色
            lineDataSet.setHighLightColor(Color.YELLOW); // 高亮的线的颜色
        }
        return lineDataSet;
    }
}
