/*
 * Shows a paged, searchable list of sharing items in a pull-to-refresh list, fetching each page by
 * posting the current filters to a remote service and parsing the reply. getData is the only fetch
 * path: its callback fills the adapter and moves the page/oldpages pair forward. Pull-to-refresh,
 * search submit, a matching activity result, setAnli and setParName each reset page to 1 and
 * oldpages to -1 before calling it. Scrolling to the last item fetches the next page only when the
 * previous reply was full. setParName skips the reload while the list view is unbound, and setAnli
 * skips it while the fragment has no context.
 */
package com.bx.lfj.ui.fragment.sharing;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.lfj.R;
import com.bx.lfj.adapter.sharing.ChatFindLvAdapter;
import com.bx.lfj.entity.sharing.SharingListItem;
import com.bx.lfj.entity.sharing.SharingListItemClient;
import com.bx.lfj.entity.sharing.SharingListItemService;
import com.bx.lfj.ui.dialog.LoadingDialog;
import com.bx.lfj.ui.fragment.BaseFragment;
import com.bx.lfj.util.MyUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 分页列表，支持下拉刷新、加载更多和关键字搜索
 */
public class FindFragment extends BaseFragment implements PullToRefreshBase.OnLastItemVisibleListener, PullToRefreshBase.OnRefreshListener, TextView.OnEditorActionListener {

    @Bind(R.id.plv_design)
    PullToRefreshListView plvDesign;
    /**
     * Created in inflaterView or setAnli when missing, then replaced by a fresh instance in
     * initData.
     */
    private ChatFindLvAdapter adapter;
    private ListView lv;
    @Bind(R.id.etv_commuit)
    EditText etvCommuit;
    @Bind(R.id.sousuo_commuit)
    RelativeLayout sousuoCommuit;
    /**
     * Read from the arguments in inflaterView and sent with every request.
     */
    private int listflag;
    /**
     * Holds the latest page of results, or whatever setData supplied; while it is null, becoming
     * visible triggers a load.
     */
    List<SharingListItem> list;

    public void setData(List<SharingListItem> list) {
        this.list = list;
    }

    private String keyword;//关键字
    /**
     * Backing list handed to the adapter when page 1 arrives; it is cleared and refilled rather
     * than replaced.
     */
    List<SharingListItem> userlist = new ArrayList<SharingListItem>();
    LoadingDialog loadingDialog;
    private int page = 1;//当前页码
    private String parName = "";
    /**
     * Page number of the last successful reply, or -1 after a reset, so any page differs from it
     * until a reply lands.
     */
    private double oldpages = -1;

    /**
     * inflaterView reads listflag back through getArguments, so the fragment needs these arguments
     * before its view is built.
     */
    public static FindFragment newInstance(int listflag) {
        Bundle args = new Bundle();
        FindFragment fragment = new FindFragment();
        args.putInt("listflag", listflag);
        fragment.setArguments(args);
        return fragment;
    }

    private boolean anli = false;

    /**
     * Without a context, only the flag and parName change, and initData picks them up later. With
     * a context, the adapter is emptied and page 1 is reloaded, which needs plvDesign already
     * bound.
     */
    public void setAnli(boolean anli) {
        this.anli = anli;
        parName = "";
        if (getContext() != null) {
            if (adapter == null) {
                adapter = new ChatFindLvAdapter(getContext());
            }
            adapter.setData(new ArrayList<SharingListItem>());
            page = 1;
            oldpages = -1;
            lv = plvDesign.getRefreshableView();
            lv.setAdapter(adapter);
            getData();
        }
    }

    public String getParName() {
        return parName;
    }

