/*
 * Fills each row of a list of shared posts with the author, text, image grid and controls for
 * follow, collect and thumbs-up, and turns taps on those controls into HTTP posts. getView either
 * inflates a row or reuses a recycled one through ViewHolder. It first resets every color, icon,
 * label and visibility the controls can change, then applies the current item's flags, so nothing
 * carries over from the row's previous item. Each tapped control gets a myClick that keeps the row
 * position and holder; its callbacks read and change the same SharingListItem objects held in
 * listItems, so later getView calls show the new flags and counts. A successful uncollect removes
 * the item from the list itself.
 */
package com.bx.lfj.adapter.parsonal;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.BxBitmap;
import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.frame.utils.FontUtils;
import com.bx.lfj.R;
import com.bx.lfj.adapter.sharing.ChatFindGlvAdapter;
import com.bx.lfj.entity.sharing.FocusSharingClient;
import com.bx.lfj.entity.sharing.FocusSharingService;
import com.bx.lfj.entity.sharing.SharingCollectClient;
import com.bx.lfj.entity.sharing.SharingCollectService;
import com.bx.lfj.entity.sharing.SharingLevelThumbsClient;
import com.bx.lfj.entity.sharing.SharingLevelThumbsService;
import com.bx.lfj.entity.sharing.SharingListItem;
import com.bx.lfj.entity.sharing.SharingListItemImage;
import com.bx.lfj.ui.sharing.UiSharingMoreActivity;
import com.bx.lfj.ui.widget.PicGairdView;
import com.bx.lfj.util.MyUser;
import com.bx.lfj.util.MyUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CollectionAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    /**
     * Starts as an empty list so getCount returns 0 before any data arrives. setData stores the
     * caller's list object itself, and addData and the uncollect removal then change that same
     * object.
     */
    private List<SharingListItem> listItems;
    private Context context;
    /**
     * A single loader shared by every row, used for the avatar images.
     */
    private BxBitmap bitmapLoader;
    /**
     * Holds the thumbs-up count computed in a thumbs callback; it is an adapter field, so every
     * row's listener writes the same variable.
     */
    private int thums;

    public CollectionAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        listItems = new ArrayList<SharingListItem>();
        this.context = context;
        bitmapLoader = new BxBitmap();
    }

    /**
     * Replaces the whole list and redraws. A null list would make getCount throw on the next
     * layout pass.
     */
    public void setData(List<SharingListItem> listItems) {
        this.listItems = listItems;
        notifyDataSetChanged();
    }

    /**
     * Appends to whatever list is current, including one handed in through setData. Passing null
     * throws from addAll.
     */
    public void addData(List<SharingListItem> listItems) {
        this.listItems.addAll(listItems);
        notifyDataSetChanged();
    }

    public List<SharingListItem> getData() {
        return listItems;
    }

    @Override
    public int getCount() {
        return listItems.size();
    }

    @Override
    public Object getItem(int position) {
        return listItems.get(position);
    }

    /**
     * The position doubles as the id, so an item's id changes once an earlier item is removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * A recycled row already carries its holder as a tag; only a freshly inflated row is bound and
     * run through the font pass, which is why every per-item setting below must be reapplied on
     * each call.
     */
    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder viewHolder;
        if (view == null) {
            // Inflating with no parent means the layout params on the row's root element are not
            // applied at this step.
            view = inflater.inflate(R.layout.item_boos_commuit_bbs, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
            FontUtils.logingViewFont(view);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        final SharingListItem sharingListItem = listItems.get(position);

        viewHolder.tvNikeName.setText(sharingListItem.getNickname());
        viewHolder.tvLocation.setText(sharingListItem.getCity());
        viewHolder.tvSign.setText(sharingListItem.getPartname());
        viewHolder.tvTitle.setText(sharingListItem.getTheme());
        viewHolder.tvGuanzhu.setText("+关注");
        viewHolder.tvTitle.setTag(sharingListItem);

        final ViewHolder holder = viewHolder;
        // The collect and thumbs controls are disabled while their request runs. Enabling them
        // here makes a recycled row usable again whatever its previous item's request did.
        viewHolder.llShoucang.setEnabled(true);
        viewHolder.llZan.setEnabled(true);

        // The default label is set above and replaced only when focusflag is exactly 1, so any
        // other value shows the default.
        if (listItems.get(position).getFocusflag() == 1) {
            viewHolder.tvGuanzhu.setText("已关注");
        }
        viewHolder.tvGuanzhu.setOnClickListener(new myClick(position, viewHolder));
        // 收藏的状态
        viewHolder.tvshoucang1.setTextColor(context.getResources().getColor(R.color.text_gray));
        // All four count labels start gray and turn to the system color only when their flag
        // equals 1, so a row that was colored for its last item goes back to gray.
        viewHolder.tvshoucang2.setTextColor(context.getResources().getColor(R.color.text_gray));
        viewHolder.tvThumNum1.setTextColor(context.getResources().getColor(R.color.text_gray));
        viewHolder.tvThumNum2.setTextColor(context.getResources().getColor(R.color.text_gray));

        viewHolder.ivShoucang.setImageResource(R.mipmap.shoucang);
        // The count is wrapped in parentheses; a collectNum of 7 shows as (7).
        viewHolder.tvshoucang2.setText("(" + listItems.get(position).getCollectNum() + ")");
        if (listItems.get(position).getCollectflag() == 1) {
            viewHolder.ivShoucang.setImageResource(R.mipmap.shoucangorange);
            viewHolder.tvshoucang1.setTextColor(context.getResources().getColor(R.color.system_color));
            viewHolder.tvshoucang2.setTextColor(context.getResources().getColor(R.color.system_color));
        }
        // 设置点赞的状态
        viewHolder.dianzan.setImageResource(R.mipmap.zangray);
        if (listItems.get(position).getThumsfalg() == 1) {
            viewHolder.dianzan.setImageResource(R.mipmap.zanorange);
            viewHolder.tvThumNum1.setTextColor(context.getResources().getColor(R.color.system_color));
            viewHolder.tvThumNum2.setTextColor(context.getResources().getColor(R.color.system_color));
        }

        viewHolder.tvContent.setText(sharingListItem.getContent());
        // The more label is hidden on every bind and shown again only after layout has measured
        // the new text.
        viewHolder.tvtextmore.setVisibility(View.GONE);
        ViewTreeObserver vto = viewHolder.tvContent.getViewTreeObserver();
        // The line count is known only after layout, so the check waits for the next global layout
        // and then removes its own listener so it runs once per bind. Four or more lines show the
        // more label; exactly three lines do not.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                ViewTreeObserver obs = holder.tvContent.getViewTreeObserver();
                obs.removeGlobalOnLayoutListener(this);
                if (holder.tvContent.getLineCount() > 3) {
                    holder.tvtextmore.setVisibility(View.VISIBLE);
                }

            }
        });

        viewHolder.tvThumNum2.setText("(" + listItems.get(position).getThums() + ")");
        // Loads the avatar from the item's head image URL through the shared loader into the round
        // image view.
        bitmapLoader.display(viewHolder.ivHead, sharingListItem.getHeadimgurl());
        List<SharingListItemImage> images = sharingListItem.getImages();
        // Null and empty image lists both leave the grid and the count label hidden, so a recycled
        // row does not keep the previous post's grid.
        viewHolder.glPic.setVisibility(View.GONE);
        viewHolder.tvimgnums.setVisibility(View.GONE);
        if (images != null) {
            if (images.size() == 0) {
                viewHolder.glPic.setVisibility(View.GONE);
                viewHolder.tvimgnums.setVisibility(View.GONE);
            } else {
                viewHolder.glPic.setVisibility(View.VISIBLE);
                // Two parallel lists in the same order: abbimg values go in the first and img
                // values in the second, so index i in each refers to the same image.
                List<String> abblist = new ArrayList<>();
                List<String> list = new ArrayList<>();
                for (int i = 0; i < images.size(); i++) {
                    abblist.add(images.get(i).getAbbimg());
                    list.add(images.get(i).getImg());
                }
                // A new grid adapter is set on every bind, so the grid never shows the previous
                // item's images.
                ChatFindGlvAdapter adapter = new ChatFindGlvAdapter(context, abblist, list, 0, false);
                viewHolder.glPic.setAdapter(adapter);
                // The count label appears only for three or more images. With two images only the
                // grid shows; with five, the label shows the number 5.
                if (images.size() >= 3) {
                    viewHolder.tvimgnums.setVisibility(View.VISIBLE);
                    viewHolder.tvimgnums.setText("共" + images.size() + "张");
                }
            }
        }

        // A new listener is created for each control on every bind, holding this bind's position
        // and holder; the follow control gets its own listener above.
        viewHolder.rl.setOnClickListener(new myClick(position, viewHolder));
        viewHolder.rl4.setOnClickListener(new myClick(position, viewHolder));
        viewHolder.llZan.setOnClickListener(new myClick(position, viewHolder));
        viewHolder.llShoucang.setOnClickListener(new myClick(position, viewHolder));
        return view;
    }

    /**
     * Holds the row's child views, filled once per inflated row. The fields are package-visible
     * because the binder assigns them directly.
     */
    static class ViewHolder {
        @Bind(R.id.view1)
        View view1;
        @Bind(R.id.ivHead)
        CircleImageView ivHead;
        @Bind(R.id.tvNikeName)
        TextView tvNikeName;
        @Bind(R.id.tvGard)
        TextView tvGard;
        @Bind(R.id.ll1)
        LinearLayout ll1;
        @Bind(R.id.tvLocation)
        TextView tvLocation;
        @Bind(R.id.ll2)
        LinearLayout ll2;
        @Bind(R.id.tvSign)
        TextView tvSign;
        @Bind(R.id.tvGuanzhu)
        TextView tvGuanzhu;
        @Bind(R.id.rl2)
        RelativeLayout rl2;
        @Bind(R.id.tvTitle)
        TextView tvTitle;
        @Bind(R.id.tvContent)
        TextView tvContent;

        @Bind(R.id.tvtextmore)
        TextView tvtextmore;

        @Bind(R.id.glPic)
        PicGairdView glPic;
        @Bind(R.id.tvimgnums)
        TextView tvimgnums;

        @Bind(R.id.fl)
        FrameLayout fl;
        @Bind(R.id.tvshoucang1)
        TextView tvshoucang1;
        @Bind(R.id.ivShoucang)
        ImageView ivShoucang;
        @Bind(R.id.tvshoucang2)
        TextView tvshoucang2;
        @Bind(R.id.ll_shoucang)
        LinearLayout llShoucang;
        @Bind(R.id.tvThumNum1)
        TextView tvThumNum1;
        @Bind(R.id.dianzan)
        ImageView dianzan;
        @Bind(R.id.tvThumNum2)
        TextView tvThumNum2;
        @Bind(R.id.ll_zan)
        LinearLayout llZan;

        @Bind(R.id.rl3)
        RelativeLayout rl3;

        @Bind(R.id.tvMyComment)
        TextView tvMyComment;
        @Bind(R.id.view2)
        View view2;
        @Bind(R.id.btnSendMessage)
        Button btnSendMessage;
        @Bind(R.id.rl4)
        RelativeLayout rl4;
        @Bind(R.id.rl)
        RelativeLayout rl;

        /**
         * Binding fails at once if the row layout lacks any id listed above, so the layout must
         * contain every one of them.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Handles taps for one row, with the tapped view's id choosing the action. position is the row
     * index at bind time, and the callbacks use it to read and update that entry in listItems and
     * to change the holder's views.
     */
    class myClick implements View.OnClickListener {

        private int position;
        private CollectionAdapter.ViewHolder viewHolder;
        /**
         * The collect count after a toggle, kept per listener instance.
         */
        private int colectnum;

        public myClick(int position, CollectionAdapter.ViewHolder viewHolder) {
            this.position = position;
            this.viewHolder = viewHolder;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {

                case R.id.tvGuanzhu:
                    FocusSharingClient fsc = new FocusSharingClient();
                    fsc.setUserflag(1);
                    // The request carries the opposite of the current flag: focusflag 0 sends 1,
                    // and any other value sends 0.
                    if(listItems.get(position).getFocusflag() == 0){
                        fsc.setFlag(1);
                    }else {
                        fsc.setFlag(0);
                    }
                    // The label and the stored flag flip right away, before the request is sent.
                    // The callback below does not change them, whatever the server answers.
                    if (listItems.get(position).getFocusflag() == 1) {
                        viewHolder.tvGuanzhu.setText("+关注");
                        listItems.get(position).setFocusflag(0);
                    } else {
                        viewHolder.tvGuanzhu.setText("已关注");
                        listItems.get(position).setFocusflag(1);
                    }
                    // The item's eid is sent as the focus id, and MyUser.eid as the user id.
                    fsc.setFocusId(listItems.get(position).getEid());
                    fsc.setUserId(MyUser.eid);
                    MyUtil.getMyHttp().post("http://api.service.example/commonAction/iosService.do", fsc
                            .getHttpParams(), new HttpCallBack() {
                        @Override
                        public void onSuccess(String t) {
                            // The raw response string is parsed into the follow service entity
                            // before its status is read.
                            FocusSharingService st = (FocusSharingService) Parser
                                    .getSingleton().getParserServiceEntity(
                                            FocusSharingService.class, t);
                            if ("4600505"
                                    .equals(st.getStatus())) {
                            }
                            super.onSuccess(t);
                        }
                    });
                    break;

                case R.id.ll_shoucang:
                    // The control stays disabled until a response is parsed, so repeated taps
                    // cannot send a second request for this row.
                    viewHolder.llShoucang.setEnabled(false);
                    final SharingCollectClient scc = new SharingCollectClient();
                    scc.setUserId(MyUser.getEid());
                    scc.setUserflag(1);
                    scc.setBbsId(listItems.get(position).getBid());
                    // The item object is kept so the later removal goes by object rather than by
                    // index.
                    final SharingListItem collectItem = listItems.get(position);
                    // Sends the opposite of the current collect flag: 1 sends 0, and any other
                    // value sends 1.
                    if (listItems.get(position).getCollectflag() == 1) {
                        scc.setCollectflag(0);
                    } else {
                        scc.setCollectflag(1);
                    }


                    MyUtil.getMyHttp().post("http://api.service.example/commonAction/iosService.do", scc
                            .getHttpParams(), new HttpCallBack() {
                        @Override
                        public void onSuccess(String t) {

                            SharingCollectService scs = (SharingCollectService) Parser
                                    .getSingleton().getParserServiceEntity(
                                            SharingCollectService.class, t);
                            // Enabled again on every parsed response, whether the status means
                            // success or not.
                            viewHolder.llShoucang.setEnabled(true);
                            // Any status other than this one is treated as a successful toggle.
                            if (!"4600511".equals(scs.getStatus())) {

                                //取消收藏——移除item
                                if(scc.getCollectflag()==0) {
                                    // A successful uncollect removes the post from the list, and
                                    // the refresh drops its row. The early return skips the icon
                                    // and count updates below, which only apply to a row that
                                    // stays.
                                    listItems.remove(collectItem);
                                    notifyDataSetChanged();
                                    super.onSuccess(t);
                                    return;
                                }

                                // Flag 1 turns the icon and text gray and lowers the count, so 8
                                // becomes 7. Otherwise the icon turns orange and the count rises,
                                // so 7 becomes 8.
                                if (listItems.get(position).getCollectflag() == 1) {
                                    viewHolder.ivShoucang.setImageResource(R.mipmap.shoucang);
                                    listItems.get(position).setCollectflag(0);
                                    colectnum = listItems.get(position).getCollectNum() - 1;
                                    viewHolder.tvshoucang1.setTextColor(context.getResources().getColor(R.color.text_gray));
                                    viewHolder.tvshoucang2.setTextColor(context.getResources().getColor(R.color.text_gray));

                                } else {
                                    viewHolder.ivShoucang.setImageResource(R.mipmap.shoucangorange);
                                    listItems.get(position).setCollectflag(1);
                                    colectnum = listItems.get(position).getCollectNum() + 1;

                                    viewHolder.tvshoucang1.setTextColor(context.getResources().getColor(R.color.system_color));
                                    viewHolder.tvshoucang2.setTextColor(context.getResources().getColor(R.color.system_color));

                                }

                                // The count is shown and stored only when the toggle succeeded.
                                viewHolder.tvshoucang2.setText("(" + colectnum + ")");
                                // Storing the count on the item lets later getView calls show the
                                // same number as this update.
                                listItems.get(position).setCollectNum(colectnum);
                            }
                            super.onSuccess(t);
                        }
                    });
                    break;

                case R.id.ll_zan:
                    // Follows the same pattern as collect: disabled until a response is parsed,
                    // with the opposite of the current flag sent.
                    viewHolder.llZan.setEnabled(false);
                    SharingLevelThumbsClient sltc = new SharingLevelThumbsClient();
                    sltc.setUserId(MyUser.getEid());
                    sltc.setUserflag(1);
                    sltc.setBbsId(listItems.get(position).getBid());
                    // Thumbs flag 1 sends 0, and any other value sends 1.
                    if (listItems.get(position).getThumsfalg() == 1) {
                        sltc.setThumbflag(0);
                    } else {
                        sltc.setThumbflag(1);
                    }


                    MyUtil.getMyHttp().post("http://api.service.example/commonAction/iosService.do", sltc
                            .getHttpParams(), new HttpCallBack() {
                        @Override
                        public void onSuccess(String t) {

                            SharingLevelThumbsService slts = (SharingLevelThumbsService) Parser
                                    .getSingleton().getParserServiceEntity(
                                            SharingLevelThumbsService.class, t);
                            viewHolder.llZan.setEnabled(true);
                            // On any status but this one, the local flag, icon, colors and count
                            // are switched to match the request.
                            if (!"4600510".equals(slts.getStatus())) {

                                if (listItems.get(position).getThumsfalg() == 1) {
                                    viewHolder.dianzan.setImageResource(R.mipmap.zangray);
                                    // With the flag at 1, a count of 12 becomes 11 and the flag
                                    // becomes 0. With the flag at 0, 12 becomes 13 and the flag
                                    // becomes 1.
                                    thums = listItems.get(position).getThums() - 1;
                                    viewHolder.tvThumNum2.setText("(" + thums + ")");
                                    listItems.get(position).setThumsfalg(0);
                                    viewHolder.tvThumNum1.setTextColor(context.getResources().getColor(R.color.text_gray));
                                    viewHolder.tvThumNum2.setTextColor(context.getResources().getColor(R.color.text_gray));

                                } else {
                                    listItems.get(position).setThumsfalg(1);
                                    thums = listItems.get(position).getThums() + 1;
                                    viewHolder.tvThumNum2.setText("(" + thums + ")");
                                    viewHolder.dianzan.setImageResource(R.mipmap.zanorange);
                                    viewHolder.tvThumNum1.setTextColor(context.getResources().getColor(R.color.system_color));
                                    viewHolder.tvThumNum2.setTextColor(context.getResources().getColor(R.color.system_color));

                                }
                                // The stored count is what getView shows for this item on later
                                // binds.
                                listItems.get(position).setThums(thums);

                            }
                            super.onSuccess(t);
                        }
                    });
                    break;


                // Each of these ids opens the detail screen for this row's post.
                case R.id.rl:
                case R.id.glPic:
                case R.id.rl4:
                    Intent intent = new Intent(context, UiSharingMoreActivity.class);
                    // The item is passed as a Serializable extra under the key sharing, so
                    // SharingListItem must implement Serializable or this cast throws.
                    intent.putExtra("sharing", (Serializable) listItems.get(position));
                    context.startActivity(intent);
                    break;

            }

        }
    }
}
