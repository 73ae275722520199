/*
 * Lets the user pick materials across three linked list columns and returns the choices as one
 * string. show loads material names from the local database rows of ViewStoreGoods whose goodsflag
 * equals gcflag, and fills the amounts 10 to 200. Tapping a material fills the second column with
 * its colours, split on ';', and tapping a colour shows the amounts. Each amount tap toggles a
 * MyClickNum of the material, colour and amount indices in list, replacing any other amount for
 * that material and colour. The confirm button turns list into currentVal, calls the listener with
 * this dialog and dismisses. The list views are assigned only in show, so onItemClick and
 * setenable depend on it running first.
 */
package com.bx.lfj.ui.dialog.walksing;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.bx.lfj.R;
import com.bx.lfj.adapter.walksing.WuLiaoDialogAdapter;
import com.bx.lfj.entity.walksing.MyClickNum;
import com.bx.lfj.entity.walksing.ViewStoreGoods;
import com.bx.lfj.ui.LfjApplication;
import com.bx.lfj.ui.dialog.BaseDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 物料选择的弹出框
 */
public final class WuLiaoDialog extends BaseDialog implements AdapterView.OnItemClickListener {
    private ListView lvone;
    private ListView lvtwo;
    private ListView lvthree;
    private WuLiaoDialogAdapter oneadapter;
    private WuLiaoDialogAdapter twoadapter;
    private WuLiaoDialogAdapter threeadapter;
    /**
     * Indices of the last tapped row in each column; -1 means no row chosen yet. show does not
     * reset them, so they carry over between shows of the same instance.
     */
    private int clickone = -1;
    private int clicktwo = -1;
    private int clickthree = -1;
    /**
     * The last amount index added.
     */
    private int oldclickthree = -1;
    private List<String> one;
    private List<String> two;
    private List<String> three;
    /**
     * Kept in the same order as one, so a material index stored in list picks both its name and
     * its colour string.
     */
    private List<ViewStoreGoods> supplieslist;
    /**
     * Built by the confirm button as name;colour;amount; for each entry in list.
     */
    private String currentVal;
    protected List<MyClickNum> list;
    private LfjApplication app;
    /**
     * Defaults to 2 and is read by the query in show, so a different value must be set before
     * show.
     */
    private int gcflag;


    public WuLiaoDialog(Context context) {
        super(context);
        this.layoutRid = R.layout.ui_select_district_three;
        one = new ArrayList<String>();
        two = new ArrayList<String>();
        three = new ArrayList<String>();
        list = new ArrayList<MyClickNum>();
        app = LfjApplication.get(context);
        this.gcflag=2;
    }

    public int getGcflag() {
        return gcflag;
    }

    public void setGcflag(int gcflag) {
        this.gcflag = gcflag;
    }

    @Override
    public void show() {
        super.show();
        // Cleared on every show, so reading the value before confirming gives an empty string.
        currentVal = "";

        one.clear();
        // The query result order fixes the material indices used by one, supplieslist and every
        // MyClickNum.
        supplieslist=app.getDb().findAllByWhere(ViewStoreGoods.class, "goodsflag="+gcflag);
        for (int i = 0; i < supplieslist.size(); i++) {
            one.add(supplieslist.get(i).getName());
        }

        three.clear();
        // Produces 20 entries, 10, 20 up to 200, so amount index k stands for (k + 1) * 10; index
        // 2 is 30.
        for (int i = 10; i <= 200; i = i + 10) {
            three.add(i+"");
        }


        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.dialog_anim2); // 添加动画
        WindowManager.LayoutParams wl = window.getAttributes();

        WindowManager wm = (WindowManager) context.getApplicationContext()
                .getSystemService(Context.WINDOW_SERVICE);
        wl.width = wm.getDefaultDisplay().getWidth();
        // The vertical offset is half the display height in pixels.
        wl.y = wm.getDefaultDisplay().getHeight() / 2;
        window.setAttributes(wl);


        lvone = (ListView) window.findViewById(R.id.lvProvince);
        oneadapter = new WuLiaoDialogAdapter(context, new ArrayList<String>());
        lvone.setAdapter(oneadapter);
        lvone.setSelector(new ColorDrawable(Color.TRANSPARENT));
        // Passing -1 as the material index renders the first column with no material chosen, while
        // the colour and amount indices keep any earlier values.
        oneadapter.setData(one, list, -1, clicktwo, clickthree, 1);
        lvone.setOnItemClickListener(this);
        lvone.setSelection(0);


