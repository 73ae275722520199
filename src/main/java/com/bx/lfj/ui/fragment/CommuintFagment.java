/*
 * Runs the boss-side community screen: a two-page view pager switched by a row of radio buttons,
 * under a title bar with an add button and a menu button. FindFragment sits at index 0 and
 * RedManFragment at index 1. inflaterView builds the layout and the child fragment list, and
 * onCreateView binds the views through ButterKnife. initData and initWidget, which both use the
 * bound views, configure the title bar, create the category dialog, attach the pager adapter and
 * request categories from the server. Clicks are handled in widgetClick, including those from the
 * popup menu rows. The dialog reports its choice through okClick, and activity results are
 * forwarded to every child fragment.
 */
package com.bx.lfj.ui.fragment;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.frame.widget.MyViewPager;
import com.bx.lfj.R;
import com.bx.lfj.adapter.MyPageAdapter;
import com.bx.lfj.entity.sharing.SharingItem;
import com.bx.lfj.entity.sharing.SharingItemClient;
import com.bx.lfj.entity.sharing.SharingItemService;
import com.bx.lfj.entity.sharing.SharingListItem;
import com.bx.lfj.ui.chart.UiChartActivity;
import com.bx.lfj.ui.dialog.BaseDialog;
import com.bx.lfj.ui.dialog.ItemValueDialog;
import com.bx.lfj.ui.dialog.OnClickDialogListener;
import com.bx.lfj.ui.fragment.sharing.FindFragment;
import com.bx.lfj.ui.fragment.sharing.RedManFragment;
import com.bx.lfj.ui.personal.UiMyCollectionActivity;
import com.bx.lfj.ui.personal.UiMyFocusActivity;
import com.bx.lfj.ui.personal.UiMySharingActivity;
import com.bx.lfj.ui.sharing.UiPushSharingActivity;
import com.bx.lfj.util.MyUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements OnClickDialogListener so cDialog can report its OK and cancel presses back to this
 * fragment.
 */
