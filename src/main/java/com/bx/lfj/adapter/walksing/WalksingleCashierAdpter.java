/*
 * Drives the rows of a checkout list in which each entry is a service, goods or voucher item,
 * drawn in its own section of one shared row layout. The caller supplies the entries with setData
 * and the customer's cards, coupons and tickets with setVipInfo, and both calls link items to
 * those vip entries by id. Clicks on registered row views reach onClick, which takes the row's
 * item from the view tag, opens a shared picker and, on confirm, writes the choice into the item,
 * recalculates it and redraws. Typed amounts go through ItemValueChanged watchers, which skip
 * changes made while editflag is false during binding. When row 0 is built with vip info present,
 * card balances are reset and every item is recalculated.
 */
package com.bx.lfj.adapter.walksing;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.parser.ClientBaseEntity;
import com.bx.frame.utils.FontUtils;
import com.bx.lfj.R;
import com.bx.lfj.entity.base.TicketToEntity;
import com.bx.lfj.entity.view.StoreEmployeeList;
import com.bx.lfj.entity.walksing.GoodsItem;
import com.bx.lfj.entity.walksing.IOrderBill;
import com.bx.lfj.entity.walksing.ServiceItem;
import com.bx.lfj.entity.walksing.ViewOrderVipInfo;
import com.bx.lfj.entity.walksing.VipCardItem;
import com.bx.lfj.entity.walksing.VipCouponsItem;
import com.bx.lfj.entity.walksing.VipTicketItem;
import com.bx.lfj.entity.walksing.VouchersItem;
import com.bx.lfj.ui.LfjApplication;
import com.bx.lfj.ui.card.UiOpenOrTopupCardActivity;
import com.bx.lfj.ui.dialog.BaseDialog;
import com.bx.lfj.ui.dialog.ItemDialog;
import com.bx.lfj.ui.dialog.ItemValueDialog;
import com.bx.lfj.ui.dialog.OnClickDialogListener;
import com.bx.lfj.ui.dialog.walksing.GoodsDialog;
import com.bx.lfj.ui.dialog.walksing.ServiceZhiFuDialog;
import com.bx.lfj.ui.dialog.walksing.ServicesDialog;
import com.bx.lfj.ui.dialog.walksing.WuLiaoDialog;
import com.bx.lfj.util.GetlistViewHigh;
import com.bx.lfj.util.MyUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 结账
 */
public class WalksingleCashierAdpter extends BaseAdapter implements View.OnClickListener {
    /**
     * Made from the constructor's context; it inflates one row layout for all three item kinds.
     */
    LayoutInflater layoutInflater;
    /**
     * Used only in the constructor, to read the employee list from the application's database.
     */
    private LfjApplication app;
    private ItemValueDialog staffDialog;//员工选择
    private ItemDialog itemDialog;//积分或者服务免单选择
    private ItemValueDialog noteDialog;//服务备注
    private ItemValueDialog noteDialog2;//次数累计备注
    private ItemValueDialog noteDialog3;//商品备注
    /**
     * Shared by service picks (flag 0) and voucher type picks (flag 1); each click sets the flag
     * and replaces the listener before showing it.
     */
    private ServicesDialog servicesDialog;
    private ServicesDialog ticketDialog;
    /**
     * Holds the card list built by setVipInfo, with a placeholder first when any usable card
     * exists; goods and voucher payment picks use it, and an empty list stops them with a message.
     */
    private ItemDialog payDialog;
    private Context context;
    private List<ClientBaseEntity> items;// 订单列表
    /**
     * False while bindData fills a row and true otherwise; ItemValueChanged reads it to ignore
     * those programmatic text changes.
     */
    private boolean isEditflag = false;
    private ServiceZhiFuDialog servicePayDialog;//付款方式
    /**
     * Used with goodsflag 1 for goods rows and goodsflag 3 for the materials of a service whose
     * category contains 烫发; the flag is set again before each show.
     */
    private GoodsDialog goodsDialog;
    /**
     * Materials picker for services whose category contains 染发; its gcflag is chosen from the
     * item's suppliesflag on each click.
     */
    private WuLiaoDialog suppliesDialog;
    /**
     * Null until setVipInfo receives a non-null value; while null, no item is linked to cards,
     * coupons or tickets, and the service payment click only shows a message.
     */
    private ViewOrderVipInfo vipInfo;//顾客卡券列表
    /**
     * Optional; each onChanged call in the adapter is guarded by a null check.
     */
    private IWalksingleChanged changed;
    /**
     * Its height is recomputed from its children through GetlistViewHigh after rows are added or
     * removed.
     */
    ListView listView;

    /**
     * May be called at any time; passing null turns notifications off.
     */
    public void setChanged(IWalksingleChanged changed) {
        this.changed = changed;
    }

    /**
     * Starts with an empty list. The pickers are built once here and reused for every row, so each
     * click must set their title, flag and listener before showing them.
     */
    public WalksingleCashierAdpter(Context context, ListView listView) {
        this.context = context;
        this.items = new ArrayList<ClientBaseEntity>();
        if (this.items == null) {
            this.items = new ArrayList<ClientBaseEntity>();
        }
        layoutInflater = LayoutInflater.from(context);
        app = LfjApplication.get(context);
        //员工
        staffDialog = new ItemValueDialog(context);
        staffDialog.setTitle("选择服务人员");
        // The employee list is read from the database only here, so the staff picker keeps the
        // list it had when the adapter was built.
        staffDialog.setList(app.getDb().findAll(StoreEmployeeList.class));
        //服务项目
        servicesDialog = new ServicesDialog(context);
        this.listView = listView;
        //付款方式
        payDialog = new ItemDialog(context);
        //商品
        goodsDialog = new GoodsDialog(context);
        //服务项目付款方式
        servicePayDialog = new ServiceZhiFuDialog(context);
        //积分/免单
        itemDialog = new ItemDialog(context);

        // This local list shadows the items field; the field keeps the empty list made above.
        List<TicketToEntity> items = new ArrayList<TicketToEntity>();
        // These ids are what the jifen click stores via setFreesingleflag, and bindServiceData
        // maps 1 and 0 back to the same two labels.
        items.add(new TicketToEntity(1, "积分"));
        items.add(new TicketToEntity(0, "免额"));
        itemDialog.setList(items);
        //服务备注
        noteDialog = new ItemValueDialog(context);
        // Only the name of the dialog's current entry is stored on the item (see the tvother
        // click), so these ids are used only inside the dialog.
        List<TicketToEntity> jts = new ArrayList<TicketToEntity>(7);
        jts.add(new TicketToEntity(1, "返单"));
        jts.add(new TicketToEntity(2, "投诉"));
        jts.add(new TicketToEntity(3, "老板朋友"));
        jts.add(new TicketToEntity(4, "员工家属"));
        jts.add(new TicketToEntity(5, "感恩回馈"));
        jts.add(new TicketToEntity(6, "券附属项目"));
        noteDialog.setList(jts);
        //次数累计备注
        noteDialog2 = new ItemValueDialog(context);
        // The voucher remark list keeps the last four entries of the service list with the same
        // ids and names; the goods list below keeps three of them.
        List<TicketToEntity> jts2 = new ArrayList<TicketToEntity>(7);
        jts2.add(new TicketToEntity(3, "老板朋友"));
        jts2.add(new TicketToEntity(4, "员工家属"));
        jts2.add(new TicketToEntity(5, "感恩回馈"));
        jts2.add(new TicketToEntity(6, "券附属项目"));
        noteDialog2.setList(jts2);
        //商品备注
        noteDialog3 = new ItemValueDialog(context);
        List<TicketToEntity> jts3 = new ArrayList<TicketToEntity>(7);
        jts3.add(new TicketToEntity(3, "老板朋友"));
        jts3.add(new TicketToEntity(4, "员工家属"));
        jts3.add(new TicketToEntity(5, "感恩回馈"));
        noteDialog3.setList(jts3);
        //包含物料项目
        suppliesDialog = new WuLiaoDialog(context);
    }

    /**
     * 设置数据
     *
     * @param items new
     */
    public void setData(List<ClientBaseEntity> items) {
        // Stores the caller's list itself, not a copy, so addService, addGoods, addVouchers and
        // delEntity change the caller's list too. getCount needs it to be non-null.
        this.items = items;
        // Linking runs before the redraw so the first bind already sees each item's card, coupon
        // or ticket.
        loadingVipInfo();
        notifyDataSetChanged();
    }

