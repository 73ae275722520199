/*
 * Provides a two-column payment picker: fixed pay types on the left, and on the right what the
 * member can pay with under the chosen type. The right-hand entries are taken from the
 * ViewOrderVipInfo given through setData or setVipInfo. Tapping a pay type rebuilds the right
 * list, and tapping an entry records it in currentItem. The OK view hands the dialog to the
 * listener only when both a pay type and an entry are chosen. Because the lists are built at tap
 * time, vipInfo and, if used, service must be set before a pay type is tapped.
 */
package com.bx.lfj.ui.dialog.walksing;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.bx.frame.parser.ServiceBaseEntity;
import com.bx.lfj.R;
import com.bx.lfj.adapter.walksing.DialogDataAdapter2;
import com.bx.lfj.entity.base.TicketToEntity;
import com.bx.lfj.entity.walksing.ServiceItem;
import com.bx.lfj.entity.walksing.ViewOrderVipInfo;
import com.bx.lfj.entity.walksing.VipCouponsItem;
import com.bx.lfj.entity.walksing.VipTicketItem;
import com.bx.lfj.ui.dialog.BaseDialog;
import com.bx.lfj.util.MyUtil;

import java.util.ArrayList;
import java.util.List;

public final class ServiceZhiFuDialog extends BaseDialog implements
		AdapterView.OnItemClickListener {
	private ListView lvProvince;
	private ListView lvtwo;
	private DialogDataAdapter2 oneadapter;
	private DialogDataAdapter2 twoadapter;
	private List<TicketToEntity> payTypes;
	/**
	 * Holds the right-hand list currently shown. Its element type follows the chosen pay type, and
	 * onItemClick indexes it by position.
	 */
	private List<? extends ServiceBaseEntity> items;
	private ServiceBaseEntity currentItem;
	private TicketToEntity currentPay;
	private ViewOrderVipInfo vipInfo;
	/**
	 * When set, coupons are narrowed to those near its price and tickets to those for its service
	 * item. When null, every coupon or ticket is listed.
	 */
	private ServiceItem service;
	private int clickone, clicktwo;

	public ServiceItem getService() {
		return service;
	}

	public void setService(ServiceItem service) {
		this.service = service;
	}

	public ServiceBaseEntity getCurrentItem() {
		return currentItem;
	}

	public void setCurrentItem(ServiceBaseEntity currentItem) {
		this.currentItem = currentItem;
	}

	public TicketToEntity getCurrentPay() {
		return currentPay;
	}

	public void setCurrentPay(TicketToEntity currentPay) {
		this.currentPay = currentPay;
	}

	public void setData(ViewOrderVipInfo vipInfo) {
		this.vipInfo = vipInfo;
	}

	public ServiceZhiFuDialog(Context context) {
		super(context);
		layoutRid = R.layout.ui_select_district_two;
		// Creates three pay types with ids 2, 3 and 4. That id is what the switch in onItemClick
		// branches on.
		payTypes = new ArrayList<TicketToEntity>();
		payTypes.add(new TicketToEntity(2, "会员卡"));
		payTypes.add(new TicketToEntity(3, "优惠券"));
		payTypes.add(new TicketToEntity(4, "次券"));
		service = null;
	}

	public void show() {
		super.show();
		Window window = dialog.getWindow();
		window.setWindowAnimations(R.style.dialog_anim2);
		WindowManager.LayoutParams params = window.getAttributes();
		WindowManager wm = (WindowManager) context.getApplicationContext()
				.getSystemService(Context.WINDOW_SERVICE);
		params.width = wm.getDefaultDisplay().getWidth();
		params.y = wm.getDefaultDisplay().getHeight() / 2;
		window.setAttributes(params);
		lvProvince = (ListView) window.findViewById(R.id.lvProvince);
		oneadapter = new DialogDataAdapter2(context, payTypes);
		lvProvince.setAdapter(oneadapter);
		oneadapter.setData(payTypes);
		lvProvince.setOnItemClickListener(this);
		lvProvince.setSelection(0);

		lvtwo = (ListView) window.findViewById(R.id.lvCity);
		twoadapter = new DialogDataAdapter2(context, new ArrayList());
		lvtwo.setAdapter(twoadapter);
		lvtwo.setOnItemClickListener(this);
		TextView tvok = (TextView) window.findViewById(R.id.tvok);

		tvok.setOnClickListener(this);
	}

	public ViewOrderVipInfo getVipInfo() {
		return vipInfo;
	}

	public void setVipInfo(ViewOrderVipInfo vipInfo) {
		this.vipInfo = vipInfo;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tvok:
			if (currentPay == null || currentItem == null) {

				MyUtil.showMessage("请选择支付方式", context);
				break;
			}
			// The dialog is dismissed only when a listener is set, so a valid OK with no listener
			// leaves it open.
			if (listener != null) {
				listener.okClick(this);
				dialog.dismiss();
			}

			break;
		}
		super.onClick(v);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		if (parent == lvProvince) {
			currentPay = payTypes.get(position);
			clickone = position;
			oneadapter.setSelectedItems(position);

			// The right list and the entry choice are cleared first. With a null vipInfo the right
			// list therefore stays empty, and OK keeps asking for a choice.
			items = new ArrayList<ServiceBaseEntity>();
			twoadapter.setData(items);
			currentItem = null;
			switch (currentPay.getId()) {
			case 1:
				//不用选择，直接结账
				currentItem = new TicketToEntity(-1, "现金");
				List<TicketToEntity> vals = new ArrayList<TicketToEntity>();
				vals.add((TicketToEntity) currentItem);
				items = vals;
				twoadapter.setData(items);
				break;
			case 2:
				if (vipInfo != null) {
					items = vipInfo.getCards();
					twoadapter.setData(items);
				}
				break;
			case 3:
				if (vipInfo != null) {
					List<VipCouponsItem> vcis = new ArrayList<VipCouponsItem>();
					if (service != null) {
						// 10%误差
						double maxp = service.getServicePrice()
								+ service.getServicePrice() * 0.10;
						double minp = service.getServicePrice()
								- service.getServicePrice() * 0.10;
						for (int i = 0; i < vipInfo.getCoupons().size(); i++) {
							if (vipInfo.getCoupons().get(i).getMoney() <= maxp
									&& vipInfo.getCoupons().get(i).getMoney() >= minp) {
								vcis.add(vipInfo.getCoupons().get(i));
							}
						}
					} else {
						vcis.addAll(vipInfo.getCoupons());
					}

					items = vcis;
					twoadapter.setData(items);
				}
				break;
			case 4:
				if (vipInfo != null) {
					List<VipTicketItem> vcis = new ArrayList<VipTicketItem>();
					if (service != null) {
						// Keeps only tickets whose service id equals the selected service's item
						// id.
						for (int i = 0; i < vipInfo.getTickets().size(); i++) {
							if (vipInfo.getTickets().get(i).getSerivceId() == service
									.getServiceitemid()) {
								vcis.add(vipInfo.getTickets().get(i));
							}
						}
					} else {
						vcis.addAll(vipInfo.getTickets());
					}

					items = vcis;
					twoadapter.setData(items);
				}
				break;
			}

		} else if (parent == lvtwo) {
			// items is the list last given to twoadapter, so position lines up with it.
			currentItem = items.get(position);
			clicktwo = position;
			twoadapter.setSelectedItems(position);
		}
	}
}
