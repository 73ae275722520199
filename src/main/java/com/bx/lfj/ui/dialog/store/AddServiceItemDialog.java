/*
 * Shows a dialog that adds a service item to a store. The user picks a category from an
 * ItemValueDialog filled from the activity's service items, then enters a name and up to three
 * prices. When the picked category's name contains either of two keywords, okClick shows the
 * second and third price fields and a service-type radio row and sets flag to 1. That flag makes
 * addService require at least two prices, in rising order. addService posts an
 * AddStoreServiceClient. On the expected status it refreshes the activity's service list and the
 * application cache. currentEntity and flag are the state shared between the picker callback and
 * the submit path.
 */
package com.bx.lfj.ui.dialog.store;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.frame.parser.ServiceBaseEntity;
import com.bx.lfj.R;
import com.bx.lfj.entity.store.service.AddStoreServiceClient;
import com.bx.lfj.entity.store.service.AddStoreServiceService;
import com.bx.lfj.entity.store.service.BossEditServiceItemClient;
import com.bx.lfj.ui.LfjApplication;
import com.bx.lfj.ui.dialog.BaseDialog;
import com.bx.lfj.ui.dialog.ItemValueDialog;
import com.bx.lfj.ui.dialog.OnClickDialogListener;
import com.bx.lfj.ui.store.business.UiSotreServiceManagerActivity;
import com.bx.lfj.util.MyUtil;

public class AddServiceItemDialog extends Dialog implements View.OnClickListener,OnClickDialogListener {

    @Bind(R.id.servicec)
    TextView servicec;
    @Bind(R.id.serviceItem)
    EditText serviceItem;

    EditText money;
    @Bind(R.id.womanmoney)
    EditText womanmoney;
    @Bind(R.id.womanmoney2)
    EditText womanmoney2;
    @Bind(R.id.womanmoney3)
    EditText womanmoney3;
    @Bind(R.id.btnno)
    TextView btnno;
    @Bind(R.id.btnyes)
    TextView btnyes;
    @Bind(R.id.rb3)
    RadioButton rb3;
    @Bind(R.id.rb6)
    RadioButton rb6;
    @Bind(R.id.rb12)
    RadioButton rb12;
    @Bind(R.id.llservictype)
    LinearLayout llservictype;
    String servicename;
    BossEditServiceItemClient changeServiceModel;
    Context context;
    UiSotreServiceManagerActivity aty;
    LfjApplication app;
    ItemValueDialog itemValueDialog;
    /**
     * This stays null until the picker reports a choice, and addService refuses to post while it
     * is null.
     */
    ServiceBaseEntity currentEntity;
    /**
     * 0 means a single price with no type row. 1 means multiple prices are allowed and the type
     * row is shown. Only okClick changes it.
     */
    int flag=0;
    /**
     * The context is used for the dialog, its messages and the width cast in onCreate, so it must
     * be an activity. aty supplies the category list and the refresh after a successful add.
     */
    public AddServiceItemDialog(UiSotreServiceManagerActivity aty, Context context) {
        super(context, R.style.Dialog);
        this.context = context;
        this.aty = aty;
        app = LfjApplication.get(context);
        itemValueDialog = new ItemValueDialog(context);
        itemValueDialog.setList(aty.getServiceItems());
        itemValueDialog.setOnClickDialogListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_add_service_item);
        Window window = getWindow();
        // Views exist only after setContentView, so binding must come after it.
        ButterKnife.bind(this, window.getDecorView());
        WindowManager wm = ((Activity) context).getWindowManager();
        Display d = wm.getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = d.getWidth(); // 宽度按照屏幕宽度
        getWindow().setAttributes(lp);
        btnno.setOnClickListener(this);
        btnyes.setOnClickListener(this);
        servicec.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnno:
                this.dismiss();
                break;
            case R.id.btnyes:
                addService();

