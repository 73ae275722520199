/*
 * Lists the service parts of one card, each row showing a name and a value line, and serves as the
 * nested list inside each PlatformCardAdapter row. The cardflag field picks the label format and
 * is read on every getView, so it has to be set before the list is swapped in.
 */
package com.bx.lfj.adapter.platform;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.lfj.R;
import com.bx.lfj.entity.platform.card.PaltfdormCarServicePartItem;

import java.util.List;

public class PlatformCardServiceAdapter extends BaseAdapter {

	Context context;
	List<PaltfdormCarServicePartItem> paltformCardList;
	LayoutInflater layoutInflater;
	/**
	 * Defaults to 1; bindingData has formats for values 1 to 4, and any other value sets only the
	 * service name.
	 */
	int cardflag;

	public PlatformCardServiceAdapter(Context context,
			List<PaltfdormCarServicePartItem> paltformCardList) {
		super();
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

	public List<PaltfdormCarServicePartItem> getPaltformCardList() {
		return paltformCardList;
	}

	/**
	 * Replaces the list reference and redraws at once, using the current cardflag.
	 */
	public void setPaltformCardList(
			List<PaltfdormCarServicePartItem> paltformCardList) {
		this.paltformCardList = paltformCardList;
		notifyDataSetChanged();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		if (convertView == null) {
			convertView = layoutInflater.inflate(
					R.layout.item_platform_card_service, null);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		viewHolder.bindingData(paltformCardList.get(position), cardflag);

		return convertView;
	}

	static class ViewHolder {

		@Bind(R.id.tvpcservice)TextView tvpcservice;

		@Bind(R.id.tvIntegral)TextView tvIntegral;

		ViewHolder(View view) {

			ButterKnife.bind(this, view);

		}

		public void bindingData(PaltfdormCarServicePartItem paceCardServiceItem,
				int cardflag) {
			tvpcservice.setText(paceCardServiceItem.getServiceName());
			// Flags 1 and 2 round getFree to a whole number with %.0f and add a suffix: 85.6 shows
			// as "86%" under 1 and "86折扣" under 2.
			if (cardflag == 1) {
				tvIntegral.setText(String.format("%.0f", paceCardServiceItem.getFree()) +"%"); // 折扣
			} else if (cardflag == 2) {
				tvIntegral.setText(String.format("%.0f", paceCardServiceItem.getFree()) + "折扣"); // 折扣
			} else if (cardflag == 3) {
				// Flags 3 and 4 blank the value line and prefix the name with "支持 ", overwriting
				// the plain name set above.
				tvIntegral.setText("");
				tvpcservice.setText("支持 " + paceCardServiceItem.getServiceName());
				
			} else if (cardflag == 4) {
				tvIntegral.setText("");
				tvpcservice.setText("支持 " + paceCardServiceItem.getServiceName());	
			}

		}

	}

}
