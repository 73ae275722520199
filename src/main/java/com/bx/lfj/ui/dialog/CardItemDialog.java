/*
 * Shows a full-width two-column grid of store card items and tracks which of them are selected.
 * Each show clears the selection: current and currents are reset and every item's selected flag is
 * turned off. It then binds the views with ButterKnife and builds the adapter on the caller's
 * list. A grid tap toggles the tapped item's flag, adds it to currents or removes it, closes the
 * dialog and calls the listener's okClick. The caller then reads getCurrent or getCurrents.
 */
package com.bx.lfj.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.lfj.R;
import com.bx.lfj.adapter.base.CardItemAdapter;
import com.bx.lfj.entity.card.StoreCardsItem;

import java.util.ArrayList;
import java.util.List;

public class CardItemDialog extends BaseDialog implements AdapterView.OnItemClickListener {
    @Bind(R.id.tv)
    TextView tv;
    @Bind(R.id.lvSex)
    GridView gvItem;
    @Bind(R.id.tvFunction2)
    Button tvFunction2;
    public CardItemDialog(Context context) {
        super(context);
        layoutRid = R.layout.dialog_item;
        list = new ArrayList<StoreCardsItem>();
        title = "标题";
        currents = new ArrayList<StoreCardsItem>();
    }
    CardItemAdapter ivadapter = null;

    @Override
    public void show() {
        super.show();
        // A new list is made rather than the old one cleared, so a list handed out earlier by
        // getCurrents keeps its contents.
        current = null;
        currents = new ArrayList<StoreCardsItem>();
        if (dialog != null) {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setSelectedflage(false);
            }
            Window dwindow = dialog.getWindow();
            // Binding has to follow super.show, because the fields are found in the window's decor
            // view, which exists only once the dialog is non-null.
            ButterKnife.bind(this, dwindow.getDecorView());

            tv.setText("选择店铺卡种");
            WindowManager m = ((Activity) context).getWindowManager();
            Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
            android.view.WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
            p.width = d.getWidth();  //宽度设置为屏幕
            dialog.getWindow().setAttributes(p);     //设置生效

            ivadapter = new CardItemAdapter(context);
            ivadapter.setList(list);
            gvItem.setNumColumns(2);
            gvItem.setAdapter(ivadapter);
            gvItem.setOnItemClickListener(this);
            // The button is hidden right after it gets its listener, so the grid tap is the path
            // that reports a choice.
            tvFunction2.setOnClickListener(this);
            tvFunction2.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvFunction2) {
            dialog.dismiss();
            if (listener != null) {
                listener.okClick(this);
            }
        }
        // super.onClick runs after the confirm branch for every clicked view, tvFunction2
        // included.
        super.onClick(v);
    }

    private StoreCardsItem current;

    public StoreCardsItem getCurrent() {
        return current;
    }

    private List<StoreCardsItem> currents;

    public List<StoreCardsItem> getCurrents() {
        return currents;
    }

    public void setCurrents(List<StoreCardsItem> currents) {
        this.currents = currents;
    }

    public void setCurrent(StoreCardsItem current) {
        this.current = current;
    }

    List<StoreCardsItem> list;

    public List<StoreCardsItem> getList() {
        return list;
    }

    public void setList(List<StoreCardsItem> list) {
        this.list = list;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item is read from the row view's tag, not from list by position. A null tag skips
        // the toggle but still closes the dialog and reports.
        current = (StoreCardsItem) view.getTag();
        if (current != null) {
            current.setSelectedflage(!current.isSelectedflage());
            if (current.isSelectedflage()) {
                currents.add(current);
            } else {
                if (currents.contains(current)) {
                    currents.remove(current);
                }
            }
        }
        dialog.dismiss();
        if (listener != null) {
            listener.okClick(this);
        }
    }
}
