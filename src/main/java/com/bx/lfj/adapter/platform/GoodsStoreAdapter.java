/*
 * Shows the store's own goods, each with name and price, a delete button and an optional color
 * grid. getView fills each row directly, hiding the checkbox and using rb as the delete control.
 * Pressing rb opens the single shared remaindDialog, and its Yes button calls deleteGoode, which
 * posts the delete request. On the success status, deleteGoode removes the matching goods id from
 * goodModels and refreshes the list. Tapping the row opens ChangeGoodsDialog for the item, and
 * tapping a color opens UiEditGoodsColorActivity with the item.
 */
package com.bx.lfj.adapter.platform;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.lfj.R;
import com.bx.lfj.entity.store.goods.BossDeleteStoreGoodsClient;
import com.bx.lfj.entity.store.goods.BossDeleteStoreGoodsService;
import com.bx.lfj.entity.store.goods.BossStoreGoodsItem;
import com.bx.lfj.ui.LfjApplication;
import com.bx.lfj.ui.dialog.RemaindDialog;
import com.bx.lfj.ui.dialog.store.ChangeGoodsDialog;
import com.bx.lfj.ui.store.business.UiEditGoodsColorActivity;
import com.bx.lfj.ui.store.business.UiStoreGoodsManagerActivity;
import com.bx.lfj.ui.widget.PicGairdView;
import com.bx.lfj.util.MyUtil;

import java.util.ArrayList;
import java.util.List;

public class GoodsStoreAdapter extends BaseAdapter {
    List<BossStoreGoodsItem> goodModels;
    LayoutInflater layoutInflater;
    /**
     * One confirmation dialog shared by every row; its button listeners are replaced each time a
     * delete is started.
     */
    RemaindDialog remaindDialog;
    Context context;
    /**
     * Supplies the boss and store ids sent with each delete request.
     */
    LfjApplication app;
    UiStoreGoodsManagerActivity aty;

    public GoodsStoreAdapter(List<BossStoreGoodsItem> goodModels, Context context, LfjApplication app, UiStoreGoodsManagerActivity aty) {
        this.context = context;
        this.app = app;
        this.goodModels = goodModels;
        layoutInflater = LayoutInflater.from(context);
        remaindDialog = new RemaindDialog(context);
        this.aty = aty;
    }

    public List<BossStoreGoodsItem> getGoodModels() {
        return goodModels;
    }

    /**
     * Replaces the list without notifying; the caller must call notifyDataSetChanged.
     */
    public void setGoodModels(List<BossStoreGoodsItem> goodModels) {
        this.goodModels = goodModels;
    }

    @Override
    public int getCount() {
        // goodModels must not be null here.
        return goodModels.size();
    }

