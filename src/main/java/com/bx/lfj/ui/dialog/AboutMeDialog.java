/*
 * Shows a full-width list dialog of strings and reports the tapped string as the chosen value. The
 * caller fills the list with setList and the current value with setAboutMe before show. show then
 * builds the adapter on that list and scrolls to the entry equal to the current value. A tap
 * stores the entry in aboutMe, closes the dialog and calls the listener's okClick, from which the
 * caller reads getAboutMe.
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
public class AboutMeDialog extends BaseDialog implements AdapterView.OnItemClickListener {

    /**
     * Starts empty because show calls equals on it, so it must not be set to null.
     */
    private String aboutMe = "";
    private ListView lvSex;

    public AboutMeDialog(Context context) {
        super(context);
        layoutRid = R.layout.dialog_aboutme;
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
            // Width is the full display width, and y is offset by half the display height, e.g.
            // 960 on a display 1920 pixels tall.
            lp.y = wm.getDefaultDisplay().getHeight() / 2;
            dwindow.setAttributes(lp);

            lvSex = (ListView) dialog.findViewById(R.id.lvSex);
            lvSex.setOnItemClickListener(this);
            // If no entry equals aboutMe, index stays 0 and the list opens at the top.
            int index = 0;
            for (int i = 0; i < list.size(); i++) {
                if (aboutMe.equals(list.get(i))) {
                    index = i;
                    break;
                }
            }
            lvSex.setAdapter(new ArrayAdapter<String>(context, R.layout.item_sex, list));
            lvSex.setSelection(index);
        }
    }

    public String getAboutMe() {
        return aboutMe;
    }

    public void setAboutMe(String aboutMe) {
        this.aboutMe = aboutMe;
    }

    List<String> list;

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes list directly because the adapter wraps this same list object.
        aboutMe = list.get(position);
        dialog.dismiss();
        if (listener != null) {
            listener.okClick(this);
        }
    }
}
