/*
 * Shows a user's collected works two to a list row. getCount halves the item count, rounding up,
 * and getView with bindData2 maps row n to items 2n and 2n+1, hiding the right slot when no item
 * 2n+1 exists. In edit mode each item gets a checkbox that writes straight to the item's selected
 * flag; delSelected gathers the selected items, posts their works ids in a removal request, and
 * drops them from the list only when the parsed reply carries the expected status. Tapping an item
 * opens a works detail screen. The one list is shared by rendering, selection and the deletion
 * callback.
 */
package com.bx.lfj.adapter.parsonal;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.BxHttp;
import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.frame.utils.FontUtils;
import com.bx.lfj.R;
import com.bx.lfj.entity.view.HaircutViewCollectItem;
import com.bx.lfj.entity.works.RemoveMyCollectWorksClient;
import com.bx.lfj.entity.works.RemoveMyCollectWorksService;
import com.bx.lfj.ui.LfjApplication;
import com.bx.lfj.ui.view.UiWorksDetailActivity;
import com.bx.lfj.util.MyUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 精品作品收藏的适配器
 */
public class WorksCollectAdapter extends BaseAdapter {
    /**
     * Used for inflating rows, looking up the application object and starting the detail screen.
     */
    Context context;
    /**
     * Holds items in display order. setData stores the caller's list itself, so later removals
     * change that same list object.
     */
    List<HaircutViewCollectItem> list;
    LayoutInflater layoutInflater;
    /**
     * When true, bindData2 shows a checkbox on each item; otherwise the checkboxes are gone.
     */
    boolean isEdited;
    LfjApplication app;

    public WorksCollectAdapter(Context context) {
        this.context = context;
        // Starting with an empty list lets getCount return 0 before any data arrives.
        list = new ArrayList<HaircutViewCollectItem>();
        app = LfjApplication.get(context);
        layoutInflater = LayoutInflater.from(context);
        isEdited = false;
    }

    public void setData(List<HaircutViewCollectItem> list) {
        this.list = list;
        this.notifyDataSetChanged();
    }

    public boolean isEdited() {
        return isEdited;
    }

