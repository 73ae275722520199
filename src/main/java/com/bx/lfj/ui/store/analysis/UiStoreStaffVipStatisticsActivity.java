/*
 * Shows, for a store boss, member-card statistics per staff member: a horizontal staff list, a pie
 * chart of card totals, and a grouped bar chart that splits each card's detail rows into women and
 * men counts. Loading is a chain of three HTTP posts. Each response is parsed into a field and,
 * when its status string matches, becomes a Handler message whose arg1 (1100, 1000 or 1200) picks
 * the next step. The staff list selects its first staff and loads card totals; the totals pick the
 * checked card row and load its detail; the detail builds the bar chart. The selected staff
 * (staffItem), the card totals (service), the chosen card (currentItem) and the date strings sdate
 * and edate are shared by all requests. Picking a staff, a card row or a new date re-enters the
 * chain at the matching step.
 */
package com.bx.lfj.ui.store.analysis;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.frame.widget.HorizontaiListView;
import com.bx.lfj.R;
import com.bx.lfj.adapter.store.analysis.StaffStatisticsAdapter;
import com.bx.lfj.entity.store.analysis.VipInfoStatistics;
import com.bx.lfj.entity.store.analysis.VipInfoStatisticsClient;
import com.bx.lfj.entity.store.analysis.VipInfoStatisticsInfo;
import com.bx.lfj.entity.store.analysis.VipInfoStatisticsInfoClient;
import com.bx.lfj.entity.store.analysis.VipInfoStatisticsInfoService;
import com.bx.lfj.entity.store.analysis.VipInfoStatisticsService;
import com.bx.lfj.entity.straff.GetStraffListClient;
import com.bx.lfj.entity.straff.GetStraffListService;
import com.bx.lfj.entity.straff.StraffModel;
import com.bx.lfj.ui.base.UiHeadBaseActivity;
import com.bx.lfj.ui.dialog.BaseDialog;
import com.bx.lfj.ui.dialog.DateDialog;
import com.bx.lfj.ui.dialog.LoadingDialog;
import com.bx.lfj.ui.dialog.OnClickDialogListener;
import com.bx.lfj.util.MyUtil;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * 员工会员信息统计 老板端
 */
