/*
 * Shows member statistics for the store over a chosen date range: a pie chart of counts per card
 * type, and a bar chart of women and men per card name for one selected card type. loadingData
 * posts the summary request. Its success sends arg1 1000 to the handler, which fills the pie chart
 * and selects the card whose row shows its check image. loadingItemData then posts the detail
 * request, whose success sends 1200 so that loadingView draws the bar chart. Confirming either
 * date dialog stores the date and reloads the summary, which chains a new detail load. service,
 * riservice and currentItem hold the latest responses and selection shared by these steps.
 */
package com.bx.lfj.ui.store.analysis;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.lfj.R;
import com.bx.lfj.entity.store.analysis.VipInfoStatistics;
import com.bx.lfj.entity.store.analysis.VipInfoStatisticsClient;
import com.bx.lfj.entity.store.analysis.VipInfoStatisticsInfoClient;
import com.bx.lfj.entity.store.analysis.VipInfoStatisticsInfoService;
import com.bx.lfj.entity.store.analysis.VipInfoStatisticsService;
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

/**
 * 会员信息统计
 * @ClassName UiStoreVipStatisticsActivity
 */
public class UiStoreVipStatisticsActivity extends UiHeadBaseActivity implements OnClickDialogListener {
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
    BarChart bc;
    @Bind(R.id.rljfcard)
    RelativeLayout rljfcard;
    @Bind(R.id.rlczcard)
    RelativeLayout rlczcard;
    @Bind(R.id.rlncard)
    RelativeLayout rlncard;
    @Bind(R.id.view122)
    View view122;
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
    @Bind(R.id.view123)
    View view123;

    /**
     * sDialog picks the start date and eDialog the end date. okClick tells them apart by
     * reference.
     */
    private DateDialog sDialog,eDialog;
    private VipInfoStatisticsService service;
    private VipInfoStatisticsInfoService riservice;
    /**
     * The summary entry whose card flag is sent with the detail request. It is replaced on each
     * card row click and after each summary load that has enough entries.
     */
    private VipInfoStatistics currentItem;
    /**
     * The range sent with both requests. It changes only when a date dialog is confirmed in
     * okClick.
     */
    String sdate ="",edate="";


    @Override
    public void setRootView() {
        // The content view is set before the parent call, so this screen's layout is already
        // installed when the parent's setRootView runs.
        setContentView(R.layout.ui_boos_managerstore_infostatistical);
        super.setRootView();
    }

    @Override
    public void initWidget() {
        setTitle("会员信息统计");
        setRightFunction("员工会员");
        // The summary request is posted before the dialogs and listeners below are set up. Its
        // result is applied later, through the handler.
        loadingData();

        sDialog =new DateDialog(this);
        sDialog.setOnClickDialogListener(this);
        tvstartDate.setText(sDialog.getDate());

        eDialog =new DateDialog(this);
        eDialog.setOnClickDialogListener(this);

        tvDate.setText(eDialog.getDate());

        llstartdate.setOnClickListener(this);
        lldate.setOnClickListener(this);

        img12.setBackgroundColor(MyUtil.getCardColor(0));
        img22.setBackgroundColor(MyUtil.getCardColor(1));
        img32.setBackgroundColor(MyUtil.getCardColor(2));
        img42.setBackgroundColor(MyUtil.getCardColor(2));

        // This activity is the listener, so clicks on these rows and on the two date rows arrive
        // in widgetClick.
        rljfcard.setOnClickListener(this);
        rlczcard.setOnClickListener(this);
        rlncard.setOnClickListener(this);
        rljcard.setOnClickListener(this);
        super.initWidget();
    }