        lvtwo = (ListView) window.findViewById(R.id.lvCity);
        twoadapter = new WuLiaoDialogAdapter(context, new ArrayList<String>());
        lvtwo.setAdapter(twoadapter);
        lvtwo.setOnItemClickListener(this);
        lvtwo.setSelector(new ColorDrawable(Color.TRANSPARENT));

        lvthree = (ListView) window.findViewById(R.id.lvDistrict);
        threeadapter = new WuLiaoDialogAdapter(context, new ArrayList<String>());
        lvthree.setAdapter(threeadapter);
        lvthree.setOnItemClickListener(this);
        lvthree.setSelector(new ColorDrawable(Color.TRANSPARENT));

        TextView tvok = (TextView) window.findViewById(R.id.tvok);
        tvok.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvok: {
                // Reset before the loop so that confirming twice does not append to the previous
                // result.
                currentVal = "";
                for (int i = 0; i < list.size(); i++) {
                    // 颜色按各条目自己的物料取，two 只保存当前选中物料的颜色
                    String[] colors = supplieslist.get(list.get(i).getClickone()).getColor().split(";");
                    // Example: entry (0, 1, 2) with material 0 named X and colour string red;blue
                    // adds X;blue;30; to the result.
                    currentVal +=
                            one.get(list.get(i).getClickone()) + ";"
                                    + colors[list.get(i).getClicktwo()] + ";"
                                    + three.get(list.get(i).getClickthree()) + ";";

                }
                if (listener != null) {
                    listener.okClick(this);
                }
                dialog.dismiss();
            }
            break;
        }
        // The base class handler still runs for every click, including after the confirm branch
        // has dismissed.
        super.onClick(view);
    }

    public String getCurrentVal() {
        return currentVal;
    }

    public void setCurrentVal(String currentVal) {
        this.currentVal = currentVal;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // A material tap rebuilds two from that material's colour string and gives the third
        // column empty lists, so amounts show only after a colour is tapped.
        if (adapterView == lvone) {
            clickone = i;

            oneadapter.setData(one, list, clickone, clicktwo, clickthree, 1);

            two.clear();
            String clx= supplieslist.get(clickone).getColor();
            String[] clxs=clx.split(";");
            for (int y = 0; y < clxs.length; y++) {
                two.add(clxs[y]);
            }
            twoadapter.setData(two, list, clickone, -1, -1, 2);
            threeadapter.setData(new ArrayList<String>(), new ArrayList<MyClickNum>(), clickone, clicktwo, -1, 3);
        } else if (adapterView == lvtwo) {
            // A colour tap marks the colour and fills the third column with the fixed amount list.
            clicktwo = i;
            twoadapter.setData(two, list, clickone, clicktwo, -1, 2);
            threeadapter.setData(three, list, clickone, clicktwo, -1, 3);
        } else if (adapterView == lvthree) {
            clickthree = i;

            // Tapping an amount already in list removes that entry. Example: with (0, 1, 2)
            // stored, tapping amount 2 again removes it, while tapping amount 4 adds (0, 1, 4) and
            // then drops (0, 1, 2).
            boolean flag = false;
            for (int z = 0; z < list.size(); z++) {
                if (clickone == list.get(z).getClickone()
                        && clicktwo == list.get(z).getClicktwo()
                        && clickthree == list.get(z).getClickthree()) {
                    list.remove(z);
                    flag = true;
                    break;
                }
            }
            if (flag == false) {
                // A new amount is added first. Then the entry with any other amount for the same
                // material and colour is removed, so a repeated tap replaces rather than
                // accumulates.
                list.add(new MyClickNum(clickone, clicktwo, clickthree));
                // The new entry sits at the end, so this search finds the older entry for the same
                // material and colour first and removes only one.
                for (int z = 0; z < list.size(); z++) {
                    if (clickone == list.get(z).getClickone()
                            && clicktwo == list.get(z).getClicktwo()
                            && clickthree != list.get(z).getClickthree()) {
                        list.remove(z);
                        break;
                    }
                }
                // Updated only on add.
                oldclickthree = clickthree;

            }

            // All three adapters get the updated list so each column can redraw its marks.
            oneadapter.setSelectedItems(list, clickone, clicktwo, clickthree, 1);
            twoadapter.setSelectedItems(list, clickone, clicktwo, clickthree, 2);
            threeadapter.setSelectedItems(list, clickone, clicktwo, clickthree, 3);
        }
    }

    /**
     * Hides the colour and amount columns, leaving only materials; lvtwo and lvthree are null
     * until show has run, so calling this earlier throws NullPointerException.
     */
    public void setenable() {
        lvthree.setVisibility(View.GONE);
        lvtwo.setVisibility(View.GONE);
    }

    public static interface onGetList {
        public void getList(String items);
    }
}