public class UiStoreStaffVipStatisticsActivity extends UiHeadBaseActivity implements OnClickDialogListener,
        AdapterView.OnItemClickListener
{
    @Bind(R.id.rlMake)
    RelativeLayout rlMake;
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
    @Bind(R.id.pc)
    PieChart pc;
    @Bind(R.id.tv1)
    TextView tv1;
    @Bind(R.id.img12)
    ImageView img12;
    @Bind(R.id.llb1)
    LinearLayout llb1;
    @Bind(R.id.img11)
    ImageView img11;
    @Bind(R.id.tv2)
    TextView tv2;
    @Bind(R.id.img22)
    ImageView img22;
    @Bind(R.id.llb2)
    LinearLayout llb2;
    @Bind(R.id.img21)
    ImageView img21;
    @Bind(R.id.tv3)
    TextView tv3;
    @Bind(R.id.img32)
    ImageView img32;
    @Bind(R.id.llb3)
    LinearLayout llb3;
    @Bind(R.id.img31)
    ImageView img31;
    @Bind(R.id.rldata)
    RelativeLayout rldata;
    @Bind(R.id.bc)
    BarChart bc;// 数据的柱状图
    @Bind(R.id.rljfcard)
    RelativeLayout rljfcard;
    @Bind(R.id.rlczcard)
    RelativeLayout rlczcard;
    @Bind(R.id.rlncard)
    RelativeLayout rlncard;
    @Bind(R.id.view126)
    View view126;
    @Bind(R.id.hlv)
    HorizontaiListView hlv;
    @Bind(R.id.view127)
    View view127;
    @Bind(R.id.view122)
    View view122;
    @Bind(R.id.view123)
    View view123;
    @Bind(R.id.tv4)
    TextView tv4;
    @Bind(R.id.img42)
    ImageView img42;
    @Bind(R.id.llb4)
    LinearLayout llb4;
    @Bind(R.id.img41)
    ImageView img41;
    @Bind(R.id.rljcard)
    RelativeLayout rljcard;
    //开始日期
    private DateDialog sDialog;
    //结束日期
    private DateDialog eDialog;
    /**
     * Empty until the user confirms the start dialog, even though the label shows the dialog's
     * date from the start; requests sent before that carry an empty start time.
     */
    String sdate = "";
    /**
     * Same rule for the end date: empty until the end dialog is confirmed in okClick.
     */
    String edate = "";
    //员工列表
    List<StraffModel> staffs;

    /**
     * Holds the same list instance that the handler assigns to staffs, so an adapter position can
     * be used directly as an index into staffs.
     */
    StaffStatisticsAdapter ssAdapter;

    /**
     * Replaced by a new dialog on every request; each callback's onFinish dismisses whatever
     * dialog this field holds at that moment.
     */
    LoadingDialog loadingDialog;
    //员工加载返回的实体类
    private GetStraffListService straffService;
    //当前选中的员工
    private StraffModel staffItem;
    //会员的饼图
    private VipInfoStatisticsService service;
    //会员信息统计
    private VipInfoStatisticsInfoService riservice;
    //当前选中的会员卡统计
    private VipInfoStatistics currentItem;

    /**
     * Network callbacks only send messages, and this handler does the UI work: it reads the parsed
     * fields (straffService, service, riservice) and moves the loading chain on by arg1.
     */
    Handler handler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            switch (msg.arg1)
            {
                //会员的统计报表
                case 1000:
                    //饼图
                    initPieChart(pc, "", "会员统计");
                    pc.setData(getZcData());
                    // Each card total reload selects the card whose row holds the check mark (the
                    // first one at start) and fetches its detail. Too few results leave the bar
                    // chart showing the previous card.
                    int index = img21.getVisibility() == View.VISIBLE ? 1 : img31.getVisibility() == View.VISIBLE ? 2 : img41.getVisibility() == View.VISIBLE ? 3 : 0;
                    // Example: with the third card row checked, index is 2, so at least three
                    // results are needed before currentItem is replaced.
                    if (service.getResults().size() > index)
                    {
                        currentItem = service.getResults().get(index);
                        loadingItemData();
                    }
                    break;
                //员工列表的返回
                case 1100:
                    // The staff list and the adapter receive the same results list, which keeps
                    // adapter positions aligned with staffs for onItemClick.
                    staffs = straffService.getResults();
                    ssAdapter.setStaffs(straffService.getResults());
                    ssAdapter.notifyDataSetChanged();
                    // With an empty staff list no staff is selected and no statistics are
                    // requested.
                    if (straffService.getResults().size() > 0)
                    {
                        //当前选中第一个员工
                        staffItem = straffService.getResults().get(0);
                        // Flag 1 marks the selected staff and onItemClick resets it to 0, so at
                        // most one staff carries the mark.
                        staffItem.setSelectflag(1);
                        loadingData();
                    }
                    break;
                case 1200:
                    //会员信息统计柱状图
                    loadingView();
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public void setRootView()
    {
        setContentView(R.layout.ui_boos_staff_card_infostatistical);
        super.setRootView();
    }

    @Override
    public void initWidget()
    {
        setTitle("员工会员信息");
        // Starts the chain: the staff list's response triggers the first statistics load.
        loadingStaffInfo();
        //开始日期
        sDialog = new DateDialog(this);
        sDialog.setOnClickDialogListener(this);
        // Only the label is filled here; sdate keeps its empty value until okClick.
        tvstartDate.setText(sDialog.getDate());
        //结束日期
        eDialog = new DateDialog(this);
        eDialog.setOnClickDialogListener(this);
        tvDate.setText(eDialog.getDate());
        llstartdate.setOnClickListener(this);
        lldate.setOnClickListener(this);
        // The colour swatches of the four card rows use card colours 0 to 3, the same order as the
        // row index used to pick a card result.
        img12.setBackgroundColor(MyUtil.getCardColor(0));
        img22.setBackgroundColor(MyUtil.getCardColor(1));
        img32.setBackgroundColor(MyUtil.getCardColor(2));
        img42.setBackgroundColor(MyUtil.getCardColor(3));
        rljfcard.setOnClickListener(this);
        rlczcard.setOnClickListener(this);
        rlncard.setOnClickListener(this);
        rljcard.setOnClickListener(this);
        staffs = new ArrayList<>();
        // Starts with an empty list; the handler replaces it when the staff list arrives.
        ssAdapter = new StaffStatisticsAdapter(staffs, this);
        hlv.setAdapter(ssAdapter);
        hlv.setOnItemClickListener(this);
        super.initWidget();
    }

    @Override
    public void widgetClick(View v)
    {
        switch (v.getId())
        {
            //结束日期
            case R.id.lldate:
                eDialog.show();
                break;
            //开始日期
            case R.id.llstartdate:
                sDialog.show();
                break;
            // Each of the four card rows makes only its own check mark visible. Handler case 1000
            // reads these marks back to choose the card after a reload.
            case R.id.rljfcard:
                img11.setVisibility(View.VISIBLE);
                img21.setVisibility(View.GONE);
                img31.setVisibility(View.GONE);
                img41.setVisibility(View.GONE);
                //下标为零的显示第一个
                if (service != null && service.getResults().size() > 0) {
                    currentItem = service.getResults().get(0);
                    loadingItemData();
                }
                break;
            case R.id.rlczcard:
                img11.setVisibility(View.GONE);
                img21.setVisibility(View.VISIBLE);
                img31.setVisibility(View.GONE);
                img41.setVisibility(View.GONE);
                //下标为1的显示第二个
                if (service != null && service.getResults().size() > 1) {
                    currentItem = service.getResults().get(1);
                    loadingItemData();
                }
                break;
            case R.id.rlncard:
                img11.setVisibility(View.GONE);
                img21.setVisibility(View.GONE);
                img31.setVisibility(View.VISIBLE);
                img41.setVisibility(View.GONE);
                //下标为2的显示第三个
                if (service != null && service.getResults().size() > 2)
                {
                    currentItem = service.getResults().get(2);
                    loadingItemData();
                }
                break;
            case R.id.rljcard:
                img11.setVisibility(View.GONE);
                img21.setVisibility(View.GONE);
                img31.setVisibility(View.GONE);
                img41.setVisibility(View.VISIBLE);
                //下标为3的显示第四个
                if (service != null && service.getResults().size() > 3)
                {
                    currentItem = service.getResults().get(3);
                    loadingItemData();
                }
                break;
        }

        super.widgetClick(v);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * 获取饼图的数据
     *
     * @return
     */
    private PieData getZcData()
    {
        //X的值
        ArrayList<String> xValues = new ArrayList<>();
        ArrayList<Entry> yValues = new ArrayList<>();
        // Index i serves both as the label position and as the entry's x index, so each slice
        // lines up with its card name.
        for (int i = 0; i < service.getResults().size(); i++)
        {
            xValues.add(service.getResults().get(i).getName());
            //Y的值
            yValues.add(new Entry((float) service.getResults().get(i).getNum(), i));
        }
        //饼图数据集
        PieDataSet pieDataSet = new PieDataSet(yValues, "");
        //饼图之间的间距
        pieDataSet.setSliceSpace(0);
        // Slice colours follow the result order, so slice i gets the colour at position i of the
        // card colour array.
        pieDataSet.setColors(MyUtil.cardColors);
        //设置选中的饼图块儿
        float px = 5 * (getResources().getDisplayMetrics().densityDpi / 160f);
        pieDataSet.setSelectionShift(px);
        return new PieData(xValues, pieDataSet);
    }

    /**
     * 初始化PieChart
     *
     * @param mPieChart
     */
    private void initPieChart(PieChart mPieChart, String desc, String cent)
    {

        mPieChart.setHoleColorTransparent(true);

        // In MPAndroidChart the hole radius and transparent circle are percentages of the chart
        // radius, so the semi-transparent ring covers the band from 60% to 64%.
        mPieChart.setHoleRadius(60f);  //半径

        mPieChart.setTransparentCircleRadius(64f); // 半透明圈

        mPieChart.setDescription(desc);

        mPieChart.setDrawCenterText(true);  //饼状图中间可以添加文字

        mPieChart.setDrawHoleEnabled(true);

        mPieChart.setRotationAngle(90); // 初始旋转角度

        // enable rotation of the chart by touch
        mPieChart.setRotationEnabled(true); // 可以手动旋转

        mPieChart.setCenterText(cent);  //饼状图中间的文字

        Legend mLegend = mPieChart.getLegend();  //设置比例图
        mLegend.setEnabled(false);
        mLegend.setPosition(Legend.LegendPosition.LEFT_OF_CHART);  //左边显示
        mLegend.setXEntrySpace(7);
        mLegend.setYEntrySpace(5);

        // Animates both axes over 1000 ms each time the totals reload, because the handler calls
        // this setup on every response.
        mPieChart.animateXY(1000, 1000);  //设置动画

    }

    /**
     * 员工列表的加载
     */
    public void loadingStaffInfo()
    {
        loadingDialog = new LoadingDialog(this, "请稍等...");
        loadingDialog.show();
        //构建请求对象
        GetStraffListClient client = new GetStraffListClient();
        // Boss and store ids come from the logged-in member held by the app object; the same pair
        // is sent with every request in this screen.
        client.setBossId(app.getMemberEntity().getUserId());
        client.setStoreId(app.getMemberEntity().getStoreId());
        MyUtil.getMyHttp().post("http://api.example/bossAction/iosService.do", client.getHttpParams(), new HttpCallBack()
        {
            @Override
            public void onFinish()
            {
                super.onFinish();
                // Runs whether the request succeeds or fails, so the dialog closes even when no
                // message is sent.
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(String t)
            {
                super.onSuccess(t);
                //员工加载返回的实体类
                straffService = Parser.getSingleton().getParserServiceEntity(GetStraffListService.class, t);
                // Only the expected status string moves the chain on; a null parse or any other
                // status leaves the screen as it was.
                if (straffService != null && straffService.getStatus().equals("2000502"))
                {
                    Message message = new Message();
                    message.arg1 = 1100;
                    handler.sendMessage(message);
                }
            }
        });


    }

    /**
     * 会员卡统计
     */
    public void loadingData()
    {
        loadingDialog = new LoadingDialog(this, "请稍等...");
        loadingDialog.show();
        VipInfoStatisticsClient client = new VipInfoStatisticsClient();
        client.setBossId(app.getMemberEntity().getUserId());
        client.setStoreId(app.getMemberEntity().getStoreId());
        client.setStartTime(sdate);
        client.setEndTime(edate);
        // Requires staffItem to be set: the handler, okClick and onItemClick each call this only
        // after a staff has been chosen.
        client.setStraffId(staffItem.getStaffId());
        MyUtil.getMyHttp().post("http://api.example/bossAction/iosService.do", client.getHttpParams(), new HttpCallBack()
        {
            @Override
            public void onFinish()
            {
                super.onFinish();
                loadingDialog.dismiss();

            }

            @Override
            public void onSuccess(String t)
            {
                super.onSuccess(t);
                service = Parser.getSingleton().getParserServiceEntity(VipInfoStatisticsService.class, t);
                // The parsed totals are stored in service before the check, so they replace the
                // old totals even when the status does not match and no message is sent.
                if (service != null && service.getStatus().equals("2000611"))
                {
                    Message message = new Message();
                    message.arg1 = 1000;
                    handler.sendMessage(message);
                }
            }
        });
    }

    /**
     * 加载会员信息统计 和插入数据
     */
    public void loadingItemData()
    {
        loadingDialog = new LoadingDialog(this, "请稍等...");
        loadingDialog.show();
        VipInfoStatisticsInfoClient client = new VipInfoStatisticsInfoClient();
        client.setBossId(app.getMemberEntity().getUserId());
        client.setStoreId(app.getMemberEntity().getStoreId());
        client.setStartTime(sdate);
        client.setEndTime(edate);
        // The card is identified by currentItem's flag, so currentItem must be set from service
        // results before this is called.
        client.setCardflag(currentItem.getCarflag());
        // Detail rows are filtered by the same staff and date range as the totals they were chosen
        // from.
        client.setStraffId(staffItem.getStaffId());
        MyUtil.getMyHttp().post("http://api.example/bossAction/iosService.do", client.getHttpParams(), new HttpCallBack()
        {
            @Override
            public void onFinish()
            {
                super.onFinish();
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(String t)
            {
                super.onSuccess(t);
                riservice = Parser.getSingleton().getParserServiceEntity(VipInfoStatisticsInfoService.class, t);
                if (riservice != null && riservice.getStatus().equals("2000612"))
                {
                    Message message = new Message();
                    message.arg1 = 1200;
                    handler.sendMessage(message);
                }
            }
        });
    }

    @Override
    public void okClick(BaseDialog dialog)
    {
        //开始日期
        if (dialog == sDialog)
        {
            tvstartDate.setText(sDialog.getDate());
            sdate = sDialog.getDate();
            // Before the staff list has loaded, the date is only stored; the first loadingData
            // after the staff list arrives will send it.
            if (staffItem != null)
            {
                loadingData();
            }
        }
        //结束日期
        else if (dialog == eDialog)
        {
            tvDate.setText(eDialog.getDate());
            edate = eDialog.getDate();
            if (staffItem != null)
            {
                loadingData();
            }
        }
    }

    @Override
    public void cancleClick(BaseDialog dialog)
    {

    }

    private void loadingView()
    {
        // Java evaluates arguments left to right, so getXAxisValues creates the empty label list
        // first and getDataSet then fills it with card names. Swapping the two calls would pair
        // the bars with a missing or stale label list.
        BarData data = new BarData(getXAxisValues(), getDataSet());
        bc.setData(data);
        bc.setDescription("");
        // Animation runs for 2000 ms on both axes, and invalidate asks for a redraw with the new
        // data.
        bc.animateXY(2000, 2000);
        bc.invalidate();
        bc.getXAxis().setDrawGridLines(false);
        bc.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        YAxis yAxis = bc.getAxisRight();
        // The right axis is kept but draws no labels or grid; the left axis keeps its labels and
        // drops only the grid.
        yAxis.setDrawLabels(false);
        yAxis.setDrawGridLines(false);
        YAxis yla = bc.getAxisLeft();
        yla.setDrawGridLines(false);
        super.initData();
    }

    private ArrayList<BarDataSet> getDataSet()
    {
        ArrayList<BarEntry> yVals1 = new ArrayList<BarEntry>();   //女
        ArrayList<BarEntry> yVals2 = new ArrayList<BarEntry>();   //男

        // Each detail row i adds one women bar, one men bar and one label at x index i. For
        // example, three rows give three groups of two bars.
        for (int i = 0; i < riservice.getResults().size(); i++)
        {
            yVals1.add(new BarEntry(riservice.getResults().get(i).getWomanNum(), i));
            yVals2.add(new BarEntry(riservice.getResults().get(i).getManNum(), i));
            //获取name
            xAxis.add(riservice.getResults().get(i).getCardName());
        }

        // 女
        BarDataSet barDataSet1 = new BarDataSet(yVals1, "女");
        // Women use colour 0 and men colour 1. The labels given to each data set are the names the
        // legend shows.
        barDataSet1.setColor(MyUtil.getColor(0));
        //男
        BarDataSet barDataSet2 = new BarDataSet(yVals2, "男");
        barDataSet2.setColor(MyUtil.getColor(1));

        ArrayList<BarDataSet> dataSets = new ArrayList<BarDataSet>();
        dataSets.add(barDataSet1);
        dataSets.add(barDataSet2);
        return dataSets;
    }


    /**
     * Rebuilt on each bar-chart load by getXAxisValues and filled in getDataSet, so it always
     * holds the labels for the current riservice.
     */
    ArrayList<String> xAxis;

    private ArrayList<String> getXAxisValues()
    {
        xAxis = new ArrayList<String>();
        return xAxis;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // Clears the previous selection first, so only the newly tapped staff keeps flag 1.
        if (staffItem != null)
        {
            staffItem.setSelectflag(0);
        }
        // The position indexes staffs directly, which works because the adapter shows that same
        // list.
        staffItem = staffs.get(position);
        if (staffItem != null)
        {
            staffItem.setSelectflag(1);
            // Refreshes the list so the selection mark moves, then reloads the totals for the new
            // staff with the current dates.
            ssAdapter.notifyDataSetChanged();
            loadingData();
        }
    }
}
