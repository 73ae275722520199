/*
 * Shows the store's customers grouped under stylists, with a live name or phone filter and a month
 * filter. initData attaches the adapter and calls loadingData, which posts a request and caches
 * the parsed groups in results. searchName turns that cache into a flat list of group headers and
 * matching customers and updates the totals. Typing reruns searchName on the cache, while a month
 * chosen in the dialog changes finddate and reloads. The keyboard action opens a separate search
 * screen, and tapping a customer row opens its detail screen.
 */
package com.bx.lfj.ui.fragment.make;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.lfj.R;
import com.bx.lfj.adapter.card.MyVipAdapter;
import com.bx.lfj.entity.card.MyVip;
import com.bx.lfj.entity.parsonal.AllContactClient;
import com.bx.lfj.entity.parsonal.AllContactItem;
import com.bx.lfj.entity.parsonal.AllContactService;
import com.bx.lfj.entity.parsonal.ContactMemberItem;
import com.bx.lfj.ui.LfjApplication;
import com.bx.lfj.ui.dialog.BaseDialog;
import com.bx.lfj.ui.dialog.MonthOkDialog;
import com.bx.lfj.ui.dialog.OnClickDialogListener;
import com.bx.lfj.ui.fragment.BaseFragment;
import com.bx.lfj.ui.view.UiSearchResultActivity;
import com.bx.lfj.ui.view.UiVipViewActivity;
import com.bx.lfj.util.MyUtil;

import java.util.ArrayList;
import java.util.List;

