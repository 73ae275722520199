/*
 * Lists the sub-service items of one parent service, each row showing a name and a price, and
 * makes the adapter itself the click listener for every row. The ViewHolder stores the row's
 * SubServiceItem as the tag of both clickable views, so onClick recovers the tapped item. The
 * radio button asks for confirmation and then posts a delete request, while the row layout opens
 * an edit dialog seeded with the item's price and name. A successful delete removes the item from
 * the same list the adapter draws from and redraws.
 */
package com.bx.lfj.adapter.meiyue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.lfj.R;
import com.bx.lfj.entity.store.service.BossDeleteStoreServiceClient;
import com.bx.lfj.entity.store.service.BossDeleteStoreServiceService;
import com.bx.lfj.entity.store.service.BossEditServiceItemClient;
import com.bx.lfj.entity.store.service.SubServiceItem;
import com.bx.lfj.ui.LfjApplication;
import com.bx.lfj.ui.dialog.RemaindDialog;
import com.bx.lfj.ui.dialog.store.ChangeServiceItemDialog;
import com.bx.lfj.ui.store.business.UiSotreServiceManagerActivity;
import com.bx.lfj.util.MyUtil;

import java.util.List;

public class StoreserviceItemSubAdapter extends BaseAdapter implements View.OnClickListener {


	/**
	 * The list is held by reference, so removals made in deleteService also affect the caller's
	 * list. setServiceList swaps the list without calling notifyDataSetChanged.
	 */
	List<SubServiceItem> serviceList;
	Context context;
	LayoutInflater layoutInflater;
	int partserviceId;
	LfjApplication app;
	/**
	 * One confirmation dialog is reused for every delete. Its Yes and No listeners are replaced on
	 * each tap, so Yes deletes the most recently tapped item.
	 */
	RemaindDialog remaindDialog;
	UiSotreServiceManagerActivity aty;
	BossDeleteStoreServiceClient deleteStoreServiceClientModel;


	public StoreserviceItemSubAdapter(UiSotreServiceManagerActivity aty,Context context,
									  List<SubServiceItem> serviceList,int partserviceId,LfjApplication app) {
			this.serviceList = serviceList;
			this.context=context;
            layoutInflater = LayoutInflater.from(context);
			this.partserviceId = partserviceId;
			this.app = app;
			remaindDialog = new RemaindDialog(context);
			this.aty=aty;
			deleteStoreServiceClientModel = new BossDeleteStoreServiceClient();
	}


	public List<SubServiceItem> getServiceList() {
		return serviceList;
	}

	public void setServiceList(List<SubServiceItem> serviceList) {
		this.serviceList = serviceList;
	}

	public int getPartserviceId() {
		return partserviceId;
	}

	public void setPartserviceId(int partserviceId) {
		this.partserviceId = partserviceId;
	}

	@Override
	public int getCount() {
		return serviceList.size();
	}

	@Override
	public Object getItem(int position) {
		return serviceList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder holder;

		if(convertView==null){
			convertView = layoutInflater.inflate(R.layout.item_storeservice_item_item, null);
			// The adapter is registered as listener once, when the row is inflated; recycled rows
			// keep that listener and only their tags change in bindingData.
			holder = new ViewHolder(convertView, this);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}

		holder.bindingData(serviceList.get(position));

		return convertView;
	}

	@Override
	public void onClick(View v) {

		// bindingData sets this tag, so it names the item currently bound to the row, even after
		// recycling.
		final SubServiceItem item = (SubServiceItem) v.getTag();
		switch (v.getId()){
			case R.id.checkbox:
				remaindDialog.show();
				remaindDialog.getText().setText("确认删除此项服务吗？");
				remaindDialog.getBtnNo().setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						remaindDialog.dismiss();
					}
				});
				remaindDialog.getBtnYes().setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						remaindDialog.dismiss();
						deleteService(item);
					}
				});
				break;
			case R.id.LL:
				// A fresh edit model starts from the item's current price and name. The dialog
				// also receives the activity, the parent service id and the item.
				BossEditServiceItemClient changeServiceModel = new BossEditServiceItemClient();
				changeServiceModel.setPrice(item.getPrice());
				changeServiceModel.setServicName(item.getServiceName());
				ChangeServiceItemDialog changeServiceDialog = new ChangeServiceItemDialog(aty,context, partserviceId, item, changeServiceModel);
				changeServiceDialog.show();
				break;

			default:
				break;
		}
	}


	static class ViewHolder{

		@Bind(R.id.checkbox)
		RadioButton checkbox;
		@Bind(R.id.subitemname)
		TextView subitemname;
		@Bind(R.id.tvprice)
		TextView tvprice;
		@Bind(R.id.LL)
		RelativeLayout LL;

		ViewHolder(View view, StoreserviceItemSubAdapter adapter){
			ButterKnife.bind(this, view);
			checkbox.setOnClickListener(adapter);
			LL.setOnClickListener(adapter);
		}
		public void bindingData(SubServiceItem service){
			subitemname.setText(service.getServiceName());
			// The label, then the price, then the currency sign; e.g. a price of 30 gives 价格:30￥.
			tvprice.setText("价格:"+service.getPrice()+"￥");
			checkbox.setTag(service);
			LL.setTag(service);
		}

	}


	//删除
	public void deleteService(final SubServiceItem itemEntity) {
		// Each call builds a new request model, replacing the one made in the constructor. It is
		// filled with the store id and user id from app.getMemberEntity() plus the item's service
		// id.
		deleteStoreServiceClientModel = new BossDeleteStoreServiceClient();
		deleteStoreServiceClientModel.setStoreId(app.getMemberEntity().getStoreId());
		deleteStoreServiceClientModel.setBossId(app.getMemberEntity().getUserId());
		deleteStoreServiceClientModel.setServiceId(itemEntity.getServiceId());
		MyUtil.getMyHttp().post("http://api.example/bossAction/iosService.do", deleteStoreServiceClientModel
				.getHttpParams(), new HttpCallBack() {

			@Override
			public void onFailure(int errorNo, String strMsg) {
				super.onFailure(errorNo, strMsg);
				MyUtil.showMessage("删除失败",context);
			}
			@Override
			public void onSuccess(String t) {
				super.onSuccess(t);
				BossDeleteStoreServiceService deleteStoreServiceServiceModel = Parser.getSingleton().getParserServiceEntity(BossDeleteStoreServiceService.class, t);
				if (deleteStoreServiceServiceModel != null) {
					// Only the status string 2000703 counts as success. Any other status, or a
					// response that parses to null, shows the same failure message and leaves the
					// list unchanged.
					if (deleteStoreServiceServiceModel.getStatus().equals(
							"2000703")) {
						// remove(Object) drops the first element equal to the tapped item, and the
						// row disappears after notifyDataSetChanged.
						serviceList.remove(itemEntity);
						notifyDataSetChanged();
						MyUtil.showMessage(deleteStoreServiceServiceModel.getMessage(),context);
					} else {
						MyUtil.showMessage("删除失败",context);
					}
				}else{
					MyUtil.showMessage("删除失败",context);
				}
			}
		});
	}
}