    @Override
    public Object getItem(int position) {
        return goodModels.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_storesgoods,
                    null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView
                    .getTag();
        }
        viewHolder.llgoodstile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // The row layout is the same one the checkbox list uses, so the checkbox is hidden and rb
        // is shown as the delete button.
        viewHolder.checkbox.setVisibility(View.GONE);
        viewHolder.rb.setVisibility(View.VISIBLE);
        // The name, a space, the price and the currency sign; for example, a name "A" with price
        // 12 shows "A 12元".
        viewHolder.goodsName.setText(goodModels.get(position).getName()
                + " " + goodModels.get(position).getPrice() + "元");
        final BossStoreGoodsItem item = goodModels.get(position);
        // Flags 1, 3 and 4 show the color grid; any other flag hides it.
        if (item.getFlag() == 1 || item.getFlag() == 3
                || item.getFlag() == 4) {

            viewHolder.gvColors.setVisibility(View.VISIBLE);
            GoodsColorAdapter colorAdapter;
            // Reuses the grid's existing GoodsColorAdapter on a recycled row, or attaches a new
            // empty one.
            if (viewHolder.gvColors.getAdapter() instanceof GoodsColorAdapter) {
                colorAdapter = (GoodsColorAdapter) viewHolder.gvColors
                        .getAdapter();
            } else {
                colorAdapter = new GoodsColorAdapter(
                        new ArrayList<String>(), context);
                viewHolder.gvColors.setAdapter(colorAdapter);
            }
            // Splits the color string on semicolons; "a;b" becomes two entries.
            String[] items = item.getColor().split(";");
            List<String> itemss = new ArrayList<String>();
            for (int i = 0; i < items.length; i++) {
                itemss.add(items[i]);
            }
            // Every flag that reaches here sets two columns.
            switch (item.getFlag()) {
                case 1:
                    viewHolder.gvColors.setNumColumns(2);
                    break;
                case 3:
                case 4:
                    viewHolder.gvColors.setNumColumns(2);
                    break;
            }
            colorAdapter.setColors(itemss);
            colorAdapter.notifyDataSetChanged();
        } else {

            viewHolder.gvColors.setVisibility(View.GONE);
        }
        // The listeners are recreated on each getView because they capture this call's position
        // and item.
        viewHolder.rb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                remaindDialog.show();
                // The text is set after show, on the shared dialog.
                remaindDialog.getText().setText("确认删除此项商品吗？");
                remaindDialog.getBtnNo().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        remaindDialog.dismiss();
                    }
                });
                // Setting Yes replaces the previous row's listener, so only the most recently
                // tapped row is deleted.
                remaindDialog.getBtnYes().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        remaindDialog.dismiss();
                        // The goods id is read from the list when Yes is pressed, not when the row
                        // was bound.
                        deleteGoode(goodModels.get(position).getGoodsId(), position);
                    }
                });
            }
        });
        viewHolder.llgoodstile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on each tap, for the item now at this position.
                ChangeGoodsDialog changeGoodsDialog = new ChangeGoodsDialog(aty, context, goodModels.get(position), app);
                changeGoodsDialog.show();
            }
        });
        // The tapped color's position is ignored; the whole item is sent under the "goods" extra.
        viewHolder.gvColors.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(context, UiEditGoodsColorActivity.class);
                intent.putExtra("goods", item);
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    /**
     * Deletes the goods on the server and, on success, removes the entry with that goods id from
     * the local list.
     */
    public void deleteGoode(final int gid, final int index) {
        // The request carries the logged-in member's user id as the boss id, the goods id and the
        // member's store id.
        BossDeleteStoreGoodsClient deledGoodsClientModel = new BossDeleteStoreGoodsClient();
        deledGoodsClientModel.setBossId(app.getMemberEntity().getUserId());
        deledGoodsClientModel.setGoodsId(gid);
        deledGoodsClientModel.setStoreId(app.getMemberEntity()
                .getStoreId());
        // The post is asynchronous, so the list may change between the click and the reply, which
        // is why the reply searches by id.
        MyUtil.getMyHttp().post("http://api.example/bossAction/iosService.do", deledGoodsClientModel.getHttpParams(), new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                // On a network failure the dialog is closed and a failure message is shown; the
                // list is unchanged.
                remaindDialog.dismiss();
                MyUtil.showMessage("刪除失败",
                        context);
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                // A null parse result is treated as a failure, like a non-success status.
                BossDeleteStoreGoodsService deledGoodsServiceModel = (BossDeleteStoreGoodsService) Parser
                        .getSingleton().getParserServiceEntity(
                                BossDeleteStoreGoodsService.class, t);
                if (deledGoodsServiceModel != null) {
                    // "2000707" is the status of a successful delete
                    if (deledGoodsServiceModel.getStatus().equals(
                            "2000707")) {
                        // Removes the entry with the deleted goods id, wherever it now sits in the
                        // list.
                        for (int i = 0; i < goodModels.size(); i++) {
                            if (goodModels.get(i).getGoodsId() == gid) {
                                // Only the first entry with that id is removed; the break also
                                // stops the loop from skipping entries after the removal.
                                goodModels.remove(i);
                                break;
                            }
                        }
                        // Redraws the list after the removal.
                        notifyDataSetChanged();
                        remaindDialog.dismiss();
                    } else {
                        remaindDialog.dismiss();
                        MyUtil.showMessage("刪除失败",
                                context);
                    }
                } else {
                    MyUtil.showMessage("刪除失败",
                            context);
                    remaindDialog.dismiss();
                }
            }
        });
    }

    /**
     * Holds one row's bound views and is kept in the row's tag for reuse.
     */
    static class ViewHolder {
        private BossStoreGoodsItem item;
        @Bind(R.id.checkbox)
        CheckBox checkbox;
        @Bind(R.id.goodsName)
        TextView goodsName;
        @Bind(R.id.llgoodstile)
        RelativeLayout llgoodstile;
        @Bind(R.id.gvColors)
        PicGairdView gvColors;
        @Bind(R.id.rb)
        RadioButton rb;

        /**
         * Binds the row's views into the fields through ButterKnife.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
