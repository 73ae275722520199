package com.bx.lfj.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bx.frame.parser.OnAttributeChangeListener;
import com.bx.lfj.R;
import com.bx.lfj.entity.view.StoreEmployeeList;
import com.bx.lfj.util.MyUtil;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the three views of one employee row and fills them from a StoreEmployeeList record. When
 * the row switches records, the holder unregisters itself as an attribute listener from the old
 * record before registering on the new one.
 */
final class StraffTemporaryHolder implements OnAttributeChangeListener {
	private CircleImageView ivHead;
	private TextView tvStraffName;
	private ImageView ivTemporary;

	private StoreEmployeeList item;

	public StraffTemporaryHolder(View root) {
		ivHead = (CircleImageView) root.findViewById(R.id.ivHead);
		tvStraffName = (TextView) root.findViewById(R.id.tvStraffName);
		ivTemporary = (ImageView) root.findViewById(R.id.ivTemporary);
	}

	public void setDataEntity(StoreEmployeeList item) {
		// A null or unchanged record is ignored. To refresh the same record, call
		// BindingDataToView directly, as the adapter does.
		if (null == item || this.item == item) {
			return;
		}
		if (null != this.item) {
			this.item.removeAttributeChangeListener(this);
		}
		this.item = item;
		this.item.addAttributeChangeListener(this);
		BindingDataToView();
	}

	public StoreEmployeeList getDataEntity() {
		return item;
	}

	/**
	 * A record must have been set first, since every field read goes through item.
	 */
	public void BindingDataToView() {
		MyUtil.loadingImage(ivHead, item.getHeadimgurlAbb());
		tvStraffName.setText(item.getRealname());

		// Only a value of exactly 1 shows the marker. Any other value hides it with GONE, so it
		// takes up no space.
		if (item.getTemporary() == 1) {
			ivTemporary.setVisibility(View.VISIBLE);
		}
		else {
			ivTemporary.setVisibility(View.GONE);
		}

	}

	@Override
	public void OnAttributChangeed(String attribute, Object oldvalue, Object newvalue) {

	}
}
