/*
 * Shows the services on one card, with the text of each row depending on the card type flag held
 * by the adapter. The outer card adapter sets the flag and then the service list, and
 * setStoreCardList redraws the rows. On bind the flag is also written into each StoreServicePart,
 * and the row's click listener reads it back to decide whether a ChangeCardServiceDialog opens.
 */
package com.bx.lfj.adapter.store.business;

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
import com.bx.lfj.entity.store.business.card.StoreServicePart;
import com.bx.lfj.ui.dialog.store.ChangeCardServiceDialog;

import java.util.List;

public class StoreCardServiceAdapter extends BaseAdapter {

	List<StoreServicePart> paltformCardList;
	Context context;

	LayoutInflater layoutInflater;
	/**
	 * Card type flag used by every row; it starts at 1 and is changed through setCardflag before
	 * the rows are redrawn.
	 */
	int cardflag;

	public StoreCardServiceAdapter(Context context,
			List<StoreServicePart> paltformCardList) {
		this.context = context;

		this.paltformCardList = paltformCardList;
		layoutInflater = LayoutInflater.from(context);
		cardflag = 1;
	}

	public int getCardflag() {
		return cardflag;
	}

	public void setCardflag(int cardflag) {
		this.cardflag = cardflag;
	}

	@Override
	public int getCount() {
		return paltformCardList.size();
	}

	@Override
	public Object getItem(int position) {
		return paltformCardList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public List<StoreServicePart> getStoreCardList() {
		return paltformCardList;
	}

	public void setStoreCardList(List<StoreServicePart> paltformCardList) {
		this.paltformCardList = paltformCardList;
		notifyDataSetChanged();
	}

	@Override
	public View getView(final int position, View convertView,
			final ViewGroup parent) {
		ViewHolder viewHolder = null;
		if (convertView == null) {
			convertView = layoutInflater.inflate(
					R.layout.item_platform_card_service, null);
			viewHolder = new ViewHolder(convertView, context);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		viewHolder.bindingData(paltformCardList.get(position), cardflag);
		return convertView;
	}

	static class ViewHolder {
		@Bind(R.id.tvpcservice)
		TextView tvpcservice;
		@Bind(R.id.tvIntegral)
		TextView tvIntegral;
		@Bind(R.id.rlcategory)
		RelativeLayout rlcategory;
		Context context;

		ViewHolder(View view, Context cont) {
			ButterKnife.bind(this, view);
			context = cont;
			rlcategory.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					StoreServicePart item = (StoreServicePart) v.getTag();
					// Only flags below 3, so types 1 and 2, open the edit dialog; types 3 and 4
					// ignore the tap.
					if (item.getCardflag() < 3) {
						ChangeCardServiceDialog dialog = new ChangeCardServiceDialog(
								context, item);
						dialog.show();
					}
				}
			});
		}

		public void bindingData(StoreServicePart item, int cardflag) {
			// Stores the flag on the item itself so the click listener, which only sees the tag,
			// knows the card type.
			item.setCardflag(cardflag);
			tvpcservice.setText(item.getServiceName());
			rlcategory.setTag(item);
			// Flag 1 shows the value rounded to a whole number with a percent sign, so 85.6 gives
			// "86%". Flag 2 rounds it the same way and puts "折扣" after it, so 8.0 gives "8折扣".
			// Flags 3 and 4 clear the integral text, and flag 3 also wraps the service name in a
			// sentence. Any other flag leaves both texts as an earlier bind set them, apart from
			// the name set above.
			if (cardflag == 1) {
				tvIntegral.setText(String.format("%.0f", Double.valueOf(item.getFree())) + "%");
			} else if (cardflag == 2) {
				tvIntegral.setText(String.format("%.0f折扣", Double.valueOf(item.getFree())));
			} else if (cardflag == 3) {
				tvIntegral.setText("");
				tvpcservice.setText("此卡只支持 " + item.getServiceName() + "使用");
			} else if (cardflag == 4) {
				tvIntegral.setText("");
				tvpcservice.setText(item.getServiceName());
			}
		}
	}
}
