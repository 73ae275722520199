/*
 * Provides a two-column picker of store service items, with item categories from the local
 * database on the left and the tapped category's items, with display names rewritten, on the
 * right. show() builds the category list and wires the views. onItemClick queries and relabels
 * items and records the choices. The OK view calls the listener only once both a category and an
 * item are chosen. flag 1 restricts both the category list and the item query to rows with flag=1,
 * so it must be set before show().
 */
package com.bx.lfj.ui.dialog.walksing;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bx.lfj.R;
import com.bx.lfj.adapter.walksing.DialogDataAdapter2;
import com.bx.lfj.entity.walksing.ViewStoreItem;
import com.bx.lfj.entity.walksing.ViewStoreItemCategory;
import com.bx.lfj.ui.LfjApplication;
import com.bx.lfj.ui.dialog.BaseDialog;
import com.bx.lfj.util.MyUtil;

import java.util.ArrayList;
import java.util.List;

public final class ServicesDialog extends BaseDialog implements
        AdapterView.OnItemClickListener {
    private ListView lvone;
    private ListView lvtwo;
    private DialogDataAdapter2 oneadapter;
    private DialogDataAdapter2 twoadapter;
    /**
     * Categories shown on the left. The list is cleared and rebuilt on every show().
     */
    private List<ViewStoreItemCategory> one;
    private ViewStoreItemCategory currentCategory;
    private ViewStoreItem currentItem;
    /**
     * Items shown on the right, in the same order as services, so one position indexes both.
     */
    private List<ViewStoreItem> two;
    private List<ViewStoreItemCategory> fuwulist;
    private List<ViewStoreItem> services;
    private int clickone, clicktwo;
    private double price;
    private int flag = 0;

    private LfjApplication app;

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public ViewStoreItem getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(ViewStoreItem currentItem) {
        this.currentItem = currentItem;
    }

    public ViewStoreItemCategory getCurrentCategory() {
        return currentCategory;
    }

    public void setCurrentCategory(ViewStoreItemCategory currentCategory) {
        this.currentCategory = currentCategory;
    }

    public ServicesDialog(Context context) {
        super(context);
        layoutRid = R.layout.ui_select_district_two;
        one = new ArrayList<ViewStoreItemCategory>();
        two = new ArrayList<ViewStoreItem>();
        app = LfjApplication.get(context);

    }

    public void show() {
        super.show();
        one.clear();
        fuwulist = app.getDb().findAll(ViewStoreItemCategory.class);
        for (int i = 0; i < fuwulist.size(); i++) {
            // With flag 1, a category is listed only if it has at least one item with flag=1. With
            // any other value, every category is listed.
            if (flag == 1) {
                int ii = app.getDb().count(
                        ViewStoreItem.class,
                        "scid=" + fuwulist.get(i).getScid() + " and "
                                + "flag=1");
                if (ii > 0)
                    one.add(fuwulist.get(i));
            } else
                one.add(fuwulist.get(i));
        }

        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.dialog_anim2);
        WindowManager.LayoutParams params = window.getAttributes();
        WindowManager wm = (WindowManager) context.getApplicationContext()
                .getSystemService(Context.WINDOW_SERVICE);
        // The window spans the full display width and y is set to half the display height. On a
        // 1080x1920 display that gives a width of 1080 and a y of 960.
        params.width = wm.getDefaultDisplay().getWidth();
        params.y = wm.getDefaultDisplay().getHeight() / 2;
        window.setAttributes(params);
        TextView tv = (TextView) window.findViewById(R.id.tv);
        tv.setText("请选择服务");
        lvone = (ListView) window.findViewById(R.id.lvProvince);
        oneadapter = new DialogDataAdapter2(context, new ArrayList());
        lvone.setAdapter(oneadapter);
        oneadapter.setData(one);
        lvone.setOnItemClickListener(this);
        lvone.setSelection(0);

        lvtwo = (ListView) window.findViewById(R.id.lvCity);
        twoadapter = new DialogDataAdapter2(context, new ArrayList());
        lvtwo.setAdapter(twoadapter);
        lvtwo.setOnItemClickListener(this);
        TextView tvok = (TextView) window.findViewById(R.id.tvok);

        tvok.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvok:
                if (currentCategory == null || currentItem == null) {
                    // 0 is the value of Toast.LENGTH_SHORT.
                    Toast.makeText(context, "请先选择服务", 0).show();
                    break;
                }

                if (listener != null)
                    listener.okClick(this);
                dialog.dismiss();
                break;
        }
        super.onClick(v);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        if (parent == lvone) {
            currentCategory = one.get(position);
            oneadapter.setSelectedItems(position);
            // The query uses getScid() of the category, as does the count in show().
            int id2 = one.get(position).getScid();

            // 获得服务项目已选类别的
            services = app.getDb().findAllByWhere(
                    ViewStoreItem.class,
                    "scid=" + id2 + (flag == 1 ? " and flag=1" : ""),
                    "name desc,price desc");
            two.clear();
            for (int y = 0; y < services.size(); y++) {
                String sername = services.get(y).getName();
                // The raw name is saved in serviceName before name is rewritten for display.
                services.get(y).setServiceName(sername);
                // 去除标记符号，非销券/销卡项目附加价格
                sername = sername.replace("★", "").replace("*", "");
                if (!(sername.contains("销券") || sername.contains("销卡"))) {
                    // The price reaches MyUtil.getPrice as the text of a double. A price of 38 is
                    // passed as "38.0" and appended after a space, while items whose names contain
                    // 销券 or 销卡 get no price.
                    sername += " " + MyUtil.getPrice("" + services.get(y).getPrice());
                }
                services.get(y).setName(sername);
                two.add(services.get(y));
            }

            twoadapter.setData(two);
            this.clickone = position;
            // Changing category clears the item choice, so OK asks again until an item from the
            // new category is picked.
            currentItem = null;
        } else if (parent == lvtwo) {
            currentItem = two.get(position);
            this.clicktwo = position;
            twoadapter.setSelectedItems(position);
            // services and two hold the same items in the same order, so position picks the
            // matching price.
            price = services.get(position).getPrice();
        }
    }

    public void setenable() {
        // lvone and lvtwo are assigned only in show(), so this has to run after show().
        lvone.setVisibility(View.GONE);
        lvtwo.setVisibility(View.GONE);
    }
}
