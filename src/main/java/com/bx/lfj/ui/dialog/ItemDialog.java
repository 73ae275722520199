/*
 * Shows a full-width dialog with a title and a scrolling PickerView of entity names, and reports
 * the entity the user settled on. show copies each entity's name into the picker. Its select
 * listener maps a picked name back to an entity and stores it in currentItem. Pressing tvFunction2
 * confirms: it falls back to a default when nothing was scrolled, dismisses, and calls okClick
 * only if an item is set. onItemClick is a second path that reports the entity at a tapped
 * position.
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
import android.widget.TextView;

import com.bx.frame.parser.ServiceBaseEntity;
import com.bx.lfj.R;
import com.bx.lfj.ui.widget.PickerView;

import java.util.ArrayList;
import java.util.List;

public class ItemDialog extends BaseDialog implements AdapterView.OnItemClickListener {


    private PickerView pvcontent;

    public ItemDialog(Context context) {
        super(context);
        layoutRid = R.layout.dialog_aboutme;
        // show looks up pvcontent, tv and tvFunction2 in this layout, so it must hold views with
        // those ids.
        list    = new ArrayList<ServiceBaseEntity>();
        title="标题";
    }

    @Override
    public void show() {
        super.show();
        if (dialog != null) {
            Window dwindow = dialog.getWindow();
            dwindow.setWindowAnimations(R.style.dialog_anim2);
            WindowManager m = ((Activity) context).getWindowManager();
            Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
            android.view.WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
            p.width = d.getWidth();  //宽度设置为屏幕
            dialog.getWindow().setAttributes(p);     //设置生效

            pvcontent = (PickerView) dialog.findViewById(R.id.pvcontent);
            TextView tvtitle = (TextView) dwindow.findViewById(R.id.tv);
            tvtitle.setText(this.title);
            Button tvFunction2 = (Button) dwindow.findViewById(R.id.tvFunction2);
            tvFunction2.setOnClickListener(this);
            List<String> items = new ArrayList<String>();
            for (int i = 0; i < list.size(); i++) {
                items.add(list.get(i).getName());
            }
            pvcontent.setData(items);
            PickerView.onSelectListener listener = new PickerView.onSelectListener() {
                @Override
                public void onSelect(View view, String selected) {
                    // Matching is by name text, so when two entities share a name the first one in
                    // the list is always chosen.
                    for (int i = 0; i < list.size(); i++) {
                        if (selected.equals(list.get(i).getName())) {
                            currentItem = list.get(i);
                            break;
                        }
                    }

                }
            };
            pvcontent.setOnSelectListener(listener);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvFunction2) {
            // currentItem is not reset in show, so a choice from an earlier showing carries over
            // and skips this fallback.
            if (currentItem == null && !list.isEmpty()) {
                // With no scroll, the middle entry is used as the choice; five items give index 2.
                // An empty list leaves currentItem null, and then nothing is reported.
                currentItem = list.get(list.size() / 2);
            }
            dialog.dismiss();
            if (listener != null && currentItem != null) {
                listener.okClick(this);
            }
        }
        // super.onClick runs for every click once the confirm handling is done.
        super.onClick(v);
    }

    /**
     * The wildcard lets callers pass a list of any ServiceBaseEntity subtype; the dialog only
     * reads from it.
     */
    List<? extends ServiceBaseEntity> list;
    Button tvFunction2;

    public List<? extends ServiceBaseEntity> getList() {
        return list;
    }

    public void setList(List<? extends ServiceBaseEntity> list) {
        this.list = list;
    }

    private ServiceBaseEntity currentItem;

    public ServiceBaseEntity getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(ServiceBaseEntity currentItem) {
        this.currentItem = currentItem;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Unlike the confirm button, this path does not check currentItem for null: the entity at
        // the tapped position is always reported.
        currentItem = list.get(position);
        dialog.dismiss();
        if (listener != null) {
            listener.okClick(this);
        }

    }
}
