/*
 * Displays a list of platform card service items in an alert dialog. The constructor keeps the
 * list and the context. onCreate inflates the layout and hands both to a CardserviceAdapter, which
 * fills the ListView, so the list is read when the dialog is first created.
 */
package com.bx.lfj.ui.dialog.store;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ListView;

import com.bx.lfj.R;
import com.bx.lfj.adapter.storemanager.CardserviceAdapter;
import com.bx.lfj.entity.platform.card.PaltfdormCarServicePartItem;

import java.util.List;

public class CardServiceDialog extends AlertDialog {

	List<PaltfdormCarServicePartItem> paltformCardList;

	public CardServiceDialog(Context context,
			List<PaltfdormCarServicePartItem> paltformCardList) {
		super(context);
		this.paltformCardList = paltformCardList;
		this.context=context;
	}

	ListView listveiw;
	Context context;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_cardservice);
		listveiw = (ListView) findViewById(R.id.listveiw);
		listveiw.setAdapter(new CardserviceAdapter(paltformCardList,context));
	}
}
