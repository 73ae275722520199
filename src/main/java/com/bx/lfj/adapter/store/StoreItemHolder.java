/*
 * Holds the views of one store row and fills them from a StoreinfoModel, turning the numeric
 * verification status into a label. It subscribes to the model it shows. When the row is reused
 * for another store, it unsubscribes from the previous model.
 */
package com.bx.lfj.adapter.store;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bx.frame.parser.OnAttributeChangeListener;
import com.bx.lfj.R;
import com.bx.lfj.entity.store.manager.StoreinfoModel;
import com.bx.lfj.util.MyUtil;

final class StoreItemHolder implements OnAttributeChangeListener {
    private ImageView ivStore;
    private TextView tvStoreName;
    private TextView tvStoreTye;
    private TextView tvStoreAdress;
    private TextView tvAuthStatus;
    private StoreinfoModel item;

    public StoreItemHolder(View view) {
        ivStore = (ImageView) view.findViewById(R.id.ivStore);
        tvStoreName = (TextView) view.findViewById(R.id.tvStoreName);
        tvStoreTye = (TextView) view.findViewById(R.id.tvStoreTye);
        tvStoreAdress = (TextView) view.findViewById(R.id.tvStoreAdress);
        tvAuthStatus = (TextView) view.findViewById(R.id.tvAuthStatus);
    }

    public void setDataEntity(StoreinfoModel item) {
        if (item != null || this.item != item) {
            if (this.item != null) this.item.removeAttributeChangeListener(this);
            this.item = item;
            this.item.addAttributeChangeListener(this);
            BindingDataToView();
        }

    }

    public StoreinfoModel getDataEntity() {
        return this.item;
    }

    public void BindingDataToView() {
        if (item != null) {
            // The tag lets code handling the name view read which store it belongs to.
            tvStoreName.setTag(item);
            MyUtil.loadingImage(ivStore, item.getStoreLogo());
            tvStoreName.setText(item.getStoreName());
            tvStoreTye.setText(item.getStoreType());
            tvStoreAdress.setText(item.getStoreAddress());
            // Status 0 and 1 both read 认证中, 2 reads 已认证 and 3 reads 认证失败. Any other value leaves
            // the label as it was, which on a reused row is the previous store's text.
            switch (item.getStoreAuthStatus()) {
                case 0:
                case 1:
                    tvAuthStatus.setText("认证中");
                    break;
                case 2:
                    tvAuthStatus.setText("已认证");
                    break;
                case 3:
                    tvAuthStatus.setText("认证失败");
                    break;
            }
        }
    }

    @Override
    public void OnAttributChangeed(String paramString, Object paramObject1, Object paramObject2) {

    }
}
