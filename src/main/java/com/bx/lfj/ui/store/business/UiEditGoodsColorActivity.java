/*
 * Lets the user remove colors from one store goods item. initWidget reads the item from the
 * "goods" intent extra, splits its semicolon-separated color string into GoodsEditColor rows and
 * shows them. Tapping a row toggles its selection. The right-hand header action opens a
 * confirmation dialog whose yes button calls changeService, which sends back only the unselected
 * colors together with the item's unchanged price and supplier. It closes the screen when the
 * reply carries the expected status.
 */
package com.bx.lfj.ui.store.business;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.lfj.R;
import com.bx.lfj.adapter.store.business.GoodsEditColorAdapter;
import com.bx.lfj.entity.GoodsEditColor;
import com.bx.lfj.entity.store.goods.BossEditStoreGoodsClient;
import com.bx.lfj.entity.store.goods.BossEditStoreGoodsService;
import com.bx.lfj.entity.store.goods.BossStoreGoodsItem;
import com.bx.lfj.ui.base.UiHeadBaseActivity;
import com.bx.lfj.ui.dialog.RemaindDialog;
import com.bx.lfj.util.MyUtil;

import java.util.ArrayList;
import java.util.List;

public class UiEditGoodsColorActivity extends UiHeadBaseActivity
        implements
            AdapterView.OnItemClickListener {




    @Bind(R.id.rlMake)
    RelativeLayout rlMake;
    @Bind(R.id.view)
    View view;
    @Bind(R.id.plvSpendDatas)
    ListView lvColors;
    /**
     * The same list is passed to the adapter; the selection flags on its entries decide which
     * colors changeService keeps.
     */
    List<GoodsEditColor> colors;

    private BossStoreGoodsItem goods;
    GoodsEditColorAdapter adapter;
    RemaindDialog remaindDialog;
    @Override
    public void setRootView() {
        setContentView(R.layout.ui_boos_goods_color_edit);
        super.setRootView();
    }

    @Override
    public void initWidget() {
        // The goods item must be present in the intent under "goods"; its name becomes the title
        // and its color string feeds the rows.
        this.goods= (BossStoreGoodsItem) getIntent().getSerializableExtra("goods");
        setTitle(goods.getName());
        setRightFunction("删除");
        colors=new ArrayList<GoodsEditColor>();
        // Example: "red;blue" splits into two entries and gives one row per name, in string order.
        String[] items=goods.getColor().split(";");
        for(int i=0;i<items.length;i++)
        {
            colors.add(new GoodsEditColor(items[i]));
        }
        adapter=new GoodsEditColorAdapter(this, colors);
        lvColors.setAdapter(adapter);
        lvColors.setOnItemClickListener(this);
        remaindDialog=new RemaindDialog(this);
        super.initWidget();
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
        case R.id.tvFunction2:

            remaindDialog.show();
            remaindDialog.getText().setText("确认删除这些数据吗？");
            // Listeners are set anew on each tap and replace the earlier ones, so one confirmation
            // triggers a single changeService call.
            remaindDialog.getBtnNo().setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    remaindDialog.dismiss();
                }
            });
            remaindDialog.getBtnYes().setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    remaindDialog.dismiss();

                    changeService();

                }
            });
            break;
        default:
            break;
        }

        super.widgetClick(v);
    }
    /**
     * Builds the edit request from the signed-in member's store and user ids plus the item's id,
     * price and supplier, so only the color list differs from the stored item.
     */
    public void changeService()
    {

        BossEditStoreGoodsClient changeGoodsClientModel=new BossEditStoreGoodsClient();
        changeGoodsClientModel.setStoreId(app.getMemberEntity().getStoreId());
        changeGoodsClientModel.setBossId(app.getMemberEntity().getUserId());
        changeGoodsClientModel.setGoodsId(goods.getGoodsId());
        changeGoodsClientModel.setXinPrice(goods.getPrice());
        changeGoodsClientModel.setXinSupplier(goods.getSupplier());

        //获取颜色
        String color="";
        // Joins the unselected names with ';', adding the separator only once color is non-empty.
        // Example with red, blue (selected) and green: red gives "red", blue is skipped, and green
        // gives "red;green". If every row is selected, the result is an empty string.
        for(int i=0;i<colors.size();i++)
        {
            if(!colors.get(i).isSelected())
            {
                if(!"".equals(color))
                {
                    color=color+";";
                }
                color=color+colors.get(i).getColorName();
            }

        }

        changeGoodsClientModel.setColor(color);
        // The local item takes the new string before the request is sent, whatever the server
        // replies.
        goods.setColor(color);

        MyUtil.getMyHttp().post("http://service.example/bossAction/iosService.do",
                changeGoodsClientModel.getHttpParams(), new HttpCallBack() {

                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        super.onFailure(errorNo, strMsg);
                        showMessage("修改失败");
                    }

                    @Override
                    public void onSuccess(String t) {
                        super.onSuccess(t);
                        // A null parse result, a status other than the expected code, or an HTTP
                        // failure shows the failure message and keeps the screen open. Only the
                        // expected status finishes the activity.
                        BossEditStoreGoodsService changeServiceServiceModel=(BossEditStoreGoodsService) Parser.getSingleton().getParserServiceEntity(BossEditStoreGoodsService.class, t);
                        if(changeServiceServiceModel!=null)
                        {
                            if(changeServiceServiceModel.getStatus().equals("2000706"))
                            {
                                showMessage("修改成功");
                                finish();
                            }else{
                                showMessage("修改失败");
                            }
                        }else{
                            showMessage("修改失败");
                        }

                    }

                });

    }
    @Override
    public void initData() {


        super.initData();
    }

    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);

        /** UI参数初使化 */
        ButterKnife.bind(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {

        // Reads the GoodsEditColor from the tag of the row's llchecked layout, so the adapter's
        // rows must carry that tag. notifyDataSetChanged then redraws the toggled state.
        LinearLayout tv = (LinearLayout) view.findViewById(R.id.llchecked);
        GoodsEditColor color=(GoodsEditColor) tv.getTag();
        color.setSelected(!color.isSelected());
        adapter.notifyDataSetChanged();
    }

}