                break;
            case R.id.servicec:
                itemValueDialog.show();
                break;
        }
    }

    /**
     * The category check runs first, so nothing else is read until a category is chosen. The
     * service name is sent even if it is empty.
     */
    public void addService() {
        if(currentEntity==null){
            MyUtil.showMessage("请先选择分类",context);
            return;
        }
        AddStoreServiceClient client=new AddStoreServiceClient();
        client.setBossId(app.getMemberEntity().getUserId());
        client.setStoreId(app.getMemberEntity().getStoreId());
        client.setSpId(currentEntity.getId());
        client.setServiceName(serviceItem.getText().toString());
        // count is the number of non-empty price fields, which the flag 1 rules below depend on.
        int count=0;
        // One unparseable price stops the whole add before anything is posted. The dialog stays
        // open for correction.
        try {
        if(!TextUtils.isEmpty(womanmoney.getText().toString())){
            count++;
            client.setPrice1(Double.parseDouble(womanmoney.getText().toString()));
        }
        if(!TextUtils.isEmpty(womanmoney2.getText().toString())){
            count++;
            client.setPrice2(Double.parseDouble(womanmoney2.getText().toString()));
        }
        if(!TextUtils.isEmpty(womanmoney3.getText().toString())){
            count++;
            client.setPrice3(Double.parseDouble(womanmoney3.getText().toString()));
        }
        } catch (NumberFormatException e) {
            MyUtil.showMessage("添加失败",context);
            return;
        }

        // With flag 1, fewer than two prices is rejected. For example, entering only 50 gives a
        // count of 1.
        if(flag==1&&count<=1){
            MyUtil.showMessage("至少输入两种价格",context);
        }else{
            if(flag==1){
                // Prices must not fall. For example, 80 then 60 is rejected. The third price is
                // compared only when all three are filled: 80, 100, 90 fails, but 80, 100 with an
                // empty third field passes.
                if(client.getPrice2()<client.getPrice1()){
                    MyUtil.showMessage("第二个价格不能少于第一个",context);
                    return;
                }else if(client.getPrice3()<client.getPrice2()&&count==3){
                    MyUtil.showMessage("第三个价格不能少于第二个",context);
                    return;
                }

            }

        // Type 0 is sent unless the row is visible and a radio button is checked, which sends 1, 2
        // or 3.
        client.setFlag(0);
        if (llservictype.getVisibility()==View.VISIBLE){
        if(rb3.isChecked()){
            client.setFlag(1);
        }else if(rb6.isChecked()){
            client.setFlag(2);
        }else if(rb12.isChecked()){
            client.setFlag(3);
        }
        }

        MyUtil.getMyHttp().post("http://shop-api.example/bossAction/iosService.do", client.getHttpParams(), new HttpCallBack() {
            // Unlike a bad price, a network failure also closes the dialog, so the user has to
            // reopen it and re-enter everything.
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                MyUtil.showMessage("添加失败", context);
                AddServiceItemDialog.this.dismiss();
            }

            @Override
            public void onSuccess(String t) {
                super.onSuccess(t);
                AddStoreServiceService changeServiceServiceModel = (AddStoreServiceService) Parser.getSingleton().getParserServiceEntity(AddStoreServiceService.class, t);
                if (changeServiceServiceModel != null) {

                    // Only this exact status counts as success. Every other outcome shows a
                    // failure message and dismisses the dialog.
                    if (changeServiceServiceModel.getStatus().equals("2000713")) {

                        MyUtil.showMessage("添加成功", context);
                        AddServiceItemDialog.this.dismiss();
                        // Reloads the activity's service list and refreshes the application cache
                        // so the new item shows up.
                        aty.getMyService();
                        app.cacheData();

                    } else {
                        MyUtil.showMessage("添加失败", context);
                        AddServiceItemDialog.this.dismiss();

                    }
                } else {
                    MyUtil.showMessage("添加失败", context);
                    AddServiceItemDialog.this.dismiss();
                }
            }
        });
        }

    }

    /**
     * The keyword test is a substring match on the category name, matching names that contain
     * "hair dye" or "perm".
     */
    @Override
    public void okClick(BaseDialog dialog) {
        currentEntity=itemValueDialog.getCurrent();
        servicec.setText(currentEntity.getName());
        if (currentEntity.getName().contains("染发")||currentEntity.getName().contains("烫发")){
            womanmoney2.setVisibility(View.VISIBLE);
            womanmoney3.setVisibility(View.VISIBLE);
        llservictype.setVisibility(View.VISIBLE);
            flag=1;

        }else{
            // Clearing the hidden price fields keeps stale values out of count and out of the
            // request. Hiding the row keeps the type at 0.
            llservictype.setVisibility(View.GONE);
            womanmoney2.setVisibility(View.GONE);
            womanmoney2.setText("");
            womanmoney3.setVisibility(View.GONE);
            womanmoney3.setText("");
            flag=0;

        }

    }

    /**
     * Cancelling the picker keeps any earlier category and its flag.
     */
    @Override
    public void cancleClick(BaseDialog dialog) {

    }
}