    /**
     * Stores the name and resets paging; the reload runs only once the list view is bound.
     */
    public void setParName(String parName) {
        this.parName = parName;
        page = 1;
        oldpages = -1;
        if (plvDesign != null) {
            lv = plvDesign.getRefreshableView();
            lv.setAdapter(adapter);
            getData();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Loads page 1 when the page becomes visible with no data yet; after the first success
        // list is non-null, so later visibility changes do not refetch.
        if (isVisibleToUser && list == null) {
            if (getContext() != null) {
                page = 1;
                oldpages = -1;
                getData();
            }
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = inflater.inflate(R.layout.ui_boss_design_commuit, null);
        listflag = getArguments().getInt("listflag");
        if (adapter == null)
            adapter = new ChatFindLvAdapter(getContext());
        return view;
    }

    @Override
    protected void initData() {
        super.initData();
        // Replaces the adapter from inflaterView with a new one and attaches it before the first
        // fetch.
        adapter = new ChatFindLvAdapter(getActivity());
        lv = plvDesign.getRefreshableView();
        lv.setAdapter(adapter);
        getData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initWidget(View parentView) {
        plvDesign.setOnLastItemVisibleListener(this);
        plvDesign.setOnRefreshListener(this);
        lv = plvDesign.getRefreshableView();
        lv.setAdapter(adapter);
        etvCommuit.setOnEditorActionListener(this);
        super.initWidget(parentView);
    }

    @Override
    protected void initDataFromThread() {
        super.initDataFromThread();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onLastItemVisible() {
        // Example: page 1 returns 10 items, so oldpages=1 and page=2, and this fetches page 2. If
        // that returns 4 items, page stays 2, equal to oldpages, and nothing more is fetched. A
        // first page under 10 items leaves page at 1, which also blocks.
        if (page != 1 && page != oldpages) {
            getData();
        }
    }

    public void getData() {
        final LoadingDialog dialog = new LoadingDialog(getContext(), "请稍等...");
        loadingDialog = dialog;
        dialog.show();
        SharingListItemClient slic = new SharingListItemClient();
        slic.setUid(app.getMemberEntity().getUserId());
        slic.setUserflag(0);
        slic.setParName(parName);
        slic.setCaseSort(anli);
        slic.setKeyword(keyword);
        slic.setListflag(listflag);
        slic.setPages(page);
        MyUtil.getMyHttp().post("http://service.example/commonAction/iosService.do", slic.getHttpParams(), new HttpCallBack() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                dialog.dismiss();
            }

            @Override
            public void onSuccess(String response) {
                dialog.dismiss();
                SharingListItemService slis = (SharingListItemService) Parser.getSingleton().getParserServiceEntity(SharingListItemService.class, response);
                list = slis.getResults();
                // Page 1 replaces the adapter contents through userlist; later pages are appended.
                if (page == 1) {
                    userlist.clear();
                    userlist.addAll(list);
                    adapter.setData(userlist);
                } else {
                    adapter.addData(list);
                }
                // A page counts as full at 10 or more items, and only then does page advance,
                // which is what lets onLastItemVisible request the next one.
                oldpages = page;
                if (list.size() >= 10)
                    page += 1;
                super.onSuccess(response);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reloads from page 1 only for this request and result code pair; other results pass
        // straight to the superclass.
        if (requestCode == 1100 && resultCode == 2100) {
            adapter.setData(new ArrayList<SharingListItem>());
            page = 1;
            oldpages = -1;
            getData();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Any editor action submits the field text as the keyword, reloads from page 1 and clears
        // the field; returning true consumes the action.
        keyword = v.getText().toString();
        adapter.setData(new ArrayList<SharingListItem>());
        page = 1;
        oldpages = -1;
        getData();
        etvCommuit.setText("");
        return true;
    }

    @Override
    public void onRefresh(PullToRefreshBase refreshView) {
        // Drops the keyword and reloads page 1; onRefreshComplete runs at once rather than when
        // the reply arrives.
        adapter.setData(new ArrayList<SharingListItem>());
        page = 1;
        oldpages = -1;
        keyword = "";
        getData();
        plvDesign.onRefreshComplete();
    }
}
