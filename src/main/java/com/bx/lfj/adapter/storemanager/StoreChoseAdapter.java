/*
 * Lists stores as rows of logo, name and a status text. getView reuses a recycled row and its
 * ViewHolder from the tag when one is given, and inflates item_storechose otherwise. It then
 * derives the status text from two item fields and fills the image and name for the current
 * position. The adapter keeps the caller's list itself, so count and items follow that list.
 */
package com.bx.lfj.adapter.storemanager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.lfj.R;
import com.bx.lfj.entity.store.manager.StoreinfoModel;
import com.bx.lfj.util.MyUtil;

import java.util.List;

/**
 * ${门店列表-选择门店界面--列表adapter}
 */
public class StoreChoseAdapter extends BaseAdapter{
    Context context;
    List<StoreinfoModel> list;
    LayoutInflater layoutInflater;

    public StoreChoseAdapter(List<StoreinfoModel> list,Context context){
        this.context=context;
        this.list=list;
        layoutInflater=LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if(convertView==null){
            convertView=layoutInflater.inflate(R.layout.item_storechose,null);
            viewHolder=new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else{
            viewHolder= (ViewHolder) convertView.getTag();
        }
        // The auth status is checked first: 0, 1 and 3 each map straight to one text. Status 2
        // then depends on the store status, where 1, 2 and 3 each pick a text. Any other pair,
        // such as auth 2 with store status 0, leaves whatever text the reused row showed before.
        if(list.get(position).getStoreAuthStatus()==0){
            viewHolder.storeAuth.setText("等待审核");
        }else if(list.get(position).getStoreAuthStatus()==1){
            viewHolder.storeAuth.setText("审核中");
        }else if(list.get(position).getStoreAuthStatus()==2&&list.get(position).getStoreStatus()==1){
            viewHolder.storeAuth.setText("正常营业");
        }else if(list.get(position).getStoreAuthStatus()==2&&list.get(position).getStoreStatus()==2){
            viewHolder.storeAuth.setText("暂停营业");
        }else if(list.get(position).getStoreAuthStatus()==2&&list.get(position).getStoreStatus()==3){
            viewHolder.storeAuth.setText("停止营业");
        }else if(list.get(position).getStoreAuthStatus()==3){
            viewHolder.storeAuth.setText("审核未通过");
        }

        // Uses the two-argument loadingImage, with no local resource passed, unlike the ticket
        // rows.
        MyUtil.loadingImage(viewHolder.storeImg,list.get(position).getStoreLogo());
        viewHolder.storeName.setText(list.get(position).getStoreName());
        return convertView;
    }

    /**
     * Filled by the generated StoreChoseAdapter binder when the constructor calls ButterKnife.bind
     * on the inflated row.
     */
    static class ViewHolder{
        @Bind(R.id.storeImg)
        ImageView storeImg;
        @Bind(R.id.storeAuth)
        TextView storeAuth;
        @Bind(R.id.fm)
        FrameLayout fm;
        @Bind(R.id.storeName)
        TextView storeName;
        ViewHolder(View view){
            ButterKnife.bind(this, view);
        }
    }
}
