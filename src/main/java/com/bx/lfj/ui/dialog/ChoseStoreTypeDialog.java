/*
 * An AlertDialog that shows store categories in a grid and reports the tapped one. The list comes
 * in through the constructor, and the grid and adapter are created in onCreate. A tap records the
 * category and its name, dismisses the dialog and passes itself to the listener's okClick. The
 * caller then reads getStoreCategory or getStoreName.
 */
package com.bx.lfj.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.bx.lfj.R;
import com.bx.lfj.adapter.storemanager.StoreTypeChoseAdapter;
import com.bx.lfj.entity.store.manager.StoreCategorItem;
import com.bx.lfj.ui.LfjApplication;

import java.util.List;

public class ChoseStoreTypeDialog extends BaseDialog2 {
    Context context;
    LfjApplication app;
    GridView gridview;
    private StoreTypeChoseAdapter stcAdapter;
    StoreCategorItem storeCategory;
    List<StoreCategorItem> list;

    public ChoseStoreTypeDialog(Context context, List<StoreCategorItem> list) {
        super(context);
        this.context = context;
        this.list = list;
        app = LfjApplication.get(this.context);
        // Stays null until a tap, so getStoreCategory returns null if the dialog closes without a
        // choice.
        storeCategory = null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_boss_storechose);
        gridview = (GridView) findViewById(R.id.gridview);
        stcAdapter = new StoreTypeChoseAdapter(list, context);
        gridview.setAdapter(stcAdapter);
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // position indexes list because the adapter was built on the same list object.
                storeCategory = list.get(position);
                storeName = list.get(position).getName();
                dismiss();
                if (listener != null) {
                    // The outer instance is passed, since this inside the anonymous class would be
                    // the click listener.
                    listener.okClick(ChoseStoreTypeDialog.this);
                }
            }
        });

    }

    public StoreCategorItem getStoreCategory() {
        return storeCategory;
    }

    private String storeName;

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }
}
