/*
 * Shows platform goods rows, each with a checkbox, a name and an optional grid of colors, and
 * collects the rows the user ticks into a second list. getView creates one ViewHolder per new row,
 * keeps it as the row's tag and calls bindingData for every position. bindingData restores the
 * checkbox and then tags it with its item. The adapter, registered as every checkbox's listener,
 * reads that tag in onCheckedChanged to update the item's own choice and goodModels2. Items whose
 * choseFlag is 1 stay checked, and callers read the selection through getGoodModels2.
 */
package com.bx.lfj.adapter.platform;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.lfj.R;
import com.bx.lfj.entity.platform.goods.PlatformGoodsItem;
import com.bx.lfj.ui.widget.PicGairdView;
import com.bx.lfj.util.MyUtil;

import java.util.ArrayList;
import java.util.List;

public class GoodsAllAdapter extends BaseAdapter implements
        android.widget.CompoundButton.OnCheckedChangeListener {
    /**
     * Rows to display; may be null, which getCount treats as an empty list.
     */
    List<PlatformGoodsItem> goodModels;
    LayoutInflater layoutInflater;
    /**
     * Items the user has ticked, in tick order. The contains checks in onCheckedChanged keep each
     * item in it at most once.
     */
    List<PlatformGoodsItem> goodModels2;
    Context context;

    public GoodsAllAdapter(List<PlatformGoodsItem> goodModels, Context context) {
        this.context = context;
        this.goodModels = goodModels;
        layoutInflater = LayoutInflater.from(context);
        goodModels2 = new ArrayList<PlatformGoodsItem>();

    }

    @Override
    public int getCount() {
        // A null list gives 0 rows, so no row is requested.
        return goodModels == null ? 0 : goodModels.size();
    }

    @Override
    public Object getItem(int position) {
        return goodModels.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable across list changes.
        return position;
    }

    public List<PlatformGoodsItem> getGoodModels() {
        return goodModels;
    }

    /**
     * Replaces the list without calling notifyDataSetChanged; the caller must notify for the view
     * to redraw.
     */
    public void setGoodModels(List<PlatformGoodsItem> goodModels) {
        this.goodModels = goodModels;
    }

    public List<PlatformGoodsItem> getGoodModels2() {
        return goodModels2;
    }

    public void setGoodModels2(List<PlatformGoodsItem> goodModels2) {
        this.goodModels2 = goodModels2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new row is inflated without a parent. Its holder is created once, which binds the
        // views and wires the checkbox to this adapter.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_storesgoods,
                    null);
            viewHolder = new ViewHolder(convertView, this, context);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView
                    .getTag();
        }
        // Runs for recycled rows too, so bindingData must overwrite everything the previous item
        // set.
        viewHolder.bindingData(goodModels.get(position));
        return convertView;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The tag is null while bindingData resets the checkbox, so those programmatic changes are
        // ignored here.
        PlatformGoodsItem item = ((PlatformGoodsItem) buttonView.getTag());
        if (item != null) {
            // goods already added to the store stay checked
            if (item.getChoseFlag() == 1) {
                MyUtil.showMessage("您已添加过此商品，可以去店务管理删除或编辑此商品", context);
                // Puts the tick back, so an already added item cannot be unticked from this list.
                buttonView.setChecked(true);
            } else {
                CheckBox checkbox = (CheckBox) buttonView;

                // Stores the choice on the item so bindingData can restore it when the row is
                // recycled and scrolled back.
                item.setMyChose(checkbox.isChecked());

                if (checkbox.isChecked()) {
                    // The contains check uses the item's equals, so an item ticked twice is still
                    // added once.
                    if (!goodModels2.contains(item)) {
                        goodModels2.add(item);
                    }
                } else {
                    if (goodModels2.contains(item)) {
                        goodModels2.remove(item);
                    }
                }
            }
        }

    }

    /**
     * Holds one row's views, its color adapter and the context. It lives in the row's tag and is
     * reused across items.
     */
    static class ViewHolder {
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
        GoodsColorAdapter colorAdapter;

        Context context;

        /**
         * ButterKnife.bind must come before the listener is set, since checkbox is null until
         * then.
         */
        ViewHolder(View view, GoodsAllAdapter adapter, Context context) {
            ButterKnife.bind(this, view);
            checkbox.setOnCheckedChangeListener(adapter);
            this.context = context;
        }

        public void bindingData(final PlatformGoodsItem item) {
            // Tapping anywhere on the row toggles the checkbox, which goes through
            // onCheckedChanged like a direct tap.
            llgoodstile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkbox.setChecked(!checkbox.isChecked());
                }
            });
            goodsName.setText(item.getGoodsName());
            // clear the tag first so the listener ignores the reset below
            checkbox.setTag(null);
            // Clears the checked state left by the previous item on a recycled row.
            checkbox.setChecked(false);

            // The box is checked if the item is already added (choseFlag 1) or was ticked earlier
            // (myChose).
            if (item.getChoseFlag() == 1) {
                checkbox.setChecked(true);
            } else if (item.getMyChose()) {
                checkbox.setChecked(true);
            }

            // The tag is set only after the state is restored, so from here on the listener acts
            // on this item.
            checkbox.setTag(item);
            // Only flags 1, 3 and 4 show the color grid; flags 3 and 4 also set two columns.
            if (item.getFlag() == 1 || item.getFlag() == 3
                    || item.getFlag() == 4) {
                if (item.getFlag() >= 3) {
                    gvColors.setNumColumns(2);
                }
                gvColors.setVisibility(View.VISIBLE);
                // A recycled grid keeps its GoodsColorAdapter, which is reused; otherwise an empty
                // one is attached.
                if (gvColors.getAdapter() instanceof GoodsColorAdapter) {
                    colorAdapter = (GoodsColorAdapter) gvColors
                            .getAdapter();
                } else {
                    colorAdapter = new GoodsColorAdapter(
                            new ArrayList<String>(), context);
                    gvColors.setAdapter(colorAdapter);
                }
                // The color string is split on semicolons. For example, "a;b" gives two entries,
                // and "a;b;" also gives two, because split drops trailing empty strings.
                String[] items = item.getColor().split(";");
                List<String> itemss = new ArrayList<String>();
                for (int i = 0; i < items.length; i++) {
                    itemss.add(items[i]);
                }
                colorAdapter.setColors(itemss);
                colorAdapter.notifyDataSetChanged();
            } else {
                // For any other flag the grid is removed from the layout.
                gvColors.setVisibility(View.GONE);
            }

        }

    }

}
