/*
 * Supplies a fixed twelve-row list of month labels and keeps a single selection. Tapping a row's
 * label sets that row's entity flag to 1 and every other flag to 0, then redraws, so each row
 * shows its indicator view only while flagged. Row views are inflated once and reused through a
 * ViewHolder stored as the view's tag, whose fields ButterKnife fills.
 */
package com.bx.lfj.adapter.meiyue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.lfj.R;
import com.bx.lfj.entity.MouthEntity;

import java.util.ArrayList;
import java.util.List;

public class MouthAdapter extends BaseAdapter{

    Context context;
   List<MouthEntity> list;
    LayoutInflater layoutInflater;

    public MouthAdapter(Context context){

        this.context=context;
        list = new ArrayList<>();
        // Creates twelve blank entities first so that indexes 0 to 11 exist before the names are
        // set below.
        for(int i=0;i<12;i++){

            MouthEntity mouthEntity = new MouthEntity();
            list.add(mouthEntity);
        }
        list.get(0).setName("一月");
        list.get(1).setName("二月");
        list.get(2).setName("三月");
        list.get(3).setName("四月");
        list.get(4).setName("五月");
        list.get(5).setName("六月");
        list.get(6).setName("七月");
        list.get(7).setName("八月");
        list.get(8).setName("九月");
        list.get(9).setName("十月");
        list.get(10).setName("十一月");
        list.get(11).setName("十二月");
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // Returns the constant 12 rather than list.size(); this agrees only because the
        // constructor always builds exactly twelve entries.
        return 12;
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
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        if(convertView==null){

            convertView = layoutInflater.inflate(R.layout.item_mouth,null);
            viewHolder = new ViewHolder(convertView);

            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.textMouth.setText(list.get(position).getName());
        viewHolder.textMouth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Clearing all other flags keeps at most one month flagged; e.g. tapping row 3
                // sets entity 3 to 1 and entities 0–2 and 4–11 to 0.
                for (int i=0;i<list.size();i++){

                    if(i==position){
                        list.get(position).setFalg(1);
                    }else {
                        list.get(i).setFalg(0);
                    }
                }
                notifyDataSetChanged();
            }
        });
        // Visibility is set both ways on every bind, because a recycled row may still show the
        // previous row's indicator state.
        if(list.get(position).getFalg()==1){
            viewHolder.view.setVisibility(View.VISIBLE);
        }else {
            viewHolder.view.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }
 static class ViewHolder{

     @Bind(R.id.textMouth)
     TextView textMouth;
     @Bind(R.id.view)
     View view;

     ViewHolder(View view){

         ButterKnife.bind(this,view);
     }
 }
}
