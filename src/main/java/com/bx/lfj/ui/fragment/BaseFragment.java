/*
 * Base fragment that loads the application object when data is initialised and adds two checks for
 * screens that need a logged-in member with a chosen store. When a check fails, the member sees a
 * centred toast and is sent to the matching login or store-selection activity. Subclasses call
 * isChooseStore or isLogin before actions that need that state.
 */
package com.bx.lfj.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.bx.frame.ui.BxBaseFragment;
import com.bx.lfj.R;
import com.bx.lfj.ui.LfjApplication;
import com.bx.lfj.ui.store.UiStoreSelectedActivity;
import com.bx.lfj.ui.user.UiLoginAndRegistActivity;

public class BaseFragment extends BxBaseFragment {

    /**
     * 应用
     */
    protected LfjApplication app;

    /**
     * Returns null here; subclasses such as BeautityFagment override it to supply their layout.
     */
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    protected void initWidget(View parentView) {
        super.initWidget(parentView);
    }

    /**
     * 初始化数据
     */
    protected void initData() {
        // app is read by isLogin and isChooseStore, so those checks need initData to have run
        // first.
        app = LfjApplication.get(getContext());
        super.initData();
    }

    public void showMessage(String content) {
        // Uses the custom ui_toast layout instead of the default toast text. The layout is
        // inflated with no parent because the Toast owns the view.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.ui_toast, null);
        TextView txtToastContent = (TextView) view.findViewById(R.id.txtToastContent);
        txtToastContent.setText(content);

        Toast toast = new Toast(getContext());
        // Centres the toast with zero x and y offset.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
        toast.show();
    }

    /**
     * Runs isLogin first, which already prompts and redirects when no one is logged in. For
     * example, userId 5 with storeId 0 shows the store prompt, opens UiStoreSelectedActivity and
     * returns false; storeId 3 returns true.
     */
    public boolean isChooseStore() {
        if (isLogin()) {
            if (app.getMemberEntity().getStoreId() > 0) {
                return true;
            } else {
                showMessage("请先选择店铺，在进行操作");
                startActivity(new Intent(getContext(), UiStoreSelectedActivity.class));
            }
        }

        // Reached either when login failed or when a store screen was just opened.
        return false;
    }

    public boolean isLogin() {
        // A userId of 0 or less counts as logged out.
        if (app.getMemberEntity().getUserId() > 0) {
            return true;
        } else {
            showMessage("请先登录，在进行操作");
            startActivity(new Intent(getContext(), UiLoginAndRegistActivity.class));
        }

        return false;
    }

}
