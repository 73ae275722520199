/*
 * Shows a store's spending and income for a chosen month as two pie charts, each with a list
 * acting as its legend and a total label. initWidget wires the date row to a MonthDialog and
 * requests data with an empty date; confirming the dialog requests again with the picked month.
 * The HTTP callback parses the reply into the shared info field and, for the one accepted status,
 * posts a message to handler. The handler calls bindingDate, which styles both charts and fills
 * them from getZcData for spendings and getSrData for incomes. Those builders read info, so they
 * must run only after a reply has been stored.
 */
package com.bx.lfj.ui.store;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.lfj.R;
import com.bx.lfj.adapter.store.analysis.PicColorAdapter;
import com.bx.lfj.entity.ColorEntity;
import com.bx.lfj.entity.platform.balance.BalanceControlInfo;
import com.bx.lfj.entity.platform.balance.BalanceControlInfoClient;
import com.bx.lfj.entity.platform.balance.BalanceControlInfoService;
import com.bx.lfj.ui.base.UiHeadBaseActivity;
import com.bx.lfj.ui.dialog.BaseDialog;
import com.bx.lfj.ui.dialog.MonthDialog;
import com.bx.lfj.ui.dialog.OnClickDialogListener;
import com.bx.lfj.util.MyUtil;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

import java.util.ArrayList;

public class UiSotreBalanceActivity extends UiHeadBaseActivity implements OnClickDialogListener {
    @Bind(R.id.pczcitem)
    PieChart pczcitem;
    @Bind(R.id.pcsritem)
    PieChart pcsritem;

    @Bind(R.id.lldate)
    LinearLayout lldate;

    @Bind(R.id.lvLegend)
    ListView lvLegend;
    @Bind(R.id.lvLegend2)
    ListView lvLegend2;

    @Bind(R.id.rl11)
    RelativeLayout rl11;

    /**
     * Holds the last accepted parsed reply. The request callback writes it and both chart builders
     * read it; each successful reload replaces it.
     */
    private BalanceControlInfoService info;//结果

    @Bind(R.id.tvDate)
    TextView tvDate;

    @Bind(R.id.tvtotle)
    TextView tvtotle;
    @Bind(R.id.tvtotle2)
    TextView tvtotle2;


    /**
     * Created once in initWidget. Its getDate value sets both the date label and the next request.
     */
    MonthDialog monthDialog;

    @Override
    public void setRootView() {
        setContentView(R.layout.ui_boos_data_chart);
        super.setRootView();
    }