    @Override
    public void widgetClick(View v) {
        switch (v.getId()){
            // tvFunction2 opens the staff member statistics screen.
            case R.id.tvFunction2:
                Intent intent = new Intent(this,UiStoreStaffVipStatisticsActivity.class);
                startActivity(intent);
                break;
            case R.id.lldate:
                eDialog.show();
            break;
            case R.id.llstartdate:
                sDialog.show();
                break;
            // Each card row click makes that row's check image the only visible one. When the
            // summary has an entry at the row's index (0 to 3), that entry becomes current and its
            // detail is loaded; with fewer entries, only the mark moves. The handler later reads
            // the visible mark to keep this selection across reloads.
            case R.id.rljfcard:
                img11.setVisibility(View.VISIBLE);
                img21.setVisibility(View.GONE);
                img31.setVisibility(View.GONE);
                img41.setVisibility(View.GONE);
                // service stays null until the first summary response is parsed, so a row clicked
                // before then only moves the mark.
                if(service!=null && service.getResults().size()>0){
                    currentItem = service.getResults().get(0);
                    loadingItemData();
                }
                break;
            case R.id.rlczcard:
                img11.setVisibility(View.GONE);
                img21.setVisibility(View.VISIBLE);
                img31.setVisibility(View.GONE);
                img41.setVisibility(View.GONE);
                if(service!=null && service.getResults().size()>1){
                    currentItem = service.getResults().get(1);
                    loadingItemData();
                }
                break;
            case R.id.rlncard:
                img11.setVisibility(View.GONE);
                img21.setVisibility(View.GONE);
                img31.setVisibility(View.VISIBLE);
                img41.setVisibility(View.GONE);
                if(service!=null && service.getResults().size()>2){
                    currentItem = service.getResults().get(2);
                    loadingItemData();
                }
                break;
            case R.id.rljcard:
                img11.setVisibility(View.GONE);
                img21.setVisibility(View.GONE);
                img31.setVisibility(View.GONE);
                img41.setVisibility(View.VISIBLE);
                if(service!=null && service.getResults().size()>3){
                    currentItem = service.getResults().get(3);
                    loadingItemData();
                }
                break;
        }
        // The parent also receives every click, including those handled above.
        super.widgetClick(v);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @Bind fields through the generated binder, after the base onCreate has
        // returned.
        ButterKnife.bind(this);
    }
    /**
     * Builds one slice per summary result, labelled with its name and sized by its count, with the
     * result's position as the entry index. For example, results A=3 and B=5 give entries (3,0)
     * and (5,1). It reads service without a null check and is called only from the 1000 branch,
     * which runs after a successful parse.
     */
    private PieData getZcData() {
        ArrayList<String> xValues = new ArrayList<String>();
        ArrayList<Entry> yValues = new ArrayList<Entry>();

        for(int i =0;i<service.getResults().size();i++){
            xValues.add(service.getResults().get(i).getName());
            yValues.add(new Entry(service.getResults().get(i).getNum(),i));
        }
        PieDataSet pieDataSet = new PieDataSet(yValues, "");
        pieDataSet.setSliceSpace(0f);
        pieDataSet.setColors(MyUtil.cardColors);
        // Converts 5 dp to pixels: at 480 dpi, 5 * 480 / 160 = 15 px. This is how far a selected
        // slice shifts outward.
        float px = 5 * (getResources().getDisplayMetrics().densityDpi / 160f);
        pieDataSet.setSelectionShift(px);
        PieData pieData = new PieData(xValues, pieDataSet);
        return pieData;
    }

    /**
     * Styles the pie: a transparent hole at 60% of the radius, a 64% translucent ring, the title
     * drawn in the centre, touch rotation from a 90 degree start, and a one second animation on
     * both axes. It is re-run on every summary load, before setData.
     */
    private void initPieChart(PieChart pieChart, String description, String title) {
        pieChart.setHoleColorTransparent(true);
        pieChart.setHoleRadius(60f);
        pieChart.setTransparentCircleRadius(64f);
        pieChart.setDescription(description);
        pieChart.setDrawCenterText(true);
        pieChart.setDrawHoleEnabled(true);
        pieChart.setRotationAngle(90f);
        pieChart.setRotationEnabled(true);
        pieChart.setCenterText(title);

        Legend mLegend = pieChart.getLegend();
        mLegend.setEnabled(false);
        mLegend.setPosition(Legend.LegendPosition.LEFT_OF_CHART);
        mLegend.setXEntrySpace(7f);
        mLegend.setYEntrySpace(5f);
        pieChart.animateXY(1000, 1000);
    }



