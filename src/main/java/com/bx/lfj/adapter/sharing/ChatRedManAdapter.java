/*
 * Shows a list of RedTangleItem records in an Android list, one row per record, and lets the user
 * follow or unfollow each person from the row. getView inflates or reuses a row, keeps its views
 * in a ViewHolder stored as the view's tag, and fills them from the record. The follow label gets
 * a myClick listener that posts the change; when the reply comes back, the listener flips both the
 * label and the record's focusflag. The list field is the state shared between rendering and the
 * click handler, which reads it by position when clicked and again when the reply arrives.
 */
package com.bx.lfj.adapter.sharing;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.BxBitmap;
import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.frame.utils.FontUtils;
import com.bx.lfj.R;
import com.bx.lfj.entity.sharing.FocusSharingClient;
import com.bx.lfj.entity.sharing.FocusSharingService;
import com.bx.lfj.entity.sharing.RedTangleItem;
import com.bx.lfj.ui.LfjApplication;
import com.bx.lfj.util.MyUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 圈子——红人Adapter
 */
public class ChatRedManAdapter extends BaseAdapter {


    /**
     * Loads head images into the rows; the single instance made in the constructor serves every
     * row.
     */
    private final BxBitmap bitmapLoader;
    private List<RedTangleItem> list;
    private LayoutInflater inflater;
    LfjApplication app;

    public ChatRedManAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        list = new ArrayList<>();
        this.app = LfjApplication.get(context);
        bitmapLoader = new BxBitmap();
    }

    /**
     * Appends to the current list, which after setData is the caller's own list, then redraws.
     */
    public void addData(List<RedTangleItem> data) {
        list.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Replaces the backing list by reference without copying, so later changes the caller makes to
     * data show up here.
     */
    public void setData(List<RedTangleItem> data) {
        list = data;
        notifyDataSetChanged();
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
        // Row ids are just positions, so they change when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Only a new row inflates the layout, applies the font through FontUtils and makes a
        // holder; a recycled row reuses the holder kept in its tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_boos_commuit_red, null);
            viewHolder = new ViewHolder(convertView);
            FontUtils.logingViewFont(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        RedTangleItem redman = list.get(position);

        bitmapLoader.display(viewHolder.ivHead, redman.getHeadimgurl());
        viewHolder.name.setText(redman.getNickname());
        // Resets to the unfollowed label first because a recycled row may still show 已关注 from the
        // record it showed before; focusflag 1 then switches the label back.
        viewHolder.guanzhuRedman.setText("+关注");
        if (list.get(position).getFocusflag() == 1) {
            viewHolder.guanzhuRedman.setText("已关注");
        }
        viewHolder.guanzhuRedman.setOnClickListener(new myClick(position, viewHolder));
        viewHolder.tvjob.setText(redman.getJobposition());
        viewHolder.tvjob.setTag(redman);
        // Strips 省 and 市 from the place names; for example, province 广东省 and city 深圳市 give 广东 .
        // 深圳.
        viewHolder.zhiweiRedman.setText(redman.getProvince().replace("省", "") + " . " +
                redman.getCity().replace("市", ""));
        viewHolder.tvfenxiangnum.setText(redman.getShareNum() + "");
        viewHolder.tvguanzhunum.setText(redman.getFocusNum() + "");

        return convertView;
    }

    /**
     * Click handler for one row's follow label, holding the row position and holder it was created
     * with.
     */
    class myClick implements View.OnClickListener {
        int position;
        ViewHolder viewHolder;

        public myClick(int position, ViewHolder viewHolder) {
            this.position = position;
            this.viewHolder = viewHolder;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.guanzhu_redman://关注
                    FocusSharingClient fsc = new FocusSharingClient();
                    fsc.setUserflag(0);
                    // Requests the opposite of the current state: focusflag 0 sends flag 1, and
                    // any other value sends flag 0.
                    if (list.get(position).getFocusflag() == 0) {
                        fsc.setFlag(1);
                    } else {
                        fsc.setFlag(0);
                    }
                    fsc.setFocusId(list.get(position).getEid());
                    fsc.setUserId(app.getMemberEntity().getUserId());

                    MyUtil.getMyHttp().post("http://api.example/commonAction/iosService.do", fsc.getHttpParams(), new HttpCallBack() {

                        @Override
                        public void onSuccess(String data) {
                            FocusSharingService fss = (FocusSharingService) Parser.getSingleton()
                                    .getParserServiceEntity(FocusSharingService.class, data);
                            // Any status other than this code counts as accepted, and the row's
                            // label and the record's focusflag are then toggled to match: 1
                            // becomes 0, and anything else becomes 1. With this status nothing
                            // changes.
                            if (!"4600505".equals(fss.getStatus())) {
                                if (list.get(position).getFocusflag() == 1) {
                                    viewHolder.guanzhuRedman.setText("+关注");
                                    list.get(position).setFocusflag(0);
                                } else {
                                    viewHolder.guanzhuRedman.setText("已关注");
                                    list.get(position).setFocusflag(1);
                                }
                            }
                            super.onSuccess(data);
                        }
                    });

                    break;
                default:
                    break;
            }
        }
    }

    class ViewHolder {
        @Bind(R.id.ivHead)
        CircleImageView ivHead;
        @Bind(R.id.rl)
        RelativeLayout rl;
        @Bind(R.id.name)
        TextView name;
        @Bind(R.id.xingji_redman)
        RatingBar xingjiRedman;
        @Bind(R.id.views)
        TextView views;
        @Bind(R.id.relativeLayout3)
        RelativeLayout relativeLayout3;
        @Bind(R.id.tvfenxiangnum)
        TextView tvfenxiangnum;
        @Bind(R.id.tvguanzhunum)
        TextView tvguanzhunum;
        @Bind(R.id.rlguanzhu)
        RelativeLayout rlguanzhu;
        @Bind(R.id.zhiwei_redman)
        TextView zhiweiRedman;
        @Bind(R.id.guanzhu_redman)
        TextView guanzhuRedman;
        @Bind(R.id.tvjob)
        TextView tvjob;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
