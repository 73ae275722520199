/*
 * Lists the store's cards; each row shows the card name and a nested list of the card's services.
 * Click handlers are attached once per inflated row and read the current item from the view tag
 * that bindingDataToView sets on each bind, so recycled rows act on the card they show. Tapping
 * the delete button asks for confirmation in one shared dialog and then calls deleteCard, which
 * posts a request and removes the card from the list only when the server answers with the
 * expected status. Tapping the row opens a ChangeCardDialog for that card.
 */
package com.bx.lfj.adapter.store.business;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.frame.utils.GetlistViewHigh;
import com.bx.lfj.R;
import com.bx.lfj.entity.store.business.card.DeleteStoreCardClient;
import com.bx.lfj.entity.store.business.card.DeleteStoreCardService;
import com.bx.lfj.entity.store.business.card.StoreCardList;
import com.bx.lfj.ui.LfjApplication;
import com.bx.lfj.ui.dialog.RemaindDialog;
import com.bx.lfj.ui.dialog.store.ChangeCardDialog;
import com.bx.lfj.util.MyUtil;

import java.util.List;

public class StoreCardAdapter extends BaseAdapter {

	List<StoreCardList> getStoreCardList;
	Context context;

	LayoutInflater layoutInflater;
	LfjApplication app;
	/**
	 * A single confirmation dialog is reused for every row; each delete tap puts new yes and no
	 * listeners on it.
	 */
	RemaindDialog remaindDialog;

	public StoreCardAdapter(List<StoreCardList> getStoreCardList, Context context,
			LfjApplication app) {

		this.getStoreCardList = getStoreCardList;
		this.context = context;
		this.app = app;

		layoutInflater = LayoutInflater.from(context);
		remaindDialog = new RemaindDialog(context);
	}

	@Override
	public int getCount() {
		return getStoreCardList.size();
	}

	@Override
	public Object getItem(int position) {
		return getStoreCardList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView,
			final ViewGroup parent) {
		ViewHolder viewHolder = null;
		if (convertView == null) {
			convertView = layoutInflater.inflate(R.layout.item_mycard, null);
			viewHolder = new ViewHolder(convertView, context);
			convertView.setTag(viewHolder);
			viewHolder.checkbox.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// The item is taken from the tag when the tap happens, not captured when the
					// row is created, because the same button is reused for other cards.
					final StoreCardList item = (StoreCardList) v.getTag();
					// The dialog is shown before its text and buttons are set, and the yes
					// listener is replaced on each tap, so a confirmation always deletes the card
					// whose button was tapped last.
					remaindDialog.show();
					remaindDialog.getText().setText("确认删除此卡吗？");
					remaindDialog.getBtnNo().setOnClickListener(
							new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									remaindDialog.dismiss();
								}
							});
					remaindDialog.getBtnYes().setOnClickListener(
							new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									remaindDialog.dismiss();
									// 删除
									deleteCard(item);
								}
							});

				}
			});

			viewHolder.LL.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					StoreCardList item = (StoreCardList) v.getTag();
					ChangeCardDialog dialog = new ChangeCardDialog(context, item);
					dialog.show();
				}
			});
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		viewHolder.bindingDataToView(getStoreCardList.get(position));
		return convertView;
	}

	/**
	 * Sends the store id, the logged-in user's id as the boss id and the card id, then on success
	 * parses the response. A null parse result does nothing. Only the status string "2000712"
	 * counts as success: the card is removed from the shared list, a message is shown and the rows
	 * are redrawn. Any other status just shows the failure message and leaves the list unchanged.
	 */
	public void deleteCard(final StoreCardList item) {
		DeleteStoreCardClient deleteStoreCardClientModel = new DeleteStoreCardClient();
		deleteStoreCardClientModel.setStoreId(app.getMemberEntity()
				.getStoreId());
		deleteStoreCardClientModel.setBossId(app.getMemberEntity().getUserId());

		deleteStoreCardClientModel.setServicecardId(item.getStorecardid());

		MyUtil.getMyHttp().post("http://service.example/bossAction/iosService.do", deleteStoreCardClientModel.getHttpParams(),
				new HttpCallBack() {
					@Override
					public void onSuccess(String t) {
						super.onSuccess(t);
						DeleteStoreCardService deleteStoreCardServiceModel = (DeleteStoreCardService) Parser
								.getSingleton().getParserServiceEntity(
										DeleteStoreCardService.class, t);
						if (deleteStoreCardServiceModel != null) {
							if (deleteStoreCardServiceModel.getStatus().equals(
									"2000712")) {
								// Removes the entry from the same list the adapter draws from, so
								// notifyDataSetChanged right after it drops the row.
								getStoreCardList.remove(item);
								MyUtil.showMessage("删除成功", context);
								notifyDataSetChanged();
							} else {
								MyUtil.showMessage("删除失败", context);
							}
						}
					}
				});
	}

	static class ViewHolder {
		@Bind(R.id.subitemname)
		TextView subitemname;
		@Bind(R.id.LL)
		RelativeLayout LL;
		@Bind(R.id.checkbox)
		RadioButton checkbox;
		@Bind(R.id.lvSubService)
		ListView lvSubService;
		Context context;
		/**
		 * The nested service adapter is created on the first bind and then reused when the row is
		 * recycled for other cards.
		 */
		StoreCardServiceAdapter sadapter = null;
		ViewHolder(View view, Context context) {
			ButterKnife.bind(this, view);
			this.context = context;
		}

		public void bindingDataToView(StoreCardList item) {

			LL.setTag(item);
			checkbox.setTag(item);
			// Every cardtype value, 1 to 3 or any other, puts the card name in the row.
			if (item.getCardtype() == 1) {
				subitemname.setText(item.getCardName());
			} else if (item.getCardtype() == 2) {
				subitemname.setText(item.getCardName());
			} else if (item.getCardtype() == 3) {
				subitemname.setText(item.getCardName());
			} else {
				subitemname.setText(item.getCardName());
			}
			if (sadapter == null) {
				sadapter = new StoreCardServiceAdapter(context,
						item.getServices());
				lvSubService.setAdapter(sadapter);
			}
			// The flag is set before setStoreCardList because that call triggers the redraw, so
			// the service rows are drawn with this card's type.
			sadapter.setCardflag(item.getCardtype());
			sadapter.setStoreCardList(item.getServices());

			// Called after the service data is swapped, so it works on the nested list's current
			// rows.
			GetlistViewHigh.setListViewHeight(lvSubService);

		}
	}
}