    @Override
    public void initWidget() {
        setTitle("收支对照表");
        super.initWidget();
        // The date row is the only extra click target; widgetClick sends its id to the month
        // dialog.
        lldate.setOnClickListener(this);
        monthDialog = new MonthDialog(this);
        monthDialog.setOnClickDialogListener(this);
        // The first load passes an empty date, so findDay is sent empty until a month is picked.
        loadingData("");
    }


    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.lldate:
                monthDialog.show();
                break;
        }
        // Ids not handled in the switch still reach the base class's click handling.
        super.widgetClick(v);
    }

    private void loadingData(String date) {
        BalanceControlInfoClient client = new BalanceControlInfoClient();
        client.setBossId(app.getMemberEntity().getUserId());
        client.setStoreId(app.getMemberEntity().getStoreId());
        client.setFindDay(date);
        // With a user id of -1 no request is sent, so info stays null and the charts are never
        // filled.
        if (app.getMemberEntity().getUserId() != -1) {// 进行网络请求
            MyUtil.getMyHttp().post("http://api.example/bossAction/iosService.do", client.getHttpParams(), new HttpCallBack() {
                @Override
                public void onSuccess(String response) {
                    super.onSuccess(response);
                    // A null parse result, or any status other than the one checked below, ends
                    // the callback with nothing redrawn and the previous charts left as they were.
                    info = (BalanceControlInfoService) Parser.getSingleton().getParserServiceEntity(BalanceControlInfoService.class, response);
                    if (info != null) {
                        if (info.getStatus().equals("2000613")) {
                            Message message = new Message();
                            // 1000 is only a tag matched by the handler's switch, so both values
                            // must change together.
                            message.arg1 = 1000;
                            handler.sendMessage(message);
                        }
                    }
                }
            });
        }
    }

    private void bindingDate() {
        // Spendings go to the first chart and incomes to the second. Each builder also fills its
        // own legend list and total label as a side effect.
        initPieChart(pczcitem, "", "支出项目表");
        pczcitem.setData(getZcData());
        initPieChart(pcsritem, "", "收入项目表");
        pcsritem.setData(getSrData());
    }

    private PieData getZcData() {
        ArrayList<String> xValues = new ArrayList<String>();  //xVals用来表示每个饼块上的内容
        ArrayList<ColorEntity> items = new ArrayList<ColorEntity>();
        ArrayList<Entry> yValues = new ArrayList<Entry>();  //yVals用来表示封装每个饼块的实际数据

        // 饼图数据
        double price = 0;
        BalanceControlInfo bcinfo = info.getResults();
        for (int i = 0; i < bcinfo.getSpendings().size(); i++) {
            xValues.add(bcinfo.getSpendings().get(i).getItemName());
            // Slice i takes the i-th spending's name as its label and its price as its value at
            // x-index i, so labels and values stay paired by position.
            yValues.add(new Entry((float) bcinfo.getSpendings().get(i).getItemPrice(), i));
            price = price + bcinfo.getSpendings().get(i).getItemPrice();

            items.add(new ColorEntity(bcinfo.getSpendings().get(i).getItemName(), bcinfo.getSpendings().get(i).getItemPrice()));
        }
        lvLegend.setAdapter(new PicColorAdapter(items, this));
        // The total is summed as a double: spendings of 30.0 and 20.5 give 50.5, shown as "50.5￥".
        // An empty list yields "0.0￥" and a chart with no slices.
        tvtotle.setText(price + "￥");
        // y轴的集合
        PieDataSet pieDataSet = new PieDataSet(yValues, "");
        pieDataSet.setSliceSpace(0f); //设置个饼状图之间的距离

        pieDataSet.setColors(MyUtil.colors);

        // 5 times densityDpi/160 converts 5 dp to pixels; for example, a 480 dpi screen gives 15
        // px of pop-out for a selected slice.
        pieDataSet.setSelectionShift(5 * (getResources().getDisplayMetrics().densityDpi / 160f));


        // 设置饼图表的样式
        PieData pieData = new PieData(xValues, pieDataSet);

        return pieData;

    }

    private PieData getSrData() {
        ArrayList<String> xValues = new ArrayList<String>();  //xVals用来表示每个饼块上的内容
        ArrayList<Entry> yValues = new ArrayList<Entry>();  //yVals用来表示封装每个饼块的实际数据
        ArrayList<ColorEntity> items = new ArrayList<ColorEntity>();
        // 饼图数据
        BalanceControlInfo bcinfo = info.getResults();
        double price = 0;
        // Uses the same index pairing and summing as the spending builder, but walks the income
        // list and fills lvLegend2 and tvtotle2.
        for (int i = 0; i < bcinfo.getIncomes().size(); i++) {
            xValues.add(bcinfo.getIncomes().get(i).getItemName());
            yValues.add(new Entry((float) bcinfo.getIncomes().get(i).getItemPrice(), i));
            price = price + bcinfo.getIncomes().get(i).getItemPrice();
            items.add(new ColorEntity(bcinfo.getIncomes().get(i).getItemName(), bcinfo.getIncomes().get(i).getItemPrice()));
        }

        lvLegend2.setAdapter(new PicColorAdapter(items, this));
        tvtotle2.setText(price + "￥");
        // y轴的集合
        PieDataSet pieDataSet = new PieDataSet(yValues, "");
        pieDataSet.setSliceSpace(0f); //设置个饼状图之间的距离

        pieDataSet.setColors(MyUtil.colors);

        pieDataSet.setSelectionShift(5 * (getResources().getDisplayMetrics().densityDpi / 160f));


        // 设置饼图表的样式
        PieData pieData = new PieData(xValues, pieDataSet);

        return pieData;

    }

    /**
     * Gives either chart the same look: a 60% hole, a center title, rotation starting at 90
     * degrees, percentage slice values and a disabled built-in legend. It then starts a one-second
     * animation on both axes.
     */
    private void initPieChart(PieChart pieChart, String description, String centerText) {
//      设置pieChart内部圆透明
        pieChart.setHoleColorTransparent(true);

//      设置pieChart内部圆的半径
        pieChart.setHoleRadius(60f);

//      设置pieChart内部透明圆的半径
        pieChart.setTransparentCircleRadius(64f);

//      设置pieChart图表的描述
        pieChart.setDescription(description);

//      设置pieChart是否显示内部圆文字
        pieChart.setDrawCenterText(true);

//      设置pieChart是否显示内部圆圈
        pieChart.setDrawHoleEnabled(true);

//      设置pieChart第一块开始绘制处
        pieChart.setRotationAngle(90);

//      设置pieChart是否可以手动旋转
        pieChart.setRotationEnabled(true);

//      设置pieChart只显示饼图上百分比
        pieChart.setUsePercentValues(true);

//      设置pieChart内部圆文字的内容
        pieChart.setCenterText(centerText);

// 获得图表的Legend 对象，Legend 用来解释图表上的数据标签。
// 这里将图例关闭，采用自定义的列表显示
        Legend mLegend = pieChart.getLegend();
        mLegend.setEnabled(false);
        mLegend.setPosition(Legend.LegendPosition.LEFT_OF_CHART);

//      设置pieChart水平方式两个相邻区域（图标图形和文字看做一个整体）间的距离
        mLegend.setXEntrySpace(7f);
//      设置pieChart竖直方式两个相邻区域间的距离
        mLegend.setYEntrySpace(5f);

        pieChart.animateXY(1000, 1000);
    }

    @Override
    public void okClick(BaseDialog dialog) {
        // The label and the request both take the dialog's current date string, so the shown month
        // matches the fetched one.
        tvDate.setText(monthDialog.getDate());
        loadingData(monthDialog.getDate());
    }

    /**
     * Cancelling leaves the date label and both charts unchanged.
     */
    @Override
    public void cancleClick(BaseDialog dialog) {

    }

    /**
     * Built in a field initializer while the activity is constructed on the main thread, so it
     * handles messages on the main looper. bindingDate therefore touches views on the UI thread,
     * whichever thread the HTTP callback ran on.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.arg1) {
                case 1000:
                    bindingDate();
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields marked with Bind are filled only here, after super.onCreate has returned.
        ButterKnife.bind(this);
    }
}
