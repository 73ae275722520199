/*
 * Holds one store-choice row's views and fills them from a StoreinfoModel, showing either the
 * select button or the current-store marker. It registers itself as an attribute listener on the
 * model it shows. When the row is reused for another store, it unregisters from the previous
 * model.
 */
package com.bx.lfj.adapter.store;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bx.frame.parser.OnAttributeChangeListener;
import com.bx.lfj.R;
import com.bx.lfj.entity.store.manager.StoreinfoModel;
import com.bx.lfj.ui.store.UiStoreSelectedActivity;
import com.bx.lfj.util.MyUtil;

final class StoreChoseHolder implements OnAttributeChangeListener {
    private ImageView ivStore;
    private TextView tvStoreName;
    private TextView tvStoreTye;
    private TextView tvStoreAdress;
    private TextView tvSelectStore;
    private TextView tvendStore;
    private StoreinfoModel item;

    public StoreChoseHolder(View view, Context context) {
        ivStore = (ImageView) view.findViewById(R.id.ivStore);
        tvStoreName = (TextView) view.findViewById(R.id.tvStoreName);
        tvStoreTye = (TextView) view.findViewById(R.id.tvStoreTye);
        tvStoreAdress = (TextView) view.findViewById(R.id.tvStoreAdress);
        tvSelectStore = (TextView) view.findViewById(R.id.tvSelectStore);
        tvendStore = (TextView) view.findViewById(R.id.tvendStore);
        // The context must be a UiStoreSelectedActivity or this cast throws; that activity
        // receives taps on the select button.
        tvSelectStore.setOnClickListener(((UiStoreSelectedActivity)context));

    }

    public void setDataEntity(StoreinfoModel item) {
        if (item != null || this.item != item) {
            if (this.item != null) this.item.removeAttributeChangeListener(this);
            this.item = item;
            this.item.addAttributeChangeListener(this);
            BindingDataToView(0);
        }

    }

    public StoreinfoModel getDataEntity() {
        return this.item;
    }

    public void BindingDataToView(int selectStoreId) {
        if (item != null) {
            MyUtil.loadingImage(ivStore,item.getStoreLogo());
            tvStoreName.setText(item.getStoreName());
            tvStoreTye.setText(item.getStoreType());
            tvStoreAdress.setText(item.getStoreAddress());
            // The tag carries the store, so the click handler can read which store the tapped
            // button belongs to.
            tvSelectStore.setTag(item);
            // Example: with selectStoreId 12, the row whose store id is 12 hides the select button
            // and shows tvendStore, while every other row shows the button and hides tvendStore.
            if(selectStoreId == item.getStoreId()){
                tvSelectStore.setVisibility(View.GONE);
                tvendStore.setVisibility(View.VISIBLE);
            }else{
                tvSelectStore.setVisibility(View.VISIBLE);
                tvendStore.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void OnAttributChangeed(String paramString, Object paramObject1, Object paramObject2) {

    }
}
