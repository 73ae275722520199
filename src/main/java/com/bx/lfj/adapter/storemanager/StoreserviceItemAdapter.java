/*
 * Lists store services, one row per StoreServiceListItem, and each row holds the service name, the
 * men's and women's cycles in days, and a nested ListView of sub-services. getView inflates or
 * reuses a row, and ViewHolder.bindingData fills it and tags the row's ll layout with its item. A
 * tap on ll reaches onClick, which reads that tag and opens a ChangeServiceDialog. Confirming the
 * dialog redraws the whole list. The adapter reads the caller's list directly, so later changes to
 * that list show after the next notifyDataSetChanged.
 */
package com.bx.lfj.adapter.storemanager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.utils.GetlistViewHigh;
import com.bx.lfj.R;
import com.bx.lfj.adapter.meiyue.StoreserviceItemSubAdapter;
import com.bx.lfj.entity.store.service.StoreServiceListItem;
import com.bx.lfj.ui.LfjApplication;
import com.bx.lfj.ui.dialog.BaseDialog;
import com.bx.lfj.ui.dialog.OnClickDialogListener;
import com.bx.lfj.ui.dialog.store.ChangeServiceDialog;
import com.bx.lfj.ui.store.business.UiSotreServiceManagerActivity;

import java.util.List;

/**
 * 描述：服务项目适配器
 */
public class StoreserviceItemAdapter extends BaseAdapter implements View.OnClickListener {
    Context context;
    LayoutInflater layoutInflater;
    List<StoreServiceListItem> storeServiceList;
    LfjApplication app;

    UiSotreServiceManagerActivity aty;
    StoreserviceItemSubAdapter platformserviceItemSubAdapter;

    public StoreserviceItemAdapter(UiSotreServiceManagerActivity aty, Context context, List<StoreServiceListItem> storeServiceList, LfjApplication app) {
        this.storeServiceList = storeServiceList;
        this.context = context;
        this.aty = aty;
        layoutInflater = LayoutInflater.from(context);
        this.app = app;
    }

    @Override
    public int getCount() {
        return storeServiceList.size();
    }

    @Override
    public Object getItem(int position) {
        return storeServiceList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is simply the position, so ids change whenever items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // The click listener is attached only when a row is first inflated. Reused rows keep it,
        // so each bind only has to refresh ll's tag.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_service_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
            viewHolder.ll.setOnClickListener(this);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Runs for new and recycled rows alike, so a recycled row shows the item at its new
        // position.
        viewHolder.bindingData(storeServiceList.get(position), context);
        return convertView;
    }

    @Override
    public void onClick(View v) {
        // bindingData set this tag to the row's current item, so the dialog is given the item the
        // user sees.
        StoreServiceListItem item = (StoreServiceListItem) v.getTag();
        ChangeServiceDialog changeServiceDialog = new ChangeServiceDialog(context, item);
        changeServiceDialog.setOnClickDialogListener(new OnClickDialogListener() {
            @Override
            public void okClick(BaseDialog dialog) {
                // Redraws every row after OK, so any change the dialog made to the item is shown.
                StoreserviceItemAdapter.this.notifyDataSetChanged();
            }

            @Override
            public void cancleClick(BaseDialog dialog) {

            }
        });
        changeServiceDialog.show();
    }

    static class ViewHolder {
        @Bind(R.id.vserviceItem)
        View vserviceItem;
        @Bind(R.id.servicePart)
        TextView servicePart;
        @Bind(R.id.tvManDay)
        TextView tvManDay;
        @Bind(R.id.tvWomanDay)
        TextView tvWomanDay;
        @Bind(R.id.ll)
        RelativeLayout ll;
        @Bind(R.id.view1)
        View view1;
        @Bind(R.id.listsub)
        ListView listsub;

        StoreserviceItemSubAdapter subAdapter;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        /**
         * Fills the text views and then points the nested sub-service list at this service's data.
         */
        public void bindingData(StoreServiceListItem service, Context context) {
            //绑定服务
            servicePart.setText(service.getServiceName());
            // For example, a periodMan of 30 gives "男士周期30天".
            tvManDay.setText("男士周期" + service.getPeriodMan() + "天");
            tvWomanDay.setText("女士周期" + service.getPeriodWoMan() + "天");
            ll.setTag(service);

            // Each holder creates its sub-adapter once, using the first service it binds. Later
            // binds reuse that sub-adapter by swapping in the new part id and sub-service list and
            // then refreshing it.
            if (subAdapter == null) {
                // Casts context to UiSotreServiceManagerActivity, so the context given to this
                // adapter must be that activity or binding throws ClassCastException.
                subAdapter = new StoreserviceItemSubAdapter((UiSotreServiceManagerActivity) context, context, service.getSubservice(), service.getServicePartId(), LfjApplication.get(context));
                listsub.setAdapter(subAdapter);
            } else {
                subAdapter.setPartserviceId(service.getServicePartId());
                subAdapter.setServiceList(service.getSubservice());
                subAdapter.notifyDataSetChanged();
            }
            // Runs after the sub-adapter has been created or updated, so it sees the current
            // sub-service rows.
            GetlistViewHigh.setListViewHeight(listsub);
        }


    }
}
