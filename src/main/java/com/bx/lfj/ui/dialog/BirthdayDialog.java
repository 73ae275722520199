/*
 * Shows a full-width list of fixed age-group labels and reports the tapped label. Each show
 * refills the list with the same eight entries, so any contents put there earlier are replaced.
 * The entry equal to the value given to setBirthday is scrolled into view. A tap stores the label,
 * closes the dialog and calls the listener's okClick, after which getBirthday returns it.
 */
package com.bx.lfj.ui.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.bx.lfj.R;

import java.util.ArrayList;
import java.util.List;

//个人资料
//生日编辑
public class BirthdayDialog extends BaseDialog implements AdapterView.OnItemClickListener {

    private ListView lvSex;

    public BirthdayDialog(Context context) {
        super(context);
        layoutRid = R.layout.dialog_birthday;
        list = new ArrayList<String>();
    }

    @Override
    public void show() {
        super.show();
        if (dialog != null) {
            Window dwindow = dialog.getWindow();
            dwindow.setWindowAnimations(R.style.dialog_anim2);
            WindowManager.LayoutParams lp = dwindow.getAttributes();
            WindowManager wm = ((WindowManager) context.getApplicationContext()
                    .getSystemService("window"));
            lp.width = wm.getDefaultDisplay().getWidth();
            lp.y = wm.getDefaultDisplay().getHeight() / 2;
            dwindow.setAttributes(lp);

            lvSex = (ListView) dialog.findViewById(R.id.lvSex);
            lvSex.setOnItemClickListener(this);
            // Clearing first keeps repeated show calls from adding the eight labels a second time.
            list.clear();
            list.add("10后");
            list.add("00后");
            list.add("90后");
            list.add("80后");
            list.add("70后");
            list.add("60后");
            list.add("50后");
            list.add("40后");
            // A birthday that matches no label, such as the initial empty string, leaves index 0,
            // so the list opens at "10后".
            int index = 0;
            for (int i = 0; i < list.size(); i++) {
                if (birthday.equals(list.get(i))) {
                    index = i;
                    break;
                }
            }
            lvSex.setAdapter(new ArrayAdapter<String>(context, R.layout.item_sex, list));
            lvSex.setSelection(index);
        }
    }

    /**
     * show compares it with equals, so it must not be set to null.
     */
    private String birthday = "";

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    List<String> list;

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position matches list because the adapter was built on this same list.
        birthday = list.get(position);
        dialog.dismiss();
        if (listener != null) {
            listener.okClick(this);
        }
    }
}
