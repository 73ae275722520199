/*
 * Shows platform vouchers as checkable rows and keeps the user's choice in each
 * PlatformTicketModel's checkedFlag. getView binds a ticket into a reused ViewHolder. This adapter
 * listens to every row's checkbox and uses the ticket tagged on it to set checkedFlag to 1 or 0.
 * The exception is a ticket whose selectflag is 1: it is forced back to checked and a message is
 * shown. getSelectedItems then collects the tickets whose checkedFlag is 1. In bindingDataView the
 * checkbox tag is cleared before the box is reset and set again afterwards, so the listener
 * ignores those programmatic changes.
 */
package com.bx.lfj.adapter.storemanager;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.lfj.R;
import com.bx.lfj.entity.platform.voucher.PlatformTicketModel;
import com.bx.lfj.ui.LfjApplication;
import com.bx.lfj.ui.widget.HoloCircleSeekBar;
import com.bx.lfj.util.MyUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：平台代金券适配器
 */
public class TicketModelAdapter extends BaseAdapter implements CompoundButton.OnCheckedChangeListener {
    Context context;
    LayoutInflater layoutInflater;
    List<PlatformTicketModel> platformTicketList;


    public TicketModelAdapter(List<PlatformTicketModel> platformTicketList, Context context) {
        this.platformTicketList = platformTicketList;
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return platformTicketList.size();
    }

    @Override
    public Object getItem(int position) {
        return platformTicketList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_voucher, null);
            viewHolder = new ViewHolder(convertView, context);
            convertView.setTag(viewHolder);
            // Attached once per inflated row. Reused rows keep the listener and only their tag
            // changes.
            viewHolder.checkbox.setOnCheckedChangeListener(this);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.bindingDataView(platformTicketList.get(position));
        return convertView;
    }

    /**
     * 获取已勾选的列表
     */
    public List<PlatformTicketModel> getSelectedItems() {
        // Scans the whole list rather than the visible rows, so choices survive scrolling. Returns
        // a new list, which is empty when nothing is checked. A ticket with selectflag 1 is
        // included only if its own checkedFlag is already 1, because onCheckedChanged never
        // changes the flag for such tickets.
        List<PlatformTicketModel> selectedItems = new ArrayList<PlatformTicketModel>();
        for (int i = 0; i < platformTicketList.size(); i++) {
            if (platformTicketList.get(i).getCheckedFlag() == 1) {
                selectedItems.add(platformTicketList.get(i));
            }
        }
        return selectedItems;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The tag is null while bindingDataView resets a recycled checkbox, so those changes are
        // ignored here and do not touch any ticket.
        PlatformTicketModel ticket = (PlatformTicketModel) buttonView.getTag();
        if (ticket != null) {
            if (ticket.getSelectflag() == 1) {
                //已经添加的，可以去店铺管理那里删除
                MyUtil.showMessage("您已添加过此券，可以去店务管理删除或编辑此项", context);
                // Rechecks the box, so a ticket that was already added cannot be unchecked from
                // this list.
                buttonView.setChecked(true);
            } else {
                // For example, checking a ticket with selectflag 0 sets its checkedFlag to 1, and
                // unchecking it sets the flag back to 0.
                if (isChecked) {
                    ticket.setCheckedFlag(1);
                } else {
                    ticket.setCheckedFlag(0);
                }
            }
        }
    }

    static class ViewHolder {
        @Bind(R.id.img_background_left)
        ImageView imgBackgroundLeft;
        @Bind(R.id.textView2)
        TextView textView2;
        @Bind(R.id.ivHead)
        CircleImageView ivHead;
        @Bind(R.id.textView3)
        TextView textView3;
        @Bind(R.id.textView4)
        TextView textView4;
        @Bind(R.id.time)
        TextView time;
        @Bind(R.id.ivTicketFlag)
        ImageView ivTicketFlag;
        @Bind(R.id.rl2)
        RelativeLayout rl2;
        @Bind(R.id.img_background_right)
        ImageView imgBackgroundRight;
        @Bind(R.id.img_has_get)
        ImageView imgHasGet;
        @Bind(R.id.shiyongle)
        ImageView shiyongle;
        @Bind(R.id.img_yishiyong)
        ImageView imgYishiyong;
        @Bind(R.id.picker)
        HoloCircleSeekBar picker;
        @Bind(R.id.get_now)
        Button getNow;
        @Bind(R.id.rlright)
        RelativeLayout rlright;
        @Bind(R.id.checkbox)
        CheckBox checkbox;

        /**
         * Used only to read the store logo from the member entity when binding.
         */
        LfjApplication app;

        ViewHolder(View view, Context context) {
            ButterKnife.bind(this, view);
            app = LfjApplication.get(context);
        }


        public void bindingDataView(PlatformTicketModel ticket) {
            // A null ticket leaves the row exactly as it was.
            if (ticket != null) {
                //清掉复用视图的旧标签，避免重置勾选时改动上一条数据
                checkbox.setTag(null);
                // The box ends up checked when selectflag is 1 or checkedFlag is 1. For example,
                // selectflag 0 with checkedFlag 1 gives a checked box, and 0 with 0 leaves it
                // unchecked.
                checkbox.setChecked(false);
                if (ticket.getSelectflag() == 1) {
                    checkbox.setChecked(true);
                } else {
                    if (ticket.getCheckedFlag() == 1) {
                        checkbox.setChecked(true);
                    }
                }
                // Set after the checked state, so only user changes from here on reach the
                // listener with this ticket.
                checkbox.setTag(ticket);

                textView2.setText(ticket.getTitle());
                textView4.setText("" + ticket.getPrice());
                time.setText("有效期：" + ticket.getStartDate() + "-" + ticket.getEndDate());
                // textView3 shows the price struck through. textView4 ends up holding the
                // discount, because its later setText replaces the price.
                textView3.setText("" + ticket.getPrice());
                // setFlags replaces the paint's whole flag set with strike-through rather than
                // adding the flag to the existing ones.
                textView3.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                textView4.setText("" + ticket.getDiscount());

                // A ticketflag of 1 selects the hdq image and 2 selects yhq. Any other value keeps
                // whatever image the recycled row already had.
                switch (ticket.getTicketflag()) {
                    case 1:
                        ivTicketFlag.setImageResource(R.mipmap.hdq);
                        break;
                    case 2:
                        ivTicketFlag.setImageResource(R.mipmap.yhq);
                        break;
                    default:
                        break;
                }

                MyUtil.loadingImage(imgBackgroundLeft, ticket.getBackimg(), R.mipmap.juan_left);
                //店铺logo
                MyUtil.loadingImage(ivHead, app.getMemberEntity().getStroeLogo(), R.mipmap.s01);
                //点击整条切换勾选状态
                rl2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // setChecked fires onCheckedChanged just as a direct tap on the box does,
                        // so the same selectflag rule applies. The listener captures this holder's
                        // checkbox, which stays valid when the row is reused.
                        checkbox.setChecked(!checkbox.isChecked());
                    }
                });

            }
        }
    }
}
