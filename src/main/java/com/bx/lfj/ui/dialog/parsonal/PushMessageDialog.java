/*
 * Shows a full-screen-width dialog where the user writes a push message (a title and an optional
 * note), picks a recipient group, and sends it to the server. The constructor builds an
 * ItemValueDialog holding a fixed list of groups, each an id with a label, and selects the first
 * one. okClick, called back by that picker, replaces currentItem and its label. The confirm button
 * runs pushMessage, which checks the title and posts the store id, boss id, text and the group id.
 * When the reply has the expected status, it dismisses the dialog and tells the optional listener.
 * Views are bound only in onCreate, so pushMessage and okClick depend on the dialog having been
 * shown.
 */
package com.bx.lfj.ui.dialog.parsonal;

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
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.lfj.R;
import com.bx.lfj.entity.base.TicketToEntity;
import com.bx.lfj.entity.parsonal.BossPushInfoClient;
import com.bx.lfj.entity.parsonal.BossPushInfoService;
import com.bx.lfj.ui.LfjApplication;
import com.bx.lfj.ui.dialog.BaseDialog;
import com.bx.lfj.ui.dialog.ItemValueDialog;
import com.bx.lfj.ui.dialog.OnClickDialogListener;
import com.bx.lfj.ui.personal.UiPushMessageActivity;
import com.bx.lfj.util.MyUtil;

import java.util.ArrayList;
import java.util.List;

public class PushMessageDialog extends Dialog  implements View.OnClickListener ,OnClickDialogListener{
    @Bind(R.id.ettitle)
    EditText ettitle;
    @Bind(R.id.tvCategory)
    TextView tvCategory;
    @Bind(R.id.etnote)
    EditText etnote;
    @Bind(R.id.btnno)
    TextView btnno;
    @Bind(R.id.btnyes)
    TextView btnyes;

    /**
     * context and aty point to the same object, the activity passed to the constructor.
     */
    Context context;
    UiPushMessageActivity aty;
    LfjApplication app;
    ItemValueDialog itemValueDialog;
    /**
     * The chosen recipient group. Its id is sent as the push flag, so it must never be null once
     * the constructor has run.
     */
    TicketToEntity currentItem;
    /**
     * Optional. pushMessage checks it for null before calling it after a successful push.
     */
    private OnClickDialogListener listener;

    /**
     * The list is not in id order, because id 4 comes last. A group's position in the list
     * therefore does not equal its id. The default selection is position 0, which is id 1.
     */
    public PushMessageDialog(UiPushMessageActivity aty) {
        super(aty, R.style.Dialog);
        context=aty;
        this.aty=aty;
        app=LfjApplication.get(aty);
        itemValueDialog=new ItemValueDialog(context);
        itemValueDialog.setTitle("请选择推送的会员");
        List<TicketToEntity> items=new ArrayList<>();
        items.add(new TicketToEntity(1,"所有会员"));
        items.add(new TicketToEntity(2,"所有会员男"));
        items.add(new TicketToEntity(3,"所有会员女"));
        items.add(new TicketToEntity(5,"积分卡会员"));
        items.add(new TicketToEntity(6,"积分会员男"));
        items.add(new TicketToEntity(7,"积分会员女"));
        items.add(new TicketToEntity(8,"储值卡会员"));
        items.add(new TicketToEntity(9,"储值会员男"));
        items.add(new TicketToEntity(10,"储值会员女"));
        items.add(new TicketToEntity(11,"年卡会员"));
        items.add(new TicketToEntity(12,"年卡会员男"));
        items.add(new TicketToEntity(13,"年卡会员女"));
        items.add(new TicketToEntity(14,"金卡会员"));
        items.add(new TicketToEntity(15,"金卡会员男"));
        items.add(new TicketToEntity(16,"金卡会员女"));
        items.add(new TicketToEntity(4,"所有员工"));
        itemValueDialog.setList(items);
        currentItem = items.get(0);
        itemValueDialog.setOnClickDialogListener(this);

    }



    /**
     * Binding has to follow setContentView, because the views exist only once the layout is set.
     * The window width is then widened to the display width.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_push_message);
        Window window = getWindow();
        ButterKnife.bind(this, window.getDecorView());
        // This cast works only because the constructor always receives an activity as the context.
        WindowManager wm = ((Activity) context).getWindowManager();
        Display d = wm.getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = d.getWidth(); // 宽度按照屏幕宽度
        getWindow().setAttributes(lp);
        // Shows the default group chosen in the constructor until the picker reports a new one.
        tvCategory.setText(currentItem.getName());
        tvCategory.setOnClickListener(this);
        btnno.setOnClickListener(this);
        btnyes.setOnClickListener(this);
    }



    @Override
    public void onClick(View v){
        switch (v.getId()){
            case R.id.tvCategory:
                itemValueDialog.show();
                break;
            case R.id.btnno:
                dismiss();
                break;
            case R.id.btnyes:
                pushMessage();
                break;
        }
    }

    /**
     * Only the title is required. An empty note is sent as an empty content string.
     */
    public void pushMessage(){

        String title=ettitle.getText().toString();
        String note=etnote.getText().toString();

        if(TextUtils.isEmpty(title))
            MyUtil.showMessage("主题不能为空",context);
        else{
            // The store id and boss id come from the logged-in member held by the application, so
            // that member must be set before sending.
            BossPushInfoClient changeGoodsClientModel = new BossPushInfoClient();
            changeGoodsClientModel.setStoreId(app.getMemberEntity().getStoreId());

            changeGoodsClientModel.setBossId(app.getMemberEntity().getUserId());
            changeGoodsClientModel.setContent(note);
            changeGoodsClientModel.setPushFlag(currentItem.getId());
            changeGoodsClientModel.setTitle(title);
            MyUtil.getMyHttp().post("http://shop-api.example/bossAction/iosService.do", changeGoodsClientModel.getHttpParams(), new HttpCallBack() {
                // On a network failure the dialog stays open, keeping the text so the user can try
                // again.
                @Override
                public void onFailure(int errorNo, String strMsg) {
                    super.onFailure(errorNo, strMsg);
                    MyUtil.showMessage("添加失败", context);

                }

                @Override
                public void onSuccess(String t) {
                    super.onSuccess(t);

                    BossPushInfoService changeServiceServiceModel = (BossPushInfoService) Parser.getSingleton().getParserServiceEntity(BossPushInfoService.class, t);
                    if (changeServiceServiceModel != null) {

                        // Success means an exact string match on the status. Any other status, or
                        // a reply the parser cannot read, shows a failure message and leaves the
                        // dialog open.
                        if (changeServiceServiceModel.getStatus().equals("2000108")) {

                            MyUtil.showMessage("添加成功", context);
                            dismiss();
                            if (listener != null) {
                                // The listener gets null instead of a dialog, so its okClick must
                                // not use the argument.
                                listener.okClick(null);
                            }

                        } else {
                            MyUtil.showMessage("添加失败", context);

                        }
                    } else {
                        MyUtil.showMessage("修改失败", context);
                    }
                }
            });

        }

    }

    /**
     * The cast holds because the constructor filled the picker only with TicketToEntity items.
     */
    @Override
    public void okClick(BaseDialog dialog) {
        currentItem=(TicketToEntity) itemValueDialog.getCurrent();
        tvCategory.setText(currentItem.getName());
    }

    /**
     * Cancelling the picker keeps the previous group.
     */
    @Override
    public void cancleClick(BaseDialog dialog) {

    }

    public void setOnClickDialogListener(OnClickDialogListener listener){

        this.listener=listener;
    }

}