    /**
     * Shared by the summary and detail loads. Each load assigns a new dialog here, and its
     * onFinish dismisses the dialog this field refers to at the moment it runs.
     */
    LoadingDialog loadingDialog;
    /**
     * Posts the user id, store id and the sdate/edate range, then stores the parsed response in
     * service. service is replaced even when the status does not match, so later row clicks read
     * the new response. Only a matching status sends the 1000 message that redraws the pie and
     * chains the detail load.
     */
    public void loadingData(){
        loadingDialog = new LoadingDialog(this,"请稍等...");
        loadingDialog.show();
        VipInfoStatisticsClient client = new VipInfoStatisticsClient();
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
                service = Parser.getSingleton().getParserServiceEntity(VipInfoStatisticsService.class,t);
                if(service!=null){
                    if(service.getStatus().equals("2000611")){
                        Message message = new Message();
                        message.arg1=1000;
                        handler.sendMessage(message);
                    }
                }
            }
        });
    }

    // 1000: 会员汇总已加载; 1200: 卡明细已加载
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.arg1){
                // After the summary loads, the card whose row holds the check mark (the first one
                // at start) is selected from the new results, which chains a detail request for it.
                case 1000:
                    initPieChart(pc,"","会员统计");
                    pc.setData(getZcData());

                    // Maps the visible check image to a result index: img21 gives 1, img31 gives
                    // 2, img41 gives 3 and anything else gives 0. So a reload after choosing the
                    // third row, with img31 visible, selects results[2] again.
                    int index = img21.getVisibility()==View.VISIBLE ? 1 : img31.getVisibility()==View.VISIBLE ? 2 : img41.getVisibility()==View.VISIBLE ? 3 : 0;
                    // If the new summary has too few entries, currentItem keeps its previous value
                    // and no detail request is made.
                    if(service.getResults().size()>index){
                        currentItem = service.getResults().get(index);
                        loadingItemData();
                    }
                    break;
                case 1200:
                    loadingView();
                    break;
            }


            super.handleMessage(msg);
        }
    };

    /**
     * Follows the same flow as loadingData, adding currentItem's card flag to the parameters.
     * currentItem must already be set, since it is read without a null check. The parse always
     * replaces riservice, and only a matching status sends 1200 so that loadingView redraws the
     * bar chart.
     */
    public void loadingItemData(){
        loadingDialog = new LoadingDialog(this,"请稍等...");
        loadingDialog.show();
        VipInfoStatisticsInfoClient client = new VipInfoStatisticsInfoClient();
        client.setBossId(app.getMemberEntity().getUserId());
        client.setStoreId(app.getMemberEntity().getStoreId());
        client.setStartTime(sdate);
        client.setEndTime(edate);
        client.setCardflag(currentItem.getCarflag());
        MyUtil.getMyHttp().post("http://api.example/bossAction/iosService.do", client.getHttpParams(), new HttpCallBack() {
            @Override
            public void onFinish() {
                super.onFinish();
                loadingDialog.dismiss();
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                riservice = Parser.getSingleton().getParserServiceEntity(VipInfoStatisticsInfoService.class,t);
                if(riservice != null){
                    if(riservice.getStatus().equals("2000612")){
                        Message message = new Message();
                        message.arg1=1200;
                        handler.sendMessage(message);
                    }
                }
            }
        });
    }

    @Override
    public void okClick(BaseDialog dialog) {
        // Either date change stores the new date and reloads the summary, which in turn reloads
        // the detail of the selected card.
        if (dialog == sDialog) {
            tvstartDate.setText(sDialog.getDate());
            sdate=sDialog.getDate();
            loadingData();
        } else if (dialog == eDialog) {
            tvDate.setText(eDialog.getDate());
            edate=eDialog.getDate();
            loadingData();
        }
    }

    /**
     * Cancelling a dialog leaves both the shown dates and the stored range unchanged.
     */
    @Override
    public void cancleClick(BaseDialog dialog) {

    }

    private void loadingView(){
        // Java evaluates constructor arguments left to right, so getXAxisValues creates a fresh
        // xAxis list before getDataSet appends the card names to it. Swapping the two calls, or
        // calling getDataSet alone, would append to a null or previous list.
        BarData data = new BarData(getXAxisValues(),getDataSet());
        bc.setData(data);
        bc.setDescription("");
        bc.animateXY(2000, 2000);
        bc.invalidate();
        bc.getXAxis().setDrawGridLines(false);
        bc.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        YAxis yAxis = bc.getAxisRight();
        yAxis.setDrawLabels(false);
        yAxis.setDrawGridLines(false);
        YAxis yla = bc.getAxisLeft();
        yla.setDrawGridLines(false);
        super.initData();
    }


    ArrayList<String> xAxis;
    /**
     * Builds two bar sets from the detail results, women first and men second. Both sets share the
     * x index i, so each card name gets a pair of bars. For example, a result at index 0 with 4
     * women and 2 men gives (4,0) in the first set and (2,0) in the second.
     */
    private ArrayList<BarDataSet> getDataSet() {
        ArrayList<BarEntry> valueSet1 = new ArrayList<>();
        ArrayList<BarEntry> valueSet2 = new ArrayList<>();

        for(int i =0;i<riservice.getResults().size();i++){
            valueSet1.add(new BarEntry(riservice.getResults().get(i).getWomanNum(),i));
            valueSet2.add(new BarEntry(riservice.getResults().get(i).getManNum(),i));
            xAxis.add(riservice.getResults().get(i).getCardName());
        }
        BarDataSet barDataSet1 = new BarDataSet(valueSet1, "女");
        barDataSet1.setColor(MyUtil.getColor(0));
        BarDataSet barDataSet2 = new BarDataSet(valueSet2, "男");
        barDataSet2.setColor(MyUtil.getColor(1));
        ArrayList<BarDataSet> dataSets = new ArrayList<BarDataSet>();
        dataSets.add(barDataSet1);
        dataSets.add(barDataSet2);
        return dataSets;
    }

    // 新建列表,由 getDataSet() 填入卡名
    private ArrayList<String> getXAxisValues() {
        // The list is replaced rather than cleared, so later appends never change the list held by
        // a previous BarData.
        xAxis = new ArrayList<>();
        return xAxis;
    }


}