public class CommuintFagment extends BaseFragment implements
        OnClickDialogListener {

    @Bind(R.id.rbFind)
    RadioButton rbFind;
    @Bind(R.id.rbAnli)
    RadioButton rbAnli;
    @Bind(R.id.rbHongren)
    RadioButton rbHongren;
    @Bind(R.id.rbZatan)
    RadioButton rbZatan;
    @Bind(R.id.rg_commuit)
    RadioGroup rgCommuit;
    @Bind(R.id.rl2)
    RelativeLayout rl2;
    @Bind(R.id.vpMain)
    MyViewPager vpMain;
    @Bind(R.id.ivFunction)
    ImageView ivFunction;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.ADD)
    ImageView ADD;
    @Bind(R.id.ivFunction2)
    ImageView ivFunction2;
    @Bind(R.id.deginNum)
    TextView deginNum;
    @Bind(R.id.fm)
    FrameLayout fm;
    /**
     * Pages for vpMain in pager order: index 0 is fragment1 and index 1 is fragment3. The
     * setCurrentItem calls in widgetClick depend on this order.
     */
    private List<BaseFragment> list;
    private List<SharingListItem> findlist;
    private FragmentTransaction transaction;
    private FindFragment fragment1;//发现
    private RedManFragment fragment3;//红人

    /**
     * Created once in initData and reused by showPopu for every menu display. widgetClick
     * dismisses it after launching one of the menu's activities.
     */
    PopupWindow popupWindow;
    private MyPageAdapter myPageAdapter;
    /**
     * Category picker. Its list is filled by getSpinnerData, and its selection is read back in
     * okClick.
     */
    private ItemValueDialog cDialog; // 类型

    private int fnum;

    @Override
    public View inflaterView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // initData passes this list to MyPageAdapter, so the list must already hold both pages by
        // then.
        View view = inflater.inflate(R.layout.ui_boss_commuit, null);
        list = new ArrayList<>();
        // FindFragment is created through its factory with argument 1, while RedManFragment uses
        // its plain constructor.
        fragment1 = FindFragment.newInstance(1);
        fragment3 = new RedManFragment();
        list.add(fragment1);
        list.add(fragment3);
        return view;
    }

    @Override
    protected void initData() {
        super.initData();
        popupWindow = new PopupWindow();

        title.setText("交流");
        // Adapts the shared title bar for this screen: the add button and the menu icon become
        // visible, and the deginNum badge is hidden.
        ADD.setVisibility(View.VISIBLE);
        ivFunction2.setVisibility(View.VISIBLE);
        ivFunction2.setImageResource(R.mipmap.point3);
        deginNum.setVisibility(View.GONE);

        // The dialog gets its listener before any item can be picked. Its list stays empty until
        // the getSpinnerData response arrives.
        cDialog = new ItemValueDialog(getContext());
        cDialog.setOnClickDialogListener(this);

        // Uses the child fragment manager because the pages are nested inside this fragment.
        // onActivityResult iterates this same manager to forward results.
        myPageAdapter = new MyPageAdapter(list, getChildFragmentManager());
        vpMain.setAdapter(myPageAdapter);
        vpMain.setCurrentItem(0);

        this.getSpinnerData();
    }

    @Override
    protected void initWidget(View parentView) {
        // Each radio button and title-bar icon uses this fragment as its click listener, and
        // widgetClick then switches on the view id.
        rbZatan.setOnClickListener(this);
        rbFind.setOnClickListener(this);
        rbAnli.setOnClickListener(this);
        rbHongren.setOnClickListener(this);
        ivFunction.setVisibility(View.GONE);
        ivFunction.setOnClickListener(this);
        ivFunction2.setOnClickListener(this);
        ADD.setOnClickListener(this);

        super.initWidget(parentView);
    }

    /**
     * 从网络获取分类信息
     */
    private void getSpinnerData() {
        // Requests sharing categories for the current member with userflag 0. On success it
        // prepends a 发现 entry with pid 0, so that entry is always the dialog's first row.
        SharingItemClient sic = new SharingItemClient();
        sic.setUid(app.getMemberEntity().getUserId());
        sic.setUserflag(0);
        MyUtil.getMyHttp().post("http://api.example/commonAction/iosService.do", sic.getHttpParams(), new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                // The response text is parsed into SharingItemService. results then refers to that
                // service's list, which the insert below changes in place.
                SharingItemService sis = (SharingItemService) Parser.getSingleton().getParserServiceEntity(SharingItemService.class, t);
                results = sis.getResults();
                SharingItem item = new SharingItem();
                item.setPid(0);
                item.setPartname("发现");
                // Inserting at index 0 shifts every server category down one place. Dialog
                // positions are therefore one higher than positions in the server's list.
                results.add(0, item);
                cDialog.setList(results);
                super.onSuccess(t);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    @Override
    protected void widgetClick(View v) {
        transaction = getChildFragmentManager().beginTransaction();
        switch (v.getId()) {
            // The three ll_ ids belong to the rows inflated in showPopu, which set this fragment
            // as their listener. Each case starts a personal page for the current user, then
            // dismisses the popup. The user-id extra key is uid here but userid for focus and
            // collection.
            case R.id.ll_myfenxiang:
                Intent intent = new Intent(getActivity(), UiMySharingActivity.class);
                intent.putExtra("title", "我的分享");
                intent.putExtra("uid", app.getMemberEntity().getUserId());
                getActivity().startActivity(intent);
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                break;
            case R.id.ll_myguanzhu:
                Intent intent2 = new Intent(getActivity(), UiMyFocusActivity.class);
                intent2.putExtra("title", "我的关注");
                intent2.putExtra("userflag", 0);
                intent2.putExtra("userid", app.getMemberEntity().getUserId());
                getActivity().startActivity(intent2);
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                break;
            case R.id.ll_myshoucang:
                Intent intent1 = new Intent(getActivity(), UiMyCollectionActivity.class);
                intent1.putExtra("userflag", 0);
                intent1.putExtra("userid", app.getMemberEntity().getUserId());
                intent1.putExtra("viewflag", 4);
                intent1.putExtra("title", "我的收藏");
                getActivity().startActivity(intent1);
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                break;
            case R.id.ADD:
                // Posting and the popup menu are both gated on isLogin; when it returns false the
                // click does nothing here.
                if (isLogin()) {
                    Intent intent3 = new Intent(getActivity(), UiPushSharingActivity.class);
                    // Started from this fragment with request code 1100, so the result arrives here
                    // and is forwarded to the children below.
                    startActivityForResult(intent3, 1100);
                }
                break;
            case R.id.ivFunction2:
                if (isLogin()) {
                    showPopu();
                }
                break;
            // Tapping 发现 opens the category dialog and returns to page 0 with the case flag off.
            // The chosen category is applied later, in okClick.
            case R.id.rbFind:  //发现
                cDialog.show();
                vpMain.setCurrentItem(0);
                fragment1.setAnli(false);
                break;

            case R.id.rbAnli: //案例
                // 案例 shares page 0 with 发现 and only sets fragment1's case flag from this button's
                // checked state.
                vpMain.setCurrentItem(0);
                fragment1.setAnli(rbAnli.isChecked());
                break;
            case R.id.rbHongren: //红人
                vpMain.setCurrentItem(1);
                break;
            case R.id.rbZatan://早谈
                // 早谈 does not change pages. It opens the chat activity, and only for a logged-in
                // user.
                if (isLogin()) {
                    startActivity(new Intent(getContext(), UiChartActivity.class));
                }
                break;
        }
        // The base handler runs after the switch for every id, including ids with no case above.
        super.widgetClick(v);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs on the root view that the base class produced, so the @Bind fields stay
        // null until this call returns.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after the base teardown nulls every bound field, so the fragment no longer
        // holds the destroyed view tree.
        ButterKnife.unbind(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes the result to each child fragment the manager holds, with the original request
        // code. This lets the page that handles request 1100 from ADD receive it even though this
        // fragment started the activity.
        if (getChildFragmentManager() != null) {
            List<Fragment> item = getChildFragmentManager().getFragments();
            for (int i = 0; i < item.size(); i++) {
                item.get(i).onActivityResult(requestCode, resultCode, data);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Inflates a fresh menu layout on each call, puts it into the shared popupWindow and anchors
     * it below ivFunction2. The empty BitmapDrawable background, together with
     * setOutsideTouchable, lets a touch outside the popup close it. Listeners go onto the three
     * newly inflated rows after showing, so their clicks reach widgetClick's ll_ cases.
     */
    protected void showPopu() {
        View view = LayoutInflater.from(getActivity()).inflate(
                R.layout.dialog_sanjiao2, null);
        popupWindow.setContentView(view);
        popupWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // 设置背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 设置touch事件
        popupWindow.setOutsideTouchable(true);

        popupWindow.showAsDropDown(ivFunction2);

        LinearLayout llfenxiang = (LinearLayout) view.findViewById(R.id.ll_myfenxiang);
        LinearLayout llguanzhu = (LinearLayout) view.findViewById(R.id.ll_myguanzhu);
        LinearLayout llshoucang = (LinearLayout) view.findViewById(R.id.ll_myshoucang);

        llfenxiang.setOnClickListener(this);
        llguanzhu.setOnClickListener(this);
        llshoucang.setOnClickListener(this);
    }

    /**
     * Holds the category list from the latest getSpinnerData response, with the 发现 entry at index
     * 0. It is null until that response arrives.
     */
    private List<SharingItem> results;

    @Override
    public void okClick(BaseDialog dialog) {
        // Shows the picked category's name on the 发现 button and hands the same name to fragment1
        // as its category.
        rbFind.setText(cDialog.getCurrent().getName());
        if (cDialog.getCurrent().getId() == 0) {
            fragment1.setParName(cDialog.getCurrent().getName());
        } else {
            fragment1.setParName(cDialog.getCurrent().getName());
        }
    }

    /**
     * Cancelling leaves both the button text and fragment1's category as they were.
     */
    @Override
    public void cancleClick(BaseDialog dialog) {

    }
}
