/*
 * Shows a paged, searchable list of items in a pull-to-refresh list, loading each page by posting
 * the user id, keyword and page number to a remote service. getData guards itself: it sends a
 * request only when page differs from oldpages, and records the page in oldpages as it sends. The
 * callback replaces the adapter contents for page 1, appends later pages, and advances page when a
 * reply holds 10 or more items. Search submit and pull-to-refresh reset page to 1 and oldpages to
 * -1 before reloading.
 */
package com.bx.lfj.ui.fragment.sharing;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.bx.lfj.R;
import com.bx.lfj.adapter.sharing.ChatRedManAdapter;
import com.bx.lfj.entity.sharing.RedTangleItem;
import com.bx.lfj.entity.sharing.RedTangleItemClient;
import com.bx.lfj.entity.sharing.RedTangleItemService;
import com.bx.lfj.ui.fragment.BaseFragment;
import com.bx.lfj.util.MyUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class RedManFragment extends BaseFragment implements PullToRefreshBase.OnLastItemVisibleListener, PullToRefreshBase.OnRefreshListener, TextView.OnEditorActionListener, AdapterView.OnItemClickListener {
    @Bind(R.id.plv_design)
    PullToRefreshListView plvDesign;
    @Bind(R.id.etv_commuit)
    EditText etvCommuit;
    @Bind(R.id.sousuo_commuit)
    RelativeLayout sousuoCommuit;
    private ListView lv;
    /**
     * Assigned only through setData; while it is null, each time the page becomes visible getData
     * is called, and its page guard decides whether a request goes out.
     */
    private List<RedTangleItem> list;
    private ChatRedManAdapter adapter;
    private final int PAGE = 1;
    private final int OLDPAGE = -1;
    private int page = 1;
    // 最近一次已请求的页码，用于避免重复请求同一页
    private int oldpages = -1;
    private String keyword;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {

        View view = inflater.inflate(R.layout.ui_boss_design_commuit, null);
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser && list == null) {
            if (getContext() != null) {
                getData();
            }
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    protected void initData() {
        super.initData();
        lv = plvDesign.getRefreshableView();
        adapter = new ChatRedManAdapter(getActivity());
        // The adapter is attached before the first fetch because the response callback writes
        // straight into it.
        lv.setAdapter(adapter);
        getData();
    }


    @Override
    protected void initWidget(View parentView) {
        super.initWidget(parentView);
        plvDesign.setOnLastItemVisibleListener(this);
        plvDesign.setOnRefreshListener(this);
        etvCommuit.setOnEditorActionListener(this);
        lv.setOnItemClickListener(this);

    }

    public void setData(List<RedTangleItem> list) {
        this.list = list;
    }

    public void getData() {
        RedTangleItemClient rtic = new RedTangleItemClient();
        rtic.setUserflag(0);
        rtic.setUid(app.getMemberEntity().getUserId());
        // Example: page=1 and oldpages=-1 sends page 1 and sets oldpages=1; a reply of 10 items
        // makes page 2, so the next call sends page 2. A reply under 10 items leaves page equal to
        // oldpages, and later calls send nothing until a reset.
        if (oldpages != page) {
            if (oldpages != page) {
                rtic.setPages(page);
                // oldpages is set when the request goes out, not when it succeeds, so a repeat
                // call for the same page while it is pending sends nothing, and a page whose
                // request failed is not requested again until a reset.
                oldpages = page;
            }
            rtic.setKeyword(keyword);
            MyUtil.getMyHttp().post("http://service.example/commonAction/iosService.do", rtic.getHttpParams(), new HttpCallBack() {
                @Override
                public void onSuccess(String response) {
                    RedTangleItemService rtis = (RedTangleItemService) Parser.getSingleton().getParserServiceEntity(RedTangleItemService.class, response);
                    List<RedTangleItem> redman = rtis.getResults();
                    // An empty reply leaves both the adapter contents and page unchanged.
                    if (redman.size() != 0) {
                        if (page == 1) {
                            adapter.setData(redman);
                        } else {
                            adapter.addData(redman);
                        }
                        if (redman.size() >= 10) {
                            page += 1;
                        }
                    }
                    super.onSuccess(response);
                }

                @Override
                public void onFinish() {
                    super.onFinish();

                }
            });
        }
    }

    @Override
    public void showMessage(String content) {
        super.showMessage(content);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onLastItemVisible() {
        // Skips when page is still 1 or already requested; getData then repeats the oldpages check
        // on its own.
        if (page != 1 && page != oldpages) {
            getData();
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Any editor action searches with the field text from page 1, and the text stays in the
        // field.
        keyword = v.getText().toString();
        adapter.setData(new ArrayList<RedTangleItem>());
        page = 1;
        oldpages = -1;
        getData();
        return true;
    }

    @Override
    public void onRefresh(PullToRefreshBase refreshView) {
        // Drops the keyword and reloads page 1; onRefreshComplete runs at once, before the reply
        // arrives.
        adapter.setData(new ArrayList<RedTangleItem>());
        keyword = "";
        page = 1;
        oldpages = -1;
        getData();
        adapter.setData(new ArrayList<RedTangleItem>());
        plvDesign.onRefreshComplete();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }
}