    public void setEdited(boolean isEdited) {
        this.isEdited = isEdited;
        // Entering edit mode clears every selection, so old choices never carry over. Leaving it
        // keeps the flags and only hides the boxes.
        if (isEdited) {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setSelected(false);
            }
        }
        this.notifyDataSetChanged();
    }

    /**
     * The request is sent even when nothing is selected, with an empty id list. items keeps the
     * selected objects themselves so the success callback can remove exactly those entries later.
     */
    public void delSelected() {
        final List<HaircutViewCollectItem> items = new ArrayList<HaircutViewCollectItem>();
        final List<Integer> ses = new ArrayList<Integer>();
        for (int i = 0; i < list.size(); i++) {
            HaircutViewCollectItem info = list.get(i);
            if (info.isSelected()) {
                items.add(info);
                ses.add(Integer.valueOf(info.getWorksId()));
            }
        }
        RemoveMyCollectWorksClient client = new RemoveMyCollectWorksClient();
        // The user id comes from the logged-in member held by the application object.
        client.setUserid(app.getMemberEntity().getUserId());
        client.setUserflag(0);
        client.setCids(ses);
        BxHttp http = MyUtil.getMyHttp();
        http.post("http://api.example/commonAction/iosService.do", client.getHttpParams(), new HttpCallBack() {
            @Override
            public void onSuccess(String result) {
                RemoveMyCollectWorksService wservice = (RemoveMyCollectWorksService) Parser
                .getSingleton().getParserServiceEntity(
                    RemoveMyCollectWorksService.class, result);
                // The list changes only when the reply parses and its status matches. Any other
                // reply, like a failure, leaves both the items and their selected flags as they
                // were.
                if (wservice != null) {
                    if (wservice.getStatus().equals("2600827")) {
                        list.removeAll(items);
                        notifyDataSetChanged();
                    }
                }
                super.onSuccess(result);
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
            }
        });
    }

    @Override
    public int getCount() {
        // Rounds the pair count up. For example, 5 items give 5/2 + 5%2 = 2 + 1 = 3 rows, and 4
        // items give 2 rows.
        return list.size() / 2 + list.size() % 2;
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position serves as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new view is inflated only when none is recycled. Its holder is cached in the tag, and
        // the font call runs only for fresh views.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_staff_workscollect,
                    null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
            FontUtils.logingViewFont(convertView);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Binding runs on every call because a recycled view still shows whichever row it held
        // before.
        bindData2(convertView, viewHolder, position);
        return convertView;
    }

    /**
     * Fields with suffix 1 belong to the left item and those with suffix 2 to the right. The
     * unsuffixed cbEdited also belongs to the left item.
     */
    static class ViewHolder {
        @Bind(R.id.ivHead1)
        CircleImageView ivHead1;
        @Bind(R.id.tvname1)
        TextView tvname1;
        @Bind(R.id.tvdian1)
        TextView tvdian1;
        @Bind(R.id.tvcity1)
        TextView tvcity1;
        @Bind(R.id.rlcontent)
        RelativeLayout rlcontent;
        @Bind(R.id.fl1_zpzslvitem)
        FrameLayout fl1Zpzslvitem;
        @Bind(R.id.ivHead2)
        CircleImageView ivHead2;
        @Bind(R.id.tvname2)
        TextView tvname2;
        @Bind(R.id.tvdian2)
        TextView tvdian2;
        @Bind(R.id.tvcity2)
        TextView tvcity2;
        @Bind(R.id.rlcontent2)
        RelativeLayout rlcontent2;
        @Bind(R.id.fl2_zpzslvitem)
        FrameLayout fl2Zpzslvitem;
        @Bind(R.id.cbEdited)
        CheckBox cbEdited;
        @Bind(R.id.cbEdited2)
        CheckBox cbEdited2;
        @Bind(R.id.demand_text_loved1)
        TextView demandTextLoved1;
        @Bind(R.id.demand_imageHead1)
        RoundedImageView demandImageHead1;
        @Bind(R.id.demand_text_loved2)
        TextView demandTextLoved2;
        @Bind(R.id.demand_imageHead2)
        RoundedImageView demandImageHead2;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * For row p the left item is list index 2p and the right item is 2p+1. Every view is set anew
     * each time because the holder may be recycled.
     */
    private void bindData2(View convertView, final ViewHolder viewHolder, final int position) {
        // 前一条数据
        MyUtil.loadingImage(list.get(position * 2).getHeadimgurlAbb(),
        	viewHolder.ivHead1);
        viewHolder.tvname1.setText(list.get(position * 2).getNickname());
        viewHolder.demandTextLoved1
        .setText("" + list.get(position * 2).getLovecount());
        MyUtil.loadingImage(list.get(position * 2).getPositiveimg(),
            viewHolder.demandImageHead1);
        // The listener is replaced on each bind so a recycled view opens its current item, not the
        // one it showed before.
        viewHolder.fl1Zpzslvitem.setOnClickListener(new myClick(position * 2));
        final HaircutViewCollectItem item = list.get(position * 2);
        if (isEdited) {
            viewHolder.cbEdited.setVisibility(View.VISIBLE);
            // The check state is restored from the item, since a recycled checkbox would otherwise
            // keep the previous row's state.
            viewHolder.cbEdited.setChecked(item.isSelected());
            viewHolder.cbEdited.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When the click is handled the box has already toggled, so isChecked gives
                    // the new state. Storing it on the item is what delSelected later reads.
                    item.setSelected(viewHolder.cbEdited.isChecked());
                }
            });
        } else {
            viewHolder.cbEdited.setVisibility(View.GONE);
        }
        // 后一条数据
        viewHolder.fl2Zpzslvitem.setVisibility(View.VISIBLE);
        // For example, with 5 items, row 2 needs index 5: 5 < 6, so the slot is hidden. Row 1
        // needs index 3: 5 < 4 is false, so item 3 is shown.
        if (list.size() < (position + 1) * 2) {
            viewHolder.fl2Zpzslvitem.setVisibility(View.INVISIBLE);
        } else {
            MyUtil.loadingImage(list.get(position * 2 + 1)
            .getHeadimgurlAbb(), viewHolder.ivHead2);
            MyUtil.loadingImage(list.get(position * 2 + 1)
            .getPositiveimg(), viewHolder.demandImageHead2);
            viewHolder.tvname2.setText(list.get(position * 2 + 1).getNickname());
            viewHolder.demandTextLoved2.setText(""
                    + list.get(position * 2 + 1).getLovecount());
            viewHolder.fl2Zpzslvitem.setOnClickListener(new myClick(position * 2 + 1));
            final HaircutViewCollectItem item2 = list.get(position * 2 + 1);
            if (isEdited) {
                viewHolder.cbEdited2.setVisibility(View.VISIBLE);
                viewHolder.cbEdited2.setChecked(item2.isSelected());
                viewHolder.cbEdited2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        item2.setSelected(viewHolder.cbEdited2.isChecked());
                    }
                });
            } else {
                viewHolder.cbEdited2.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Stores the item index rather than the item, so the list is read at click time. It sends the
     * collect id under the "worksid" key, along with a fixed viewflag of 4.
     */
    class myClick implements View.OnClickListener {

        private int position;

        public myClick(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            Intent intent = new Intent(context, UiWorksDetailActivity.class);
            intent.putExtra("worksid", list.get(position)
            .getCollectId());
            intent.putExtra("viewflag", 4);
            intent.putExtra("storename", list.get(position)
            .getStoreName());
            intent.putExtra("username", list.get(position).getNickname());
            intent.putExtra("headimg", list.get(position)
            .getHeadimgurlAbb());
            context.startActivity(intent);
        }
    }
}