public class MyVipFragment extends BaseFragment implements
        TextView.OnEditorActionListener, AdapterView.OnItemClickListener, OnClickDialogListener {

    @Bind(R.id.etv_commuit)
    EditText etvCommuit;
    @Bind(R.id.sousuo_commuit)
    LinearLayout sousuoCommuit;
    @Bind(R.id.etv_commuit2)
    TextView etvCommuit2;
    @Bind(R.id.sousuo_commuit3)
    LinearLayout sousuoCommuit3;
    @Bind(R.id.sousuo_commuit2)
    LinearLayout sousuoCommuit2;
    @Bind(R.id.lvfl_meiyue_myfend)
    ListView lvflMeiyueMyfend;
    @Bind(R.id.tvnum)
    TextView tvnum;
    @Bind(R.id.tvmoney)
    TextView tvmoney;
    /**
     * Created in initData and filled only by searchName through setList.
     */
    private MyVipAdapter adapter;
    @Bind(R.id.ll)
    RelativeLayout ll;
    /**
     * Month picker built in initWidget; widgetClick shows it and okClick reads its button flag and
     * date.
     */
    MonthOkDialog mDialog;
    /**
     * Cache of the last parsed reply, so typing needs no new request; it stays null until a reply
     * arrives, and searchName does nothing while it is null.
     */
    List<AllContactItem> results;
    /**
     * Sent as the date filter on every load; okClick sets it to the dialog's date for flag 2 and
     * back to empty for flag 1.
     */
    String finddate = "";// 查询的时间
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container,
                                Bundle bundle) {
        View view = inflater.inflate(R.layout.ui_staff_myfrend_fl, null);
        return view;
    }

    @Override
    protected void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.etv_commuit2:
                // 查询时间
                mDialog.show();
                break;
            default:
                break;
        }
        super.widgetClick(v);
    }

    @Override
    protected void initData() {
        // Fetched lazily because loadingData reads the member's ids from it, including on the
        // later reloads started by okClick.
        if (app == null) {
            app = LfjApplication.get(getContext());
        }
        adapter = new MyVipAdapter(getContext());
        lvflMeiyueMyfend.setAdapter(adapter);
        lvflMeiyueMyfend.setOnItemClickListener(this);
        loadingData();
        super.initData();
    }

    private void loadingData() {
        AllContactClient acc = new AllContactClient();
        acc.setUserflag(0);
        acc.setUid(app.getMemberEntity().getUserId());
        acc.setStoreid(app.getMemberEntity().getStoreId());
        acc.setStaffid(-1);// 全部员工为-1 ， 单个为某一个员工的id
        acc.setFinddate(finddate);
        MyUtil.getMyHttp().post("http://service.example/commonAction/iosService.do",
                acc.getHttpParams(), new HttpCallBack() {
                    @Override
                    public void onSuccess(String t) {
                        AllContactService acs = (AllContactService) Parser
                                .getSingleton().getParserServiceEntity(
                                        AllContactService.class, t);
                        // The cache is replaced even when the reply has no results; in that case
                        // the adapter keeps its old rows and later typing filters nothing.
                        results = acs.getResults();
                        if (results != null) {
                            // The current search text is reapplied so that a reload keeps the
                            // filter; once onDestroyView has unbound the views, etvCommuit is null
                            // and the unfiltered list is built instead.
                            if (etvCommuit!=null&&etvCommuit.getText()!=null)
                            {
                                searchName(etvCommuit.getText().toString());
                            }
                            else {
                                searchName("");
                            }

                        }
                        super.onSuccess(t);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }
                });
    }

    @Override
    protected void initWidget(View parentView) {
        etvCommuit2.setOnClickListener(this);
        etvCommuit.setOnEditorActionListener(this);
        mDialog = new MonthOkDialog(getContext());
        mDialog.setOnClickDialogListener(this);
        etvCommuit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                searchName(s.toString());

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {


            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        super.initWidget(parentView);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Builds the list in cache order. Each group adds a type 0 header from its getName, getRenNum,
     * getTotal and getAverage values. It then adds a type 1 row for each member whose nickname or
     * VIP phone contains name; an empty name keeps every member.
     */
    private void searchName(String name) {
        if (results != null) {
            List<MyVip> list = new ArrayList<MyVip>();
            for (int i = 0; i < results.size(); i++) {
                MyVip myHuiYuan = new MyVip(results.get(i).getName(),
                        results.get(i).getRenNum(), results.get(i).getTotal(),
                        results.get(i).getAverage(), 0);
                list.add(myHuiYuan);
                List<ContactMemberItem> members = results.get(i).getMembers();
                int count = 0;
                for (int y = 0; y < members.size(); y++) {
                    ContactMemberItem cmi = members.get(y);
                    if (cmi.getNickname().contains(name) || "".equals(name)
                            || cmi.getVipphone().contains(name)) {
                        list.add(new MyVip(cmi.getMid(), cmi.getNickname(),
                                cmi.getHeadimg(), cmi.getHeadimgabb(), cmi
                                .getEndDay(), 1, cmi.getVipphone()));
                        list.get(list.size() - 1).setAverage(cmi.getAverage());
                        count++;
                    }
                }
                // A group with no matching member loses its header, so a header never stands
                // alone; searching "138" over group A (one member with that phone) and group B
                // (none) gives [A header, A member].
                if (count == 0) {
                    list.remove(myHuiYuan);
                    continue;
                }
            }
            adapter.setList(list);
            // The totals ignore the filter: num counts every member of every group, and money sums
            // the group averages.
            double money = 0;
            int num = 0;
            for (int i = 0; i < results.size(); i++) {
                money += results.get(i).getAverage();
                num += results.get(i).getMembers().size();
            }
            // The figure shown is the mean of the group averages, so groups averaging 100 and 50
            // give 75; it stays unchanged when the sum is zero. Both views are null-checked
            // because a reply can arrive after unbinding.
            if (money > 0 && tvmoney != null) {
                tvmoney.setText("总平均单价：" + money / results.size());
            }
            if (tvnum != null) {
                tvnum.setText("总人数：" + num);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container,
                savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    /**
     * Handles any editor action, not only search. It opens the search screen with the typed text
     * under "Search" and then clears the box, which fires the text watcher and restores the full
     * list. Returning true consumes the action.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // 键盘搜索索引
        Intent intent = new Intent(getActivity(), UiSearchResultActivity.class);
        intent.putExtra("Search", v.getText().toString());
        startActivity(intent);
        etvCommuit.setText("");
        InputMethodManager imm = (InputMethodManager) v.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        }
        return true;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // The row's MyVip comes from the tag on its title view, so rows without a tag are ignored;
        // type 0 headers do nothing, and customer rows pass their mid as "haircutId" and their
        // phone to the detail screen.
        TextView text = (TextView) view.findViewById(R.id.title);
        if (text.getTag() != null) {
            MyVip myVip = (MyVip) text.getTag();
            Intent intent = new Intent(getContext(), UiVipViewActivity.class);
            switch (myVip.getType()) {
                case 0:
                    // 0 是发型师
                    break;

                case 1:
                    // 1顾客

                    intent.putExtra("haircutId", myVip.getMid());
                    intent.putExtra("tel", myVip.getTel());
                    startActivity(intent);
                    break;

            }
        }

    }

    @Override
    public void okClick(BaseDialog dialog) {
        if (dialog == mDialog) {
            // Flag 1 clears the date filter and flag 2 applies the dialog's date; any other flag
            // keeps finddate, yet the list is reloaded in every case.
            switch (mDialog.getBtnflag()) {
                case 1:
                    finddate = "";
                    etvCommuit2.setText("");
                    break;
                case 2:
                    finddate = mDialog.getDate();
                    etvCommuit2.setText(mDialog.getDate());
                    break;
            }
            loadingData();
        }

    }

    @Override
    public void cancleClick(BaseDialog dialog) {

    }

}
