/*
 * Supplies rows of card items to an adapter view. Every row inflates the same layout and shows one
 * of four sections, chosen by the item's type. getView reuses a recycled row when it is given one,
 * keeping its ViewHolderVip in the view tag, and calls bindingData, which fills the section for
 * the type and hides the other three. Click listeners set during binding open detail screens. A
 * card row stores its card and store values in MyUser before starting its activity, and a voucher
 * row passes store and ticket ids as intent extras.
 */
package com.bx.lfj.adapter.view;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.BxBitmap;
import com.bx.lfj.R;
import com.bx.lfj.entity.view.vipcard.HairCardItemType;
import com.bx.lfj.ui.store.business.UiStoreTicketViewActivity;
import com.bx.lfj.ui.view.vipcard.UiMyWellectInfoActivity;
import com.bx.lfj.ui.widget.HoloCircleSeekBar;
import com.bx.lfj.util.MyUser;
import com.bx.lfj.util.MyUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class MyCardAdapter extends BaseAdapter{

	Context context;
	private BxBitmap bm;

	/**
	 * The list starts empty, so getCount returns 0 until setDatas is called. The context is used
	 * both for inflation and for starting activities from the holders' click listeners.
	 */
	public MyCardAdapter(Context context,int id) {
		this.context=context;
		list=new ArrayList<>();
		this.layoutInflater=LayoutInflater.from(context);
		this.vipId=id;
		bm=new BxBitmap();
	}

	List<HairCardItemType> list;
	  /**
	   * Replaces the list reference rather than copying the list, so later changes to the caller's
	   * list show through. The display refreshes only once the adapter's notifyDataSetChanged is
	   * called. A null list makes getCount throw.
	   */
	  public void setDatas( List<HairCardItemType> list) {
	        	this.list = list;
	    }

	@Override
	public int getCount() {

		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	/**
	 * The position itself serves as the id, so ids are not stable across data changes.
	 */
	@Override
	public long getItemId(int position) {
		return position;
	}

	LayoutInflater layoutInflater;
	int vipId=0;

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled convertView already carries its holder in the tag, so inflation and view
		// lookup happen once per row view rather than on every call.
		if(convertView == null){
			convertView = layoutInflater.inflate(R.layout.ui_vip_card_info,null);
			ViewHolderVip vhv = new ViewHolderVip(convertView,context);
			convertView.setTag(vhv);
		}
		// The holder is read back from the tag on both paths, so one line serves fresh and
		// recycled rows alike. A recycled view may last have shown another type, so bindingData
		// has to reset section visibility each time.
		ViewHolderVip vhv = (ViewHolderVip) convertView.getTag();
		vhv.bindingData(list.get(position));

		return convertView;
	}

	/**
	 * Returns the item's type unchanged. Recycling needs it to lie between 0 and
	 * getViewTypeCount() minus 1, that is 0 to 3, which are the same values bindingData handles.
	 */
	@Override
	public int getItemViewType(int position) {
		return list.get(position).getType();
	}

	@Override
	public int getViewTypeCount() {
		return 4;
	}

	String target = "";

    /**
     * Acts only on clicks on the card background image; any other view id falls through with no
     * effect. It copies the item's card id, store name, balance, integral and store id into MyUser
     * before starting UiMyWellectInfoActivity, so those values are set before the screen starts.
     */
    class myClick implements View.OnClickListener {
        private ViewHolderVip viewHolder;
		HairCardItemType item;

        public myClick(ViewHolderVip viewHolder,
					   HairCardItemType data) {
            this.viewHolder = viewHolder;
            this.item =data;
        }

        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.img_background2:
                    MyUser.setCardId(item.getCardId());
					MyUser.setStoreName(item.getStoreName());
					MyUser.setCardbalance(item.getCardbalance());
					MyUser.setIntegral(item.getIntegral());
					MyUser.setSid(item.getStoreId());
					context.startActivity(new Intent(context, UiMyWellectInfoActivity.class));
                    break;
                default:
                    break;
            }
        }


    }

    /**
     * Holds references to every section of the shared row layout. All annotated fields, including
     * those declared further down, are filled by the generated binder in the constructor, so the
     * inflated layout must contain every bound id.
     */
    class ViewHolderVip {
        @Bind(R.id.item_textview)
        TextView itemTextview;
        @Bind(R.id.img_background2)
        ImageView imgBackground2;
        @Bind(R.id.img_logo)
        CircleImageView imgLogo;
        @Bind(R.id.text_storeName)
        TextView textStoreName;
        @Bind(R.id.text_card_number)
        TextView textCardNumber;
        @Bind(R.id.rlCard)
        RelativeLayout rlCard;
		Context context;

        @Bind(R.id.checkbox)
        CheckBox checkbox;
        @Bind(R.id.img_background_left)
        ImageView imgBackgroundLeft;
        @Bind(R.id.ivHead)
        CircleImageView ivHead;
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
        @Bind(R.id.llVoucher)
        LinearLayout llVoucher;

        /**
         * The context is assigned after binding. Listeners created during later bindings use it to
         * start activities.
         */
        ViewHolderVip(final View view, Context context) {
            ButterKnife.bind(this, view);
			this.context=context;
        }

		/**
		 * Shows exactly one of the four section containers for each type. For example, type 2
		 * fills the voucher views and makes llVoucher visible, while hiding itemTextview, rlCard
		 * and rlTicket. A null item, or a type outside 0 to 3, changes nothing, so the row keeps
		 * whatever the recycled view showed before.
		 */
		public void bindingData(HairCardItemType item) {
			if (item!=null) {
				switch (item.getType()) {
					case 0:
						bindData1(item);
						itemTextview.setVisibility(View.VISIBLE);
						rlCard.setVisibility(View.GONE);
						llVoucher.setVisibility(View.GONE);
						rlTicket.setVisibility(View.GONE);
						break;
					case 1:
						bindData2(item);
						itemTextview.setVisibility(View.GONE);
						rlCard.setVisibility(View.VISIBLE);
						llVoucher.setVisibility(View.GONE);
						rlTicket.setVisibility(View.GONE);
						break;
					case 2:
						bindDataVoucher(item);
						itemTextview.setVisibility(View.GONE);
						rlCard.setVisibility(View.GONE);
						llVoucher.setVisibility(View.VISIBLE);
						rlTicket.setVisibility(View.GONE);
						break;
					case 3:
						bindDataTicket(item);
						itemTextview.setVisibility(View.GONE);
						rlCard.setVisibility(View.GONE);
						llVoucher.setVisibility(View.GONE);
						rlTicket.setVisibility(View.VISIBLE);
						break;
				}
			}
		}



		@Bind(R.id.iv_logo_ticket)
		ImageView ivLogoTicket;
		@Bind(R.id.text_validity)
		TextView textValidity;
		@Bind(R.id.relativeLayout3)
		RelativeLayout relativeLayout3;
		@Bind(R.id.img_over)
		ImageView imgOver;
		@Bind(R.id.img_background)
		ImageView imgBackground;
		@Bind(R.id.tv_name_ticket)
		TextView tvNameTicket;
		@Bind(R.id.tv_price_ticket)
		TextView tvPriceTicket;
		@Bind(R.id.tv_type_ticket)
		TextView tvTypeTicket;
		@Bind(R.id.tv_youxiaoqi_ticket)
		TextView tvYouxiaoqiTicket;
		@Bind(R.id.tv_share_ticket)
		TextView tvShareTicket;
		@Bind(R.id.tv_ci_ticket)
		TextView tvCiTicket;
		@Bind(R.id.tv_num_ticket)
		TextView tvNumTicket;

		@Bind(R.id.textView2)
		TextView textView2;
		@Bind(R.id.textView3)
		TextView textView3;
		@Bind(R.id.textView4)
		TextView textView4;

		@Bind(R.id.view)
		View view;

		@Bind(R.id.rlTicket)
		RelativeLayout rlTicket;

		/**
		 * Ticket row. imgOver is shown only for a ticket with no stock left and hidden
		 * otherwise.
		 */
		private void bindDataTicket(HairCardItemType item) {
			// Concatenating with an empty string produces a String. An int value is therefore
			// shown as text rather than passed to setText(int), which treats its argument as a
			// resource id.
			tvPriceTicket.setText(""+item.getPrice());
			tvTypeTicket.setText(item.getCardName());
			textValidity.setText("使用说明:"+item.getNote());
			tvNameTicket.setText(item.getStoreName());
			MyUtil.loadingImage(ivLogoTicket, item.getStoreLogo(), R.mipmap.managerlogo);
			tvNumTicket.setText(""+item.getTicketNum());
			// The validity line is a fixed label prefix, then the start date, a hyphen, and the
			// end date.
			tvYouxiaoqiTicket.setText("有效期："+item.getStartDate()+"-"+item.getEndDate());

			if (item.getTicketNum()==0) {
				imgOver.setVisibility(View.VISIBLE);
			} else {
				imgOver.setVisibility(View.GONE);
			}

			// Clicking a ticket currently does nothing.
			imgBackground.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
				}
			});

		}

		/**
		 * item is final because both click listeners below capture it. Every voucher binding hides
		 * the checkbox and shows the right-hand panel.
		 */
		private void bindDataVoucher(final HairCardItemType item) {
			checkbox.setVisibility(View.GONE);
			rlright.setVisibility(View.VISIBLE);
			// An empty background URL falls back to the bundled left image, and the right image
			// below follows the same rule. equals is called on each getter's result, so these
			// values must not be null.
			if (!item.getCardBackground().equals("")) {
				MyUtil.loadingImage(imgBackgroundLeft, item.getCardBackground());
			} else {
				imgBackgroundLeft.setImageResource(R.mipmap.juan_left);
			}
			if (!item.getRightImage().equals("")) {
				MyUtil.loadingImage(imgBackgroundRight, item.getRightImage());
			} else {
				imgBackgroundRight.setImageResource(R.mipmap.juan_right);
			}
			textView2.setText(item.getCardName());
			textView4.setText(""+item.getPrice());
			textValidity.setText("有效期:"+item.getStartDate()+"-"+item.getEndDate());
			MyUtil.loadingImage(ivHead, item.getStoreLogo());
			// A useflag of 1 shows imgYishiyong and 0 shows shiyongle, each hiding the other. Any
			// other value leaves both as an earlier binding set them.
			if (item.getUseflag()==1) {
				imgYishiyong.setVisibility(View.VISIBLE);
				shiyongle.setVisibility(View.GONE);
			}else if(item.getUseflag()==0){
				imgYishiyong.setVisibility(View.GONE);
				shiyongle.setVisibility(View.VISIBLE);
			}




			// Both halves of the voucher open UiStoreTicketViewActivity with the same extras: the
			// store id, the card id under "ticketid", and type 1. Setting a new listener on each
			// binding replaces the one left by the row's previous item.
			imgBackgroundLeft.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(context, UiStoreTicketViewActivity.class);
					intent.putExtra("storeid",item.getStoreId());
					intent.putExtra("ticketid",item.getCardId());
					intent.putExtra("type",1);
					context.startActivity(intent);
				}
			});
			imgBackgroundRight.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(context, UiStoreTicketViewActivity.class);
					intent.putExtra("storeid",item.getStoreId());
					intent.putExtra("ticketid",item.getCardId());
					intent.putExtra("type",1);
					context.startActivity(intent);
				}
			});

		}

		/**
		 * Header rows show only the store name; bindingData hides the other sections.
		 */
		private void bindData1(HairCardItemType item) {
            itemTextview.setText(item.getStoreName());

        }

        /**
         * Uses the same empty-string fallback as vouchers, here falling back to card_backs for the
         * background and storelogo for the logo.
         */
        private void bindData2(HairCardItemType item) {

			if (!item.getCardBackground().equals("")) {
				MyUtil.loadingImage(imgBackground2,item.getCardBackground(),R.mipmap.card_backs);
			} else {
				imgBackground2.setImageResource(R.mipmap.card_backs);
			}
			if (!item.getStoreLogo().equals("")) {
				MyUtil.loadingImage(imgLogo,item.getStoreLogo());
			} else {
				imgLogo.setImageResource(R.mipmap.storelogo);
			}
			textStoreName.setText(item.getStoreName());
			textCardNumber.setText(""+item.getCardNumber());
			textView3.setText(item.getCardName());
			// The validity line, carrying only the end date, is shown when getCards() returns 3.
			// Any other value hides it.
			if(item.getCards()==3){
				textValidity.setVisibility(View.VISIBLE);
				textValidity.setText("有效期至:"+item.getEndDate());
			}else{
				textValidity.setVisibility(View.GONE);
			}

			// A new myClick on each binding captures the current item, so a recycled row never
			// opens the previous item's card.
			imgBackground2.setOnClickListener(new myClick(this,item));
        }

        /**
         * Fills the card fields as bindData2 does, but without image fallbacks, visibility changes
         * or a click listener.
         */
        private void bindData3(HairCardItemType item) {
            MyUtil.loadingImage(imgLogo,item.getStoreLogo());
            textStoreName.setText(item.getStoreName());
            textCardNumber.setText("" + item.getCardNumber());
			textView3.setText(item.getCardName());
            textValidity.setText("有效期至:"+item.getEndDate());
        }
    }
}