    /**
     * Attaches to each item the vip entry it refers to by id, so binding and calculate can use the
     * full card, coupon or ticket. Each lookup is a linear scan where the first entry with a
     * matching id wins; an item with no match keeps whatever reference it already had.
     */
    private void loadingVipInfo() {
        // Runs only when both vip info and the item list exist; setData and setVipInfo each call
        // it, so whichever of the two comes second does the linking.
        if (vipInfo == null || items == null) {
            return;
        }
        //加载服务对应的卡券信息
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof ServiceItem) {
                ServiceItem item = (ServiceItem) items.get(i);
                // A service's card id takes precedence; only with no card does the ticket id
                // count, and then payFlag picks the list: 3 searches coupons by couponsId, 4
                // searches tickets by ticketId. Example: cardid 0, ticketId 7 and payFlag 3 link
                // the coupon whose couponsId is 7; payFlag 2 with the same ids links nothing.
                if (item.getCardid() > 0) {
                    for (int c = 0; c < vipInfo.getCards().size(); c++) {
                        if (vipInfo.getCards().get(c).getCardId() == item.getCardid()) {
                            item.setCard(vipInfo.getCards().get(c));
                            break;
                        }
                    }
                } else if (item.getTicketId() > 0 && item.getPayFlag() == 3) {
                    for (int c = 0; c < vipInfo.getCoupons().size(); c++) {
                        if (vipInfo.getCoupons().get(c).getCouponsId() == item.getTicketId()) {
                            item.setCoupons(vipInfo.getCoupons().get(c));
                            break;
                        }
                    }
                } else if (item.getTicketId() > 0 && item.getPayFlag() == 4) {
                    for (int c = 0; c < vipInfo.getTickets().size(); c++) {
                        if (vipInfo.getTickets().get(c).getTicketId() == item.getTicketId()) {
                            item.setTicket(vipInfo.getTickets().get(c));
                            break;
                        }
                    }
                }
            } else if (items.get(i) instanceof GoodsItem) {
                //加载商品对应的卡券信息
                GoodsItem item = (GoodsItem) items.get(i);
                // Goods and voucher items are linked only to cards; a card id of 0 or less leaves
                // them unlinked.
                if (item.getCardId() > 0) {
                    for (int c = 0; c < vipInfo.getCards().size(); c++) {
                        if (vipInfo.getCards().get(c).getCardId() == item.getCardId()) {
                            item.setCard(vipInfo.getCards().get(c));
                            break;
                        }
                    }
                }
            } else if (items.get(i) instanceof VouchersItem) {
                //加载次数对应的卡券信息
                VouchersItem item = (VouchersItem) items.get(i);
                if (item.getCardId() > 0) {
                    for (int c = 0; c < vipInfo.getCards().size(); c++) {
                        if (vipInfo.getCards().get(c).getCardId() == item.getCardId()) {
                            item.setCard(vipInfo.getCards().get(c));
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * 得到数据
     *
     * @return items
     */
    public List<ClientBaseEntity> getData() {
        // Returns the same list the adapter draws, so callers see every edit made through the
        // rows.
        return this.items;
    }

    /**
     * 获取会员信息
     *
     * @return
     */
    public ViewOrderVipInfo getVipInfo() {
        return vipInfo;
    }

    /**
     * 设置会员信息并加载会员卡券
     *
     * @param vipInfo
     */

    public void setVipInfo(ViewOrderVipInfo vipInfo) {
        // Stores the vip info, rebuilds the card list used for goods and voucher payment, copies
        // the customer's sex onto service rows, hands the info to the service payment dialog, then
        // links items and redraws. Passing null empties payDialog and clears the service payment
        // dialog, but keeps the rows and their links as they are and does not redraw.
        this.vipInfo = vipInfo;
        if (this.vipInfo != null) {
            List<VipCardItem> items = new ArrayList<VipCardItem>();
            //去掉返点卡
            for (int i = 0; i < vipInfo.getCards().size(); i++) {
                // Cards of type 3 are left out of the payment list; every other card is kept in
                // its original order.
                if (vipInfo.getCards().get(i).getCardtype() == 3) {
                    //返点卡
                } else {
                    items.add(vipInfo.getCards().get(i));
                }
            }
            // A blank VipCardItem named 现金 goes in front only when at least one card survived, so
            // a customer whose cards are all type 3, or who has none, leaves the list empty.
            // Example: cards of types 1, 3, 2 give the list [placeholder, type 1, type 2].
            if (items.size() > 0) {
                VipCardItem ci = new VipCardItem();
                ci.setCardName("现金");
                items.add(0, ci);
            }

            //加载性别
            for (int i = 0; i < this.items.size(); i++) {
                // Only service rows carry the customer's sex; this overwrites any value chosen
                // earlier with the man and women views.
                if (this.items.get(i) instanceof ServiceItem) {
                    ServiceItem item = (ServiceItem) this.items.get(i);
                    item.setVipsex(vipInfo.getSex());
                }
            }

            // payDialog gets the filtered list, while servicePayDialog receives the unfiltered vip
            // info.
            payDialog.setList(items);
            servicePayDialog.setVipInfo(vipInfo);
            //加载会员对应的卡券信息
            loadingVipInfo();
            // The redraw rebinds the visible rows, which includes the reset and recalculation that
            // getView runs for row 0.
            notifyDataSetChanged();
        } else {
            payDialog.setList(new ArrayList<>());
            servicePayDialog.setVipInfo(null);
        }
    }

    /**
     * 是否执行了数据绑定
     */
    public boolean isEditflag() {
        // Read by ItemValueChanged before it acts; true means the text change did not come from
        // bindData.
        return isEditflag;
    }

    public void setEditflag(boolean editflag) {
        isEditflag = editflag;
    }

    /**
     * Appends a blank service row, given the customer's sex when vip info is present, then
     * redraws, resizes the list and notifies the listener.
     */
    public void addService() {
        ServiceItem serviceItem = new ServiceItem();
        if (vipInfo != null) {
            serviceItem.setVipsex(vipInfo.getSex());
        }
        this.items.add(serviceItem);
        this.notifyDataSetChanged();
        // Recomputed after each add and delete so the ListView's height follows its row count.
        GetlistViewHigh.setListViewHeightBasedOnChildren(listView);
        if (changed != null) {
            changed.onChanged();
        }
    }

    /**
     * Same sequence as addService for a blank goods row; no vip field is copied.
     */
    public void addGoods() {
        GoodsItem goods = new GoodsItem();
        this.items.add(goods);
        this.notifyDataSetChanged();
        GetlistViewHigh.setListViewHeightBasedOnChildren(listView);
        if (changed != null) {
            changed.onChanged();
        }
    }

    /**
     * Same sequence for a blank voucher row.
     */
    public void addVouchers() {
        VouchersItem vouchers = new VouchersItem();
        this.items.add(vouchers);
        this.notifyDataSetChanged();
        GetlistViewHigh.setListViewHeightBasedOnChildren(listView);
        if (changed != null) {
            changed.onChanged();
        }
    }

    /**
     * 删除实体对象
     */
    public void delEntity(ClientBaseEntity item) {
        // Removes the first list entry equal to item. Null, or an item not in the list, changes
        // nothing and triggers no redraw, resize or notification.
        if (item != null && items.contains(item)) {
            items.remove(item);
            this.notifyDataSetChanged();
            GetlistViewHigh.setListViewHeightBasedOnChildren(listView);
            if (changed != null) {
                changed.onChanged();
            }
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see android.widget.BaseAdapter#getCount()
     */
    @Override
    public int getCount() {
        // Counts rows of all three kinds together.
        return items.size();
    }

    /*
     * (non-Javadoc)
     *
     * @see android.widget.BaseAdapter#getItem(int)
     */
    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    /*
     * (non-Javadoc)
     *
     * @see android.widget.BaseAdapter#getItemId(int)
     */
    @Override
    public long getItemId(int position) {
        // Positions serve as ids, so an id names a slot rather than an item and shifts after a
        // delete.
        return position;
    }

    /*
     * (non-Javadoc)
     *
     * @see android.widget.BaseAdapter#getView(int, android.view.View,
     * android.view.ViewGroup)
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // When row 0 is built with vip info present, the whole bill is recomputed: every card's
        // usePrice goes back to its price, then each item is calculated in list order, so every
        // pass starts from the same card state. Every entry must implement IOrderBill, or the cast
        // throws ClassCastException. Other positions do no resetting of their own.
        if (position == 0 && vipInfo != null) {
            //将每张卡的使用金额重置为卡余额
            for (int i = 0; i < vipInfo.getCards().size(); i++) {
                vipInfo.getCards().get(i).setUsePrice(vipInfo.getCards().get(i).getPrice());
            }
            //重新计算所有订单元素的价格
            for (int i = 0; i < items.size(); i++) {
                IOrderBill item = (IOrderBill) items.get(i);
                item.calculate();
            }
        }
        // The watchers ignore the rebind, so the listener hears of the new totals once per redraw.
        if (position == 0 && changed != null) {
            changed.onChanged();
        }
        ViewHolder viewHolder = null;
        if (convertView == null) {
            // Inflated without a parent; the holder, its bindings and its listeners are made once
            // per inflated view and reused when the list recycles it.
            convertView = layoutInflater.inflate(R.layout.item_walksing_cashier, null);
            viewHolder = new ViewHolder(convertView, this, context);
            convertView.setTag(viewHolder);
            // Fonts are applied only to newly inflated views; recycled views keep what was set at
            // inflation.
            FontUtils.logingViewFont(convertView);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        if (viewHolder != null) {
            // Each reuse rebinds the holder to the item now at this position, which also refreshes
            // every view tag.
            viewHolder.bindData(items.get(position));
        }
        return convertView;
    }

    /**
     * Caches one row's views, bound by ButterKnife from their ids. One holder serves all three
     * item kinds by showing one of rlservice, rlgoods and rlticket and hiding the other two.
     */
    static class ViewHolder {
        @Bind(R.id.img_back1)
        ImageButton imgBack1;
        @Bind(R.id.img_back2)
        ImageButton imgBack2;
        @Bind(R.id.img_back3)
        ImageButton imgBack3;

        @Bind(R.id.tvgoodsnum)
        EditText tvgoodsnum;
        @Bind(R.id.etmed2)
        EditText etmed2;
        @Bind(R.id.etxj2)
        TextView etxj2;
        @Bind(R.id.tvxiaoji2)
        TextView tvxiaoji2;

        @Bind(R.id.tvjiedaizhuli)
        TextView tvjiedaizhuli;
        @Bind(R.id.servicezhifufangshi)
        FrameLayout servicezhifufangshi;
        @Bind(R.id.tvzhekou1)
        TextView tvzhekou1;
        @Bind(R.id.etvxianjin1)
        TextView etvxianjin1;
        @Bind(R.id.tvxiaoji1)
        TextView tvxiaoji1;

        /* 服务信息 */
        @Bind(R.id.fwxm)
        FrameLayout fwxm;
        @Bind(R.id.tvservice)
        TextView tvservice;
        @Bind(R.id.mfs)
        FrameLayout mfs;
        @Bind(R.id.tvmfs)
        TextView tvmfs;
        @Bind(R.id.shejishi)
        FrameLayout shejishi;
        @Bind(R.id.tvsjs)
        TextView tvsjs;
        @Bind(R.id.shiyongwuliao)
        FrameLayout shiyongwuliao;
        @Bind(R.id.tvwuliao)
        TextView tvwuliao;

        @Bind(R.id.zhekou)
        FrameLayout zhekou;

        @Bind(R.id.tvjifen)
        EditText tvjifen;
        @Bind(R.id.tvzk)
        TextView tvzk;

        @Bind(R.id.jiedaizhuli)
        FrameLayout jiedaizhuli;
        @Bind(R.id.man)
        TextView man;
        @Bind(R.id.women)
        TextView women;
        @Bind(R.id.tvzhifufangshi)
        TextView tvzhifufangshi;


        /* 商品 */
        @Bind(R.id.tvgoodsname)
        TextView tvgoodsname;
        @Bind(R.id.tvxs1)
        TextView tvxs1;
        @Bind(R.id.tvzhifufangshi2)
        TextView tvzhifufangshi2;
        @Bind(R.id.tvbeizhu2)
        TextView tvbeizhu2;


        /* 次卡 */
        @Bind(R.id.tvquantype)
        TextView tvquantype;
        @Bind(R.id.tvquannum3)
        EditText tvquannum3;
        @Bind(R.id.tvjz)
        TextView tvjz;
        @Bind(R.id.tvxs3)
        TextView tvxs3;
        @Bind(R.id.tvzhifufangshi3)
        TextView tvzhifufangshi3;
        @Bind(R.id.etmed3)
        EditText etmed3;
        @Bind(R.id.etxj3)
        TextView etxj3;
        @Bind(R.id.tvxiaoji3)
        TextView tvxiaoji3;
        @Bind(R.id.tvbeizhu3)
        TextView tvbeizhu3;


        @Bind(R.id.rlgoods)
        RelativeLayout rlgoods;
        @Bind(R.id.rlservice)
        RelativeLayout rlservice;
        @Bind(R.id.rlticket)
        RelativeLayout rlticket;


        @Bind(R.id.tvzhekou2)
        TextView tvzhekou2;
        @Bind(R.id.tvzhifufangshi21)
        TextView tvzhifufangshi21;


        @Bind(R.id.free1)
        TextView free1;
        @Bind(R.id.sex)
        TextView sex;
        @Bind(R.id.cardNum2)
        TextView cardNum2;

        @Bind(R.id.shangpinmincheng)
        FrameLayout shangpinmincheng;
        @Bind(R.id.shuliang)
        FrameLayout shuliang;
        @Bind(R.id.xiaoshouren)
        FrameLayout xiaoshouren;
        @Bind(R.id.goodszhekou)
        FrameLayout goodszhekou;

        @Bind(R.id.tel1)
        TextView tel1;

        @Bind(R.id.tvtype3)
        TextView tvtype3;
        @Bind(R.id.tvnum)
        TextView tvnum;
        @Bind(R.id.shangpinzhekou)
        FrameLayout shangpinzhekou;
        @Bind(R.id.shangpinzhekou3)
        FrameLayout shangpinzhekou3;


        @Bind(R.id.quanleixing)
        FrameLayout quanleixing;
        @Bind(R.id.quanshuliang)
        LinearLayout quanshuliang;
        @Bind(R.id.xiaoshouren3)
        FrameLayout xiaoshouren3;
        @Bind(R.id.flzhekou3)
        FrameLayout flzhekou3;
        @Bind(R.id.tvstaff)
        TextView tvstaff;

        @Bind(R.id.tvxianjin)
        TextView tvxianjin;
        @Bind(R.id.tvxianjin2)
        TextView tvxianjin2;
        @Bind(R.id.tvxianjin3)
        TextView tvxianjin3;
        @Bind(R.id.free2)
        TextView free2;
        @Bind(R.id.cardNum3)
        TextView cardNum3;
        @Bind(R.id.free3)
        TextView free3;
        @Bind(R.id.free4)
        TextView free4;
        @Bind(R.id.miandan)
        FrameLayout miandan;

        @Bind(R.id.tvother)
        TextView tvother;

        @Bind(R.id.type1)
        TextView type1;
        @Bind(R.id.type2)
        TextView type2;
        @Bind(R.id.fm1243)
        FrameLayout fm1243;
        @Bind(R.id.fm33)
        FrameLayout fm33;
        @Bind(R.id.youhuiquan)
        TextView youhuiquan;
        @Bind(R.id.jifen)
        TextView jifen;
        @Bind(R.id.fm333)
        FrameLayout fm333;
        @Bind(R.id.wuliao)
        TextView wuliao;
        @Bind(R.id.tvshopname)
        TextView tvshopname;
        @Bind(R.id.tvzhekou3)
        TextView tvzhekou3;

        /**
         * The owning adapter, which is the click listener of every registered view in the row and
         * holds editflag.
         */
        WalksingleCashierAdpter adpter;
        private int datafalg = 0;
        /**
         * Each field keeps the last item of its kind bound to this holder; binding a different
         * kind does not clear it.
         */
        private GoodsItem goods;
        private VouchersItem vouchers;
        private ServiceItem service;

        /**
         * Runs once per inflated row. ButterKnife.bind must come first, since every line after it
         * uses the bound fields.
         */
        ViewHolder(View view, WalksingleCashierAdpter adpter, Context context) {
            this.adpter = adpter;
            ButterKnife.bind(this, view);

            // All three sections start visible; bindData hides two of them on each bind.
            rlservice.setVisibility(View.VISIBLE);
            rlgoods.setVisibility(View.VISIBLE);
            rlticket.setVisibility(View.VISIBLE);
            //分开绑定事件
            /* 服务 */
            tvjiedaizhuli.setOnClickListener(adpter);
            // Click handlers are attached once here; the item they act on is decided at click time
            // from the view's tag.
            tvservice.setOnClickListener(adpter);
            tvmfs.setOnClickListener(adpter);
            tvsjs.setOnClickListener(adpter);
            tvwuliao.setOnClickListener(adpter);
            man.setOnClickListener(adpter);
            women.setOnClickListener(adpter);
            tvzhifufangshi.setOnClickListener(adpter);
            youhuiquan.setOnClickListener(adpter);
            jifen.setOnClickListener(adpter);
            tvother.setOnClickListener(adpter);
            // This watcher reads its item from tvgoodsnum's tag, which bindData sets to the same
            // row item as tvjifen's, so flag 11 still reaches the service item being edited.
            tvjifen.addTextChangedListener(new ItemValueChanged(tvgoodsnum, 11, this, adpter));

            /* 商品 */
            tvgoodsname.setOnClickListener(adpter);
            tvxs1.setOnClickListener(adpter);
            tvzhekou2.setOnClickListener(adpter);
            tvzhifufangshi2.setOnClickListener(adpter);
            // The watchers get fixed flags and keep this holder, so the cash and subtotal views
            // they rewrite belong to this row.
            tvgoodsnum.addTextChangedListener(new ItemValueChanged(tvgoodsnum, 21, this, adpter));
            etmed2.addTextChangedListener(new ItemValueChanged(etmed2, 22, this, adpter));
            tvbeizhu2.setOnClickListener(adpter);
            /* 次数累计项目 */
            tvquantype.setOnClickListener(adpter);
            tvxs3.setOnClickListener(adpter);
            tvzhifufangshi3.setOnClickListener(adpter);
            tvquannum3.addTextChangedListener(new ItemValueChanged(tvquannum3, 31, this, adpter));
            etmed3.addTextChangedListener(new ItemValueChanged(etmed3, 32, this, adpter));
            tvbeizhu3.setOnClickListener(adpter);
            /* 删除 */
            imgBack1.setOnClickListener(adpter);
            // All three delete buttons lead to the same delEntity path.
            imgBack2.setOnClickListener(adpter);
            imgBack3.setOnClickListener(adpter);

        }

        /**
         * 绑定所有数据
         *
         * @param item
         */
        public void bindData(ClientBaseEntity item) {
            // editflag is false while fields are being filled in and true afterwards, so other
            // code can tell a user edit from a rebind. The TextWatchers in this file check it, so
            // the setText calls below do not fire their recalculations.
            adpter.setEditflag(false);
            //绑定所有控件
            tvother.setTag(item);
            // Tags are refreshed on every bind because a recycled row may still carry the previous
            // item; onClick and the watchers take their item only from these tags. Views in hidden
            // sections get the item as well.
            imgBack3.setTag(item);
            imgBack1.setTag(item);
            imgBack2.setTag(item);
            jiedaizhuli.setTag(item);
            fwxm.setTag(item);
            mfs.setTag(item);
            shejishi.setTag(item);
            shiyongwuliao.setTag(item);
            servicezhifufangshi.setTag(item);
            zhekou.setTag(item);
            tvzhekou2.setTag(item);
            shangpinmincheng.setTag(item);
            shuliang.setTag(item);
            xiaoshouren.setTag(item);
            tvzhekou2.setTag(item);
            quanleixing.setTag(item);
            quanshuliang.setTag(item);
            xiaoshouren3.setTag(item);

            imgBack1.setTag(item);
            imgBack2.setTag(item);
            imgBack3.setTag(item);
            tvquantype.setTag(item);

            goodszhekou.setTag(item);
            shangpinzhekou3.setTag(item);
            flzhekou3.setTag(item);
            man.setTag(item);
            women.setTag(item);
            tvgoodsnum.setTag(item);
            tvjifen.setTag(item);
            tvxiaoji1.setTag(item);
            tvxiaoji2.setTag(item);
            tvxiaoji3.setTag(item);

            tvjiedaizhuli.setTag(item);
            tvservice.setTag(item);
            tvmfs.setTag(item);
            tvsjs.setTag(item);
            tvzhifufangshi.setTag(item);
            tvzhekou1.setTag(item);
            tvwuliao.setTag(item);

            tvzhifufangshi3.setTag(item);
            tvgoodsname.setTag(item);
            tvgoodsnum.setTag(item);
            tvxs1.setTag(item);
            tvzhekou2.setTag(item);
            tvzhifufangshi2.setTag(item);
            tvbeizhu2.setTag(item);

            tvquantype.setTag(item);
            tvxs3.setTag(item);
            tvquannum3.setTag(item);
            etmed3.setTag(item);
            tvbeizhu3.setTag(item);

            tvzhifufangshi.setTag(item);
            youhuiquan.setTag(item);
            etmed2.setTag(item);
            jifen.setTag(item);
            // The item's runtime class picks the section; an entry of any other class binds no
            // fields and leaves the section visibility as it was.
            if (item instanceof ServiceItem) {
                // 服务
                datafalg = 1;
                service = (ServiceItem) item;
                rlservice.setVisibility(View.VISIBLE);
                rlgoods.setVisibility(View.GONE);
                rlticket.setVisibility(View.GONE);
                bindServiceData((ServiceItem) item);
            } else if (item instanceof GoodsItem) {
                // 商品
                goods = (GoodsItem) item;
                datafalg = 2;
                rlservice.setVisibility(View.GONE);
                rlgoods.setVisibility(View.VISIBLE);
                rlticket.setVisibility(View.GONE);
                bindGoodsData(goods);
            } else if (item instanceof VouchersItem) {
                // 次数累积
                vouchers = (VouchersItem) item;
                datafalg = 3;
                rlservice.setVisibility(View.GONE);
                rlgoods.setVisibility(View.GONE);
                rlticket.setVisibility(View.VISIBLE);
                bindVouchersData(vouchers);
            }
            adpter.setEditflag(true);
        }

        /**
         * Writes each service field into its view and, from payFlag, sets the payment label, the
         * tvzk label and whether points can be edited.
         */
        public void bindServiceData(ServiceItem item) {
            tvjiedaizhuli.setText(item.getReceptionstraffnickname());
            int vipsex = item.getVipsex();
            // Both buttons go grey before one is highlighted, because a recycled row may still
            // show another row's choice; vipsex 1 highlights man, 2 highlights women, and any
            // other value leaves both grey.
            man.setBackgroundResource(R.drawable.gray_squre);
            women.setBackgroundResource(R.drawable.gray_squre);
            if (vipsex == 1) {
                man.setBackgroundResource(R.drawable.main_squre);
            } else if (vipsex == 2) {
                women.setBackgroundResource(R.drawable.main_squre);
            }
            money1.setText(item.getServicePrice() + "");
            tvjifen.setText(item.getUsescore() + "");
            tvother.setText(item.getFreesinglenote());
            tvmfs.setText(item.getHairdressernickname());
            tvsjs.setText(item.getDesignernickname());
            tvxiaoji1.setText(item.getSubtotal() + "");
            // Maps the same two ids that itemDialog offers, 1 and 0.
            if (item.getFreesingleflag() == 1) {
                jifen.setText("积分");
            } else if (item.getFreesingleflag() == 0) {
                jifen.setText("免额");
            }

            tvzhekou1.setText(item.getFree() + "");
            tvwuliao.setText(item.getMateriel());
            tvservice.setText(item.getServiceName());
            etvxianjin1.setText(item.getCashPrice() + "");

            tvzhifufangshi.setText(item.getCardName() + "  " + item.getCardPrice());

            // The label and the points controls are reset before the switch because payFlag 2, 3
            // and 4 change them and the row may be recycled.
            tvzk.setText("折    扣");
            jifen.setEnabled(true);
            tvjifen.setEnabled(true);
            //付款方式
            switch (item.getPayFlag()) {
                // Cash payment shows the item's cash price as the amount.
                case 1:
                    youhuiquan.setText("现金");
                    tvzhifufangshi21.setText("金额：" + item.getCashPrice());
                    break;
                case 2:
                    youhuiquan.setText("卡金");
                    // With card payment, a linked card of cardtype 1 gives tvzk the other label,
                    // and the linked card's price is shown as the amount.
                    if (item.getCard() != null && item.getCard().getCardtype() == 1) {
                        tvzk.setText("积    分");
                    }
                    if (item.getCard() != null) {
                        tvzhifufangshi21.setText("余额：" + item.getCard().getPrice());
                    }


                    break;
                // Coupon and ticket payments (3 and 4) disable both points controls, so usescore
                // cannot be edited on such rows.
                case 3:
                    youhuiquan.setText("优惠");
                    jifen.setEnabled(false);
                    tvjifen.setEnabled(false);
                    if (item.getCoupons() != null) {
                        tvzhifufangshi21.setText("原价：" + item.getCoupons().getMoney() + "    现价：" + item.getCoupons().getPresentprice());
                    }
                    break;
                case 4:
                    youhuiquan.setText("次券");
                    jifen.setEnabled(false);
                    tvjifen.setEnabled(false);
                    if (item.getTicket() != null) {
                        tvzhifufangshi21.setText("金额：" + item.getTicket().getTicketPric());
                    }

                    break;
                // Any payFlag other than 1 to 4 shows the cash price with the generic label.
                default:
                    youhuiquan.setText("支付");
                    tvzhifufangshi21.setText("金额：" + item.getCashPrice());
                    break;
            }
        }

        /**
         * Fills the goods section; tvgoodsnum and etmed2 are watched, so this runs while editflag
         * is false.
         */
        public void bindGoodsData(GoodsItem item) {
            tvgoodsnum.setText(item.getGoodsnum() + "");
            tvgoodsname.setText(item.getGoodsName());
            tvxs1.setText(item.getSalestraffnickname());
            money2.setText(item.getGoodsPrice() + "");
            tvzhekou2.setText(item.getFree() + "");
            tvzhifufangshi2.setText(item.getCardName());
            etmed2.setText(item.getFreePrice() + "");
            etxj2.setText(item.getCashPrice() + "");
            tvxiaoji2.setText(item.getSubtotal() + "");
            tvbeizhu2.setText(item.getFreesingnote());
        }

        /**
         * Fills the voucher section; a null item leaves the section's views as they were.
         */
        public void bindVouchersData(VouchersItem item) {
            if (item != null) {
                tvquantype.setText(item.getTickeName());
                tvquannum3.setText(item.getTicketnum() + "");
                tvjz.setText(item.getSignNum() + "张");

                money3.setText(item.getTicketSingPrice() + "");
                tvxs3.setText(item.getSalestraffnickname());
                tvzhekou3.setText(item.getTicketGroupPrice() + "");
                // An empty card name is shown as 现金.
                tvzhifufangshi3.setText(item.getCardName().equals("") ? "现金" : item.getCardName());
                etmed3.setText(item.getFreePrice() + "");
                etxj3.setText(item.getCashPrice() + "");
                tvxiaoji3.setText(item.getSubtotal() + "");
                tvbeizhu3.setText(item.getNote());

            }
        }

        /**
         * Bound by ButterKnife like the fields above; the three bind methods write the prices into
         * money1, money2 and money3.
         */
        @Bind(R.id.money2)
        TextView money2;
        @Bind(R.id.money3)
        TextView money3;
        @Bind(R.id.money1)
        TextView money1;
    }

    /**
     * Handles clicks from every row. Each case casts the view tag to the item kind it expects,
     * which holds because each view sits in the section shown for that kind. Picker cases only set
     * a listener and show a dialog here; the item changes when the user confirms, inside okClick.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            /* 订单 */
            case R.id.img_back2: {
                // The three delete buttons share this path; delEntity ignores a tag that is no
                // longer in the list.
                ClientBaseEntity cb = (ClientBaseEntity) v.getTag();
                delEntity(cb);
            }
            break;
            case R.id.img_back1: {
                ClientBaseEntity cb = (ClientBaseEntity) v.getTag();
                delEntity(cb);
            }
            break;
            case R.id.img_back3: {
                ClientBaseEntity cb = (ClientBaseEntity) v.getTag();
                delEntity(cb);
            }
            break;
            case R.id.tvjiedaizhuli: {//接待助理
                final ServiceItem item = ((ServiceItem) v.getTag());
                // staffDialog is shared by several pickers, so its title and listener are set
                // again on each click.
                staffDialog.setTitle("接待助理");
                // The item is captured when the dialog opens, so the choice goes to the row that
                // was clicked even if the list redraws meanwhile.
                staffDialog.setOnClickDialogListener(new OnClickDialogListener() {
                    @Override
                    public void okClick(BaseDialog dialog) {
                        item.setReceptionstraffid(staffDialog.getCurrent().getId());
                        item.setReceptionstraffnickname(staffDialog.getCurrent().getName());
                        ((TextView) v).setText(staffDialog.getCurrent().getName());
                        if (changed != null) {
                            changed.onChanged();
                        }
                    }

                    @Override
                    public void cancleClick(BaseDialog dialog) {

                    }
                });
                staffDialog.show();
            }
            break;
            //性别
            case R.id.man: {
                // Only the item changes here; the redraw at the end of onClick moves the
                // highlight.
                ServiceItem item = (ServiceItem) v.getTag();
                item.setVipsex(1);
            }
            break;
            case R.id.women: {
                ServiceItem item = (ServiceItem) v.getTag();
                item.setVipsex(2);
            }
            break;
            //服务
            case R.id.tvservice: {
                final ServiceItem item2 = ((ServiceItem) v.getTag());
                // Flag 0 is used for service picks; the voucher type click sets 1 on the same
                // dialog.
                servicesDialog.setFlag(0);
                servicesDialog.setOnClickDialogListener(new OnClickDialogListener() {
                    @Override
                    public void okClick(BaseDialog dialog) {
                        // Picking a service sets its price and total to the chosen entry's price
                        // and clears any linked ticket or coupon, so an earlier coupon or ticket
                        // choice does not carry over to the new service.
                        item2.setServiceitemid(servicesDialog.getCurrentItem().getId());
                        item2.setServiceName(servicesDialog.getCurrentItem().getServiceName());
                        item2.setServiceCategoryName(servicesDialog.getCurrentCategory().getName());
                        ((TextView) v).setText(servicesDialog.getCurrentItem().getName());
                        item2.setServicePrice(servicesDialog.getCurrentItem().getPrice());
                        item2.setTotalmoney(servicesDialog.getCurrentItem().getPrice());

                        // The service's subflag is stored as suppliesflag, which later selects the
                        // materials gcflag and decides whether the jifen toggle is allowed.
                        item2.setSuppliesflag(servicesDialog.getCurrentItem().getSubflag());
                        // With vip info, the category's integralflag is kept only when the
                        // customer's score is positive; a score of 0 or less forces flag 0.
                        // Without vip info the flag is left as it was.
                        if (vipInfo != null) {
                            if (vipInfo.getSorce() > 0) {
                                item2.setFreesingleflag(servicesDialog.getCurrentCategory().getIntegralflag());
                            } else {
                                item2.setFreesingleflag(0);
                            }
                        }
                        item2.setTicket(null);
                        item2.setCoupons(null);

                        // Recalculated before the redraw, which binds the new totals with editflag
                        // false so the watchers do not react.
                        item2.calculate();
                        WalksingleCashierAdpter.this.setEditflag(false);
                        WalksingleCashierAdpter.this.notifyDataSetChanged();
                        WalksingleCashierAdpter.this.setEditflag(true);
                        if (changed != null) {
                            changed.onChanged();
                        }
                    }

                    @Override
                    public void cancleClick(BaseDialog dialog) {

                    }
                });
                servicesDialog.show();
            }
            break;
            case R.id.tvmfs:
                //发型师
                final ServiceItem item2 = ((ServiceItem) v.getTag());
                // An id of -1 counts as no service chosen; the click ends with a message and no
                // picker.
                if (item2.getServiceitemid() == -1) {
                    MyUtil.showMessage("请先选择服务", context);
                    break;
                }
                staffDialog.setTitle("发型师");
                staffDialog.setOnClickDialogListener(new OnClickDialogListener() {
                    @Override
                    public void okClick(BaseDialog dialog) {
                        item2.setHairdresserid(staffDialog.getCurrent().getId());
                        item2.setHairdressernickname(staffDialog.getCurrent().getName());
                        ((TextView) v).setText(staffDialog.getCurrent().getName());

                        if (changed != null) {
                            changed.onChanged();
                        }
                    }

                    @Override
                    public void cancleClick(BaseDialog dialog) {

                    }
                });
                staffDialog.show();
                break;
            case R.id.tvsjs:
                //设计师
                final ServiceItem item3 = ((ServiceItem) v.getTag());
                if (item3.getServiceitemid() == -1) {
                    MyUtil.showMessage("请先选择服务", context);
                    break;
                }
                // The designer picker opens only when the category name contains 染发 or 烫发;
                // anything else shows a message and stops.
                if (item3.getServiceCategoryName().contains("染发") || item3.getServiceCategoryName().contains("烫发")) {

                } else {
                    MyUtil.showMessage("只有染发、烫发项目才能选择", context);
                    break;
                }

                staffDialog.setTitle("设计人");
                staffDialog.setOnClickDialogListener(new OnClickDialogListener() {
                    @Override
                    public void okClick(BaseDialog dialog) {
                        item3.setDesignerid(staffDialog.getCurrent().getId());
                        item3.setDesignernickname(staffDialog.getCurrent().getName());
                        ((TextView) v).setText(staffDialog.getCurrent().getName());
                        if (changed != null) {
                            changed.onChanged();
                        }
                    }

                    @Override
                    public void cancleClick(BaseDialog dialog) {

                    }
                });
                staffDialog.show();
                break;
            // What opens depends on the category name: 染发 opens the materials dialog, 烫发 opens the
            // goods dialog in mode 3, and anything else only shows a message. 染发 is tested first.
            case R.id.tvwuliao: {//服务项目使用物料
                final ServiceItem item5 = ((ServiceItem) v.getTag());
                if (item5.getServiceCategoryName().contains("染发")) {
                    //染发
                    switch (item5.getSuppliesflag()) {
                        // suppliesflag 1, 2 and 3 map to gcflag 2, 4 and 5; any other value leaves
                        // the gcflag the shared dialog last had.
                        case 1:
                            suppliesDialog.setGcflag(2);
                            break;
                        case 2:
                            suppliesDialog.setGcflag(4);
                            break;
                        case 3:
                            suppliesDialog.setGcflag(5);
                            break;
                    }
                    // Material choices only change the item and the clicked text; okClick runs no
                    // recalculation and no listener call.
                    suppliesDialog.setOnClickDialogListener(new OnClickDialogListener() {
                        @Override
                        public void okClick(BaseDialog dialog) {
                            item5.setMateriel(suppliesDialog.getCurrentVal());
                            ((TextView) v).setText(item5.getMateriel());
                        }

                        @Override
                        public void cancleClick(BaseDialog dialog) {

                        }
                    });
                    suppliesDialog.show();

                } else if (item5.getServiceCategoryName().contains("烫发")) {
                    //烫发
                    goodsDialog.setGoodsflag(3);
                    // Only the chosen goods name is stored as the material; its price is not used.
                    goodsDialog.setOnClickDialogListener(new OnClickDialogListener() {
                        @Override
                        public void okClick(BaseDialog dialog) {
                            item5.setMateriel(goodsDialog.getCurrentGoods().getGoodsName());
                            ((TextView) v).setText(item5.getMateriel());
                        }

                        @Override
                        public void cancleClick(BaseDialog dialog) {

                        }
                    });
                    goodsDialog.show();
                } else {
                    MyUtil.showMessage("此类不需使用物料", context);
                }
            }
            break;
            case R.id.tvother: {//备注 返单等
                // Stores the chosen remark name only; the same picker serves every service row.
                final ServiceItem item11 = ((ServiceItem) v.getTag());
                noteDialog.setOnClickDialogListener(new OnClickDialogListener() {
                    @Override
                    public void okClick(BaseDialog dialog) {
                        item11.setFreesinglenote(noteDialog.getCurrent().getName());
                        ((TextView) v).setText(noteDialog.getCurrent().getName());
                    }

                    @Override
                    public void cancleClick(BaseDialog dialog) {

                    }
                });
                noteDialog.show();
            }
            break;
            case R.id.youhuiquan:
            case R.id.tvzhifufangshi: {
                final ServiceItem item6 = ((ServiceItem) v.getTag());
                // The payment picker opens only with vip info holding at least one card, coupon or
                // ticket; otherwise a message is shown.
                if (vipInfo != null && (vipInfo.getCards().size() != 0
                        || vipInfo.getCoupons().size() != 0 || vipInfo.getTickets().size() != 0)) {
                    servicePayDialog.setService(item6);
                    servicePayDialog.setOnClickDialogListener(new OnClickDialogListener() {
                        @Override
                        public void okClick(BaseDialog dialog) {
                            // The pay id becomes payFlag and the entry's name becomes cardName;
                            // the discount is cleared so that only a card match below can set it
                            // again.
                            item6.setPayFlag(servicePayDialog.getCurrentPay().getId());
                            item6.setCardName(servicePayDialog.getCurrentItem().getName());
                            item6.setFree(0);
                            if (item6.getPayFlag() == 2) {//切换到会员卡支付
                                VipCardItem item = (VipCardItem) servicePayDialog.getCurrentItem();
                                // The card's discount applies when one of its service entries has
                                // a name equal to the item's category name; the first match wins.
                                // Example: a card listing the item's category with discount 8
                                // gives free 8, while a service whose category is not listed keeps
                                // 0.
                                for (int i = 0; i < item.getServices().size(); i++) {
                                    if (item.getServices().get(i).getServiceName().equals(item6.getServiceCategoryName())) {
                                        item6.setFree(item.getServices().get(i).getDiscount());
                                        break;
                                    }
                                }
                                item6.setCard(item);
                            } else if (item6.getPayFlag() == 3) {//切换到优惠券
                                VipCouponsItem item = (VipCouponsItem) servicePayDialog.getCurrentItem();
                                item6.setCoupons(item);
                                // Choosing a coupon links it through setCoupons and shows a notice
                                // before the recalculation.
                                MyUtil.showMessage("券有附属项目开单以免单结账", context);
                            } else if (item6.getPayFlag() == 4) {//切换到次券
                                VipTicketItem item = (VipTicketItem) servicePayDialog.getCurrentItem();
                                item6.setTicket(item);
                            }
                            // A positive cash price under card payment triggers the warning;
                            // calculate then runs a second time before the redraw.
                            item6.calculate();

                            if (item6.getPayFlag() == 2 && item6.getCashPrice() > 0) {
                                MyUtil.showMessage("卡金不足，请充值。", context);
                            }
                            item6.calculate();
                            WalksingleCashierAdpter.this.setEditflag(false);
                            WalksingleCashierAdpter.this.notifyDataSetChanged();
                            WalksingleCashierAdpter.this.setEditflag(true);
                            if (changed != null) {
                                changed.onChanged();
                            }
                        }

                        @Override
                        public void cancleClick(BaseDialog dialog) {

                        }
                    });
                    servicePayDialog.show();
                } else {
                    MyUtil.showMessage("没有会员卡/优惠券/次券信息", context);
                }
            }
            break;
            //折扣
            case R.id.tvzhekou1: {
                ServiceItem tag = ((ServiceItem) v.getTag());
            }
            break;

            case R.id.jifen://积分或者免单
                final ServiceItem item8 = (ServiceItem) v.getTag();
                // Rows whose suppliesflag is 0 cannot switch; the click ends with a message.
                if (item8.getSuppliesflag() == 0) {
                    MyUtil.showMessage("不可切换", context);
                    break;
                }
                itemDialog.setOnClickDialogListener(new OnClickDialogListener() {
                    @Override
                    public void okClick(BaseDialog dialog) {
                        // Stores the dialog entry's id, 1 or 0 from the constructor, as
                        // freesingleflag; the redraw then relabels jifen.
                        item8.setFreesingleflag(itemDialog.getCurrentItem().getId());
                        WalksingleCashierAdpter.this.setEditflag(false);
                        WalksingleCashierAdpter.this.notifyDataSetChanged();
                        WalksingleCashierAdpter.this.setEditflag(true);
                        if (changed != null) {
                            changed.onChanged();
                        }
                    }

                    @Override
                    public void cancleClick(BaseDialog dialog) {

                    }
                });
                itemDialog.show();
                break;
            /* 商品 */
            case R.id.tvgoodsname:
                final GoodsItem goods = (GoodsItem) v.getTag();
                // Mode 1 is used for goods rows; the same dialog is switched to mode 3 by the
                // materials click.
                goodsDialog.setGoodsflag(1);
                goodsDialog.setOnClickDialogListener(new OnClickDialogListener() {
                    @Override
                    public void okClick(BaseDialog dialog) {
                        // Choosing goods copies id, name and price onto the row and recalculates
                        // before the redraw.
                        goods.setStoreGoodsId(goodsDialog.getCurrentGoods().getGoodsId());
                        goods.setGoodsName(goodsDialog.getCurrentGoods().getGoodsName());
                        goods.setGoodsPrice(goodsDialog.getCurrentGoods().getGoodsPrice());
                        goods.calculate();
                        ((TextView) v).setText(goods.getGoodsName());
                        WalksingleCashierAdpter.this.setEditflag(false);
                        WalksingleCashierAdpter.this.notifyDataSetChanged();
                        WalksingleCashierAdpter.this.setEditflag(true);
                        if (changed != null) {
                            changed.onChanged();
                        }
                    }

                    @Override
                    public void cancleClick(BaseDialog dialog) {

                    }


                });
                goodsDialog.show();
                break;
            case R.id.tvxs1:
                final GoodsItem goods2 = (GoodsItem) v.getTag();
                // Goods salesperson pick: the choice is stored and the listener told, without a
                // redraw inside okClick.
                staffDialog.setTitle("销售人");
                staffDialog.setOnClickDialogListener(new OnClickDialogListener() {
                    @Override
                    public void okClick(BaseDialog dialog) {
                        goods2.setSalestraffid(staffDialog.getCurrent().getId());
                        goods2.setSalestraffnickname(staffDialog.getCurrent().getName());
                        ((TextView) v).setText(staffDialog.getCurrent().getName());
                        if (changed != null) {
                            changed.onChanged();
                        }
                    }

                    @Override
                    public void cancleClick(BaseDialog dialog) {

                    }
                });
                staffDialog.show();
                break;
            case R.id.tvzhekou2:
                //优惠不处理
                break;
            case R.id.tvzhifufangshi2:
                final GoodsItem goods3 = (GoodsItem) v.getTag();
                // A goods id of -1 counts as no goods chosen yet.
                if (goods3.getStoreGoodsId() == -1) {
                    MyUtil.showMessage("请选择商品", context);
                    break;
                }
                // An empty payDialog list means there is no vip info or no card other than type 3;
                // see setVipInfo.
                if (payDialog.getList().size() == 0) {
                    MyUtil.showMessage("没有会员卡", context);
                    break;
                }
                payDialog.setOnClickDialogListener(new OnClickDialogListener() {
                    @Override
                    public void okClick(BaseDialog dialog) {
                        // payFlag is set to 1 for every pick, placeholder included, so the warning
                        // below depends only on the cash price being above 0.
                        goods3.setPayFlag(1);
                        goods3.setCardName(payDialog.getCurrentItem().getName());
                        // Every entry of payDialog's list is a VipCardItem, the blank first one
                        // included, so these casts hold.
                        goods3.setCardNum(((VipCardItem) payDialog.getCurrentItem()).getCardNum());
                        goods3.setCard((VipCardItem) payDialog.getCurrentItem());
                        goods3.calculate();
                        if (goods3.getPayFlag() == 1 && goods3.getCashPrice() > 0) {
                            MyUtil.showMessage("卡金不足，请充值。", context);
                        }
                        WalksingleCashierAdpter.this.setEditflag(false);
                        WalksingleCashierAdpter.this.notifyDataSetChanged();
                        WalksingleCashierAdpter.this.setEditflag(true);
                        if (changed != null) {
                            changed.onChanged();
                        }
                    }

                    @Override
                    public void cancleClick(BaseDialog dialog) {

                    }
                });
                payDialog.show();
                break;
            case R.id.tvbeizhu2:
                final GoodsItem goods5 = (GoodsItem) v.getTag();
                noteDialog3.setOnClickDialogListener(new OnClickDialogListener() {
                    @Override
                    public void okClick(BaseDialog dialog) {
                        goods5.setFreesingnote(noteDialog3.getCurrent().getName());
                        ((TextView) v).setText(noteDialog3.getCurrent().getName());
                    }

                    @Override
                    public void cancleClick(BaseDialog dialog) {

                    }
                });
                noteDialog3.show();
                break;
            /* 次数累积 */
            case R.id.tvquantype:
                final VouchersItem vouchers1 = (VouchersItem) v.getTag();
                // Flag 1 switches the shared services dialog to voucher types; the service click
                // sets it back to 0.
                servicesDialog.setFlag(1);
                servicesDialog.setOnClickDialogListener(new OnClickDialogListener() {
                    @Override
                    public void okClick(BaseDialog dialog) {
                        vouchers1.setTicketServiceId(servicesDialog.getCurrentItem().getId());
                        vouchers1.setTickeName(servicesDialog.getCurrentItem().getServiceName());
                        ((TextView) v).setText(servicesDialog.getCurrentItem().getServiceName());
                        // The picked entry supplies the count per set, the unit price and the set
                        // price; the count resets to 1 and the total starts at one set price.
                        vouchers1.setSignNum(servicesDialog.getCurrentItem().getTicketnum());
                        vouchers1.setTicketSingPrice(servicesDialog.getCurrentItem().getTicketprice());
                        vouchers1.setTicketGroupPrice(servicesDialog.getCurrentItem().getTickettotalprice());
                        vouchers1.setTicketnum(1);
                        vouchers1.setTotalmoney(servicesDialog.getCurrentItem().getTickettotalprice());
                        vouchers1.calculate();
                        WalksingleCashierAdpter.this.setEditflag(false);
                        WalksingleCashierAdpter.this.notifyDataSetChanged();
                        WalksingleCashierAdpter.this.setEditflag(true);
                        if (changed != null) {
                            changed.onChanged();
                        }
                    }

                    @Override
                    public void cancleClick(BaseDialog dialog) {

                    }
                });
                servicesDialog.show();
                break;
            // Unlike the goods salesperson pick, this one neither redraws nor notifies inside
            // okClick.
            case R.id.tvxs3:
                final VouchersItem vouchers2 = (VouchersItem) v.getTag();
                staffDialog.setTitle("销售人");
                staffDialog.setOnClickDialogListener(new OnClickDialogListener() {
                    @Override
                    public void okClick(BaseDialog dialog) {
                        vouchers2.setSalestraffid(staffDialog.getCurrent().getId());
                        vouchers2.setSalestraffnickname(staffDialog.getCurrent().getName());
                        ((TextView) v).setText(staffDialog.getCurrent().getName());
                    }

                    @Override
                    public void cancleClick(BaseDialog dialog) {

                    }
                });
                staffDialog.show();
                break;
            case R.id.tvzhifufangshi3:
                final VouchersItem vouchers3 = ((VouchersItem) v.getTag());
                // -1 counts as no voucher type chosen; payment waits for it.
                if (vouchers3.getTicketServiceId() == -1) {
                    MyUtil.showMessage("请先选择次券服务", context);
                    break;
                }

                if (payDialog.getList().size() == 0) {
                    MyUtil.showMessage("没有会员卡", context);
                    break;
                }
                payDialog.setOnClickDialogListener(new OnClickDialogListener() {
                    @Override
                    public void okClick(BaseDialog dialog) {
                        // Same flow as goods payment: payFlag 1, card name, number and reference
                        // from the pick, then recalculation and the warning when cash stays above
                        // 0.
                        vouchers3.setPayFlag(1);
                        vouchers3.setCardName(payDialog.getCurrentItem().getName());
                        vouchers3.setCardNum(((VipCardItem) payDialog.getCurrentItem()).getCardNum());
                        vouchers3.setCard((VipCardItem) payDialog.getCurrentItem());
                        vouchers3.calculate();
                        if (vouchers3.getPayFlag() == 1
                                && vouchers3.getCashPrice() > 0) {
                            MyUtil.showMessage("卡金不足，请充值。", context);
                        }
                        WalksingleCashierAdpter.this.setEditflag(false);
                        WalksingleCashierAdpter.this.notifyDataSetChanged();
                        WalksingleCashierAdpter.this.setEditflag(true);
                        if (changed != null) {
                            changed.onChanged();
                        }
                    }

                    @Override
                    public void cancleClick(BaseDialog dialog) {

                    }
                });
                payDialog.show();
                break;
            case R.id.etmed3://优惠
                break;
            // Voucher remarks come from noteDialog2's four entries; only the name is stored.
            case R.id.tvbeizhu3:
                final VouchersItem vouchers6 = (VouchersItem) v.getTag();
                noteDialog2.setOnClickDialogListener(new OnClickDialogListener() {
                    @Override
                    public void okClick(BaseDialog dialog) {
                        vouchers6.setNote(noteDialog2.getCurrent().getName());
                        ((TextView) v).setText(noteDialog2.getCurrent().getName());
                    }

                    @Override
                    public void cancleClick(BaseDialog dialog) {

                    }
                });
                noteDialog2.show();
                break;
        }
        // Runs after every case, right when the click happens and before any dialog is confirmed:
        // rows are rebound with editflag false and the listener is told. Cases that already
        // redrew, such as delete, therefore redraw and notify twice.
        setEditflag(false);
        notifyDataSetChanged();
        setEditflag(true);
        if (changed != null) {
            changed.onChanged();
        }
    }

    /**
     * Watches one numeric or text field. The flag picks the row kind and the field: 1x for
     * service, 2x for goods, 3x for vouchers. The item comes from the watched view's tag. Every
     * change made while editflag is true recalculates the item, updates the dependent totals, and
     * notifies the listener. Changes made while a row is being bound are ignored. An
     * empty string counts as 0. Text that cannot be parsed throws NumberFormatException.
     */
    public static class ItemValueChanged implements TextWatcher, View.OnFocusChangeListener {

        /**
         * Values passed in this adapter are 11, 21, 22, 31 and 32.
         */
        private int flage = 0;
        /**
         * The view whose tag supplies the item; for flag 11 it is tvgoodsnum, not the watched
         * tvjifen.
         */
        private TextView view;
        /**
         * The row holder, whose cash and subtotal views are rewritten after each recalculation.
         */
        private ViewHolder views;
        private WalksingleCashierAdpter adapter;

        /**
         * Keeps references only; the caller attaches the watcher with addTextChangedListener.
         */
        public ItemValueChanged(TextView view, int flage, ViewHolder views, WalksingleCashierAdpter adapter) {
            this.view = view;
            this.flage = flage;
            this.views = views;
            this.adapter = adapter;

        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            if (!adapter.isEditflag()) {
                return;
            }
            // Flags 30 to 33 go to vouchers, 21 to 29 to goods and 11 to 19 to services; 10, 20
            // and anything outside these ranges reach only the listener call at the end.
            if (flage >= 30 && flage <= 33) {
                //次数累积
                VouchersItem vi = ((VouchersItem) view.getTag());
                switch (flage) {
                    // Voucher counts are parsed as integers: 3 sets ticketnum 3, while 2.5 throws
                    // NumberFormatException.
                    case 31:
                        double val = 0;
                        if (!"".equals(s.toString())) {
                            val = Integer.parseInt(s.toString());
                        }
                        vi.setTicketnum((int) val);
                        vi.calculate();
                        views.etxj3.setText(vi.getCashPrice() + "");
                        views.tvxiaoji3.setText(vi.getSubtotal() + "");
                        break;
                    case 32:
                        double val2 = 0;
                        if (!"".equals(s.toString())) {
                            val2 = Double.parseDouble(s.toString());
                        }
                        vi.setFreePrice(val2);
                        vi.calculate();
                        // If the typed discount exceeds the total, the value the item holds after
                        // calculate is written back; that setText fires this watcher again with
                        // the written text, and the rewrite stops once the value is no longer
                        // above the total.
                        if (val2 > vi.getTotalmoney()) {
                            views.etmed3.setText(vi.getFreePrice() + "");
                        }
                        views.tvxiaoji3.setText(vi.getSubtotal() + "");
                        views.etxj3.setText(vi.getSubtotal() + "");
                        break;
                    // Flag 33 stores the raw text as the note with no recalculation.
                    case 33:
                        vi.setNote(s.toString());
                        break;
                }
            } else if (flage > 20 && flage < 30) {
                //商品
                GoodsItem gi = ((GoodsItem) view.getTag());
                switch (flage) {
                    // Goods counts are parsed as doubles and truncated toward zero: 2.5 sets
                    // goodsnum 2, and -1.5 sets -1.
                    case 21:
                        double val = 0;
                        if (!"".equals(s.toString())) {
                            val = Double.parseDouble(s.toString());
                        }
                        gi.setGoodsnum((int) val);
                        gi.calculate();
                        views.etxj2.setText(gi.getCashPrice() + "");
                        views.tvxiaoji2.setText(gi.getSubtotal() + "");
                        break;
                    case 22:
                        double val2 = 0;
                        if (!"".equals(s.toString())) {
                            val2 = Double.parseDouble(s.toString());
                        }
                        gi.setFreePrice(val2);
                        gi.calculate();
                        // Same write-back as the voucher discount: a value above getTotalmoney()
                        // is replaced by the item's freePrice after calculate, re-entering this
                        // watcher with that text.
                        if (val2 > gi.getTotalmoney()) {
                            views.etmed2.setText(gi.getFreePrice() + "");
                        }
                        views.etxj2.setText(gi.getCashPrice() + "");
                        views.tvxiaoji2.setText(gi.getSubtotal() + "");
                        break;
                    case 33:
                        gi.setFreesingnote(s.toString());
                        break;
                }
            } else if (flage > 10 && flage < 20) {
                //服务
                ServiceItem gi = ((ServiceItem) view.getTag());
                switch (flage) {
                    // Points are parsed as doubles and truncated: 12.7 sets usescore 12, and an
                    // empty field sets 0.
                    case 11:
                        double val2 = 0;
                        if (!"".equals(s.toString())) {
                            val2 = Double.parseDouble(s.toString());
                        }
                        if (!"".equals(s.toString())) {
                            val2 = Double.parseDouble(s.toString());
                        }
                        gi.setUsescore((int) val2);
                        // The item's share goes back to its card first, so it is not taken twice.
                        if (gi.getCard() != null) {
                            gi.getCard().setUsePrice(gi.getCard().getUsePrice() + gi.getCardPrice());
                        }
                        gi.calculate();
                        // When the entered points exceed the total, the value kept after calculate
                        // is written back into tvjifen.
                        if (val2 > gi.getTotalmoney()) {
                            views.tvjifen.setText(gi.getUsescore() + "");
                        }
                        views.etvxianjin1.setText(gi.getCashPrice() + "");
                        views.tvxiaoji1.setText(gi.getSubtotal() + "");
                        break;
                    // Flag 12 stores the raw text with setFreesinglenote and runs no
                    // recalculation.
                    case 12:
                        gi.setFreesinglenote(s.toString());
                        break;
                }
            }
            // The listener hears of every change this watcher accepts, including note text, even
            // when no total moved.
            if (adapter.changed != null) {
                adapter.changed.onChanged();
            }

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * Asks whether to top up: confirming opens UiOpenOrTopupCardActivity from the adapter's
     * context, and cancelling empties the given text view.
     */
    private void dialog1(final TextView tv) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("余额不足");
        builder.setMessage("是否充值?");

        builder.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The dialog is dismissed before the activity starts.
                        dialog.dismiss();
                        // 点击按钮进入充值页面
                        context.startActivity(new Intent(context,
                                UiOpenOrTopupCardActivity.class));
                    }
                });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Clears the text view passed in, after the dialog is dismissed.
                tv.setText("");
            }
        });
        builder.create().show();

    }

}
