/*
 * Shows one row per StraffModel with an avatar, the nickname in parentheses, the real name, job
 * position, start time, staff index and work status. getView inflates a row only when none is
 * given to reuse. It keeps a ViewHolder in the row's tag and copies the item's fields into it on
 * every call. The adapter reads the caller's list directly.
 */
package com.bx.lfj.adapter.storemanager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.lfj.R;
import com.bx.lfj.entity.straff.StraffModel;
import com.bx.lfj.util.MyUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class StraffAdapter extends BaseAdapter {

    LayoutInflater layoutInflater;
    List<StraffModel> results;
    Context context;

    public StraffAdapter(List<StraffModel> results, Context context) {
        this.context = context;
        this.results = results;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return results.size();
    }

    @Override
    public Object getItem(int position) {
        return results.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Inflates with a null parent, so the row is not attached here. ListView attaches the
        // returned view itself.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_boos_data_staffmanagement, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Loads the avatar into the circular image from the model's getHeadimgurlAbb value.
        MyUtil.loadingImage(viewHolder.ivHead,results.get(position).getHeadimgurlAbb());
        // For example, a nickname "abc" is shown as "(abc)".
        viewHolder.nickName.setText("("+results.get(position).getNickname()+")");
        viewHolder.nickName.setTag(results.get(position));
        viewHolder.realName.setText(results.get(position).getRealname());
        viewHolder.zhiwei.setText(results.get(position).getJobposition());
        viewHolder.shanggangshijian.setText(results.get(position).getStarttime());
        viewHolder.yuangongbianhap.setText(results.get(position).getStaffIndex());
        // A status of 1 shows 离职 and 2 shows 在职. Any other value leaves the text as it was.
        switch (results.get(position).getWorkstatus()){
            case 1:viewHolder.tvworkStatus.setText("离职");break;
            case 2:viewHolder.tvworkStatus.setText("在职");break;
            default:break;
        }
        return convertView;
    }


    /**
     * The constructor fills these fields by id through ButterKnife.bind. The field rl is matched
     * to the id rlMake.
     */
    static class ViewHolder {
        @Bind(R.id.rlhead)
        RelativeLayout rlhead;
        @Bind(R.id.ivHead)
        CircleImageView ivHead;
        @Bind(R.id.nickName)
        TextView nickName;
        @Bind(R.id.realName)
        TextView realName;
        @Bind(R.id.zhiwei)
        TextView zhiwei;
        @Bind(R.id.shanggangshijian)
        TextView shanggangshijian;
        @Bind(R.id.yuangongbianhap)
        TextView yuangongbianhap;
        @Bind(R.id.rlMake)
        RelativeLayout rl;
        @Bind(R.id.tvworkStatus)
        TextView tvworkStatus;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
