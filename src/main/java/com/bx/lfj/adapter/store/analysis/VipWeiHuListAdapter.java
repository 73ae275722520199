/*
 * Shows a list of members, each row with an avatar, a nickname, a sign line and a count of days
 * since they last came. Rows are inflated once and then reused through a tag-stored ViewHolder. A
 * click on a row opens UiVipViewActivity for that row's member. Data only grows through addData,
 * which appends to the one list created in the constructor and refreshes the view.
 */
package com.bx.lfj.adapter.store.analysis;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.BxBitmap;
import com.bx.frame.utils.FontUtils;
import com.bx.lfj.R;
import com.bx.lfj.entity.make.VipInfoFeedbackList;
import com.bx.lfj.ui.view.UiVipViewActivity;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class VipWeiHuListAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<VipInfoFeedbackList> list;
    private Context context;


    /**
     * One image loader shared by every row; getView passes each row's avatar view and head-image
     * value to it.
     */
    private BxBitmap bx;

    public VipWeiHuListAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        list = new ArrayList<>();
        bx = new BxBitmap();

    }
    /**
     * Appends the given items to the end of the existing rows; nothing is cleared, so calling it
     * twice with the same page shows those rows twice. A null argument makes addAll throw.
     */
    public void addData(List<VipInfoFeedbackList> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }
    /**
     * Returns the adapter's own backing list, not a copy, so changes made through it show up on
     * the next redraw without notifyDataSetChanged being called.
     */
    public List<VipInfoFeedbackList> getData() {
        return this.list;
    }

    @Override
    public int getCount() {
        return this.list.size();
    }

    @Override
    public Object getItem(int position) {
        return this.list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A fresh row is inflated, bound and given the font setup once; a recycled row already
        // carries its holder in its tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_staff_vipweihulist, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
            FontUtils.logingViewFont(convertView);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        VipInfoFeedbackList vip = list.get(position);
        bx.display(viewHolder.ivHead, vip.getVipHeadimgabb());
        viewHolder.name.setText(vip.getVipNickname());
        viewHolder.title.setText(vip.getVipSign());
        // Builds the days line by putting getDistanceDay() between two fixed pieces of text, for
        // example a value of 5 gives "距离5天未来".
        viewHolder.days.setText("距离" + vip.getDistanceDay() + "天未来");

        // A new listener is set on every bind, so a recycled row always reports the position it
        // currently shows.
        convertView.setOnClickListener(new MyClick(position));
        return convertView;
    }

     static class ViewHolder {
        @Bind(R.id.ivHead)
        RoundedImageView ivHead;
        @Bind(R.id.name)
        TextView name;
        @Bind(R.id.title)
        TextView title;
        @Bind(R.id.days)
        TextView days;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Keeps only the row position and reads the list again when the click happens, so the member
     * sent is whichever one is at that position at click time.
     */
    class MyClick implements View.OnClickListener{
        private int position;
        public MyClick(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            Intent intent = new Intent(context, UiVipViewActivity.class);
            // The member's id goes out under the "haircutId" key and the phone number under "tel";
            // the receiving activity reads these names.
            intent.putExtra("haircutId", list.get(position).getVipId());
            intent.putExtra("tel", list.get(position).getVipPhone());
            context.startActivity(intent);

        }
    }
}
